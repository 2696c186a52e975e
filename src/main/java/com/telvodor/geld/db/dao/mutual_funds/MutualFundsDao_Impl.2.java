package com.telvodor.geld.db.dao.mutual_funds;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvodor.geld.analytics.ComparisonStatistic;
import com.telvodor.geld.analytics.StatisticsMutualFunds;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.assets.mutual_funds.db.ConverterFundCategory;
import com.telvodor.geld.assets.mutual_funds.db.FundCategory;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.CountriesConverter;
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.ExternalCodesConverter;
import com.telvodor.geld.db.converters.FundPlanConverter;
import com.telvodor.geld.db.converters.FundTypeConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;

import java.sql.Timestamp;
import java.util.List;

/**
 * Room-backed implementation of MutualFundsDao. Every write and every delegated superclass method
 * runs inside its own transaction on __db, so each call commits or rolls back as a whole.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MutualFundsDao_Impl extends MutualFundsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MutualFunds> __insertionAdapterOfMutualFunds;

  private final EntityDeletionOrUpdateAdapter<MutualFunds> __deletionAdapterOfMutualFunds;

  private final EntityDeletionOrUpdateAdapter<MutualFunds> __updateAdapterOfMutualFunds;

  @Override
  protected void insertMutualFund(final MutualFunds mutual_fund) {
    // This throws if the caller is inside a suspending transaction on another coroutine context,
    // because this blocking call cannot join that transaction.
    __db.assertNotSuspendingTransaction();
    // Without setTransactionSuccessful, endTransaction rolls back. An exception from the adapter
    // therefore leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMutualFunds.insert(mutual_fund);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMutualFund(final MutualFunds mutualFund) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are matched by primary key. When no row matches, nothing is deleted and no error is
      // raised, because the affected-row count is dropped.
      __deletionAdapterOfMutualFunds.handle(mutualFund);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateMutualFund(final MutualFunds mutual_fund) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The update also matches by primary key, so an entity whose isin is not stored changes
      // nothing and raises nothing.
      __updateAdapterOfMutualFunds.handle(mutual_fund);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Money previousPrice, final Timestamp lastTradedPriceTimestamp) {
    // The superclass logic runs inside one transaction, so all of its statements commit together
    // or not at all. Its boolean result is returned only after the commit is marked.
    __db.beginTransaction();
    try {
      // If the superclass throws, the return is skipped and endTransaction rolls back every write
      // made so far.
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, previousPrice, lastTradedPriceTimestamp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Double changePercentage, final Timestamp lastTradedPriceTimestamp,
      final GeldDatabase database) {
    // The database argument is handed through to the superclass unchanged. The transaction here is
    // opened on __db.
    __db.beginTransaction();
    try {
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
      // Running the total inside a transaction lets the superclass read several rows or tables
      // from one consistent state.
      Money _result = super.getTotalValue(portfolio, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MutualFunds get(final String isin) {
    final String _sql = "SELECT * FROM mutual_funds_v3 WHERE isin = ?";
    // The statement holds exactly one bind slot, for the isin placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null isin is bound as SQL NULL. Since "isin = NULL" never matches in SQL, a null argument
    // always returns null.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once per query. getColumnIndexOrThrow fails if the
      // table lacks any of these columns, so renaming a column must be matched here.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "plan");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfAum = CursorUtil.getColumnIndexOrThrow(_cursor, "aum");
      final int _cursorIndexOfExpenseRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_ratio");
      final int _cursorIndexOfTurnoverRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "turnover_ratio");
      // The isin column fills the id field of the entity.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
      final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
      final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
      final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
      final int _cursorIndexOfLastTradedPriceUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      // change_percentage feeds the single value change, which is kept apart from the one, three
      // and five year columns read into Change.
      final int _cursorIndexOfValueChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      final int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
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
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfValueChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfValueChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfValueChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final MutualFunds _result;
      // Only the first row is read. An empty result returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final FundTypes _tmpType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        // Enum converters receive null when the column is null. What they return for null or
        // unknown text is decided by the converters.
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
        // is_active is read without a null check, and any nonzero value counts as true. The same
        // holds for is_held and is_watch_listed.
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_4 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // External codes and listed countries are stored as a single text column each and expanded
        // into lists by their converters.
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
        // Timestamps are stored as text and parsed by TimestampConverter. A null column is passed
        // through to the converter as null.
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
        // The stat columns share a prefix scheme, stat_<scope>_<metric>_<rank|score|total>. A new
        // comparison needs all three columns added to both null checks.
        final StatisticsMutualFunds _tmpStatistics;
        // The statistics object is null only when all eighteen stat columns are null. A single
        // non-null stat column yields a StatisticsMutualFunds, and any of its six comparisons may
        // still be null.
        if (_cursor.isNull(_cursorIndexOfRankCategoryExpenseRatio) && _cursor.isNull(_cursorIndexOfScoreCategoryExpenseRatio) && _cursor.isNull(_cursorIndexOfTotalCategoryExpenseRatio) && _cursor.isNull(_cursorIndexOfRankAssetExpenseRatio) && _cursor.isNull(_cursorIndexOfScoreAssetExpenseRatio) && _cursor.isNull(_cursorIndexOfTotalAssetExpenseRatio) && _cursor.isNull(_cursorIndexOfRankCategoryReturnOneYear) && _cursor.isNull(_cursorIndexOfScoreCategoryReturnOneYear) && _cursor.isNull(_cursorIndexOfTotalCategoryReturnOneYear) && _cursor.isNull(_cursorIndexOfRankCategoryReturnFiveYears) && _cursor.isNull(_cursorIndexOfScoreCategoryReturnFiveYears) && _cursor.isNull(_cursorIndexOfTotalCategoryReturnFiveYears) && _cursor.isNull(_cursorIndexOfRankAssetReturnOneYear) && _cursor.isNull(_cursorIndexOfScoreAssetReturnOneYear) && _cursor.isNull(_cursorIndexOfTotalAssetReturnOneYear) && _cursor.isNull(_cursorIndexOfRankAssetReturnFiveYears) && _cursor.isNull(_cursorIndexOfScoreAssetReturnFiveYears) && _cursor.isNull(_cursorIndexOfTotalAssetReturnFiveYears)) {
          _tmpStatistics = null;
        } else {
          final ComparisonStatistic _tmpStatCategoryExpenseRatio;
          // A comparison is built when at least one of its rank, score or total columns is
          // non-null. A partly null triple still produces a ComparisonStatistic, and its null
          // columns are read through primitive getters, so their values come from the cursor's own
          // handling of null.
          if (!(_cursor.isNull(_cursorIndexOfRankCategoryExpenseRatio) && _cursor.isNull(_cursorIndexOfScoreCategoryExpenseRatio) && _cursor.isNull(_cursorIndexOfTotalCategoryExpenseRatio))) {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRankCategoryExpenseRatio);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfScoreCategoryExpenseRatio);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotalCategoryExpenseRatio);
            _tmpStatCategoryExpenseRatio = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
          } else {
            _tmpStatCategoryExpenseRatio = null;
          }
          final ComparisonStatistic _tmpStatAssetExpenseRatio;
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
          // Each setter may receive null, so readers of the statistics must check each comparison
          // separately.
          _tmpStatistics = new StatisticsMutualFunds();
          _tmpStatistics.setStatCategoryExpenseRatio(_tmpStatCategoryExpenseRatio);
          _tmpStatistics.setStatAssetExpenseRatio(_tmpStatAssetExpenseRatio);
          _tmpStatistics.setStatCategoryReturnOneYear(_tmpStatCategoryReturnOneYear);
          _tmpStatistics.setStatCategoryReturnFiveYears(_tmpStatCategoryReturnFiveYears);
          _tmpStatistics.setStatAssetReturnOneYear(_tmpStatAssetReturnOneYear);
          _tmpStatistics.setStatAssetReturnFiveYears(_tmpStatAssetReturnFiveYears);
        }
        final Money _tmpLastTradedPrice;
        // Money is null only when both the currency code and the value columns are null. If just
        // one is set, a Money is still built with the other field left null.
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
        final Change _tmpValueChangePer;
        // Change is null only when all three period columns are null. Otherwise each period stays
        // null on its own.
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
          _tmpValueChangePer = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        // Arguments are positional, so this order must track the MutualFunds constructor exactly.
        // A swapped pair of Doubles or booleans would still compile but put values in the wrong
        // fields.
        _result = new MutualFunds(_tmpId,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpValueChange,_tmpValueChangePer,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpType,_tmpPlan,_tmpCategory,_tmpAum,_tmpExpenseRatio,_tmpTurnoverRatio,_tmpStatistics);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
