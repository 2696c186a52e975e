/*
 * Stores and reads price bars for a fund in the mutual_fund_price_history_v2 table. Each row holds
 * open, low, high, close and volume for one isin, open time and time period, plus the time it was
 * last updated. The constructor builds two entity adapters and two reusable delete statements on
 * the shared RoomDatabase once, and the write methods drive them inside
 * beginTransaction/endTransaction. The read methods bind their arguments into pooled queries and
 * rebuild each cursor row into a MutualFundPriceHistory. Currency, time period and timestamps
 * cross the boundary as text through the static converters in both directions, so a row written
 * and read back passes through the same pair of conversions.
 */
package com.telvodor.geld.db.dao.mutual_funds;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.TimePeriodV2Converter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract DAO over one RoomDatabase. Every instance method except update first
 * calls assertNotSuspendingTransaction, so callers must not be inside a suspending transaction
 * when they use it. The method update is different because it only wraps the parent's logic in a
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MutualFundPriceHistoryDao_Impl extends MutualFundPriceHistoryDao {
  // Database that owns the transactions and that every adapter and statement below was built
  // against. All writes and queries in this class go through it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE. Its compiled statement is reused across calls to
  // insertStockPriceHistory.
  private final EntityInsertionAdapter<MutualFundPriceHistory> __insertionAdapterOfMutualFundPriceHistory;

  // Deletes one entity by matching isin, open_time and time_period. The other columns of the
  // passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<MutualFundPriceHistory> __deletionAdapterOfMutualFundPriceHistory;

  // Reusable statement that deletes every row of one isin, across all time periods. It is acquired
  // and released around each call to delete(String).
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that deletes the rows of one isin for a single time period. Rows of the
  // same isin under other periods stay in place.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Nothing here touches the database yet. Each adapter and statement only records its SQL, which
  // is compiled the first time it is used.
  public MutualFundPriceHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A row that collides with an existing one on a uniqueness constraint replaces it instead of
    // failing. Writing the same bar twice therefore leaves one row, carrying the newer values.
    this.__insertionAdapterOfMutualFundPriceHistory = new EntityInsertionAdapter<MutualFundPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders, bound in this column order by bind below. Adding a column means
        // changing both the SQL and the bind indices together.
        return "INSERT OR REPLACE INTO `mutual_fund_price_history_v2` (`isin`,`currency`,`open_time`,`time_period`,`open`,`low`,`high`,`close`,`volume`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity into placeholders 1 to 10. Every nullable value is checked first, so a
      // missing field becomes SQL NULL instead of throwing.
      @Override
      public void bind(SupportSQLiteStatement statement, MutualFundPriceHistory entity) {
        if (entity.getIsin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIsin());
        }
        // Currency is stored as the converter's text. A null result from the converter is written
        // as NULL.
        final String _tmp = CurrencyConverter.fromCurrency(entity.getCurrency());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // open_time is stored as text, not as a number. Later range queries therefore compare
        // these strings, not instants.
        final String _tmp_1 = TimestampConverter.fromTimestamp(entity.getOpenTimestamp());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        final String _tmp_2 = TimePeriodV2Converter.fromTimePeriodsV2(entity.getTimePeriodsV2());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // getOpen returns a boxed Double and is read twice, once for the null check and once for
        // the bind. For example, a bar with open null and close 12.5 binds NULL at 5 and 12.5 at
        // 8.
        if (entity.getOpen() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getOpen());
        }
        if (entity.getLow() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getLow());
        }
        if (entity.getHigh() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getHigh());
        }
        if (entity.getClose() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getClose());
        }
        if (entity.getVolume() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getVolume());
        }
        // Placeholder 10 holds the last-updated time, converted the same way as open_time.
        final String _tmp_3 = TimestampConverter.fromTimestamp(entity.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
      }
    };
    // Only the three key-like columns appear in the WHERE clause. An entity whose prices differ
    // from the stored row still deletes it if isin, open time and period match.
    this.__deletionAdapterOfMutualFundPriceHistory = new EntityDeletionOrUpdateAdapter<MutualFundPriceHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mutual_fund_price_history_v2` WHERE `isin` = ? AND `open_time` = ? AND `time_period` = ?";
      }

      // Binds in the order of the WHERE clause: isin at 1, open time at 2 and period at 3. It does
      // not follow the insert column order, which puts currency second.
      @Override
      public void bind(SupportSQLiteStatement statement, MutualFundPriceHistory entity) {
        // An isin of null binds NULL, and since isin = NULL is never true in SQL, such an entity
        // deletes nothing.
        if (entity.getIsin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIsin());
        }
        // Open time must go through the same converter as on insert, because otherwise the text
        // would not equal the stored value and no row would match.
        final String _tmp = TimestampConverter.fromTimestamp(entity.getOpenTimestamp());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final String _tmp_1 = TimePeriodV2Converter.fromTimePeriodsV2(entity.getTimePeriodsV2());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
      }
    };
    // Deletes on isin alone. This removes every period's bars for the fund in one statement.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mutual_fund_price_history_v2 WHERE isin = ?";
        return _query;
      }
    };
    // Adds the period to the filter so only one series of the fund is cleared.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mutual_fund_price_history_v2 WHERE isin = ? AND time_period = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one bar inside a transaction. If the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back.
  @Override
  protected void insertStockPriceHistory(final MutualFundPriceHistory stockPriceHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Takes the adapter's compiled statement, binds the entity through bind above and executes
      // it.
      __insertionAdapterOfMutualFundPriceHistory.insert(stockPriceHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row that shares this entity's isin, open time and period. When no such row exists,
  // nothing changes and no error is raised.
  @Override
  public void delete(final MutualFundPriceHistory mutualFundPriceHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity into the deletion statement and runs it.
      __deletionAdapterOfMutualFundPriceHistory.handle(mutualFundPriceHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the parent's update logic in one transaction, so every write that logic makes through
  // this database commits together or, if it throws, none of them does. Unlike the other methods,
  // it makes no suspending-transaction check.
  @Override
  public void update(final MutualFundPriceHistory mutualFundPriceHistory,
      final HashMap<Long, List<? extends AssetTransactionV3>> transactions,
      final AssetClassEnum assetClass, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      // Runs the parent's own update logic. If this call throws, the finally block ends the
      // transaction without marking it successful.
      super.update(mutualFundPriceHistory, transactions, assetClass, db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all stored bars for one isin, whatever their period or open time.
  @Override
  public void delete(final String isin) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement. It must be returned with release, which the finally
    // block does even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null isin binds NULL, which matches no rows, so the call then deletes nothing.
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    // Binding happens before the transaction opens. Only executeUpdateDelete runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes the bars of one isin for one time period. The arguments are bound at index 1 for the
  // isin and index 2 for the period.
  @Override
  public void delete(final String isin, final TimePeriodsV2 timePeriodsV2) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    // The period is converted to the same text the insert adapter stores. A null period, or a
    // converter result of null, binds NULL and matches nothing.
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodsV2);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // Returns the earliest bar of this isin and period whose open time is at or after the given
  // time, or null if there is none. With bars at t1 < t2 < t3, a query time between t1 and t2
  // returns t2, a query time equal to t2 also returns t2, and a query time after t3 returns null.
  @Override
  public MutualFundPriceHistory getPriceOnOrAfter(final String isin,
      final TimePeriodsV2 timePeriodV2, final Timestamp specificTimestamp) {
    // The >= comparison and the ascending order work on the converted text of open_time. They
    // follow time order only as far as that text sorts chronologically.
    final String _sql = "SELECT * FROM mutual_fund_price_history_v2 WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC LIMIT 1";
    // Takes a pooled query object with room for three arguments. It goes back to the pool through
    // release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodV2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The query time is converted exactly as stored open times are, so the text comparison is like
    // against like. A null timestamp binds NULL, and then no row satisfies open_time >= NULL.
    final String _tmp_1 = TimestampConverter.fromTimestamp(specificTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The check runs after binding but before any database access.
    __db.assertNotSuspendingTransaction();
    // The false and null arguments ask for neither a copied cursor nor a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name, not assumed from the SELECT * order. A column missing from
      // the table throws here instead of silently reading the wrong column.
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfOpenTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time");
      final int _cursorIndexOfTimePeriodsV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_period");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final MutualFundPriceHistory _result;
      // LIMIT 1 leaves at most one row. An empty result skips to the else branch and returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final CurrencyEnum _tmpCurrency;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
        }
        // Each text column is read as null or string first, then handed to its converter. The
        // entity therefore receives whatever the converter yields for NULL.
        _tmpCurrency = CurrencyConverter.toCurrency(_tmp_2);
        final Timestamp _tmpOpenTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final TimePeriodsV2 _tmpTimePeriodsV2;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_4);
        final Double _tmpOpen;
        if (_cursor.isNull(_cursorIndexOfOpen)) {
          _tmpOpen = null;
        } else {
          _tmpOpen = _cursor.getDouble(_cursorIndexOfOpen);
        }
        final Double _tmpLow;
        if (_cursor.isNull(_cursorIndexOfLow)) {
          _tmpLow = null;
        } else {
          _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
        }
        final Double _tmpHigh;
        if (_cursor.isNull(_cursorIndexOfHigh)) {
          _tmpHigh = null;
        } else {
          _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
        }
        final Double _tmpClose;
        if (_cursor.isNull(_cursorIndexOfClose)) {
          _tmpClose = null;
        } else {
          _tmpClose = _cursor.getDouble(_cursorIndexOfClose);
        }
        final Double _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        // The constructor takes the ten values in table column order, matching the insert
        // adapter's binding order.
        _result = new MutualFundPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including when the
      // mapping above throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Mirror of getPriceOnOrAfter: it returns the latest bar of this isin and period that opened at
  // or before the given time. With bars at t1 < t2 < t3, a query time between t2 and t3 returns
  // t2, and a query time before t1 returns null.
  @Override
  public MutualFundPriceHistory getPriceOnOrBefore(final String isin,
      final TimePeriodsV2 timePeriodV2, final Timestamp specificTimestamp) {
    // The descending order plus LIMIT 1 picks the closest bar not after the query time. It
    // compares converted text, just as the on-or-after query does.
    final String _sql = "SELECT * FROM mutual_fund_price_history_v2 WHERE isin = ? AND time_period = ? AND open_time <= ? ORDER BY open_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodV2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // A null timestamp binds NULL, so no row satisfies open_time <= NULL and the method returns
    // null.
    final String _tmp_1 = TimestampConverter.fromTimestamp(specificTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfOpenTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time");
      final int _cursorIndexOfTimePeriodsV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_period");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final MutualFundPriceHistory _result;
      // If no bar precedes the time, moveToFirst fails and the result is null rather than an
      // exception.
      if(_cursor.moveToFirst()) {
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final CurrencyEnum _tmpCurrency;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
        }
        _tmpCurrency = CurrencyConverter.toCurrency(_tmp_2);
        final Timestamp _tmpOpenTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final TimePeriodsV2 _tmpTimePeriodsV2;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_4);
        final Double _tmpOpen;
        if (_cursor.isNull(_cursorIndexOfOpen)) {
          _tmpOpen = null;
        } else {
          _tmpOpen = _cursor.getDouble(_cursorIndexOfOpen);
        }
        final Double _tmpLow;
        if (_cursor.isNull(_cursorIndexOfLow)) {
          _tmpLow = null;
        } else {
          _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
        }
        final Double _tmpHigh;
        if (_cursor.isNull(_cursorIndexOfHigh)) {
          _tmpHigh = null;
        } else {
          _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
        }
        final Double _tmpClose;
        if (_cursor.isNull(_cursorIndexOfClose)) {
          _tmpClose = null;
        } else {
          _tmpClose = _cursor.getDouble(_cursorIndexOfClose);
        }
        final Double _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        // The row is rebuilt column by column, exactly as in getPriceOnOrAfter. A change to the
        // entity's fields must be made in every read method of this class.
        _result = new MutualFundPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the newest last_updated_timestamp among this isin's bars for one period. It returns
  // null when the series is empty.
  @Override
  public Timestamp getLastUpdateTimestamp(final String isin, final TimePeriodsV2 timePeriodV2) {
    // Only one column is selected, so the cursor is read by position 0, not by name. In SQLite a
    // descending order puts NULL values last, so a non-null time is preferred when one exists.
    final String _sql = "SELECT last_updated_timestamp FROM mutual_fund_price_history_v2 WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodV2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // Only the first row matters. LIMIT 1 already keeps the result set to that row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Timestamp _result;
      if(_cursor.moveToFirst()) {
        final String _tmp_1;
        // A null value in the newest row gives a null result, the same as an empty table. Callers
        // cannot tell these two cases apart.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        _result = TimestampConverter.toTimestamp(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the oldest last_updated_timestamp among this isin's bars for one period. It returns
  // null when there are none.
  @Override
  public Timestamp getEarliestUpdateTimestamp(final String isin, final TimePeriodsV2 timePeriodV2) {
    // In SQLite an ascending order puts NULL first. So if any row in the series has a null
    // last_updated_timestamp, that row is picked and the method returns null.
    final String _sql = "SELECT last_updated_timestamp FROM mutual_fund_price_history_v2 WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    // The period goes through the same converter used on insert, so it matches the stored text
    // exactly.
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodV2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Timestamp _result;
      if(_cursor.moveToFirst()) {
        final String _tmp_1;
        // The same position-0 read as in getLastUpdateTimestamp, since only one column was
        // selected.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        // A null string is handed to the converter unchanged. The result is whatever the converter
        // produces for null.
        _result = TimestampConverter.toTimestamp(_tmp_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every bar of one isin and period, oldest open time first. It gives an empty list, not
  // null, when there are none.
  @Override
  public List<MutualFundPriceHistory> list(final String isin, final TimePeriodsV2 timePeriodV2) {
    // No time filter and no limit. The whole series is loaded into memory at once.
    final String _sql = "SELECT * FROM mutual_fund_price_history_v2 WHERE isin = ? AND time_period = ? ORDER BY open_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    // A null period or isin makes the WHERE clause match nothing, so the list comes back empty.
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodV2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfOpenTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time");
      final int _cursorIndexOfTimePeriodsV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_period");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The list is sized from the cursor's row count before iterating, so it does not need to
      // grow while filling.
      final List<MutualFundPriceHistory> _result = new ArrayList<MutualFundPriceHistory>(_cursor.getCount());
      // moveToNext starts before the first row, so each row is visited exactly once. An empty
      // cursor skips the loop.
      while(_cursor.moveToNext()) {
        final MutualFundPriceHistory _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final CurrencyEnum _tmpCurrency;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrency);
        }
        _tmpCurrency = CurrencyConverter.toCurrency(_tmp_1);
        final Timestamp _tmpOpenTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final TimePeriodsV2 _tmpTimePeriodsV2;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_3);
        final Double _tmpOpen;
        if (_cursor.isNull(_cursorIndexOfOpen)) {
          _tmpOpen = null;
        } else {
          _tmpOpen = _cursor.getDouble(_cursorIndexOfOpen);
        }
        final Double _tmpLow;
        if (_cursor.isNull(_cursorIndexOfLow)) {
          _tmpLow = null;
        } else {
          _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
        }
        final Double _tmpHigh;
        if (_cursor.isNull(_cursorIndexOfHigh)) {
          _tmpHigh = null;
        } else {
          _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
        }
        final Double _tmpClose;
        if (_cursor.isNull(_cursorIndexOfClose)) {
          _tmpClose = null;
        } else {
          _tmpClose = _cursor.getDouble(_cursorIndexOfClose);
        }
        final Double _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        // Each row becomes a new entity in the order the query returned it. The list therefore
        // stays sorted by the text order of open_time.
        _item = new MutualFundPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the bars of one isin and period that opened at or after sinceTimestamp, in ascending
  // order. This is getPriceOnOrAfter without the LIMIT: with bars at t1 < t2 < t3 and since equal
  // to t2, it returns t2 and t3.
  @Override
  public List<MutualFundPriceHistory> listSince(final String isin, final TimePeriodsV2 timePeriodV2,
      final Timestamp sinceTimestamp) {
    // The bound is inclusive, so a bar opening exactly at sinceTimestamp is part of the result.
    final String _sql = "SELECT * FROM mutual_fund_price_history_v2 WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodV2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // A null sinceTimestamp binds NULL, no row passes open_time >= NULL, and the list comes back
    // empty instead of holding the full series.
    final String _tmp_1 = TimestampConverter.fromTimestamp(sinceTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfOpenTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "open_time");
      final int _cursorIndexOfTimePeriodsV2 = CursorUtil.getColumnIndexOrThrow(_cursor, "time_period");
      final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
      final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
      final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
      final int _cursorIndexOfClose = CursorUtil.getColumnIndexOrThrow(_cursor, "close");
      final int _cursorIndexOfVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "volume");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // The list is sized from the cursor's row count, as in list.
      final List<MutualFundPriceHistory> _result = new ArrayList<MutualFundPriceHistory>(_cursor.getCount());
      // Every matching row is mapped in query order. The returned list keeps the ascending
      // open-time order.
      while(_cursor.moveToNext()) {
        final MutualFundPriceHistory _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final CurrencyEnum _tmpCurrency;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
        }
        _tmpCurrency = CurrencyConverter.toCurrency(_tmp_2);
        final Timestamp _tmpOpenTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final TimePeriodsV2 _tmpTimePeriodsV2;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_4);
        final Double _tmpOpen;
        if (_cursor.isNull(_cursorIndexOfOpen)) {
          _tmpOpen = null;
        } else {
          _tmpOpen = _cursor.getDouble(_cursorIndexOfOpen);
        }
        final Double _tmpLow;
        if (_cursor.isNull(_cursorIndexOfLow)) {
          _tmpLow = null;
        } else {
          _tmpLow = _cursor.getDouble(_cursorIndexOfLow);
        }
        final Double _tmpHigh;
        if (_cursor.isNull(_cursorIndexOfHigh)) {
          _tmpHigh = null;
        } else {
          _tmpHigh = _cursor.getDouble(_cursorIndexOfHigh);
        }
        final Double _tmpClose;
        if (_cursor.isNull(_cursorIndexOfClose)) {
          _tmpClose = null;
        } else {
          _tmpClose = _cursor.getDouble(_cursorIndexOfClose);
        }
        final Double _tmpVolume;
        if (_cursor.isNull(_cursorIndexOfVolume)) {
          _tmpVolume = null;
        } else {
          _tmpVolume = _cursor.getDouble(_cursorIndexOfVolume);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        // The constructor arguments follow the same ten-column order as everywhere else in this
        // class.
        _item = new MutualFundPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both released even if a converter throws partway
      // through the rows.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes that need instances. Every conversion in this class is a static
  // call on the converter classes themselves.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
