/*
 * Stores and reads stock split rows in the asset_splits table through Room, implementing the
 * abstract AssetSplitsDao. The constructor builds one insert adapter and one shared delete
 * statement, both tied to the same RoomDatabase and reused on every call. Writes run inside a
 * transaction that is marked successful only after the statement completes, so an exception rolls
 * the change back. Reads bind their parameters, turn java.sql.Date and Timestamp values into
 * strings through DateConverter and TimestampConverter, run the query synchronously, and map each
 * cursor row back through the same converters into AssetSplits objects, releasing cursor and query
 * in finally blocks.
 */
package com.telvodor.geld.db.dao.asset;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.AssetSplits;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetSplitsDao_Impl extends AssetSplitsDao {
  // Database every statement, transaction and query in this class runs against; it also supplies
  // the statement pools used by the adapter and shared statement.
  private final RoomDatabase __db;

  // Caches the compiled INSERT so repeated inserts do not re-prepare the SQL; its bind method
  // fills the seven placeholders for each entity.
  private final EntityInsertionAdapter<AssetSplits> __insertionAdapterOfAssetSplits;

  // Single compiled DELETE reused across calls; each use must pair acquire with release so the
  // statement goes back to the pool.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AssetSplitsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetSplits = new EntityInsertionAdapter<AssetSplits>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that breaks a uniqueness constraint of the table removes
        // the old row and stores the new one, so inserting the same key twice keeps the later
        // values instead of failing. The column list order fixes the 1-based indexes used in bind
        // below.
        return "INSERT OR REPLACE INTO `asset_splits` (`isin`,`ex_date`,`rec_date`,`previous_face_value`,`new_face_value`,`units_conversion_ratio`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetSplits value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        final String _tmp;
        // The date is stored as the text the converter returns, and it is that returned string,
        // not the Date, that is null-checked, so whatever the converter yields decides between
        // text and NULL.
        _tmp = DateConverter.fromDate(value.getExDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.fromDate(value.getRecDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getPreviousFaceValue() == null) {
          stmt.bindNull(4);
        } else {
          // Unboxing the Double here is reached only after the null check above, so a missing face
          // value becomes NULL rather than an exception.
          stmt.bindDouble(4, value.getPreviousFaceValue());
        }
        if (value.getNewFaceValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getNewFaceValue());
        }
        if (value.getUnitsConversionRatio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getUnitsConversionRatio());
        }
        final String _tmp_2;
        // The timestamp is saved as converter text, the same form get and the list methods read
        // back with TimestampConverter.toTimestamp.
        _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
      }
    };
    // Shared statement wrapper whose compiled DELETE is handed out by acquire and must be handed
    // back by release after use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asset_splits";
        return _query;
      }
    };
  }

  @Override
  protected void insertStockSplit(final AssetSplits assetSplit) {
    // Fails fast when called from inside a suspending transaction on this thread, where a blocking
    // transaction would not join it correctly.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetSplits.insert(assetSplit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of the table; the affected-row count it returns is not used, so an empty
      // table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public AssetSplits get(final String isin, final Date exDate) {
    final String _sql = "SELECT * FROM asset_splits WHERE isin = ? AND ex_date = ?";
    // Takes a pooled query with room for two arguments; it must be released in the finally block
    // below or the pool entry is lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null ISIN binds SQL NULL, and in SQL "isin = NULL" is never true, so such a call always
    // returns null.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp;
    // The lookup date goes through the same DateConverter as insert, so the equality check on
    // ex_date compares the converter's text forms; a date matches only when both convert to the
    // identical string.
    _tmp = DateConverter.fromDate(exDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query at once on the calling thread without copying the cursor and with no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before reading rows, and the call throws if
      // the table lacks a column, so a schema mismatch shows up immediately.
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfPreviousFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_face_value");
      final int _cursorIndexOfNewFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_face_value");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final AssetSplits _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch; if
      // several rows match, only the first one is read.
      if (_cursor.moveToFirst()) {
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final Date _tmpExDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExDate);
        }
        // Rebuilds the Date from its stored text; a NULL column is passed to the converter as a
        // null string.
        _tmpExDate = DateConverter.toDate(_tmp_1);
        final Date _tmpRecDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRecDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRecDate);
        }
        _tmpRecDate = DateConverter.toDate(_tmp_2);
        final Double _tmpPreviousFaceValue;
        if (_cursor.isNull(_cursorIndexOfPreviousFaceValue)) {
          _tmpPreviousFaceValue = null;
        } else {
          _tmpPreviousFaceValue = _cursor.getDouble(_cursorIndexOfPreviousFaceValue);
        }
        final Double _tmpNewFaceValue;
        if (_cursor.isNull(_cursorIndexOfNewFaceValue)) {
          _tmpNewFaceValue = null;
        } else {
          _tmpNewFaceValue = _cursor.getDouble(_cursorIndexOfNewFaceValue);
        }
        final Double _tmpUnitsConversionRatio;
        if (_cursor.isNull(_cursorIndexOfUnitsConversionRatio)) {
          _tmpUnitsConversionRatio = null;
        } else {
          _tmpUnitsConversionRatio = _cursor.getDouble(_cursorIndexOfUnitsConversionRatio);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        // Argument order must match the AssetSplits constructor: isin, ex date, record date,
        // previous face value, new face value, units ratio, last-updated timestamp.
        _result = new AssetSplits(_tmpIsin,_tmpExDate,_tmpRecDate,_tmpPreviousFaceValue,_tmpNewFaceValue,_tmpUnitsConversionRatio,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when a column lookup
      // or conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssetSplits> list(final String isin) {
    final String _sql = "SELECT * FROM asset_splits WHERE isin = ? ORDER BY ex_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in get, a null ISIN binds NULL and matches no row, so the result is an empty list.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfPreviousFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_face_value");
      final int _cursorIndexOfNewFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_face_value");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The list is pre-sized to the row count so adding rows does not grow the array during the
      // loop.
      final List<AssetSplits> _result = new ArrayList<AssetSplits>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext reads every row once; an empty
      // result skips the loop and returns an empty list, never null.
      while (_cursor.moveToNext()) {
        final AssetSplits _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final Date _tmpExDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExDate);
        }
        // Each row's ex-date text is converted back with DateConverter, mirroring how insert wrote
        // it.
        _tmpExDate = DateConverter.toDate(_tmp);
        final Date _tmpRecDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRecDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRecDate);
        }
        _tmpRecDate = DateConverter.toDate(_tmp_1);
        final Double _tmpPreviousFaceValue;
        if (_cursor.isNull(_cursorIndexOfPreviousFaceValue)) {
          _tmpPreviousFaceValue = null;
        } else {
          _tmpPreviousFaceValue = _cursor.getDouble(_cursorIndexOfPreviousFaceValue);
        }
        final Double _tmpNewFaceValue;
        if (_cursor.isNull(_cursorIndexOfNewFaceValue)) {
          _tmpNewFaceValue = null;
        } else {
          _tmpNewFaceValue = _cursor.getDouble(_cursorIndexOfNewFaceValue);
        }
        final Double _tmpUnitsConversionRatio;
        if (_cursor.isNull(_cursorIndexOfUnitsConversionRatio)) {
          _tmpUnitsConversionRatio = null;
        } else {
          _tmpUnitsConversionRatio = _cursor.getDouble(_cursorIndexOfUnitsConversionRatio);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        _item = new AssetSplits(_tmpIsin,_tmpExDate,_tmpRecDate,_tmpPreviousFaceValue,_tmpNewFaceValue,_tmpUnitsConversionRatio,_tmpLastUpdatedTimestamp);
        // Rows are appended in cursor order, so the list keeps the ascending ex_date order set by
        // the query.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssetSplits> list() {
    final String _sql = "SELECT * FROM asset_splits";
    // Zero arguments are declared since the query has no placeholders; the pooled query still has
    // to be released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfPreviousFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_face_value");
      final int _cursorIndexOfNewFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_face_value");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<AssetSplits> _result = new ArrayList<AssetSplits>(_cursor.getCount());
      // Same row mapping as the per-ISIN list: each nullable column becomes null in the entity
      // instead of a default number or empty text.
      while (_cursor.moveToNext()) {
        final AssetSplits _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final Date _tmpExDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp);
        final Date _tmpRecDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRecDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRecDate);
        }
        _tmpRecDate = DateConverter.toDate(_tmp_1);
        final Double _tmpPreviousFaceValue;
        if (_cursor.isNull(_cursorIndexOfPreviousFaceValue)) {
          _tmpPreviousFaceValue = null;
        } else {
          _tmpPreviousFaceValue = _cursor.getDouble(_cursorIndexOfPreviousFaceValue);
        }
        final Double _tmpNewFaceValue;
        if (_cursor.isNull(_cursorIndexOfNewFaceValue)) {
          _tmpNewFaceValue = null;
        } else {
          _tmpNewFaceValue = _cursor.getDouble(_cursorIndexOfNewFaceValue);
        }
        final Double _tmpUnitsConversionRatio;
        if (_cursor.isNull(_cursorIndexOfUnitsConversionRatio)) {
          _tmpUnitsConversionRatio = null;
        } else {
          _tmpUnitsConversionRatio = _cursor.getDouble(_cursorIndexOfUnitsConversionRatio);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        _item = new AssetSplits(_tmpIsin,_tmpExDate,_tmpRecDate,_tmpPreviousFaceValue,_tmpNewFaceValue,_tmpUnitsConversionRatio,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      // An empty table yields an empty list rather than null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssetSplits> listDesc(final String isin) {
    final String _sql = "SELECT * FROM asset_splits WHERE isin = ? ORDER BY ex_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfPreviousFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_face_value");
      final int _cursorIndexOfNewFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_face_value");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<AssetSplits> _result = new ArrayList<AssetSplits>(_cursor.getCount());
      // Rows arrive in descending ex_date order and are appended in that order, so index 0 holds
      // the latest split.
      while (_cursor.moveToNext()) {
        final AssetSplits _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final Date _tmpExDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp);
        final Date _tmpRecDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRecDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRecDate);
        }
        _tmpRecDate = DateConverter.toDate(_tmp_1);
        final Double _tmpPreviousFaceValue;
        if (_cursor.isNull(_cursorIndexOfPreviousFaceValue)) {
          _tmpPreviousFaceValue = null;
        } else {
          _tmpPreviousFaceValue = _cursor.getDouble(_cursorIndexOfPreviousFaceValue);
        }
        final Double _tmpNewFaceValue;
        if (_cursor.isNull(_cursorIndexOfNewFaceValue)) {
          _tmpNewFaceValue = null;
        } else {
          _tmpNewFaceValue = _cursor.getDouble(_cursorIndexOfNewFaceValue);
        }
        final Double _tmpUnitsConversionRatio;
        if (_cursor.isNull(_cursorIndexOfUnitsConversionRatio)) {
          _tmpUnitsConversionRatio = null;
        } else {
          _tmpUnitsConversionRatio = _cursor.getDouble(_cursorIndexOfUnitsConversionRatio);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        _item = new AssetSplits(_tmpIsin,_tmpExDate,_tmpRecDate,_tmpPreviousFaceValue,_tmpNewFaceValue,_tmpUnitsConversionRatio,_tmpLastUpdatedTimestamp);
        // The list's order is exactly the cursor's order; nothing is re-sorted in Java.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AssetSplits> listDescAfterDate(final String isin, final Date date) {
    // The ex_date > ? test compares the converter strings of both dates, so it follows calendar
    // order only as far as that text sorts the same way.
    final String _sql = "SELECT * FROM asset_splits WHERE isin = ? AND ex_date > ? ORDER BY ex_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp;
    // The cut-off date uses the same converter as stored rows; if its result is null, NULL is
    // bound and "ex_date > NULL" matches nothing, giving an empty list.
    _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfPreviousFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_face_value");
      final int _cursorIndexOfNewFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_face_value");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Pre-sized to the number of rows that passed the date filter.
      final List<AssetSplits> _result = new ArrayList<AssetSplits>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetSplits _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final Date _tmpExDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_1);
        final Date _tmpRecDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfRecDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfRecDate);
        }
        _tmpRecDate = DateConverter.toDate(_tmp_2);
        final Double _tmpPreviousFaceValue;
        if (_cursor.isNull(_cursorIndexOfPreviousFaceValue)) {
          _tmpPreviousFaceValue = null;
        } else {
          _tmpPreviousFaceValue = _cursor.getDouble(_cursorIndexOfPreviousFaceValue);
        }
        final Double _tmpNewFaceValue;
        if (_cursor.isNull(_cursorIndexOfNewFaceValue)) {
          _tmpNewFaceValue = null;
        } else {
          _tmpNewFaceValue = _cursor.getDouble(_cursorIndexOfNewFaceValue);
        }
        final Double _tmpUnitsConversionRatio;
        if (_cursor.isNull(_cursorIndexOfUnitsConversionRatio)) {
          _tmpUnitsConversionRatio = null;
        } else {
          _tmpUnitsConversionRatio = _cursor.getDouble(_cursorIndexOfUnitsConversionRatio);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        _item = new AssetSplits(_tmpIsin,_tmpExDate,_tmpRecDate,_tmpPreviousFaceValue,_tmpNewFaceValue,_tmpUnitsConversionRatio,_tmpLastUpdatedTimestamp);
        // Each row is built with the same column-to-constructor mapping as the other queries, so a
        // change to the entity's fields must be made in all five mappings.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally like every other query, so an exception while mapping rows still frees
      // the cursor and the pooled statement.
      _statement.release();
    }
  }

  // Reports that no type converter instances must be supplied, since DateConverter and
  // TimestampConverter are only called through static methods here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
