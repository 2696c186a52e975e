package com.telvodor.geld.db.dao.stocks;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telvodor.geld.analytics.ComparisonStatistic;
import com.telvodor.geld.analytics.StatisticsStocks;
import com.telvodor.geld.assets.common.db.Change;
import com.telvodor.geld.db.converters.AssetTypeConverter;
import com.telvodor.geld.db.converters.CountriesConverter;
import com.telvodor.geld.db.converters.CurrencyConverter;
import com.telvodor.geld.db.converters.ExternalCodesConverter;
import com.telvodor.geld.db.converters.SectorConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Sectors;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of StocksDao that reads rows of stocks_v3 with blocking queries and maps each row
 * by hand into a Stocks entity, its embedded objects and its statistics.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StocksDao_Impl extends StocksDao {
  private final RoomDatabase __db;

  @Override
  public Stocks getByTickerInternal(final String ticker) {
    final String _sql = "SELECT * FROM stocks_v3 WHERE ticker = ?";
    // The statement comes from Room's shared pool, sized for one bind argument. It must be
    // released exactly once, which happens in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    // A null ticker is bound as SQL NULL. Since "ticker = NULL" never matches in SQL, that call
    // always returns null.
    if (ticker == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticker);
    }
    // This is a blocking query. Room rejects it when it is called inside a suspending transaction,
    // because that transaction's connection is bound to a coroutine.
    __db.assertNotSuspendingTransaction();
    // Passing false returns the cursor as is, without copying it first. Passing null means the
    // query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column index is resolved by name before the row is read. A column missing from
      // stocks_v3 therefore throws IllegalArgumentException even when no row matches, so renaming
      // an entity column requires the table to match.
      final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
      final int _cursorIndexOfSector = CursorUtil.getColumnIndexOrThrow(_cursor, "sector");
      final int _cursorIndexOfFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value");
      final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
      final int _cursorIndexOfPe = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
      final int _cursorIndexOfPb = CursorUtil.getColumnIndexOrThrow(_cursor, "pb");
      final int _cursorIndexOfPs = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
      final int _cursorIndexOfDivYield = CursorUtil.getColumnIndexOrThrow(_cursor, "div_yield");
      final int _cursorIndexOfInsiderInfoUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "insider_info_update_timestamp");
      final int _cursorIndexOfShareholdingUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "shareholding_update_timestamp");
      final int _cursorIndexOfCorporateInfoUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_info_update_timestamp");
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
      final int _cursorIndexOfStatSectorPeRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_pe_rank");
      final int _cursorIndexOfStatSectorPeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_pe_score");
      final int _cursorIndexOfStatSectorPeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_pe_total");
      final int _cursorIndexOfStatMarketCapPeRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_pe_rank");
      final int _cursorIndexOfStatMarketCapPeScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_pe_score");
      final int _cursorIndexOfStatMarketCapPeTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_pe_total");
      final int _cursorIndexOfStatSectorPbRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_pb_rank");
      final int _cursorIndexOfStatSectorPbScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_pb_score");
      final int _cursorIndexOfStatSectorPbTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_pb_total");
      final int _cursorIndexOfStatMarketCapPbRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_pb_rank");
      final int _cursorIndexOfStatMarketCapPbScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_pb_score");
      final int _cursorIndexOfStatMarketCapPbTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_pb_total");
      final int _cursorIndexOfStatSectorDivYieldRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_div_yield_rank");
      final int _cursorIndexOfStatSectorDivYieldScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_div_yield_score");
      final int _cursorIndexOfStatSectorDivYieldTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_div_yield_total");
      final int _cursorIndexOfStatMarketCapDivYieldRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_div_yield_rank");
      final int _cursorIndexOfStatMarketCapDivYieldScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_div_yield_score");
      final int _cursorIndexOfStatMarketCapDivYieldTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_div_yield_total");
      final int _cursorIndexOfStatSectorReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_return_one_year_rank");
      final int _cursorIndexOfStatSectorReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_return_one_year_score");
      final int _cursorIndexOfStatSectorReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_return_one_year_total");
      final int _cursorIndexOfStatMarketCapReturnOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_return_one_year_rank");
      final int _cursorIndexOfStatMarketCapReturnOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_return_one_year_score");
      final int _cursorIndexOfStatMarketCapReturnOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_return_one_year_total");
      final int _cursorIndexOfLastTradedPriceCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfLastTradedPriceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfChangeOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfChangeThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfChangeFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      final Stocks _result;
      // Only the first matching row is mapped and any further rows are ignored. No matching row
      // gives a null result, never an exception.
      if (_cursor.moveToFirst()) {
        final String _tmpTicker;
        if (_cursor.isNull(_cursorIndexOfTicker)) {
          _tmpTicker = null;
        } else {
          _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
        }
        // Sector is stored as text. A NULL column reaches the converter as null, and the converter
        // alone decides what that maps to.
        final Sectors _tmpSector;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSector)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSector);
        }
        _tmpSector = SectorConverter.toSector(_tmp);
        // Numeric columns are read into boxed Double, so a NULL column stays null instead of
        // turning into 0.0.
        final Double _tmpFaceValue;
        if (_cursor.isNull(_cursorIndexOfFaceValue)) {
          _tmpFaceValue = null;
        } else {
          _tmpFaceValue = _cursor.getDouble(_cursorIndexOfFaceValue);
        }
        final Double _tmpMarketCap;
        if (_cursor.isNull(_cursorIndexOfMarketCap)) {
          _tmpMarketCap = null;
        } else {
          _tmpMarketCap = _cursor.getDouble(_cursorIndexOfMarketCap);
        }
        final Double _tmpPe;
        if (_cursor.isNull(_cursorIndexOfPe)) {
          _tmpPe = null;
        } else {
          _tmpPe = _cursor.getDouble(_cursorIndexOfPe);
        }
        final Double _tmpPb;
        if (_cursor.isNull(_cursorIndexOfPb)) {
          _tmpPb = null;
        } else {
          _tmpPb = _cursor.getDouble(_cursorIndexOfPb);
        }
        final Double _tmpPs;
        if (_cursor.isNull(_cursorIndexOfPs)) {
          _tmpPs = null;
        } else {
          _tmpPs = _cursor.getDouble(_cursorIndexOfPs);
        }
        final Double _tmpDivYield;
        if (_cursor.isNull(_cursorIndexOfDivYield)) {
          _tmpDivYield = null;
        } else {
          _tmpDivYield = _cursor.getDouble(_cursorIndexOfDivYield);
        }
        // Timestamps are stored as text and parsed by TimestampConverter, which receives null for
        // a NULL column.
        final Timestamp _tmpInsiderInfoUpdateTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInsiderInfoUpdateTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInsiderInfoUpdateTimestamp);
        }
        _tmpInsiderInfoUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpShareholdingUpdateTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShareholdingUpdateTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfShareholdingUpdateTimestamp);
        }
        _tmpShareholdingUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpCorporateInfoUpdateTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCorporateInfoUpdateTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCorporateInfoUpdateTimestamp);
        }
        _tmpCorporateInfoUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final String _tmpIsin;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsin = null;
        } else {
          _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
        }
        // Asset type is stored as text and mapped through AssetTypeConverter, which receives null
        // for a NULL column.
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
        // is_active is read with getInt and no NULL check, and any non-zero value counts as true.
        // For example, 1 and 2 both give true and 0 gives false.
        final boolean _tmpIsActive;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_5 != 0;
        // The external codes list is kept in one text column and expanded by
        // ExternalCodesConverter.
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
        // Listed countries are kept in one text column and expanded into a list by
        // CountriesConverter.
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
         }
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_7);
        // The default currency is stored as text and mapped through CurrencyConverter.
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
        // change_percentage is a single nullable value. It is separate from the embedded Change
        // read further down.
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        // is_held follows the same rule, where any non-zero value counts as true.
        final boolean _tmpIsHeld;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_10 != 0;
        // is_watch_listed follows the same rule, where any non-zero value counts as true.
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
        // The stat columns come in eight groups of rank, score and total, one group for each ratio
        // (pe, pb, div_yield, return_one_year) against both the sector and the market cap.
        final StatisticsStocks _tmpStatistics;
        // StatisticsStocks is left null only when all 24 stat columns are NULL. A single non-NULL
        // value in any group creates the object, and each of the eight groups below is then
        // decided on its own.
        if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) && _cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
          _tmpStatistics = null;
        } else {
          final ComparisonStatistic _tmpStatSectorPe;
          final boolean _cursorIndexIsNull;
          _cursorIndexIsNull = _cursor.isNull(_cursorIndexOfStatSectorPeRank);
          final boolean _cursorIndexIsNull_1;
          _cursorIndexIsNull_1 = _cursor.isNull(_cursorIndexOfStatSectorPeScore);
          final boolean _cursorIndexIsNull_2;
          _cursorIndexIsNull_2 = _cursor.isNull(_cursorIndexOfStatSectorPeTotal);
          // A ComparisonStatistic is null only when rank, score and total are all NULL. If just
          // one or two are NULL, they are still read through getInt and getDouble into primitives,
          // and what those return for NULL depends on the cursor implementation.
          if (_cursorIndexIsNull && _cursorIndexIsNull_1 && _cursorIndexIsNull_2) {
            _tmpStatSectorPe = null;
          } else {
            // Rank and total are primitive int and score is a primitive double, so none of them
            // can hold null once the group counts as present.
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfStatSectorPeRank);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfStatSectorPeScore);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfStatSectorPeTotal);
            _tmpStatSectorPe = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
          }
          final ComparisonStatistic _tmpStatMarketCapPe;
          final boolean _cursorIndexIsNull_3;
          _cursorIndexIsNull_3 = _cursor.isNull(_cursorIndexOfStatMarketCapPeRank);
          final boolean _cursorIndexIsNull_4;
          _cursorIndexIsNull_4 = _cursor.isNull(_cursorIndexOfStatMarketCapPeScore);
          final boolean _cursorIndexIsNull_5;
          _cursorIndexIsNull_5 = _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal);
          if (_cursorIndexIsNull_3 && _cursorIndexIsNull_4 && _cursorIndexIsNull_5) {
            _tmpStatMarketCapPe = null;
          } else {
            final int _tmpRank_1;
            _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatMarketCapPeRank);
            final double _tmpScore_1;
            _tmpScore_1 = _cursor.getDouble(_cursorIndexOfStatMarketCapPeScore);
            final int _tmpTotal_1;
            _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatMarketCapPeTotal);
            _tmpStatMarketCapPe = new ComparisonStatistic(_tmpRank_1,_tmpScore_1,_tmpTotal_1);
          }
          final ComparisonStatistic _tmpStatSectorPb;
          final boolean _cursorIndexIsNull_6;
          _cursorIndexIsNull_6 = _cursor.isNull(_cursorIndexOfStatSectorPbRank);
          final boolean _cursorIndexIsNull_7;
          _cursorIndexIsNull_7 = _cursor.isNull(_cursorIndexOfStatSectorPbScore);
          final boolean _cursorIndexIsNull_8;
          _cursorIndexIsNull_8 = _cursor.isNull(_cursorIndexOfStatSectorPbTotal);
          if (_cursorIndexIsNull_6 && _cursorIndexIsNull_7 && _cursorIndexIsNull_8) {
            _tmpStatSectorPb = null;
          } else {
            final int _tmpRank_2;
            _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatSectorPbRank);
            final double _tmpScore_2;
            _tmpScore_2 = _cursor.getDouble(_cursorIndexOfStatSectorPbScore);
            final int _tmpTotal_2;
            _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatSectorPbTotal);
            _tmpStatSectorPb = new ComparisonStatistic(_tmpRank_2,_tmpScore_2,_tmpTotal_2);
          }
          final ComparisonStatistic _tmpStatMarketCapPb;
          final boolean _cursorIndexIsNull_9;
          _cursorIndexIsNull_9 = _cursor.isNull(_cursorIndexOfStatMarketCapPbRank);
          final boolean _cursorIndexIsNull_10;
          _cursorIndexIsNull_10 = _cursor.isNull(_cursorIndexOfStatMarketCapPbScore);
          final boolean _cursorIndexIsNull_11;
          _cursorIndexIsNull_11 = _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal);
          if (_cursorIndexIsNull_9 && _cursorIndexIsNull_10 && _cursorIndexIsNull_11) {
            _tmpStatMarketCapPb = null;
          } else {
            final int _tmpRank_3;
            _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatMarketCapPbRank);
            final double _tmpScore_3;
            _tmpScore_3 = _cursor.getDouble(_cursorIndexOfStatMarketCapPbScore);
            final int _tmpTotal_3;
            _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatMarketCapPbTotal);
            _tmpStatMarketCapPb = new ComparisonStatistic(_tmpRank_3,_tmpScore_3,_tmpTotal_3);
          }
          final ComparisonStatistic _tmpStatSectorDivYield;
          final boolean _cursorIndexIsNull_12;
          _cursorIndexIsNull_12 = _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank);
          final boolean _cursorIndexIsNull_13;
          _cursorIndexIsNull_13 = _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore);
          final boolean _cursorIndexIsNull_14;
          _cursorIndexIsNull_14 = _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal);
          if (_cursorIndexIsNull_12 && _cursorIndexIsNull_13 && _cursorIndexIsNull_14) {
            _tmpStatSectorDivYield = null;
          } else {
            final int _tmpRank_4;
            _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatSectorDivYieldRank);
            final double _tmpScore_4;
            _tmpScore_4 = _cursor.getDouble(_cursorIndexOfStatSectorDivYieldScore);
            final int _tmpTotal_4;
            _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatSectorDivYieldTotal);
            _tmpStatSectorDivYield = new ComparisonStatistic(_tmpRank_4,_tmpScore_4,_tmpTotal_4);
          }
          final ComparisonStatistic _tmpStatMarketCapDivYield;
          final boolean _cursorIndexIsNull_15;
          _cursorIndexIsNull_15 = _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank);
          final boolean _cursorIndexIsNull_16;
          _cursorIndexIsNull_16 = _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore);
          final boolean _cursorIndexIsNull_17;
          _cursorIndexIsNull_17 = _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal);
          if (_cursorIndexIsNull_15 && _cursorIndexIsNull_16 && _cursorIndexIsNull_17) {
            _tmpStatMarketCapDivYield = null;
          } else {
            final int _tmpRank_5;
            _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatMarketCapDivYieldRank);
            final double _tmpScore_5;
            _tmpScore_5 = _cursor.getDouble(_cursorIndexOfStatMarketCapDivYieldScore);
            final int _tmpTotal_5;
            _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatMarketCapDivYieldTotal);
            _tmpStatMarketCapDivYield = new ComparisonStatistic(_tmpRank_5,_tmpScore_5,_tmpTotal_5);
          }
          final ComparisonStatistic _tmpStatSectorReturnOneYear;
          final boolean _cursorIndexIsNull_18;
          _cursorIndexIsNull_18 = _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank);
          final boolean _cursorIndexIsNull_19;
          _cursorIndexIsNull_19 = _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore);
          final boolean _cursorIndexIsNull_20;
          _cursorIndexIsNull_20 = _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal);
          if (_cursorIndexIsNull_18 && _cursorIndexIsNull_19 && _cursorIndexIsNull_20) {
            _tmpStatSectorReturnOneYear = null;
          } else {
            final int _tmpRank_6;
            _tmpRank_6 = _cursor.getInt(_cursorIndexOfStatSectorReturnOneYearRank);
            final double _tmpScore_6;
            _tmpScore_6 = _cursor.getDouble(_cursorIndexOfStatSectorReturnOneYearScore);
            final int _tmpTotal_6;
            _tmpTotal_6 = _cursor.getInt(_cursorIndexOfStatSectorReturnOneYearTotal);
            _tmpStatSectorReturnOneYear = new ComparisonStatistic(_tmpRank_6,_tmpScore_6,_tmpTotal_6);
          }
          final ComparisonStatistic _tmpStatMarketCapReturnOneYear;
          final boolean _cursorIndexIsNull_21;
          _cursorIndexIsNull_21 = _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank);
          final boolean _cursorIndexIsNull_22;
          _cursorIndexIsNull_22 = _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore);
          final boolean _cursorIndexIsNull_23;
          _cursorIndexIsNull_23 = _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal);
          if (_cursorIndexIsNull_21 && _cursorIndexIsNull_22 && _cursorIndexIsNull_23) {
            _tmpStatMarketCapReturnOneYear = null;
          } else {
            final int _tmpRank_7;
            _tmpRank_7 = _cursor.getInt(_cursorIndexOfStatMarketCapReturnOneYearRank);
            final double _tmpScore_7;
            _tmpScore_7 = _cursor.getDouble(_cursorIndexOfStatMarketCapReturnOneYearScore);
            final int _tmpTotal_7;
            _tmpTotal_7 = _cursor.getInt(_cursorIndexOfStatMarketCapReturnOneYearTotal);
            _tmpStatMarketCapReturnOneYear = new ComparisonStatistic(_tmpRank_7,_tmpScore_7,_tmpTotal_7);
          }
          _tmpStatistics = new StatisticsStocks();
          _tmpStatistics.setStatSectorPe(_tmpStatSectorPe);
          _tmpStatistics.setStatMarketCapPe(_tmpStatMarketCapPe);
          _tmpStatistics.setStatSectorPb(_tmpStatSectorPb);
          _tmpStatistics.setStatMarketCapPb(_tmpStatMarketCapPb);
          _tmpStatistics.setStatSectorDivYield(_tmpStatSectorDivYield);
          _tmpStatistics.setStatMarketCapDivYield(_tmpStatMarketCapDivYield);
          _tmpStatistics.setStatSectorReturnOneYear(_tmpStatSectorReturnOneYear);
          _tmpStatistics.setStatMarketCapReturnOneYear(_tmpStatMarketCapReturnOneYear);
        }
        // The last traded price is embedded across two columns: currency code and value.
        final Money _tmpLastTradedPrice;
        // Money is built when either the currency code or the value is present, so a Money with
        // one null half is possible. The price is null only when both columns are NULL.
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
        // The change history is embedded across three nullable columns for one, three and five
        // years.
        final Change _tmpChange;
        // Change is built when at least one of the three horizons is present, and the missing
        // horizons stay null inside it. For example, a one-year value of 12.5 with the other two
        // NULL gives Change(12.5, null, null).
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
        // The Stocks constructor takes its arguments by position: the asset fields come first and
        // the stock-specific fields after them. Many neighbouring parameters share a type (Double,
        // Timestamp, boolean), so reordering the constructor would still compile but would
        // silently put values into the wrong fields.
        _result = new Stocks(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDivYield,_tmpInsiderInfoUpdateTimestamp,_tmpShareholdingUpdateTimestamp,_tmpCorporateInfoUpdateTimestamp);
        // The statistics are attached through a setter after construction instead of through the
        // constructor. They may be null, as decided above.
        _result.setStockStats(_tmpStatistics);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list means no type converter instances have to be supplied to the database builder.
  // Every converter used here is called as a static method.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Maps each CurrencyEnum constant to its exact constant name, and null to null.
  private String __CurrencyEnum_enumToString(final CurrencyEnum _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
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
      // Any constant without a case above throws here, so a new currency added to the enum needs a
      // matching case.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }
}
