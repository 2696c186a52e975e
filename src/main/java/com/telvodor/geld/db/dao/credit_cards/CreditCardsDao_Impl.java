/*
 * Maps CreditCards objects to and from rows of the credit_cards SQLite table through Room. The
 * constructor builds three statement adapters that bind an object's fields to the numbered
 * parameters of an insert, a delete by key and a full-row update. That includes the flattened
 * credit limit, reminder and balance pairs. The *Internal methods run these adapters, each inside
 * its own transaction. The public insert, update and balance methods run the parent class's logic
 * inside one outer transaction. Read methods run SELECT queries, pass each column back through the
 * same converters and rebuild CreditCards objects, either once or as LiveData that re-queries
 * whenever the table changes.
 */
package com.telvodor.geld.db.dao.credit_cards;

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
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.ReminderTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.credit_cards.SupportedCardsConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.entities.credit_cards.SupportedCreditCards;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO over one RoomDatabase. All writes go through the three adapter fields below, and
 * all reads go through RoomSQLiteQuery statements plus the shared per-row mapping repeated in each
 * read method. Column names used in the SQL strings and in getColumnIndexOrThrow must match the
 * credit_cards schema exactly, or reads throw at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditCardsDao_Impl extends CreditCardsDao {
  // Database handle shared by every adapter and query. It supplies the transaction calls, the
  // query entry point and the invalidation tracker behind the LiveData methods.
  private final RoomDatabase __db;

  // Insert adapter. Its statement text is compiled once and reused, and each call re-binds all 18
  // parameters from the given object.
  private final EntityInsertionAdapter<CreditCards> __insertionAdapterOfCreditCards;

  // Delete adapter keyed only on portfolio_id and id. Every other field of the passed object is
  // ignored when matching rows.
  private final EntityDeletionOrUpdateAdapter<CreditCards> __deletionAdapterOfCreditCards;

  // Update adapter that rewrites every column of the row whose portfolio_id and id equal the
  // object's own values.
  private final EntityDeletionOrUpdateAdapter<CreditCards> __updateAdapterOfCreditCards;

  // Stores the database and creates the adapters. No SQL runs here: each adapter compiles its
  // statement only when first used.
  public CreditCardsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR FAIL means a row that breaks a constraint, such as a duplicate portfolio_id/id
    // key, makes the statement throw instead of replacing the existing row. Rows changed earlier
    // by the same statement stay, but the transaction in insertInternal then rolls back because it
    // is never marked successful.
    this.__insertionAdapterOfCreditCards = new EntityInsertionAdapter<CreditCards>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the parameter numbers used in bind below. Column 1 is card,
        // 9 is portfolio_id, 10 is id, 13 and 14 are the credit limit pair, 15 and 16 are the
        // reminder pair, and 17 and 18 are the balance pair. Adding or reordering a column needs
        // the same change in this list, in both bind methods and in the UPDATE text.
        return "INSERT OR FAIL INTO `credit_cards` (`card`,`cardNumber`,`settlement_month_date`,`payment_month_date`,`update_via_sms`,`name`,`is_expense_account`,`balance_timestamp`,`portfolio_id`,`id`,`creation_timestamp`,`last_updated_timestamp`,`credit_limit_currency_code`,`credit_limit_value`,`reminder_type`,`last_reminder_date`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills parameters 1 to 18 in column-list order. Each nullable value becomes SQL NULL rather
      // than a default, so a later read can tell "absent" from zero or an empty string.
      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCards value) {
        final String _tmp;
        // The card enum is stored as the string returned by SupportedCardsConverter.fromAssetType.
        // A null result is written as NULL, and the read methods convert it back with toAssetType.
        _tmp = SupportedCardsConverter.fromAssetType(value.getCard());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The getter is called twice, once for the null test and once for the bind, so it must
        // return the same value both times.
        if (value.getCardNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardNumber());
        }
        // Settlement and payment dates are nullable Integers widened to long for bindLong. For
        // example, 15 is stored as the integer 15, and null becomes NULL, not 0.
        if (value.getSettlementDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSettlementDate());
        }
        if (value.getPaymentDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPaymentDate());
        }
        final int _tmp_1;
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The read methods
        // treat any nonzero value as true.
        _tmp_1 = value.isUpdateViaSms() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        final int _tmp_2;
        _tmp_2 = value.isExpenseAccount() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        // The three timestamps are stored as the strings produced by
        // TimestampConverter.fromTimestamp. When the converter returns null, the column is NULL.
        _tmp_3 = TimestampConverter.fromTimestamp(value.getBalanceTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // portfolio_id and id are read through long getters, so they are bound directly with no
        // null branch. Together they form the key used by the delete and update statements.
        stmt.bindLong(9, value.getPortfolioId());
        stmt.bindLong(10, value.getId());
        final String _tmp_4;
        _tmp_4 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        // The credit limit Money is split into a currency-code column and a value column. A null
        // Money writes NULL to both, and a non-null Money with a null part writes NULL only for
        // that part.
        final Money _tmpCreditLimit = value.getCreditLimit();
        if (_tmpCreditLimit != null) {
          if (_tmpCreditLimit.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCreditLimit.getCurrencyCode());
          }
          if (_tmpCreditLimit.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpCreditLimit.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The reminder is split into its type, stored as the ReminderTypeConverter string, and its
        // last date, stored as the DateConverter string. A null Reminder writes NULL to both
        // columns, and on read a row with both columns NULL gives back a null Reminder.
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          final String _tmp_6;
          _tmp_6 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_6 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_7 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_7);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The balance uses the unprefixed currency_code and value columns, unlike the credit
        // limit's prefixed pair. Swapping the two Money pairs here would silently store each
        // amount in the other's columns.
        final Money _tmpBalance = value.getBalance();
        if (_tmpBalance != null) {
          if (_tmpBalance.getCurrencyCode() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBalance.getCurrencyCode());
          }
          if (_tmpBalance.getValue() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindDouble(18, _tmpBalance.getValue());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Deletes at most the row whose composite key equals the object's. An object whose key matches
    // no row deletes nothing and raises no error.
    this.__deletionAdapterOfCreditCards = new EntityDeletionOrUpdateAdapter<CreditCards>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `credit_cards` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCards value) {
        // The parameter order follows the WHERE clause: portfolio_id first, then id.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    // UPDATE OR ABORT rolls back just this statement and throws on a constraint conflict. The SET
    // list writes all 18 columns, key columns included, and the WHERE clause adds parameters 19
    // and 20, 20 in all.
    this.__updateAdapterOfCreditCards = new EntityDeletionOrUpdateAdapter<CreditCards>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `credit_cards` SET `card` = ?,`cardNumber` = ?,`settlement_month_date` = ?,`payment_month_date` = ?,`update_via_sms` = ?,`name` = ?,`is_expense_account` = ?,`balance_timestamp` = ?,`portfolio_id` = ?,`id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`credit_limit_currency_code` = ?,`credit_limit_value` = ?,`reminder_type` = ?,`last_reminder_date` = ?,`currency_code` = ?,`value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      // Binds parameters 1 to 18 exactly as the insert adapter does, then binds the two WHERE
      // parameters. Any change to the insert binding has to be made here too, or the column values
      // shift.
      @Override
      public void bind(SupportSQLiteStatement stmt, CreditCards value) {
        final String _tmp;
        _tmp = SupportedCardsConverter.fromAssetType(value.getCard());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getCardNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCardNumber());
        }
        if (value.getSettlementDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSettlementDate());
        }
        if (value.getPaymentDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPaymentDate());
        }
        final int _tmp_1;
        _tmp_1 = value.isUpdateViaSms() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        final int _tmp_2;
        _tmp_2 = value.isExpenseAccount() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final String _tmp_3;
        _tmp_3 = TimestampConverter.fromTimestamp(value.getBalanceTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // The key columns are also set to the object's own key values. Since the WHERE clause uses
        // the same values, the key of the matched row stays unchanged.
        stmt.bindLong(9, value.getPortfolioId());
        stmt.bindLong(10, value.getId());
        final String _tmp_4;
        _tmp_4 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_5);
        }
        final Money _tmpCreditLimit = value.getCreditLimit();
        if (_tmpCreditLimit != null) {
          if (_tmpCreditLimit.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCreditLimit.getCurrencyCode());
          }
          if (_tmpCreditLimit.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpCreditLimit.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          final String _tmp_6;
          _tmp_6 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_6 == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_6);
          }
          final String _tmp_7;
          _tmp_7 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_7 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_7);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final Money _tmpBalance = value.getBalance();
        if (_tmpBalance != null) {
          if (_tmpBalance.getCurrencyCode() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpBalance.getCurrencyCode());
          }
          if (_tmpBalance.getValue() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindDouble(18, _tmpBalance.getValue());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The WHERE parameters repeat the key bound at 9 and 10. An object whose key is in no row
        // updates nothing, and this does not throw.
        stmt.bindLong(19, value.getPortfolioId());
        stmt.bindLong(20, value.getId());
      }
    };
  }

  // Inserts one card inside its own transaction and returns the id from insertAndReturnId, which
  // is the SQLite rowid of the new row. A constraint failure propagates as an exception and no id
  // is returned.
  @Override
  public long insertInternal(final CreditCards creditCard) {
    // Room's check that throws when this blocking call is made from inside a coroutine-based
    // transaction, before any database work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCreditCards.insertAndReturnId(creditCard);
      // Marking success must come after the insert and before endTransaction. If the insert
      // throws, this line is skipped and endTransaction in the finally block rolls the transaction
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes through the key-matched adapter in its own transaction. handle returns the number of
  // rows affected, which is dropped here, so callers cannot tell whether a row was removed.
  @Override
  protected void deleteInternal(final CreditCards creditCard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCreditCards.handle(creditCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the full-row update in its own transaction. As with delete, the affected-row count from
  // handle is discarded, so a missing row is not reported.
  @Override
  protected void updateInternal(final CreditCards creditCard) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCreditCards.handle(creditCard);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the parent's insert logic in one transaction so every statement it issues commits or
  // rolls back together. If that logic calls insertInternal, the inner transaction nests inside
  // this one, and an inner failure makes the whole outer transaction roll back.
  @Override
  public long insert(final CreditCards entity) {
    __db.beginTransaction();
    try {
      // The parent's implementation supplies the returned id. This override only adds the
      // transaction boundary around it.
      long _result = super.insert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction wrapper for the overload that also receives the GeldDatabase. Everything the
  // parent does through that database object runs on this same outer transaction only if it uses
  // the same underlying connection.
  @Override
  public long insert(final CreditCards account, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      long _result = super.insert(account, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the parent's update in one transaction. Unlike the *Internal methods, these wrappers
  // make no suspending-transaction check before starting.
  @Override
  public void update(final CreditCards entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent's balance update for a Timestamp inside one transaction and returns the
  // parent's Status. An exception thrown by the parent rolls back all of its writes, and the
  // exception reaches the caller.
  @Override
  public Status updateBalance(final Timestamp balanceTimestamp, final Money balance,
      final CreditCards account, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.updateBalance(balanceTimestamp, balance, account, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overload of the balance update that takes a java.sql.Date instead of a Timestamp. It uses the
  // same transaction wrapper and returns whatever Status the parent produces.
  @Override
  public Status updateBalance(final Date balanceDate, final Money balance, final CreditCards account,
      final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Status _result = super.updateBalance(balanceDate, balance, account, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent's recalculation of the balance from history inside one transaction, so partial
  // recalculations are not committed if it throws.
  @Override
  public void updateBalanceFromHistory(final CreditCards account, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      super.updateBalanceFromHistory(account, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the highest id within one portfolio, or 0 when the portfolio has no cards. For
  // example, with ids 3, 7 and 12 under portfolio 5, getMaxId(5) returns 12. With no rows the
  // query returns no row, moveToFirst is false and the result is 0.
  @Override
  protected long getMaxId(final long portfolioId) {
    final String _sql = "SELECT id from credit_cards WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    // RoomSQLiteQuery.acquire takes a pooled statement sized for one argument. It must be released
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // Reads column 0 by position because the query selects only id.
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including exceptions thrown
      // while reading.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every card in every portfolio, sorted by portfolio_id ascending. The SQL gives no order
  // among cards of the same portfolio.
  @Override
  public List<CreditCards> list() {
    final String _sql = "SELECT * FROM credit_cards ORDER BY portfolio_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so SELECT * works whatever
      // the physical column order is. getColumnIndexOrThrow throws if a named column is missing
      // from the result.
      final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfSettlementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_month_date");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_month_date");
      final int _cursorIndexOfUpdateViaSms = CursorUtil.getColumnIndexOrThrow(_cursor, "update_via_sms");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCreditLimitCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit_currency_code");
      final int _cursorIndexOfCreditLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit_value");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // The list is sized to the row count up front. An empty table yields an empty list, not
      // null.
      final List<CreditCards> _result = new ArrayList<CreditCards>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditCards _item;
        final SupportedCreditCards _tmpCard;
        final String _tmp;
        // Testing for NULL before getString hands the converter a real null for missing values.
        // The same pattern repeats for every nullable column below.
        if (_cursor.isNull(_cursorIndexOfCard)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCard);
        }
        _tmpCard = SupportedCardsConverter.toAssetType(_tmp);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        // Nullable Integer columns keep NULL as null rather than taking getInt's value for NULL.
        // An unset settlement date therefore reads back as null, not as 0.
        final Integer _tmpSettlementDate;
        if (_cursor.isNull(_cursorIndexOfSettlementDate)) {
          _tmpSettlementDate = null;
        } else {
          _tmpSettlementDate = _cursor.getInt(_cursorIndexOfSettlementDate);
        }
        final Integer _tmpPaymentDate;
        if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
          _tmpPaymentDate = null;
        } else {
          _tmpPaymentDate = _cursor.getInt(_cursorIndexOfPaymentDate);
        }
        final boolean _tmpUpdateViaSms;
        final int _tmp_1;
        // Booleans are read with getInt and no NULL test, and any nonzero value becomes true. A
        // stored 1 gives true and a stored 0 gives false.
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateViaSms);
        _tmpUpdateViaSms = _tmp_1 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsExpenseAccount;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
        _tmpIsExpenseAccount = _tmp_2 != 0;
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        }
        // Timestamps come back through TimestampConverter.toTimestamp from the stored string, or
        // from null when the column is NULL.
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final long _tmpPortfolioId;
        // The key columns are read as primitive longs, matching how they are bound on write.
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        // The credit limit Money is always built, even when both of its columns are NULL. A card
        // saved with a null credit limit therefore reads back as a Money holding a null code and a
        // null value, not as a null Money.
        final Money _tmpCreditLimit;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCreditLimitCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCreditLimitCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfCreditLimitValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfCreditLimitValue);
        }
        _tmpCreditLimit = new Money(_tmpCurrencyCode,_tmpValue);
        final Reminder _tmpReminder;
        // The reminder is null only when both of its columns are NULL. If just one is set, a
        // Reminder is still built and the converter for the other column receives null.
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_6);
          final Date _tmpLastReminderDate;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_7);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        final Money _tmpBalance;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue);
        }
        // Like the credit limit, the balance Money is always constructed, even when both
        // currency_code and value are NULL.
        _tmpBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        // The constructor's argument order differs from the column order. It runs timestamps, key,
        // name, balance, expense flag, balance timestamp, card, card number, credit limit, the two
        // dates, SMS flag, then reminder. A change to the CreditCards constructor signature has to
        // be mirrored in every read method.
        _item = new CreditCards(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpCard,_tmpCardNumber,_tmpCreditLimit,_tmpSettlementDate,_tmpPaymentDate,_tmpUpdateViaSms,_tmpReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads all cards of one portfolio with the same per-row mapping as list(). This SQL has no
  // ORDER BY, so the order of rows is whatever SQLite returns.
  @Override
  public List<CreditCards> list(final long portfolioId) {
    final String _sql = "SELECT * FROM credit_cards WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The portfolio id is bound as parameter 1. An id that matches no rows yields an empty list.
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfSettlementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_month_date");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_month_date");
      final int _cursorIndexOfUpdateViaSms = CursorUtil.getColumnIndexOrThrow(_cursor, "update_via_sms");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCreditLimitCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit_currency_code");
      final int _cursorIndexOfCreditLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit_value");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Presized to the count of matching rows. An unknown portfolio gives an empty list.
      final List<CreditCards> _result = new ArrayList<CreditCards>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditCards _item_1;
        final SupportedCreditCards _tmpCard;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCard)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCard);
        }
        _tmpCard = SupportedCardsConverter.toAssetType(_tmp);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final Integer _tmpSettlementDate;
        if (_cursor.isNull(_cursorIndexOfSettlementDate)) {
          _tmpSettlementDate = null;
        } else {
          _tmpSettlementDate = _cursor.getInt(_cursorIndexOfSettlementDate);
        }
        final Integer _tmpPaymentDate;
        if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
          _tmpPaymentDate = null;
        } else {
          _tmpPaymentDate = _cursor.getInt(_cursorIndexOfPaymentDate);
        }
        final boolean _tmpUpdateViaSms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateViaSms);
        _tmpUpdateViaSms = _tmp_1 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsExpenseAccount;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
        _tmpIsExpenseAccount = _tmp_2 != 0;
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        }
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Money _tmpCreditLimit;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCreditLimitCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCreditLimitCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfCreditLimitValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfCreditLimitValue);
        }
        _tmpCreditLimit = new Money(_tmpCurrencyCode,_tmpValue);
        final Reminder _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_6);
          final Date _tmpLastReminderDate;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_7);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        final Money _tmpBalance;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        _item_1 = new CreditCards(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpCard,_tmpCardNumber,_tmpCreditLimit,_tmpSettlementDate,_tmpPaymentDate,_tmpUpdateViaSms,_tmpReminder);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches one card by its composite key, or null when no row matches. Each call runs a fresh
  // query; the result is not cached.
  @Override
  public CreditCards get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM credit_cards WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    // Parameters follow the WHERE clause order: portfolio_id is 1 and id is 2.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfSettlementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_month_date");
      final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_month_date");
      final int _cursorIndexOfUpdateViaSms = CursorUtil.getColumnIndexOrThrow(_cursor, "update_via_sms");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
      final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCreditLimitCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit_currency_code");
      final int _cursorIndexOfCreditLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit_value");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final CreditCards _result;
      // Only the first row is read. Since both key columns are fixed by the WHERE clause, at most
      // one row is expected.
      if(_cursor.moveToFirst()) {
        final SupportedCreditCards _tmpCard;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCard)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCard);
        }
        _tmpCard = SupportedCardsConverter.toAssetType(_tmp);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        final Integer _tmpSettlementDate;
        if (_cursor.isNull(_cursorIndexOfSettlementDate)) {
          _tmpSettlementDate = null;
        } else {
          _tmpSettlementDate = _cursor.getInt(_cursorIndexOfSettlementDate);
        }
        final Integer _tmpPaymentDate;
        if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
          _tmpPaymentDate = null;
        } else {
          _tmpPaymentDate = _cursor.getInt(_cursorIndexOfPaymentDate);
        }
        final boolean _tmpUpdateViaSms;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateViaSms);
        _tmpUpdateViaSms = _tmp_1 != 0;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsExpenseAccount;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
        _tmpIsExpenseAccount = _tmp_2 != 0;
        final Timestamp _tmpBalanceTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
        }
        _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Timestamp _tmpCreationTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
        }
        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Money _tmpCreditLimit;
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCreditLimitCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCreditLimitCurrencyCode);
        }
        final Double _tmpValue;
        if (_cursor.isNull(_cursorIndexOfCreditLimitValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getDouble(_cursorIndexOfCreditLimitValue);
        }
        _tmpCreditLimit = new Money(_tmpCurrencyCode,_tmpValue);
        final Reminder _tmpReminder;
        if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
          _tmpReminder = null;
        } else {
          final ReminderType _tmpReminderType;
          final String _tmp_6;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_6);
          final Date _tmpLastReminderDate;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_7);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }
        final Money _tmpBalance;
        final String _tmpCurrencyCode_1;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode_1 = null;
        } else {
          _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        final Double _tmpValue_1;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue_1 = null;
        } else {
          _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue);
        }
        _tmpBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        // Built with the same argument order as in list(). The same asymmetry applies: both Money
        // fields are never null, while the reminder may be.
        _result = new CreditCards(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpCard,_tmpCardNumber,_tmpCreditLimit,_tmpSettlementDate,_tmpPaymentDate,_tmpUpdateViaSms,_tmpReminder);
      } else {
        // When no row matches, null is returned instead of throwing, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns LiveData for one card that re-runs the query whenever the credit_cards table is
  // invalidated by a write. Each run posts the freshly read card, or null if the row no longer
  // exists.
  @Override
  public LiveData<CreditCards> getLive(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM credit_cards WHERE portfolio_id = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // Observes only the credit_cards table, so writes to other tables do not refresh this
    // LiveData. The false argument marks the query as not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"credit_cards"}, false, new Callable<CreditCards>() {
      @Override
      public CreditCards call() throws Exception {
        // The statement was bound once, outside the callable, and is reused on every refresh. A
        // change to the arguments means calling getLive again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfSettlementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_month_date");
          final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_month_date");
          final int _cursorIndexOfUpdateViaSms = CursorUtil.getColumnIndexOrThrow(_cursor, "update_via_sms");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
          final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCreditLimitCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit_currency_code");
          final int _cursorIndexOfCreditLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit_value");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final CreditCards _result;
          // The same single-row mapping as in get, run on each refresh.
          if(_cursor.moveToFirst()) {
            final SupportedCreditCards _tmpCard;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCard)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCard);
            }
            _tmpCard = SupportedCardsConverter.toAssetType(_tmp);
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            final Integer _tmpSettlementDate;
            if (_cursor.isNull(_cursorIndexOfSettlementDate)) {
              _tmpSettlementDate = null;
            } else {
              _tmpSettlementDate = _cursor.getInt(_cursorIndexOfSettlementDate);
            }
            final Integer _tmpPaymentDate;
            if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
              _tmpPaymentDate = null;
            } else {
              _tmpPaymentDate = _cursor.getInt(_cursorIndexOfPaymentDate);
            }
            final boolean _tmpUpdateViaSms;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateViaSms);
            _tmpUpdateViaSms = _tmp_1 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsExpenseAccount;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
            _tmpIsExpenseAccount = _tmp_2 != 0;
            final Timestamp _tmpBalanceTimestamp;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
            }
            _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_3);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
            final Money _tmpCreditLimit;
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCreditLimitCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCreditLimitCurrencyCode);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfCreditLimitValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfCreditLimitValue);
            }
            _tmpCreditLimit = new Money(_tmpCurrencyCode,_tmpValue);
            final Reminder _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
              _tmpReminder = null;
            } else {
              final ReminderType _tmpReminderType;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfReminderType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfReminderType);
              }
              _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_6);
              final Date _tmpLastReminderDate;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLastReminderDate);
              }
              _tmpLastReminderDate = DateConverter.toDate(_tmp_7);
              _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
            }
            final Money _tmpBalance;
            final String _tmpCurrencyCode_1;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode_1 = null;
            } else {
              _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final Double _tmpValue_1;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue);
            }
            _tmpBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
            _result = new CreditCards(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpCard,_tmpCardNumber,_tmpCreditLimit,_tmpSettlementDate,_tmpPaymentDate,_tmpUpdateViaSms,_tmpReminder);
          } else {
            // A null value is emitted when the card is missing, including after it has been
            // deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement has to survive for later
          // refreshes, so it is not released here.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the callable is garbage collected, which is the only
      // point where it is known that no further refresh will use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData form of list(portfolioId). It re-queries the portfolio's cards on every credit_cards
  // invalidation and emits a new list each time.
  @Override
  public LiveData<List<CreditCards>> listLive(final long portfolioId) {
    final String _sql = "SELECT * FROM credit_cards WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    // Like getLive, only the credit_cards table triggers refreshes. Each emission is a newly built
    // list, never a changed earlier one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"credit_cards"}, false, new Callable<List<CreditCards>>() {
      @Override
      public List<CreditCards> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCard = CursorUtil.getColumnIndexOrThrow(_cursor, "card");
          final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
          final int _cursorIndexOfSettlementDate = CursorUtil.getColumnIndexOrThrow(_cursor, "settlement_month_date");
          final int _cursorIndexOfPaymentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_month_date");
          final int _cursorIndexOfUpdateViaSms = CursorUtil.getColumnIndexOrThrow(_cursor, "update_via_sms");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsExpenseAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expense_account");
          final int _cursorIndexOfBalanceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "balance_timestamp");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCreditLimitCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit_currency_code");
          final int _cursorIndexOfCreditLimitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "credit_limit_value");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          // Sized to the current row count. A portfolio with no cards emits an empty list rather
          // than null.
          final List<CreditCards> _result = new ArrayList<CreditCards>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreditCards _item;
            final SupportedCreditCards _tmpCard;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCard)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCard);
            }
            _tmpCard = SupportedCardsConverter.toAssetType(_tmp);
            final String _tmpCardNumber;
            if (_cursor.isNull(_cursorIndexOfCardNumber)) {
              _tmpCardNumber = null;
            } else {
              _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
            }
            final Integer _tmpSettlementDate;
            if (_cursor.isNull(_cursorIndexOfSettlementDate)) {
              _tmpSettlementDate = null;
            } else {
              _tmpSettlementDate = _cursor.getInt(_cursorIndexOfSettlementDate);
            }
            final Integer _tmpPaymentDate;
            if (_cursor.isNull(_cursorIndexOfPaymentDate)) {
              _tmpPaymentDate = null;
            } else {
              _tmpPaymentDate = _cursor.getInt(_cursorIndexOfPaymentDate);
            }
            final boolean _tmpUpdateViaSms;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfUpdateViaSms);
            _tmpUpdateViaSms = _tmp_1 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsExpenseAccount;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsExpenseAccount);
            _tmpIsExpenseAccount = _tmp_2 != 0;
            final Timestamp _tmpBalanceTimestamp;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfBalanceTimestamp)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfBalanceTimestamp);
            }
            _tmpBalanceTimestamp = TimestampConverter.toTimestamp(_tmp_3);
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Timestamp _tmpCreationTimestamp;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCreationTimestamp);
            }
            _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_4);
            final Timestamp _tmpLastUpdatedTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
            }
            _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
            final Money _tmpCreditLimit;
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCreditLimitCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCreditLimitCurrencyCode);
            }
            final Double _tmpValue;
            if (_cursor.isNull(_cursorIndexOfCreditLimitValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getDouble(_cursorIndexOfCreditLimitValue);
            }
            _tmpCreditLimit = new Money(_tmpCurrencyCode,_tmpValue);
            final Reminder _tmpReminder;
            if (_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate)) {
              _tmpReminder = null;
            } else {
              final ReminderType _tmpReminderType;
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfReminderType)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfReminderType);
              }
              _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_6);
              final Date _tmpLastReminderDate;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfLastReminderDate);
              }
              _tmpLastReminderDate = DateConverter.toDate(_tmp_7);
              _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
            }
            final Money _tmpBalance;
            final String _tmpCurrencyCode_1;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode_1 = null;
            } else {
              _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final Double _tmpValue_1;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue_1 = null;
            } else {
              _tmpValue_1 = _cursor.getDouble(_cursorIndexOfValue);
            }
            _tmpBalance = new Money(_tmpCurrencyCode_1,_tmpValue_1);
            // Rows are mapped with the same constructor order as the other read methods.
            _item = new CreditCards(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpPortfolioId,_tmpId,_tmpName,_tmpBalance,_tmpIsExpenseAccount,_tmpBalanceTimestamp,_tmpCard,_tmpCardNumber,_tmpCreditLimit,_tmpSettlementDate,_tmpPaymentDate,_tmpUpdateViaSms,_tmpReminder);
            _result.add(_item);
          }
          // The list holds the rows in the order the cursor returned them. As in
          // list(portfolioId), that order is not fixed by the SQL.
          return _result;
        } finally {
          // Only the cursor is closed per run. The shared statement stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Releases the statement when this callable is collected, matching the pattern in getLive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so no converter instances have to be supplied for this DAO. The
  // converters used here are only called as static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
