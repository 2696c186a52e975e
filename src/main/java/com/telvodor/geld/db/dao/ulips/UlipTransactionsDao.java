/*
 * Defines the ULIP-specific transaction DAO on top of the shared asset-transaction base: the
 * queries are declared abstract, and the hooks the base calls are filled in here. Those hooks
 * point the base at the ULIP asset class, the ULIP assets DAO and one-day ULIP price history. They
 * also flag the portfolio's ULIP investment history for rebuilding. New ids are handed out per
 * portfolio from the current maximum, and bonus awards are turned into zero-cost buy transactions.
 */
package com.telvodor.geld.db.dao.ulips;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.ulips.UlipPriceHistory;
import com.telvodor.geld.db.entities.ulips.UlipTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

public abstract class UlipTransactionsDao extends AssetTransactionsDao<UlipTransactions> {
    /**
     * Implementations supply the date of the latest ULIP transaction.
     */
    public abstract Date getDateForLastTransaction();

    @Override
    public abstract UlipTransactions get(long portfolioId, long id);

    @Override
    public abstract List<UlipTransactions> list(long portfolioId);

    public abstract List<UlipTransactions> list(long portfolioId, boolean isAscending);

    @Override
    public abstract List<UlipTransactions> list(long portfolioId, String isin, boolean isAscending);

    @Override
    public abstract List<UlipTransactions> list();

    @Override
    public abstract List<UlipTransactions> list(boolean isAscending);

    @Override
    public abstract List<UlipTransactions> list(String isin);

    @Override
    public abstract List<UlipTransactions> list(long portfolioId, String isin);

    @Override
    public abstract LiveData<List<UlipTransactions>> listLive(long portfolioId, String isin);

    @Override
    public abstract List<UlipTransactions> list(long portfolioId, String isin,
                                                AssetTransactionTypes transactionType, Date timestamp, boolean isBonus);

    @Override
    public abstract List<AssetUnits> listUnitsByAsset(long portfolioId);

    @Override
    protected abstract LiveData<List<AssetUnits>> listUnitsByAssetLive(long portfolioId);

    @Override
    public abstract void insertTransaction(UlipTransactions ulipTransactions);

    @Override
    public abstract void updateTransaction(UlipTransactions ulipTransactions);

    @Override
    protected abstract void deleteTransaction(UlipTransactions transaction);

    @Override
    public abstract Double getUnitsFromDb(long portfolioId, String isin);

    /**
     * Sets only the ULIP flag in the portfolio's invalidation config and saves the portfolio, so
     * the flag persists past this call.
     */
    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase db) {
        portfolio.getInvalidateInvestmentHistoryConfig().setUlipsEnabled(true);
        db.getPotfolioDao().update(portfolio);
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.ULIPS;
    }

    @Override
    protected List<UlipPriceHistory> listPriceHistory(String isin, GeldDatabase db) {
        // Always uses the one-day period of the ULIP price history for the given ISIN.
        return db.getUlipPriceHistoryDao().list(isin, TimePeriodsV2.ONE_DAY);
    }

    protected abstract long getMaxId(long portfolioId);

    @Override
    public long getNextIdForPortfolio(long portfolioId) {
        List<UlipTransactions> transactions = list(portfolioId);
        // The list is checked first, so an empty portfolio starts at 0 and `getMaxId` is used only
        // when rows exist: for ids 0 and 4 the next id is 5.
        if (transactions.isEmpty()) {
            return 0;
        } else {
            return getMaxId(portfolioId) + 1;
        }
    }

    @Override
    protected UlipsDao getAssetDao(GeldDatabase db) {
        return db.getUlipsDao();
    }

    @Override
    public UlipTransactions getBonusTransaction(long portfolioId, AssetBonus bonus, Double units,
                                                GeldDatabase db) {
        // The asset is looked up by the bonus ISIN only for its default currency.
        Asset asset = getAssetDao(db).get(bonus.getIsin());
        // Builds a BUY dated from the bonus record date, using it for both the timestamp and the
        // date, with a zero amount in the asset's default currency and the given units.
        return new UlipTransactions(portfolioId, bonus.getIsin(), AssetTransactionTypes.BUY,
                new Timestamp(bonus.getRecDate().getTime()), true, bonus.getRecDate(),
                new Money(asset.getDefaultCurrency(), 0D), units);
    }
}
