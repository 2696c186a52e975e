/*
 * Maps NpsSipTransactions objects to and from rows of the nps_sip_transactions table for Room. The
 * constructor builds three reusable statements: a 16-column insert, a delete keyed by portfolio,
 * sip and date, and a delete of every row. Each write method runs its statement inside a database
 * transaction that is marked successful only after the statement returns, so an exception ends the
 * transaction without committing. The two list methods run a SELECT, look up each column by name
 * and rebuild each row through the date, timestamp and transaction-type converters, joining
 * currency code and value into a Money price.
 */
package com.telvodor.geld.assets.nps.db;

import android.database.Cursor;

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
import com.telvodor.geld.db.converters.asset.AssetTransactionTypeConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NpsSipTransactionsDao_Impl extends NpsSipTransactionsDao {
  // Database that owns the transactions, statements and cursors; every method here goes through
  // it.
  private final RoomDatabase __db;

  // Insert statement built once in the constructor and reused by each insertInternal call.
  private final EntityInsertionAdapter<NpsSipTransactions> __insertionAdapterOfNpsSipTransactions;

  // Its handle call removes the rows matching the given object's portfolio, sip and date, not its
  // id.
  private final EntityDeletionOrUpdateAdapter<NpsSipTransactions> __deletionAdapterOfNpsSipTransactions;

  // Pooled statement for deleteAll; each use must acquire it and then release it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NpsSipTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNpsSipTransactions = new EntityInsertionAdapter<NpsSipTransactions>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a row that breaks a unique or primary-key constraint fail with an
        // exception instead of replacing the existing row. Placeholders are 1-based and follow
        // this column list, which bind must match position for position.
        return "INSERT OR ABORT INTO `nps_sip_transactions` (`sip_id`,`transaction_id`,`portfolio_id`,`id`,`isin`,`type`,`date`,`timestamp`,`is_bonus`,`bonus_rec_date`,`units`,`expense_id`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NpsSipTransactions value) {
        // Positions 1 to 4 come from primitive longs and are always bound; the nullable fields
        // below bind SQL NULL when empty.
        stmt.bindLong(1, value.getSipId());
        stmt.bindLong(2, value.getTransactionId());
        stmt.bindLong(3, value.getPortfolioId());
        stmt.bindLong(4, value.getId());
        if (value.getIsin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsin());
        }
        // The type enum, dates and timestamps are stored as text through the converters, and a
        // null converter result is written as SQL NULL.
        final String _tmp = AssetTransactionTypeConverter.fromTransactionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final String _tmp_1 = DateConverter.fromDate(value.getDate());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = TimestampConverter.fromTimestamp(value.getTimestamp());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // Booleans are stored as integers, true as 1 and false as 0; list reads any non-zero value
        // back as true.
        final int _tmp_3 = value.isBonus() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final String _tmp_4 = DateConverter.fromDate(value.getBonusRecDate());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        // Units and expenseId are boxed, so null is checked before unboxing into bindDouble or
        // bindLong, which would otherwise throw a NullPointerException.
        if (value.getUnits() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getUnits());
        }
        if (value.getExpenseId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getExpenseId());
        }
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_6);
        }

        // Money is split across two columns, currency_code at position 15 and value at 16.
        final Money _tmpPrice = value.getPrice();

        if (_tmpPrice != null) {
          if (_tmpPrice.getCurrencyCode() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPrice.getCurrencyCode());
          }
          if (_tmpPrice.getValue() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmpPrice.getValue());
          }
        } else {
          // A null price writes NULL to both columns; list always builds a Money, so such a row
          // reads back as a Money holding a null currency and a null value rather than a null
          // price.
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfNpsSipTransactions = new EntityDeletionOrUpdateAdapter<NpsSipTransactions>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on portfolio_id, sip_id and date only, so every row sharing those three
        // values is removed whatever its id.
        return "DELETE FROM `nps_sip_transactions` WHERE `portfolio_id` = ? AND `sip_id` = ? AND `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NpsSipTransactions value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getSipId());
        // The date goes through the same DateConverter as insert so the stored text compares
        // equal. A null date binds NULL, and because date = NULL is never true in SQL, no row is
        // deleted in that case.
        final String _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the whole table is emptied.
        final String _query = "DELETE FROM nps_sip_transactions";
        return _query;
      }
    };
  }

  // Inserts one row in its own transaction; setTransactionSuccessful is reached only if insert
  // returns normally, so a constraint failure ends the transaction without a commit.
  @Override
  protected void insertInternal(final NpsSipTransactions transaction) {
    // Room guard against mixing this blocking call with a suspending transaction; each method here
    // runs it before touching the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNpsSipTransactions.insert(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the matching rows in one transaction; zero matches is not an error.
  @Override
  public void delete(final NpsSipTransactions transaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNpsSipTransactions.handle(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired before the transaction starts and released in finally after
  // endTransaction, so the pooled statement goes back even when the delete throws.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns the rows for one portfolio and sip in whatever order SQLite yields, since the query
  // has no ORDER BY; no match gives an empty list, not null.
  @Override
  public List<NpsSipTransactions> list(final long portfolioId, final long sipId) {
    final String _sql = "SELECT * FROM nps_sip_transactions WHERE portfolio_id = ? AND sip_id = ?";
    // Borrows a pooled query sized for two arguments, given back by release in the finally block;
    // portfolioId binds to slot 1 and sipId to slot 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sipId);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor not to be copied into memory first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once, before the loop, so the SELECT * column order does not
      // matter; a missing column throws here.
      final int _cursorIndexOfSipId = CursorUtil.getColumnIndexOrThrow(_cursor, "sip_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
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
      // Sized from the row count so the list does not grow while it is filled.
      final List<NpsSipTransactions> _result = new ArrayList<NpsSipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsSipTransactions _item;
        final long _tmpSipId;
        _tmpSipId = _cursor.getLong(_cursorIndexOfSipId);
        final long _tmpTransactionId;
        _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
        final long _tmpPortfolioId;
        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpIsin;
        // isNull is checked before each getString so a SQL NULL becomes a Java null and the
        // converters receive null.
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
        // Units and expenseId keep NULL as null instead of relying on what getDouble or getLong
        // return for a NULL cell.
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
        // A Money is built for every row, even when both of its columns are NULL.
        _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        // Constructor arguments follow a different order from the columns: portfolioId and id come
        // first, price sits before units, and sipId and transactionId come last, so this call must
        // change with the NpsSipTransactions constructor.
        _item = new NpsSipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpSipId,_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as the filtered list, but over the whole table; an empty table gives an empty
  // list.
  @Override
  public List<NpsSipTransactions> list() {
    final String _sql = "SELECT * FROM nps_sip_transactions";
    // Zero argument slots, since this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSipId = CursorUtil.getColumnIndexOrThrow(_cursor, "sip_id");
      final int _cursorIndexOfTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_id");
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
      final List<NpsSipTransactions> _result = new ArrayList<NpsSipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NpsSipTransactions _item;
        final long _tmpSipId;
        _tmpSipId = _cursor.getLong(_cursorIndexOfSipId);
        final long _tmpTransactionId;
        _tmpTransactionId = _cursor.getLong(_cursorIndexOfTransactionId);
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
        _item = new NpsSipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpSipId,_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters to supply at runtime; the converters used above are called as
  // static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
