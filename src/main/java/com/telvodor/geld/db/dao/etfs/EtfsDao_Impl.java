/*
 * Maps rows of the SQLite table etfs_v2 to and from Etfs objects through Room. Two statement
 * adapters bind an Etfs into 17 INSERT parameters or 18 UPDATE parameters. Every read method runs
 * a SELECT * on that table and rebuilds each row into an Etfs with the same column-by-column
 * decoding. Enum, list, currency and timestamp fields pass through static converter methods as
 * text, booleans are stored as 0 or 1, and the Money and Change values are spread over flattened
 * columns that are rebuilt only when at least one of their columns is non-null. Writes and the
 * three inherited methods run inside a transaction that commits only when no exception escapes,
 * and the LiveData variants re-run their query whenever the invalidation tracker reports a change
 * to etfs_v2.
 */
package com.telvodor.geld.db.dao.etfs;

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
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for etfs_v2 that extends EtfsDao. It supplies the SQL, the parameter binding and
 * the cursor decoding for each abstract query, and it wraps the inherited concrete methods in
 * transactions. Every read and write goes through the single RoomDatabase handed to the
 * constructor, so all of them share that database's connection pool, transaction state and
 * invalidation tracker.
 */
@SuppressWarnings({"unchecked",
    "deprecation"})
public final class EtfsDao_Impl extends EtfsDao {
  // Database all statements run against. It provides transactions, the invalidation tracker used
  // by the LiveData queries, and the connection DBUtil.query reads from.
  private final RoomDatabase __db;

  // Prepared INSERT for one Etfs, built once in the constructor and reused by insertStock. Its
  // bind method must fill placeholders 1 to 17 in the same order as the column list in
  // createQuery.
  private final EntityInsertionAdapter<Etfs> __insertionAdapterOfEtfs;

  // Prepared UPDATE for one Etfs, used by updateStock. It binds the 17 column values and then
  // binds isin a second time as parameter 18 for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Etfs> __updateAdapterOfEtfs;

  // Stores the database and builds both statement adapters up front, so later writes only bind
  // values and never assemble SQL strings. Each adapter receives the same database so that its
  // statements compile against the same connection the transactions below use.
  public EtfsDao_Impl(RoomDatabase __db) {
    this.__db = __db;

    // Each call to insert on this adapter asks createQuery for the SQL, then calls bind to copy
    // one Etfs into the statement's 17 placeholders before executing it.
    this.__insertionAdapterOfEtfs = new EntityInsertionAdapter<Etfs>(__db) {
      @Override
      public String createQuery() {
        // OR FAIL makes a constraint violation, such as a second row with an isin already present,
        // end the statement with an error instead of replacing or skipping the row. The column
        // order here sets which parameter index bind must use for each field: isin is 1 and
        // change_five_years is 17.
        return "INSERT OR FAIL INTO `etfs_v2` (`isin`,`asset_type`,`name`,`is_active`,`external_codes`,`listed_countries`,`default_currency`,`last_traded_price_update_timestamp`,`change_percentage`,`is_held`,`is_watch_listed`,`last_update_timestamp`,`last_traded_price_currency_code`,`last_traded_price_value`,`change_one_year`,`change_three_years`,`change_five_years`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Etfs in column order. Each nullable field is tested first, and bindNull is used
      // when it is missing, because the typed bind calls need a real value. Derived values come
      // from static converters: the enum, both lists, the currency and the two timestamps all
      // become strings, and the three booleans become 0 or 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, Etfs value) {
        // isin is bound as given, so a null isin becomes a SQL NULL at parameter 1 rather than an
        // exception here; whether the table accepts it depends on the table's own constraints.
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // The asset type is turned into text before binding. The null test is on the converter's
        // output, so a converter that returns null for some input also stores NULL in asset_type.
        final String _tmp = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // isActive is a primitive boolean, so is_active is always bound as exactly 0 or 1 and
        // never as NULL. Readers decode it with a test for non-zero.
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // The list of external codes is flattened into one string column by its converter. The
        // read path calls ExternalCodesConverter.toExternalCodes on the same column, so the two
        // conversions must stay inverse for a row to round-trip.
        final String _tmp_2 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // Listed countries are stored as a single text value produced by
        // CountriesConverter.fromExternalCodes. On read, CountriesConverter.toCountries parses
        // that text back into a list of CountriesEnum.
        final String _tmp_3 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // The default currency enum is stored as text. It is read back with
        // CurrencyConverter.toCurrency, and a NULL column reaches that converter as a null string.
        final String _tmp_4 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        // The last-traded-price timestamp is stored as a string, not as an integer, so the
        // column's ordering and comparison follow whatever text TimestampConverter produces.
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        // changePercentage is a boxed Double. It is tested for null before unboxing, because
        // bindDouble takes a primitive and unboxing a null would throw NullPointerException.
        if (value.getChangePercentage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getChangePercentage());
        }
        // is_held and is_watch_listed come from primitive booleans, so both are always bound as 0
        // or 1. That is what lets the filtered queries below match them with an integer parameter.
        final int _tmp_6 = value.isHeld() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        // The last-update timestamp uses the same converter as parameter 8 and is stored as a
        // string at parameter 12.
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        // The embedded Money object is spread over two columns, currency code at 13 and value at
        // 14. Its two inner fields are checked separately, so a Money whose currency code is
        // present but whose value is null writes the text plus a NULL.
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if ( _tmpLastTradedPriceV2 != null) {
          if (_tmpLastTradedPriceV2.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpLastTradedPriceV2.getCurrencyCode());
          }
          if (_tmpLastTradedPriceV2.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpLastTradedPriceV2.getValue());
          }
        } else {
          // A missing Money writes NULL into both flattened columns. On read, both columns NULL
          // rebuilds lastTradedPriceV2 as null rather than as an empty Money, so the null survives
          // a save and load.
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The embedded Change is spread over change_one_year, change_three_years and
        // change_five_years at parameters 15 to 17. Each period's Double is checked for null on
        // its own before it is bound.
        final Change _tmpChangeYears = value.getChangeYears();
        if ( _tmpChangeYears != null) {
          if (_tmpChangeYears.getOneYear() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpChangeYears.getOneYear());
          }
          if (_tmpChangeYears.getThreeYears() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmpChangeYears.getThreeYears());
          }
          if (_tmpChangeYears.getFiveYears() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindDouble(17, _tmpChangeYears.getFiveYears());
          }
        } else {
          // With no Change object, all three period columns become NULL. Readers then rebuild
          // changeYears as null, because a Change is rebuilt only when at least one of the three
          // columns holds a value.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
      }
    };
    // Used through handle, which binds one Etfs and runs the UPDATE. Room's handle also reports
    // how many rows changed, and updateStock below discards that count.
    this.__updateAdapterOfEtfs = new EntityDeletionOrUpdateAdapter<Etfs>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's changes and raise an error.
        // A row is matched only by isin, and since the same isin is bound into both the SET and
        // the WHERE, this statement can change every column except isin itself. If no row has that
        // isin, nothing changes and no error is raised.
        return "UPDATE OR ABORT `etfs_v2` SET `isin` = ?,`asset_type` = ?,`name` = ?,`is_active` = ?,`external_codes` = ?,`listed_countries` = ?,`default_currency` = ?,`last_traded_price_update_timestamp` = ?,`change_percentage` = ?,`is_held` = ?,`is_watch_listed` = ?,`last_update_timestamp` = ?,`last_traded_price_currency_code` = ?,`last_traded_price_value` = ?,`change_one_year` = ?,`change_three_years` = ?,`change_five_years` = ? WHERE `isin` = ?";
      }

      // Parameters 1 to 17 are bound exactly as in the insert adapter, in the order of the SET
      // list. A change to the column order or to a converter has to be made in both adapters and
      // in every reader.
      @Override
      public void bind(SupportSQLiteStatement stmt, Etfs value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        final String _tmp = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // is_active is bound as 0 or 1 here too, so an update can clear the flag by passing false;
        // it never leaves the column unchanged.
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final String _tmp_2 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        final String _tmp_4 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getChangePercentage());
        }
        final int _tmp_6 = value.isHeld() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        // Updating an Etfs whose lastTradedPriceV2 is null overwrites both stored price columns
        // with NULL. It does not keep the earlier price.
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if ( _tmpLastTradedPriceV2 != null) {
          if (_tmpLastTradedPriceV2.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpLastTradedPriceV2.getCurrencyCode());
          }
          if (_tmpLastTradedPriceV2.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpLastTradedPriceV2.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // As in the insert, a null Change clears all three period columns, and a Change with only
        // oneYear set stores NULL in the three-year and five-year columns.
        final Change _tmpChangeYears = value.getChangeYears();
        if ( _tmpChangeYears != null) {
          if (_tmpChangeYears.getOneYear() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindDouble(15, _tmpChangeYears.getOneYear());
          }
          if (_tmpChangeYears.getThreeYears() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmpChangeYears.getThreeYears());
          }
          if (_tmpChangeYears.getFiveYears() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindDouble(17, _tmpChangeYears.getFiveYears());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // Parameter 18 fills the WHERE isin = ? placeholder. If isin is null, the comparison isin
        // = NULL is never true in SQL, so no row is updated.
        if (value.getIsin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsin());
        }
      }
    };
  }

  // Inserts one Etfs inside its own transaction. The transaction commits only when the insert
  // returns normally, so a FAIL conflict leaves the table as it was and the exception reaches the
  // caller.
  @Override
  protected void insertStock(final Etfs etf) {
    // Room check that throws if this blocking call is made while a suspending (coroutine)
    // transaction is in progress.
    __db.assertNotSuspendingTransaction();
    // Opens a transaction. When the caller already holds one, this nests inside it, and the outer
    // transaction decides the final commit.
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT OR FAIL statement. A constraint violation throws here and
      // skips the success mark on the next line.
      __insertionAdapterOfEtfs.insert(etf);
      // Marks the work for commit. It must come after the write and before endTransaction, or
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction in finally, so it also runs after an exception. Without the success
      // mark it rolls back; with the mark it commits, or hands the decision to an outer
      // transaction.
      __db.endTransaction();
    }
  }

  // Rewrites the stored row whose isin matches etf.getIsin() with all of the object's current
  // fields, inside its own transaction. The number of rows changed is not returned, so an Etfs
  // with no stored row goes unnoticed.
  @Override
  protected void updateStock(final Etfs etf) {
    // Room check that throws if this blocking write is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the 18 parameters and executes UPDATE OR ABORT. An abort throws before
      // setTransactionSuccessful, so the finally block rolls back.
      __updateAdapterOfEtfs.handle(etf);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited EtfsDao.updatePriceInDb body inside one transaction, so every read and
  // write it makes commits together or not at all. The boolean it returns is passed through
  // unchanged.
  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice, final Money previousPrice,
      final Timestamp lastTradedPriceTimestamp) {
    __db.beginTransaction();
    try {
      // EtfsDao_Impl.super calls the parent's implementation rather than this override, which
      // would otherwise recurse forever. Any DAO calls the parent makes from here join the
      // transaction opened above.
      boolean _result = EtfsDao_Impl.super.updatePriceInDb(isin, lastTradedPrice, previousPrice, lastTradedPriceTimestamp);
      // Reached only when the parent returned without throwing, whatever boolean it returned. A
      // false result still commits whatever the parent wrote.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Rolls back if the parent threw, otherwise commits, or defers to an outer transaction when
      // this call is nested.
      __db.endTransaction();
    }
  }

  // Second overload, taking a change percentage and a GeldDatabase instead of a previous price.
  // Its parent body also runs inside a single transaction here, so all of its steps are applied
  // atomically or not at all.
  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Double changePercentage, final Timestamp lastTradedPriceTimestamp,
      final GeldDatabase database) {
    __db.beginTransaction();
    try {
      // The parent receives the GeldDatabase argument as passed. Only this DAO's __db transaction
      // is opened here, so the parent's work joins it only where it runs on that same database.
      boolean _result = EtfsDao_Impl.super.updatePriceInDb(isin, lastTradedPrice, changePercentage, lastTradedPriceTimestamp, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Computes the parent's total value for a portfolio inside a transaction, so the rows it reads
  // form one consistent snapshot. The Money result is returned exactly as the parent built it.
  @Override
  public Money getTotalValue(final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      // The parent's getTotalValue does the actual work; this override adds only the transaction
      // boundary around it.
      Money _result = EtfsDao_Impl.super.getTotalValue(portfolio, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up one ETF by isin and decodes it into an Etfs, or returns null when no row matches.
  // Only the first row of the result is read, so if several rows ever shared an isin, the rest
  // would be ignored.
  @Override
  public Etfs get(final String isin) {
    // The single placeholder is bound below, so an isin containing SQL characters is sent as a
    // value and never becomes part of the statement.
    final String _sql = "SELECT * FROM etfs_v2 WHERE isin = ?";
    // Takes a query object from Room's pool, sized for one argument. It must be released after
    // use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null isin binds NULL. In SQL, isin = NULL is never true, so a null argument returns null
    // rather than throwing.
    if (isin == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, isin);
    }
    // Throws if called while a suspending transaction is open on the database, because this query
    // blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database without a cancellation signal. The cursor must be
    // closed in finally, or its resources stay open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A column missing from
      // the result throws here rather than returning a wrong value later.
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
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final Etfs _result;
      // moveToFirst returns false for an empty result, which leads to the null return below.
      // Otherwise the cursor stands on the first matching row.
      if(_cursor.moveToFirst()) {
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetType);
        }
        // The converter receives null when asset_type is NULL, so the AssetType it returns for
        // that case is entirely up to AssetTypeConverter.toAssetType.
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // Booleans are decoded as non-zero, so any stored integer other than 0 reads as true. A
        // value of 2 written by other code would still read as active.
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // External codes are read back as a string and parsed into a list. A NULL column reaches
        // the converter as null, so what becomes of an empty or missing list depends on that
        // converter.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_2);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_3);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_4);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        // Timestamps are read as strings and parsed back by the same converter used when writing.
        // A NULL column reaches toTimestamp as null.
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_6 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_7 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Money _tmpLastTradedPriceV2;
        // Money is rebuilt only when at least one of its two columns holds a value. For example,
        // currency code NULL with value 12.5 gives new Money(null, 12.5), while both NULL gives
        // null.
        if (! (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
          // Money's constructor takes the currency code first and the value second, the same
          // pairing the adapters write to columns 13 and 14.
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        }  else  {
          _tmpLastTradedPriceV2 = null;
        }
        final Change _tmpChangeYears;
        // Change is null only when all three period columns are NULL. For example, change_one_year
        // 4.2 with the other two NULL gives new Change(4.2, null, null).
        if (! (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
          }
          // Constructor order is one year, three years, five years, which matches the column order
          // change_one_year, change_three_years, change_five_years.
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }  else  {
          _tmpChangeYears = null;
        }
        // The Etfs constructor takes its arguments in a different order from the table's columns:
        // the price Money comes before its update timestamp, and changeYears sits between
        // changePercentage and the two flags. A reorder here must follow the constructor, not the
        // SELECT.
        _result = new Etfs(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
      } else {
        // No row for this isin gives null, so callers must handle a missing ETF.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen in finally, so both run even
      // when decoding throws. The statement is released after the cursor is closed, once its
      // results are no longer needed.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that re-runs the single-row lookup each time etfs_v2 changes and emits the
  // decoded Etfs, or null when no row matches. The isin is bound once here, so every re-run looks
  // up the same isin.
  @Override
  public LiveData<Etfs> getLive(final String isin) {
    final String _sql = "SELECT * FROM etfs_v2 WHERE isin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (isin == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, isin);
    }
    // Registers the query with the invalidation tracker for the table etfs_v2. The false flag
    // means each run is not wrapped in a transaction, and the Callable is run again after any
    // write to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"etfs_v2"}, false, new Callable<Etfs>() {
      @Override
      public Etfs call() throws Exception {
        // The same bound statement is reused for every run. Only the cursor is opened and closed
        // on each run, and the statement stays alive until finalize.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final Etfs _result;
          // Each run reads only the first row. An empty result emits null to observers, for
          // example after the row with this isin is deleted.
          if(_cursor.moveToFirst()) {
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_2);
            final List<CountriesEnum> _tmpListedCountries;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpListedCountries = CountriesConverter.toCountries(_tmp_3);
            final CurrencyEnum _tmpDefaultCurrency;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDefaultCurrency);
            }
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_4);
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
            }
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_5);
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_6 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_7 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
            final Money _tmpLastTradedPriceV2;
            if (! (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
            }  else  {
              _tmpLastTradedPriceV2 = null;
            }
            final Change _tmpChangeYears;
            if (! (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
              final Double _tmpOneYear;
              if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
                _tmpOneYear = null;
              } else {
                _tmpOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
              }
              final Double _tmpThreeYears;
              if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
                _tmpThreeYears = null;
              } else {
                _tmpThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
              }
              final Double _tmpFiveYears;
              if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
                _tmpFiveYears = null;
              } else {
                _tmpFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
              }
              _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }  else  {
              _tmpChangeYears = null;
            }
            _result = new Etfs(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
          } else {
            _result = null;
          }
          // The result of each run is handed to the LiveData, which delivers it to active
          // observers.
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement is not released here because
          // later invalidations reuse it.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room when the Callable is garbage-collected, which
      // happens after the LiveData is no longer referenced. Its release time is therefore left to
      // the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every ETF, sorted by name, in one blocking query. The returned list is newly built on
  // each call, so changes to it do not affect the database.
  @Override
  public List<Etfs> list() {
    // ORDER BY name follows SQLite's default comparison, so for example "Zeta" sorts before
    // "alpha" because uppercase letters come first.
    final String _sql = "SELECT * FROM etfs_v2 ORDER BY name";
    // No placeholders, so the pooled query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // The list is presized to the cursor's row count. An empty table returns an empty list
      // rather than null.
      final List<Etfs> _result = new ArrayList<Etfs>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and ends when the
      // rows run out.
      while(_cursor.moveToNext()) {
        final Etfs _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_2);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_3);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_4);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_6 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_7 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Money _tmpLastTradedPriceV2;
        if (! (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        }  else  {
          _tmpLastTradedPriceV2 = null;
        }
        final Change _tmpChangeYears;
        if (! (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
          }
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }  else  {
          _tmpChangeYears = null;
        }
        // Each row becomes a new Etfs with the same constructor argument order as in get; a change
        // to Etfs's constructor has to be made in every reader.
        _item = new Etfs(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
        _result.add(_item);
      }
      // Rows are returned in the order of ORDER BY name.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the ETFs whose isin is in the given list. Matching rows come back in the order SQLite
  // returns them, not in the order of the list, and a repeated isin in the input yields its row
  // only once.
  @Override
  public List<Etfs> list(final List<String> isins) {
    // The IN clause needs one placeholder per isin, so the SQL text is built at call time instead
    // of being a fixed string.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM etfs_v2 WHERE isin IN (");
    // A null list throws NullPointerException here, before any query is made.
    final int _inputSize = isins.size();
    // Appends comma-separated question marks. For three isins the SQL becomes SELECT * FROM
    // etfs_v2 WHERE isin IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of placeholders. The list has no other parameters,
    // hence the leading 0.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the isins at indices 1 to n in list order, matching the placeholders appended above.
    for (String _item : isins) {
      // A null element binds NULL, which never equals any isin in SQL and so matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Throws if called while a suspending transaction is open, because this query blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // The list is presized to the number of rows found. It can be shorter than the input when
      // some isins are not stored.
      final List<Etfs> _result = new ArrayList<Etfs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Etfs _item_1;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_2);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_3);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_4);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_6 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_7 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Money _tmpLastTradedPriceV2;
        if (! (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        }  else  {
          _tmpLastTradedPriceV2 = null;
        }
        final Change _tmpChangeYears;
        if (! (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
          }
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }  else  {
          _tmpChangeYears = null;
        }
        // Each matching row is decoded with the same rules as in list(), including the null rules
        // for Money and Change.
        _item_1 = new Etfs(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 200 ETFs whose name matches a LIKE pattern, sorted by name. The argument is
  // bound unchanged and no wildcard is added here, so the caller decides whether it is an exact
  // match or a prefix or substring search.
  @Override
  public List<Etfs> listForAutoComplete(final String firstWord) {
    // LIMIT 200 is applied after the ORDER BY, so the 200 returned rows are the first 200 names in
    // sort order among all matches. SQLite's LIKE ignores case for ASCII letters by default.
    final String _sql = "SELECT * FROM etfs_v2 WHERE name LIKE ? ORDER BY name LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // For example, "vang%" matches names that start with "Vang" in any ASCII case, while "vang"
    // with no percent sign matches only the whole name. A null argument binds NULL, and LIKE NULL
    // matches no row.
    if (firstWord == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, firstWord);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // With no match the result is an empty list, never null.
      final List<Etfs> _result = new ArrayList<Etfs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Etfs _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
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
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_2);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_3);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_4);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_6 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_7 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Money _tmpLastTradedPriceV2;
        // The flattened price columns are rebuilt the same way as in every other reader, so a row
        // that was saved with a null lastTradedPriceV2 comes back null here too.
        if (! (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        }  else  {
          _tmpLastTradedPriceV2 = null;
        }
        final Change _tmpChangeYears;
        if (! (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
          }
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }  else  {
          _tmpChangeYears = null;
        }
        _item = new Etfs(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads every ETF whose is_held flag equals the argument, so false returns the ETFs that are not
  // held. The result has no ORDER BY, so its order is whatever SQLite returns.
  @Override
  public List<Etfs> listHeldAcrossPortfolio(final boolean isHeld) {
    // is_held is stored as 0 or 1 by both adapters, which is why an integer equality test works as
    // the filter.
    final String _sql = "SELECT * FROM etfs_v2 WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean becomes 1 or 0 to match the stored encoding. A row whose is_held holds some
    // other non-zero value would read as held but match neither filter.
    final int _tmp = isHeld ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final List<Etfs> _result = new ArrayList<Etfs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Etfs _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        // The temporary names shift by one in this method because _tmp already holds the bound
        // flag, but each column decodes exactly as in list().
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_1);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_3);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_4);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_5);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsHeld);
        // The flag is read back from the row rather than copied from the argument, so each
        // returned Etfs carries its stored is_held value.
        _tmpIsHeld = _tmp_7 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_8 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Money _tmpLastTradedPriceV2;
        if (! (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        }  else  {
          _tmpLastTradedPriceV2 = null;
        }
        final Change _tmpChangeYears;
        if (! (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
          }
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }  else  {
          _tmpChangeYears = null;
        }
        _item = new Etfs(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the ETFs whose is_watch_listed flag equals the argument, in unspecified order. It is the
  // one-time counterpart of listWatchListedLive.
  @Override
  public List<Etfs> listWatchListed(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM etfs_v2 WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true binds 1 and false binds 0, the same encoding the adapters write for is_watch_listed.
    final int _tmp = isWatchListed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final List<Etfs> _result = new ArrayList<Etfs>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Etfs _item;
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_1);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_2 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_3);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_4);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_5);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_6);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_7 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        // is_watch_listed is decoded with the non-zero test, so the decoded flag agrees with the
        // filter for rows stored as 0 or 1.
        _tmpIsWatchListed = _tmp_8 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Money _tmpLastTradedPriceV2;
        if (! (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        }  else  {
          _tmpLastTradedPriceV2 = null;
        }
        final Change _tmpChangeYears;
        if (! (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
          }
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }  else  {
          _tmpChangeYears = null;
        }
        _item = new Etfs(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of listWatchListed. The flag is bound once, and the query is re-run after any
  // change to etfs_v2, including changes to rows that do not pass the filter.
  @Override
  public LiveData<List<Etfs>> listWatchListedLive(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM etfs_v2 WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isWatchListed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Observes the whole table etfs_v2 rather than single rows, so for example toggling is_held on
    // any ETF also triggers a re-query here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"etfs_v2"}, false, new Callable<List<Etfs>>() {
      @Override
      public List<Etfs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final List<Etfs> _result = new ArrayList<Etfs>(_cursor.getCount());
          // Each run builds a new list, so observers receive a fresh list after every
          // invalidation, even when its contents are unchanged.
          while(_cursor.moveToNext()) {
            final Etfs _item;
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_3);
            final List<CountriesEnum> _tmpListedCountries;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpListedCountries = CountriesConverter.toCountries(_tmp_4);
            final CurrencyEnum _tmpDefaultCurrency;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDefaultCurrency);
            }
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_5);
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
            }
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_6);
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_7 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_8 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
            final Money _tmpLastTradedPriceV2;
            if (! (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
            }  else  {
              _tmpLastTradedPriceV2 = null;
            }
            final Change _tmpChangeYears;
            if (! (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
              final Double _tmpOneYear;
              if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
                _tmpOneYear = null;
              } else {
                _tmpOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
              }
              final Double _tmpThreeYears;
              if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
                _tmpThreeYears = null;
              } else {
                _tmpThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
              }
              final Double _tmpFiveYears;
              if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
                _tmpFiveYears = null;
              } else {
                _tmpFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
              }
              _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }  else  {
              _tmpChangeYears = null;
            }
            _item = new Etfs(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run. The statement stays bound to the same flag for
          // later re-runs.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the Callable is garbage-collected, since the LiveData
      // may run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData form of listHeldAcrossPortfolio. It emits the ETFs whose is_held equals the argument,
  // re-queried after each change to etfs_v2.
  @Override
  public LiveData<List<Etfs>> listHeldAcrossPortfolioLive(final boolean isHeld) {
    final String _sql = "SELECT * FROM etfs_v2 WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isHeld ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Registered with the invalidation tracker for etfs_v2 with the transaction flag off, so each
    // re-run is a plain read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"etfs_v2"}, false, new Callable<List<Etfs>>() {
      @Override
      public List<Etfs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          // The list is presized to the number of rows found. An empty result is emitted as an
          // empty list, never as null.
          final List<Etfs> _result = new ArrayList<Etfs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Etfs _item;
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_1);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_2 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_3);
            final List<CountriesEnum> _tmpListedCountries;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpListedCountries = CountriesConverter.toCountries(_tmp_4);
            final CurrencyEnum _tmpDefaultCurrency;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfDefaultCurrency);
            }
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_5);
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
            }
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_6);
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_7 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_8 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
            final Money _tmpLastTradedPriceV2;
            if (! (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
            }  else  {
              _tmpLastTradedPriceV2 = null;
            }
            final Change _tmpChangeYears;
            if (! (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
              final Double _tmpOneYear;
              if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
                _tmpOneYear = null;
              } else {
                _tmpOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
              }
              final Double _tmpThreeYears;
              if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
                _tmpThreeYears = null;
              } else {
                _tmpThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
              }
              final Double _tmpFiveYears;
              if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
                _tmpFiveYears = null;
              } else {
                _tmpFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
              }
              _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }  else  {
              _tmpChangeYears = null;
            }
            _item = new Etfs(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement bound to the isHeld flag once nothing references this Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of every stored ETF. It re-runs the full-table query and emits a new list after each
  // write to etfs_v2.
  @Override
  public LiveData<List<Etfs>> listLive() {
    // Unlike list(), this query has no ORDER BY, so the emitted order is not guaranteed to be
    // sorted by name.
    final String _sql = "SELECT * FROM etfs_v2";
    // No parameters, so the statement needs no binding and is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table etfs_v2 is the only table watched. Writes to other tables do not trigger a
    // re-query, even when they affect what callers derive from this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"etfs_v2"}, false, new Callable<List<Etfs>>() {
      @Override
      public List<Etfs> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
          final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          // The list is sized to the row count, and an empty table gives an empty list.
          final List<Etfs> _result = new ArrayList<Etfs>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Etfs _item;
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_2);
            final List<CountriesEnum> _tmpListedCountries;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpListedCountries = CountriesConverter.toCountries(_tmp_3);
            final CurrencyEnum _tmpDefaultCurrency;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfDefaultCurrency);
            }
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_4);
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
            }
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_5);
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_6 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_7 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
            final Money _tmpLastTradedPriceV2;
            if (! (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
            }  else  {
              _tmpLastTradedPriceV2 = null;
            }
            final Change _tmpChangeYears;
            if (! (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
              final Double _tmpOneYear;
              if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
                _tmpOneYear = null;
              } else {
                _tmpOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
              }
              final Double _tmpThreeYears;
              if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
                _tmpThreeYears = null;
              } else {
                _tmpThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
              }
              final Double _tmpFiveYears;
              if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
                _tmpFiveYears = null;
              } else {
                _tmpFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
              }
              _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }  else  {
              _tmpChangeYears = null;
            }
            // Rows are decoded with the same constructor argument order as in get and list().
            _item = new Etfs(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the zero-argument statement back to Room's pool when the Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no type-converter instances from the database. Every conversion in
  // this class is a direct static call on a converter class, so the empty list is consistent with
  // the code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
