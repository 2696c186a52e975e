/*
 * Runs the sovereign gold bond transaction queries against one RoomDatabase. These are a delete
 * keyed on symbol, date and type, a read of every row, and a read of one symbol's rows by
 * ascending date. The delete goes through an adapter built once in the constructor and is wrapped
 * in a database transaction. Both reads share the same row-to-object mapping, converting asset
 * type, dates, transaction type and timestamp through the converter classes, so a schema change
 * must be mirrored in each. Reads release their pooled statement and cursor in finally.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.asset.AssetTransactionTypeConverter;
import com.telvodor.geld.db.entities.SovereignGoldBondTransactions;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.enums.AssetType;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SovereignGoldBondTransactionsDao_Impl extends SovereignGoldBondTransactionsDao {
  private final RoomDatabase __db;

  /**
   * Holds the DELETE text and its binding logic, created once per DAO; each delete call binds one
   * entity's key fields into it.
   */
  private final EntityDeletionOrUpdateAdapter<SovereignGoldBondTransactions> __deletionAdapterOfSovereignGoldBondTransactions;

  public SovereignGoldBondTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__deletionAdapterOfSovereignGoldBondTransactions = new EntityDeletionOrUpdateAdapter<SovereignGoldBondTransactions>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on symbol, date and type together, so every row sharing those three
        // values is removed, not just one.
        return "DELETE FROM `sgb_transactions` WHERE `nse_symbol` = ? AND `date` = ? AND `type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SovereignGoldBondTransactions value) {
        // Each key field binds NULL when absent; because column = NULL never matches in SQL, an
        // entity with any null key field deletes nothing.
        if (value.getNseSymbol() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNseSymbol());
        }
        final String _tmp;
        // Date and type are turned into their stored text form by the converters before binding; a
        // converter that returns null falls through to bindNull.
        _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = AssetTransactionTypeConverter.fromTransactionType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
  }

  @Override
  protected void deleteTransaction(SovereignGoldBondTransactions transaction) {
    // The delete runs inside a transaction: marking it successful commits on endTransaction, while
    // an exception from handle skips that mark and the change is rolled back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity through bind above and executes the DELETE; no count of removed
      // rows reaches the caller.
      __deletionAdapterOfSovereignGoldBondTransactions.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed even after an exception.
      __db.endTransaction();
    }
  }

  @Override
  public List<SovereignGoldBondTransactions> listTransactions() {
    final String _sql = "SELECT * FROM sgb_transactions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Eight columns are resolved by name once; a missing or renamed column throws before rows
      // are mapped.
      final int _cursorIndexOfNseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "nse_symbol");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Pre-sized to the row count, so no rows yields an empty list; with no ORDER BY, order is
      // whatever SQLite returns.
      final List<SovereignGoldBondTransactions> _result = new ArrayList<SovereignGoldBondTransactions>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SovereignGoldBondTransactions _item;
        final String _tmpNseSymbol;
        _tmpNseSymbol = _cursor.getString(_cursorIndexOfNseSymbol);
        final AssetType _tmpAssetType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAssetType);
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp_1);
        final AssetTransactionTypes _tmpType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfType);
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_2);
        final Double _tmpPrice;
        // Price and units test for NULL first because getDouble reads NULL as 0.0, and a missing
        // price or unit count must stay null.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Date _tmpCreationDate;
        final String _tmp_3;
        // creation_date is read with DateConverter like date, while last_updated_timestamp goes
        // through TimestampConverter into a java.sql.Timestamp.
        _tmp_3 = _cursor.getString(_cursorIndexOfCreationDate);
        _tmpCreationDate = DateConverter.toDate(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        // The constructor takes asset type first and the NSE symbol last, unlike the column order;
        // keep this call in step with the SovereignGoldBondTransactions constructor.
        _item = new SovereignGoldBondTransactions(_tmpAssetType,_tmpDate,_tmpType,_tmpPrice,_tmpUnits,_tmpCreationDate,_tmpLastUpdatedTimestamp,_tmpNseSymbol);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as listTransactions, restricted to one symbol and sorted by the raw date column
   * ascending.
   */
  @Override
  protected List<SovereignGoldBondTransactions> listTransactionsByDateAscInternal(String id) {
    final String _sql = "SELECT * FROM sgb_transactions WHERE nse_symbol = ? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null symbol binds SQL NULL and returns an empty list, since nse_symbol = NULL matches no
    // row.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNseSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "nse_symbol");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final List<SovereignGoldBondTransactions> _result = new ArrayList<SovereignGoldBondTransactions>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SovereignGoldBondTransactions _item;
        final String _tmpNseSymbol;
        _tmpNseSymbol = _cursor.getString(_cursorIndexOfNseSymbol);
        final AssetType _tmpAssetType;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAssetType);
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        _tmpDate = DateConverter.toDate(_tmp_1);
        final AssetTransactionTypes _tmpType;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfType);
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_2);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Date _tmpCreationDate;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCreationDate);
        _tmpCreationDate = DateConverter.toDate(_tmp_3);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        // Identical row construction to listTransactions; edits to either mapping must be copied
        // to the other.
        _item = new SovereignGoldBondTransactions(_tmpAssetType,_tmpDate,_tmpType,_tmpPrice,_tmpUnits,_tmpCreationDate,_tmpLastUpdatedTimestamp,_tmpNseSymbol);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor close and statement release run even if a converter throws partway through the
      // rows.
      _cursor.close();
      _statement.release();
    }
  }
}
