/*
 * Crypto transaction DAO built on the shared asset-transactions DAO. It links to CryptoDao for
 * asset data and to CryptoPriceHistoryDao for daily prices. Any change it reports raises the
 * crypto flag in the portfolio's invalidation config. It adds two things of its own: a
 * sell-availability count that reads transactions up to a date, and per-portfolio id allocation
 * from the current maximum. Bonus handling builds a zero-amount BUY from a bonus record and the
 * asset's default currency.
 */
package com.telvodor.geld.db.dao.crypto;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.crypto.CryptoPriceHistory;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

public abstract class CryptoTransactionsDao extends AssetTransactionsDao<CryptoTransactions> {

    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase geldDatabase) {
        portfolio.getInvalidateInvestmentHistoryConfig().setCryptoEnabled(true);
        geldDatabase.getPotfolioDao().update(portfolio);
    }


    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.CRYPTO;
    }

    @Override
    public abstract List<CryptoTransactions> list();

    @Override
    public abstract List<CryptoTransactions> list(boolean withBonus);

    @Override
    protected BaseAssetV3Dao getAssetDao(GeldDatabase geldDatabase) {
        return geldDatabase.getCryptoDao();
    }

    @Override
    protected List<CryptoPriceHistory> listPriceHistory(String isin, GeldDatabase fundDatabase) {
        return fundDatabase.getCryptoPriceHistoryDao().list(isin, TimePeriodsV2.ONE_DAY);
    }

    @Override
    public abstract List<CryptoTransactions> list(long portfolioId, String isin);

    @Override
    public abstract LiveData<List<CryptoTransactions>> listLive(long portfolioId, String isin);

    @Override
    public abstract List<CryptoTransactions> list(long portfolioId, String isin, boolean withBonus);

    public abstract List<CryptoTransactions> list(long portfolioId, boolean withBonus);

    @Override
    public abstract List<CryptoTransactions> list(long portfolioId);

    @Override
    public abstract List<AssetUnits> listUnitsByAsset(long portfolioId);

    @Override
    protected abstract LiveData<List<AssetUnits>> listUnitsByAssetLive(long portfolioId);

    @Override
    public abstract Double getUnitsFromDb(long portfolioId, String isin);

    public Double getUnitsAvailableForSell(long portfolioId, String isin, Date onOrBefore) {
        // Sums units of every transaction strictly before onOrBefore, plus BUYs on that same date.
        // A SELL on that date is left out. For example, a BUY of 3 units and a SELL of 1 unit,
        // both dated exactly onOrBefore, add only 3. With no transactions the sum is 0.0.
        List<CryptoTransactions> transactions = list(portfolioId, isin);
        return transactions.stream().filter(fundTransactions -> {
            return DateTimeUtil.isDateBefore(fundTransactions.getDate(), onOrBefore) || (DateTimeUtil.isDateEqual(fundTransactions.getDate(), onOrBefore) && fundTransactions.getType() == AssetTransactionTypes.BUY);
        }).mapToDouble(AssetTransactionV3::getUnits).sum();
    }

    @Override
    protected long getNextIdForPortfolio(long portfolioId) {
        // Emptiness is checked first, so a portfolio with no transactions starts at id 0 without
        // calling getMaxId. With existing ids 0, 1 and 4, the next id is 5.
        if (list(portfolioId).isEmpty()) {
            return 0;
        }
        return getMaxId(portfolioId) + 1;
    }

    protected abstract long getMaxId(long portfolioId);

    @Override
    public abstract List<CryptoTransactions> list(String isin);

    @Override
    public abstract List<CryptoTransactions> list(long portfolioId, String isin, AssetTransactionTypes type, Date date, boolean withBonus);

    @Override
    public abstract CryptoTransactions get(long portfolioId, long id);

    @Override
    protected abstract void insertTransaction(CryptoTransactions transaction);

    @Override
    public abstract void updateTransaction(CryptoTransactions transaction);

    @Override
    protected abstract void deleteTransaction(CryptoTransactions transaction);


    @Override
    public CryptoTransactions getBonusTransaction(long portfolioId, AssetBonus corporateConsequences, Double units, GeldDatabase geldDatabase) {
        // The crypto row is looked up by the bonus isin for its default currency. The transaction
        // is a BUY at the record date, both as a timestamp and as a date, with a zero amount, the
        // given units and true for its boolean argument.
        Asset stock = getAssetDao(geldDatabase).get(corporateConsequences.getIsin());
        return new CryptoTransactions(portfolioId, corporateConsequences.getIsin(), AssetTransactionTypes.BUY, new Timestamp(corporateConsequences.getRecDate().getTime()), true, corporateConsequences.getRecDate(), new Money(stock.getDefaultCurrency(), 0.0), units);
    }

}
