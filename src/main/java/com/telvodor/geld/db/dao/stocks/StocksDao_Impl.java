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

// Wires up the Room adapters and prepared statements for the stocks table: an insert adapter,
// a delete adapter keyed by ISIN, an update adapter, and three single-column timestamp update statements.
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
}
