/*
 * Stores and reads rows of the ulip_sip_transactions table through Room. The constructor builds
 * three statement helpers on the shared RoomDatabase: an insert adapter that binds each entity
 * field to one of 16 placeholders, a delete adapter keyed on portfolio_id, sip_id and date, and a
 * reusable statement that empties the table. Every write method first asserts it is not inside a
 * suspending transaction, then runs its statement in a transaction that is marked successful only
 * after the statement returns. The two list methods run a SELECT, resolve every column index by
 * name and rebuild each row into an entity through the same converters used when binding, with
 * currency_code and value folded back into a Money price.
 */
package com.telvodor.geld.db.dao.ulips;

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
import com.telvodor.geld.db.entities.ulips.UlipSipTransactions;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UlipSipTransactionsDao_Impl extends UlipSipTransactionsDao {
  // Database that owns every statement and transaction below; all adapters are built against it in
  // the constructor.
  private final RoomDatabase __db;

  // Compiles its INSERT once per database and binds one entity per call; used only by
  // insertInternal.
  private final EntityInsertionAdapter<UlipSipTransactions> __insertionAdapterOfUlipSipTransactions;

  // Used only by delete; its WHERE clause matches on three columns rather than on id.
  private final EntityDeletionOrUpdateAdapter<UlipSipTransactions> __deletionAdapterOfUlipSipTransactions;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UlipSipTransactionsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the bind indexes 1 to 16 must stay in the same order;
    // adding or moving a column means changing both together.
    this.__insertionAdapterOfUlipSipTransactions = new EntityInsertionAdapter<UlipSipTransactions>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a row that breaks a uniqueness constraint fail with an exception
        // instead of replacing the stored row.
        return "INSERT OR ABORT INTO `ulip_sip_transactions` (`sip_id`,`transaction_id`,`portfolio_id`,`id`,`isin`,`type`,`date`,`timestamp`,`is_bonus`,`bonus_rec_date`,`units`,`expense_id`,`creation_timestamp`,`last_updated_timestamp`,`currency_code`,`value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UlipSipTransactions value) {
        // The four id fields are primitive longs, so they are bound directly with no null check;
        // each nullable field below is checked first so a missing value is stored as SQL NULL.
        stmt.bindLong(1, value.getSipId());
        stmt.bindLong(2, value.getTransactionId());
        stmt.bindLong(3, value.getPortfolioId());
        stmt.bindLong(4, value.getId());
        if (value.getIsin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsin());
        }
        // The transaction type enum is stored as the string the converter returns, and a null
        // result is stored as NULL.
        final String _tmp = AssetTransactionTypeConverter.fromTransactionType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        // Dates are stored as the text DateConverter produces, and list reads them back through
        // DateConverter.toDate, so the two must stay inverse.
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
        // The boolean goes in as 1 or 0; list treats any nonzero value as true.
        final int _tmp_3 = value.isBonus() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        final String _tmp_4 = DateConverter.fromDate(value.getBonusRecDate());
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_4);
        }
        // getUnits returns a boxed value, which is unboxed for bindDouble only after the null
        // check.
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
        // Money is spread over two columns: a price of currency code C and value 12.5 binds C to
        // column 15 and 12.5 to column 16, while a null price binds NULL to both. Because list
        // always builds a new Money, a null price written here comes back as a Money whose two
        // fields are null, not as null.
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
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    this.__deletionAdapterOfUlipSipTransactions = new EntityDeletionOrUpdateAdapter<UlipSipTransactions>(__db) {
      @Override
      public String createQuery() {
        // Every row sharing this portfolio_id, sip_id and date is deleted, not just the row with
        // this entity's id. When the date converts to null, NULL is bound and `date = NULL` is
        // never true in SQL, so no row matches.
        return "DELETE FROM `ulip_sip_transactions` WHERE `portfolio_id` = ? AND `sip_id` = ? AND `date` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UlipSipTransactions value) {
        stmt.bindLong(1, value.getPortfolioId());
        stmt.bindLong(2, value.getSipId());
        final String _tmp = DateConverter.fromDate(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // One statement reused across calls; deleteAll must acquire it and release it after each use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ulip_sip_transactions";
        return _query;
      }
    };
  }

  @Override
  protected void insertInternal(final UlipSipTransactions sipTransaction) {
    // Fails at once if called while a suspending transaction is open on this database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUlipSipTransactions.insert(sipTransaction);
      // Marked successful only after the insert returns; if it throws, endTransaction in the
      // finally block rolls back instead of committing.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UlipSipTransactions sipTransaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the DELETE and runs it; the count of deleted rows is dropped,
      // so deleting a row that does not exist passes silently.
      __deletionAdapterOfUlipSipTransactions.handle(sipTransaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in the table, across all portfolios and SIPs; the affected row count is
      // not returned.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UlipSipTransactions> list(final long portfolioId, final long sipId) {
    final String _sql = "SELECT * FROM ulip_sip_transactions WHERE portfolio_id = ? AND sip_id = ?";
    // Takes a query object with two bind slots from Room's pool; the finally block releases it so
    // it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portfolioId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sipId);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, so the order of columns in SELECT *
      // does not matter; a missing column throws here, before any row is read.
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
      // Sized to the row count; when nothing matches the loop never runs and an empty list is
      // returned, never null.
      final List<UlipSipTransactions> _result = new ArrayList<UlipSipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UlipSipTransactions _item;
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
        // A NULL type column is passed to the converter as null, and the converter decides what
        // enum value, if any, results.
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
        // is_bonus is read as a primitive with no null check, unlike the nullable columns around
        // it.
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
        // A Money is always created, even when both price columns are NULL, so the price of a
        // loaded entity is never null.
        final Money _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        // The constructor takes portfolio and row id first and the SIP and transaction ids last,
        // an order that differs from the column order, so a change to the entity constructor must
        // be mirrored here and in the other list method.
        _item = new UlipSipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpSipId,_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UlipSipTransactions> list() {
    // Reads the whole table with no filter, then maps rows exactly as the filtered list above
    // does.
    final String _sql = "SELECT * FROM ulip_sip_transactions";
    // Zero bind slots, since this SQL has no placeholders.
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
      final List<UlipSipTransactions> _result = new ArrayList<UlipSipTransactions>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UlipSipTransactions _item;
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
        final Money _tmpPrice = new Money(_tmpCurrencyCode,_tmpValue);
        // Same argument order as the filtered list; the two mappings must change together.
        _item = new UlipSipTransactions(_tmpPortfolioId,_tmpId,_tmpIsin,_tmpType,_tmpDate,_tmpTimestamp,_tmpIsBonus,_tmpBonusRecDate,_tmpPrice,_tmpUnits,_tmpExpenseId,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpSipId,_tmpTransactionId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes; every converter used here is called through a static method.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
