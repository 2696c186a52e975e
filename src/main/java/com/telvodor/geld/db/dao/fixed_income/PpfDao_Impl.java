/*
 * Stores PPF records in the `ppf` SQLite table and reads them back, turning each Ppf object into
 * one flat row and each row back into an object. Three statement adapters built in the constructor
 * handle insert, delete and update. Each adapter writes the fields into numbered placeholders in
 * the same order the columns appear in its SQL text. The read methods look up column positions by
 * name, then rebuild the nested Money, Reminder and DepositMaturity values from their flattened
 * columns. The public multi-step operations call the superclass versions inside a transaction on
 * the shared database handle, so their writes commit together or roll back together.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.LongListConverter;
import com.telvodor.geld.db.converters.ReminderTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.deposits.DepositMaturityTypeConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Subclass of PpfDao that supplies the SQL and the row mapping for the abstract methods, and wraps
 * the superclass's higher-level operations in transactions. Every method here goes through the
 * single database handle passed to the constructor.
 */
@SuppressWarnings("unchecked")
public final class PpfDao_Impl extends PpfDao {
  /**
   * The one database handle used for every query, statement and transaction in this class. The
   * three adapters are built against this same instance, so their writes join whatever transaction
   * is open on it.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for inserts. Its statement uses INSERT OR FAIL, so a row that breaks a constraint
   * makes the insert throw instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<Ppf> __insertionAdapterOfPpf;

  /**
   * Adapter for deletes. It binds only the two key columns, so it finds the row by portfolio and
   * id alone and ignores every other field of the Ppf passed in.
   */
  private final EntityDeletionOrUpdateAdapter<Ppf> __deletionAdapterOfPpf;

  /**
   * Adapter for updates. It rewrites all twenty columns of the row whose portfolio_id and id match
   * the entity.
   */
  private final EntityDeletionOrUpdateAdapter<Ppf> __updateAdapterOfPpf;

  /**
   * Builds the three adapters once per DAO instance. In each adapter, the positions used in bind
   * must line up exactly with the order of the columns and placeholders in createQuery.
   */
  public PpfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPpf = new EntityInsertionAdapter<Ppf>(__db) {
      @Override
      public String createQuery() {
        // There are twenty placeholders, in the same column order that bind fills them, 1 through
        // 20. Adding or reordering a column means changing this string and the bind positions
        // together, or values land in the wrong columns.
        return "INSERT OR FAIL INTO `ppf` (`name`,`organization`,`start_date`,`duration_years`,`maturity_date`,`last_investment_update_date`,`tagged_goals`,`previous_ppf_id`,`autoInterestCalculation`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`,`reminder_type`,`last_reminder_date`,`maturity_type`,`maturity_tds`,`renewed_deposit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ppf value) {
        // A nullable string field is written with bindNull when it is null and with bindString
        // otherwise. This way SQL NULL, not some placeholder text, is stored for a missing name or
        // organization.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getOrganization() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrganization());
        }
        // Dates are stored as text produced by DateConverter. If the converter returns null, for
        // example for a missing start date, the column gets SQL NULL.
        final String _tmp = DateConverter.fromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The duration is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(4, value.getDurationYears());
        final String _tmp_1 = DateConverter.fromDate(value.getMaturityDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = DateConverter.fromDate(value.getLastInvestmentUpdateDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // The list of tagged goal ids is packed into one text column by LongListConverter. The
        // list method unpacks it with LongListConverter.fromString.
        final String _tmp_3 = LongListConverter.toString(value.getTaggedGoals());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // The previous PPF id is a boxed Long. A null is stored as SQL NULL rather than 0, which
        // keeps "no previous record" distinct from an id of 0.
        if (value.getPreviousPpfId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPreviousPpfId());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false. The
        // read path treats any nonzero value as true.
        final int _tmp_4 = value.isAutoInterestCalculation() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        // Both key columns come straight from the entity. The row's id is whatever the caller put
        // on the Ppf before the insert.
        stmt.bindLong(10, value.getPortfolioId());
        stmt.bindLong(11, value.getId());
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        // The opening balance is spread over two columns, currency_code at 14 and value at 15. For
        // example, Money("USD", 1500.0) binds "USD" and 1500.0. A null Money binds NULL to both
        // columns.
        final Money _tmpOpeningBalance = value.getOpeningBalance();
        if (_tmpOpeningBalance != null) {
          if (_tmpOpeningBalance.getCurrencyCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpOpeningBalance.getCurrencyCode());
          }
          if (_tmpOpeningBalance.getValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpOpeningBalance.getValue());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // The reminder is spread over reminder_type at 16 and last_reminder_date at 17, each
        // passed through its converter. A missing reminder leaves both columns NULL, which the
        // read path turns back into a null Reminder.
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          final String _tmp_7 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_7 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_7);
          }
          final String _tmp_8 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_8 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_8);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The maturity details are spread over three columns: type at 18, TDS at 19 and renewed
        // deposit id at 20. A null DepositMaturity leaves all three NULL, the only case the read
        // path maps back to a null maturity.
        final DepositMaturity _tmpMaturity = value.getMaturity();
        if (_tmpMaturity != null) {
          final String _tmp_9 = DepositMaturityTypeConverter.fromMaturityType(_tmpMaturity.getMaturityType());
          if (_tmp_9 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9);
          }
          if (_tmpMaturity.getTds() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpMaturity.getTds());
          }
          if (_tmpMaturity.getRenewedDepositId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpMaturity.getRenewedDepositId());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Delete adapter. Binding only the key means a stale copy of a Ppf, one with outdated non-key
    // fields, still deletes the current row.
    this.__deletionAdapterOfPpf = new EntityDeletionOrUpdateAdapter<Ppf>(__db) {
      @Override
      public String createQuery() {
        // If no row matches the key, nothing is deleted. deleteInternal drops the affected-row
        // count, so that case raises no error.
        return "DELETE FROM `ppf` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ppf value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    // Update adapter. Its SET list repeats the insert's column order, so positions 1 to 20 in its
    // bind are identical to the insert bind.
    this.__updateAdapterOfPpf = new EntityDeletionOrUpdateAdapter<Ppf>(__db) {
      @Override
      public String createQuery() {
        // The SET list also assigns portfolio_id and id. Because bind feeds those from the same
        // entity fields as the WHERE clause, they are rewritten with their current values, and an
        // update never moves a row to another key.
        return "UPDATE OR ABORT `ppf` SET `name` = ?,`organization` = ?,`start_date` = ?,`duration_years` = ?,`maturity_date` = ?,`last_investment_update_date` = ?,`tagged_goals` = ?,`previous_ppf_id` = ?,`autoInterestCalculation` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`currency_code` = ?,`value` = ?,`reminder_type` = ?,`last_reminder_date` = ?,`maturity_type` = ?,`maturity_tds` = ?,`renewed_deposit` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ppf value) {
        // Positions 1 to 20 here follow exactly the insert binding above. Any column change has to
        // be made in both bind methods.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getOrganization() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOrganization());
        }
        final String _tmp = DateConverter.fromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getDurationYears());
        final String _tmp_1 = DateConverter.fromDate(value.getMaturityDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = DateConverter.fromDate(value.getLastInvestmentUpdateDate());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = LongListConverter.toString(value.getTaggedGoals());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getPreviousPpfId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPreviousPpfId());
        }
        final int _tmp_4 = value.isAutoInterestCalculation() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        stmt.bindLong(10, value.getPortfolioId());
        stmt.bindLong(11, value.getId());
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
        final Money _tmpOpeningBalance = value.getOpeningBalance();
        if (_tmpOpeningBalance != null) {
          if (_tmpOpeningBalance.getCurrencyCode() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpOpeningBalance.getCurrencyCode());
          }
          if (_tmpOpeningBalance.getValue() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpOpeningBalance.getValue());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          final String _tmp_7 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_7 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_7);
          }
          final String _tmp_8 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_8 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_8);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final DepositMaturity _tmpMaturity = value.getMaturity();
        if (_tmpMaturity != null) {
          final String _tmp_9 = DepositMaturityTypeConverter.fromMaturityType(_tmpMaturity.getMaturityType());
          if (_tmp_9 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_9);
          }
          if (_tmpMaturity.getTds() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpMaturity.getTds());
          }
          if (_tmpMaturity.getRenewedDepositId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpMaturity.getRenewedDepositId());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Positions 21 and 22 feed the WHERE clause and select the row to overwrite. If no row has
        // this portfolio and id, the update changes nothing.
        stmt.bindLong(21, value.getPortfolioId());
        stmt.bindLong(22, value.getId());
      }
    };
  }

  /**
   * Inserts one row in its own transaction and returns the row id that SQLite reports for the new
   * row. If the insert throws, for example through INSERT OR FAIL on a conflict,
   * setTransactionSuccessful is skipped and endTransaction rolls the work back.
   */
  @Override
  public long insertInternal(final Ppf ppf) {
    // Room's guard that stops this blocking call from running while a suspending (coroutine)
    // transaction is active on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfPpf.insertAndReturnId(ppf);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by key in its own transaction. When this is called from inside an outer transaction,
   * the inner begin and end nest within it, so the delete commits only when the outer transaction
   * does.
   */
  @Override
  protected void deleteInternal(final Ppf ppf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPpf.handle(ppf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overwrites the matching row in a transaction. The statement uses UPDATE OR ABORT, so a
   * constraint failure throws, and because setTransactionSuccessful is skipped, the transaction is
   * rolled back.
   */
  @Override
  protected void updateInternal(final Ppf ppf) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPpf.handle(ppf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass insert, which may do several steps, inside one transaction. If any step
   * throws, everything it wrote is rolled back. Nested transactions on the same handle join this
   * one, so the internal helpers do not commit on their own.
   */
  @Override
  public long insert(final Ppf entity) {
    __db.beginTransaction();
    try {
      long _result = super.insert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass update inside one transaction, so all its writes land together. An
   * exception from any step undoes all of them.
   */
  @Override
  public void update(final Ppf entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Calls the superclass XIRR computation for a portfolio inside a transaction on this DAO's
   * handle. The reads it makes through that handle therefore happen within one transaction. The db
   * argument is passed through unchanged.
   */
  @Override
  public Double getLibraryXirr(final long portfolioId, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Double _result = super.getLibraryXirr(portfolioId, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transactional wrapping as getLibraryXirr, applied to the superclass's other XIRR
   * computation for the portfolio.
   */
  @Override
  public Double getNativeXirr(final long portfolioId, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Double _result = super.getNativeXirr(portfolioId, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass step that adds investment transactions for a Ppf inside a transaction on
   * this DAO's handle. If it throws, the transaction rolls back.
   */
  @Override
  public void addInvestmentTransactions(final Ppf ppf, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      super.addInvestmentTransactions(ppf, db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass add operation. Only an exception prevents the commit. A StatusOr that is
   * returned normally is committed as-is, whatever status it carries, so any writes made before
   * that result was produced are kept.
   */
  @Override
  public StatusOr<Long> addPpf(final Ppf ppfEntry, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      StatusOr<Long> _result = super.addPpf(ppfEntry, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass edit in a transaction. As with addPpf, a Status returned normally, even a
   * failing one, still leads to setTransactionSuccessful and a commit of whatever was written
   * before it.
   */
  @Override
  public Status editPpf(final Ppf ppfEntry, final Ppf newPpfDetails, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.editPpf(ppfEntry, newPpfDetails, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transactional wrapper for the superclass's two-argument delete, separate from deleteInternal,
   * which removes only the row. A thrown exception undoes every write made by the call.
   */
  @Override
  public Status delete(final Ppf ppf, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.delete(ppf, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the largest id stored for the given portfolio, or 0 when the portfolio has no rows.
   * For example, ids 3 and 7 give 7, and an empty portfolio gives 0. The cursor is closed and the
   * statement released in finally, even if reading throws.
   */
  @Override
  protected long getMaxId(final long portfolioId) {
    // Sorting by id in descending order and keeping one row gives the maximum, or no row at all
    // when the portfolio has no entries.
    final String _sql = "SELECT id from ppf WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst returns false when the query found no rows, and the method then falls back to
      // 0.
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
   * Reads every row in the table across all portfolios and maps each one to a Ppf. An empty table
   * gives an empty list, not null.
   */
  @Override
  public List<Ppf> list() {
    final String _sql = "SELECT * FROM ppf";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column, which catches a table whose schema differs from these names.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationYears = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_years");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfPreviousPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_ppf_id");
      final int _cursorIndexOfAutoInterestCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInterestCalculation");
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
      // The list is sized from the cursor's row count so that it does not grow while rows are
      // added.
      final List<Ppf> _result = new ArrayList<Ppf>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ppf _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOrganization;
        if (_cursor.isNull(_cursorIndexOfOrganization)) {
          _tmpOrganization = null;
        } else {
          _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
        }
        // Date columns are read as text, with NULL kept as null, and then passed to
        // DateConverter.toDate.
        final Date _tmpStartDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp);
        final int _tmpDurationYears;
        _tmpDurationYears = _cursor.getInt(_cursorIndexOfDurationYears);
        final Date _tmpMaturityDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_1);
        final Date _tmpLastInvestmentUpdateDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastInvestmentUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastInvestmentUpdateDate);
        }
        _tmpLastInvestmentUpdateDate = DateConverter.toDate(_tmp_2);
        // The packed goal list is read as text and unpacked by LongListConverter.fromString, the
        // reverse of the toString call in the bind methods.
        final List<Long> _tmpTaggedGoals;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTaggedGoals)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTaggedGoals);
        }
        _tmpTaggedGoals = LongListConverter.fromString(_tmp_3);
        final Long _tmpPreviousPpfId;
        if (_cursor.isNull(_cursorIndexOfPreviousPpfId)) {
          _tmpPreviousPpfId = null;
        } else {
          _tmpPreviousPpfId = _cursor.getLong(_cursorIndexOfPreviousPpfId);
        }
        final boolean _tmpAutoInterestCalculation;
        final int _tmp_4;
        // Reverses the 1/0 encoding: any nonzero integer becomes true.
        _tmp_4 = _cursor.getInt(_cursorIndexOfAutoInterestCalculation);
        _tmpAutoInterestCalculation = _tmp_4 != 0;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        // The opening balance is always rebuilt as a Money object, even when both currency_code
        // and value are NULL. A Ppf saved with a null Money therefore comes back holding a Money
        // with two null fields, not a null reference.
        final Money _tmpOpeningBalance;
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
        _tmpOpeningBalance = new Money(_tmpCurrencyCode,_tmpValue);
        final Reminder _tmpReminder;
        // The Reminder is left null only when both of its columns are NULL. If just one is set,
        // for example a type with no last date, a Reminder is built with the other field null.
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_7);
          final Date _tmpLastReminderDate;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_8);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        final DepositMaturity _tmpMaturity;
        // The maturity is left null only when all three of its columns are NULL. A row with only a
        // TDS of 0.0 still gives a DepositMaturity whose type and renewed id are null.
        if (_cursor.isNull(_cursorIndexOfMaturityType) && _cursor.isNull(_cursorIndexOfTds) && _cursor.isNull(_cursorIndexOfRenewedDepositId)) {
          _tmpMaturity = null;
        } else {
          final DepositMaturity.Type _tmpMaturityType;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfMaturityType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfMaturityType);
          }
          _tmpMaturityType = DepositMaturityTypeConverter.toMaturityType(_tmp_9);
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
        // The constructor takes its arguments in a different order from the columns. Several
        // neighbours share a type, such as the two Timestamps and the portfolio id and id, so
        // swapping them would still compile and would silently mix up values.
        _item = new Ppf(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpOrganization,_tmpStartDate,_tmpOpeningBalance,_tmpDurationYears,_tmpMaturityDate,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals,_tmpReminder,_tmpMaturity,_tmpPreviousPpfId,_tmpAutoInterestCalculation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as list(), limited to rows whose portfolio_id equals the argument. A
   * portfolio with no rows gives an empty list.
   */
  @Override
  public List<Ppf> list(final long portfolioId) {
    // The portfolio id fills the single placeholder at position 1.
    final String _sql = "SELECT * FROM ppf WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationYears = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_years");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfPreviousPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_ppf_id");
      final int _cursorIndexOfAutoInterestCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInterestCalculation");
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
      final List<Ppf> _result = new ArrayList<Ppf>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ppf _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOrganization;
        if (_cursor.isNull(_cursorIndexOfOrganization)) {
          _tmpOrganization = null;
        } else {
          _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
        }
        final Date _tmpStartDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp);
        final int _tmpDurationYears;
        _tmpDurationYears = _cursor.getInt(_cursorIndexOfDurationYears);
        final Date _tmpMaturityDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_1);
        final Date _tmpLastInvestmentUpdateDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastInvestmentUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastInvestmentUpdateDate);
        }
        _tmpLastInvestmentUpdateDate = DateConverter.toDate(_tmp_2);
        final List<Long> _tmpTaggedGoals;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTaggedGoals)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTaggedGoals);
        }
        _tmpTaggedGoals = LongListConverter.fromString(_tmp_3);
        final Long _tmpPreviousPpfId;
        if (_cursor.isNull(_cursorIndexOfPreviousPpfId)) {
          _tmpPreviousPpfId = null;
        } else {
          _tmpPreviousPpfId = _cursor.getLong(_cursorIndexOfPreviousPpfId);
        }
        final boolean _tmpAutoInterestCalculation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAutoInterestCalculation);
        _tmpAutoInterestCalculation = _tmp_4 != 0;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Money _tmpOpeningBalance;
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
        _tmpOpeningBalance = new Money(_tmpCurrencyCode,_tmpValue);
        final Reminder _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_7);
          final Date _tmpLastReminderDate;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_8);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        final DepositMaturity _tmpMaturity;
        if (_cursor.isNull(_cursorIndexOfMaturityType) && _cursor.isNull(_cursorIndexOfTds) && _cursor.isNull(_cursorIndexOfRenewedDepositId)) {
          _tmpMaturity = null;
        } else {
          final DepositMaturity.Type _tmpMaturityType;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfMaturityType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfMaturityType);
          }
          _tmpMaturityType = DepositMaturityTypeConverter.toMaturityType(_tmp_9);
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
        _item = new Ppf(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpOrganization,_tmpStartDate,_tmpOpeningBalance,_tmpDurationYears,_tmpMaturityDate,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals,_tmpReminder,_tmpMaturity,_tmpPreviousPpfId,_tmpAutoInterestCalculation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one Ppf by portfolio and id using the same column mapping as the list methods. It
   * returns null when no row matches, so callers must check for null.
   */
  @Override
  public Ppf get(final long portfolioId, final long ppfId) {
    final String _sql = "SELECT * FROM ppf WHERE portfolio_id = ? AND id = ?";
    // The statement has two placeholders: position 1 gets the portfolio id and position 2 gets the
    // PPF id, matching their order in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ppfId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfDurationYears = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_years");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfLastInvestmentUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_investment_update_date");
      final int _cursorIndexOfTaggedGoals = CursorUtil.getColumnIndexOrThrow(_cursor, "tagged_goals");
      final int _cursorIndexOfPreviousPpfId = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_ppf_id");
      final int _cursorIndexOfAutoInterestCalculation = CursorUtil.getColumnIndexOrThrow(_cursor, "autoInterestCalculation");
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
      final Ppf _result;
      // Only the first row of the result is mapped. If the cursor is empty, the else branch
      // returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpOrganization;
        if (_cursor.isNull(_cursorIndexOfOrganization)) {
          _tmpOrganization = null;
        } else {
          _tmpOrganization = _cursor.getString(_cursorIndexOfOrganization);
        }
        final Date _tmpStartDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp);
        final int _tmpDurationYears;
        _tmpDurationYears = _cursor.getInt(_cursorIndexOfDurationYears);
        final Date _tmpMaturityDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_1);
        final Date _tmpLastInvestmentUpdateDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastInvestmentUpdateDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastInvestmentUpdateDate);
        }
        _tmpLastInvestmentUpdateDate = DateConverter.toDate(_tmp_2);
        final List<Long> _tmpTaggedGoals;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTaggedGoals)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTaggedGoals);
        }
        _tmpTaggedGoals = LongListConverter.fromString(_tmp_3);
        final Long _tmpPreviousPpfId;
        if (_cursor.isNull(_cursorIndexOfPreviousPpfId)) {
          _tmpPreviousPpfId = null;
        } else {
          _tmpPreviousPpfId = _cursor.getLong(_cursorIndexOfPreviousPpfId);
        }
        final boolean _tmpAutoInterestCalculation;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAutoInterestCalculation);
        _tmpAutoInterestCalculation = _tmp_4 != 0;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Money _tmpOpeningBalance;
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
        _tmpOpeningBalance = new Money(_tmpCurrencyCode,_tmpValue);
        final Reminder _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_7);
          final Date _tmpLastReminderDate;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_8);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        final DepositMaturity _tmpMaturity;
        if (_cursor.isNull(_cursorIndexOfMaturityType) && _cursor.isNull(_cursorIndexOfTds) && _cursor.isNull(_cursorIndexOfRenewedDepositId)) {
          _tmpMaturity = null;
        } else {
          final DepositMaturity.Type _tmpMaturityType;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfMaturityType)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfMaturityType);
          }
          _tmpMaturityType = DepositMaturityTypeConverter.toMaturityType(_tmp_9);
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
        _result = new Ppf(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpOrganization,_tmpStartDate,_tmpOpeningBalance,_tmpDurationYears,_tmpMaturityDate,_tmpLastInvestmentUpdateDate,_tmpTaggedGoals,_tmpReminder,_tmpMaturity,_tmpPreviousPpfId,_tmpAutoInterestCalculation);
      } else {
        // Reached when no row has this portfolio and id. Callers get null back, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because this class calls its converters through static methods and needs
   * no converter instances supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
