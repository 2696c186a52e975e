/*
 * Stores and reads ETF price records in the etf_price_history_v2 table. Each record holds open,
 * low, high, close and volume for one ISIN, time period and open time, plus a last-update stamp.
 * Writes go through prebuilt adapters or reusable shared statements, each wrapped in a begin,
 * mark-successful and end transaction, so a thrown exception rolls the transaction back. Reads
 * bind their arguments into a pooled query, walk a cursor and rebuild entities one column at a
 * time. Currency, time period and both timestamps pass through static converter methods in both
 * directions, so every filter and ORDER BY on open_time or last_updated_timestamp compares the
 * converter output as stored.
 */
package com.telvodor.geld.db.dao.etfs;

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
import com.telvodor.geld.db.entities.etfs.EtfPriceHistory;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Concrete implementation of the abstract EtfPriceHistoryDao. Every method except update first
 * asserts that it is not running inside a suspending transaction, because each of them blocks the
 * calling thread on the database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EtfPriceHistoryDao_Impl extends EtfPriceHistoryDao {
  // Database that owns the connection, the transactions and the statement pools used by every
  // method here.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert; it compiles the INSERT OR REPLACE
  // text below and binds one entity per call.
  private final EntityInsertionAdapter<EtfPriceHistory> __insertionAdapterOfEtfPriceHistory;

  // Matches a row only by isin, open_time and time_period, so the entity's currency, prices and
  // stamps play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<EtfPriceHistory> __deletionAdapterOfEtfPriceHistory;

  // Compiled once and shared between calls. Each call acquires it, binds a fresh ISIN and releases
  // it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Uses the same reuse scheme, but is narrowed to one time period so rows of other periods for
  // the same ISIN survive.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithTimePeriod;

  public EtfPriceHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEtfPriceHistory = new EntityInsertionAdapter<EtfPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing row on a unique constraint of the
        // table makes SQLite delete the old row and write this one instead of failing. Saving a
        // record again under conflicting key values therefore overwrites it rather than throwing.
        return "INSERT OR REPLACE INTO `etf_price_history_v2` (`isin`,`currency`,`open_time`,`time_period`,`open`,`low`,`high`,`close`,`volume`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EtfPriceHistory value) {
        // Placeholders are 1-based and follow the column list above: isin 1, currency 2, open_time
        // 3, time_period 4, open to close 5 to 8, volume 9, last update 10. Reordering either side
        // silently shifts values into the wrong columns.
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // The enum is stored as the converter's string. When the converter returns null, the
        // column gets SQL NULL.
        final String _tmp = CurrencyConverter.fromCurrency(value.getCurrency());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // open_time is written in the converter's string form, the same form the range queries
        // below bind, so stored and queried values are compared in one representation.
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
        // The price getters return boxed Double. Passing a null one to bindDouble would unbox it
        // and throw NullPointerException, so a missing price or volume is stored as NULL instead.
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
        // The last-update stamp is converted like open_time, which makes the ORDER BY in the two
        // stamp queries compare values of one form.
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfEtfPriceHistory = new EntityDeletionOrUpdateAdapter<EtfPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // If any of the three key fields is null, it binds NULL. Since NULL = NULL is never true
        // in SQL, such an entity deletes nothing.
        return "DELETE FROM `etf_price_history_v2` WHERE `isin` = ? AND `open_time` = ? AND `time_period` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EtfPriceHistory value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // Uses the same conversion as the insert, so for a row saved through this class the bound
        // string equals the stored one and the match succeeds.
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
    // Unlike the adapters, these statements take raw arguments that each delete method binds
    // itself before executing.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM etf_price_history_v2 WHERE isin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWithTimePeriod = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM etf_price_history_v2 WHERE isin = ? AND time_period = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one record in its own transaction. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back. When called inside an outer
  // transaction, nothing commits until that outer transaction ends successfully.
  @Override
  protected void insertStockPriceHistory(final EtfPriceHistory etfPriceHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEtfPriceHistory.insert(etfPriceHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the single row keyed like the given entity. The affected row count from handle is
  // dropped, so deleting a row that is not there is silently a no-op.
  @Override
  public void delete(final EtfPriceHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfEtfPriceHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited update logic inside one transaction on this database. If super.update
  // throws, setTransactionSuccessful is never reached, and endTransaction rolls back the writes
  // made on this connection during the call.
  @Override
  public void update(final EtfPriceHistory price,
      final HashMap<Long, List<? extends AssetTransactionV3>> transactionsByPortfolio,
      final AssetClassEnum assetClass, final GeldDatabase database) {
    // Unlike every other method here, this one begins the transaction without the
    // suspending-transaction assertion.
    __db.beginTransaction();
    try {
      super.update(price, transactionsByPortfolio, assetClass, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row of the ISIN across all time periods. A null isin binds NULL, which matches
  // no row, so nothing is removed.
  @Override
  public void delete(final String isin) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts. The finally block ends the transaction
    // first and only then releases the statement, so the statement is never handed to another
    // caller while still in use here.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes the rows of one ISIN in one time period only. If either argument, or the period's
  // converted string, is null, the equality never holds and nothing is deleted.
  @Override
  public void delete(final String isin, final TimePeriodsV2 timePeriod) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithTimePeriod.acquire();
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
      __preparedStmtOfDeleteWithTimePeriod.release(_stmt);
    }
  }

  // Returns the first record at or after the given open time for this ISIN and period, or null
  // when none exists.
  @Override
  public EtfPriceHistory getPriceOnOrAfter(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    // Ascending order plus LIMIT 1 picks the smallest open_time not below the argument. With rows
    // at t1 < t2 < t3, a query at t2 returns the t2 row, a query between t1 and t2 also returns
    // t2, and a query after t3 returns null.
    final String _sql = "SELECT * FROM etf_price_history_v2 WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC LIMIT 1";
    // Takes a pooled query object sized for three arguments. The release in finally hands it back
    // to the pool, so no reference to it may outlive this call.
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
    // Queries with no cancellation signal. The cursor is closed before the pooled statement is
    // released, in the finally block, whether mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name makes the column order of SELECT * irrelevant. If any of the
      // ten columns is missing from the table, an exception is thrown before any row is read.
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
      final EtfPriceHistory _result;
      // LIMIT 1 leaves at most one row, and an empty cursor yields null rather than an exception.
      if (_cursor.moveToFirst()) {
        final String _tmpIsin;
        // isNull is checked before each getter so that NULL columns come back as null fields, not
        // as default values.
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
        // The converter receives null for a NULL column, and whatever it returns becomes the
        // entity's currency.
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
        // The constructor arguments must keep this order. Swapping two Double arguments, such as
        // low and high, would still compile but put values into the wrong fields.
        _result = new EtfPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Mirror of getPriceOnOrAfter: returns the latest record not after the given open time, or null.
  @Override
  public EtfPriceHistory getPriceOnOrBefore(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    // Descending order plus LIMIT 1 returns the greatest open_time not above the argument. With
    // rows at t1 < t2 < t3, a query between t2 and t3 gives the t2 row, a query at t3 gives t3,
    // and a query before t1 gives null.
    final String _sql = "SELECT * FROM etf_price_history_v2 WHERE isin = ? AND time_period = ? AND open_time <= ? ORDER BY open_time DESC LIMIT 1";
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
    // The assertion comes after binding but before the query touches the database.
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
      final EtfPriceHistory _result;
      // At most one row is expected, so only the first position is read and no loop is needed.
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
        // The same column-to-argument order as in getPriceOnOrAfter; the two mappings must be
        // changed together.
        _result = new EtfPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the greatest last-update stamp among rows of this ISIN and period. SQLite sorts NULL
  // below every value, so in this descending order NULL stamps come last and are returned only
  // when no row has a stamp. An empty match also yields null, and the caller cannot tell the two
  // cases apart.
  @Override
  public Timestamp getLastUpdateTimestamp(final String isin, final TimePeriodsV2 timePeriod) {
    final String _sql = "SELECT last_updated_timestamp FROM etf_price_history_v2 WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp DESC LIMIT 1";
    // The query has two arguments, matching the two placeholders for isin and time_period.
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
        // Only one column is selected, so its index is always 0 and no lookup by name is needed.
        if (_cursor.isNull(0)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(0);
        }
        // A NULL stamp is passed to the converter as null, and its result is returned unchanged.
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

  // Returns the smallest last-update stamp among rows of this ISIN and period, or null when no row
  // matches.
  @Override
  public Timestamp getEarliestUpdateTimestamp(final String isin, final TimePeriodsV2 timePeriod) {
    // NULL sorts first in ascending order. A single row with a NULL stamp therefore makes this
    // return null even when other rows carry stamps.
    final String _sql = "SELECT last_updated_timestamp FROM etf_price_history_v2 WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp ASC LIMIT 1";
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
      // An empty cursor falls through to null, the same value a NULL stamp produces.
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

  // Returns all rows for the ISIN and period in ascending open_time. The list is never null; it is
  // empty when nothing matches or when either argument binds NULL.
  @Override
  public List<EtfPriceHistory> list(final String isin, final TimePeriodsV2 timePeriod) {
    final String _sql = "SELECT * FROM etf_price_history_v2 WHERE isin = ? AND time_period = ? ORDER BY open_time ASC";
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
      // The capacity comes from getCount, so the list never has to grow. moveToNext starts before
      // the first row, which lets the loop visit each row exactly once and skip entirely on an
      // empty cursor.
      final List<EtfPriceHistory> _result = new ArrayList<EtfPriceHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EtfPriceHistory _item;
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
        // Each row becomes a new entity, and the list holds them in cursor order, earliest open
        // time first.
        _item = new EtfPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same as list, but keeps only rows whose open_time is at or after the argument. The bound is
  // inclusive, so a row opening exactly at the argument is included.
  @Override
  public List<EtfPriceHistory> listSince(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    final String _sql = "SELECT * FROM etf_price_history_v2 WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC";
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
    // A null openTimestamp that the converter maps to null binds NULL. The comparison is then
    // never true, and the result is an empty list.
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
      // Rows arrive in ascending open_time, so the list runs from the given start time forward.
      final List<EtfPriceHistory> _result = new ArrayList<EtfPriceHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EtfPriceHistory _item;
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
        // The entity is built from the same column mapping as list; both must change if the table
        // gains or loses a column.
        _item = new EtfPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every conversion in this class is a static method call, so the
  // database does not have to supply any converter instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
