/*
 * Stores `Loans` rows in the `loans` table and reads them back, with each row identified by the
 * pair `portfolio_id` and `id`. The constructor builds three statement adapters that copy a
 * `Loans` object's fields, including its embedded `Money` and `Reminder`, into 18 numbered
 * placeholders for insert, update and delete. Protected single-row writers wrap each adapter call
 * in a transaction. The public `insert`, `update`, `delete` and `edit` run the superclass logic
 * inside an outer transaction. The read queries rebuild `Loans` objects from cursor columns
 * through the same converters, and the live variants rerun their query whenever the `loans` table
 * changes.
 */
package com.telvodor.geld.db.dao.liabilities;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.CompoundingPeriodConverter;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.ReminderTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.liabilities.LoanTypeConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.enums.CompoundingPeriods;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.liabilities.LoanTypes;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete data-access object for loans. All of its state is final and set once in the
 * constructor, so one instance can serve repeated calls. Consistency across multiple statements
 * comes only from the database transactions opened in the methods below, not from any locking in
 * this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoansDao_Impl extends LoansDao {
  // The one database handle shared by all three adapters and every query. Transactions begun on it
  // here are also the ones that the superclass calls inside `insert`, `update`, `delete` and
  // `edit` run within.
  private final RoomDatabase __db;

  // Writes a whole `Loans` row. Its `bind` must fill placeholders in exactly the column order
  // listed in its SQL text.
  private final EntityInsertionAdapter<Loans> __insertionAdapterOfLoans;

  // Removes a row matched only by the `portfolio_id` and `id` of the given object. Every other
  // field of that object is ignored.
  private final EntityDeletionOrUpdateAdapter<Loans> __deletionAdapterOfLoans;

  // Overwrites every column of the row whose key matches the given object. It shares its 18-column
  // binding order with the insertion adapter.
  private final EntityDeletionOrUpdateAdapter<Loans> __updateAdapterOfLoans;

  // Only stores the database handle and defines the adapters. No SQL is run here, so building this
  // object does not touch the database file.
  public LoansDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoans = new EntityInsertionAdapter<Loans>(__db) {
      @Override
      public String createQuery() {
        // The `id` is bound from the object like any other column, so the value the caller set is
        // what gets stored. `OR FAIL` makes a constraint conflict, such as a duplicate key, throw
        // from the insert instead of replacing the existing row.
        return "INSERT OR FAIL INTO `loans` (`name`,`lender`,`type`,`start_date`,`duration_months`,`rate_of_interest`,`compounding_period`,`payment_schedule`,`maturity_date`,`last_transaction_date`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`,`reminder_type`,`last_reminder_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Loans value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLender() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLender());
        }
        // Enum, date and timestamp fields go through static converters to text. Whenever a
        // converter returns null, the column is written as NULL instead of an empty string.
        final String _tmp = LoanTypeConverter.fromLoanType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        // `durationMonths` is written with no null branch, so the column always receives a number,
        // widened from int to long for `bindLong`.
        stmt.bindLong(5, value.getDurationMonths());
        if (value.getRateOfInterestPerAnnum() == null) {
          stmt.bindNull(6);
        } else {
          // A non-null rate is auto-unboxed to a double. For example, 7.5 is stored as 7.5, while
          // a null rate is stored as NULL rather than 0.
          stmt.bindDouble(6, value.getRateOfInterestPerAnnum());
        }
        final String _tmp_2 = CompoundingPeriodConverter.fromCompoundingPeriods(value.getCompoundingPeriod());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = CompoundingPeriodConverter.fromCompoundingPeriods(value.getPaymentSchedule());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = DateConverter.fromDate(value.getMaturityDate());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = DateConverter.fromDate(value.getLastTransactionDate());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        // The two key fields are bound as given. Nothing in this adapter assigns or adjusts them,
        // so the caller is responsible for choosing a non-conflicting `id` before insert.
        stmt.bindLong(11, value.getPortfolioId());
        stmt.bindLong(12, value.getId());
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final String _tmp_7 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
        // `Money` is flattened into two columns. A null `Money` writes NULL to both. A non-null
        // one writes each part separately, so `Money("EUR", null)` stores `currency_code` = 'EUR'
        // and `value` = NULL.
        final Money _tmpAmount = value.getAmount();
        if (_tmpAmount != null) {
          if (_tmpAmount.getCurrencyCode() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAmount.getCurrencyCode());
          }
          if (_tmpAmount.getValue() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmpAmount.getValue());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // `Reminder` is flattened the same way into `reminder_type` and `last_reminder_date`. A
        // null `Reminder` writes NULL to both columns, which the readers below turn back into a
        // null `Reminder`.
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          final String _tmp_8 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_8 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_8);
          }
          final String _tmp_9 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_9 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9);
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    this.__deletionAdapterOfLoans = new EntityDeletionOrUpdateAdapter<Loans>(__db) {
      @Override
      public String createQuery() {
        // Only the two key columns appear in the `WHERE` clause. If no row matches, nothing is
        // deleted and no error is raised.
        return "DELETE FROM `loans` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Loans value) {
        // The placeholder order must match the SQL: `portfolio_id` first, then `id`.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfLoans = new EntityDeletionOrUpdateAdapter<Loans>(__db) {
      @Override
      public String createQuery() {
        // The `SET` list includes the key columns, and the `WHERE` clause matches on the same
        // object's keys, so an update rewrites the keys with their existing values. Under `OR
        // ABORT`, a constraint violation throws and undoes this statement's changes.
        return "UPDATE OR ABORT `loans` SET `name` = ?,`lender` = ?,`type` = ?,`start_date` = ?,`duration_months` = ?,`rate_of_interest` = ?,`compounding_period` = ?,`payment_schedule` = ?,`maturity_date` = ?,`last_transaction_date` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`currency_code` = ?,`value` = ?,`reminder_type` = ?,`last_reminder_date` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Loans value) {
        // Placeholders 1 to 18 repeat the insertion adapter's binding exactly. The only extra step
        // is the two trailing key bindings for the `WHERE` clause.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLender() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLender());
        }
        final String _tmp = LoanTypeConverter.fromLoanType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        stmt.bindLong(5, value.getDurationMonths());
        if (value.getRateOfInterestPerAnnum() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getRateOfInterestPerAnnum());
        }
        final String _tmp_2 = CompoundingPeriodConverter.fromCompoundingPeriods(value.getCompoundingPeriod());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = CompoundingPeriodConverter.fromCompoundingPeriods(value.getPaymentSchedule());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = DateConverter.fromDate(value.getMaturityDate());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = DateConverter.fromDate(value.getLastTransactionDate());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        stmt.bindLong(11, value.getPortfolioId());
        stmt.bindLong(12, value.getId());
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final String _tmp_7 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_7);
        }
        final Money _tmpAmount = value.getAmount();
        if (_tmpAmount != null) {
          if (_tmpAmount.getCurrencyCode() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpAmount.getCurrencyCode());
          }
          if (_tmpAmount.getValue() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmpAmount.getValue());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          final String _tmp_8 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_8 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_8);
          }
          final String _tmp_9 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_9 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9);
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Placeholders 19 and 20 feed the `WHERE` clause. For a loan with `portfolioId` 3 and `id`
        // 5, the statement becomes `WHERE portfolio_id = 3 AND id = 5`. Because slots 11 and 12
        // also set 3 and 5, a loan's keys cannot be changed through this update; a changed key
        // would simply match a different row or none at all.
        stmt.bindLong(19, value.getPortfolioId());
        stmt.bindLong(20, value.getId());
      }
    };
  }

  // Runs one insert in its own transaction. If the adapter throws, `setTransactionSuccessful` is
  // skipped and the `finally` block's `endTransaction` rolls the insert back before the exception
  // propagates.
  @Override
  protected void insertLoan(final Loans loan) {
    // Throws if the call is made while a suspending (coroutine) transaction is active on this
    // database, instead of running the write there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoans.insert(loan);
      // This must come after the adapter call and before `endTransaction`. Marking success earlier
      // would commit even when the insert failed.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // `handle` returns the number of rows removed, but that count is discarded here, so callers
  // cannot tell whether a row existed.
  @Override
  protected void deleteLoan(final Loans loan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLoans.handle(loan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction pattern as `insertLoan`. Zero matched rows is not treated as an error.
  @Override
  protected void updateLoan(final Loans loan) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLoans.handle(loan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The superclass `insert` runs entirely inside this transaction, so any database writes it makes
  // through this database, including nested calls to `insertLoan`, commit together or not at all.
  // On Android, an inner transaction that ends without being marked successful causes this outer
  // one to roll back as well.
  @Override
  public void insert(final Loans loan, final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      super.insert(loan, portfolio, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping as `insert`: whatever the superclass `update` writes through this database is
  // committed only if it returns normally.
  @Override
  public void update(final Loans loan) {
    __db.beginTransaction();
    try {
      super.update(loan);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The superclass result is captured before committing. Because the return happens inside `try`,
  // the `finally` block still ends the transaction before the `Status` reaches the caller. If the
  // superclass throws, nothing is marked successful and the transaction is rolled back.
  @Override
  public Status delete(final Loans loan, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.delete(loan, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass `edit` inside one transaction, like `insert` and `update`. It does not
  // check for a suspending transaction, unlike the protected single-row writers.
  @Override
  public void edit(final Loans loan, final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      super.edit(loan, portfolio, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the largest `id` stored for one portfolio by sorting descending and taking one row.
  // With ids 1, 4 and 7 in portfolio 2, `getMaxId(2)` returns 7. Rows in other portfolios are not
  // considered.
  @Override
  protected long getMaxId(final long portfolioId) {
    final String _sql = "SELECT id from loans WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An empty portfolio has no first row, so the result is 0 rather than an exception or null.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released. `release` returns the
      // object to Room's pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one loan by its two-part key and returns null if no row matches.
  @Override
  public Loans get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM loans WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once before reading. `getColumnIndexOrThrow` throws
      // if the table lacks any of these 18 columns, so a schema without one of them fails here
      // rather than returning partial data.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLender = CursorUtil.getColumnIndexOrThrow(_cursor, "lender");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
      final int _cursorIndexOfRateOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_interest");
      final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
      final int _cursorIndexOfPaymentSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_schedule");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_transaction_date");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final Loans _result;
      // Only the first row is read. If the query returns nothing, the method returns null, which
      // callers must handle.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLender;
        if (_cursor.isNull(_cursorIndexOfLender)) {
          _tmpLender = null;
        } else {
          _tmpLender = _cursor.getString(_cursorIndexOfLender);
        }
        final LoanTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = LoanTypeConverter.toLoanType(_tmp);
        final Date _tmpStartDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp_1);
        final int _tmpDurationMonths;
        // Numeric primitives are read without an `isNull` check, so a NULL in `duration_months`,
        // `portfolio_id` or `id` would come back as a number rather than as null.
        _tmpDurationMonths = _cursor.getInt(_cursorIndexOfDurationMonths);
        final Double _tmpRateOfInterestPerAnnum;
        if (_cursor.isNull(_cursorIndexOfRateOfInterest)) {
          _tmpRateOfInterestPerAnnum = null;
        } else {
          _tmpRateOfInterestPerAnnum = _cursor.getDouble(_cursorIndexOfRateOfInterest);
        }
        final CompoundingPeriods _tmpCompoundingPeriod;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCompoundingPeriod)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCompoundingPeriod);
        }
        _tmpCompoundingPeriod = CompoundingPeriodConverter.toCompoundingPeriods(_tmp_2);
        final CompoundingPeriods _tmpPaymentSchedule;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPaymentSchedule)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPaymentSchedule);
        }
        _tmpPaymentSchedule = CompoundingPeriodConverter.toCompoundingPeriods(_tmp_3);
        final Date _tmpMaturityDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_4);
        final Date _tmpLastTransactionDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastTransactionDate);
        }
        _tmpLastTransactionDate = DateConverter.toDate(_tmp_5);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final Money _tmpAmount;
        // A `Money` is always constructed, even when both columns are NULL. A loan written with a
        // null amount therefore reads back with a `Money(null, null)`, not a null amount.
        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
        final Reminder _tmpReminder;
        // `Reminder` is null only when both of its columns are NULL. If just one is set, for
        // example `reminder_type` present and `last_reminder_date` NULL, a `Reminder` is built
        // with a null date.
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_8);
          final Date _tmpLastReminderDate;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_9);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        // Arguments follow the `Loans` constructor order, which differs from the table's column
        // order. The timestamps and keys come first, then the descriptive fields, the amount, the
        // dates and the reminder.
        _result = new Loans(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpLender,_tmpType,_tmpAmount,_tmpStartDate,_tmpDurationMonths,_tmpRateOfInterestPerAnnum,_tmpCompoundingPeriod,_tmpPaymentSchedule,_tmpMaturityDate,_tmpLastTransactionDate,_tmpReminder);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns loans from every portfolio. With no `ORDER BY` clause, the row order is whatever
  // SQLite produces and should not be relied on.
  @Override
  public List<Loans> list() {
    final String _sql = "SELECT * FROM loans";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLender = CursorUtil.getColumnIndexOrThrow(_cursor, "lender");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
      final int _cursorIndexOfRateOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_interest");
      final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
      final int _cursorIndexOfPaymentSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_schedule");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_transaction_date");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      // The list is presized to the cursor's row count. When there are no rows, an empty list is
      // returned, never null.
      final List<Loans> _result = new ArrayList<Loans>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` both advances and ends the loop
      // after the last row.
      while(_cursor.moveToNext()) {
        final Loans _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLender;
        if (_cursor.isNull(_cursorIndexOfLender)) {
          _tmpLender = null;
        } else {
          _tmpLender = _cursor.getString(_cursorIndexOfLender);
        }
        final LoanTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = LoanTypeConverter.toLoanType(_tmp);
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
        final Double _tmpRateOfInterestPerAnnum;
        if (_cursor.isNull(_cursorIndexOfRateOfInterest)) {
          _tmpRateOfInterestPerAnnum = null;
        } else {
          _tmpRateOfInterestPerAnnum = _cursor.getDouble(_cursorIndexOfRateOfInterest);
        }
        final CompoundingPeriods _tmpCompoundingPeriod;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCompoundingPeriod)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCompoundingPeriod);
        }
        _tmpCompoundingPeriod = CompoundingPeriodConverter.toCompoundingPeriods(_tmp_2);
        final CompoundingPeriods _tmpPaymentSchedule;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPaymentSchedule)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPaymentSchedule);
        }
        _tmpPaymentSchedule = CompoundingPeriodConverter.toCompoundingPeriods(_tmp_3);
        final Date _tmpMaturityDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_4);
        final Date _tmpLastTransactionDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastTransactionDate);
        }
        _tmpLastTransactionDate = DateConverter.toDate(_tmp_5);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final Money _tmpAmount;
        // As in `get`, every row gets a non-null `Money` whose parts may individually be null.
        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
        final Reminder _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_8);
          final Date _tmpLastReminderDate;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_9);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        // A new `Loans` object is built for each row, so every element of the returned list is a
        // separate object.
        _item = new Loans(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpLender,_tmpType,_tmpAmount,_tmpStartDate,_tmpDurationMonths,_tmpRateOfInterestPerAnnum,_tmpCompoundingPeriod,_tmpPaymentSchedule,_tmpMaturityDate,_tmpLastTransactionDate,_tmpReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as `list()`, but only rows whose `portfolio_id` equals the argument are returned.
  // Any other id returns an empty list.
  @Override
  public List<Loans> list(final long portfolioId) {
    final String _sql = "SELECT * FROM loans WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLender = CursorUtil.getColumnIndexOrThrow(_cursor, "lender");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
      final int _cursorIndexOfRateOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_interest");
      final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
      final int _cursorIndexOfPaymentSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_schedule");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_transaction_date");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      // Presizing avoids regrowing the list while rows are read. The result is never null.
      final List<Loans> _result = new ArrayList<Loans>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Loans _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLender;
        if (_cursor.isNull(_cursorIndexOfLender)) {
          _tmpLender = null;
        } else {
          _tmpLender = _cursor.getString(_cursorIndexOfLender);
        }
        final LoanTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = LoanTypeConverter.toLoanType(_tmp);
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
        final Double _tmpRateOfInterestPerAnnum;
        if (_cursor.isNull(_cursorIndexOfRateOfInterest)) {
          _tmpRateOfInterestPerAnnum = null;
        } else {
          _tmpRateOfInterestPerAnnum = _cursor.getDouble(_cursorIndexOfRateOfInterest);
        }
        final CompoundingPeriods _tmpCompoundingPeriod;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCompoundingPeriod)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCompoundingPeriod);
        }
        _tmpCompoundingPeriod = CompoundingPeriodConverter.toCompoundingPeriods(_tmp_2);
        final CompoundingPeriods _tmpPaymentSchedule;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfPaymentSchedule)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfPaymentSchedule);
        }
        _tmpPaymentSchedule = CompoundingPeriodConverter.toCompoundingPeriods(_tmp_3);
        final Date _tmpMaturityDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_4);
        final Date _tmpLastTransactionDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastTransactionDate);
        }
        _tmpLastTransactionDate = DateConverter.toDate(_tmp_5);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final Money _tmpAmount;
        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
        final Reminder _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_8);
          final Date _tmpLastReminderDate;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_9);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        _item = new Loans(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpLender,_tmpType,_tmpAmount,_tmpStartDate,_tmpDurationMonths,_tmpRateOfInterestPerAnnum,_tmpCompoundingPeriod,_tmpPaymentSchedule,_tmpMaturityDate,_tmpLastTransactionDate,_tmpReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The query object is acquired and bound once, outside the `Callable`, because the returned
  // `LiveData` may rerun the same query many times. That is why it is not released in a `finally`
  // block here.
  @Override
  public LiveData<Loans> getLive(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM loans WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // The `LiveData` recomputes whenever Room's invalidation tracker reports a change to the
    // `loans` table, including changes to other rows in it. The `false` argument means the query
    // is not wrapped in a transaction. The observed value becomes null while no row matches the
    // key.
    return __db.getInvalidationTracker().createLiveData(new String[]{"loans"}, false, new Callable<Loans>() {
      @Override
      public Loans call() throws Exception {
        // This runs afresh on each recomputation, reusing the bound statement, so the key
        // arguments stay fixed for the life of this `LiveData`.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLender = CursorUtil.getColumnIndexOrThrow(_cursor, "lender");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
          final int _cursorIndexOfRateOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_interest");
          final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
          final int _cursorIndexOfPaymentSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_schedule");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_transaction_date");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          final Loans _result;
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLender;
            if (_cursor.isNull(_cursorIndexOfLender)) {
              _tmpLender = null;
            } else {
              _tmpLender = _cursor.getString(_cursorIndexOfLender);
            }
            final LoanTypes _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = LoanTypeConverter.toLoanType(_tmp);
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
            final Double _tmpRateOfInterestPerAnnum;
            if (_cursor.isNull(_cursorIndexOfRateOfInterest)) {
              _tmpRateOfInterestPerAnnum = null;
            } else {
              _tmpRateOfInterestPerAnnum = _cursor.getDouble(_cursorIndexOfRateOfInterest);
            }
            final CompoundingPeriods _tmpCompoundingPeriod;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCompoundingPeriod)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCompoundingPeriod);
            }
            _tmpCompoundingPeriod = CompoundingPeriodConverter.toCompoundingPeriods(_tmp_2);
            final CompoundingPeriods _tmpPaymentSchedule;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPaymentSchedule)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPaymentSchedule);
            }
            _tmpPaymentSchedule = CompoundingPeriodConverter.toCompoundingPeriods(_tmp_3);
            final Date _tmpMaturityDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMaturityDate);
            }
            _tmpMaturityDate = DateConverter.toDate(_tmp_4);
            final Date _tmpLastTransactionDate;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastTransactionDate);
            }
            _tmpLastTransactionDate = DateConverter.toDate(_tmp_5);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final Money _tmpAmount;
            _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
            final Reminder _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
              _tmpReminder = null;
            } else {
              final ReminderType _tmpReminderType;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfReminderType)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfReminderType);
              }
              _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_8);
              final Date _tmpLastReminderDate;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfLastReminderDate);
              }
              _tmpLastReminderDate = DateConverter.toDate(_tmp_9);
              _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
            }
            _result = new Loans(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpLender,_tmpType,_tmpAmount,_tmpStartDate,_tmpDurationMonths,_tmpRateOfInterestPerAnnum,_tmpCompoundingPeriod,_tmpPaymentSchedule,_tmpMaturityDate,_tmpLastTransactionDate,_tmpReminder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Each run closes its own cursor, but the shared statement stays open for the next
          // recomputation.
          _cursor.close();
        }
      }

      // Returns the shared statement to the pool only when the `Callable` is garbage-collected,
      // which is the point at which no further recomputation can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Live form of `list(portfolioId)`. It emits a fresh list whenever any row in `loans` changes,
  // even a row that belongs to another portfolio.
  @Override
  public LiveData<List<Loans>> listLive(final long portfolioId) {
    final String _sql = "SELECT * FROM loans WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // It is keyed on the `loans` table alone, so changes to other tables do not trigger a
    // recomputation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"loans"}, false, new Callable<List<Loans>>() {
      @Override
      public List<Loans> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLender = CursorUtil.getColumnIndexOrThrow(_cursor, "lender");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
          final int _cursorIndexOfRateOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "rate_of_interest");
          final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
          final int _cursorIndexOfPaymentSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_schedule");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_transaction_date");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          // An empty portfolio emits an empty list, not null, so observers can iterate without a
          // null check.
          final List<Loans> _result = new ArrayList<Loans>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Loans _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLender;
            if (_cursor.isNull(_cursorIndexOfLender)) {
              _tmpLender = null;
            } else {
              _tmpLender = _cursor.getString(_cursorIndexOfLender);
            }
            final LoanTypes _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = LoanTypeConverter.toLoanType(_tmp);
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
            final Double _tmpRateOfInterestPerAnnum;
            if (_cursor.isNull(_cursorIndexOfRateOfInterest)) {
              _tmpRateOfInterestPerAnnum = null;
            } else {
              _tmpRateOfInterestPerAnnum = _cursor.getDouble(_cursorIndexOfRateOfInterest);
            }
            final CompoundingPeriods _tmpCompoundingPeriod;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCompoundingPeriod)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCompoundingPeriod);
            }
            _tmpCompoundingPeriod = CompoundingPeriodConverter.toCompoundingPeriods(_tmp_2);
            final CompoundingPeriods _tmpPaymentSchedule;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPaymentSchedule)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfPaymentSchedule);
            }
            _tmpPaymentSchedule = CompoundingPeriodConverter.toCompoundingPeriods(_tmp_3);
            final Date _tmpMaturityDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMaturityDate);
            }
            _tmpMaturityDate = DateConverter.toDate(_tmp_4);
            final Date _tmpLastTransactionDate;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastTransactionDate);
            }
            _tmpLastTransactionDate = DateConverter.toDate(_tmp_5);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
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
            final Money _tmpAmount;
            _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
            final Reminder _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
              _tmpReminder = null;
            } else {
              final ReminderType _tmpReminderType;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfReminderType)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfReminderType);
              }
              _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_8);
              final Date _tmpLastReminderDate;
              final String _tmp_9;
              if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = _cursor.getString(_cursorIndexOfLastReminderDate);
              }
              _tmpLastReminderDate = DateConverter.toDate(_tmp_9);
              _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
            }
            // The row-to-object mapping here must stay identical to the one in `get`, `list` and
            // `getLive`. A column added to the table needs updating in all five readers.
            _item = new Loans(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpLender,_tmpType,_tmpAmount,_tmpStartDate,_tmpDurationMonths,_tmpRateOfInterestPerAnnum,_tmpCompoundingPeriod,_tmpPaymentSchedule,_tmpMaturityDate,_tmpLastTransactionDate,_tmpReminder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same lifecycle as in `getLive`: the bound statement lives as long as the `Callable` and is
      // released only at garbage collection.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list because every converter here is called as a static method. No converter
  // instances need to be supplied to the database for this object to work.
  public static List<java.lang.Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
