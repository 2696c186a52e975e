/*
 * Plugs the mutual fund details into the shared asset transaction DAO. These are the asset class,
 * the fund DAO, daily price history, how a bonus becomes a transaction and how investment history
 * is flagged. The generic parent calls these hooks, and Room implements the abstract queries. Ids
 * are handed out per portfolio, counting up from the highest stored id.
 */
package com.telvodor.geld.db.dao.mutual_funds;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

@Dao
public abstract class MutualFundTransactionsDao extends AssetTransactionsDao<MutualFundTransactions> {

    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase db) {
        // Turns on the mutual funds flag in the portfolio's invalidation config and saves the
        // portfolio at once, so the flag persists.
        portfolio.getInvalidateInvestmentHistoryConfig().setMutualFundsEnabled(true);
        db.getPotfolioDao().update(portfolio);
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.MUTUAL_FUNDS;
    }

    @Override
    public MutualFundTransactions getBonusTransaction(long portfolioId, AssetBonus bonus, Double bonusUnits,
                                                      GeldDatabase db) {
        // The fund must already be stored under the bonus ISIN, because its default currency
        // prices the transaction.
        Asset mutualFund = getAssetDao(db).get(bonus.getIsin());
        // A bonus is recorded as a BUY at the record date's time, with the bonus flag set and a
        // price of zero in the fund's currency. The units are therefore added without any cost.
        return new MutualFundTransactions(portfolioId, bonus.getIsin(), AssetTransactionTypes.BUY,
                new Timestamp(bonus.getRecDate().getTime()), true,
                bonus.getRecDate(),
                new Money(mutualFund.getDefaultCurrency(), 0.0),
                bonusUnits);
    }

    @Override
    public long getNextIdForPortfolio(long portfolioId) {
        // A portfolio with no transactions starts at 0. Otherwise the next id is one more than the
        // largest: stored ids 0, 1 and 4 give 5.
        return list(portfolioId).isEmpty() ? 0 : getMaxId(portfolioId) + 1;
    }

    @Override
    protected MutualFundsDao getAssetDao(GeldDatabase db) {
        return db.getMutualFundsV3Dao();
    }

    @Override
    protected List<MutualFundPriceHistory> listPriceHistory(String isin, GeldDatabase db) {
        // Only the one-day period is read, so the prices come at daily granularity.
        return db.getMutualFundPriceHistoryV2Dao().list(isin, TimePeriodsV2.ONE_DAY);
    }

    protected abstract long getMaxId(long portfolioId);

    @Override
    public abstract void insertTransaction(MutualFundTransactions transaction);

    @Override
    protected abstract void deleteTransaction(MutualFundTransactions transaction);

    @Override
    public abstract void updateTransaction(MutualFundTransactions transaction);

    @Override
    public abstract MutualFundTransactions get(long portfolioId, long id);

    @Override
    public abstract List<MutualFundTransactions> list();

    @Override
    public abstract List<MutualFundTransactions> list(boolean isBonus);

    @Override
    public abstract List<MutualFundTransactions> list(long portfolioId);

    @Override
    public abstract List<MutualFundTransactions> list(String isin);

    public abstract List<MutualFundTransactions> list(long portfolioId, boolean isBonus);

    @Override
    public abstract List<MutualFundTransactions> list(long portfolioId, String isin);

    @Override
    public abstract List<MutualFundTransactions> list(long portfolioId, String isin, boolean isBonus);

    @Override
    public abstract List<MutualFundTransactions> list(long portfolioId, String isin, AssetTransactionTypes type,
                                                      Date date, boolean isBonus);

    @Override
    public abstract LiveData<List<MutualFundTransactions>> listLive(long portfolioId, String isin);

    @Override
    public abstract Double getUnitsFromDb(long portfolioId, String isin);

    @Override
    public abstract List<AssetUnits> listUnitsByAsset(long portfolioId);

    @Override
    protected abstract LiveData<List<AssetUnits>> listUnitsByAssetLive(long portfolioId);

    public abstract Date getDateForLastTransaction();
}
