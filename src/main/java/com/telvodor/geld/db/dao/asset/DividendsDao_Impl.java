/*
 * Lists dividends over a RoomDatabase by running a fixed query on the dividends_v2 table and
 * mapping each cursor row into a Dividends object. Column positions are resolved by name once,
 * before the loop. Each row is then read, with nullable numbers kept as null and date and
 * timestamp text converted to objects. The cursor and statement are freed in a finally block
 * whether the mapping succeeds or throws.
 */
package com.telvodor.geld.db.dao.asset;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Dividends;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DividendsDao_Impl extends DividendsDao {
  // Database handle given at construction and used by every query in this class.
  private final RoomDatabase __db;

  public DividendsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Dividends> list() {
    final String _sql = "SELECT * FROM dividends_v2";
    // Acquires a pooled statement with zero bind arguments because the SQL has no placeholders, so
    // it must be released once reading ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Guards against running this blocking read while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws at once if a column is absent, for example if the table lacked "units",
      // instead of failing while reading a row.
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfDividendPerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_per_share");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfTotalDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "total_dividend");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Pre-sized to the row count so adding every row never grows the backing list.
      final List<Dividends> _result = new ArrayList<Dividends>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Dividends _item;
        final String _tmpIsin;
        _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        final Date _tmpExDate;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfExDate);
        // Ex date is stored as text and parsed here through DateConverter.
        _tmpExDate = DateConverter.toDate(_tmp);
        final Double _tmpDividendPerShare;
        // Testing isNull first keeps a SQL NULL as a null Double, since getDouble alone cannot
        // tell a NULL apart from a stored number.
        if (_cursor.isNull(_cursorIndexOfDividendPerShare)) {
          _tmpDividendPerShare = null;
        } else {
          _tmpDividendPerShare = _cursor.getDouble(_cursorIndexOfDividendPerShare);
        }
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Double _tmpTotalDividend;
        if (_cursor.isNull(_cursorIndexOfTotalDividend)) {
          _tmpTotalDividend = null;
        } else {
          _tmpTotalDividend = _cursor.getDouble(_cursorIndexOfTotalDividend);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        // The last update time is also stored as text and turned into a Timestamp by
        // TimestampConverter.
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        _item = new Dividends(_tmpIsin,_tmpExDate,_tmpDividendPerShare,_tmpUnits,_tmpTotalDividend,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing here frees the cursor and the pooled statement even when a column lookup or
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }
}
