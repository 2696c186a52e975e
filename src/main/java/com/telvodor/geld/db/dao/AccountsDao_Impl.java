/*
 * Stores Accounts objects in the SQLite table accounts through Room and rebuilds them from query
 * rows. The constructor builds three reusable statement adapters, for insert-or-replace, delete
 * and update. insertAccount, delete and updateAccount each run one of those adapters inside its
 * own transaction. Every read selects all 24 columns, finds each column by name and rebuilds the
 * object field by field, regrouping the column pairs that hold Phone, TwoFA and the two Money
 * balances. The listLive methods give that same read to Room's invalidation tracker, which reruns
 * it after the table changes.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.AccountStatusConverter;
import com.telvodor.geld.db.converters.DataEntityConverter;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.TwoFaTypeConverter;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.TwoFA;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.TwoFATypes;
import com.telvodor.geld.platforms.common.db.Phone;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract AccountsDao on top of the RoomDatabase handed to the constructor. Apart
 * from that database, every field is a final adapter created once, so an instance keeps no
 * per-call state between method calls. Column names appear as string literals in several places:
 * the three SQL strings, the three bind methods and each reader's index lookups. A column rename
 * or addition has to be made in every one of those places, or binding and reading will disagree
 * with the table.
 */
@SuppressWarnings("unchecked")
public final class AccountsDao_Impl extends AccountsDao {
  /**
   * Database that every statement runs against. It also supplies the transactions used by the
   * write methods, the check for suspending transactions and the invalidation tracker that the
   * listLive methods rely on.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertAccount. It holds the INSERT OR REPLACE text and the binding of all 24
   * columns.
   */
  private final EntityInsertionAdapter<Accounts> __insertionAdapterOfAccounts;

  /**
   * Used only by delete. Its statement matches a single row by the pair entity and user_id.
   */
  private final EntityDeletionOrUpdateAdapter<Accounts> __deletionAdapterOfAccounts;

  /**
   * Used only by updateAccount. It rewrites all 24 columns of the row whose entity and user_id
   * match the object's own values.
   */
  private final EntityDeletionOrUpdateAdapter<Accounts> __updateAdapterOfAccounts;

  /**
   * Each adapter keeps its SQL from createQuery and calls its bind method once for every object it
   * writes. The numbers given to bindNull, bindString, bindLong and bindDouble are therefore
   * positions in that SQL, counting from 1. They are not column indexes of the table.
   */
  public AccountsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter's positions 1 to 24 follow the column list of its INSERT statement
    // exactly. Reordering that list without renumbering the bind calls would store values under
    // the wrong columns and raise no error.
    this.__insertionAdapterOfAccounts = new EntityInsertionAdapter<Accounts>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing row on a uniqueness constraint
        // makes SQLite delete the old row before inserting the new one. Calling insertAccount
        // twice with two objects that share a key therefore leaves one row, holding the second
        // object's values.
        return "INSERT OR REPLACE INTO `accounts` (`entity`,`user_id`,`name`,`email`,`password`,`device_id`,`account_status`,`portfolio_id`,`data`,`last_login_attempt`,`last_synced_date`,`is_sync_ongoing`,`sync_start_timestamp`,`last_notification_timestamp`,`creation_timestamp`,`last_updated_timestamp`,`phone_country`,`phone_number`,`two_fa_secret`,`two_fa_type`,`cash_balance_currency_code`,`cash_balance_value`,`total_balance_currency_code`,`total_balance_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accounts value) {
        // The entity enum is stored as text produced by DataEntityConverter. If the converter
        // returns null, column 1 gets SQL NULL.
        final String _tmp = DataEntityConverter.fromDataEntity(value.getEntity());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Positions 2 to 6 take user_id, name, email, password and device_id as plain strings,
        // each of them NULL when the getter returns null.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        // The account status is stored as the text that AccountStatusConverter returns, or as NULL
        // when that text is null.
        final String _tmp_1 = AccountStatusConverter.fromAccountStatus(value.getAccountStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // portfolio_id is bound straight from the getter with no null branch. It is the only
        // number column besides is_sync_ongoing that never receives NULL from this adapter.
        stmt.bindLong(8, value.getPortfolioId());
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        // Each timestamp column holds the string that TimestampConverter.fromTimestamp produces.
        // The same converter's toTimestamp reverses it when rows are read, so both directions must
        // keep the same text form.
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastLoginAttempt());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        // last_synced_date uses DateConverter instead of TimestampConverter. It is read back
        // through DateConverter.toDate into a java.sql.Date.
        final String _tmp_3 = DateConverter.fromDate(value.getLastSyncedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // SQLite has no boolean type, so the flag is written as 1 for true and 0 for false. The
        // readers treat any non-zero integer as true.
        final int _tmp_4 = value.isSyncOngoing() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        // Positions 13 to 16 follow the same pattern for the sync start, last notification,
        // creation and last updated timestamps.
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getSyncStartTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastNotificationTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        // Phone is stored in two columns, phone_country and phone_number. A null Phone and a Phone
        // whose two parts are both null produce the same pair of NULLs. The readers turn that pair
        // back into a null Phone, so the two cases can't be told apart after a round trip.
        final Phone _tmp_9 = value.getPhone();
        if (_tmp_9 != null) {
          if (_tmp_9.getCountry() == null) {
            stmt.bindNull(17);
          } else {
            // The country is written as its constant name by __CountriesEnum_enumToString. That
            // mapper throws for any constant other than INDIA and USA, and the throw aborts the
            // whole insert before anything is stored.
            stmt.bindString(17, __CountriesEnum_enumToString(_tmp_9.getCountry()));
          }
          if (_tmp_9.getNumber() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9.getNumber());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // TwoFA is stored in two_fa_secret and two_fa_type under the same rule as Phone: a null
        // TwoFA writes NULL to both columns.
        final TwoFA _tmp_10 = value.getTwoFA();
        if (_tmp_10 != null) {
          if (_tmp_10.getSecret() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_10.getSecret());
          }
          // The 2FA type goes through TwoFaTypeConverter, and a null result from the converter is
          // stored as NULL.
          final String _tmp_11 = TwoFaTypeConverter.fromTwoFAType(_tmp_10.getType());
          if (_tmp_11 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_11);
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // The cash balance uses two columns: the currency code as text and the amount as a REAL.
        // The amount is unboxed only after its null check, so a Money with a null amount stores
        // NULL instead of throwing a NullPointerException.
        final Money _tmp_12 = value.getCashBalance();
        if (_tmp_12 != null) {
          if (_tmp_12.getCurrencyCode() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_12.getCurrencyCode());
          }
          if (_tmp_12.getValue() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindDouble(22, _tmp_12.getValue());
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The total balance repeats the cash balance layout in positions 23 and 24. For example, a
        // Money with code "EUR" and amount 12.5 binds "EUR" to position 23 and 12.5 to position
        // 24.
        final Money _tmp_13 = value.getTotalBalance();
        if (_tmp_13 != null) {
          if (_tmp_13.getCurrencyCode() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_13.getCurrencyCode());
          }
          if (_tmp_13.getValue() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindDouble(24, _tmp_13.getValue());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // The deletion adapter binds only the two key values, taken from the object passed to delete.
    this.__deletionAdapterOfAccounts = new EntityDeletionOrUpdateAdapter<Accounts>(__db) {
      @Override
      public String createQuery() {
        // Every other field of the object is ignored, so any Accounts carrying the right entity
        // and user_id removes the row. In SQL, a comparison with NULL is never true, so an object
        // with a null entity or user_id deletes nothing.
        return "DELETE FROM `accounts` WHERE `entity` = ? AND `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accounts value) {
        final String _tmp = DataEntityConverter.fromDataEntity(value.getEntity());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
    // The update adapter writes the same 24 positions as the insert and adds two more for the
    // WHERE clause.
    this.__updateAdapterOfAccounts = new EntityDeletionOrUpdateAdapter<Accounts>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint violation stops the statement and SQLite reports an error.
        // That error surfaces as an exception from handle, and updateAccount then ends its
        // transaction without marking it successful. A key that matches no row changes nothing and
        // raises nothing.
        return "UPDATE OR ABORT `accounts` SET `entity` = ?,`user_id` = ?,`name` = ?,`email` = ?,`password` = ?,`device_id` = ?,`account_status` = ?,`portfolio_id` = ?,`data` = ?,`last_login_attempt` = ?,`last_synced_date` = ?,`is_sync_ongoing` = ?,`sync_start_timestamp` = ?,`last_notification_timestamp` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`phone_country` = ?,`phone_number` = ?,`two_fa_secret` = ?,`two_fa_type` = ?,`cash_balance_currency_code` = ?,`cash_balance_value` = ?,`total_balance_currency_code` = ?,`total_balance_value` = ? WHERE `entity` = ? AND `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Accounts value) {
        final String _tmp = DataEntityConverter.fromDataEntity(value.getEntity());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmail());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPassword());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeviceId());
        }
        // Status, portfolio_id, data and the time columns follow in the same order and with the
        // same converters as in the insert.
        final String _tmp_1 = AccountStatusConverter.fromAccountStatus(value.getAccountStatus());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        stmt.bindLong(8, value.getPortfolioId());
        if (value.getData() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getData());
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastLoginAttempt());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = DateConverter.fromDate(value.getLastSyncedDate());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        // The sync flag is written as 1 or 0 here too, so both write paths store the same
        // representation.
        final int _tmp_4 = value.isSyncOngoing() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getSyncStartTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastNotificationTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }
        final String _tmp_7 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_7 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_7);
        }
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        // Phone, TwoFA and both Money pairs are flattened exactly as on insert, with NULL in both
        // columns when the object itself is null.
        final Phone _tmp_9 = value.getPhone();
        if (_tmp_9 != null) {
          if (_tmp_9.getCountry() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, __CountriesEnum_enumToString(_tmp_9.getCountry()));
          }
          if (_tmp_9.getNumber() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9.getNumber());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final TwoFA _tmp_10 = value.getTwoFA();
        if (_tmp_10 != null) {
          if (_tmp_10.getSecret() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_10.getSecret());
          }
          final String _tmp_11 = TwoFaTypeConverter.fromTwoFAType(_tmp_10.getType());
          if (_tmp_11 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_11);
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        final Money _tmp_12 = value.getCashBalance();
        if (_tmp_12 != null) {
          if (_tmp_12.getCurrencyCode() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_12.getCurrencyCode());
          }
          if (_tmp_12.getValue() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindDouble(22, _tmp_12.getValue());
          }
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        final Money _tmp_13 = value.getTotalBalance();
        if (_tmp_13 != null) {
          if (_tmp_13.getCurrencyCode() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_13.getCurrencyCode());
          }
          if (_tmp_13.getValue() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindDouble(24, _tmp_13.getValue());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Positions 25 and 26 take the key from the same object that supplies the new values. Take
        // an object loaded with user_id A and then changed to B: the update looks for a row keyed
        // B and leaves row A as it was. This statement can't move a row to a new key.
        final String _tmp_14 = DataEntityConverter.fromDataEntity(value.getEntity());
        if (_tmp_14 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_14);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUserId());
        }
      }
    };
  }

  /**
   * Runs the insert inside a transaction of its own. setTransactionSuccessful is reached only
   * after insert returns, so any exception from binding or from SQLite leaves endTransaction to
   * roll the write back.
   */
  @Override
  protected void insertAccount(final Accounts account) {
    // Room's check that this blocking write is not being made while a suspending (coroutine)
    // transaction is open on the database.
    __db.assertNotSuspendingTransaction();
    // When the caller already holds a transaction, this one nests inside it. The write then
    // becomes permanent only if the outer transaction is marked successful as well.
    __db.beginTransaction();
    try {
      // Acquires the adapter's prepared statement, binds the object and runs the INSERT OR
      // REPLACE. The new row id that insert can return is not used.
      __insertionAdapterOfAccounts.insert(account);
      __db.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction is always closed: the write is committed when it was
      // marked successful and rolled back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row matching the account's entity and user_id. handle returns the number of rows
   * removed, and that number is dropped, so deleting a missing account looks the same to the
   * caller as deleting an existing one.
   */
  @Override
  public void delete(final Accounts account) {
    // Makes the same suspending-transaction check as the other write methods before opening its
    // own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the two key values and runs the DELETE once.
      __deletionAdapterOfAccounts.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the account's current field values to its stored row, in a transaction of its own. The
   * key can't change through this call, as the binding of positions 25 and 26 shows.
   */
  @Override
  protected void updateAccount(final Accounts account) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE OR ABORT. A constraint error thrown here skips setTransactionSuccessful,
      // so the finally block rolls the update back.
      __updateAdapterOfAccounts.handle(account);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Loads the one account stored for an entity and user id. It returns null when no row matches,
   * so callers must test the result before using it.
   */
  @Override
  public Accounts get(final DataEntitiesEnum entity, final String userId) {
    // The key is compared in the stored form. entity goes through DataEntityConverter, the same
    // way the adapters wrote it, so the text matches what insertAccount stored.
    final String _sql = "SELECT * FROM accounts WHERE entity = ? AND user_id = ?";
    // Takes a query object with room for 2 arguments from Room's pool. It goes back to the pool
    // through release in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp = DataEntityConverter.fromDataEntity(entity);
    // When the converter yields null, NULL is bound. Because entity = NULL is never true in SQL,
    // no row can match and get returns null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // A null userId is handled the same way: NULL is bound, nothing matches and the result is
    // null.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // This read blocks the calling thread, so the same suspending-transaction check as the writes
    // is made first.
    __db.assertNotSuspendingTransaction();
    // Runs the query and returns a cursor. The false and null arguments ask for no cursor copy and
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, not assumed from the order of SELECT *.
      // getColumnIndexOrThrow throws IllegalArgumentException when the table lacks a column, so a
      // schema missing one of the 24 fails before any row is read.
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLastLoginAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_attempt");
      final int _cursorIndexOfLastSyncedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_date");
      final int _cursorIndexOfIsSyncOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ongoing");
      final int _cursorIndexOfSyncStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_start_timestamp");
      final int _cursorIndexOfLastNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_timestamp");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPhoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_country");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfTwoFaSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_secret");
      final int _cursorIndexOfTwoFaType = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_type");
      final int _cursorIndexOfCashBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_currency_code");
      final int _cursorIndexOfCashBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_value");
      final int _cursorIndexOfTotalBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_currency_code");
      final int _cursorIndexOfTotalBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_value");
      final Accounts _result;
      // Only the first row the cursor yields is converted, and no rows means a null result. If
      // several rows ever shared the same pair, the later ones would be ignored.
      if(_cursor.moveToFirst()) {
        final DataEntitiesEnum _tmpEntity;
        final String _tmp_1;
        // Every nullable text column is tested with isNull before it is read, so an SQL NULL
        // reliably becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfEntity)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEntity);
        }
        // DataEntityConverter.toDataEntity reverses fromDataEntity, so a value written by
        // insertAccount reads back as the same enum constant.
        _tmpEntity = DataEntityConverter.toDataEntity(_tmp_1);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final AccountStatusEnum _tmpAccountStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        // AccountStatusConverter.toAccountStatus receives null for a NULL column and otherwise
        // receives the stored text.
        _tmpAccountStatus = AccountStatusConverter.toAccountStatus(_tmp_2);
        final long _tmpPortfolioId;
        // portfolio_id is read with getLong and no isNull test, matching the write side, which
        // never binds NULL to it.
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final Timestamp _tmpLastLoginAttempt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastLoginAttempt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastLoginAttempt);
        }
        // Each timestamp string is handed to TimestampConverter.toTimestamp, which reverses the
        // fromTimestamp call used when the row was written.
        _tmpLastLoginAttempt = TimestampConverter.toTimestamp(_tmp_3);
        final Date _tmpLastSyncedDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastSyncedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastSyncedDate);
        }
        _tmpLastSyncedDate = DateConverter.toDate(_tmp_4);
        final boolean _tmpIsSyncOngoing;
        final int _tmp_5;
        // The flag is read as an integer and turned into a boolean.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSyncOngoing);
        // Any non-zero value counts as true: 1 gives true, 0 gives false, and a stray 5 would also
        // give true.
        _tmpIsSyncOngoing = _tmp_5 != 0;
        final Timestamp _tmpSyncStartTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncStartTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSyncStartTimestamp);
        }
        _tmpSyncStartTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastNotificationTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastNotificationTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastNotificationTimestamp);
        }
        _tmpLastNotificationTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Phone _tmpPhone;
        // A Phone is built whenever at least one of its two columns is non-NULL. For example,
        // country "USA" with a NULL number gives a Phone with USA and a null number, while two
        // NULLs give a null Phone.
        if (! (_cursor.isNull(_cursorIndexOfPhoneCountry) && _cursor.isNull(_cursorIndexOfPhoneNumber))) {
          final CountriesEnum _tmpCountry;
          // Unlike the other columns, the country is read without its own isNull test. The stored
          // text goes straight to __CountriesEnum_stringToEnum, which returns null for a null
          // string and throws for any name it does not know. That throw abandons the whole read.
          _tmpCountry = __CountriesEnum_stringToEnum(_cursor.getString(_cursorIndexOfPhoneCountry));
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          _tmpPhone = new Phone(_tmpCountry,_tmpNumber);
        } else {
          _tmpPhone = null;
        }
        final TwoFA _tmpTwoFA;
        // TwoFA follows the same rule: present if either two_fa_secret or two_fa_type is non-NULL,
        // otherwise null.
        if (! (_cursor.isNull(_cursorIndexOfTwoFaSecret) && _cursor.isNull(_cursorIndexOfTwoFaType))) {
          final String _tmpSecret;
          if (_cursor.isNull(_cursorIndexOfTwoFaSecret)) {
            _tmpSecret = null;
          } else {
            _tmpSecret = _cursor.getString(_cursorIndexOfTwoFaSecret);
          }
          final TwoFATypes _tmpType;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfTwoFaType)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfTwoFaType);
          }
          // The stored type text goes back through TwoFaTypeConverter.toTwoFAType, or null is
          // passed when the column is NULL.
          _tmpType = TwoFaTypeConverter.toTwoFAType(_tmp_10);
          _tmpTwoFA = new TwoFA(_tmpSecret,_tmpType);
        } else {
          _tmpTwoFA = null;
        }
        final Money _tmpCashBalance;
        // A Money is rebuilt when its currency code or its amount is non-NULL. For example, code
        // "INR" with a NULL amount gives a Money holding "INR" and a null amount.
        if (! (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfCashBalanceValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCashBalanceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfCashBalanceValue)) {
            _tmpValue = null;
          } else {
            // The REAL column is read as a double and boxed into the Double that Money takes, so
            // 0.0 stays a real value distinct from a NULL amount.
            _tmpValue = _cursor.getDouble(_cursorIndexOfCashBalanceValue);
          }
          _tmpCashBalance = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpCashBalance = null;
        }
        // The total balance repeats the cash balance rule on columns 23 and 24.
        final Money _tmpTotalBalance;
        if (! (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfTotalBalanceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfTotalBalanceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfTotalBalanceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfTotalBalanceValue);
          }
          _tmpTotalBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        } else {
          _tmpTotalBalance = null;
        }
        // The Accounts constructor takes its arguments in a different order from the table's
        // columns: the creation and last updated timestamps come first, and phone sits between
        // email and password. Any change to the field list must be matched here by name, not by
        // position.
        _result = new Accounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpEntity,_tmpUserId,_tmpName,_tmpEmail,_tmpPhone,_tmpPassword,_tmpTwoFA,_tmpDeviceId,_tmpAccountStatus,_tmpPortfolioId,_tmpCashBalance,_tmpTotalBalance,_tmpData,_tmpLastLoginAttempt,_tmpLastSyncedDate,_tmpIsSyncOngoing,_tmpSyncStartTimestamp,_tmpLastNotificationTimestamp);
      } else {
        _result = null;
      }
      // The return happens inside try, so the finally block still closes the cursor and releases
      // the query object.
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool. Both steps run even
      // when a conversion throws part-way through a row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every stored account, in the order SQLite yields the rows, since the query has no
   * ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<Accounts> list() {
    final String _sql = "SELECT * FROM accounts";
    // A query with no placeholders still comes from the pool, acquired with 0 arguments, and still
    // has to be released afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Makes the same blocking-call check as get, because this read also runs on the caller's
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The index lookups repeat for every read method. A new or renamed column has to be added to
      // each method, as well as to the adapters.
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLastLoginAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_attempt");
      final int _cursorIndexOfLastSyncedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_date");
      final int _cursorIndexOfIsSyncOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ongoing");
      final int _cursorIndexOfSyncStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_start_timestamp");
      final int _cursorIndexOfLastNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_timestamp");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPhoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_country");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfTwoFaSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_secret");
      final int _cursorIndexOfTwoFaType = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_type");
      final int _cursorIndexOfCashBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_currency_code");
      final int _cursorIndexOfCashBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_value");
      final int _cursorIndexOfTotalBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_currency_code");
      final int _cursorIndexOfTotalBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_value");
      // The list is sized from the cursor's row count so that adding the rows does not grow it
      // again.
      final List<Accounts> _result = new ArrayList<Accounts>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop body runs once per row and not at
      // all for an empty result.
      while(_cursor.moveToNext()) {
        final Accounts _item;
        final DataEntitiesEnum _tmpEntity;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEntity)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEntity);
        }
        // Each row is converted exactly as in get: converters for the entity, status and times,
        // and isNull tests for the plain strings.
        _tmpEntity = DataEntityConverter.toDataEntity(_tmp);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final AccountStatusEnum _tmpAccountStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        _tmpAccountStatus = AccountStatusConverter.toAccountStatus(_tmp_1);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final Timestamp _tmpLastLoginAttempt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastLoginAttempt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastLoginAttempt);
        }
        _tmpLastLoginAttempt = TimestampConverter.toTimestamp(_tmp_2);
        final Date _tmpLastSyncedDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastSyncedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastSyncedDate);
        }
        _tmpLastSyncedDate = DateConverter.toDate(_tmp_3);
        final boolean _tmpIsSyncOngoing;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncOngoing);
        // As in get, any non-zero is_sync_ongoing value reads as true.
        _tmpIsSyncOngoing = _tmp_4 != 0;
        final Timestamp _tmpSyncStartTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSyncStartTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSyncStartTimestamp);
        }
        _tmpSyncStartTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastNotificationTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastNotificationTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastNotificationTimestamp);
        }
        _tmpLastNotificationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Phone _tmpPhone;
        // The two Phone columns again decide between null and a Phone, under the
        // either-column-present rule.
        if (! (_cursor.isNull(_cursorIndexOfPhoneCountry) && _cursor.isNull(_cursorIndexOfPhoneNumber))) {
          final CountriesEnum _tmpCountry;
          // The country text passes through the private mapper without a null test, so a row
          // holding an unknown country name makes the whole list call throw.
          _tmpCountry = __CountriesEnum_stringToEnum(_cursor.getString(_cursorIndexOfPhoneCountry));
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          _tmpPhone = new Phone(_tmpCountry,_tmpNumber);
        } else {
          _tmpPhone = null;
        }
        final TwoFA _tmpTwoFA;
        // The TwoFA object is present when either of its columns holds a value.
        if (! (_cursor.isNull(_cursorIndexOfTwoFaSecret) && _cursor.isNull(_cursorIndexOfTwoFaType))) {
          final String _tmpSecret;
          if (_cursor.isNull(_cursorIndexOfTwoFaSecret)) {
            _tmpSecret = null;
          } else {
            _tmpSecret = _cursor.getString(_cursorIndexOfTwoFaSecret);
          }
          final TwoFATypes _tmpType;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfTwoFaType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfTwoFaType);
          }
          _tmpType = TwoFaTypeConverter.toTwoFAType(_tmp_9);
          _tmpTwoFA = new TwoFA(_tmpSecret,_tmpType);
        } else {
          _tmpTwoFA = null;
        }
        final Money _tmpCashBalance;
        // A Money object is created for the cash balance when either its code or its amount is
        // stored.
        if (! (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfCashBalanceValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCashBalanceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfCashBalanceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfCashBalanceValue);
          }
          _tmpCashBalance = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpCashBalance = null;
        }
        final Money _tmpTotalBalance;
        // The total balance likewise becomes null only when both of its columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfTotalBalanceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfTotalBalanceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfTotalBalanceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfTotalBalanceValue);
          }
          _tmpTotalBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        } else {
          _tmpTotalBalance = null;
        }
        // The row becomes an Accounts using the same argument order as in get, with the timestamps
        // leading.
        _item = new Accounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpEntity,_tmpUserId,_tmpName,_tmpEmail,_tmpPhone,_tmpPassword,_tmpTwoFA,_tmpDeviceId,_tmpAccountStatus,_tmpPortfolioId,_tmpCashBalance,_tmpTotalBalance,_tmpData,_tmpLastLoginAttempt,_tmpLastSyncedDate,_tmpIsSyncOngoing,_tmpSyncStartTimestamp,_tmpLastNotificationTimestamp);
        // Rows are appended in cursor order, so the list order is whatever order SQLite returned.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is released in finally, whether the loop
      // finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the accounts whose portfolio_id equals the argument. A portfolio with no accounts
   * gives an empty list.
   */
  @Override
  public List<Accounts> list(final long portfolioId) {
    // portfolio_id is compared as a plain integer, with no converter on the way.
    final String _sql = "SELECT * FROM accounts WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound with bindLong, so every long value is valid, 0 and negative numbers included.
    _statement.bindLong(_argIndex, portfolioId);
    // Makes the blocking-call check, then queries on the caller's thread like the other list
    // methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The columns are found by name again. The WHERE clause filters the rows but leaves all 24
      // columns in the result.
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLastLoginAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_attempt");
      final int _cursorIndexOfLastSyncedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_date");
      final int _cursorIndexOfIsSyncOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ongoing");
      final int _cursorIndexOfSyncStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_start_timestamp");
      final int _cursorIndexOfLastNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_timestamp");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPhoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_country");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfTwoFaSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_secret");
      final int _cursorIndexOfTwoFaType = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_type");
      final int _cursorIndexOfCashBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_currency_code");
      final int _cursorIndexOfCashBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_value");
      final int _cursorIndexOfTotalBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_currency_code");
      final int _cursorIndexOfTotalBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_value");
      // The list is presized to the number of matching rows.
      final List<Accounts> _result = new ArrayList<Accounts>(_cursor.getCount());
      // Each matching row becomes one Accounts, converted exactly as in list().
      while(_cursor.moveToNext()) {
        final Accounts _item;
        final DataEntitiesEnum _tmpEntity;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfEntity)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfEntity);
        }
        _tmpEntity = DataEntityConverter.toDataEntity(_tmp);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final AccountStatusEnum _tmpAccountStatus;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        _tmpAccountStatus = AccountStatusConverter.toAccountStatus(_tmp_1);
        final long _tmpPortfolioId;
        // portfolio_id read back here always equals the argument, because the WHERE clause only
        // lets matching rows through.
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final Timestamp _tmpLastLoginAttempt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastLoginAttempt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastLoginAttempt);
        }
        _tmpLastLoginAttempt = TimestampConverter.toTimestamp(_tmp_2);
        final Date _tmpLastSyncedDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastSyncedDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastSyncedDate);
        }
        _tmpLastSyncedDate = DateConverter.toDate(_tmp_3);
        final boolean _tmpIsSyncOngoing;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncOngoing);
        // A non-zero sync flag gives true, as in the other readers.
        _tmpIsSyncOngoing = _tmp_4 != 0;
        final Timestamp _tmpSyncStartTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSyncStartTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSyncStartTimestamp);
        }
        _tmpSyncStartTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastNotificationTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastNotificationTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastNotificationTimestamp);
        }
        _tmpLastNotificationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Phone _tmpPhone;
        // The Phone rule is the same as before: built unless both phone columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfPhoneCountry) && _cursor.isNull(_cursorIndexOfPhoneNumber))) {
          final CountriesEnum _tmpCountry;
          // A country name the mapper does not know throws IllegalArgumentException and aborts the
          // whole list.
          _tmpCountry = __CountriesEnum_stringToEnum(_cursor.getString(_cursorIndexOfPhoneCountry));
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          _tmpPhone = new Phone(_tmpCountry,_tmpNumber);
        } else {
          _tmpPhone = null;
        }
        final TwoFA _tmpTwoFA;
        // TwoFA is rebuilt when either the secret or the type is stored.
        if (! (_cursor.isNull(_cursorIndexOfTwoFaSecret) && _cursor.isNull(_cursorIndexOfTwoFaType))) {
          final String _tmpSecret;
          if (_cursor.isNull(_cursorIndexOfTwoFaSecret)) {
            _tmpSecret = null;
          } else {
            _tmpSecret = _cursor.getString(_cursorIndexOfTwoFaSecret);
          }
          final TwoFATypes _tmpType;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfTwoFaType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfTwoFaType);
          }
          _tmpType = TwoFaTypeConverter.toTwoFAType(_tmp_9);
          _tmpTwoFA = new TwoFA(_tmpSecret,_tmpType);
        } else {
          _tmpTwoFA = null;
        }
        final Money _tmpCashBalance;
        // The cash balance becomes a Money when its code or its amount is present.
        if (! (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfCashBalanceValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCashBalanceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfCashBalanceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfCashBalanceValue);
          }
          _tmpCashBalance = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpCashBalance = null;
        }
        final Money _tmpTotalBalance;
        if (! (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfTotalBalanceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfTotalBalanceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfTotalBalanceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfTotalBalanceValue);
          }
          _tmpTotalBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        } else {
          _tmpTotalBalance = null;
        }
        // The constructor call mirrors the one in get, with the same argument order.
        _item = new Accounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpEntity,_tmpUserId,_tmpName,_tmpEmail,_tmpPhone,_tmpPassword,_tmpTwoFA,_tmpDeviceId,_tmpAccountStatus,_tmpPortfolioId,_tmpCashBalance,_tmpTotalBalance,_tmpData,_tmpLastLoginAttempt,_tmpLastSyncedDate,_tmpIsSyncOngoing,_tmpSyncStartTimestamp,_tmpLastNotificationTimestamp);
        _result.add(_item);
      }
      // The result is a new list on every call; nothing is cached between calls.
      return _result;
    } finally {
      // The statement goes back to Room's pool only after the cursor is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns all accounts whose entity column matches the given enum, across every portfolio.
   */
  @Override
  public List<Accounts> list(final DataEntitiesEnum entity) {
    // entity is compared as text, so the argument must convert to the exact string the rows were
    // written with.
    final String _sql = "SELECT * FROM accounts WHERE entity = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument passes through the same DataEntityConverter that the write adapters use, which
    // keeps the two texts equal.
    final String _tmp = DataEntityConverter.fromDataEntity(entity);
    // If the converter yields null, NULL is bound. entity = NULL matches no row, so the result is
    // an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the caller's thread after the suspending-transaction check, like the other blocking
    // reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name, as in the earlier readers.
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLastLoginAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_attempt");
      final int _cursorIndexOfLastSyncedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_date");
      final int _cursorIndexOfIsSyncOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ongoing");
      final int _cursorIndexOfSyncStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_start_timestamp");
      final int _cursorIndexOfLastNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_timestamp");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPhoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_country");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfTwoFaSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_secret");
      final int _cursorIndexOfTwoFaType = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_type");
      final int _cursorIndexOfCashBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_currency_code");
      final int _cursorIndexOfCashBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_value");
      final int _cursorIndexOfTotalBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_currency_code");
      final int _cursorIndexOfTotalBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_value");
      // Sized from the cursor's count before the loop starts.
      final List<Accounts> _result = new ArrayList<Accounts>(_cursor.getCount());
      // Each row is converted as in list(); the entity column read back converts to the same
      // constant that was passed in.
      while(_cursor.moveToNext()) {
        final Accounts _item;
        final DataEntitiesEnum _tmpEntity;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEntity)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEntity);
        }
        // toDataEntity reverses the text that was stored, which the WHERE clause has already
        // matched to the argument.
        _tmpEntity = DataEntityConverter.toDataEntity(_tmp_1);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final AccountStatusEnum _tmpAccountStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        // The status text goes back through AccountStatusConverter.
        _tmpAccountStatus = AccountStatusConverter.toAccountStatus(_tmp_2);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final Timestamp _tmpLastLoginAttempt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastLoginAttempt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastLoginAttempt);
        }
        _tmpLastLoginAttempt = TimestampConverter.toTimestamp(_tmp_3);
        final Date _tmpLastSyncedDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastSyncedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastSyncedDate);
        }
        _tmpLastSyncedDate = DateConverter.toDate(_tmp_4);
        final boolean _tmpIsSyncOngoing;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSyncOngoing);
        // Any non-zero integer in is_sync_ongoing gives true.
        _tmpIsSyncOngoing = _tmp_5 != 0;
        final Timestamp _tmpSyncStartTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncStartTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSyncStartTimestamp);
        }
        _tmpSyncStartTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastNotificationTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastNotificationTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastNotificationTimestamp);
        }
        _tmpLastNotificationTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Phone _tmpPhone;
        // Both phone columns must be NULL for the Phone to be null.
        if (! (_cursor.isNull(_cursorIndexOfPhoneCountry) && _cursor.isNull(_cursorIndexOfPhoneNumber))) {
          final CountriesEnum _tmpCountry;
          // The stored country name must be "INDIA" or "USA", or the mapper throws.
          _tmpCountry = __CountriesEnum_stringToEnum(_cursor.getString(_cursorIndexOfPhoneCountry));
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          _tmpPhone = new Phone(_tmpCountry,_tmpNumber);
        } else {
          _tmpPhone = null;
        }
        final TwoFA _tmpTwoFA;
        // TwoFA is null only when both of its columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfTwoFaSecret) && _cursor.isNull(_cursorIndexOfTwoFaType))) {
          final String _tmpSecret;
          if (_cursor.isNull(_cursorIndexOfTwoFaSecret)) {
            _tmpSecret = null;
          } else {
            _tmpSecret = _cursor.getString(_cursorIndexOfTwoFaSecret);
          }
          final TwoFATypes _tmpType;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfTwoFaType)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfTwoFaType);
          }
          _tmpType = TwoFaTypeConverter.toTwoFAType(_tmp_10);
          _tmpTwoFA = new TwoFA(_tmpSecret,_tmpType);
        } else {
          _tmpTwoFA = null;
        }
        final Money _tmpCashBalance;
        // The cash balance becomes null only when both of its columns are NULL.
        if (! (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfCashBalanceValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCashBalanceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfCashBalanceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfCashBalanceValue);
          }
          _tmpCashBalance = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpCashBalance = null;
        }
        final Money _tmpTotalBalance;
        if (! (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfTotalBalanceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfTotalBalanceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfTotalBalanceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfTotalBalanceValue);
          }
          _tmpTotalBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        } else {
          _tmpTotalBalance = null;
        }
        // Builds each Accounts with the constructor's order: timestamps first, then entity and
        // user id.
        _item = new Accounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpEntity,_tmpUserId,_tmpName,_tmpEmail,_tmpPhone,_tmpPassword,_tmpTwoFA,_tmpDeviceId,_tmpAccountStatus,_tmpPortfolioId,_tmpCashBalance,_tmpTotalBalance,_tmpData,_tmpLastLoginAttempt,_tmpLastSyncedDate,_tmpIsSyncOngoing,_tmpSyncStartTimestamp,_tmpLastNotificationTimestamp);
        _result.add(_item);
      }
      // A non-matching entity gives an empty list, not null.
      return _result;
    } finally {
      // The cursor and the pooled statement are cleaned up in finally.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the accounts that match both a portfolio and an entity. Both conditions must hold, so
   * a row matching only one of them is left out.
   */
  @Override
  public List<Accounts> list(final long portfolioId, final DataEntitiesEnum entity) {
    // The placeholder order is portfolio_id first, then entity, and the bind calls below use
    // positions 1 and 2 in that order.
    final String _sql = "SELECT * FROM accounts WHERE portfolio_id = ? AND entity = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The portfolio id is bound as a long at position 1.
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // The entity is converted as on write and bound at position 2.
    final String _tmp = DataEntityConverter.fromDataEntity(entity);
    // A null conversion result binds NULL, so no row can match and the list is empty regardless of
    // portfolioId.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Makes the blocking-call check before running on the caller's thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfLastLoginAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_attempt");
      final int _cursorIndexOfLastSyncedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_date");
      final int _cursorIndexOfIsSyncOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ongoing");
      final int _cursorIndexOfSyncStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_start_timestamp");
      final int _cursorIndexOfLastNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_timestamp");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPhoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_country");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
      final int _cursorIndexOfTwoFaSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_secret");
      final int _cursorIndexOfTwoFaType = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_type");
      final int _cursorIndexOfCashBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_currency_code");
      final int _cursorIndexOfCashBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_value");
      final int _cursorIndexOfTotalBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_currency_code");
      final int _cursorIndexOfTotalBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_value");
      // The list is presized from the number of matching rows.
      final List<Accounts> _result = new ArrayList<Accounts>(_cursor.getCount());
      // The loop converts each row exactly as in the other list methods.
      while(_cursor.moveToNext()) {
        final Accounts _item;
        final DataEntitiesEnum _tmpEntity;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEntity)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfEntity);
        }
        _tmpEntity = DataEntityConverter.toDataEntity(_tmp_1);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        final AccountStatusEnum _tmpAccountStatus;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAccountStatus);
        }
        // The status is restored through AccountStatusConverter.
        _tmpAccountStatus = AccountStatusConverter.toAccountStatus(_tmp_2);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final Timestamp _tmpLastLoginAttempt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfLastLoginAttempt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfLastLoginAttempt);
        }
        _tmpLastLoginAttempt = TimestampConverter.toTimestamp(_tmp_3);
        final Date _tmpLastSyncedDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastSyncedDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastSyncedDate);
        }
        _tmpLastSyncedDate = DateConverter.toDate(_tmp_4);
        final boolean _tmpIsSyncOngoing;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSyncOngoing);
        // A non-zero sync flag means true.
        _tmpIsSyncOngoing = _tmp_5 != 0;
        final Timestamp _tmpSyncStartTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSyncStartTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSyncStartTimestamp);
        }
        _tmpSyncStartTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Timestamp _tmpLastNotificationTimestamp;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLastNotificationTimestamp)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfLastNotificationTimestamp);
        }
        _tmpLastNotificationTimestamp = TimestampConverter.toTimestamp(_tmp_7);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Phone _tmpPhone;
        // The usual two-column test decides whether a Phone exists.
        if (! (_cursor.isNull(_cursorIndexOfPhoneCountry) && _cursor.isNull(_cursorIndexOfPhoneNumber))) {
          final CountriesEnum _tmpCountry;
          // Fails with IllegalArgumentException on a country text other than "INDIA" or "USA".
          _tmpCountry = __CountriesEnum_stringToEnum(_cursor.getString(_cursorIndexOfPhoneCountry));
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          _tmpPhone = new Phone(_tmpCountry,_tmpNumber);
        } else {
          _tmpPhone = null;
        }
        final TwoFA _tmpTwoFA;
        if (! (_cursor.isNull(_cursorIndexOfTwoFaSecret) && _cursor.isNull(_cursorIndexOfTwoFaType))) {
          final String _tmpSecret;
          if (_cursor.isNull(_cursorIndexOfTwoFaSecret)) {
            _tmpSecret = null;
          } else {
            _tmpSecret = _cursor.getString(_cursorIndexOfTwoFaSecret);
          }
          final TwoFATypes _tmpType;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfTwoFaType)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfTwoFaType);
          }
          _tmpType = TwoFaTypeConverter.toTwoFAType(_tmp_10);
          _tmpTwoFA = new TwoFA(_tmpSecret,_tmpType);
        } else {
          _tmpTwoFA = null;
        }
        final Money _tmpCashBalance;
        // The cash balance is rebuilt when either of its two columns is stored.
        if (! (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfCashBalanceValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCashBalanceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfCashBalanceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfCashBalanceValue);
          }
          _tmpCashBalance = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpCashBalance = null;
        }
        final Money _tmpTotalBalance;
        if (! (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfTotalBalanceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfTotalBalanceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfTotalBalanceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfTotalBalanceValue);
          }
          _tmpTotalBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        } else {
          _tmpTotalBalance = null;
        }
        // The row is assembled into an Accounts in the constructor's argument order.
        _item = new Accounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpEntity,_tmpUserId,_tmpName,_tmpEmail,_tmpPhone,_tmpPassword,_tmpTwoFA,_tmpDeviceId,_tmpAccountStatus,_tmpPortfolioId,_tmpCashBalance,_tmpTotalBalance,_tmpData,_tmpLastLoginAttempt,_tmpLastSyncedDate,_tmpIsSyncOngoing,_tmpSyncStartTimestamp,_tmpLastNotificationTimestamp);
        _result.add(_item);
      }
      // Returns a list of zero or more rows, never null.
      return _result;
    } finally {
      // Cleanup runs in finally, as in every blocking reader.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData instead of a list, and no query runs during this call. Room's invalidation
   * tracker runs the Callable when the LiveData becomes active, and again after writes that touch
   * the accounts table, then publishes each new list. Writes to other portfolios' rows also
   * trigger a rerun, since tracking is per table.
   */
  @Override
  public LiveData<List<Accounts>> listLive(final long portfolioId) {
    // The SQL is the same as in list(portfolioId); only the delivery differs.
    final String _sql = "SELECT * FROM accounts WHERE portfolio_id = ?";
    // The query object is acquired once and kept for the life of the LiveData, because every rerun
    // uses the same bound portfolio id. That is why call's finally block closes only the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bound value is fixed when the LiveData is created. To watch another portfolio, call
    // listLive again.
    _statement.bindLong(_argIndex, portfolioId);
    // The array lists the tables whose changes cause a rerun, and false means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"accounts"}, false, new Callable<List<Accounts>>() {
      @Override
      public List<Accounts> call() throws Exception {
        // call runs on Room's query executor, not on the thread that called listLive. The
        // blocking-call check used by the other readers is not made here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up again on each rerun, because each rerun gets a fresh
          // cursor.
          final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfLastLoginAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_attempt");
          final int _cursorIndexOfLastSyncedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_date");
          final int _cursorIndexOfIsSyncOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ongoing");
          final int _cursorIndexOfSyncStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_start_timestamp");
          final int _cursorIndexOfLastNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_timestamp");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfPhoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_country");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfTwoFaSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_secret");
          final int _cursorIndexOfTwoFaType = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_type");
          final int _cursorIndexOfCashBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_currency_code");
          final int _cursorIndexOfCashBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_value");
          final int _cursorIndexOfTotalBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_currency_code");
          final int _cursorIndexOfTotalBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_value");
          // Every rerun builds a new list, so observers receive a new list object each time.
          final List<Accounts> _result = new ArrayList<Accounts>(_cursor.getCount());
          // The rows are converted exactly as in the blocking list methods.
          while(_cursor.moveToNext()) {
            final Accounts _item;
            final DataEntitiesEnum _tmpEntity;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfEntity)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfEntity);
            }
            _tmpEntity = DataEntityConverter.toDataEntity(_tmp);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final AccountStatusEnum _tmpAccountStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAccountStatus);
            }
            _tmpAccountStatus = AccountStatusConverter.toAccountStatus(_tmp_1);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Timestamp _tmpLastLoginAttempt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLastLoginAttempt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLastLoginAttempt);
            }
            _tmpLastLoginAttempt = TimestampConverter.toTimestamp(_tmp_2);
            final Date _tmpLastSyncedDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastSyncedDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastSyncedDate);
            }
            _tmpLastSyncedDate = DateConverter.toDate(_tmp_3);
            final boolean _tmpIsSyncOngoing;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSyncOngoing);
            // Any non-zero integer reads as true, as everywhere else.
            _tmpIsSyncOngoing = _tmp_4 != 0;
            final Timestamp _tmpSyncStartTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSyncStartTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSyncStartTimestamp);
            }
            _tmpSyncStartTimestamp = TimestampConverter.toTimestamp(_tmp_5);
            final Timestamp _tmpLastNotificationTimestamp;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastNotificationTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastNotificationTimestamp);
            }
            _tmpLastNotificationTimestamp = TimestampConverter.toTimestamp(_tmp_6);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_7);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_8);
            final Phone _tmpPhone;
            // A Phone is created unless both of its columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfPhoneCountry) && _cursor.isNull(_cursorIndexOfPhoneNumber))) {
              final CountriesEnum _tmpCountry;
              // An unknown country name throws inside call, so that rerun produces no list.
              _tmpCountry = __CountriesEnum_stringToEnum(_cursor.getString(_cursorIndexOfPhoneCountry));
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              _tmpPhone = new Phone(_tmpCountry,_tmpNumber);
            } else {
              _tmpPhone = null;
            }
            final TwoFA _tmpTwoFA;
            if (! (_cursor.isNull(_cursorIndexOfTwoFaSecret) && _cursor.isNull(_cursorIndexOfTwoFaType))) {
              final String _tmpSecret;
              if (_cursor.isNull(_cursorIndexOfTwoFaSecret)) {
                _tmpSecret = null;
              } else {
                _tmpSecret = _cursor.getString(_cursorIndexOfTwoFaSecret);
              }
              final TwoFATypes _tmpType;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfTwoFaType)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfTwoFaType);
              }
              _tmpType = TwoFaTypeConverter.toTwoFAType(_tmp_9);
              _tmpTwoFA = new TwoFA(_tmpSecret,_tmpType);
            } else {
              _tmpTwoFA = null;
            }
            final Money _tmpCashBalance;
            // The cash balance follows the either-column-present rule.
            if (! (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfCashBalanceValue))) {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCashBalanceCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfCashBalanceValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfCashBalanceValue);
              }
              _tmpCashBalance = new Money(_tmpCurrencyCode,_tmpValue);
            } else {
              _tmpCashBalance = null;
            }
            final Money _tmpTotalBalance;
            if (! (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfTotalBalanceValue))) {
              final String _tmpCurrencyCode_1;
              if (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode)) {
                _tmpCurrencyCode_1 = null;
              } else {
                _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfTotalBalanceCurrencyCode);
              }
              final Double _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfTotalBalanceValue)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getDouble(_cursorIndexOfTotalBalanceValue);
              }
              _tmpTotalBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
            } else {
              _tmpTotalBalance = null;
            }
            // Uses the same constructor order as every other reader.
            _item = new Accounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpEntity,_tmpUserId,_tmpName,_tmpEmail,_tmpPhone,_tmpPassword,_tmpTwoFA,_tmpDeviceId,_tmpAccountStatus,_tmpPortfolioId,_tmpCashBalance,_tmpTotalBalance,_tmpData,_tmpLastLoginAttempt,_tmpLastSyncedDate,_tmpIsSyncOngoing,_tmpSyncStartTimestamp,_tmpLastNotificationTimestamp);
            _result.add(_item);
          }
          // The returned list is what the LiveData publishes to its observers.
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to survive for later reruns.
          _cursor.close();
        }
      }

      // The statement is released when this Callable is garbage-collected, which happens once the
      // LiveData that holds it is no longer reachable. The exact moment depends on the collector.
      @Override
      protected void finalize() {
        // Returns the query object to Room's pool after the last rerun that could use it.
        _statement.release();
      }
    });
  }

  /**
   * A live view of the accounts that match both a portfolio and an entity, rerun after each change
   * to the table.
   */
  @Override
  public LiveData<List<Accounts>> listLive(final long portfolioId, final DataEntitiesEnum entity) {
    // The SQL matches list(portfolioId, entity), with portfolio_id at position 1 and entity at
    // position 2.
    final String _sql = "SELECT * FROM accounts WHERE portfolio_id = ? AND entity = ?";
    // Acquired once and kept until the Callable below is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // The entity is converted once, at creation. Every rerun compares against this same text.
    final String _tmp = DataEntityConverter.fromDataEntity(entity);
    // A null conversion result binds NULL, so every rerun yields an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Watches the accounts table and queries outside a transaction, as in the single-argument
    // listLive.
    return __db.getInvalidationTracker().createLiveData(new String[]{"accounts"}, false, new Callable<List<Accounts>>() {
      @Override
      public List<Accounts> call() throws Exception {
        // Each rerun opens a new cursor on the shared, already bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are found by name on each run.
          final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "account_status");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfLastLoginAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_login_attempt");
          final int _cursorIndexOfLastSyncedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_synced_date");
          final int _cursorIndexOfIsSyncOngoing = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sync_ongoing");
          final int _cursorIndexOfSyncStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_start_timestamp");
          final int _cursorIndexOfLastNotificationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_notification_timestamp");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfPhoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_country");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
          final int _cursorIndexOfTwoFaSecret = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_secret");
          final int _cursorIndexOfTwoFaType = CursorUtil.getColumnIndexOrThrow(_cursor, "two_fa_type");
          final int _cursorIndexOfCashBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_currency_code");
          final int _cursorIndexOfCashBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cash_balance_value");
          final int _cursorIndexOfTotalBalanceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_currency_code");
          final int _cursorIndexOfTotalBalanceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "total_balance_value");
          // A new list is built for each rerun.
          final List<Accounts> _result = new ArrayList<Accounts>(_cursor.getCount());
          // Each row is rebuilt with the same conversions as in the blocking readers.
          while(_cursor.moveToNext()) {
            final Accounts _item;
            final DataEntitiesEnum _tmpEntity;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEntity)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfEntity);
            }
            _tmpEntity = DataEntityConverter.toDataEntity(_tmp_1);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpDeviceId;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            }
            final AccountStatusEnum _tmpAccountStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAccountStatus);
            }
            _tmpAccountStatus = AccountStatusConverter.toAccountStatus(_tmp_2);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            final Timestamp _tmpLastLoginAttempt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLastLoginAttempt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLastLoginAttempt);
            }
            _tmpLastLoginAttempt = TimestampConverter.toTimestamp(_tmp_3);
            final Date _tmpLastSyncedDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLastSyncedDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLastSyncedDate);
            }
            _tmpLastSyncedDate = DateConverter.toDate(_tmp_4);
            final boolean _tmpIsSyncOngoing;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSyncOngoing);
            // A non-zero sync flag reads as true.
            _tmpIsSyncOngoing = _tmp_5 != 0;
            final Timestamp _tmpSyncStartTimestamp;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfSyncStartTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfSyncStartTimestamp);
            }
            _tmpSyncStartTimestamp = TimestampConverter.toTimestamp(_tmp_6);
            final Timestamp _tmpLastNotificationTimestamp;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLastNotificationTimestamp)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfLastNotificationTimestamp);
            }
            _tmpLastNotificationTimestamp = TimestampConverter.toTimestamp(_tmp_7);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_8);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_9);
            final Phone _tmpPhone;
            if (! (_cursor.isNull(_cursorIndexOfPhoneCountry) && _cursor.isNull(_cursorIndexOfPhoneNumber))) {
              final CountriesEnum _tmpCountry;
              // The country mapper throws for text other than "INDIA" or "USA".
              _tmpCountry = __CountriesEnum_stringToEnum(_cursor.getString(_cursorIndexOfPhoneCountry));
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              }
              _tmpPhone = new Phone(_tmpCountry,_tmpNumber);
            } else {
              _tmpPhone = null;
            }
            final TwoFA _tmpTwoFA;
            if (! (_cursor.isNull(_cursorIndexOfTwoFaSecret) && _cursor.isNull(_cursorIndexOfTwoFaType))) {
              final String _tmpSecret;
              if (_cursor.isNull(_cursorIndexOfTwoFaSecret)) {
                _tmpSecret = null;
              } else {
                _tmpSecret = _cursor.getString(_cursorIndexOfTwoFaSecret);
              }
              final TwoFATypes _tmpType;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfTwoFaType)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfTwoFaType);
              }
              _tmpType = TwoFaTypeConverter.toTwoFAType(_tmp_10);
              _tmpTwoFA = new TwoFA(_tmpSecret,_tmpType);
            } else {
              _tmpTwoFA = null;
            }
            final Money _tmpCashBalance;
            if (! (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfCashBalanceValue))) {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfCashBalanceCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCashBalanceCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfCashBalanceValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfCashBalanceValue);
              }
              _tmpCashBalance = new Money(_tmpCurrencyCode,_tmpValue);
            } else {
              _tmpCashBalance = null;
            }
            final Money _tmpTotalBalance;
            // The total balance is null only when both of its columns are NULL.
            if (! (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode) && _cursor.isNull(_cursorIndexOfTotalBalanceValue))) {
              final String _tmpCurrencyCode_1;
              if (_cursor.isNull(_cursorIndexOfTotalBalanceCurrencyCode)) {
                _tmpCurrencyCode_1 = null;
              } else {
                _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfTotalBalanceCurrencyCode);
              }
              final Double _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfTotalBalanceValue)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getDouble(_cursorIndexOfTotalBalanceValue);
              }
              _tmpTotalBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
            } else {
              _tmpTotalBalance = null;
            }
            // The constructor argument order matches the other readers.
            _item = new Accounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpEntity,_tmpUserId,_tmpName,_tmpEmail,_tmpPhone,_tmpPassword,_tmpTwoFA,_tmpDeviceId,_tmpAccountStatus,_tmpPortfolioId,_tmpCashBalance,_tmpTotalBalance,_tmpData,_tmpLastLoginAttempt,_tmpLastSyncedDate,_tmpIsSyncOngoing,_tmpSyncStartTimestamp,_tmpLastNotificationTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed, but the statement stays bound for the next invalidation.
          _cursor.close();
        }
      }

      // Releases the shared statement once this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: this class calls its converters as static methods, so no converter
   * instances need to be supplied to the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Turns a country into the text stored in phone_country. It handles only INDIA and USA and
   * writes exactly the constant names, so "USA" is stored for USA.
   */
  private String __CountriesEnum_enumToString(final CountriesEnum _value) {
    // A null country gives null, although the binders test for null before calling.
    if (_value == null) {
      return null;
    } else switch (_value) {
      case INDIA: return "INDIA";
      case USA: return "USA";
      // Any constant without a case here throws IllegalArgumentException naming the value, so an
      // insert or update of an account with that country fails.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverses __CountriesEnum_enumToString for text read from phone_country. The match is exact and
   * case-sensitive: "USA" gives USA, but "usa" throws.
   */
  private CountriesEnum __CountriesEnum_stringToEnum(final String _value) {
    // The readers call this without a null test on the column, so a null string has to come back
    // as null.
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "INDIA": return CountriesEnum.INDIA;
        case "USA": return CountriesEnum.USA;
        // Text other than the two known names throws IllegalArgumentException, which aborts the
        // read that hit it.
        default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }
}
