/*
 * Stores and reads price candles for one security in the stock_price_history_v3 table through
 * Room, with most queries filtered by isin and time_period. Writes go through an insert-or-replace
 * adapter, a delete adapter that matches rows on isin, open time and period, and two reusable
 * delete statements. Each write runs in its own transaction, which commits only if no exception
 * escapes. Reads bind their arguments, run a pooled query, and rebuild each cursor row as a
 * StockPriceHistory. The currency, period and timestamp strings pass back through the same
 * converters used when writing. Single-row readers return null when nothing matches, list readers
 * return an empty list, and the composite update delegates to the parent class inside one
 * transaction.
 */
package com.telvodor.geld.db.dao;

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
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StockPriceHistoryDao_Impl extends StockPriceHistoryDao {
  // Database handle shared by every adapter and statement below; all transactions, statement
  // acquisition and queries in this class go through it.
  private final RoomDatabase __db;

  // Writes one entity per call with INSERT OR REPLACE, so a row that clashes with an existing one
  // on a unique constraint replaces that row instead of failing the insert.
  private final EntityInsertionAdapter<StockPriceHistory> __insertionAdapterOfStockPriceHistory;

  // Deletes by matching isin, open_time and time_period only; the prices, currency and update
  // stamp of the passed entity play no part in which rows go.
  private final EntityDeletionOrUpdateAdapter<StockPriceHistory> __deletionAdapterOfStockPriceHistory;

  // One compiled statement reused across calls; a caller must acquire it before binding and
  // release it afterwards so the next call can get it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIsin;

  // Same acquire and release contract as the isin-only delete statement, but it also binds a time
  // period.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIsinAndTimePeriod;

  // Builds the write adapters and shared delete statements once, all tied to the same database, so
  // this DAO instance reuses them on every call.
  public StockPriceHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStockPriceHistory = new EntityInsertionAdapter<StockPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind positions 1 to 10 in bind below; adding or moving a
        // column means changing both together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `stock_price_history_v3` (`isin`,`currency`,`open_time`,`time_period`,`open`,`low`,`high`,`close`,`volume`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockPriceHistory value) {
        // Each nullable field is checked first and bound as SQL NULL when absent. A null boxed
        // Double passed to bindDouble would fail on unboxing.
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // Currency is stored in the converter's string form and read back with toCurrency, so both
        // directions must stay in step or stored rows stop decoding.
        final String _tmp = CurrencyConverter.fromCurrency(value.getCurrency());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The open time is stored as the converter's string, and the range queries further down
        // compare against this stored form.
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getOpenTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // This period string is the same form bound in every lookup by time_period; a change to
        // the converter would make older rows stop matching.
        final String _tmp_2 = TimePeriodV2Converter.fromTimePeriodsV2(value.getTimePeriodsV2());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getOpen() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getOpen());
        }
        if (value.getLow() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLow());
        }
        if (value.getHigh() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getHigh());
        }
        if (value.getClose() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getClose());
        }
        if (value.getVolume() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getVolume());
        }
        // The update stamp uses the same converter, and getLastUpdateTimestamp and
        // getEarliestUpdateTimestamp order rows by this stored string.
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfStockPriceHistory = new EntityDeletionOrUpdateAdapter<StockPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // If several rows share these three values, every one of them is removed, not just one.
        return "DELETE FROM `stock_price_history_v3` WHERE `isin` = ? AND `open_time` = ? AND `time_period` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StockPriceHistory value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // Bound through the same converters as the insert, so a passed entity matches only if its
        // open time and period convert to exactly the stored strings.
        final String _tmp = TimestampConverter.fromTimestamp(value.getOpenTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = TimePeriodV2Converter.fromTimePeriodsV2(value.getTimePeriodsV2());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDeleteByIsin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every period of one security in a single statement.
        final String _query = "DELETE FROM stock_price_history_v3 WHERE isin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIsinAndTimePeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the rows of one security in one period; other periods of the same security
        // stay.
        final String _query = "DELETE FROM stock_price_history_v3 WHERE isin = ? AND time_period = ?";
        return _query;
      }
    };
  }

  @Override
  protected void insertStockPriceHistory(final StockPriceHistory stockPriceHistory) {
    // Room check that rejects this blocking call when it is made inside a coroutine-based
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The insert is marked successful only after it returns; if it throws, endTransaction in the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStockPriceHistory.insert(stockPriceHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StockPriceHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which this method discards; no matching row is
      // not an error.
      __deletionAdapterOfStockPriceHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StockPriceHistory price,
      final HashMap<Long, List<? extends AssetTransactionV3>> transactionsByPortfolio,
      final AssetClassEnum assetClass, final GeldDatabase database) {
    // Runs the parent class's update, which is given the price, the per-portfolio transactions,
    // the asset class and a database. It runs inside one transaction on this database, so its
    // writes commit together or all roll back if it throws.
    __db.beginTransaction();
    try {
      super.update(price, transactionsByPortfolio, assetClass, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String isin) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIsin.acquire();
    int _argIndex = 1;
    // A null isin is bound as NULL, and in SQL `isin = NULL` is never true, so such a call deletes
    // nothing.
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of deleted rows; the count is unused here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIsin.release(_stmt);
    }
  }

  @Override
  public void delete(final String isin, final TimePeriodsV2 timePeriod) {
    __db.assertNotSuspendingTransaction();
    // Same flow as the isin-only delete: acquire, bind, run inside a transaction, then release in
    // finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIsinAndTimePeriod.acquire();
    int _argIndex = 1;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    // The period is converted with the same converter as the insert, so only rows stored with that
    // exact string are deleted.
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriod);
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
      __preparedStmtOfDeleteByIsinAndTimePeriod.release(_stmt);
    }
  }

  @Override
  public StockPriceHistory getPriceOnOrAfter(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    // A >= filter with ascending order and LIMIT 1 picks the earliest candle opening at or after
    // the given time. Example: with rows at 09:00, 10:00 and 11:00, a call with 09:30 returns the
    // 10:00 row, 10:00 returns the 10:00 row itself, and 11:30 returns null. The comparison acts
    // on the converted strings, so it follows time order only as far as that string form sorts
    // that way.
    final String _sql = "SELECT * FROM stock_price_history_v3 WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC LIMIT 1";
    // Pooled query object sized for three arguments; it is released in the finally block so it can
    // be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriod);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // If the converter gives null for the passed time, `open_time >= NULL` is never true and the
    // method returns null.
    final String _tmp_1 = TimestampConverter.fromTimestamp(openTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor must be closed on every path, which the finally block does before releasing the
    // query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the SELECT * result, which stops the read
      // early when the table no longer matches the entity's columns.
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
      final StockPriceHistory _result;
      // moveToFirst is false on an empty result, so no match gives null instead of an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
        }
        // The converter runs after the null check, so a NULL currency column reaches toCurrency as
        // null.
        final CurrencyEnum _tmpCurrency = CurrencyConverter.toCurrency(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        final Timestamp _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        final TimePeriodsV2 _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_4);
        final Double _tmpOpen;
        if (_cursor.isNull(_cursorIndexOfOpen)) {
          _tmpOpen = null;
        } else {
          // getDouble returns a primitive that is boxed here. A NULL column stays null, so a
          // missing price is not read as 0.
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        final Timestamp _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        // Arguments follow the entity constructor's order; every reader in this class builds the
        // entity in this same order.
        _result = new StockPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing after close returns the query object to the pool only once the cursor no longer
      // uses it.
      _statement.release();
    }
  }

  @Override
  public StockPriceHistory getPriceOnOrBefore(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    // Mirror of getPriceOnOrAfter: <= with descending order picks the latest candle opening at or
    // before the time. Example: with rows at 09:00, 10:00 and 11:00, a call with 10:30 returns the
    // 10:00 row, 11:00 returns the 11:00 row, and 08:00 returns null.
    final String _sql = "SELECT * FROM stock_price_history_v3 WHERE isin = ? AND time_period = ? AND open_time <= ? ORDER BY open_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriod);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = TimestampConverter.fromTimestamp(openTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The arguments are bound before this check, and the query runs only after it passes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name, so the row decoding below does not depend on the
      // table's column order.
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
      final StockPriceHistory _result;
      // An empty result means no candle at or before the time, and the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
        }
        // Decoded with the same converter used by the insert adapter, so a changed currency format
        // breaks reads of older rows.
        final CurrencyEnum _tmpCurrency = CurrencyConverter.toCurrency(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        final Timestamp _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        final TimePeriodsV2 _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_4);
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        final Timestamp _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        // Built the same way as in getPriceOnOrAfter; only the filter and the sort direction
        // differ.
        _result = new StockPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs after the cursor is closed, even when decoding a row throws.
      _statement.release();
    }
  }

  @Override
  public Timestamp getLastUpdateTimestamp(final String isin, final TimePeriodsV2 timePeriod) {
    // Reads only the stamp of the most recently updated row for this security and period. SQLite
    // sorts NULL before every value in ascending order, so under DESC rows with a NULL stamp come
    // last. Such a row is reached only when no row for the pair has a stamp.
    final String _sql = "SELECT last_updated_timestamp FROM stock_price_history_v3 WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriod);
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
        // Index 0 because the query selects a single column.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        _result = TimestampConverter.toTimestamp(_tmp_1);
      } else {
        // Null when no row exists for this isin and period; callers cannot tell this apart from a
        // stored NULL stamp.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Timestamp getEarliestUpdateTimestamp(final String isin, final TimePeriodsV2 timePeriod) {
    // Ascending order puts NULL stamps first in SQLite, so one row with a NULL stamp is the row
    // this lookup returns, ahead of every dated row.
    final String _sql = "SELECT last_updated_timestamp FROM stock_price_history_v3 WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriod);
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
        // As in getLastUpdateTimestamp, the only selected column is at index 0.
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

  @Override
  public List<StockPriceHistory> list(final String isin, final TimePeriodsV2 timePeriod) {
    // Full history for one security and period in open-time order. The result is an empty list,
    // not null, when nothing matches.
    final String _sql = "SELECT * FROM stock_price_history_v3 WHERE isin = ? AND time_period = ? ORDER BY open_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriod);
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
      // The list is sized to the row count up front. moveToNext starts before the first row, so
      // the loop visits each row once in query order.
      final List<StockPriceHistory> _result = new ArrayList<StockPriceHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockPriceHistory _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCurrency);
        }
        final CurrencyEnum _tmpCurrency = CurrencyConverter.toCurrency(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        final Timestamp _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        final TimePeriodsV2 _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_3);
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        final Timestamp _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        // Each row becomes a new entity built in the same constructor order as the single-row
        // readers.
        _item = new StockPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StockPriceHistory> listSince(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    // Like list, but it drops candles that open before the given time, and the bound is inclusive.
    // Example: with rows at 09:00, 10:00 and 11:00, a call with 10:00 returns the 10:00 and 11:00
    // rows in that order.
    final String _sql = "SELECT * FROM stock_price_history_v3 WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriod);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // If the converter gives null here, `open_time >= NULL` matches nothing and the returned list
    // is empty.
    final String _tmp_1 = TimestampConverter.fromTimestamp(openTimestamp);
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
      // Sized to the row count; when the range is empty, the loop below never runs and an empty
      // list is returned.
      final List<StockPriceHistory> _result = new ArrayList<StockPriceHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StockPriceHistory _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCurrency);
        }
        final CurrencyEnum _tmpCurrency = CurrencyConverter.toCurrency(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        final Timestamp _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        final TimePeriodsV2 _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_4);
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
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        final Timestamp _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        _item = new StockPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
        // Rows are appended in ascending open time, the order the query guarantees.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every converter in this class is called through static methods, so no converter
  // instances have to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
