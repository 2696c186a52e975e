/*
 * Fetches the price history for a single NSE symbol in ascending date order and maps each row to a
 * SovereignGoldBondPriceHistory. The price and date columns are combined into one AssetPrice,
 * while symbol and timestamp stay as top-level fields. The pooled statement and cursor are
 * released in finally.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.AssetPrice;
import com.telvodor.geld.db.entities.SovereignGoldBondPriceHistory;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SovereignGoldBondPriceHistoryDao_Impl extends SovereignGoldBondPriceHistoryDao {
  private final RoomDatabase __db;

  public SovereignGoldBondPriceHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<SovereignGoldBondPriceHistory> listPriceHistory(String nseSymbol) {
    final String _sql = "SELECT * FROM sgb_price_history WHERE nse_symbol = ? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null symbol binds SQL NULL, which never equals anything, so the result is then an empty
    // list.
    if (nseSymbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nseSymbol);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only four columns are read; their positions are resolved by name once, and a missing
      // column throws before any row is mapped.
      final int _cursorIndexOfNseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "nse_symbol");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final List<SovereignGoldBondPriceHistory> _result = new ArrayList<SovereignGoldBondPriceHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SovereignGoldBondPriceHistory _item;
        final String _tmpNseSymbol;
        _tmpNseSymbol = _cursor.getString(_cursorIndexOfNseSymbol);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp);
        final AssetPrice _tmpPrice;
        final Double _tmpPrice_price;
        // A NULL price is kept as null rather than the 0.0 getDouble would return, so an absent
        // quote is not mistaken for a zero price.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice_price = null;
        } else {
          _tmpPrice_price = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Date _tmpPrice_date;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        _tmpPrice_date = DateConverter.toDate(_tmp_1);
        // AssetPrice takes price first and date second; that date is the column the query sorts
        // on, so the list follows the SQL order on its raw stored value.
        _tmpPrice = new AssetPrice(_tmpPrice_price,_tmpPrice_date);
        _item = new SovereignGoldBondPriceHistory(_tmpNseSymbol,_tmpPrice,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
