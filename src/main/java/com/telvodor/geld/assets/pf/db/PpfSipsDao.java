/*
 * Stores PPF SIP records in Room and turns them into dated contribution transactions. Inserting a
 * SIP saves it and then calls updateTransactions, which writes each pending PPF transaction with a
 * link row tying it to the SIP, and advances the SIP's last transaction date. Delete and update
 * first gather the SIP's generated contributions from a start date and check whether any were
 * changed or removed. Unless the caller allows that, they stop with SIP_TRANSACTIONS_EDITED.
 * Otherwise they remove those transactions and their link rows before deleting the SIP or
 * regenerating its transactions.
 */
package com.telvodor.geld.assets.pf.db;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.PortfolioEntityDaoV2;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Dao
public abstract class PpfSipsDao extends PortfolioEntityDaoV2<PpfSips> {
    @Query("DELETE FROM PpfSips")
    public abstract void deleteAll();

    protected abstract void deleteSip(PpfSips sip);

    public abstract PpfSips get(long portfolioId, long ppfId);

    @Override
    protected abstract long getMaxId(long portfolioId);

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertInternal(PpfSips sip);

    @Query("SELECT * FROM PpfSips")
    public abstract List<PpfSips> list();

    @Override
    @Query("SELECT * FROM PpfSips WHERE portfolioId = :portfolioId")
    public abstract List<PpfSips> list(long portfolioId);

    @Query("SELECT * FROM PpfSips WHERE portfolioId = :portfolioId and ppfId = :ppfId")
    public abstract List<PpfSips> list(long portfolioId, Long ppfId);

    @Query("SELECT * FROM PpfSips WHERE portfolioId = :portfolioId and ppfId = :ppfId")
    public abstract LiveData<List<PpfSips>> listLive(long portfolioId, Long ppfId);

    @Update
    protected abstract void updateInternal(PpfSips sip);

    /**
     * Sorts by the day of month (java.sql.Date.getDate) of the latest interval's start, breaking
     * ties by that interval's amount. For example, intervals starting on the 5th and the 20th give
     * 5 - 20 = -15, so the 5th sorts first.
     */
    public List<PpfSips> listByMonthDate(long portfolioId, Long ppfId) {
        List<PpfSips> entities = list(portfolioId, ppfId);
        Collections.sort(entities, (sip1, sip2) -> {
            SipInterval sip1Interval = sip1.getIntervals().get(sip1.getIntervals().size() - 1);
            SipInterval sip2Interval = sip2.getIntervals().get(sip2.getIntervals().size() - 1);
            if (sip1Interval.getStartDate().getDate() == sip2Interval.getStartDate().getDate()) {
                return sip1Interval.getAmount().getValue().compareTo(sip2Interval.getAmount().getValue());
            }
            return sip1Interval.getStartDate().getDate() - sip2Interval.getStartDate().getDate();
        });
        return entities;
    }

    /**
     * Returns true whenever any pending transactions were computed, even if every one was skipped
     * as already present.
     */
    public boolean updateTransactions(PpfSips sip, GeldDatabase db) {
        Ppf pf = db.getPpfDao().get(sip.getPortfolioId(), sip.getPpfId());
        List<PpfTransactions> sipTransactions = sip.computePendingTransactions(db);

        for (PpfTransactions ppfT : sipTransactions) {
            // A transaction is skipped when a link row for this SIP already exists on its date, so
            // running this again does not create duplicates.
            if (db.getPpfSipTransactionsDao().getTransactionByDate(sip.getPortfolioId(), sip.getId(), ppfT.getDate()) == null) {
                db.getPpfTransactionsDao().insert(ppfT, db);
                db.getPpfSipTransactionsDao().insert(getSipTransaction(sip, pf.getIsin(), ppfT));
                sip.setLastTransactionDate(ppfT.getDate());
                // The SIP is saved after each transaction, so its last transaction date reflects
                // every contribution written so far.
                update(sip);
            }
        }
        return (sipTransactions.size() > 0 ? true : false);
    }

    public PpfSips insert(PpfSips sip, GeldDatabase db) {
        // The id is set before transactions are generated because each link row stores the SIP id.
        sip.setId(super.insert(sip));
        updateTransactions(sip, db);
        return sip;
    }

    /**
     * Only the day of month is compared, and terminated SIPs are ignored, so a live SIP started on
     * 5 March matches any date falling on the 5th.
     */
    public boolean isSipExistingForDay(long portfolioId, Long ppfId, java.sql.Date date) {
        List<PpfSips> ppfSipsList = list(portfolioId, ppfId);

        for (PpfSips sip : ppfSipsList) {
            if (!sip.isTerminated() && sip.getStartDate().getDate() == date.getDate()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The pair holds the first contribution found on each linked date on or after the given date,
     * and a flag. The flag is set when a linked date has no contribution, or when the contribution
     * total differs from the recorded price by more than 0.01. For example, 500 against 510 sets
     * it, and 500 against 500.005 does not.
     */
    private Pair<List<PpfTransactions>, Boolean> getTransactionsForSipFromDate(PpfSips sip, java.sql.Date date, GeldDatabase db) {
        boolean sipTampered = false;
        List<PpfTransactions> result = new ArrayList<>();
        List<PpfSipTransactions> sipTransactions = db.getPpfSipTransactionsDao().list(sip.getPortfolioId(), sip.getId());

        for (PpfSipTransactions sipT : sipTransactions) {
            if (!DateTimeUtil.isDateBefore(sipT.getDate(), date)) {
                List<PpfTransactions> ppfTransactions = db.getPpfTransactionsDao().list(sip.getPortfolioId(), sip.getPpfId(), sipT.getDate(), EpfTransactionType.CONTRIBUTION);

                if (!CommonUtils.isEmpty(ppfTransactions)) {
                    result.add(ppfTransactions.get(0));

                    if (Math.abs(ppfTransactions.get(0).getTotal().getValue().doubleValue() - sipT.getPrice().getValue().doubleValue()) > 0.01) {
                        sipTampered = true;
                    }
                } else {
                    sipTampered = true;
                }
            }
        }
        return new Pair<>(result, sipTampered);
    }

    public Status delete(PpfSips sip, boolean allowSipEditedDelete, GeldDatabase db) {
        // Starting from the first interval's start date covers every transaction the SIP has
        // generated.
        Pair<List<PpfTransactions>, Boolean> result = getTransactionsForSipFromDate(sip, sip.getIntervals().get(0).getStartDate(), db);
        if (result.second && !allowSipEditedDelete) {
            return Status.SIP_TRANSACTIONS_EDITED;
        }
        db.getPpfTransactionsDao().delete(result.first, db);
        db.getPpfSipTransactionsDao().deleteFromDate(sip.getPortfolioId(), sip.getId(), sip.getIntervals().get(0).getStartDate());
        deleteSip(sip);
        return Status.OK;
    }

    public Status update(PpfSips currentSip, boolean allowSipEditedUpdate, GeldDatabase db) {
        // Only transactions from the active interval onward are removed and regenerated. Earlier
        // intervals keep their history.
        Pair<List<PpfTransactions>, Boolean> result = getTransactionsForSipFromDate(currentSip, currentSip.getActiveInterval().getStartDate(), db);
        if (result.second && !allowSipEditedUpdate) {
            return Status.SIP_TRANSACTIONS_EDITED;
        }

        db.getPpfTransactionsDao().delete(result.first, db);
        db.getPpfSipTransactionsDao().deleteFromDate(currentSip.getPortfolioId(), currentSip.getId(), currentSip.getActiveInterval().getStartDate());

        updateTransactions(currentSip, db);
        //Before the latest interval, find the date at which it was last used
        java.sql.Date maxDate = null;
        // Taking the interval at size - 2 requires at least two intervals. Its latest linked
        // transaction date within its start and end dates becomes its last transaction date, and
        // it stays null if none fall in range.
        SipInterval interval = currentSip.getIntervals().get((currentSip.getIntervals().size() - 2));
        List<PpfSipTransactions> sipTransactions = db.getPpfSipTransactionsDao().list(currentSip.getPortfolioId(), currentSip.getId());
        for (PpfSipTransactions sipT : sipTransactions) {
            if (DateTimeUtil.isDateBetween(sipT.getDate(), interval.getStartDate(), interval.getEndDate())) {
                if (maxDate == null || DateTimeUtil.isDateBefore(maxDate, sipT.getDate())) {
                    maxDate = sipT.getDate();
                }
            }
        }
        currentSip.getIntervals().get((currentSip.getIntervals().size() - 2)).setLastTransactionDate(maxDate);
        update(currentSip);
        return Status.OK;
    }

    private PpfSipTransactions getSipTransaction(PpfSips sip, String ppfIsin, PpfTransactions tx) {
        // The link row is stamped at the start of the transaction's day, uses the transaction
        // total as price with quantity 1, and carries the SIP and transaction ids.
        PpfSipTransactions sipTx = new PpfSipTransactions(sip.getPortfolioId(), ppfIsin, DateTimeUtil.getStartOfDateTimestamp(tx.getDate()), tx.getTotal(), 1D, sip.getId(), tx.getId());
        // The id comes from the next free id for the portfolio.
        sipTx.setId(getNextIdForPortfolio(sip.getPortfolioId()));
        return sipTx;
    }
}
