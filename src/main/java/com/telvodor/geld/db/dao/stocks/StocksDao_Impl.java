package com.telvodor.geld.db.dao.stocks;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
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
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import java.sql.Timestamp;
import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Sectors;
import java.util.List;
import androidx.lifecycle.LiveData;
import java.util.concurrent.Callable;
import androidx.room.util.StringUtil;
import java.util.ArrayList;
import java.util.Collections;

// Wires up the Room adapters and prepared statements for the stocks table: an insert adapter,
// a delete adapter keyed by ISIN, an update adapter, and three single-column timestamp update statements.
@SuppressWarnings({"unchecked", "deprecation"})
public final class StocksDao_Impl extends StocksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stocks> __insertionAdapterOfStocks;

  private final EntityDeletionOrUpdateAdapter<Stocks> __deletionAdapterOfStocks;

  private final EntityDeletionOrUpdateAdapter<Stocks> __updateAdapterOfStocks;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInsiderInfoUpdateTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCorporateInfoUpdateTimestamp;

  private final SharedSQLiteStatement __preparedStmtOfUpdateShareholdingUpdateTimestamp;

  /**
   * Builds every adapter and statement against the one database passed in. No statement is
   * executed here.
   */
  public StocksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStocks = new EntityInsertionAdapter<Stocks>(__db) {
      @Override
      public String createQuery() {
        // OR FAIL makes an insert that breaks a constraint throw instead of replacing or skipping
        // the row. A second row with an isin already stored is one such case, since isin is the
        // key the delete and update adapters match on. The 52 column names must stay in the same
        // order as the bind indices below. Adding a column means adding it here, in the binder,
        // and in the update query and its binder.
        return "INSERT OR FAIL INTO `stocks_v3` (`ticker`,`sector`,`face_value`,`market_cap`,`pe`,`pb`,`ps`,`div_yield`,`insider_info_update_timestamp`,`shareholding_update_timestamp`,`corporate_info_update_timestamp`,`isin`,`asset_type`,`name`,`is_active`,`external_codes`,`listed_countries`,`default_currency`,`last_traded_price_update_timestamp`,`change_percentage`,`is_held`,`is_watch_listed`,`last_update_timestamp`,`stat_sector_pe_rank`,`stat_sector_pe_score`,`stat_sector_pe_total`,`stat_market_cap_pe_rank`,`stat_market_cap_pe_score`,`stat_market_cap_pe_total`,`stat_sector_pb_rank`,`stat_sector_pb_score`,`stat_sector_pb_total`,`stat_market_cap_pb_rank`,`stat_market_cap_pb_score`,`stat_market_cap_pb_total`,`stat_sector_div_yield_rank`,`stat_sector_div_yield_score`,`stat_sector_div_yield_total`,`stat_market_cap_div_yield_rank`,`stat_market_cap_div_yield_score`,`stat_market_cap_div_yield_total`,`stat_sector_return_one_year_rank`,`stat_sector_return_one_year_score`,`stat_sector_return_one_year_total`,`stat_market_cap_return_one_year_rank`,`stat_market_cap_return_one_year_score`,`stat_market_cap_return_one_year_total`,`last_traded_price_currency_code`,`last_traded_price_value`,`change_one_year`,`change_three_years`,`change_five_years`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stocks value) {
        if (value.getTicker() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTicker());
        }
        // Converted columns bind NULL whenever the converter returns null, so any value a
        // converter maps to null is stored as NULL.
        final String sector = SectorConverter.fromSector(value.getSector());
        if (sector == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, sector);
        }
        if (value.getFaceValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getFaceValue());
        }
        if (value.getMarketCap() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getMarketCap());
        }
        if (value.getPe() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPe());
        }
        if (value.getPb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPb());
        }
        if (value.getPs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPs());
        }
        if (value.getDivYield() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDivYield());
        }
        // Timestamps are stored as the text TimestampConverter.fromTimestamp produces, not as
        // numbers.
        final String insiderInfoUpdateTimestamp = TimestampConverter.fromTimestamp(value.getInsiderInfoUpdateTimestamp());
        if (insiderInfoUpdateTimestamp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, insiderInfoUpdateTimestamp);
        }
        final String shareholdingUpdateTimestamp = TimestampConverter.fromTimestamp(value.getShareholdingUpdateTimestamp());
        if (shareholdingUpdateTimestamp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, shareholdingUpdateTimestamp);
        }
        final String corporateInfoUpdatedTimestamp = TimestampConverter.fromTimestamp(value.getCorporateInfoUpdatedTimestamp());
        if (corporateInfoUpdatedTimestamp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, corporateInfoUpdatedTimestamp);
        }
        if (value.getIsin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsin());
        }
        final String assetType = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (assetType == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, assetType);
        }
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        // The active, held and watch-listed flags go in as 1 or 0 and are never NULL, unlike the
        // nullable numeric columns around them.
        final int active = value.isActive() ? 1 : 0;
        stmt.bindLong(15, active);
        final String externalCodes = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (externalCodes == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, externalCodes);
        }
        final String listedCountries = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (listedCountries == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, listedCountries);
        }
        final String defaultCurrency = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (defaultCurrency == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, defaultCurrency);
        }
        final String lastTradedPriceUpdateTimestamp = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (lastTradedPriceUpdateTimestamp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, lastTradedPriceUpdateTimestamp);
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getChangePercentage());
        }
        final int held = value.isHeld() ? 1 : 0;
        stmt.bindLong(21, held);
        final int watchListed = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(22, watchListed);
        final String lastUpdateTimestamp = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (lastUpdateTimestamp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, lastUpdateTimestamp);
        }
        // Positions 24 to 47 hold eight ComparisonStatistic groups of three columns each: rank,
        // score, total. For example, sector PB is the third group and starts at 24 + 2 × 3 = 30.
        // Market-cap one-year return is the eighth and starts at 24 + 7 × 3 = 45. With no stats
        // object all 24 are bound NULL, so every position is bound before the statement runs.
        final StatisticsStocks _tmpStockStats = value.getStockStats();
        if (_tmpStockStats != null) {
          final ComparisonStatistic _tmpStatSectorPe = _tmpStockStats.getStatSectorPe();
          // A missing statistic nulls all three of its columns together. A present one writes rank
          // and total as integers and score as a real number.
          if (_tmpStatSectorPe != null) {
            stmt.bindLong(24, _tmpStatSectorPe.getRank());
            stmt.bindDouble(25, _tmpStatSectorPe.getScore());
            stmt.bindLong(26, _tmpStatSectorPe.getTotal());
          } else {
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
          final ComparisonStatistic _tmpStatMarketCapPe = _tmpStockStats.getStatMarketCapPe();
          if (_tmpStatMarketCapPe != null) {
            stmt.bindLong(27, _tmpStatMarketCapPe.getRank());
            stmt.bindDouble(28, _tmpStatMarketCapPe.getScore());
            stmt.bindLong(29, _tmpStatMarketCapPe.getTotal());
          } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
          final ComparisonStatistic _tmpStatSectorPb = _tmpStockStats.getStatSectorPb();
          if (_tmpStatSectorPb != null) {
            stmt.bindLong(30, _tmpStatSectorPb.getRank());
            stmt.bindDouble(31, _tmpStatSectorPb.getScore());
            stmt.bindLong(32, _tmpStatSectorPb.getTotal());
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
          final ComparisonStatistic _tmpStatMarketCapPb = _tmpStockStats.getStatMarketCapPb();
          if (_tmpStatMarketCapPb != null) {
            stmt.bindLong(33, _tmpStatMarketCapPb.getRank());
            stmt.bindDouble(34, _tmpStatMarketCapPb.getScore());
            stmt.bindLong(35, _tmpStatMarketCapPb.getTotal());
          } else {
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
          final ComparisonStatistic _tmpStatSectorDivYield = _tmpStockStats.getStatSectorDivYield();
          if (_tmpStatSectorDivYield != null) {
            stmt.bindLong(36, _tmpStatSectorDivYield.getRank());
            stmt.bindDouble(37, _tmpStatSectorDivYield.getScore());
            stmt.bindLong(38, _tmpStatSectorDivYield.getTotal());
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
          }
          final ComparisonStatistic _tmpStatMarketCapDivYield = _tmpStockStats.getStatMarketCapDivYield();
          if (_tmpStatMarketCapDivYield != null) {
            stmt.bindLong(39, _tmpStatMarketCapDivYield.getRank());
            stmt.bindDouble(40, _tmpStatMarketCapDivYield.getScore());
            stmt.bindLong(41, _tmpStatMarketCapDivYield.getTotal());
          } else {
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
          final ComparisonStatistic _tmpStatSectorReturnOneYear = _tmpStockStats.getStatSectorReturnOneYear();
          if (_tmpStatSectorReturnOneYear != null) {
            stmt.bindLong(42, _tmpStatSectorReturnOneYear.getRank());
            stmt.bindDouble(43, _tmpStatSectorReturnOneYear.getScore());
            stmt.bindLong(44, _tmpStatSectorReturnOneYear.getTotal());
          } else {
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
          }
          final ComparisonStatistic _tmpStatMarketCapReturnOneYear = _tmpStockStats.getStatMarketCapReturnOneYear();
          if (_tmpStatMarketCapReturnOneYear != null) {
            stmt.bindLong(45, _tmpStatMarketCapReturnOneYear.getRank());
            stmt.bindDouble(46, _tmpStatMarketCapReturnOneYear.getScore());
            stmt.bindLong(47, _tmpStatMarketCapReturnOneYear.getTotal());
          } else {
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        // A Money whose currency code and value are both null is stored exactly like no Money at
        // all, as NULL in 48 and 49.
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if (_tmpLastTradedPriceV2 != null) {
          if (_tmpLastTradedPriceV2.getCurrencyCode() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpLastTradedPriceV2.getCurrencyCode());
          }
          if (_tmpLastTradedPriceV2.getValue() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindDouble(49, _tmpLastTradedPriceV2.getValue());
          }
        } else {
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        // Positions 50 to 52 are all NULL both when the Change is missing and when each of its
        // three periods is null.
        final Change _tmpChangeYears = value.getChangeYears();
        if (_tmpChangeYears != null) {
          if (_tmpChangeYears.getOneYear() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindDouble(50, _tmpChangeYears.getOneYear());
          }
          if (_tmpChangeYears.getThreeYears() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindDouble(51, _tmpChangeYears.getThreeYears());
          }
          if (_tmpChangeYears.getFiveYears() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindDouble(52, _tmpChangeYears.getFiveYears());
          }
        } else {
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    this.__deletionAdapterOfStocks = new EntityDeletionOrUpdateAdapter<Stocks>(__db) {
      @Override
      public String createQuery() {
        // Only getIsin is read from the entity, so an object with just its isin set is enough to
        // delete the matching row. A null isin binds NULL, which matches no row, so nothing is
        // deleted.
        return "DELETE FROM `stocks_v3` WHERE `isin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stocks value) {
        if (value.getIsin() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIsin());
        }
      }
    };
    this.__updateAdapterOfStocks = new EntityDeletionOrUpdateAdapter<Stocks>(__db) {
      @Override
      public String createQuery() {
        // Every column, isin included, is overwritten from the object. Fields left null on the
        // object become NULL in the row rather than keeping their stored values. OR ABORT means a
        // constraint conflict stops this statement, undoes its changes and surfaces as an
        // exception.
        return "UPDATE OR ABORT `stocks_v3` SET `ticker` = ?,`sector` = ?,`face_value` = ?,`market_cap` = ?,`pe` = ?,`pb` = ?,`ps` = ?,`div_yield` = ?,`insider_info_update_timestamp` = ?,`shareholding_update_timestamp` = ?,`corporate_info_update_timestamp` = ?,`isin` = ?,`asset_type` = ?,`name` = ?,`is_active` = ?,`external_codes` = ?,`listed_countries` = ?,`default_currency` = ?,`last_traded_price_update_timestamp` = ?,`change_percentage` = ?,`is_held` = ?,`is_watch_listed` = ?,`last_update_timestamp` = ?,`stat_sector_pe_rank` = ?,`stat_sector_pe_score` = ?,`stat_sector_pe_total` = ?,`stat_market_cap_pe_rank` = ?,`stat_market_cap_pe_score` = ?,`stat_market_cap_pe_total` = ?,`stat_sector_pb_rank` = ?,`stat_sector_pb_score` = ?,`stat_sector_pb_total` = ?,`stat_market_cap_pb_rank` = ?,`stat_market_cap_pb_score` = ?,`stat_market_cap_pb_total` = ?,`stat_sector_div_yield_rank` = ?,`stat_sector_div_yield_score` = ?,`stat_sector_div_yield_total` = ?,`stat_market_cap_div_yield_rank` = ?,`stat_market_cap_div_yield_score` = ?,`stat_market_cap_div_yield_total` = ?,`stat_sector_return_one_year_rank` = ?,`stat_sector_return_one_year_score` = ?,`stat_sector_return_one_year_total` = ?,`stat_market_cap_return_one_year_rank` = ?,`stat_market_cap_return_one_year_score` = ?,`stat_market_cap_return_one_year_total` = ?,`last_traded_price_currency_code` = ?,`last_traded_price_value` = ?,`change_one_year` = ?,`change_three_years` = ?,`change_five_years` = ? WHERE `isin` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Stocks value) {
        if (value.getTicker() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTicker());
        }
        final String sector = SectorConverter.fromSector(value.getSector());
        if (sector == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, sector);
        }
        if (value.getFaceValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getFaceValue());
        }
        if (value.getMarketCap() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getMarketCap());
        }
        if (value.getPe() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getPe());
        }
        if (value.getPb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getPb());
        }
        if (value.getPs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getPs());
        }
        if (value.getDivYield() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getDivYield());
        }
        final String insiderInfoUpdateTimestamp = TimestampConverter.fromTimestamp(value.getInsiderInfoUpdateTimestamp());
        if (insiderInfoUpdateTimestamp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, insiderInfoUpdateTimestamp);
        }
        final String shareholdingUpdateTimestamp = TimestampConverter.fromTimestamp(value.getShareholdingUpdateTimestamp());
        if (shareholdingUpdateTimestamp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, shareholdingUpdateTimestamp);
        }
        final String corporateInfoUpdatedTimestamp = TimestampConverter.fromTimestamp(value.getCorporateInfoUpdatedTimestamp());
        if (corporateInfoUpdatedTimestamp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, corporateInfoUpdatedTimestamp);
        }
        if (value.getIsin() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIsin());
        }
        final String assetType = AssetTypeConverter.fromAssetType(value.getAssetType());
        if (assetType == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, assetType);
        }
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
        final int active = value.isActive() ? 1 : 0;
        stmt.bindLong(15, active);
        final String externalCodes = ExternalCodesConverter.fromExternalCodes(value.getExternalCodes());
        if (externalCodes == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, externalCodes);
        }
        final String listedCountries = CountriesConverter.fromExternalCodes(value.getListedCountries());
        if (listedCountries == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, listedCountries);
        }
        final String defaultCurrency = CurrencyConverter.fromCurrency(value.getDefaultCurrency());
        if (defaultCurrency == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, defaultCurrency);
        }
        final String lastTradedPriceUpdateTimestamp = TimestampConverter.fromTimestamp(value.getLastTradedPriceUpdateTimestamp());
        if (lastTradedPriceUpdateTimestamp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, lastTradedPriceUpdateTimestamp);
        }
        if (value.getChangePercentage() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindDouble(20, value.getChangePercentage());
        }
        final int held = value.isHeld() ? 1 : 0;
        stmt.bindLong(21, held);
        final int watchListed = value.isWatchListed() ? 1 : 0;
        stmt.bindLong(22, watchListed);
        final String lastUpdateTimestamp = TimestampConverter.fromTimestamp(value.getLastUpdateTimestamp());
        if (lastUpdateTimestamp == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, lastUpdateTimestamp);
        }
        final StatisticsStocks _tmpStockStats = value.getStockStats();
        if (_tmpStockStats != null) {
          final ComparisonStatistic _tmpStatSectorPe = _tmpStockStats.getStatSectorPe();
          if (_tmpStatSectorPe != null) {
            stmt.bindLong(24, _tmpStatSectorPe.getRank());
            stmt.bindDouble(25, _tmpStatSectorPe.getScore());
            stmt.bindLong(26, _tmpStatSectorPe.getTotal());
          } else {
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
          final ComparisonStatistic _tmpStatMarketCapPe = _tmpStockStats.getStatMarketCapPe();
          if (_tmpStatMarketCapPe != null) {
            stmt.bindLong(27, _tmpStatMarketCapPe.getRank());
            stmt.bindDouble(28, _tmpStatMarketCapPe.getScore());
            stmt.bindLong(29, _tmpStatMarketCapPe.getTotal());
          } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
          final ComparisonStatistic _tmpStatSectorPb = _tmpStockStats.getStatSectorPb();
          if (_tmpStatSectorPb != null) {
            stmt.bindLong(30, _tmpStatSectorPb.getRank());
            stmt.bindDouble(31, _tmpStatSectorPb.getScore());
            stmt.bindLong(32, _tmpStatSectorPb.getTotal());
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
          final ComparisonStatistic _tmpStatMarketCapPb = _tmpStockStats.getStatMarketCapPb();
          if (_tmpStatMarketCapPb != null) {
            stmt.bindLong(33, _tmpStatMarketCapPb.getRank());
            stmt.bindDouble(34, _tmpStatMarketCapPb.getScore());
            stmt.bindLong(35, _tmpStatMarketCapPb.getTotal());
          } else {
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
          final ComparisonStatistic _tmpStatSectorDivYield = _tmpStockStats.getStatSectorDivYield();
          if (_tmpStatSectorDivYield != null) {
            stmt.bindLong(36, _tmpStatSectorDivYield.getRank());
            stmt.bindDouble(37, _tmpStatSectorDivYield.getScore());
            stmt.bindLong(38, _tmpStatSectorDivYield.getTotal());
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
          }
          final ComparisonStatistic _tmpStatMarketCapDivYield = _tmpStockStats.getStatMarketCapDivYield();
          if (_tmpStatMarketCapDivYield != null) {
            stmt.bindLong(39, _tmpStatMarketCapDivYield.getRank());
            stmt.bindDouble(40, _tmpStatMarketCapDivYield.getScore());
            stmt.bindLong(41, _tmpStatMarketCapDivYield.getTotal());
          } else {
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
          final ComparisonStatistic _tmpStatSectorReturnOneYear = _tmpStockStats.getStatSectorReturnOneYear();
          if (_tmpStatSectorReturnOneYear != null) {
            stmt.bindLong(42, _tmpStatSectorReturnOneYear.getRank());
            stmt.bindDouble(43, _tmpStatSectorReturnOneYear.getScore());
            stmt.bindLong(44, _tmpStatSectorReturnOneYear.getTotal());
          } else {
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
          }
          final ComparisonStatistic _tmpStatMarketCapReturnOneYear = _tmpStockStats.getStatMarketCapReturnOneYear();
          if (_tmpStatMarketCapReturnOneYear != null) {
            stmt.bindLong(45, _tmpStatMarketCapReturnOneYear.getRank());
            stmt.bindDouble(46, _tmpStatMarketCapReturnOneYear.getScore());
            stmt.bindLong(47, _tmpStatMarketCapReturnOneYear.getTotal());
          } else {
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
        final Money _tmpLastTradedPriceV2 = value.getLastTradedPriceV2();
        if (_tmpLastTradedPriceV2 != null) {
          if (_tmpLastTradedPriceV2.getCurrencyCode() == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpLastTradedPriceV2.getCurrencyCode());
          }
          if (_tmpLastTradedPriceV2.getValue() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindDouble(49, _tmpLastTradedPriceV2.getValue());
          }
        } else {
          stmt.bindNull(48);
          stmt.bindNull(49);
        }
        final Change _tmpChangeYears = value.getChangeYears();
        if (_tmpChangeYears != null) {
          if (_tmpChangeYears.getOneYear() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindDouble(50, _tmpChangeYears.getOneYear());
          }
          if (_tmpChangeYears.getThreeYears() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindDouble(51, _tmpChangeYears.getThreeYears());
          }
          if (_tmpChangeYears.getFiveYears() == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindDouble(52, _tmpChangeYears.getFiveYears());
          }
        } else {
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // Parameter 53 is the WHERE key and takes the isin the object holds now, the same value
        // bound at 12. A Stocks whose isin was changed in memory therefore updates the row
        // carrying the new isin, or no row, and the old row stays as it was. The key cannot be
        // renamed through this adapter. A null isin binds NULL, and `isin = NULL` is never true in
        // SQL, so nothing is updated.
        if (value.getIsin() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getIsin());
        }
      }
    };
    // Each of the three statements below rewrites one timestamp column for the row with the given
    // isin and leaves the rest of the row alone. The first placeholder is the timestamp and the
    // second the isin. A SharedSQLiteStatement compiles its query once and reuses it across calls.
    this.__preparedStmtOfUpdateInsiderInfoUpdateTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The column holds the text the adapters write through TimestampConverter, so a value
        // bound here needs the same form to be read back the same way.
        final String _query = "UPDATE stocks_v3 SET insider_info_update_timestamp = ? WHERE isin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCorporateInfoUpdateTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE stocks_v3 SET corporate_info_update_timestamp = ? WHERE isin = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateShareholdingUpdateTimestamp = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE stocks_v3 SET shareholding_update_timestamp = ? WHERE isin = ?";
        return _query;
      }
    };
  }

  @Override
  protected void insertStock(final Stocks stock) {
    // Room check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStocks.insert(stock);
      // Marked successful only after the adapter returns. An exception leaves it unmarked, and
      // endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteStock(final Stocks stock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStocks.handle(stock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateStock(final Stocks stock) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStocks.handle(stock);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Money previousPrice, final Timestamp lastTradedPriceTimestamp) {
    // The inherited price update runs inside one transaction, so every read and write it makes
    // commits or rolls back together. If super throws, the success mark below is never reached and
    // endTransaction rolls all of it back.
    __db.beginTransaction();
    try {
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, previousPrice, lastTradedPriceTimestamp);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean updatePriceInDb(final String isin, final Money lastTradedPrice,
      final Double changePercentage, final Timestamp lastTradedPriceTimestamp,
      final GeldDatabase database) {
    // Same wrapping as the other overload. The changes made through super commit only if it
    // returns without throwing.
    __db.beginTransaction();
    try {
      boolean _result = super.updatePriceInDb(isin, lastTradedPrice, changePercentage, lastTradedPriceTimestamp, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Money getTotalValue(final Portfolio portfolio, final GeldDatabase database) {
    // The inherited total is computed inside one transaction, so its reads see the database in a
    // single state.
    __db.beginTransaction();
    try {
      Money _result = super.getTotalValue(portfolio, database);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateInsiderInfoUpdateTimestamp(final String isin, final Timestamp timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInsiderInfoUpdateTimestamp.acquire();
    // Indexes are 1-based and follow the placeholder order of the prepared statement: the
    // timestamp goes first and the ISIN second. Swapping them would bind each value to the wrong
    // placeholder.
    int _argIndex = 1;
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    // A null converted timestamp is bound as SQL NULL rather than passed to bindString.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released in the finally block, after the transaction ends, so it
      // is returned for reuse even when the update throws.
      __preparedStmtOfUpdateInsiderInfoUpdateTimestamp.release(_stmt);
    }
  }

  @Override
  public void updateCorporateInfoUpdateTimestamp(final String isin, final Timestamp timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCorporateInfoUpdateTimestamp.acquire();
    int _argIndex = 1;
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCorporateInfoUpdateTimestamp.release(_stmt);
    }
  }

  @Override
  public void updateShareholdingUpdateTimestamp(final String isin, final Timestamp timestamp) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateShareholdingUpdateTimestamp.acquire();
    int _argIndex = 1;
    final String _tmp = TimestampConverter.fromTimestamp(timestamp);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (isin == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, isin);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateShareholdingUpdateTimestamp.release(_stmt);
    }
  }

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

  @Override
  public List<Stocks> list() {
    final String _sql = "SELECT * FROM stocks_v3 ORDER BY ticker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSector)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSector);
        }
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
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_6 != 0;
        final List<AssetExternalCode> _tmpExternalCodes;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfExternalCodes);
        }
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
        if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPeRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal) && _cursor.isNull(_cursorIndexOfStatSectorPbRank) && _cursor.isNull(_cursorIndexOfStatSectorPbScore) && _cursor.isNull(_cursorIndexOfStatSectorPbTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapPbRank) && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore) && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore) && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore) && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore) && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
          _tmpStockStats = null;
        } else {
          final ComparisonStatistic _tmpStatSectorPe;
          if (_cursor.isNull(_cursorIndexOfStatSectorPeRank) && _cursor.isNull(_cursorIndexOfStatSectorPeScore) && _cursor.isNull(_cursorIndexOfStatSectorPeTotal)) {
            _tmpStatSectorPe = null;
          } else {
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfStatSectorPeRank);
            final double _tmpPercentile;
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
        _item = new Stocks(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDivYield,_tmpInsiderInfoUpdateTimestamp,_tmpShareholdingUpdateTimestamp,_tmpCorporateInfoUpdateTimestamp);
        _item.setStockStats(_tmpStockStats);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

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

  /**
   * Live query for stocks by their held flag; each row is mapped, with its statistics,
   * last traded price and change values, into a Stocks entity.
   */
  @Override
  public LiveData<List<Stocks>> listHeldAcrossPortfolioLive(final boolean isHeld) {
    // One positional parameter, bound below at index 1.
    final String _sql = "SELECT * FROM stocks_v3 WHERE is_held = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. The query then matches only rows
    // whose stored is_held equals exactly that number.
    _statement.bindLong(_argIndex, isHeld ? 1 : 0);
    // The callable reruns each time the invalidation tracker reports a write to stocks_v3. The
    // query reads no other table, so that table is the only one observed. Passing false means the
    // query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"stocks_v3"}, false, new Callable<List<Stocks>>() {
      @Override
      public List<Stocks> call() throws Exception {
        // A fresh cursor is opened on every rerun. The same bound statement is reused each time,
        // which is why it is not released at the end of call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are resolved by name once per run, not by position, so the column order
          // of SELECT * does not matter. If any listed column is missing from stocks_v3, the
          // lookup throws before any row is read.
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
          // The list is sized to the row count up front. When no rows match, an empty list is
          // returned, never null.
          final List<Stocks> _result = new ArrayList<Stocks>(_cursor.getCount());
          // Each row is mapped independently. The order of the result follows the cursor, and the
          // query sets no ORDER BY.
          while(_cursor.moveToNext()) {
            final String _tmpTicker;
            if (_cursor.isNull(_cursorIndexOfTicker)) {
              _tmpTicker = null;
            } else {
              _tmpTicker = _cursor.getString(_cursorIndexOfTicker);
            }
            final Sectors _tmpSector;
            // The raw text is read first so the converter sees null for a null column rather than
            // an empty string.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSector)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSector);
            }
            // The converter receives null when the sector column is null. Whatever it returns for
            // null is what the entity holds.
            _tmpSector = SectorConverter.toSector(_tmp);
            // Numeric columns use boxed Double so that a null column stays null instead of turning
            // into 0.0.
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
            // Timestamps are stored as text and handed to the converter as strings. A null column
            // reaches the converter as null.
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
            // The asset type is read as text and converted, with null passed through to the
            // converter unchanged.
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
            // is_active, is_held and is_watch_listed are read without a null check. A null column
            // therefore maps to false, and any non-zero value maps to true.
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_5 != 0;
            final List<AssetExternalCode> _tmpExternalCodes;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExternalCodes)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfExternalCodes);
            }
            // External codes and listed countries are each stored in a single text column. The
            // converters turn that text into lists.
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
            // The default currency is converted from its stored string. A null column reaches the
            // converter as null.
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
            // held is read back from the row rather than from the argument. A stored value other
            // than 0 or 1 still maps to true here.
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
            // The embedded statistics object stays null only when all twenty-four stat columns are
            // null. A single non-null stat column is enough to build a StatisticsStocks, whose
            // other comparisons may then be null.
            if (_cursor.isNull(_cursorIndexOfStatSectorPeRank)
                && _cursor.isNull(_cursorIndexOfStatSectorPeScore)
                && _cursor.isNull(_cursorIndexOfStatSectorPeTotal)
                && _cursor.isNull(_cursorIndexOfStatMarketCapPeRank)
                && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore)
                && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal)
                && _cursor.isNull(_cursorIndexOfStatSectorPbRank)
                && _cursor.isNull(_cursorIndexOfStatSectorPbScore)
                && _cursor.isNull(_cursorIndexOfStatSectorPbTotal)
                && _cursor.isNull(_cursorIndexOfStatMarketCapPbRank)
                && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore)
                && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal)
                && _cursor.isNull(_cursorIndexOfStatSectorDivYieldRank)
                && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore)
                && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal)
                && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank)
                && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore)
                && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal)
                && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank)
                && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore)
                && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal)
                && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank)
                && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore)
                && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
              // The whole statistics block is absent for this row.
              _tmpStockStats = null;
            } else {
              final ComparisonStatistic _tmpStatSectorPe;
              // Each ComparisonStatistic is built when any one of its three columns is non-null.
              // The rank, score and total are then read with primitive getters, so a null column
              // among them comes back as 0 from the Android cursor. For example, rank 3, score
              // null and total 10 gives ComparisonStatistic(3, 0.0, 10), not null.
              if (_cursor.isNull(_cursorIndexOfStatSectorPeRank)
                  && _cursor.isNull(_cursorIndexOfStatSectorPeScore)
                  && _cursor.isNull(_cursorIndexOfStatSectorPeTotal)) {
                _tmpStatSectorPe = null;
              } else {
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfStatSectorPeRank);
                final double _tmp_14;
                _tmp_14 = _cursor.getDouble(_cursorIndexOfStatSectorPeScore);
                final int _tmp_15;
                _tmp_15 = _cursor.getInt(_cursorIndexOfStatSectorPeTotal);
                _tmpStatSectorPe = new ComparisonStatistic(_tmp_13,_tmp_14,_tmp_15);
              }
              final ComparisonStatistic _tmpStatMarketCapPe;
              if (_cursor.isNull(_cursorIndexOfStatMarketCapPeRank)
                  && _cursor.isNull(_cursorIndexOfStatMarketCapPeScore)
                  && _cursor.isNull(_cursorIndexOfStatMarketCapPeTotal)) {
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
              if (_cursor.isNull(_cursorIndexOfStatSectorPbRank)
                  && _cursor.isNull(_cursorIndexOfStatSectorPbScore)
                  && _cursor.isNull(_cursorIndexOfStatSectorPbTotal)) {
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
              if (_cursor.isNull(_cursorIndexOfStatMarketCapPbRank)
                  && _cursor.isNull(_cursorIndexOfStatMarketCapPbScore)
                  && _cursor.isNull(_cursorIndexOfStatMarketCapPbTotal)) {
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
              if (_cursor.isNull(_cursorIndexOfStatSectorDivYieldRank)
                  && _cursor.isNull(_cursorIndexOfStatSectorDivYieldScore)
                  && _cursor.isNull(_cursorIndexOfStatSectorDivYieldTotal)) {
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
              if (_cursor.isNull(_cursorIndexOfStatMarketCapDivYieldRank)
                  && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldScore)
                  && _cursor.isNull(_cursorIndexOfStatMarketCapDivYieldTotal)) {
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
              if (_cursor.isNull(_cursorIndexOfStatSectorReturnOneYearRank)
                  && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearScore)
                  && _cursor.isNull(_cursorIndexOfStatSectorReturnOneYearTotal)) {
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
              if (_cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearRank)
                  && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearScore)
                  && _cursor.isNull(_cursorIndexOfStatMarketCapReturnOneYearTotal)) {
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
              // Setters are used because StatisticsStocks is built empty. Any comparison whose
              // three columns were all null is passed here as null.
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
            // The price is null only when both its columns are null. If only one is set, Money is
            // still built, with a null currency code or a null value. For example, currency
            // present and value null gives Money(code, null).
            if (_cursor.isNull(_cursorIndexOfLastTradedPriceCurrencyCode)
                && _cursor.isNull(_cursorIndexOfLastTradedPriceValue)) {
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
              // The currency code is kept as a raw string here. It is not converted to
              // CurrencyEnum, unlike default_currency.
              _tmpLastTradedPrice = new Money(_tmpCurrencyCode,_tmpValue);
            }
            final Change _tmpChange;
            // Change is null only when all three horizon columns are null. Otherwise each missing
            // horizon is kept as a null Double inside Change, not as 0.
            if (_cursor.isNull(_cursorIndexOfChangeOneYear)
                && _cursor.isNull(_cursorIndexOfChangeThreeYears)
                && _cursor.isNull(_cursorIndexOfChangeFiveYears)) {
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
              // The three horizons are passed in the order one year, three years, five years.
              _tmpChange = new Change(_tmpOneYear,_tmpThreeYears,_tmpFiveYears);
            }
            // Arguments are passed by position, so this order must match the Stocks constructor
            // exactly. Stock statistics are not a constructor argument and are attached
            // afterwards.
            final Stocks _item = new Stocks(_tmpIsin,_tmpAssetType,_tmpName,_tmpIsActive,_tmpExternalCodes,_tmpListedCountries,_tmpDefaultCurrency,_tmpLastTradedPrice,_tmpLastTradedPriceUpdateTimestamp,_tmpChangePercentage,_tmpChange,_tmpIsHeld,_tmpIsWatchListed,_tmpLastUpdateTimestamp,_tmpTicker,_tmpSector,_tmpFaceValue,_tmpMarketCap,_tmpPe,_tmpPb,_tmpPs,_tmpDivYield,_tmpInsiderInfoUpdateTimestamp,_tmpShareholdingUpdateTimestamp,_tmpCorporateInfoUpdateTimestamp);
            // Attached after construction. The value may be null when every stat column of the row
            // is null.
            _item.setStockStats(_tmpStockStats);
            _result.add(_item);
          }
          // The list is built fresh on each run, so every rerun delivers a new list to observers.
          return _result;
        } finally {
          // The cursor is closed even when a converter or constructor throws partway through the
          // rows. In that case the exception propagates and no partial list is returned.
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized. It must outlive every
      // rerun the LiveData triggers, so it cannot be released inside call.
      @Override
      protected void finalize() {
        // The statement is returned to Room's shared pool once no longer reachable.
        _statement.release();
      }
    });
  }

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
