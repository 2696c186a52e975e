/*
 * NPS entity for SIP instalments. All fields are stored by BaseSipTransactionsV2, and this class
 * only points base-class logic at the NPS transaction and price history DAOs.
 */
package com.telvodor.geld.assets.nps.db;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.nps.NpsPriceHistoryDao;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.BaseSipTransactionsV2;

import java.sql.Date;
import java.sql.Timestamp;

public class NpsSipTransactions extends BaseSipTransactionsV2 {

    /**
     * Short form for a new instalment, with the timestamp, price, quantity and the SIP group it
     * belongs to.
     */
    public NpsSipTransactions(long portfolioId, String isin, Timestamp transactionTimestamp, Money transactionPrice, Double quantity, long sipGroupId, long id) {
        super(portfolioId, isin, transactionTimestamp, transactionPrice, quantity, sipGroupId, id);
    }

    /**
     * Full form that takes every stored column, including bonus data, audit timestamps and the
     * linked system transaction id, for rebuilding a complete row.
     */
    public NpsSipTransactions(long portfolioId, long id, String isin, AssetTransactionTypes type, Date transactionDate, Timestamp transactionTimestamp, boolean isBonus, Date bonusRecordDate, Money transactionPrice, Double quantity, Long transactionId, Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long sipGroupId, long systemTransactionId) {
        super(portfolioId, id, isin, type, transactionDate, transactionTimestamp, isBonus, bonusRecordDate, transactionPrice, quantity, transactionId, creationTimestamp, lastUpdatedTimestamp, sipGroupId, systemTransactionId);
    }

    @Override
    public NpsTransactionsDao getDao(GeldDatabase geldDatabase) {
        return geldDatabase.getNpsTransactionsDao();
    }

    @Override
    public NpsPriceHistoryDao getPriceHistoryDao(GeldDatabase geldDatabase) {
        return geldDatabase.getNpsPriceHistoryDao();
    }
}
