/*
 * Maps Ulips objects to and from rows of the SQLite table ulips through Room, as the concrete
 * subclass of UlipsDao. Writes use three statement adapters built in the constructor. Each one
 * flattens a Ulips into positional parameters: enums, lists and timestamps become strings through
 * the converter classes, booleans become 1 or 0, and the nested Money and Change objects spread
 * over two and three columns. Reads run a SELECT, look up each column index by name once, and
 * rebuild every row into a Ulips with the inverse conversions. A read returns null, a list, or a
 * LiveData that Room re-queries when the ulips table is invalidated. The insert, delete and update
 * entry points, and the three overrides that delegate to the superclass, each wrap their work in
 * one database transaction that commits only if the work returns normally.
 */
package com.telvodor.geld.db.dao.ulips;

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
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete DAO for the ulips table. Every method shares the one RoomDatabase passed to the
 * constructor, and the write adapters are created once per instance and reused on every call. The
 * column list must stay in step across the INSERT text, the UPDATE text, both bind bodies and
 * every cursor reader below. If the table and a reader disagree on a column name,
 * getColumnIndexOrThrow fails at run time.
 */
@SuppressWarnings("unchecked")
public final class UlipsDao_Impl extends UlipsDao {
  /**
   * Database through which every query, transaction and invalidation-tracker call here passes; it
   * is never replaced after construction.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT for one Ulips. Room keeps the compiled statement and reuses it across calls,
   * so insertInternal only binds and executes.
   */
  private final EntityInsertionAdapter<Ulips> __insertionAdapterOfUlips;

  /**
   * Prepared DELETE keyed on the isin column alone; every other field of the Ulips passed in is
   * ignored when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<Ulips> __deletionAdapterOfUlips;

  /**
   * Prepared UPDATE that rewrites all seventeen columns of the row whose isin matches the given
   * object's isin.
   */
  private final EntityDeletionOrUpdateAdapter<Ulips> __updateAdapterOfUlips;

  /**
   * Builds the three write adapters against the given database. No SQL runs here; each adapter
   * compiles its createQuery text only when it first needs a statement.
   */
  public UlipsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. createQuery supplies seventeen placeholders, and bind fills them from a
    // Ulips in exactly the column order listed in that text.
    this.__insertionAdapterOfUlips = new EntityInsertionAdapter<Ulips>(__db) {
      @Override
      public String createQuery() {
        // OR FAIL makes SQLite stop this statement and raise an error when the new row breaks a
        // constraint the table declares. That error propagates out of insertInternal, so the
        // surrounding transaction ends without being marked successful. Placeholder n corresponds
        // to the nth column named here, which is why the bind indices below run from 1 to 17 in
        // this order.
        return "INSERT OR FAIL INTO `ulips` (`isin`,`asset_type`,`name`,`is_active`,`external_codes`,`listed_countries`,`default_currency`,`last_traded_price_update_timestamp`,`change_percentage`,`is_held`,`is_watch_listed`,`last_update_timestamp`,`last_traded_price_currency_code`,`last_traded_price_value`,`change_one_year`,`change_three_years`,`change_five_years`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the insert's parameters from one Ulips. Each nullable value is checked first and
      // bound as SQL NULL when absent, because bindString and bindDouble take non-null values.
      // Primitive fields are bound directly.
      @Override
      public void bind(SupportSQLiteStatement stmt, Ulips value) {
        // Parameter 1 is the isin. A null isin is written as NULL rather than skipped, so the
        // statement still receives all seventeen values.
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
        // The asset type is stored as the string the converter returns, and a null from the
        // converter makes the column NULL. Reading calls AssetTypeConverter.toAssetType on the
        // same text, so the two methods must stay inverse for a value to survive a round trip.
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
        // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers below
        // treat any non-zero integer as true, so a stored 1 always reads back as true.
        final int _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // The list of external codes is collapsed into one text column by the converter. Readers
        // call ExternalCodesConverter.toExternalCodes on that text to rebuild the list.
        final String _tmp_2 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // Listed countries go into column 6 as one string produced by CountriesConverter; the
        // readers use CountriesConverter.toCountries for the reverse step.
        final String _tmp_3 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // The default currency is stored as text in column 7; CurrencyConverter.toCurrency
        // reverses it when reading.
        final String _tmp_4 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        // The price update time is kept as a string, so any SQL comparison or ordering on this
        // column follows text rules on whatever TimestampConverter produces.
        final String _tmp_5 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        // changePercentage is a boxed Double. It is tested for null before bindDouble unboxes it,
        // because unboxing a null would throw NullPointerException.
        if (value.getChangePercentage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getChangePercentage());
        }
        // Parameters 10 and 11 always receive 0 or 1, so this adapter never writes NULL into
        // either flag column.
        final int _tmp_6 = value.isHeld() ? 1 : 0;
        stmt.bindLong(10, _tmp_6);
        final int _tmp_7 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(11, _tmp_7);
        // Second timestamp, the row's last update time. It follows the same converter and NULL
        // rule as parameter 8, but goes into position 12.
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        // The Money value is spread over two columns: currency code in 13 and amount in 14. A null
        // Money writes NULL to both, while a Money with some null fields writes NULL only for
        // those fields. For example, a Money with a code but no value stores the code and a NULL
        // amount, and reads back as a Money with a null value.
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if (_tmpLastTradedPriceV2 != null) {
          if (_tmpLastTradedPriceV2.getCurrencyCode() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpLastTradedPriceV2.getCurrencyCode());
          }
          // The amount is a boxed Double, checked before bindDouble so that a Money with a
          // currency but no value still inserts.
          if (_tmpLastTradedPriceV2.getValue() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpLastTradedPriceV2.getValue());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The Change value spreads over parameters 15, 16 and 17 for one, three and five years. A
        // null Change writes three NULLs, and a non-null Change writes NULL only for the periods
        // it lacks. The readers rebuild the object from these same three columns.
        final Change _tmpChangeYears = value.getChangeYears();
        if (_tmpChangeYears != null) {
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
      }
    };
    // Delete adapter. It binds only the isin, so two Ulips objects sharing an isin delete the same
    // row whatever their other fields hold.
    this.__deletionAdapterOfUlips = new EntityDeletionOrUpdateAdapter<Ulips>(__db) {
      @Override
      public String createQuery() {
        // Matches rows by isin equality. With a null isin the parameter is NULL, and because NULL
        // = NULL is not true in SQL, such a call deletes nothing.
        return "DELETE FROM `ulips` WHERE `isin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ulips value) {
        // Sole parameter of the DELETE; the null branch keeps bindString from ever receiving null.
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
      }
    };
    // Update adapter: the same seventeen values as the insert, plus the isin again as the WHERE
    // key in position 18.
    this.__updateAdapterOfUlips = new EntityDeletionOrUpdateAdapter<Ulips>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's changes and raise an error,
        // which leaves updateInternal through its finally block without committing. Parameters 1
        // and 18 are both bound from getIsin. The WHERE finds the row by the object's current isin
        // and SET writes that same value back, so this update cannot move a row to a different
        // isin.
        return "UPDATE OR ABORT `ulips` SET `isin` = ?,`asset_type` = ?,`name` = ?,`is_active` = ?,`external_codes` = ?,`listed_countries` = ?,`default_currency` = ?,`last_traded_price_update_timestamp` = ?,`change_percentage` = ?,`is_held` = ?,`is_watch_listed` = ?,`last_update_timestamp` = ?,`last_traded_price_currency_code` = ?,`last_traded_price_value` = ?,`change_one_year` = ?,`change_three_years` = ?,`change_five_years` = ? WHERE `isin` = ?";
      }

      // Binds positions 1 to 17 with the same conversions, null rules and order as the insert
      // adapter, then adds the key. Any change to the insert binding has to be repeated here, or
      // inserts and updates will store a field differently.
      @Override
      public void bind(SupportSQLiteStatement stmt, Ulips value) {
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
        // Same two-column split as on insert: a null Money clears both the currency code and the
        // amount of the stored row.
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if (_tmpLastTradedPriceV2 != null) {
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
        // A null Change clears all three stored period values on update, not only the ones that
        // changed.
        final Change _tmpChangeYears = value.getChangeYears();
        if (_tmpChangeYears != null) {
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
        // Parameter 18 is the WHERE isin. A null isin binds NULL and, as with delete, matches no
        // row, so the update changes nothing and raises no error.
        if (value.getIsin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIsin());
        }
      }
    };
  }

  /**
   * Inserts one Ulips inside its own transaction. setTransactionSuccessful is reached only if the
   * INSERT returns. endTransaction in the finally block then commits, or rolls back when an
   * exception, such as an OR FAIL constraint error, skipped the success mark.
   */
  @Override
  protected void insertInternal(final Ulips ulip) {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws IllegalStateException in that case, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction that the finally block closes. If a transaction is already open on
    // this thread, this one nests inside it and takes effect only when the outer one commits.
    __db.beginTransaction();
    try {
      // insert binds the Ulips and executes the statement; a constraint error is thrown from here,
      // before the success mark below.
      __insertionAdapterOfUlips.insert(ulip);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path. It commits when the success mark was set and rolls back otherwise;
      // without it the transaction would be left open on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose isin equals the argument's isin, in its own transaction. handle returns
   * the number of rows affected, but that count is dropped here. Deleting an isin that is not
   * stored is a zero-row change, not an error.
   */
  @Override
  public void deleteInternal(final Ulips ulip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUlips.handle(ulip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row keyed by the object's isin, in one transaction. An object
   * whose isin is not in the table updates zero rows and returns normally, so this call cannot
   * tell whether the row existed.
   */
  @Override
  protected void updateInternal(final Ulips ulip) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all eighteen parameters and executes the UPDATE. An OR ABORT failure throws
      // from here and skips the success mark.
      __updateAdapterOfUlips.handle(ulip);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the superclass's price update inside one transaction, so every statement it issues on
   * this database commits together or not at all. The boolean from super is returned unchanged. If
   * super throws, the success mark is skipped and endTransaction rolls everything back.
   */
  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Money previousPrice, final Timestamp lastTradedPriceTimestamp) {
    __db.beginTransaction();
    try {
      // The transaction is already open when super runs. Any transactions super begins on this
      // database from this thread nest inside this one instead of committing on their own.
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, previousPrice, lastTradedPriceTimestamp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overload that takes a changePercentage and a GeldDatabase instead of a previous price. It gets
   * the same transaction wrapper, and the database argument is handed to super untouched.
   */
  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Double changePercentage, final Timestamp lastTradedPriceTimestamp,
      final GeldDatabase database) {
    __db.beginTransaction();
    try {
      // If work inside super ends a nested transaction without marking it successful, Android's
      // nested-transaction rule rolls back this outer transaction too, even though it is marked
      // successful below.
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, changePercentage, lastTradedPriceTimestamp, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Computes a portfolio's total value through the superclass inside one transaction. It marks
   * success and commits after super returns, or rolls back if super throws. The Money is returned
   * exactly as super produced it.
   */
  @Override
  public Money getTotalValue(final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      // The transaction stays open on this thread for the whole call to super, so any writes super
      // makes through this database are undone together if it throws.
      Money _result = super.getTotalValue(portfolio, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one Ulips by isin and returns it, or null when no row matches.
   */
  @Override
  public Ulips get(final String isin) {
    // The isin is passed as a bound parameter, never spliced into the SQL text, so any characters
    // in it are compared literally.
    final String _sql = "SELECT * FROM ulips WHERE isin = ?";
    // acquire takes a query object from Room's shared pool, sized for one argument. The finally
    // block must release it, or it is not returned to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null isin binds NULL, which no row equals. get(null) therefore runs the query, finds
    // nothing and returns null.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread. The false argument asks DBUtil not to copy the cursor
    // into memory first, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the row is read. A missing column
      // raises IllegalArgumentException here instead of yielding a wrong value later.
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
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final Ulips _result;
      // Only the first row is read. If several rows shared an isin the rest would be ignored, and
      // which one comes first is not fixed because the query has no ORDER BY.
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
        // The converter is called even when the column was NULL, so it receives null and decides
        // what the asset type becomes; this method substitutes no default.
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_1;
        // getInt reads the stored flag, and the != 0 test turns 1 into true and 0 into false. Any
        // other integer, for example 2, also becomes true.
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // External codes go through the converter even for NULL, like the asset type. Whether NULL
        // becomes null or an empty list is decided inside ExternalCodesConverter.toExternalCodes.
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
        // The text written by TimestampConverter.fromTimestamp on insert is turned back into a
        // Timestamp here; a NULL column reaches the converter as null.
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_5);
        final Double _tmpChangePercentage;
        // changePercentage is read into a boxed Double so that a NULL column stays null instead of
        // becoming whatever getDouble reports for NULL.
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
        // A Money is built only if at least one of its two columns holds a value. With code and
        // value both NULL the Money is null. With a code present and the value NULL, the result is
        // a Money whose value is null. A Money written with both fields null therefore reads back
        // as null, not as an empty Money.
        if (_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          // Built as (currencyCode, value), matching the getCurrencyCode and getValue pair the
          // adapters bind into columns 13 and 14.
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChangeYears;
        // Same rule for Change: it is null only when all three period columns are NULL. For
        // example, a one-year value of 4.5 with the other two NULL yields Change(4.5, null, null).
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
        // The constructor's parameter order differs from the column order. After defaultCurrency
        // come the Money, the price timestamp, changePercentage, the Change, the two flags and the
        // last update time. Swapping two arguments of the same type here, such as the two
        // Timestamps or the two booleans, would compile but put each value in the other's field.
        _result = new Ulips(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
      } else {
        // An empty cursor, meaning no row has that isin, yields null rather than an exception, so
        // callers must test the result.
        _result = null;
      }
      return _result;
    } finally {
      // Both cleanup steps run even if a converter or a column lookup throws: the cursor is closed
      // first, then the query object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData holding the Ulips for one isin, or null when no row matches. Room re-runs
   * the query after writes to the ulips table while the LiveData has active observers.
   */
  @Override
  public LiveData<Ulips> getLive(final String isin) {
    final String _sql = "SELECT * FROM ulips WHERE isin = ?";
    // Unlike get, the query object is acquired and bound once, here, and then reused by every run
    // of the Callable. The isin is fixed at this point, so observing a different isin needs a new
    // call to getLive.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Registers the query with the invalidation tracker for the table ulips only. The false means
    // the Callable is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ulips"}, false, new Callable<Ulips>() {
      @Override
      public Ulips call() throws Exception {
        // The Callable runs on Room's query executor, not on the thread that called getLive, and
        // it opens a fresh cursor on the already bound statement every time.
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
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final Ulips _result;
          // As in get, only the first matching row becomes the value; an empty result delivers
          // null to observers.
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
            if (_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfValue)) {
              _tmpLastTradedPriceV2 = null;
            } else {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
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
            _result = new Ulips(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must stay alive for the next
          // invalidation, so its release is left to finalize.
          _cursor.close();
        }
      }

      // Returns the pooled query object once the Callable itself is garbage-collected, which can
      // happen only after the LiveData holding it is unreachable. Until then the statement stays
      // checked out of the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads every Ulips in the table, sorted by name, into a new list owned by the caller. An empty
   * table gives an empty list, never null.
   */
  @Override
  public List<Ulips> list() {
    // ORDER BY name uses SQLite's default text comparison; in ascending order, rows with a NULL
    // name come before all others.
    final String _sql = "SELECT * FROM ulips ORDER BY name";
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
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // The list is presized to the cursor's row count, so 40 rows give capacity 40 and adding
      // items never has to grow the backing array.
      final List<Ulips> _result = new ArrayList<Ulips>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances and reports whether a
      // row exists. With zero rows the loop body never runs.
      while(_cursor.moveToNext()) {
        final Ulips _item;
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
        if (_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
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
        _item = new Ulips(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
        // Items are appended in cursor order, so the list keeps the name ordering from the SQL.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the stored Ulips whose isin is in the given list. The SQL text is built on each call
   * because the number of placeholders depends on the list size.
   */
  @Override
  public List<Ulips> list(final List<String> isins) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ulips WHERE isin IN (");
    // A null list throws NullPointerException here, before any query object is taken from the
    // pool.
    final int _inputSize = isins.size();
    // Appends one placeholder per element, separated by commas. Three isins produce SELECT * FROM
    // ulips WHERE isin IN (?,?,?) with an argument count of 3. An empty list produces IN () and
    // zero arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. The 0 counts the fixed parameters outside the IN
    // list, and this query has none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound at positions 1, 2, 3 and onward in the list's iteration order. A null
    // element binds NULL, which never matches. A repeated isin only repeats a placeholder, and IN
    // returns each matching row once, so [A, A] yields A's row a single time.
    for (String _item : isins) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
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
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // Result order is whatever SQLite returns, because there is no ORDER BY. It need not follow
      // the order of the isins argument, and isins that are not stored are simply absent.
      final List<Ulips> _result = new ArrayList<Ulips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ulips _item_1;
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
        if (_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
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
        _item_1 = new Ulips(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
        _result.add(_item_1);
      }
      // The list is returned even when empty, for example when none of the given isins is stored.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most 200 Ulips whose name matches the given LIKE pattern, sorted by name.
   */
  @Override
  public List<Ulips> listForAutoComplete(final String firstWord) {
    // The argument is the whole LIKE pattern, and this method adds no % or _ wildcards, so the
    // caller must supply them. Passing abc% returns names beginning with abc. Plain abc matches
    // only names equal to it, ignoring ASCII letter case as SQLite's LIKE does by default. LIMIT
    // 200 drops any matches that sort after the first 200.
    final String _sql = "SELECT * FROM ulips WHERE (name LIKE ?) ORDER BY name LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL, and name LIKE NULL is never true, so the result is an empty list.
    if (firstWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstWord);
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
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // Because of the LIMIT, this capacity is at most 200 however large the table is.
      final List<Ulips> _result = new ArrayList<Ulips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ulips _item;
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
        if (_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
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
        _item = new Ulips(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Ulips whose is_held column equals the flag passed in, unsorted. Passing false
   * lists the rows stored with 0.
   */
  @Override
  public List<Ulips> listHeldAcrossPortfolio(final boolean isHeld) {
    final String _sql = "SELECT * FROM ulips WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 or 0, matching how the adapters store it. The filter compares for
    // equality, so a row whose is_held holds some other integer, say 2, appears under neither true
    // nor false.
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
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final List<Ulips> _result = new ArrayList<Ulips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ulips _item;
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
        // The WHERE clause already required is_held to equal the bound 1 or 0, so this value
        // equals the isHeld argument for every returned row.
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
        if (_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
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
        _item = new Ulips(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every Ulips whose is_watch_listed column equals the given flag, as a plain list read
   * once on the calling thread.
   */
  @Override
  public List<Ulips> listWatchListed(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM ulips WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // true binds 1 and false binds 0. listWatchListed(false) therefore returns rows stored with 0,
    // not rows where the column is NULL, which equal neither value.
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
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final List<Ulips> _result = new ArrayList<Ulips>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ulips _item;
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
        // Every returned row passed is_watch_listed = ?, so this flag comes back equal to the
        // isWatchListed argument.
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
        if (_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfValue)) {
          _tmpLastTradedPriceV2 = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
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
        _item = new Ulips(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observable form of listWatchListed. The flag is bound once when this method is called. Room
   * then re-runs the same bound query after each write to ulips while the LiveData is observed,
   * delivering a fresh list each time.
   */
  @Override
  public LiveData<List<Ulips>> listWatchListedLive(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM ulips WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isWatchListed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Only the ulips table is tracked, and the query runs outside a transaction. Each run builds a
    // new list rather than changing the previous one.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ulips"}, false, new Callable<List<Ulips>>() {
      @Override
      public List<Ulips> call() throws Exception {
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
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final List<Ulips> _result = new ArrayList<Ulips>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ulips _item;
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
            if (_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfValue)) {
              _tmpLastTradedPriceV2 = null;
            } else {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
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
            _item = new Ulips(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing only the cursor keeps the bound statement usable for the next refresh.
          _cursor.close();
        }
      }

      // Releases the statement when the Callable is finalized, because no single run of call() can
      // know it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Observable form of listHeldAcrossPortfolio, with the flag fixed at call time. Observers
   * receive the Ulips stored with that is_held value, re-read after each write to ulips.
   */
  @Override
  public LiveData<List<Ulips>> listHeldAcrossPortfolioLive(final boolean isHeld) {
    final String _sql = "SELECT * FROM ulips WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isHeld ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ulips"}, false, new Callable<List<Ulips>>() {
      @Override
      public List<Ulips> call() throws Exception {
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
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final List<Ulips> _result = new ArrayList<Ulips>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ulips _item;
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
            if (_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfValue)) {
              _tmpLastTradedPriceV2 = null;
            } else {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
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
            _item = new Ulips(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
            _result.add(_item);
          }
          // Each refresh returns a newly built list, so a list already delivered to observers is
          // not changed underneath them.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData over every row in ulips, re-read after each write to the table while observed. An
   * empty table delivers an empty list.
   */
  @Override
  public LiveData<List<Ulips>> listLive() {
    // Unlike list(), this query has no ORDER BY, so the row order delivered to observers is
    // whatever SQLite returns and need not be sorted by name.
    final String _sql = "SELECT * FROM ulips";
    // With zero arguments nothing is bound, but the query object is still taken from the pool and
    // held until the Callable's finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ulips"}, false, new Callable<List<Ulips>>() {
      @Override
      public List<Ulips> call() throws Exception {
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
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          // Presized to the full table's row count, since this query has no filter.
          final List<Ulips> _result = new ArrayList<Ulips>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ulips _item;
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
            if (_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfValue)) {
              _tmpLastTradedPriceV2 = null;
            } else {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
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
            _item = new Ulips(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the unfiltered query object back to the pool once the Callable is no longer
      // reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports the converter classes that would have to be supplied as instances. The list is empty
   * because every converter used here is called through static methods such as
   * AssetTypeConverter.fromAssetType.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
