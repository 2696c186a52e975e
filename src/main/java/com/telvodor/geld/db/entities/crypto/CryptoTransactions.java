/*
 * Crypto transaction record built on AssetTransactionV3; its constructors pass straight to the
 * base class. The two overrides return the crypto-specific transaction and price history DAOs from
 * GeldDatabase, the same DAOs Crypto itself returns.
 */
package com.telvodor.geld.db.entities.crypto;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.crypto.CryptoPriceHistoryDao;
import com.telvodor.geld.db.dao.crypto.CryptoTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;

import java.sql.Date;
import java.sql.Timestamp;

public class CryptoTransactions extends AssetTransactionV3 {
    public CryptoTransactions(long portfolioId, String isin, AssetTransactionTypes txType, Timestamp txDate, Money sps, Double units) {
        super(portfolioId, isin, txType, txDate, sps, units);
    }

    /**
     * Adds the bonus flag and bonus record date to the short form.
     */
    public CryptoTransactions(long portfolioId, String isin, AssetTransactionTypes txType, Timestamp txDate, boolean isBonus, Date bonusIssueRecordDate, Money sps, Double units) {
        super(portfolioId, isin, txType, txDate, isBonus, bonusIssueRecordDate, sps, units);
    }

    /**
     * Full form that takes a row's id, expense link and timestamps as they are, apparently to
     * rebuild a transaction from stored values.
     */
    public CryptoTransactions(long portfolioId, long id, String isin, AssetTransactionTypes txType, Date txDate, Timestamp txTimestamp, boolean isBonus, Date bonusIssueRecordDate, Money sps, Double units, Long expenseId, Timestamp createdTimestamp, Timestamp lastUpdatedTimestamp) {
        super(portfolioId, id, isin, txType, txDate, txTimestamp, isBonus, bonusIssueRecordDate, sps, units, expenseId, createdTimestamp, lastUpdatedTimestamp);
    }

    /**
     * Sends transaction reads and writes to the crypto transaction table instead of the generic
     * one.
     */
    @Override
    public CryptoTransactionsDao getDao(GeldDatabase geldDatabase) {
        return geldDatabase.getCryptoTransactionsDao();
    }

    /**
     * Lets the base class look up prices for a transaction in the crypto price history table.
     */
    @Override
    public CryptoPriceHistoryDao getPriceHistoryDao(GeldDatabase geldDatabase) {
        return geldDatabase.getCryptoPriceHistoryDao();
    }
}
