/*
 * Base DAO for SIP definitions. It generates each SIP's asset transactions and keeps a parallel
 * SIP-transaction record for each one. Generated transactions go into the asset transactions DAO,
 * and a SIP-transaction record per date marks them as already created. Delete and update first
 * compare the two sets to detect manual edits, then remove both before regenerating or dropping
 * the SIP. Subclasses supply storage and both related DAOs.
 */
package com.telvodor.geld.db.dao.asset;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.PortfolioEntityDaoV2;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.BaseSipTransactionsV2;
import com.telvodor.geld.db.entities.asset.BaseSips;
import com.telvodor.geld.db.entities.asset.SipInterval;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseSipsDao<S extends BaseSips, ST extends BaseSipTransactionsV2, T extends AssetTransactionV3>
        extends PortfolioEntityDaoV2<S> {

    @Override
    public abstract long insertInternal(S sips);

    public abstract S get(long portfolioId, long id);

    public abstract List<S> list(long portfolioId, String isin);

    public abstract LiveData<List<S>> listLive(long portfolioId, String isin);

    /**
     * Sorts the subclass's list in place by the day of month (Date.getDate) of each SIP's last
     * interval start, then by that interval's amount, ascending. Example: day 5 comes before day
     * 12, and two SIPs on day 10 with amounts 500 and 1000 are ordered 500, 1000. Each SIP needs
     * at least one interval.
     */
    public List<S> listByMonthDate(long portfolioId, String isin) {
        List<S> sips = this.list(portfolioId, isin);
        Collections.sort(sips, (x, y) -> {
            SipInterval xLast = (SipInterval) x.getIntervals().get(x.getIntervals().size() - 1);
            SipInterval yLast = (SipInterval) y.getIntervals().get(y.getIntervals().size() - 1);
            if (xLast.getStartDate().getDate() == yLast.getStartDate().getDate()) {
                return xLast.getAmount().getValue().compareTo(yLast.getAmount().getValue());
            }
            return xLast.getStartDate().getDate() - yLast.getStartDate().getDate();
        });
        return sips;
    }

    public abstract AssetTransactionsDao getTransactionsDao(GeldDatabase db);

    public abstract BaseSipTransactionsV2Dao getSipTransactionsDao(GeldDatabase db);

    protected abstract void deleteSip(S sip);

    /**
     * A SIP-transaction record on the same date means that transaction was already created, so it
     * is skipped. Each new transaction is followed by its link record and a saved
     * lastTransactionDate, so dates already covered stay recorded as the loop goes on. Returns
     * true whenever any pending transactions were computed, even if all of them were skipped.
     */
    public boolean updateTransactions(S sip, GeldDatabase db) {
        List<T> transactions = sip.computePendingTransactions(db);
        for (T transaction : transactions) {
            // ? Check if transaction already exists, may be duplicate transaction
            if (this.getSipTransactionsDao(db).getTransactionByDate(sip.getPortfolioId(), sip.getId(), transaction.getDate()) == null) {
                this.getTransactionsDao(db).insert(transaction, db);

                this.getSipTransactionsDao(db).insert(this.getSipTransaction(sip, transaction));
                sip.setLastTransactionDate(transaction.getDate());
                this.update(sip);
            }
        }
        return transactions.size() > 0;
    }

    public S insert(S sip, GeldDatabase db) {
        // The generated id is stored on the SIP before transactions are generated, because the
        // duplicate check and the link records are keyed by sip.getId().
        sip.setId(super.insert(sip));
        this.updateTransactions(sip, db);
        return sip;
    }

    public boolean isSipExistingForDay(long portfolioId, String isin, Date date) {
        for (S sip : this.list(portfolioId, isin)) {
            // Matches only the day of month of the start date and ignores terminated SIPs. For
            // example, a SIP started on Jan 5 matches a date of Mar 5.
            if (!sip.isTerminated() && sip.getStartDate().getDate() == date.getDate()) {
                return true;
            }
        }
        return false;
    }

    /**
     * For each SIP record on or after fromDate, takes the first asset transaction of the SIP's
     * type on that date. The edited flag is set when no such transaction exists or its units
     * differ from the recorded units by more than 0.01. Example: 10.000 recorded against 10.005 is
     * not flagged, while 10.02 is.
     */
    private Pair<List<T>, Boolean> getTransactionsForSipFromDate(S sips, Date fromDate, GeldDatabase db) {
        List<T> transactions = new ArrayList<>();
        Boolean sipTransactionsEdited = false;
        for (BaseSipTransactionsV2 sipTransaction : (List<BaseSipTransactionsV2>) this.getSipTransactionsDao(db).list(sips.getPortfolioId(), sips.getId())) {
            if (DateTimeUtil.isDateBefore(sipTransaction.getDate(), fromDate)) {
                continue;
            }
            List<T> transactionsByDate = (List<T>) this.getTransactionsDao(db).list(sips.getPortfolioId(), sips.getIsin(), sips.getSipTransactionType(), sipTransaction.getDate(), false);
            if (!CommonUtils.isEmpty(transactionsByDate)) {
                transactions.add(transactionsByDate.get(0));
                if (Math.abs(transactionsByDate.get(0).getUnits() - sipTransaction.getUnits()) > 0.01) {
                    sipTransactionsEdited = true;
                }
            } else {
                sipTransactionsEdited = true;
            }
        }
        return new Pair<>(transactions, sipTransactionsEdited);
    }

    public Status delete(S sip, boolean skipEdit, GeldDatabase db) {
        // Starts from the first interval's start date, so the whole SIP history is checked and
        // removed.
        Pair<List<T>, Boolean> transactionsForDeletion = this.getTransactionsForSipFromDate(sip, ((SipInterval) sip.getIntervals().get(0)).getStartDate(), db);
        if (transactionsForDeletion.second && !skipEdit) {
            return Status.SIP_TRANSACTIONS_EDITED;
        }
        // Asset transactions are removed before the SIP records and the SIP itself. On a non-OK
        // status, the method returns with those records still in place.
        Status deleteTransactionsStatus = getTransactionsDao(db).delete(transactionsForDeletion.first, db);
        if (!deleteTransactionsStatus.equals(Status.OK)) {
            return deleteTransactionsStatus;
        }
        this.getSipTransactionsDao(db).deleteFromDate(sip.getPortfolioId(), sip.getId(), ((SipInterval) sip.getIntervals().get(0)).getStartDate());
        this.deleteSip(sip);
        return Status.OK;
    }

    public abstract void deleteAll();

    public Status update(S sip, boolean skipEdit, GeldDatabase db) {
        // Only transactions from the active interval's start date are checked, removed and
        // regenerated. Earlier intervals keep their transactions.
        Pair<List<T>, Boolean> transactionsForDeletion = this.getTransactionsForSipFromDate(sip, sip.getActiveInterval().getStartDate(), db);
        if (transactionsForDeletion.second && !skipEdit) {
            return Status.SIP_TRANSACTIONS_EDITED;
        }
        Status deleteTransactionsStatus = getTransactionsDao(db).delete(transactionsForDeletion.first, db);
        if (!deleteTransactionsStatus.equals(Status.OK)) {
            return deleteTransactionsStatus;
        }
        this.getSipTransactionsDao(db).deleteFromDate(sip.getPortfolioId(), sip.getId(), sip.getActiveInterval().getStartDate());
        this.updateTransactions(sip, db);

        // Sets the second-to-last interval's lastTransactionDate to the latest remaining SIP
        // record within its date range, or to null if none is left. The SIP must have at least two
        // intervals.
        Date maxDate = null;
        SipInterval intervalToUpdate = (SipInterval) sip.getIntervals().get(sip.getIntervals().size() - 2);
        for (BaseSipTransactionsV2 sipTransaction : (List<BaseSipTransactionsV2>) this.getSipTransactionsDao(db).list(sip.getPortfolioId(), sip.getId())) {
            if (!DateTimeUtil.isDateBetween(sipTransaction.getDate(), intervalToUpdate.getStartDate(), intervalToUpdate.getEndDate())) {
                continue;
            }
            if (maxDate == null || DateTimeUtil.isDateBefore(maxDate, sipTransaction.getDate())) {
                maxDate = sipTransaction.getDate();
            }
        }

        ((SipInterval) sip.getIntervals().get(sip.getIntervals().size() - 2)).setLastTransactionDate(maxDate);
        this.update(sip);
        return Status.OK;
    }

    /**
     * Builds the link record that updateTransactions stores for each generated transaction.
     */
    protected abstract ST getSipTransaction(S sip, T transaction);

    @Override
    protected abstract void updateInternal(S sips);
}
