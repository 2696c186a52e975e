package com.telvodor.geld.db.dao.stocks;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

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

public final class StocksDao_Impl extends StocksDao {
  private final RoomDatabase __db;

  /**
   * Loads the stocks with the given ISINs and maps each result row into a Stocks entity.
   */
  @Override
  public List<Stocks> list(final List<String> isins) {
    // One "?" is added per ISIN. For example, three ISINs give "... WHERE isin IN (?,?,?)" with
    // three bind arguments. An empty list gives "IN ()", which SQLite accepts and which matches no
    // rows, so the result is empty. A very long list can exceed SQLite's host-parameter limit and
    // fail when the statement is prepared.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM stocks_v3 WHERE isin IN (");
    final int _inputSize = isins.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders appended above, or binding will not
    // line up with the SQL.
    final int _argCount = 0 + _inputSize;
    // The statement comes from Room's pool and must be released. The finally block below does this
    // on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Bind indices start at 1, not 0.
    int _argIndex = 1;
    for (String _item : isins) {
      // A null ISIN is bound as SQL NULL. "isin IN (NULL)" is never true, so a null entry matches
      // nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // This fails fast when called inside a suspending transaction, because this blocking read
    // would not run on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Because the query is "SELECT *", column positions are looked up by name once, before the
      // loop. If a column is missing from stocks_v3, this throws before any row is mapped.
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
      // The list is presized to the row count, so it never grows while rows are added.
      final List<Stocks> _result = new ArrayList<Stocks>(_cursor.getCount());
      // Rows come back in whatever order SQLite returns them, because there is no ORDER BY. The
      // result is not aligned with the order of the input list. An ISIN passed twice still yields
      // its row only once, and ISINs with no row are simply absent.
      while (_cursor.moveToNext()) {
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
        // The converter is called even when the column is null. What it returns for null decides
        // the sector on the entity.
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
        // Timestamps are stored as text and parsed by the converter. A null column reaches the
        // converter as null.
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
        // Asset type is stored as text and turned into an enum by the converter. A null column is
        // passed through to it as null.
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_4);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_5;
        // is_active is read without a null check and stored as an integer. Any non-zero value
        // means true.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_5 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // External codes live in a single text column that the converter expands into a list.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        // Listed countries are likewise one text column that the converter expands into a list.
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
        // is_held follows the same integer-as-boolean rule as is_active: non-zero means true.
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_10 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_11;
        // is_watch_listed follows the same rule: non-zero means true.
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
        // The stats object is null only when all twenty-four stat columns are null. If even one
        // column has a value, a StatisticsStocks is built, and each of its eight statistics is
        // then decided on its own.
        if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) && _cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
          _tmpStockStats = null;
        } else {
          final ComparisonStatistic _tmpStatSectorPe;
          // A statistic is null only when its rank, score and total columns are all null. If any
          // one of them is set, all three are read with getInt or getDouble, which return
          // primitives. A null among them then lands in the object as a plain number and can no
          // longer be told apart from a stored value.
          if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal)) {
            _tmpStatSectorPe = null;
          } else {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfStatSectorPeRank);
            final double _tmpAverage;
            // The score column feeds the constructor's average argument. The order passed is rank,
            // average, total.
            _tmpAverage = _cursor.getDouble(_cursorIndexOfStatSectorPeScore);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfStatSectorPeTotal);
            _tmpStatSectorPe = new ComparisonStatistic(_tmpRank,_tmpAverage,_tmpTotal);
          }
          final ComparisonStatistic _tmpStatMarketCapPe;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal)) {
            _tmpStatMarketCapPe = null;
          } else {
            final int _tmpRank_1;
            _tmpRank_1 = _cursor.getInt(_cursorIndexOfStatMarketCapPeRank);
            final double _tmpAverage_1;
            _tmpAverage_1 = _cursor.getDouble(_cursorIndexOfStatMarketCapPeScore);
            final int _tmpTotal_1;
            _tmpTotal_1 = _cursor.getInt(_cursorIndexOfStatMarketCapPeTotal);
            _tmpStatMarketCapPe = new ComparisonStatistic(_tmpRank_1,_tmpAverage_1,_tmpTotal_1);
          }
          final ComparisonStatistic _tmpStatSectorPb;
          if (_cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal)) {
            _tmpStatSectorPb = null;
          } else {
            final int _tmpRank_2;
            _tmpRank_2 = _cursor.getInt(_cursorIndexOfStatSectorPbRank);
            final double _tmpAverage_2;
            _tmpAverage_2 = _cursor.getDouble(_cursorIndexOfStatSectorPbScore);
            final int _tmpTotal_2;
            _tmpTotal_2 = _cursor.getInt(_cursorIndexOfStatSectorPbTotal);
            _tmpStatSectorPb = new ComparisonStatistic(_tmpRank_2,_tmpAverage_2,_tmpTotal_2);
          }
          final ComparisonStatistic _tmpStatMarketCapPb;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal)) {
            _tmpStatMarketCapPb = null;
          } else {
            final int _tmpRank_3;
            _tmpRank_3 = _cursor.getInt(_cursorIndexOfStatMarketCapPbRank);
            final double _tmpAverage_3;
            _tmpAverage_3 = _cursor.getDouble(_cursorIndexOfStatMarketCapPbScore);
            final int _tmpTotal_3;
            _tmpTotal_3 = _cursor.getInt(_cursorIndexOfStatMarketCapPbTotal);
            _tmpStatMarketCapPb = new ComparisonStatistic(_tmpRank_3,_tmpAverage_3,_tmpTotal_3);
          }
          final ComparisonStatistic _tmpStatSectorDivYield;
          if (_cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal)) {
            _tmpStatSectorDivYield = null;
          } else {
            final int _tmpRank_4;
            _tmpRank_4 = _cursor.getInt(_cursorIndexOfStatSectorDivYieldRank);
            final double _tmpAverage_4;
            _tmpAverage_4 = _cursor.getDouble(_cursorIndexOfStatSectorDivYieldScore);
            final int _tmpTotal_4;
            _tmpTotal_4 = _cursor.getInt(_cursorIndexOfStatSectorDivYieldTotal);
            _tmpStatSectorDivYield = new ComparisonStatistic(_tmpRank_4,_tmpAverage_4,_tmpTotal_4);
          }
          final ComparisonStatistic _tmpStatMarketCapDivYield;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal)) {
            _tmpStatMarketCapDivYield = null;
          } else {
            final int _tmpRank_5;
            _tmpRank_5 = _cursor.getInt(_cursorIndexOfStatMarketCapDivYieldRank);
            final double _tmpAverage_5;
            _tmpAverage_5 = _cursor.getDouble(_cursorIndexOfStatMarketCapDivYieldScore);
            final int _tmpTotal_5;
            _tmpTotal_5 = _cursor.getInt(_cursorIndexOfStatMarketCapDivYieldTotal);
            _tmpStatMarketCapDivYield = new ComparisonStatistic(_tmpRank_5,_tmpAverage_5,_tmpTotal_5);
          }
          final ComparisonStatistic _tmpStatSectorReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal)) {
            _tmpStatSectorReturnOneYear = null;
          } else {
            final int _tmpRank_6;
            _tmpRank_6 = _cursor.getInt(_cursorIndexOfStatSectorReturnOneYearRank);
            final double _tmpAverage_6;
            _tmpAverage_6 = _cursor.getDouble(_cursorIndexOfStatSectorReturnOneYearScore);
            final int _tmpTotal_6;
            _tmpTotal_6 = _cursor.getInt(_cursorIndexOfStatSectorReturnOneYearTotal);
            _tmpStatSectorReturnOneYear = new ComparisonStatistic(_tmpRank_6,_tmpAverage_6,_tmpTotal_6);
          }
          final ComparisonStatistic _tmpStatMarketCapReturnOneYear;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
            _tmpStatMarketCapReturnOneYear = null;
          } else {
            final int _tmpRank_7;
            _tmpRank_7 = _cursor.getInt(_cursorIndexOfStatMarketCapReturnOneYearRank);
            final double _tmpAverage_7;
            _tmpAverage_7 = _cursor.getDouble(_cursorIndexOfStatMarketCapReturnOneYearScore);
            final int _tmpTotal_7;
            _tmpTotal_7 = _cursor.getInt(_cursorIndexOfStatMarketCapReturnOneYearTotal);
            _tmpStatMarketCapReturnOneYear = new ComparisonStatistic(_tmpRank_7,_tmpAverage_7,_tmpTotal_7);
          }
          // Each of the eight statistics may be null here, independently of the others.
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
        // Money is null only when both the currency code and the value are null. If only one is
        // set, Money is still built and the other part is null. Callers can get a Money whose
        // currency code or value is null.
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmpLastTradedPrice = null;
        } else {
          final String _tmpCurrencyCode;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)) {
            _tmpCurrencyCode = null;
          } else {
            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfLastTradedPriceCurrencyCode);
          }
          // The price value stays a boxed Double, so a missing value is null rather than 0.
          final Double _tmpValue;
          if (_cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getDouble(_cursorIndexOfLastTradedPriceValue);
          }
          _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpValue);
        }
        final Change _tmpHistoricalChange;
        // Change is null only when all three horizons are null. Otherwise each horizon that is
        // missing stays null inside the Change.
        if (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears)) {
          _tmpHistoricalChange = null;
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
          _tmpHistoricalChange = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
        }
        final Stocks _item_1;
        // Arguments are matched by position, not by name. Any reordering of the Stocks constructor
        // must be mirrored here, or values shift silently into the wrong fields. This is most
        // likely among the neighbouring Double and Timestamp arguments, because the types still
        // line up.
        _item_1 = new Stocks(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpHistoricalChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDivYield,_tmpInsiderInfoUpdateTimestamp,_tmpShareholdingUpdateTimestamp,_tmpCorporateInfoUpdateTimestamp);
        // Statistics are not a constructor argument, so they are attached afterwards. This call
        // may pass null.
        _item_1.setStockStats(_tmpStockStats);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool even when mapping throws.
      // Skipping the release would keep the pooled statement out of reuse.
      _cursor.close();
      _statement.release();
    }
  }

}
