/*
 * Stores UlipTransactions objects as rows of the ulip_transactions table in a Room database and
 * turns rows back into objects. Writes go through three adapters built once in the constructor;
 * each adapter binds an object's fields into a fixed SQL statement by placeholder number. Reads
 * bind their arguments into a pooled RoomSQLiteQuery, walk the cursor, and rebuild each object
 * column by column using the same converters the writes use. The parent class's insert, edit,
 * delete, bonus and XIRR methods are overridden only to run the parent's logic between
 * beginTransaction and endTransaction, so all of their database work commits or rolls back as one
 * unit. Two methods return LiveData that reruns its query whenever the table changes.
 */
package com.telvodor.geld.db.dao.ulips;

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
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.asset.AssetTransactionTypeConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.ulips.UlipTransactions;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for ulip_transactions. Every abstract query of UlipTransactionsDao is answered here
 * with fixed SQL. Parent methods that need atomicity are overridden only to add a transaction
 * around the parent's own code; each of those overrides returns whatever the parent returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UlipTransactionsDao_Impl extends UlipTransactionsDao {
  // Handle shared by every adapter, query and transaction wrapper in this class. Transactions
  // begun on it nest. When a wrapper below calls a parent method that in turn calls
  // insertTransaction or deleteTransaction, the inner write joins the outer transaction, and only
  // the outermost endTransaction commits.
  private final RoomDatabase __db;

  // Inserts one full row with INSERT OR FAIL. If the insert breaks a constraint, such as a
  // duplicate (portfolio_id, id) key, the statement fails with an exception instead of replacing
  // the existing row, and the exception propagates to the caller.
  private final EntityInsertionAdapter<UlipTransactions> __insertionAdapterOfUlipTransactions;

  // Deletes by the key pair (portfolio_id, id) only. The other fields of the passed object are
  // never read, so an outdated copy of a transaction still removes the stored row.
  private final EntityDeletionOrUpdateAdapter<UlipTransactions> __deletionAdapterOfUlipTransactions;

  // Rewrites all fourteen columns of the row whose (portfolio_id, id) matches the passed object.
  // UPDATE OR ABORT stops the statement and throws if the new values break a constraint.
  private final EntityDeletionOrUpdateAdapter<UlipTransactions> __updateAdapterOfUlipTransactions;

  // Only defines the three adapters over the given database. Each adapter compiles its SQL when
  // first used, so constructing this object issues no statements.
  public UlipTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUlipTransactions = new EntityInsertionAdapter<UlipTransactions>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers used in bind below: 1 portfolio_id,
        // 2 id, 3 isin, 4 type, 5 date, 6 timestamp, 7 is_bonus, 8 bonus_rec_date, 9 units, 10
        // expense_id, 11 creation_timestamp, 12 last_updated_timestamp, 13 currency_code, 14
        // value. A new column must be added here, in the update statement, in both bind methods
        // and in every reader below.
        return "INSERT OR FAIL INTO `ulip_transactions` (`portfolio_id`,`id`,`isin`,`type`,`date`,`timestamp`,`is_bonus`,`bonus_rec_date`,`units`,`expense_id`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UlipTransactions value) {
        // The two key parts are primitive longs, so they can never be NULL. Together they are the
        // address that delete, update and get use to find this row.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
        // isin can be NULL in the row. Queries that filter with isin = ? can never match such a
        // row, because SQL equality with NULL is never true.
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        // The transaction type is stored as the string from
        // AssetTransactionTypeConverter.fromTransactionType. Readers decode it with
        // toTransactionType, so the two conversions must stay inverse for a row to read back as
        // the same type.
        final String _tmp = AssetTransactionTypeConverter.fromTransactionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Dates are stored as text produced by DateConverter, not as numbers. The date = ? filter
        // in the five-argument list matches only when the query date converts to exactly the same
        // text that was stored.
        final String _tmp_1 = DateConverter.fromDate(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The transaction timestamp is stored as converter text. Several list queries sort
        // ascending on this stored value.
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // The boolean is stored as 1 or 0. Readers treat any nonzero value as true, while the
        // is_bonus = ? filters compare against exactly 1 or 0.
        final int _tmp_3 = value.isBonus() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        // bonus_rec_date uses the same DateConverter as date, so both date columns share one text
        // format.
        final String _tmp_4 = DateConverter.fromDate(value.getBonusRecDate());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // getUnits returns a boxed Double. The null test must come first, because bindDouble takes
        // a primitive and unboxing null would throw NullPointerException.
        if (value.getUnits() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getUnits());
        }
        // Same unboxing guard for the optional expense_id. A transaction with no linked expense
        // stores NULL here, and readers turn that back into a null Long.
        if (value.getExpenseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExpenseId());
        }
        // The creation and last-updated timestamps are written exactly as the object holds them.
        // This adapter sets neither one itself.
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        // The price is an embedded Money spread over columns 13 and 14. If the whole Money is
        // null, both columns become NULL. For example, price null is written as (NULL, NULL), and
        // is read back as new Money(null, null) rather than as null.
        final Money _tmp_7 = value.getPrice();
        if (_tmp_7 != null) {
          // Inside a non-null Money, each half is checked on its own. So Money("INR", null) stores
          // the code and leaves value NULL.
          if (_tmp_7.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_7.getCurrencyCode());
          }
          if (_tmp_7.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmp_7.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfUlipTransactions = new EntityDeletionOrUpdateAdapter<UlipTransactions>(__db) {
      @Override
      public String createQuery() {
        // Two placeholders, bound from the same object's key getters in bind below.
        return "DELETE FROM `ulip_transactions` WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UlipTransactions value) {
        // Only the key is bound. If no row matches, the delete changes nothing and raises no
        // error; handle's row count is the only sign of that.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__updateAdapterOfUlipTransactions = new EntityDeletionOrUpdateAdapter<UlipTransactions>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 14 set every column in insert order; 15 and 16 select the row. Both
        // key pairs come from the same object, so SET writes back the key the row already has. An
        // object whose key matches no row updates nothing and does not throw.
        return "UPDATE OR ABORT `ulip_transactions` SET `portfolio_id` = ?,`id` = ?,`isin` = ?,`type` = ?,`date` = ?,`timestamp` = ?,`is_bonus` = ?,`bonus_rec_date` = ?,`units` = ?,`expense_id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`currency_code` = ?,`value` = ? WHERE `portfolio_id` = ? AND `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UlipTransactions value) {
        // Bindings 1 to 14 must stay in step with the insert adapter's bind. A change in one
        // without the other shifts values into the wrong columns.
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getId());
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        final String _tmp = AssetTransactionTypeConverter.fromTransactionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final int _tmp_3 = value.isBonus() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final String _tmp_4 = DateConverter.fromDate(value.getBonusRecDate());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        if (value.getUnits() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getUnits());
        }
        if (value.getExpenseId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getExpenseId());
        }
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        // Same embedded-Money split as on insert. Updating with a null price clears both
        // currency_code and value.
        final Money _tmp_7 = value.getPrice();
        if (_tmp_7 != null) {
          if (_tmp_7.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_7.getCurrencyCode());
          }
          if (_tmp_7.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmp_7.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The WHERE key is bound last, from the same getters used for placeholders 1 and 2.
        stmt.bindLong(15, value.getPortfolioId());
        stmt.bindLong(16, value.getId());
      }
    };
  }

  // Inserts one row inside its own transaction. If the insert throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the insert back. If the caller already holds a transaction,
  // this joins it, and the outer transaction decides whether it commits.
  @Override
  public void insertTransaction(final UlipTransactions te) {
    // Throws if the calling thread is inside a suspending Room transaction, which this blocking
    // call cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure from INSERT OR FAIL surfaces here as an exception. The finally block
      // still ends the transaction before the exception leaves the method.
      __insertionAdapterOfUlipTransactions.insert(te);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one row by key inside a transaction. The affected-row count from handle is discarded,
  // so deleting a missing row looks the same to the caller as deleting an existing one.
  @Override
  protected void deleteTransaction(final UlipTransactions te) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUlipTransactions.handle(te);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites one stored row from the object's fields inside a transaction. As with delete, the
  // count of updated rows is discarded.
  @Override
  public void updateTransaction(final UlipTransactions te) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUlipTransactions.handle(te);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All of the logic lives in the parent class. This override only puts a transaction around it,
  // so whatever the parent queries and writes for this portfolio and ISIN commits together. The
  // parent's boolean is returned unchanged, and an exception from the parent rolls everything
  // back.
  @Override
  public boolean recomputeBonusTransactions(final long portfolioId, final String isin,
      final List<UlipTransactions> transactions) {
    __db.beginTransaction();
    try {
      // The result is held in a local, and success is marked before returning. The return inside
      // try still runs endTransaction in finally, and that is where the commit happens.
      boolean _result = super.recomputeBonusTransactions(portfolioId, isin, transactions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the parent's insert logic inside one transaction and passes its StatusOr through
  // unchanged. Success is marked whenever the parent returns normally, so a non-OK StatusOr
  // returned without an exception still commits any writes the parent made before returning it.
  @Override
  public StatusOr<Long> insert(final UlipTransactions te, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      StatusOr<Long> _result = super.insert(te, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Protected wrapper. The parent's deleteInternal, with its precomputed bonus unit sum and
  // replacement bonus list, runs atomically. Nothing is returned; only an exception prevents the
  // commit.
  @Override
  protected void deleteInternal(final UlipTransactions te, final Double bonusUnitsSum,
      final List<UlipTransactions> newBonusTransactions, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      super.deleteInternal(te, bonusUnitsSum, newBonusTransactions, db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one transaction through the parent's logic inside a transaction. The Status comes back
  // unchanged, and a normal return commits whatever that logic wrote.
  @Override
  public Status delete(final UlipTransactions te, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.delete(te, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is handled in one transaction. An exception partway through undoes the
  // deletions already made for earlier items in the list.
  @Override
  public Status delete(final List<UlipTransactions> transactions, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.delete(transactions, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every transaction of one ISIN in one portfolio, using the parent's logic in a single
  // transaction. The Status is passed through.
  @Override
  public Status deleteAll(final long portfolioId, final String isin, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.deleteAll(portfolioId, isin, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The parent's edit runs in a transaction, so its reads and writes either all apply or, on an
  // exception, none do. The Status is passed through.
  @Override
  public Status edit(final UlipTransactions te, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Status _result = super.edit(te, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The parent's XIRR computation runs inside a transaction, so every query it issues runs within
  // one transaction. A null result is returned as is, and setTransactionSuccessful is still
  // called.
  @Override
  public Double getLibraryXirr(final Portfolio portfolio, final String isin,
      final Money currentValue, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Double _result = super.getLibraryXirr(portfolio, isin, currentValue, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same bracketing as getLibraryXirr for the parent's other XIRR routine. The Double, which may
  // be null, is returned unchanged.
  @Override
  public Double getNativeXirr(final Portfolio portfolio, final String isin,
      final Money currentValue, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Double _result = super.getNativeXirr(portfolio, isin, currentValue, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one transaction by its full key and returns null when no row matches. Only the first
  // cursor row is read, which is enough because (portfolio_id, id) is the key that delete and
  // update target.
  @Override
  public UlipTransactions get(final long portfolioId, final long id) {
    final String _sql = "SELECT * FROM ulip_transactions WHERE portfolio_id = ? AND id = ?";
    // acquire takes a pooled query object sized for two arguments. It must be released in the
    // finally block below so that it returns to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means there is no cancellation
    // signal. The cursor must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. getColumnIndexOrThrow
      // throws IllegalArgumentException if the table lacks a column, so a schema mismatch fails
      // here instead of producing half-filled objects.
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final UlipTransactions _result;
      // An empty result skips all mapping and yields null.
      if(_cursor.moveToFirst()) {
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        // Every nullable column is tested with isNull before it is read, so SQL NULL becomes Java
        // null rather than whatever the typed getter returns for NULL.
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // The converter also receives null when the column is NULL. What it returns in that case
        // decides the type field of the result.
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        // is_bonus is read without a null test, and any nonzero value counts as a bonus. For
        // example, stored 1 gives true, 0 gives false, and 2 also gives true.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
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
        final Money _tmpPrice;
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
        // A Money is always built, even when both columns are NULL. So getPrice on an object read
        // here is never null, even if the object that was stored had a null price.
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        // The constructor takes price before units, unlike the column order. The order is
        // portfolioId, id, isin, type, date, timestamp, isBonus, bonusRecDate, price, units,
        // expenseId, creation and last-updated timestamps.
        _result = new UlipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if mapping throws. The cursor is closed first, and then the pooled statement is
      // handed back.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row in every portfolio. The query has no ORDER BY, so SQLite does not fix the
  // row order.
  @Override
  public List<UlipTransactions> list() {
    final String _sql = "SELECT * FROM ulip_transactions";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Capacity is taken from the cursor's row count, so adding the mapped rows never grows the
      // list.
      final List<UlipTransactions> _result = new ArrayList<UlipTransactions>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty table gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final UlipTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        // Same mapping as get: nullable columns become nulls, and price is always a non-null
        // Money.
        _item = new UlipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows, across all portfolios, whose stored flag equals the bound 1 or 0. The filter
  // is an exact match even though readers treat any nonzero as true. For example, a row storing 2
  // reads as a bonus but is not returned by list(true).
  @Override
  public List<UlipTransactions> list(final boolean isBonus) {
    final String _sql = "SELECT * FROM ulip_transactions WHERE is_bonus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean is turned into the same 1/0 encoding the adapters write.
    final int _tmp = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<UlipTransactions> _result = new ArrayList<UlipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UlipTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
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
        final boolean _tmpIsBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new UlipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every transaction of one portfolio, in no fixed order because the query has no ORDER BY. An
  // unknown portfolio id gives an empty list.
  @Override
  public List<UlipTransactions> list(final long portfolioId) {
    final String _sql = "SELECT * FROM ulip_transactions WHERE portfolio_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<UlipTransactions> _result = new ArrayList<UlipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UlipTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new UlipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows for one ISIN across all portfolios, oldest timestamp first. Passing null binds NULL, and
  // since isin = NULL is never true in SQL, the result is then an empty list.
  @Override
  public List<UlipTransactions> list(final String isin) {
    final String _sql = "SELECT * FROM ulip_transactions WHERE isin = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Mapping is the same as in the other list methods. Only the SQL and its bindings differ
      // between these overloads.
      final List<UlipTransactions> _result = new ArrayList<UlipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UlipTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new UlipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both filters are exact matches: the portfolio id, and the flag as 1 or 0. There is no ORDER
  // BY, so the order is not defined.
  @Override
  public List<UlipTransactions> list(final long portfolioId, final boolean isBonus) {
    final String _sql = "SELECT * FROM ulip_transactions WHERE portfolio_id = ? AND is_bonus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    final int _tmp = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<UlipTransactions> _result = new ArrayList<UlipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UlipTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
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
        final boolean _tmpIsBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new UlipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One portfolio's transactions for one ISIN, ordered by ascending timestamp. A null isin matches
  // no rows.
  @Override
  public List<UlipTransactions> list(final long portfolioId, final String isin) {
    final String _sql = "SELECT * FROM ulip_transactions WHERE portfolio_id = ? AND isin = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<UlipTransactions> _result = new ArrayList<UlipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UlipTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
        final Date _tmpDate;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_1);
        final Timestamp _tmpTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final boolean _tmpIsBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_3 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new UlipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds the exact bonus-flag match to the portfolio and ISIN filter and keeps ascending timestamp
  // order. For example, (7, isin, true) returns only rows of portfolio 7 with is_bonus stored as
  // 1.
  @Override
  public List<UlipTransactions> list(final long portfolioId, final String isin,
      final boolean isBonus) {
    final String _sql = "SELECT * FROM ulip_transactions WHERE portfolio_id = ? AND isin = ? AND is_bonus = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 3;
    final int _tmp = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<UlipTransactions> _result = new ArrayList<UlipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UlipTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_1);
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
        final boolean _tmpIsBonus;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_4 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_5);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new UlipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Five exact-match filters. type and date are converted to their stored text before binding, so
  // a row matches only when the converters produce identical strings. A null isin, type or date,
  // or one the converters turn into null, binds NULL and matches nothing.
  @Override
  public List<UlipTransactions> list(final long portfolioId, final String isin,
      final AssetTransactionTypes type, final Date date, final boolean isBonus) {
    final String _sql = "SELECT * FROM ulip_transactions WHERE portfolio_id = ? AND isin = ? AND type = ? AND date = ? AND is_bonus = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 3;
    // Uses the same converter as the adapters, so the comparison is between equally encoded
    // strings.
    final String _tmp = AssetTransactionTypeConverter.fromTransactionType(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 4;
    // The query date goes through DateConverter.fromDate exactly as a stored date did, so equal
    // dates give equal text.
    final String _tmp_1 = DateConverter.fromDate(date);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 5;
    final int _tmp_2 = isBonus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
      final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
      final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
      final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
      final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<UlipTransactions> _result = new ArrayList<UlipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UlipTransactions _item;
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetTransactionTypes _tmpType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp_3);
        final Date _tmpDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_4);
        final Timestamp _tmpTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final boolean _tmpIsBonus;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsBonus);
        _tmpIsBonus = _tmp_6 != 0;
        final Date _tmpBonusRecDate;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBonusRecDate);
        }
        _tmpBonusRecDate = DateConverter.toDate(_tmp_7);
        final Double _tmpUnits;
        if (_cursor.isNull(_cursorIndexOfUnits)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
        }
        final Long _tmpExpenseId;
        if (_cursor.isNull(_cursorIndexOfExpenseId)) {
          _tmpExpenseId = null;
        } else {
          _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
        }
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
        final Money _tmpPrice;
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
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        _item = new UlipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The arguments are bound once, now. The query itself runs later, whenever the LiveData becomes
  // active and again each time ulip_transactions is invalidated by a write, and each run delivers
  // a fresh ordered list. A null isin yields empty lists.
  @Override
  public LiveData<List<UlipTransactions>> listLive(final long portfolioId, final String isin) {
    final String _sql = "SELECT * FROM ulip_transactions WHERE portfolio_id = ? AND isin = ? ORDER BY timestamp ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // The table-name array lists which writes trigger a rerun. false means the callable is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ulip_transactions"}, false, new Callable<List<UlipTransactions>>() {
      @Override
      public List<UlipTransactions> call() throws Exception {
        // The same bound statement is reused on every rerun. Only the cursor is closed per run;
        // the statement stays held until finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfIsBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "is_bonus");
          final int _cursorIndexOfBonusRecDate = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_rec_date");
          final int _cursorIndexOfUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "units");
          final int _cursorIndexOfExpenseId = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_id");
          final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<UlipTransactions> _result = new ArrayList<UlipTransactions>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UlipTransactions _item;
            final long _tmpPortfolioId;
            _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetTransactionTypes _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = AssetTransactionTypeConverter.toTransactionType(_tmp);
            final Date _tmpDate;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDate);
            }
            _tmpDate = DateConverter.toDate(_tmp_1);
            final Timestamp _tmpTimestamp;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_2);
            final boolean _tmpIsBonus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsBonus);
            _tmpIsBonus = _tmp_3 != 0;
            final Date _tmpBonusRecDate;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBonusRecDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfBonusRecDate);
            }
            _tmpBonusRecDate = DateConverter.toDate(_tmp_4);
            final Double _tmpUnits;
            if (_cursor.isNull(_cursorIndexOfUnits)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(_cursorIndexOfUnits);
            }
            final Long _tmpExpenseId;
            if (_cursor.isNull(_cursorIndexOfExpenseId)) {
              _tmpExpenseId = null;
            } else {
              _tmpExpenseId = _cursor.getLong(_cursorIndexOfExpenseId);
            }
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
            final Money _tmpPrice;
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
            _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
            _item = new UlipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is garbage-collected, because
      // every rerun of the LiveData needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Sums units over one portfolio and ISIN. SQL SUM skips NULL units and returns NULL when no
  // non-null value is present. For example, units 10.5, -4.0 and NULL give 6.5, while no matching
  // rows give null, not 0.
  @Override
  public Double getUnitsFromDb(final long portfolioId, final String isin) {
    final String _sql = "SELECT sum(units) FROM ulip_transactions WHERE portfolio_id = ? AND isin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Double _result;
      // An aggregate with no GROUP BY yields exactly one row, so moveToFirst succeeds and the null
      // case is reached through isNull.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getDouble(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Groups one portfolio's rows by ISIN and sums units per group; the id parameter is the
  // portfolio id. Rows with NULL isin form a group of their own and come back with a null isin.
  // For example, A with 5 and 3 units plus B with 2 gives (A, 8.0) and (B, 2.0).
  @Override
  public List<AssetUnits> listUnitsByAsset(final long id) {
    final String _sql = "SELECT isin, SUM(units) as units FROM ulip_transactions WHERE portfolio_id = ? GROUP BY isin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are read by position, 0 for isin and 1 for units, following the SELECT list.
      // Reordering that list swaps the values.
      final List<AssetUnits> _result = new ArrayList<AssetUnits>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpIsin;
        if (_cursor.isNull(0)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(0);
        }
        final Double _tmpUnits;
        if (_cursor.isNull(1)) {
          _tmpUnits = null;
        } else {
          _tmpUnits = _cursor.getDouble(1);
        }
        final AssetUnits _item = new AssetUnits(_tmpIsin,_tmpUnits);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Live form of listUnitsByAsset. It reruns the grouped sum whenever ulip_transactions changes
  // while the LiveData has active observers.
  @Override
  protected LiveData<List<AssetUnits>> listUnitsByAssetLive(final long portfolioId) {
    final String _sql = "SELECT isin, SUM(units) as units FROM ulip_transactions WHERE portfolio_id = ? GROUP BY isin";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ulip_transactions"}, false, new Callable<List<AssetUnits>>() {
      @Override
      public List<AssetUnits> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same positional reads as listUnitsByAsset. A group whose units are all NULL yields a
          // null units value.
          final List<AssetUnits> _result = new ArrayList<AssetUnits>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpIsin;
            if (_cursor.isNull(0)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(0);
            }
            final Double _tmpUnits;
            if (_cursor.isNull(1)) {
              _tmpUnits = null;
            } else {
              _tmpUnits = _cursor.getDouble(1);
            }
            final AssetUnits _item = new AssetUnits(_tmpIsin,_tmpUnits);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement bound for this portfolio is held for as long as the callable lives, and
      // returned to the pool only here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Latest transaction date across all portfolios, or null when the table is empty. SQLite sorts
  // NULL lowest, so under DESC a NULL date is returned only when every stored date is NULL. The
  // comparison is between stored values, not Date objects.
  @Override
  public Date getDateForLastTransaction() {
    final String _sql = "SELECT date FROM ulip_transactions ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Date _result;
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        // The stored text is converted back with the same DateConverter used when writing.
        _result = DateConverter.toDate(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest id stored for one portfolio, or 0 when the portfolio has none. For
  // example, ids 3, 7 and 5 give 7. Ids in other portfolios are ignored.
  @Override
  protected long getMaxId(final long portfolioId) {
    final String _sql = "SELECT id FROM ulip_transactions WHERE portfolio_id = ? ORDER BY id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        // LIMIT 1 after descending order leaves the maximum as the only row read.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list, so no type converters are registered for this DAO. The
  // converters used above are static methods called directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
