/*
 * Stores and reads bonus records in the asset_bonus table for AssetBonusDao, using Room and the
 * SQLite support library. On the way in, each AssetBonus field becomes a SQL argument:
 * AssetClassConverter, DateConverter and TimestampConverter turn the enum, date and timestamp
 * fields into the text that is stored. Every read runs the same mapping in reverse, row by row, to
 * rebuild AssetBonus objects. The insertion adapter and the delete statement are built once in the
 * constructor and reused, while each query method borrows a pooled RoomSQLiteQuery and returns it,
 * with its cursor, in a finally block. Writes run inside a transaction on the shared RoomDatabase,
 * and every method here runs synchronously on the calling thread.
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
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.enums.AssetClassEnum;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AssetBonusDao_Impl extends AssetBonusDao {
  /**
   * Shared database handle; every method below runs its SQL and transactions against it, so all of
   * them share the same transaction nesting.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT OR REPLACE for AssetBonus rows; insertBonus is its only user, and
   * each call binds one entity's eight columns.
   */
  private final EntityInsertionAdapter<AssetBonus> __insertionAdapterOfAssetBonus;

  /**
   * Reusable compiled DELETE; a caller must acquire it and release it afterwards so that a later
   * call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds both reusable statements up front so their SQL is fixed for the life of this object; no
   * SQL runs here, and the text is only compiled when a statement is first acquired.
   */
  public AssetBonusDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetBonus = new EntityInsertionAdapter<AssetBonus>(__db) {
      @Override
      public String createQuery() {
        // If the row conflicts with an existing one on a primary or unique key, SQLite deletes the
        // old row and inserts this one, so inserting again with the same key overwrites all eight
        // columns instead of failing. The column order here fixes the bind indexes 1 to 8 used in
        // bind below.
        return "INSERT OR REPLACE INTO `asset_bonus` (`isin`,`asset_class`,`ex_date`,`rec_date`,`bonus_display_string`,`units_conversion_ratio`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Copies one AssetBonus into the eight placeholders. Each value is bound explicitly, with
      // SQL NULL for a null field, so every placeholder gets a value on each call.
      @Override
      public void bind(final SupportSQLiteStatement stmt, final AssetBonus value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // The enum, the dates and the timestamps are stored as the text their converters return.
        // The null check is on the converted string, so any value a converter turns into null is
        // stored as NULL.
        final String _tmp = AssetClassConverter.fromAssetClass(value.getAssetClass());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getExDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = DateConverter.fromDate(value.getRecDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getBonusDisplayString() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBonusDisplayString());
        }
        // The ratio is the only numeric column and is bound as a REAL; a null Double becomes NULL,
        // which the readers below map back to null rather than 0.0.
        if (value.getUnitsConversionRatio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getUnitsConversionRatio());
        }
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
      }
    };
    // Deletes every row, with no WHERE clause; there are no placeholders, so nothing is bound
    // before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asset_bonus";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one bonus row in its own transaction. Android SQLite transactions nest, so
   * if the caller already has one open, this insert becomes part of it and is only committed when
   * the outer transaction succeeds.
   */
  @Override
  protected void insertBonus(final AssetBonus assetBonus) {
    // Refuses to run this blocking statement from inside a suspending Room transaction, throwing
    // instead.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insert binds the entity through bind above and executes the shared statement; an SQLite
      // error throws from here and skips setTransactionSuccessful.
      __insertionAdapterOfAssetBonus.insert(assetBonus);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is ended, committed or rolled back, even when insert threw,
      // and is not left open on the connection.
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in one transaction. The statement is acquired before the transaction starts
   * and released only after it ends, so it stays reserved for this call the whole time.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is not used here;
      // zero rows on an empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back to the
      // SharedSQLiteStatement even when the delete failed, and later deleteAll calls can reuse it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Looks up one bonus by isin, asset class and ex-date and returns it, or null when no row
   * matches. Only the cursor's first row is read, so if several rows share these three values, the
   * rest are ignored.
   */
  @Override
  public AssetBonus get(final String isin, final AssetClassEnum assetClass, final Date exDate) {
    final String _sql = "SELECT * FROM asset_bonus WHERE isin = ? AND asset_class = ? AND ex_date = ?";
    // Borrows a pooled query object sized for three arguments; it must be released after the
    // cursor is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as NULL, and in SQL "isin = NULL" never matches. A null isin, or an
    // asset class or date that its converter turns into null, therefore makes this method return
    // null rather than throw.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The date is matched as the text DateConverter produces, so it only finds rows whose ex_date
    // was written with the same conversion, such as rows stored by insertBonus.
    final String _tmp_1 = DateConverter.fromDate(exDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread; false asks DBUtil not to copy the cursor into memory,
    // and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException when a column is absent from the result, so a renamed
      // column fails here rather than in the row mapping.
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfBonusDisplayString = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_display_string");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final AssetBonus _result;
      // moveToFirst is false on an empty result, which sends the not-found case to the null branch
      // below.
      if (_cursor.moveToFirst()) {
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
        // The raw text, or null, is handed to the converter, so AssetClassConverter alone decides
        // what a null or unrecognised stored value becomes.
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
        final String _tmpBonusDisplayString;
        if (_cursor.isNull(_cursorIndexOfBonusDisplayString)) {
          _tmpBonusDisplayString = null;
        } else {
          _tmpBonusDisplayString = _cursor.getString(_cursorIndexOfBonusDisplayString);
        }
        final Double _tmpUnitsConversionRatio;
        // The isNull check matters most here: getDouble on a NULL column yields 0.0, which would
        // look like a stored ratio of zero, so NULL is mapped to a null Double instead.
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
        // The constructor takes the two timestamps first and then the other six fields, an order
        // unlike the table's column order. Any change to AssetBonus's constructor must be matched
        // here and in every row mapping below.
        _result = new AssetBonus(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpRecDate,_tmpBonusDisplayString,_tmpUnitsConversionRatio);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, both in finally, so both are
      // freed even if a converter or a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the last_updated_timestamp of the matching row whose stored value sorts highest for
   * this isin and asset class, or null if no row matches.
   */
  @Override
  public Timestamp getLastUpdateTimestamp(final String isin, final AssetClassEnum assetClass) {
    // SQLite sorts on the stored value, so the newest timestamp comes first only if
    // TimestampConverter's text sorts in time order. NULLs sort lowest in SQLite, so under DESC a
    // null timestamp is picked only when every matching row has one; LIMIT 1 keeps the cursor to a
    // single row.
    final String _sql = "SELECT last_updated_timestamp FROM asset_bonus WHERE isin = ? AND asset_class = ? ORDER BY last_updated_timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Timestamp _result;
      if (_cursor.moveToFirst()) {
        final String _tmp_1;
        // Only one column is selected, so it is read at index 0 rather than looked up by name.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        _result = TimestampConverter.toTimestamp(_tmp_1);
      } else {
        // The same null is returned here as for a stored NULL that the converter maps to null, so
        // a caller cannot tell "no rows" from "no timestamp".
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all bonuses for one isin and asset class, oldest ex-date first. The list is empty,
   * never null, when nothing matches, including when isin is null.
   */
  @Override
  public List<AssetBonus> list(final String isin, final AssetClassEnum assetClass) {
    // ex_date ASC orders by the stored converted text; for example, three rows whose stored
    // ex-dates sort D1 < D2 < D3 come back as D1, D2, D3 whatever order they were inserted in.
    final String _sql = "SELECT * FROM asset_bonus WHERE isin = ? AND asset_class = ? ORDER BY ex_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfBonusDisplayString = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_display_string");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Presizing from getCount lets the list be allocated once at its final size.
      final List<AssetBonus> _result = new ArrayList<AssetBonus>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row exactly once and does
      // not run at all on an empty result.
      while (_cursor.moveToNext()) {
        final AssetBonus _item;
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
        final String _tmpBonusDisplayString;
        if (_cursor.isNull(_cursorIndexOfBonusDisplayString)) {
          _tmpBonusDisplayString = null;
        } else {
          _tmpBonusDisplayString = _cursor.getString(_cursorIndexOfBonusDisplayString);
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
        // Each row becomes a new AssetBonus, built with the same constructor argument order as in
        // get.
        _item = new AssetBonus(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpRecDate,_tmpBonusDisplayString,_tmpUnitsConversionRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row in the table. There is no filter and no ORDER BY, so the list comes back in
   * whatever order SQLite yields, and callers must not rely on that order.
   */
  @Override
  public List<AssetBonus> list() {
    final String _sql = "SELECT * FROM asset_bonus";
    // With zero arguments the pooled query is still acquired, so it must still be released in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfBonusDisplayString = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_display_string");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<AssetBonus> _result = new ArrayList<AssetBonus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetBonus _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetClass);
        }
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp);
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
        final String _tmpBonusDisplayString;
        if (_cursor.isNull(_cursorIndexOfBonusDisplayString)) {
          _tmpBonusDisplayString = null;
        } else {
          _tmpBonusDisplayString = _cursor.getString(_cursorIndexOfBonusDisplayString);
        }
        final Double _tmpUnitsConversionRatio;
        if (_cursor.isNull(_cursorIndexOfUnitsConversionRatio)) {
          _tmpUnitsConversionRatio = null;
        } else {
          _tmpUnitsConversionRatio = _cursor.getDouble(_cursorIndexOfUnitsConversionRatio);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        _item = new AssetBonus(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpRecDate,_tmpBonusDisplayString,_tmpUnitsConversionRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns bonuses for one isin and asset class whose ex-date lies strictly between exDate and
   * finalDate, oldest first. Both bounds are exclusive: with stored ex-dates D1 < D2 < D3, passing
   * exDate D1 and finalDate D3 yields only D2, and passing the same date for both always yields an
   * empty list.
   */
  @Override
  public List<AssetBonus> listAfterExDateUntilDate(final String isin,
      final AssetClassEnum assetClass, final Date exDate, final Date finalDate) {
    // Both range tests compare converted text, so the window follows the calendar only if
    // DateConverter's output sorts in date order. A null bound is bound as NULL, which makes the
    // comparison unknown and the result empty.
    final String _sql = "SELECT * FROM asset_bonus WHERE isin = ? AND asset_class = ? AND ex_date > ? AND ex_date < ? ORDER BY ex_date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The third and fourth arguments are the lower and upper bounds, in the same order as the two
    // ex_date tests in the SQL.
    _argIndex = 3;
    final String _tmp_1 = DateConverter.fromDate(exDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 4;
    final String _tmp_2 = DateConverter.fromDate(finalDate);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfBonusDisplayString = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_display_string");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Even when the window is empty, the caller gets an empty list rather than null.
      final List<AssetBonus> _result = new ArrayList<AssetBonus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetBonus _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetClassEnum _tmpAssetClass;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAssetClass)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAssetClass);
        }
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp_3);
        final Date _tmpExDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_4);
        final Date _tmpRecDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRecDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRecDate);
        }
        _tmpRecDate = DateConverter.toDate(_tmp_5);
        final String _tmpBonusDisplayString;
        if (_cursor.isNull(_cursorIndexOfBonusDisplayString)) {
          _tmpBonusDisplayString = null;
        } else {
          _tmpBonusDisplayString = _cursor.getString(_cursorIndexOfBonusDisplayString);
        }
        final Double _tmpUnitsConversionRatio;
        if (_cursor.isNull(_cursorIndexOfUnitsConversionRatio)) {
          _tmpUnitsConversionRatio = null;
        } else {
          _tmpUnitsConversionRatio = _cursor.getDouble(_cursorIndexOfUnitsConversionRatio);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        _item = new AssetBonus(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpRecDate,_tmpBonusDisplayString,_tmpUnitsConversionRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Uses the same filter as list(isin, assetClass) but returns the newest ex-date first, so
   * element 0 is the latest bonus for the pair when the list is not empty.
   */
  @Override
  public List<AssetBonus> listDesc(final String isin, final AssetClassEnum assetClass) {
    final String _sql = "SELECT * FROM asset_bonus WHERE isin = ? AND asset_class = ? ORDER BY ex_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfBonusDisplayString = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_display_string");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<AssetBonus> _result = new ArrayList<AssetBonus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetBonus _item;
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
        final String _tmpBonusDisplayString;
        if (_cursor.isNull(_cursorIndexOfBonusDisplayString)) {
          _tmpBonusDisplayString = null;
        } else {
          _tmpBonusDisplayString = _cursor.getString(_cursorIndexOfBonusDisplayString);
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
        _item = new AssetBonus(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpRecDate,_tmpBonusDisplayString,_tmpUnitsConversionRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns bonuses for the pair whose ex-date is strictly before date, newest first; a bonus
   * whose ex-date equals date is left out. For example, with D1 < D2 < D3 stored and date D3, the
   * result is D2, D1.
   */
  @Override
  public List<AssetBonus> listDescUntilDate(final String isin, final AssetClassEnum assetClass,
      final Date date) {
    // The strict "<" makes the cutoff exclusive; the comparison is on converted text, as in
    // listAfterExDateUntilDate.
    final String _sql = "SELECT * FROM asset_bonus WHERE isin = ? AND asset_class = ? AND ex_date < ? ORDER BY ex_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = AssetClassConverter.fromAssetClass(assetClass);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // A null date, or one the converter turns into null, binds NULL and makes the result an empty
    // list.
    final String _tmp_1 = DateConverter.fromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "rec_date");
      final int _cursorIndexOfBonusDisplayString = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_display_string");
      final int _cursorIndexOfUnitsConversionRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "units_conversion_ratio");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<AssetBonus> _result = new ArrayList<AssetBonus>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetBonus _item;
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
        final String _tmpBonusDisplayString;
        if (_cursor.isNull(_cursorIndexOfBonusDisplayString)) {
          _tmpBonusDisplayString = null;
        } else {
          _tmpBonusDisplayString = _cursor.getString(_cursorIndexOfBonusDisplayString);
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
        _item = new AssetBonus(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpRecDate,_tmpBonusDisplayString,_tmpUnitsConversionRatio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this class calls its converters statically, so no converter
   * instances have to be handed to Room for it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
