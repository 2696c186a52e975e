/*
 * Room DAO for ETF transactions that gives the shared asset transaction logic its ETF-specific
 * pieces: the asset class, the ETF asset DAO, the daily price series, the portfolio flag for
 * recomputing history, and how a bonus becomes a transaction. Most reads are abstract Room
 * queries; the concrete methods reach other DAOs through the database passed in.
 */
package com.telvodor.geld.db.dao.etfs;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.etfs.EtfPriceHistory;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

@Dao
public abstract class EtfTransactionsDao extends AssetTransactionsDao<EtfTransactions> {
    @Override
    public abstract Double getUnitsFromDb(long portfolioId, String isin);

    @Override
    public abstract LiveData<List<EtfTransactions>> listLive(long portfolioId, String isin);

    @Override
    public abstract List<EtfTransactions> list();

    @Override
    public abstract List<EtfTransactions> list(boolean includeClosed);

    @Override
    public abstract List<EtfTransactions> list(long portfolioId);

    public abstract List<EtfTransactions> list(long portfolioId, boolean includeClosed);

    @Override
    public abstract List<EtfTransactions> list(String isin);

    @Override
    public abstract List<EtfTransactions> list(long portfolioId, String isin);

    @Override
    public abstract List<EtfTransactions> list(long portfolioId, String isin, boolean includeClosed);

    @Override
    public abstract List<EtfTransactions> list(long portfolioId, String isin, AssetTransactionTypes transactionType, Date fromDate, boolean inclusive);

    @Override
    public abstract EtfTransactions get(long portfolioId, long transactionId);

    @Override
    public abstract void insertTransaction(EtfTransactions transaction);

    @Override
    public abstract void updateTransaction(EtfTransactions transaction);

    @Override
    protected abstract void deleteTransaction(EtfTransactions transaction);

    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase db) {
        portfolio.getInvalidateInvestmentHistoryConfig().setEtfsEnabled(true);
        db.getPotfolioDao().update(portfolio);
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.ETFS;
    }

    @Override
    public EtfTransactions getBonusTransaction(long portfolioId, AssetBonus bonus, Double units, GeldDatabase db) {
        Asset asset = getAssetDao(db).get(bonus.getIsin());
        return new EtfTransactions(portfolioId, bonus.getIsin(), AssetTransactionTypes.BUY,
                new Timestamp(bonus.getRecDate().getTime()), true, bonus.getRecDate(), new Money(asset.getDefaultCurrency(), 0.0), units);
    }

    @Override
    protected EtfsDao getAssetDao(GeldDatabase db) {
        return db.getEtfsDao();
    }

    @Override
    protected List<EtfPriceHistory> listPriceHistory(String isin, GeldDatabase db) {
        return db.getEtfPriceHistoryDao().list(isin, TimePeriodsV2.ONE_DAY);
    }

    @Override
    public abstract List<AssetUnits> listUnitsByAsset(long portfolioId);

    @Override
    protected abstract LiveData<List<AssetUnits>> listUnitsByAssetLive(long portfolioId);

    @Override
    public long getNextIdForPortfolio(long portfolioId) {
        return list(portfolioId).isEmpty() ? 0 : getMaxId(portfolioId) + 1;
    }

    protected abstract long getMaxId(long portfolioId);

    /**
     * Spans every portfolio; SQL max over no rows yields NULL, so this returns null when no ETF
     * transaction exists.
     */
    @Query("Select max(date) from EtfTransactions")
    public abstract Date getDateForLastTransaction();
}
