/*
 * Stores NPS rows in the SQLite table `nps` and reads them back as Nps objects, all through the
 * single RoomDatabase held in __db. The constructor builds three statement adapters: one for
 * insert, one for delete and one for update. Each writer flattens an Nps into positional columns,
 * using static converters for enums, lists and timestamps, 1 or 0 for booleans, and two or three
 * columns each for the embedded Money and Change values. Every reader binds its arguments, runs
 * SELECT * and maps each cursor row back through the same converters in the reverse direction. The
 * LiveData readers wrap that mapping in a Callable that Room's invalidation tracker runs again
 * whenever the nps table changes. A reader acquires a pooled statement and must release it: the
 * plain readers release it in finally, and the LiveData readers release it only when their
 * Callable is finalized.
 */
package com.telvodor.geld.db.dao.nps;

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
import com.telvodor.geld.db.converters.NpsFundHouseConverter;
import com.telvodor.geld.db.converters.NpsSchemeTypeConverter;
import com.telvodor.geld.db.converters.NpsTierConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsFunds;
import com.telvodor.geld.db.entities.nps.NpsSchemeTypes;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete NpsDao whose only state is the database handle and the three adapters, all set in the
 * constructor and never replaced. insertNps and updateNps are protected, so outside code reaches
 * them only through NpsDao. The two price-update methods and getTotalValue wrap NpsDao's own
 * bodies in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NpsDao_Impl extends NpsDao {
  // Database that every transaction, write adapter, query and invalidation tracker call goes
  // through. It is passed in once and then shared by all the adapters below.
  private final RoomDatabase __db;

  // Insert statement holder. Its bind method fixes the 21-column order that the update adapter
  // repeats position by position, so a column added to one must be added to the other at the same
  // index.
  private final EntityInsertionAdapter<Nps> __insertionAdapterOfNps;

  // Delete adapter. It binds only the isin, so every other field of the Nps passed to deleteNps is
  // ignored when choosing the row to remove.
  private final EntityDeletionOrUpdateAdapter<Nps> __deletionAdapterOfNps;

  // Update adapter. Its statement rewrites all 21 columns and finds the target row by isin through
  // a 22nd placeholder.
  private final EntityDeletionOrUpdateAdapter<Nps> __updateAdapterOfNps;

  // Builds the adapters once. Each adapter is a Room shared statement that compiles its SQL on
  // first use and reuses it afterwards, so insertNps, deleteNps and updateNps do not prepare a new
  // statement on every call.
  public NpsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one Nps to one new row. Placeholders are filled by position only, so the column list in
    // createQuery and the bind indices below must stay in step. A shift of one index would store,
    // say, the sheet id in the isin column without any error.
    this.__insertionAdapterOfNps = new EntityInsertionAdapter<Nps>(__db) {
      @Override
      public String createQuery() {
        // OR FAIL makes a constraint clash throw and stop this statement. insertNps then never
        // reaches setTransactionSuccessful, so its endTransaction rolls the whole insert back.
        return "INSERT OR FAIL INTO `nps` (`tier`,`fund`,`scheme`,`sheet_id`,`isin`,`asset_type`,`name`,`is_active`,`external_codes`,`listed_countries`,`default_currency`,`last_traded_price_update_timestamp`,`change_percentage`,`is_held`,`is_watch_listed`,`last_update_timestamp`,`last_traded_price_currency_code`,`last_traded_price_value`,`change_one_year`,`change_three_years`,`change_five_years`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Gives each field the SQLite type of its column. Enums, lists and timestamps go through the
      // converter classes to text, booleans become 1 or 0, and Doubles stay REAL. The embedded
      // Money fills columns 17 and 18, and the embedded Change fills columns 19 to 21.
      @Override
      public void bind(SupportSQLiteStatement stmt, Nps value) {
        // The converter's result is null-checked rather than the raw field. Whatever a converter
        // returns as null is stored as SQL NULL, because bindString rejects a null argument.
        String _tmp;
        _tmp = NpsTierConverter.fromTier(value.getTier());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        String _tmp_1;
        _tmp_1 = NpsFundHouseConverter.fromFundHouse(value.getFund());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = NpsSchemeTypeConverter.fromSchemeTypes(value.getScheme());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        // Plain string fields need no conversion, only the null check before binding.
        if (value.getSheetId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSheetId());
        }
        // The isin written here is the value that the delete and update adapters later match with
        // `isin = ?`, and the value every isin lookup binds.
        if (value.getIsin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsin());
        }
        String _tmp_3;
        _tmp_3 = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // nonzero integer back into true.
        final int _tmp_4;
        _tmp_4 = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        String _tmp_5;
        _tmp_5 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        String _tmp_6;
        // The listed-country list is flattened to one text column by
        // CountriesConverter.fromExternalCodes. The readers rebuild it with
        // CountriesConverter.toCountries, so a round trip depends on those two agreeing.
        _tmp_6 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        String _tmp_7;
        _tmp_7 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        String _tmp_8;
        // Both timestamps are stored as the text that TimestampConverter.fromTimestamp produces
        // and are parsed back with toTimestamp. Any SQL filter on these columns would compare
        // those strings, not instants.
        _tmp_8 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        // changePercentage is a boxed Double. Null binds NULL, and any other value is unboxed into
        // a REAL column.
        if (value.getChangePercentage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getChangePercentage());
        }
        // is_held and is_watch_listed are the columns that listHeldAcrossPortfolio and
        // listWatchListed filter on. Those methods bind their flag with the same 1 or 0 encoding,
        // so the two sides must stay alike.
        final int _tmp_9;
        _tmp_9 = value.isHeld() ? 1 : 0;
        stmt.bindLong(14, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(15, _tmp_10);
        String _tmp_11;
        _tmp_11 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_11 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_11);
        }
        // The embedded Money spans two columns. A null Money writes NULL to both, and a Money with
        // one null part writes NULL to that column only. The readers rebuild a Money whenever
        // either column is non-null, so Money(null, null) written here comes back as a null Money.
        final Money _tmp_12 = value.getLastTradedPriceV2();
        if (_tmp_12 != null) {
          if (_tmp_12.getCurrencyCode() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_12.getCurrencyCode());
          }
          if (_tmp_12.getValue() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindDouble(18, _tmp_12.getValue());
          }
        } else {
          // Both price columns get an explicit NULL when there is no Money, so all 21 placeholders
          // are set on every insert whatever shape the Nps has.
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Change holds the one-, three- and five-year figures in columns 19, 20 and 21. It follows
        // the same null rules as Money: a null Change clears all three columns, and a null part
        // clears one.
        final Change _tmp_13 = value.getChangeYears();
        if (_tmp_13 != null) {
          if (_tmp_13.getOneYear() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmp_13.getOneYear());
          }
          if (_tmp_13.getThreeYears() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindDouble(20, _tmp_13.getThreeYears());
          }
          if (_tmp_13.getFiveYears() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmp_13.getFiveYears());
          }
        } else {
          // Missing Change: all three year columns are bound NULL, and the readers turn that back
          // into a null Change rather than an empty one.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    // Deletes by isin alone. handle returns the number of removed rows, but deleteNps discards it.
    // Deleting an unknown isin does nothing, and so does a null isin, since `isin = NULL` is never
    // true in SQL.
    this.__deletionAdapterOfNps = new EntityDeletionOrUpdateAdapter<Nps>(__db) {
      @Override
      public String createQuery() {
        // Removes every row that carries this isin, whichever other columns differ.
        return "DELETE FROM `nps` WHERE `isin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Nps value) {
        // The isin is the only field read from the Nps being deleted.
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
      }
    };
    // Writes back every column of an existing row, which it locates by the isin of the Nps it is
    // given.
    this.__updateAdapterOfNps = new EntityDeletionOrUpdateAdapter<Nps>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT undoes this statement's own changes on a constraint clash and throws.
        // updateNps's transaction is then left unmarked and is rolled back.
        return "UPDATE OR ABORT `nps` SET `tier` = ?,`fund` = ?,`scheme` = ?,`sheet_id` = ?,`isin` = ?,`asset_type` = ?,`name` = ?,`is_active` = ?,`external_codes` = ?,`listed_countries` = ?,`default_currency` = ?,`last_traded_price_update_timestamp` = ?,`change_percentage` = ?,`is_held` = ?,`is_watch_listed` = ?,`last_update_timestamp` = ?,`last_traded_price_currency_code` = ?,`last_traded_price_value` = ?,`change_one_year` = ?,`change_three_years` = ?,`change_five_years` = ? WHERE `isin` = ?";
      }

      // Positions 1 to 21 repeat the insert adapter's order exactly. Only position 22, the WHERE
      // key, is new.
      @Override
      public void bind(SupportSQLiteStatement stmt, Nps value) {
        String _tmp;
        _tmp = NpsTierConverter.fromTier(value.getTier());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        String _tmp_1;
        _tmp_1 = NpsFundHouseConverter.fromFundHouse(value.getFund());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        String _tmp_2;
        _tmp_2 = NpsSchemeTypeConverter.fromSchemeTypes(value.getScheme());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        if (value.getSheetId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSheetId());
        }
        // Position 5 sets isin to the same value that position 22 uses in the WHERE clause. This
        // adapter therefore cannot move a row to a new isin: an Nps whose isin has no row matches
        // nothing, and nothing is updated.
        if (value.getIsin() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIsin());
        }
        String _tmp_3;
        _tmp_3 = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        final int _tmp_4;
        _tmp_4 = value.isActive() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        String _tmp_5;
        _tmp_5 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_5);
        }
        String _tmp_6;
        _tmp_6 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        String _tmp_7;
        _tmp_7 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        String _tmp_8;
        _tmp_8 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getChangePercentage());
        }
        final int _tmp_9;
        _tmp_9 = value.isHeld() ? 1 : 0;
        stmt.bindLong(14, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(15, _tmp_10);
        String _tmp_11;
        _tmp_11 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_11 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_11);
        }
        final Money _tmp_12 = value.getLastTradedPriceV2();
        if (_tmp_12 != null) {
          // Same two-column Money split as in the insert adapter. A null currency code with a
          // value of 100.0 stores NULL in column 17 and 100.0 in column 18.
          if (_tmp_12.getCurrencyCode() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_12.getCurrencyCode());
          }
          if (_tmp_12.getValue() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindDouble(18, _tmp_12.getValue());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        final Change _tmp_13 = value.getChangeYears();
        if (_tmp_13 != null) {
          if (_tmp_13.getOneYear() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindDouble(19, _tmp_13.getOneYear());
          }
          if (_tmp_13.getThreeYears() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindDouble(20, _tmp_13.getThreeYears());
          }
          if (_tmp_13.getFiveYears() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmp_13.getFiveYears());
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The WHERE key comes from the same getter as position 5. A null isin binds NULL here and
        // matches no row, so the update is a no-op.
        if (value.getIsin() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIsin());
        }
      }
    };
  }

  // Runs the insert adapter inside its own transaction. Room transactions nest, so when the caller
  // already holds a transaction this insert joins it, and the outermost endTransaction decides
  // between commit and rollback.
  @Override
  protected void insertNps(final Nps nps) {
    // Throws if the calling thread currently holds a coroutine-based transaction, which this
    // blocking call must not run inside.
    __db.assertNotSuspendingTransaction();
    // Opening the transaction before the insert lets the finally block below roll back any partial
    // work if the insert throws.
    __db.beginTransaction();
    try {
      // Binds the Nps through the adapter's bind method and runs the INSERT once. The new row id
      // that insert can return is not kept.
      __insertionAdapterOfNps.insert(nps);
      // Reached only when the insert returns normally. An exception skips this line, so
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed. It commits when marked successful and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Public, unlike insertNps and updateNps, which are protected. Runs the delete adapter in the
  // same transaction wrapper.
  @Override
  public void deleteNps(final Nps nps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is dropped, so callers cannot tell whether any row was
      // removed.
      __deletionAdapterOfNps.handle(nps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transaction wrapper as insertNps, around the update adapter. An Nps whose isin has no row
  // leaves the table unchanged and raises no error.
  @Override
  protected void updateNps(final Nps nps) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all 22 positions from the one Nps and executes the UPDATE. The number of rows
      // changed is discarded.
      __updateAdapterOfNps.handle(nps);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports that this DAO needs no converter instances from the database builder. Every converter
  // used here is called through static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs NpsDao's own updatePriceInDb body inside one transaction, so every statement that body
  // issues commits together or not at all. The boolean it returns is passed through unchanged.
  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Money previousPrice, final Timestamp lastTradedPriceTimestamp) {
    // The transaction begins before the body runs, so reads and writes inside the body all see the
    // same transaction.
    __db.beginTransaction();
    try {
      // If super throws, setTransactionSuccessful is skipped, and everything the body wrote is
      // rolled back before the exception leaves this method.
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, previousPrice, lastTradedPriceTimestamp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction. With nesting, only the outermost end actually commits or
      // rolls back.
      __db.endTransaction();
    }
  }

  // Second overload, taking a change percentage and a GeldDatabase in place of a previous price.
  // It is wrapped the same way, so its writes on __db are atomic as a group.
  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Double changePercentage, final Timestamp lastTradedPriceTimestamp,
      final GeldDatabase database) {
    __db.beginTransaction();
    try {
      // The database argument is forwarded untouched. The transaction opened here is on __db, so
      // it covers work done through that argument only when both refer to the same database.
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, changePercentage, lastTradedPriceTimestamp, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Computes a portfolio's total through NpsDao's body inside one transaction. The reads the body
  // makes are grouped together rather than each running on its own.
  @Override
  public Money getTotalValue(final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      // The Money comes from the inherited body. This override adds only the transaction around
      // it.
      Money _result = super.getTotalValue(portfolio, database);
      __db.setTransactionSuccessful();
      // The result is returned after setTransactionSuccessful, and the finally block then commits
      // before the caller receives the value.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Looks up a row by isin and returns it as an Nps. Returns null when no row matches, and reads
  // only the first row if several share the isin.
  @Override
  public Nps get(final String isin) {
    // Unlike the adapter SQL, the column names here are unquoted. They are resolved against the
    // same nps table.
    final String _sql = "SELECT * FROM nps WHERE isin = ?";
    // Takes a pooled query sized for one argument. The finally block below must release it, or it
    // never goes back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null isin binds NULL, and `isin = NULL` is never true in SQL, so get(null) returns null
    // instead of throwing.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Blocking read. It is refused on a thread that holds a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query synchronously with no cancellation signal. The cursor starts positioned
    // before the first row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read, so the mapping does
      // not depend on column order in the table. A missing column throws here instead of returning
      // wrong data.
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
      final Nps _result;
      // moveToFirst is false for an empty result, and that is the only path to a null return.
      if(_cursor.moveToFirst()) {
        final NpsTiers _tmpTier;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTier)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTier);
        }
        // Each enum column is read as a nullable string and passed to its converter. The converter
        // decides what a NULL or an unknown string becomes.
        _tmpTier = NpsTierConverter.toTier(_tmp);
        final NpsFunds _tmpFund;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFund)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFund);
        }
        // The fund column is decoded by NpsFundHouseConverter, the inverse of the fromFundHouse
        // call the adapters use.
        _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_1);
        final NpsSchemeTypes _tmpScheme;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScheme);
        }
        // The scheme column is decoded by NpsSchemeTypeConverter.toSchemeTypes, paired with
        // fromSchemeTypes on write.
        _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_2);
        final String _tmpSheetId;
        if (_cursor.isNull(_cursorIndexOfSheetId)) {
          _tmpSheetId = null;
        } else {
          _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_3);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_4;
        // Booleans are read with getInt and compared with zero, so 1 or any other nonzero value
        // gives true. The three flag columns get no isNull check before this.
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // External codes were stored as one string by fromExternalCodes and are expanded back into
        // a list here.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_5);
        final List<CountriesEnum> _tmpCountries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpCountries = CountriesConverter.toCountries(_tmp_6);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        // The default currency comes back as CurrencyEnum through CurrencyConverter.toCurrency. It
        // is separate from the free-form currency code string held inside the Money below.
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_7);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        // The last-traded-price timestamp is parsed from its stored text. A NULL column passes
        // null into toTimestamp.
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          // isNull is checked before getDouble because a primitive getter cannot return null.
          // Without the check, a missing percentage could not be told apart from a real number.
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_9 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_10 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_11);
        final Money _tmpLastTradedPriceV2;
        // Rebuilds the embedded Money only if at least one of its two columns is non-null. For
        // example, currency NULL with value 12.5 gives Money(null, 12.5), while both NULL gives a
        // null Money and never Money(null, null).
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
          // Money is built with the currency code first and the value second, the same pair the
          // writers bind at positions 17 and 18.
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode,_tmpValue);
        }  else  {
          _tmpLastTradedPriceV2 = null;
        }
        final Change _tmpChangeYears;
        // Change follows the same rule across three columns. A one-year value of 4.2 with the
        // other two NULL yields Change(4.2, null, null), and all three NULL yield null.
        if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
          // Arguments go in one-, three-, five-year order, matching columns 19, 20 and 21.
          _tmpChangeYears = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }  else  {
          _tmpChangeYears = null;
        }
        // The Nps constructor takes its fields in a different order from the table columns: isin
        // comes first, and tier, fund, scheme and sheet id come last. Two same-typed arguments
        // swapped here, such as the two Timestamps, would compile and silently mix the values.
        _result = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a converter throws while the row
      // is being mapped.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the row for one tier, fund and scheme combination. The arguments are converted to
  // strings the same way the adapters store them before binding, and the method returns the first
  // matching row or null.
  @Override
  public Nps get(final NpsTiers tier, final NpsFunds fund, final NpsSchemeTypes scheme) {
    final String _sql = "SELECT * FROM nps WHERE tier = ? AND fund = ? AND scheme = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    String _tmp;
    // Uses the same converter functions as the insert adapter, so the bound strings equal the
    // stored ones.
    _tmp = NpsTierConverter.fromTier(tier);
    // If a converter yields null, the placeholder gets NULL, and `tier = NULL` matches nothing.
    // Any part that converts to null therefore makes the lookup return null.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // _argIndex is reassigned for each placeholder. Positions 1, 2 and 3 follow the tier, fund,
    // scheme order in the WHERE clause.
    _argIndex = 2;
    String _tmp_1;
    _tmp_1 = NpsFundHouseConverter.fromFundHouse(fund);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    String _tmp_2;
    _tmp_2 = NpsSchemeTypeConverter.fromSchemeTypes(scheme);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    // The blocking-call check comes after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
      final Nps _result;
      // There is no ORDER BY, so if several rows share this triple, SQLite decides which one comes
      // first.
      if(_cursor.moveToFirst()) {
        final NpsTiers _tmpTier;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfTier)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfTier);
        }
        // The tier is decoded from the row, not copied from the argument, so the returned value is
        // whatever toTier makes of the stored text.
        _tmpTier = NpsTierConverter.toTier(_tmp_3);
        final NpsFunds _tmpFund;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFund)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFund);
        }
        _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_4);
        final NpsSchemeTypes _tmpScheme;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfScheme);
        }
        _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_5);
        final String _tmpSheetId;
        if (_cursor.isNull(_cursorIndexOfSheetId)) {
          _tmpSheetId = null;
        } else {
          _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_6);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsActive);
        // Same nonzero test as in get(String): a stored 0 gives false, and 1 gives true.
        _tmpIsActive = _tmp_7 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_8);
        final List<CountriesEnum> _tmpCountries;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpCountries = CountriesConverter.toCountries(_tmp_9);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_10);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_11);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_12 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_13 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_14);
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
        // Same argument order as in get(String), with isin first and tier, fund and scheme near
        // the end.
        _result = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
      } else {
        // Reached when no row has all three values, including when any argument converted to null.
        _result = null;
      }
      return _result;
    } finally {
      // Released in finally whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of get(String). The returned LiveData runs the isin lookup again whenever the
  // nps table changes and posts the new Nps, or null once the row is missing or deleted.
  @Override
  public LiveData<Nps> getLive(final String isin) {
    final String _sql = "SELECT * FROM nps WHERE isin = ?";
    // Acquired once and kept for the life of the LiveData, because every refresh reuses this bound
    // statement. It is released only in the Callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The isin is bound once, here. Every later refresh reads the same isin, so watching a
    // different isin needs a new call.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Room's invalidation tracker watches the nps table, and the false flag means each run of the
    // Callable is not wrapped in a transaction. While the LiveData is observed, the query runs on
    // Room's query executor instead of the calling thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nps"}, false, new Callable<Nps>() {
      @Override
      public Nps call() throws Exception {
        // Each invalidation runs this body again with the same statement and argument, opening a
        // fresh cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
          final Nps _result;
          // An absent row posts null to observers, so deleting the watched isin reaches them as a
          // null value.
          if(_cursor.moveToFirst()) {
            final NpsTiers _tmpTier;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTier)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTier);
            }
            // Same tier decoding as in get(String). The converter sees null when the column is
            // NULL.
            _tmpTier = NpsTierConverter.toTier(_tmp);
            final NpsFunds _tmpFund;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFund)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFund);
            }
            _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_1);
            final NpsSchemeTypes _tmpScheme;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfScheme);
            }
            _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_2);
            final String _tmpSheetId;
            if (_cursor.isNull(_cursorIndexOfSheetId)) {
              _tmpSheetId = null;
            } else {
              _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
            }
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_3);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
            // is_active is read with the same nonzero test. No null check is made here either.
            _tmpIsActive = _tmp_4 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_5);
            final List<CountriesEnum> _tmpCountries;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpCountries = CountriesConverter.toCountries(_tmp_6);
            final CurrencyEnum _tmpDefaultCurrency;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDefaultCurrency);
            }
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_7);
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
            }
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_9 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_10 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_11);
            final Money _tmpLastTradedPriceV2;
            // Money is rebuilt only when one of its columns holds data, as in get(String).
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
            // Change is rebuilt only when one of the three year columns holds data.
            if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
            // Fields go in the same constructor order as the other readers, so a change to that
            // constructor must be repeated in each of them.
            _result = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
          } else {
            _result = null;
          }
          // This value becomes the LiveData's new content after each refresh.
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement stays bound for the next refresh.
          _cursor.close();
        }
      }

      // finalize runs when the garbage collector reclaims this Callable, after the LiveData
      // holding it is no longer reachable. Only then does the shared statement go back to the
      // pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every row, sorted by name, in a new ArrayList. An empty table yields an empty list,
  // never null.
  @Override
  public List<Nps> list() {
    // Sorted by the name column in ascending order. In SQLite, rows with a NULL name sort before
    // all others.
    final String _sql = "SELECT * FROM nps ORDER BY name";
    // Zero arguments, so the pooled statement has no bindings to fill.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
      // Pre-sized from getCount so the list does not grow while rows are added.
      final List<Nps> _result = new ArrayList<Nps>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and does nothing
      // for an empty result.
      while(_cursor.moveToNext()) {
        final Nps _item;
        final NpsTiers _tmpTier;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTier)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTier);
        }
        // The per-row mapping is the same as in get(String): converters for the typed columns and
        // null checks for plain strings and numbers.
        _tmpTier = NpsTierConverter.toTier(_tmp);
        final NpsFunds _tmpFund;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFund)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFund);
        }
        _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_1);
        final NpsSchemeTypes _tmpScheme;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScheme);
        }
        _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_2);
        final String _tmpSheetId;
        if (_cursor.isNull(_cursorIndexOfSheetId)) {
          _tmpSheetId = null;
        } else {
          _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_3);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        // Same 1/0 boolean rule as elsewhere: is_active is true for any nonzero value.
        _tmpIsActive = _tmp_4 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // The stored external-code string is expanded back into a list, separately for every row.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_5);
        final List<CountriesEnum> _tmpCountries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpCountries = CountriesConverter.toCountries(_tmp_6);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_7);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_9 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_10 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_11);
        final Money _tmpLastTradedPriceV2;
        // A row that holds only a currency code produces Money(code, null), not a null Money.
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        // Change is rebuilt only when one of its three columns holds data.
        if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
        // Each row becomes a new Nps, and no objects are shared between list entries.
        _item = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even if mapping a row throws partway
      // through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Fetches all rows whose isin appears in the given list. The SQL is built at call time because
  // the number of placeholders equals the list size.
  @Override
  public List<Nps> list(final List<String> isins) {
    // appendPlaceholders writes question marks separated by commas. For isins [A, B, C] the SQL
    // becomes SELECT * FROM nps WHERE isin IN (?,?,?) with three arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM nps WHERE isin IN (");
    // A null list throws NullPointerException here, before any statement is acquired.
    final int _inputSize = isins.size();
    // An empty list writes no placeholders, which gives IN () with zero arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is the list size, so the placeholders and the bindings agree one to one.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order starting at position 1. A null element binds NULL and matches no row.
    // Duplicate isins add no duplicate rows, because IN matches each stored row at most once.
    for (String _item : isins) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances one position per element, so the last element lands at position _inputSize.
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
      // Rows come back in SQLite's scan order, not the order of the input list. An isin with no
      // row is simply absent, so the result can be shorter than the input.
      final List<Nps> _result = new ArrayList<Nps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Nps _item_1;
        final NpsTiers _tmpTier;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTier)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTier);
        }
        // Tier decoding matches the other readers. The local is named _tmp here because the loop
        // variable above used _item, which is why the built object is _item_1.
        _tmpTier = NpsTierConverter.toTier(_tmp);
        final NpsFunds _tmpFund;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFund)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFund);
        }
        _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_1);
        final NpsSchemeTypes _tmpScheme;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScheme);
        }
        _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_2);
        final String _tmpSheetId;
        if (_cursor.isNull(_cursorIndexOfSheetId)) {
          _tmpSheetId = null;
        } else {
          _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_3);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        // Same nonzero test for is_active as in every other reader.
        _tmpIsActive = _tmp_4 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_5);
        final List<CountriesEnum> _tmpCountries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpCountries = CountriesConverter.toCountries(_tmp_6);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_7);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_9 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_10 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_11);
        final Money _tmpLastTradedPriceV2;
        // The Money rule is unchanged here: both price columns NULL gives a null Money.
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        // Change is rebuilt when any of the year columns holds data. All three NULL gives null.
        if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
        // Built with the shared constructor order. The result is added as _item_1 so it does not
        // clash with the loop variable _item used for the bound isins.
        _item_1 = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement was sized to this call's list, and releasing it returns it to the pool for
      // other queries.
      _statement.release();
    }
  }

  // Returns all rows stored for one fund. The enum is converted with the same
  // NpsFundHouseConverter function the writers use. There is no ORDER BY, so row order is not
  // fixed.
  @Override
  public List<Nps> list(final NpsFunds fund) {
    final String _sql = "SELECT * FROM nps WHERE fund = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    String _tmp;
    // A fund that converts to null binds NULL, and `fund = NULL` matches nothing, so the result is
    // an empty list.
    _tmp = NpsFundHouseConverter.fromFundHouse(fund);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
      // Empty when no row has that fund. The capacity comes from the cursor's row count.
      final List<Nps> _result = new ArrayList<Nps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Nps _item;
        final NpsTiers _tmpTier;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTier)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTier);
        }
        _tmpTier = NpsTierConverter.toTier(_tmp_1);
        final NpsFunds _tmpFund;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFund)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFund);
        }
        // The fund column is decoded for every row, even though all rows match the fund that was
        // passed in.
        _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_2);
        final NpsSchemeTypes _tmpScheme;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfScheme);
        }
        _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_3);
        final String _tmpSheetId;
        if (_cursor.isNull(_cursorIndexOfSheetId)) {
          _tmpSheetId = null;
        } else {
          _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_4);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_5;
        // Boolean flags are read with the same nonzero test as in list().
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_5 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
        final List<CountriesEnum> _tmpCountries;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpCountries = CountriesConverter.toCountries(_tmp_7);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_8);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_10 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_11 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
        final Money _tmpLastTradedPriceV2;
        // Same Money rule: one non-null price column is enough to build a Money.
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
        // Each row is mapped with the same constructor order as the other readers.
        _item = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Search for suggestions. The same text is matched with LIKE against name, tier, scheme and
  // fund, and the method returns up to 200 rows sorted by name.
  @Override
  public List<Nps> listForAutoComplete(final String firstWord) {
    // The pattern is bound as given, and no % wildcards are added, so callers supply them. For
    // example, '%equity%' matches any row whose name or stored tier, scheme or fund text contains
    // 'equity', ignoring ASCII case under SQLite's default LIKE. A plain 'equity' matches only a
    // whole value equal to it.
    final String _sql = "SELECT * FROM nps WHERE (name LIKE ? OR tier LIKE ? OR scheme LIKE ? OR fund LIKE ?) ORDER BY name LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The four placeholders get identical bindings one after another. A null firstWord binds NULL
    // to all four, and LIKE NULL is never true, so the result is empty.
    int _argIndex = 1;
    if (firstWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstWord);
    }
    // Positions 2 to 4 are tier, scheme and fund, in the order the SQL lists them, which differs
    // from the column order in the table.
    _argIndex = 2;
    if (firstWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstWord);
    }
    _argIndex = 3;
    if (firstWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstWord);
    }
    _argIndex = 4;
    if (firstWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstWord);
    }
    // The blocking-call check runs only after all four bindings are in place.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
      // LIMIT 200 keeps at most 200 rows, so matches past the 200th name in sort order are
      // dropped.
      final List<Nps> _result = new ArrayList<Nps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Nps _item;
        final NpsTiers _tmpTier;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTier)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTier);
        }
        // Tier text matched by LIKE above is decoded back into the enum here.
        _tmpTier = NpsTierConverter.toTier(_tmp);
        final NpsFunds _tmpFund;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFund)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFund);
        }
        _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_1);
        final NpsSchemeTypes _tmpScheme;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfScheme);
        }
        _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_2);
        final String _tmpSheetId;
        if (_cursor.isNull(_cursorIndexOfSheetId)) {
          _tmpSheetId = null;
        } else {
          _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_3);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_5);
        final List<CountriesEnum> _tmpCountries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpCountries = CountriesConverter.toCountries(_tmp_6);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_7);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_9 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_10 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_11);
        final Money _tmpLastTradedPriceV2;
        // The Money rule is unchanged: a row with both price columns NULL gives null.
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
        // Results keep the name order from the SQL, so the list is ready to show as suggestions.
        _item = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose is_held flag equals the argument, so passing false lists the rows that
  // are not held.
  @Override
  public List<Nps> listHeldAcrossPortfolio(final boolean isHeld) {
    final String _sql = "SELECT * FROM nps WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean is bound as 1 or 0, the same encoding the insert and update adapters write.
    _tmp = isHeld ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
      // There is no ORDER BY here, unlike list(), so callers cannot rely on name order.
      final List<Nps> _result = new ArrayList<Nps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Nps _item;
        final NpsTiers _tmpTier;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTier)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTier);
        }
        _tmpTier = NpsTierConverter.toTier(_tmp_1);
        final NpsFunds _tmpFund;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFund)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFund);
        }
        _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_2);
        final NpsSchemeTypes _tmpScheme;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfScheme);
        }
        _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_3);
        final String _tmpSheetId;
        if (_cursor.isNull(_cursorIndexOfSheetId)) {
          _tmpSheetId = null;
        } else {
          _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_4);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_5 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
        final List<CountriesEnum> _tmpCountries;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpCountries = CountriesConverter.toCountries(_tmp_7);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_8);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
        // is_held is decoded again even though the filter already fixed it. The value equals the
        // argument for rows written with 1 or 0.
        _tmpIsHeld = _tmp_10 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_11 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
        final Money _tmpLastTradedPriceV2;
        // Money is rebuilt with the same two-column rule as in every reader.
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
        // Same constructor order as the other readers.
        _item = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Snapshot of the rows whose is_watch_listed flag equals the argument. listWatchListedLive runs
  // the same SQL as an observable.
  @Override
  public List<Nps> listWatchListed(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM nps WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // true binds 1 and false binds 0, matching the adapters' encoding of isWatchListed.
    _tmp = isWatchListed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
      final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
      final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
      final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
      // An empty result gives an empty list, never null.
      final List<Nps> _result = new ArrayList<Nps>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Nps _item;
        final NpsTiers _tmpTier;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTier)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTier);
        }
        _tmpTier = NpsTierConverter.toTier(_tmp_1);
        final NpsFunds _tmpFund;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFund)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFund);
        }
        _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_2);
        final NpsSchemeTypes _tmpScheme;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfScheme)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfScheme);
        }
        _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_3);
        final String _tmpSheetId;
        if (_cursor.isNull(_cursorIndexOfSheetId)) {
          _tmpSheetId = null;
        } else {
          _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
        }
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_4);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_5 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
        final List<CountriesEnum> _tmpCountries;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpCountries = CountriesConverter.toCountries(_tmp_7);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_8);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
        // is_held is read here too, so a row can come back both watch-listed and held.
        _tmpIsHeld = _tmp_10 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_11 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
        final Money _tmpLastTradedPriceV2;
        // Money is rebuilt only when a price column has data.
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
        // Each matching row becomes a new Nps in the order SQLite returns it.
        _item = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData version of listWatchListed. The flag is bound once here and reused on every refresh,
  // so changing the filter needs a new call.
  @Override
  public LiveData<List<Nps>> listWatchListedLive(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM nps WHERE is_watch_listed = ?";
    // Held until finalize rather than released after each query, because the Callable runs this
    // statement again on every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isWatchListed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Any write to nps triggers a new query, even a write to a row outside the filter, and
    // observers receive a fresh list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nps"}, false, new Callable<List<Nps>>() {
      @Override
      public List<Nps> call() throws Exception {
        // Runs on Room's executor each time the table is invalidated while the LiveData is
        // observed. An empty match posts an empty list rather than null.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
          final List<Nps> _result = new ArrayList<Nps>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Nps _item;
            final NpsTiers _tmpTier;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTier)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTier);
            }
            // Same tier decoding as the snapshot version, so both return equal objects for the
            // same row.
            _tmpTier = NpsTierConverter.toTier(_tmp_1);
            final NpsFunds _tmpFund;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFund)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFund);
            }
            _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_2);
            final NpsSchemeTypes _tmpScheme;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfScheme);
            }
            _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_3);
            final String _tmpSheetId;
            if (_cursor.isNull(_cursorIndexOfSheetId)) {
              _tmpSheetId = null;
            } else {
              _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
            }
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_4);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_5 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
            final List<CountriesEnum> _tmpCountries;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpCountries = CountriesConverter.toCountries(_tmp_7);
            final CurrencyEnum _tmpDefaultCurrency;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDefaultCurrency);
            }
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_8);
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
            }
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_10 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_11 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
            final Money _tmpLastTradedPriceV2;
            // The Money rule here matches listWatchListed exactly.
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
            if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
            // Same constructor order as the other readers.
            _item = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each refresh. The statement stays acquired for the next
          // one.
          _cursor.close();
        }
      }

      // Returns the shared statement to the pool once this Callable is collected. Until then it
      // stays acquired across refreshes.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable counterpart of listHeldAcrossPortfolio, with the same SQL and row mapping. The flag
  // is fixed when this method is called.
  @Override
  public LiveData<List<Nps>> listHeldAcrossPortfolioLive(final boolean isHeld) {
    final String _sql = "SELECT * FROM nps WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isHeld ? 1 : 0;
    // Bound once as 1 or 0. Every refresh filters on this same value.
    _statement.bindLong(_argIndex, _tmp);
    // Watches only the nps table, so changes in other tables do not refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nps"}, false, new Callable<List<Nps>>() {
      @Override
      public List<Nps> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
          final List<Nps> _result = new ArrayList<Nps>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Nps _item;
            final NpsTiers _tmpTier;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTier)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTier);
            }
            // Row decoding is the same as in listHeldAcrossPortfolio.
            _tmpTier = NpsTierConverter.toTier(_tmp_1);
            final NpsFunds _tmpFund;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFund)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFund);
            }
            _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_2);
            final NpsSchemeTypes _tmpScheme;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfScheme);
            }
            _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_3);
            final String _tmpSheetId;
            if (_cursor.isNull(_cursorIndexOfSheetId)) {
              _tmpSheetId = null;
            } else {
              _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
            }
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_4);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_5 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
            final List<CountriesEnum> _tmpCountries;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpCountries = CountriesConverter.toCountries(_tmp_7);
            final CurrencyEnum _tmpDefaultCurrency;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDefaultCurrency);
            }
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_8);
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
            }
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_10 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_11 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
            final Money _tmpLastTradedPriceV2;
            // A row with both price columns NULL produces a null Money in the posted list.
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
            if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
            // Each refresh builds new Nps objects. Entries from an earlier emission are not
            // reused.
            _item = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases this LiveData's statement when the Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of all rows, with no filter and no ORDER BY, unlike list(), which sorts by
  // name.
  @Override
  public LiveData<List<Nps>> listLive() {
    final String _sql = "SELECT * FROM nps";
    // Zero arguments to bind. The statement is still held until finalize because the Callable runs
    // it again on each change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The whole table is re-read after any change to it, so the cost of each refresh grows with
    // the row count.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nps"}, false, new Callable<List<Nps>>() {
      @Override
      public List<Nps> call() throws Exception {
        // Opens a fresh cursor on each refresh with the same statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTier = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
          final int _cursorIndexOfFund = CursorUtil.getColumnIndexOrThrow(_cursor, "fund");
          final int _cursorIndexOfScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "scheme");
          final int _cursorIndexOfSheetId = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_id");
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
          // Sized from the cursor's row count. An empty table posts an empty list.
          final List<Nps> _result = new ArrayList<Nps>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Nps _item;
            final NpsTiers _tmpTier;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTier)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTier);
            }
            // Tier decoding matches the other readers.
            _tmpTier = NpsTierConverter.toTier(_tmp_1);
            final NpsFunds _tmpFund;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFund)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFund);
            }
            _tmpFund = NpsFundHouseConverter.toFundHouse(_tmp_2);
            final NpsSchemeTypes _tmpScheme;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfScheme)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfScheme);
            }
            _tmpScheme = NpsSchemeTypeConverter.toSchemeTypes(_tmp_3);
            final String _tmpSheetId;
            if (_cursor.isNull(_cursorIndexOfSheetId)) {
              _tmpSheetId = null;
            } else {
              _tmpSheetId = _cursor.getString(_cursorIndexOfSheetId);
            }
            final String _tmpIsin;
            if (_cursor.isNull(_cursorIndexOfIsin)) {
              _tmpIsin = null;
            } else {
              _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
            }
            final AssetType _tmpAssetType;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAssetType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAssetType);
            }
            _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_4);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final boolean _tmpIsActive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_5 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
            final List<CountriesEnum> _tmpCountries;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpCountries = CountriesConverter.toCountries(_tmp_7);
            final CurrencyEnum _tmpDefaultCurrency;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfDefaultCurrency);
            }
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_8);
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
            }
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_10 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_11 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
            final Money _tmpLastTradedPriceV2;
            // The Money rule is unchanged: one non-null price column is enough to build a Money.
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
            if (!(_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
            // Same constructor order as every other reader. A change to Nps's constructor must be
            // made in all of them.
            _item = new Nps(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTier,_tmpFund,_tmpScheme,_tmpSheetId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes only the cursor. The statement is kept for the next invalidation.
          _cursor.close();
        }
      }

      // Last release point for this LiveData's statement, reached only when the garbage collector
      // reclaims the Callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
