/*
 * Room access to epf_sip_transactions, the rows that link a SIP in a portfolio to each EPF
 * transaction it produced. Inserts fail on a key clash. Rows can be removed one at a time, or all
 * at once for a portfolio and SIP pair.
 */
package com.telvodor.geld.db.dao.fixed_income;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.db.dao.asset.BaseSipTransactionsDao;
import com.telvodor.geld.db.entities.fixed_income.EpfSipTransactions;

import java.util.List;

@Dao
public abstract class EpfSipTransactionsDao extends BaseSipTransactionsDao<EpfSipTransactions> {
    @Override
    @Insert(onConflict = OnConflictStrategy.FAIL)
    protected abstract void insertInternal(EpfSipTransactions item);

    @Delete
    public abstract void delete(EpfSipTransactions item);

    @Query("SELECT * FROM epf_sip_transactions WHERE portfolio_id = :portfolioId AND sip_id = :sipId")
    public abstract List<EpfSipTransactions> list(long portfolioId, long sipId);

    @Query("SELECT * FROM epf_sip_transactions")
    public abstract List<EpfSipTransactions> list();

    /**
     * Removes only link rows; the EPF transactions they point to remain.
     */
    @Query("DELETE FROM epf_sip_transactions WHERE portfolio_id = :portfolioId AND sip_id = :sipId")
    public abstract void delete(long portfolioId, long sipId);
}
