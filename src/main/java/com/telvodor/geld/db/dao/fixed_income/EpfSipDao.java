/*
 * Room data access for EPF SIP rows in epf_sips, plus the logic that turns a SIP's schedule into
 * stored EPF transactions. Inserting a SIP stores the row, writes the new id back into the object,
 * then generates any pending transactions. Each generated transaction is linked to the SIP through
 * a row in epf_sip_transactions. Editing a SIP removes the linked transactions dated on or after
 * the active interval's start, regenerates them, and records the latest linked date inside the
 * previous interval. Deleting removes every linked transaction before the SIP row, using the
 * EpfTransactionsDao and EpfSipTransactionsDao reached through the passed GeldDatabase.
 */
package com.telvodor.geld.db.dao.fixed_income;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.PortfolioEntityDaoV2;
import com.telvodor.geld.db.entities.fixed_income.EpfSipInterval;
import com.telvodor.geld.db.entities.fixed_income.EpfSipTransactions;
import com.telvodor.geld.db.entities.fixed_income.EpfSips;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.List;
import java.util.stream.Collectors;

@Dao
public abstract class EpfSipDao extends PortfolioEntityDaoV2<EpfSips> {
    /**
     * Highest id stored for the portfolio; the implementation returns 0 when the portfolio has no
     * SIP.
     */
    @Override
    @Query("SELECT id from epf_sips WHERE portfolio_id = :portfolioId ORDER BY id DESC LIMIT 1")
    protected abstract long getMaxId(long portfolioId);

    /**
     * A row with the same portfolio and id key makes the insert fail instead of replacing the
     * existing SIP.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.FAIL)
    public abstract long insertInternal(EpfSips sip);

    @Query("SELECT * FROM epf_sips")
    public abstract List<EpfSips> list();

    @Override
    @Query("SELECT * FROM epf_sips WHERE portfolio_id = :portfolioId")
    public abstract List<EpfSips> list(long portfolioId);

    /**
     * Returns null when no row matches the portfolio and id pair.
     */
    @Query("SELECT * FROM epf_sips WHERE portfolio_id = :portfolioId AND id = :id")
    public abstract EpfSips get(long portfolioId, Long id);

    @Query("SELECT id FROM epf_sips WHERE portfolio_id = :portfolioId")
    public abstract List<Long> listIds(long portfolioId);

    // Check if SIP exists for a given day
    public boolean doesSipExistsForDay(long portfolioId, Date date) {
        List<EpfSips> sipList = list(portfolioId);

        // Date.getDate() gives only the day of the month, so an active interval starting on the
        // 15th matches any date that falls on a 15th, whatever its month or year; a portfolio with
        // no SIPs gives false.
        List<EpfSips> sips = sipList.stream().filter(item -> item.getActiveInterval().getStartDate().getDate() == date.getDate()).collect(Collectors.toList());

        if (!CommonUtils.isEmpty(sips)) {
            return true;
        }

        return false;
    }

    /**
     * Returns true whenever computePendingTransactions gave at least one entry, even if every
     * entry was skipped because a contribution already existed.
     */
    public boolean updateTransactions(EpfSips sip, GeldDatabase db) {
        List<EpfTransactions> transactions = sip.computePendingTransactions();

        for (EpfTransactions transaction : transactions) {
            // The check looks for any CONTRIBUTION on that date in the whole portfolio, not only
            // ones linked to this SIP, so two SIPs due on the same day yield a single transaction.
            if (db.getEpfTransactionsDao().get(sip.getPortfolioId(), transaction.getDate(), EpfTransactionType.CONTRIBUTION) != null) {
                continue;
            }

            EpfTransactionsDao transactionsDao = db.getEpfTransactionsDao();

            // The value of the insert result is used as the new transaction id stored in the link
            // row.
            long transactionId = transactionsDao.insert(transaction, db).getValue();

            // Insert SIP transactions
            EpfSipTransactionsDao sipTransactionsDao = db.getEpfSipTransactionsDao();
            EpfSipTransactions sipTransaction = new EpfSipTransactions(transaction.getPortfolioId(), sip.getId(), transaction.getDate(), transactionId);
            sipTransactionsDao.insert(sipTransaction);

            // Saving the SIP after each transaction keeps lastTransactionDate in step with the
            // links written so far.
            sip.setLastTransactionDate(transaction.getDate());
            update(sip);
        }

        return transactions.size() > 0;
    }

    public long insert(EpfSips sip, GeldDatabase db) {
        // The id must be set on the object before updateTransactions runs, since the link rows
        // take sip.getId(); the boolean it returns is ignored.
        long id = insert(sip);

        sip.setId(id);
        updateTransactions(sip, db);

        return id;
    }

    public Status updateSip(EpfSips sip, GeldDatabase db) {
        // 1. Delete all the transactions for the current interval
        List<EpfSipTransactions> sipTransactionsList = db.getEpfSipTransactionsDao().list(sip.getPortfolioId(), sip.getId());
        // Link rows dated before the active interval's start are kept; those on or after it are
        // removed and rebuilt below. This list is read before the database transaction starts.
        List<EpfSipTransactions> toBeDeletedSipTransactions = sipTransactionsList.stream()
                .filter((item) -> {
                    // Do not delete the transactions which occurred before the current interval's start date
                    if (DateTimeUtil.isDateEqualOrAfter(item.getDate(), sip.getActiveInterval().getStartDate())) {
                        return true;
                    } else {
                        return false;
                    }
                })
                .collect(Collectors.toList());

        // Inside the lambda this still names the DAO, so that and this refer to the same object.
        EpfSipDao that = this;

        try {
            // Any exception thrown inside, including the explicit one on a failed delete, reaches
            // the catch and turns into FAILURE.
            db.runInTransaction(() -> {
                // 2. Delete the transactions
                for (EpfSipTransactions sipTransaction : toBeDeletedSipTransactions) {
                    EpfTransactions transaction = db.getEpfTransactionsDao().get(sip.getPortfolioId(), sipTransaction.getTransactionId());

                    if (transaction != null) {
                        if (!db.getEpfTransactionsDao().delete(transaction, db).isOk()) {
                            throw new Exception("Failed to delete transaction.");
                        }
                    }

                    // The link row is removed even when the transaction it points to is already
                    // missing.
                    db.getEpfSipTransactionsDao().delete(sipTransaction);
                }

                // 3. Update transactions
                this.updateTransactions(sip, db);

                // 4. Update the SIP with the new intervals and transactions
                // Compute the last transaction date within the second-to-last interval
                Date maxLastTransactionDate = null;
                // Requires at least two intervals; with only one the index is -1, the get throws,
                // and the method returns FAILURE.
                EpfSipInterval previousInterval = sip.getIntervals().get(sip.getIntervals().size() - 2);

                // Read again after regeneration so the scan sees the links just inserted.
                List<EpfSipTransactions> newSipTransactionsList = db.getEpfSipTransactionsDao().list(sip.getPortfolioId(), sip.getId());

                for (EpfSipTransactions sipTransaction : newSipTransactionsList) {
                    if (DateTimeUtil.isDateBetween(sipTransaction.getDate(), previousInterval.getStartDate(), previousInterval.getEndDate())) {
                        if (maxLastTransactionDate == null || DateTimeUtil.isDateBefore(maxLastTransactionDate, sipTransaction.getDate())) {
                            maxLastTransactionDate = sipTransaction.getDate();
                        }
                    }
                }

                // Stays null when no link falls inside the previous interval.
                sip.getIntervals().get(sip.getIntervals().size() - 2).setLastTransactionDate(maxLastTransactionDate);
                that.update(sip);
                // The value returned from the lambda is not used; reaching the end of the try is
                // what gives OK.
                return Status.OK;
            });
        } catch (Exception e) {
            return Status.FAILURE;
        }

        return Status.OK;
    }

    /**
     * Unlike updateSip, every link row of the SIP is removed regardless of its date, and then the
     * SIP row itself.
     */
    public Status delete(EpfSips sip, GeldDatabase db) {
        // 1. Delete all the transactions of this SIP
        List<EpfSipTransactions> toBeDeletedSipTransactions = db.getEpfSipTransactionsDao().list(sip.getPortfolioId(), sip.getId());

        try {
            db.runInTransaction(() -> {
                // 2. Delete the transactions
                for (EpfSipTransactions sipTransaction : toBeDeletedSipTransactions) {
                    EpfTransactions transaction = db.getEpfTransactionsDao().get(sip.getPortfolioId(), sipTransaction.getTransactionId());

                    if (transaction != null) {
                        if (!db.getEpfTransactionsDao().delete(transaction, db).isOk()) {
                            throw new Exception("Failed to delete transaction.");
                        }
                    }

                    db.getEpfSipTransactionsDao().delete(sipTransaction);
                }

                // Reached only after all linked transactions are handled, so a failed delete above
                // means this call never runs.
                deleteSip(sip);
                return Status.OK;
            });
        } catch (Exception e) {
            return Status.FAILURE;
        }

        return Status.OK;
    }

    @Delete
    protected abstract void deleteSip(EpfSips sips);

    @Override
    @Update
    protected abstract void updateInternal(EpfSips sip);

    /**
     * Removes only the SIP row; linked transactions and link rows are left untouched, unlike
     * delete(EpfSips, GeldDatabase).
     */
    @Query("DELETE FROM epf_sips WHERE portfolio_id = :portfolioId AND id = :id")
    public abstract void delete(long portfolioId, Long id);
}
