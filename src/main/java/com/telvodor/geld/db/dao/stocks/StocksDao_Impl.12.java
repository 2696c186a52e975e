package com.telvodor.geld.db.dao.stocks;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Backs StocksDao with hand-mapped cursor reads, so every column name used below must match a
 * column of stocks_v3, and every constructor and setter call must match the entity classes.
 */
public final class StocksDao_Impl extends StocksDao {
  /**
   * Database handle for queries and for the invalidation tracker that drives the live list. Every
   * query in this class runs against it.
   */
  private final RoomDatabase __db;

  // Live query over the stocks table; each row is mapped, with its statistics,
  // last traded price and change values, into a Stocks object.
  @Override
  public LiveData<List<Stocks>> listLive() {
    // SELECT * means the columns are looked up by name, not position. Extra columns in the table
    // are ignored, but renaming or dropping any column read below makes the lookup throw at the
    // first emission.
    final String _sql = "SELECT * FROM stocks_v3";
    // The statement has no bind arguments, hence the count of 0. It comes from a shared pool and
    // must go back through release(), which happens only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs the callable whenever the tracker reports a write to one of the listed
    // tables. If the query ever reads another table, that table must be added here or the list
    // goes stale. The false flag runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"stocks_v3"}, false, new Callable<List<Stocks>>() {
      @Override
      public List<Stocks> call() throws Exception {
        // The cursor is used directly rather than copied, and no cancellation signal is given, so
        // a run cannot be cancelled once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once per run, not per row. A missing column throws
          // IllegalArgumentException before any row is read.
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
          // Capacity is the row count, so the list never grows while filling. An empty table
          // yields an empty list, never null.
          final List<Stocks> _result = new ArrayList<Stocks>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once.
          while(_cursor.moveToNext()) {
            final Stocks _item;
            final String _tmpTicker;
            // Each nullable column is checked with isNull before it is read. A SQL NULL read
            // through getDouble or getString would otherwise not stay distinguishable from a real
            // value, such as 0.0 for a number.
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
            // The converter receives null whenever the sector column is NULL. How that maps to a
            // Sectors value is decided by SectorConverter alone.
            _tmpSector = SectorConverter.toSector(_tmp);
            final Double _tmpFaceValue;
            // Boxed Double keeps a missing face value as null instead of 0.0. The same holds for
            // market cap, pe, pb, ps and div yield below.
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
            // Timestamps are stored as text and parsed by TimestampConverter. A NULL column passes
            // null into the converter.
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
            // Flag columns are read as int without a null check. Any non-zero value means true,
            // for example 1 gives true and 0 gives false.
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_5 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            // The external codes list is stored as a single text column and expanded by the
            // converter.
            _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
            final List<CountriesEnum> _tmpListedCountries;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfListedCountries)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
            }
            // Listed countries are likewise one text column turned into a list by the converter.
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
            final StatisticsStocks _tmp_13;
            // The statistics object is left null only when all 24 stat columns are NULL. A single
            // non-null stat column creates a StatisticsStocks whose other entries may still be
            // null.
            if ( (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) && _cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) ) {
              _tmp_13 = null;
            } else {
              final ComparisonStatistic _tmpStatSectorPe;
              // A ComparisonStatistic is null only when rank, score and total are all NULL. If
              // only some are NULL, the primitive reads turn those into 0. For example, rank 3,
              // score NULL and total 10 becomes (3, 0.0, 10).
              if ( _cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal) ) {
                _tmpStatSectorPe = null;
              } else {
                final int _tmpRank;
                // Rank and total are ints and score is a double, so none of them can carry null
                // once this branch is taken.
                _tmpRank = _cursor.getInt(_cursorIndexOfStatSectorPeRank);
                final double _tmpScore;
                _tmpScore = _cursor.getDouble(_cursorIndexOfStatSectorPeScore);
                final int _tmpTotal;
                _tmpTotal = _cursor.getInt(_cursorIndexOfStatSectorPeTotal);
                _tmpStatSectorPe = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
              }
              final ComparisonStatistic _tmpStatMarketCapPe;
              // Same all-three-NULL rule as above, applied to the market-cap pe columns.
              if ( _cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) ) {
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
              if ( _cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal) ) {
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
              if ( _cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) ) {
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
              if ( _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) ) {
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
              if ( _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal) ) {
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
              if ( _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal) ) {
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
              if ( _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal) ) {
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
              // Statistics go in through setters, one per pair of sector and market-cap measures.
              // All eight are set even when some of them are null.
              _tmp_13 = new StatisticsStocks();
              _tmp_13.setStatSectorPe(_tmpStatSectorPe);
              _tmp_13.setStatMarketCapPe(_tmpStatMarketCapPe);
              _tmp_13.setStatSectorPb(_tmpStatSectorPb);
              _tmp_13.setStatMarketCapPb(_tmpStatMarketCapPb);
              _tmp_13.setStatSectorDivYield(_tmpStatSectorDivYield);
              _tmp_13.setStatMarketCapDivYield(_tmpStatMarketCapDivYield);
              _tmp_13.setStatSectorReturnOneYear(_tmpStatSectorReturnOneYear);
              _tmp_13.setStatMarketCapReturnOneYear(_tmpStatMarketCapReturnOneYear);
            }
            final Money _tmpLastTradedPrice;
            // The price object is null only when both the currency code and the value are NULL.
            // Otherwise each part keeps its own null. For example, a code with a NULL value gives
            // a Money with a null value.
            if ( _cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue) ) {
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
            // The change object is null only when all three horizons are NULL. A row with only a
            // one-year change gives a Change whose three- and five-year values are null.
            if ( _cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears) ) {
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
            // Arguments follow the Stocks constructor order, not the column order: isin through
            // last update first, then ticker through the corporate info timestamp. Several
            // neighbours share a type, such as pe, pb and ps as Double and the four timestamps.
            // Swapping them still compiles but silently mixes the values.
            _item = new Stocks(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDivYield,_tmpInsiderInfoUpdateTimestamp,_tmpShareholdingUpdateTimestamp,_tmpCorporateInfoUpdateTimestamp);
            // Statistics are not a constructor argument, so they are attached after construction.
            // This call must stay, or every item carries no statistics.
            _item.setStockStats(_tmp_13);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter or a missing column throws
          // partway through the rows.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this callable is garbage collected. It must
        // outlive every re-run of the query, so it cannot be released at the end of call().
        _statement.release();
      }
    });
  }

}
