/*
 * Implements CurrenciesDao with Room for the currencies table, whose rows hold code,
 * yahoo_finance_code_for_inr, inr_conversion_rate and last_updated_timestamp. Writes go through
 * one insertion adapter that binds a Currencies object to a four-parameter INSERT OR REPLACE, so a
 * row that conflicts with a stored one replaces it. Reads bind arguments into a pooled
 * RoomSQLiteQuery, run it and turn each cursor row back into a Currencies, converting the
 * timestamp text through TimestampConverter. Every method first checks that it is not inside a
 * suspending transaction.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Currencies;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrenciesDao_Impl extends CurrenciesDao {
  // The database every statement runs on, shared by the insertion adapter and the query methods.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertCurrency call, so the INSERT text is
  // defined in one place.
  private final EntityInsertionAdapter<Currencies> __insertionAdapterOfCurrencies;

  public CurrenciesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencies = new EntityInsertionAdapter<Currencies>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `currencies` (`code`,`yahoo_finance_code_for_inr`,`inr_conversion_rate`,`last_updated_timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Currencies value) {
        // Parameter indexes are 1-based and follow the column list in createQuery; each nullable
        // field binds SQL NULL rather than being unboxed or passed as null.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getYahooFinanceCodeForInr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getYahooFinanceCodeForInr());
        }
        if (value.getInrConversionRate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getInrConversionRate());
        }
        // The timestamp is stored as the string TimestampConverter gives; a null string binds
        // NULL.
        final String _tmp = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
  }

  @Override
  public void insertCurrency(final Currencies currency) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction: if insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrencies.insert(currency);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Currencies getCurrency(final String code) {
    final String _sql = "Select * from currencies where code = ? LIMIT 1";
    // Takes a statement with one argument slot from Room's pool; the release in finally returns
    // it, even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and because code = NULL matches no row in SQL, the method then
    // returns null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order of SELECT * does not matter; a missing column
      // throws instead of reading the wrong data.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfYahooFinanceCodeForInr = CursorUtil.getColumnIndexOrThrow(_cursor, "yahoo_finance_code_for_inr");
      final int _cursorIndexOfInrConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "inr_conversion_rate");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final Currencies _result;
      // LIMIT 1 means at most one row; an unknown code leaves the cursor empty and the result
      // null.
      if(_cursor.moveToFirst()) {
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpYahooFinanceCodeForInr;
        if (_cursor.isNull(_cursorIndexOfYahooFinanceCodeForInr)) {
          _tmpYahooFinanceCodeForInr = null;
        } else {
          _tmpYahooFinanceCodeForInr = _cursor.getString(_cursorIndexOfYahooFinanceCodeForInr);
        }
        // The isNull check keeps a missing rate as null instead of whatever getDouble would give
        // for NULL.
        final Double _tmpInrConversionRate;
        if (_cursor.isNull(_cursorIndexOfInrConversionRate)) {
          _tmpInrConversionRate = null;
        } else {
          _tmpInrConversionRate = _cursor.getDouble(_cursorIndexOfInrConversionRate);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp);
        _result = new Currencies(_tmpCode,_tmpYahooFinanceCodeForInr,_tmpInrConversionRate,_tmpLastUpdatedTimestamp);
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
  public List<Currencies> listCurrencies() {
    final String _sql = "Select * from currencies";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfYahooFinanceCodeForInr = CursorUtil.getColumnIndexOrThrow(_cursor, "yahoo_finance_code_for_inr");
      final int _cursorIndexOfInrConversionRate = CursorUtil.getColumnIndexOrThrow(_cursor, "inr_conversion_rate");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<Currencies> _result = new ArrayList<Currencies>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Currencies _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpYahooFinanceCodeForInr;
        if (_cursor.isNull(_cursorIndexOfYahooFinanceCodeForInr)) {
          _tmpYahooFinanceCodeForInr = null;
        } else {
          _tmpYahooFinanceCodeForInr = _cursor.getString(_cursorIndexOfYahooFinanceCodeForInr);
        }
        final Double _tmpInrConversionRate;
        if (_cursor.isNull(_cursorIndexOfInrConversionRate)) {
          _tmpInrConversionRate = null;
        } else {
          _tmpInrConversionRate = _cursor.getDouble(_cursorIndexOfInrConversionRate);
        }
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp);
        _item = new Currencies(_tmpCode,_tmpYahooFinanceCodeForInr,_tmpInrConversionRate,_tmpLastUpdatedTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally runs whether the loop finishes
      // or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: TimestampConverter is called statically, so no converter instance has
  // to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
