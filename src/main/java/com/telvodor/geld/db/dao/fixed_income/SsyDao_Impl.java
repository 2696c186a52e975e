/*
 * Maps Ssy objects to and from rows of the ssy table through Room. The constructor builds three
 * statement adapters that turn an Ssy into bound parameters for insert, delete and update. The
 * read methods rebuild Ssy objects column by column from a cursor, passing each text column
 * through its matching converter. Rows are addressed by the pair of portfolio id and id. The add,
 * delete and XIRR operations inherited from SsyDao are each wrapped here in one database
 * transaction, and two methods return LiveData that re-runs its query whenever the ssy table
 * changes.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.database.Cursor;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.LongListConverter;
import com.telvodor.geld.db.converters.ReminderTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.common.DateDoublePairListConverter;
import com.telvodor.geld.db.converters.common.RecurringPeriodConverter;
import com.telvodor.geld.db.converters.deposits.DepositInterestTypeConverter;
import com.telvodor.geld.db.entities.DepositInterestTypes;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.enums.CurrencyEnum;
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
 * Concrete DAO bound to the RoomDatabase passed at construction. Every statement, cursor,
 * transaction and LiveData query in this class runs against that one database object.
 */
@SuppressWarnings("unchecked")
public final class SsyDao_Impl extends SsyDao {
  /**
   * Database that all statements, cursors and transactions go through. It also supplies the
   * invalidation tracker that drives the two LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Binds and runs the INSERT OR FAIL statement. The same adapter instance serves every call to
   * insert, so its SQL and binding order are fixed once in the constructor.
   */
  private final EntityInsertionAdapter<Ssy> __insertionAdapterOfSsy;

  /**
   * Deletes by the two key columns only and ignores every other field of the Ssy. An object with
   * the right portfolio id and id but stale other fields still removes the row.
   */
  private final EntityDeletionOrUpdateAdapter<Ssy> __deletionAdapterOfSsy;

  /**
   * Rewrites all seventeen columns of the row whose portfolio id and id match the object's own
   * values.
   */
  private final EntityDeletionOrUpdateAdapter<Ssy> __updateAdapterOfSsy;

  /**
   * Builds the three adapters up front. None of them touches the database until insert,
   * deleteInternal or updateInternal hands it an Ssy.
   */
  public SsyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSsy = new EntityInsertionAdapter<Ssy>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n is bound to the nth listed column, so the column order here and the bind
        // indices below must change together. OR FAIL stops the statement with an error when a
        // constraint is violated, for example by a duplicate key, instead of replacing the
        // existing row.
        return "INSERT OR FAIL INTO `ssy` (`name`,`currency`,`start_date`,`duration_months`,`duration_days`,`interest_rates`,`interest_type`,`compounding_period`,`maturity_date`,`last_investment_update_date`,`tagged_goals`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`reminder_type`,`last_reminder_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ssy value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp = CurrencyConverter.fromCurrency(value.getCurrency());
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
        // The two duration counts are bound as integers with no null check, so these columns
        // always hold numbers after an insert.
        stmt.bindLong(4, value.getDurationMonths());
        stmt.bindLong(5, value.getDurationDays());
        // The whole list of dated interest rates is flattened into one text value. The readers
        // must use DateDoublePairListConverter.fromString on the same column to get the list back,
        // so the two methods have to stay compatible.
        final String _tmp_2 = DateDoublePairListConverter.toString(value.getInterestRates());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = DepositInterestTypeConverter.fromDepositInterestType(value.getInterestType());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = RecurringPeriodConverter.fromRecurringPeriods(value.getCompoundingPeriod());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5 = DateConverter.fromDate(value.getMaturityDate());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6 = DateConverter.fromDate(value.getLastInvestmentUpdateDate());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        // The tagged goal ids are also stored together as a single text column, not as separate
        // rows.
        final String _tmp_7 = LongListConverter.toString(value.getTaggedGoals());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        // Both key columns are bound exactly as the object holds them. The caller chooses the id,
        // and nothing in this binding assigns or adjusts one.
        stmt.bindLong(12, value.getPortfolioId());
        stmt.bindLong(13, value.getId());
        // Creation and last-update timestamps are stored as text produced by TimestampConverter,
        // not as numeric epoch values.
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        final String _tmp_9 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        // The Reminder is stored inline as two columns of this row rather than in a separate
        // table. When the object has no Reminder, both columns become NULL. The readers below turn
        // a row with both columns NULL back into a null Reminder.
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          final String _tmp_10 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_10 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_10);
          }
          final String _tmp_11 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_11 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_11);
          }
        } else {
          // An Ssy with no Reminder and a Reminder whose type and date both convert to null are
          // stored the same way, as two NULLs. Once written, the two cases cannot be told apart,
          // and both read back as a null Reminder.
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    this.__deletionAdapterOfSsy = new EntityDeletionOrUpdateAdapter<Ssy>(__db) {
      @Override
      public String createQuery() {
        // Only the key columns appear in the WHERE clause. When no row matches, the statement
        // removes nothing and raises no error.
        return "DELETE FROM `ssy` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ssy value) {
        // Index 1 is the portfolio id and index 2 is the id, in the same order as the WHERE
        // clause.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfSsy = new EntityDeletionOrUpdateAdapter<Ssy>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including both key columns, from the object and finds the old row by
        // those same key values, so in effect the key stays unchanged. OR ABORT undoes this
        // statement and raises an error on a constraint violation.
        return "UPDATE OR ABORT `ssy` SET `name` = ?,`currency` = ?,`start_date` = ?,`duration_months` = ?,`duration_days` = ?,`interest_rates` = ?,`interest_type` = ?,`compounding_period` = ?,`maturity_date` = ?,`last_investment_update_date` = ?,`tagged_goals` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`reminder_type` = ?,`last_reminder_date` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ssy value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        final String _tmp = CurrencyConverter.fromCurrency(value.getCurrency());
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
        final String _tmp_2 = DateDoublePairListConverter.toString(value.getInterestRates());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = DepositInterestTypeConverter.fromDepositInterestType(value.getInterestType());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = RecurringPeriodConverter.fromRecurringPeriods(value.getCompoundingPeriod());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5 = DateConverter.fromDate(value.getMaturityDate());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6 = DateConverter.fromDate(value.getLastInvestmentUpdateDate());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        final String _tmp_7 = LongListConverter.toString(value.getTaggedGoals());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        stmt.bindLong(12, value.getPortfolioId());
        stmt.bindLong(13, value.getId());
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        final String _tmp_9 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_9 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_9);
        }
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          final String _tmp_10 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_10 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_10);
          }
          final String _tmp_11 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_11 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_11);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Parameters 18 and 19 fill the WHERE clause. They read the same getters as parameters 12
        // and 13, so an update can never move a row to another portfolio or id; changing the key
        // takes a delete followed by an insert.
        stmt.bindLong(18, value.getPortfolioId());
        stmt.bindLong(19, value.getId());
      }
    };
  }

  /**
   * Runs a single insert in its own transaction and returns the row id SQLite reports for the new
   * row. On a constraint failure the adapter throws before the transaction is marked successful,
   * so endTransaction rolls it back and the exception reaches the caller.
   */
  @Override
  protected long insert(final Ssy scheme) {
    // Room check that fails fast if this blocking call is made from inside a suspending
    // transaction. It runs before beginTransaction so no transaction is left open when the check
    // throws.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSsy.insertAndReturnId(scheme);
      // Reached only when the insert did not throw. Without this call, endTransaction would roll
      // back even a successful insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path. It commits when the transaction was marked successful and rolls back
      // otherwise; when nested in an outer transaction, the final commit or rollback happens when
      // the outer one ends.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the object's portfolio id and id inside a transaction. The
   * affected-row count returned by handle is discarded, so deleting a row that does not exist
   * completes silently.
   */
  @Override
  protected void deleteInternal(final Ssy scheme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSsy.handle(scheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the full-row update inside a transaction. The count of changed rows is discarded, so
   * an Ssy whose key has no row leaves the table untouched without any error.
   */
  @Override
  protected void updateInternal(final Ssy scheme) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSsy.handle(scheme);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited addScheme logic inside one transaction so its writes commit together or not
   * at all. The transaction is marked successful whenever that method returns, whatever status the
   * StatusOr carries; only a thrown exception leads to a rollback. Any writes made before an error
   * status is returned therefore stay committed.
   */
  @Override
  public StatusOr<Long> addScheme(final Ssy scheme, final Money initialInvestment,
      final GeldDatabase database) {
    // Unlike insert, there is no suspending-transaction check here. If the inherited logic calls
    // insert, deleteInternal or updateInternal, their transactions nest inside this one. On
    // Android, a nested transaction that ends without being marked successful makes the whole
    // transaction roll back when this outer one ends.
    __db.beginTransaction();
    try {
      StatusOr<Long> _result = super.addScheme(scheme, initialInvestment, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the inherited deleteScheme in one transaction. The Status is returned exactly as
   * computed, and the transaction commits as long as no exception escapes, even when that Status
   * reports a failure.
   */
  @Override
  public Status deleteScheme(final Ssy scheme, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.deleteScheme(scheme, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited XIRR computation inside one SQLite transaction, so all of its queries see
   * one consistent database state. Any writes it makes would commit or roll back together with it.
   */
  @Override
  public Double getLibraryXirr(final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Double _result = super.getLibraryXirr(portfolio, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping as getLibraryXirr, applied to the inherited native XIRR computation;
   * the result is returned as computed.
   */
  @Override
  public Double getNativeXirr(final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Double _result = super.getNativeXirr(portfolio, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the largest id among rows of one portfolio, or 0 when that portfolio has none.
   * Example: ids 2, 5 and 9 sort as 9, 5, 2 and LIMIT 1 keeps 9. An empty portfolio yields no row,
   * moveToFirst returns false and the result is 0. Ids in other portfolios are never considered.
   */
  @Override
  protected long getMaxId(final long portfolioId) {
    final String _sql = "SELECT id from ssy WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    // Takes a pooled query object sized for one argument. It must be handed back with release
    // after the cursor is closed, which the finally block does on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor without copying it into memory first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one row by portfolio id and id and rebuilds it as an Ssy, or returns null when no row
   * matches. Only the first row of the result is read.
   */
  @Override
  public Ssy get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM ssy WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws at once rather than yielding misread data, so renaming a column in the table needs
      // the same change in these lookups.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
      final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
      final int _cursorIndexOfInterestRates = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rates");
      final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
      final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final Ssy _result;
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        // Each nullable text column is read either as null or as its string, then handed to the
        // converter. The converter, not the cursor, decides what a null string becomes in the Ssy.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final CurrencyEnum _tmpCurrency;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCurrency);
        }
        // A NULL currency column reaches CurrencyConverter.toCurrency as null, and the Ssy
        // receives whatever that call returns for null.
        _tmpCurrency = CurrencyConverter.toCurrency(_tmp);
        final Date _tmpStartDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp_1);
        final int _tmpDurationMonths;
        // The durations are read with getInt and no null check, matching the unconditional
        // bindLong used when writing them.
        _tmpDurationMonths = _cursor.getInt(_cursorIndexOfDurationMonths);
        final int _tmpDurationDays;
        _tmpDurationDays = _cursor.getInt(_cursorIndexOfDurationDays);
        final List<Pair<Date, Double>> _tmpInterestRates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInterestRates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInterestRates);
        }
        // Reverses the single text value written by DateDoublePairListConverter.toString back into
        // the list of date and rate pairs.
        _tmpInterestRates = DateDoublePairListConverter.fromString(_tmp_2);
        final DepositInterestTypes _tmpInterestType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInterestType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInterestType);
        }
        _tmpInterestType = DepositInterestTypeConverter.toDepositInterestType(_tmp_3);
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
        // The key columns are plain longs read directly from the cursor, with no converter
        // involved.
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
        final Reminder _tmpReminder;
        // A Reminder is built when at least one of its two columns is non-NULL; only when both are
        // NULL is the Reminder null. Example: reminder_type set with last_reminder_date NULL gives
        // a Reminder whose date is whatever DateConverter.toDate returns for null.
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
        // The arguments follow the Ssy constructor's order, which differs from the INSERT column
        // order. The timestamps and key come first, then the scheme fields, then the Reminder.
        _result = new Ssy(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpCurrency,_tmpStartDate,_tmpDurationMonths,_tmpDurationDays,_tmpInterestRates,_tmpInterestType,_tmpCompoundingPeriod,_tmpMaturityDate,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals,_tmpReminder);
      } else {
        // No matching row gives null, not an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, so the pooled object is
      // never reused while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row of the table across all portfolios. The query has no ORDER BY, so the order is
   * whatever SQLite returns. An empty table gives an empty list, never null.
   */
  @Override
  public List<Ssy> list() {
    final String _sql = "SELECT * FROM ssy";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
      final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
      final int _cursorIndexOfInterestRates = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rates");
      final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
      final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      // The list is given an initial capacity equal to the cursor's row count, so it does not need
      // to grow inside the loop.
      final List<Ssy> _result = new ArrayList<Ssy>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop stops after the last row. An empty result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final Ssy _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final CurrencyEnum _tmpCurrency;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCurrency);
        }
        _tmpCurrency = CurrencyConverter.toCurrency(_tmp);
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
        final List<Pair<Date, Double>> _tmpInterestRates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInterestRates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInterestRates);
        }
        // As in get, a NULL interest_rates column is passed to the converter as null rather than
        // as an empty string.
        _tmpInterestRates = DateDoublePairListConverter.fromString(_tmp_2);
        final DepositInterestTypes _tmpInterestType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInterestType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInterestType);
        }
        _tmpInterestType = DepositInterestTypeConverter.toDepositInterestType(_tmp_3);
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
        // A new Ssy is built for each row, so no objects are shared between list entries.
        _item = new Ssy(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpCurrency,_tmpStartDate,_tmpDurationMonths,_tmpDurationDays,_tmpInterestRates,_tmpInterestType,_tmpCompoundingPeriod,_tmpMaturityDate,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals,_tmpReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as list() but limited to one portfolio. A portfolio id with no rows gives an
   * empty list.
   */
  @Override
  public List<Ssy> list(final long portfolioId) {
    final String _sql = "SELECT * FROM ssy WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
      final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
      final int _cursorIndexOfInterestRates = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rates");
      final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
      final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final List<Ssy> _result = new ArrayList<Ssy>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ssy _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final CurrencyEnum _tmpCurrency;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCurrency);
        }
        // The currency text goes through the same converter as on write, so the stored values and
        // CurrencyConverter have to stay in step.
        _tmpCurrency = CurrencyConverter.toCurrency(_tmp);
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
        final List<Pair<Date, Double>> _tmpInterestRates;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInterestRates)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInterestRates);
        }
        _tmpInterestRates = DateDoublePairListConverter.fromString(_tmp_2);
        final DepositInterestTypes _tmpInterestType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfInterestType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfInterestType);
        }
        _tmpInterestType = DepositInterestTypeConverter.toDepositInterestType(_tmp_3);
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
        _item = new Ssy(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpCurrency,_tmpStartDate,_tmpDurationMonths,_tmpDurationDays,_tmpInterestRates,_tmpInterestType,_tmpCompoundingPeriod,_tmpMaturityDate,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals,_tmpReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that holds the matching Ssy or null. The query re-runs whenever Room's
   * invalidation tracker reports a change to the ssy table while the LiveData is observed. The
   * arguments are bound once here, so this LiveData always follows the same portfolio id and id.
   */
  @Override
  public LiveData<Ssy> getLive(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM ssy WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // The table array names what triggers a re-query, and false means the query runs outside a
    // transaction. Any write to ssy triggers a re-run, even a write to another portfolio's row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ssy"}, false, new Callable<Ssy>() {
      @Override
      public Ssy call() throws Exception {
        // call runs on every refresh and reuses the same statement object each time. For that
        // reason the statement is released only in finalize, not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
          final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
          final int _cursorIndexOfInterestRates = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rates");
          final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
          final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          final Ssy _result;
          // A missing row is not an error here: the LiveData simply delivers null, for example
          // after the row is deleted.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final CurrencyEnum _tmpCurrency;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpCurrency = CurrencyConverter.toCurrency(_tmp);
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
            final List<Pair<Date, Double>> _tmpInterestRates;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInterestRates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInterestRates);
            }
            _tmpInterestRates = DateDoublePairListConverter.fromString(_tmp_2);
            final DepositInterestTypes _tmpInterestType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInterestType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInterestType);
            }
            _tmpInterestType = DepositInterestTypeConverter.toDepositInterestType(_tmp_3);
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
            _result = new Ssy(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpCurrency,_tmpStartDate,_tmpDurationMonths,_tmpDurationDays,_tmpInterestRates,_tmpInterestType,_tmpCompoundingPeriod,_tmpMaturityDate,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals,_tmpReminder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement has to survive for the next refresh.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is garbage collected. The LiveData holds
      // the callable, so this happens only after the LiveData itself is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Live version of list(portfolioId). The whole list is rebuilt from scratch on every change to
   * the ssy table, and a portfolio with no rows delivers an empty list rather than null.
   */
  @Override
  public LiveData<List<Ssy>> listLive(final long portfolioId) {
    final String _sql = "SELECT * FROM ssy WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // Any write to ssy invalidates this query, including writes to other portfolios, and each time
    // the full list is read again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ssy"}, false, new Callable<List<Ssy>>() {
      @Override
      public List<Ssy> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfDurationMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_months");
          final int _cursorIndexOfDurationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_days");
          final int _cursorIndexOfInterestRates = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rates");
          final int _cursorIndexOfInterestType = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_type");
          final int _cursorIndexOfCompoundingPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "compounding_period");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
          final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          // The list is sized from the cursor row count on each refresh, so every emission is a
          // new list object.
          final List<Ssy> _result = new ArrayList<Ssy>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ssy _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final CurrencyEnum _tmpCurrency;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency);
            }
            _tmpCurrency = CurrencyConverter.toCurrency(_tmp);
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
            final List<Pair<Date, Double>> _tmpInterestRates;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfInterestRates)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfInterestRates);
            }
            _tmpInterestRates = DateDoublePairListConverter.fromString(_tmp_2);
            final DepositInterestTypes _tmpInterestType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfInterestType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfInterestType);
            }
            _tmpInterestType = DepositInterestTypeConverter.toDepositInterestType(_tmp_3);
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
            _item = new Ssy(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpCurrency,_tmpStartDate,_tmpDurationMonths,_tmpDurationDays,_tmpInterestRates,_tmpInterestType,_tmpCompoundingPeriod,_tmpMaturityDate,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals,_tmpReminder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in getLive, only the cursor is closed per refresh; the shared statement stays bound
          // for later runs.
          _cursor.close();
        }
      }

      // Releases the statement bound once in listLive when the callable is collected along with
      // its LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Room asks this for converter classes that must be supplied to the database builder as
   * instances. The empty list means every converter used in this class is called statically, so
   * none has to be supplied.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
