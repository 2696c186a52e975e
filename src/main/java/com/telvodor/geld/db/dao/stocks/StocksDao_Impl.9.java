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
import java.util.ArrayList;
import java.util.List;

/**
 * Maps rows of the stocks_v3 table onto Stocks entities. Every column is found by name, so the
 * order of columns in the table does not matter, but each name must match the table exactly.
 */
public final class StocksDao_Impl extends StocksDao {
  private final RoomDatabase __db;

  @Override
  public List<Stocks> listWatchListed(final boolean isWatchListed) {
    final String _sql = "SELECT * FROM stocks_v3 WHERE is_watch_listed = ?";
    // The argument count of 1 must equal the number of ? placeholders in the SQL. The statement
    // comes from a shared pool and goes back to it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indexes start at 1, not 0.
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is bound as 0 or 1. The WHERE clause therefore
    // matches only a stored 1 for true. When rows are read back, any nonzero value counts as true,
    // so a row holding 2 reads as watch-listed but is found only by neither call.
    final int _tmp = isWatchListed ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // This is a blocking query. Room throws here if it is called inside a suspending transaction,
    // rather than risk blocking that transaction's thread.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, before the loop. A renamed or missing column throws
      // IllegalArgumentException before any row is read, instead of failing partway through the
      // list.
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
      // The list is sized from the row count, so it does not have to grow inside the loop.
      final List<Stocks> _result = new ArrayList<Stocks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stocks _item;
        final String _tmpTicker;
        // Nullable columns are tested with isNull before they are read. Without this, a NULL would
        // come back as 0 or 0.0 from the numeric getters, and the real value could not be told
        // apart from a missing one.
        if (_cursor.isNull(_cursorIndexOfTicker)) {
          _tmpTicker = null;
        } else {
          _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
        }
        final Sectors _tmpSector;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSector)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSector);
        }
        // A NULL sector column reaches the converter as a null string. Whatever the converter
        // returns for null becomes the entity's sector.
        _tmpSector = SectorConverter.toSector(_tmp_1);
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
        final Timestamp _tmpInsiderInfoUpdateTimestamp;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfInsiderInfoUpdateTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfInsiderInfoUpdateTimestamp);
        }
        // Timestamps are stored as text and parsed by the converter. A NULL column passes null
        // through to it.
        _tmpInsiderInfoUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpShareholdingUpdateTimestamp;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfShareholdingUpdateTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfShareholdingUpdateTimestamp);
        }
        _tmpShareholdingUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_3);
        final Timestamp _tmpCorporateInfoUpdateTimestamp;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCorporateInfoUpdateTimestamp)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfCorporateInfoUpdateTimestamp);
        }
        _tmpCorporateInfoUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_4);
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
        // is_active is read without a null check, so a NULL reads as 0 and the stock comes back
        // inactive. Any nonzero value counts as active.
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_6 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // External codes are stored as one text column and expanded into a list by the converter.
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
        // is_held and is_watch_listed follow the same rule as is_active: NULL or 0 gives false,
        // anything else gives true.
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_11 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_12 != 0;
        final Timestamp _tmpLastUpdateTimestamp;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfLastUpdateTimestamp)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfLastUpdateTimestamp);
        }
        _tmpLastUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_13);
        final StatisticsStocks _tmpStockStats;
        // The embedded statistics object is left null only when all 24 stat columns are NULL. If
        // even one column holds a value, a StatisticsStocks is built, and each of its eight parts
        // is then decided on its own.
        if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) && _cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
          _tmpStockStats = null;
        } else {
          final ComparisonStatistic _tmpStatSectorPe;
          // A ComparisonStatistic is null only when its rank, score and total are all NULL. If
          // just some are set, the others are read through getInt or getDouble, so their NULLs
          // become 0. For example, rank 3, score NULL and total 10 give ComparisonStatistic(3,
          // 0.0, 10).
          if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal)) {
            _tmpStatSectorPe = null;
          } else {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfStatSectorPeRank);
            final double _tmpPercentile;
            // The score column feeds the second constructor argument, which the code holds as a
            // percentile.
            _tmpPercentile = _cursor.getDouble(_cursorIndexOfStatSectorPeScore);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfStatSectorPeTotal);
            _tmpStatSectorPe = new ComparisonStatistic(_tmpRank,_tmpPercentile,_tmpTotal);
          }
          final ComparisonStatistic _tmpStatMarketCapPe;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal)) {
            _tmpStatMarketCapPe = null;
          } else {
            final int _tmpRank_1;
            _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatMarketCapPeRank);
            final double _tmpPercentile_1;
            _tmpPercentile_1 = _cursor.getDouble(_cursorIndexOfStatMarketCapPeScore);
            final int _tmpTotal_1;
            _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatMarketCapPeTotal);
            _tmpStatMarketCapPe = new ComparisonStatistic(_tmpRank_1,_tmpPercentile_1,_tmpTotal_1);
          }
          final ComparisonStatistic _tmpStatSectorPb;
          if (_cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal)) {
            _tmpStatSectorPb = null;
          } else {
            final int _tmpRank_2;
            _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatSectorPbRank);
            final double _tmpPercentile_2;
            _tmpPercentile_2 = _cursor.getDouble(_cursorIndexOfStatSectorPbScore);
            final int _tmpTotal_2;
            _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatSectorPbTotal);
            _tmpStatSectorPb = new ComparisonStatistic(_tmpRank_2,_tmpPercentile_2,_tmpTotal_2);
          }
          final ComparisonStatistic _tmpStatMarketCapPb;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal)) {
            _tmpStatMarketCapPb = null;
          } else {
            final int _tmpRank_3;
            _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatMarketCapPbRank);
            final double _tmpPercentile_3;
            _tmpPercentile_3 = _cursor.getDouble(_cursorIndexOfStatMarketCapPbScore);
            final int _tmpTotal_3;
            _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatMarketCapPbTotal);
            _tmpStatMarketCapPb = new ComparisonStatistic(_tmpRank_3,_tmpPercentile_3,_tmpTotal_3);
          }
          final ComparisonStatistic _tmpStatSectorDivYield;
          if (_cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal)) {
            _tmpStatSectorDivYield = null;
          } else {
            final int _tmpRank_4;
            _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatSectorDivYieldRank);
            final double _tmpPercentile_4;
            _tmpPercentile_4 = _cursor.getDouble(_cursorIndexOfStatSectorDivYieldScore);
            final int _tmpTotal_4;
            _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatSectorDivYieldTotal);
            _tmpStatSectorDivYield = new ComparisonStatistic(_tmpRank_4,_tmpPercentile_4,_tmpTotal_4);
          }
          final ComparisonStatistic _tmpStatMarketCapDivYield;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal)) {
            _tmpStatMarketCapDivYield = null;
          } else {
            final int _tmpRank_5;
            _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatMarketCapDivYieldRank);
            final double _tmpPercentile_5;
            _tmpPercentile_5 = _cursor.getDouble(_cursorIndexOfStatMarketCapDivYieldScore);
            final int _tmpTotal_5;
            _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatMarketCapDivYieldTotal);
            _tmpStatMarketCapDivYield = new ComparisonStatistic(_tmpRank_5,_tmpPercentile_5,_tmpTotal_5);
          }
          final ComparisonStatistic _tmpStatSectorReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal)) {
            _tmpStatSectorReturnOneYear = null;
          } else {
            final int _tmpRank_6;
            _tmpRank_6 = _cursor.getInt(_cursorIndexOfStatSectorReturnOneYearRank);
            final double _tmpPercentile_6;
            _tmpPercentile_6 = _cursor.getDouble(_cursorIndexOfStatSectorReturnOneYearScore);
            final int _tmpTotal_6;
            _tmpTotal_6 = _cursor.getInt(_cursorIndexOfStatSectorReturnOneYearTotal);
            _tmpStatSectorReturnOneYear = new ComparisonStatistic(_tmpRank_6,_tmpPercentile_6,_tmpTotal_6);
          }
          final ComparisonStatistic _tmpStatMarketCapReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
            _tmpStatMarketCapReturnOneYear = null;
          } else {
            final int _tmpRank_7;
            _tmpRank_7 = _cursor.getInt(_cursorIndexOfStatMarketCapReturnOneYearRank);
            final double _tmpPercentile_7;
            _tmpPercentile_7 = _cursor.getDouble(_cursorIndexOfStatMarketCapReturnOneYearScore);
            final int _tmpTotal_7;
            _tmpTotal_7 = _cursor.getInt(_cursorIndexOfStatMarketCapReturnOneYearTotal);
            _tmpStatMarketCapReturnOneYear = new ComparisonStatistic(_tmpRank_7,_tmpPercentile_7,_tmpTotal_7);
          }
          // All eight setters are called, even with null parts. A part left null here means all
          // three of its columns were NULL.
          _tmpStockStats = new StatisticsStocks();
          _tmpStockStats.setStatSectorPe(_tmpStatSectorPe);
          _tmpStockStats.setStatMarketCapPe(_tmpStatMarketCapPe);
          _tmpStockStats.setStatSectorPb(_tmpStatSectorPb);
          _tmpStockStats.setStatMarketCapPb(_tmpStatMarketCapPb);
          _tmpStockStats.setStatSectorDivYield(_tmpStatSectorDivYield);
          _tmpStockStats.setStatMarketCapDivYield(_tmpStatMarketCapDivYield);
          _tmpStockStats.setStatSectorReturnOneYear(_tmpStatSectorReturnOneYear);
          _tmpStockStats.setStatMarketCapReturnOneYear(_tmpStatMarketCapReturnOneYear);
        }
        final Money _tmpLastTradedPrice;
        // Money is built when either the currency code or the value is present. The missing half
        // then stays null. For example, code present with value NULL gives a Money with a null
        // value, not a null Money.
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
        // Change follows the same rule. It is null only when all three period columns are NULL.
        // Otherwise each period keeps its own null, so a stock with only a one-year figure gets
        // Change(x, null, null).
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
        // The arguments are positional and follow the constructor's order, not the column order:
        // the inherited asset fields come first and the stock-specific ones last. Reordering
        // either list silently swaps values of the same type, such as the doubles pe, pb and ps or
        // the four timestamps.
        _item = new Stocks(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDivYield,_tmpInsiderInfoUpdateTimestamp,_tmpShareholdingUpdateTimestamp,_tmpCorporateInfoUpdateTimestamp);
        // Statistics are not a constructor argument, so they are set after construction. This may
        // leave the entity's default in place when the setter is passed null.
        _item.setStockStats(_tmpStockStats);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even if mapping a row throws.
      // Neither may be used after this block.
      _cursor.close();
      _statement.release();
    }
  }
}
