/*
 * Maps MutualFunds objects to and from rows of the SQLite table mutual_funds_v3 through Room,
 * flattening each fund's nested statistics, last traded price and multi-year change into 41 plain
 * columns. The constructor builds three reusable statements over one shared database handle: an
 * insert that fails on conflict, a delete keyed by isin and an update keyed by isin. Each write
 * method runs one of these inside its own transaction. Each query method binds its arguments,
 * reads every column by name and rebuilds the nested objects, giving null for a nested object
 * whose columns are all NULL. The LiveData variants re-run their query whenever the table changes.
 */
package com.telvodor.geld.db.dao.mutual_funds;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.telvodor.geld.analytics.ComparisonStatistic;
import com.telvodor.geld.analytics.StatisticsMutualFunds;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.assets.mutual_funds.db.ConverterFundCategory;
import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.CountriesConverter;
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.ExternalCodesConverter;
import com.telvodor.geld.db.converters.FundPlanConverter;
import com.telvodor.geld.db.converters.FundTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.telvodor.geld.assets.mutual_funds.db.FundCategory;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;
import java.sql.Timestamp;
import java.util.List;
import androidx.lifecycle.LiveData;
import java.util.concurrent.Callable;
import java.util.ArrayList;
import androidx.room.util.StringUtil;
import java.util.Collections;

/**
 * Suppresses unchecked and deprecation warnings for every member of this class, including anything
 * added to it later, so new warnings of those two kinds will not be reported for code placed here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MutualFundsDao_Impl extends MutualFundsDao {
  // Database handle received at construction and shared by every member. The three adapters
  // compile their statements against it, each method opens transactions or cursors on it, and the
  // LiveData methods register with its invalidation tracker, so all of them act on the same
  // database.
  private final RoomDatabase __db;

  // Reusable INSERT OR FAIL statement for a full MutualFunds row. Only insertMutualFund uses it,
  // and always inside a transaction that it opens itself.
  private final EntityInsertionAdapter<MutualFunds> __insertionAdapterOfMutualFunds;

  // Reusable DELETE statement that binds only the fund's isin. Every other field of the passed
  // object is ignored, so an outdated copy of a fund still deletes the current row.
  private final EntityDeletionOrUpdateAdapter<MutualFunds> __deletionAdapterOfMutualFunds;

  // Reusable UPDATE statement that overwrites all 41 columns of the row matched by isin with the
  // object's values, including NULL for absent fields.
  private final EntityDeletionOrUpdateAdapter<MutualFunds> __updateAdapterOfMutualFunds;

  // Keeps the database handle and creates the three adapters over it. Each adapter pairs its SQL
  // text (createQuery) with a bind method that fills the placeholders from one MutualFunds, so the
  // text and the bind positions must always be changed together. Building the adapters runs no
  // SQL; statements are only executed when a write method calls them.
  public MutualFundsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter. The column list in createQuery fixes the meaning of each bind position:
    // `type` is 1, `isin` is 7, the first statistics column is 19 and `change_five_years` is 41. A
    // column inserted in the middle of the list means renumbering every later bind call, here and
    // in the update adapter.
    this.__insertionAdapterOfMutualFunds = new EntityInsertionAdapter<MutualFunds>(__db) {
      @Override
      public String createQuery() {
        // OR FAIL makes SQLite stop with an error when the new row would break a constraint the
        // table declares, instead of replacing or ignoring the row, and Room raises that error as
        // an exception from insert. There are 41 placeholders, one per listed column.
        return "INSERT OR FAIL INTO `mutual_funds_v3` (`type`,`plan`,`category`,`aum`,`expense_ratio`,`turnover_ratio`,`isin`,`asset_type`,`name`,`is_active`,`external_codes`,`listed_countries`,`default_currency`,`last_traded_price_update_timestamp`,`change_percentage`,`is_held`,`is_watch_listed`,`last_update_timestamp`,`stat_category_expense_ratio_rank`,`stat_category_expense_ratio_score`,`stat_category_expense_ratio_total`,`stat_asset_expense_ratio_rank`,`stat_asset_expense_ratio_score`,`stat_asset_expense_ratio_total`,`stat_category_return_one_year_rank`,`stat_category_return_one_year_score`,`stat_category_return_one_year_total`,`stat_category_return_five_years_rank`,`stat_category_return_five_years_score`,`stat_category_return_five_years_total`,`stat_asset_return_one_year_rank`,`stat_asset_return_one_year_score`,`stat_asset_return_one_year_total`,`stat_asset_return_five_years_rank`,`stat_asset_return_five_years_score`,`stat_asset_return_five_years_total`,`last_traded_price_currency_code`,`last_traded_price_value`,`change_one_year`,`change_three_years`,`change_five_years`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MutualFunds value) {
        // Enum fields are turned into text by their converter, and a null from the converter puts
        // NULL at position 1. The readers pass the same text back through
        // FundTypeConverter.toFundTypes, so the from- and to-methods must stay inverse to each
        // other.
        final String _tmp = FundTypeConverter.fromFundTypes(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // The plan follows the same pattern through FundPlanConverter at position 2. The readers
        // undo it with toFundPlanTypes.
        final String _tmp_1 = FundPlanConverter.fromFundPlanTypes(value.getPlan());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // The category converter comes from the mutual-funds package instead of the shared
        // converters package. Its toFundCategory method is what the readers use for the way back.
        final String _tmp_2 = ConverterFundCategory.fromFundCategory(value.getCategory());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        // aum and the two ratios are boxed Doubles. Testing for null before bindDouble matters,
        // because passing a null Double there would unbox it and throw a NullPointerException. A
        // real 0.0 is stored as 0.0, not as NULL, so "zero" and "unknown" stay distinct.
        if (value.getAum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAum());
        }
        if (value.getExpenseRatio() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getExpenseRatio());
        }
        if (value.getTurnoverRatio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getTurnoverRatio());
        }
        // isin is stored like any other text column here. The delete adapter and the WHERE clause
        // of the update adapter find rows by this same value.
        if (value.getIsin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsin());
        }
        // The asset type uses the shared AssetTypeConverter, the same converter the readers call
        // with toAssetType.
        final String _tmp_3 = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        // name is stored as given. list() sorts on it, and listForAutoComplete matches it with
        // LIKE.
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        // is_active is a primitive boolean, so it is never NULL: true is stored as 1 and false as
        // 0. Every reader turns any non-zero integer back into true.
        final int _tmp_4 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        // External codes and listed countries are lists, each collapsed into a single text column
        // by its converter. A null from the converter leaves the column NULL, and the readers
        // rebuild the list with the matching to-method.
        final String _tmp_5 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        // The default currency is written through CurrencyConverter.fromCurrency.
        // list(CurrencyEnum) filters this column with a separate name mapping, so rows match that
        // filter only when the two produce the same text.
        final String _tmp_7 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        // Both timestamps go through TimestampConverter and are stored as text. The readers parse
        // them back with TimestampConverter.toTimestamp, so whatever fromTimestamp writes must be
        // something toTimestamp can read.
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        // change_percentage is a single nullable Double. It is separate from the multi-year Change
        // stored at positions 39 to 41.
        if (value.getChangePercentage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getChangePercentage());
        }
        // is_held and is_watch_listed are the flags that listHeldAcrossPortfolio and
        // listWatchListed filter on. Storing them strictly as 1 or 0 is what lets those queries
        // match with a bound 1 or 0.
        final int _tmp_9 = value.isHeld() ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
        final int _tmp_10 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(17, _tmp_10);
        // The second timestamp is written at position 18 through the same converter as the price
        // timestamp at 14.
        final String _tmp_11 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_11 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_11);
        }
        // Columns 19 to 36 hold the statistics as six groups of rank, score and total. A null
        // statistics object writes NULL into all 18, which is exactly the pattern the readers test
        // for when they return null statistics.
        final StatisticsMutualFunds _tmpFundStats = value.getFundStats();
        if (_tmpFundStats != null) {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio = _tmpFundStats.getStatCategoryExpenseRatio();
          // Each group is written or nulled as a whole. Example: a category expense-ratio
          // comparison with rank 3, score 0.75 and total 40 binds 3 to 19, 0.75 to 20 and 40 to
          // 21. A missing comparison binds NULL to all three.
          if (_tmpStatCategoryExpenseRatio != null) {
            // Rank and total go through bindLong as integers and score through bindDouble. The
            // readers read them back with getInt and getDouble in the same roles.
            stmt.bindLong(19, (long) _tmpStatCategoryExpenseRatio.getRank());
            stmt.bindDouble(20, _tmpStatCategoryExpenseRatio.getScore());
            stmt.bindLong(21, (long) _tmpStatCategoryExpenseRatio.getTotal());
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          // The asset-level expense ratio uses positions 22 to 24. A missing group nulls only its
          // own three positions, so a fund can carry some comparisons and lack others.
          final ComparisonStatistic _tmpStatAssetExpenseRatio = _tmpFundStats.getStatAssetExpenseRatio();
          if (_tmpStatAssetExpenseRatio != null) {
            stmt.bindLong(22, (long) _tmpStatAssetExpenseRatio.getRank());
            stmt.bindDouble(23, _tmpStatAssetExpenseRatio.getScore());
            stmt.bindLong(24, (long) _tmpStatAssetExpenseRatio.getTotal());
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          // The category one-year return occupies positions 25 to 27, with the same whole-group
          // rule.
          final ComparisonStatistic _tmpStatCategoryReturnOneYear = _tmpFundStats.getStatCategoryReturnOneYear();
          if (_tmpStatCategoryReturnOneYear != null) {
            stmt.bindLong(25, (long) _tmpStatCategoryReturnOneYear.getRank());
            stmt.bindDouble(26, _tmpStatCategoryReturnOneYear.getScore());
            stmt.bindLong(27, (long) _tmpStatCategoryReturnOneYear.getTotal());
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
          // The category five-year return occupies positions 28 to 30.
          final ComparisonStatistic _tmpStatCategoryReturnFiveYears = _tmpFundStats.getStatCategoryReturnFiveYears();
          if (_tmpStatCategoryReturnFiveYears != null) {
            stmt.bindLong(28, (long) _tmpStatCategoryReturnFiveYears.getRank());
            stmt.bindDouble(29, _tmpStatCategoryReturnFiveYears.getScore());
            stmt.bindLong(30, (long) _tmpStatCategoryReturnFiveYears.getTotal());
          } else {
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
          }
          // The asset one-year return occupies positions 31 to 33.
          final ComparisonStatistic _tmpStatAssetReturnOneYear = _tmpFundStats.getStatAssetReturnOneYear();
          if (_tmpStatAssetReturnOneYear != null) {
            stmt.bindLong(31, (long) _tmpStatAssetReturnOneYear.getRank());
            stmt.bindDouble(32, _tmpStatAssetReturnOneYear.getScore());
            stmt.bindLong(33, (long) _tmpStatAssetReturnOneYear.getTotal());
          } else {
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          // The asset five-year return occupies positions 34 to 36, the last statistics positions
          // before the price columns.
          final ComparisonStatistic _tmpStatAssetReturnFiveYears = _tmpFundStats.getStatAssetReturnFiveYears();
          if (_tmpStatAssetReturnFiveYears != null) {
            stmt.bindLong(34, (long) _tmpStatAssetReturnFiveYears.getRank());
            stmt.bindDouble(35, _tmpStatAssetReturnFiveYears.getScore());
            stmt.bindLong(36, (long) _tmpStatAssetReturnFiveYears.getTotal());
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
          }
        } else {
          // With no statistics at all, positions 19 to 36 are nulled one by one in the same order
          // the populated branch uses. Every position is bound explicitly because the same
          // compiled statement is reused for later rows.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // The last traded price spans position 37 for the currency code and 38 for the value. A
        // null Money nulls both. Otherwise each part is bound on its own, so Money("EUR", null)
        // binds "EUR" and NULL.
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if (_tmpLastTradedPriceV2 != null) {
          if (_tmpLastTradedPriceV2.getCurrencyCode() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpLastTradedPriceV2.getCurrencyCode());
          }
          if (_tmpLastTradedPriceV2.getValue() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindDouble(38, _tmpLastTradedPriceV2.getValue());
          }
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // The multi-year change spans positions 39, 40 and 41 for one, three and five years. A
        // null Change nulls all three. Otherwise each value is independent: one-year 8.2,
        // three-year null and five-year 15.0 bind 8.2, NULL and 15.0.
        final Change _tmpChangeYears = value.getChangeYears();
        if (_tmpChangeYears != null) {
          if (_tmpChangeYears.getOneYear() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmpChangeYears.getOneYear());
          }
          if (_tmpChangeYears.getThreeYears() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindDouble(40, _tmpChangeYears.getThreeYears());
          }
          if (_tmpChangeYears.getFiveYears() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindDouble(41, _tmpChangeYears.getFiveYears());
          }
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
      }
    };
    // Delete adapter: only the isin is bound. When the fund's isin is null, NULL is bound, and
    // `isin = NULL` is never true in SQL, so nothing is deleted and no error is raised.
    this.__deletionAdapterOfMutualFunds = new EntityDeletionOrUpdateAdapter<MutualFunds>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `mutual_funds_v3` WHERE `isin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MutualFunds value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
      }
    };
    // Update adapter. The SET list names the same 41 columns in the same order as the insert, so
    // bind positions 1 to 41 mean the same thing in both adapters. Position 42 is the isin used to
    // find the row.
    this.__updateAdapterOfMutualFunds = new EntityDeletionOrUpdateAdapter<MutualFunds>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes SQLite undo this one statement and raise an error when a constraint would
        // be broken. The exception leaves updateMutualFund before its transaction is marked
        // successful.
        return "UPDATE OR ABORT `mutual_funds_v3` SET `type` = ?,`plan` = ?,`category` = ?,`aum` = ?,`expense_ratio` = ?,`turnover_ratio` = ?,`isin` = ?,`asset_type` = ?,`name` = ?,`is_active` = ?,`external_codes` = ?,`listed_countries` = ?,`default_currency` = ?,`last_traded_price_update_timestamp` = ?,`change_percentage` = ?,`is_held` = ?,`is_watch_listed` = ?,`last_update_timestamp` = ?,`stat_category_expense_ratio_rank` = ?,`stat_category_expense_ratio_score` = ?,`stat_category_expense_ratio_total` = ?,`stat_asset_expense_ratio_rank` = ?,`stat_asset_expense_ratio_score` = ?,`stat_asset_expense_ratio_total` = ?,`stat_category_return_one_year_rank` = ?,`stat_category_return_one_year_score` = ?,`stat_category_return_one_year_total` = ?,`stat_category_return_five_years_rank` = ?,`stat_category_return_five_years_score` = ?,`stat_category_return_five_years_total` = ?,`stat_asset_return_one_year_rank` = ?,`stat_asset_return_one_year_score` = ?,`stat_asset_return_one_year_total` = ?,`stat_asset_return_five_years_rank` = ?,`stat_asset_return_five_years_score` = ?,`stat_asset_return_five_years_total` = ?,`last_traded_price_currency_code` = ?,`last_traded_price_value` = ?,`change_one_year` = ?,`change_three_years` = ?,`change_five_years` = ? WHERE `isin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MutualFunds value) {
        final String _tmp = FundTypeConverter.fromFundTypes(value.getType());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        final String _tmp_1 = FundPlanConverter.fromFundPlanTypes(value.getPlan());
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        final String _tmp_2 = ConverterFundCategory.fromFundCategory(value.getCategory());
        if (_tmp_2 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_2);
        }
        if (value.getAum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getAum());
        }
        if (value.getExpenseRatio() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getExpenseRatio());
        }
        if (value.getTurnoverRatio() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getTurnoverRatio());
        }
        // isin is also set to itself at position 7. Because the WHERE clause at position 42 uses
        // the same value, the row's key never changes through this path.
        if (value.getIsin() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIsin());
        }
        final String _tmp_3 = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        if (value.getName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getName());
        }
        // Flags are rewritten as 1 or 0 on every update, so an update with isActive false turns a
        // stored 1 into 0.
        final int _tmp_4 = value.isActive() ? 1 : 0;
        stmt.bindLong(10, _tmp_4);
        final String _tmp_5 = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        final String _tmp_6 = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (_tmp_6 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_6);
        }
        final String _tmp_7 = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (_tmp_7 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_7);
        }
        final String _tmp_8 = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (_tmp_8 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_8);
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getChangePercentage());
        }
        final int _tmp_9 = value.isHeld() ? 1 : 0;
        stmt.bindLong(16, _tmp_9);
        final int _tmp_10 = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(17, _tmp_10);
        final String _tmp_11 = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (_tmp_11 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_11);
        }
        // Statistics are overwritten, never merged. A missing group, or a null statistics object,
        // writes NULL over whatever rank, score and total the row held, so an update clears old
        // statistics.
        final StatisticsMutualFunds _tmpFundStats = value.getFundStats();
        if (_tmpFundStats != null) {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio = _tmpFundStats.getStatCategoryExpenseRatio();
          if (_tmpStatCategoryExpenseRatio != null) {
            stmt.bindLong(19, (long) _tmpStatCategoryExpenseRatio.getRank());
            stmt.bindDouble(20, _tmpStatCategoryExpenseRatio.getScore());
            stmt.bindLong(21, (long) _tmpStatCategoryExpenseRatio.getTotal());
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          final ComparisonStatistic _tmpStatAssetExpenseRatio = _tmpFundStats.getStatAssetExpenseRatio();
          if (_tmpStatAssetExpenseRatio != null) {
            stmt.bindLong(22, (long) _tmpStatAssetExpenseRatio.getRank());
            stmt.bindDouble(23, _tmpStatAssetExpenseRatio.getScore());
            stmt.bindLong(24, (long) _tmpStatAssetExpenseRatio.getTotal());
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          final ComparisonStatistic _tmpStatCategoryReturnOneYear = _tmpFundStats.getStatCategoryReturnOneYear();
          if (_tmpStatCategoryReturnOneYear != null) {
            stmt.bindLong(25, (long) _tmpStatCategoryReturnOneYear.getRank());
            stmt.bindDouble(26, _tmpStatCategoryReturnOneYear.getScore());
            stmt.bindLong(27, (long) _tmpStatCategoryReturnOneYear.getTotal());
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
          final ComparisonStatistic _tmpStatCategoryReturnFiveYears = _tmpFundStats.getStatCategoryReturnFiveYears();
          if (_tmpStatCategoryReturnFiveYears != null) {
            stmt.bindLong(28, (long) _tmpStatCategoryReturnFiveYears.getRank());
            stmt.bindDouble(29, _tmpStatCategoryReturnFiveYears.getScore());
            stmt.bindLong(30, (long) _tmpStatCategoryReturnFiveYears.getTotal());
          } else {
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
          }
          final ComparisonStatistic _tmpStatAssetReturnOneYear = _tmpFundStats.getStatAssetReturnOneYear();
          if (_tmpStatAssetReturnOneYear != null) {
            stmt.bindLong(31, (long) _tmpStatAssetReturnOneYear.getRank());
            stmt.bindDouble(32, _tmpStatAssetReturnOneYear.getScore());
            stmt.bindLong(33, (long) _tmpStatAssetReturnOneYear.getTotal());
          } else {
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          final ComparisonStatistic _tmpStatAssetReturnFiveYears = _tmpFundStats.getStatAssetReturnFiveYears();
          if (_tmpStatAssetReturnFiveYears != null) {
            stmt.bindLong(34, (long) _tmpStatAssetReturnFiveYears.getRank());
            stmt.bindDouble(35, _tmpStatAssetReturnFiveYears.getScore());
            stmt.bindLong(36, (long) _tmpStatAssetReturnFiveYears.getTotal());
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // A null price or a null Change in the object likewise erases the stored price or change.
        // The update keeps no old column values.
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if (_tmpLastTradedPriceV2 != null) {
          if (_tmpLastTradedPriceV2.getCurrencyCode() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpLastTradedPriceV2.getCurrencyCode());
          }
          if (_tmpLastTradedPriceV2.getValue() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindDouble(38, _tmpLastTradedPriceV2.getValue());
          }
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        final Change _tmpChangeYears = value.getChangeYears();
        if (_tmpChangeYears != null) {
          if (_tmpChangeYears.getOneYear() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindDouble(39, _tmpChangeYears.getOneYear());
          }
          if (_tmpChangeYears.getThreeYears() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindDouble(40, _tmpChangeYears.getThreeYears());
          }
          if (_tmpChangeYears.getFiveYears() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindDouble(41, _tmpChangeYears.getFiveYears());
          }
        } else {
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // The WHERE key at position 42 is the same isin bound at position 7. A fund whose isin is
        // null, or whose isin is not stored, matches no row, and the update changes nothing
        // without raising an error.
        if (value.getIsin() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getIsin());
        }
      }
    };
  }

  // Inserts one fund inside a transaction of its own. If the calling thread already has a
  // transaction open, this one nests inside it, and the row becomes permanent only when the outer
  // transaction commits.
  @Override
  protected void insertMutualFund(final MutualFunds mutual_fund) {
    // Room's check that this blocking call is not made from a coroutine context tied to a
    // suspending transaction. It throws instead of running the write there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure makes insert throw (INSERT OR FAIL). The exception skips
      // setTransactionSuccessful, so the finally block ends the transaction without a success mark
      // and the write is rolled back.
      __insertionAdapterOfMutualFunds.insert(mutual_fund);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on every path. It commits only
      // when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Deletes the stored row whose isin equals the given fund's isin. handle's affected-row count is
  // dropped, so a caller cannot tell whether a row was actually removed.
  @Override
  public void deleteMutualFund(final MutualFunds mutualFund) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The order matters: begin, handle, mark successful, end. This keeps the delete atomic and
      // lets an enclosing transaction on the same thread decide the final commit.
      __deletionAdapterOfMutualFunds.handle(mutualFund);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has this fund's isin. If no such row exists, nothing is
  // inserted and no exception is thrown; handle simply affects zero rows.
  @Override
  protected void updateMutualFund(final MutualFunds mutual_fund) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An ABORT on a constraint violation throws out of handle. That skips the success mark, so
      // the finally block rolls the update back.
      __updateAdapterOfMutualFunds.handle(mutual_fund);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the superclass's price update as one transaction. Everything it writes commits together,
  // and if it throws, nothing it wrote is kept. Its boolean result is returned unchanged.
  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Money previousPrice, final Timestamp lastTradedPriceTimestamp) {
    __db.beginTransaction();
    try {
      // The result is kept in a local so the transaction can be marked successful before
      // returning. If super throws, the mark is never reached and endTransaction rolls back.
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, previousPrice, lastTradedPriceTimestamp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Overload that takes a change percentage and a GeldDatabase in place of a previous price. It is
  // wrapped in a transaction the same way, and the database argument is only handed through to the
  // superclass.
  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Double changePercentage, final Timestamp lastTradedPriceTimestamp,
      final GeldDatabase database) {
    __db.beginTransaction();
    try {
      // Same transaction pattern: commit only after super returns normally.
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, changePercentage, lastTradedPriceTimestamp, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Computes a portfolio's total value by delegating to the superclass inside one transaction.
  // Every read it makes therefore sees the database in a single state, unaffected by writes
  // committed elsewhere partway through.
  @Override
  public Money getTotalValue(final Portfolio portfolio, final GeldDatabase database) {
    __db.beginTransaction();
    try {
      // The Money result is returned as the superclass built it; this wrapper adds only the
      // transaction.
      Money _result = super.getTotalValue(portfolio, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Reads one fund by isin, or returns null when no row has that isin. The mapping here is the
  // pattern every reader in this class repeats: resolve column positions, read each column with a
  // null check, turn text into types through converters, rebuild the nested objects, then call the
  // 21-argument constructor.
  @Override
  public MutualFunds get(final String isin) {
    // The SQL is the same lookup that getLive runs, so both always agree on which row counts as
    // the fund.
    final String _sql = "SELECT * FROM mutual_funds_v3 WHERE isin = ?";
    // RoomSQLiteQuery objects come from a shared pool sized by argument count. This one holds one
    // argument and must be handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null isin binds NULL, and `isin = NULL` is never true, so get(null) returns null rather
    // than throwing.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Same guard as in the write methods: this blocking read must not run from a context bound to
    // a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the result into a new cursor, and null passes no cancellation
    // signal. The cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by column name once, before any row is read, so the mapping does
      // not depend on the order of columns in the table. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is missing, so a table lacking any of the 41 columns
      // fails at once.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
      final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
      final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
      // The isin position is kept in _cursorIndexOfId. Its value becomes the first constructor
      // argument.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      // change_percentage is read into _tmpValueChange, and the multi-year change columns further
      // down into _tmpValueChangePer. The two fill distinct constructor slots.
      final int _cursorIndexOfValueChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
      // The 18 statistics columns are resolved as six rank, score and total triples, in the order
      // the insert writes them.
      final int _cursorIndexOfRankCategoryExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_rank");
      final int _cursorIndexOfScoreCategoryExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_score");
      final int _cursorIndexOfTotalCategoryExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_total");
      final int _cursorIndexOfRankAssetExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_rank");
      final int _cursorIndexOfScoreAssetExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_score");
      final int _cursorIndexOfTotalAssetExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_total");
      final int _cursorIndexOfRankCategoryReturnOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_rank");
      final int _cursorIndexOfScoreCategoryReturnOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_score");
      final int _cursorIndexOfTotalCategoryReturnOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_total");
      final int _cursorIndexOfRankCategoryReturnFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_rank");
      final int _cursorIndexOfScoreCategoryReturnFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_score");
      final int _cursorIndexOfTotalCategoryReturnFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_total");
      final int _cursorIndexOfRankAssetReturnOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_rank");
      final int _cursorIndexOfScoreAssetReturnOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_score");
      final int _cursorIndexOfTotalAssetReturnOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_total");
      final int _cursorIndexOfRankAssetReturnFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_rank");
      final int _cursorIndexOfScoreAssetReturnFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_score");
      final int _cursorIndexOfTotalAssetReturnFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_total");
      // The two price columns and, after them, the three change columns are the last five of the
      // table's 41.
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfValueChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfValueChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfValueChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // _result is assigned on both branches, so it is a built fund or null, never left unset.
      final MutualFunds _result;
      // Only the first row is read. If more than one row carried this isin, the others would be
      // ignored.
      if(_cursor.moveToFirst()) {
        final FundTypes _tmpType;
        final String _tmp;
        // Text columns are read as null when NULL and otherwise as the stored string, then handed
        // to their converter. What a converter returns for null is up to that converter.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = FundTypeConverter.toFundTypes(_tmp);
        final FundPlanTypes _tmpPlan;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlan)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlan);
        }
        _tmpPlan = FundPlanConverter.toFundPlanTypes(_tmp_1);
        final FundCategory _tmpCategory;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = ConverterFundCategory.toFundCategory(_tmp_2);
        final Double _tmpAum;
        // Nullable numeric columns keep NULL as a null Double instead of the 0.0 that getDouble
        // would give for NULL, so an unknown aum stays distinct from zero.
        if (_cursor.isNull(_cursorIndexOfAum)) {
          _tmpAum = null;
        } else {
          _tmpAum = _cursor.getDouble(_cursorIndexOfAum);
        }
        final Double _tmpExpenseRatio;
        if (_cursor.isNull(_cursorIndexOfExpenseRatio)) {
          _tmpExpenseRatio = null;
        } else {
          _tmpExpenseRatio = _cursor.getDouble(_cursorIndexOfExpenseRatio);
        }
        final Double _tmpTurnoverRatio;
        if (_cursor.isNull(_cursorIndexOfTurnoverRatio)) {
          _tmpTurnoverRatio = null;
        } else {
          _tmpTurnoverRatio = _cursor.getDouble(_cursorIndexOfTurnoverRatio);
        }
        // The isin string is read without a converter, exactly as it was bound.
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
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
        // Flags are read with getInt and no null test. A NULL reads as 0 and becomes false, and
        // any non-zero value, not only 1, becomes true.
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // The list columns are rebuilt by the converters' to-methods, the inverses of the
        // from-methods used when binding.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_5);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_6);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        // The default currency text is turned back into a CurrencyEnum by the same converter class
        // that wrote it.
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_7);
        final Timestamp _tmpLastTradedPriceUpdateTimestamp;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
        }
        // Stored timestamp text is parsed back into a Timestamp by TimestampConverter, the class
        // that produced it.
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
        final Double _tmpValueChange;
        if (_cursor.isNull(_cursorIndexOfValueChange)) {
          _tmpValueChange = null;
        } else {
          _tmpValueChange = _cursor.getDouble(_cursorIndexOfValueChange);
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
        final StatisticsMutualFunds _tmpStatistics;
        // Statistics come back null only when all 18 statistics columns are NULL, the exact
        // pattern the insert writes for a null statistics object. If any one is set, a
        // StatisticsMutualFunds is built and each of its six groups is decided on its own below.
        if (_cursor.isNull(_cursorIndexOfRankCategoryExpenseRatio) && _cursor.isNull(_cursorIndexOfScoreCategoryExpenseRatio) && _cursor.isNull(_cursorIndexOfTotalCategoryExpenseRatio) && _cursor.isNull(_cursorIndexOfRankAssetExpenseRatio) && _cursor.isNull(_cursorIndexOfScoreAssetExpenseRatio) && _cursor.isNull(_cursorIndexOfTotalAssetExpenseRatio) && _cursor.isNull(_cursorIndexOfRankCategoryReturnOneYear) && _cursor.isNull(_cursorIndexOfScoreCategoryReturnOneYear) && _cursor.isNull(_cursorIndexOfTotalCategoryReturnOneYear) && _cursor.isNull(_cursorIndexOfRankCategoryReturnFiveYears) && _cursor.isNull(_cursorIndexOfScoreCategoryReturnFiveYears) && _cursor.isNull(_cursorIndexOfTotalCategoryReturnFiveYears) && _cursor.isNull(_cursorIndexOfRankAssetReturnOneYear) && _cursor.isNull(_cursorIndexOfScoreAssetReturnOneYear) && _cursor.isNull(_cursorIndexOfTotalAssetReturnOneYear) && _cursor.isNull(_cursorIndexOfRankAssetReturnFiveYears) && _cursor.isNull(_cursorIndexOfScoreAssetReturnFiveYears) && _cursor.isNull(_cursorIndexOfTotalAssetReturnFiveYears)) {
          _tmpStatistics = null;
        } else {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio;
          // A group is rebuilt when at least one of its three columns is non-NULL. getInt and
          // getDouble return 0 for NULL, so a stored NULL, 0.5, 10 becomes ComparisonStatistic(0,
          // 0.5, 10).
          if (!(_cursor.isNull(_cursorIndexOfRankCategoryExpenseRatio) && _cursor.isNull(_cursorIndexOfScoreCategoryExpenseRatio) && _cursor.isNull(_cursorIndexOfTotalCategoryExpenseRatio))) {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRankCategoryExpenseRatio);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfScoreCategoryExpenseRatio);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotalCategoryExpenseRatio);
            // Worked case: rank 3, score 0.75 and total 40, written at positions 19 to 21, come
            // back here as ComparisonStatistic(3, 0.75, 40).
            _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
          } else {
            _tmpStatCategoryExpenseRatio = null;
          }
          final ComparisonStatistic _tmpStatAssetExpenseRatio;
          // The asset expense-ratio group is judged only on its own three columns, so it can be
          // null while the category group beside it is present.
          if (!(_cursor.isNull(_cursorIndexOfRankAssetExpenseRatio) && _cursor.isNull(_cursorIndexOfScoreAssetExpenseRatio) && _cursor.isNull(_cursorIndexOfTotalAssetExpenseRatio))) {
            final int _tmpRank_1;
            _tmpRank_1 = _cursor.getInt(_cursorIndexOfRankAssetExpenseRatio);
            final double _tmpScore_1;
            _tmpScore_1 = _cursor.getDouble(_cursorIndexOfScoreAssetExpenseRatio);
            final int _tmpTotal_1;
            _tmpTotal_1 = _cursor.getInt(_cursorIndexOfTotalAssetExpenseRatio);
            _tmpStatAssetExpenseRatio = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
          } else {
            _tmpStatAssetExpenseRatio = null;
          }
          final ComparisonStatistic _tmpStatCategoryReturnOneYear;
          if (!(_cursor.isNull(_cursorIndexOfRankCategoryReturnOneYear) && _cursor.isNull(_cursorIndexOfScoreCategoryReturnOneYear) && _cursor.isNull(_cursorIndexOfTotalCategoryReturnOneYear))) {
            final int _tmpRank_2;
            _tmpRank_2 = _cursor.getInt(_cursorIndexOfRankCategoryReturnOneYear);
            final double _tmpScore_2;
            _tmpScore_2 = _cursor.getDouble(_cursorIndexOfScoreCategoryReturnOneYear);
            final int _tmpTotal_2;
            _tmpTotal_2 = _cursor.getInt(_cursorIndexOfTotalCategoryReturnOneYear);
            _tmpStatCategoryReturnOneYear = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
          } else {
            _tmpStatCategoryReturnOneYear = null;
          }
          final ComparisonStatistic _tmpStatCategoryReturnFiveYears;
          if (!(_cursor.isNull(_cursorIndexOfRankCategoryReturnFiveYears) && _cursor.isNull(_cursorIndexOfScoreCategoryReturnFiveYears) && _cursor.isNull(_cursorIndexOfTotalCategoryReturnFiveYears))) {
            final int _tmpRank_3;
            _tmpRank_3 = _cursor.getInt(_cursorIndexOfRankCategoryReturnFiveYears);
            final double _tmpScore_3;
            _tmpScore_3 = _cursor.getDouble(_cursorIndexOfScoreCategoryReturnFiveYears);
            final int _tmpTotal_3;
            _tmpTotal_3 = _cursor.getInt(_cursorIndexOfTotalCategoryReturnFiveYears);
            _tmpStatCategoryReturnFiveYears = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
          } else {
            _tmpStatCategoryReturnFiveYears = null;
          }
          final ComparisonStatistic _tmpStatAssetReturnOneYear;
          if (!(_cursor.isNull(_cursorIndexOfRankAssetReturnOneYear) && _cursor.isNull(_cursorIndexOfScoreAssetReturnOneYear) && _cursor.isNull(_cursorIndexOfTotalAssetReturnOneYear))) {
            final int _tmpRank_4;
            _tmpRank_4 = _cursor.getInt(_cursorIndexOfRankAssetReturnOneYear);
            final double _tmpScore_4;
            _tmpScore_4 = _cursor.getDouble(_cursorIndexOfScoreAssetReturnOneYear);
            final int _tmpTotal_4;
            _tmpTotal_4 = _cursor.getInt(_cursorIndexOfTotalAssetReturnOneYear);
            _tmpStatAssetReturnOneYear = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
          } else {
            _tmpStatAssetReturnOneYear = null;
          }
          final ComparisonStatistic _tmpStatAssetReturnFiveYears;
          if (!(_cursor.isNull(_cursorIndexOfRankAssetReturnFiveYears) && _cursor.isNull(_cursorIndexOfScoreAssetReturnFiveYears) && _cursor.isNull(_cursorIndexOfTotalAssetReturnFiveYears))) {
            final int _tmpRank_5;
            _tmpRank_5 = _cursor.getInt(_cursorIndexOfRankAssetReturnFiveYears);
            final double _tmpScore_5;
            _tmpScore_5 = _cursor.getDouble(_cursorIndexOfScoreAssetReturnFiveYears);
            final int _tmpTotal_5;
            _tmpTotal_5 = _cursor.getInt(_cursorIndexOfTotalAssetReturnFiveYears);
            _tmpStatAssetReturnFiveYears = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
          } else {
            _tmpStatAssetReturnFiveYears = null;
          }
          // The groups are attached through setters after construction, so a group that was all
          // NULL stays null inside an otherwise present statistics object.
          _tmpStatistics = new StatisticsMutualFunds();
          _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
          _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
          _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
          _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
          _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
          _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
        }
        final Money _tmpLastTradedPrice;
        // The price is null only when both its columns are NULL. Otherwise a Money is built from
        // whichever parts exist.
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPrice = null;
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
          // For example, a stored "GBP" with a NULL value becomes Money("GBP", null) rather than
          // null.
          _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpValueChangePer;
        // The multi-year change follows the same rule across three columns: it is null only if all
        // three are NULL.
        if (_cursor.isNull(_cursorIndexOfValueChangeOneYear) && _cursor.isNull(_cursorIndexOfValueChangeThreeYears) && _cursor.isNull(_cursorIndexOfValueChangeFiveYears)) {
          _tmpValueChangePer = null;
        } else {
          final Double _tmpOneYear;
          if (_cursor.isNull(_cursorIndexOfValueChangeOneYear)) {
            _tmpOneYear = null;
          } else {
            _tmpOneYear = _cursor.getDouble(_cursorIndexOfValueChangeOneYear);
          }
          final Double _tmpThreeYears;
          if (_cursor.isNull(_cursorIndexOfValueChangeThreeYears)) {
            _tmpThreeYears = null;
          } else {
            _tmpThreeYears = _cursor.getDouble(_cursorIndexOfValueChangeThreeYears);
          }
          final Double _tmpFiveYears;
          if (_cursor.isNull(_cursorIndexOfValueChangeFiveYears)) {
            _tmpFiveYears = null;
          } else {
            _tmpFiveYears = _cursor.getDouble(_cursorIndexOfValueChangeFiveYears);
          }
          // Each part keeps its own null, so a stored 5.1, NULL, NULL becomes Change(5.1, null,
          // null).
          _tmpValueChangePer = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // The constructor order differs from the column order. It takes isin, asset type, name,
        // active flag, external codes, countries and currency first; then price, its timestamp,
        // change percentage and Change; then the two flags and the update timestamp; and last the
        // fund type, plan, category, three ratios and statistics. Every reader passes these 21
        // arguments in this order.
        _result = new MutualFunds(_tmpId,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpValueChange,_tmpValueChangePer,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
      } else {
        // With no matching row, null is returned instead of an empty fund.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a read or a converter throws, so
      // the pooled query is always returned.
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of get. The lookup re-runs whenever mutual_funds_v3 changes while the LiveData
  // is observed, and the value becomes null if the fund's row is gone.
  @Override
  public LiveData<MutualFunds> getLive(final String isin) {
    final String _sql = "SELECT * FROM mutual_funds_v3 WHERE isin = ?";
    // The statement is acquired once here and reused by every run of the callable below. It is not
    // released after each run but in the callable's finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null isin binds NULL once, so this LiveData always holds null.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Only mutual_funds_v3 is watched, so changes to other tables never trigger a re-run. The
    // false argument runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mutual_funds_v3"}, false, new Callable<MutualFunds>() {
      @Override
      public MutualFunds call() throws Exception {
        // call runs off the caller's thread when the LiveData becomes active and again after each
        // invalidation. Every run opens a fresh cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
          final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
          final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
          // The isin position has its plain name here; it is the same column get reads as
          // _cursorIndexOfId.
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
          final int _cursorIndexOfStatCategoryExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_rank");
          final int _cursorIndexOfStatCategoryExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_score");
          final int _cursorIndexOfStatCategoryExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_total");
          final int _cursorIndexOfStatAssetExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_rank");
          final int _cursorIndexOfStatAssetExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_score");
          final int _cursorIndexOfStatAssetExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_total");
          final int _cursorIndexOfStatCategoryReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_rank");
          final int _cursorIndexOfStatCategoryReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_score");
          final int _cursorIndexOfStatCategoryReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_total");
          final int _cursorIndexOfStatCategoryReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_rank");
          final int _cursorIndexOfStatCategoryReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_score");
          final int _cursorIndexOfStatCategoryReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_total");
          final int _cursorIndexOfStatAssetReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_rank");
          final int _cursorIndexOfStatAssetReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_score");
          final int _cursorIndexOfStatAssetReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_total");
          final int _cursorIndexOfStatAssetReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_rank");
          final int _cursorIndexOfStatAssetReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_score");
          final int _cursorIndexOfStatAssetReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_total");
          final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final MutualFunds _result;
          if(_cursor.moveToFirst()) {
            final FundTypes _tmpType;
            // The null-or-string read is written inline here, but it feeds the converters exactly
            // as the two-step form in get does.
            _tmpType = FundTypeConverter.toFundTypes(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            final FundPlanTypes _tmpPlan;
            _tmpPlan = FundPlanConverter.toFundPlanTypes(_cursor.isNull(_cursorIndexOfPlan) ? null : _cursor.getString(_cursorIndexOfPlan));
            final FundCategory _tmpCategory;
            _tmpCategory = ConverterFundCategory.toFundCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
            final Double _tmpAum;
            if (_cursor.isNull(_cursorIndexOfAum)) {
              _tmpAum = null;
            } else {
              _tmpAum = _cursor.getDouble(_cursorIndexOfAum);
            }
            final Double _tmpExpenseRatio;
            if (_cursor.isNull(_cursorIndexOfExpenseRatio)) {
              _tmpExpenseRatio = null;
            } else {
              _tmpExpenseRatio = _cursor.getDouble(_cursorIndexOfExpenseRatio);
            }
            final Double _tmpTurnoverRatio;
            if (_cursor.isNull(_cursorIndexOfTurnoverRatio)) {
              _tmpTurnoverRatio = null;
            } else {
              _tmpTurnoverRatio = _cursor.getDouble(_cursorIndexOfTurnoverRatio);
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
            // A NULL flag reads as 0 and so becomes false.
            _tmpIsActive = _cursor.getInt(_cursorIndexOfIsActive) != 0;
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
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_1 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
            final StatisticsMutualFunds _tmpStatisticsFunds;
            // Statistics are null only when all 18 columns are NULL. The extra parentheses around
            // the first three tests do not change the result.
            if (((_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore)) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
              _tmpStatisticsFunds = null;
            } else {
              final ComparisonStatistic _tmpStatCategoryExpenseRatio;
              // Here each group is null when all three of its columns are NULL; get states the
              // same decision as a negated test.
              if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
                _tmpStatCategoryExpenseRatio = null;
              } else {
                final int _tmpRank;
                _tmpRank = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioRank);
                final double _tmpScore;
                _tmpScore = _cursor.getDouble(_cursorIndexOfStatCategoryExpenseRatioScore);
                final int _tmpTotal;
                _tmpTotal = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioTotal);
                // Example: stored rank 12, score 0.4 and total 30 come back as
                // ComparisonStatistic(12, 0.4, 30).
                _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
              }
              final ComparisonStatistic _tmpStatAssetExpenseRatio;
              if (_cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) {
                _tmpStatAssetExpenseRatio = null;
              } else {
                final int _tmpRank_1;
                _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioRank);
                final double _tmpScore_1;
                _tmpScore_1 = _cursor.getDouble(_cursorIndexOfStatAssetExpenseRatioScore);
                final int _tmpTotal_1;
                _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioTotal);
                _tmpStatAssetExpenseRatio = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
              }
              final ComparisonStatistic _tmpStatCategoryReturnOneYear;
              if (_cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) {
                _tmpStatCategoryReturnOneYear = null;
              } else {
                final int _tmpRank_2;
                _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearRank);
                final double _tmpScore_2;
                _tmpScore_2 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnOneYearScore);
                final int _tmpTotal_2;
                _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearTotal);
                _tmpStatCategoryReturnOneYear = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
              }
              final ComparisonStatistic _tmpStatCategoryReturnFiveYears;
              if (_cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) {
                _tmpStatCategoryReturnFiveYears = null;
              } else {
                final int _tmpRank_3;
                _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsRank);
                final double _tmpScore_3;
                _tmpScore_3 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnFiveYearsScore);
                final int _tmpTotal_3;
                _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsTotal);
                _tmpStatCategoryReturnFiveYears = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
              }
              final ComparisonStatistic _tmpStatAssetReturnOneYear;
              if (_cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) {
                _tmpStatAssetReturnOneYear = null;
              } else {
                final int _tmpRank_4;
                _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearRank);
                final double _tmpScore_4;
                _tmpScore_4 = _cursor.getDouble(_cursorIndexOfStatAssetReturnOneYearScore);
                final int _tmpTotal_4;
                _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearTotal);
                _tmpStatAssetReturnOneYear = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
              }
              final ComparisonStatistic _tmpStatAssetReturnFiveYears;
              if (_cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
                _tmpStatAssetReturnFiveYears = null;
              } else {
                final int _tmpRank_5;
                _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsRank);
                final double _tmpScore_5;
                _tmpScore_5 = _cursor.getDouble(_cursorIndexOfStatAssetReturnFiveYearsScore);
                final int _tmpTotal_5;
                _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsTotal);
                _tmpStatAssetReturnFiveYears = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
              }
              _tmpStatisticsFunds = new StatisticsMutualFunds();
              _tmpStatisticsFunds.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
              _tmpStatisticsFunds.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
              _tmpStatisticsFunds.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
              _tmpStatisticsFunds.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
              _tmpStatisticsFunds.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
              _tmpStatisticsFunds.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
            }
            final Money _tmpLastTradedPrice;
            // Both price columns NULL means no price object at all.
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
              _tmpLastTradedPrice = null;
            } else {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              }
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpAmount);
            }
            final Change _tmpChange;
            // All three change columns NULL means no Change object.
            if (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears)) {
              _tmpChange = null;
            } else {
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
              _tmpChange = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }
            // Each run builds a new fund object, so observers receive a different instance every
            // time the table changes, even if the row's values did not.
            _result = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatisticsFunds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after a run; the statement has to stay bound for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Hands the pooled statement back when the callable object is garbage-collected, which can
      // happen only after the LiveData no longer references it. The JVM decides when finalize
      // runs, so the statement may stay out of the pool for some time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every stored fund, sorted by name. An empty table yields an empty list, never null.
  @Override
  public List<MutualFunds> list() {
    // ORDER BY name uses SQLite's default binary text ordering. NULL names come first, and
    // uppercase letters sort before lowercase ones, so "Zeta" lands before "alpha".
    final String _sql = "SELECT * FROM mutual_funds_v3 ORDER BY name";
    // There are no parameters, so the pooled statement is acquired with capacity 0 and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, guarded like the other synchronous methods.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
      final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
      final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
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
      final int _cursorIndexOfStatCategoryExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_rank");
      final int _cursorIndexOfStatCategoryExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_score");
      final int _cursorIndexOfStatCategoryExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_total");
      final int _cursorIndexOfStatAssetExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_rank");
      final int _cursorIndexOfStatAssetExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_score");
      final int _cursorIndexOfStatAssetExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_total");
      final int _cursorIndexOfStatCategoryReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_rank");
      final int _cursorIndexOfStatCategoryReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_score");
      final int _cursorIndexOfStatCategoryReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_total");
      final int _cursorIndexOfStatCategoryReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_rank");
      final int _cursorIndexOfStatCategoryReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_score");
      final int _cursorIndexOfStatCategoryReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_total");
      final int _cursorIndexOfStatAssetReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_rank");
      final int _cursorIndexOfStatAssetReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_score");
      final int _cursorIndexOfStatAssetReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_total");
      final int _cursorIndexOfStatAssetReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_rank");
      final int _cursorIndexOfStatAssetReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_score");
      final int _cursorIndexOfStatAssetReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_total");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // The list is presized from the cursor's row count, so appending rows never has to grow it.
      final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
      // The cursor starts before the first row. moveToNext visits each row once, and the loop body
      // never runs for an empty result.
      while (_cursor.moveToNext()) {
        final MutualFunds _item;
        // The fully qualified names here refer to the same enum types imported at the top.
        final com.telvodor.geld.enums.FundTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = FundTypeConverter.toFundTypes(_tmp);
        final com.telvodor.geld.enums.FundPlanTypes _tmpPlan;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlan)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlan);
        }
        _tmpPlan = FundPlanConverter.toFundPlanTypes(_tmp_1);
        final FundCategory _tmpCategory;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = ConverterFundCategory.toFundCategory(_tmp_2);
        final Double _tmpAum;
        if (_cursor.isNull(_cursorIndexOfAum)) {
          _tmpAum = null;
        } else {
          _tmpAum = _cursor.getDouble(_cursorIndexOfAum);
        }
        final Double _tmpExpenseRatio;
        if (_cursor.isNull(_cursorIndexOfExpenseRatio)) {
          _tmpExpenseRatio = null;
        } else {
          _tmpExpenseRatio = _cursor.getDouble(_cursorIndexOfExpenseRatio);
        }
        final Double _tmpTurnoverRatio;
        if (_cursor.isNull(_cursorIndexOfTurnoverRatio)) {
          _tmpTurnoverRatio = null;
        } else {
          _tmpTurnoverRatio = _cursor.getDouble(_cursorIndexOfTurnoverRatio);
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
        // Rows with a NULL is_active read as inactive.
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
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_6);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_7);
        // The price timestamp slot uses java.sql.Timestamp, the same type TimestampConverter
        // returns in the other readers.
        final java.sql.Timestamp _tmpLastTradedPriceUpdateTimestamp;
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
        final java.sql.Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_11);
        final StatisticsMutualFunds _tmpStatistics;
        // The same all-18-NULL rule decides whether this row has statistics. Rows inserted with a
        // null statistics object always take this branch.
        if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
          _tmpStatistics = null;
        } else {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio;
          // A group with at least one stored column is rebuilt, with 0 standing in for any NULL
          // member.
          if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
            _tmpStatCategoryExpenseRatio = null;
          } else {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioRank);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfStatCategoryExpenseRatioScore);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioTotal);
            _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
          }
          final ComparisonStatistic _tmpStatAssetExpenseRatio;
          if (_cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) {
            _tmpStatAssetExpenseRatio = null;
          } else {
            final int _tmpRank_1;
            _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioRank);
            final double _tmpScore_1;
            _tmpScore_1 = _cursor.getDouble(_cursorIndexOfStatAssetExpenseRatioScore);
            final int _tmpTotal_1;
            _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioTotal);
            _tmpStatAssetExpenseRatio = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
          }
          final ComparisonStatistic _tmpStatCategoryReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) {
            _tmpStatCategoryReturnOneYear = null;
          } else {
            final int _tmpRank_2;
            _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearRank);
            final double _tmpScore_2;
            _tmpScore_2 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnOneYearScore);
            final int _tmpTotal_2;
            _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearTotal);
            _tmpStatCategoryReturnOneYear = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
          }
          final ComparisonStatistic _tmpStatCategoryReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) {
            _tmpStatCategoryReturnFiveYears = null;
          } else {
            final int _tmpRank_3;
            _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsRank);
            final double _tmpScore_3;
            _tmpScore_3 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnFiveYearsScore);
            final int _tmpTotal_3;
            _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsTotal);
            _tmpStatCategoryReturnFiveYears = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
          }
          final ComparisonStatistic _tmpStatAssetReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) {
            _tmpStatAssetReturnOneYear = null;
          } else {
            final int _tmpRank_4;
            _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearRank);
            final double _tmpScore_4;
            _tmpScore_4 = _cursor.getDouble(_cursorIndexOfStatAssetReturnOneYearScore);
            final int _tmpTotal_4;
            _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearTotal);
            _tmpStatAssetReturnOneYear = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
          }
          final ComparisonStatistic _tmpStatAssetReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
            _tmpStatAssetReturnFiveYears = null;
          } else {
            final int _tmpRank_5;
            _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsRank);
            final double _tmpScore_5;
            _tmpScore_5 = _cursor.getDouble(_cursorIndexOfStatAssetReturnFiveYearsScore);
            final int _tmpTotal_5;
            _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsTotal);
            _tmpStatAssetReturnFiveYears = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
          }
          _tmpStatistics = new StatisticsMutualFunds();
          _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
          _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
          _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
          _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
          _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
          _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
        }
        final Money _tmpLastTradedPrice;
        // The price is null only when both its columns are NULL, as in get.
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPrice = null;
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
          _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChange;
        // Change is null only when all three year columns are NULL.
        if (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears)) {
          _tmpChange = null;
        } else {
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
          _tmpChange = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // Same 21-argument constructor order as in get.
        _item = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
        // Rows are appended in cursor order, which is the ORDER BY name order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool whether or not mapping succeeded.
      _statement.release();
    }
  }

  // Loads the mutual funds whose ISIN is in the given list, rebuilding the
  // embedded statistics, last traded price and change of each row.
  @Override
  public List<MutualFunds> list(final List<String> isins) {
    // The placeholder count depends on the list size, so the SQL text is built per call instead of
    // being a fixed string.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM mutual_funds_v3 WHERE isin IN (");
    // isins must not be null; calling size() on null throws NullPointerException before any SQL
    // runs.
    final int _inputSize = isins.size();
    // Writes one ? per element, separated by commas. Three ISINs give `SELECT * FROM
    // mutual_funds_v3 WHERE isin IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list is the only source of parameters, so the argument count equals the list size.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized for exactly these arguments and released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound from position 1 in list order. A null element binds NULL, which IN never
    // matches. A repeated ISIN is harmless because IN tests membership, so each matching row still
    // appears once.
    for (String _item : isins) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    // There is no ORDER BY, so rows come back in SQLite's scan order, not in the order of the
    // input list. ISINs with no stored row simply produce nothing.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The plan and category positions use different local names here but point at the same plan
      // and category columns.
      final int _cursorIndexOfFundPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfFundCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
      final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
      final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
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
      final int _cursorIndexOfStatCategoryExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_rank");
      final int _cursorIndexOfStatCategoryExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_score");
      final int _cursorIndexOfStatCategoryExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_total");
      final int _cursorIndexOfStatAssetExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_rank");
      final int _cursorIndexOfStatAssetExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_score");
      final int _cursorIndexOfStatAssetExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_total");
      final int _cursorIndexOfStatCategoryReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_rank");
      final int _cursorIndexOfStatCategoryReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_score");
      final int _cursorIndexOfStatCategoryReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_total");
      final int _cursorIndexOfStatCategoryReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_rank");
      final int _cursorIndexOfStatCategoryReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_score");
      final int _cursorIndexOfStatCategoryReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_total");
      final int _cursorIndexOfStatAssetReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_rank");
      final int _cursorIndexOfStatAssetReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_score");
      final int _cursorIndexOfStatAssetReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_total");
      final int _cursorIndexOfStatAssetReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_rank");
      final int _cursorIndexOfStatAssetReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_score");
      final int _cursorIndexOfStatAssetReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_total");
      // The price and change columns are held under shorter local names in this method; they are
      // the same five columns the other readers use.
      final int _cursorIndexOfCurrencyCodeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfMoneyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // Presized to the number of rows that matched, which can be smaller than the number of ISINs
      // asked for.
      final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MutualFunds _item_1;
        final FundTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = FundTypeConverter.toFundTypes(_tmp);
        final FundPlanTypes _tmpPlan;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfFundPlan)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfFundPlan);
        }
        _tmpPlan = FundPlanConverter.toFundPlanTypes(_tmp_1);
        final FundCategory _tmpCategory;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfFundCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfFundCategory);
        }
        _tmpCategory = ConverterFundCategory.toFundCategory(_tmp_2);
        final Double _tmpAum;
        if (_cursor.isNull(_cursorIndexOfAum)) {
          _tmpAum = null;
        } else {
          _tmpAum = _cursor.getDouble(_cursorIndexOfAum);
        }
        final Double _tmpExpenseRatio;
        if (_cursor.isNull(_cursorIndexOfExpenseRatio)) {
          _tmpExpenseRatio = null;
        } else {
          _tmpExpenseRatio = _cursor.getDouble(_cursorIndexOfExpenseRatio);
        }
        final Double _tmpTurnoverRatio;
        if (_cursor.isNull(_cursorIndexOfTurnoverRatio)) {
          _tmpTurnoverRatio = null;
        } else {
          _tmpTurnoverRatio = _cursor.getDouble(_cursorIndexOfTurnoverRatio);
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
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_6);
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
        final StatisticsMutualFunds _tmpStatistics;
        // The outer parentheses do not change the test: all 18 statistics columns NULL gives null
        // statistics.
        if ((_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal))) {
          _tmpStatistics = null;
        } else {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio;
          if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
            _tmpStatCategoryExpenseRatio = null;
          } else {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioRank);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfStatCategoryExpenseRatioScore);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioTotal);
            _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
          }
          final ComparisonStatistic _tmpStatAssetExpenseRatio;
          if (_cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) {
            _tmpStatAssetExpenseRatio = null;
          } else {
            final int _tmpRank_1;
            _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioRank);
            final double _tmpScore_1;
            _tmpScore_1 = _cursor.getDouble(_cursorIndexOfStatAssetExpenseRatioScore);
            final int _tmpTotal_1;
            _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioTotal);
            _tmpStatAssetExpenseRatio = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
          }
          final ComparisonStatistic _tmpStatCategoryReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) {
            _tmpStatCategoryReturnOneYear = null;
          } else {
            final int _tmpRank_2;
            _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearRank);
            final double _tmpScore_2;
            _tmpScore_2 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnOneYearScore);
            final int _tmpTotal_2;
            _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearTotal);
            _tmpStatCategoryReturnOneYear = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
          }
          final ComparisonStatistic _tmpStatCategoryReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) {
            _tmpStatCategoryReturnFiveYears = null;
          } else {
            final int _tmpRank_3;
            _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsRank);
            final double _tmpScore_3;
            _tmpScore_3 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnFiveYearsScore);
            final int _tmpTotal_3;
            _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsTotal);
            _tmpStatCategoryReturnFiveYears = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
          }
          final ComparisonStatistic _tmpStatAssetReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) {
            _tmpStatAssetReturnOneYear = null;
          } else {
            final int _tmpRank_4;
            _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearRank);
            final double _tmpScore_4;
            _tmpScore_4 = _cursor.getDouble(_cursorIndexOfStatAssetReturnOneYearScore);
            final int _tmpTotal_4;
            _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearTotal);
            _tmpStatAssetReturnOneYear = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
          }
          final ComparisonStatistic _tmpStatAssetReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
            _tmpStatAssetReturnFiveYears = null;
          } else {
            final int _tmpRank_5;
            _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsRank);
            final double _tmpScore_5;
            _tmpScore_5 = _cursor.getDouble(_cursorIndexOfStatAssetReturnFiveYearsScore);
            final int _tmpTotal_5;
            _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsTotal);
            _tmpStatAssetReturnFiveYears = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
          }
          _tmpStatistics = new StatisticsMutualFunds();
          _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
          _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
          _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
          _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
          _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
          _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
        }
        final Money _tmpLastTradedPrice;
        // The price is null only when both the currency code and the value are NULL.
        if (_cursor.isNull(_cursorIndexOfCurrencyCodeMoney) && _cursor.isNull(_cursorIndexOfMoneyValue)) {
          _tmpLastTradedPrice = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCurrencyCodeMoney)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCodeMoney);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfMoneyValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfMoneyValue);
          }
          _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChange;
        // Change is null only when all three year columns are NULL.
        if (_cursor.isNull(_cursorIndexOfOneYear) && _cursor.isNull(_cursorIndexOfThreeYears) && _cursor.isNull(_cursorIndexOfFiveYears)) {
          _tmpChange = null;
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
          _tmpChange = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // Constructor arguments follow the same fixed order as in every other reader.
        _item_1 = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
        _result.add(_item_1);
      }
      // Returns the matches found. An input list whose ISINs are all unknown gives an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the funds whose default_currency column holds exactly the name of the given currency.
  // There is no ORDER BY, so the order is SQLite's scan order.
  @Override
  public List<MutualFunds> list(final CurrencyEnum defaultCurrency) {
    final String _sql = "SELECT * FROM mutual_funds_v3 WHERE default_currency = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null currency binds NULL, and `default_currency = NULL` is never true, so the result is
    // empty rather than the funds with no currency.
    if (defaultCurrency == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The bound text comes from __CurrencyEnum_enumToString, so INR becomes "INR". Stored rows
      // were written by CurrencyConverter.fromCurrency, so a fund matches only when that converter
      // wrote the same name.
      _statement.bindString(_argIndex, __CurrencyEnum_enumToString(defaultCurrency));
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
      final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
      final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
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
      final int _cursorIndexOfStatCategoryExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_rank");
      final int _cursorIndexOfStatCategoryExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_score");
      final int _cursorIndexOfStatCategoryExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_total");
      final int _cursorIndexOfStatAssetExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_rank");
      final int _cursorIndexOfStatAssetExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_score");
      final int _cursorIndexOfStatAssetExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_total");
      final int _cursorIndexOfStatCategoryReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_rank");
      final int _cursorIndexOfStatCategoryReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_score");
      final int _cursorIndexOfStatCategoryReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_total");
      final int _cursorIndexOfStatCategoryReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_rank");
      final int _cursorIndexOfStatCategoryReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_score");
      final int _cursorIndexOfStatCategoryReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_total");
      final int _cursorIndexOfStatAssetReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_rank");
      final int _cursorIndexOfStatAssetReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_score");
      final int _cursorIndexOfStatAssetReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_total");
      final int _cursorIndexOfStatAssetReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_rank");
      final int _cursorIndexOfStatAssetReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_score");
      final int _cursorIndexOfStatAssetReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_total");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // An unmatched currency leaves the loop unrun and returns an empty list.
      final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MutualFunds _item;
        final FundTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = FundTypeConverter.toFundTypes(_tmp);
        final FundPlanTypes _tmpPlan;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlan)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlan);
        }
        _tmpPlan = FundPlanConverter.toFundPlanTypes(_tmp_1);
        final FundCategory _tmpCategory;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = ConverterFundCategory.toFundCategory(_tmp_2);
        final Double _tmpAum;
        if (_cursor.isNull(_cursorIndexOfAum)) {
          _tmpAum = null;
        } else {
          _tmpAum = _cursor.getDouble(_cursorIndexOfAum);
        }
        final Double _tmpExpenseRatio;
        if (_cursor.isNull(_cursorIndexOfExpenseRatio)) {
          _tmpExpenseRatio = null;
        } else {
          _tmpExpenseRatio = _cursor.getDouble(_cursorIndexOfExpenseRatio);
        }
        final Double _tmpTurnoverRatio;
        if (_cursor.isNull(_cursorIndexOfTurnoverRatio)) {
          _tmpTurnoverRatio = null;
        } else {
          _tmpTurnoverRatio = _cursor.getDouble(_cursorIndexOfTurnoverRatio);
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
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_6);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        // The stored currency is read back through CurrencyConverter, not through the name mapping
        // used for the filter.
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
        final StatisticsMutualFunds _tmpStatistics;
        // The all-NULL test is first stored in a local flag; the outcome is the same as the inline
        // tests elsewhere.
        final boolean _tmp_12;
        _tmp_12 = _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal);
        if (_tmp_12) {
          _tmpStatistics = null;
        } else {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio;
          // Each of the six groups is still decided on its own three columns.
          if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
            _tmpStatCategoryExpenseRatio = null;
          } else {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioRank);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfStatCategoryExpenseRatioScore);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioTotal);
            _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
          }
          final ComparisonStatistic _tmpStatAssetExpenseRatio;
          if (_cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) {
            _tmpStatAssetExpenseRatio = null;
          } else {
            final int _tmpRank_1;
            _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioRank);
            final double _tmpScore_1;
            _tmpScore_1 = _cursor.getDouble(_cursorIndexOfStatAssetExpenseRatioScore);
            final int _tmpTotal_1;
            _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioTotal);
            _tmpStatAssetExpenseRatio = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
          }
          final ComparisonStatistic _tmpStatCategoryReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) {
            _tmpStatCategoryReturnOneYear = null;
          } else {
            final int _tmpRank_2;
            _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearRank);
            final double _tmpScore_2;
            _tmpScore_2 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnOneYearScore);
            final int _tmpTotal_2;
            _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearTotal);
            _tmpStatCategoryReturnOneYear = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
          }
          final ComparisonStatistic _tmpStatCategoryReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) {
            _tmpStatCategoryReturnFiveYears = null;
          } else {
            final int _tmpRank_3;
            _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsRank);
            final double _tmpScore_3;
            _tmpScore_3 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnFiveYearsScore);
            final int _tmpTotal_3;
            _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsTotal);
            _tmpStatCategoryReturnFiveYears = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
          }
          final ComparisonStatistic _tmpStatAssetReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) {
            _tmpStatAssetReturnOneYear = null;
          } else {
            final int _tmpRank_4;
            _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearRank);
            final double _tmpScore_4;
            _tmpScore_4 = _cursor.getDouble(_cursorIndexOfStatAssetReturnOneYearScore);
            final int _tmpTotal_4;
            _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearTotal);
            _tmpStatAssetReturnOneYear = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
          }
          final ComparisonStatistic _tmpStatAssetReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
            _tmpStatAssetReturnFiveYears = null;
          } else {
            final int _tmpRank_5;
            _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsRank);
            final double _tmpScore_5;
            _tmpScore_5 = _cursor.getDouble(_cursorIndexOfStatAssetReturnFiveYearsScore);
            final int _tmpTotal_5;
            _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsTotal);
            _tmpStatAssetReturnFiveYears = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
          }
          _tmpStatistics = new StatisticsMutualFunds();
          _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
          _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
          _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
          _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
          _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
          _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
        }
        final Money _tmpLastTradedPrice;
        // The price uses the same two-step form: compute the flag first, then branch on it.
        final boolean _tmp_13;
        _tmp_13 = _cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue);
        if (_tmp_13) {
          _tmpLastTradedPrice = null;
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
          _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChange;
        // The Change flag is true only when all three year columns are NULL.
        final boolean _tmp_14;
        _tmp_14 = _cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears);
        if (_tmp_14) {
          _tmpChange = null;
        } else {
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
          _tmpChange = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // Same 21-argument order as elsewhere.
        _item = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists mutual funds whose name matches the given LIKE pattern and maps each row into a MutualFunds object.
  @Override
  public List<MutualFunds> listForAutoComplete(final String firstWord) {
    // The argument is the whole LIKE pattern, so callers add the wildcards themselves: "Blue%"
    // finds names starting with Blue, "%bond%" names containing bond. SQLite's LIKE ignores case
    // for ASCII letters by default. At most 200 rows come back, the first 200 in name order.
    final String _sql = "SELECT * FROM mutual_funds_v3 WHERE name LIKE ? ORDER BY name LIMIT 200";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and `name LIKE NULL` is never true, so the list is empty.
    if (firstWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstWord);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
      final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
      final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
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
      final int _cursorIndexOfStatCategoryExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_rank");
      final int _cursorIndexOfStatCategoryExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_score");
      final int _cursorIndexOfStatCategoryExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_total");
      final int _cursorIndexOfStatAssetExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_rank");
      final int _cursorIndexOfStatAssetExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_score");
      final int _cursorIndexOfStatAssetExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_total");
      final int _cursorIndexOfStatCategoryReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_rank");
      final int _cursorIndexOfStatCategoryReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_score");
      final int _cursorIndexOfStatCategoryReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_total");
      final int _cursorIndexOfStatCategoryReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_rank");
      final int _cursorIndexOfStatCategoryReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_score");
      final int _cursorIndexOfStatCategoryReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_total");
      final int _cursorIndexOfStatAssetReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_rank");
      final int _cursorIndexOfStatAssetReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_score");
      final int _cursorIndexOfStatAssetReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_total");
      final int _cursorIndexOfStatAssetReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_rank");
      final int _cursorIndexOfStatAssetReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_score");
      final int _cursorIndexOfStatAssetReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_total");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // Never more than 200 entries because of the LIMIT.
      final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MutualFunds _item;
        final FundTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = FundTypeConverter.toFundTypes(_tmp);
        final FundPlanTypes _tmpPlan;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfPlan)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfPlan);
        }
        _tmpPlan = FundPlanConverter.toFundPlanTypes(_tmp_1);
        // The category result is held in _tmpFundCategory here and passed in the category slot of
        // the constructor.
        final FundCategory _tmpFundCategory;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpFundCategory = ConverterFundCategory.toFundCategory(_tmp_2);
        final Double _tmpAum;
        if (_cursor.isNull(_cursorIndexOfAum)) {
          _tmpAum = null;
        } else {
          _tmpAum = _cursor.getDouble(_cursorIndexOfAum);
        }
        final Double _tmpExpenseRatio;
        if (_cursor.isNull(_cursorIndexOfExpenseRatio)) {
          _tmpExpenseRatio = null;
        } else {
          _tmpExpenseRatio = _cursor.getDouble(_cursorIndexOfExpenseRatio);
        }
        final Double _tmpTurnoverRatio;
        if (_cursor.isNull(_cursorIndexOfTurnoverRatio)) {
          _tmpTurnoverRatio = null;
        } else {
          _tmpTurnoverRatio = _cursor.getDouble(_cursorIndexOfTurnoverRatio);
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
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_6);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_7);
        final java.sql.Timestamp _tmpLastTradedPriceUpdateTimestamp;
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
        final java.sql.Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_11;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_11);
        final StatisticsMutualFunds _tmpStatistics;
        // Same all-18-NULL rule for statistics as in every reader.
        if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
          _tmpStatistics = null;
        } else {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio;
          if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
            _tmpStatCategoryExpenseRatio = null;
          } else {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioRank);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfStatCategoryExpenseRatioScore);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioTotal);
            _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
          }
          final ComparisonStatistic _tmpStatAssetExpenseRatio;
          if (_cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) {
            _tmpStatAssetExpenseRatio = null;
          } else {
            final int _tmpRank_1;
            _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioRank);
            final double _tmpScore_1;
            _tmpScore_1 = _cursor.getDouble(_cursorIndexOfStatAssetExpenseRatioScore);
            final int _tmpTotal_1;
            _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioTotal);
            _tmpStatAssetExpenseRatio = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
          }
          final ComparisonStatistic _tmpStatCategoryReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) {
            _tmpStatCategoryReturnOneYear = null;
          } else {
            final int _tmpRank_2;
            _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearRank);
            final double _tmpScore_2;
            _tmpScore_2 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnOneYearScore);
            final int _tmpTotal_2;
            _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearTotal);
            _tmpStatCategoryReturnOneYear = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
          }
          final ComparisonStatistic _tmpStatCategoryReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) {
            _tmpStatCategoryReturnFiveYears = null;
          } else {
            final int _tmpRank_3;
            _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsRank);
            final double _tmpScore_3;
            _tmpScore_3 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnFiveYearsScore);
            final int _tmpTotal_3;
            _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsTotal);
            _tmpStatCategoryReturnFiveYears = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
          }
          final ComparisonStatistic _tmpStatAssetReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) {
            _tmpStatAssetReturnOneYear = null;
          } else {
            final int _tmpRank_4;
            _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearRank);
            final double _tmpScore_4;
            _tmpScore_4 = _cursor.getDouble(_cursorIndexOfStatAssetReturnOneYearScore);
            final int _tmpTotal_4;
            _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearTotal);
            _tmpStatAssetReturnOneYear = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
          }
          final ComparisonStatistic _tmpStatAssetReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
            _tmpStatAssetReturnFiveYears = null;
          } else {
            final int _tmpRank_5;
            _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsRank);
            final double _tmpScore_5;
            _tmpScore_5 = _cursor.getDouble(_cursorIndexOfStatAssetReturnFiveYearsScore);
            final int _tmpTotal_5;
            _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsTotal);
            _tmpStatAssetReturnFiveYears = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
          }
          _tmpStatistics = new StatisticsMutualFunds();
          _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
          _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
          _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
          _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
          _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
          _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
        }
        final Money _tmpLastTradedPrice;
        // Same price rule: null only when both columns are NULL.
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPrice = null;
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
          _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChange;
        // Same Change rule: null only when all three years are NULL.
        if (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears)) {
          _tmpChange = null;
        } else {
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
          _tmpChange = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // Same 21-argument order, with _tmpFundCategory in the category slot.
        _item = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpFundCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
        _result.add(_item);
      }
      // The list is in name order and capped at 200 by the query.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the funds whose is_held flag equals the argument. Passing false lists the funds that
  // are not held.
  @Override
  public List<MutualFunds> listHeldAcrossPortfolio(final boolean isHeld) {
    final String _sql = "SELECT * FROM mutual_funds_v3 WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The boolean is bound as 1 or 0, the same encoding the insert and update adapters write, so
    // true matches rows stored with 1.
    final int _tmp = isHeld ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
      final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
      final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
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
      final int _cursorIndexOfStatCategoryExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_rank");
      final int _cursorIndexOfStatCategoryExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_score");
      final int _cursorIndexOfStatCategoryExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_total");
      final int _cursorIndexOfStatAssetExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_rank");
      final int _cursorIndexOfStatAssetExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_score");
      final int _cursorIndexOfStatAssetExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_total");
      final int _cursorIndexOfStatCategoryReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_rank");
      final int _cursorIndexOfStatCategoryReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_score");
      final int _cursorIndexOfStatCategoryReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_total");
      final int _cursorIndexOfStatCategoryReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_rank");
      final int _cursorIndexOfStatCategoryReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_score");
      final int _cursorIndexOfStatCategoryReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_total");
      final int _cursorIndexOfStatAssetReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_rank");
      final int _cursorIndexOfStatAssetReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_score");
      final int _cursorIndexOfStatAssetReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_total");
      final int _cursorIndexOfStatAssetReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_rank");
      final int _cursorIndexOfStatAssetReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_score");
      final int _cursorIndexOfStatAssetReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_total");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // Presized to the number of rows with the requested flag.
      final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Row mapping starts without an _item local; the built fund is added straight to the list
        // at the end of the loop body.
        final FundTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = FundTypeConverter.toFundTypes(_tmp_1);
        final FundPlanTypes _tmpPlan;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPlan)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPlan);
        }
        _tmpPlan = FundPlanConverter.toFundPlanTypes(_tmp_2);
        final FundCategory _tmpCategory;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = ConverterFundCategory.toFundCategory(_tmp_3);
        final Double _tmpAum;
        if (_cursor.isNull(_cursorIndexOfAum)) {
          _tmpAum = null;
        } else {
          _tmpAum = _cursor.getDouble(_cursorIndexOfAum);
        }
        final Double _tmpExpenseRatio;
        if (_cursor.isNull(_cursorIndexOfExpenseRatio)) {
          _tmpExpenseRatio = null;
        } else {
          _tmpExpenseRatio = _cursor.getDouble(_cursorIndexOfExpenseRatio);
        }
        final Double _tmpTurnoverRatio;
        if (_cursor.isNull(_cursorIndexOfTurnoverRatio)) {
          _tmpTurnoverRatio = null;
        } else {
          _tmpTurnoverRatio = _cursor.getDouble(_cursorIndexOfTurnoverRatio);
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
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
        // The flag read back here always equals the argument, since the WHERE clause selected on
        // it.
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
        final StatisticsMutualFunds _tmpStatistics;
        // Statistics follow the all-18-NULL rule here too.
        if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
          _tmpStatistics = null;
        } else {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio;
          if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
            _tmpStatCategoryExpenseRatio = null;
          } else {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioRank);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfStatCategoryExpenseRatioScore);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioTotal);
            _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
          }
          final ComparisonStatistic _tmpStatAssetExpenseRatio;
          if (_cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) {
            _tmpStatAssetExpenseRatio = null;
          } else {
            final int _tmpRank_1;
            _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioRank);
            final double _tmpScore_1;
            _tmpScore_1 = _cursor.getDouble(_cursorIndexOfStatAssetExpenseRatioScore);
            final int _tmpTotal_1;
            _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioTotal);
            _tmpStatAssetExpenseRatio = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
          }
          final ComparisonStatistic _tmpStatCategoryReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) {
            _tmpStatCategoryReturnOneYear = null;
          } else {
            final int _tmpRank_2;
            _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearRank);
            final double _tmpScore_2;
            _tmpScore_2 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnOneYearScore);
            final int _tmpTotal_2;
            _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearTotal);
            _tmpStatCategoryReturnOneYear = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
          }
          final ComparisonStatistic _tmpStatCategoryReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) {
            _tmpStatCategoryReturnFiveYears = null;
          } else {
            final int _tmpRank_3;
            _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsRank);
            final double _tmpScore_3;
            _tmpScore_3 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnFiveYearsScore);
            final int _tmpTotal_3;
            _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsTotal);
            _tmpStatCategoryReturnFiveYears = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
          }
          final ComparisonStatistic _tmpStatAssetReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) {
            _tmpStatAssetReturnOneYear = null;
          } else {
            final int _tmpRank_4;
            _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearRank);
            final double _tmpScore_4;
            _tmpScore_4 = _cursor.getDouble(_cursorIndexOfStatAssetReturnOneYearScore);
            final int _tmpTotal_4;
            _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearTotal);
            _tmpStatAssetReturnOneYear = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
          }
          final ComparisonStatistic _tmpStatAssetReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
            _tmpStatAssetReturnFiveYears = null;
          } else {
            final int _tmpRank_5;
            _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsRank);
            final double _tmpScore_5;
            _tmpScore_5 = _cursor.getDouble(_cursorIndexOfStatAssetReturnFiveYearsScore);
            final int _tmpTotal_5;
            _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsTotal);
            _tmpStatAssetReturnFiveYears = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
          }
          _tmpStatistics = new StatisticsMutualFunds();
          _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
          _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
          _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
          _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
          _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
          _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
        }
        final Money _tmpLastTradedPrice;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPrice = null;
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
          _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpValue);
        }
        // The change object is held in _tmpChangeDetails here and fills the Change slot of the
        // constructor.
        final Change _tmpChangeDetails;
        if (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears)) {
          _tmpChangeDetails = null;
        } else {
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
          _tmpChangeDetails = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // Each fund is constructed and appended in one step, in cursor order. That is SQLite's
        // scan order, since the query has no ORDER BY.
        _result.add(new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChangeDetails,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the funds whose is_watch_listed flag equals the argument. Passing false lists the
  // funds that are not watch-listed.
  @Override
  public List<MutualFunds> listWatchListed(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM mutual_funds_v3 WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as 1 or 0 to match the stored encoding.
    final int _tmp = isWatchListed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
      final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
      final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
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
      final int _cursorIndexOfStatCategoryExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_rank");
      final int _cursorIndexOfStatCategoryExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_score");
      final int _cursorIndexOfStatCategoryExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_total");
      final int _cursorIndexOfStatAssetExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_rank");
      final int _cursorIndexOfStatAssetExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_score");
      final int _cursorIndexOfStatAssetExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_total");
      final int _cursorIndexOfStatCategoryReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_rank");
      final int _cursorIndexOfStatCategoryReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_score");
      final int _cursorIndexOfStatCategoryReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_total");
      final int _cursorIndexOfStatCategoryReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_rank");
      final int _cursorIndexOfStatCategoryReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_score");
      final int _cursorIndexOfStatCategoryReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_total");
      final int _cursorIndexOfStatAssetReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_rank");
      final int _cursorIndexOfStatAssetReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_score");
      final int _cursorIndexOfStatAssetReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_total");
      final int _cursorIndexOfStatAssetReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_rank");
      final int _cursorIndexOfStatAssetReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_score");
      final int _cursorIndexOfStatAssetReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_total");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MutualFunds _item;
        final FundTypes _tmpType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfType);
        }
        _tmpType = FundTypeConverter.toFundTypes(_tmp_1);
        final FundPlanTypes _tmpPlan;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPlan)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPlan);
        }
        _tmpPlan = FundPlanConverter.toFundPlanTypes(_tmp_2);
        final FundCategory _tmpCategory;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
        }
        _tmpCategory = ConverterFundCategory.toFundCategory(_tmp_3);
        final Double _tmpAum;
        if (_cursor.isNull(_cursorIndexOfAum)) {
          _tmpAum = null;
        } else {
          _tmpAum = _cursor.getDouble(_cursorIndexOfAum);
        }
        final Double _tmpExpenseRatio;
        if (_cursor.isNull(_cursorIndexOfExpenseRatio)) {
          _tmpExpenseRatio = null;
        } else {
          _tmpExpenseRatio = _cursor.getDouble(_cursorIndexOfExpenseRatio);
        }
        final Double _tmpTurnoverRatio;
        if (_cursor.isNull(_cursorIndexOfTurnoverRatio)) {
          _tmpTurnoverRatio = null;
        } else {
          _tmpTurnoverRatio = _cursor.getDouble(_cursorIndexOfTurnoverRatio);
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
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_10 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        // This flag always equals the argument for the rows this query returns.
        _tmpIsWatchListed = _tmp_11 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_12);
        final StatisticsMutualFunds _tmpStatistics;
        // Statistics follow the all-18-NULL rule.
        if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
          _tmpStatistics = null;
        } else {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio;
          if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
            _tmpStatCategoryExpenseRatio = null;
          } else {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioRank);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfStatCategoryExpenseRatioScore);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioTotal);
            _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
          }
          final ComparisonStatistic _tmpStatAssetExpenseRatio;
          if (_cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) {
            _tmpStatAssetExpenseRatio = null;
          } else {
            final int _tmpRank_1;
            _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioRank);
            final double _tmpScore_1;
            _tmpScore_1 = _cursor.getDouble(_cursorIndexOfStatAssetExpenseRatioScore);
            final int _tmpTotal_1;
            _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioTotal);
            _tmpStatAssetExpenseRatio = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
          }
          final ComparisonStatistic _tmpStatCategoryReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) {
            _tmpStatCategoryReturnOneYear = null;
          } else {
            final int _tmpRank_2;
            _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearRank);
            final double _tmpScore_2;
            _tmpScore_2 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnOneYearScore);
            final int _tmpTotal_2;
            _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearTotal);
            _tmpStatCategoryReturnOneYear = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
          }
          final ComparisonStatistic _tmpStatCategoryReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) {
            _tmpStatCategoryReturnFiveYears = null;
          } else {
            final int _tmpRank_3;
            _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsRank);
            final double _tmpScore_3;
            _tmpScore_3 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnFiveYearsScore);
            final int _tmpTotal_3;
            _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsTotal);
            _tmpStatCategoryReturnFiveYears = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
          }
          final ComparisonStatistic _tmpStatAssetReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) {
            _tmpStatAssetReturnOneYear = null;
          } else {
            final int _tmpRank_4;
            _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearRank);
            final double _tmpScore_4;
            _tmpScore_4 = _cursor.getDouble(_cursorIndexOfStatAssetReturnOneYearScore);
            final int _tmpTotal_4;
            _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearTotal);
            _tmpStatAssetReturnOneYear = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
          }
          final ComparisonStatistic _tmpStatAssetReturnFiveYears;
          if (_cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
            _tmpStatAssetReturnFiveYears = null;
          } else {
            final int _tmpRank_5;
            _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsRank);
            final double _tmpScore_5;
            _tmpScore_5 = _cursor.getDouble(_cursorIndexOfStatAssetReturnFiveYearsScore);
            final int _tmpTotal_5;
            _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsTotal);
            _tmpStatAssetReturnFiveYears = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
          }
          _tmpStatistics = new StatisticsMutualFunds();
          _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
          _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
          _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
          _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
          _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
          _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
        }
        final Money _tmpLastTradedPrice;
        // Price and Change are rebuilt with the usual all-NULL rules.
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPrice = null;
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
          _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChange;
        if (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears)) {
          _tmpChange = null;
        } else {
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
          _tmpChange = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // Same 21-argument order as elsewhere.
        _item = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData form of listWatchListed. The list is rebuilt whenever mutual_funds_v3 changes while
  // observed, with the flag fixed at the value passed here.
  @Override
  public LiveData<List<MutualFunds>> listWatchListedLive(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM mutual_funds_v3 WHERE is_watch_listed = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isWatchListed ? 1 : 0;
    // The flag is bound once and kept for every later re-run of the query.
    _statement.bindLong(_argIndex, _tmp);
    // Any change to the table, not only to watch-listed rows, triggers a full re-query and a new
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mutual_funds_v3"}, false, new Callable<List<MutualFunds>>() {
      @Override
      public List<MutualFunds> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
          final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
          final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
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
          final int _cursorIndexOfStatCategoryExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_rank");
          final int _cursorIndexOfStatCategoryExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_score");
          final int _cursorIndexOfStatCategoryExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_total");
          final int _cursorIndexOfStatAssetExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_rank");
          final int _cursorIndexOfStatAssetExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_score");
          final int _cursorIndexOfStatAssetExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_total");
          final int _cursorIndexOfStatCategoryReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_rank");
          final int _cursorIndexOfStatCategoryReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_score");
          final int _cursorIndexOfStatCategoryReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_total");
          final int _cursorIndexOfStatCategoryReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_rank");
          final int _cursorIndexOfStatCategoryReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_score");
          final int _cursorIndexOfStatCategoryReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_total");
          final int _cursorIndexOfStatAssetReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_rank");
          final int _cursorIndexOfStatAssetReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_score");
          final int _cursorIndexOfStatAssetReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_total");
          final int _cursorIndexOfStatAssetReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_rank");
          final int _cursorIndexOfStatAssetReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_score");
          final int _cursorIndexOfStatAssetReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_total");
          final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          // Each run returns a new list, so observers never see the previous list mutated in
          // place.
          final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MutualFunds _item;
            final FundTypes _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = FundTypeConverter.toFundTypes(_tmp_1);
            final FundPlanTypes _tmpPlan;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPlan);
            }
            _tmpPlan = FundPlanConverter.toFundPlanTypes(_tmp_2);
            final FundCategory _tmpCategory;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = ConverterFundCategory.toFundCategory(_tmp_3);
            final Double _tmpAum;
            if (_cursor.isNull(_cursorIndexOfAum)) {
              _tmpAum = null;
            } else {
              _tmpAum = _cursor.getDouble(_cursorIndexOfAum);
            }
            final Double _tmpExpenseRatio;
            if (_cursor.isNull(_cursorIndexOfExpenseRatio)) {
              _tmpExpenseRatio = null;
            } else {
              _tmpExpenseRatio = _cursor.getDouble(_cursorIndexOfExpenseRatio);
            }
            final Double _tmpTurnoverRatio;
            if (_cursor.isNull(_cursorIndexOfTurnoverRatio)) {
              _tmpTurnoverRatio = null;
            } else {
              _tmpTurnoverRatio = _cursor.getDouble(_cursorIndexOfTurnoverRatio);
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
            // Statistics are held in _tmpStatisticsMutualFunds in this method; the rule for
            // building them is unchanged.
            final StatisticsMutualFunds _tmpStatisticsMutualFunds;
            if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
              _tmpStatisticsMutualFunds = null;
            } else {
              final ComparisonStatistic _tmpStatCategoryExpenseRatio;
              if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
                _tmpStatCategoryExpenseRatio = null;
              } else {
                final int _tmpRank;
                _tmpRank = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioRank);
                final double _tmpScore;
                _tmpScore = _cursor.getDouble(_cursorIndexOfStatCategoryExpenseRatioScore);
                final int _tmpTotal;
                _tmpTotal = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioTotal);
                _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
              }
              final ComparisonStatistic _tmpStatAssetExpenseRatio;
              if (_cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) {
                _tmpStatAssetExpenseRatio = null;
              } else {
                final int _tmpRank_1;
                _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioRank);
                final double _tmpScore_1;
                _tmpScore_1 = _cursor.getDouble(_cursorIndexOfStatAssetExpenseRatioScore);
                final int _tmpTotal_1;
                _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioTotal);
                _tmpStatAssetExpenseRatio = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
              }
              final ComparisonStatistic _tmpStatCategoryReturnOneYear;
              if (_cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) {
                _tmpStatCategoryReturnOneYear = null;
              } else {
                final int _tmpRank_2;
                _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearRank);
                final double _tmpScore_2;
                _tmpScore_2 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnOneYearScore);
                final int _tmpTotal_2;
                _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearTotal);
                _tmpStatCategoryReturnOneYear = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
              }
              final ComparisonStatistic _tmpStatCategoryReturnFiveYears;
              if (_cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) {
                _tmpStatCategoryReturnFiveYears = null;
              } else {
                final int _tmpRank_3;
                _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsRank);
                final double _tmpScore_3;
                _tmpScore_3 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnFiveYearsScore);
                final int _tmpTotal_3;
                _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsTotal);
                _tmpStatCategoryReturnFiveYears = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
              }
              final ComparisonStatistic _tmpStatAssetReturnOneYear;
              if (_cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) {
                _tmpStatAssetReturnOneYear = null;
              } else {
                final int _tmpRank_4;
                _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearRank);
                final double _tmpScore_4;
                _tmpScore_4 = _cursor.getDouble(_cursorIndexOfStatAssetReturnOneYearScore);
                final int _tmpTotal_4;
                _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearTotal);
                _tmpStatAssetReturnOneYear = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
              }
              final ComparisonStatistic _tmpStatAssetReturnFiveYears;
              if (_cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
                _tmpStatAssetReturnFiveYears = null;
              } else {
                final int _tmpRank_5;
                _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsRank);
                final double _tmpScore_5;
                _tmpScore_5 = _cursor.getDouble(_cursorIndexOfStatAssetReturnFiveYearsScore);
                final int _tmpTotal_5;
                _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsTotal);
                _tmpStatAssetReturnFiveYears = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
              }
              _tmpStatisticsMutualFunds = new StatisticsMutualFunds();
              _tmpStatisticsMutualFunds.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
              _tmpStatisticsMutualFunds.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
              _tmpStatisticsMutualFunds.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
              _tmpStatisticsMutualFunds.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
              _tmpStatisticsMutualFunds.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
              _tmpStatisticsMutualFunds.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
            }
            final Money _tmpLastTradedPrice;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
              _tmpLastTradedPrice = null;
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
              _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpValue);
            }
            final Change _tmpChange;
            if (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears)) {
              _tmpChange = null;
            } else {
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
              _tmpChange = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }
            // Same 21-argument order, with _tmpStatisticsMutualFunds in the statistics slot.
            _item = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatisticsMutualFunds);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed; the statement stays bound for the next run.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

// LiveData form of listHeldAcrossPortfolio. The query re-runs on every change to mutual_funds_v3
// while observed, always filtering on the is_held value given here.
@Override
  public LiveData<List<MutualFunds>> listHeldAcrossPortfolioLive(final boolean isHeld) {
    final String _sql = "SELECT * FROM mutual_funds_v3 WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = isHeld ? 1 : 0;
    // Bound once as 1 or 0 and reused by every re-run.
    _statement.bindLong(_argIndex, _tmp);
    // The table name given here is the only one watched for invalidation.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mutual_funds_v3"}, false, new Callable<List<MutualFunds>>() {
      @Override
      public List<MutualFunds> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
          final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
          final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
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
          final int _cursorIndexOfStatCategoryExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_rank");
          final int _cursorIndexOfStatCategoryExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_score");
          final int _cursorIndexOfStatCategoryExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_total");
          final int _cursorIndexOfStatAssetExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_rank");
          final int _cursorIndexOfStatAssetExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_score");
          final int _cursorIndexOfStatAssetExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_total");
          final int _cursorIndexOfStatCategoryReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_rank");
          final int _cursorIndexOfStatCategoryReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_score");
          final int _cursorIndexOfStatCategoryReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_total");
          final int _cursorIndexOfStatCategoryReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_rank");
          final int _cursorIndexOfStatCategoryReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_score");
          final int _cursorIndexOfStatCategoryReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_total");
          final int _cursorIndexOfStatAssetReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_rank");
          final int _cursorIndexOfStatAssetReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_score");
          final int _cursorIndexOfStatAssetReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_total");
          final int _cursorIndexOfStatAssetReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_rank");
          final int _cursorIndexOfStatAssetReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_score");
          final int _cursorIndexOfStatAssetReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_total");
          final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MutualFunds _item;
            final FundTypes _tmpType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = FundTypeConverter.toFundTypes(_tmp_1);
            final FundPlanTypes _tmpPlan;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPlan);
            }
            _tmpPlan = FundPlanConverter.toFundPlanTypes(_tmp_2);
            final FundCategory _tmpCategory;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = ConverterFundCategory.toFundCategory(_tmp_3);
            final Double _tmpAum;
            if (_cursor.isNull(_cursorIndexOfAum)) {
              _tmpAum = null;
            } else {
              _tmpAum = _cursor.getDouble(_cursorIndexOfAum);
            }
            final Double _tmpExpenseRatio;
            if (_cursor.isNull(_cursorIndexOfExpenseRatio)) {
              _tmpExpenseRatio = null;
            } else {
              _tmpExpenseRatio = _cursor.getDouble(_cursorIndexOfExpenseRatio);
            }
            final Double _tmpTurnoverRatio;
            if (_cursor.isNull(_cursorIndexOfTurnoverRatio)) {
              _tmpTurnoverRatio = null;
            } else {
              _tmpTurnoverRatio = _cursor.getDouble(_cursorIndexOfTurnoverRatio);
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
            final StatisticsMutualFunds _tmpStatistics;
            if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
              _tmpStatistics = null;
            } else {
              final ComparisonStatistic _tmpStatCategoryExpenseRatio;
              if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
                _tmpStatCategoryExpenseRatio = null;
              } else {
                final int _tmpRank;
                // Rank and total pass through an Integer local before being stored in an int.
                // getInt never returns null, so the boxing and unboxing leave the number
                // unchanged, and a stored 7 stays 7.
                final Integer _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioRank);
                _tmpRank = _tmp_13;
                final double _tmpScore;
                _tmpScore = _cursor.getDouble(_cursorIndexOfStatCategoryExpenseRatioScore);
                final int _tmpTotal;
                final Integer _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioTotal);
                _tmpTotal = _tmp_14;
                _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
              }
              final ComparisonStatistic _tmpStatAssetExpenseRatio;
              if (_cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) {
                _tmpStatAssetExpenseRatio = null;
              } else {
                final int _tmpRank_1;
                final Integer _tmp_15;
                // The same boxing round trip, applied to the asset expense-ratio group.
                _tmp_15 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioRank);
                _tmpRank_1 = _tmp_15;
                final double _tmpScore_1;
                _tmpScore_1 = _cursor.getDouble(_cursorIndexOfStatAssetExpenseRatioScore);
                final int _tmpTotal_1;
                final Integer _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioTotal);
                _tmpTotal_1 = _tmp_16;
                _tmpStatAssetExpenseRatio = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
              }
              final ComparisonStatistic _tmpStatCategoryReturnOneYear;
              if (_cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) {
                _tmpStatCategoryReturnOneYear = null;
              } else {
                final int _tmpRank_2;
                final Integer _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearRank);
                _tmpRank_2 = _tmp_17;
                final double _tmpScore_2;
                _tmpScore_2 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnOneYearScore);
                final int _tmpTotal_2;
                final Integer _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearTotal);
                _tmpTotal_2 = _tmp_18;
                _tmpStatCategoryReturnOneYear = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
              }
              final ComparisonStatistic _tmpStatCategoryReturnFiveYears;
              if (_cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) {
                _tmpStatCategoryReturnFiveYears = null;
              } else {
                final int _tmpRank_3;
                final Integer _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsRank);
                _tmpRank_3 = _tmp_19;
                final double _tmpScore_3;
                _tmpScore_3 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnFiveYearsScore);
                final int _tmpTotal_3;
                final Integer _tmp_20;
                _tmp_20 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsTotal);
                _tmpTotal_3 = _tmp_20;
                _tmpStatCategoryReturnFiveYears = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
              }
              final ComparisonStatistic _tmpStatAssetReturnOneYear;
              if (_cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) {
                _tmpStatAssetReturnOneYear = null;
              } else {
                final int _tmpRank_4;
                final Integer _tmp_21;
                _tmp_21 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearRank);
                _tmpRank_4 = _tmp_21;
                final double _tmpScore_4;
                _tmpScore_4 = _cursor.getDouble(_cursorIndexOfStatAssetReturnOneYearScore);
                final int _tmpTotal_4;
                final Integer _tmp_22;
                _tmp_22 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearTotal);
                _tmpTotal_4 = _tmp_22;
                _tmpStatAssetReturnOneYear = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
              }
              final ComparisonStatistic _tmpStatAssetReturnFiveYears;
              if (_cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
                _tmpStatAssetReturnFiveYears = null;
              } else {
                final int _tmpRank_5;
                final Integer _tmp_23;
                _tmp_23 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsRank);
                _tmpRank_5 = _tmp_23;
                final double _tmpScore_5;
                _tmpScore_5 = _cursor.getDouble(_cursorIndexOfStatAssetReturnFiveYearsScore);
                final int _tmpTotal_5;
                final Integer _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsTotal);
                _tmpTotal_5 = _tmp_24;
                _tmpStatAssetReturnFiveYears = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
              }
              _tmpStatistics = new StatisticsMutualFunds();
              _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
              _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
              _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
              _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
              _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
              _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
            }
            final Money _tmpLastTradedPrice;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
              _tmpLastTradedPrice = null;
            } else {
              final String _tmpCurrencyCode;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
                _tmpCurrencyCode = null;
              } else {
                _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
              }
              final Double _tmpAmount;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
                _tmpAmount = null;
              } else {
                _tmpAmount = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
              }
              // The price is built from whichever of its two columns is non-NULL.
              _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpAmount);
            }
            // _tmpLastTradedPriceDayChange holds the Change built from the one-, three- and
            // five-year columns and fills the Change slot of the constructor.
            final Change _tmpLastTradedPriceDayChange;
            if (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears)) {
              _tmpLastTradedPriceDayChange = null;
            } else {
              final Double _tmpChange_oneYears;
              if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
                _tmpChange_oneYears = null;
              } else {
                _tmpChange_oneYears = _cursor.getDouble(_cursorIndexOfChangeOneYear);
              }
              final Double _tmpChange_threeYears;
              if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
                _tmpChange_threeYears = null;
              } else {
                _tmpChange_threeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
              }
              final Double _tmpChange_fiveYears;
              if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
                _tmpChange_fiveYears = null;
              } else {
                _tmpChange_fiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
              }
              _tmpLastTradedPriceDayChange = new Change(_tmpChange_oneYears,_tmpChange_threeYears,_tmpChange_fiveYears);
            }
            // Same 21-argument order, with _tmpLastTradedPriceDayChange in the Change slot.
            _item = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpLastTradedPriceDayChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run.
          _cursor.close();
        }
      }

      // The statement is released when the callable is collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // LiveData of every fund, rebuilt on each change to mutual_funds_v3 while observed.
  @Override
  public LiveData<List<MutualFunds>> listLive() {
    // No WHERE and no ORDER BY, unlike list(), which sorts by name; this list comes in SQLite's
    // scan order.
    final String _sql = "SELECT * FROM mutual_funds_v3";
    // No arguments, so nothing is bound and the pooled statement has capacity 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"mutual_funds_v3"}, false, new Callable<List<MutualFunds>>() {
      @Override
      public List<MutualFunds> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
          final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
          final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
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
          final int _cursorIndexOfStatCategoryExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_rank");
          final int _cursorIndexOfStatCategoryExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_score");
          final int _cursorIndexOfStatCategoryExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_expense_ratio_total");
          final int _cursorIndexOfStatAssetExpenseRatioRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_rank");
          final int _cursorIndexOfStatAssetExpenseRatioScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_score");
          final int _cursorIndexOfStatAssetExpenseRatioTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_expense_ratio_total");
          final int _cursorIndexOfStatCategoryReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_rank");
          final int _cursorIndexOfStatCategoryReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_score");
          final int _cursorIndexOfStatCategoryReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_one_year_total");
          final int _cursorIndexOfStatCategoryReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_rank");
          final int _cursorIndexOfStatCategoryReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_score");
          final int _cursorIndexOfStatCategoryReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_category_return_five_years_total");
          final int _cursorIndexOfStatAssetReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_rank");
          final int _cursorIndexOfStatAssetReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_score");
          final int _cursorIndexOfStatAssetReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_one_year_total");
          final int _cursorIndexOfStatAssetReturnFiveYearsRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_rank");
          final int _cursorIndexOfStatAssetReturnFiveYearsScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_score");
          final int _cursorIndexOfStatAssetReturnFiveYearsTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_asset_return_five_years_total");
          // The price and change positions have longer local names here, but they are the same
          // columns.
          final int _cursorIndexOfLastTradedPriceLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          final int _cursorIndexOfChangeChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // No _item local is declared until the end of the loop body; all fields are read
            // first.
            final FundTypes _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = FundTypeConverter.toFundTypes(_tmp);
            final FundPlanTypes _tmpPlan;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPlan)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPlan);
            }
            _tmpPlan = FundPlanConverter.toFundPlanTypes(_tmp_1);
            final FundCategory _tmpCategory;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCategory)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
            }
            _tmpCategory = ConverterFundCategory.toFundCategory(_tmp_2);
            final Double _tmpAum;
            if (_cursor.isNull(_cursorIndexOfAum)) {
              _tmpAum = null;
            } else {
              _tmpAum = _cursor.getDouble(_cursorIndexOfAum);
            }
            final Double _tmpExpenseRatio;
            if (_cursor.isNull(_cursorIndexOfExpenseRatio)) {
              _tmpExpenseRatio = null;
            } else {
              _tmpExpenseRatio = _cursor.getDouble(_cursorIndexOfExpenseRatio);
            }
            final Double _tmpTurnoverRatio;
            if (_cursor.isNull(_cursorIndexOfTurnoverRatio)) {
              _tmpTurnoverRatio = null;
            } else {
              _tmpTurnoverRatio = _cursor.getDouble(_cursorIndexOfTurnoverRatio);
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
            final List<CountriesEnum> _tmpListedCountries;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            _tmpListedCountries = CountriesConverter.toCountries(_tmp_6);
            final CurrencyEnum _tmpDefaultCurrency;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDefaultCurrency);
            }
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_7);
            // The price timestamp and change percentage are held in locals prefixed
            // _tmpLastTradedPrice. They still fill the timestamp and change-percentage slots of
            // the constructor.
            final Timestamp _tmpLastTradedPriceLastUpdateTimestamp;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
            }
            _tmpLastTradedPriceLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
            final Double _tmpLastTradedPriceChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpLastTradedPriceChangePercentage = null;
            } else {
              _tmpLastTradedPriceChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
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
            final StatisticsMutualFunds _tmpStatistics;
            // The nested parentheses only group && from left to right, which is how Java evaluates
            // it anyway. This is the same all-18-NULL test.
            if (((((((((((((((((_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore)) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank)) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore)) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank)) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore)) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank)) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore)) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
              _tmpStatistics = null;
            } else {
              final ComparisonStatistic _tmpStatCategoryExpenseRatio;
              // Each group is null only when all three of its columns are NULL.
              if ((_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore)) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
                _tmpStatCategoryExpenseRatio = null;
              } else {
                final int _tmpRank;
                _tmpRank = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioRank);
                final double _tmpScore;
                _tmpScore = _cursor.getDouble(_cursorIndexOfStatCategoryExpenseRatioScore);
                final int _tmpTotal;
                _tmpTotal = _cursor.getInt(_cursorIndexOfStatCategoryExpenseRatioTotal);
                _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
              }
              final ComparisonStatistic _tmpStatAssetExpenseRatio;
              if ((_cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore)) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) {
                _tmpStatAssetExpenseRatio = null;
              } else {
                final int _tmpRank_1;
                _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioRank);
                final double _tmpScore_1;
                _tmpScore_1 = _cursor.getDouble(_cursorIndexOfStatAssetExpenseRatioScore);
                final int _tmpTotal_1;
                _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatAssetExpenseRatioTotal);
                _tmpStatAssetExpenseRatio = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
              }
              final ComparisonStatistic _tmpStatCategoryReturnOneYear;
              if ((_cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) {
                _tmpStatCategoryReturnOneYear = null;
              } else {
                final int _tmpRank_2;
                _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearRank);
                final double _tmpScore_2;
                _tmpScore_2 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnOneYearScore);
                final int _tmpTotal_2;
                _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatCategoryReturnOneYearTotal);
                _tmpStatCategoryReturnOneYear = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
              }
              final ComparisonStatistic _tmpStatCategoryReturnFiveYears;
              if ((_cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) {
                _tmpStatCategoryReturnFiveYears = null;
              } else {
                final int _tmpRank_3;
                _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsRank);
                final double _tmpScore_3;
                _tmpScore_3 = _cursor.getDouble(_cursorIndexOfStatCategoryReturnFiveYearsScore);
                final int _tmpTotal_3;
                _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatCategoryReturnFiveYearsTotal);
                _tmpStatCategoryReturnFiveYears = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
              }
              final ComparisonStatistic _tmpStatAssetReturnOneYear;
              if ((_cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore)) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) {
                _tmpStatAssetReturnOneYear = null;
              } else {
                final int _tmpRank_4;
                _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearRank);
                final double _tmpScore_4;
                _tmpScore_4 = _cursor.getDouble(_cursorIndexOfStatAssetReturnOneYearScore);
                final int _tmpTotal_4;
                _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatAssetReturnOneYearTotal);
                _tmpStatAssetReturnOneYear = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
              }
              final ComparisonStatistic _tmpStatAssetReturnFiveYears;
              if ((_cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore)) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
                _tmpStatAssetReturnFiveYears = null;
              } else {
                final int _tmpRank_5;
                _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsRank);
                final double _tmpScore_5;
                _tmpScore_5 = _cursor.getDouble(_cursorIndexOfStatAssetReturnFiveYearsScore);
                final int _tmpTotal_5;
                _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatAssetReturnFiveYearsTotal);
                _tmpStatAssetReturnFiveYears = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
              }
              _tmpStatistics = new StatisticsMutualFunds();
              _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
              _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
              _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
              _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
              _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
              _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
            }
            final Money _tmpLastTradedPrice;
            // The price is null only when both price columns are NULL.
            if ((_cursor.isNull(_cursorIndexOfLastTradedPriceLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceLastTradedPriceValue))) {
              _tmpLastTradedPrice = null;
            } else {
              final String _tmpLastTradedPriceCurrency;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceLastTradedPriceCurrencyCode)) {
                _tmpLastTradedPriceCurrency = null;
              } else {
                _tmpLastTradedPriceCurrency = _cursor.getString(_cursorIndexOfLastTradedPriceLastTradedPriceCurrencyCode);
              }
              final Double _tmpLastTradedPriceValue;
              if (_cursor.isNull(_cursorIndexOfLastTradedPriceLastTradedPriceValue)) {
                _tmpLastTradedPriceValue = null;
              } else {
                _tmpLastTradedPriceValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceLastTradedPriceValue);
              }
              _tmpLastTradedPrice = new Money(_tmpLastTradedPriceCurrency,_tmpLastTradedPriceValue);
            }
            final Change _tmpChange;
            // Change is null only when all three year columns are NULL.
            if ((_cursor.isNull(_cursorIndexOfChangeChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeChangeThreeYears)) && _cursor.isNull(_cursorIndexOfChangeChangeFiveYears)) {
              _tmpChange = null;
            } else {
              final Double _tmpChangeOneYear;
              if (_cursor.isNull(_cursorIndexOfChangeChangeOneYear)) {
                _tmpChangeOneYear = null;
              } else {
                _tmpChangeOneYear = _cursor.getDouble(_cursorIndexOfChangeChangeOneYear);
              }
              final Double _tmpChangeThreeYears;
              if (_cursor.isNull(_cursorIndexOfChangeChangeThreeYears)) {
                _tmpChangeThreeYears = null;
              } else {
                _tmpChangeThreeYears = _cursor.getDouble(_cursorIndexOfChangeChangeThreeYears);
              }
              final Double _tmpChangeFiveYears;
              if (_cursor.isNull(_cursorIndexOfChangeChangeFiveYears)) {
                _tmpChangeFiveYears = null;
              } else {
                _tmpChangeFiveYears = _cursor.getDouble(_cursorIndexOfChangeChangeFiveYears);
              }
              _tmpChange = new Change(_tmpChangeOneYear,_tmpChangeThreeYears,_tmpChangeFiveYears);
            }
            final MutualFunds _item;
            // Same 21-argument order as every other reader.
            _item = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceLastUpdateTimestamp,_tmpLastTradedPriceChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
            _result.add(_item);
          }
          // A new list is produced on every run.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the isin of every stored fund, without loading the other columns.
  @Override
  public List<String> listIsins() {
    // This is a single-column select, so the value is read at position 0 instead of by name. There
    // is no ORDER BY, so the order is SQLite's scan order.
    final String _sql = "SELECT isin FROM mutual_funds_v3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; an empty table gives an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL isin is kept as a null entry rather than skipped, so the list has one entry per
        // row.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement goes back to the pool on every path.
      _statement.release();
    }
  }

  // Always returns an empty, immutable list. The converters used in this class are called directly
  // as static methods, not looked up through this list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Turns a currency constant into its own name for binding in list(CurrencyEnum). null gives
  // null, although that caller binds NULL itself before reaching here.
  private String __CurrencyEnum_enumToString(final CurrencyEnum _value) {
    if (_value == null) {
      return null;
    }
    // Thirteen constants are listed. A constant missing from the switch falls to the default and
    // throws IllegalArgumentException naming the value, so adding a currency to CurrencyEnum
    // without adding a case here makes list(CurrencyEnum) fail for that currency.
    switch (_value) {
      case AED: return "AED";
      case AUD: return "AUD";
      case CAD: return "CAD";
      case CHF: return "CHF";
      case EUR: return "EUR";
      case GBP: return "GBP";
      case IDR: return "IDR";
      case INR: return "INR";
      case PKR: return "PKR";
      case MYR: return "MYR";
      case SGD: return "SGD";
      case USD: return "USD";
      case ZAR: return "ZAR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }
}
