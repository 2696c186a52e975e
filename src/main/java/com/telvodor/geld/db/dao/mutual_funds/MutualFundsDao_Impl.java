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

/**
 * Room data access for fund rows in the mutual_funds_v3 table. One insert, one delete and one
 * update adapter are built once per database and reused for every call. Each adapter's bind must
 * fill exactly the placeholders its SQL declares.
 */
public final class MutualFundsDao_Impl extends MutualFundsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MutualFunds> __insertionAdapterOfMutualFunds;

  private final EntityDeletionOrUpdateAdapter<MutualFunds> __deletionAdapterOfMutualFunds;

  private final EntityDeletionOrUpdateAdapter<MutualFunds> __updateAdapterOfMutualFunds;

  public MutualFundsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMutualFunds = new EntityInsertionAdapter<MutualFunds>(__db) {
      @Override
      public String createQuery() {
        // With OR FAIL, a constraint conflict stops this statement with an error instead of
        // replacing the existing row. The 41 columns listed here set the parameter numbers used in
        // bind. Adding, removing or reordering a column means renumbering every bind call after
        // it, in the update adapter as well.
        return "INSERT OR FAIL INTO `mutual_funds_v3` (`type`,`plan`,`category`,`aum`,`expense_ratio`,`turnover_ratio`,`isin`,`asset_type`,`name`,`is_active`,`external_codes`,`listed_countries`,`default_currency`,`last_traded_price_update_timestamp`,`change_percentage`,`is_held`,`is_watch_listed`,`last_update_timestamp`,`stat_category_expense_ratio_rank`,`stat_category_expense_ratio_score`,`stat_category_expense_ratio_total`,`stat_asset_expense_ratio_rank`,`stat_asset_expense_ratio_score`,`stat_asset_expense_ratio_total`,`stat_category_return_one_year_rank`,`stat_category_return_one_year_score`,`stat_category_return_one_year_total`,`stat_category_return_five_years_rank`,`stat_category_return_five_years_score`,`stat_category_return_five_years_total`,`stat_asset_return_one_year_rank`,`stat_asset_return_one_year_score`,`stat_asset_return_one_year_total`,`stat_asset_return_five_years_rank`,`stat_asset_return_five_years_score`,`stat_asset_return_five_years_total`,`last_traded_price_currency_code`,`last_traded_price_value`,`change_one_year`,`change_three_years`,`change_five_years`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter numbers follow the column list above. 1–18 are the flat fields, 19–36 are six
      // statistic triples, 37–38 are the price, and 39–41 are the period changes.
      @Override
      public void bind(SupportSQLiteStatement stmt, MutualFunds value) {
        // Each converter's string is stored as is. A null result, whether from a null field or
        // from the converter, becomes SQL NULL rather than an empty string.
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
        // Booleans are always written as 1 or 0, never NULL, so is_active, is_held and
        // is_watch_listed are non-null even for a mostly empty entity.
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
        // Timestamps are stored as the converter's text form, not as numbers. Column comparisons
        // in queries therefore work on that text.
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
        // The statistics object is spread over 18 columns, three per comparison, each triple being
        // rank, score and total. The triples come in this order: category expense ratio (19–21),
        // asset expense ratio (22–24), category one-year return (25–27), category five-year return
        // (28–30), asset one-year return (31–33), asset five-year return (34–36).
        final StatisticsMutualFunds _tmpFundStats = value.getFundStats();
        if (_tmpFundStats != null) {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio = _tmpFundStats.getStatCategoryExpenseRatio();
          // A present comparison writes all three values. Rank and total go in as integers and the
          // score as a real. A missing comparison writes NULL to all three, so the triple is
          // either fully set or fully empty.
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
        // A null price object and a price whose code and value are both null store the same two
        // NULLs, so the two cases look identical in the row. Otherwise each part is nulled on its
        // own. A price with a code but no value keeps the code.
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
        // The period changes follow the same rule as the price. A null Change nulls all three
        // columns, and inside a present one each period is nulled independently.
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
    this.__deletionAdapterOfMutualFunds = new EntityDeletionOrUpdateAdapter<MutualFunds>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by isin. No other field of the passed entity affects which row
        // goes.
        return "DELETE FROM `mutual_funds_v3` WHERE `isin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MutualFunds value) {
        // An entity with a null isin binds NULL, and `isin = NULL` is never true in SQL, so such a
        // delete removes nothing.
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
      }
    };
    this.__updateAdapterOfMutualFunds = new EntityDeletionOrUpdateAdapter<MutualFunds>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict undoes this statement's changes and raises an
        // error. The SET list must stay in the same order as the insert columns, because bind
        // below reuses the insert numbering for 1–41. Parameter 42 is the WHERE key.
        return "UPDATE OR ABORT `mutual_funds_v3` SET `type` = ?,`plan` = ?,`category` = ?,`aum` = ?,`expense_ratio` = ?,`turnover_ratio` = ?,`isin` = ?,`asset_type` = ?,`name` = ?,`is_active` = ?,`external_codes` = ?,`listed_countries` = ?,`default_currency` = ?,`last_traded_price_update_timestamp` = ?,`change_percentage` = ?,`is_held` = ?,`is_watch_listed` = ?,`last_update_timestamp` = ?,`stat_category_expense_ratio_rank` = ?,`stat_category_expense_ratio_score` = ?,`stat_category_expense_ratio_total` = ?,`stat_asset_expense_ratio_rank` = ?,`stat_asset_expense_ratio_score` = ?,`stat_asset_expense_ratio_total` = ?,`stat_category_return_one_year_rank` = ?,`stat_category_return_one_year_score` = ?,`stat_category_return_one_year_total` = ?,`stat_category_return_five_years_rank` = ?,`stat_category_return_five_years_score` = ?,`stat_category_return_five_years_total` = ?,`stat_asset_return_one_year_rank` = ?,`stat_asset_return_one_year_score` = ?,`stat_asset_return_one_year_total` = ?,`stat_asset_return_five_years_rank` = ?,`stat_asset_return_five_years_score` = ?,`stat_asset_return_five_years_total` = ?,`last_traded_price_currency_code` = ?,`last_traded_price_value` = ?,`change_one_year` = ?,`change_three_years` = ?,`change_five_years` = ? WHERE `isin` = ?";
      }

      // This repeats the insert binding for parameters 1–41 and then binds the key as 42. Any
      // change to how a field is stored must be made in both places, or updated rows will differ
      // from inserted ones.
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
        // isin is written back into itself here and also used as the key at 42. Both values come
        // from the same getter, so an update can never move a row to a different isin.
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
        // The row to update is found by the entity's current isin. A null isin matches no row, so
        // the update silently changes nothing.
        if (value.getIsin() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getIsin());
        }
      }
    };
  }

}
