/*
 * Records a mutual fund buy or sell in a portfolio, with its price and unit count and optional
 * bonus details. Every constructor forwards unchanged to AssetTransactionV3. The two DAO hooks
 * send the shared transaction and pricing logic to the mutual fund transaction table and the
 * mutual fund price-history table. These are the same DAOs that MutualFunds returns, so the two
 * classes must be changed together.
 */
package com.telvodor.geld.db.entities.mutual_funds;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundPriceHistoryDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;

import java.sql.Date;
import java.sql.Timestamp;

public class MutualFundTransactions extends AssetTransactionV3 {
    /**
     * Builds a new, unsaved transaction; it has no id or timestamps of its own.
     */
    public MutualFundTransactions(long portfolioId, String mutualFund, AssetTransactionTypes buySell, Timestamp timePeriod,
                                  Money price, Double units) {
        super(portfolioId, mutualFund, buySell, timePeriod, price, units);
    }

    /**
     * Builds a new transaction that may be a bonus allotment, with the record date that goes with
     * it.
     */
    public MutualFundTransactions(long portfolioId, String mutualFund, AssetTransactionTypes buySell, Timestamp txnDate,
                                  boolean isBonus, Date bonusRecordDate, Money price, Double units) {
        super(portfolioId, mutualFund, buySell, txnDate, isBonus, bonusRecordDate, price, units);
    }

    /**
     * Carries the stored id, the linked expense id and the creation and update timestamps, so it
     * rebuilds a row that already exists.
     */
    public MutualFundTransactions(long portfolioId, long id, String mutualFund, AssetTransactionTypes buySell, Date txnDate,
                                  Timestamp timePeriod, boolean isBonus, Date bonusRecordDate, Money price, Double units,
                                  Long expenseId, Timestamp creationTimestamp, Timestamp lastUpdateTimestamp) {
        super(portfolioId, id, mutualFund, buySell, txnDate, timePeriod, isBonus, bonusRecordDate, price, units, expenseId,
                creationTimestamp, lastUpdateTimestamp);
    }

    @Override
    public MutualFundTransactionsDao getDao(GeldDatabase db) {
        return db.getMutualFundTransactionsV2Dao();
    }

    @Override
    public MutualFundPriceHistoryDao getPriceHistoryDao(GeldDatabase database) {
        return database.getMutualFundPriceHistoryV2Dao();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An AssetTransactionV3 that is not a MutualFundTransactions is never equal, even with
        // identical fields; otherwise the base comparison decides.
        if (!(o instanceof MutualFundTransactions)) return false;
        if (!super.equals(o)) return false;
        return true;
    }
}
