/*
 * Room data access for stock records in stocks_v3, extending BaseAssetV3Dao with lookups by isin,
 * ticker, currency, watch-list flag and held flag, most of them ordered by ticker. The insert and
 * update methods stamp the record's last-update time and then call the generated write. The
 * per-topic timestamp updates each change a single column instead. The holdings method joins
 * transaction-side unit totals to these stock rows.
 */
package com.telvodor.geld.db.dao.stocks;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

@Dao
public abstract class StocksDao extends BaseAssetV3Dao<Stocks, StockTransactions> {

    @Override
    public List<Pair<Stocks, AssetUnits>> listCurrentlyHeldWithUnitsAndPriceSet(long portfolioId, GeldDatabase db) {
        // Each isin with current units is paired with its stock row fetched by isin, and pairs
        // whose last traded price is unset are dropped, so every returned pair has a price set.
        return db.getStockTransactionsV2Dao().listUnitsByAssetCurrentlyHeld(portfolioId)
                .stream()
                .map(asset -> new Pair<>(get(asset.getIsin()), asset))
                .filter(pair -> pair.first.getLastTradedPriceV2() != null)
                .collect(Collectors.toList());
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.STOCKS;
    }

    @Override
    protected StockTransactionsDao getTransactionsDao(GeldDatabase db) {
        return db.getStockTransactionsV2Dao();
    }

    public void insert(Stocks mf) {
        // The stamp is set before the write so that the stored row carries it. Because insertStock
        // uses REPLACE, inserting a stock whose key already exists overwrites that row.
        mf.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertStock(mf);
    }

    @Override
    public void update(Stocks stock) {
        // As with insert, the last-update time is refreshed on every update, even when no other
        // field changed.
        stock.setLastUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateStock(stock);
    }

    /**
     * Falls back to the ticker STLTECH when STRTECH is not found.
     */
    public Stocks getByTicker(String ticker) {
        Stocks stocks = getByTickerInternal(ticker);
        if (stocks == null && ticker.equals("STRTECH")) {
            stocks = getByTickerInternal("STLTECH");
        }
        // A lookup that still finds nothing is reported to analytics with the requested ticker,
        // and null is returned, so callers must handle a null result.
        if (stocks == null) {
            AnalyticsUtils.logException("STOCKS_V3_DAO", new Exception("Could not fetch stock for ticker: " + ticker));
        }
        return stocks;
    }

    @Query("select * from stocks_v3 where ticker_v2 = :ticker")
    abstract public Stocks getByTickerInternal(String ticker);

    @Override
    @Query("select * from stocks_v3 order by ticker_v2")
    abstract public List<Stocks> list();

    /**
     * The name is passed to LIKE unchanged, so any wildcards must already be part of it; without
     * them the query matches only exact tickers.
     */
    @Override
    @Query("select * from stocks_v3 where ticker_v2 like :name order by ticker_v2")
    abstract public List<Stocks> listForAutoComplete(String name);

    @Override
    @Query("select * from stocks_v3 where watch_listed = :watchListed order by ticker_v2")
    abstract public List<Stocks> listWatchListed(boolean watchListed);

    @Override
    @Query("select * from stocks_v3 where held_across_portfolio = :heldAcrossPortfolio order by ticker_v2")
    abstract public List<Stocks> listHeldAcrossPortfolio(boolean heldAcrossPortfolio);

    @Override
    @Query("select * from stocks_v3 where isin in (:isins) order by ticker_v2")
    abstract public List<Stocks> list(List<String> isins);

    @Update
    abstract protected void updateStock(Stocks security);

    @Override
    @Query("select * from stocks_v3 where isin = :isin")
    abstract public Stocks get(String isin);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract protected void insertStock(Stocks mf);

    @Override
    @Query("select * from stocks_v3 where isin = :isin")
    abstract public LiveData<Stocks> getLive(String isin);

    @Override
    @Query("select * from stocks_v3 order by ticker_v2")
    abstract public LiveData<List<Stocks>> listLive();

    @Override
    @Query("select * from stocks_v3 where held_across_portfolio = :heldAcrossPortfolio order by ticker_v2")
    abstract public LiveData<List<Stocks>> listHeldAcrossPortfolioLive(boolean heldAcrossPortfolio);

    @Override
    @Query("select * from stocks_v3 where watch_listed = :watchListed order by ticker_v2")
    abstract public LiveData<List<Stocks>> listWatchListedLive(boolean watchListed);

    @Delete
    public abstract void deleteStock(Stocks stock);

    /**
     * These targeted updates set one timestamp column for an isin and, unlike update, leave the
     * last-update time unchanged; an unknown isin updates no rows.
     */
    @Query("update stocks_v3 set corporate_info_last_update = :timestamp where isin = :isin")
    public abstract void updateCorporateInfoUpdateTimestamp(String isin, Timestamp timestamp);

    @Query("select * from stocks_v3 where currency = :currency")
    public abstract List<Stocks> list(CurrencyEnum currency);

    @Query("update stocks_v3 set insider_info_last_update = :timestamp where isin = :isin")
    public abstract void updateInsiderInfoUpdateTimestamp(String isin, Timestamp timestamp);

    @Query("update stocks_v3 set shareholding_last_update = :timestamp where isin = :isin")
    public abstract void updateShareholdingUpdateTimestamp(String isin, Timestamp timestamp);
}
