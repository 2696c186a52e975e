/*
 * Stores and loads deposit records in the SQLite table deposits_v2 through Room, converting each
 * Deposits object to and from 24 columns. Three entity adapters and one shared statement are built
 * once in the constructor and kept in final fields; they own the INSERT, UPDATE, DELETE and
 * delete-everything statements, and the write methods run them inside a transaction. Inherited
 * methods such as addDeposit, editDeposit, autoRenew and the two XIRR calculations are overridden
 * only to run the superclass logic inside one transaction on the same database. The read methods
 * run SELECT queries, find each column's position by name and rebuild Deposits objects field by
 * field, folding the flattened currency, reminder and maturity columns back into Money, Reminder
 * and DepositMaturity. Two of the readers return LiveData that re-runs its query whenever
 * deposits_v2 changes.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.LongListConverter;
import com.telvodor.geld.db.converters.ReminderTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.common.RecurringPeriodConverter;
import com.telvodor.geld.db.converters.deposits.DepositInterestTypeConverter;
import com.telvodor.geld.db.converters.deposits.DepositMaturityTypeConverter;
import com.telvodor.geld.db.converters.deposits.DepositTypeConverter;
import com.telvodor.geld.db.entities.DepositInterestTypes;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.deposits.DepositType;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the DepositsDao methods shown here against one RoomDatabase. Apart from the prepared
 * adapters and the shared delete statement, an instance holds no state between calls, so every
 * method goes through the same database handle and the same transaction state.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DepositsDao_Impl extends DepositsDao {
  // Database that every statement and transaction in this class runs against. The adapters and the
  // shared statement are created from it, so their statements and the begin/end transaction calls
  // all act on the same transaction state.
  private final RoomDatabase __db;

  // Holds the INSERT for deposits_v2 and rebinds it for each entity; insert() is its only user in
  // this class.
  private final EntityInsertionAdapter<Deposits> __insertionAdapterOfDeposits;

  // Deletes by the portfolio_id and id pair alone; no other field of the passed Deposits is read
  // when binding.
  private final EntityDeletionOrUpdateAdapter<Deposits> __deletionAdapterOfDeposits;

  // Rewrites all 24 columns of the row matched by portfolio_id and id, taking both the new values
  // and the match keys from one entity.
  private final EntityDeletionOrUpdateAdapter<Deposits> __updateAdapterOfDeposits;

  // One reusable DELETE over the whole table. Every acquire must be paired with a release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Creates every adapter up front from the given database. Statements are compiled only when an
  // adapter or the shared statement is first used, so building this object does no database work.
  public DepositsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeposits = new EntityInsertionAdapter<Deposits>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR FAIL means a row that breaks a key or other constraint makes the statement
        // throw instead of replacing the existing row. The 24 placeholders are filled by bind() in
        // exactly this column order, so any column added or moved here needs the matching index
        // change in bind().
        return "INSERT OR FAIL INTO `deposits_v2` (`name`,`deposit_type`,`start_date`,`duration_months`,`duration_days`,`rate_of_interest`,`interest_type`,`reinvestment_period`,`compounding_period`,`maturity_date`,`previous_deposit_id`,`last_investment_update_date`,`tagged_goals`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`,`reminder_type`,`last_reminder_date`,`maturity_type`,`maturity_tds`,`renewed_deposit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Deposits value) {
        // Parameter 1 is name. Each nullable reference is tested and bound as NULL explicitly,
        // because the Android statement binders reject a null String rather than storing NULL.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Enum-like fields pass through converters that return a String or null, and a null result
        // is stored as SQL NULL. What a null deposit type becomes is therefore decided entirely
        // inside DepositTypeConverter.
        final String _tmp = DepositTypeConverter.fromDepositType(value.getDepositType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Dates are stored as the String that DateConverter produces, not as numbers, so any SQL
        // comparison on start_date compares those strings.
        final String _tmp_1 = DateConverter.fromDate(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Both durations are primitive ints and are bound without a null check, so these two
        // columns always receive a number; an unset duration is stored as 0.
        stmt.bindLong(4, value.getDurationMonths());
        stmt.bindLong(5, value.getDurationDays());
        // The annual rate is a boxed Double, so an unset rate is stored as NULL rather than 0.0
        // and the readers restore it as null.
        if (value.getRateOfInterestPerAnnum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getRateOfInterestPerAnnum());
        }
        // Interest type text for column 7; a null from the converter becomes NULL.
        final String _tmp_2 = DepositInterestTypeConverter.fromDepositInterestType(value.getInterestType());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // Reinvestment and compounding periods use the same converter, so one RecurringPeriods
        // value is stored as the same text in column 8 and column 9.
        final String _tmp_3 = RecurringPeriodConverter.fromRecurringPeriods(value.getReinvestmentPeriod());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = RecurringPeriodConverter.fromRecurringPeriods(value.getCompoundingPeriod());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // maturity_date goes through the same DateConverter as start_date, so both columns share
        // one stored format.
        final String _tmp_5 = DateConverter.fromDate(value.getMaturityDate());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        // A null previous deposit id is stored as NULL. getByPreviousId binds a primitive long and
        // SQL NULL equals nothing, so such a row can never be found through that query.
        if (value.getPreviousDepositId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPreviousDepositId());
        }
        final String _tmp_6 = DateConverter.fromDate(value.getLastInvestmentUpdateDate());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        // The goal ids are serialized into a single text column by LongListConverter, so the list
        // is written and read back as one value.
        final String _tmp_7 = LongListConverter.toString(value.getTaggedGoals());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        // portfolio_id and id are primitive longs and always bound; this pair is what the delete
        // and update adapters later use to find the row.
        stmt.bindLong(14, value.getPortfolioId());
        stmt.bindLong(15, value.getId());
        // Both timestamps pass through TimestampConverter as given. Nothing in this class sets
        // them, so whatever the caller placed on the entity is what gets stored.
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final String _tmp_9 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_9);
        }
        // The embedded Money is flattened into currency_code and value. A null Money and a Money
        // whose code and value are both null both produce two NULLs, and the readers turn either
        // case back into a non-null Money holding two nulls.
        final Money _tmpInitialInvestment = value.getInitialInvestment();
        if (_tmpInitialInvestment != null) {
          if (_tmpInitialInvestment.getCurrencyCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpInitialInvestment.getCurrencyCode());
          }
          if (_tmpInitialInvestment.getValue() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpInitialInvestment.getValue());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The embedded Reminder spans reminder_type and last_reminder_date. A null Reminder writes
        // two NULLs; since the readers treat two NULLs as no reminder, a Reminder whose type and
        // date are both null also reads back as null.
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          final String _tmp_10 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_10 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_10);
          }
          final String _tmp_11 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_11 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_11);
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // DepositMaturity spans three columns: the maturity type text, the TDS amount as a REAL
        // and the renewed deposit's id. A null maturity writes three NULLs; readers rebuild a
        // DepositMaturity as soon as any one of the three is non-null. Example: type null, tds
        // 0.0, renewed id null reads back as a DepositMaturity with tds 0.0 and the other two
        // null, because 0.0 is not NULL.
        final DepositMaturity _tmpMaturity = value.getMaturity();
        if (_tmpMaturity != null) {
          final String _tmp_12 = DepositMaturityTypeConverter.fromMaturityType(_tmpMaturity.getMaturityType());
          if (_tmp_12 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_12);
          }
          if (_tmpMaturity.getTds() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindDouble(23, _tmpMaturity.getTds());
          }
          if (_tmpMaturity.getRenewedDepositId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpMaturity.getRenewedDepositId());
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Deletion matches on the key pair only; when no row has that pair the statement removes
    // nothing and raises no error.
    this.__deletionAdapterOfDeposits = new EntityDeletionOrUpdateAdapter<Deposits>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `deposits_v2` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Deposits value) {
        // Parameter order must match the WHERE clause: portfolio_id first, then id.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfDeposits = new EntityDeletionOrUpdateAdapter<Deposits>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all 24 columns, including portfolio_id and id themselves, on the
        // row whose key matches parameters 25 and 26. On a constraint violation the statement
        // aborts and throws, and updateDeposit's transaction then rolls back.
        return "UPDATE OR ABORT `deposits_v2` SET `name` = ?,`deposit_type` = ?,`start_date` = ?,`duration_months` = ?,`duration_days` = ?,`rate_of_interest` = ?,`interest_type` = ?,`reinvestment_period` = ?,`compounding_period` = ?,`maturity_date` = ?,`previous_deposit_id` = ?,`last_investment_update_date` = ?,`tagged_goals` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`currency_code` = ?,`value` = ?,`reminder_type` = ?,`last_reminder_date` = ?,`maturity_type` = ?,`maturity_tds` = ?,`renewed_deposit` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Deposits value) {
        // Parameters 1 to 24 follow the same order and null rules as the insert adapter, so a
        // change to how one column is bound has to be made in both adapters.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp = DepositTypeConverter.fromDepositType(value.getDepositType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        stmt.bindLong(4, value.getDurationMonths());
        stmt.bindLong(5, value.getDurationDays());
        if (value.getRateOfInterestPerAnnum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getRateOfInterestPerAnnum());
        }
        final String _tmp_2 = DepositInterestTypeConverter.fromDepositInterestType(value.getInterestType());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = RecurringPeriodConverter.fromRecurringPeriods(value.getReinvestmentPeriod());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = RecurringPeriodConverter.fromRecurringPeriods(value.getCompoundingPeriod());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = DateConverter.fromDate(value.getMaturityDate());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        if (value.getPreviousDepositId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPreviousDepositId());
        }
        final String _tmp_6 = DateConverter.fromDate(value.getLastInvestmentUpdateDate());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        final String _tmp_7 = LongListConverter.toString(value.getTaggedGoals());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        stmt.bindLong(14, value.getPortfolioId());
        stmt.bindLong(15, value.getId());
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_8);
        }
        final String _tmp_9 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_9 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_9);
        }
        final Money _tmpInitialInvestment = value.getInitialInvestment();
        if (_tmpInitialInvestment != null) {
          if (_tmpInitialInvestment.getCurrencyCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpInitialInvestment.getCurrencyCode());
          }
          if (_tmpInitialInvestment.getValue() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpInitialInvestment.getValue());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          final String _tmp_10 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_10 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmp_10);
          }
          final String _tmp_11 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_11 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmp_11);
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        final DepositMaturity _tmpMaturity = value.getMaturity();
        if (_tmpMaturity != null) {
          final String _tmp_12 = DepositMaturityTypeConverter.fromMaturityType(_tmpMaturity.getMaturityType());
          if (_tmp_12 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_12);
          }
          if (_tmpMaturity.getTds() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindDouble(23, _tmpMaturity.getTds());
          }
          if (_tmpMaturity.getRenewedDepositId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpMaturity.getRenewedDepositId());
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The WHERE values come from the same entity as the SET values, so the row matched is the
        // one whose key already equals the entity's current portfolio_id and id. Changing either
        // key on the object and then updating leaves the old row untouched and targets a row under
        // the new key instead.
        stmt.bindLong(25, value.getPortfolioId());
        stmt.bindLong(26, value.getId());
      }
    };
    // Shared statement used by deleteAll; its SQL has no parameters, so nothing is bound between
    // acquire and execute.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every deposit in every portfolio is removed.
        final String _query = "DELETE FROM deposits_v2";
        return _query;
      }
    };
  }

  // Returns the SQLite row id reported for the new row. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back; when this runs inside an
  // outer transaction, a nested transaction left unmarked causes the whole outer transaction to
  // roll back as well.
  @Override
  protected long insert(final Deposits deposit) {
    // Throws when this blocking method is called from inside a suspending Room transaction, before
    // any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDeposits.insertAndReturnId(deposit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes at most the row keyed by the deposit's portfolio id and id. The number of rows removed
  // is not passed back to the caller.
  @Override
  protected void deleteDeposit(final Deposits deposit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeposits.handle(deposit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the entity onto the row with the same key pair, inside its own
  // transaction; when no row has that pair nothing changes and nothing signals it.
  @Override
  protected void updateDeposit(final Deposits deposit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeposits.handle(deposit);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass addInvestmentTransaction inside one transaction, so every write it makes
  // through this database commits together or, if it throws, rolls back together. Because
  // transactions on this database nest, transactional methods it calls on the same database join
  // this transaction instead of committing on their own.
  @Override
  public void addInvestmentTransaction(final Deposits deposit, final Date date, final Money money,
      final GeldDatabase db) {
    __db.beginTransaction();
    try {
      super.addInvestmentTransaction(deposit, date, money, db);
      // Reached only when the superclass call returns normally; an exception skips it, and
      // endTransaction in the finally block then rolls back before the exception propagates to the
      // caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Transactional wrapper around the superclass version that takes only the deposit and the
  // database; if anything inside throws, the database is left as it was before the call.
  @Override
  public void addInvestmentTransactions(final Deposits deposit, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      super.addInvestmentTransactions(deposit, db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The superclass computation receives all four arguments unchanged and runs inside one
  // transaction, so anything it wrote before an exception is discarded along with the rest.
  @Override
  protected void computeInterest(final Deposits deposit, final Date till,
      final Date lastInvestmentUpdateDate, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      super.computeInterest(deposit, till, lastInvestmentUpdateDate, db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns whatever StatusOr the superclass produces. The transaction is marked successful
  // whenever that call returns, whatever the StatusOr holds, so writes made before such a return
  // are committed; only a thrown exception rolls them back.
  @Override
  public StatusOr<Long> addDeposit(final Deposits d, final GeldDatabase db) {
    // Holds the result only so it can be returned after setTransactionSuccessful; on every normal
    // return it has been reassigned from the superclass call.
    StatusOr<Long> __result = null;
    __db.beginTransaction();
    try {
      __result = super.addDeposit(d, db);
      __db.setTransactionSuccessful();
      // The return value is fixed before the finally block runs endTransaction, so the commit
      // happens after the result is computed but before the caller receives it.
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same commit rule as addDeposit: any returned Status commits the transaction. The old and new
  // entities are passed to the superclass untouched.
  @Override
  public Status editDeposit(final Deposits old, final Deposits d, final GeldDatabase db) {
    Status __result = null;
    __db.beginTransaction();
    try {
      __result = super.editDeposit(old, d, db);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass autoRenew, including its Context argument, in one transaction; if it
  // throws, nothing it wrote through this database survives.
  @Override
  public void autoRenew(final Deposits d, final GeldDatabase db, final Context context) {
    __db.beginTransaction();
    try {
      super.autoRenew(d, db, context);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Differs from deleteDeposit: this overload runs superclass logic that returns a Status, all
  // within one transaction. Whatever Status comes back, the transaction commits; only an exception
  // rolls it back.
  @Override
  public Status delete(final Deposits deposit, final GeldDatabase db) {
    Status __result = null;
    __db.beginTransaction();
    try {
      __result = super.delete(deposit, db);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  // Even this calculation runs inside a transaction, so every query and any write it issues
  // through this database happen within one transaction. A null result from the superclass is
  // returned unchanged.
  @Override
  public Double getLibraryXirr(final Portfolio portfolio, final GeldDatabase geldDatabase) {
    Double __result = null;
    __db.beginTransaction();
    try {
      __result = super.getLibraryXirr(portfolio, geldDatabase);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction bracket as getLibraryXirr around the superclass's own XIRR routine; both take
  // the portfolio and database and pass them through as given.
  @Override
  public Double getNativeXirr(final Portfolio portfolio, final GeldDatabase geldDatabase) {
    Double __result = null;
    __db.beginTransaction();
    try {
      __result = super.getNativeXirr(portfolio, geldDatabase);
      __db.setTransactionSuccessful();
      return __result;
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement before opening the transaction and releases it only after
  // endTransaction, so the same compiled DELETE is not handed to another caller while this one may
  // still be using it.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; that count is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Largest id within one portfolio, or 0 when the portfolio has no deposits. Example: ids 3, 7
  // and 5 in portfolio 2 give 7 through ORDER BY id DESC LIMIT 1. A result of 0 arises both for an
  // empty portfolio and for a portfolio whose highest id is 0.
  @Override
  protected long getMaxId(final long portfolioId) {
    final String _sql = "SELECT id from deposits_v2 WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    // Takes a pooled query object sized for one argument; it is released in the finally block so
    // the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    // The false argument turns off Room's optional cursor copy, and null means no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // With LIMIT 1 there is at most one row, so only the first column of the first row is read.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled query is never reused
      // while a cursor built from it is still open.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one deposit by its key pair and returns null when nothing matches. Columns are
  // located by name first, so the mapping does not depend on the column order that SELECT *
  // returns.
  @Override
  public Deposits get(final long portfolioId, final long depositId) {
    final String _sql = "SELECT * FROM deposits_v2 WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, depositId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks any of these 24 columns, so a schema
      // mismatch fails here before any row is read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
      final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
      final int _cursorIndexOfRateOfInterestPerAnnum = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_interest");
      final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
      final int _cursorIndexOfReinvestmentPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "reinvestment_period");
      final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfPreviousDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_deposit_id");
      final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfMaturityType = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_type");
      final int _cursorIndexOfTds = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_tds");
      final int _cursorIndexOfRenewedDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_deposit");
      final Deposits _result;
      // Only the first row is mapped; any further rows matching the same key pair are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final DepositType _tmpDepositType;
        final String _tmp;
        // Each converted column is read as a raw string, or null when the cell is NULL, and then
        // passed to its converter, which is also called with null.
        if (_cursor.isNull(_cursorIndexOfDepositType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDepositType);
        }
        _tmpDepositType = DepositTypeConverter.toDepositType(_tmp);
        final Date _tmpStartDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp_1);
        final int _tmpDurationMonths;
        // Durations are read with getInt without a null check, unlike every boxed field.
        _tmpDurationMonths = _cursor.getInt(_cursorIndexOfDurationMonths);
        final int _tmpDurationDays;
        _tmpDurationDays = _cursor.getInt(_cursorIndexOfDurationDays);
        final Double _tmpRateOfInterestPerAnnum;
        if (_cursor.isNull(_cursorIndexOfRateOfInterestPerAnnum)) {
          _tmpRateOfInterestPerAnnum = null;
        } else {
          _tmpRateOfInterestPerAnnum = _cursor.getDouble(_cursorIndexOfRateOfInterestPerAnnum);
        }
        final DepositInterestTypes _tmpInterestType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInterestType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInterestType);
        }
        _tmpInterestType = DepositInterestTypeConverter.toDepositInterestType(_tmp_2);
        final RecurringPeriods _tmpReinvestmentPeriod;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReinvestmentPeriod)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReinvestmentPeriod);
        }
        _tmpReinvestmentPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_3);
        final RecurringPeriods _tmpCompoundingPeriod;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCompoundingPeriod)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCompoundingPeriod);
        }
        _tmpCompoundingPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_4);
        final Date _tmpMaturityDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_5);
        final Long _tmpPreviousDepositId;
        if (_cursor.isNull(_cursorIndexOfPreviousDepositId)) {
          _tmpPreviousDepositId = null;
        } else {
          _tmpPreviousDepositId = _cursor.getLong(_cursorIndexOfPreviousDepositId);
        }
        final Date _tmpLastInvestmentUpdateDate;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastInvestmentUpdateDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastInvestmentUpdateDate);
        }
        _tmpLastInvestmentUpdateDate = DateConverter.toDate(_tmp_6);
        final List<Long> _tmpTaggedGoals;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTaggedGoals)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTaggedGoals);
        }
        // A NULL tagged_goals cell reaches LongListConverter.fromString as null; whether that
        // yields null or an empty list is up to the converter.
        _tmpTaggedGoals = LongListConverter.fromString(_tmp_7);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpCurrencyValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpCurrencyValue = null;
        } else {
          _tmpCurrencyValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Money _tmpInitialInvestment;
        // Money is built unconditionally, even when both cells are NULL, so a deposit read here
        // always has a non-null initial investment whose code and value may still be null.
        _tmpInitialInvestment = new Money(_tmpCurrencyCode,_tmpCurrencyValue);
        final Reminder _tmpReminder;
        // A Reminder exists only if at least one of its two cells is non-null. Example:
        // reminder_type NULL with last_reminder_date set still yields a Reminder whose type is
        // whatever ReminderTypeConverter returns for null.
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_10);
          final Date _tmpLastReminderDate;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_11);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        final DepositMaturity _tmpMaturity;
        // DepositMaturity is dropped only when all three of its cells are NULL; one non-null cell
        // is enough to build it with the other two left null.
        if (_cursor.isNull(_cursorIndexOfMaturityType) && _cursor.isNull(_cursorIndexOfTds) && _cursor.isNull(_cursorIndexOfRenewedDepositId)) {
          _tmpMaturity = null;
        } else {
          final DepositMaturity.Type _tmpMaturityType;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfMaturityType)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfMaturityType);
          }
          _tmpMaturityType = DepositMaturityTypeConverter.toMaturityType(_tmp_12);
          final Double _tmpTds;
          if (_cursor.isNull(_cursorIndexOfTds)) {
            _tmpTds = null;
          } else {
            _tmpTds = _cursor.getDouble(_cursorIndexOfTds);
          }
          final Long _tmpRenewedDepositId;
          if (_cursor.isNull(_cursorIndexOfRenewedDepositId)) {
            _tmpRenewedDepositId = null;
          } else {
            _tmpRenewedDepositId = _cursor.getLong(_cursorIndexOfRenewedDepositId);
          }
          _tmpMaturity = new DepositMaturity(_tmpMaturityType,_tmpTds,_tmpRenewedDepositId);
        }
        // Arguments follow the Deposits constructor's own order, timestamps and key pair first,
        // not the column order. Several neighbours share a type, such as the two ints and the Date
        // fields, so swapping them would still compile but load wrong values.
        _result = new Deposits(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpDepositType,_tmpStartDate,_tmpInitialInvestment,_tmpDurationMonths,_tmpDurationDays,_tmpRateOfInterestPerAnnum,_tmpInterestType,_tmpReinvestmentPeriod,_tmpCompoundingPeriod,_tmpMaturityDate,_tmpReminder,_tmpMaturity,_tmpPreviousDepositId,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals);
      } else {
        // No matching row: the caller receives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every deposit in the table across all portfolios, in whatever order SQLite returns them,
  // since the query has no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<Deposits> list() {
    final String _sql = "SELECT * FROM deposits_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
      final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
      final int _cursorIndexOfRateOfInterestPerAnnum = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_interest");
      final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
      final int _cursorIndexOfReinvestmentPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "reinvestment_period");
      final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfPreviousDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_deposit_id");
      final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfMaturityType = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_type");
      final int _cursorIndexOfTds = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_tds");
      final int _cursorIndexOfRenewedDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_deposit");
      // The list is presized to the cursor's row count; getCount may make the cursor count the
      // whole result before the loop starts.
      final List<Deposits> _result = new ArrayList<Deposits>(_cursor.getCount());
      // Starting from the position before the first row, moveToNext visits each row exactly once
      // and returns false after the last.
      while(_cursor.moveToNext()) {
        final Deposits _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final DepositType _tmpDepositType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDepositType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDepositType);
        }
        // Converter receives null for a NULL deposit_type cell, exactly as in the single-row
        // readers.
        _tmpDepositType = DepositTypeConverter.toDepositType(_tmp);
        final Date _tmpStartDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp_1);
        final int _tmpDurationMonths;
        _tmpDurationMonths = _cursor.getInt(_cursorIndexOfDurationMonths);
        final int _tmpDurationDays;
        _tmpDurationDays = _cursor.getInt(_cursorIndexOfDurationDays);
        final Double _tmpRateOfInterestPerAnnum;
        if (_cursor.isNull(_cursorIndexOfRateOfInterestPerAnnum)) {
          _tmpRateOfInterestPerAnnum = null;
        } else {
          _tmpRateOfInterestPerAnnum = _cursor.getDouble(_cursorIndexOfRateOfInterestPerAnnum);
        }
        final DepositInterestTypes _tmpInterestType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInterestType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInterestType);
        }
        _tmpInterestType = DepositInterestTypeConverter.toDepositInterestType(_tmp_2);
        final RecurringPeriods _tmpReinvestmentPeriod;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReinvestmentPeriod)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReinvestmentPeriod);
        }
        _tmpReinvestmentPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_3);
        final RecurringPeriods _tmpCompoundingPeriod;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCompoundingPeriod)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCompoundingPeriod);
        }
        _tmpCompoundingPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_4);
        final Date _tmpMaturityDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_5);
        final Long _tmpPreviousDepositId;
        if (_cursor.isNull(_cursorIndexOfPreviousDepositId)) {
          _tmpPreviousDepositId = null;
        } else {
          _tmpPreviousDepositId = _cursor.getLong(_cursorIndexOfPreviousDepositId);
        }
        final Date _tmpLastInvestmentUpdateDate;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastInvestmentUpdateDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastInvestmentUpdateDate);
        }
        _tmpLastInvestmentUpdateDate = DateConverter.toDate(_tmp_6);
        final List<Long> _tmpTaggedGoals;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTaggedGoals)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTaggedGoals);
        }
        // Goal ids come back as one list per row; each Deposits gets its own list from the
        // converter.
        _tmpTaggedGoals = LongListConverter.fromString(_tmp_7);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpCurrencyValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpCurrencyValue = null;
        } else {
          _tmpCurrencyValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Money _tmpInitialInvestment;
        // Every row gets its own Money instance, so changing one deposit's initial investment does
        // not affect another deposit in the list.
        _tmpInitialInvestment = new Money(_tmpCurrencyCode,_tmpCurrencyValue);
        final Reminder _tmpReminder;
        // Same two-NULL rule for reminders as in get(): a row with both reminder cells NULL
        // carries a null Reminder.
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_10);
          final Date _tmpLastReminderDate;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_11);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        final DepositMaturity _tmpMaturity;
        // Maturity is null for a row only when type, tds and renewed id are all NULL.
        if (_cursor.isNull(_cursorIndexOfMaturityType) && _cursor.isNull(_cursorIndexOfTds) && _cursor.isNull(_cursorIndexOfRenewedDepositId)) {
          _tmpMaturity = null;
        } else {
          final DepositMaturity.Type _tmpMaturityType;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfMaturityType)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfMaturityType);
          }
          _tmpMaturityType = DepositMaturityTypeConverter.toMaturityType(_tmp_12);
          final Double _tmpTds;
          if (_cursor.isNull(_cursorIndexOfTds)) {
            _tmpTds = null;
          } else {
            _tmpTds = _cursor.getDouble(_cursorIndexOfTds);
          }
          final Long _tmpRenewedDepositId;
          if (_cursor.isNull(_cursorIndexOfRenewedDepositId)) {
            _tmpRenewedDepositId = null;
          } else {
            _tmpRenewedDepositId = _cursor.getLong(_cursorIndexOfRenewedDepositId);
          }
          _tmpMaturity = new DepositMaturity(_tmpMaturityType,_tmpTds,_tmpRenewedDepositId);
        }
        // Same constructor argument order as in get(); both places have to change together if the
        // Deposits constructor changes.
        _item = new Deposits(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpDepositType,_tmpStartDate,_tmpInitialInvestment,_tmpDurationMonths,_tmpDurationDays,_tmpRateOfInterestPerAnnum,_tmpInterestType,_tmpReinvestmentPeriod,_tmpCompoundingPeriod,_tmpMaturityDate,_tmpReminder,_tmpMaturity,_tmpPreviousDepositId,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals);
        // Rows are appended in cursor order, so the list order is whatever order SQLite produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as list(), restricted to one portfolio; a portfolio id with no rows returns an
  // empty list.
  @Override
  public List<Deposits> list(final long portfolioId) {
    final String _sql = "SELECT * FROM deposits_v2 WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the portfolio id; no deposit id is involved in this query.
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
      final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
      final int _cursorIndexOfRateOfInterestPerAnnum = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_interest");
      final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
      final int _cursorIndexOfReinvestmentPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "reinvestment_period");
      final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfPreviousDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_deposit_id");
      final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfMaturityType = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_type");
      final int _cursorIndexOfTds = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_tds");
      final int _cursorIndexOfRenewedDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_deposit");
      // Presized to the filtered row count, which covers only the requested portfolio.
      final List<Deposits> _result = new ArrayList<Deposits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Deposits _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final DepositType _tmpDepositType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDepositType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDepositType);
        }
        _tmpDepositType = DepositTypeConverter.toDepositType(_tmp);
        final Date _tmpStartDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp_1);
        final int _tmpDurationMonths;
        _tmpDurationMonths = _cursor.getInt(_cursorIndexOfDurationMonths);
        final int _tmpDurationDays;
        _tmpDurationDays = _cursor.getInt(_cursorIndexOfDurationDays);
        final Double _tmpRateOfInterestPerAnnum;
        if (_cursor.isNull(_cursorIndexOfRateOfInterestPerAnnum)) {
          _tmpRateOfInterestPerAnnum = null;
        } else {
          _tmpRateOfInterestPerAnnum = _cursor.getDouble(_cursorIndexOfRateOfInterestPerAnnum);
        }
        final DepositInterestTypes _tmpInterestType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInterestType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInterestType);
        }
        _tmpInterestType = DepositInterestTypeConverter.toDepositInterestType(_tmp_2);
        final RecurringPeriods _tmpReinvestmentPeriod;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReinvestmentPeriod)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReinvestmentPeriod);
        }
        _tmpReinvestmentPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_3);
        final RecurringPeriods _tmpCompoundingPeriod;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCompoundingPeriod)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCompoundingPeriod);
        }
        _tmpCompoundingPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_4);
        final Date _tmpMaturityDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        // Maturity date string is converted back with the same DateConverter used when binding.
        _tmpMaturityDate = DateConverter.toDate(_tmp_5);
        final Long _tmpPreviousDepositId;
        if (_cursor.isNull(_cursorIndexOfPreviousDepositId)) {
          _tmpPreviousDepositId = null;
        } else {
          _tmpPreviousDepositId = _cursor.getLong(_cursorIndexOfPreviousDepositId);
        }
        final Date _tmpLastInvestmentUpdateDate;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastInvestmentUpdateDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastInvestmentUpdateDate);
        }
        _tmpLastInvestmentUpdateDate = DateConverter.toDate(_tmp_6);
        final List<Long> _tmpTaggedGoals;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTaggedGoals)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTaggedGoals);
        }
        _tmpTaggedGoals = LongListConverter.fromString(_tmp_7);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpCurrencyValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpCurrencyValue = null;
        } else {
          _tmpCurrencyValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Money _tmpInitialInvestment;
        // Money is built for every row here too, even when both of its cells are NULL.
        _tmpInitialInvestment = new Money(_tmpCurrencyCode,_tmpCurrencyValue);
        final Reminder _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_10);
          final Date _tmpLastReminderDate;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_11);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        final DepositMaturity _tmpMaturity;
        if (_cursor.isNull(_cursorIndexOfMaturityType) && _cursor.isNull(_cursorIndexOfTds) && _cursor.isNull(_cursorIndexOfRenewedDepositId)) {
          _tmpMaturity = null;
        } else {
          final DepositMaturity.Type _tmpMaturityType;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfMaturityType)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfMaturityType);
          }
          _tmpMaturityType = DepositMaturityTypeConverter.toMaturityType(_tmp_12);
          final Double _tmpTds;
          if (_cursor.isNull(_cursorIndexOfTds)) {
            _tmpTds = null;
          } else {
            _tmpTds = _cursor.getDouble(_cursorIndexOfTds);
          }
          final Long _tmpRenewedDepositId;
          if (_cursor.isNull(_cursorIndexOfRenewedDepositId)) {
            _tmpRenewedDepositId = null;
          } else {
            _tmpRenewedDepositId = _cursor.getLong(_cursorIndexOfRenewedDepositId);
          }
          _tmpMaturity = new DepositMaturity(_tmpMaturityType,_tmpTds,_tmpRenewedDepositId);
        }
        // Each row becomes a new Deposits with the portfolio id read back from the row, which
        // equals the requested portfolio id because of the WHERE clause.
        _item = new Deposits(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpDepositType,_tmpStartDate,_tmpInitialInvestment,_tmpDurationMonths,_tmpDurationDays,_tmpRateOfInterestPerAnnum,_tmpInterestType,_tmpReinvestmentPeriod,_tmpCompoundingPeriod,_tmpMaturityDate,_tmpReminder,_tmpMaturity,_tmpPreviousDepositId,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that re-runs the key lookup whenever the invalidation tracker reports a
  // change to deposits_v2, including changes to other deposits' rows, and emits null while no
  // matching row exists. The query itself runs later, when the LiveData is active, not during this
  // call.
  @Override
  public LiveData<Deposits> getLive(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM deposits_v2 WHERE portfolio_id = ? AND id = ?";
    // The statement is acquired here but released only in the Callable's finalize, because every
    // re-run of the query reuses these bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // The table array lists what the tracker watches; the false argument means each re-run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"deposits_v2"}, false, new Callable<Deposits>() {
      @Override
      public Deposits call() throws Exception {
        // Each run opens a fresh cursor over the same bound statement and closes it in the finally
        // block, leaving the statement bound for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
          final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
          final int _cursorIndexOfRateOfInterestPerAnnum = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_interest");
          final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfReinvestmentPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "reinvestment_period");
          final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfPreviousDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_deposit_id");
          final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
          final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          final int _cursorIndexOfMaturityType = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_type");
          final int _cursorIndexOfTds = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_tds");
          final int _cursorIndexOfRenewedDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_deposit");
          final Deposits _result;
          // As in get(), only the first matching row is turned into the emitted value.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final DepositType _tmpDepositType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDepositType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDepositType);
            }
            _tmpDepositType = DepositTypeConverter.toDepositType(_tmp);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter.toDate(_tmp_1);
            final int _tmpDurationMonths;
            _tmpDurationMonths = _cursor.getInt(_cursorIndexOfDurationMonths);
            final int _tmpDurationDays;
            _tmpDurationDays = _cursor.getInt(_cursorIndexOfDurationDays);
            final Double _tmpRateOfInterestPerAnnum;
            if (_cursor.isNull(_cursorIndexOfRateOfInterestPerAnnum)) {
              _tmpRateOfInterestPerAnnum = null;
            } else {
              _tmpRateOfInterestPerAnnum = _cursor.getDouble(_cursorIndexOfRateOfInterestPerAnnum);
            }
            final DepositInterestTypes _tmpInterestType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInterestType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInterestType);
            }
            _tmpInterestType = DepositInterestTypeConverter.toDepositInterestType(_tmp_2);
            final RecurringPeriods _tmpReinvestmentPeriod;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReinvestmentPeriod)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReinvestmentPeriod);
            }
            _tmpReinvestmentPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_3);
            final RecurringPeriods _tmpCompoundingPeriod;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCompoundingPeriod)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCompoundingPeriod);
            }
            _tmpCompoundingPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_4);
            final Date _tmpMaturityDate;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMaturityDate);
            }
            _tmpMaturityDate = DateConverter.toDate(_tmp_5);
            final Long _tmpPreviousDepositId;
            if (_cursor.isNull(_cursorIndexOfPreviousDepositId)) {
              _tmpPreviousDepositId = null;
            } else {
              _tmpPreviousDepositId = _cursor.getLong(_cursorIndexOfPreviousDepositId);
            }
            final Date _tmpLastInvestmentUpdateDate;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastInvestmentUpdateDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastInvestmentUpdateDate);
            }
            _tmpLastInvestmentUpdateDate = DateConverter.toDate(_tmp_6);
            final List<Long> _tmpTaggedGoals;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTaggedGoals)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTaggedGoals);
            }
            _tmpTaggedGoals = LongListConverter.fromString(_tmp_7);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final Double _tmpCurrencyValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpCurrencyValue = null;
            } else {
              _tmpCurrencyValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Money _tmpInitialInvestment;
            // The emitted deposit always carries a Money object, with null parts when both cells
            // are NULL.
            _tmpInitialInvestment = new Money(_tmpCurrencyCode,_tmpCurrencyValue);
            final Reminder _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
              _tmpReminder = null;
            } else {
              final ReminderType _tmpReminderType;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfReminderType)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfReminderType);
              }
              _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_10);
              final Date _tmpLastReminderDate;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfLastReminderDate);
              }
              _tmpLastReminderDate = DateConverter.toDate(_tmp_11);
              _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
            }
            final DepositMaturity _tmpMaturity;
            if (_cursor.isNull(_cursorIndexOfMaturityType) && _cursor.isNull(_cursorIndexOfTds) && _cursor.isNull(_cursorIndexOfRenewedDepositId)) {
              _tmpMaturity = null;
            } else {
              final DepositMaturity.Type _tmpMaturityType;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfMaturityType)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfMaturityType);
              }
              _tmpMaturityType = DepositMaturityTypeConverter.toMaturityType(_tmp_12);
              final Double _tmpTds;
              if (_cursor.isNull(_cursorIndexOfTds)) {
                _tmpTds = null;
              } else {
                _tmpTds = _cursor.getDouble(_cursorIndexOfTds);
              }
              final Long _tmpRenewedDepositId;
              if (_cursor.isNull(_cursorIndexOfRenewedDepositId)) {
                _tmpRenewedDepositId = null;
              } else {
                _tmpRenewedDepositId = _cursor.getLong(_cursorIndexOfRenewedDepositId);
              }
              _tmpMaturity = new DepositMaturity(_tmpMaturityType,_tmpTds,_tmpRenewedDepositId);
            }
            _result = new Deposits(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpDepositType,_tmpStartDate,_tmpInitialInvestment,_tmpDurationMonths,_tmpDurationDays,_tmpRateOfInterestPerAnnum,_tmpInterestType,_tmpReinvestmentPeriod,_tmpCompoundingPeriod,_tmpMaturityDate,_tmpReminder,_tmpMaturity,_tmpPreviousDepositId,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals);
          } else {
            // Emitting null lets observers see that the deposit no longer exists, for example
            // after it has been deleted.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is garbage-collected; there is no
      // other release path for it in this method.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Finds the deposit in a portfolio whose previous_deposit_id equals the given id. There is no
  // ORDER BY, so if several rows share that previous id which one comes back is not fixed; no
  // match gives null. Rows with a NULL previous_deposit_id never match.
  @Override
  public Deposits getByPreviousId(final long portfolioId, final long previousDepositId) {
    final String _sql = "SELECT * FROM deposits_v2 WHERE portfolio_id = ? AND previous_deposit_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // The second placeholder compares against previous_deposit_id, not id; the key pair is not
    // what selects this row.
    _statement.bindLong(_argIndex, previousDepositId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
      final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
      final int _cursorIndexOfRateOfInterestPerAnnum = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_interest");
      final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
      final int _cursorIndexOfReinvestmentPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "reinvestment_period");
      final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfPreviousDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_deposit_id");
      final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfMaturityType = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_type");
      final int _cursorIndexOfTds = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_tds");
      final int _cursorIndexOfRenewedDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_deposit");
      final Deposits _result;
      // At most one deposit is returned even when more rows match.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final DepositType _tmpDepositType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDepositType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDepositType);
        }
        _tmpDepositType = DepositTypeConverter.toDepositType(_tmp);
        final Date _tmpStartDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp_1);
        final int _tmpDurationMonths;
        _tmpDurationMonths = _cursor.getInt(_cursorIndexOfDurationMonths);
        final int _tmpDurationDays;
        _tmpDurationDays = _cursor.getInt(_cursorIndexOfDurationDays);
        final Double _tmpRateOfInterestPerAnnum;
        if (_cursor.isNull(_cursorIndexOfRateOfInterestPerAnnum)) {
          _tmpRateOfInterestPerAnnum = null;
        } else {
          _tmpRateOfInterestPerAnnum = _cursor.getDouble(_cursorIndexOfRateOfInterestPerAnnum);
        }
        final DepositInterestTypes _tmpInterestType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInterestType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInterestType);
        }
        _tmpInterestType = DepositInterestTypeConverter.toDepositInterestType(_tmp_2);
        final RecurringPeriods _tmpReinvestmentPeriod;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfReinvestmentPeriod)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfReinvestmentPeriod);
        }
        _tmpReinvestmentPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_3);
        final RecurringPeriods _tmpCompoundingPeriod;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCompoundingPeriod)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCompoundingPeriod);
        }
        _tmpCompoundingPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_4);
        final Date _tmpMaturityDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_5);
        final Long _tmpPreviousDepositId;
        if (_cursor.isNull(_cursorIndexOfPreviousDepositId)) {
          _tmpPreviousDepositId = null;
        } else {
          _tmpPreviousDepositId = _cursor.getLong(_cursorIndexOfPreviousDepositId);
        }
        final Date _tmpLastInvestmentUpdateDate;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastInvestmentUpdateDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastInvestmentUpdateDate);
        }
        _tmpLastInvestmentUpdateDate = DateConverter.toDate(_tmp_6);
        final List<Long> _tmpTaggedGoals;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfTaggedGoals)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfTaggedGoals);
        }
        _tmpTaggedGoals = LongListConverter.fromString(_tmp_7);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpCurrencyValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpCurrencyValue = null;
        } else {
          _tmpCurrencyValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        final Money _tmpInitialInvestment;
        _tmpInitialInvestment = new Money(_tmpCurrencyCode,_tmpCurrencyValue);
        final Reminder _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_10);
          final Date _tmpLastReminderDate;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_11);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        final DepositMaturity _tmpMaturity;
        if (_cursor.isNull(_cursorIndexOfMaturityType) && _cursor.isNull(_cursorIndexOfTds) && _cursor.isNull(_cursorIndexOfRenewedDepositId)) {
          _tmpMaturity = null;
        } else {
          final DepositMaturity.Type _tmpMaturityType;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfMaturityType)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfMaturityType);
          }
          _tmpMaturityType = DepositMaturityTypeConverter.toMaturityType(_tmp_12);
          final Double _tmpTds;
          if (_cursor.isNull(_cursorIndexOfTds)) {
            _tmpTds = null;
          } else {
            _tmpTds = _cursor.getDouble(_cursorIndexOfTds);
          }
          final Long _tmpRenewedDepositId;
          if (_cursor.isNull(_cursorIndexOfRenewedDepositId)) {
            _tmpRenewedDepositId = null;
          } else {
            _tmpRenewedDepositId = _cursor.getLong(_cursorIndexOfRenewedDepositId);
          }
          _tmpMaturity = new DepositMaturity(_tmpMaturityType,_tmpTds,_tmpRenewedDepositId);
        }
        // Same constructor order as the other readers; the returned object's id is the found
        // deposit's own id, not the previousDepositId argument.
        _result = new Deposits(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpDepositType,_tmpStartDate,_tmpInitialInvestment,_tmpDurationMonths,_tmpDurationDays,_tmpRateOfInterestPerAnnum,_tmpInterestType,_tmpReinvestmentPeriod,_tmpCompoundingPeriod,_tmpMaturityDate,_tmpReminder,_tmpMaturity,_tmpPreviousDepositId,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals);
      } else {
        // Null here means no deposit in this portfolio records the given id as its predecessor.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of list(portfolioId). It emits a fresh list after each change to deposits_v2 in
  // any portfolio, so observers of one portfolio also get a re-query when another portfolio's
  // deposits change.
  @Override
  public LiveData<List<Deposits>> listLive(final long portfolioId) {
    final String _sql = "SELECT * FROM deposits_v2 WHERE portfolio_id = ?";
    // Acquired once and kept bound for the life of the LiveData; released only in the Callable's
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // Watching the whole table means the list is rebuilt even when a change touched no row of this
    // portfolio; the query decides what is emitted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"deposits_v2"}, false, new Callable<List<Deposits>>() {
      @Override
      public List<Deposits> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDepositType = CursorUtil.getColumnIndexOrThrow(_cursor, "deposit_type");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
          final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
          final int _cursorIndexOfRateOfInterestPerAnnum = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_interest");
          final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfReinvestmentPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "reinvestment_period");
          final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfPreviousDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_deposit_id");
          final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
          final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          final int _cursorIndexOfMaturityType = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_type");
          final int _cursorIndexOfTds = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_tds");
          final int _cursorIndexOfRenewedDepositId = CursorUtil.getColumnIndexOrThrow(_cursor, "renewed_deposit");
          // A new list is built on every run, so observers receive a different list instance after
          // each change.
          final List<Deposits> _result = new ArrayList<Deposits>(_cursor.getCount());
          // Each matching row becomes one item; no rows gives an empty list rather than null.
          while(_cursor.moveToNext()) {
            final Deposits _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final DepositType _tmpDepositType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDepositType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDepositType);
            }
            _tmpDepositType = DepositTypeConverter.toDepositType(_tmp);
            final Date _tmpStartDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter.toDate(_tmp_1);
            final int _tmpDurationMonths;
            _tmpDurationMonths = _cursor.getInt(_cursorIndexOfDurationMonths);
            final int _tmpDurationDays;
            _tmpDurationDays = _cursor.getInt(_cursorIndexOfDurationDays);
            final Double _tmpRateOfInterestPerAnnum;
            if (_cursor.isNull(_cursorIndexOfRateOfInterestPerAnnum)) {
              _tmpRateOfInterestPerAnnum = null;
            } else {
              _tmpRateOfInterestPerAnnum = _cursor.getDouble(_cursorIndexOfRateOfInterestPerAnnum);
            }
            final DepositInterestTypes _tmpInterestType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInterestType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInterestType);
            }
            _tmpInterestType = DepositInterestTypeConverter.toDepositInterestType(_tmp_2);
            final RecurringPeriods _tmpReinvestmentPeriod;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfReinvestmentPeriod)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfReinvestmentPeriod);
            }
            _tmpReinvestmentPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_3);
            final RecurringPeriods _tmpCompoundingPeriod;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCompoundingPeriod)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCompoundingPeriod);
            }
            _tmpCompoundingPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_4);
            final Date _tmpMaturityDate;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMaturityDate);
            }
            _tmpMaturityDate = DateConverter.toDate(_tmp_5);
            final Long _tmpPreviousDepositId;
            if (_cursor.isNull(_cursorIndexOfPreviousDepositId)) {
              _tmpPreviousDepositId = null;
            } else {
              _tmpPreviousDepositId = _cursor.getLong(_cursorIndexOfPreviousDepositId);
            }
            final Date _tmpLastInvestmentUpdateDate;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastInvestmentUpdateDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastInvestmentUpdateDate);
            }
            _tmpLastInvestmentUpdateDate = DateConverter.toDate(_tmp_6);
            final List<Long> _tmpTaggedGoals;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfTaggedGoals)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfTaggedGoals);
            }
            _tmpTaggedGoals = LongListConverter.fromString(_tmp_7);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final Double _tmpCurrencyValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpCurrencyValue = null;
            } else {
              _tmpCurrencyValue = _cursor.getDouble(_cursorIndexOfValue);
            }
            final Money _tmpInitialInvestment;
            _tmpInitialInvestment = new Money(_tmpCurrencyCode,_tmpCurrencyValue);
            final Reminder _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
              _tmpReminder = null;
            } else {
              final ReminderType _tmpReminderType;
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfReminderType)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfReminderType);
              }
              _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_10);
              final Date _tmpLastReminderDate;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfLastReminderDate);
              }
              _tmpLastReminderDate = DateConverter.toDate(_tmp_11);
              _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
            }
            final DepositMaturity _tmpMaturity;
            if (_cursor.isNull(_cursorIndexOfMaturityType) && _cursor.isNull(_cursorIndexOfTds) && _cursor.isNull(_cursorIndexOfRenewedDepositId)) {
              _tmpMaturity = null;
            } else {
              final DepositMaturity.Type _tmpMaturityType;
              final String _tmp_12;
              if (_cursor.isNull(_cursorIndexOfMaturityType)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getString(_cursorIndexOfMaturityType);
              }
              _tmpMaturityType = DepositMaturityTypeConverter.toMaturityType(_tmp_12);
              final Double _tmpTds;
              if (_cursor.isNull(_cursorIndexOfTds)) {
                _tmpTds = null;
              } else {
                _tmpTds = _cursor.getDouble(_cursorIndexOfTds);
              }
              final Long _tmpRenewedDepositId;
              if (_cursor.isNull(_cursorIndexOfRenewedDepositId)) {
                _tmpRenewedDepositId = null;
              } else {
                _tmpRenewedDepositId = _cursor.getLong(_cursorIndexOfRenewedDepositId);
              }
              _tmpMaturity = new DepositMaturity(_tmpMaturityType,_tmpTds,_tmpRenewedDepositId);
            }
            // Items are built with the same constructor order as every other reader in this class.
            _item = new Deposits(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpDepositType,_tmpStartDate,_tmpInitialInvestment,_tmpDurationMonths,_tmpDurationDays,_tmpRateOfInterestPerAnnum,_tmpInterestType,_tmpReinvestmentPeriod,_tmpCompoundingPeriod,_tmpMaturityDate,_tmpReminder,_tmpMaturity,_tmpPreviousDepositId,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Releases this LiveData's pooled statement once the Callable is garbage-collected; until
      // then the statement stays out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every converter in this class is called through static methods, so no
  // converter instances need to be provided for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
