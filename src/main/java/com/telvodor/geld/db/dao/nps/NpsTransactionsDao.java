/*
 * Transaction storage for NPS holdings, on top of the shared asset-transactions base. This class
 * adapts that base to NPS in four ways: it marks NPS investment history for rebuild on the
 * portfolio, reads daily prices from the NPS price history DAO, resolves the asset DAO and numbers
 * transactions per portfolio from the stored maximum id. The base class's bonus hook yields
 * nothing for NPS.
 */
package com.telvodor.geld.db.dao.nps;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.nps.NpsPriceHistory;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Date;
import java.util.List;

public abstract class NpsTransactionsDao extends AssetTransactionsDao<NpsTransactions> {

    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase db) {
        // The NPS flag is set on the portfolio's invalidation config, and the portfolio is saved
        // straight away so the change persists.
        portfolio.getInvalidateInvestmentHistoryConfig().setNpsEnabled(true);
        db.getPotfolioDao().update(portfolio);
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.NPS;
    }

    @Override
    public abstract void insertTransaction(NpsTransactions transactions);

    @Override
    protected abstract void deleteTransaction(NpsTransactions transactions);

    @Override
    public long getNextIdForPortfolio(long portfolioId) {
        List<NpsTransactions> npsTransactions = list(portfolioId);
        // Ids start at 0 for a portfolio with no transactions; otherwise the next id is one past
        // the highest, e.g. ids 0, 1 and 4 give 5, so gaps are never refilled. The full list is
        // loaded only to test whether it is empty.
        return npsTransactions.isEmpty() ? 0 : getMaxId(portfolioId) + 1;
    }

    @Override
    public abstract List<NpsTransactions> list(long portfolioId, String isin);

    @Override
    public abstract List<NpsTransactions> list(long portfolioId, String isin, boolean includeDummy);

    public abstract List<NpsTransactions> list(long portfolioId, boolean includeDummy);

    @Override
    public abstract List<NpsTransactions> list(boolean includeDummy);

    @Override
    public abstract List<NpsTransactions> list(String isin);

    @Override
    public abstract List<NpsTransactions> list(long portfolioId, String isin, AssetTransactionTypes type, Date date, boolean checkType);

    @Override
    public abstract List<NpsTransactions> list(long portfolioId);

    @Override
    public abstract List<NpsTransactions> list();

    @Override
    public abstract Double getUnitsFromDb(long portfolioId, String isin);

    protected abstract long getMaxId(long portfolioId);

    @Override
    public abstract NpsTransactions get(long portfolioId, long id);

    @Override
    public NpsTransactions getBonusTransaction(long portfolioId, AssetBonus assetBonus, Double unitsForDate, GeldDatabase db) {
        return null;
    }

    @Override
    public abstract void updateTransaction(NpsTransactions transactions);

    @Override
    public abstract LiveData<List<NpsTransactions>> listLive(long portfolioId, String isin);

    @Override
    public abstract List<AssetUnits> listUnitsByAsset(long portfolioId);

    @Override
    protected abstract LiveData<List<AssetUnits>> listUnitsByAssetLive(long portfolioId);

    public abstract Date getDateForLastTransaction();

    @Override
    protected List<NpsPriceHistory> listPriceHistory(String isin, GeldDatabase db) {
        return db.getNpsPriceHistoryDao().list(isin, TimePeriodsV2.ONE_DAY);
    }

    @Override
    protected BaseAssetV3Dao getAssetDao(GeldDatabase db) {
        // Returns the NpsDao, typed as the raw base DAO that the parent class expects.
        return db.getNpsDao();
    }
}
