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

@SuppressWarnings({"unchecked", "deprecation"})
public final class StocksDao_Impl extends StocksDao {
  private final RoomDatabase __db;

  @Override
  public List<Stocks> listHeldAcrossPortfolio(boolean isHeld) {
    final String _sql = "SELECT * FROM stocks_v3 WHERE is_held = ?";
    // The statement is taken from a shared pool sized for one bind argument. It must be released
    // in the finally block or the pooled object is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. This matches how is_held is read
    // back further down, where any non-zero value counts as true.
    final int _tmp = isHeld ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // This is a blocking query, so it must not run inside a suspending transaction. This check
    // fails fast instead of risking a deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    // The false argument keeps the cursor as returned rather than copying it into memory first.
    // The null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because the query uses SELECT *. If the table lacks any of
      // these columns, this throws IllegalArgumentException before any row is read.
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
      // Sizing the list to the row count avoids regrowth while filling. A count of 0 gives an
      // empty list, and the loop below never runs.
      final List<Stocks> _result = new ArrayList<Stocks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stocks _item;
        final String _tmpTicker;
        // Nullable text columns are checked first so that SQL NULL becomes Java null rather than
        // whatever getString would return for it.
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
        // The converter receives null for a NULL sector column, so how missing or unknown sector
        // text maps to Sectors is decided there.
        _tmpSector = SectorConverter.toSector(_tmp_1);
        final Double _tmpFaceValue;
        if (_cursor.isNull(_cursorIndexOfFaceValue)) {
          _tmpFaceValue = null;
        } else {
          // Numeric columns are kept as boxed Double so that a missing value stays null and is not
          // confused with 0.0.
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
        // Timestamps are stored as text and parsed by TimestampConverter. A NULL column reaches
        // the converter as null.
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
        // There is no NULL check here. A NULL is_active reads as 0 and therefore as false, and so
        // does any stored 0.
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_6 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // External codes are stored as a single text column and expanded into a list by the
        // converter. NULL is passed through to it unchanged.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_7);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        // Listed countries are likewise packed into one text column and unpacked by the converter.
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
        // is_held is decoded the same way it was bound, so every row here has the value that was
        // passed in as isHeld.
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_11 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_12;
        // A NULL is_watch_listed reads as 0 and therefore as false, since nothing checks it for
        // NULL.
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
        // The embedded statistics object is left null only when all 24 stat columns are NULL. A
        // single non-null column among them is enough to build a StatisticsStocks, and the other
        // comparisons in it may still be null.
        if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) && _cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
          _tmpStockStats = null;
        } else {
          final ComparisonStatistic _tmpStatSectorPe;
          // Each comparison is null only when its rank, score and total are all NULL. If any one
          // is present, the NULL ones are still read with getInt or getDouble and come back as 0.
          // For example, rank 3, score NULL and total 10 give ComparisonStatistic(3, 0.0, 10).
          if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal)) {
            _tmpStatSectorPe = null;
          } else {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfStatSectorPeRank);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfStatSectorPeScore);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfStatSectorPeTotal);
            _tmpStatSectorPe = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
          }
          final ComparisonStatistic _tmpStatMarketCapPe;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal)) {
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
          if (_cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal)) {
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
          if (_cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal)) {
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
          if (_cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal)) {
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
          if (_cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal)) {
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
          if (_cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal)) {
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
          if (_cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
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
          // The eight comparisons are set one by one on a new object. Any of them may be null when
          // its three columns were all NULL.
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
        // Money is null only when both currency code and value are NULL. A row with just one of
        // them yields a Money whose other field is null, so readers of the price must handle a
        // partial Money.
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPrice = null;
        } else {
          final String _tmp_14;
          // The currency code and value are each nullable on their own once the pair as a whole is
          // known not to be empty.
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPrice = new Money(_tmp_14,_tmpValue);
        }
        final Change _tmpChange;
        // Change is null only when all three period columns are NULL. Otherwise the missing
        // periods stay null inside the Change, not 0, because they are read as boxed Double.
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
        // Arguments follow the Stocks constructor's parameter order, not the column order above.
        // Reordering either side without the other would silently swap same-typed values such as
        // pe, pb and ps, or the several timestamps.
        _item = new Stocks(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDivYield,_tmpInsiderInfoUpdateTimestamp,_tmpShareholdingUpdateTimestamp,_tmpCorporateInfoUpdateTimestamp);
        // Statistics are not a constructor parameter, so they are attached afterwards. This call
        // may pass null, per the all-NULL check above.
        _item.setStockStats(_tmpStockStats);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
