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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access for the mutual_funds_v3 table. Every read maps one row to a MutualFunds by column
 * name, so the column names used here must match the table schema exactly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MutualFundsDao_Impl extends MutualFundsDao {
  private final RoomDatabase __db;

// Returns a LiveData that re-runs the query whenever mutual_funds_v3 changes. If no row matches,
// it emits an empty list, not null.
@Override
  public LiveData<List<MutualFunds>> listHeldAcrossPortfolioLive(final boolean isHeld) {
    // The same table name appears again in the invalidation list below. If the query is pointed at
    // another table, both places must change, or updates will stop being observed.
    final String _sql = "SELECT * FROM mutual_funds_v3 WHERE is_held = ?";
    // The statement comes from a shared pool with one bind slot. It is held for the life of the
    // LiveData and handed back only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. Rows with is_held stored as any
    // other value never match.
    final int _tmp = isHeld ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The callable runs again on every invalidation of mutual_funds_v3. The false flag means the
    // query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mutual_funds_v3"}, false, new Callable<List<MutualFunds>>() {
      @Override
      public List<MutualFunds> call() throws Exception {
        // No cancellation signal is passed, so a query that has started runs to completion even if
        // no observer remains.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, not assumed. A renamed or dropped column
          // throws IllegalArgumentException here on the first emission, before any row is read.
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
          // The list is sized to the row count so it does not grow while rows are added.
          final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MutualFunds _item;
            final FundTypes _tmpType;
            final String _tmp_1;
            // Each nullable text column reaches its converter as null when the column is NULL. The
            // converter alone decides what a NULL type, plan or category becomes.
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
            // is_active, is_held and is_watch_listed are read without a null check. A NULL in any
            // of them reads as 0 and so becomes false.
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
            // Both timestamps are stored as text and parsed by TimestampConverter. A NULL column
            // reaches it as null.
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
            // The statistics object is null only when all eighteen stat columns are NULL. If even
            // one is set, a StatisticsMutualFunds is built, and each of its six groups is decided
            // separately below.
            final StatisticsMutualFunds _tmpStatistics;
            if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
              _tmpStatistics = null;
            } else {
              final ComparisonStatistic _tmpStatCategoryExpenseRatio;
              // A ComparisonStatistic is null only when its rank, score and total are all NULL. If
              // any one is present, all three are read. A NULL rank or total then becomes 0 and a
              // NULL score becomes 0.0, so a half-filled group looks like a real zero.
              if (_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) {
                _tmpStatCategoryExpenseRatio = null;
              } else {
                final int _tmpRank;
                final Integer _tmp_13;
                // The value passes through Integer and back to int. It can never be null at this
                // point, so unboxing does not throw.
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
              // The six groups are set one by one, and any of them may be null. The outer check
              // only ensures that at least one column among them was present.
              _tmpStatistics = new StatisticsMutualFunds();
              _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
              _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
              _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
              _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
              _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
              _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
            }
            // The price is null only when both currency code and value are NULL. If either is set,
            // Money is built and may carry a null code or a null amount.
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
              _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpAmount);
            }
            // This Change is built from the one-, three- and five-year columns, in that order. It
            // is null only when all three are NULL, and otherwise may hold null members.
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
            // The arguments are positional. Their order must follow the MutualFunds constructor
            // exactly. Swapping two values of the same type, such as the two Timestamps, the
            // Doubles or the booleans, compiles without error but stores the wrong field.
            _item = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpLastTradedPriceDayChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so it is released even when a converter or constructor
          // throws partway through the rows.
          _cursor.close();
        }
      }

      // The pooled statement is reused by every re-run of the query, so it cannot be released
      // after the first run. It goes back to the pool only when the callable itself is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
