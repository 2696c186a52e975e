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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MutualFundsDao_Impl extends MutualFundsDao {
  private final RoomDatabase __db;

  @Override
  public LiveData<List<MutualFunds>> listLive() {
    final String _sql = "SELECT * FROM mutual_funds_v3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the query whenever mutual_funds_v3 is invalidated by a write. A query
    // that reads another table must list that table here, or its changes will not trigger a
    // refresh. The false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"mutual_funds_v3"}, false, new Callable<List<MutualFunds>>() {
      @Override
      public List<MutualFunds> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per query instead of once per row.
          // getColumnIndexOrThrow throws if a column is missing, so a schema that does not match
          // the entity fails here before any row is mapped.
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
          // These columns belong to the embedded last traded price. Their names carry the
          // last_traded_price_ prefix, while the Java fields do not.
          final int _cursorIndexOfLastTradedPriceLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
          final int _cursorIndexOfLastTradedPriceLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
          // These three columns make up the embedded Change.
          final int _cursorIndexOfChangeChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
          final int _cursorIndexOfChangeChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
          final int _cursorIndexOfChangeChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FundTypes _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // The converter receives null whenever the column is NULL. Every converter call below
            // follows the same rule.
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
              // Nullable numeric columns stay null rather than becoming 0.0, so a missing value
              // can be told apart from a real zero.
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
            // is_active is read without a NULL check. Any non-zero value means true, and NULL
            // reads as 0, so it becomes false.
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
            final Timestamp _tmpLastTradedPriceLastUpdateTimestamp;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
            }
            // last_traded_price_update_timestamp is stored as text and parsed by
            // TimestampConverter, not read as a number.
            _tmpLastTradedPriceLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_8);
            final Double _tmpLastTradedPriceChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpLastTradedPriceChangePercentage = null;
            } else {
              _tmpLastTradedPriceChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_9;
            // Same rule as is_active: non-zero is true, and NULL or 0 is false.
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsHeld);
            _tmpIsHeld = _tmp_9 != 0;
            final boolean _tmpIsWatchListed;
            final int _tmp_10;
            // Same rule as is_active: non-zero is true, and NULL or 0 is false.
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
            // The statistics object is left null only when all eighteen stat columns are NULL. If
            // any one of them holds a value, a StatisticsMutualFunds is built, and each of its six
            // groups is decided separately below, so some of its fields can still be null.
            if (((((((((((((((((_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore)) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal)) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank)) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore)) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore)) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal)) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank)) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore)) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal)) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank)) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore)) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal)) {
              _tmpStatistics = null;
            } else {
              final ComparisonStatistic _tmpStatCategoryExpenseRatio;
              // A ComparisonStatistic is created when at least one of its rank, score or total
              // columns is non-NULL. The other two are read with getInt/getDouble, which give 0
              // for NULL on an SQLite cursor. For example, rank 3, score NULL and total 40 becomes
              // ComparisonStatistic(3, 0.0, 40).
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
            // Money is null only when both the currency code and the value are NULL. If just one
            // of them is present, Money is still built and its other part is null.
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
            // Change is null only when all three horizon columns are NULL. Otherwise each missing
            // horizon is passed as a null Double, not 0.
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
            // The argument order here is not the order in which the columns were read. It has to
            // match the MutualFunds constructor exactly. Swapping two arguments of the same type,
            // such as the Double fields or the two Timestamps, still compiles but silently stores
            // values in the wrong fields.
            _item = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceLastUpdateTimestamp,_tmpLastTradedPriceChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is collected, not after each call. The
      // LiveData re-runs call() on every invalidation, and it needs the same acquired statement
      // each time.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> listIsins() {
    // Only one column is selected, so the rows below are read by index 0.
    final String _sql = "SELECT isin FROM mutual_funds_v3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This query runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL isin is kept as a null entry, so the list size always equals the row count.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the LiveData query, the statement is released right after use because it is run
      // only once.
      _cursor.close();
      _statement.release();
    }
  }

  // An empty list: the converters used here are called as static methods, so no converter
  // instances have to be supplied.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps a CurrencyEnum to its stored text code, which here is the constant's own name. Null maps
  // to null. A constant not listed here throws IllegalArgumentException, so a new CurrencyEnum
  // value needs its own case.
  private String __CurrencyEnum_enumToString(final CurrencyEnum _value) {
    if (_value == null) {
      return null;
    }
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
