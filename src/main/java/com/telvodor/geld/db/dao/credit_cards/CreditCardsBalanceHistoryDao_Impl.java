/*
 * Keeps a per-portfolio, per-account history of balance snapshots in the
 * credit_card_balance_history table, keyed by portfolio_id, account_id and timestamp, using Room
 * on SQLite. Writes go through adapters built once in the constructor and run inside a transaction
 * on the shared database handle. Reads bind their arguments in placeholder order, run one query,
 * and map each row's eight columns into a CreditCardBalanceHistory holding a Money balance.
 * Timestamps and dates pass through TimestampConverter and DateConverter as strings in both
 * directions, so SQL range tests and ordering compare the stored converted strings, not time
 * values. The single-row lookups return null when nothing matches, and the lists return empty
 * lists.
 */
package com.telvodor.geld.db.dao.credit_cards;

import android.database.Cursor;
import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.credit_cards.CreditCardBalanceHistory;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete DAO behind the abstract CreditCardsBalanceHistoryDao. Every method takes the database
 * handle given to the constructor. The blocking methods call assertNotSuspendingTransaction before
 * they touch the database. Each read frees its cursor and query object in a finally block, so an
 * exception during mapping does not leak them.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditCardsBalanceHistoryDao_Impl extends CreditCardsBalanceHistoryDao {
  // Shared database handle used for all transactions, queries and adapters. It is never
  // reassigned, so every adapter and statement in this instance is tied to the same database.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE. If the new row conflicts with an existing row on
  // a uniqueness constraint, the old row is replaced instead of the insert failing.
  private final EntityInsertionAdapter<CreditCardBalanceHistory> __insertionAdapterOfCreditCardBalanceHistory;

  // Deletes a single entity by the three key columns. Only the portfolio id, the account id and
  // the converted timestamp of the passed object are read.
  private final EntityDeletionOrUpdateAdapter<CreditCardBalanceHistory> __deletionAdapterOfCreditCardBalanceHistory;

  // Reusable compiled DELETE for callers that have the key values but no entity. It is acquired
  // and released around each use in delete, so it must be released on every path.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds the two adapters and the shared statement against the given database. None of them runs
  // SQL until a method below uses it.
  public CreditCardsBalanceHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreditCardBalanceHistory = new EntityInsertionAdapter<CreditCardBalanceHistory>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes placeholder order: 1 portfolio_id, 2 account_id, 3 timestamp, 4
        // date, 5 creation_timestamp, 6 last_updated_timestamp, 7 currency_code, 8 value. The bind
        // method below must use the same indexes.
        return "INSERT OR REPLACE INTO `credit_card_balance_history` (`portfolio_id`,`account_id`,`timestamp`,`date`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCardBalanceHistory value) {
        // The two ids are primitive longs, so they are always bound as numbers and never as NULL.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getAccountId());
        // If the converter returns null, for example for a null timestamp, a SQL NULL is bound.
        // Otherwise the string form is stored, and the range queries later compare against that
        // string.
        final String _tmp = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The date goes through DateConverter rather than TimestampConverter, so its stored string
        // form comes from a different converter than the other three time columns.
        final String _tmp_1 = DateConverter.fromDate(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // The creation and last-updated times are stored with the same converter and the same null
        // handling as the key timestamp.
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // The balance is spread across two columns. A null Money writes NULL to both, and a Money
        // with a null part writes NULL only to that column.
        final Money _tmpBalance = value.getBalance();
        if(_tmpBalance != null) {
          if (_tmpBalance.getCurrencyCode() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpBalance.getCurrencyCode());
          }
          if (_tmpBalance.getValue() == null) {
            stmt.bindNull(8);
          } else {
            // getValue returns an object that is checked for null above, so it is unboxed only
            // when present and stored as a REAL.
            stmt.bindDouble(8, _tmpBalance.getValue());
          }
        } else {
          // Both balance columns must still be bound when Money is null. Reads always build a
          // Money, so a null balance written here reads back as a Money with null currency and
          // null value.
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__deletionAdapterOfCreditCardBalanceHistory = new EntityDeletionOrUpdateAdapter<CreditCardBalanceHistory>(__db) {
      @Override
      public String createQuery() {
        // A delete matches all three key columns exactly. If the stored timestamp string differs
        // from what the converter now produces for the passed value, no row is removed.
        return "DELETE FROM `credit_card_balance_history` WHERE `portfolio_id` = ? AND `account_id` = ? AND `timestamp` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCardBalanceHistory value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getAccountId());
        // The timestamp is converted the same way as on insert, so the equality test compares
        // matching string forms.
        final String _tmp = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same WHERE clause as the deletion adapter, but it is filled from loose arguments in
        // delete instead of from an entity.
        final String _query = "DELETE FROM credit_card_balance_history WHERE portfolio_id = ? AND account_id = ? AND timestamp = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one snapshot in its own transaction. If the insert throws,
  // setTransactionSuccessful is never reached, so endTransaction rolls back. If the caller already
  // holds a transaction, this joins it as a nested one.
  @Override
  public void insertInternal(final CreditCardBalanceHistory history) {
    // Fails fast when called from inside a suspending Room transaction, where this blocking call
    // would run on the wrong connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCreditCardBalanceHistory.insert(history);
      // Must come after the insert and before endTransaction. Without it the insert is rolled back
      // when the transaction ends.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose three key columns match the given entity. The affected-row count
  // returned by handle is discarded, so deleting a missing row is silent.
  @Override
  protected void deleteInternal(final CreditCardBalanceHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the key columns of the entity and runs the DELETE once.
      __deletionAdapterOfCreditCardBalanceHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by raw key values, using the shared statement. The arguments are bound before the
  // transaction starts, and the statement is released only after the transaction has ended.
  @Override
  public void delete(final long portfolioId, final long creditCardId, final Timestamp timestamp) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached compiled statement, so it has to be given back with release on
    // every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, creditCardId);
    _argIndex = 3;
    // With a null timestamp this binds NULL, and in SQL `timestamp = NULL` is never true. In that
    // case no row is deleted.
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored, so zero matches is not reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in the finally block, after endTransaction, so the shared statement is
      // returned even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the snapshot with the greatest timestamp not after the given one. Example: rows at
  // t1<t2<t3. Asking for t2 returns the t2 row, asking between t2 and t3 returns t2, and asking
  // before t1 returns null. These outcomes hold only if the converter's strings sort in time
  // order.
  @Override
  public CreditCardBalanceHistory getOnOrBefore(final long portfolioId, final long creditCardId,
      final Timestamp timestamp) {
    // `<=` includes an exact match, and DESC with LIMIT 1 keeps only the nearest earlier row.
    final String _sql = "SELECT * FROM credit_card_balance_history WHERE portfolio_id = ? AND account_id = ? AND timestamp <= ? ORDER BY timestamp DESC LIMIT 1";
    // The 3 is the number of bind arguments. The query object comes from a pool and is given back
    // by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, creditCardId);
    _argIndex = 3;
    // A null timestamp binds NULL. `timestamp <= NULL` is never true, so the method then returns
    // null.
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once per query by name. A missing column throws before any
      // row is read, instead of misreading data.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final CreditCardBalanceHistory _result;
      // moveToFirst is false on an empty result, and that is the only path that returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        // A SQL NULL is turned into a null string first, and toTimestamp decides what a null
        // string becomes.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        // The date column is read with DateConverter, which matches how it was written.
        _tmpDate = DateConverter.toDate(_tmp_2);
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
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          // getDouble is called only for a non-null cell, so a stored NULL value stays null and is
          // not read as 0.0.
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // A Money is always built, even when both columns are NULL, so the returned entity never
        // has a null balance.
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        // The constructor takes its arguments in a different order from the columns: creation
        // time, last-updated time, portfolio, account, timestamp, date, balance. Reordering them
        // here would silently swap fields.
        _result = new CreditCardBalanceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees both even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the earliest snapshot at or after the given time. Example: rows at t1<t2<t3. Asking
  // for t2 returns t2, asking between t1 and t2 returns t2, and asking after t3 returns null.
  @Override
  public CreditCardBalanceHistory getOnOrAfter(final long portfolioId, final long creditCardId,
      final Timestamp timestamp) {
    // `>=` with ascending order and LIMIT 1 picks the nearest row at or after the bound value.
    final String _sql = "SELECT * FROM credit_card_balance_history WHERE portfolio_id = ? AND account_id = ? AND timestamp >= ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, creditCardId);
    _argIndex = 3;
    // The bound string must come from the same converter used on write, or the comparison with
    // stored strings is meaningless.
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final CreditCardBalanceHistory _result;
      // An empty cursor skips the mapping and produces null.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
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
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // Both balance columns go into one Money built from possibly null parts.
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        _result = new CreditCardBalanceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the nearest snapshot strictly before the given time. Example: rows at t1<t2. Asking
  // for t2 returns t1, and asking for t1 returns null, because an equal timestamp is excluded.
  @Override
  public CreditCardBalanceHistory getBefore(final long portfolioId, final long creditCardId,
      final Timestamp timestamp) {
    // The strict `<` is the only difference from getOnOrBefore. DESC with LIMIT 1 still keeps the
    // closest earlier row.
    final String _sql = "SELECT * FROM credit_card_balance_history WHERE portfolio_id = ? AND account_id = ? AND timestamp < ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, creditCardId);
    _argIndex = 3;
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final CreditCardBalanceHistory _result;
      // At most one row can come back because of LIMIT 1, so only the first position is read.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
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
        // The last-updated value is decoded the same way as the other timestamps, with NULL handed
        // to the converter as null.
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        _result = new CreditCardBalanceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the nearest snapshot strictly after the given time. Example: rows at t1<t2. Asking for
  // t1 returns t2, and asking for t2 returns null.
  @Override
  public CreditCardBalanceHistory getAfter(final long portfolioId, final long creditCardId,
      final Timestamp timestamp) {
    // The strict `>` excludes a row at exactly the given time. Ascending order with LIMIT 1 picks
    // the next one.
    final String _sql = "SELECT * FROM credit_card_balance_history WHERE portfolio_id = ? AND account_id = ? AND timestamp > ? ORDER BY timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, creditCardId);
    _argIndex = 3;
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final CreditCardBalanceHistory _result;
      // Null is the result when no later row exists for this portfolio and account.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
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
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        _result = new CreditCardBalanceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up the snapshot at exactly this key. If several rows match, only the first row the
  // cursor returns is mapped, because the query has no ORDER BY.
  @Override
  public CreditCardBalanceHistory get(final long portfolioId, final long creditCardId,
      final Timestamp timestamp) {
    // Equality compares converted strings, so a timestamp that converts to a different string form
    // than the stored one finds nothing.
    final String _sql = "SELECT * FROM credit_card_balance_history WHERE portfolio_id = ? AND account_id = ? AND timestamp = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, creditCardId);
    _argIndex = 3;
    // A null timestamp binds NULL, and `= NULL` matches nothing, so the result is null.
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final CreditCardBalanceHistory _result;
      // Only the first matching row is read. Any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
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
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        _result = new CreditCardBalanceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the snapshot with the greatest timestamp for this portfolio and account, or null if
  // there are none. SQLite sorts NULL lowest, so under DESC a row with a NULL timestamp is chosen
  // only when no other row exists.
  @Override
  public CreditCardBalanceHistory getLatest(final long portfolioId, final long creditCardId) {
    // There is no timestamp filter, so only two arguments are bound and the acquire count is 2.
    final String _sql = "SELECT * FROM credit_card_balance_history WHERE portfolio_id = ? AND account_id = ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, creditCardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final CreditCardBalanceHistory _result;
      // The temporary names start at _tmp here because no timestamp argument was converted before
      // the cursor was read.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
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
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        _result = new CreditCardBalanceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every snapshot of one account in one portfolio, oldest first. The result is an empty
  // list, never null, when there are none.
  @Override
  public List<CreditCardBalanceHistory> listAsc(final long portfolioId, final long creditCardId) {
    // Ascending order by converted timestamp string. NULL timestamps sort first in SQLite.
    final String _sql = "SELECT * FROM credit_card_balance_history WHERE portfolio_id = ? AND account_id = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, creditCardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Capacity is presized from the row count. A count of zero gives an empty list that is
      // returned as is.
      final List<CreditCardBalanceHistory> _result = new ArrayList<CreditCardBalanceHistory>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once and stops at
      // the end.
      while(_cursor.moveToNext()) {
        final CreditCardBalanceHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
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
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CreditCardBalanceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
        // Rows are appended in cursor order, so the list keeps the SQL ordering.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same filter as listAsc but newest first. Overloaded with the single-argument list, which has a
  // different filter and order.
  @Override
  public List<CreditCardBalanceHistory> list(final long portfolioId, final long creditCardId) {
    // DESC puts the latest snapshot at index 0. A NULL timestamp, if present, comes last.
    final String _sql = "SELECT * FROM credit_card_balance_history WHERE portfolio_id = ? AND account_id = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, creditCardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // An empty result still produces a non-null empty list.
      final List<CreditCardBalanceHistory> _result = new ArrayList<CreditCardBalanceHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditCardBalanceHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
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
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CreditCardBalanceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
        // Appending in cursor order keeps the descending order in the returned list.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists snapshots for every account in the portfolio, oldest first. Ordering is by timestamp
  // alone, so rows from different accounts interleave, and rows with equal timestamps come in no
  // fixed account order.
  @Override
  public List<CreditCardBalanceHistory> list(final long portfolioId) {
    // account_id is not filtered, so a caller who needs one account must group the rows by
    // getAccountId.
    final String _sql = "SELECT * FROM credit_card_balance_history WHERE portfolio_id = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // A portfolio with no rows gives an empty list.
      final List<CreditCardBalanceHistory> _result = new ArrayList<CreditCardBalanceHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditCardBalanceHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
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
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CreditCardBalanceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
        // Each row becomes its own entity with its own Money, so changing one item does not affect
        // the others.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a factory for paged, newest-first loading of one account's history. The query is bound
  // once here, and every data source the factory creates reuses that same bound query object.
  @Override
  public DataSource.Factory<Integer, CreditCardBalanceHistory> listPagedLive(final long portfolioId,
      final long creditCardId) {
    // Same query as list(portfolioId, creditCardId). Paging adds its own limit and offset around
    // it.
    final String _sql = "SELECT * FROM credit_card_balance_history WHERE portfolio_id = ? AND account_id = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, creditCardId);
    // A new data source is created on each call to create, for example after the previous one is
    // invalidated.
    return new DataSource.Factory<Integer, CreditCardBalanceHistory>() {
      @Override
      public LimitOffsetDataSource<CreditCardBalanceHistory> create() {
        // The arguments are the database, the shared bound query, false for not loading inside a
        // transaction, true to register the table observer right away, and the table to watch. Any
        // write to that table invalidates the source, so pages are reloaded.
        return new LimitOffsetDataSource<CreditCardBalanceHistory>(__db, _statement, false, true , "credit_card_balance_history") {
          @Override
          protected List<CreditCardBalanceHistory> convertRows(Cursor cursor) {
            final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(cursor, "portfolio_id");
            final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "account_id");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "creation_timestamp");
            final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated_timestamp");
            final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(cursor, "currency_code");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            // The list is sized to the page's rows. An empty page returns an empty list.
            final List<CreditCardBalanceHistory> _res = new ArrayList<CreditCardBalanceHistory>(cursor.getCount());
            while(cursor.moveToNext()) {
              final CreditCardBalanceHistory _item;
              final long _tmpPortfolioId;
              _tmpPortfolioId = cursor.getLong(_cursorIndexOfPortfolioId);
              final long _tmpAccountId;
              _tmpAccountId = cursor.getLong(_cursorIndexOfAccountId);
              final Timestamp _tmpTimestamp;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfTimestamp);
              }
              _tmpTimestamp = TimestampConverter.toTimestamp(_tmp);
              final Date _tmpDate;
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfDate);
              }
              _tmpDate = DateConverter.toDate(_tmp_1);
              final Timestamp _tmpCreationTimestamp;
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfCreationTimestamp)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfCreationTimestamp);
              }
              _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_2);
              final Timestamp _tmpLastUpdatedTimestamp;
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
              }
              _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_3);
              final Money _tmpBalance;
              final String _tmpCurrencyCode;
              if (cursor.isNull(_cursorIndexOfCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = cursor.getString(_cursorIndexOfCurrencyCode);
              }
              final Double _tmpValue;
              if (cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = cursor.getDouble(_cursorIndexOfValue);
              }
              _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
              // The same constructor order as the other readers applies here. The timestamp is the
              // fifth argument, not the third.
              _item = new CreditCardBalanceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Lists snapshots strictly after the given time, oldest first. Example: rows at t1<t2<t3. Asking
  // for t1 returns [t2, t3], and asking for t3 returns an empty list.
  @Override
  public List<CreditCardBalanceHistory> listAfter(final long portfolioId, final long creditCardId,
      final Timestamp timestamp) {
    // `>` excludes the row at the given time itself, unlike getOnOrAfter.
    final String _sql = "SELECT * FROM credit_card_balance_history WHERE portfolio_id = ? AND account_id = ? AND timestamp > ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, creditCardId);
    _argIndex = 3;
    // A null timestamp binds NULL. `> NULL` is never true, so the result is an empty list.
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Rows are gathered in ascending timestamp order into a presized list.
      final List<CreditCardBalanceHistory> _result = new ArrayList<CreditCardBalanceHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditCardBalanceHistory _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpAccountId;
        _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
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
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new CreditCardBalanceHistory(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpAccountId,_tmpTimestamp,_tmpDate,_tmpBalance);
        // Each mapped row is added in order, so the first element is the nearest snapshot after
        // the bound.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the converters used above are called through static methods and
  // are not supplied as instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
