package com.telvodor.geld.db.dao.mutual_funds;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvodor.geld.analytics.ComparisonStatistic;
import com.telvodor.geld.analytics.StatisticsMutualFunds;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.assets.mutual_funds.db.ConverterFundCategory;
import com.telvodor.geld.assets.mutual_funds.db.FundCategory;
import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.CountriesConverter;
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.ExternalCodesConverter;
import com.telvodor.geld.db.converters.FundPlanConverter;
import com.telvodor.geld.db.converters.FundTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads rows of mutual_funds_v3 into MutualFunds objects. Flat columns are regrouped into the
 * nested Money, Change and StatisticsMutualFunds values, following the null rules noted in list().
 */
@SuppressWarnings("unchecked")
public final class MutualFundsDao_Impl extends MutualFundsDao {
  private final RoomDatabase __db;

  /**
   * Returns every row of mutual_funds_v3, active or not, sorted by name. Runs on the calling
   * thread.
   */
  @Override
  public List<MutualFunds> list() {
    // Plain ORDER BY uses SQLite's default BINARY collation. Sorting is case-sensitive, so
    // uppercase names come before lowercase, and rows with a NULL name come first.
    final String _sql = "SELECT * FROM mutual_funds_v3 ORDER BY name";
    // The statement has no bound arguments. It is taken from Room's pool and must be released in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read. Room throws if the current thread is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is looked up once, before the loop. A missing column throws
      // IllegalArgumentException here, so renaming any of these columns in mutual_funds_v3 breaks
      // this method even if the field is unused.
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
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MutualFunds _item;
        final com.telvodor.geld.enums.FundTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // The converter receives null whenever the column is NULL. What it returns for null is up
        // to FundTypeConverter.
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
        // Boxed Double, so a NULL column stays null and is kept distinct from 0.0.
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
        // is_active is read without a NULL check. A NULL in this column reads as 0 and becomes
        // false, not an error.
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // external_codes holds a whole list in one text column, which the converter decodes. A
        // NULL column passes null to the converter.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_5);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        // listed_countries is likewise a single text column decoded into a list.
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_6);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_7);
        // The timestamp column is stored as text and parsed by TimestampConverter. A NULL column
        // passes null through to the converter.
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
        // Same as is_active: NULL or 0 gives false, and any other integer gives true.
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
        // The eighteen stat columns form six groups of rank, score and total, one per
        // ComparisonStatistic below.
        final StatisticsMutualFunds _tmpStatistics;
        // The statistics object is null only when all eighteen stat columns are NULL. If even one
        // of them holds a value, a StatisticsMutualFunds is built, and each of its six
        // sub-statistics is decided separately by its own three columns.
        if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
          _tmpStatistics = null;
        } else {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio;
          // A sub-statistic is null only when rank, score and total are all NULL. If any one is
          // set, the others are read with getInt/getDouble, which return 0 for NULL on Android
          // cursors. For example, rank 3, score NULL and total 10 becomes ComparisonStatistic(3,
          // 0.0, 10), so a 0 here can mean either zero or missing.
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
          // Built empty and then filled by setters. Any group whose three columns were all NULL is
          // set to null explicitly.
          _tmpStatistics = new StatisticsMutualFunds();
          _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
          _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
          _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
          _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
          _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
          _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
        }
        final Money _tmpLastTradedPrice;
        // Money is built when either the currency or the value is present. The missing half stays
        // null (value is a boxed Double), so callers cannot assume both fields of a non-null Money
        // are set.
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
        // Same rule as for Money. Change is null only when all three periods are NULL. Otherwise
        // each period keeps its own null, e.g. one year 0.12 with three and five years NULL gives
        // Change(0.12, null, null).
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
        // Arguments are positional and do not follow column order. Several neighbours share a type
        // (isHeld/isWatchListed are booleans; aum/expenseRatio/turnoverRatio are Doubles; the two
        // timestamps are Timestamps). Swapping them would still compile and would silently put
        // values in the wrong fields.
        _item = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both happen in finally, so they
      // also run when a missing column or a converter throws mid-read.
      _cursor.close();
      _statement.release();
    }
  }

}
