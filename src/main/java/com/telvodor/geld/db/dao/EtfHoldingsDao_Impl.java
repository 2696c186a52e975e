/*
 * Implements EtfHoldingsDao on Room. The constructor prepares an insert-or-replace adapter and a
 * key-matched delete adapter on the same RoomDatabase. Writes run between beginTransaction and
 * endTransaction; reads assert that no suspending transaction is active, run a pooled
 * RoomSQLiteQuery through DBUtil and map each cursor row into an EtfHoldings. Asset type, date and
 * timestamp columns pass through AssetTypeConverter, DateConverter and TimestampConverter, and a
 * null value is bound or read as SQL NULL. The four list methods share the same row mapping and
 * differ only in their SQL and bound arguments.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.EtfHoldings;
import com.telvodor.geld.enums.AssetType;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Supplies the abstract queries of EtfHoldingsDao; insert and getEquityPercentage stay in the
 * parent and call down into these methods.
 */
@SuppressWarnings("unchecked")
public final class EtfHoldingsDao_Impl extends EtfHoldingsDao {
  /**
   * Used for every transaction and query below.
   */
  private final RoomDatabase __db;

  /**
   * Reused for each insert; it binds all six columns in table order.
   */
  private final EntityInsertionAdapter<EtfHoldings> __insertionAdapterOfEtfHoldings;

  /**
   * Used only by delete; it binds the three key columns and ignores the rest.
   */
  private final EntityDeletionOrUpdateAdapter<EtfHoldings> __deletionAdapterOfEtfHoldings;

  public EtfHoldingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEtfHoldings = new EntityInsertionAdapter<EtfHoldings>(__db) {
      @Override
      public String createQuery() {
        // Bind positions 1 to 6 follow this column list, so reordering the columns means changing
        // the bind indices to match.
        return "INSERT OR REPLACE INTO `etf_holdings` (`scheme_code`,`asset_type`,`holding_entity_code`,`holding_percentage`,`holding_update_date`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EtfHoldings value) {
        // A null field binds SQL NULL instead of a string.
        if (value.getSchemaCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSchemaCode());
        }
        // The enum value is turned into a string by the converter, and a null result from the
        // converter binds NULL as well.
        final String _tmp = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getHoldingEntityCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHoldingEntityCode());
        }
        if (value.getHoldingPercentage() == null) {
          stmt.bindNull(4);
        } else {
          // The Double is unboxed only after the null check, so a missing percentage stores NULL.
          stmt.bindDouble(4, value.getHoldingPercentage());
        }
        // Dates and timestamps are stored as converter strings, not numbers.
        final String _tmp_1 = DateConverter.fromDate(value.getHoldingUpdateDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
      }
    };
    // Deletes match on the primary key: scheme_code, asset_type and holding_entity_code.
    this.__deletionAdapterOfEtfHoldings = new EntityDeletionOrUpdateAdapter<EtfHoldings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `etf_holdings` WHERE `scheme_code` = ? AND `asset_type` = ? AND `holding_entity_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EtfHoldings value) {
        // Only the three key fields are read here, so the other fields of the passed object have
        // no effect on which row is deleted.
        if (value.getSchemaCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSchemaCode());
        }
        final String _tmp = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getHoldingEntityCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHoldingEntityCode());
        }
      }
    };
  }

  @Override
  protected void insertEtfHolding(final EtfHoldings etfHolding) {
    // Fails at once when called from a suspending transaction, before opening its own.
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful runs; an exception skips that line
    // and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEtfHoldings.insert(etfHolding);
      __db.setTransactionSuccessful();
    } finally {
      // Being in finally, endTransaction runs even when the insert throws, so the transaction is
      // closed either way.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EtfHoldings etfHolding) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the key-matched DELETE; if no row matches, nothing is removed and no error is
      // raised.
      __deletionAdapterOfEtfHoldings.handle(etfHolding);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EtfHoldings> listTopHoldings(final String schemeCode, final int limit) {
    // LIMIT is a bound parameter too, so the limit arrives as argument 2.
    final String _sql = "SELECT * FROM etf_holdings WHERE scheme_code = ? ORDER BY holding_percentage DESC LIMIT ?";
    // The argument count given to acquire must equal the number of ? placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (schemeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schemeCode);
    }
    _argIndex = 2;
    // The limit is bound as a long; in SQLite a negative LIMIT means no upper bound.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, and a missing column throws before
      // any row is read.
      final int _cursorIndexOfSchemaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_code");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfHoldingEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_entity_code");
      final int _cursorIndexOfHoldingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_percentage");
      final int _cursorIndexOfHoldingUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_update_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Sized from getCount(); a query with no rows returns an empty list, never null.
      final List<EtfHoldings> _result = new ArrayList<EtfHoldings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EtfHoldings _item;
        final String _tmpSchemaCode;
        if (_cursor.isNull(_cursorIndexOfSchemaCode)) {
          _tmpSchemaCode = null;
        } else {
          _tmpSchemaCode = _cursor.getString(_cursorIndexOfSchemaCode);
        }
        final AssetType _tmpAssetType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetType);
        }
        // A NULL asset_type reaches the converter as null, and the converter decides what that
        // maps to.
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
        final String _tmpHoldingEntityCode;
        if (_cursor.isNull(_cursorIndexOfHoldingEntityCode)) {
          _tmpHoldingEntityCode = null;
        } else {
          _tmpHoldingEntityCode = _cursor.getString(_cursorIndexOfHoldingEntityCode);
        }
        final Double _tmpHoldingPercentage;
        if (_cursor.isNull(_cursorIndexOfHoldingPercentage)) {
          _tmpHoldingPercentage = null;
        } else {
          _tmpHoldingPercentage = _cursor.getDouble(_cursorIndexOfHoldingPercentage);
        }
        final Date _tmpHoldingUpdateDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHoldingUpdateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHoldingUpdateDate);
        }
        _tmpHoldingUpdateDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // The constructor takes the scheme code last, not in column order, so arguments here must
        // follow the constructor's order.
        _item = new EtfHoldings(_tmpAssetType,_tmpHoldingEntityCode,_tmpHoldingPercentage,_tmpHoldingUpdateDate,_tmpLastUpdatedTimestamp,_tmpSchemaCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally returns the pooled query even
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EtfHoldings> list(final String schemeCode) {
    // Returns every row of one scheme in SQLite's order; getEquityPercentage in the parent sums
    // over this list.
    final String _sql = "SELECT * FROM etf_holdings WHERE scheme_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schemeCode == null) {
      // A null schemeCode binds NULL, and since scheme_code = NULL is never true in SQL, the list
      // comes back empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schemeCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchemaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_code");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfHoldingEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_entity_code");
      final int _cursorIndexOfHoldingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_percentage");
      final int _cursorIndexOfHoldingUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_update_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<EtfHoldings> _result = new ArrayList<EtfHoldings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EtfHoldings _item;
        final String _tmpSchemaCode;
        if (_cursor.isNull(_cursorIndexOfSchemaCode)) {
          _tmpSchemaCode = null;
        } else {
          _tmpSchemaCode = _cursor.getString(_cursorIndexOfSchemaCode);
        }
        final AssetType _tmpAssetType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
        final String _tmpHoldingEntityCode;
        if (_cursor.isNull(_cursorIndexOfHoldingEntityCode)) {
          _tmpHoldingEntityCode = null;
        } else {
          _tmpHoldingEntityCode = _cursor.getString(_cursorIndexOfHoldingEntityCode);
        }
        final Double _tmpHoldingPercentage;
        if (_cursor.isNull(_cursorIndexOfHoldingPercentage)) {
          _tmpHoldingPercentage = null;
        } else {
          _tmpHoldingPercentage = _cursor.getDouble(_cursorIndexOfHoldingPercentage);
        }
        final Date _tmpHoldingUpdateDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHoldingUpdateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHoldingUpdateDate);
        }
        _tmpHoldingUpdateDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // The row mapping matches listTopHoldings step for step, so a column change has to be made
        // in all four list methods.
        _item = new EtfHoldings(_tmpAssetType,_tmpHoldingEntityCode,_tmpHoldingPercentage,_tmpHoldingUpdateDate,_tmpLastUpdatedTimestamp,_tmpSchemaCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally so the pooled statement is reused even after an exception.
      _statement.release();
    }
  }

  @Override
  public List<EtfHoldings> listEquityHoldings(final String schemeCode) {
    // The filter compares against the literal 'EQUITY', so only rows whose stored asset_type
    // string is exactly that are returned.
    final String _sql = "SELECT * FROM etf_holdings WHERE scheme_code = ? AND asset_type = 'EQUITY'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schemeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schemeCode);
    }
    // Like the other reads, it runs without its own transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchemaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_code");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfHoldingEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_entity_code");
      final int _cursorIndexOfHoldingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_percentage");
      final int _cursorIndexOfHoldingUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_update_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<EtfHoldings> _result = new ArrayList<EtfHoldings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EtfHoldings _item;
        final String _tmpSchemaCode;
        if (_cursor.isNull(_cursorIndexOfSchemaCode)) {
          _tmpSchemaCode = null;
        } else {
          _tmpSchemaCode = _cursor.getString(_cursorIndexOfSchemaCode);
        }
        final AssetType _tmpAssetType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
        final String _tmpHoldingEntityCode;
        if (_cursor.isNull(_cursorIndexOfHoldingEntityCode)) {
          _tmpHoldingEntityCode = null;
        } else {
          _tmpHoldingEntityCode = _cursor.getString(_cursorIndexOfHoldingEntityCode);
        }
        final Double _tmpHoldingPercentage;
        if (_cursor.isNull(_cursorIndexOfHoldingPercentage)) {
          _tmpHoldingPercentage = null;
        } else {
          _tmpHoldingPercentage = _cursor.getDouble(_cursorIndexOfHoldingPercentage);
        }
        final Date _tmpHoldingUpdateDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHoldingUpdateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHoldingUpdateDate);
        }
        _tmpHoldingUpdateDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // Built with the same argument order as the other list methods.
        _item = new EtfHoldings(_tmpAssetType,_tmpHoldingEntityCode,_tmpHoldingPercentage,_tmpHoldingUpdateDate,_tmpLastUpdatedTimestamp,_tmpSchemaCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EtfHoldings> listEquityHoldingsByStock(final String ticker) {
    // Filters across all schemes by holding_entity_code, giving one row per stored scheme that
    // lists the ticker as equity.
    final String _sql = "SELECT * FROM etf_holdings where asset_type = 'EQUITY' AND holding_entity_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticker == null) {
      // A null ticker binds NULL, which never matches in SQL, so the list comes back empty.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticker);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchemaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_code");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfHoldingEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_entity_code");
      final int _cursorIndexOfHoldingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_percentage");
      final int _cursorIndexOfHoldingUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_update_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<EtfHoldings> _result = new ArrayList<EtfHoldings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EtfHoldings _item;
        final String _tmpSchemaCode;
        if (_cursor.isNull(_cursorIndexOfSchemaCode)) {
          _tmpSchemaCode = null;
        } else {
          _tmpSchemaCode = _cursor.getString(_cursorIndexOfSchemaCode);
        }
        final AssetType _tmpAssetType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
        final String _tmpHoldingEntityCode;
        if (_cursor.isNull(_cursorIndexOfHoldingEntityCode)) {
          _tmpHoldingEntityCode = null;
        } else {
          _tmpHoldingEntityCode = _cursor.getString(_cursorIndexOfHoldingEntityCode);
        }
        final Double _tmpHoldingPercentage;
        if (_cursor.isNull(_cursorIndexOfHoldingPercentage)) {
          _tmpHoldingPercentage = null;
        } else {
          _tmpHoldingPercentage = _cursor.getDouble(_cursorIndexOfHoldingPercentage);
        }
        final Date _tmpHoldingUpdateDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHoldingUpdateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfHoldingUpdateDate);
        }
        _tmpHoldingUpdateDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        // Each row becomes its own EtfHoldings, and the list is returned in SQLite's order because
        // the query has no ORDER BY.
        _item = new EtfHoldings(_tmpAssetType,_tmpHoldingEntityCode,_tmpHoldingPercentage,_tmpHoldingUpdateDate,_tmpLastUpdatedTimestamp,_tmpSchemaCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor is closed, on every path.
      _statement.release();
    }
  }

  /**
   * Returns an empty list: the converters above are called as static methods, so no converter
   * instances are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
