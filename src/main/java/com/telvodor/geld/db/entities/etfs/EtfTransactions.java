/*
 * Represents an ETF transaction on top of AssetTransactionV3: the constructors pass their
 * arguments straight through, and the two overrides send persistence to the ETF-specific DAOs held
 * by GeldDatabase. Code that works against the base type can therefore reach ETF transaction and
 * price-history storage without knowing the concrete class.
 */
package com.telvodor.geld.db.entities.etfs;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.etfs.EtfPriceHistoryDao;
import com.telvodor.geld.db.dao.etfs.EtfTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;

import java.sql.Date;
import java.sql.Timestamp;

public class EtfTransactions extends AssetTransactionV3 {

    /**
     * Minimal form for a transaction with no id, bonus data, expense link or audit timestamps.
     */
    public EtfTransactions(long portfolioId, String isin, AssetTransactionTypes transactionType, Timestamp timestamp, Money unitPriceMoney, Double units) {
        super(portfolioId, isin, transactionType, timestamp, unitPriceMoney, units);
    }

    /**
     * Adds the bonus flag and the bonus record date to the minimal form.
     */
    public EtfTransactions(long portfolioId, String isin, AssetTransactionTypes transactionType, Timestamp timestamp, boolean isBonus, Date bonusRecDate, Money unitPriceMoney, Double units) {
        super(portfolioId, isin, transactionType, timestamp, isBonus, bonusRecDate, unitPriceMoney, units);
    }

    /**
     * Full form that mirrors the widest base-class constructor, including id, purchase date,
     * expense id and the creation and update timestamps.
     */
    public EtfTransactions(long portfolioId, long id, String isin, AssetTransactionTypes transactionType, Date purchaseDate, Timestamp timestamp, boolean isBonus, Date bonusRecDate, Money unitPriceMoney, Double units, Long expenseId, Timestamp creationTimestamp, Timestamp lastUpdateTimestamp) {
        super(portfolioId, id, isin, transactionType, purchaseDate, timestamp, isBonus, bonusRecDate, unitPriceMoney, units, expenseId, creationTimestamp, lastUpdateTimestamp);
    }

    @Override
    public EtfTransactionsDao getDao(GeldDatabase database) {
        return database.getEtfTransactionsDao();
    }

    @Override
    public EtfPriceHistoryDao getPriceHistoryDao(GeldDatabase database) {
        return database.getEtfPriceHistoryDao();
    }

}
