/*
 * Declares the gold transaction queries and fills in the gold-specific hooks that the bond
 * transaction base calls. Abstract list and get methods filter by portfolio, ISIN, type, date and
 * bonus flag. The concrete overrides build bonus and interest entries, hand out ids per portfolio
 * and mark the portfolio's gold investment history for rebuild. They also supply GoldV2Dao as the
 * asset source and the one-day price series.
 */
package com.telvodor.geld.assets.gold.db;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.assets.common.db.BaseBondTransactionsDao;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

public abstract class GoldTransactionsDao extends BaseBondTransactionsDao<GoldV2, GoldTransactions> {

    public abstract LiveData<List<GoldTransactions>> listLive(long portfolioId, String isin);

    public abstract List<GoldTransactions> list(long portfolioId, String isin);

    public abstract List<GoldTransactions> list(long portfolioId);

    public abstract List<GoldTransactions> list(long portfolioId, boolean isBonus);

    public abstract List<GoldTransactions> list(String isin);

    public abstract List<GoldTransactions> list(boolean isBonus);

    public abstract GoldTransactions get(long portfolioId, long id);

    /**
     * Called by getNextIdForPortfolio only after the portfolio is known to have transactions.
     */
    protected abstract long getMaxId(long portfolioId);

    public abstract Double getUnitsFromDb(long portfolioId, String isin);

    public abstract List<GoldTransactions> list(long portfolioId, String isin, AssetTransactionTypes transactionType, Date date, boolean isBonus);

    public abstract List<GoldTransactions> list(long portfolioId, String isin, boolean isBonus);

    public abstract List<AssetUnits> listUnitsByAsset(long portfolioId);

    protected abstract LiveData<List<AssetUnits>> listUnitsByAssetLive(long portfolioId);

    public abstract List<GoldTransactions> list();

    public abstract void insertTransaction(GoldTransactions transaction);

    public abstract void updateTransaction(GoldTransactions transaction);

    protected abstract void deleteTransaction(GoldTransactions transaction);

    @Override
    public GoldTransactions getBonusTransaction(long portfolioId, AssetBonus bonus, Double units, GeldDatabase database) {
        // Bonus units are recorded as a BUY at the record date with a zero price in the asset's
        // default currency. To get that currency, the asset is looked up in GoldV2Dao by the bonus
        // ISIN.
        return new GoldTransactions(
                portfolioId,
                bonus.getIsin(),
                AssetTransactionTypes.BUY,
                new Timestamp(bonus.getRecDate().getTime()),
                true,
                bonus.getRecDate(),
                new Money(getAssetDao(database).get(bonus.getIsin()).getDefaultCurrency(), 0.0),
                units
        );
    }

    @Override
    public GoldTransactions getInterestTransaction(GoldV2 asset, long portfolioId, Date date, Double units) {
        // The stored amount is the per-unit installment times units, e.g. 2.5 per unit over 10
        // units gives 25.0 in the installment's currency.
        Money interestInstallment = asset.getInterestInstallment();

        GoldTransactions goldTransactions = new GoldTransactions(
                portfolioId,
                asset.getIsin(),
                new Timestamp(date.getTime()),
                new Money(interestInstallment.getCurrencyCode(), interestInstallment.getValue() * units));
        return goldTransactions;
    }

    @Override
    public long getNextIdForPortfolio(long portfolioId) {
        // Ids are per portfolio and start at 0; otherwise the next is the maximum plus one, e.g.
        // ids 0, 1 and 4 give 5, so gaps are not reused.
        if(list(portfolioId).isEmpty())
            return 0;

        return getMaxId(portfolioId) + 1;
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.GOLD;
    }

    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase database) {
        // Sets only the gold flag, then writes the portfolio back so the flag is persisted.
        portfolio.getInvalidateInvestmentHistoryConfig().setGoldEnabled(true);
        database.getPotfolioDao().update(portfolio);
    }

    @Override
    protected GoldV2Dao getAssetDao(GeldDatabase db) {
        return db.getGoldV2Dao();
    }

    @Override
    protected List<GoldPriceHistory> listPriceHistory(String isin, GeldDatabase db) {
        // Only the one-day series is handed to the base class as price history.
        return db.getGoldPriceHistoryDao().list(isin, TimePeriodsV2.ONE_DAY);
    }
}
