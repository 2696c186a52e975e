/*
 * Stores Crypto records in the SQLite table `crypto` through Room and reads them back, turning
 * each field into a column and each row back into a Crypto. Writes go through two adapters built
 * in the constructor. One binds 19 columns into an INSERT OR FAIL, and the other binds the same 19
 * plus the ISIN into an UPDATE keyed on `isin`; insertCrypto and updateCrypto run them inside a
 * transaction. The price, market-cap and total-value methods run the CryptoDao superclass logic
 * inside a transaction, so its database work commits or rolls back as one unit. Every read runs a
 * SELECT, looks up the 19 column indexes by name and rebuilds each row, folding two columns into a
 * Money and three into a Change. The LiveData variants rerun their query whenever Room reports
 * that the `crypto` table changed.
 */
package com.telvodor.geld.db.dao.crypto;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.CountriesConverter;
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.ExternalCodesConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CryptoDao's queries and writes against the RoomDatabase given to the constructor.
 * Each read repeats the same row-to-Crypto mapping, so a change to the column set or to Crypto's
 * constructor has to be made in every copy, in both bind methods and in both SQL column lists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CryptoDao_Impl extends CryptoDao {
  // Shared by every method. It opens the transactions, runs the cursors and supplies the
  // invalidation tracker behind the LiveData queries. Both adapters are built on this same
  // instance, so their statements run on the connection these transactions use.
  private final RoomDatabase __db;

  // Holds the INSERT statement for a Crypto. Its insert() prepares the SQL once, calls bind() for
  // the given entity and executes it, so repeated insertCrypto calls reuse one cached statement
  // rather than compiling the SQL each time.
  private final EntityInsertionAdapter<Crypto> __insertionAdapterOfCrypto;

  // Holds the UPDATE statement. Its handle() binds one entity, runs the UPDATE and returns how
  // many rows changed. updateCrypto does not look at that count, so updating an ISIN that has no
  // row finishes without any error.
  private final EntityDeletionOrUpdateAdapter<Crypto> __updateAdapterOfCrypto;

  // Only builds the two adapters; no SQL runs here. Each adapter compiles its SQL when it is first
  // used, so a mistake in the SQL text surfaces on the first insert or update, not at
  // construction.
  public CryptoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the placeholder positions in bind() must match one to
    // one. Position 1 is code, 2 is market_cap, and so on up to 19, which is change_five_years.
    // Adding a column means changing both places, and the same places in the update adapter.
    this.__insertionAdapterOfCrypto = new EntityInsertionAdapter<Crypto>(__db) {
      @Override
      public String createQuery() {
        // With OR FAIL, a constraint clash raises an error instead of replacing or skipping the
        // row. An example is a duplicate value in a column the table declares unique, if it
        // declares one. The error propagates out of insertCrypto, and its transaction is rolled
        // back.
        return "INSERT OR FAIL INTO `crypto` (`code`,`market_cap`,`isin`,`asset_type`,`name`,`is_active`,`external_codes`,`listed_countries`,`default_currency`,`last_traded_price_update_timestamp`,`change_percentage`,`is_held`,`is_watch_listed`,`last_update_timestamp`,`last_traded_price_currency_code`,`last_traded_price_value`,`change_one_year`,`change_three_years`,`change_five_years`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Crypto value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getMarketCap() == null) {
          stmt.bindNull(2);
        } else {
          // getMarketCap returns a boxed Double, and it is unboxed for bindDouble only inside the
          // else branch. A missing market cap therefore becomes NULL rather than throwing a
          // NullPointerException.
          stmt.bindDouble(2, value.getMarketCap());
        }
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        // The asset type is stored as the text AssetTypeConverter returns. Whatever the converter
        // does with a null input, a null result from it is written as NULL here, not as a string.
        final String _tmp = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // true is written as 1 and false as 0. The readers treat any non-zero integer as true, so
        // only 0 and 1 ever come out of this class.
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        // The list of external codes is stored in one text column, as the single string
        // ExternalCodesConverter builds from it. No separate table is involved, so SQL can only
        // compare the whole string, not single codes.
        final String _tmp_2 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        // The listed countries are serialized by CountriesConverter.fromExternalCodes into column
        // 8. On reading, CountriesConverter.toCountries turns that text back into the list, so the
        // two methods must agree on the text format.
        final String _tmp_3 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // The default currency is stored as the text CurrencyConverter.fromCurrency returns. A
        // null result is written as NULL, and readers hand that NULL back to
        // CurrencyConverter.toCurrency.
        final String _tmp_4 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        // Timestamps are bound with bindString, so the column holds TimestampConverter's text
        // form, not a number. Any SQL comparison or sort on this column compares that text.
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getChangePercentage());
        }
        // is_held and is_watch_listed are the columns that listHeldAcrossPortfolio,
        // listWatchListed and their LiveData variants filter on. They are bound from the primitive
        // getters and so can never be NULL in rows written here.
        final int _tmp_6 = value.isHeld() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        // The second timestamp uses the same converter as column 10, so both timestamp columns
        // share one text format.
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        // The last traded price is flattened into two columns. A null Money writes NULL to both,
        // and the readers turn two NULLs back into a null Money. A Money whose code and value are
        // both null is written the same way, so it also reads back as null, not as an empty Money.
        Money _tmp_9 = value.getLastTradedPriceV2();
        if (_tmp_9 != null) {
          if (_tmp_9.getCurrencyCode() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_9.getCurrencyCode());
          }
          // Checked separately from the currency code, so a Money with a currency code but a null
          // value stores the code in column 15 and NULL in column 16.
          if (_tmp_9.getValue() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmp_9.getValue());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The multi-year changes are flattened into three columns. A null Change writes NULL to
        // all three, and a Change with some null parts writes NULL only for those parts. For
        // example, Change(5.0, null, null) stores 5.0, NULL, NULL.
        Change _tmp_10 = value.getChangeYears();
        if (_tmp_10 != null) {
          if (_tmp_10.getOneYear() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindDouble(17, _tmp_10.getOneYear());
          }
          if (_tmp_10.getThreeYears() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindDouble(18, _tmp_10.getThreeYears());
          }
          if (_tmp_10.getFiveYears() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmp_10.getFiveYears());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // Binds the same 19 values as the insert adapter, in the same order, then the ISIN again as
    // placeholder 20 for the WHERE clause.
    this.__updateAdapterOfCrypto = new EntityDeletionOrUpdateAdapter<Crypto>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT rewrites every listed column, so any field left null on the passed
        // Crypto overwrites the stored value with NULL. The row is found by `isin`, and `isin =
        // NULL` is never true in SQL, so a Crypto with a null ISIN updates no row. OR ABORT undoes
        // this statement's changes if a constraint fails.
        return "UPDATE OR ABORT `crypto` SET `code` = ?,`market_cap` = ?,`isin` = ?,`asset_type` = ?,`name` = ?,`is_active` = ?,`external_codes` = ?,`listed_countries` = ?,`default_currency` = ?,`last_traded_price_update_timestamp` = ?,`change_percentage` = ?,`is_held` = ?,`is_watch_listed` = ?,`last_update_timestamp` = ?,`last_traded_price_currency_code` = ?,`last_traded_price_value` = ?,`change_one_year` = ?,`change_three_years` = ?,`change_five_years` = ? WHERE `isin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Crypto value) {
        // Positions 1 to 19 mirror the insert adapter's bind(), because the SET list names the
        // columns in the same order as the INSERT list. The two must be kept in step when a column
        // changes.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getMarketCap() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getMarketCap());
        }
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        final String _tmp = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final String _tmp_2 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getChangePercentage());
        }
        final int _tmp_6 = value.isHeld() ? 1 : 0;
        stmt.bindLong(12, _tmp_6);
        final int _tmp_7 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(13, _tmp_7);
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        // Same flattening as the insert adapter. Updating with a null price clears both price
        // columns, and the next read returns the price as null.
        Money _tmp_9 = value.getLastTradedPriceV2();
        if (_tmp_9 != null) {
          if (_tmp_9.getCurrencyCode() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmp_9.getCurrencyCode());
          }
          if (_tmp_9.getValue() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmp_9.getValue());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // An update with a null Change clears all three change columns. A Change with only some
        // parts set clears the rest, since each part is written individually.
        Change _tmp_10 = value.getChangeYears();
        if (_tmp_10 != null) {
          if (_tmp_10.getOneYear() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindDouble(17, _tmp_10.getOneYear());
          }
          if (_tmp_10.getThreeYears() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindDouble(18, _tmp_10.getThreeYears());
          }
          if (_tmp_10.getFiveYears() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmp_10.getFiveYears());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Placeholder 20 is the value the WHERE clause matches. The same ISIN is also bound at
        // position 3, so the row's isin column is always set to the value it was found by. The
        // ISIN of a stored row therefore cannot be changed through this adapter.
        if (value.getIsin() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIsin());
        }
      }
    };
  }

  // Inserts one Crypto inside its own transaction, which nests inside the caller's transaction if
  // one is open. If bind() or the INSERT throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the insert back.
  @Override
  protected void insertCrypto(final Crypto crypto) {
    // Fails straight away when the calling thread is inside a Room suspending transaction, where
    // this blocking transaction call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCrypto.insert(crypto);
      // Must run after the insert and before endTransaction. Without it, endTransaction rolls back
      // even an insert that succeeded.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction opened above is always closed and the
      // database is not left with an open transaction.
      __db.endTransaction();
    }
  }

  // Runs the ISIN-keyed UPDATE inside a transaction. handle() returns the number of matched rows,
  // but that number is dropped here, so callers cannot tell an update of an existing row from one
  // that matched nothing.
  @Override
  protected void updateCrypto(final Crypto crypto) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCrypto.handle(crypto);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs CryptoDao's own updatePriceInDb inside one transaction. Whatever database work that
  // method does through this database is committed together, or rolled back as a whole if it
  // throws.
  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPriceForever,
      final Money lastTradedPriceInDefaultCurrency,
      final Timestamp lastTradedPriceUpdateTimestamp) {
    __db.beginTransaction();
    try {
      // The superclass result is held in a local and returned only after the transaction is marked
      // successful. If the call throws, nothing is returned and the finally block rolls back.
      boolean _result = super.updatePriceInDb(isin, lastTradedPriceForever, lastTradedPriceInDefaultCurrency, lastTradedPriceUpdateTimestamp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // This overload, which takes a GeldDatabase, is run inside a transaction in the same way. The db
  // argument is passed through unchanged. Work the superclass does through it joins this
  // transaction only if it is the same database as __db.
  @Override
  public boolean updatePriceInDb(final String isin, final Money todaysTradedPrice,
      final Double todaysChangePercentage, final Timestamp lastTradedPriceUpdateTimestamp,
      final GeldDatabase db) {
    __db.beginTransaction();
    try {
      // Parameter order matters here: the second argument is today's price and the third is the
      // change percentage, unlike the other overload, which takes two Money values.
      boolean _result = super.updatePriceInDb(isin, todaysTradedPrice, todaysChangePercentage, lastTradedPriceUpdateTimestamp, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs CryptoDao's getTotalValue for the portfolio inside a transaction, so every query it makes
  // through this database belongs to one transaction. Nothing it changes stays if it throws.
  @Override
  public Money getTotalValue(final Portfolio portfolio, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      // The Money returned by the superclass is passed on unchanged. This wrapper only controls
      // the transaction and never inspects or converts the value.
      Money _result = super.getTotalValue(portfolio, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's market-cap update inside a transaction. The parameters come as
  // (marketCap, isin), while updatePriceInDb takes the ISIN first, so callers must not swap them.
  @Override
  public void updateMarketCap(final Double marketCap, final String isin) {
    __db.beginTransaction();
    try {
      super.updateMarketCap(marketCap, isin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one Crypto by ISIN on the calling thread and returns it, or returns null when no row
  // matches.
  @Override
  public Crypto get(final String isin) {
    final String _sql = "SELECT * FROM crypto WHERE isin = ?";
    // acquire takes a pooled query object with room for one argument. The finally block returns it
    // to the pool with release(), after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An ISIN of null is bound as NULL, and `isin = NULL` never matches in SQL, so get(null)
    // returns null rather than throwing.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Fails straight away when the caller is inside a Room suspending transaction, before any
    // query runs.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null means no cancellation signal.
    // The cursor is read directly and must be closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by column name, not position, so the mapping does not depend on the
      // column order SELECT * returns. If any of the 19 names is missing, getColumnIndexOrThrow
      // throws before any row is read.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final Crypto _result;
      // moveToFirst returns false for an empty result, which leads to null. Only the first row is
      // mapped; any further rows with the same ISIN are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final Double _tmpMarketCap;
        if (_cursor.isNull(_cursorIndexOfMarketCap)) {
          _tmpMarketCap = null;
        } else {
          // getDouble runs only after isNull, so a NULL market cap becomes a null Double and stays
          // distinct from any stored number.
          _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        // For a NULL column the converter gets a plain null, never a raw cursor value. The
        // converter's own handling of null decides what a missing asset type becomes.
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.isNull(_cursorIndexOfAssetType) ? null : _cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        // is_active is read as an int and only 0 means false. A stored 2, for example, would read
        // back as true.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        // ExternalCodesConverter.toExternalCodes rebuilds the list from the single text column
        // written by fromExternalCodes. A NULL column is passed to it as null.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.isNull(_cursorIndexOfExternalCodes) ? null : _cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.isNull(_cursorIndexOfListedCountries) ? null : _cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfDefaultCurrency) ? null : _cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_1 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_2 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        // The price is rebuilt only when at least one of its two columns holds data. When both are
        // NULL the price is null, which matches how a null Money was written.
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          // Either part may still be null here. A row with a currency code and a NULL value, for
          // example, gives a Money whose value is null.
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChangeYears;
        // The same rule holds for the three change columns. If all three are NULL there is no
        // Change object. A one-year value of 12.5 with the other two NULL gives Change(12.5, null,
        // null).
        if (_cursor.isNull(_cursorIndexOfOneYear) && _cursor.isNull(_cursorIndexOfThreeYears) && _cursor.isNull(_cursorIndexOfFiveYears)) {
          _tmpChangeYears = null;
        } else {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfFiveYears);
          }
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // The constructor arguments go by position, in an order unlike the columns: ISIN first,
        // code and market cap last. This call must match Crypto's constructor signature argument
        // by argument, and a swap of two same-typed arguments would compile without error.
        _result = new Crypto(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpCode,_tmpMarketCap);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first, and then the query object goes back to the shared pool. Both
      // steps run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that runs the ISIN lookup on Room's background executor when it becomes
  // active, and again each time the `crypto` table is invalidated while it is observed.
  @Override
  public LiveData<Crypto> getLive(final String isin) {
    final String _sql = "SELECT * FROM crypto WHERE isin = ?";
    // The statement is bound once, here, and every rerun of the callable below uses it. For that
    // reason it is released in finalize rather than after a single query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Only `crypto` is tracked, so changes to other tables never refresh this value. false means
    // the callable does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"crypto"}, false, new Callable<Crypto>() {
      @Override
      public Crypto call() throws Exception {
        // Each rerun opens a new cursor over the same bound statement and closes it before
        // returning, so no cursor stays open between emissions.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookup happens on every rerun, so a schema without one of these columns makes
          // the LiveData computation throw on Room's executor, not on the caller's thread.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
          final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
          final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
          final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
          final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
          final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final Crypto _result;
          // An emitted null means that no row has this ISIN at that moment. Observers get a Crypto
          // once a matching row is inserted and the table is invalidated.
          if(_cursor.moveToFirst()) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Double _tmpMarketCap;
            if (_cursor.isNull(_cursorIndexOfMarketCap)) {
              _tmpMarketCap = null;
            } else {
              _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
            }
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.isNull(_cursorIndexOfAssetType) ? null : _cursor.getString(_cursorIndexOfAssetType));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.isNull(_cursorIndexOfExternalCodes) ? null : _cursor.getString(_cursorIndexOfExternalCodes));
            final List<CountriesEnum> _tmpListedCountries;
            _tmpListedCountries = CountriesConverter.toCountries(_cursor.isNull(_cursorIndexOfListedCountries) ? null : _cursor.getString(_cursorIndexOfListedCountries));
            final CurrencyEnum _tmpDefaultCurrency;
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfDefaultCurrency) ? null : _cursor.getString(_cursorIndexOfDefaultCurrency));
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_1 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_2 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
            final Money _tmpLastTradedPriceV2;
            // A row whose price columns are both NULL emits a Crypto with a null price, the same
            // as get() returns for that row.
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
              _tmpLastTradedPriceV2 = null;
            } else {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
            }
            final Change _tmpChangeYears;
            if (_cursor.isNull(_cursorIndexOfOneYear) && _cursor.isNull(_cursorIndexOfThreeYears) && _cursor.isNull(_cursorIndexOfFiveYears)) {
              _tmpChangeYears = null;
            } else {
              final Double _tmpOneYear;
              if (_cursor.isNull(_cursorIndexOfOneYear)) {
                _tmpOneYear = null;
              } else {
                _tmpOneYear = _cursor.getDouble(_cursorIndexOfOneYear);
              }
              final Double _tmpThreeYears;
              if (_cursor.isNull(_cursorIndexOfThreeYears)) {
                _tmpThreeYears = null;
              } else {
                _tmpThreeYears = _cursor.getDouble(_cursorIndexOfThreeYears);
              }
              final Double _tmpFiveYears;
              if (_cursor.isNull(_cursorIndexOfFiveYears)) {
                _tmpFiveYears = null;
              } else {
                _tmpFiveYears = _cursor.getDouble(_cursorIndexOfFiveYears);
              }
              _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }
            // Built with the same argument order as in get(). Any change to Crypto's constructor
            // has to be made in this call as well.
            _result = new Crypto(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpCode,_tmpMarketCap);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement must outlive it so that later
          // reruns can query again.
          _cursor.close();
        }
      }

      // Returns the query object to the pool when the callable is garbage-collected. Reruns can
      // happen at any time while the LiveData lives, so no earlier point is known to be the last
      // use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads every row on the calling thread, sorted by name in ascending order. SQLite puts rows
  // with a NULL name before all rows that have a name.
  @Override
  public List<Crypto> list() {
    final String _sql = "SELECT * FROM crypto ORDER BY name";
    // No arguments, but the query object still comes from the pool and is released in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // Sized to the row count up front, so adding rows never grows the array. An empty table
      // gives an empty list, never null.
      final List<Crypto> _result = new ArrayList<Crypto>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once, in
      // ORDER BY name order.
      while(_cursor.moveToNext()) {
        final Crypto _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final Double _tmpMarketCap;
        if (_cursor.isNull(_cursorIndexOfMarketCap)) {
          _tmpMarketCap = null;
        } else {
          _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.isNull(_cursorIndexOfAssetType) ? null : _cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        // Booleans are rebuilt from integers the same way for all three flags: 0 gives false and
        // anything else gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.isNull(_cursorIndexOfExternalCodes) ? null : _cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.isNull(_cursorIndexOfListedCountries) ? null : _cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfDefaultCurrency) ? null : _cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_1 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_2 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChangeYears;
        if (_cursor.isNull(_cursorIndexOfOneYear) && _cursor.isNull(_cursorIndexOfThreeYears) && _cursor.isNull(_cursorIndexOfFiveYears)) {
          _tmpChangeYears = null;
        } else {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfFiveYears);
          }
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // Each row gives a new Crypto with no sharing between items. List position follows cursor
        // order, so index 0 is the first name in sort order.
        _item = new Crypto(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpCode,_tmpMarketCap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches the rows whose ISIN is in ids. The SQL text is built on each call because the number
  // of placeholders depends on the size of the list.
  @Override
  public List<Crypto> list(final List<String> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM crypto WHERE isin IN (");
    // ids must not be null, since size() is called before anything else. The size is read once,
    // and the loop below must bind exactly that many values.
    final int _inputSize = ids.size();
    // Example: three ids append "?,?,?", giving SELECT * FROM crypto WHERE isin IN (?,?,?) with
    // arguments at positions 1, 2 and 3. An empty list leaves IN (), which SQLite accepts and
    // which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one argument per id and no others, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    // SQLite limits how many parameters one statement may bind, so a long enough id list makes
    // acquiring or running this query fail instead of returning rows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids are bound in list order starting at 1. A null id binds NULL, which equals no ISIN. A
    // repeated id does not return its row twice, because IN matches each row at most once.
    for (String _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The query has no ORDER BY, so the rows need not come back in the order of ids. A caller that
    // needs the input order must rearrange the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // Sized from the cursor's count, which can be smaller than ids.size() when some ids have no
      // row or appear twice.
      final List<Crypto> _result = new ArrayList<Crypto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Crypto _item_1;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final Double _tmpMarketCap;
        if (_cursor.isNull(_cursorIndexOfMarketCap)) {
          _tmpMarketCap = null;
        } else {
          _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.isNull(_cursorIndexOfAssetType) ? null : _cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.isNull(_cursorIndexOfExternalCodes) ? null : _cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.isNull(_cursorIndexOfListedCountries) ? null : _cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfDefaultCurrency) ? null : _cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_1 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_2 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChangeYears;
        if (_cursor.isNull(_cursorIndexOfOneYear) && _cursor.isNull(_cursorIndexOfThreeYears) && _cursor.isNull(_cursorIndexOfFiveYears)) {
          _tmpChangeYears = null;
        } else {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfFiveYears);
          }
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // The row variable is named _item_1 because _item is already the loop variable of the
        // binding loop above.
        _item_1 = new Crypto(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpCode,_tmpMarketCap);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches names with SQL LIKE against firstWord exactly as passed, sorts by name and keeps at
  // most 200 rows. No wildcard is added here, so a prefix search needs the caller to include one,
  // as in "bit%". Without one, only names equal to the pattern match.
  @Override
  public List<Crypto> listForAutoComplete(final String firstWord) {
    // SQLite's LIKE ignores case for ASCII letters by default, so "Bit%" and "bit%" find the same
    // rows. A % or _ inside firstWord acts as a wildcard, because the query has no ESCAPE clause.
    final String _sql = "SELECT * FROM crypto WHERE name LIKE ? ORDER BY name LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null firstWord, `name LIKE NULL` is NULL for every row, so no row passes the filter
    // and the result is an empty list.
    if (firstWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstWord);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // The list holds at most 200 entries. LIMIT applies after the sort by name, so these are the
      // first 200 matches in alphabetical order.
      final List<Crypto> _result = new ArrayList<Crypto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Crypto _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final Double _tmpMarketCap;
        if (_cursor.isNull(_cursorIndexOfMarketCap)) {
          _tmpMarketCap = null;
        } else {
          _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.isNull(_cursorIndexOfAssetType) ? null : _cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        // Rows reached through autocomplete are still mapped fully, external codes and countries
        // included. Each match therefore costs both converter calls, even when only the name is
        // shown.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.isNull(_cursorIndexOfExternalCodes) ? null : _cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.isNull(_cursorIndexOfListedCountries) ? null : _cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfDefaultCurrency) ? null : _cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_1 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_2 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChangeYears;
        if (_cursor.isNull(_cursorIndexOfOneYear) && _cursor.isNull(_cursorIndexOfThreeYears) && _cursor.isNull(_cursorIndexOfFiveYears)) {
          _tmpChangeYears = null;
        } else {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfFiveYears);
          }
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        _item = new Crypto(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpCode,_tmpMarketCap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters on the stored is_held flag only. Passing false returns the rows whose flag is 0, and
  // the order of rows is not fixed by the query.
  @Override
  public List<Crypto> listHeldAcrossPortfolio(final boolean isHeld) {
    final String _sql = "SELECT * FROM crypto WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean is bound as 1 or 0 to match how bind() stores it. A row with any other non-zero
    // is_held would read back as held, yet would not match isHeld = true.
    final int _tmp = isHeld ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // Sized to the number of matching rows. When no row has the requested flag value, the result
      // is an empty list.
      final List<Crypto> _result = new ArrayList<Crypto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Crypto _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final Double _tmpMarketCap;
        if (_cursor.isNull(_cursorIndexOfMarketCap)) {
          _tmpMarketCap = null;
        } else {
          _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.isNull(_cursorIndexOfAssetType) ? null : _cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        // The names of the temporaries start at _tmp_1 here because _tmp already holds the bound
        // filter value above. Reading is_active works exactly as in the other methods.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.isNull(_cursorIndexOfExternalCodes) ? null : _cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.isNull(_cursorIndexOfListedCountries) ? null : _cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfDefaultCurrency) ? null : _cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_2;
        // The flag just filtered on is read back from the row as well, so every Crypto returned
        // here has isHeld equal to the argument.
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_2 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_3 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChangeYears;
        if (_cursor.isNull(_cursorIndexOfOneYear) && _cursor.isNull(_cursorIndexOfThreeYears) && _cursor.isNull(_cursorIndexOfFiveYears)) {
          _tmpChangeYears = null;
        } else {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfFiveYears);
          }
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // Built with the same positional argument order as the other readers, with ISIN first and
        // code and market cap last.
        _item = new Crypto(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpCode,_tmpMarketCap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same shape as listHeldAcrossPortfolio but filters on is_watch_listed. With no ORDER BY, the
  // rows come back in whatever order SQLite returns them.
  @Override
  public List<Crypto> listWatchListed(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM crypto WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as 1 or 0, the only values bind() writes for this column. Rows written by other code
    // with a different non-zero value would not match true.
    final int _tmp = isWatchListed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // An empty watch list gives an empty ArrayList, so callers can iterate the result without a
      // null check.
      final List<Crypto> _result = new ArrayList<Crypto>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Crypto _item;
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final Double _tmpMarketCap;
        if (_cursor.isNull(_cursorIndexOfMarketCap)) {
          _tmpMarketCap = null;
        } else {
          _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.isNull(_cursorIndexOfAssetType) ? null : _cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.isNull(_cursorIndexOfExternalCodes) ? null : _cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.isNull(_cursorIndexOfListedCountries) ? null : _cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfDefaultCurrency) ? null : _cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_2 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_3;
        // The column is read back after filtering, so in this result every item's isWatchListed
        // equals the argument passed in.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_3 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChangeYears;
        if (_cursor.isNull(_cursorIndexOfOneYear) && _cursor.isNull(_cursorIndexOfThreeYears) && _cursor.isNull(_cursorIndexOfFiveYears)) {
          _tmpChangeYears = null;
        } else {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfFiveYears);
          }
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // Each watch-listed row gives a separate Crypto, with its price and changes rebuilt by the
        // same NULL rules as in get().
        _item = new Crypto(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpCode,_tmpMarketCap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of listWatchListed. The filter value is fixed when this method is called, and a
  // new list is computed after each invalidation of `crypto`, even when the change touched rows
  // outside the filter.
  @Override
  public LiveData<List<Crypto>> listWatchListedLive(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM crypto WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isWatchListed ? 1 : 0;
    // Bound once, before the LiveData exists. Observing a different filter value needs another
    // call to this method, not a change to the argument.
    _statement.bindLong(_argIndex, _tmp);
    // Only the `crypto` table is watched, and not inside a transaction. Each recomputation runs
    // the whole SELECT again and builds a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"crypto"}, false, new Callable<List<Crypto>>() {
      @Override
      public List<Crypto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
          final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
          final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
          final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
          final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
          final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          // Every emission is a new list object, so observers can keep an earlier emission without
          // it changing underneath them.
          final List<Crypto> _result = new ArrayList<Crypto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Crypto _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Double _tmpMarketCap;
            if (_cursor.isNull(_cursorIndexOfMarketCap)) {
              _tmpMarketCap = null;
            } else {
              _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
            }
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.isNull(_cursorIndexOfAssetType) ? null : _cursor.getString(_cursorIndexOfAssetType));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.isNull(_cursorIndexOfExternalCodes) ? null : _cursor.getString(_cursorIndexOfExternalCodes));
            final List<CountriesEnum> _tmpListedCountries;
            _tmpListedCountries = CountriesConverter.toCountries(_cursor.isNull(_cursorIndexOfListedCountries) ? null : _cursor.getString(_cursorIndexOfListedCountries));
            final CurrencyEnum _tmpDefaultCurrency;
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfDefaultCurrency) ? null : _cursor.getString(_cursorIndexOfDefaultCurrency));
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_2 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_3 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
            final Money _tmpLastTradedPriceV2;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
              _tmpLastTradedPriceV2 = null;
            } else {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
            }
            final Change _tmpChangeYears;
            if (_cursor.isNull(_cursorIndexOfOneYear) && _cursor.isNull(_cursorIndexOfThreeYears) && _cursor.isNull(_cursorIndexOfFiveYears)) {
              _tmpChangeYears = null;
            } else {
              final Double _tmpOneYear;
              if (_cursor.isNull(_cursorIndexOfOneYear)) {
                _tmpOneYear = null;
              } else {
                _tmpOneYear = _cursor.getDouble(_cursorIndexOfOneYear);
              }
              final Double _tmpThreeYears;
              if (_cursor.isNull(_cursorIndexOfThreeYears)) {
                _tmpThreeYears = null;
              } else {
                _tmpThreeYears = _cursor.getDouble(_cursorIndexOfThreeYears);
              }
              final Double _tmpFiveYears;
              if (_cursor.isNull(_cursorIndexOfFiveYears)) {
                _tmpFiveYears = null;
              } else {
                _tmpFiveYears = _cursor.getDouble(_cursorIndexOfFiveYears);
              }
              _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }
            _item = new Crypto(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpCode,_tmpMarketCap);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each recomputation. The statement stays bound for the next
          // one until finalize releases it.
          _cursor.close();
        }
      }

      // The pooled statement is released only here, because the callable may run again at any time
      // while the LiveData is alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData form of listHeldAcrossPortfolio. The flag is bound once, and the list is recomputed
  // on Room's executor whenever `crypto` changes while the LiveData is observed.
  @Override
  public LiveData<List<Crypto>> listHeldAcrossPortfolioLive(final boolean isHeld) {
    final String _sql = "SELECT * FROM crypto WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isHeld ? 1 : 0;
    // Stored as 1 or 0 to match the flag values bind() writes. The bound value stays fixed for the
    // life of the returned LiveData.
    _statement.bindLong(_argIndex, _tmp);
    // Changes to other tables do not trigger a refresh, even if they affect which cryptos are
    // held. Only writes to `crypto` rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"crypto"}, false, new Callable<List<Crypto>>() {
      @Override
      public List<Crypto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
          final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
          final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
          final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
          final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
          final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          // Recomputed in full on each invalidation. With many held rows, every change to the
          // table repeats all the converter calls for each of them.
          final List<Crypto> _result = new ArrayList<Crypto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Crypto _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Double _tmpMarketCap;
            if (_cursor.isNull(_cursorIndexOfMarketCap)) {
              _tmpMarketCap = null;
            } else {
              _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
            }
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.isNull(_cursorIndexOfAssetType) ? null : _cursor.getString(_cursorIndexOfAssetType));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.isNull(_cursorIndexOfExternalCodes) ? null : _cursor.getString(_cursorIndexOfExternalCodes));
            final List<CountriesEnum> _tmpListedCountries;
            _tmpListedCountries = CountriesConverter.toCountries(_cursor.isNull(_cursorIndexOfListedCountries) ? null : _cursor.getString(_cursorIndexOfListedCountries));
            final CurrencyEnum _tmpDefaultCurrency;
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfDefaultCurrency) ? null : _cursor.getString(_cursorIndexOfDefaultCurrency));
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_2 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_3 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
            final Money _tmpLastTradedPriceV2;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
              _tmpLastTradedPriceV2 = null;
            } else {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
            }
            final Change _tmpChangeYears;
            if (_cursor.isNull(_cursorIndexOfOneYear) && _cursor.isNull(_cursorIndexOfThreeYears) && _cursor.isNull(_cursorIndexOfFiveYears)) {
              _tmpChangeYears = null;
            } else {
              final Double _tmpOneYear;
              if (_cursor.isNull(_cursorIndexOfOneYear)) {
                _tmpOneYear = null;
              } else {
                _tmpOneYear = _cursor.getDouble(_cursorIndexOfOneYear);
              }
              final Double _tmpThreeYears;
              if (_cursor.isNull(_cursorIndexOfThreeYears)) {
                _tmpThreeYears = null;
              } else {
                _tmpThreeYears = _cursor.getDouble(_cursorIndexOfThreeYears);
              }
              final Double _tmpFiveYears;
              if (_cursor.isNull(_cursorIndexOfFiveYears)) {
                _tmpFiveYears = null;
              } else {
                _tmpFiveYears = _cursor.getDouble(_cursorIndexOfFiveYears);
              }
              _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }
            // The argument order is the same as in every other reader, and must follow Crypto's
            // constructor.
            _item = new Crypto(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpCode,_tmpMarketCap);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on each run, while the statement bound above stays in use until finalize.
          _cursor.close();
        }
      }

      // Runs when the callable is collected, after which no rerun can use the statement, so it
      // goes back to the pool here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the whole table, with no WHERE and no ORDER BY. Unlike list(), which sorts by name,
  // the order of rows in each emitted list is not fixed by the query.
  @Override
  public LiveData<List<Crypto>> listLive() {
    final String _sql = "SELECT * FROM crypto";
    // No arguments, but the query object is still pooled. Because the callable reruns, it is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any insert, update or delete on `crypto` triggers a new full read of the table while the
    // LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"crypto"}, false, new Callable<List<Crypto>>() {
      @Override
      public List<Crypto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
          final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
          final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
          final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
          final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
          final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          // An empty table emits an empty list, not null, so observers can tell "no rows yet"
          // apart from no emission at all.
          final List<Crypto> _result = new ArrayList<Crypto>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Crypto _item;
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final Double _tmpMarketCap;
            if (_cursor.isNull(_cursorIndexOfMarketCap)) {
              _tmpMarketCap = null;
            } else {
              _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
            }
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.isNull(_cursorIndexOfAssetType) ? null : _cursor.getString(_cursorIndexOfAssetType));
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.isNull(_cursorIndexOfExternalCodes) ? null : _cursor.getString(_cursorIndexOfExternalCodes));
            final List<CountriesEnum> _tmpListedCountries;
            _tmpListedCountries = CountriesConverter.toCountries(_cursor.isNull(_cursorIndexOfListedCountries) ? null : _cursor.getString(_cursorIndexOfListedCountries));
            final CurrencyEnum _tmpDefaultCurrency;
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.isNull(_cursorIndexOfDefaultCurrency) ? null : _cursor.getString(_cursorIndexOfDefaultCurrency));
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_1 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_2 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
            final Money _tmpLastTradedPriceV2;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
              _tmpLastTradedPriceV2 = null;
            } else {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
            }
            final Change _tmpChangeYears;
            if (_cursor.isNull(_cursorIndexOfOneYear) && _cursor.isNull(_cursorIndexOfThreeYears) && _cursor.isNull(_cursorIndexOfFiveYears)) {
              _tmpChangeYears = null;
            } else {
              final Double _tmpOneYear;
              if (_cursor.isNull(_cursorIndexOfOneYear)) {
                _tmpOneYear = null;
              } else {
                _tmpOneYear = _cursor.getDouble(_cursorIndexOfOneYear);
              }
              final Double _tmpThreeYears;
              if (_cursor.isNull(_cursorIndexOfThreeYears)) {
                _tmpThreeYears = null;
              } else {
                _tmpThreeYears = _cursor.getDouble(_cursorIndexOfThreeYears);
              }
              final Double _tmpFiveYears;
              if (_cursor.isNull(_cursorIndexOfFiveYears)) {
                _tmpFiveYears = null;
              } else {
                _tmpFiveYears = _cursor.getDouble(_cursorIndexOfFiveYears);
              }
              _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }
            // Mapped the same way as in list(); only the missing ORDER BY tells the two apart.
            _item = new Crypto(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpCode,_tmpMarketCap);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query object once the callable is garbage-collected, since reruns may
      // happen at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The converters in this class are called as static methods, so the list of converter classes
  // the database must supply to this DAO is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
