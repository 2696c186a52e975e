/*
 * Runs the filtered balance-history query, newest date first. It binds the id, reads the rows and
 * maps each into an OtherAssetPriceHistory, folding the currency code and value into one Money.
 * The cursor and pooled statement are released in finally, whether mapping succeeds or not.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.other_assets.OtherAssetPriceHistory;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OtherAssetPriceHistoryDao_Impl extends OtherAssetPriceHistoryDao {
  private final RoomDatabase __db;

  public OtherAssetPriceHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<OtherAssetPriceHistory> list(Long id) {
    final String _sql = "SELECT * FROM other_assets_balance_history WHERE id = ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL; since id = NULL is never true in SQL, that call returns an empty
    // list rather than failing.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // This table's timestamp column is named in camel case, unlike the snake-case names used by
      // the goals and gold bond tables; the string must match the schema exactly or the lookup
      // throws.
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      final int _cursorIndexOfValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<OtherAssetPriceHistory> _result = new ArrayList<OtherAssetPriceHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OtherAssetPriceHistory _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Date _tmpDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Money _tmpValue;
        final String _tmpValueCurrencyCode;
        _tmpValueCurrencyCode = _cursor.getString(_cursorIndexOfValueCurrencyCode);
        final Double _tmpValueValue;
        // Checked explicitly because getDouble reads NULL as 0.0, which would turn a missing
        // amount into a real zero.
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValueValue = null;
        } else {
          _tmpValueValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpValue = new Money(_tmpValueCurrencyCode,_tmpValueValue);
        // Constructor order is id, date, value, timestamp; the Money argument is built from the
        // two columns just above.
        _item = new OtherAssetPriceHistory(_tmpId,_tmpDate,_tmpValue,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
