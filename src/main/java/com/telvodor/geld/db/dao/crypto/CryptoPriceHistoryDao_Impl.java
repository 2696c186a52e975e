/*
 * Reads and writes candle-style price rows (open, low, high, close, volume) in the
 * crypto_price_history table on top of a Room database, keyed by isin, period and open time. Every
 * write runs in its own database transaction; every read binds its arguments, runs one query, and
 * maps each cursor row back into a CryptoPriceHistory through the currency, timestamp and
 * time-period converters. Timestamps and periods are stored as converter text, so every comparison
 * and sort on them follows the text's order. The constructor builds the insert, delete-by-entity
 * and two delete-by-key statements once; the methods reuse them for the lifetime of the instance.
 * update defers to the parent class's logic but wraps it in one transaction.
 */
package com.telvodor.geld.db.dao.crypto;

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
import com.telvodor.geld.db.entities.crypto.CryptoPriceHistory;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract CryptoPriceHistoryDao against one RoomDatabase; the database passed to
 * the constructor is the only one any method touches.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CryptoPriceHistoryDao_Impl extends CryptoPriceHistoryDao {
  // Database every statement and query runs against; also owns the transactions opened by each
  // method.
  private final RoomDatabase __db;

  // Prepared insert for whole entities; reused by insertCryptoPriceHistory for every call.
  private final EntityInsertionAdapter<CryptoPriceHistory> __insertionAdapterOfCryptoPriceHistory;

  // Prepared delete that matches an entity by isin, open time and period only, so two objects that
  // differ only in prices delete the same row.
  private final EntityDeletionOrUpdateAdapter<CryptoPriceHistory> __deletionAdapterOfCryptoPriceHistory;

  // Reusable compiled statement that removes every row for one isin, across all periods.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable compiled statement that removes the rows for one isin in one period only.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Builds all four statements up front; none of them is compiled against the database until first
  // used.
  public CryptoPriceHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCryptoPriceHistory = new EntityInsertionAdapter<CryptoPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing one under the table's
        // constraints replaces it instead of failing, so re-inserting a candle overwrites its old
        // prices.
        return "INSERT OR REPLACE INTO `crypto_price_history` (`isin`,`currency`,`open_time`,`time_period`,`open`,`low`,`high`,`close`,`volume`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the ten placeholders in the same order as the column list above; moving a column in
      // the SQL without moving its bind here would write values into the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, CryptoPriceHistory value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // Enum and Timestamp fields are stored as the converter's string, and a null result from
        // the converter is stored as SQL NULL rather than failing.
        final String _tmp = CurrencyConverter.fromCurrency(value.getCurrency());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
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
        // The price and volume fields are boxed Doubles, so a missing value is kept as NULL in the
        // table instead of becoming 0.0.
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
        final String _tmp_3 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfCryptoPriceHistory = new EntityDeletionOrUpdateAdapter<CryptoPriceHistory>(__db) {
      @Override
      public String createQuery() {
        // Matches on the three identifying columns; a null in any of them binds NULL, and since
        // NULL never equals anything in SQL, such an entity deletes nothing.
        return "DELETE FROM `crypto_price_history` WHERE `isin` = ? AND `open_time` = ? AND `time_period` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CryptoPriceHistory value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // The open time must convert to exactly the same text the insert wrote, otherwise the
        // equality test finds no row.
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
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Drops the whole history of one isin; with a null isin no row matches and nothing is
        // removed.
        final String _query = "DELETE FROM crypto_price_history WHERE isin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Narrower than the single-argument form: rows for the same isin in other periods survive.
        final String _query = "DELETE FROM crypto_price_history WHERE isin = ? AND time_period = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one row; the parameter name is kept as it stands, but it carries a crypto
  // price row.
  @Override
  protected void insertCryptoPriceHistory(final CryptoPriceHistory stockPriceHistory) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the single insert commit atomically; endTransaction in finally rolls
    // it back when setTransactionSuccessful was not reached because insert threw.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCryptoPriceHistory.insert(stockPriceHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose isin, open time and period equal the given entity's; prices and currency
  // are ignored.
  @Override
  public void delete(final CryptoPriceHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the entity and runs the delete; the affected-row count it produces is not
      // returned to the caller.
      __deletionAdapterOfCryptoPriceHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void update(final CryptoPriceHistory price,
      final HashMap<Long, List<? extends AssetTransactionV3>> assetTransactions,
      final AssetClassEnum assetClassEnum, final GeldDatabase database) {
    // If super.update throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every write the parent made through this database, so a partial update is never kept.
    __db.beginTransaction();
    try {
      super.update(price, assetTransactions, assetClassEnum, database);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every period of one isin in a single transaction.
  @Override
  public void delete(final String isin) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it must be released after use so the next
    // caller can reuse it instead of compiling a new one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // A null isin binds SQL NULL, which matches no row, so delete(null) is a harmless no-op rather
    // than wiping the table.
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    // Binding happens before the transaction begins; only the execution itself is inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction inside finally, so the statement returns to the pool even
      // when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Deletes one isin's rows for one period; both arguments must be non-null for any row to match.
  @Override
  public void delete(final String isin, final TimePeriodsV2 timePeriod) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    int _argIndex = 1;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    // The period is converted with the same converter the insert used, so the text compared here
    // matches what is stored.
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
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // Returns the first row at or after the given open time for one isin and period, or null when
  // there is none.
  @Override
  public CryptoPriceHistory getPriceOnOrAfter(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    // With stored open times A < B < C, a request for a time between A and B returns B, a request
    // for exactly B returns B, and one after C returns null; the order is the text order of the
    // converted timestamps.
    final String _sql = "SELECT * FROM crypto_price_history WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC LIMIT 1";
    // The pooled query is sized for exactly three arguments, matching the three placeholders;
    // release in finally returns it to the pool.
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
    // The open time is compared as converter text, not as a number, so results depend on the
    // stored format sorting in time order.
    final String _tmp_1 = TimestampConverter.fromTimestamp(openTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // Checks that the call is not made inside Room's suspending transaction before reading on this
    // thread.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal; the cursor must
    // be closed, which the finally block does.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; any missing column throws
      // instead of reading a wrong column.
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
      final CryptoPriceHistory _result;
      // LIMIT 1 means at most one row; when moveToFirst finds none the method returns null instead
      // of an empty entity.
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
        // Each column is read as nullable text first and then passed to its converter, so a NULL
        // column reaches the converter as null.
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
        // Constructor arguments follow the column order used by the insert; reordering the
        // constructor's parameters would silently swap fields.
        _result = new CryptoPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are both released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Mirror of getPriceOnOrAfter: returns the latest row at or before the given open time, or null.
  @Override
  public CryptoPriceHistory getPriceOnOrBefore(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    // Descending order with LIMIT 1 picks the closest earlier candle; with stored times A < B < C,
    // a request between B and C returns B, and one before A returns null.
    final String _sql = "SELECT * FROM crypto_price_history WHERE isin = ? AND time_period = ? AND open_time <= ? ORDER BY open_time DESC LIMIT 1";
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
    // Same text conversion as in the insert, so an exact match on a stored open time is included
    // by the less-or-equal test.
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
      final CryptoPriceHistory _result;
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
        // The single row is mapped the same way as in getPriceOnOrAfter; both methods must change
        // together if the table's columns change.
        _result = new CryptoPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest last-updated value among one isin's rows in one period, or null when no
  // row matches.
  @Override
  public Timestamp getLastUpdateTimestamp(final String isin, final TimePeriodsV2 timePeriod) {
    // Only one column is selected, so the cursor has exactly one column and it is read by position
    // 0 rather than by name.
    final String _sql = "SELECT last_updated_timestamp FROM crypto_price_history WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp DESC LIMIT 1";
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
        // A stored NULL is passed to the converter as null; the result is whatever the converter
        // returns for null.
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

  // Returns the smallest last-updated value for one isin and period; SQLite sorts NULLs first in
  // ascending order, so a row with no last-updated value wins over any real time.
  @Override
  public Timestamp getEarliestUpdateTimestamp(final String isin, final TimePeriodsV2 timePeriod) {
    // Same filter as getLastUpdateTimestamp with the sort reversed; both compare the stored
    // converter text.
    final String _sql = "SELECT last_updated_timestamp FROM crypto_price_history WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp ASC LIMIT 1";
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
        // An empty result gives null, exactly as a matching row whose value converts to null
        // would, so callers cannot tell those two cases apart.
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

  // Returns every row of one isin and period in ascending open-time order; with no match it
  // returns an empty list, never null.
  @Override
  public List<CryptoPriceHistory> list(final String isin, final TimePeriodsV2 timePeriod) {
    // No limit is applied, so the whole series for that isin and period is loaded into memory at
    // once.
    final String _sql = "SELECT * FROM crypto_price_history WHERE isin = ? AND time_period = ? ORDER BY open_time ASC";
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
      // The list is sized from the cursor's row count so it does not grow while rows are added.
      final List<CryptoPriceHistory> _result = new ArrayList<CryptoPriceHistory>(_cursor.getCount());
      // moveToNext starts before the first row, so each matching row is visited once, in the
      // query's order.
      while (_cursor.moveToNext()) {
        final CryptoPriceHistory _item;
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
        // Rows are appended in cursor order, which keeps the list sorted by open time as the query
        // returned it.
        _item = new CryptoPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like list, but keeps only rows whose open time is at or after the given time; with stored
  // times A < B < C and a request between A and B, the result is [B, C].
  @Override
  public List<CryptoPriceHistory> listSince(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    // A null open time binds NULL, and since any comparison with NULL is not true, the result is
    // then empty.
    final String _sql = "SELECT * FROM crypto_price_history WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC";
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
      // Capacity again comes from the cursor count; an empty match yields an empty list rather
      // than null.
      final List<CryptoPriceHistory> _result = new ArrayList<CryptoPriceHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CryptoPriceHistory _item;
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
        // Same per-row mapping as list; the two loops must stay in step with the table's columns.
        _item = new CryptoPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally keeps the query pool usable
      // after an exception.
      _cursor.close();
      _statement.release();
    }
  }

  // No converter instances are required because every converter here is called through static
  // methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
