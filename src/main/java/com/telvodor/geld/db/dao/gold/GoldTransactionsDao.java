/*
 * Supplies the gold-specific hooks for the shared asset transaction DAO: the asset class it
 * serves, the DAO that resolves a gold ISIN, which price history series to read, how a bonus
 * becomes a zero-cost buy, and how the next transaction id is picked per portfolio. Query and
 * write methods stay abstract for a concrete subclass to implement, and the logic in
 * AssetTransactionsDao calls the hooks here. When gold history must be rebuilt, the portfolio's
 * invalidation config is flagged and saved rather than recomputed in this class.
 */
package com.telvodor.geld.db.dao.gold;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.asset.BaseAsset;
import com.telvodor.geld.db.entities.gold.GoldPriceHistory;
import com.telvodor.geld.db.entities.gold.GoldTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

public abstract class GoldTransactionsDao extends AssetTransactionsDao<GoldTransactions> {
    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase database) {
        // Only the gold flag is set, and the update below persists it; without that update the
        // flag would change in memory only.
        portfolio.getInvalidateInvestmentHistoryConfig().setGoldEnabled(true);
        database.getPotfolioDao().update(portfolio);
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.GOLD;
    }

    /**
     * Turns a bonus into a BUY of bonusUnits priced at 0.0 in the asset's default currency, so
     * holdings grow without adding cost. Its timestamp is built from the record date's
     * milliseconds, and the record date is also passed as the transaction date. The bonus ISIN
     * must resolve to a stored gold asset, because its default currency is read without a null
     * check.
     */
    @Override
    public GoldTransactions getBonusTransaction(long portfolioId, AssetBonus bonus, Double bonusUnits, GeldDatabase database) {
        BaseAsset asset = getAssetDao(database).get(bonus.getIsin());
        return new GoldTransactions(portfolioId, bonus.getIsin(), AssetTransactionTypes.BUY, new Timestamp(bonus.getRecDate().getTime()),
                true, bonus.getRecDate(), new Money(asset.getDefaultCurrency(), 0.0), bonusUnits);
    }

    @Override
    public abstract void insertTransaction(GoldTransactions goldTransactions);

    @Override
    protected abstract void deleteTransaction(GoldTransactions goldTransactions);

    @Override
    public abstract void updateTransaction(GoldTransactions goldTransactions);

    @Override
    public abstract GoldTransactions get(long portfolioId, long transactionId);

    @Override
    public abstract List<GoldTransactions> list();

    @Override
    public abstract List<GoldTransactions> list(String isin);

    @Override
    public abstract List<GoldTransactions> list(long portfolioId);

    @Override
    public abstract List<GoldTransactions> list(long portfolioId, String isin);

    public abstract List<GoldTransactions> list(long portfolioId, boolean excludeDebtSchemes);

    @Override
    public abstract List<GoldTransactions> list(long portfolioId, String isin, AssetTransactionTypes transactionType, Date maxTransactionDate, boolean hasBonusSplits);

    @Override
    public abstract List<GoldTransactions> list(long portfolioId, String isin, boolean excludeDebtSchemes);

    @Override
    public abstract List<GoldTransactions> list(boolean p0);

    @Override
    public abstract Double getUnitsFromDb(long portfolioId, String isin);

    @Override
    public abstract List<AssetUnits> listUnitsByAsset(long portfolioId);

    @Override
    protected abstract LiveData<List<AssetUnits>> listUnitsByAssetLive(long portfolioId);

    @Override
    public abstract LiveData<List<GoldTransactions>> listLive(long portfolioId, String isin);

    /**
     * Highest transaction id stored for the portfolio; getNextIdForPortfolio consults it only
     * after confirming the portfolio has at least one gold transaction.
     */
    protected abstract long getMaxId(long portfolioId);

    /**
     * Ids are counted per portfolio. An empty portfolio starts at 0; otherwise the result is the
     * maximum plus one, so stored ids 0, 1 and 4 give 5. The full list is loaded just to test for
     * emptiness, which keeps getMaxId from being asked about a portfolio with no rows.
     */
    @Override
    public long getNextIdForPortfolio(long portfolioId) {
        List<GoldTransactions> goldTransactions = list(portfolioId);
        if (goldTransactions.isEmpty()) {
            return 0;
        }
        return getMaxId(portfolioId) + 1;
    }

    /**
     * getBonusTransaction uses this DAO to look up the asset behind a bonus ISIN.
     */
    @Override
    protected GoldDao getAssetDao(GeldDatabase database) {
        return database.getGoldDao();
    }

    /**
     * Price history for gold is read at one-day granularity for the given ISIN.
     */
    @Override
    protected List<GoldPriceHistory> listPriceHistory(String isin, GeldDatabase database) {
        return database.getGoldPriceHistoryDao().list(isin, TimePeriodsV2.ONE_DAY);
    }
}
