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
 * Suppresses unchecked and deprecation warnings for the whole class. This keeps warnings from the
 * Room helper calls out of the build.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StocksDao_Impl extends StocksDao {
  // This database supplies both the query connection and the invalidation tracker that drives the
  // LiveData.
  private final RoomDatabase __db;

  // Live watch-list query: observes the stocks table and maps each cursor row into a Stocks
  // entity with its statistics, money and change values.
  @Override
  public LiveData<List<Stocks>> listWatchListedLive(final boolean isWatchListed) {
    // This table name must stay identical to the one passed to the invalidation tracker. Otherwise
    // observers stop being notified when the table changes.
    final String _sql = "SELECT * FROM stocks_v3 WHERE is_watch_listed = ?";
    // The acquired statement is not released when call() ends, because the LiveData re-runs call()
    // with this same bound statement every time the table changes. Releasing it in the finally
    // below would break every query after the first one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is bound as an integer: true binds 1 and false binds
    // 0. This matches how the is_watch_listed column is read back further down.
    _statement.bindLong(_argIndex, isWatchListed ? 1L : 0L);
    // Only changes to stocks_v3 re-run the query. A change to any other table leaves observers
    // with stale rows, so this list must grow if the SELECT ever joins another table. The false
    // flag means the re-query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"stocks_v3"}, false, new Callable<List<Stocks>>() {
      @Override
      public List<Stocks> call() throws Exception {
        // The cursor is opened on each run of call(). The false argument asks for no copy of the
        // cursor into memory, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the column is missing from the result.
          // A renamed or dropped column therefore fails on the first emission, not at compile
          // time. Indexes are resolved once per run, not per row.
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
          // The list is pre-sized to the row count; for example, 3 rows gives a capacity of 3. An
          // empty table yields an empty list, never null.
          final List<Stocks> _result = new ArrayList<Stocks>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            // The converter receives null whenever the column is NULL. Whatever it returns for
            // null becomes the stock's sector, so null handling lives in SectorConverter.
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
            // Timestamps are stored as text and parsed by TimestampConverter. A NULL column
            // reaches the converter as null, and the same applies to the other timestamp columns
            // below.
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
            // is_active is read with no null check, so the column is expected to be non-null. Any
            // non-zero value counts as true; for example, 2 reads as active.
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_5 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            // External codes and listed countries are each stored as one text column and expanded
            // into a list by their converter. A NULL column is passed to the converter as null,
            // not as an empty string.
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
            // Default currency is stored as text and mapped to CurrencyEnum by CurrencyConverter.
            // The last-traded-price currency code, by contrast, is kept as a raw String inside
            // Money.
            _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_8);
            final Timestamp _tmpLastTradedPriceUpdateTimestamp;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceUpdateTimestamp)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfLastTradedPriceUpdateTimestamp);
            }
            _tmpLastTradedPriceUpdateTimestamp = TimestampConverter.toTimestamp(_tmp_9);
            // change_percentage is a separate nullable column, independent of the one-, three- and
            // five-year Change values read near the end of the row.
            final Double _tmpChangePercentage;
            if (_cursor.isNull(_cursorIndexOfChangePercentage)) {
              _tmpChangePercentage = null;
            } else {
              _tmpChangePercentage = _cursor.getDouble(_cursorIndexOfChangePercentage);
            }
            final boolean _tmpIsHeld;
            final int _tmp_10;
            // is_held and is_watch_listed below follow the same rule as is_active: no null check,
            // and any non-zero integer means true.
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
            final StatisticsStocks _tmpStockStats;
            // The whole StatisticsStocks is null only when all 24 stat columns are NULL. A single
            // non-null column among them yields a non-null object whose other members may each be
            // null.
            if ((_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) && _cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal))) {
              _tmpStockStats = null;
            } else {
              final ComparisonStatistic _tmpStatSectorPe;
              // A ComparisonStatistic is null only when rank, score and total are all NULL. Once
              // any one of them is set, all three are read as primitives with no further null
              // check, so the three columns are expected to be written together.
              if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal)) {
                _tmpStatSectorPe = null;
              } else {
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfStatSectorPeRank);
                final double _tmp_14;
                _tmp_14 = _cursor.getDouble(_cursorIndexOfStatSectorPeScore);
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfStatSectorPeTotal);
                // Arguments go in the order rank, score, total. For example, a rank of 3, a score
                // of 0.5 and a total of 40 give new ComparisonStatistic(3, 0.5, 40). The seven
                // blocks below follow the same rule for their own column triples.
                _tmpStatSectorPe = new ComparisonStatistic(_tmp_13,_tmp_14,_tmp_15);
              }
              final ComparisonStatistic _tmpStatMarketCapPe;
              if (_cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal)) {
                _tmpStatMarketCapPe = null;
              } else {
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfStatMarketCapPeRank);
                final double _tmp_17;
                _tmp_17 = _cursor.getDouble(_cursorIndexOfStatMarketCapPeScore);
                final int _tmp_18;
                _tmp_18 = _cursor.getInt(_cursorIndexOfStatMarketCapPeTotal);
                _tmpStatMarketCapPe = new ComparisonStatistic(_tmp_16,_tmp_17,_tmp_18);
              }
              final ComparisonStatistic _tmpStatSectorPb;
              if (_cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal)) {
                _tmpStatSectorPb = null;
              } else {
                final int _tmp_19;
                _tmp_19 = _cursor.getInt(_cursorIndexOfStatSectorPbRank);
                final double _tmp_20;
                _tmp_20 = _cursor.getDouble(_cursorIndexOfStatSectorPbScore);
                final int _tmp_21;
                _tmp_21 = _cursor.getInt(_cursorIndexOfStatSectorPbTotal);
                _tmpStatSectorPb = new ComparisonStatistic(_tmp_19,_tmp_20,_tmp_21);
              }
              final ComparisonStatistic _tmpStatMarketCapPb;
              if (_cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal)) {
                _tmpStatMarketCapPb = null;
              } else {
                final int _tmp_22;
                _tmp_22 = _cursor.getInt(_cursorIndexOfStatMarketCapPbRank);
                final double _tmp_23;
                _tmp_23 = _cursor.getDouble(_cursorIndexOfStatMarketCapPbScore);
                final int _tmp_24;
                _tmp_24 = _cursor.getInt(_cursorIndexOfStatMarketCapPbTotal);
                _tmpStatMarketCapPb = new ComparisonStatistic(_tmp_22,_tmp_23,_tmp_24);
              }
              final ComparisonStatistic _tmpStatSectorDivYield;
              if (_cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal)) {
                _tmpStatSectorDivYield = null;
              } else {
                final int _tmp_25;
                _tmp_25 = _cursor.getInt(_cursorIndexOfStatSectorDivYieldRank);
                final double _tmp_26;
                _tmp_26 = _cursor.getDouble(_cursorIndexOfStatSectorDivYieldScore);
                final int _tmp_27;
                _tmp_27 = _cursor.getInt(_cursorIndexOfStatSectorDivYieldTotal);
                _tmpStatSectorDivYield = new ComparisonStatistic(_tmp_25,_tmp_26,_tmp_27);
              }
              final ComparisonStatistic _tmpStatMarketCapDivYield;
              if (_cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal)) {
                _tmpStatMarketCapDivYield = null;
              } else {
                final int _tmp_28;
                _tmp_28 = _cursor.getInt(_cursorIndexOfStatMarketCapDivYieldRank);
                final double _tmp_29;
                _tmp_29 = _cursor.getDouble(_cursorIndexOfStatMarketCapDivYieldScore);
                final int _tmp_30;
                _tmp_30 = _cursor.getInt(_cursorIndexOfStatMarketCapDivYieldTotal);
                _tmpStatMarketCapDivYield = new ComparisonStatistic(_tmp_28,_tmp_29,_tmp_30);
              }
              final ComparisonStatistic _tmpStatSectorReturnOneYear;
              if (_cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal)) {
                _tmpStatSectorReturnOneYear = null;
              } else {
                final int _tmp_31;
                _tmp_31 = _cursor.getInt(_cursorIndexOfStatSectorReturnOneYearRank);
                final double _tmp_32;
                _tmp_32 = _cursor.getDouble(_cursorIndexOfStatSectorReturnOneYearScore);
                final int _tmp_33;
                _tmp_33 = _cursor.getInt(_cursorIndexOfStatSectorReturnOneYearTotal);
                _tmpStatSectorReturnOneYear = new ComparisonStatistic(_tmp_31,_tmp_32,_tmp_33);
              }
              final ComparisonStatistic _tmpStatMarketCapReturnOneYear;
              if (_cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
                _tmpStatMarketCapReturnOneYear = null;
              } else {
                final int _tmp_34;
                _tmp_34 = _cursor.getInt(_cursorIndexOfStatMarketCapReturnOneYearRank);
                final double _tmp_35;
                _tmp_35 = _cursor.getDouble(_cursorIndexOfStatMarketCapReturnOneYearScore);
                final int _tmp_36;
                _tmp_36 = _cursor.getInt(_cursorIndexOfStatMarketCapReturnOneYearTotal);
                _tmpStatMarketCapReturnOneYear = new ComparisonStatistic(_tmp_34,_tmp_35,_tmp_36);
              }
              // Members that came back null are still passed to their setters, so the
              // StatisticsStocks holds null for each missing comparison rather than a zeroed one.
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
            // Money is null only when both currency code and value are NULL. If just one is NULL,
            // a Money is still built with a null part. For example, a code with a NULL value gives
            // new Money(code, null).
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
            // Change is null only when all three horizons are NULL. Otherwise each missing horizon
            // stays null inside the Change, so callers must null-check every horizon, not just the
            // Change itself.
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
            // Arguments are positional and do not follow column order. Many of them share a type
            // (Double, Timestamp, String), so swapping two of them still compiles and silently
            // puts a value in the wrong field. Keep this order matched to the Stocks constructor.
            final Stocks _item = new Stocks(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDivYield,_tmpInsiderInfoUpdateTimestamp,_tmpShareholdingUpdateTimestamp,_tmpCorporateInfoUpdateTimestamp);
            // Statistics are not a constructor parameter, so they are set afterwards. This may
            // overwrite whatever default the constructor left, including with null.
            _item.setStockStats(_tmpStockStats);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, even when mapping throws, while the statement stays
          // open for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This is the only place that returns the pooled statement. It runs when the callable is
        // garbage-collected, so the statement lives as long as the LiveData that holds it.
        _statement.release();
      }
    });
  }

}
