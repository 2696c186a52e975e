/*
 * Stores and reads shareholding_pattern rows, each holding an isin, a shareholding date, a map
 * from shareholder category to Double, and a last-updated time. The insertion adapter built in the
 * constructor turns the date, the map and the timestamp into text through their converters and
 * writes them with INSERT OR REPLACE. The three queries read rows back through the same
 * converters. list and getLatest order rows by the stored date text, newest first, and getLatest
 * and getByDate return null when no row matches.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.ShareholdingPatternConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.ShareholdingPattern;
import com.telvodor.geld.enums.ShareholderCategory;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShareholdingPatternDao_Impl extends ShareholdingPatternDao {
  private final RoomDatabase __db;

  // Holds the reusable insert statement used by insertShareholdingPattern. Its SQL and bind order
  // are fixed when it is built.
  private final EntityInsertionAdapter<ShareholdingPattern> __insertionAdapterOfShareholdingPattern;

  public ShareholdingPatternDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShareholdingPattern = new EntityInsertionAdapter<ShareholdingPattern>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders are bound below in this order: isin, shareholding_date, shareholding,
        // last_updated_timestamp. A row that clashes with the new one on a key is replaced rather
        // than causing an error.
        return "INSERT OR REPLACE INTO `shareholding_pattern` (`isin`,`shareholding_date`,`shareholding`,`last_updated_timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShareholdingPattern value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // The date is written as DateConverter text, and a null result becomes SQL NULL.
        final String _tmp = DateConverter.fromDate(value.getShareholdingDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The whole category map is stored as one text value, whatever the converter returns for
        // it. A null result is stored as NULL.
        final String _tmp_1 = ShareholdingPatternConverter.fromShareholding(value.getShareholding());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
      }
    };
  }

  // Writes one row as given, in its own transaction. If the adapter throws, nothing is committed.
  @Override
  protected void insertShareholdingPattern(final ShareholdingPattern shareholdingPattern) {
    // Refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShareholdingPattern.insert(shareholdingPattern);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ShareholdingPattern> list(final String symbol) {
    // The symbol argument is compared with the isin column, so the caller must pass the value
    // stored there. Rows come newest first, in the sort order of the stored date text.
    final String _sql = "SELECT * FROM shareholding_pattern WHERE isin = ? ORDER BY shareholding_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null symbol is bound as NULL. Because isin = NULL matches nothing in SQL, the result is
    // then an empty list.
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    // Room throws here if the call comes from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfShareholdingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shareholding_date");
      final int _cursorIndexOfShareholding = CursorUtil.getColumnIndexOrThrow(_cursor, "shareholding");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Sized to the row count. No match gives an empty list.
      final List<ShareholdingPattern> _result = new ArrayList<ShareholdingPattern>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShareholdingPattern _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final Date _tmpShareholdingDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfShareholdingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfShareholdingDate);
        }
        _tmpShareholdingDate = DateConverter.toDate(_tmp);
        final Map<ShareholderCategory, Double> _tmpShareholding;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShareholding)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfShareholding);
        }
        // The map is rebuilt from the stored text by the converter. A NULL cell reaches the
        // converter as null.
        _tmpShareholding = ShareholdingPatternConverter.toShareholding(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // The argument order matches the column order: isin, date, map, timestamp.
        _item = new ShareholdingPattern(_tmpIsin,_tmpShareholdingDate,_tmpShareholding,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the shared pool only after the cursor is closed, and neither
      // may be used after this.
      _statement.release();
    }
  }

  @Override
  public ShareholdingPattern getLatest(final String symbol) {
    // Uses the same ordering as list, cut to the first row by LIMIT 1, so it returns the row list
    // would put first. Example: for one isin with date texts sorting A < B < C, the row with C
    // comes back.
    final String _sql = "SELECT * FROM shareholding_pattern WHERE isin = ? ORDER BY shareholding_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfShareholdingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shareholding_date");
      final int _cursorIndexOfShareholding = CursorUtil.getColumnIndexOrThrow(_cursor, "shareholding");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final ShareholdingPattern _result;
      // moveToFirst fails on an empty cursor. That is how an unknown isin or a null symbol ends in
      // a null return.
      if(_cursor.moveToFirst()) {
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final Date _tmpShareholdingDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfShareholdingDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfShareholdingDate);
        }
        _tmpShareholdingDate = DateConverter.toDate(_tmp);
        final Map<ShareholderCategory, Double> _tmpShareholding;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShareholding)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfShareholding);
        }
        _tmpShareholding = ShareholdingPatternConverter.toShareholding(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        _result = new ShareholdingPattern(_tmpIsin,_tmpShareholdingDate,_tmpShareholding,_tmpLastUpdatedTimestamp);
      } else {
        // Callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ShareholdingPattern getByDate(final String symbol, final Date date) {
    // Matches exactly on both the isin and the stored date text. The row is found only if
    // DateConverter writes the given Date as the same text that was stored.
    final String _sql = "SELECT * FROM shareholding_pattern WHERE isin = ? AND shareholding_date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (symbol == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, symbol);
    }
    _argIndex = 2;
    // A null date binds NULL, which equals nothing, so the method returns null.
    final String _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfShareholdingDate = CursorUtil.getColumnIndexOrThrow(_cursor, "shareholding_date");
      final int _cursorIndexOfShareholding = CursorUtil.getColumnIndexOrThrow(_cursor, "shareholding");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final ShareholdingPattern _result;
      // If more than one row matches, only the first one returned is used, and no ORDER BY decides
      // which one that is.
      if(_cursor.moveToFirst()) {
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final Date _tmpShareholdingDate;
        // _tmp already holds the bound date text, so the text columns of the row use _tmp_1 to
        // _tmp_3.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfShareholdingDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfShareholdingDate);
        }
        _tmpShareholdingDate = DateConverter.toDate(_tmp_1);
        final Map<ShareholderCategory, Double> _tmpShareholding;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShareholding)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfShareholding);
        }
        _tmpShareholding = ShareholdingPatternConverter.toShareholding(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        _result = new ShareholdingPattern(_tmpIsin,_tmpShareholdingDate,_tmpShareholding,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, on both the found path and the null path.
      _statement.release();
    }
  }

  // Returns no classes, so nothing has to be given to the database builder; every converter here
  // is called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
