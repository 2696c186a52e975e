/*
 * Room DAO for the nps_sips table whose abstract query methods Room implements from their SQL. The
 * two getters tell BaseSipsDao which DAOs hold the link rows and the NPS transactions, and
 * getSipTransaction pairs a SIP with one NpsTransactions record to make an NpsSipTransactions link
 * row.
 */
package com.telvodor.geld.assets.nps.db;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.BaseSipTransactionsV2Dao;
import com.telvodor.geld.db.dao.asset.BaseSipsDao;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.entities.nps.NpsTransactions;

import java.util.List;

@Dao
public abstract class NpsSipsDao extends BaseSipsDao<NpsSips, NpsSipTransactions, NpsTransactions> {

    @Override
    public BaseSipTransactionsV2Dao getSipTransactionsDao(GeldDatabase database) {
        return database.getNpsSipTransactionsDao();
    }

    @Override
    public NpsTransactionsDao getTransactionsDao(GeldDatabase database) {
        return database.getNpsTransactionsDao();
    }

    /**
     * Returns null when no SIP has that portfolio and id.
     */
    @Nullable
    @Override
    @Query("SELECT * FROM nps_sips WHERE portfolio_id = :portfolioId AND id = :id")
    public abstract NpsSips get(long portfolioId, long id);

    @Override
    @Query("SELECT * FROM nps_sips WHERE portfolio_id = :portfolioId ORDER BY isin")
    public abstract List<NpsSips> list(long portfolioId);

    @Override
    @Query("SELECT * FROM nps_sips WHERE portfolio_id = :portfolioId AND isin = :isin ORDER BY isin")
    public abstract List<NpsSips> list(long portfolioId, String isin);

    @Override
    @Query("SELECT * FROM nps_sips WHERE portfolio_id = :portfolioId AND isin = :isin")
    public abstract LiveData<List<NpsSips>> listLive(long portfolioId, String isin);

    /**
     * Considers only the rows of the given portfolio.
     */
    @Override
    @Query("SELECT MAX(id) FROM nps_sips WHERE portfolio_id = :portfolioId")
    protected abstract long getMaxId(long portfolioId);

    /**
     * All portfolios, sorted by portfolio then isin.
     */
    @Query("SELECT * FROM nps_sips ORDER BY portfolio_id, isin")
    public abstract List<NpsSips> list();

    @Override
    @Query("DELETE FROM nps_sips")
    public abstract void deleteAll();

    /**
     * Takes portfolio and isin from the SIP and timestamp, price and units from the transaction,
     * and stores both ids; the link row's own id comes from getNextIdForPortfolio for the SIP's
     * portfolio.
     */
    @Override
    protected NpsSipTransactions getSipTransaction(NpsSips sip, NpsTransactions transaction) {
        final NpsSipTransactions sipTransaction = new NpsSipTransactions(sip.getPortfolioId(), sip.getIsin(), transaction.getTimestamp(),
                transaction.getPrice(), transaction.getUnits(), sip.getId(), transaction.getId());
        sipTransaction.setId(getNextIdForPortfolio(sip.getPortfolioId()));
        return sipTransaction;
    }
}
