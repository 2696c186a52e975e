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
 * Room implementation of StocksDao that maps rows of stocks_v3 onto Stocks objects, including the
 * embedded statistics, last traded price and change groups.
 */
public final class StocksDao_Impl extends StocksDao {
  private final RoomDatabase __db;

  @Override
  public List<Stocks> listForAutoComplete(final String firstWord) {
    // The same search text is bound to both placeholders, so a row matches when either its name or
    // its ticker is LIKE the argument. No wildcards are added here, so the caller must supply any
    // % itself; without one the match is exact, apart from SQLite's ASCII case folding. Results
    // are sorted by name and capped at 200 rows.
    final String _sql = "SELECT * FROM stocks_v3 WHERE (name LIKE ? OR ticker LIKE ?) ORDER BY name LIMIT 200";
    // The statement comes from Room's shared pool with room for two arguments. It has to be
    // released in the finally block, or the pooled slot is never returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL. In SQLite, LIKE NULL is never true, so a null search
    // returns an empty list rather than every row.
    if (firstWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstWord);
    }
    // The second placeholder takes the same value as the first. If the query gains or loses a
    // placeholder, the count passed to acquire and these indices must change with it.
    _argIndex = 2;
    if (firstWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, firstWord);
    }
    // Room throws here if the calling thread is inside a suspending transaction. This blocking
    // query would otherwise run outside that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // Passing false uses the cursor directly rather than copying it into memory first. Passing
    // null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is missing from the result.
      // Renaming a column in stocks_v3 therefore breaks this method at runtime until the name here
      // is changed too. Indices are resolved once, before the row loop.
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
      // The list is presized to the cursor's row count, which is at most 200 because of the LIMIT.
      final List<Stocks> _result = new ArrayList<Stocks>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stocks _item;
        final String _tmpTicker;
        if (_cursor.isNull(_cursorIndexOfTicker)) {
          _tmpTicker = null;
        } else {
          _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
        }
        final Sectors _tmpSector;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSector)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSector);
        }
        // A NULL sector reaches the converter as null. What comes back in that case is decided by
        // SectorConverter.
        _tmpSector = SectorConverter.toSector(_tmp);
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInsiderInfoUpdateTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInsiderInfoUpdateTimestamp);
        }
        // Timestamps are stored as text and parsed by TimestampConverter, and a NULL column is
        // passed on as null. The other timestamp columns below follow the same pattern.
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
        final boolean _tmpIsActive;
        final int _tmp_5;
        // is_active is read without a NULL check. Android cursors return 0 for a NULL integer, so
        // NULL reads as false. Any nonzero value, for example 1 or 2, reads as true.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_5 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // External codes and listed countries are each held in a single text column and expanded
        // into lists by their converters.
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
        _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Double _tmpChangePercentage;
        if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
          _tmpChangePercentage = null;
        } else {
          _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
        }
        final boolean _tmpIsHeld;
        final int _tmp_10;
        // is_held and is_watch_listed follow the same rule as is_active: NULL or 0 gives false,
        // and any other integer gives true.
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
        final StatisticsStocks _tmpStatisticsStocks;
        // The embedded statistics object is null only when all 24 stat columns are NULL. A single
        // non-NULL column among them is enough to create a StatisticsStocks, and its other
        // sub-statistics may still be null.
        if ((_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) && _cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal))) {
          _tmpStatisticsStocks = null;
        } else {
          final ComparisonStatistic _tmpStatSectorPe;
          // Each ComparisonStatistic is null only when its rank, score and total are all NULL. If
          // only some of the three are NULL, those are read as 0 by getInt and getDouble. For
          // example, rank 3, score NULL and total 40 becomes (3, 0.0, 40).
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
          // This block and the ones after it apply the same all-NULL rule to each of the other
          // seven rank, score and total triples.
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
          // StatisticsStocks has no argument constructor, so its parts are filled in through
          // setters. The Stocks constructor does not take it, which is why it is attached after
          // the item is built.
          _tmpStatisticsStocks = new StatisticsStocks();
          _tmpStatisticsStocks.setStatSectorPe(_tmpStatSectorPe);
          _tmpStatisticsStocks.setStatMarketCapPe(_tmpStatMarketCapPe);
          _tmpStatisticsStocks.setStatSectorPb(_tmpStatSectorPb);
          _tmpStatisticsStocks.setStatMarketCapPb(_tmpStatMarketCapPb);
          _tmpStatisticsStocks.setStatSectorDivYield(_tmpStatSectorDivYield);
          _tmpStatisticsStocks.setStatMarketCapDivYield(_tmpStatMarketCapDivYield);
          _tmpStatisticsStocks.setStatSectorReturnOneYear(_tmpStatSectorReturnOneYear);
          _tmpStatisticsStocks.setStatMarketCapReturnOneYear(_tmpStatMarketCapReturnOneYear);
        }
        final Money _tmpLastTradedPrice;
        // The price is null only when both currency code and value are NULL. When just one of them
        // is NULL, a Money is still created, holding a null currency or a null value.
        if ((_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
        // Change is null only when all three period columns are NULL. Otherwise each period is a
        // boxed Double and stays null on its own; it never becomes 0.
        if ((_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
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
        // Arguments are positional and do not follow column order: common asset fields come first,
        // then the stock-specific ones. Reordering the Stocks constructor parameters requires the
        // same change here, and swapping two fields of the same type would not be caught at
        // compile time.
        _item = new Stocks(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDivYield,_tmpInsiderInfoUpdateTimestamp,_tmpShareholdingUpdateTimestamp,_tmpCorporateInfoUpdateTimestamp);
        // Statistics are set after construction because the constructor does not accept them.
        // Leaving this line out would leave every item's stats unset even when the columns hold
        // data.
        _item.setStockStats(_tmpStatisticsStocks);
        _result.add(_item);
      }
      // The returned list is never null. When no row matches, it is empty.
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on every path, including when
      // a column lookup or a converter throws.
      _cursor.close();
      _statement.release();
    }
  }
}
