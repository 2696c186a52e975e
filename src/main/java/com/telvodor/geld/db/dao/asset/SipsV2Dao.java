/*
 * Room data access for the sips_v2 table that, beyond plain queries, keeps each SIP's booked buy
 * transactions in step with its intervals. Creating or editing a SIP runs its
 * computePendingTransactions and records each new buy through the mutual fund transactions DAO,
 * plus a link row in the SIP transactions DAO, skipping entries already linked. delete and
 * updateSip first gather the buys linked from a cutoff date. Unless told to override, they refuse
 * with SIP_TRANSACTIONS_EDITED when any buy appears changed; otherwise they remove those buys and
 * their link rows before deleting or regenerating. Other DAOs are reached only through the
 * GeldDatabase passed in.
 */
package com.telvodor.geld.db.dao.asset;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.db.entities.asset.SipTransactionsV2;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Dao
public abstract class SipsV2Dao {

    @Insert(onConflict = OnConflictStrategy.FAIL)
    protected abstract long insertSip(SipsV2 sipsV2);

    /**
     * Stamps the current time before the Room insert and returns the row id that insertSip yields.
     */
    public long insert(SipsV2 sipsV2) {
        sipsV2.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        return insertSip(sipsV2);
    }

    @Delete
    protected abstract void deleteSip(SipsV2 sipsV2);

    /**
     * The cutoff is the start date of the first interval, so every linked transaction on or after
     * it is gathered; the interval list must not be empty. With fullDelete false, any missing or
     * unit-mismatched buy stops the call with SIP_TRANSACTIONS_EDITED and nothing is removed. With
     * fullDelete true the check is ignored.
     */
    public Status delete(SipsV2 sipsV2, boolean fullDelete, final GeldDatabase database) {
        final Date sipEndDate = sipsV2.getIntervals().get(0).getStartDate();
        Pair<List<MutualFundTransactions>, Boolean> boughtTransactions = getMutualFundTransactionsForSipFromDate(
                sipsV2,
                sipEndDate,
                database
        );
        if (boughtTransactions.second && !fullDelete) {
            return Status.SIP_TRANSACTIONS_EDITED;
        }
        // Buys are removed first, and a non-OK status returns at once, so the link rows and the
        // SIP row stay in place.
        Status status = database.getMutualFundTransactionsV2Dao().delete(boughtTransactions.first, database);
        if (!status.equals(Status.OK)) {
            return status;
        }
        database.getSipTransactionsV2Dao().deleteFromDate(sipsV2, sipsV2.getIntervals().get(0).getStartDate());
        deleteSip(sipsV2);
        return Status.OK;
    }

    @Update
    protected abstract void updateSip(SipsV2 sipsV2);

    public void update(SipsV2 sipsV2) {
        sipsV2.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateSip(sipsV2);
    }

    @Query("DELETE FROM sips_v2 WHERE id = :id")
    public abstract void delete(Long id);

    @Query("DELETE FROM sips_v2")
    public abstract void deleteAll();

    @Query("SELECT * FROM sips_v2 WHERE id = :id")
    public abstract SipsV2 get(Long id);

    @Query("SELECT * FROM sips_v2")
    public abstract List<SipsV2> list();

    /**
     * Sorts the SIPs of one portfolio and ISIN by the day of month of their last interval's start,
     * then by that interval's amount. getDate on java.sql.Date gives the day of month (1 to 31),
     * so the subtraction stays within -30..30. For example, days 5 and 20 give -15, which places
     * the SIP on the 5th first. Each SIP needs at least one interval.
     */
    public List<SipsV2> listByMonthDate(long portfolioId, String isin) {
        List<SipsV2> list = list(portfolioId, isin);
        Collections.sort(list, (r1, r2) -> {
            SipInterval r1Intervals = r1.getIntervals().get(r1.getIntervals().size() - 1);
            SipInterval r2Intervals = r2.getIntervals().get(r2.getIntervals().size() - 1);
            if (r1Intervals.getStartDate().getDate() == r2Intervals.getStartDate().getDate()) {
                return r1Intervals.getAmount().getValue().compareTo(r2Intervals.getAmount().getValue());
            } else {
                return r1Intervals.getStartDate().getDate() - r2Intervals.getStartDate().getDate();
            }
        });
        return list;
    }

    @Query("SELECT * FROM sips_v2 WHERE portfolio_id = :portfolioId AND isin = :isin")
    public abstract List<SipsV2> list(long portfolioId, String isin);

    @Query("SELECT id FROM sips_v2")
    public abstract List<Long> listIds();

    @Query("SELECT * FROM sips_v2 WHERE isin = :isin")
    public abstract LiveData<List<SipsV2>> listLive(String isin);

    /**
     * Returns true whenever the pending list is non-empty, even if every entry was skipped as
     * already linked.
     */
    public boolean updateTransactions(SipsV2 sipsV2, GeldDatabase database) {
        List<MutualFundTransactions> mutualFundTransactions = sipsV2.computePendingTransactions(database);
        for (MutualFundTransactions mutualFundTransaction : mutualFundTransactions) {
            SipTransactionsV2 sipTransactionsV2Old = database.getSipTransactionsV2Dao().getTransactionByDateAndType(
                    sipsV2.getId(),
                    mutualFundTransaction.getDate(),
                    mutualFundTransaction.getType()
            );
            // A link row for this SIP, date and type means the buy is already booked; skipping it
            // keeps repeated calls from booking it twice.
            if (sipTransactionsV2Old != null) {
                continue;
            }
            database.getMutualFundTransactionsV2Dao().insert(mutualFundTransaction, database);
            database.getSipTransactionsV2Dao().insert(new SipTransactionsV2(sipsV2, mutualFundTransaction));
            // Set for each inserted entry, so it ends as the date of the last one inserted in list
            // order; update then persists it with a fresh timestamp.
            sipsV2.setLastTransactionDate(mutualFundTransaction.getDate());
            update(sipsV2);
        }
        return mutualFundTransactions.size() > 0;
    }

    /**
     * The new id is set on the object before updateTransactions, so the link rows and the
     * existing-link lookup use it.
     */
    public SipsV2 insert(SipsV2 sipsV2, final GeldDatabase database) {
        long id = insertSip(sipsV2);
        sipsV2.setId(id);
        updateTransactions(sipsV2, database);
        return sipsV2;
    }

    /**
     * Matches on day of month only: a live SIP starting on day 2 of any month matches any date
     * whose day is 2. Terminated SIPs never match.
     */
    public boolean isSipExistingForDay(long portfolioId, String isin, Date date) {
        List<SipsV2> sipsV2List = list(portfolioId, isin);
        for (SipsV2 sipsV2 : sipsV2List) {
            if (!sipsV2.isTerminated() && sipsV2.getStartDate().getDate() == date.getDate()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Despite its name, toDate is a lower bound: link rows dated before it are skipped. For each
     * remaining row, the BUY transactions with the same portfolio, ISIN and date are fetched and
     * the first is kept. The flag is raised when none exists or when its units differ from the
     * link row's by more than 0.01. For example, 10.000 against 9.985 differs by 0.015 and is
     * flagged, while 9.995 is not. Buys found are returned even when the flag is raised.
     */
    private Pair<List<MutualFundTransactions>, Boolean> getMutualFundTransactionsForSipFromDate(SipsV2 sip,
                                                                                                Date toDate,
                                                                                                final GeldDatabase database) {
        boolean wasPreviouslySold = false;
        List<MutualFundTransactions> mutualFundTransactions = new ArrayList<>();
        List<SipTransactionsV2> transactions = database.getSipTransactionsV2Dao().list(sip.getId());
        for (SipTransactionsV2 transaction : transactions) {
            if (DateTimeUtil.isDateBefore(transaction.getDate(), toDate)) continue;
            List<MutualFundTransactions> mutualFundTransactionOptional = database.getMutualFundTransactionsV2Dao().list(
                    sip.getPortfolioId(),
                    sip.getIsin(),
                    AssetTransactionTypes.BUY,
                    transaction.getDate(),
                    false
            );
            if (CommonUtils.isEmpty(mutualFundTransactionOptional)) {
                wasPreviouslySold = true;
            } else {
                mutualFundTransactions.add(mutualFundTransactionOptional.get(0));
                if (Math.abs(mutualFundTransactionOptional.get(0).getUnits().doubleValue()
                        - transaction.getUnits().doubleValue()) > 0.01) {
                    wasPreviouslySold = true;
                }
            }
        }
        return new Pair<>(mutualFundTransactions, wasPreviouslySold);
    }

    /**
     * The cutoff is the active interval's start. After the same edit check and removal,
     * updateTransactions rebooks from that point. The latest linked date that isDateBetween places
     * inside the second-to-last interval then becomes that interval's last transaction date, or
     * null when none does. The SIP needs at least two intervals.
     */
    public Status updateSip(SipsV2 sipsV2, boolean overrideTransctionEdits, final GeldDatabase database) {
        Pair<List<MutualFundTransactions>, Boolean> boughtTransactions = getMutualFundTransactionsForSipFromDate(
                sipsV2,
                sipsV2.getActiveInterval().getStartDate(),
                database
        );
        if (boughtTransactions.second && !overrideTransctionEdits) {
            return Status.SIP_TRANSACTIONS_EDITED;
        }
        Status status = database.getMutualFundTransactionsV2Dao().delete(boughtTransactions.first, database);
        if (!status.equals(Status.OK)) {
            return status;
        }
        database.getSipTransactionsV2Dao().deleteFromDate(sipsV2, sipsV2.getActiveInterval().getStartDate());
        updateTransactions(sipsV2, database);
        Date previousIntervalLastDate = null;
        SipInterval previousInterval = sipsV2.getIntervals().get(sipsV2.getIntervals().size() - 2);
        for (SipTransactionsV2 transaction : database.getSipTransactionsV2Dao().list(sipsV2.getId())) {
            if (DateTimeUtil.isDateBetween(
                    transaction.getDate(),
                    previousInterval.getStartDate(),
                    previousInterval.getEndDate()
            )) {
                if (previousIntervalLastDate == null || DateTimeUtil.isDateBefore(previousIntervalLastDate, transaction.getDate())) {
                    previousIntervalLastDate = transaction.getDate();
                }
            }
        }
        // This changes only the in-memory interval; update serializes the intervals again and
        // saves them with a new timestamp.
        sipsV2.getIntervals().get(sipsV2.getIntervals().size() - 2).setLastTransactionDate(previousIntervalLastDate);
        update(sipsV2);
        return Status.OK;
    }
}
