/*
 * Moves CashAccounts entities in and out of the cash_accounts_v2 table through Room. The
 * constructor builds three statement adapters (insert, delete, update), and each *Internal method
 * runs one of them inside its own transaction on __db. The public insert, update and balance
 * methods run the superclass logic inside one outer transaction, so it commits only when that
 * logic returns normally. The read methods select rows by portfolio_id and/or id, find columns by
 * name, turn the text columns back into objects through the converters, and rebuild the balance
 * Money from two columns. The LiveData variants run the same read again whenever Room reports that
 * cash_accounts_v2 has changed.
 */
package com.telvodor.geld.db.dao.cash_accounts;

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
import com.telvodor.geld.db.converters.OrganizationConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.cash_accounts.CashAccountTypeConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.enums.Status;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every statement here runs against the single RoomDatabase handed to the constructor. The
 * transaction calls in the methods below are made on that same object, so they nest with any
 * transaction the caller already holds on it.
 */
public final class CashAccountsDao_Impl extends CashAccountsDao {
  /**
   * Shared by all adapters and queries: the adapters bind to it at construction, and every method
   * begins, marks and ends its transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole entity as one new row. It uses INSERT OR FAIL, so a row that clashes with an
   * existing key raises a constraint error instead of replacing that row.
   */
  private final EntityInsertionAdapter<CashAccounts> __insertionAdapterOfCashAccounts;

  /**
   * Deletes by the portfolio_id and id pair alone. The entity's other fields play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<CashAccounts> __deletionAdapterOfCashAccounts;

  /**
   * Rewrites all fourteen columns of the row whose portfolio_id and id match the entity.
   */
  private final EntityDeletionOrUpdateAdapter<CashAccounts> __updateAdapterOfCashAccounts;

  /**
   * Each adapter pairs an SQL string with a bind method that fills its placeholders from a
   * CashAccounts. The bind index numbers must follow the column order in that SQL, so a column
   * added to or moved in the SQL needs the same change in the bind method.
   */
  public CashAccountsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCashAccounts = new EntityInsertionAdapter<CashAccounts>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders map in order to bind indices 1 to 14 below. For example,
        // portfolio_id is the ninth column and is bound at index 9. The id is written from the
        // entity, so the row gets whatever id the entity carries.
        return "INSERT OR FAIL INTO `cash_accounts_v2` (`type`,`organization`,`account_number`,`update_via_sms`,`is_linked`,`name`,`is_expense_account`,`balance_timestamp`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashAccounts value) {
        final String _tmp;
        // The account type is stored as the string the converter returns. A null from the
        // converter makes the type column NULL.
        _tmp = CashAccountTypeConverter.fromAccountType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        // The organization is stored as text in the same way, through its converter, with NULL
        // when the converter returns null.
        _tmp_1 = OrganizationConverter.fromOrganization(value.getOrganization());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // The account number is a plain string column and stays NULL when the entity has none.
        if (value.getAccountNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountNumber());
        }
        final int _tmp_2;
        // Booleans are stored as 1 or 0. The read paths turn them back with "!= 0", so any
        // non-zero value read from the table counts as true.
        _tmp_2 = value.isUpdateViaSms() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isLinked() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        final int _tmp_4;
        _tmp_4 = value.isExpenseAccount() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final String _tmp_5;
        // Timestamps are stored as text produced by TimestampConverter. The same conversion is
        // used for balance_timestamp, creation_timestamp and last_updated_timestamp.
        _tmp_5 = TimestampConverter.fromTimestamp(value.getBalanceTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        // portfolio_id and id are primitive longs, so there is no null check, and they are always
        // written as numbers.
        stmt.bindLong(9, value.getPortfolioId());
        stmt.bindLong(10, value.getId());
        final String _tmp_6;
        _tmp_6 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        // The Money balance is spread over two columns, currency_code and value. A null Money
        // writes NULL to both. A Money with only a null value writes its currency code and leaves
        // value NULL.
        final Money _tmp_8 = value.getBalance();
        if (_tmp_8 != null) {
          if (_tmp_8.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_8.getCurrencyCode());
          }
          // getValue returns a boxed Double. It is checked for null first because bindDouble takes
          // a primitive, and unboxing a null would throw.
          if (_tmp_8.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmp_8.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfCashAccounts = new EntityDeletionOrUpdateAdapter<CashAccounts>(__db) {
      @Override
      public String createQuery() {
        // A delete that matches no row removes nothing and does not fail. The caller learns of
        // this only through the count that handle returns.
        return "DELETE FROM `cash_accounts_v2` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashAccounts value) {
        // These two binds must stay in the same order as the WHERE clause: portfolio_id first,
        // then id.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfCashAccounts = new EntityDeletionOrUpdateAdapter<CashAccounts>(__db) {
      @Override
      public String createQuery() {
        // The SET list reuses the insert's column order for placeholders 1 to 14, and the WHERE
        // clause uses 15 and 16. The key columns are set from the same entity values the WHERE
        // clause matches, so an update cannot move a row to another key. OR ABORT rolls back the
        // statement if a constraint fails.
        return "UPDATE OR ABORT `cash_accounts_v2` SET `type` = ?,`organization` = ?,`account_number` = ?,`update_via_sms` = ?,`is_linked` = ?,`name` = ?,`is_expense_account` = ?,`balance_timestamp` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`currency_code` = ?,`value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CashAccounts value) {
        // Indices 1 to 14 are bound exactly as in the insert adapter, with the same converters and
        // null handling. The two bind methods must be changed together.
        final String _tmp;
        _tmp = CashAccountTypeConverter.fromAccountType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = OrganizationConverter.fromOrganization(value.getOrganization());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountNumber());
        }
        final int _tmp_2;
        _tmp_2 = value.isUpdateViaSms() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isLinked() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        final int _tmp_4;
        _tmp_4 = value.isExpenseAccount() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final String _tmp_5;
        _tmp_5 = TimestampConverter.fromTimestamp(value.getBalanceTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        stmt.bindLong(9, value.getPortfolioId());
        stmt.bindLong(10, value.getId());
        final String _tmp_6;
        _tmp_6 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_6);
        }
        final String _tmp_7;
        _tmp_7 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        // The balance goes to indices 13 and 14 under the same rules as the insert: a null Money
        // writes NULL to both columns.
        final Money _tmp_8 = value.getBalance();
        if (_tmp_8 != null) {
          if (_tmp_8.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_8.getCurrencyCode());
          }
          if (_tmp_8.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmp_8.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Indices 15 and 16 feed the WHERE clause. They repeat the values bound at 9 and 10, which
        // is why the key is left unchanged.
        stmt.bindLong(15, value.getPortfolioId());
        stmt.bindLong(16, value.getId());
      }
    };
  }

  /**
   * Returns the row id that insertAndReturnId reports for the new row. The assertion first makes
   * sure this blocking call is not made from inside a Room suspending transaction.
   */
  @Override
  public long insertInternal(final CashAccounts cashAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under INSERT OR FAIL, a key clash throws here. setTransactionSuccessful is then skipped,
      // and endTransaction in the finally block rolls the insert back.
      long _result = __insertionAdapterOfCashAccounts.insertAndReturnId(cashAccount);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the delete adapter in its own transaction. The affected-row count from handle is dropped,
   * so deleting a missing row passes silently.
   */
  @Override
  protected void deleteInternal(final CashAccounts cashAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCashAccounts.handle(cashAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update adapter in its own transaction. As with delete, the count is dropped, so
   * updating a row that does not exist changes nothing and reports nothing.
   */
  @Override
  protected void updateInternal(final CashAccounts cashAccount) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any exception from the update skips the success mark below, so the transaction ends
      // without committing.
      __updateAdapterOfCashAccounts.handle(cashAccount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the superclass insert in a transaction on __db. Whatever that logic writes through __db
   * commits together when it returns, and rolls back if it throws.
   */
  @Override
  public long insert(final CashAccounts entity) {
    __db.beginTransaction();
    try {
      // The result is taken from the superclass unchanged. This wrapper adds only the transaction
      // around the call.
      long _result = super.insert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping for the insert overload that also receives the GeldDatabase. The
   * returned long passes through untouched.
   */
  @Override
  public long insert(final CashAccounts account, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      long _result = super.insert(account, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass update inside one transaction. An exception from it leaves the success
   * mark unset, so nothing from the call is committed.
   */
  @Override
  public void update(final CashAccounts entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The transaction is marked successful whenever the superclass returns, whatever Status value it
   * returns. Only a thrown exception rolls back its writes.
   */
  @Override
  public Status updateBalance(final Timestamp balanceTimestamp, final Money balance,
      final CashAccounts account, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.updateBalance(balanceTimestamp, balance, account, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overload taking a java.sql.Date in place of a Timestamp. It has the same transaction handling,
   * and the superclass Status is returned as it is.
   */
  @Override
  public Status updateBalance(final Date balanceDate, final Money balance,
      final CashAccounts account, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.updateBalance(balanceDate, balance, account, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass recalculation of the balance from history inside one transaction. Its
   * writes commit together, or roll back together if it throws.
   */
  @Override
  public void updateBalanceFromHistory(final CashAccounts account, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      super.updateBalanceFromHistory(account, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the largest id stored for the given portfolio, or 0 when the portfolio has no rows.
   * For example, stored ids 1, 2 and 5 give 5, and an empty portfolio gives 0.
   */
  @Override
  protected long getMaxId(final long portfolioId) {
    final String _sql = "SELECT id from cash_accounts_v2 WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    // The statement is taken from Room's pool with one argument slot. It must be released in the
    // finally block, or it is never returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst is false only when the query found no row, which is the case that returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when reading the
      // cursor throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every row in the table, across all portfolios, into a new list. An empty table gives an
   * empty list, not null.
   */
  @Override
  public List<CashAccounts> list() {
    final String _sql = "SELECT * FROM cash_accounts_v2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow fails
      // at once if a column is missing from the result, so a schema change that drops or renames a
      // column shows up here.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfUpdateViaSms = CursorUtil.getColumnIndexOrThrow(_cursor, "update_via_sms");
      final int _cursorIndexOfIsLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_linked");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is sized to the cursor's row count, so filling it never has to grow it.
      final List<CashAccounts> _result = new ArrayList<CashAccounts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashAccounts _item;
        final CashAccountTypes _tmpType;
        final String _tmp;
        // A NULL column is passed to the converter as null. Whatever the converter returns for
        // null becomes the entity's type.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = CashAccountTypeConverter.toAccountType(_tmp);
        final Organizations _tmpOrganization;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrganization)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrganization);
        }
        _tmpOrganization = OrganizationConverter.toOrganization(_tmp_1);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        final boolean _tmpUpdateViaSms;
        final int _tmp_2;
        // Boolean columns are read as ints and compared with zero, the reverse of the 1 or 0
        // written by the adapters.
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateViaSms);
        _tmpUpdateViaSms = _tmp_2 != 0;
        final boolean _tmpIsLinked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLinked);
        _tmpIsLinked = _tmp_3 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsExpenseAccount;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
        _tmpIsExpenseAccount = _tmp_4 != 0;
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_5;
        // Timestamp text is read as a string and parsed by TimestampConverter. A NULL column
        // reaches the converter as null.
        if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        }
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final long _tmpPortfolioId;
        // The key columns are read as primitive longs, the same way they were bound on write.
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
        final Money _tmpBalance;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue;
        // The value column keeps NULL as a null Double, so an unset amount is not turned into 0.0.
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
        }
        // A Money is always built, even when both columns are NULL. A row written with a null
        // balance therefore reads back as a Money with null fields, not as a null balance.
        _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        // The constructor takes its arguments in a different order from the table columns,
        // starting with the creation and last-updated timestamps, then portfolioId and id.
        // Matching arguments to columns by name, not by position, keeps them aligned.
        _item = new CashAccounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpType,_tmpOrganization,_tmpAccountNumber,_tmpUpdateViaSms,_tmpIsLinked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as the unfiltered list, but only for rows whose portfolio_id equals the
   * argument. A portfolio with no accounts gives an empty list.
   */
  @Override
  public List<CashAccounts> list(final long portfolioId) {
    final String _sql = "SELECT * FROM cash_accounts_v2 WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound before the query runs. The statement is released in the
    // finally block once the cursor is read.
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfUpdateViaSms = CursorUtil.getColumnIndexOrThrow(_cursor, "update_via_sms");
      final int _cursorIndexOfIsLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_linked");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is presized from the filtered row count, just as in the unfiltered read.
      final List<CashAccounts> _result = new ArrayList<CashAccounts>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CashAccounts _item;
        final CashAccountTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = CashAccountTypeConverter.toAccountType(_tmp);
        final Organizations _tmpOrganization;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrganization)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrganization);
        }
        _tmpOrganization = OrganizationConverter.toOrganization(_tmp_1);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        final boolean _tmpUpdateViaSms;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateViaSms);
        _tmpUpdateViaSms = _tmp_2 != 0;
        final boolean _tmpIsLinked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLinked);
        _tmpIsLinked = _tmp_3 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsExpenseAccount;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
        _tmpIsExpenseAccount = _tmp_4 != 0;
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        }
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_5);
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
        // As in the other reads, the balance is rebuilt from currency_code and value and is never
        // null, even when both columns are NULL.
        _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        _item = new CashAccounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpType,_tmpOrganization,_tmpAccountNumber,_tmpUpdateViaSms,_tmpIsLinked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one account by its portfolio and id. It returns null when no row matches. If several
   * rows matched, only the first would be used.
   */
  @Override
  public CashAccounts get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM cash_accounts_v2 WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholder 1 is portfolio_id and placeholder 2 is id, in the order they appear in the WHERE
    // clause.
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
      final int _cursorIndexOfUpdateViaSms = CursorUtil.getColumnIndexOrThrow(_cursor, "update_via_sms");
      final int _cursorIndexOfIsLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_linked");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final CashAccounts _result;
      // Only the first row is read. When the cursor is empty, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final CashAccountTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = CashAccountTypeConverter.toAccountType(_tmp);
        final Organizations _tmpOrganization;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfOrganization)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfOrganization);
        }
        _tmpOrganization = OrganizationConverter.toOrganization(_tmp_1);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        final boolean _tmpUpdateViaSms;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateViaSms);
        _tmpUpdateViaSms = _tmp_2 != 0;
        final boolean _tmpIsLinked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLinked);
        _tmpIsLinked = _tmp_3 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsExpenseAccount;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
        _tmpIsExpenseAccount = _tmp_4 != 0;
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        }
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_5);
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
        // The Money is built the same way as in the list reads, so a found account always has a
        // non-null balance object.
        _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
        _result = new CashAccounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpType,_tmpOrganization,_tmpAccountNumber,_tmpUpdateViaSms,_tmpIsLinked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData that runs the single-row lookup again whenever cash_accounts_v2 changes while
   * it is observed. It emits null while no matching row exists.
   */
  @Override
  public LiveData<CashAccounts> getLive(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM cash_accounts_v2 WHERE portfolio_id = ? AND id = ?";
    // The statement is acquired and bound once, here, and then reused by every run of the callable
    // below. For that reason it is released in finalize and not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // Only cash_accounts_v2 is watched, so a change to any row of that table, even one in another
    // portfolio, triggers a new query. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cash_accounts_v2"}, false, new Callable<CashAccounts>() {
      @Override
      public CashAccounts call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfUpdateViaSms = CursorUtil.getColumnIndexOrThrow(_cursor, "update_via_sms");
          final int _cursorIndexOfIsLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_linked");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
          final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final CashAccounts _result;
          // An empty cursor yields null, so observers see the account disappear after a delete.
          if(_cursor.moveToFirst()) {
            final CashAccountTypes _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = CashAccountTypeConverter.toAccountType(_tmp);
            final Organizations _tmpOrganization;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrganization)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrganization);
            }
            _tmpOrganization = OrganizationConverter.toOrganization(_tmp_1);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final boolean _tmpUpdateViaSms;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateViaSms);
            _tmpUpdateViaSms = _tmp_2 != 0;
            final boolean _tmpIsLinked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLinked);
            _tmpIsLinked = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsExpenseAccount;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
            _tmpIsExpenseAccount = _tmp_4 != 0;
            final Timestamp _tmpBalanceTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
            }
            _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_5);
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
            // Same Money rebuilding as in the blocking reads: both columns NULL still give a
            // non-null Money.
            _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
            _result = new CashAccounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpType,_tmpOrganization,_tmpAccountNumber,_tmpUpdateViaSms,_tmpIsLinked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The shared statement has to stay alive for the next
          // run.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable is garbage collected. Until then, the
      // statement stays bound to the portfolio and id given to getLive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData holding every account of one portfolio, re-read whenever cash_accounts_v2
   * changes. An empty portfolio emits an empty list.
   */
  @Override
  public LiveData<List<CashAccounts>> listLive(final long portfolioId) {
    final String _sql = "SELECT * FROM cash_accounts_v2 WHERE portfolio_id = ?";
    // The portfolio argument is bound once and kept for the life of the LiveData. A different
    // portfolio needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // Any write to cash_accounts_v2, including the insert, delete and update adapters above, marks
    // the table changed and causes a fresh list to be emitted.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cash_accounts_v2"}, false, new Callable<List<CashAccounts>>() {
      @Override
      public List<CashAccounts> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_number");
          final int _cursorIndexOfUpdateViaSms = CursorUtil.getColumnIndexOrThrow(_cursor, "update_via_sms");
          final int _cursorIndexOfIsLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_linked");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
          final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // A new list is built on each run, so observers get a fresh instance, not a changed copy
          // of the previous one.
          final List<CashAccounts> _result = new ArrayList<CashAccounts>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CashAccounts _item;
            final CashAccountTypes _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = CashAccountTypeConverter.toAccountType(_tmp);
            final Organizations _tmpOrganization;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOrganization)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOrganization);
            }
            _tmpOrganization = OrganizationConverter.toOrganization(_tmp_1);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final boolean _tmpUpdateViaSms;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfUpdateViaSms);
            _tmpUpdateViaSms = _tmp_2 != 0;
            final boolean _tmpIsLinked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsLinked);
            _tmpIsLinked = _tmp_3 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsExpenseAccount;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
            _tmpIsExpenseAccount = _tmp_4 != 0;
            final Timestamp _tmpBalanceTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
            }
            _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_5);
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
            // The balance is rebuilt from its two columns here too, so each list item carries a
            // non-null Money.
            _tmpBalance = new Money(_tmpCurrencyCode, _tmpValue);
            _item = new CashAccounts(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpType,_tmpOrganization,_tmpAccountNumber,_tmpUpdateViaSms,_tmpIsLinked);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, while the statement stays held for the next one.
          _cursor.close();
        }
      }

      // As in getLive, the bound statement goes back to the pool only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: every converter used in this class is called through static methods, so
   * Room has no converter instances to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
