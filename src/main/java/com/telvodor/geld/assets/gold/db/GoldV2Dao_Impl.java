/*
 * Maps GoldV2 objects to rows of the gold_v2 table and back, on top of Room. Writes go through
 * three reusable adapters built in the constructor. One binds all 26 columns for INSERT OR FAIL,
 * one binds only the isin for DELETE, and one binds the 26 columns plus the isin again for UPDATE
 * OR ABORT; each write runs inside its own transaction. Reads borrow a pooled statement, bind
 * their arguments, walk the cursor and rebuild each object through the same converters in reverse,
 * folding column pairs and triples back into Reminder, Money and Change. LiveData variants keep
 * their statement and re-run it whenever gold_v2 changes, while the price and total-value methods
 * only wrap the inherited logic in a transaction.
 */
package com.telvodor.geld.assets.gold.db;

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
import com.telvodor.geld.assets.gold.GoldTypes;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.CountriesConverter;
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.ExternalCodesConverter;
import com.telvodor.geld.db.converters.ReminderTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.converters.common.RecurringPeriodConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Gives a body to each abstract query of GoldV2Dao, and overrides the transactional methods of
 * GoldV2Dao only to wrap their inherited bodies. No field changes after the constructor. Per-call
 * state, such as cursors and borrowed query statements, lives in local variables, and each
 * blocking method releases it before returning.
 */
public final class GoldV2Dao_Impl extends GoldV2Dao {
  /**
   * Database handle behind every operation in this class. Writes open transactions on it and reads
   * run their queries through it. The LiveData methods register with its invalidation tracker, so
   * writes made through the adapters below reach live observers of gold_v2.
   */
  private final RoomDatabase __db;

  /**
   * Holds one INSERT statement that is compiled on first use. It is then rebound and re-executed
   * for each insertGold call instead of being recompiled each time.
   */
  private final EntityInsertionAdapter<GoldV2> __insertionAdapterOfGoldV2;

  /**
   * Reusable DELETE statement keyed only by isin. None of the other 25 fields of the passed object
   * affect which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<GoldV2> __deletionAdapterOfGoldV2;

  /**
   * Reusable UPDATE statement. It rewrites every column of the row whose isin equals the passed
   * object's isin.
   */
  private final EntityDeletionOrUpdateAdapter<GoldV2> __updateAdapterOfGoldV2;

  /**
   * Builds the three write adapters as anonymous subclasses around the same database; no SQL runs
   * here. The column order written into each createQuery string is the contract that the matching
   * bind method follows, placeholder by placeholder, so the two must always be edited together.
   */
  public GoldV2Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoldV2 = new EntityInsertionAdapter<GoldV2>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder list must stay the same length, 26 each, and in the
        // same order, because bind fills placeholders by number. OR FAIL means a constraint
        // violation stops the statement with an exception rather than replacing or skipping the
        // row. insertGold then never marks its transaction successful, so the row is rolled back.
        return "INSERT OR FAIL INTO `gold_v2` (`gold_type`,`interest_rate`,`interest_period`,`issue_date`,`maturity_date`,`isin`,`asset_type`,`name`,`is_active`,`external_codes`,`listed_countries`,`default_currency`,`last_traded_price_update_timestamp`,`change_percentage`,`is_held`,`is_watch_listed`,`last_update_timestamp`,`reminder_type`,`last_reminder_date`,`face_value_currency_code`,`face_value_value`,`last_traded_price_currency_code`,`last_traded_price_value`,`change_one_year`,`change_three_years`,`change_five_years`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldV2 value) {
        // The gold type goes through GoldTypeConverter into text for the gold_type column.
        // Whatever the converter returns for a missing type, a null result is written as NULL
        // rather than as a string.
        final String _tmp = GoldTypeConverter.fromGoldType(value.getGoldType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // interest_rate is a boxed Double. The null check has to come first, because unboxing a
        // null for bindDouble would throw a NullPointerException and abort the whole insert.
        if (value.getInterestRate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getInterestRate());
        }
        // The interest period is stored as the text the converter produces, or as NULL when the
        // converter returns null.
        final String _tmp_1 = RecurringPeriodConverter.fromRecurringPeriods(value.getInterestPeriod());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Dates are written as text through DateConverter. The readers below turn them back with
        // the same converter's toDate, so both directions must keep one format for a row to
        // round-trip.
        final String _tmp_2 = DateConverter.fromDate(value.getIssueDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        // The maturity date uses the same DateConverter text form as the issue date at placeholder
        // 4.
        final String _tmp_3 = DateConverter.fromDate(value.getMaturityDate());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        // Placeholder 6 carries the isin, which is the value the delete and update statements
        // later match on. A null isin is still bound, as NULL.
        if (value.getIsin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsin());
        }
        // The asset type goes in as converter text at placeholder 7, in the same way as gold_type
        // at placeholder 1.
        final String _tmp_4 = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        final int _tmp_5;
        // Booleans become integers: true binds 1 and false binds 0. This path therefore never
        // writes NULL into is_active.
        _tmp_5 = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        // The whole list of external codes is packed into one text value by
        // ExternalCodesConverter. The table keeps no separate row per code, so a reader gets the
        // list back only by converting that one string.
        final String _tmp_6 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        // The listed countries are packed into a single text column in the same way, using the
        // converter method exactly as it is named.
        final String _tmp_7 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        // The default currency enum is stored as CurrencyConverter text at placeholder 12.
        final String _tmp_8 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        // Both timestamps in the row, this one and last_update_timestamp at placeholder 17, are
        // stored as TimestampConverter text rather than as integers.
        final String _tmp_9 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_9 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_9);
        }
        // Another boxed Double: null writes NULL, otherwise the unboxed value is bound. For
        // example, a change percentage of 1.25 binds 1.25 at placeholder 14.
        if (value.getChangePercentage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getChangePercentage());
        }
        final int _tmp_10;
        // The held flag at 15 and the watch-list flag at 16 follow the same 1/0 rule as is_active.
        // That lets the list methods below filter them with a bound 1 or 0.
        _tmp_10 = value.isHeld() ? 1 : 0;
        stmt.bindLong(15, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(16, _tmp_11);
        final String _tmp_12 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_12 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_12);
        }
        // Reminder is embedded, and its type and last date occupy placeholders 18 and 19. When the
        // object has no reminder, both are bound as NULL, which is exactly the state that the
        // readers turn back into a null Reminder.
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          // A reminder that is present may still have a null type or a null date. Each part is
          // therefore converted and null-checked on its own.
          final String _tmp_13 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_13 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_13);
          }
          final String _tmp_14 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_14 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_14);
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Face value is a Money flattened into a currency code at 20 and an amount at 21. A Money
        // whose code and amount are both null is written exactly like a missing Money, so it reads
        // back as null rather than as an empty Money.
        final Money _tmpFaceValue = value.getFaceValue();
        if (_tmpFaceValue != null) {
          if (_tmpFaceValue.getCurrencyCode() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpFaceValue.getCurrencyCode());
          }
          if (_tmpFaceValue.getValue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmpFaceValue.getValue());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The object's lastTradedPriceV2 fills the last_traded_price_currency_code and
        // last_traded_price_value columns at 22 and 23. The getter name and the column names
        // differ; the readers map these columns back to the same constructor argument.
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if (_tmpLastTradedPriceV2 != null) {
          if (_tmpLastTradedPriceV2.getCurrencyCode() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpLastTradedPriceV2.getCurrencyCode());
          }
          if (_tmpLastTradedPriceV2.getValue() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindDouble(23, _tmpLastTradedPriceV2.getValue());
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // Change spreads over three columns, 24 to 26, for the one-, three- and five-year figures.
        // A null Change writes NULL to all three, and each figure that is present is unboxed only
        // after its own null check.
        final Change _tmpChangeYears = value.getChangeYears();
        if (_tmpChangeYears != null) {
          if (_tmpChangeYears.getOneYear() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindDouble(24, _tmpChangeYears.getOneYear());
          }
          if (_tmpChangeYears.getThreeYears() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindDouble(25, _tmpChangeYears.getThreeYears());
          }
          if (_tmpChangeYears.getFiveYears() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindDouble(26, _tmpChangeYears.getFiveYears());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    this.__deletionAdapterOfGoldV2 = new EntityDeletionOrUpdateAdapter<GoldV2>(__db) {
      @Override
      public String createQuery() {
        // Deletes by isin alone. The comparison uses =, so a null isin never matches any row and
        // the delete removes nothing.
        return "DELETE FROM `gold_v2` WHERE `isin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldV2 value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
      }
    };
    this.__updateAdapterOfGoldV2 = new EntityDeletionOrUpdateAdapter<GoldV2>(__db) {
      @Override
      public String createQuery() {
        // The SET list covers the same 26 columns, in the same order, as the insert, then adds
        // placeholder 27 for WHERE isin. OR ABORT makes a constraint violation throw and undo this
        // statement's changes. Because isin is both set and matched, an update cannot move a row
        // to a new isin: the object's isin finds the row and is written back unchanged.
        return "UPDATE OR ABORT `gold_v2` SET `gold_type` = ?,`interest_rate` = ?,`interest_period` = ?,`issue_date` = ?,`maturity_date` = ?,`isin` = ?,`asset_type` = ?,`name` = ?,`is_active` = ?,`external_codes` = ?,`listed_countries` = ?,`default_currency` = ?,`last_traded_price_update_timestamp` = ?,`change_percentage` = ?,`is_held` = ?,`is_watch_listed` = ?,`last_update_timestamp` = ?,`reminder_type` = ?,`last_reminder_date` = ?,`face_value_currency_code` = ?,`face_value_value` = ?,`last_traded_price_currency_code` = ?,`last_traded_price_value` = ?,`change_one_year` = ?,`change_three_years` = ?,`change_five_years` = ? WHERE `isin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoldV2 value) {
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
        final String _tmp_1 = RecurringPeriodConverter.fromRecurringPeriods(value.getInterestPeriod());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = DateConverter.fromDate(value.getIssueDate());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = DateConverter.fromDate(value.getMaturityDate());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        // The isin bound at 6 is the same value that is bound again at 27 for the WHERE clause.
        if (value.getIsin() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIsin());
        }
        final String _tmp_4 = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp_4 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_4);
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        final int _tmp_5;
        // Flags are rewritten from the object on every update. An update made with a freshly built
        // object therefore sets is_active, is_held and is_watch_listed to whatever that object
        // holds, not to the stored values.
        _tmp_5 = value.isActive() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        final String _tmp_6 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_6);
        }
        final String _tmp_7 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_7 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_7);
        }
        final String _tmp_8 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        final String _tmp_9 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_9 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_9);
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getChangePercentage());
        }
        final int _tmp_10;
        _tmp_10 = value.isHeld() ? 1 : 0;
        stmt.bindLong(15, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(16, _tmp_11);
        final String _tmp_12 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_12 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_12);
        }
        // Updating with a null reminder clears both reminder columns of the stored row. This
        // adapter has no way to keep the old reminder while changing other fields.
        final Reminder _tmpReminder = value.getReminder();
        if (_tmpReminder != null) {
          final String _tmp_13 = ReminderTypeConverter.fromReminderType(_tmpReminder.getReminderType());
          if (_tmp_13 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_13);
          }
          final String _tmp_14 = DateConverter.fromDate(_tmpReminder.getLastReminderDate());
          if (_tmp_14 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_14);
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // A null face value likewise overwrites any stored face value with NULL in both of its
        // columns.
        final Money _tmpFaceValue = value.getFaceValue();
        if (_tmpFaceValue != null) {
          if (_tmpFaceValue.getCurrencyCode() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpFaceValue.getCurrencyCode());
          }
          if (_tmpFaceValue.getValue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindDouble(21, _tmpFaceValue.getValue());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The traded price follows the same rule: a null Money blanks both price columns in the
        // row.
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if (_tmpLastTradedPriceV2 != null) {
          if (_tmpLastTradedPriceV2.getCurrencyCode() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpLastTradedPriceV2.getCurrencyCode());
          }
          if (_tmpLastTradedPriceV2.getValue() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindDouble(23, _tmpLastTradedPriceV2.getValue());
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // A null Change writes NULL to all three change columns, discarding the stored figures.
        final Change _tmpChangeYears = value.getChangeYears();
        if (_tmpChangeYears != null) {
          if (_tmpChangeYears.getOneYear() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindDouble(24, _tmpChangeYears.getOneYear());
          }
          if (_tmpChangeYears.getThreeYears() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindDouble(25, _tmpChangeYears.getThreeYears());
          }
          if (_tmpChangeYears.getFiveYears() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindDouble(26, _tmpChangeYears.getFiveYears());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // Placeholder 27 is the WHERE key. With a null isin, isin = NULL matches no row and the
        // update changes nothing.
        if (value.getIsin() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIsin());
        }
      }
    };
  }

  @Override
  protected void insertGold(final GoldV2 gold) {
    // Throws if called from a context that inherited a suspending transaction started through
    // Room's coroutine API, before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoldV2.insert(gold);
      // Success is marked only after insert has returned, so endTransaction commits only a
      // completed insert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGold(final GoldV2 gold) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, and this method drops that number, so callers
      // cannot tell whether anything was deleted.
      __deletionAdapterOfGoldV2.handle(gold);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateGold(final GoldV2 gold) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row has this isin, zero rows are affected and the call passes without error; the
      // returned count is discarded here too.
      __updateAdapterOfGoldV2.handle(gold);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Money previousPrice, final Timestamp lastTradedPriceTimestamp) {
    __db.beginTransaction();
    try {
      // DAO calls made inside the inherited body join this open transaction rather than committing
      // independently.
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, previousPrice, lastTradedPriceTimestamp);
      __db.setTransactionSuccessful();
      // The result has already been computed when success is marked; the actual commit happens in
      // the finally block as the method returns.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Double changePercentage, final Timestamp lastTradedPriceTimestamp, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      // Whatever the inherited body does with the passed database handle, it does so while this
      // transaction is open.
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, changePercentage, lastTradedPriceTimestamp, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Money getTotalValue(final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      Money _result = super.getTotalValue(portfolio, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public GoldV2 get(final String isin) {
    // A bare isin = ? with no LIMIT; only the first returned row is used below.
    final String _sql = "SELECT * FROM gold_v2 WHERE isin = ?";
    // Borrows a pooled query object sized for one argument. It must be returned with release,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null isin is bound as NULL, and isin = NULL is never true in SQL. get(null) therefore
    // returns null rather than finding rows that have no isin.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned instead of an in-memory copy, and null means no
    // cancellation signal. The cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, not once per row, and each lookup
      // throws if the result lacks that column. Reordering the table's columns does not affect
      // this reader, but renaming one does.
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
      final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
      final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final GoldV2 _result;
      // moveToFirst returns false for an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final GoldTypes _tmpGoldType;
        final String _tmp;
        // Each nullable column is tested with isNull before it is read. getDouble and getInt
        // return primitives that cannot express NULL, so all the readers keep this pattern. Text
        // values then pass through the matching converter.
        if (_cursor.isNull(_cursorIndexOfGoldType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoldType);
        }
        // The converter receives null for a NULL column and decides what enum value, if any, that
        // becomes.
        _tmpGoldType = GoldTypeConverter.toGoldType(_tmp);
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          // This read is reached only for a non-NULL column; the primitive result is boxed into
          // the Double field.
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final RecurringPeriods _tmpInterestPeriod;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInterestPeriod);
        }
        // The reader calls toRecurringPeriod, the counterpart of the fromRecurringPeriods call
        // used when writing.
        _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_1);
        final java.sql.Date _tmpIssueDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIssueDate);
        }
        // Issue and maturity dates come back as java.sql.Date values built by DateConverter from
        // the stored text.
        _tmpIssueDate = DateConverter.toDate(_tmp_2);
        final java.sql.Date _tmpMaturityDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_3);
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
        // Booleans are read as integers, and any value other than 0 is true: a stored 1 gives
        // true, a stored 0 gives false.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_5 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // The external codes list is rebuilt from the single stored string; the converter alone
        // decides what a NULL column turns into.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_7);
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
        _tmp_10 = _cursor.getInt(_cursorIndexOfHeld);
        _tmpIsHeld = _tmp_10 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWatchListed);
        _tmpIsWatchListed = _tmp_11 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
        final Reminder _tmpReminder;
        // A Reminder is built when at least one of its two columns holds a value; only when both
        // are NULL does the object get a null reminder. With reminder_type set and
        // last_reminder_date NULL, the result is a Reminder whose date is null.
        if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
          final ReminderType _tmpReminderType;
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_13);
          final java.sql.Date _tmpLastReminderDate;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_14);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }  else  {
          _tmpReminder = null;
        }
        final Money _tmpFaceValue;
        // Face value follows the same rule: currency EUR with a NULL amount gives Money("EUR",
        // null), while two NULLs give no Money at all.
        if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
          }
          _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
        }  else  {
          _tmpFaceValue = null;
        }
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
        }  else  {
          _tmpLastTradedPriceV2 = null;
        }
        final Change _tmpChangeYears;
        // Change comes back as null only when all three of its columns are NULL. change_one_year
        // 4.5 with the other two NULL gives Change(4.5, null, null).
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
        // The constructor's argument order is not the column order: isin comes first, and gold
        // type and reminder come last. The 26 columns arrive as 21 arguments because nine of them
        // fold into four embedded objects: two for Reminder, two each for the two Money values and
        // three for Change.
        _result = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
      } else {
        // When there is no row, the method returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, both on normal return and
      // when an exception is thrown.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<GoldV2> getLive(final String isin) {
    final String _sql = "SELECT * FROM gold_v2 WHERE isin = ?";
    // This statement is not released when the method ends. Every later re-query reuses it with the
    // isin bound once here, and its release happens in finalize instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound only once, so observing a different isin needs a new LiveData from
    // another call.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Registers interest only in the gold_v2 table, so changes to other tables never re-run this
    // query. The false flag runs the callable without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold_v2"}, false, new Callable<GoldV2>() {
      @Override
      public GoldV2 call() throws Exception {
        // Runs on each refresh, away from the calling thread, and reads through the same pooled
        // statement every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved again on every refresh, because each refresh gets a new
          // cursor.
          final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
          final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
          final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
          final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
          final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
          final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
          final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
          final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final GoldV2 _result;
          // If the row is deleted while it is being observed, this test fails on the next refresh
          // and observers then receive null.
          if(_cursor.moveToFirst()) {
            final GoldTypes _tmpGoldType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGoldType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGoldType);
            }
            _tmpGoldType = GoldTypeConverter.toGoldType(_tmp);
            final Double _tmpInterestRate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterestRate = null;
            } else {
              _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final RecurringPeriods _tmpInterestPeriod;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInterestPeriod);
            }
            _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_1);
            final java.sql.Date _tmpIssueDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIssueDate);
            }
            _tmpIssueDate = DateConverter.toDate(_tmp_2);
            final java.sql.Date _tmpMaturityDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMaturityDate);
            }
            _tmpMaturityDate = DateConverter.toDate(_tmp_3);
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
            final List<CountriesEnum> _tmpListedCountries;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpListedCountries = CountriesConverter.toCountries(_tmp_7);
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
            _tmp_10 = _cursor.getInt(_cursorIndexOfHeld);
            _tmpIsHeld = _tmp_10 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfWatchListed);
            _tmpIsWatchListed = _tmp_11 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
            final Reminder _tmpReminder;
            if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
              final ReminderType _tmpReminderType;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfReminderType)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfReminderType);
              }
              _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_13);
              final java.sql.Date _tmpLastReminderDate;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfLastReminderDate);
              }
              _tmpLastReminderDate = DateConverter.toDate(_tmp_14);
              _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
            }  else  {
              _tmpReminder = null;
            }
            final Money _tmpFaceValue;
            if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
              }
              _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
            }  else  {
              _tmpFaceValue = null;
            }
            final Money _tmpLastTradedPriceV2;
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
              final String _tmpCurrencyCode_1;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
                _tmpCurrencyCode_1 = null;
              } else {
                _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              }
              final Double _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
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
            // Each refresh builds a new object, so observers never see an earlier instance change
            // in place.
            _result = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed on each refresh; releasing the statement here would leave
          // later refreshes without it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<GoldV2> list() {
    // ORDER BY name uses SQLite's default binary comparison. NULL names sort first, then uppercase
    // before lowercase, so the resulting order is NULL, 'Alpha', 'Zed', 'beta'.
    final String _sql = "SELECT * FROM gold_v2 ORDER BY name";
    // The statement takes zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
      final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
      final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // Preallocates space for exactly the number of rows the cursor reports.
      final List<GoldV2> _result = new ArrayList<GoldV2>(_cursor.getCount());
      // A new cursor sits before its first row, so moveToNext starts the walk, advances it, and
      // ends the loop after the last row.
      while(_cursor.moveToNext()) {
        final GoldV2 _item;
        final GoldTypes _tmpGoldType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGoldType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoldType);
        }
        _tmpGoldType = GoldTypeConverter.toGoldType(_tmp);
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final RecurringPeriods _tmpInterestPeriod;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInterestPeriod);
        }
        _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_1);
        final java.sql.Date _tmpIssueDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIssueDate);
        }
        _tmpIssueDate = DateConverter.toDate(_tmp_2);
        final java.sql.Date _tmpMaturityDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_3);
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
        // A NULL is_active is not tested with isNull before this read, unlike the nullable
        // columns; only the integer value decides the flag.
        _tmpIsActive = _tmp_5 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_7);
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
        _tmp_10 = _cursor.getInt(_cursorIndexOfHeld);
        _tmpIsHeld = _tmp_10 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWatchListed);
        _tmpIsWatchListed = _tmp_11 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
        final Reminder _tmpReminder;
        // Both reminder columns are checked together before anything is built; a row that set only
        // last_reminder_date still produces a Reminder, with a null type.
        if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
          final ReminderType _tmpReminderType;
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_13);
          final java.sql.Date _tmpLastReminderDate;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_14);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }  else  {
          _tmpReminder = null;
        }
        final Money _tmpFaceValue;
        if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
          }
          // A Money built here may carry a null currency or a null amount; no rule in this class
          // requires both parts to be present.
          _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
        }  else  {
          _tmpFaceValue = null;
        }
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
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
        // Each row yields a new object and nothing is cached between calls, so two list calls
        // never share instances.
        _item = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoldV2> list(final List<String> isins) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM gold_v2 WHERE isin IN (");
    // isins must not be null, because size() is called on it without a check.
    final int _inputSize = isins.size();
    // For three isins the text becomes SELECT * FROM gold_v2 WHERE isin IN (?,?,?). An empty list
    // gives IN (), which SQLite accepts and which matches no row, so the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, for example 3 for three isins. It is bounded by
    // SQLite's limit on host parameters in one statement.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds in list order at positions 1, 2, 3 and so on. A null entry binds NULL and matches
    // nothing. A repeated entry does not repeat rows, because IN only tests membership.
    for (String _item : isins) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
      final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
      final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // There is no ORDER BY, so the rows need not follow the order of the input list.
      final List<GoldV2> _result = new ArrayList<GoldV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldV2 _item_1;
        final GoldTypes _tmpGoldType;
        final String _tmp;
        // Here _tmp is free for the first column, since the arguments were bound in the list loop;
        // compare list(GoldTypes), where _tmp holds the bound argument.
        if (_cursor.isNull(_cursorIndexOfGoldType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoldType);
        }
        _tmpGoldType = GoldTypeConverter.toGoldType(_tmp);
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final RecurringPeriods _tmpInterestPeriod;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInterestPeriod);
        }
        _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_1);
        final java.sql.Date _tmpIssueDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIssueDate);
        }
        _tmpIssueDate = DateConverter.toDate(_tmp_2);
        final java.sql.Date _tmpMaturityDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_3);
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
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_7);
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
        _tmp_10 = _cursor.getInt(_cursorIndexOfHeld);
        _tmpIsHeld = _tmp_10 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWatchListed);
        _tmpIsWatchListed = _tmp_11 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
        final Reminder _tmpReminder;
        if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
          final ReminderType _tmpReminderType;
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_13);
          final java.sql.Date _tmpLastReminderDate;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_14);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }  else  {
          _tmpReminder = null;
        }
        final Money _tmpFaceValue;
        if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
          }
          _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
        }  else  {
          _tmpFaceValue = null;
        }
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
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
        _item_1 = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoldV2> list(final GoldTypes goldType) {
    final String _sql = "SELECT * FROM gold_v2 WHERE gold_type = ? ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is bound through the same converter that writes gold_type, so the compared text is
    // the stored text. If the converter yields null, gold_type = NULL matches no row and the list
    // comes back empty.
    final String _tmp = GoldTypeConverter.fromGoldType(goldType);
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
      final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
      final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final List<GoldV2> _result = new ArrayList<GoldV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldV2 _item;
        final GoldTypes _tmpGoldType;
        // Temporaries start at _tmp_1 here because _tmp already holds the bound gold type. Editing
        // this reader means keeping every name distinct from that argument.
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGoldType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGoldType);
        }
        _tmpGoldType = GoldTypeConverter.toGoldType(_tmp_1);
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final RecurringPeriods _tmpInterestPeriod;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInterestPeriod);
        }
        _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_2);
        final java.sql.Date _tmpIssueDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIssueDate);
        }
        _tmpIssueDate = DateConverter.toDate(_tmp_3);
        final java.sql.Date _tmpMaturityDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_4);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_5);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_6 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_7);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_8);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_9);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_10);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHeld);
        _tmpIsHeld = _tmp_11 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfWatchListed);
        _tmpIsWatchListed = _tmp_12 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_13);
        final Reminder _tmpReminder;
        if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
          final ReminderType _tmpReminderType;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_14);
          final java.sql.Date _tmpLastReminderDate;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_15);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }  else  {
          _tmpReminder = null;
        }
        final Money _tmpFaceValue;
        if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
          }
          _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
        }  else  {
          _tmpFaceValue = null;
        }
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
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
        // Every row returned has the requested gold type; it is converted back from the stored
        // text like any other column.
        _item = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoldV2> listForAutoComplete(final String firstWord) {
    // LIKE treats the bound text as a pattern exactly as given, and no % is added. gol% matches
    // 'Gold bar' and 'GOLDEN', since SQLite's LIKE ignores ASCII case, while gol without % matches
    // only a name equal to it apart from case. LIMIT 200 applies after sorting, so the first 200
    // names in order are kept.
    final String _sql = "SELECT * FROM gold_v2 WHERE (name LIKE ?) ORDER BY name LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (firstWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Bound as a parameter rather than joined into the SQL text. % and _ inside it still act as
      // LIKE wildcards, and a null binds NULL, so the search then returns nothing.
      _statement.bindString(_argIndex, firstWord);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
      final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
      final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final List<GoldV2> _result = new ArrayList<GoldV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldV2 _item;
        final GoldTypes _tmpGoldType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGoldType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoldType);
        }
        _tmpGoldType = GoldTypeConverter.toGoldType(_tmp);
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final RecurringPeriods _tmpInterestPeriod;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInterestPeriod);
        }
        _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_1);
        final java.sql.Date _tmpIssueDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfIssueDate);
        }
        _tmpIssueDate = DateConverter.toDate(_tmp_2);
        final java.sql.Date _tmpMaturityDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_3);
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
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_7);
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
        _tmp_10 = _cursor.getInt(_cursorIndexOfHeld);
        _tmpIsHeld = _tmp_10 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfWatchListed);
        _tmpIsWatchListed = _tmp_11 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
        final Reminder _tmpReminder;
        if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
          final ReminderType _tmpReminderType;
          final String _tmp_13;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_13);
          final java.sql.Date _tmpLastReminderDate;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_14);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }  else  {
          _tmpReminder = null;
        }
        final Money _tmpFaceValue;
        if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
          }
          _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
        }  else  {
          _tmpFaceValue = null;
        }
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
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
        _item = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoldV2> listForAutoComplete(final String firstWord, final GoldTypes goldType) {
    final String _sql = "SELECT * FROM gold_v2 WHERE (name LIKE ?) AND gold_type = ? ORDER BY name LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (firstWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstWord);
    }
    // The second placeholder, gold_type, is filled at index 2, and the LIKE pattern stays at 1,
    // matching their order in the SQL.
    _argIndex = 2;
    // If the converter returns null, NULL is bound here and the whole search returns nothing,
    // whatever the name pattern.
    final String _tmp = GoldTypeConverter.fromGoldType(goldType);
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
      final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
      final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final List<GoldV2> _result = new ArrayList<GoldV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldV2 _item;
        final GoldTypes _tmpGoldType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGoldType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGoldType);
        }
        _tmpGoldType = GoldTypeConverter.toGoldType(_tmp_1);
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final RecurringPeriods _tmpInterestPeriod;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInterestPeriod);
        }
        _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_2);
        final java.sql.Date _tmpIssueDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIssueDate);
        }
        _tmpIssueDate = DateConverter.toDate(_tmp_3);
        final java.sql.Date _tmpMaturityDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_4);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_5);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_6 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_7);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_8);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_9);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_10);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHeld);
        _tmpIsHeld = _tmp_11 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfWatchListed);
        _tmpIsWatchListed = _tmp_12 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_13);
        final Reminder _tmpReminder;
        if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
          final ReminderType _tmpReminderType;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_14);
          final java.sql.Date _tmpLastReminderDate;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_15);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }  else  {
          _tmpReminder = null;
        }
        final Money _tmpFaceValue;
        if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
          }
          _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
        }  else  {
          _tmpFaceValue = null;
        }
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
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
        _item = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoldV2> listHeldAcrossPortfolio(final boolean isHeld) {
    // There is no ORDER BY, so the row order is left to SQLite.
    final String _sql = "SELECT * FROM gold_v2 WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The flag is bound as 1 or 0, matching how the write adapters store booleans. A stored value
    // other than 0 or 1 would read as true in the readers but match neither filter value.
    _tmp = isHeld ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
      final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
      final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final List<GoldV2> _result = new ArrayList<GoldV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldV2 _item;
        final GoldTypes _tmpGoldType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGoldType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGoldType);
        }
        _tmpGoldType = GoldTypeConverter.toGoldType(_tmp_1);
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final RecurringPeriods _tmpInterestPeriod;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInterestPeriod);
        }
        _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_2);
        final java.sql.Date _tmpIssueDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIssueDate);
        }
        _tmpIssueDate = DateConverter.toDate(_tmp_3);
        final java.sql.Date _tmpMaturityDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_4);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_5);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_6 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_7);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_8);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_9);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_10);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHeld);
        // Because rows were filtered on is_held, this read always reproduces the argument for rows
        // written through the adapters.
        _tmpIsHeld = _tmp_11 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfWatchListed);
        _tmpIsWatchListed = _tmp_12 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_13);
        final Reminder _tmpReminder;
        if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
          final ReminderType _tmpReminderType;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_14);
          final java.sql.Date _tmpLastReminderDate;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_15);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }  else  {
          _tmpReminder = null;
        }
        final Money _tmpFaceValue;
        if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
          }
          _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
        }  else  {
          _tmpFaceValue = null;
        }
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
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
        _item = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GoldV2> listWatchListed(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM gold_v2 WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isWatchListed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
      final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
      final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
      final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
      final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
      final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
      final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
      final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
      final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final List<GoldV2> _result = new ArrayList<GoldV2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoldV2 _item;
        final GoldTypes _tmpGoldType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfGoldType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfGoldType);
        }
        _tmpGoldType = GoldTypeConverter.toGoldType(_tmp_1);
        final Double _tmpInterestRate;
        if (_cursor.isNull(_cursorIndexOfInterestRate)) {
          _tmpInterestRate = null;
        } else {
          _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
        }
        final RecurringPeriods _tmpInterestPeriod;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInterestPeriod);
        }
        _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_2);
        final java.sql.Date _tmpIssueDate;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfIssueDate);
        }
        _tmpIssueDate = DateConverter.toDate(_tmp_3);
        final java.sql.Date _tmpMaturityDate;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfMaturityDate);
        }
        _tmpMaturityDate = DateConverter.toDate(_tmp_4);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        final AssetType _tmpAssetType;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAssetType)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAssetType);
        }
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_5);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_6 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_7);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_8);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_9);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_10);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHeld);
        _tmpIsHeld = _tmp_11 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfWatchListed);
        // For every returned row this value matches the argument, since the WHERE clause already
        // selected on it.
        _tmpIsWatchListed = _tmp_12 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_13);
        final Reminder _tmpReminder;
        if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
          final ReminderType _tmpReminderType;
          final String _tmp_14;
          if (_cursor.isNull(_cursorIndexOfReminderType)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfReminderType);
          }
          _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_14);
          final java.sql.Date _tmpLastReminderDate;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfLastReminderDate);
          }
          _tmpLastReminderDate = DateConverter.toDate(_tmp_15);
          _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
        }  else  {
          _tmpReminder = null;
        }
        final Money _tmpFaceValue;
        if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
          }
          _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
        }  else  {
          _tmpFaceValue = null;
        }
        final Money _tmpLastTradedPriceV2;
        if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
          final String _tmpCurrencyCode_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode_1 = null;
          } else {
            _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue_1;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue_1 = null;
          } else {
            _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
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
        _item = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GoldV2>> listWatchListedLive(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM gold_v2 WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isWatchListed ? 1 : 0;
    // The flag is bound once, and the LiveData keeps filtering on this value for its whole life.
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold_v2"}, false, new Callable<List<GoldV2>>() {
      @Override
      public List<GoldV2> call() throws Exception {
        // Each run opens a new cursor on the shared statement; any write to gold_v2 triggers a
        // run, even one that leaves every watch-listed row unchanged.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
          final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
          final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
          final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
          final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
          final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
          final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
          final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final List<GoldV2> _result = new ArrayList<GoldV2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoldV2 _item;
            final GoldTypes _tmpGoldType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGoldType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGoldType);
            }
            _tmpGoldType = GoldTypeConverter.toGoldType(_tmp);
            final Double _tmpInterestRate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterestRate = null;
            } else {
              _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final RecurringPeriods _tmpInterestPeriod;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInterestPeriod);
            }
            _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_1);
            final java.sql.Date _tmpIssueDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIssueDate);
            }
            _tmpIssueDate = DateConverter.toDate(_tmp_2);
            final java.sql.Date _tmpMaturityDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMaturityDate);
            }
            _tmpMaturityDate = DateConverter.toDate(_tmp_3);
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
            final List<CountriesEnum> _tmpListedCountries;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpListedCountries = CountriesConverter.toCountries(_tmp_7);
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
            _tmp_10 = _cursor.getInt(_cursorIndexOfHeld);
            _tmpIsHeld = _tmp_10 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfWatchListed);
            _tmpIsWatchListed = _tmp_11 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
            final Reminder _tmpReminder;
            if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
              final ReminderType _tmpReminderType;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfReminderType)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfReminderType);
              }
              _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_13);
              final java.sql.Date _tmpLastReminderDate;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfLastReminderDate);
              }
              _tmpLastReminderDate = DateConverter.toDate(_tmp_14);
              _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
            }  else  {
              _tmpReminder = null;
            }
            final Money _tmpFaceValue;
            if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
              }
              _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
            }  else  {
              _tmpFaceValue = null;
            }
            final Money _tmpLastTradedPriceV2;
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
              final String _tmpCurrencyCode_1;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
                _tmpCurrencyCode_1 = null;
              } else {
                _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              }
              final Double _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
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
            _item = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to the pool only when this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GoldV2>> listHeldAcrossPortfolioLive(final boolean isHeld) {
    final String _sql = "SELECT * FROM gold_v2 WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    _tmp = isHeld ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold_v2"}, false, new Callable<List<GoldV2>>() {
      @Override
      public List<GoldV2> call() throws Exception {
        // Any write to gold_v2, including one to a row that is not held, triggers a full re-run of
        // this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
          final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
          final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
          final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
          final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
          final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
          final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
          final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final List<GoldV2> _result = new ArrayList<GoldV2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoldV2 _item;
            final GoldTypes _tmpGoldType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGoldType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGoldType);
            }
            _tmpGoldType = GoldTypeConverter.toGoldType(_tmp);
            final Double _tmpInterestRate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterestRate = null;
            } else {
              _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final RecurringPeriods _tmpInterestPeriod;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInterestPeriod);
            }
            _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_1);
            final java.sql.Date _tmpIssueDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIssueDate);
            }
            _tmpIssueDate = DateConverter.toDate(_tmp_2);
            final java.sql.Date _tmpMaturityDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMaturityDate);
            }
            _tmpMaturityDate = DateConverter.toDate(_tmp_3);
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
            final List<CountriesEnum> _tmpListedCountries;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpListedCountries = CountriesConverter.toCountries(_tmp_7);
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
            _tmp_10 = _cursor.getInt(_cursorIndexOfHeld);
            _tmpIsHeld = _tmp_10 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfWatchListed);
            _tmpIsWatchListed = _tmp_11 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
            final Reminder _tmpReminder;
            if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
              final ReminderType _tmpReminderType;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfReminderType)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfReminderType);
              }
              _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_13);
              final java.sql.Date _tmpLastReminderDate;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfLastReminderDate);
              }
              _tmpLastReminderDate = DateConverter.toDate(_tmp_14);
              _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
            }  else  {
              _tmpReminder = null;
            }
            final Money _tmpFaceValue;
            if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
              }
              _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
            }  else  {
              _tmpFaceValue = null;
            }
            final Money _tmpLastTradedPriceV2;
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
              final String _tmpCurrencyCode_1;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
                _tmpCurrencyCode_1 = null;
              } else {
                _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              }
              final Double _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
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
            _item = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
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

  @Override
  public LiveData<List<GoldV2>> listLive() {
    // Unlike list(), this query has no ORDER BY, so observers should not rely on name order.
    final String _sql = "SELECT * FROM gold_v2";
    // Zero arguments; the statement is kept for reuse and released in finalize like the other live
    // queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"gold_v2"}, false, new Callable<List<GoldV2>>() {
      @Override
      public List<GoldV2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGoldType = CursorUtil.getColumnIndexOrThrow(_cursor, "gold_type");
          final int _cursorIndexOfInterestRate = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_rate");
          final int _cursorIndexOfInterestPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "interest_period");
          final int _cursorIndexOfIssueDate = CursorUtil.getColumnIndexOrThrow(_cursor, "issue_date");
          final int _cursorIndexOfMaturityDate = CursorUtil.getColumnIndexOrThrow(_cursor, "maturity_date");
          final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
          final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
          final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
          final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
          final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
          final int _cursorIndexOfChangePercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
          final int _cursorIndexOfHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
          final int _cursorIndexOfWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
          final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
          final int _cursorIndexOfReminderType = CursorUtil.getColumnIndexOrThrow(_cursor, "reminder_type");
          final int _cursorIndexOfLastReminderDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_reminder_date");
          final int _cursorIndexOfFaceValueCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_currency_code");
          final int _cursorIndexOfFaceValueValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value_value");
          final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final List<GoldV2> _result = new ArrayList<GoldV2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoldV2 _item;
            final GoldTypes _tmpGoldType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGoldType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGoldType);
            }
            _tmpGoldType = GoldTypeConverter.toGoldType(_tmp);
            final Double _tmpInterestRate;
            if (_cursor.isNull(_cursorIndexOfInterestRate)) {
              _tmpInterestRate = null;
            } else {
              _tmpInterestRate = _cursor.getDouble(_cursorIndexOfInterestRate);
            }
            final RecurringPeriods _tmpInterestPeriod;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfInterestPeriod)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfInterestPeriod);
            }
            _tmpInterestPeriod = RecurringPeriodConverter.toRecurringPeriod(_tmp_1);
            final java.sql.Date _tmpIssueDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIssueDate);
            }
            _tmpIssueDate = DateConverter.toDate(_tmp_2);
            final java.sql.Date _tmpMaturityDate;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMaturityDate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMaturityDate);
            }
            _tmpMaturityDate = DateConverter.toDate(_tmp_3);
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
            final List<CountriesEnum> _tmpListedCountries;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpListedCountries = CountriesConverter.toCountries(_tmp_7);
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
            _tmp_10 = _cursor.getInt(_cursorIndexOfHeld);
            _tmpIsHeld = _tmp_10 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfWatchListed);
            _tmpIsWatchListed = _tmp_11 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
            }
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
            final Reminder _tmpReminder;
            if (!(_cursor.isNull(_cursorIndexOfReminderType) && _cursor.isNull(_cursorIndexOfLastReminderDate))) {
              final ReminderType _tmpReminderType;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfReminderType)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfReminderType);
              }
              _tmpReminderType = ReminderTypeConverter.toReminderType(_tmp_13);
              final java.sql.Date _tmpLastReminderDate;
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfLastReminderDate)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfLastReminderDate);
              }
              _tmpLastReminderDate = DateConverter.toDate(_tmp_14);
              _tmpReminder = new Reminder(_tmpReminderType,_tmpLastReminderDate);
            }  else  {
              _tmpReminder = null;
            }
            final Money _tmpFaceValue;
            if (!(_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode) && _cursor.isNull(_cursorIndexOfFaceValueValue))) {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfFaceValueCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfFaceValueCurrencyCode);
              }
              final Double _tmpValue;
              if (_cursor.isNull(_cursorIndexOfFaceValueValue)) {
                _tmpValue = null;
              } else {
                _tmpValue = _cursor.getDouble(_cursorIndexOfFaceValueValue);
              }
              _tmpFaceValue = new Money(_tmpCurrencyCode,_tmpValue);
            }  else  {
              _tmpFaceValue = null;
            }
            final Money _tmpLastTradedPriceV2;
            if (!(_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
              final String _tmpCurrencyCode_1;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
                _tmpCurrencyCode_1 = null;
              } else {
                _tmpCurrencyCode_1 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              }
              final Double _tmpValue_1;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpValue_1 = null;
              } else {
                _tmpValue_1 = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPriceV2 = new Money(_tmpCurrencyCode_1,_tmpValue_1);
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
            _item = new GoldV2(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPriceV2,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeYears,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpFaceValue,_tmpInterestRate,_tmpInterestPeriod,_tmpIssueDate,_tmpMaturityDate,_tmpGoldType,_tmpReminder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release is tied to garbage collection of the callable, not to observers detaching.
        _statement.release();
      }
    });
  }

  /**
   * Reports an empty list. The converters in this class are called as static methods, so Room
   * needs no converter instances supplied for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
