/*
 * Stores and reads dividend rows in the SQLite table dividends_v3 through a Room database handle,
 * as the concrete form of DividendsV2Dao. Writes use three statements set up once in the
 * constructor: an insert-or-replace of all nine columns, a delete matched on portfolio_id, isin,
 * asset_class and ex_date, and a delete matched on portfolio_id and isin only, and each write runs
 * in its own transaction. Reads run a SELECT, find each column's index by name, and rebuild every
 * row into a DividendsV2, with SQL NULL becoming Java null. Asset class, ex-date and the two
 * timestamps are stored as text and pass through AssetClassConverter, DateConverter and
 * TimestampConverter on the way in and back through the same converters on the way out, so those
 * converters must stay inverse to each other.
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
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.asset.DividendsV2;
import com.telvodor.geld.enums.AssetClassEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DividendsV2Dao_Impl extends DividendsV2Dao {
  // Shared database handle; the adapters and queries below all run against it, so statements
  // executed by the adapters join the transaction the DAO method opens on it.
  private final RoomDatabase __db;

  // Reused insert statement; its bind order must match the column list in its query.
  private final EntityInsertionAdapter<DividendsV2> __insertionAdapterOfDividendsV2;

  // Reused delete statement that identifies a row by the same four columns the bind step fills in.
  private final EntityDeletionOrUpdateAdapter<DividendsV2> __deletionAdapterOfDividendsV2;

  // Single prepared delete reused across calls; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the adapter objects; no SQL runs here, so constructing the DAO touches no rows.
  public DividendsV2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDividendsV2 = new EntityInsertionAdapter<DividendsV2>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a clash on a unique or primary key delete the old row and write
        // the new one. The stored creation_timestamp is then whatever the passed object carries,
        // not the old row's value. Placeholder n is filled by bind index n below.
        return "INSERT OR REPLACE INTO `dividends_v3` (`portfolio_id`,`isin`,`asset_class`,`ex_date`,`dividend_per_share`,`units`,`total_dividend`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DividendsV2 value) {
        // The portfolio id is a primitive long and is always bound as a value, never NULL.
        stmt.bindLong(1, value.getPortfolioId());
        // Android's statement bindString rejects a null argument, so every nullable value is
        // checked and bound with bindNull instead.
        if (value.getIsin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsin());
        }
        // The asset class is stored as the converter's text form; a null result from the converter
        // is stored as NULL.
        final String _tmp = AssetClassConverter.fromAssetClass(value.getAssetClass());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The ex-date is kept as text, so the ORDER BY ex_date queries compare these strings, and
        // date order depends on the text format DateConverter produces.
        final String _tmp_1 = DateConverter.fromDate(value.getExDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The amount is a boxed Double; checking for null before the call avoids a
        // NullPointerException when it is unboxed for bindDouble.
        if (value.getDividendPerShare() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getDividendPerShare());
        }
        if (value.getUnits() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getUnits());
        }
        if (value.getTotalDividend() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getTotalDividend());
        }
        // Both timestamps go through the same converter, so creation and last-update values share
        // one text format.
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfDividendsV2 = new EntityDeletionOrUpdateAdapter<DividendsV2>(__db) {
      @Override
      public String createQuery() {
        // In SQL, a comparison with NULL is never true, so an entity whose isin, asset class or
        // ex-date binds as NULL matches and deletes no row.
        return "DELETE FROM `dividends_v3` WHERE `portfolio_id` = ? AND `isin` = ? AND `asset_class` = ? AND `ex_date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DividendsV2 value) {
        // Only the four matching columns are bound, in the same order as the placeholders in the
        // WHERE clause.
        stmt.bindLong(1, value.getPortfolioId());
        if (value.getIsin() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIsin());
        }
        final String _tmp = AssetClassConverter.fromAssetClass(value.getAssetClass());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getExDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every dividend row for the portfolio and ISIN, whatever its asset_class or
        // ex_date.
        final String _query = "DELETE FROM dividends_v3 WHERE portfolio_id = ? AND isin = ?";
        return _query;
      }
    };
  }

  @Override
  protected void insertDividend(final DividendsV2 dividend) {
    // Guards against being called inside a Room coroutine transaction, where this blocking style
    // of transaction is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    try {
      __insertionAdapterOfDividendsV2.insert(dividend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DividendsV2 dividend) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here, so deleting a row that
      // does not exist is silently a no-op.
      __deletionAdapterOfDividendsV2.handle(dividend);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long portfolioId, final String isin) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after it ends, in
    // the finally block, so it is returned for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, portfolioId);
    // A null ISIN is bound as NULL, and isin = NULL matches nothing, so delete(id, null) removes
    // no rows.
    if (isin == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, isin);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; zero matches is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<DividendsV2> list() {
    final String _sql = "SELECT * FROM dividends_v3";
    // Takes a query object from Room's shared pool with zero argument slots; it must go back
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no in-memory copy of the cursor, and null means the query cannot
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the column order of SELECT *
      // does not matter; a renamed or missing column throws here before any row is read.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfDividendPerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_per_share");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfTotalDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "total_dividend");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The list is presized to the row count so it does not grow while filling.
      final List<DividendsV2> _result = new ArrayList<DividendsV2>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and stops the loop
      // when no rows remain.
      while (_cursor.moveToNext()) {
        final DividendsV2 _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpIsin;
        // isNull is checked before each read because Android cursors return 0 or 0.0 for NULL
        // numeric columns, which would be indistinguishable from a stored zero.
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
        // The converter receives null for a NULL column and decides what that becomes.
        _tmpAssetClass = AssetClassConverter.toAssetClass(_tmp);
        final java.sql.Date _tmpExDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_1);
        final Double _tmpDividendPerShare;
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
        final java.sql.Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        // The constructor takes the two timestamps first, then the key fields and amounts, which
        // is not the column order, so a change to the DividendsV2 constructor's parameter order
        // must be matched here.
        _item = new DividendsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpDividendPerShare,_tmpUnits,_tmpTotalDividend);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a converter throws partway
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DividendsV2> list(final long portfolioId) {
    final String _sql = "SELECT * FROM dividends_v3 WHERE portfolio_id = ?";
    // One argument slot for the portfolio id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are 1-based, matching the first ? in the query.
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfDividendPerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_per_share");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfTotalDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "total_dividend");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<DividendsV2> _result = new ArrayList<DividendsV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DividendsV2 _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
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
        final java.sql.Date _tmpExDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_1);
        final Double _tmpDividendPerShare;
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
        final java.sql.Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        // Same argument order as in list(); keep every copy in step with the DividendsV2
        // constructor.
        _item = new DividendsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpDividendPerShare,_tmpUnits,_tmpTotalDividend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DividendsV2> listByExDateAsc(final long portfolioId, final String isin) {
    final String _sql = "SELECT * FROM dividends_v3 WHERE portfolio_id = ? AND isin = ? ORDER BY ex_date ASC";
    // Two argument slots: slot 1 for the portfolio id and slot 2 for the ISIN.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfDividendPerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_per_share");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfTotalDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "total_dividend");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<DividendsV2> _result = new ArrayList<DividendsV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DividendsV2 _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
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
        final java.sql.Date _tmpExDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_1);
        final Double _tmpDividendPerShare;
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
        final java.sql.Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        // Built field by field the same way as in the other list methods.
        _item = new DividendsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpDividendPerShare,_tmpUnits,_tmpTotalDividend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DividendsV2> listByExDateDesc(final long portfolioId, final String isin) {
    // DESC reverses the text comparison of ex_date; rows with equal ex-dates come back in no fixed
    // relative order.
    final String _sql = "SELECT * FROM dividends_v3 WHERE portfolio_id = ? AND isin = ? ORDER BY ex_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfDividendPerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_per_share");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfTotalDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "total_dividend");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<DividendsV2> _result = new ArrayList<DividendsV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DividendsV2 _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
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
        final java.sql.Date _tmpExDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_1);
        final Double _tmpDividendPerShare;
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
        final java.sql.Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        _item = new DividendsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpDividendPerShare,_tmpUnits,_tmpTotalDividend);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DividendsV2> listByExDateDesc(final long portfolioId) {
    final String _sql = "SELECT * FROM dividends_v3 WHERE portfolio_id = ? ORDER BY ex_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetClass = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_class");
      final int _cursorIndexOfExDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ex_date");
      final int _cursorIndexOfDividendPerShare = CursorUtil.getColumnIndexOrThrow(_cursor, "dividend_per_share");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfTotalDividend = CursorUtil.getColumnIndexOrThrow(_cursor, "total_dividend");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<DividendsV2> _result = new ArrayList<DividendsV2>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DividendsV2 _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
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
        final java.sql.Date _tmpExDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExDate);
        }
        _tmpExDate = DateConverter.toDate(_tmp_1);
        final Double _tmpDividendPerShare;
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
        final java.sql.Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final java.sql.Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        _item = new DividendsV2(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpIsin,_tmpAssetClass,_tmpExDate,_tmpDividendPerShare,_tmpUnits,_tmpTotalDividend);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Released in the finally block so the pooled query returns to the pool on every path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the converters are called here as static methods, so no
  // converter instances have to be supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
