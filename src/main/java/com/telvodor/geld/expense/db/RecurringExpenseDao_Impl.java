/*
 * Stores recurring expense records in the SQLite table recurring_expenses through Room and turns
 * rows back into RecurringExpenses objects. Writes use three entity adapters and one shared delete
 * statement, all built once in the constructor and reused on every call. Each write runs between
 * beginTransaction and endTransaction, so an exception thrown before setTransactionSuccessful
 * rolls the change back. Reads take a pooled RoomSQLiteQuery, bind the arguments, walk the cursor,
 * and rebuild each object column by column, converting dates, timestamps, enums and the grouped
 * from-account, to-account and amount columns. Rows are addressed by portfolio_id together with
 * id, and getMaxId reports the highest id within one portfolio.
 */
package com.telvodor.geld.expense.db;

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

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.common.RecurringPeriodConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.common.RecurringPeriods;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Subclass of RecurringExpenseDao that supplies the SQL and the row mapping for the methods it
 * overrides. insert and update keep the superclass behaviour and only wrap it in a transaction.
 * The suppressed warnings cover the unchecked and deprecated library calls in the bodies below.
 * Every statement here reaches the database through the single RoomDatabase passed to the
 * constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecurringExpenseDao_Impl extends RecurringExpenseDao {
  // The one database handle every method uses, both for transactions and for queries. The adapters
  // and the shared statement below are bound to this same instance, so their work joins whatever
  // transaction is open on it.
  private final RoomDatabase __db;

  // Writes a whole RecurringExpenses as one new row. It holds the INSERT text and the bind
  // routine, and insertInternal is the only method here that uses it.
  private final EntityInsertionAdapter<RecurringExpenses> __insertionAdapterOfRecurringExpenses;

  // Removes the row whose portfolio_id and id match the given entity. All other fields of that
  // entity are ignored.
  private final EntityDeletionOrUpdateAdapter<RecurringExpenses> __deletionAdapterOfRecurringExpenses;

  // Rewrites every column of the row that matches the entity's portfolio_id and id. It is used
  // only by updateInternal.
  private final EntityDeletionOrUpdateAdapter<RecurringExpenses> __updateAdapterOfRecurringExpenses;

  // Holds the reusable statement that removes all rows sharing one from-account. It has to be
  // acquired before use and released afterwards; see delete(long, long).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the helper objects and runs no SQL. Each helper gets this same database, so
  // statements compiled later belong to it.
  public RecurringExpenseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecurringExpenses = new EntityInsertionAdapter<RecurringExpenses>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions that bind fills, 1 through 19. Any
        // reordering here must be matched in bind, or values will land in the wrong columns. id is
        // listed and bound from the entity, so the stored id is the one the caller set. With OR
        // FAIL, a constraint violation such as a repeated key makes the insert throw, and the
        // enclosing transaction then rolls back.
        return "INSERT OR FAIL INTO `recurring_expenses` (`title`,`start_date`,`last_transaction_date`,`frequency`,`expense_type`,`category`,`is_active`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`from_account_portfolio_id`,`from_account_id`,`from_account_account_type`,`to_account_portfolio_id`,`to_account_id`,`to_account_account_type`,`amount_currency_code`,`amount_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds every placeholder from one entity. Each nullable value gets an explicit bindNull,
      // because SupportSQLiteStatement does not accept a null String in bindString.
      @SuppressWarnings("deprecation")
      @Override
      public void bind(SupportSQLiteStatement stmt, RecurringExpenses value) {
        // The title goes straight into placeholder 1 as text. A null title is stored as SQL NULL
        // rather than as an empty string.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        final String _tmp;
        // The start date is turned into text by DateConverter. When the converter returns null,
        // whether because the date was null or for any other reason, the column is set to NULL.
        _tmp = DateConverter.fromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The last transaction date follows the same rule as the start date and goes into
        // placeholder 3.
        _tmp_1 = DateConverter.fromDate(value.getLastTransactionDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        // The frequency enum is stored as the text RecurringPeriodConverter produces. On read, the
        // same converter's toRecurringPeriod turns it back, so the two directions have to stay
        // consistent.
        _tmp_2 = RecurringPeriodConverter.fromRecurringPeriods(value.getFrequency());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        // The expense type is stored as the text ExpenseTypeConverter returns, and read back with
        // toExpenseType.
        _tmp_3 = ExpenseTypeConverter.fromExpenseType(value.getExpenseType());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory());
        }
        final int _tmp_4;
        // SQLite has no boolean type, so is_active is stored as an integer: true becomes 1 and
        // false becomes 0. The readers treat any nonzero value as true.
        _tmp_4 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        // portfolio_id and id come from primitive getters, so they are always bound and never
        // NULL. Together they form the key that delete and update match on.
        stmt.bindLong(8, value.getPortfolioId());
        stmt.bindLong(9, value.getId());
        final String _tmp_5;
        // Creation and last-updated timestamps are stored as text produced by TimestampConverter.
        // A null result is written as NULL.
        _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        // The from-account is spread over three columns, 12 to 14. If the account object is
        // missing, all three are written as NULL. If it is present, each of its own fields is
        // checked separately. portfolioId and id are boxed Longs, so they are null-checked before
        // being unboxed into bindLong.
        final Account _tmpFromAccount = value.getFromAccount();
        if (_tmpFromAccount != null) {
          if (_tmpFromAccount.getPortfolioId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpFromAccount.getPortfolioId());
          }
          if (_tmpFromAccount.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpFromAccount.getId());
          }
          final String _tmp_7;
          // The account type is turned into text by AccountTypeConverter.fromExpenseAccountType
          // before it is bound.
          _tmp_7 = AccountTypeConverter.fromExpenseAccountType(_tmpFromAccount.getAccountType());
          if (_tmp_7 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_7);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The to-account uses columns 15 to 17 and the same rules as the from-account. The readers
        // turn three NULLs here back into a null to-account.
        final Account _tmpToAccount = value.getToAccount();
        if (_tmpToAccount != null) {
          if (_tmpToAccount.getPortfolioId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpToAccount.getPortfolioId());
          }
          if (_tmpToAccount.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpToAccount.getId());
          }
          final String _tmp_8;
          _tmp_8 = AccountTypeConverter.fromExpenseAccountType(_tmpToAccount.getAccountType());
          if (_tmp_8 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_8);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The amount is split into a currency code, which is text, and a value. The value is a
        // boxed Double, bound as REAL after its null check. A missing Money object leaves both
        // columns NULL.
        final Money _tmpAmount = value.getAmount();
        if (_tmpAmount != null) {
          if (_tmpAmount.getCurrencyCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAmount.getCurrencyCode());
          }
          if (_tmpAmount.getValue() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpAmount.getValue());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Matches on the key alone. If no row matches, the delete changes nothing and no error is
    // raised.
    this.__deletionAdapterOfRecurringExpenses = new EntityDeletionOrUpdateAdapter<RecurringExpenses>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recurring_expenses` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @SuppressWarnings("deprecation")
      @Override
      public void bind(SupportSQLiteStatement stmt, RecurringExpenses value) {
        // The two key values fill the WHERE placeholders in the order the SQL names them:
        // portfolio first, then id.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    // UPDATE OR ABORT sets all 19 columns, key columns included, then selects the row by the key
    // at placeholders 20 and 21. Both the SET and the WHERE get their key values from the same
    // entity, so an update rewrites the key to its current value and cannot move a row to a
    // different key.
    this.__updateAdapterOfRecurringExpenses = new EntityDeletionOrUpdateAdapter<RecurringExpenses>(__db) {
      @Override
      public String createQuery() {
        // The SET list must keep the same column order as the INSERT statement, because bind below
        // reuses the insert's placeholder numbering for positions 1 to 19.
        return "UPDATE OR ABORT `recurring_expenses` SET `title` = ?,`start_date` = ?,`last_transaction_date` = ?,`frequency` = ?,`expense_type` = ?,`category` = ?,`is_active` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`from_account_portfolio_id` = ?,`from_account_id` = ?,`from_account_account_type` = ?,`to_account_portfolio_id` = ?,`to_account_id` = ?,`to_account_account_type` = ?,`amount_currency_code` = ?,`amount_value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @SuppressWarnings("deprecation")
      @Override
      public void bind(SupportSQLiteStatement stmt, RecurringExpenses value) {
        // Placeholders 1 to 19 are filled exactly as in the insertion adapter's bind, including
        // the NULL handling for the grouped account and amount columns. A change to the columns
        // has to be made in both places.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        final String _tmp;
        _tmp = DateConverter.fromDate(value.getStartDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = DateConverter.fromDate(value.getLastTransactionDate());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = RecurringPeriodConverter.fromRecurringPeriods(value.getFrequency());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = ExpenseTypeConverter.fromExpenseType(value.getExpenseType());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        if (value.getCategory() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory());
        }
        final int _tmp_4;
        _tmp_4 = value.isActive() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        stmt.bindLong(8, value.getPortfolioId());
        stmt.bindLong(9, value.getId());
        final String _tmp_5;
        _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final String _tmp_6;
        _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final Account _tmpFromAccount = value.getFromAccount();
        if (_tmpFromAccount != null) {
          if (_tmpFromAccount.getPortfolioId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpFromAccount.getPortfolioId());
          }
          if (_tmpFromAccount.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpFromAccount.getId());
          }
          final String _tmp_7;
          _tmp_7 = AccountTypeConverter.fromExpenseAccountType(_tmpFromAccount.getAccountType());
          if (_tmp_7 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_7);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final Account _tmpToAccount = value.getToAccount();
        if (_tmpToAccount != null) {
          if (_tmpToAccount.getPortfolioId() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpToAccount.getPortfolioId());
          }
          if (_tmpToAccount.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpToAccount.getId());
          }
          final String _tmp_8;
          _tmp_8 = AccountTypeConverter.fromExpenseAccountType(_tmpToAccount.getAccountType());
          if (_tmp_8 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_8);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final Money _tmpAmount = value.getAmount();
        if (_tmpAmount != null) {
          if (_tmpAmount.getCurrencyCode() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAmount.getCurrencyCode());
          }
          if (_tmpAmount.getValue() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmpAmount.getValue());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Placeholders 20 and 21 belong to the WHERE clause. They use the entity's own portfolio
        // id and id, so the update affects only that one record.
        stmt.bindLong(20, value.getPortfolioId());
        stmt.bindLong(21, value.getId());
      }
    };
    // Bulk delete keyed on the from-account's portfolio and account id. SharedSQLiteStatement lets
    // repeated calls reuse the compiled statement, which is why it must be released after each
    // use.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the from-account columns are compared. Rows where the account appears only as the
        // to-account are left in place, and the account type is not checked.
        final String _query = "DELETE FROM recurring_expenses WHERE from_account_portfolio_id = ? AND from_account_id = ?";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction and returns the row id that insertAndReturnId reports.
  // assertNotSuspendingTransaction makes Room throw if a blocking call is made while a
  // coroutine-based transaction is in progress. If the insert throws, setTransactionSuccessful is
  // never reached, so endTransaction in the finally block rolls back.
  @Override
  public long insertInternal(final RecurringExpenses expense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRecurringExpenses.insertAndReturnId(expense);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by key inside a transaction. handle returns how many rows were affected, but that
  // count is discarded, so the caller cannot tell a successful delete from a missing row.
  @Override
  public void delete(final RecurringExpenses expense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecurringExpenses.handle(expense);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the row matching the entity's key. When this is called while another transaction is
  // already open on the same database, the begin and end calls here nest inside it, and the
  // outermost transaction decides whether anything is committed.
  @Override
  protected void updateInternal(final RecurringExpenses expense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecurringExpenses.handle(expense);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's insert inside one transaction, so whatever reads and writes it makes on
  // this database commit or roll back together. The result is passed through unchanged. Unlike the
  // other write methods, this one makes no assertNotSuspendingTransaction call.
  @Override
  public long insert(final RecurringExpenses entity) {
    __db.beginTransaction();
    try {
      long _result = super.insert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's update inside one transaction. If it throws, every change it made is
  // rolled back together.
  @Override
  public void update(final RecurringExpenses entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every recurring expense whose from-account has the given portfolio id and account id.
  // The arguments are bound before the transaction starts. The statement is released only after
  // endTransaction, so it stays reserved while it runs.
  @Override
  public void delete(final long portfolioId, final long accountId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, but the count is dropped. If no row matches, nothing
      // changes and no error is raised.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Must always run, even after an exception; otherwise the shared statement would stay held
      // and could not be reused by later calls.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the largest id stored for one portfolio, or 0 when that portfolio has no rows. For
  // example, if a portfolio holds ids 3 and 7, the descending order puts 7 first and LIMIT 1
  // returns it. Ids in other portfolios play no part.
  @Override
  protected long getMaxId(final long portfolioId) {
    final String _sql = "SELECT id from recurring_expenses WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    // Takes a query object from Room's pool, sized for one argument. The finally block below
    // returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    // The false argument means the result is not copied into a separate cursor, and the null means
    // no cancellation signal is passed. The returned cursor must be closed by the caller.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // An empty result makes moveToFirst return false, which gives the 0 fallback. getLong reads
      // column 0 because the query selects only id.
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

  // Reads every row across all portfolios, with no ordering clause, so the order of the list is
  // whatever SQLite returns. An empty table gives an empty list, not null.
  @Override
  public List<RecurringExpenses> list() {
    final String _sql = "SELECT * FROM recurring_expenses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so renaming a column in the table needs the same change in every
      // reader here.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_transaction_date");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The suffixes _1 and _2 separate the from-account columns from the to-account columns,
      // which both map onto Account fields with the same names.
      final int _cursorIndexOfPortfolioId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfPortfolioId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfAccountType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      // getCount gives the final size up front, so the list does not have to grow while rows are
      // added.
      final List<RecurringExpenses> _result = new ArrayList<RecurringExpenses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpTitle;
        // The explicit isNull check keeps a NULL column as Java null instead of relying on how
        // getString treats NULL.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpStartDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        // DateConverter.toDate is given null for a NULL column, and whatever it returns becomes
        // the start date.
        _tmpStartDate = DateConverter.toDate(_tmp);
        final Date _tmpLastTransactionDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastTransactionDate);
        }
        _tmpLastTransactionDate = DateConverter.toDate(_tmp_1);
        final RecurringPeriods _tmpFrequency;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
        }
        _tmpFrequency = RecurringPeriodConverter.toRecurringPeriod(_tmp_2);
        final ExpenseType _tmpExpenseType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_3);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final boolean _tmpIsActive;
        final int _tmp_4;
        // Reads the stored integer and treats any nonzero value as true. For example, 1 gives true
        // and 0 gives false, and a NULL would read as 0, giving false.
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        final long _tmpPortfolioId;
        // The key columns are read as primitive longs without a NULL check. They are always bound
        // from primitives when written, so they hold values for rows written through this class.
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
        // The from-account is always built, even when all three of its columns are NULL. A row
        // inserted with a null from-account therefore reads back as an Account with null fields,
        // not as a null reference.
        final Account _tmpFromAccount;
        final Long _tmpPortfolioId_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioId_1)) {
          _tmpPortfolioId_1 = null;
        } else {
          _tmpPortfolioId_1 = _cursor.getLong(_cursorIndexOfPortfolioId_1);
        }
        final Long _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
        }
        final AccountType _tmpAccountType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAccountType);
        }
        // The account type text is turned back into an enum by AccountTypeConverter.toExpenseType,
        // which is the read-side partner of the converter used in bind.
        _tmpAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
        _tmpFromAccount = new Account(_tmpPortfolioId_1,_tmpId_1,_tmpAccountType);
        final Account _tmpToAccount;
        // The to-account is treated differently from the from-account: it becomes null only when
        // all three of its columns are NULL. If any one of them holds a value, an Account is built
        // and the missing parts are left null.
        if (_cursor.isNull(_cursorIndexOfPortfolioId_2) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfAccountType_1)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpPortfolioId_2;
          if (_cursor.isNull(_cursorIndexOfPortfolioId_2)) {
            _tmpPortfolioId_2 = null;
          } else {
            _tmpPortfolioId_2 = _cursor.getLong(_cursorIndexOfPortfolioId_2);
          }
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
          }
          final AccountType _tmpAccountType_1;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAccountType_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfAccountType_1);
          }
          _tmpAccountType_1 = AccountTypeConverter.toExpenseType(_tmp_8);
          _tmpToAccount = new Account(_tmpPortfolioId_2,_tmpId_2,_tmpAccountType_1);
        }
        // Money is always built, even when both of its columns are NULL, so the amount read back
        // is never a null reference.
        final Money _tmpAmount;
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
        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
        // The constructor's argument order is not the column order: timestamps and the two keys
        // come first, then title, dates, frequency, type, both accounts, category, amount and the
        // active flag. Swapping two arguments of the same type would compile without error.
        _result.add(new RecurringExpenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpStartDate,_tmpLastTransactionDate,_tmpFrequency,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategory,_tmpAmount,_tmpIsActive));
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool even if building one of the
      // objects throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as list(), restricted to one portfolio. A portfolio with no rows
  // gives an empty list.
  @Override
  public List<RecurringExpenses> list(final long portfolioId) {
    // Only portfolio_id is filtered here. The portfolio columns of the from-account and to-account
    // are read back but never compared.
    final String _sql = "SELECT * FROM recurring_expenses WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_transaction_date");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPortfolioId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfPortfolioId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfAccountType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      final List<RecurringExpenses> _result = new ArrayList<RecurringExpenses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpStartDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp);
        final Date _tmpLastTransactionDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastTransactionDate);
        }
        _tmpLastTransactionDate = DateConverter.toDate(_tmp_1);
        final RecurringPeriods _tmpFrequency;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
        }
        _tmpFrequency = RecurringPeriodConverter.toRecurringPeriod(_tmp_2);
        final ExpenseType _tmpExpenseType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_3);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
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
        final Account _tmpFromAccount;
        final Long _tmpPortfolioId_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioId_1)) {
          _tmpPortfolioId_1 = null;
        } else {
          _tmpPortfolioId_1 = _cursor.getLong(_cursorIndexOfPortfolioId_1);
        }
        final Long _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
        }
        final AccountType _tmpAccountType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAccountType);
        }
        _tmpAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
        // Same rule as in list(): the from-account is always built, while the to-account below may
        // be null.
        _tmpFromAccount = new Account(_tmpPortfolioId_1,_tmpId_1,_tmpAccountType);
        final Account _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfPortfolioId_2) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfAccountType_1)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpPortfolioId_2;
          if (_cursor.isNull(_cursorIndexOfPortfolioId_2)) {
            _tmpPortfolioId_2 = null;
          } else {
            _tmpPortfolioId_2 = _cursor.getLong(_cursorIndexOfPortfolioId_2);
          }
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
          }
          final AccountType _tmpAccountType_1;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAccountType_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfAccountType_1);
          }
          _tmpAccountType_1 = AccountTypeConverter.toExpenseType(_tmp_8);
          _tmpToAccount = new Account(_tmpPortfolioId_2,_tmpId_2,_tmpAccountType_1);
        }
        final Money _tmpAmount;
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
        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
        // Each matching row adds one new object to the list. Nothing is cached between calls, so
        // two calls return separate lists and separate objects.
        _result.add(new RecurringExpenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpStartDate,_tmpLastTransactionDate,_tmpFrequency,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategory,_tmpAmount,_tmpIsActive));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one portfolio where the given account takes part, either as the
  // from-account or as the to-account, with a matching account type in either case. For example,
  // with portfolio 1, account 5 and BANK, a row with from_account_id 5 and type BANK matches, and
  // so does one with to_account_id 5 and type BANK. An account with id 5 of type CASH does not
  // match.
  @Override
  public List<RecurringExpenses> list(final long portfolioId, final long accountId,
      final AccountType type) {
    // The account's portfolio columns are not compared; only the row's own portfolio_id is. The
    // five placeholders are filled in the order they appear: portfolio, then id and type for the
    // from branch, then id and type for the to branch.
    final String _sql = "SELECT * FROM recurring_expenses WHERE portfolio_id = ? AND ((from_account_id = ? AND from_account_account_type = ?) OR (to_account_id = ? AND to_account_account_type = ?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    // A null type binds NULL. In SQL, comparing a column with = NULL is never true, so a null type
    // matches no row and the result is an empty list.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The enum is bound as its constant name, produced by the switch in
      // __AccountType_enumToString rather than by AccountTypeConverter.
      _statement.bindString(_argIndex, __AccountType_enumToString(type));
    }
    // accountId and type are bound a second time because the to-account branch of the WHERE clause
    // has placeholders of its own.
    _argIndex = 4;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 5;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __AccountType_enumToString(type));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_transaction_date");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPortfolioId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfPortfolioId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfAccountType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      final List<RecurringExpenses> _result = new ArrayList<RecurringExpenses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpStartDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp);
        final Date _tmpLastTransactionDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastTransactionDate);
        }
        _tmpLastTransactionDate = DateConverter.toDate(_tmp_1);
        final RecurringPeriods _tmpFrequency;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
        }
        _tmpFrequency = RecurringPeriodConverter.toRecurringPeriod(_tmp_2);
        final ExpenseType _tmpExpenseType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_3);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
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
        final Account _tmpFromAccount;
        final Long _tmpPortfolioId_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioId_1)) {
          _tmpPortfolioId_1 = null;
        } else {
          _tmpPortfolioId_1 = _cursor.getLong(_cursorIndexOfPortfolioId_1);
        }
        final Long _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
        }
        final AccountType _tmpAccountType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAccountType);
        }
        _tmpAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
        // As in the other readers, every returned row carries a non-null from-account, even when
        // the match came through the to-account branch.
        _tmpFromAccount = new Account(_tmpPortfolioId_1,_tmpId_1,_tmpAccountType);
        final Account _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfPortfolioId_2) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfAccountType_1)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpPortfolioId_2;
          if (_cursor.isNull(_cursorIndexOfPortfolioId_2)) {
            _tmpPortfolioId_2 = null;
          } else {
            _tmpPortfolioId_2 = _cursor.getLong(_cursorIndexOfPortfolioId_2);
          }
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
          }
          final AccountType _tmpAccountType_1;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAccountType_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfAccountType_1);
          }
          _tmpAccountType_1 = AccountTypeConverter.toExpenseType(_tmp_8);
          _tmpToAccount = new Account(_tmpPortfolioId_2,_tmpId_2,_tmpAccountType_1);
        }
        final Money _tmpAmount;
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
        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
        // Rows are added in cursor order, and the query has no ORDER BY.
        _result.add(new RecurringExpenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpStartDate,_tmpLastTransactionDate,_tmpFrequency,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategory,_tmpAmount,_tmpIsActive));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one record by portfolio and id. It returns null when no row matches; otherwise it
  // maps only the first row the cursor returns.
  @Override
  public RecurringExpenses get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM recurring_expenses WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_transaction_date");
      final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPortfolioId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfPortfolioId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfAccountType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      final RecurringExpenses _result;
      // moveToFirst is false on an empty result, which leads to the null return below instead of
      // an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpStartDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStartDate);
        }
        _tmpStartDate = DateConverter.toDate(_tmp);
        final Date _tmpLastTransactionDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastTransactionDate);
        }
        _tmpLastTransactionDate = DateConverter.toDate(_tmp_1);
        final RecurringPeriods _tmpFrequency;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFrequency)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
        }
        _tmpFrequency = RecurringPeriodConverter.toRecurringPeriod(_tmp_2);
        final ExpenseType _tmpExpenseType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_3);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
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
        final Account _tmpFromAccount;
        final Long _tmpPortfolioId_1;
        if (_cursor.isNull(_cursorIndexOfPortfolioId_1)) {
          _tmpPortfolioId_1 = null;
        } else {
          _tmpPortfolioId_1 = _cursor.getLong(_cursorIndexOfPortfolioId_1);
        }
        final Long _tmpId_1;
        if (_cursor.isNull(_cursorIndexOfId_1)) {
          _tmpId_1 = null;
        } else {
          _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
        }
        final AccountType _tmpAccountType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfAccountType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfAccountType);
        }
        _tmpAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
        _tmpFromAccount = new Account(_tmpPortfolioId_1,_tmpId_1,_tmpAccountType);
        final Account _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfPortfolioId_2) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfAccountType_1)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpPortfolioId_2;
          if (_cursor.isNull(_cursorIndexOfPortfolioId_2)) {
            _tmpPortfolioId_2 = null;
          } else {
            _tmpPortfolioId_2 = _cursor.getLong(_cursorIndexOfPortfolioId_2);
          }
          final Long _tmpId_2;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
          }
          final AccountType _tmpAccountType_1;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfAccountType_1)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfAccountType_1);
          }
          _tmpAccountType_1 = AccountTypeConverter.toExpenseType(_tmp_8);
          _tmpToAccount = new Account(_tmpPortfolioId_2,_tmpId_2,_tmpAccountType_1);
        }
        final Money _tmpAmount;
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
        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
        // The mapping is identical to list(), but the single object is assigned to _result instead
        // of being added to a list.
        _result = new RecurringExpenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpStartDate,_tmpLastTransactionDate,_tmpFrequency,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategory,_tmpAmount,_tmpIsActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData that recomputes the portfolio's list whenever Room's invalidation tracker
  // reports a change to recurring_expenses. The statement is bound once here and reused on every
  // recomputation, so the portfolio id stays fixed for the life of this LiveData. The false
  // argument means the query does not run inside a transaction.
  @Override
  public LiveData<List<RecurringExpenses>> listLive(final long portfolioId) {
    final String _sql = "SELECT * FROM recurring_expenses WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // Room's own executor runs call() when the LiveData becomes active and again after each
    // invalidation of the listed table. Writes through this class to recurring_expenses therefore
    // trigger a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"recurring_expenses"}, false, new Callable<List<RecurringExpenses>>() {
      @Override
      public List<RecurringExpenses> call() throws Exception {
        // Each run opens and closes its own cursor, but the query object stays held, because later
        // runs bind and execute it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfLastTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_transaction_date");
          final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
          final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfPortfolioId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
          final int _cursorIndexOfPortfolioId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
          final int _cursorIndexOfAccountType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
          // Each run builds a new list sized to that run's row count, so observers receive a
          // separate list after every change.
          final List<RecurringExpenses> _result = new ArrayList<RecurringExpenses>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpStartDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartDate);
            }
            _tmpStartDate = DateConverter.toDate(_tmp);
            final Date _tmpLastTransactionDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastTransactionDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLastTransactionDate);
            }
            _tmpLastTransactionDate = DateConverter.toDate(_tmp_1);
            final RecurringPeriods _tmpFrequency;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFrequency)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFrequency);
            }
            _tmpFrequency = RecurringPeriodConverter.toRecurringPeriod(_tmp_2);
            final ExpenseType _tmpExpenseType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExpenseType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExpenseType);
            }
            _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_3);
            final String _tmpCategory;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            }
            final boolean _tmpIsActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_4 != 0;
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
            final Account _tmpFromAccount;
            final Long _tmpPortfolioId_1;
            if (_cursor.isNull(_cursorIndexOfPortfolioId_1)) {
              _tmpPortfolioId_1 = null;
            } else {
              _tmpPortfolioId_1 = _cursor.getLong(_cursorIndexOfPortfolioId_1);
            }
            final Long _tmpId_1;
            if (_cursor.isNull(_cursorIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
            }
            final AccountType _tmpAccountType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfAccountType);
            }
            _tmpAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
            _tmpFromAccount = new Account(_tmpPortfolioId_1,_tmpId_1,_tmpAccountType);
            final Account _tmpToAccount;
            if (_cursor.isNull(_cursorIndexOfPortfolioId_2) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfAccountType_1)) {
              _tmpToAccount = null;
            } else {
              final Long _tmpPortfolioId_2;
              if (_cursor.isNull(_cursorIndexOfPortfolioId_2)) {
                _tmpPortfolioId_2 = null;
              } else {
                _tmpPortfolioId_2 = _cursor.getLong(_cursorIndexOfPortfolioId_2);
              }
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_2)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
              }
              final AccountType _tmpAccountType_1;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfAccountType_1)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfAccountType_1);
              }
              _tmpAccountType_1 = AccountTypeConverter.toExpenseType(_tmp_8);
              _tmpToAccount = new Account(_tmpPortfolioId_2,_tmpId_2,_tmpAccountType_1);
            }
            final Money _tmpAmount;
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
            _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
            _result.add(new RecurringExpenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpStartDate,_tmpLastTransactionDate,_tmpFrequency,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategory,_tmpAmount,_tmpIsActive));
          }
          // An empty portfolio gives an empty list, never null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query cannot be released in call(), since call() runs repeatedly. It is
      // returned to the pool only when the callable itself is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, meaning this DAO needs no converter instances supplied at runtime.
  // Every converter used here is called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each AccountType constant to its name for query binding, and maps null to null. Adding a
  // constant to AccountType without adding a case here makes any query that uses the new constant
  // throw.
  private String __AccountType_enumToString(final AccountType _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case BANK: return "BANK";
      case CASH: return "CASH";
      case CASH_OTHERS: return "CASH_OTHERS";
      case CREDIT_CARD: return "CREDIT_CARD";
      case WALLET: return "WALLET";
      // Reached only by a constant that has no case above. The exception message includes the
      // value so the missing case can be found.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
