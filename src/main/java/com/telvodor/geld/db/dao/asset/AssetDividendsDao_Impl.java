/*
 * Stores and reads dividend rows in the asset_dividends table through Room: one replacing insert,
 * two deletes and four reads keyed by ISIN. On the way in, each entity field is turned into a
 * column value through the static converter classes. On the way out, the reverse converter methods
 * rebuild the field, and SQL NULL stays Java null in both directions. Writes run inside a database
 * transaction that is committed only if the statement completes. Every query object or shared
 * statement is released in a finally block, so pooled statements go back even when binding,
 * reading or executing throws.
 */
package com.telvodor.geld.db.dao.asset;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.AssetClassConverter;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.DividendDistributionTypeConverter;
import com.telvodor.geld.db.converters.DividendTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.AssetDividends;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DividendDistributionType;
import com.telvodor.geld.enums.DividendType;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetDividendsDao_Impl extends AssetDividendsDao {
  // Database that every statement here is compiled against; its beginTransaction,
  // setTransactionSuccessful and endTransaction bracket each write.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertDividend call, so the INSERT text is
  // compiled once per adapter rather than per call.
  private final EntityInsertionAdapter<AssetDividends> __insertionAdapterOfAssetDividends;

  // Matches rows on isin, ex_date and dividend_type only; the other fields of the passed entity
  // play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<AssetDividends> __deletionAdapterOfAssetDividends;

  // Single shared DELETE-by-ISIN statement reused across delete(String) calls; each use must
  // acquire it and release it, or later callers cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public AssetDividendsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAssetDividends = new EntityInsertionAdapter<AssetDividends>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing unique key is dropped and the new
        // row written, so saving the same dividend again overwrites it instead of failing. The
        // seven placeholders follow this column order, and bind below must fill them index for
        // index.
        return "INSERT OR REPLACE INTO `asset_dividends` (`isin`,`asset_class`,`ex_date`,`dividend_type`,`distribution_type`,`dividend_per_share`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetDividends value) {
        // A null ISIN is bound as SQL NULL, because the column value cannot be passed to
        // bindString as null.
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // The enum is stored as the converter's string form; when the converter returns null the
        // column gets NULL.
        final String _tmp = AssetClassConverter.fromAssetClass(value.getAssetClass());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The ex date is stored as text from DateConverter; the delete and read methods convert
        // their dates the same way so that equality and ordering compare like with like.
        final String _tmp_1 = DateConverter.fromDate(value.getExDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = DividendTypeConverter.fromAssetType(value.getDividendType());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = DividendDistributionTypeConverter.fromDividendDistributionType(value.getDistributionType());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        // The amount is a boxed Double, and checking for null first stops a null from being
        // unboxed into bindDouble, which would throw NullPointerException.
        if (value.getDividendPerShare() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getDividendPerShare());
        }
        // The last-updated time is stored as text through TimestampConverter and bound as NULL
        // when the converter yields null.
        final String _tmp_4 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
      }
    };
    this.__deletionAdapterOfAssetDividends = new EntityDeletionOrUpdateAdapter<AssetDividends>(__db) {
      @Override
      public String createQuery() {
        // Because "= NULL" is never true in SQL, an entity whose ISIN, ex date or dividend type
        // converts to null deletes nothing.
        return "DELETE FROM `asset_dividends` WHERE `isin` = ? AND `ex_date` = ? AND `dividend_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssetDividends value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // The date must pass through the same fromDate call used on insert, or its text would not
        // equal the stored ex_date and no row would match.
        final String _tmp = DateConverter.fromDate(value.getExDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = DividendTypeConverter.fromAssetType(value.getDividendType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    // Removes every dividend row of one ISIN, whatever its ex date or dividend type.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asset_dividends WHERE isin = ?";
        return _query;
      }
    };
  }

  // If the adapter insert throws, setTransactionSuccessful is skipped and endTransaction in the
  // finally block rolls the write back, leaving the table unchanged.
  @Override
  protected void insertDividend(final AssetDividends dividend) {
    // Refuses the call when the thread is inside a suspending transaction, since this blocking
    // write would otherwise run on that thread outside the coroutine's control.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssetDividends.insert(dividend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the single row whose isin, ex date and dividend type equal those of the given entity.
  // It runs in its own transaction, with the same commit-or-roll-back rule as insertDividend.
  @Override
  public void delete(final AssetDividends dividend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the three key values and runs the DELETE; the count of removed rows it
      // returns is not used here.
      __deletionAdapterOfAssetDividends.handle(dividend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // A null ISIN is bound as NULL, and "isin = NULL" matches no row, so the call then removes
  // nothing.
  @Override
  public void delete(final String isin) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement; the matching release sits in the finally block so an exception
    // cannot keep it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    // Binding happens before the transaction opens; only the execution itself has to be inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not handed to another caller while this
      // transaction is still open.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the first row with this ISIN and ex date, or null when there is none. The query has no
  // ORDER BY and no dividend type filter, so when several types share a date, which one is
  // returned is not fixed.
  @Override
  public AssetDividends getDividendForDate(final String isin, final Date date) {
    final String _sql = "SELECT * FROM asset_dividends WHERE isin = ? AND ex_date = ?";
    // The second argument is the number of placeholders, two here; the query object comes from a
    // shared pool and is given back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    // Converted exactly as on insert so the text comparison with ex_date can match; a null date
    // binds NULL and then no row matches, giving null.
    final String _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks it until the cursor is returned.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read; a missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfDividendType = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_type");
      final int _cursorIndexOfDistributionType = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_type");
      final int _cursorIndexOfDividendPerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_per_share");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final AssetDividends _result;
      // moveToFirst is false for an empty result, which leads to the null return below.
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
        // The converter receives null when the column is NULL; what it returns for that case
        // decides the entity's asset class.
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp_1);
        final Date _tmpExDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_2);
        final DividendType _tmpDividendType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDividendType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDividendType);
        }
        _tmpDividendType = DividendTypeConverter.toAssetType(_tmp_3);
        final DividendDistributionType _tmpDistributionType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDistributionType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDistributionType);
        }
        _tmpDistributionType = DividendDistributionTypeConverter.toDividendDistributionType(_tmp_4);
        final Double _tmpDividendPerShare;
        if (_cursor.isNull(_cursorIndexOfDividendPerShare)) {
          _tmpDividendPerShare = null;
        } else {
          _tmpDividendPerShare = _cursor.getDouble(_cursorIndexOfDividendPerShare);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        // Constructor arguments follow the entity's field order: ISIN, asset class, ex date,
        // dividend type, distribution type, amount and timestamp.
        _result = new AssetDividends(_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpDividendType,_tmpDistributionType,_tmpDividendPerShare,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor closed before the query object goes back to the pool, since the cursor was produced
      // from it.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows for one ISIN, oldest ex date first. When nothing matches, including a null
  // ISIN, the result is an empty list rather than null.
  @Override
  public List<AssetDividends> listByExDateAsc(final String isin) {
    // ex_date holds converter text, so ORDER BY sorts it as text; the order is chronological only
    // as far as that text form sorts chronologically.
    final String _sql = "SELECT * FROM asset_dividends WHERE isin = ? ORDER BY ex_date ASC";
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
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfDividendType = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_type");
      final int _cursorIndexOfDistributionType = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_type");
      final int _cursorIndexOfDividendPerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_per_share");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Capacity is taken from the row count so the list never has to grow while it is filled.
      final List<AssetDividends> _result = new ArrayList<AssetDividends>(_cursor.getCount());
      // A new cursor sits before its first row, so the first moveToNext lands on row one and the
      // loop ends after the last row.
      while (_cursor.moveToNext()) {
        final AssetDividends _item;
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
        final DividendType _tmpDividendType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDividendType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDividendType);
        }
        _tmpDividendType = DividendTypeConverter.toAssetType(_tmp_2);
        final DividendDistributionType _tmpDistributionType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDistributionType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDistributionType);
        }
        _tmpDistributionType = DividendDistributionTypeConverter.toDividendDistributionType(_tmp_3);
        final Double _tmpDividendPerShare;
        if (_cursor.isNull(_cursorIndexOfDividendPerShare)) {
          _tmpDividendPerShare = null;
        } else {
          _tmpDividendPerShare = _cursor.getDouble(_cursorIndexOfDividendPerShare);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        _item = new AssetDividends(_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpDividendType,_tmpDistributionType,_tmpDividendPerShare,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as listByExDateAsc, with the order reversed so the latest ex date comes
  // first.
  @Override
  public List<AssetDividends> listByExDateDesc(final String isin) {
    final String _sql = "SELECT * FROM asset_dividends WHERE isin = ? ORDER BY ex_date DESC";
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
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfDividendType = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_type");
      final int _cursorIndexOfDistributionType = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_type");
      final int _cursorIndexOfDividendPerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_per_share");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<AssetDividends> _result = new ArrayList<AssetDividends>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetDividends _item;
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
        final DividendType _tmpDividendType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDividendType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDividendType);
        }
        _tmpDividendType = DividendTypeConverter.toAssetType(_tmp_2);
        final DividendDistributionType _tmpDistributionType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDistributionType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDistributionType);
        }
        _tmpDistributionType = DividendDistributionTypeConverter.toDividendDistributionType(_tmp_3);
        final Double _tmpDividendPerShare;
        if (_cursor.isNull(_cursorIndexOfDividendPerShare)) {
          _tmpDividendPerShare = null;
        } else {
          _tmpDividendPerShare = _cursor.getDouble(_cursorIndexOfDividendPerShare);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        _item = new AssetDividends(_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpDividendType,_tmpDistributionType,_tmpDividendPerShare,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns dividends of one ISIN whose ex date is strictly after the given date, newest first. A
  // dividend dated exactly on that date is left out, and a null date binds NULL, so "ex_date >
  // NULL" matches nothing and the list is empty.
  @Override
  public List<AssetDividends> listDividendsAfterDate(final String isin, final Date date) {
    // The > test compares the stored text with the converted argument, so it follows the same text
    // ordering as the ORDER BY.
    final String _sql = "SELECT * FROM asset_dividends WHERE isin = ? and ex_date > ? ORDER BY ex_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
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
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfDividendType = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_type");
      final int _cursorIndexOfDistributionType = CursorUtil.getColumnIndexOrThrow(_cursor, "distribution_type");
      final int _cursorIndexOfDividendPerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_per_share");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<AssetDividends> _result = new ArrayList<AssetDividends>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AssetDividends _item;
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
        final DividendType _tmpDividendType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfDividendType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfDividendType);
        }
        _tmpDividendType = DividendTypeConverter.toAssetType(_tmp_3);
        final DividendDistributionType _tmpDistributionType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDistributionType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDistributionType);
        }
        _tmpDistributionType = DividendDistributionTypeConverter.toDividendDistributionType(_tmp_4);
        final Double _tmpDividendPerShare;
        if (_cursor.isNull(_cursorIndexOfDividendPerShare)) {
          _tmpDividendPerShare = null;
        } else {
          _tmpDividendPerShare = _cursor.getDouble(_cursorIndexOfDividendPerShare);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        _item = new AssetDividends(_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpDividendType,_tmpDistributionType,_tmpDividendPerShare,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every converter used above is called through static methods; none has to be
  // supplied to the database as an instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
