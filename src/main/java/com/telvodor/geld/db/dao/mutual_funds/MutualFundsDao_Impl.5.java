package com.telvodor.geld.db.dao.mutual_funds;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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

/**
 * Maps rows of mutual_funds_v3 onto MutualFunds by column name, so each column read below must
 * keep the name the table uses.
 */
public final class MutualFundsDao_Impl extends MutualFundsDao {
  /**
   * Every query in this class runs against this one database.
   */
  private final RoomDatabase __db;

  // Loads the mutual funds whose ISIN is in the given list, rebuilding the
  // embedded statistics, last traded price and change of each row.
  @Override
  public List<MutualFunds> list(final List<String> isins) {
    // Builds one "?" placeholder per ISIN, so three ISINs give "IN (?,?,?)". An empty list adds no
    // placeholders and binds nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM mutual_funds_v3 WHERE isin IN (");
    final int _inputSize = isins.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the ISINs are bound, so the argument count equals the list size. A list longer than
    // SQLite's host-parameter limit fails when the statement is prepared.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are one-based, and they are bound in list order to match the placeholders
    // built above.
    int _argIndex = 1;
    for (String _item : isins) {
      if (_item == null) {
        // A null ISIN is bound as SQL NULL. Because "isin IN (NULL)" never compares true, it
        // matches no row rather than failing.
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Throws if called inside a suspending Room transaction, since this read blocks the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal, so it cannot be stopped once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once, before the row loop. A column missing from the SELECT * result
      // throws here instead of reading the wrong field.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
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
      final int _cursorIndexOfCurrencyCodeMoney = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfMoneyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // The list is presized to the row count, and rows are added in cursor order.
      final List<MutualFunds> _result = new ArrayList<MutualFunds>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MutualFunds _item_1;
        final FundTypes _tmpType;
        final String _tmp;
        // Each text column is checked for NULL first, so the converter receives null instead of a
        // string read from a NULL cell.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // What a null or unknown stored value turns into is up to each converter.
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
        // Numeric columns that may be NULL go into boxed Doubles, so a missing value stays null
        // rather than becoming 0.0.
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
        // is_active has no NULL check. Any non-zero value gives true, so 1 or 2 read as true and 0
        // reads as false.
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
        // is_held and is_watch_listed follow the same rule: any non-zero value means true.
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
        // Statistics stay null only when all eighteen stat columns are NULL. One non-NULL column
        // among them is enough to build the object.
        if ((_cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatCategoryExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioRank) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioScore) && _cursor.isNull(_cursorIndexOfStatAssetExpenseRatioTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatCategoryReturnFiveYearsTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsRank) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsScore) && _cursor.isNull(_cursorIndexOfStatAssetReturnFiveYearsTotal))) {
          _tmpStatistics = null;
        } else {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio;
          // Each rank/score/total triple becomes null only when all three are NULL. A partly
          // filled triple is still built, and its NULL members are read through primitive getters
          // without a NULL check.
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
          // Set through setters, so any one of the six comparisons may be null while the others
          // are present.
          _tmpStatistics = new StatisticsMutualFunds();
          _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
          _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
          _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
          _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
          _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
          _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
        }
        final Money _tmpLastTradedPrice;
        // The price is null only when both currency code and value are NULL. If just one is
        // present, a Money is built with the other left null.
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
        // Change is null only when all three periods are NULL. Otherwise each missing period stays
        // null inside Change.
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
        // The arguments follow the MutualFunds constructor's parameter order, not the order the
        // columns were read. Reordering them would silently swap values of the same type, such as
        // aum, expense ratio and turnover ratio.
        _item_1 = new MutualFunds(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
