/*
 * Stores, queries and deletes expense records in the expenses table of a RoomDatabase, translating
 * between table rows and Expenses objects. Writes use three entity adapters and one shared delete
 * statement, all built once by the constructor and kept in final fields; each write runs inside a
 * transaction it begins and ends on the shared database. Reads acquire a RoomSQLiteQuery, bind
 * arguments in placeholder order, resolve column positions by name, and rebuild every row field by
 * field through the converter classes, closing the cursor and releasing the query in finally
 * blocks. The live query hands the same mapping to the invalidation tracker so it reruns after the
 * table changes, and two private helpers turn enums into the text bound as query arguments.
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
import com.telvodor.geld.db.entities.Money;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Extends ExpenseDao and supplies its queries and writes against one database handle; insert and
 * update wrap the superclass versions in a transaction rather than writing rows directly. Every
 * method that opens a cursor closes it in a finally block, so a failing read still frees the
 * cursor before the exception reaches the caller.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExpenseDao_Impl extends ExpenseDao {
  // Database handle given to the constructor; every adapter, shared statement, query and
  // transaction in this class goes through it, so all of them share its transaction state and a
  // transaction begun by one method is the one the others see.
  private final RoomDatabase __db;

  // Insert statement plus the binder for a whole Expenses row; only insertInternal uses it, and
  // that method returns the row id the insert produced.
  private final EntityInsertionAdapter<Expenses> __insertionAdapterOfExpenses;

  // Delete-by-key adapter that reads just the portfolio id and id from the entity it is given;
  // only delete(Expenses) uses it.
  private final EntityDeletionOrUpdateAdapter<Expenses> __deletionAdapterOfExpenses;

  // Full-row update adapter keyed on portfolio id and id; only updateInternal uses it.
  private final EntityDeletionOrUpdateAdapter<Expenses> __updateAdapterOfExpenses;

  // Reusable prepared statement that deletes by source account; delete(long, long) acquires it,
  // binds it and must release it afterward so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds the statement holders without touching the database; the SQL text in each createQuery
  // is handed to the database only when a write method uses that holder, so constructing this
  // object costs no queries.
  public ExpenseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter owning both the INSERT text and the binder that copies each Expenses
    // property into its numbered placeholder.
    this.__insertionAdapterOfExpenses = new EntityInsertionAdapter<Expenses>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one column names and twenty-one placeholders; placeholder N receives whatever
        // bind passes at index N, so the column list and the bind indices must change together.
        // INSERT OR FAIL makes a constraint violation stop the statement with an error rather than
        // replacing or skipping the row, and that error reaches the caller through insertInternal,
        // whose transaction then rolls back.
        return "INSERT OR FAIL INTO `expenses` (`title`,`date`,`timestamp`,`expense_type`,`categoryV2`,`business`,`category`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`from_account_portfolio_id`,`from_account_id`,`from_account_account_type`,`to_account_portfolio_id`,`to_account_id`,`to_account_account_type`,`amount_currency_code`,`amount_value`,`converted_amount_currency_code`,`converted_amount_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders in the order of the column list above, using 1-based indices; any
      // value that is null, or that a converter turns into null, becomes SQL NULL rather than
      // being skipped, so every placeholder is bound on every call and no value from a previous
      // row can linger.
      @Override
      public void bind(SupportSQLiteStatement stmt, Expenses value) {
        // The title goes in as plain text at index 1 with no converter.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        final String _tmp;
        // DateConverter turns the Date into the text stored in the date column; the readers call
        // DateConverter.toDate on that text, so the two must stay inverse for a row to read back
        // as it was written.
        _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // TimestampConverter writes the text form of every timestamp column; the same converter
        // formats the bounds in listBetweenTimestamps, so the range queries compare text produced
        // by one formatter on both sides.
        _tmp_1 = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        // ExpenseTypeConverter decides the stored text at index 4; list(String, ExpenseType) later
        // matches this column against text from __ExpenseType_enumToString, so a row is found
        // there only when both produce the same string for the same constant.
        _tmp_2 = ExpenseTypeConverter.fromExpenseType(value.getExpenseType());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // categoryV2 is stored as raw text with no converter, and it is the column that
        // list(String, ExpenseType) compares with =.
        if (value.getCategoryV2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryV2());
        }
        final String _tmp_3;
        // BusinessConverter gives the stored text for the Businesses value at index 6; a null
        // result stores NULL.
        _tmp_3 = BusinessConverter.fromBusiness(value.getBusiness());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        // The DefaultCategory value goes through DefaultCategoryConverter into the category column
        // at index 7, separate from the free-text categoryV2 at index 5.
        _tmp_4 = DefaultCategoryConverter.fromExpenseCategory(value.getCategory());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        // Portfolio id and id are bound as integers with no NULL branch, unlike every other
        // column; together they form the pair the delete and update statements match rows on.
        stmt.bindLong(8, value.getPortfolioId());
        stmt.bindLong(9, value.getId());
        final String _tmp_5;
        // Creation and last-update timestamps use the same TimestampConverter text format as the
        // main timestamp column, at indices 10 and 11.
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
        // The from account is flattened into columns 12 to 14; the null check is first on the
        // Account object as a whole, then on each of its fields.
        final Account _tmpFromAccount = value.getFromAccount();
        if (_tmpFromAccount != null) {
          // Account's portfolio id and id are nullable Longs, so each is tested before being
          // unboxed into bindLong; unboxing a null would throw.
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
          // The account type text comes from AccountTypeConverter here, while the account queries
          // bind __AccountType_enumToString output; a row is found by those queries only when the
          // two agree on the text.
          _tmp_7 = AccountTypeConverter.fromExpenseAccountType(_tmpFromAccount.getAccountType());
          if (_tmp_7 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_7);
          }
        } else {
          // A missing from account stores three NULLs. The readers always rebuild the from account
          // as an Account object, so a null from account written here reads back as an Account
          // whose three fields are null.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The to account fills columns 15 to 17 with the same field-by-field null handling as the
        // from account.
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
          // Three NULLs here are how the readers recognise a missing to account: they return null
          // for it only when all three columns are NULL, so a null to account round-trips as null.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The amount is split into its currency code (index 18, text) and its value (index 19,
        // real).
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
            // getValue is a nullable Double, tested first and unboxed into bindDouble only when
            // present.
            stmt.bindDouble(19, _tmpAmount.getValue());
          }
        } else {
          // A missing amount stores two NULLs; the readers always build a Money object, so it
          // reads back as a Money with a null code and a null value rather than as null.
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The converted amount uses indices 20 and 21 with the same null rules as the amount.
        final Money _tmpConvertedAmount = value.getConvertedAmount();
        if (_tmpConvertedAmount != null) {
          if (_tmpConvertedAmount.getCurrencyCode() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpConvertedAmount.getCurrencyCode());
          }
          if (_tmpConvertedAmount.getValue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmpConvertedAmount.getValue());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // Delete adapter whose SQL and binder both use only the key pair.
    this.__deletionAdapterOfExpenses = new EntityDeletionOrUpdateAdapter<Expenses>(__db) {
      @Override
      public String createQuery() {
        // Matches a row by the pair of portfolio id and id, so an expense with the same id in
        // another portfolio is left untouched.
        return "DELETE FROM `expenses` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Expenses value) {
        // Only the two key fields are read from the entity; every other property of the Expenses
        // passed to delete has no effect on which row goes.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    // Update adapter whose binder fills twenty-three placeholders, the last two being the key for
    // the WHERE clause.
    this.__updateAdapterOfExpenses = new EntityDeletionOrUpdateAdapter<Expenses>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all twenty-one columns, including portfolio_id and id themselves, then matches
        // on that same pair at placeholders 22 and 23. UPDATE OR ABORT makes a constraint
        // violation raise an error and undo this statement's changes.
        return "UPDATE OR ABORT `expenses` SET `title` = ?,`date` = ?,`timestamp` = ?,`expense_type` = ?,`categoryV2` = ?,`business` = ?,`category` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`from_account_portfolio_id` = ?,`from_account_id` = ?,`from_account_account_type` = ?,`to_account_portfolio_id` = ?,`to_account_id` = ?,`to_account_account_type` = ?,`amount_currency_code` = ?,`amount_value` = ?,`converted_amount_currency_code` = ?,`converted_amount_value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Expenses value) {
        // Indices 1 to 21 repeat the insert binder exactly, because the SET list names the columns
        // in the same order as the INSERT column list; a column change has to be made in both
        // binders and both SQL strings.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        final String _tmp;
        _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = ExpenseTypeConverter.fromExpenseType(value.getExpenseType());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getCategoryV2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCategoryV2());
        }
        final String _tmp_3;
        _tmp_3 = BusinessConverter.fromBusiness(value.getBusiness());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = DefaultCategoryConverter.fromExpenseCategory(value.getCategory());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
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
        final Money _tmpConvertedAmount = value.getConvertedAmount();
        if (_tmpConvertedAmount != null) {
          if (_tmpConvertedAmount.getCurrencyCode() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpConvertedAmount.getCurrencyCode());
          }
          if (_tmpConvertedAmount.getValue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmpConvertedAmount.getValue());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The WHERE key comes from the same entity as the SET values, so the row updated is the
        // one already holding this portfolio id and id; if none does, nothing changes and no error
        // is raised.
        stmt.bindLong(22, value.getPortfolioId());
        stmt.bindLong(23, value.getId());
      }
    };
    // Shared statement that one caller at a time acquires, binds, runs and releases; createQuery
    // supplies its SQL.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every expense whose source account has this portfolio id and account id; rows
        // that name the account only as destination stay. Example: (portfolio 2, account 5)
        // deletes a row whose from account is (2, 5) but keeps one whose to account is (2, 5) and
        // from account is (2, 8).
        final String _query = "DELETE FROM expenses WHERE from_account_portfolio_id = ? AND from_account_id = ?";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction and returns what insertAndReturnId reports, the row id
  // SQLite assigned to the new row.
  @Override
  public long insertInternal(final Expenses expense) {
    // Room's check that this blocking call is not being made from inside a suspending
    // transaction's context; it throws instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfExpenses.insertAndReturnId(expense);
      // Reached only when the insert returned normally; if it throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path so the transaction is always closed, committing only when it was marked
      // successful.
      __db.endTransaction();
    }
  }

  // Deletes the row whose portfolio id and id match the entity, in its own transaction.
  @Override
  public void delete(final Expenses expense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it removed, and that count is dropped, so deleting a row that
      // isn't there is silent.
      __deletionAdapterOfExpenses.handle(expense);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row that matches the entity's key, in its own transaction; an update
  // matching no row is silent because the count from handle is dropped.
  @Override
  protected void updateInternal(final Expenses expense) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfExpenses.handle(expense);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass insert inside a transaction so every database call it makes commits
  // together, or all roll back if it throws; the returned id is exactly what the superclass
  // returns.
  @Override
  public long insert(final Expenses entity) {
    __db.beginTransaction();
    try {
      // super.insert is ExpenseDao's own implementation; this override adds only the transaction
      // around it and passes the entity through unchanged.
      long _result = super.insert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same wrapping as insert: the superclass update runs between beginTransaction and
  // endTransaction and is committed only if it returns normally.
  @Override
  public void update(final Expenses entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by source account with the shared statement, binding both arguments before the
  // transaction starts.
  @Override
  public void delete(final long portfolioId, final long accountId) {
    __db.assertNotSuspendingTransaction();
    // acquire may hand back the same compiled statement on each call; every acquire must be paired
    // with the release in the finally block below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Index 1 is the from-account portfolio id and index 2 the from-account id, in the order of
    // the WHERE clause.
    _stmt.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, accountId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored; a pair with no matching rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is returned even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns the largest id among one portfolio's expenses, or 0 when the portfolio has none.
  // Example: ids 3, 7 and 12 in portfolio 1 give 12; an empty portfolio gives 0.
  @Override
  protected long getMaxId(final long portfolioId) {
    // Sorting by id descending and keeping one row picks the maximum without an aggregate, so an
    // empty portfolio yields an empty cursor rather than a row holding NULL.
    final String _sql = "SELECT id from expenses WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    // The second argument is the number of placeholders in the SQL, here one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    // The last two arguments ask for no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst is false for an empty result, which selects the 0 fallback below.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        // Column 0 is the only selected column, the id.
        _tmp = _cursor.getLong(0);
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if reading throws; release returns
      // the query object to Room's pool, so it must not be touched afterward.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every expense of every portfolio; there is no ORDER BY, so the order is whatever
  // SQLite yields.
  @Override
  public List<Expenses> list() {
    final String _sql = "SELECT * FROM expenses";
    // Zero placeholders, since this query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // when a column is missing, so a renamed column fails here instead of silently reading
      // another.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategoryV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryV2");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfFromAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfFromAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfToAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfToAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      final int _cursorIndexOfConvertedAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_currency_code");
      final int _cursorIndexOfConvertedAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_value");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<Expenses> _result = new ArrayList<Expenses>(_cursor.getCount());
      // moveToNext starts before the first row, so each iteration reads exactly one row and the
      // loop ends after the last.
      while(_cursor.moveToNext()) {
        final Expenses _item;
        final String _tmpTitle;
        // Each nullable text column is tested with isNull before getString, so SQL NULL becomes
        // Java null instead of reaching a converter as some other value.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        // DateConverter.toDate is also called for a NULL date column, with null as its argument,
        // so its own null handling decides the Date that row gets.
        _tmpDate = DateConverter.toDate(_tmp);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        // Timestamp text is parsed back by TimestampConverter.toTimestamp, the reader paired with
        // fromTimestamp in the binders.
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final ExpenseType _tmpExpenseType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        // ExpenseTypeConverter.toExpenseType turns the stored text back into an ExpenseType, the
        // reverse of the fromExpenseType call used when writing.
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_2);
        final String _tmpCategoryV2;
        if (_cursor.isNull(_cursorIndexOfCategoryV2)) {
          _tmpCategoryV2 = null;
        } else {
          _tmpCategoryV2 = _cursor.getString(_cursorIndexOfCategoryV2);
        }
        final Businesses _tmpBusiness;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
        }
        _tmpBusiness = BusinessConverter.toBusiness(_tmp_3);
        final DefaultCategory _tmpCategory;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = DefaultCategoryConverter.toExpenseCategory(_tmp_4);
        final long _tmpPortfolioId;
        // portfolio_id and id are read with getLong and no isNull test, matching the binders,
        // which always bind them.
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
        final Long _tmpFromAccountPortfolioId;
        if (_cursor.isNull(_cursorIndexOfFromAccountPortfolioId)) {
          _tmpFromAccountPortfolioId = null;
        } else {
          _tmpFromAccountPortfolioId = _cursor.getLong(_cursorIndexOfFromAccountPortfolioId);
        }
        final Long _tmpFromAccountId;
        if (_cursor.isNull(_cursorIndexOfFromAccountId)) {
          _tmpFromAccountId = null;
        } else {
          _tmpFromAccountId = _cursor.getLong(_cursorIndexOfFromAccountId);
        }
        final AccountType _tmpFromAccountAccountType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFromAccountAccountType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFromAccountAccountType);
        }
        _tmpFromAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
        // The from account is always rebuilt as an Account, even when its three columns are all
        // NULL, so it is never null in a row read here.
        _tmpFromAccount = new Account(_tmpFromAccountPortfolioId,_tmpFromAccountId,_tmpFromAccountAccountType);
        final Account _tmpToAccount;
        // The to account is null only when all three of its columns are NULL; if any one holds a
        // value, an Account is built with the others null. Example: to_account_id 5 with the other
        // two NULL gives Account(null, 5, toExpenseType(null)).
        if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId) && _cursor.isNull(_cursorIndexOfToAccountId) && _cursor.isNull(_cursorIndexOfToAccountAccountType)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpToAccountPortfolioId;
          if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId)) {
            _tmpToAccountPortfolioId = null;
          } else {
            _tmpToAccountPortfolioId = _cursor.getLong(_cursorIndexOfToAccountPortfolioId);
          }
          final Long _tmpToAccountId;
          if (_cursor.isNull(_cursorIndexOfToAccountId)) {
            _tmpToAccountId = null;
          } else {
            _tmpToAccountId = _cursor.getLong(_cursorIndexOfToAccountId);
          }
          final AccountType _tmpToAccountAccountType;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfToAccountAccountType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfToAccountAccountType);
          }
          _tmpToAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_8);
          _tmpToAccount = new Account(_tmpToAccountPortfolioId,_tmpToAccountId,_tmpToAccountAccountType);
        }
        final Money _tmpAmount;
        final String _tmpAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfAmountCurrencyCode)) {
          _tmpAmountCurrencyCode = null;
        } else {
          _tmpAmountCurrencyCode = _cursor.getString(_cursorIndexOfAmountCurrencyCode);
        }
        final Double _tmpAmountValue;
        if (_cursor.isNull(_cursorIndexOfAmountValue)) {
          _tmpAmountValue = null;
        } else {
          // getDouble reads back the REAL value the binder stored with bindDouble.
          _tmpAmountValue = _cursor.getDouble(_cursorIndexOfAmountValue);
        }
        // Money is always built, even with both columns NULL, so the amount of a row read here is
        // a Money object rather than null.
        _tmpAmount = new Money(_tmpAmountCurrencyCode,_tmpAmountValue);
        final Money _tmpConvertedAmount;
        final String _tmpConvertedAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountCurrencyCode)) {
          _tmpConvertedAmountCurrencyCode = null;
        } else {
          _tmpConvertedAmountCurrencyCode = _cursor.getString(_cursorIndexOfConvertedAmountCurrencyCode);
        }
        final Double _tmpConvertedAmountValue;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountValue)) {
          _tmpConvertedAmountValue = null;
        } else {
          _tmpConvertedAmountValue = _cursor.getDouble(_cursorIndexOfConvertedAmountValue);
        }
        _tmpConvertedAmount = new Money(_tmpConvertedAmountCurrencyCode,_tmpConvertedAmountValue);
        // The constructor's argument order differs from the column order: timestamps and key
        // first, category last. Several arguments share a type, the three Timestamps for one, so a
        // swap here would still compile and silently put values in the wrong fields.
        _item = new Expenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpDate,_tmpTimestamp,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategoryV2,_tmpBusiness,_tmpAmount,_tmpConvertedAmount,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as list(), limited to one portfolio; there is no ORDER BY, so row order is
  // unspecified.
  @Override
  public List<Expenses> list(final long portfolioId) {
    // One placeholder, filled with the portfolio id.
    final String _sql = "SELECT * FROM expenses WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategoryV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryV2");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfFromAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfFromAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfToAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfToAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      final int _cursorIndexOfConvertedAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_currency_code");
      final int _cursorIndexOfConvertedAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_value");
      final List<Expenses> _result = new ArrayList<Expenses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Expenses _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final ExpenseType _tmpExpenseType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_2);
        // categoryV2 comes back as raw text with no converter, mirroring how the binder stored it.
        final String _tmpCategoryV2;
        if (_cursor.isNull(_cursorIndexOfCategoryV2)) {
          _tmpCategoryV2 = null;
        } else {
          _tmpCategoryV2 = _cursor.getString(_cursorIndexOfCategoryV2);
        }
        final Businesses _tmpBusiness;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
        }
        // BusinessConverter.toBusiness turns the stored text back into a Businesses value and is
        // also given null for a NULL column.
        _tmpBusiness = BusinessConverter.toBusiness(_tmp_3);
        final DefaultCategory _tmpCategory;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
        }
        // DefaultCategoryConverter.toExpenseCategory restores the DefaultCategory from the
        // category column, independent of the categoryV2 text read above.
        _tmpCategory = DefaultCategoryConverter.toExpenseCategory(_tmp_4);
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
        // Creation and last-update timestamps are parsed with the same converter as the main
        // timestamp column.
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
        final Long _tmpFromAccountPortfolioId;
        if (_cursor.isNull(_cursorIndexOfFromAccountPortfolioId)) {
          _tmpFromAccountPortfolioId = null;
        } else {
          _tmpFromAccountPortfolioId = _cursor.getLong(_cursorIndexOfFromAccountPortfolioId);
        }
        final Long _tmpFromAccountId;
        if (_cursor.isNull(_cursorIndexOfFromAccountId)) {
          _tmpFromAccountId = null;
        } else {
          _tmpFromAccountId = _cursor.getLong(_cursorIndexOfFromAccountId);
        }
        final AccountType _tmpFromAccountAccountType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFromAccountAccountType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFromAccountAccountType);
        }
        // From-account type text is read by AccountTypeConverter.toExpenseType, the reader paired
        // with fromExpenseAccountType in the binders.
        _tmpFromAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
        _tmpFromAccount = new Account(_tmpFromAccountPortfolioId,_tmpFromAccountId,_tmpFromAccountAccountType);
        final Account _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId) && _cursor.isNull(_cursorIndexOfToAccountId) && _cursor.isNull(_cursorIndexOfToAccountAccountType)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpToAccountPortfolioId;
          if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId)) {
            _tmpToAccountPortfolioId = null;
          } else {
            _tmpToAccountPortfolioId = _cursor.getLong(_cursorIndexOfToAccountPortfolioId);
          }
          final Long _tmpToAccountId;
          if (_cursor.isNull(_cursorIndexOfToAccountId)) {
            _tmpToAccountId = null;
          } else {
            _tmpToAccountId = _cursor.getLong(_cursorIndexOfToAccountId);
          }
          final AccountType _tmpToAccountAccountType;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfToAccountAccountType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfToAccountAccountType);
          }
          _tmpToAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_8);
          _tmpToAccount = new Account(_tmpToAccountPortfolioId,_tmpToAccountId,_tmpToAccountAccountType);
        }
        final Money _tmpAmount;
        final String _tmpAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfAmountCurrencyCode)) {
          _tmpAmountCurrencyCode = null;
        } else {
          _tmpAmountCurrencyCode = _cursor.getString(_cursorIndexOfAmountCurrencyCode);
        }
        final Double _tmpAmountValue;
        if (_cursor.isNull(_cursorIndexOfAmountValue)) {
          _tmpAmountValue = null;
        } else {
          _tmpAmountValue = _cursor.getDouble(_cursorIndexOfAmountValue);
        }
        _tmpAmount = new Money(_tmpAmountCurrencyCode,_tmpAmountValue);
        final Money _tmpConvertedAmount;
        final String _tmpConvertedAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountCurrencyCode)) {
          _tmpConvertedAmountCurrencyCode = null;
        } else {
          _tmpConvertedAmountCurrencyCode = _cursor.getString(_cursorIndexOfConvertedAmountCurrencyCode);
        }
        final Double _tmpConvertedAmountValue;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountValue)) {
          _tmpConvertedAmountValue = null;
        } else {
          _tmpConvertedAmountValue = _cursor.getDouble(_cursorIndexOfConvertedAmountValue);
        }
        // The converted amount is rebuilt exactly like the amount, as a Money object even when
        // both of its columns are NULL.
        _tmpConvertedAmount = new Money(_tmpConvertedAmountCurrencyCode,_tmpConvertedAmountValue);
        _item = new Expenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpDate,_tmpTimestamp,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategoryV2,_tmpBusiness,_tmpAmount,_tmpConvertedAmount,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns expenses with this categoryV2 text and this expense type, across all portfolios, since
  // the query has no portfolio filter.
  @Override
  public List<Expenses> list(final String category, final ExpenseType expenseType) {
    // Both tests use =, which is never true against NULL in SQL, so a null category or null
    // expense type returns an empty list.
    final String _sql = "SELECT * FROM expenses WHERE categoryV2 = ? AND expense_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null category binds NULL rather than throwing, which leads to the empty result described
    // above.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    _argIndex = 2;
    if (expenseType == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The type is bound as its constant name; for example EXPENSE binds the text EXPENSE, and
      // only rows whose expense_type column holds that same text match.
      _statement.bindString(_argIndex, __ExpenseType_enumToString(expenseType));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategoryV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryV2");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfFromAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfFromAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfToAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfToAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      final int _cursorIndexOfConvertedAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_currency_code");
      final int _cursorIndexOfConvertedAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_value");
      // No ORDER BY here either, so rows arrive in SQLite's own order.
      final List<Expenses> _result = new ArrayList<Expenses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Expenses _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final ExpenseType _tmpExpenseType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_2);
        final String _tmpCategoryV2;
        if (_cursor.isNull(_cursorIndexOfCategoryV2)) {
          _tmpCategoryV2 = null;
        } else {
          _tmpCategoryV2 = _cursor.getString(_cursorIndexOfCategoryV2);
        }
        final Businesses _tmpBusiness;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
        }
        _tmpBusiness = BusinessConverter.toBusiness(_tmp_3);
        final DefaultCategory _tmpCategory;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = DefaultCategoryConverter.toExpenseCategory(_tmp_4);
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
        final Long _tmpFromAccountPortfolioId;
        if (_cursor.isNull(_cursorIndexOfFromAccountPortfolioId)) {
          _tmpFromAccountPortfolioId = null;
        } else {
          _tmpFromAccountPortfolioId = _cursor.getLong(_cursorIndexOfFromAccountPortfolioId);
        }
        final Long _tmpFromAccountId;
        if (_cursor.isNull(_cursorIndexOfFromAccountId)) {
          _tmpFromAccountId = null;
        } else {
          _tmpFromAccountId = _cursor.getLong(_cursorIndexOfFromAccountId);
        }
        final AccountType _tmpFromAccountAccountType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFromAccountAccountType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFromAccountAccountType);
        }
        _tmpFromAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
        _tmpFromAccount = new Account(_tmpFromAccountPortfolioId,_tmpFromAccountId,_tmpFromAccountAccountType);
        final Account _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId) && _cursor.isNull(_cursorIndexOfToAccountId) && _cursor.isNull(_cursorIndexOfToAccountAccountType)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpToAccountPortfolioId;
          if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId)) {
            _tmpToAccountPortfolioId = null;
          } else {
            _tmpToAccountPortfolioId = _cursor.getLong(_cursorIndexOfToAccountPortfolioId);
          }
          final Long _tmpToAccountId;
          if (_cursor.isNull(_cursorIndexOfToAccountId)) {
            _tmpToAccountId = null;
          } else {
            _tmpToAccountId = _cursor.getLong(_cursorIndexOfToAccountId);
          }
          final AccountType _tmpToAccountAccountType;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfToAccountAccountType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfToAccountAccountType);
          }
          _tmpToAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_8);
          _tmpToAccount = new Account(_tmpToAccountPortfolioId,_tmpToAccountId,_tmpToAccountAccountType);
        }
        final Money _tmpAmount;
        final String _tmpAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfAmountCurrencyCode)) {
          _tmpAmountCurrencyCode = null;
        } else {
          _tmpAmountCurrencyCode = _cursor.getString(_cursorIndexOfAmountCurrencyCode);
        }
        final Double _tmpAmountValue;
        if (_cursor.isNull(_cursorIndexOfAmountValue)) {
          _tmpAmountValue = null;
        } else {
          _tmpAmountValue = _cursor.getDouble(_cursorIndexOfAmountValue);
        }
        _tmpAmount = new Money(_tmpAmountCurrencyCode,_tmpAmountValue);
        final Money _tmpConvertedAmount;
        final String _tmpConvertedAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountCurrencyCode)) {
          _tmpConvertedAmountCurrencyCode = null;
        } else {
          _tmpConvertedAmountCurrencyCode = _cursor.getString(_cursorIndexOfConvertedAmountCurrencyCode);
        }
        final Double _tmpConvertedAmountValue;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountValue)) {
          _tmpConvertedAmountValue = null;
        } else {
          _tmpConvertedAmountValue = _cursor.getDouble(_cursorIndexOfConvertedAmountValue);
        }
        _tmpConvertedAmount = new Money(_tmpConvertedAmountCurrencyCode,_tmpConvertedAmountValue);
        _item = new Expenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpDate,_tmpTimestamp,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategoryV2,_tmpBusiness,_tmpAmount,_tmpConvertedAmount,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one portfolio's expenses in which the given account, with the given type, is either
  // the source or the destination.
  @Override
  public List<Expenses> list(final long portfolioId, final long accountId, final AccountType accountType) {
    // Id and type must match on the same side. Example: asking for (account 4, BANK), a row with
    // from (4, BANK) matches, while a row with from (4, CASH) and to (9, BANK) does not. The
    // account portfolio id columns are not compared; only the expense's own portfolio_id is.
    final String _sql = "SELECT * FROM expenses WHERE portfolio_id = ? AND ((from_account_id = ? AND from_account_account_type = ?) OR (to_account_id = ? AND to_account_account_type = ?))";
    // Five placeholders, because the account id and the account type each appear once for the
    // source side and once for the destination side.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    // A null type binds NULL at both type placeholders; since = NULL is never true, the query then
    // returns no rows.
    if (accountType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __AccountType_enumToString(accountType));
    }
    _argIndex = 4;
    // Index 4 repeats the account id for the destination side, and index 5 repeats the type.
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 5;
    if (accountType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __AccountType_enumToString(accountType));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategoryV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryV2");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfFromAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfFromAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfToAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfToAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      final int _cursorIndexOfConvertedAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_currency_code");
      final int _cursorIndexOfConvertedAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_value");
      // No ORDER BY, so a caller needing time order should use listAsc, which applies the same
      // filter sorted by timestamp.
      final List<Expenses> _result = new ArrayList<Expenses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Expenses _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final ExpenseType _tmpExpenseType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_2);
        final String _tmpCategoryV2;
        if (_cursor.isNull(_cursorIndexOfCategoryV2)) {
          _tmpCategoryV2 = null;
        } else {
          _tmpCategoryV2 = _cursor.getString(_cursorIndexOfCategoryV2);
        }
        final Businesses _tmpBusiness;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
        }
        _tmpBusiness = BusinessConverter.toBusiness(_tmp_3);
        final DefaultCategory _tmpCategory;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = DefaultCategoryConverter.toExpenseCategory(_tmp_4);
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
        final Long _tmpFromAccountPortfolioId;
        if (_cursor.isNull(_cursorIndexOfFromAccountPortfolioId)) {
          _tmpFromAccountPortfolioId = null;
        } else {
          _tmpFromAccountPortfolioId = _cursor.getLong(_cursorIndexOfFromAccountPortfolioId);
        }
        final Long _tmpFromAccountId;
        if (_cursor.isNull(_cursorIndexOfFromAccountId)) {
          _tmpFromAccountId = null;
        } else {
          _tmpFromAccountId = _cursor.getLong(_cursorIndexOfFromAccountId);
        }
        final AccountType _tmpFromAccountAccountType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFromAccountAccountType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFromAccountAccountType);
        }
        _tmpFromAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
        _tmpFromAccount = new Account(_tmpFromAccountPortfolioId,_tmpFromAccountId,_tmpFromAccountAccountType);
        final Account _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId) && _cursor.isNull(_cursorIndexOfToAccountId) && _cursor.isNull(_cursorIndexOfToAccountAccountType)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpToAccountPortfolioId;
          if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId)) {
            _tmpToAccountPortfolioId = null;
          } else {
            _tmpToAccountPortfolioId = _cursor.getLong(_cursorIndexOfToAccountPortfolioId);
          }
          final Long _tmpToAccountId;
          if (_cursor.isNull(_cursorIndexOfToAccountId)) {
            _tmpToAccountId = null;
          } else {
            _tmpToAccountId = _cursor.getLong(_cursorIndexOfToAccountId);
          }
          final AccountType _tmpToAccountAccountType;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfToAccountAccountType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfToAccountAccountType);
          }
          _tmpToAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_8);
          _tmpToAccount = new Account(_tmpToAccountPortfolioId,_tmpToAccountId,_tmpToAccountAccountType);
        }
        final Money _tmpAmount;
        final String _tmpAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfAmountCurrencyCode)) {
          _tmpAmountCurrencyCode = null;
        } else {
          _tmpAmountCurrencyCode = _cursor.getString(_cursorIndexOfAmountCurrencyCode);
        }
        final Double _tmpAmountValue;
        if (_cursor.isNull(_cursorIndexOfAmountValue)) {
          _tmpAmountValue = null;
        } else {
          _tmpAmountValue = _cursor.getDouble(_cursorIndexOfAmountValue);
        }
        _tmpAmount = new Money(_tmpAmountCurrencyCode,_tmpAmountValue);
        final Money _tmpConvertedAmount;
        final String _tmpConvertedAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountCurrencyCode)) {
          _tmpConvertedAmountCurrencyCode = null;
        } else {
          _tmpConvertedAmountCurrencyCode = _cursor.getString(_cursorIndexOfConvertedAmountCurrencyCode);
        }
        final Double _tmpConvertedAmountValue;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountValue)) {
          _tmpConvertedAmountValue = null;
        } else {
          _tmpConvertedAmountValue = _cursor.getDouble(_cursorIndexOfConvertedAmountValue);
        }
        _tmpConvertedAmount = new Money(_tmpConvertedAmountCurrencyCode,_tmpConvertedAmountValue);
        _item = new Expenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpDate,_tmpTimestamp,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategoryV2,_tmpBusiness,_tmpAmount,_tmpConvertedAmount,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads one expense by portfolio id and id, or returns null when no row matches.
  @Override
  public Expenses get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM expenses WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All twenty-one column lookups run before moveToFirst, so a missing column throws even when
      // the key matches no row.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategoryV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryV2");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfFromAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfFromAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfToAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfToAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      final int _cursorIndexOfConvertedAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_currency_code");
      final int _cursorIndexOfConvertedAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_value");
      // _result is final and assigned on exactly one branch, so both the found and the empty paths
      // return through the same finally.
      final Expenses _result;
      // Only the first row is read; any further rows sharing the pair would be ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final ExpenseType _tmpExpenseType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_2);
        final String _tmpCategoryV2;
        if (_cursor.isNull(_cursorIndexOfCategoryV2)) {
          _tmpCategoryV2 = null;
        } else {
          _tmpCategoryV2 = _cursor.getString(_cursorIndexOfCategoryV2);
        }
        final Businesses _tmpBusiness;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
        }
        _tmpBusiness = BusinessConverter.toBusiness(_tmp_3);
        final DefaultCategory _tmpCategory;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = DefaultCategoryConverter.toExpenseCategory(_tmp_4);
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
        final Long _tmpFromAccountPortfolioId;
        if (_cursor.isNull(_cursorIndexOfFromAccountPortfolioId)) {
          _tmpFromAccountPortfolioId = null;
        } else {
          _tmpFromAccountPortfolioId = _cursor.getLong(_cursorIndexOfFromAccountPortfolioId);
        }
        final Long _tmpFromAccountId;
        if (_cursor.isNull(_cursorIndexOfFromAccountId)) {
          _tmpFromAccountId = null;
        } else {
          _tmpFromAccountId = _cursor.getLong(_cursorIndexOfFromAccountId);
        }
        final AccountType _tmpFromAccountAccountType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFromAccountAccountType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFromAccountAccountType);
        }
        _tmpFromAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
        _tmpFromAccount = new Account(_tmpFromAccountPortfolioId,_tmpFromAccountId,_tmpFromAccountAccountType);
        final Account _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId) && _cursor.isNull(_cursorIndexOfToAccountId) && _cursor.isNull(_cursorIndexOfToAccountAccountType)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpToAccountPortfolioId;
          if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId)) {
            _tmpToAccountPortfolioId = null;
          } else {
            _tmpToAccountPortfolioId = _cursor.getLong(_cursorIndexOfToAccountPortfolioId);
          }
          final Long _tmpToAccountId;
          if (_cursor.isNull(_cursorIndexOfToAccountId)) {
            _tmpToAccountId = null;
          } else {
            _tmpToAccountId = _cursor.getLong(_cursorIndexOfToAccountId);
          }
          final AccountType _tmpToAccountAccountType;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfToAccountAccountType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfToAccountAccountType);
          }
          _tmpToAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_8);
          _tmpToAccount = new Account(_tmpToAccountPortfolioId,_tmpToAccountId,_tmpToAccountAccountType);
        }
        final Money _tmpAmount;
        final String _tmpAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfAmountCurrencyCode)) {
          _tmpAmountCurrencyCode = null;
        } else {
          _tmpAmountCurrencyCode = _cursor.getString(_cursorIndexOfAmountCurrencyCode);
        }
        final Double _tmpAmountValue;
        if (_cursor.isNull(_cursorIndexOfAmountValue)) {
          _tmpAmountValue = null;
        } else {
          _tmpAmountValue = _cursor.getDouble(_cursorIndexOfAmountValue);
        }
        _tmpAmount = new Money(_tmpAmountCurrencyCode,_tmpAmountValue);
        final Money _tmpConvertedAmount;
        final String _tmpConvertedAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountCurrencyCode)) {
          _tmpConvertedAmountCurrencyCode = null;
        } else {
          _tmpConvertedAmountCurrencyCode = _cursor.getString(_cursorIndexOfConvertedAmountCurrencyCode);
        }
        final Double _tmpConvertedAmountValue;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountValue)) {
          _tmpConvertedAmountValue = null;
        } else {
          _tmpConvertedAmountValue = _cursor.getDouble(_cursorIndexOfConvertedAmountValue);
        }
        _tmpConvertedAmount = new Money(_tmpConvertedAmountCurrencyCode,_tmpConvertedAmountValue);
        _result = new Expenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpDate,_tmpTimestamp,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategoryV2,_tmpBusiness,_tmpAmount,_tmpConvertedAmount,_tmpCategory);
      } else {
        // No match gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData of one portfolio's expenses that re-queries whenever the expenses table is
  // written.
  @Override
  public LiveData<List<Expenses>> listLive(final long portfolioId) {
    final String _sql = "SELECT * FROM expenses WHERE portfolio_id = ?";
    // The query is acquired and bound once, outside the Callable, and reused on every rerun; it is
    // released only from the Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // The table-name array tells the invalidation tracker which table to watch; false means the
    // Callable is not run inside a transaction. Room calls the Callable on a background executor
    // while the LiveData has observers and after each change to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"expenses"}, false, new Callable<List<Expenses>>() {
      @Override
      public List<Expenses> call() throws Exception {
        // Each run opens a fresh cursor on the retained, already bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
          final int _cursorIndexOfCategoryV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryV2");
          final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfFromAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
          final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
          final int _cursorIndexOfFromAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
          final int _cursorIndexOfToAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
          final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
          final int _cursorIndexOfToAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
          final int _cursorIndexOfAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
          final int _cursorIndexOfAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
          final int _cursorIndexOfConvertedAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_currency_code");
          final int _cursorIndexOfConvertedAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_value");
          // Each run builds a new list, so observers receive a new list object after every change
          // rather than a mutated one.
          final List<Expenses> _result = new ArrayList<Expenses>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Expenses _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp);
            final Timestamp _tmpTimestamp;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
            final ExpenseType _tmpExpenseType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExpenseType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExpenseType);
            }
            _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_2);
            final String _tmpCategoryV2;
            if (_cursor.isNull(_cursorIndexOfCategoryV2)) {
              _tmpCategoryV2 = null;
            } else {
              _tmpCategoryV2 = _cursor.getString(_cursorIndexOfCategoryV2);
            }
            final Businesses _tmpBusiness;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBusiness)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
            }
            _tmpBusiness = BusinessConverter.toBusiness(_tmp_3);
            final DefaultCategory _tmpCategory;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = DefaultCategoryConverter.toExpenseCategory(_tmp_4);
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
            final Long _tmpFromAccountPortfolioId;
            if (_cursor.isNull(_cursorIndexOfFromAccountPortfolioId)) {
              _tmpFromAccountPortfolioId = null;
            } else {
              _tmpFromAccountPortfolioId = _cursor.getLong(_cursorIndexOfFromAccountPortfolioId);
            }
            final Long _tmpFromAccountId;
            if (_cursor.isNull(_cursorIndexOfFromAccountId)) {
              _tmpFromAccountId = null;
            } else {
              _tmpFromAccountId = _cursor.getLong(_cursorIndexOfFromAccountId);
            }
            final AccountType _tmpFromAccountAccountType;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfFromAccountAccountType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfFromAccountAccountType);
            }
            _tmpFromAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
            _tmpFromAccount = new Account(_tmpFromAccountPortfolioId,_tmpFromAccountId,_tmpFromAccountAccountType);
            final Account _tmpToAccount;
            if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId) && _cursor.isNull(_cursorIndexOfToAccountId) && _cursor.isNull(_cursorIndexOfToAccountAccountType)) {
              _tmpToAccount = null;
            } else {
              final Long _tmpToAccountPortfolioId;
              if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId)) {
                _tmpToAccountPortfolioId = null;
              } else {
                _tmpToAccountPortfolioId = _cursor.getLong(_cursorIndexOfToAccountPortfolioId);
              }
              final Long _tmpToAccountId;
              if (_cursor.isNull(_cursorIndexOfToAccountId)) {
                _tmpToAccountId = null;
              } else {
                _tmpToAccountId = _cursor.getLong(_cursorIndexOfToAccountId);
              }
              final AccountType _tmpToAccountAccountType;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfToAccountAccountType)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfToAccountAccountType);
              }
              _tmpToAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_8);
              _tmpToAccount = new Account(_tmpToAccountPortfolioId,_tmpToAccountId,_tmpToAccountAccountType);
            }
            final Money _tmpAmount;
            final String _tmpAmountCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfAmountCurrencyCode)) {
              _tmpAmountCurrencyCode = null;
            } else {
              _tmpAmountCurrencyCode = _cursor.getString(_cursorIndexOfAmountCurrencyCode);
            }
            final Double _tmpAmountValue;
            if (_cursor.isNull(_cursorIndexOfAmountValue)) {
              _tmpAmountValue = null;
            } else {
              _tmpAmountValue = _cursor.getDouble(_cursorIndexOfAmountValue);
            }
            _tmpAmount = new Money(_tmpAmountCurrencyCode,_tmpAmountValue);
            final Money _tmpConvertedAmount;
            final String _tmpConvertedAmountCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfConvertedAmountCurrencyCode)) {
              _tmpConvertedAmountCurrencyCode = null;
            } else {
              _tmpConvertedAmountCurrencyCode = _cursor.getString(_cursorIndexOfConvertedAmountCurrencyCode);
            }
            final Double _tmpConvertedAmountValue;
            if (_cursor.isNull(_cursorIndexOfConvertedAmountValue)) {
              _tmpConvertedAmountValue = null;
            } else {
              _tmpConvertedAmountValue = _cursor.getDouble(_cursorIndexOfConvertedAmountValue);
            }
            _tmpConvertedAmount = new Money(_tmpConvertedAmountCurrencyCode,_tmpConvertedAmountValue);
            _item = new Expenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpDate,_tmpTimestamp,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategoryV2,_tmpBusiness,_tmpAmount,_tmpConvertedAmount,_tmpCategory);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the query at this point would leave the next
          // rerun with a released statement.
          _cursor.close();
        }
      }

      // Releases the retained query once the Callable is garbage collected, tying the query's
      // lifetime to the LiveData that holds the Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same filter as list(long, long, AccountType), with rows ordered by timestamp ascending.
  @Override
  public List<Expenses> listAsc(final long portfolioId, final long accountId,
      final AccountType accountType) {
    // ORDER BY compares the stored timestamp text, so the order is chronological only as far as
    // TimestampConverter's text sorts that way; NULL timestamps sort first in ascending order in
    // SQLite.
    final String _sql = "SELECT * FROM expenses WHERE portfolio_id = ? AND ((from_account_id = ? AND from_account_account_type = ?) OR (to_account_id = ? AND to_account_account_type = ?)) ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    if (accountType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __AccountType_enumToString(accountType));
    }
    _argIndex = 4;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 5;
    if (accountType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __AccountType_enumToString(accountType));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are taken by name, so the column order that SELECT * yields does not matter to
      // the mapping below.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategoryV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryV2");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfFromAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfFromAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfToAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfToAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      final int _cursorIndexOfConvertedAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_currency_code");
      final int _cursorIndexOfConvertedAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_value");
      final List<Expenses> _result = new ArrayList<Expenses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Expenses _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpDate;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp);
        final Timestamp _tmpTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final ExpenseType _tmpExpenseType;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_2);
        final String _tmpCategoryV2;
        if (_cursor.isNull(_cursorIndexOfCategoryV2)) {
          _tmpCategoryV2 = null;
        } else {
          _tmpCategoryV2 = _cursor.getString(_cursorIndexOfCategoryV2);
        }
        final Businesses _tmpBusiness;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBusiness);
        }
        _tmpBusiness = BusinessConverter.toBusiness(_tmp_3);
        final DefaultCategory _tmpCategory;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = DefaultCategoryConverter.toExpenseCategory(_tmp_4);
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
        final Long _tmpFromAccountPortfolioId;
        if (_cursor.isNull(_cursorIndexOfFromAccountPortfolioId)) {
          _tmpFromAccountPortfolioId = null;
        } else {
          _tmpFromAccountPortfolioId = _cursor.getLong(_cursorIndexOfFromAccountPortfolioId);
        }
        final Long _tmpFromAccountId;
        if (_cursor.isNull(_cursorIndexOfFromAccountId)) {
          _tmpFromAccountId = null;
        } else {
          _tmpFromAccountId = _cursor.getLong(_cursorIndexOfFromAccountId);
        }
        final AccountType _tmpFromAccountAccountType;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFromAccountAccountType)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFromAccountAccountType);
        }
        _tmpFromAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_7);
        _tmpFromAccount = new Account(_tmpFromAccountPortfolioId,_tmpFromAccountId,_tmpFromAccountAccountType);
        final Account _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId) && _cursor.isNull(_cursorIndexOfToAccountId) && _cursor.isNull(_cursorIndexOfToAccountAccountType)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpToAccountPortfolioId;
          if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId)) {
            _tmpToAccountPortfolioId = null;
          } else {
            _tmpToAccountPortfolioId = _cursor.getLong(_cursorIndexOfToAccountPortfolioId);
          }
          final Long _tmpToAccountId;
          if (_cursor.isNull(_cursorIndexOfToAccountId)) {
            _tmpToAccountId = null;
          } else {
            _tmpToAccountId = _cursor.getLong(_cursorIndexOfToAccountId);
          }
          final AccountType _tmpToAccountAccountType;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfToAccountAccountType)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfToAccountAccountType);
          }
          _tmpToAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_8);
          _tmpToAccount = new Account(_tmpToAccountPortfolioId,_tmpToAccountId,_tmpToAccountAccountType);
        }
        final Money _tmpAmount;
        final String _tmpAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfAmountCurrencyCode)) {
          _tmpAmountCurrencyCode = null;
        } else {
          _tmpAmountCurrencyCode = _cursor.getString(_cursorIndexOfAmountCurrencyCode);
        }
        final Double _tmpAmountValue;
        if (_cursor.isNull(_cursorIndexOfAmountValue)) {
          _tmpAmountValue = null;
        } else {
          _tmpAmountValue = _cursor.getDouble(_cursorIndexOfAmountValue);
        }
        _tmpAmount = new Money(_tmpAmountCurrencyCode,_tmpAmountValue);
        final Money _tmpConvertedAmount;
        final String _tmpConvertedAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountCurrencyCode)) {
          _tmpConvertedAmountCurrencyCode = null;
        } else {
          _tmpConvertedAmountCurrencyCode = _cursor.getString(_cursorIndexOfConvertedAmountCurrencyCode);
        }
        final Double _tmpConvertedAmountValue;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountValue)) {
          _tmpConvertedAmountValue = null;
        } else {
          _tmpConvertedAmountValue = _cursor.getDouble(_cursorIndexOfConvertedAmountValue);
        }
        _tmpConvertedAmount = new Money(_tmpConvertedAmountCurrencyCode,_tmpConvertedAmountValue);
        _item = new Expenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpDate,_tmpTimestamp,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategoryV2,_tmpBusiness,_tmpAmount,_tmpConvertedAmount,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one portfolio's expenses with timestamps from start, inclusive, to end, exclusive, in
  // descending order of the stored text. Example: start 10:00 and end 11:00 include a 10:00
  // expense and exclude an 11:00 one, so back-to-back ranges never count a row twice.
  @Override
  public List<Expenses> listBetweenTimestamps(final long portfolioId, final Timestamp startTimestamp,
      final Timestamp endTimestamp) {
    // Rows with a NULL timestamp never satisfy either comparison and are left out.
    final String _sql = "SELECT * FROM expenses WHERE portfolio_id = ? AND timestamp >= ? AND timestamp < ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    final String _tmp;
    // The bounds go through the same TimestampConverter.fromTimestamp used when writing, so both
    // sides of each comparison are text in one format.
    _tmp = TimestampConverter.fromTimestamp(startTimestamp);
    // A null bound binds NULL, which makes its comparison never true, so the query returns an
    // empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = TimestampConverter.fromTimestamp(endTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategoryV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryV2");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfFromAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfFromAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfToAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfToAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      final int _cursorIndexOfConvertedAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_currency_code");
      final int _cursorIndexOfConvertedAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_value");
      final List<Expenses> _result = new ArrayList<Expenses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Expenses _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpDate;
        // These temporaries start at _tmp_2 because _tmp and _tmp_1 already hold the bound range;
        // they are unrelated to same-named locals in other methods.
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        // Each returned timestamp is parsed from the same text the range compared against, so a
        // returned value lies in the range as that text orders it.
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final ExpenseType _tmpExpenseType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_4);
        final String _tmpCategoryV2;
        if (_cursor.isNull(_cursorIndexOfCategoryV2)) {
          _tmpCategoryV2 = null;
        } else {
          _tmpCategoryV2 = _cursor.getString(_cursorIndexOfCategoryV2);
        }
        final Businesses _tmpBusiness;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBusiness);
        }
        _tmpBusiness = BusinessConverter.toBusiness(_tmp_5);
        final DefaultCategory _tmpCategory;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = DefaultCategoryConverter.toExpenseCategory(_tmp_6);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final Account _tmpFromAccount;
        final Long _tmpFromAccountPortfolioId;
        if (_cursor.isNull(_cursorIndexOfFromAccountPortfolioId)) {
          _tmpFromAccountPortfolioId = null;
        } else {
          _tmpFromAccountPortfolioId = _cursor.getLong(_cursorIndexOfFromAccountPortfolioId);
        }
        final Long _tmpFromAccountId;
        if (_cursor.isNull(_cursorIndexOfFromAccountId)) {
          _tmpFromAccountId = null;
        } else {
          _tmpFromAccountId = _cursor.getLong(_cursorIndexOfFromAccountId);
        }
        final AccountType _tmpFromAccountAccountType;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfFromAccountAccountType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfFromAccountAccountType);
        }
        _tmpFromAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_9);
        _tmpFromAccount = new Account(_tmpFromAccountPortfolioId,_tmpFromAccountId,_tmpFromAccountAccountType);
        final Account _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId) && _cursor.isNull(_cursorIndexOfToAccountId) && _cursor.isNull(_cursorIndexOfToAccountAccountType)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpToAccountPortfolioId;
          if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId)) {
            _tmpToAccountPortfolioId = null;
          } else {
            _tmpToAccountPortfolioId = _cursor.getLong(_cursorIndexOfToAccountPortfolioId);
          }
          final Long _tmpToAccountId;
          if (_cursor.isNull(_cursorIndexOfToAccountId)) {
            _tmpToAccountId = null;
          } else {
            _tmpToAccountId = _cursor.getLong(_cursorIndexOfToAccountId);
          }
          final AccountType _tmpToAccountAccountType;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfToAccountAccountType)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfToAccountAccountType);
          }
          _tmpToAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_10);
          _tmpToAccount = new Account(_tmpToAccountPortfolioId,_tmpToAccountId,_tmpToAccountAccountType);
        }
        final Money _tmpAmount;
        final String _tmpAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfAmountCurrencyCode)) {
          _tmpAmountCurrencyCode = null;
        } else {
          _tmpAmountCurrencyCode = _cursor.getString(_cursorIndexOfAmountCurrencyCode);
        }
        final Double _tmpAmountValue;
        if (_cursor.isNull(_cursorIndexOfAmountValue)) {
          _tmpAmountValue = null;
        } else {
          _tmpAmountValue = _cursor.getDouble(_cursorIndexOfAmountValue);
        }
        _tmpAmount = new Money(_tmpAmountCurrencyCode,_tmpAmountValue);
        final Money _tmpConvertedAmount;
        final String _tmpConvertedAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountCurrencyCode)) {
          _tmpConvertedAmountCurrencyCode = null;
        } else {
          _tmpConvertedAmountCurrencyCode = _cursor.getString(_cursorIndexOfConvertedAmountCurrencyCode);
        }
        final Double _tmpConvertedAmountValue;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountValue)) {
          _tmpConvertedAmountValue = null;
        } else {
          _tmpConvertedAmountValue = _cursor.getDouble(_cursorIndexOfConvertedAmountValue);
        }
        _tmpConvertedAmount = new Money(_tmpConvertedAmountCurrencyCode,_tmpConvertedAmountValue);
        _item = new Expenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpDate,_tmpTimestamp,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategoryV2,_tmpBusiness,_tmpAmount,_tmpConvertedAmount,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns expenses in the half-open timestamp range that involve the given account and type, in
  // descending order of the stored timestamp text.
  @Override
  public List<Expenses> listBetweenTimestamps(final long portfolioId, final long accountId,
      final AccountType accountType, final Timestamp startTimestamp, final Timestamp endTimestamp) {
    // Account id and account type are tested independently: the id may match one side and the type
    // the other. Example: for (account 4, BANK), a row with from (4, CASH) and to (9, BANK) passes
    // here, though list(long, long, AccountType) excludes it.
    final String _sql = "SELECT * FROM expenses WHERE portfolio_id = ? AND (from_account_id = ? OR to_account_id = ?) AND (from_account_account_type = ? OR to_account_account_type = ?) AND timestamp >= ? AND timestamp < ? ORDER BY timestamp DESC";
    // Seven placeholders in this order: portfolio, account id twice, account type twice, start,
    // end.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, accountId);
    _argIndex = 4;
    if (accountType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __AccountType_enumToString(accountType));
    }
    _argIndex = 5;
    if (accountType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __AccountType_enumToString(accountType));
    }
    _argIndex = 6;
    final String _tmp;
    // The start bound goes to index 6 and the end bound to index 7, after all the account
    // arguments.
    _tmp = TimestampConverter.fromTimestamp(startTimestamp);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 7;
    final String _tmp_1;
    _tmp_1 = TimestampConverter.fromTimestamp(endTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfCategoryV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryV2");
      final int _cursorIndexOfBusiness = CursorUtil.getColumnIndexOrThrow(_cursor, "business");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfFromAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_portfolio_id");
      final int _cursorIndexOfFromAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_id");
      final int _cursorIndexOfFromAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "from_account_account_type");
      final int _cursorIndexOfToAccountPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_portfolio_id");
      final int _cursorIndexOfToAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_id");
      final int _cursorIndexOfToAccountAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "to_account_account_type");
      final int _cursorIndexOfAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_currency_code");
      final int _cursorIndexOfAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_value");
      final int _cursorIndexOfConvertedAmountCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_currency_code");
      final int _cursorIndexOfConvertedAmountValue = CursorUtil.getColumnIndexOrThrow(_cursor, "converted_amount_value");
      final List<Expenses> _result = new ArrayList<Expenses>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Expenses _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        final Timestamp _tmpTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final ExpenseType _tmpExpenseType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_4);
        final String _tmpCategoryV2;
        if (_cursor.isNull(_cursorIndexOfCategoryV2)) {
          _tmpCategoryV2 = null;
        } else {
          _tmpCategoryV2 = _cursor.getString(_cursorIndexOfCategoryV2);
        }
        final Businesses _tmpBusiness;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBusiness)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBusiness);
        }
        _tmpBusiness = BusinessConverter.toBusiness(_tmp_5);
        final DefaultCategory _tmpCategory;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = DefaultCategoryConverter.toExpenseCategory(_tmp_6);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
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
        final Account _tmpFromAccount;
        final Long _tmpFromAccountPortfolioId;
        if (_cursor.isNull(_cursorIndexOfFromAccountPortfolioId)) {
          _tmpFromAccountPortfolioId = null;
        } else {
          _tmpFromAccountPortfolioId = _cursor.getLong(_cursorIndexOfFromAccountPortfolioId);
        }
        final Long _tmpFromAccountId;
        if (_cursor.isNull(_cursorIndexOfFromAccountId)) {
          _tmpFromAccountId = null;
        } else {
          _tmpFromAccountId = _cursor.getLong(_cursorIndexOfFromAccountId);
        }
        final AccountType _tmpFromAccountAccountType;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfFromAccountAccountType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfFromAccountAccountType);
        }
        _tmpFromAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_9);
        _tmpFromAccount = new Account(_tmpFromAccountPortfolioId,_tmpFromAccountId,_tmpFromAccountAccountType);
        final Account _tmpToAccount;
        if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId) && _cursor.isNull(_cursorIndexOfToAccountId) && _cursor.isNull(_cursorIndexOfToAccountAccountType)) {
          _tmpToAccount = null;
        } else {
          final Long _tmpToAccountPortfolioId;
          if (_cursor.isNull(_cursorIndexOfToAccountPortfolioId)) {
            _tmpToAccountPortfolioId = null;
          } else {
            _tmpToAccountPortfolioId = _cursor.getLong(_cursorIndexOfToAccountPortfolioId);
          }
          final Long _tmpToAccountId;
          if (_cursor.isNull(_cursorIndexOfToAccountId)) {
            _tmpToAccountId = null;
          } else {
            _tmpToAccountId = _cursor.getLong(_cursorIndexOfToAccountId);
          }
          final AccountType _tmpToAccountAccountType;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfToAccountAccountType)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfToAccountAccountType);
          }
          _tmpToAccountAccountType = AccountTypeConverter.toExpenseType(_tmp_10);
          _tmpToAccount = new Account(_tmpToAccountPortfolioId,_tmpToAccountId,_tmpToAccountAccountType);
        }
        final Money _tmpAmount;
        final String _tmpAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfAmountCurrencyCode)) {
          _tmpAmountCurrencyCode = null;
        } else {
          _tmpAmountCurrencyCode = _cursor.getString(_cursorIndexOfAmountCurrencyCode);
        }
        final Double _tmpAmountValue;
        if (_cursor.isNull(_cursorIndexOfAmountValue)) {
          _tmpAmountValue = null;
        } else {
          _tmpAmountValue = _cursor.getDouble(_cursorIndexOfAmountValue);
        }
        _tmpAmount = new Money(_tmpAmountCurrencyCode,_tmpAmountValue);
        final Money _tmpConvertedAmount;
        final String _tmpConvertedAmountCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountCurrencyCode)) {
          _tmpConvertedAmountCurrencyCode = null;
        } else {
          _tmpConvertedAmountCurrencyCode = _cursor.getString(_cursorIndexOfConvertedAmountCurrencyCode);
        }
        final Double _tmpConvertedAmountValue;
        if (_cursor.isNull(_cursorIndexOfConvertedAmountValue)) {
          _tmpConvertedAmountValue = null;
        } else {
          _tmpConvertedAmountValue = _cursor.getDouble(_cursorIndexOfConvertedAmountValue);
        }
        _tmpConvertedAmount = new Money(_tmpConvertedAmountCurrencyCode,_tmpConvertedAmountValue);
        _item = new Expenses(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpTitle,_tmpDate,_tmpTimestamp,_tmpExpenseType,_tmpFromAccount,_tmpToAccount,_tmpCategoryV2,_tmpBusiness,_tmpAmount,_tmpConvertedAmount,_tmpCategory);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns each distinct title over all portfolios, in no set order.
  @Override
  public List<String> listTitles() {
    // DISTINCT treats all NULL titles as one value, so untitled expenses add at most one null
    // entry to the list.
    final String _sql = "SELECT DISTINCT(title) FROM expenses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The single result column is read by position 0 instead of by name; a NULL becomes a null
        // element in the list.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: the converters used above are called as static methods, so none needs
  // to be supplied to the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps an ExpenseType to the text bound in list(String, ExpenseType); null gives null. Example:
  // TRANSFER gives the text TRANSFER.
  private String __ExpenseType_enumToString(final ExpenseType _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case EXPENSE: return "EXPENSE";
      case INCOME: return "INCOME";
      case TRANSFER: return "TRANSFER";
      // Reached only for a constant with no case above, such as one added to ExpenseType without a
      // matching case here; it throws before any query runs instead of binding unmatched text.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Maps an AccountType to the text bound in the account queries; each of the five constants gives
  // its own name and null gives null.
  private String __AccountType_enumToString(final AccountType _value) {
    if (_value == null) {
      return null;
    } switch (_value) {
      case BANK: return "BANK";
      case CASH: return "CASH";
      case CASH_OTHERS: return "CASH_OTHERS";
      case CREDIT_CARD: return "CREDIT_CARD";
      case WALLET: return "WALLET";
      // An AccountType constant with no case above throws IllegalArgumentException, so the calling
      // query fails before the database is touched.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
