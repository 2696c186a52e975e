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
import java.util.List;

/**
 * Maps rows of the stocks_v3 table onto Stocks entities through RoomDatabase cursors, turning
 * nullable columns into boxed values and grouped columns into nested objects.
 */
public final class StocksDao_Impl extends StocksDao {
  /**
   * Database this DAO queries; each read runs through DBUtil.query on it.
   */
  private final RoomDatabase __db;

  /**
   * Reads a single stock row by ISIN and maps its columns, converters and
   * statistics onto a Stocks entity; returns null when no row matches.
   */
  @Override
  public Stocks get(final String isin) {
    // SELECT * returns every column of stocks_v3. All reads below look columns up by name, so the
    // column order in the table does not matter here.
    final String _sql = "SELECT * FROM stocks_v3 WHERE isin = ?";
    // The statement comes from a shared pool with one bind slot. It must be released once, in the
    // finally block, after the cursor is done with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null isin is bound as SQL NULL. Because "isin = NULL" is never true in SQL, this lookup
    // then finds no row and the method returns null.
    if (isin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isin);
    }
    // Checks that this blocking read is not running inside a suspending transaction, where it
    // would not see that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly, not copied into memory, and no cancellation signal is passed,
    // so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every index is looked up once, before the row is read. A column missing from stocks_v3
      // throws IllegalArgumentException at this point, so a schema change surfaces here instead of
      // as a misread value.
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
      // Only the first row is mapped. If more than one row shared an isin, the rest would be
      // ignored. An empty result gives null.
      if (_cursor.moveToFirst()) {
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
        // The converter receives null for a NULL sector column, so whatever it returns for null
        // ends up in the entity.
        _tmpSector = SectorConverter.toSector(_tmp);
        final Double _tmpFaceValue;
        if (_cursor.isNull(_cursorIndexOfFaceValue)) {
          _tmpFaceValue = null;
        } else {
          // Numeric columns become boxed Doubles so that SQL NULL stays null, where a primitive
          // would force 0.0.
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
        // Timestamps are stored as text, and the text is handed to TimestampConverter unchanged,
        // including null.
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
        // The asset type text goes through AssetTypeConverter. A NULL column is passed on as null.
        _tmpAssetType = AssetTypeConverter.toAssetType(_tmp_4);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsActive;
        final int _tmp_5;
        // is_active has no null check. A NULL column is read through getInt, and any non-zero
        // integer means true.
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_5 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
        // External codes are stored as one text column, and ExternalCodesConverter turns it into
        // the list. A NULL column reaches the converter as null.
        _tmpExternalCodes = ExternalCodesConverter.toExternalCodes(_tmp_6);
        final List<CountriesEnum> _tmpListedCountries;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfListedCountries)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfListedCountries);
        }
        // Listed countries are also packed into a single text column, and CountriesConverter turns
        // that text into the list.
        _tmpListedCountries = CountriesConverter.toCountries(_tmp_7);
        final CurrencyEnum _tmpDefaultCurrency;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfDefaultCurrency)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfDefaultCurrency);
        }
        // The default currency is stored as text and mapped to CurrencyEnum by CurrencyConverter.
        // A NULL column reaches it as null.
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
        // Same rule as is_active: no null check, and non-zero means held.
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsHeld);
        _tmpIsHeld = _tmp_10 != 0;
        final boolean _tmpIsWatchListed;
        final int _tmp_11;
        // Same rule again: no null check, and non-zero means watch-listed.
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
        final boolean _tmp_13;
        // The whole statistics object is null only when all 24 stat columns are null. If even one
        // column holds a value, a StatisticsStocks is built, and each pair below decides on its
        // own whether it is null.
        if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) && _cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
          _tmp_13 = true;
        } else {
          _tmp_13 = false;
        }
        if (_tmp_13) {
          _tmpStockStats = null;
        } else {
          final ComparisonStatistic _tmpStatSectorPe;
          final boolean _tmp_14;
          // A ComparisonStatistic is null only when rank, score and total are all null. If only
          // some are null, the null ones are still read with getInt or getDouble, which turn SQL
          // NULL into whatever the cursor implementation returns for it. For example, rank 3,
          // score NULL and total 12 give a statistic with rank 3 and total 12, and the score comes
          // from reading NULL as a double.
          if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal)) {
            _tmp_14 = true;
          } else {
            _tmp_14 = false;
          }
          if (_tmp_14) {
            _tmpStatSectorPe = null;
          } else {
            final int _tmpRank;
            // Rank and total are read as ints and the score as a double, matching the
            // ComparisonStatistic constructor order of rank, score, total.
            _tmpRank = _cursor.getInt(_cursorIndexOfStatSectorPeRank);
            final double _tmpScore;
            _tmpScore = _cursor.getDouble(_cursorIndexOfStatSectorPeScore);
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfStatSectorPeTotal);
            _tmpStatSectorPe = new ComparisonStatistic(_tmpRank,_tmpScore,_tmpTotal);
          }
          final ComparisonStatistic _tmpStatMarketCapPe;
          final boolean _tmp_15;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal)) {
            _tmp_15 = true;
          } else {
            _tmp_15 = false;
          }
          if (_tmp_15) {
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
          final boolean _tmp_16;
          if (_cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal)) {
            _tmp_16 = true;
          } else {
            _tmp_16 = false;
          }
          if (_tmp_16) {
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
          final boolean _tmp_17;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal)) {
            _tmp_17 = true;
          } else {
            _tmp_17 = false;
          }
          if (_tmp_17) {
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
          final boolean _tmp_18;
          if (_cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal)) {
            _tmp_18 = true;
          } else {
            _tmp_18 = false;
          }
          if (_tmp_18) {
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
          final boolean _tmp_19;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal)) {
            _tmp_19 = true;
          } else {
            _tmp_19 = false;
          }
          if (_tmp_19) {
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
          final boolean _tmp_20;
          if (_cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal)) {
            _tmp_20 = true;
          } else {
            _tmp_20 = false;
          }
          if (_tmp_20) {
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
          final boolean _tmp_21;
          if (_cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
            _tmp_21 = true;
          } else {
            _tmp_21 = false;
          }
          if (_tmp_21) {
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
          // All eight statistics are built first and then set on a fresh object. A null argument
          // leaves that statistic null.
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
        final boolean _tmp_22;
        // The last traded price is null only when both the currency code and the value are null.
        // If either one is present, a Money is built, and the missing part is passed as null.
        if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode) && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
          _tmp_22 = true;
        } else {
          _tmp_22 = false;
        }
        if (_tmp_22) {
          _tmpLastTradedPrice = null;
        } else {
          // The currency code and the value are read on their own, so a Money can hold a code with
          // no value, or the other way round.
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
        final boolean _tmp_23;
        // Change is null only when all three period columns are null. Otherwise each missing
        // period becomes a null Double inside the Change, not zero.
        if (_cursor.isNull(_cursorIndexOfChangeOneYear) && _cursor.isNull(_cursorIndexOfChangeThreeYears) && _cursor.isNull(_cursorIndexOfChangeFiveYears)) {
          _tmp_23 = true;
        } else {
          _tmp_23 = false;
        }
        if (_tmp_23) {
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
        // Arguments are matched by position, not by name, so this order must follow the Stocks
        // constructor, not the order of the columns above. Swapping two values of the same type,
        // such as pe and pb, or two timestamps, would still compile but would store them in the
        // wrong fields.
        _result = new Stocks(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDivYield,_tmpInsiderInfoUpdateTimestamp,_tmpShareholdingUpdateTimestamp,_tmpCorporateInfoUpdateTimestamp);
        // The stock statistics are not a constructor argument, so they are set after construction.
        // They stay null when every stat column was null.
        _result.setStockStats(_tmpStockStats);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. Both steps run in finally, so an
      // exception from a converter or a missing column still frees them.
      _cursor.close();
      _statement.release();
    }
  }
}
