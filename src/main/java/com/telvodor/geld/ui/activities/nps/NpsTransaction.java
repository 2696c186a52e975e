/*
 * Supplies NPS data access to the generic transaction form AssetTransactionV2: the asset,
 * transaction and price-history DAOs, plus a builder that turns the form's inputs into an
 * NpsTransactions row.
 */
package com.telvodor.geld.ui.activities.nps;

import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.db.dao.nps.NpsPriceHistoryDao;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.ui.activities.asset.AssetTransactionV2;

import java.sql.Timestamp;

public class NpsTransaction extends AssetTransactionV2<com.telvodor.geld.db.entities.nps.Nps, NpsTransactions> {
    
    @Override
    protected NpsDao getDao() {
        return database.getNpsDao();
    }

    @Override
    protected NpsTransactionsDao getTransactionDao() {
        return database.getNpsTransactionsDao();
    }

    @Override
    protected NpsPriceHistoryDao getPriceHistoryDao() {
        return database.getNpsPriceHistoryDao();
    }

    @Override
    protected NpsTransactions getTransactionFromInputs() {
        // All inputs are fields of the base class. The date is converted to a Timestamp with the
        // same millisecond value. The asset is identified by its ISIN within the current
        // portfolio.
        NpsTransactions transaction = new NpsTransactions(portfolio.getId(), asset.getIsin(), transactionType, new Timestamp(transactionDate.getTime()), price, units);
        return transaction;
    }
}
