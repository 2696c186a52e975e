/*
 * Implements the abstract MutualFundHoldingsDao on Room, keeping one row per holding in the
 * mutual_fund_holdings table. The constructor builds two statement adapters that map an entity's
 * fields to placeholders: one upserts all six columns, the other deletes by a three-column key.
 * Writes run inside a transaction on the shared RoomDatabase. Each read binds its arguments to a
 * pooled query, walks the cursor and rebuilds entities, converting asset type, date and timestamp
 * back from their stored strings, then releases the cursor and the statement in a finally block.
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
import com.telvodor.geld.db.entities.MutualFundHoldings;
import com.telvodor.geld.enums.AssetType;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MutualFundHoldingsDao_Impl extends MutualFundHoldingsDao {
  // Shared database handle; both adapters are built on it and every method runs its statements
  // through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MutualFundHoldings> __insertionAdapterOfMutualFundHoldings;

  private final EntityDeletionOrUpdateAdapter<MutualFundHoldings> __deletionAdapterOfMutualFundHoldings;

  public MutualFundHoldingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Upsert statement: with INSERT OR REPLACE, a row that clashes on a unique key is deleted and
    // the new row written in its place, so reinserting a holding overwrites all six columns.
    this.__insertionAdapterOfMutualFundHoldings = new EntityInsertionAdapter<MutualFundHoldings>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mutual_fund_holdings` (`scheme_code`,`asset_type`,`holding_entity_code`,`holding_percentage`,`holding_update_date`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MutualFundHoldings value) {
        // Placeholders are numbered 1 to 6 in the order of the column list above; a null field, or
        // a converter that returns null, binds SQL NULL instead of a value.
        if (value.getSchemaCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSchemaCode());
        }
        // Asset type, date and timestamp are stored as the strings their converters produce, so
        // every read must convert back with the matching to-method.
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
          // The null check must come first because the boxed Double is unboxed for bindDouble and
          // would throw a NullPointerException on null.
          stmt.bindDouble(4, value.getHoldingPercentage());
        }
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
    // Delete is keyed on scheme_code, asset_type and holding_entity_code only; the entity's other
    // fields play no part in which row is removed.
    this.__deletionAdapterOfMutualFundHoldings = new EntityDeletionOrUpdateAdapter<MutualFundHoldings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mutual_fund_holdings` WHERE `scheme_code` = ? AND `asset_type` = ? AND `holding_entity_code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MutualFundHoldings value) {
        // A null in any key part binds NULL, and since a comparison with NULL is never true in
        // SQL, the statement then deletes nothing.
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

  // Runs the upsert in its own transaction; if insert throws, setTransactionSuccessful is skipped
  // and endTransaction rolls the write back.
  @Override
  protected void insertMutualFundHolding(final MutualFundHoldings mutualFundHolding) {
    // Room's check that this blocking call is not made while a suspending transaction is in
    // progress on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMutualFundHoldings.insert(mutualFundHolding);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the delete statement for the given entity; its count of removed rows is not
  // returned, so deleting a holding that is not stored passes silently.
  @Override
  public void delete(final MutualFundHoldings holding) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMutualFundHoldings.handle(holding);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MutualFundHoldings> list(final String schemeCode) {
    // Both comparisons are false for a NULL holding_percentage, so the condition keeps every row
    // with a non-null percentage and drops only the nulls: 0.05 and 12.0 both pass, NULL does not.
    // Results come highest percentage first.
    final String _sql = "SELECT * FROM mutual_fund_holdings WHERE scheme_code = ? AND (holding_percentage >= 0.1 OR holding_percentage < 0.1) ORDER BY holding_percentage DESC";
    // acquire takes a query object from Room's pool sized for one argument; it must be released
    // after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null scheme code binds NULL, which scheme_code = ? never matches, so the result is an
    // empty list rather than an error.
    if (schemeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schemeCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // at once instead of failing on each row.
      final int _cursorIndexOfSchemeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_code");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfHoldingEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_entity_code");
      final int _cursorIndexOfHoldingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_percentage");
      final int _cursorIndexOfHoldingUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_update_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Capacity is set to the row count so the list does not grow again while it is filled.
      final List<MutualFundHoldings> _result = new ArrayList<MutualFundHoldings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MutualFundHoldings _item;
        final String _tmpSchemeCode;
        // Every cell is checked with isNull first so that SQL NULL becomes Java null; the three
        // converted columns hand their raw string, possibly null, to the converter's to-method.
        if (_cursor.isNull(_cursorIndexOfSchemeCode)) {
          _tmpSchemeCode = null;
        } else {
          _tmpSchemeCode = _cursor.getString(_cursorIndexOfSchemeCode);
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
        // Arguments must follow the constructor's order: scheme code, asset type, entity code,
        // percentage, update date, timestamp.
        _item = new MutualFundHoldings(_tmpSchemeCode,_tmpAssetType,_tmpHoldingEntityCode,_tmpHoldingPercentage,_tmpHoldingUpdateDate,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MutualFundHoldings> listEquityHoldingsForMutualFund(final String schemeCode) {
    // 'EQUITY' is compared against the stored string, so it must equal what
    // AssetTypeConverter.fromAssetType writes for that asset type. The >= 0.1 filter drops
    // holdings below 0.1 and NULL percentages: 0.1 is kept, 0.09 is not.
    final String _sql = "SELECT * FROM mutual_fund_holdings WHERE scheme_code = ? AND asset_type = 'EQUITY' AND holding_percentage >= 0.1 ORDER BY holding_percentage DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (schemeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schemeCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchemeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_code");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfHoldingEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_entity_code");
      final int _cursorIndexOfHoldingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_percentage");
      final int _cursorIndexOfHoldingUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_update_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<MutualFundHoldings> _result = new ArrayList<MutualFundHoldings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MutualFundHoldings _item;
        final String _tmpSchemeCode;
        if (_cursor.isNull(_cursorIndexOfSchemeCode)) {
          _tmpSchemeCode = null;
        } else {
          _tmpSchemeCode = _cursor.getString(_cursorIndexOfSchemeCode);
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
        _item = new MutualFundHoldings(_tmpSchemeCode,_tmpAssetType,_tmpHoldingEntityCode,_tmpHoldingPercentage,_tmpHoldingUpdateDate,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MutualFundHoldings> listTopHoldings(final String schemeCode, final int limit) {
    // SQLite sorts NULL below every number, so under DESC the null percentages come last. For
    // example, percentages 5.0, NULL, 8.0 and 2.0 with a limit of 3 give 8.0, 5.0 and 2.0.
    final String _sql = "SELECT * FROM mutual_fund_holdings WHERE scheme_code = ? ORDER BY holding_percentage DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (schemeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, schemeCode);
    }
    _argIndex = 2;
    // The int limit is bound as a long. In SQLite a negative LIMIT means no upper bound, so -1
    // returns every holding of the scheme, and 0 returns none.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchemeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_code");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfHoldingEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_entity_code");
      final int _cursorIndexOfHoldingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_percentage");
      final int _cursorIndexOfHoldingUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_update_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<MutualFundHoldings> _result = new ArrayList<MutualFundHoldings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MutualFundHoldings _item;
        final String _tmpSchemeCode;
        if (_cursor.isNull(_cursorIndexOfSchemeCode)) {
          _tmpSchemeCode = null;
        } else {
          _tmpSchemeCode = _cursor.getString(_cursorIndexOfSchemeCode);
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
        _item = new MutualFundHoldings(_tmpSchemeCode,_tmpAssetType,_tmpHoldingEntityCode,_tmpHoldingPercentage,_tmpHoldingUpdateDate,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MutualFundHoldings> listMutualFundEquityHoldingsByStock(final String ticker) {
    // Searches across all schemes for equity rows of one holding entity. With no ORDER BY, rows
    // come in whatever order SQLite returns them, and a null ticker matches nothing.
    final String _sql = "SELECT * FROM mutual_fund_holdings where asset_type = 'EQUITY' AND holding_entity_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticker);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSchemeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme_code");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfHoldingEntityCode = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_entity_code");
      final int _cursorIndexOfHoldingPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_percentage");
      final int _cursorIndexOfHoldingUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "holding_update_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<MutualFundHoldings> _result = new ArrayList<MutualFundHoldings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MutualFundHoldings _item;
        final String _tmpSchemeCode;
        if (_cursor.isNull(_cursorIndexOfSchemeCode)) {
          _tmpSchemeCode = null;
        } else {
          _tmpSchemeCode = _cursor.getString(_cursorIndexOfSchemeCode);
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
        _item = new MutualFundHoldings(_tmpSchemeCode,_tmpAssetType,_tmpHoldingEntityCode,_tmpHoldingPercentage,_tmpHoldingUpdateDate,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters needed from the database; the three converters are instead called
  // directly through their static methods inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
