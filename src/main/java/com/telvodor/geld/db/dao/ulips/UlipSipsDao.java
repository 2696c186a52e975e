/*
 * Connects ULIP SIPs to the shared SIP DAO base by pointing it at the ULIP SIP-transaction and
 * transaction DAOs of the given database and declaring the queries the base leaves abstract.
 * getSipTransaction builds the row that ties one SIP to one ULIP transaction.
 */
package com.telvodor.geld.db.dao.ulips;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseSipTransactionsV2Dao;
import com.telvodor.geld.db.dao.asset.BaseSipsDao;
import com.telvodor.geld.db.entities.ulips.UlipSipTransactions;
import com.telvodor.geld.db.entities.ulips.UlipSips;
import com.telvodor.geld.db.entities.ulips.UlipTransactions;

import java.util.List;

public abstract class UlipSipsDao extends
        BaseSipsDao<UlipSips, UlipSipTransactions, UlipTransactions> {

    @Override
    public BaseSipTransactionsV2Dao getSipTransactionsDao(GeldDatabase db) {
        // Returned as the raw base type, so callers through the base see no ULIP-specific element
        // type.
        return db.getUlipSipTransactionsDao();
    }

    @Override
    public UlipTransactionsDao getTransactionsDao(GeldDatabase db) {
        return db.getUlipTransactionsDao();
    }

    // Links the SIP to the given transaction, using the next free id of the SIP's portfolio.
    @Override
    protected UlipSipTransactions getSipTransaction(UlipSips sipEntry,
                                                    UlipTransactions transaction) {
        // Portfolio id and ISIN come from the SIP entry, while timestamp, price and units come
        // from the transaction; the last two arguments record which SIP and which transaction are
        // linked.
        UlipSipTransactions sipTransaction = new UlipSipTransactions(
                sipEntry.getPortfolioId(), sipEntry.getIsin(), transaction.getTimestamp(),
                transaction.getPrice(), transaction.getUnits(),
                sipEntry.getId(), transaction.getId()
        );
        sipTransaction.setId(getNextIdForPortfolio(sipEntry.getPortfolioId()));
        return sipTransaction;
    }

    @Override
    public abstract List<UlipSips> list(long portfolioId);

    @Override
    public abstract List<UlipSips> list(long portfolioId, String isin);

    @Override
    public abstract LiveData<List<UlipSips>> listLive(long portfolioId, String isin);

    /**
     * Unlike the overrides around it, this listing across every portfolio is declared here rather
     * than inherited.
     */
    public abstract List<UlipSips> list();

    @Override
    public abstract UlipSips get(long portfolioId, long id);

    @Override
    protected abstract long getMaxId(long portfolioId);

    @Override
    public abstract void deleteAll();
}
