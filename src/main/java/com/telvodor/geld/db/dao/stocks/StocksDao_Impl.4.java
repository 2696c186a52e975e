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
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed implementation of StocksDao that reads rows of stocks_v3 and maps every column,
 * including the flattened statistics, price and change groups, back into a Stocks object.
 */
public final class StocksDao_Impl extends StocksDao {
    /**
     * Database that every query runs against; its invalidation tracker drives the LiveData below.
     */
    private final RoomDatabase __db;

    /**
     * Emits the stock with the given isin, or null when no row matches, and emits again after
     * every change to stocks_v3.
     */
    @Override
    public LiveData<Stocks> getLive(final String isin) {
        final String _sql = "SELECT * FROM stocks_v3 WHERE isin = ?";
        // The argument count of 1 must match the single placeholder in the SQL, or binding index 1
        // fails.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null isin is bound as SQL NULL, and "isin = NULL" never matches, so the LiveData then
        // always emits null.
        if (isin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, isin);
        }
        // Observing the whole stocks_v3 table means any write to it re-runs this query, even one
        // that touches a different isin. The false argument runs the query outside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"stocks_v3"}, false, new Callable<Stocks>() {
            @Override
            public Stocks call() throws Exception {
                // The cursor is read directly, without being copied, and with no cancellation
                // signal, so the query cannot be cancelled once it has started.
                final Cursor _cursor = DBUtil.query(StocksDao_Impl.this.__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the column order that SELECT * returns
                    // does not matter. If any column named here is missing from the table, the
                    // lookup throws before any row is read.
                    final int _cursorIndexOfTicker = CursorUtil.getColumnIndexOrThrow(_cursor, "ticker");
                    final int _cursorIndexOfSector = CursorUtil.getColumnIndexOrThrow(_cursor, "sector");
                    final int _cursorIndexOfFaceValue = CursorUtil.getColumnIndexOrThrow(_cursor, "face_value");
                    final int _cursorIndexOfMarketCap = CursorUtil.getColumnIndexOrThrow(_cursor, "market_cap");
                    final int _cursorIndexOfPe = CursorUtil.getColumnIndexOrThrow(_cursor, "pe");
                    final int _cursorIndexOfPb = CursorUtil.getColumnIndexOrThrow(_cursor, "pb");
                    final int _cursorIndexOfPs = CursorUtil.getColumnIndexOrThrow(_cursor, "ps");
                    final int _cursorIndexOfDividendYield = CursorUtil.getColumnIndexOrThrow(_cursor, "div_yield");
                    final int _cursorIndexOfInsiderDataLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "insider_info_update_timestamp");
                    final int _cursorIndexOfShareHoldingLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "shareholding_update_timestamp");
                    final int _cursorIndexOfCorporateInfoLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "corporate_info_update_timestamp");
                    final int _cursorIndexOfIsin = CursorUtil.getColumnIndexOrThrow(_cursor, "isin");
                    final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
                    final int _cursorIndexOfExternalCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "external_codes");
                    final int _cursorIndexOfListedCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "listed_countries");
                    final int _cursorIndexOfDefaultCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "default_currency");
                    final int _cursorIndexOfLastTradedPriceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
                    final int _cursorIndexOfChangePercentToday = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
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
                    // Only the first matching row is mapped; if no row matches, the result is
                    // null.
                    if(_cursor.moveToFirst()) {
                        final String _tmpTicker;
                        if (_cursor.isNull(_cursorIndexOfTicker)) {
                            _tmpTicker = null;
                        } else {
                            _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfSector)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfSector);
                        }
                        // The converter is also called when the sector column is null, so it must
                        // accept a null string.
                        final Sectors _tmpSector = SectorConverter.toSector(_tmp);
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
                        final Double _tmpDividendYield;
                        if (_cursor.isNull(_cursorIndexOfDividendYield)) {
                            _tmpDividendYield = null;
                        } else {
                            _tmpDividendYield = _cursor.getDouble(_cursorIndexOfDividendYield);
                        }
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfInsiderDataLastUpdate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfInsiderDataLastUpdate);
                        }
                        // Timestamps are stored as text and parsed by the converter, which also
                        // receives null when the column is empty.
                        final Timestamp _tmpInsiderDataLastUpdate = TimestampConverter.toTimestamp(_tmp_1);
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfShareHoldingLastUpdate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfShareHoldingLastUpdate);
                        }
                        final Timestamp _tmpShareHoldingLastUpdate = TimestampConverter.toTimestamp(_tmp_2);
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfCorporateInfoLastUpdate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfCorporateInfoLastUpdate);
                        }
                        final Timestamp _tmpCorporateInfoLastUpdate = TimestampConverter.toTimestamp(_tmp_3);
                        final String _tmpIsin;
                        if (_cursor.isNull(_cursorIndexOfIsin)) {
                            _tmpIsin = null;
                        } else {
                            _tmpIsin = _cursor.getString(_cursorIndexOfIsin);
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfAssetType)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfAssetType);
                        }
                        final AssetType _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_4);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final boolean _tmpIsActive;
                        final int _tmp_5;
                        // is_active is read without a null check, and any non-zero value counts as
                        // true, so a stored 2 also maps to true.
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
                        _tmpIsActive = _tmp_5 != 0;
                        final List<AssetExternalCode> _tmpExternalCodes;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
                        }
                        // The converter turns the stored text into a list and is also given null
                        // when the column is empty.
                        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
                        final List<CountriesEnum> _tmpListedCountries;
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
                        }
                        // Listed countries come from a single text column, and a null column is
                        // passed on to the converter as null.
                        _tmpListedCountries = CountriesConverter.toCountries(_tmp_7);
                        final CurrencyEnum _tmpDefaultCurrency;
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfDefaultCurrency);
                        }
                        // The default currency is also passed to its converter as null when the
                        // column is empty.
                        _tmpDefaultCurrency = CurrencyConverter.toCurrency(_tmp_8);
                        final Timestamp _tmpLastTradedPriceTimestamp;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLastTradedPriceTimestamp)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfLastTradedPriceTimestamp);
                        }
                        _tmpLastTradedPriceTimestamp = TimestampConverter.toTimestamp(_tmp_9);
                        final Double _tmpChangePercentToday;
                        if (_cursor.isNull(_cursorIndexOfChangePercentToday)) {
                            _tmpChangePercentToday = null;
                        } else {
                            _tmpChangePercentToday = _cursor.getDouble(_cursorIndexOfChangePercentToday);
                        }
                        final boolean _tmpIsHeld;
                        final int _tmp_10;
                        // is_held follows the same non-zero rule as is_active, so a NULL read as 0
                        // becomes false.
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
                        _tmpIsHeld = _tmp_10 != 0;
                        final boolean _tmpIsWatchListed;
                        final int _tmp_11;
                        // is_watch_listed also maps any non-zero value to true.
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
                        // The statistics object is null only when all 24 stat columns are null; if
                        // even one is set, a StatisticsStocks is built and any of its eight
                        // ComparisonStatistic members whose own three columns are all null stays
                        // null.
                        if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) && _cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
                            _tmpStockStats = null;
                        } else {
                            final ComparisonStatistic _tmpStatSectorPe;
                            // A ComparisonStatistic is built as soon as any one of rank, score or
                            // total is non-null, so a partly filled triple still yields an object
                            // and its null columns are read through getInt/getDouble instead of
                            // being kept as null.
                            if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal)) {
                                _tmpStatSectorPe = null;
                            } else {
                                final int _tmpRank;
                                _tmpRank = _cursor.getInt(_cursorIndexOfStatSectorPeRank);
                                final double _tmpScore;
                                _tmpScore = _cursor.getDouble(_cursorIndexOfStatSectorPeScore);
                                final int _tmpTotal;
                                _tmpTotal = _cursor.getInt(_cursorIndexOfStatSectorPeTotal);
                                _tmpStatSectorPe = new ComparisonStatistic(_tmpRank, _tmpScore, _tmpTotal);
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
                                _tmpStatMarketCapPe = new ComparisonStatistic(_tmpRank_1, _tmpScore_1, _tmpTotal_1);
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
                                _tmpStatSectorPb = new ComparisonStatistic(_tmpRank_2, _tmpScore_2, _tmpTotal_2);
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
                                _tmpStatMarketCapPb = new ComparisonStatistic(_tmpRank_3, _tmpScore_3, _tmpTotal_3);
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
                                _tmpStatSectorDivYield = new ComparisonStatistic(_tmpRank_4, _tmpScore_4, _tmpTotal_4);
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
                                _tmpStatMarketCapDivYield = new ComparisonStatistic(_tmpRank_5, _tmpScore_5, _tmpTotal_5);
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
                                _tmpStatSectorReturnOneYear = new ComparisonStatistic(_tmpRank_6, _tmpScore_6, _tmpTotal_6);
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
                                _tmpStatMarketCapReturnOneYear = new ComparisonStatistic(_tmpRank_7, _tmpScore_7, _tmpTotal_7);
                            }
                            // The statistics are assigned through setters after construction
                            // rather than passed to a constructor.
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
                        // Money is null only when both the currency code and the value are null;
                        // with just one of them set, a Money is still built holding null for the
                        // other.
                        if ((_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue))) {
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
                            // The currency code is kept as a plain string here and is not run
                            // through CurrencyConverter, unlike default_currency.
                            _tmpLastTradedPrice = new Money(_tmpCurrencyCode, _tmpAmount);
                        }
                        final Change _tmpChange;
                        // Change is null only when the one, three and five year columns are all
                        // null; otherwise a Change is built and each missing period is passed in
                        // as null.
                        if ((_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears))) {
                            _tmpChange = null;
                        } else {
                            final Double _tmpChangeOneYear;
                            if (_cursor.isNull(_cursorIndexOfChangeOneYear)) {
                                _tmpChangeOneYear = null;
                            } else {
                                _tmpChangeOneYear = _cursor.getDouble(_cursorIndexOfChangeOneYear);
                            }
                            final Double _tmpChangeThreeYears;
                            if (_cursor.isNull(_cursorIndexOfChangeThreeYears)) {
                                _tmpChangeThreeYears = null;
                            } else {
                                _tmpChangeThreeYears = _cursor.getDouble(_cursorIndexOfChangeThreeYears);
                            }
                            final Double _tmpChangeFiveYears;
                            if (_cursor.isNull(_cursorIndexOfChangeFiveYears)) {
                                _tmpChangeFiveYears = null;
                            } else {
                                _tmpChangeFiveYears = _cursor.getDouble(_cursorIndexOfChangeFiveYears);
                            }
                            _tmpChange = new Change(_tmpChangeOneYear,_tmpChangeThreeYears,_tmpChangeFiveYears);
                        }
                        // The argument order must match the Stocks constructor exactly. Several
                        // adjacent parameters share a type, such as the Double ratios and the
                        // Timestamps, so putting two of them in the wrong order would still
                        // compile.
                        _result = new Stocks(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceTimestamp,_tmpChangePercentToday,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDividendYield,_tmpInsiderDataLastUpdate,_tmpShareHoldingLastUpdate,_tmpCorporateInfoLastUpdate);
                        // The statistics are not a constructor parameter, so they are attached to
                        // the result after it is built.
                        _result.setStockStats(_tmpStockStats);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when a column lookup or a
                    // converter throws, while the statement itself stays open for the next re-run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The same statement is reused on every re-run of the callable after a table
                // change, so it cannot be released after a single query; releasing it only when
                // the callable is collected keeps it valid for as long as the LiveData can
                // re-query.
                _statement.release();
            }
        });
    }

}
