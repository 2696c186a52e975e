/*
 * Room queries for ULIP SIP records in ulip_sip_transactions, implementing
 * BaseSipTransactionsV2Dao's list and delete operations.
 */
package com.telvodor.geld.db.dao.ulips;

import androidx.room.Dao;
import androidx.room.Query;

import com.telvodor.geld.db.dao.asset.BaseSipTransactionsV2Dao;
import com.telvodor.geld.db.entities.ulips.UlipSipTransactions;

import java.util.List;

@Dao
public abstract class UlipSipTransactionsDao extends BaseSipTransactionsV2Dao<UlipSipTransactions> {

    @Override
    @Query("select * from ulip_sip_transactions")
    public abstract List<UlipSipTransactions> list();

    /**
     * Both the id and the portfolio must match, so an id from another portfolio gives an empty
     * list.
     */
    @Override
    @Query("select * from ulip_sip_transactions where id = :id and portfolio_id = :portfolioId")
    public abstract List<UlipSipTransactions> list(long portfolioId, long id);

    /**
     * This removes the rows of every portfolio, not just one.
     */
    @Override
    @Query("delete from ulip_sip_transactions")
    public abstract void deleteAll();
}
