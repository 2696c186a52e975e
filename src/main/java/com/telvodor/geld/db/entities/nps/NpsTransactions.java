/*
 * NPS transaction entity that keeps all the AssetTransactionV3 data and only supplies the
 * NPS-specific DAOs. Generic transaction code that reaches it through getDao or getPriceHistoryDao
 * therefore works against NPS storage.
 */
package com.telvodor.geld.db.entities.nps;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.nps.NpsPriceHistoryDao;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;

import java.sql.Timestamp;

public class NpsTransactions extends AssetTransactionV3 {
    /**
     * Short form that takes only the portfolio id, instrument, type, creation timestamp, price and
     * units; AssetTransactionV3 handles the remaining fields.
     */
    public NpsTransactions(long transactionPortfolioId, String transactionInstrument,
                           AssetTransactionTypes type, Timestamp creationTimestamp,
                           Money price, Double units) {
        super(transactionPortfolioId, transactionInstrument,
                type, creationTimestamp,
                price, units);
    }

    /**
     * Full form with every stored field, including the transaction id, dates, bonus details,
     * expense id and both timestamps, passed through to the parent unchanged and in the same
     * order.
     */
    public NpsTransactions(long transactionPortfolioId, long transactionId,
                           String transactionInstrument, AssetTransactionTypes type,
                           java.sql.Date transactionDate, Timestamp transactionTimestamp,
                           boolean transactionForBonus, java.sql.Date bonusRecDate,
                           Money price, Double units, Long transactionExpenseId,
                           Timestamp creationTimestamp, Timestamp lastUpdateTimestamp) {
        super(transactionPortfolioId, transactionId, transactionInstrument,
                type, transactionDate, transactionTimestamp, transactionForBonus, bonusRecDate,
                price, units, transactionExpenseId, creationTimestamp, lastUpdateTimestamp);
    }

    /**
     * Both overrides take the DAO from the database they are given rather than holding one.
     */
    @Override
    public NpsTransactionsDao getDao(GeldDatabase db) {
        return db.getNpsTransactionsDao();
    }

    @Override
    public NpsPriceHistoryDao getPriceHistoryDao(GeldDatabase geldDatabase) {
        return geldDatabase.getNpsPriceHistoryDao();
    }
}
