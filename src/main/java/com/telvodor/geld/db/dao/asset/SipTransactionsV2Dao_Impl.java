/*
 * Saves, deletes and reads rows of the sip_transactions_v2 SQLite table through Room, turning each
 * row into a SipTransactionsV2 whose price is a nested AssetPriceV2 that holds a timestamp and a
 * Money. The constructor builds an insert adapter, a delete-by-id adapter and two reusable delete
 * statements, all on the same RoomDatabase. Each write method wraps its single statement in a
 * database transaction. The three read methods run a SELECT, look up column indexes by name and
 * build one object per row. Transaction types and timestamps are stored as strings made by
 * AssetTransactionTypeConverter and TimestampConverter, and are parsed back by the same
 * converters.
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

import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.asset.AssetTransactionTypeConverter;
import com.telvodor.geld.db.entities.AssetPriceV2;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.SipTransactionsV2;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SipTransactionsV2Dao_Impl extends SipTransactionsV2Dao {
  // Every adapter, statement and query in this class runs against this database, so they all share
  // its transaction state.
  private final RoomDatabase __db;

  // Writes a whole entity, with its price spread over three columns; used only by
  // insertSipTransaction.
  private final EntityInsertionAdapter<SipTransactionsV2> __insertionAdapterOfSipTransactionsV2;

  // Deletes by the id primary key alone, so the other fields of the object passed in play no part
  // in which row goes.
  private final EntityDeletionOrUpdateAdapter<SipTransactionsV2> __deletionAdapterOfSipTransactionsV2;

  // Reusable statement that deletes by sip_id; delete(long) acquires it and must release it after
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement with no arguments that empties the whole table; deleteAll acquires and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SipTransactionsV2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSipTransactionsV2 = new EntityInsertionAdapter<SipTransactionsV2>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the insert. nullif(?, 0) turns an id of 0 into
        // NULL so the database picks the key: an unsaved transaction with id 0 gets a new id,
        // while id 7 is written as 7.
        return "INSERT OR ABORT INTO `sip_transactions_v2` (`sip_id`,`transaction_id`,`id`,`isin`,`type`,`units`,`creation_timestamp`,`last_updated_timestamp`,`asset_price_timestamp`,`asset_price_currency_code`,`asset_price_value`) VALUES (?,?,nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SipTransactionsV2 value) {
        // Bind positions must follow the column list above: 1 sip_id, 2 transaction_id, 3 id, then
        // isin, type, units, the two timestamps and the three price columns.
        stmt.bindLong(1, value.getSipId());
        stmt.bindLong(2, value.getTransactionId());
        stmt.bindLong(3, value.getId());
        if (value.getIsin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIsin());
        }
        final String _tmp;
        // The enum is stored as the converter's string, and read methods turn it back with the
        // matching converter; a null result is written as SQL NULL.
        _tmp = AssetTransactionTypeConverter.fromTransactionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Units is a boxed Double, so a missing value is stored as NULL rather than 0.0.
        if (value.getUnits() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getUnits());
        }
        final String _tmp_1;
        // Timestamps are stored as text from TimestampConverter, so whatever they sort or compare
        // by depends on that string format.
        _tmp_1 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // The nested price is flattened into asset_price_timestamp, asset_price_currency_code and
        // asset_price_value; each null branch below still binds every placeholder from 9 to 11.
        final AssetPriceV2 _tmpPrice = value.getPrice();
        if (_tmpPrice != null) {
          final String _tmp_3;
          _tmp_3 = TimestampConverter.fromTimestamp(_tmpPrice.getTimestamp());
          if (_tmp_3 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_3);
          }
          final Money _tmpPrice_1 = _tmpPrice.getPrice();
          if (_tmpPrice_1 != null) {
            if (_tmpPrice_1.getCurrencyCode() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpPrice_1.getCurrencyCode());
            }
            if (_tmpPrice_1.getValue() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindDouble(11, _tmpPrice_1.getValue());
            }
          } else {
            // A price with no Money leaves both money columns NULL but keeps its timestamp.
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
        } else {
          // No price at all: all three price columns are NULL.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfSipTransactionsV2 = new EntityDeletionOrUpdateAdapter<SipTransactionsV2>(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, since id is the key; an id that matches nothing deletes
        // nothing.
        return "DELETE FROM `sip_transactions_v2` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SipTransactionsV2 value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every transaction that belongs to one sip_id.
        final String _query = "DELETE FROM sip_transactions_v2 WHERE sip_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM sip_transactions_v2";
        return _query;
      }
    };
  }

  @Override
  protected void insertSipTransaction(final SipTransactionsV2 transaction) {
    // Fails fast if called from inside a suspending transaction. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the work back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An OR ABORT conflict, such as a clash on the id key, surfaces here as an exception.
      __insertionAdapterOfSipTransactionsV2.insert(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SipTransactionsV2 transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the id-keyed delete; a missing row is not an error, it just affects zero rows.
      __deletionAdapterOfSipTransactionsV2.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final long sipId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in the finally block, so it can be
    // reused even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // The argument is bound before the transaction starts; a sipId with no rows simply deletes
    // nothing.
    _stmt.bindLong(_argIndex, sipId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is returned whether the delete
      // committed or rolled back.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, so the statement runs as acquired.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns one sip's transactions of a single type, built row by row as in list().
  @Override
  public List<SipTransactionsV2> getTransactionsByType(final long sipId,
      final AssetTransactionTypes type) {
    final String _sql = "SELECT * FROM sip_transactions_v2 WHERE sip_id = ? AND type = ?";
    // Room query object sized for two arguments: sip_id first, then type.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sipId);
    _argIndex = 2;
    final String _tmp;
    // Uses the same converter as the insert, so the stored text and the argument compare equal. If
    // it returns null, the bound NULL makes type = ? never true and the list comes back empty.
    _tmp = AssetTransactionTypeConverter.fromTransactionType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT with no cancellation signal; the cursor is closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A column missing from the
      // table makes getColumnIndexOrThrow throw instead of reading the wrong field.
      final int _cursorIndexOfSipId = CursorUtil.getColumnIndexOrThrow(_cursor, "sip_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPriceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_price_timestamp");
      final int _cursorIndexOfPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_price_currency_code");
      final int _cursorIndexOfPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_price_value");
      // Presized to the row count; no matching rows gives an empty list, never null.
      final List<SipTransactionsV2> _result = new ArrayList<SipTransactionsV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SipTransactionsV2 _item;
        final long _tmpSipId;
        // The key columns are read as primitive longs; the nullable columns below are checked with
        // isNull first, so SQL NULL becomes Java null.
        _tmpSipId = _cursor.getLong(_cursorIndexOfSipId);
        final long _tmpTransactionId;
        _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        // The converter gets null when the type column is NULL and decides the resulting enum
        // value itself.
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          // A NULL units column stays null here instead of becoming 0.0.
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final AssetPriceV2 _tmpPrice;
        final Timestamp _tmpPrice_1;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPriceTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPriceTimestamp);
        }
        // The price timestamp is parsed the same way as the row's own timestamps.
        _tmpPrice_1 = TimestampConverter.toTimestamp(_tmp_4);
        final Money _tmpPrice_2;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfPriceCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfPriceCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfPriceValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfPriceValue);
        }
        // Money and AssetPriceV2 are always built. A row inserted with a null price therefore
        // reads back with a non-null price whose fields are null.
        _tmpPrice_2 = new Money(_tmpCurrencyCode,_tmpValue);
        _tmpPrice = new AssetPriceV2(_tmpPrice_1,_tmpPrice_2);
        // The constructor order differs from the column order: id, isin, type, price, units,
        // creation, last updated, sipId, transactionId.
        _item = new SipTransactionsV2(_tmpId,_tmpIsin,_tmpType,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpSipId,_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a converter throws, so the cursor is never leaked and the pooled query is
      // returned.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row in the table. There is no ORDER BY, so the list follows whatever order SQLite
  // returns.
  @Override
  public List<SipTransactionsV2> list() {
    final String _sql = "SELECT * FROM sip_transactions_v2";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSipId = CursorUtil.getColumnIndexOrThrow(_cursor, "sip_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPriceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_price_timestamp");
      final int _cursorIndexOfPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_price_currency_code");
      final int _cursorIndexOfPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_price_value");
      // An empty table gives an empty list.
      final List<SipTransactionsV2> _result = new ArrayList<SipTransactionsV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SipTransactionsV2 _item;
        final long _tmpSipId;
        _tmpSipId = _cursor.getLong(_cursorIndexOfSipId);
        final long _tmpTransactionId;
        _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // Type strings become enums exactly as in getTransactionsByType.
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final AssetPriceV2 _tmpPrice;
        final Timestamp _tmpPrice_1;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPriceTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPriceTimestamp);
        }
        _tmpPrice_1 = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpPrice_2;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfPriceCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfPriceCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfPriceValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfPriceValue);
        }
        // As in the other reads, an all-NULL price still becomes non-null Money and AssetPriceV2
        // objects.
        _tmpPrice_2 = new Money(_tmpCurrencyCode,_tmpValue);
        _tmpPrice = new AssetPriceV2(_tmpPrice_1,_tmpPrice_2);
        _item = new SipTransactionsV2(_tmpId,_tmpIsin,_tmpType,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpSipId,_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup happens in the same order as the other reads: close the cursor, then release the
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every transaction of one sip_id, with no type filter and no ordering.
  @Override
  public List<SipTransactionsV2> list(final long sipId) {
    final String _sql = "SELECT * FROM sip_transactions_v2 WHERE sip_id = ?";
    // One argument, the sip_id, bound at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sipId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSipId = CursorUtil.getColumnIndexOrThrow(_cursor, "sip_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPriceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_price_timestamp");
      final int _cursorIndexOfPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_price_currency_code");
      final int _cursorIndexOfPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_price_value");
      // A sip_id with no rows gives an empty list rather than an error.
      final List<SipTransactionsV2> _result = new ArrayList<SipTransactionsV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SipTransactionsV2 _item;
        final long _tmpSipId;
        _tmpSipId = _cursor.getLong(_cursorIndexOfSipId);
        final long _tmpTransactionId;
        _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        // Creation and last-updated timestamps are parsed separately; a NULL column passes null to
        // the converter.
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final AssetPriceV2 _tmpPrice;
        final Timestamp _tmpPrice_1;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPriceTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPriceTimestamp);
        }
        _tmpPrice_1 = TimestampConverter.toTimestamp(_tmp_3);
        final Money _tmpPrice_2;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfPriceCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfPriceCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfPriceValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfPriceValue);
        }
        // Money gets both fields even when they are null, so callers must check the value and not
        // just the price object.
        _tmpPrice_2 = new Money(_tmpCurrencyCode,_tmpValue);
        _tmpPrice = new AssetPriceV2(_tmpPrice_1,_tmpPrice_2);
        // Same argument order as the other reads; any change to the entity constructor must be
        // made in all three places.
        _item = new SipTransactionsV2(_tmpId,_tmpIsin,_tmpType,_tmpPrice,_tmpUnits,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpSipId,_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing the RoomSQLiteQuery returns it to Room's shared pool for later queries.
      _cursor.close();
      _statement.release();
    }
  }

  // The converters above are called through static methods, so no converter instances are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
