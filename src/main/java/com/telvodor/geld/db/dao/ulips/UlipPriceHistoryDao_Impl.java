/*
 * Stores and reads open, low, high, close and volume rows in the ulip_price_history table through
 * a Room database. Currency, time period and timestamps are converted to and from text by static
 * converters. The constructor sets up an insert adapter, a three-column delete adapter and two
 * reusable delete statements, and each write method uses them inside its own transaction. update
 * runs the logic inherited from UlipPriceHistoryDao inside one transaction. Each read binds isin,
 * period and sometimes an open time, runs a pooled query, maps the row or rows into
 * UlipPriceHistory objects, and closes and releases everything in finally.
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

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.TimePeriodV2Converter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.ulips.UlipPriceHistory;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The constructor assigns every field once and never reassigns it. Shared statements are handed
 * out by acquire and must come back through release, which each delete method does in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UlipPriceHistoryDao_Impl extends UlipPriceHistoryDao {
  // Every method opens its transactions and queries on this database, and the adapters and shared
  // statements below are tied to the same instance.
  private final RoomDatabase __db;

  // Writes a whole UlipPriceHistory row with INSERT OR REPLACE. A row that collides with an
  // existing unique key replaces the old row instead of failing.
  private final EntityInsertionAdapter<UlipPriceHistory> __insertionAdapterOfUlipPriceHistory;

  // Deletes rows matched only by isin, open_time and time_period. The currency, prices, volume and
  // last update of the passed entity play no part in the match.
  private final EntityDeletionOrUpdateAdapter<UlipPriceHistory> __deletionAdapterOfUlipPriceHistory;

  // Reusable statement that removes every row for one isin across all time periods.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIsin;

  // Reusable statement that removes one isin's rows for a single time period and leaves the other
  // periods of that isin untouched.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIsinAndPeriod;

  // Only builds the SQL holders. Each adapter and shared statement compiles its query lazily on
  // first use, so nothing runs against the database here.
  public UlipPriceHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUlipPriceHistory = new EntityInsertionAdapter<UlipPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // Ten placeholders in table column order. bind below must fill positions 1 to 10 in
        // exactly this order, so adding or moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `ulip_price_history` (`isin`,`currency`,`open_time`,`time_period`,`open`,`low`,`high`,`close`,`volume`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UlipPriceHistory value) {
        // A null field is bound as SQL NULL rather than skipped, so every placeholder is always
        // filled. The same pattern repeats for each column below.
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // Currency is stored as whatever text the converter returns for it. A null from the
        // converter is bound as NULL.
        final String _tmp = CurrencyConverter.fromCurrency(value.getCurrency());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Open time is stored as converter text. The >= and <= filters in the queries below
        // compare bound converter text against these stored values, so both sides must come from
        // the same converter.
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getOpenTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = TimePeriodV2Converter.fromTimePeriodsV2(value.getTimePeriodsV2());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // The getters return boxed Double, so a price can be missing. The null check avoids
        // unboxing null, which would throw NullPointerException.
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
        // Last update time goes to position 10, the final column of the insert.
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfUlipPriceHistory = new EntityDeletionOrUpdateAdapter<UlipPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // Equality on three columns. If the entity's isin, open time or period binds as NULL, that
        // comparison is never true in SQL, so no row is deleted.
        return "DELETE FROM `ulip_price_history` WHERE `isin` = ? AND `open_time` = ? AND `time_period` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UlipPriceHistory value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // Open time goes through the same converter as on insert so that the text can compare
        // equal to what was stored.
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
        // With a null isin the bound NULL equals nothing, so this statement deletes no rows.
        final String _query = "DELETE FROM ulip_price_history WHERE isin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIsinAndPeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The period is compared as converter text, so it matches only rows written with the same
        // converted value.
        final String _query = "DELETE FROM ulip_price_history WHERE isin = ? AND time_period = ?";
        return _query;
      }
    };
  }

  // Wraps the single insert in a transaction. setTransactionSuccessful is reached only if insert
  // returns, so when insert throws, endTransaction in finally rolls the write back.
  @Override
  protected void insertStockPriceHistory(final UlipPriceHistory ulipPriceHistory) {
    // Room's guard against this blocking call running from a coroutine context inherited from a
    // suspending transaction. In that case it throws instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUlipPriceHistory.insert(ulipPriceHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UlipPriceHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but the count is dropped here. Deleting a row
      // that is not in the table is a silent no-op.
      __deletionAdapterOfUlipPriceHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited update logic with the same arguments inside one transaction. Whatever it
  // writes through this database commits together, or is rolled back together if it throws.
  // Transactions begun on this database during the call nest inside this one, so nothing commits
  // until this endTransaction runs.
  @Override
  public void update(final UlipPriceHistory price,
      final HashMap<Long, List<? extends AssetTransactionV3>> transactionsByPortfolio,
      final AssetClassEnum assetClass, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      super.update(price,transactionsByPortfolio,assetClass,database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the isin's rows for all periods. The statement is acquired and bound before the
  // transaction opens, and it is released in finally after endTransaction.
  @Override
  public void delete(final String isin) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIsin.acquire();
    // Placeholder positions start at 1, matching the single ? in the query.
    int _argIndex = 1;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release returns the statement to its shared slot. If it were skipped, the slot would stay
      // marked in use and later calls would compile fresh statements instead of reusing it.
      __preparedStmtOfDeleteByIsin.release(_stmt);
    }
  }

  // Same acquire, bind, run, release sequence as the isin-only delete, with the period bound as
  // text at position 2. Example: if one isin has rows under two periods, deleting with one period
  // leaves the other period's rows in place.
  @Override
  public void delete(final String isin, final TimePeriodsV2 timePeriod) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIsinAndPeriod.acquire();
    int _argIndex = 1;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    _argIndex = 2;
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
      __preparedStmtOfDeleteByIsinAndPeriod.release(_stmt);
    }
  }

  // Returns the earliest row at or after openTimestamp for the isin and period, or null if there
  // is none. Example with stored open times T1 < T2 < T3: a query time equal to T2 returns the T2
  // row, a time between T1 and T2 also returns T2, and a time after T3 returns null.
  @Override
  public UlipPriceHistory getPriceOnOrAfter(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    final String _sql = "SELECT * FROM ulip_price_history WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC LIMIT 1";
    // Pooled query sized for three arguments. It goes back to Room's pool through release in
    // finally, after the cursor is closed.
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
    __db.assertNotSuspendingTransaction();
    // The false flag tells Room not to copy the cursor into memory. No cancellation signal is
    // passed, so the query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws IllegalArgumentException instead of reading the wrong field.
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
      final UlipPriceHistory _result;
      // LIMIT 1 allows at most one row. moveToFirst is false on an empty result, which makes the
      // method return null rather than an empty entity.
      if (_cursor.moveToFirst()) {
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
        // The numeric columns are checked with isNull first because Cursor.getDouble gives no
        // reliable null signal. Without the check, a missing price could come back as a number
        // such as 0.0.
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
        // Constructor arguments follow the table column order: isin, currency, open time, period,
        // open, low, high, close, volume, last update.
        _result = new UlipPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released to the pool, on every path, including
      // when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Mirror of getPriceOnOrAfter using <= and descending order, so it returns the latest row at or
  // before openTimestamp. With open times T1 < T2 < T3: a time between T2 and T3 returns T2, a
  // time equal to T1 returns T1, and a time before T1 returns null.
  @Override
  public UlipPriceHistory getPriceOnOrBefore(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    // DESC together with LIMIT 1 picks the row nearest to the bound from below.
    final String _sql = "SELECT * FROM ulip_price_history WHERE isin = ? AND time_period = ? AND open_time <= ? ORDER BY open_time DESC LIMIT 1";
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
      final UlipPriceHistory _result;
      // Row mapping is identical to getPriceOnOrAfter, so a column change must be applied to both
      // methods and to list and listSince.
      if (_cursor.moveToFirst()) {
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
        _result = new UlipPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads only the last_updated_timestamp column, highest first, so it returns the newest update
  // time for the isin and period, or null when no row exists. The ordering is over the stored
  // text, so it follows time order only as far as the converter's text sorts chronologically.
  @Override
  public Timestamp getLastUpdateTimestamp(final String isin, final TimePeriodsV2 timePeriod) {
    final String _sql = "SELECT last_updated_timestamp FROM ulip_price_history WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp DESC LIMIT 1";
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
      // Descending order puts NULL last in SQLite, so a NULL update time is returned only if every
      // matching row has one.
      if (_cursor.moveToFirst()) {
        final String _tmp_1;
        // Index 0 is read directly because the query selects a single column. A NULL cell is
        // handed to the converter as a null string.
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

  // Same as getLastUpdateTimestamp but in ascending order, giving the oldest update time. SQLite
  // sorts NULL before any value in ascending order, so one row with a NULL update time wins here
  // even when other rows have times.
  @Override
  public Timestamp getEarliestUpdateTimestamp(final String isin, final TimePeriodsV2 timePeriod) {
    final String _sql = "SELECT last_updated_timestamp FROM ulip_price_history WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp ASC LIMIT 1";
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
      if (_cursor.moveToFirst()) {
        final String _tmp_1;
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

  // Returns every row for the isin and period, oldest open time first. When nothing matches, the
  // result is an empty list, not null.
  @Override
  public List<UlipPriceHistory> list(final String isin, final TimePeriodsV2 timePeriod) {
    final String _sql = "SELECT * FROM ulip_price_history WHERE isin = ? AND time_period = ? ORDER BY open_time ASC";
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
      // The list is sized up front from getCount, so it holds the whole result without growing.
      final List<UlipPriceHistory> _result = new ArrayList<UlipPriceHistory>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once,
      // including the first.
      while(_cursor.moveToNext()) {
        final UlipPriceHistory _item;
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
        _item = new UlipPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like list, but keeps only rows whose open time is at or after openTimestamp, bound included.
  // With open times T1 < T2 < T3 and a bound equal to T2, it returns the T2 row and then the T3
  // row.
  @Override
  public List<UlipPriceHistory> listSince(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    final String _sql = "SELECT * FROM ulip_price_history WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC";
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
    // If the converter yields null for the given time, NULL is bound, and open_time >= NULL is
    // never true, so the list comes back empty.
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
      final List<UlipPriceHistory> _result = new ArrayList<UlipPriceHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UlipPriceHistory _item;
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
        _item = new UlipPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converter classes because every converter above is called through static methods.
  // No converter instances need to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
