/*
 * Room data access for stock transactions in the stock_transactions_v2 table, supplying
 * AssetTransactionsDao with its stock pieces: the stocks asset DAO, the one-day price series, the
 * STOCKS asset class and the portfolio flag that marks stock investment history for rebuilding.
 * Queries filter by portfolio, isin, type, date and the auto_generated column. Most lists come
 * back oldest first, but the isin-only and flag-only lists come back newest first. Transaction ids
 * are numbered per portfolio rather than across the table.
 */
package com.telvodor.geld.db.dao.stocks;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

@Dao
public abstract class StockTransactionsDao extends AssetTransactionsDao<StockTransactions> {

    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase db) {
        // Only the stocks flag in the portfolio's invalidation config is set, leaving other asset
        // classes alone; the update call that follows is what stores it, so setting the flag
        // without that update would not reach the database.
        portfolio.getInvalidateInvestmentHistoryConfig().setStocksEnabled(true);
        db.getPotfolioDao().update(portfolio);
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.STOCKS;
    }

    @Override
    public StockTransactions getBonusTransaction(long portfolioId, AssetBonus bonus, Double bonusUnits,
                                                 GeldDatabase db) {
        // The stock row is read only for its default currency, so the bonus becomes a BUY whose
        // price is zero in that currency. The units arrive at no cost, and both the timestamp and
        // the date are taken from the bonus record date.
        Asset stock = getAssetDao(db).get(bonus.getIsin());
        return new StockTransactions(portfolioId, bonus.getIsin(), AssetTransactionTypes.BUY,
                new Timestamp(bonus.getRecDate().getTime()), true,
                bonus.getRecDate(),
                new Money(stock.getDefaultCurrency(), 0.0),
                bonusUnits);
    }

    @Override
    public long getNextIdForPortfolio(long portfolioId) {
        // Ids count up per portfolio: an empty portfolio starts at 0, otherwise the next id is one
        // above the highest. For example, existing ids 0, 1 and 4 give 5, so gaps are not
        // refilled. Checking for emptiness first avoids reading max(id) when there are no rows.
        return list(portfolioId).isEmpty() ? 0 : getMaxId(portfolioId) + 1;
    }


    @Override
    protected BaseAssetV3Dao getAssetDao(GeldDatabase db) {
        return db.getStocksV3Dao();
    }

    @Override
    protected List<StockPriceHistory> listPriceHistory(String isin, GeldDatabase db) {
        // Stock prices here use only the ONE_DAY series for the isin.
        return db.getStockPriceHistoryV3Dao().list(isin, TimePeriodsV2.ONE_DAY);
    }

    @Query("select max(id) from stock_transactions_v2 where portfolio_id = :portfolioId")
    protected abstract long getMaxId(long portfolioId);

    @Override
    @Insert
    public abstract void insertTransaction(StockTransactions tx);

    @Override
    @Query("select * from stock_transactions_v2 where portfolio_id = :portfolioId and id = :id")
    public abstract StockTransactions get(long portfolioId, long id);

    @Override
    @Query("select sum(units) from stock_transactions_v2 where portfolio_id = :portfolioId and isin = :isin")
    public abstract Double getUnitsFromDb(long portfolioId, String isin);

    /**
     * Units are summed per isin within one portfolio, and an isin whose total is zero or below is
     * left out; for example, holdings that net to 0 do not appear. The LiveData query below
     * repeats the same SQL.
     */
    @Override
    @Query("select isin, sum(units) as units from stock_transactions_v2 where portfolio_id = :portfolioId "
            + "group by isin having sum(units) > 0")
    public abstract List<AssetUnits> listUnitsByAsset(long portfolioId);

    @Override
    @Query("select isin, sum(units) as units from stock_transactions_v2 where portfolio_id = :portfolioId "
            + "group by isin having sum(units) > 0")
    protected abstract LiveData<List<AssetUnits>> listUnitsByAssetLive(long portfolioId);

    @Override
    @Query("select * from stock_transactions_v2 order by date")
    public abstract List<StockTransactions> list();

    @Override
    @Query("select * from stock_transactions_v2 where portfolio_id = :portfolioId " +
            "order by date")
    public abstract List<StockTransactions> list(long portfolioId);

    @Override
    @Query("select * from stock_transactions_v2 where portfolio_id = :portfolioId and isin = :isin " +
            "order by date")
    public abstract List<StockTransactions> list(long portfolioId, String isin);

    /**
     * This spans every portfolio; when the table has no rows, max gives null.
     */
    @Query("select max(date) from stock_transactions_v2")
    public abstract Date getDateForLastTransaction();

    @Override
    @Query("select * from stock_transactions_v2 where portfolio_id = :portfolioId and isin = :isin " +
            "order by date")
    public abstract LiveData<List<StockTransactions>> listLive(long portfolioId, String isin);

    /**
     * A row is returned only when all five values match at once, so several rows sharing that
     * isin, type, date and flag come back together, and an empty list means none match.
     */
    @Override
    @Query("select * from stock_transactions_v2 where portfolio_id = :portfolioId and isin = :isin "
            + "and type = :type and date = :date and auto_generated = :autoGenerated")
    public abstract List<StockTransactions> list(long portfolioId, String isin, AssetTransactionTypes type,
                                                 Date date, boolean autoGenerated);

    @Override
    @Query("select * from stock_transactions_v2 where portfolio_id = :portfolioId and isin = :isin " +
            "and auto_generated = :autoGenerated order by date")
    public abstract List<StockTransactions> list(long portfolioId, String isin, boolean autoGenerated);

    @Query("select * from stock_transactions_v2 where portfolio_id = :portfolioId " +
            "and auto_generated = :autoGenerated order by date")
    public abstract List<StockTransactions> list(long portfolioId, boolean autoGenerated);

    /**
     * Unlike the portfolio-scoped lists, this query and the flag-only list below are ordered
     * newest first.
     */
    @Override
    @Query("select * from stock_transactions_v2 where isin = :isin " +
            "order by date desc")
    public abstract List<StockTransactions> list(String isin);

    @Override
    @Query("select * from stock_transactions_v2 where auto_generated = :autoGenerated " +
            "order by date desc")
    public abstract List<StockTransactions> list(boolean autoGenerated);


    @Override
    @Delete
    protected abstract void deleteTransaction(StockTransactions tx);

    @Override
    @Update
    public abstract void updateTransaction(StockTransactions tx);
}
