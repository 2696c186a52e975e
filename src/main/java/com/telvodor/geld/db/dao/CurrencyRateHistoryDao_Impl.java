/*
 * Implements CurrencyRateHistoryDao with Room over currency_rate_history, where each row flattens
 * a CurrencyRateHistory and its nested AssetPrice into the code, last_updated_timestamp, price and
 * date columns. insert binds an entity through a reusable INSERT OR REPLACE adapter inside a
 * transaction. The two lookups bind the code and the date text, run a one-row query and rebuild
 * the entity, with a new AssetPrice, from the cursor. Dates and timestamps cross as strings
 * through DateConverter and TimestampConverter, so the range tests and ORDER BY in the SQL compare
 * those strings.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.AssetPrice;
import com.telvodor.geld.db.entities.CurrencyRateHistory;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyRateHistoryDao_Impl extends CurrencyRateHistoryDao {
  private final RoomDatabase __db;

  // Created once and reused by every insert; it owns the INSERT text and the binding of one entity
  // to its four parameters.
  private final EntityInsertionAdapter<CurrencyRateHistory> __insertionAdapterOfCurrencyRateHistory;

  public CurrencyRateHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencyRateHistory = new EntityInsertionAdapter<CurrencyRateHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `currency_rate_history` (`code`,`last_updated_timestamp`,`price`,`date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrencyRateHistory value) {
        // Parameters follow the column order in createQuery: 1 code, 2 timestamp, 3 price, 4 date.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        final String _tmp = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // The embedded AssetPrice supplies columns 3 and 4; when it is null both are bound NULL,
        // so every parameter is always set.
        final AssetPrice _tmpAssetPrice = value.getAssetPrice();
        if(_tmpAssetPrice != null) {
          if (_tmpAssetPrice.getPrice() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindDouble(3, _tmpAssetPrice.getPrice());
          }
          // The date is written as DateConverter text, the same form the lookups bind, so stored
          // and queried dates compare alike.
          final String _tmp_1 = DateConverter.fromDate(_tmpAssetPrice.getDate());
          if (_tmp_1 == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmp_1);
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
      }
    };
  }

  @Override
  public void insert(final CurrencyRateHistory currencyRateHistory) {
    __db.assertNotSuspendingTransaction();
    // The insert gets its own transaction; if the adapter throws, endTransaction rolls back
    // because setTransactionSuccessful was never reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrencyRateHistory.insert(currencyRateHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CurrencyRateHistory getPriceOnOrAfterDate(final String code, final Date date) {
    final String _sql = "SELECT * FROM currency_rate_history WHERE code = ? AND date >= ? ORDER BY date ASC LIMIT 1";
    // Two argument slots, filled in the order of the ? marks: code, then the date.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null code binds NULL, which no row equals in SQL, so the lookup then returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    // The date argument is converted the same way insert stores it, so >= compares two strings of
    // one format.
    final String _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so the row can be read whatever order SELECT *
      // returns.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final CurrencyRateHistory _result;
      // ORDER BY date ASC with LIMIT 1 makes the first row the earliest date not before the
      // argument; no row gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final AssetPrice _tmpAssetPrice;
        final Double _tmpPrice;
        // Price is kept boxed so a NULL column stays null and is not read as a number.
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        // An AssetPrice is always built, even when price and date are both NULL, so a returned
        // entity always receives a non-null AssetPrice.
        _tmpAssetPrice = new AssetPrice(_tmpPrice,_tmpDate);
        _result = new CurrencyRateHistory(_tmpCode,_tmpAssetPrice,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally also runs when a
      // conversion throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CurrencyRateHistory getPriceOnOrBeforeDate(final String code, final Date date) {
    // Same steps as getPriceOnOrAfterDate, but <= with ORDER BY date DESC picks the latest date
    // not after the argument.
    final String _sql = "SELECT * FROM currency_rate_history WHERE code = ? AND date <= ? ORDER BY date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    _argIndex = 2;
    // The bound date must use DateConverter's format, or the <= test compares strings of different
    // shapes.
    final String _tmp = DateConverter.fromDate(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final CurrencyRateHistory _result;
      // When every stored date for the code is later than the argument, the cursor is empty and
      // the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final AssetPrice _tmpAssetPrice;
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        _tmpDate = DateConverter.toDate(_tmp_2);
        _tmpAssetPrice = new AssetPrice(_tmpPrice,_tmpDate);
        _result = new CurrencyRateHistory(_tmpCode,_tmpAssetPrice,_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since both converters are called statically and no converter instance
  // has to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
