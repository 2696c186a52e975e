package com.telvodor.geld.db.dao.mutual_funds;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;

import java.sql.Timestamp;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads one mutual fund row from mutual_funds_v3 and rebuilds it, including its embedded price,
 * change and statistics groups, as a MutualFunds object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MutualFundsDao_Impl extends MutualFundsDao {
  // This database supplies both the query connection and the invalidation tracker that drives the
  // LiveData refreshes.
  private final RoomDatabase __db;

  // Returns an observable for the fund with the given isin. The value is null while no such row
  // exists and refreshes whenever the table changes.
  @Override
  public LiveData<MutualFunds> getLive(final String isin) {
    final String _sql = "SELECT * FROM mutual_funds_v3 WHERE isin = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null isin is bound as SQL NULL. Because "isin = NULL" never matches in SQL, that query
    // finds no row and emits null.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // The query re-runs each time the mutual_funds_v3 table is invalidated, and observers receive
    // the new row. Writes to any other table do not trigger a refresh, even if they are related.
    // The false flag runs each read outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mutual_funds_v3"}, false, new Callable<MutualFunds>() {
      @Override
      public MutualFunds call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the column order of SELECT * does not matter.
          // A column that the table lacks throws instead of being read as a default.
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
          final MutualFunds _result;
          // Only the first row is read, and any further matches are ignored. When no row matches,
          // the LiveData emits null rather than throwing.
          if(_cursor.moveToFirst()) {
            final FundTypes _tmpType;
            // Converters receive null for a NULL column and decide for themselves what that maps
            // to.
            _tmpType = FundTypeConverter.toFundTypes(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
            final FundPlanTypes _tmpPlan;
            _tmpPlan = FundPlanConverter.toFundPlanTypes(_cursor.isNull(_cursorIndexOfPlan) ? null : _cursor.getString(_cursorIndexOfPlan));
            final FundCategory _tmpCategory;
            _tmpCategory = ConverterFundCategory.toFundCategory(_cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory));
            final Double _tmpAum;
            // Each nullable number is checked with isNull first, because getDouble returns 0.0 for
            // NULL. Without the check, a missing value would be indistinguishable from a stored
            // zero.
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
            // Any non-zero integer counts as true. A NULL in this column reads as 0, so it becomes
            // false.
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
            // A NULL held flag reads as 0 and so becomes false, the same as an explicit 0.
            _tmpIsHeld = _tmp != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsWatchListed);
            _tmpIsWatchListed = _tmp_1 != 0;
            final Timestamp _tmpLastUpdateTimestamp;
            _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_cursor.isNull(_cursorIndexOfLastUpdateTimestamp) ? null : _cursor.getString(_cursorIndexOfLastUpdateTimestamp));
            final StatisticsMutualFunds _tmpStatisticsFunds;
            // The whole statistics object is null only when all eighteen statistic columns are
            // NULL. If even one of them holds a value, a StatisticsMutualFunds is built, and each
            // of its six groups is then decided on its own below.
            if (((_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore)) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
              _tmpStatisticsFunds = null;
            } else {
              final ComparisonStatistic _tmpStatCategoryExpenseRatio;
              // A group becomes null only when its rank, score and total are all NULL. A partly
              // filled group still builds a ComparisonStatistic, and its NULL columns read as
              // zero. For example, rank 3, score NULL and total 10 give ComparisonStatistic(3,
              // 0.0, 10).
              if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
                _tmpStatCategoryExpenseRatio = null;
              } else {
                final int _tmpRank;
                // These are primitive reads with no isNull check, so a NULL rank, score or total
                // arrives here as 0 or 0.0, not as null.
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
              // The container is always created in this branch, even if every one of its six
              // groups turned out null. That happens when the values present are spread so that no
              // single group is entirely NULL-free and each group's own check still passes, so
              // callers may see an object whose fields are all null.
              _tmpStatisticsFunds = new StatisticsMutualFunds();
              _tmpStatisticsFunds.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
              _tmpStatisticsFunds.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
              _tmpStatisticsFunds.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
              _tmpStatisticsFunds.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
              _tmpStatisticsFunds.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
              _tmpStatisticsFunds.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
            }
            final Money _tmpLastTradedPrice;
            // The price is null only when both the currency code and the value are NULL. If just
            // one is present, a Money is built with the other field left null.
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
              // The currency code is kept as the raw stored string and is not run through
              // CurrencyConverter, unlike default_currency.
              _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpAmount);
            }
            final Change _tmpChange;
            // Change is null only when all three period columns are NULL. Otherwise each missing
            // period stays null inside the Change, not zero.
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
              // Each period is passed as a boxed Double so that a missing period stays null rather
              // than 0.
              _tmpChange = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }
            // Arguments are matched to the MutualFunds constructor by position, not by name.
            // Reordering fields in either place silently moves values into the wrong properties.
            _result = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatisticsFunds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even when a converter or column lookup throws partway through the
          // row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same bound statement is reused by every re-run of the query. It is returned to the
        // pool only when this Callable is finalized, never after a single query.
        _statement.release();
      }
    });
  }
}
