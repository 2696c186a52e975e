/*
 * Stores and reads bar-style price rows (open, low, high, close, volume) in the
 * nps_price_history_v2 table through a Room database, with each query selecting rows by isin and
 * time period. Writes bind an NpsPriceHistory's fields to positional parameters and turn currency,
 * timestamps and time period into strings with the static converter classes. Reads reverse the
 * same conversions, column by column, into new entities. Every write method wraps its work in a
 * transaction on the shared RoomDatabase, so a failure leaves no partial change. The query methods
 * open no transaction of their own and first check that no suspending transaction is active.
 * Timestamps are stored as converter strings, so every range filter and ORDER BY on open_time or
 * last_updated_timestamp compares those strings, not numeric times.
 */
package com.telvodor.geld.db.dao.nps;

import android.database.Cursor;

import androidx.annotation.NonNull;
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
import com.telvodor.geld.db.entities.nps.NpsPriceHistory;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract NpsPriceHistoryDao against one RoomDatabase. All fields are final and
 * set in the constructor. The only per-call resources are pooled statements and cursors, and each
 * method acquires and releases its own before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NpsPriceHistoryDao_Impl extends NpsPriceHistoryDao {
  // Database that every adapter, shared statement and query below runs against. Its
  // beginTransaction and endTransaction calls bracket each write method.
  private final RoomDatabase __db;

  // Writes one entity with INSERT OR REPLACE. If an insert clashes with an existing unique or
  // primary key, the old row is replaced instead of a constraint error being raised.
  private final EntityInsertionAdapter<NpsPriceHistory> __insertionAdapterOfNpsPriceHistory;

  // Deletes one row matched on isin, open_time and time_period. The entity's price, currency and
  // flag fields play no part in the match.
  private final EntityDeletionOrUpdateAdapter<NpsPriceHistory> __deletionAdapterOfNpsPriceHistory;

  // Removes every row for one isin across all time periods.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Removes the rows for one isin in a single time period. Rows of other periods for the same isin
  // stay.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Builds the four write helpers once. Each supplies its SQL only through createQuery. The shared
  // statements compile that SQL on first acquire and then reuse the compiled form on later calls.
  public NpsPriceHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL and bind fills its placeholders from one entity. The adapter
    // reuses its compiled statement across inserts.
    this.__insertionAdapterOfNpsPriceHistory = new EntityInsertionAdapter<NpsPriceHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list fixes the bind indices used below. Index 1 is
        // is_price_history_nsdl_updated, 2 isin, 3 currency, 4 open_time, 5 time_period, 6 to 10
        // open, low, high, close and volume, and 11 last_updated_timestamp. Reordering either side
        // without the other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `nps_price_history_v2` (`is_price_history_nsdl_updated`,`isin`,`currency`,`open_time`,`time_period`,`open`,`low`,`high`,`close`,`volume`,`last_updated_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per inserted entity. All eleven placeholders are bound on every call, so no
      // value from a previous entity can carry over into the next row.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final NpsPriceHistory entity) {
        // The flag is stored as INTEGER: true as 1 and false as 0. getFirstNsdlUpdatedPriceHistory
        // binds the same encoding when it filters on this column.
        final int _tmp = entity.isPriceHistoryNsdlUpdated() ? 1 : 0;
        statement.bindLong(1, _tmp);
        // A null isin is written as SQL NULL. Such a row is never found by the isin = ? lookups
        // and deletes below, because NULL = NULL is not true in SQL.
        if (entity.getIsin() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIsin());
        }
        // The converter decides the stored text for the currency. Whenever it returns null, the
        // column gets NULL instead of a string.
        final String _tmp_1 = CurrencyConverter.fromCurrency(entity.getCurrency());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // The stored open_time text is what the >= and <= range queries and the open_time sorts
        // compare. Two timestamps therefore order correctly only if their converted strings order
        // the same way.
        final String _tmp_2 = TimestampConverter.fromTimestamp(entity.getOpenTimestamp());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // Reads and deletes must pass the same enum value so the converter yields identical text
        // for the time_period = ? match.
        final String _tmp_3 = TimePeriodV2Converter.fromTimePeriodsV2(entity.getTimePeriodsV2());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_3);
        }
        // getOpen returns a boxed value. Checking for null first keeps bindDouble from unboxing
        // null, which would throw NullPointerException, and stores a missing price as NULL.
        if (entity.getOpen() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getOpen());
        }
        // Low, high and close below follow the same boxed-null pattern as open, so each price
        // column can be NULL on its own.
        if (entity.getLow() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLow());
        }
        if (entity.getHigh() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getHigh());
        }
        if (entity.getClose() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getClose());
        }
        // Volume also goes through bindDouble, so fractional volumes are kept, and reads fetch it
        // back with getDouble.
        if (entity.getVolume() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getVolume());
        }
        // last_updated_timestamp uses the same converter as open_time. getLastUpdateTimestamp and
        // getEarliestUpdateTimestamp order by this string form.
        final String _tmp_4 = TimestampConverter.fromTimestamp(entity.getLastUpdatedTimestamp());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_4);
        }
      }
    };
    // Deletes by entity. Only the three matching columns are bound, in the order of the WHERE
    // clause.
    this.__deletionAdapterOfNpsPriceHistory = new EntityDeletionOrUpdateAdapter<NpsPriceHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // If any of the three bound values is NULL the comparison is never true, so the call
        // deletes nothing and raises no error.
        return "DELETE FROM `nps_price_history_v2` WHERE `isin` = ? AND `open_time` = ? AND `time_period` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final NpsPriceHistory entity) {
        // Here isin is placeholder 1, whereas in the insert statement it is placeholder 2. Each
        // adapter's indices follow only its own SQL.
        if (entity.getIsin() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIsin());
        }
        // open_time must convert to exactly the text stored on insert for a match. Both paths use
        // TimestampConverter.fromTimestamp, and time period below likewise uses the insert's
        // converter.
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
    // Shared statement for delete(String). Its single isin parameter is rebound on every call
    // after acquire.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM nps_price_history_v2 WHERE isin = ?";
        return _query;
      }
    };
    // Shared statement for delete(String, TimePeriodsV2), with two placeholders: isin first and
    // time_period second.
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM nps_price_history_v2 WHERE isin = ? AND time_period = ?";
        return _query;
      }
    };
  }

  // Begins a transaction, inserts, marks the transaction successful and always ends it. If insert
  // throws, the success mark is skipped and endTransaction rolls the insert back. Being protected,
  // it is not reachable by callers outside the package and class hierarchy.
  @Override
  protected void insertNpsPriceHistory(final NpsPriceHistory npsPriceHistory) {
    // Throws when called from a context inherited from a suspending transaction, which this
    // blocking path must not use. Checking before beginTransaction means no transaction is left
    // open when it fails.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE means a key conflict does not make this call throw; the conflicting row is
      // overwritten instead.
      __insertionAdapterOfNpsPriceHistory.insert(npsPriceHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The adapter's handle returns the number of rows deleted, but this method discards it. Callers
  // cannot tell whether a row was actually removed.
  @Override
  public void delete(final NpsPriceHistory npsPriceHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNpsPriceHistory.handle(npsPriceHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited update logic inside one transaction on __db, so statements it issues on
  // this database commit together or not at all. Nested beginTransaction calls, such as the one in
  // insertNpsPriceHistory, join this outer transaction. Unlike the other write methods, it does
  // not call assertNotSuspendingTransaction itself.
  @Override
  public void update(final NpsPriceHistory newPriceHistory,
      final HashMap<Long, List<? extends AssetTransactionV3>> allPortfoliosTransaction,
      final AssetClassEnum assetClass, final GeldDatabase db) {
    // The transaction opens before delegating, so everything the inherited logic does on this
    // database runs inside it.
    __db.beginTransaction();
    try {
      // If the inherited body throws, or any nested transaction inside it ends without being
      // marked successful, the whole outer transaction rolls back at endTransaction.
      super.update(newPriceHistory, allPortfoliosTransaction, assetClass, db);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all rows for the isin in one transaction. A null isin binds NULL and matches nothing.
  @Override
  public void delete(final String isin) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The matching release in finally must run on every path
    // so the next call can reuse the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    // Binding happens before the transaction starts; only the execute step runs inside it.
    __db.beginTransaction();
    try {
      // The affected-row count returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and also runs when execute throws, returning the
      // statement to the shared slot.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Same flow as delete(String), narrowed by time period. For example, deleting isin X with one
  // period leaves X's rows of every other period in place.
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
    // Converted with the same converter used on insert, so the text matches what stored rows hold
    // for that period. A null result binds NULL and deletes nothing.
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

  // Returns the earliest row for the isin and period whose open_time is at or after the given
  // time, or null. With rows opening at t1 < t2 < t3: asking with t2 returns the t2 row, a time
  // between t2 and t3 returns the t3 row, and a time after t3 returns null.
  @Override
  public NpsPriceHistory getPriceOnOrAfter(final String isin, final TimePeriodsV2 timePeriodsV2,
      final Timestamp openTimestamp) {
    final String _sql = "SELECT * FROM nps_price_history_v2 WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC LIMIT 1";
    // Takes a pooled query object sized for three arguments. The release in finally returns it to
    // the pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Placeholders are filled in the order isin, time_period, open_time, which matches the WHERE
    // clause.
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodsV2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // If the timestamp converts to null, NULL is bound and open_time >= NULL is never true, so the
    // method returns null.
    final String _tmp_1 = TimestampConverter.fromTimestamp(openTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The check comes after binding and just before the read, so a failure here leaves only the
    // pooled statement to clean up.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned rather than a copied one. null passes no cancellation
    // signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The columns of SELECT * are resolved by name. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so a dropped or renamed column fails here
      // instead of a field being read from the wrong place.
      final int _cursorIndexOfIsPriceHistoryNsdlUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_history_nsdl_updated");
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
      final NpsPriceHistory _result;
      // moveToFirst is false for an empty result, which yields null. LIMIT 1 means at most one row
      // is mapped.
      if (_cursor.moveToFirst()) {
        final boolean _tmpIsPriceHistoryNsdlUpdated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHistoryNsdlUpdated);
        // Any nonzero stored integer reads as true, not just 1.
        _tmpIsPriceHistoryNsdlUpdated = _tmp_2 != 0;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final com.telvodor.geld.enums.CurrencyEnum _tmpCurrency;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCurrency);
        }
        // The converter receives null when the column is NULL, and whatever it returns becomes the
        // entity's currency.
        _tmpCurrency = CurrencyConverter.toCurrency(_tmp_3);
        final Timestamp _tmpOpenTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final TimePeriodsV2 _tmpTimePeriodsV2;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_5);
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
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        // Constructor argument order differs from column order: the flag, read first from the
        // cursor, is passed last.
        _result = new NpsPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp,_tmpIsPriceHistoryNsdlUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released. This happens when a row is
      // found, when none is found, and when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Mirror of getPriceOnOrAfter, looking backwards: returns the latest row whose open_time is at
  // or before the given time. With rows at t1 < t2 < t3, a time between t1 and t2 returns the t1
  // row, t2 returns the t2 row, and a time before t1 returns null.
  @Override
  public NpsPriceHistory getPriceOnOrBefore(final String isin, final TimePeriodsV2 timePeriodsV2,
      final Timestamp openTimestamp) {
    // DESC with LIMIT 1 picks the greatest open_time string that still satisfies the <= bound.
    final String _sql = "SELECT * FROM nps_price_history_v2 WHERE isin = ? AND time_period = ? AND open_time <= ? ORDER BY open_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodsV2);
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
      final int _cursorIndexOfIsPriceHistoryNsdlUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_history_nsdl_updated");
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
      final NpsPriceHistory _result;
      // Same column mapping as getPriceOnOrAfter. A null result means no row for this isin and
      // period opens at or before the given time.
      if (_cursor.moveToFirst()) {
        final boolean _tmpIsPriceHistoryNsdlUpdated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHistoryNsdlUpdated);
        _tmpIsPriceHistoryNsdlUpdated = _tmp_2 != 0;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final com.telvodor.geld.enums.CurrencyEnum _tmpCurrency;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCurrency);
        }
        _tmpCurrency = CurrencyConverter.toCurrency(_tmp_3);
        final Timestamp _tmpOpenTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        // toTimestamp is the inverse of the converter used on insert, so the entity's open time is
        // rebuilt from the stored text.
        _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final TimePeriodsV2 _tmpTimePeriodsV2;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_5);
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
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        _result = new NpsPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp,_tmpIsPriceHistoryNsdlUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the greatest last_updated_timestamp among the isin's rows for one period, or null when
  // there are none. Only that single column is read, not the whole row.
  @Override
  public Timestamp getLastUpdateTimestamp(final String isin,
      final TimePeriodsV2 timePeriodsV2) {
    // SQLite sorts NULL below every other value. With DESC, a NULL timestamp comes last and is
    // returned only when every matching row holds NULL.
    final String _sql = "SELECT last_updated_timestamp FROM nps_price_history_v2 WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodsV2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Timestamp _result;
      // Null comes back when no row matches. It can also come back when the top row's column is
      // NULL, depending on what the converter returns for null.
      if (_cursor.moveToFirst()) {
        final Timestamp _tmp_1;
        final String _tmp_2;
        // Index 0 works because the query selects exactly one column.
        if (_cursor.isNull(0)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(0);
        }
        _tmp_1 = TimestampConverter.toTimestamp(_tmp_2);
        _result = _tmp_1;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the smallest last_updated_timestamp for the isin and period, or null when no row
  // matches.
  @Override
  public Timestamp getEarliestUpdateTimestamp(final String isin, final TimePeriodsV2 timePeriod) {
    // With ASC, any row whose last_updated_timestamp is NULL sorts first. A single such row makes
    // the converter receive null instead of the earliest real timestamp.
    final String _sql = "SELECT last_updated_timestamp FROM nps_price_history_v2 WHERE isin = ? AND time_period = ? ORDER BY last_updated_timestamp ASC LIMIT 1";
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
        final Timestamp _tmp_1;
        final String _tmp_2;
        if (_cursor.isNull(0)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(0);
        }
        _tmp_1 = TimestampConverter.toTimestamp(_tmp_2);
        _result = _tmp_1;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for the isin and period, oldest open_time first. No match gives an empty
  // list, never null.
  @Override
  public List<NpsPriceHistory> list(final String isin, final TimePeriodsV2 timePeriod) {
    // The result is chronological only as far as the open_time strings sort chronologically.
    final String _sql = "SELECT * FROM nps_price_history_v2 WHERE isin = ? AND time_period = ? ORDER BY open_time ASC";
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
      final int _cursorIndexOfIsPriceHistoryNsdlUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_history_nsdl_updated");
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
      // Capacity is presized from getCount, the number of matched rows.
      final List<NpsPriceHistory> _result = new ArrayList<NpsPriceHistory>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext visits each row once, starting
      // with the first. An empty result skips the loop entirely.
      while (_cursor.moveToNext()) {
        final NpsPriceHistory _item;
        final boolean _tmpIsPriceHistoryNsdlUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPriceHistoryNsdlUpdated);
        _tmpIsPriceHistoryNsdlUpdated = _tmp_1 != 0;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final com.telvodor.geld.enums.CurrencyEnum _tmpCurrency;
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
        // Each row becomes a new entity, and items are appended in cursor order, keeping the ORDER
        // BY sequence.
        _item = new NpsPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp,_tmpIsPriceHistoryNsdlUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Like list, but with an inclusive lower bound on open_time. For rows at t1 < t2 < t3, passing
  // t2 returns the t2 and t3 rows in that order.
  @Override
  public List<NpsPriceHistory> listSince(final String isin, final TimePeriodsV2 timePeriod,
      final Timestamp openTimestamp) {
    final String _sql = "SELECT * FROM nps_price_history_v2 WHERE isin = ? AND time_period = ? AND open_time >= ? ORDER BY open_time ASC";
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
    // If the timestamp converts to null, NULL is bound and no row satisfies open_time >= NULL, so
    // an empty list is returned.
    final String _tmp_1 = TimestampConverter.fromTimestamp(openTimestamp);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsPriceHistoryNsdlUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_history_nsdl_updated");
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
      // The list holds exactly the rows at or after the bound, so its size equals getCount.
      final List<NpsPriceHistory> _result = new ArrayList<NpsPriceHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NpsPriceHistory _item;
        final boolean _tmpIsPriceHistoryNsdlUpdated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHistoryNsdlUpdated);
        _tmpIsPriceHistoryNsdlUpdated = _tmp_2 != 0;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final com.telvodor.geld.enums.CurrencyEnum _tmpCurrency;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCurrency);
        }
        _tmpCurrency = CurrencyConverter.toCurrency(_tmp_3);
        final Timestamp _tmpOpenTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final TimePeriodsV2 _tmpTimePeriodsV2;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_5);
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
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        _item = new NpsPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp,_tmpIsPriceHistoryNsdlUpdated);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the greatest open_time for the isin and period, or null. It does not look
  // at is_price_history_nsdl_updated.
  @Override
  public NpsPriceHistory getLatestPriceHistory(final String isin,
      final TimePeriodsV2 timePeriodsV2) {
    // Same ordering as getPriceOnOrBefore but without a time bound, so the newest bar of the
    // period wins.
    final String _sql = "SELECT * FROM nps_price_history_v2 WHERE isin = ? AND time_period = ? ORDER BY open_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodsV2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsPriceHistoryNsdlUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_history_nsdl_updated");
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
      final NpsPriceHistory _result;
      // Only the first row of the DESC order is mapped; older rows are never read.
      if (_cursor.moveToFirst()) {
        final boolean _tmpIsPriceHistoryNsdlUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPriceHistoryNsdlUpdated);
        _tmpIsPriceHistoryNsdlUpdated = _tmp_1 != 0;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final com.telvodor.geld.enums.CurrencyEnum _tmpCurrency;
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
        _result = new NpsPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp,_tmpIsPriceHistoryNsdlUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs exactly the same SQL as getLatestPriceHistory, so it returns the row with the greatest
  // open_time whatever its is_price_history_nsdl_updated value. Both methods give identical
  // results for the same arguments.
  @Override
  public NpsPriceHistory getLastNsdlUpdatedPriceHistory(final String isin,
      final TimePeriodsV2 timePeriodsV2) {
    final String _sql = "SELECT * FROM nps_price_history_v2 WHERE isin = ? AND time_period = ? ORDER BY open_time DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodsV2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsPriceHistoryNsdlUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_history_nsdl_updated");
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
      final NpsPriceHistory _result;
      // The returned entity's flag is whatever that newest row stores, so callers must check it
      // themselves if they need it.
      if (_cursor.moveToFirst()) {
        final boolean _tmpIsPriceHistoryNsdlUpdated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPriceHistoryNsdlUpdated);
        _tmpIsPriceHistoryNsdlUpdated = _tmp_1 != 0;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final com.telvodor.geld.enums.CurrencyEnum _tmpCurrency;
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
        _result = new NpsPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp,_tmpIsPriceHistoryNsdlUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the earliest row for the isin and period whose flag equals the given boolean, or null.
  // Passing true finds the first row stored with 1; passing false finds the first row stored with
  // 0.
  @Override
  public NpsPriceHistory getFirstNsdlUpdatedPriceHistory(final String isin,
      final TimePeriodsV2 timePeriodsV2, final boolean isPriceHistoryNsdlUpdated) {
    // ASC with LIMIT 1 picks the smallest open_time among rows that pass all three filters.
    final String _sql = "SELECT * FROM nps_price_history_v2 WHERE isin = ? AND time_period = ? AND is_price_history_nsdl_updated = ? ORDER BY open_time ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    _argIndex = 2;
    final String _tmp = TimePeriodV2Converter.fromTimePeriodsV2(timePeriodsV2);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // The boolean is bound as 1 or 0, matching the insert encoding. A row holding any other
    // nonzero integer would read back as true but match neither value here.
    final int _tmp_1 = isPriceHistoryNsdlUpdated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIsPriceHistoryNsdlUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_price_history_nsdl_updated");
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
      final NpsPriceHistory _result;
      // When no row carries the requested flag value for this isin and period, moveToFirst fails
      // and null is returned.
      if (_cursor.moveToFirst()) {
        final boolean _tmpIsPriceHistoryNsdlUpdated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPriceHistoryNsdlUpdated);
        _tmpIsPriceHistoryNsdlUpdated = _tmp_2 != 0;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final com.telvodor.geld.enums.CurrencyEnum _tmpCurrency;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCurrency);
        }
        _tmpCurrency = CurrencyConverter.toCurrency(_tmp_3);
        final Timestamp _tmpOpenTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOpenTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfOpenTimestamp);
        }
        _tmpOpenTimestamp = TimestampConverter.toTimestamp(_tmp_4);
        final TimePeriodsV2 _tmpTimePeriodsV2;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTimePeriodsV2)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTimePeriodsV2);
        }
        _tmpTimePeriodsV2 = TimePeriodV2Converter.toTimePeriod(_tmp_5);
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
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        _result = new NpsPriceHistory(_tmpIsin,_tmpCurrency,_tmpOpenTimestamp,_tmpTimePeriodsV2,_tmpOpen,_tmpLow,_tmpHigh,_tmpClose,_tmpVolume,_tmpLastUpdatedTimestamp,_tmpIsPriceHistoryNsdlUpdated);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The converters used above are called through static methods, so this DAO needs no converter
  // instances supplied to the database. The returned list is therefore empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
