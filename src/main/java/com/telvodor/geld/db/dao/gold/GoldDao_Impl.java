/*
 * Maps Gold objects to rows of the SQLite table `gold` and back, using Room's adapters, pooled
 * queries and cursor helpers. The constructor builds three reusable statement adapters: an insert,
 * a delete keyed on isin and an update keyed on isin. Each adapter binds sixteen Gold values
 * through the converter classes, and the write methods run each adapter inside a transaction on
 * __db. Every read binds its arguments into a pooled RoomSQLiteQuery, walks the cursor and
 * rebuilds each Gold by running the converters in reverse. LiveData reads keep their bound query
 * and rerun it whenever the `gold` table changes, so column lists, bind positions and constructor
 * arguments must stay in step everywhere.
 */
package com.telvodor.geld.db.dao.gold;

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

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.CountriesConverter;
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.ExternalCodesConverter;
import com.telvodor.geld.db.converters.GoldTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.gold.Gold;
import com.telvodor.geld.db.entities.gold.GoldTypes;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete GoldDao: its query and entity methods are backed here by SQL over `gold`. The two
 * updatePriceInDb overloads and getTotalValue keep GoldDao's own logic and only add a transaction
 * around it.
 */
public final class GoldDao_Impl extends GoldDao {
  /**
   * Database that supplies every statement, cursor, transaction and invalidation tracker in this
   * class. The adapters and the LiveData callables all capture this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Shared INSERT for one Gold at a time. It fails on a constraint conflict instead of replacing
   * the existing row.
   */
  private final EntityInsertionAdapter<Gold> __insertionAdapterOfGold;

  /**
   * Deletes the row whose isin equals the given Gold's isin. No other field of the Gold is looked
   * at.
   */
  private final EntityDeletionOrUpdateAdapter<Gold> __deletionAdapterOfGold;

  /**
   * Rewrites all sixteen columns of the row matched by isin, binding the isin twice: once as a
   * column value and once as the key.
   */
  private final EntityDeletionOrUpdateAdapter<Gold> __updateAdapterOfGold;

  /**
   * Only stores the database and builds the three adapters. No SQL runs until one of the methods
   * below is called.
   */
  public GoldDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter subclass: createQuery supplies the SQL text, and bind is called for each
    // Gold handed to insert.
    this.__insertionAdapterOfGold = new EntityInsertionAdapter<Gold>(__db) {
      @Override
      public String createQuery() {
        // The sixteen placeholders follow this column list, so bind must fill positions 1 to 16 in
        // exactly this order. Adding a column means changing this SQL, this bind and the update
        // adapter together. OR FAIL makes SQLite stop with an error on a constraint conflict, such
        // as a duplicate in a unique column, which surfaces as an exception from insert.
        return "INSERT OR FAIL INTO `gold` (`gold_type`,`interest_rate`,`isin`,`asset_type`,`name`,`is_active`,`external_codes`,`listed_countries`,`default_currency`,`last_traded_price_update_timestamp`,`change_percentage`,`is_held`,`is_watch_listed`,`last_update_timestamp`,`last_traded_price_currency_code`,`last_traded_price_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gold value) {
        // The converter's result, not the enum itself, decides NULL. A null string from
        // fromGoldType is stored as NULL, and reads pass it back through toGoldType.
        final String _tmp = GoldTypeConverter.fromGoldType(value.getGoldType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // interest_rate holds a boxed Double. Testing for null before unboxing keeps a missing
        // rate as NULL; without the test, bindDouble would be reached with a null and unboxing
        // would throw a NullPointerException.
        if (value.getInterestRate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getInterestRate());
        }
        // The isin is bound here as an ordinary column value. Delete and update later use this
        // same column to find the row, so what is stored here is the key those statements match
        // on.
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        // Asset type is stored as the string produced by AssetTypeConverter. Any query on
        // asset_type must compare against that string form, not against the enum.
        final String _tmp_1 = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // isActive is a primitive boolean, so it has no NULL case: true is stored as 1 and false
        // as 0. Reads treat any non-zero integer as true.
        final int _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // The list of external codes is flattened into one text column by ExternalCodesConverter.
        // A null result stores NULL, and toExternalCodes rebuilds a list from the text on every
        // read.
        final String _tmp_3 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        // Listed countries are written through CountriesConverter.fromExternalCodes and read back
        // through CountriesConverter.toCountries. Those two converter methods must agree on the
        // text format, or a stored list will not survive a round trip.
        final String _tmp_4 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // Default currency is stored as the string from CurrencyConverter and read back with
        // CurrencyConverter.toCurrency.
        final String _tmp_5 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        // Timestamps are stored as text from TimestampConverter, not as numbers. Reads use the
        // same converter to turn them back into Timestamp, so the text format must stay stable for
        // rows already stored.
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        // Same null guard as interest_rate: change_percentage stays NULL when the Gold has no
        // value, rather than failing on unboxing.
        if (value.getChangePercentage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getChangePercentage());
        }
        // is_held and is_watch_listed are only ever written as 1 or 0. listHeldAcrossPortfolio and
        // listWatchListed compare against exactly those two values.
        final int _tmp_7 = value.isHeld() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        final int _tmp_8 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(13, _tmp_8);
        // last_update_timestamp goes through the same TimestampConverter as the traded-price
        // timestamp at position 10.
        final String _tmp_9 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        // The Money object is flattened into two columns: currency code at position 15 and value
        // at position 16. A present Money may still have either part null, and that part is then
        // bound as NULL on its own.
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if (_tmpLastTradedPriceV2 != null) {
          if (_tmpLastTradedPriceV2.getCurrencyCode() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLastTradedPriceV2.getCurrencyCode());
          }
          if (_tmpLastTradedPriceV2.getValue() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmpLastTradedPriceV2.getValue());
          }
        } else {
          // With no Money, both columns are NULL, and the read side turns that back into a null
          // Money. As a result, a Money whose code and value are both null is read back as null
          // rather than as an empty Money.
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // Deletion and update share EntityDeletionOrUpdateAdapter. handle binds one Gold, runs the
    // statement and returns the number of rows affected.
    this.__deletionAdapterOfGold = new EntityDeletionOrUpdateAdapter<Gold>(__db) {
      @Override
      public String createQuery() {
        // Only the isin is bound. A Gold with a null isin binds NULL, and `isin = NULL` is never
        // true in SQL, so nothing is deleted in that case.
        return "DELETE FROM `gold` WHERE `isin` = ?";
      }

      // Binds the key only; the other fields of the Gold may hold any values without changing
      // which row is deleted.
      @Override
      public void bind(SupportSQLiteStatement stmt, Gold value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
      }
    };
    this.__updateAdapterOfGold = new EntityDeletionOrUpdateAdapter<Gold>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 16 set the columns in the same order as the insert, and position 17 is
        // the WHERE key. OR ABORT makes a constraint conflict undo this statement's change and
        // throw. In updateGold, that exception skips setTransactionSuccessful, so the whole
        // transaction rolls back.
        return "UPDATE OR ABORT `gold` SET `gold_type` = ?,`interest_rate` = ?,`isin` = ?,`asset_type` = ?,`name` = ?,`is_active` = ?,`external_codes` = ?,`listed_countries` = ?,`default_currency` = ?,`last_traded_price_update_timestamp` = ?,`change_percentage` = ?,`is_held` = ?,`is_watch_listed` = ?,`last_update_timestamp` = ?,`last_traded_price_currency_code` = ?,`last_traded_price_value` = ? WHERE `isin` = ?";
      }

      // The first sixteen bindings repeat the insert's bind exactly. A change to one must be
      // copied to the other, or inserts and updates will store different formats.
      @Override
      public void bind(SupportSQLiteStatement stmt, Gold value) {
        final String _tmp = GoldTypeConverter.fromGoldType(value.getGoldType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getInterestRate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getInterestRate());
        }
        if (value.getIsin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIsin());
        }
        final String _tmp_1 = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        final int _tmp_2 = value.isActive() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        final String _tmp_3 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        final String _tmp_5 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        final String _tmp_6 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getChangePercentage());
        }
        final int _tmp_7 = value.isHeld() ? 1 : 0;
        stmt.bindLong(12, _tmp_7);
        final int _tmp_8 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(13, _tmp_8);
        final String _tmp_9 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_9 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_9);
        }
        // Same flattening of the Money price into positions 15 and 16 as on insert, including both
        // NULL when there is no Money.
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if (_tmpLastTradedPriceV2 != null) {
          if (_tmpLastTradedPriceV2.getCurrencyCode() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLastTradedPriceV2.getCurrencyCode());
          }
          if (_tmpLastTradedPriceV2.getValue() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindDouble(16, _tmpLastTradedPriceV2.getValue());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Position 17 binds the isin again as the row key. Because the same value also goes to
        // position 3, an update never changes a row's isin. A Gold whose isin is not stored
        // updates zero rows without any error.
        if (value.getIsin() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIsin());
        }
      }
    };
  }

  /**
   * Inserts one Gold in its own transaction. If insert throws, setTransactionSuccessful is
   * skipped, endTransaction in the finally block rolls the insert back, and the exception
   * propagates to the caller.
   */
  @Override
  protected void insertGold(final Gold gold) {
    // Room check that throws IllegalStateException if this call comes from a coroutine context
    // inherited from a suspending transaction while the thread holds no transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGold.insert(gold);
      // Marking success is the last step in try, so it is only reached when the insert returned
      // normally.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when success was marked; otherwise it rolls the transaction
      // back.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row keyed by the Gold's isin inside a transaction. handle returns the number of
   * deleted rows, but the count is dropped, so a missing row is not reported.
   */
  @Override
  public void deleteGold(final Gold gold) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGold.handle(gold);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates one row in a transaction. The number of rows changed is discarded, so updating an isin
   * that is not stored silently does nothing.
   */
  @Override
  protected void updateGold(final Gold gold) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGold.handle(gold);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs GoldDao's own updatePriceInDb inside a transaction on __db. Whatever that logic reads and
   * writes on this database then commits together, or is rolled back if it throws. Unlike the
   * entity methods, this method does not call assertNotSuspendingTransaction.
   */
  @Override
  public boolean updatePriceInDb(final String isin, final Money price, final Money prevPrice,
      final Timestamp priceTimestamp) {
    __db.beginTransaction();
    try {
      // The result is captured before the commit. The return inside try still runs the finally
      // block, so endTransaction commits after setTransactionSuccessful and only then does the
      // caller get the boolean.
      boolean _result = super.updatePriceInDb(isin, price, prevPrice, priceTimestamp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Overload that takes a change percentage and a GeldDatabase. The transaction is opened on __db,
   * the database this DAO was built with, and the db argument is passed to super unchanged.
   */
  @Override
  public boolean updatePriceInDb(final String isin, final Money price, final Double changePercent,
      final Timestamp priceTimestamp, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      boolean _result = super.updatePriceInDb(isin, price, changePercent, priceTimestamp, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps GoldDao's total-value calculation for a portfolio in a transaction. The queries it makes
   * on __db therefore see one state of the database, with no write from another connection landing
   * between them. The transaction is marked successful even if the calculation only reads.
   */
  @Override
  public Money getTotalValue(final Portfolio portfolio, final GeldDatabase db) {
    __db.beginTransaction();
    try {
      Money _result = super.getTotalValue(portfolio, db);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first Gold whose isin equals the argument. It returns null when nothing matches,
   * and also when isin is null, since `isin = NULL` never matches.
   */
  @Override
  public Gold get(final String isin) {
    // The isin is never spliced into the SQL text; it is bound as argument 1, so any characters in
    // it are treated as data.
    final String _sql = "SELECT * FROM gold WHERE isin = ?";
    // acquire takes a pooled query object sized for one argument. It must be handed back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, with no copy and no cancellation signal. It must be closed in
    // finally even when a converter throws partway through a row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. A missing column
      // throws here rather than returning -1, so a schema without one of these columns fails at
      // once instead of reading wrong data.
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
      final Gold _result;
      // moveToFirst is false on an empty result, which yields null. When several rows match, only
      // the first is used.
      if(_cursor.moveToFirst()) {
        final GoldTypes _tmpGoldType;
        // getString yields null for a NULL gold_type, and that null is passed straight to
        // toGoldType.
        _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
        final Double _tmpInterestRate;
        // getDouble has no way to report NULL, so this isNull check is what keeps a missing rate
        // as null instead of a number.
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final String _tmpIsin;
        _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsActive;
        final int _tmp;
        // Any non-zero integer reads as true: both 1 and 2 give isActive true, and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        // The traded-price timestamp is read as text and handed to TimestampConverter.toTimestamp.
        // A NULL column passes null to the converter.
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        // A Money is built unless both price columns are NULL. For example, a set currency code
        // with a NULL value gives a Money with a null value. Both columns NULL gives no Money at
        // all, matching how bind stores a null Money.
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode;
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpLastTradedPriceV2 = null;
        }
        // Arguments go to Gold's constructor by position, in an order unlike the column order:
        // isin first, and gold type and interest rate last. Reordering them would still compile
        // when types match, for example the two Timestamps or the two Doubles, and would swap the
        // values silently.
        _result = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object returns to the pool. After release, the
      // statement must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that runs the isin lookup when it becomes active, and again each time
   * Room's invalidation tracker sees a change to `gold`. It emits null when no row matches.
   */
  @Override
  public LiveData<Gold> getLive(final String isin) {
    final String _sql = "SELECT * FROM gold WHERE isin = ?";
    // The query is acquired and bound once, here, and then reused by every run of call(). For that
    // reason it is not released at the end of a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // The table list names only `gold`. Writes to other tables never trigger a rerun, while any
    // write to `gold`, even to an unrelated row, does. The false argument means call() is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold"}, false, new Callable<Gold>() {
      @Override
      public Gold call() throws Exception {
        // Unlike get, there is no assertNotSuspendingTransaction here; Room runs this callable on
        // its own query executor, off the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
          final Gold _result;
          // Same single-row rule as get: an empty result gives null, and any extra matching rows
          // are ignored.
          if(_cursor.moveToFirst()) {
            final GoldTypes _tmpGoldType;
            // Each rerun converts gold_type afresh, so a change made through GoldTypeConverter
            // applies to the next emission.
            _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
            final Double _tmpInterestRate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterestRate = null;
            } else {
              _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final String _tmpIsin;
            _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            final AssetType _tmpAssetType;
            _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
            final List<CountriesEnum> _tmpListedCountries;
            _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
            final CurrencyEnum _tmpDefaultCurrency;
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
            final Money _tmpLastTradedPriceV2;
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
              final String _tmpCurrencyCode;
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
            } else {
              _tmpLastTradedPriceV2 = null;
            }
            _result = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays bound for the next
          // rerun.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is finalized by the garbage
      // collector, that is, once nothing holds the LiveData and its callable any more.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns every Gold sorted by name. An empty table gives an empty list, never null.
   */
  @Override
  public List<Gold> list() {
    final String _sql = "SELECT * FROM gold ORDER BY name";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
      // The list is presized from the cursor's row count, so adding the rows never has to grow it.
      final List<Gold> _result = new ArrayList<Gold>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once, in name order.
      while(_cursor.moveToNext()) {
        final Gold _item;
        final GoldTypes _tmpGoldType;
        // Every row declares its own set of final locals, so no value from one row can carry into
        // the next Gold.
        _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final String _tmpIsin;
        _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode;
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpLastTradedPriceV2 = null;
        }
        // Each row becomes a new Gold object; the list holds no shared instances between rows.
        _item = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Gold rows whose isin is in the given list, in no guaranteed order. The IN list
   * gets one placeholder per element: three isins give `isin IN (?,?,?)` and three bound
   * arguments. A null list throws at size(). An empty list gives `IN ()`, which SQLite accepts and
   * which matches nothing.
   */
  @Override
  public List<Gold> list(final List<String> isins) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM gold WHERE isin IN (");
    final int _inputSize = isins.size();
    // appendPlaceholders writes _inputSize question marks separated by commas into the builder.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No fixed arguments come before the IN list, so the argument count is just the list size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in list order to positions 1 through n. A null element binds NULL and
    // matches no row. A repeated isin still returns its row once, since IN only tests membership.
    for (String _item : isins) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after every placeholder has been bound; binding fewer than _argCount
    // would leave positions unset.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
      final List<Gold> _result = new ArrayList<Gold>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gold _item_1;
        final GoldTypes _tmpGoldType;
        _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final String _tmpIsin;
        _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode;
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpLastTradedPriceV2 = null;
        }
        // The same positional constructor order as in get applies here; the row's values are not
        // checked against the requested isins beyond what the SQL did.
        _item_1 = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the Gold rows of one gold type, sorted by name. The enum is turned into its stored
   * string with the same GoldTypeConverter used on writes, so the match is on that string. A type
   * that converts to null binds NULL and matches nothing.
   */
  @Override
  public List<Gold> list(final GoldTypes goldTypes) {
    final String _sql = "SELECT * FROM gold WHERE gold_type = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = GoldTypeConverter.fromGoldType(goldTypes);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
      final List<Gold> _result = new ArrayList<Gold>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gold _item;
        final GoldTypes _tmpGoldType;
        _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final String _tmpIsin;
        _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsActive;
        // This method already uses _tmp for the bound type string, so the boolean temporaries here
        // are numbered _tmp_1 to _tmp_3; keep the names distinct if more are added.
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode;
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpLastTradedPriceV2 = null;
        }
        _item = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns up to 200 Gold rows whose name matches a LIKE pattern, sorted by name. The argument is
   * bound unchanged, so wildcards such as % must come from the caller: "gol%" matches names
   * starting with gol, while plain "gol" matches only that exact name. SQLite's default LIKE
   * ignores ASCII case.
   */
  @Override
  public List<Gold> listForAutoComplete(final String name) {
    // ORDER BY is applied before LIMIT, so the 200 rows kept are the first 200 by name, not an
    // arbitrary 200.
    final String _sql = "SELECT * FROM gold WHERE (name LIKE ?) ORDER BY name LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // A null name binds NULL, and `name LIKE NULL` is never true, so that call returns an empty
    // list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
      final List<Gold> _result = new ArrayList<Gold>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gold _item;
        final GoldTypes _tmpGoldType;
        _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final String _tmpIsin;
        _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsActive;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode;
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpLastTradedPriceV2 = null;
        }
        _item = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same LIKE search restricted to one gold type. The type is converted to its stored string
   * before binding, and the cap and ordering match the one-argument version.
   */
  @Override
  public List<Gold> listForAutoComplete(final String name, final GoldTypes goldTypes) {
    final String _sql = "SELECT * FROM gold WHERE (name LIKE ?) AND gold_type = ? ORDER BY name LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Positions follow the placeholders from left to right: the name pattern at 1 and the type at
    // 2.
    _argIndex = 2;
    final String _tmp = GoldTypeConverter.fromGoldType(goldTypes);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
      // At most 200 rows can arrive because of the LIMIT, so the presized list stays small.
      final List<Gold> _result = new ArrayList<Gold>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gold _item;
        final GoldTypes _tmpGoldType;
        _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final String _tmpIsin;
        _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode;
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpLastTradedPriceV2 = null;
        }
        _item = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows whose is_held equals the bound flag: true binds 1 and false binds 0. Because
   * writes only store 0 or 1, passing false returns exactly the rows not held. There is no ORDER
   * BY, so row order is not fixed.
   */
  @Override
  public List<Gold> listHeldAcrossPortfolio(final boolean held) {
    final String _sql = "SELECT * FROM gold WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = held ? 1 : 0;
    // Bound as a long to match the integer form in which insert and update store the flag.
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
      // An empty result gives an empty list, so callers can iterate without a null check.
      final List<Gold> _result = new ArrayList<Gold>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gold _item;
        final GoldTypes _tmpGoldType;
        _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final String _tmpIsin;
        _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode;
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpLastTradedPriceV2 = null;
        }
        _item = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of listHeldAcrossPortfolio. The flag is bound once, so watching the other value
   * needs a second call. The list is rebuilt from scratch on every change to `gold`.
   */
  @Override
  public LiveData<List<Gold>> listHeldAcrossPortfolioLive(final boolean held) {
    final String _sql = "SELECT * FROM gold WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = held ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold"}, false, new Callable<List<Gold>>() {
      @Override
      public List<Gold> call() throws Exception {
        // Each rerun opens a new cursor on the same bound query and reads the table as it is at
        // that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
          final List<Gold> _result = new ArrayList<Gold>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Gold _item;
            final GoldTypes _tmpGoldType;
            _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
            final Double _tmpInterestRate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterestRate = null;
            } else {
              _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final String _tmpIsin;
            _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            final AssetType _tmpAssetType;
            _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
            final List<CountriesEnum> _tmpListedCountries;
            _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
            final CurrencyEnum _tmpDefaultCurrency;
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
            final Money _tmpLastTradedPriceV2;
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
              final String _tmpCurrencyCode;
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
            } else {
              _tmpLastTradedPriceV2 = null;
            }
            _item = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
            _result.add(_item);
          }
          // This freshly built list is the value the LiveData emits to its observers.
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
   * Watches all Gold rows. Unlike list(), there is no ORDER BY, so observers must not rely on name
   * order.
   */
  @Override
  public LiveData<List<Gold>> listLive() {
    final String _sql = "SELECT * FROM gold";
    // Zero arguments, so the pooled query needs no binding before the callable uses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold"}, false, new Callable<List<Gold>>() {
      @Override
      public List<Gold> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
          // Each emission is a new list, so an observer holding an earlier list does not see it
          // change.
          final List<Gold> _result = new ArrayList<Gold>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Gold _item;
            final GoldTypes _tmpGoldType;
            _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
            final Double _tmpInterestRate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterestRate = null;
            } else {
              _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final String _tmpIsin;
            _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            final AssetType _tmpAssetType;
            _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
            final List<CountriesEnum> _tmpListedCountries;
            _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
            final CurrencyEnum _tmpDefaultCurrency;
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
            final Money _tmpLastTradedPriceV2;
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
              final String _tmpCurrencyCode;
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
            } else {
              _tmpLastTradedPriceV2 = null;
            }
            _item = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
            _result.add(_item);
          }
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
   * Returns rows whose is_watch_listed equals the flag, bound as 1 or 0 in the same way as
   * listHeldAcrossPortfolio. There is no ORDER BY here either.
   */
  @Override
  public List<Gold> listWatchListed(final boolean watchListed) {
    final String _sql = "SELECT * FROM gold WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = watchListed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
      // Presized from the row count; an empty result still returns an empty list rather than null.
      final List<Gold> _result = new ArrayList<Gold>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Gold _item;
        final GoldTypes _tmpGoldType;
        _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final String _tmpIsin;
        _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        final AssetType _tmpAssetType;
        _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
        final List<CountriesEnum> _tmpListedCountries;
        _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
        final CurrencyEnum _tmpDefaultCurrency;
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode;
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        } else {
          _tmpLastTradedPriceV2 = null;
        }
        _item = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData form of listWatchListed with the flag bound once. It reruns on any change to `gold`,
   * including changes to rows whose flag does not match.
   */
  @Override
  public LiveData<List<Gold>> listWatchListedLive(final boolean watchListed) {
    final String _sql = "SELECT * FROM gold WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = watchListed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Same tracker setup as the other live queries: only `gold` is watched, and runs are not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold"}, false, new Callable<List<Gold>>() {
      @Override
      public List<Gold> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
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
          final List<Gold> _result = new ArrayList<Gold>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Gold _item;
            final GoldTypes _tmpGoldType;
            _tmpGoldType = GoldTypeConverter.toGoldType(_cursor.getString(_cursorIndexOfGoldType));
            final Double _tmpInterestRate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterestRate = null;
            } else {
              _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final String _tmpIsin;
            _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            final AssetType _tmpAssetType;
            _tmpAssetType = AssetTypeConverter.toAssetType(_cursor.getString(_cursorIndexOfAssetType));
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_cursor.getString(_cursorIndexOfExternalCodes));
            final List<CountriesEnum> _tmpListedCountries;
            _tmpListedCountries = CountriesConverter.toCountries(_cursor.getString(_cursorIndexOfListedCountries));
            final CurrencyEnum _tmpDefaultCurrency;
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_cursor.getString(_cursorIndexOfDefaultCurrency));
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp));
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
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.getString(_cursorIndexOfLastUpdateTimestamp));
            final Money _tmpLastTradedPriceV2;
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
              final String _tmpCurrencyCode;
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
            } else {
              _tmpLastTradedPriceV2 = null;
            }
            _item = new Gold(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpGoldType,_tmpInterestRate);
            _result.add(_item);
          }
          // The rebuilt list is handed to the LiveData; the cursor is closed in finally before
          // observers receive it.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the shared statement to Room's pool once this callable is garbage-collected, since
      // no single run may release it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
