/*
 * Stores and reads stock split records in the asset_splits_v2 SQLite table through the Room
 * runtime. Writes go through one reusable insert adapter that binds nine columns in a fixed order,
 * turning the asset class, dates and timestamps into strings and the face values and ratio into
 * doubles. A shared delete statement empties the table. Each read binds an isin and asset class,
 * plus a date for two queries, and runs synchronously on the calling thread. Rows are rebuilt by
 * reversing the same conversions column by column, and each cursor and pooled query is closed or
 * released in a finally block.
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

import com.telvodor.geld.db.converters.AssetClassConverter;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.enums.AssetClassEnum;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete data access object for split rows, built on the single RoomDatabase it receives; all
 * SQL text lives here, so a renamed column must be changed in the insert, every select and every
 * getColumnIndexOrThrow call together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetSplitsV2Dao_Impl extends AssetSplitsV2Dao {
  // Database every method uses for transactions and queries; never reassigned after construction.
  private final RoomDatabase db;

  // Adapter that compiles the insert statement once and binds an entity's nine fields into it on
  // each insert.
  private final EntityInsertionAdapter<AssetSplitsV2> __insertionAdapterOfAssetSplitsV2;

  // Reusable compiled statement that deletes every row; it must be acquired before use and
  // released afterwards so it can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds both reusable statements against the given database up front, so later calls only bind
  // values and execute.
  public AssetSplitsV2Dao_Impl(final RoomDatabase db) {
    this.db = db;
    // The adapter's query text and its bind method must agree: placeholder n in the SQL is filled
    // by bind index n, so columns added here need a matching bind call in the same position.
    this.__insertionAdapterOfAssetSplitsV2 = new EntityInsertionAdapter<AssetSplitsV2>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a new row that breaks a uniqueness constraint replaces the
        // existing row instead of failing, so inserting the same split twice overwrites its stored
        // values, timestamps included.
        return "INSERT OR REPLACE INTO `asset_splits_v2` (`isin`,`asset_class`,`ex_date`,`rec_date`,`previous_face_value`,`new_face_value`,`units_conversion_ratio`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Fills the nine placeholders from the entity, in column order from isin (1) to
      // last_updated_timestamp (9); each nullable value becomes SQL NULL rather than a default.
      @Override
      public void bind(final SupportSQLiteStatement statement, final AssetSplitsV2 entity) {
        // A null isin is stored as NULL; later lookups compare with '=', and NULL never equals
        // anything, so such a row cannot be found by isin.
        if (entity.getIsin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIsin());
        }
        final String _tmp;
        // The asset class is stored as the converter's string form; the reads turn it back with
        // toAssetClass, so the two directions must stay inverse.
        _tmp = AssetClassConverter.fromAssetClass(entity.getAssetClass());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1;
        // Dates are stored as text. The ordering and the greater-than filter used by the queries
        // compare this text, so they follow calendar order only if the converter writes strings
        // that sort chronologically.
        _tmp_1 = DateConverter.fromDate(entity.getExDate());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = DateConverter.fromDate(entity.getRecDate());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // The getter is checked for null before the value is unboxed into bindDouble, since
        // unboxing a null Double would throw.
        if (entity.getPreviousFaceValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getPreviousFaceValue());
        }
        if (entity.getNewFaceValue() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getNewFaceValue());
        }
        if (entity.getUnitsConversionRatio() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getUnitsConversionRatio());
        }
        final String _tmp_3;
        // Both timestamps pass through the same converter, so getLastUpdateTimestamp sorts them by
        // their stored text as well.
        _tmp_3 = TimestampConverter.fromTimestamp(entity.getCreationTimestamp());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = TimestampConverter.fromTimestamp(entity.getLastUpdatedTimestamp());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
      }
    };
    // Statement with no placeholders; it clears the whole table whatever the isin or asset class.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asset_splits_v2";
        return _query;
      }
    };
  }

  // Inserts one split inside its own transaction; if the insert throws, setTransactionSuccessful
  // is skipped and endTransaction rolls back.
  @Override
  protected void insertStockSplit(final AssetSplitsV2 assetSplit) {
    // Throws when called from inside a coroutine-based transaction, where this blocking call could
    // run on the wrong thread.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfAssetSplitsV2.insert(assetSplit);
      db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction is never left open on the connection.
      db.endTransaction();
    }
  }

  // Removes every stored split, for every isin and asset class.
  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and released only in the finally block
    // after endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      // The affected row count is not used; an empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Looks up the one split for an isin, asset class and ex date. It returns the first matching
  // row, or null when nothing matches; a null argument is bound as NULL, which never matches under
  // '=', so the result is then null too.
  @Override
  public AssetSplitsV2 get(final String isin, final AssetClassEnum assetClass, final Date exDate) {
    // The date is compared as converted text, so exDate must convert to exactly the string stored
    // at insert time to match.
    final String _sql = "SELECT * FROM asset_splits_v2 WHERE isin = ? AND asset_class = ? AND ex_date = ?";
    // Borrows a pooled query object with three argument slots; it is handed back through release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp;
    // Same conversion as the insert path, so the bound string matches what was stored for that
    // asset class.
    _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = DateConverter.fromDate(exDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The check comes after binding and right before the query runs on the caller's thread.
    db.assertNotSuspendingTransaction();
    // The false argument asks for no cursor copy and null means no cancellation signal; the cursor
    // is closed in the finally block.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before reading rows, and a missing column
      // throws at once instead of reading the wrong field.
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfPreviousFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_face_value");
      final int _cursorIndexOfNewFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_face_value");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final AssetSplitsV2 _result;
      // Only the first row is read; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpIsin;
        // Each column is checked with isNull before reading, so stored NULLs come back as null
        // fields instead of strings or numbers.
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAssetClass);
        }
        // A NULL asset_class column is passed to the converter as null, so what the entity then
        // holds is up to toAssetClass.
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp_2);
        final Date _tmpExDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_3);
        final Date _tmpRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRecDate);
        }
        _tmpRecDate = DateConverter.toDate(_tmp_4);
        // Reading through isNull keeps a NULL face value as a null Double and does not depend on
        // how getDouble treats NULL.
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
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        // The constructor takes the two timestamps first and then the remaining fields, an order
        // different from the table's columns, so arguments must be kept in this order when the
        // entity changes.
        _result = new AssetSplitsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpRecDate,_tmpPreviousFaceValue,_tmpNewFaceValue,_tmpUnitsConversionRatio);
      } else {
        // No matching row gives null rather than an exception; callers must handle it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on every path including
      // exceptions thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest last_updated_timestamp among the splits of one isin and asset class, or
  // null when there are none.
  @Override
  public Timestamp getLastUpdateTimestamp(final String isin, final AssetClassEnum assetClass) {
    // Sorting is by the stored timestamp text in descending order with LIMIT 1. In SQLite, NULL
    // sorts lowest, so a NULL is returned only when every matching row has one.
    final String _sql = "SELECT last_updated_timestamp FROM asset_splits_v2 WHERE isin = ? AND asset_class = ? ORDER BY last_updated_timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final Timestamp _result;
      // Exactly one column is selected, so it is read by index 0 instead of by name.
      if (_cursor.moveToFirst()) {
        final String _tmp_1;
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        // The stored string is turned back into a Timestamp; a NULL column gives a null string to
        // the converter.
        _result = TimestampConverter.toTimestamp(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the split with the greatest ex_date text for one isin and asset class, or null when
  // there is none; with equal ex dates, which row comes first is left to SQLite.
  @Override
  public AssetSplitsV2 getLatest(final String isin, final AssetClassEnum assetClass) {
    // LIMIT 1 with ORDER BY ex_date DESC keeps only the newest row, so the single moveToFirst
    // below is all the mapping needed.
    final String _sql = "SELECT * FROM asset_splits_v2 WHERE isin = ? AND asset_class = ? ORDER BY ex_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfPreviousFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_face_value");
      final int _cursorIndexOfNewFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_face_value");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final AssetSplitsV2 _result;
      // An empty result leaves the cursor before its first row, moveToFirst returns false and the
      // method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetClass);
        }
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp_1);
        final Date _tmpExDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_2);
        final Date _tmpRecDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRecDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRecDate);
        }
        _tmpRecDate = DateConverter.toDate(_tmp_3);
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
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        // The argument order is the same as in get: timestamps first, then the identifying fields
        // and values.
        _result = new AssetSplitsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpRecDate,_tmpPreviousFaceValue,_tmpNewFaceValue,_tmpUnitsConversionRatio);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all splits for an isin and asset class, oldest ex_date first by text order; with no
  // matching rows it returns an empty list, never null.
  @Override
  public List<AssetSplitsV2> list(final String isin, final AssetClassEnum assetClass) {
    // The query is the same as listDesc except for ascending order, so the two stay in step only
    // if both are edited together.
    final String _sql = "SELECT * FROM asset_splits_v2 WHERE isin = ? AND asset_class = ? ORDER BY ex_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfPreviousFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_face_value");
      final int _cursorIndexOfNewFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_face_value");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The list is sized from the cursor's row count, which makes it exactly as large as needed;
      // for zero rows it stays empty.
      final List<AssetSplitsV2> _result = new ArrayList<AssetSplitsV2>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and does not run
      // at all on an empty result.
      while (_cursor.moveToNext()) {
        final AssetSplitsV2 _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetClass);
        }
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp_1);
        final Date _tmpExDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_2);
        final Date _tmpRecDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRecDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRecDate);
        }
        _tmpRecDate = DateConverter.toDate(_tmp_3);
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
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        _item = new AssetSplitsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpRecDate,_tmpPreviousFaceValue,_tmpNewFaceValue,_tmpUnitsConversionRatio);
        _result.add(_item);
      }
      // Entities are added in cursor order, which keeps the ascending ex_date order from the SQL.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all splits for an isin and asset class, newest ex_date first; an empty list when none
  // match.
  @Override
  public List<AssetSplitsV2> listDesc(final String isin, final AssetClassEnum assetClass) {
    // Descending text order on ex_date; for example, with stored dates that sort chronologically,
    // rows for two splits come back latest first.
    final String _sql = "SELECT * FROM asset_splits_v2 WHERE isin = ? AND asset_class = ? ORDER BY ex_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfPreviousFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_face_value");
      final int _cursorIndexOfNewFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_face_value");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<AssetSplitsV2> _result = new ArrayList<AssetSplitsV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetSplitsV2 _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetClass);
        }
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp_1);
        final Date _tmpExDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_2);
        final Date _tmpRecDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRecDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRecDate);
        }
        _tmpRecDate = DateConverter.toDate(_tmp_3);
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
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        _item = new AssetSplitsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpRecDate,_tmpPreviousFaceValue,_tmpNewFaceValue,_tmpUnitsConversionRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns splits for an isin and asset class whose ex_date is strictly later than the given
  // date, newest first; a split dated exactly on that date is left out.
  @Override
  public List<AssetSplitsV2> listDescAfterDate(final String isin, final AssetClassEnum assetClass,
      final Date date) {
    // Both the greater-than filter and the ordering compare converted strings, so they follow
    // calendar order only when the date format sorts that way.
    final String _sql = "SELECT * FROM asset_splits_v2 WHERE isin = ? AND asset_class = ? AND ex_date > ? ORDER BY ex_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp;
    _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    // A null date is bound as NULL; comparing with NULL is never true, so the list is then empty.
    _tmp_1 = DateConverter.fromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfPreviousFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_face_value");
      final int _cursorIndexOfNewFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "new_face_value");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<AssetSplitsV2> _result = new ArrayList<AssetSplitsV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetSplitsV2 _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAssetClass);
        }
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp_2);
        final Date _tmpExDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_3);
        final Date _tmpRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfRecDate);
        }
        _tmpRecDate = DateConverter.toDate(_tmp_4);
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
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        _item = new AssetSplitsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpRecDate,_tmpPreviousFaceValue,_tmpNewFaceValue,_tmpUnitsConversionRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The converter methods are all called statically, and this reports that no converter classes
  // need to be registered.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
