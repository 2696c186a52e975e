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
 * Maps rows of stocks_v3 into Stocks objects. The nested values (stats, last traded price and
 * change) are rebuilt from flat columns, and each is left null when all of its columns are NULL.
 */
@SuppressWarnings("unchecked")
public final class StocksDao_Impl extends StocksDao {
  private final RoomDatabase __db;
  
  @Override
  public List<Stocks> list(final CurrencyEnum defaultCurrency) {
    final String _sql = "SELECT * FROM stocks_v3 WHERE default_currency = ?";
    // The argument count of 1 must match the single '?' in the SQL. Adding a placeholder means
    // raising this count and binding the extra index.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the WHERE clause "default_currency = NULL", which SQL never evaluates as
    // true. A null currency therefore returns an empty list, not the rows whose currency is NULL.
    if (defaultCurrency == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The string bound here must equal the stored default_currency text exactly, or no rows
      // match. It must stay consistent with what CurrencyConverter.toCurrency reads back below.
      _statement.bindString(_argIndex, __CurrencyEnum_enumToString(defaultCurrency));
    }
    // Room requires that this blocking query does not run inside a suspending transaction on this
    // thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indices are resolved once, before the loop. getColumnIndexOrThrow throws if a
      // column is missing, so renaming a column breaks this query even when it would return no
      // rows.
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
      final int _cursorIndexOfLastTradedPriceTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_update_timestamp");
      // The percentage change lives in "change_percentage", separate from the change_one_year,
      // change_three_years and change_five_years columns used for Change below.
      final int _cursorIndexOfLastTradedPricePercentageChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change_percentage");
      final int _cursorIndexOfIsHeld = CursorUtil.getColumnIndexOrThrow(_cursor, "is_held");
      final int _cursorIndexOfIsWatchListed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_watch_listed");
      // The row's own update time comes from "last_update_timestamp" and is passed to Stocks as
      // the plain timestamp argument.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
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
      // These market-cap dividend-yield indices read the stat_market_cap_div_yield_* columns, even
      // though the variable names leave out "Cap".
      final int _cursorIndexOfStatMarketDivYieldRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_div_yield_rank");
      final int _cursorIndexOfStatMarketDivYieldScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_div_yield_score");
      final int _cursorIndexOfStatMarketDivYieldTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_div_yield_total");
      final int _cursorIndexOfStatSectorOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_return_one_year_rank");
      final int _cursorIndexOfStatSectorOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_return_one_year_score");
      final int _cursorIndexOfStatSectorOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_sector_return_one_year_total");
      final int _cursorIndexOfStatMarketOneYearRank = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_return_one_year_rank");
      final int _cursorIndexOfStatMarketOneYearScore = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_return_one_year_score");
      final int _cursorIndexOfStatMarketOneYearTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "stat_market_cap_return_one_year_total");
      // The last traded price is stored flat as last_traded_price_currency_code and
      // last_traded_price_value, and rebuilt into Money further down.
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_currency_code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "last_traded_price_value");
      final int _cursorIndexOfOneYear = CursorUtil.getColumnIndexOrThrow(_cursor, "change_one_year");
      final int _cursorIndexOfThreeYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_three_years");
      final int _cursorIndexOfFiveYears = CursorUtil.getColumnIndexOrThrow(_cursor, "change_five_years");
      // The list is presized to the row count. An empty result returns an empty list, never null.
      final List<Stocks> _result = new ArrayList<Stocks>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        // The converter receives null when the column is NULL. Its result decides what a missing
        // sector becomes.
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
        final Timestamp _tmpInsiderInfoUpdatedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfInsiderInfoUpdateTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfInsiderInfoUpdateTimestamp);
        }
        // All four timestamp columns are stored as text and parsed by TimestampConverter. A NULL
        // column passes null to it.
        _tmpInsiderInfoUpdatedAt = TimestampConverter.toTimestamp(_tmp_1);
        final Timestamp _tmpShareholdingUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfShareholdingUpdateTimestamp)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfShareholdingUpdateTimestamp);
        }
        _tmpShareholdingUpdatedAt = TimestampConverter.toTimestamp(_tmp_2);
        final Timestamp _tmpCorporateInfoUpdatedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfCorporateInfoUpdateTimestamp)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfCorporateInfoUpdateTimestamp);
        }
        _tmpCorporateInfoUpdatedAt = TimestampConverter.toTimestamp(_tmp_3);
        final String _tmpIsinCode;
        if (_cursor.isNull(_cursorIndexOfIsin)) {
          _tmpIsinCode = null;
        } else {
          _tmpIsinCode = _cursor.getString(_cursorIndexOfIsin);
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
        // is_active is read as an int with no NULL check. Any nonzero value counts as true, so 1
        // and 2 both give true and 0 gives false.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_5 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // external_codes and listed_countries each hold a whole list in one text column, which the
        // converters split back into lists.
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
        final Timestamp _tmpLastTradedPriceTimestamp;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceTimestamp)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfLastTradedPriceTimestamp);
        }
        _tmpLastTradedPriceTimestamp = TimestampConverter.toTimestamp(_tmp_9);
        final Double _tmpLastTradedPricePercentageChange;
        if (_cursor.isNull(_cursorIndexOfLastTradedPricePercentageChange)) {
          _tmpLastTradedPricePercentageChange = null;
        } else {
          _tmpLastTradedPricePercentageChange = _cursor.getDouble(_cursorIndexOfLastTradedPricePercentageChange);
        }
        final boolean _tmpIsHeld;
        final int _tmp_10;
        // is_held and is_watch_listed follow the same rule as is_active: nonzero means true.
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_10 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsWatchListed);
        _tmpIsWatchListed = _tmp_11 != 0;
        final Timestamp _tmpTimestamp;
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _tmpTimestamp = TimestampConverter.toTimestamp(_tmp_12);
        final StatisticsStocks _tmpStockStats;
        // StatisticsStocks is created only if at least one of the 24 stat columns is non-NULL.
        // Otherwise the stock gets null stats rather than an empty stats object. A new stat column
        // must be added to this check as well as to the block below.
        if (!_cursor.isNull(_cursorIndexOfStatSectorPeRank) || !_cursor.isNull(_cursorIndexOfStatSectorPeScore) || !_cursor.isNull(_cursorIndexOfStatSectorPeTotal) || !_cursor.isNull(_cursorIndexOfStatMarketCapPeRank) || !_cursor.isNull(_cursorIndexOfStatMarketCapPeScore) || !_cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) || !_cursor.isNull(_cursorIndexOfStatSectorPbRank) || !_cursor.isNull(_cursorIndexOfStatSectorPbScore) || !_cursor.isNull(_cursorIndexOfStatSectorPbTotal) || !_cursor.isNull(_cursorIndexOfStatMarketCapPbRank) || !_cursor.isNull(_cursorIndexOfStatMarketCapPbScore) || !_cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) || !_cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) || !_cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) || !_cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) || !_cursor.isNull(_cursorIndexOfStatMarketDivYieldRank) || !_cursor.isNull(_cursorIndexOfStatMarketDivYieldScore) || !_cursor.isNull(_cursorIndexOfStatMarketDivYieldTotal) || !_cursor.isNull(_cursorIndexOfStatSectorOneYearRank) || !_cursor.isNull(_cursorIndexOfStatSectorOneYearScore) || !_cursor.isNull(_cursorIndexOfStatSectorOneYearTotal) || !_cursor.isNull(_cursorIndexOfStatMarketOneYearRank) || !_cursor.isNull(_cursorIndexOfStatMarketOneYearScore) || !_cursor.isNull(_cursorIndexOfStatMarketOneYearTotal)) {
          _tmpStockStats = new StatisticsStocks();
          final ComparisonStatistic _tmpStatSectorPe;
          // A ComparisonStatistic is null only when its rank, score and total are all NULL. If any
          // one of them is set, all three are read with getInt/getDouble, so a NULL sibling is
          // read as a primitive and never as null.
          if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal)) {
            _tmpStatSectorPe = null;
          } else {
            _tmpStatSectorPe = new ComparisonStatistic(_cursor.getInt(_cursorIndexOfStatSectorPeRank),_cursor.getDouble(_cursorIndexOfStatSectorPeScore),_cursor.getInt(_cursorIndexOfStatSectorPeTotal));
          }
          // The setter runs even when the value is null, so every stat slot is assigned on each
          // row.
          _tmpStockStats.setStatSectorPe(_tmpStatSectorPe);
          final ComparisonStatistic _tmpStatMarketCapPe;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal)) {
            _tmpStatMarketCapPe = null;
          } else {
            _tmpStatMarketCapPe = new ComparisonStatistic(_cursor.getInt(_cursorIndexOfStatMarketCapPeRank),_cursor.getDouble(_cursorIndexOfStatMarketCapPeScore),_cursor.getInt(_cursorIndexOfStatMarketCapPeTotal));
          }
          _tmpStockStats.setStatMarketCapPe(_tmpStatMarketCapPe);
          final ComparisonStatistic _tmpStatSectorPb;
          if (_cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal)) {
            _tmpStatSectorPb = null;
          } else {
            _tmpStatSectorPb = new ComparisonStatistic(_cursor.getInt(_cursorIndexOfStatSectorPbRank),_cursor.getDouble(_cursorIndexOfStatSectorPbScore),_cursor.getInt(_cursorIndexOfStatSectorPbTotal));
          }
          _tmpStockStats.setStatSectorPb(_tmpStatSectorPb);
          final ComparisonStatistic _tmpStatMarketCapPb;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal)) {
            _tmpStatMarketCapPb = null;
          } else {
            _tmpStatMarketCapPb = new ComparisonStatistic(_cursor.getInt(_cursorIndexOfStatMarketCapPbRank),_cursor.getDouble(_cursorIndexOfStatMarketCapPbScore),_cursor.getInt(_cursorIndexOfStatMarketCapPbTotal));
          }
          _tmpStockStats.setStatMarketCapPb(_tmpStatMarketCapPb);
          final ComparisonStatistic _tmpStatSectorDivYield;
          if (_cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal)) {
            _tmpStatSectorDivYield = null;
          } else {
            _tmpStatSectorDivYield = new ComparisonStatistic(_cursor.getInt(_cursorIndexOfStatSectorDivYieldRank),_cursor.getDouble(_cursorIndexOfStatSectorDivYieldScore),_cursor.getInt(_cursorIndexOfStatSectorDivYieldTotal));
          }
          _tmpStockStats.setStatSectorDivYield(_tmpStatSectorDivYield);
          final ComparisonStatistic _tmpStatMarketCapDivYield;
          if (_cursor.isNull(_cursorIndexOfStatMarketDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketDivYieldTotal)) {
            _tmpStatMarketCapDivYield = null;
          } else {
            _tmpStatMarketCapDivYield = new ComparisonStatistic(_cursor.getInt(_cursorIndexOfStatMarketDivYieldRank),_cursor.getDouble(_cursorIndexOfStatMarketDivYieldScore),_cursor.getInt(_cursorIndexOfStatMarketDivYieldTotal));
          }
          _tmpStockStats.setStatMarketCapDivYield(_tmpStatMarketCapDivYield);
          final ComparisonStatistic _tmpStatSectorReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatSectorOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorOneYearTotal)) {
            _tmpStatSectorReturnOneYear = null;
          } else {
            _tmpStatSectorReturnOneYear = new ComparisonStatistic(_cursor.getInt(_cursorIndexOfStatSectorOneYearRank),_cursor.getDouble(_cursorIndexOfStatSectorOneYearScore),_cursor.getInt(_cursorIndexOfStatSectorOneYearTotal));
          }
          _tmpStockStats.setStatSectorReturnOneYear(_tmpStatSectorReturnOneYear);
          final ComparisonStatistic _tmpStatMarketCapReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatMarketOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketOneYearTotal)) {
            _tmpStatMarketCapReturnOneYear = null;
          } else {
            _tmpStatMarketCapReturnOneYear = new ComparisonStatistic(_cursor.getInt(_cursorIndexOfStatMarketOneYearRank),_cursor.getDouble(_cursorIndexOfStatMarketOneYearScore),_cursor.getInt(_cursorIndexOfStatMarketOneYearTotal));
          }
          _tmpStockStats.setStatMarketCapReturnOneYear(_tmpStatMarketCapReturnOneYear);
        } else  {
          _tmpStockStats = null;
        }
        final Money _tmpLastTradedPrice;
        // Money is built when at least one of currency code and value is non-NULL. Each part can
        // still be null on its own, for example a value with no currency code.
        if ((_cursor.isNull(_cursorIndexOfCurrencyCode) && _cursor.isNull(_cursorIndexOfValue))) {
          _tmpLastTradedPrice = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
          }
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue);
          }
          _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpChange;
        // Change follows the same rule: it is null only when all three periods are NULL, and any
        // single period can be null inside it.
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
        // Arguments are positional and in a different order from the columns: isin, asset type,
        // name and the flags come first, and ticker and the ratios come later. Several neighbours
        // share a type (String name/ticker, Double pe/pb/ps), so swapping them still compiles but
        // stores the values in the wrong fields.
        _item = new Stocks(_tmpIsinCode,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceTimestamp,_tmpLastTradedPricePercentageChange,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDivYield,_tmpInsiderInfoUpdatedAt,_tmpShareholdingUpdatedAt,_tmpCorporateInfoUpdatedAt);
        // Stats are not a constructor parameter, so they are attached after construction.
        _item.setStockStats(_tmpStockStats);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs on both success and exception. The cursor is closed and the pooled
      // statement is released, so neither may be used after this method returns.
      _cursor.close();
      _statement.release();
    }
  }
}
