/*
 * Shared insert, edit and delete flow for fixed-income transactions that keep a running balance.
 * Each write first builds the list as it would be afterwards and checks through
 * validateTransactions that the balance never goes negative. Only then does it write the row,
 * shift net-worth history by the total, refresh portfolio weights and flag the portfolio's
 * investment history. Subclasses supply the existing list, the duplicate check, the asset class,
 * the net-worth end date and the flagging step.
 */
package com.telvodor.geld.db.dao.fixed_income;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.dao.PortfolioEntityDaoV2;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.BasePfTransactions;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.xirr.XirrTransaction;

import java.sql.Date;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.decampo.xirr.Transaction;

public abstract class BasePfTransactionsDao<T extends BasePfTransactions> extends PortfolioEntityDaoV2<T> {
    /**
     * Sorts in place by date ascending. On one date, INTEREST comes first, other types next and
     * WITHDRAWAL last, so credits count before withdrawals that day; same type on the same date
     * goes by total ascending.
     */
    public void sortTransactionsAsc(List<T> transactions) {
        Collections.sort(transactions, (t1, t2) -> {
            if (DateTimeUtil.isDateEqual(t1.getDate(), t2.getDate())) {
                if (t1.getType().equals(t2.getType())) {
                    return t1.getTotal().getValue().compareTo(t2.getTotal().getValue());
                } else {
                    if (t1.getType() == EpfTransactionType.INTEREST) {
                        return -1;
                    }
                    if (t2.getType() == EpfTransactionType.INTEREST) {
                        return 1;
                    }
                    if (t2.getType().equals(EpfTransactionType.WITHDRAWAL)) {
                        return -1;
                    }
                    return 1;
                }
            } else if (DateTimeUtil.isDateBefore(t1.getDate(), t2.getDate())) {
                return -1;
            }
            return 1;
        });
    }

    protected Status validateTransactions(List<T> transactions) {
        // The balance check below walks the list in order, so it must be sorted first.
        sortTransactionsAsc(transactions);
        // Running balance in hundredths must never drop below zero.
        long amount = 0l;
        for (T tt : transactions) {
            // Totals are signed and truncated to whole hundredths: 100.00 then -150.00 gives 10000
            // then -5000, which returns TRANSACTION_HISTORY_INCONSISTENT.
            amount += Double.valueOf(tt.getTotal().getValue() * 100).longValue();
            if (amount < 0) {
                return Status.TRANSACTION_HISTORY_INCONSISTENT;
            }
        }
        return Status.OK;
    }

    public StatusOr<Long> insert(T transaction, GeldDatabase db) {
        // Duplicates are rejected before any validation or write.
        if (doesTransactionExist(transaction)) {
            return new StatusOr<>(Status.TRANSACTION_EXISTS);
        }

        // Validates existing transactions plus the new one, i.e. the history after the insert.
        List<T> transactions = getExistingTransactionsForValidation(transaction);
        transactions.add(transaction);
        Status status = validateTransactions(transactions);
        if (!status.isOk()) {
            return new StatusOr<>(status);
        }

        long id = super.insert(transaction);
        // Net-worth history is shifted by the full total from the transaction date to the end date
        // the subclass picks.
        db.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(transaction.getPortfolioId(), getAssetClass(),
                transaction.getDate(), getEndDateForNetWorthUpdate(transaction, db),
                transaction.getTotal(), db
        );
        DaoUtil.updatePortfolioWeights(transaction.getPortfolioId(), db);
        invalidateInvestmentHistory(db.getPotfolioDao().get(transaction.getPortfolioId()), db);
        return new StatusOr<>(id);
    }

    public Status edit(T existing, T newTransaction, GeldDatabase db) {
        // The old row is dropped by id and the replacement added, so validation sees the post-edit
        // history.
        List<T> transactions = getExistingTransactionsForValidation(existing).stream()
                .filter(t -> t.getId() != existing.getId())
                .collect(Collectors.toList());
        transactions.add(newTransaction);
        Status status = validateTransactions(transactions);
        if (!status.isOk()) {
            return status;
        }

        // Same type and date: the row is updated in place under the old id and only the difference
        // is applied, e.g. 500 changed to 650 adds 150 from the old date to today.
        if (existing.getType() == newTransaction.getType() && DateTimeUtil.isDateEqual(existing.getDate(), newTransaction.getDate())) {
            Money delta = new Money(newTransaction.getTotal().getCurrency(), newTransaction.getTotal().getValue() - existing.getTotal().getValue());
            newTransaction.setId(existing.getId());
            db.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(existing.getPortfolioId(), getAssetClass(),
                    existing.getDate(), DateTimeUtil.getCurrentDate(), delta, db);
            updateInternal(newTransaction);
            DaoUtil.updatePortfolioWeights(existing.getPortfolioId(), db);
            invalidateInvestmentHistory(db.getPotfolioDao().get(existing.getPortfolioId()), db);
        } else {
            // Otherwise the edit is an insert plus a delete. An old withdrawal is removed first,
            // so the insert check does not count both withdrawals. For other types the new row
            // goes in first, so removing the old one is validated with its replacement present.
            if (existing.getType() == EpfTransactionType.WITHDRAWAL) {
                // Checked before the delete so a duplicate is reported without removing the
                // existing row.
                if (doesTransactionExist(newTransaction)) {
                    return Status.TRANSACTION_EXISTS;
                }
                status = delete(existing, db);
                if (!status.isOk()) {
                    return status;
                }
                status = insert(newTransaction, db).getStatus();
            } else {
                status = insert(newTransaction, db).getStatus();
                if (!status.isOk()) {
                    return status;
                }
                status = delete(existing, db);
            }
        }
        return status;
    }

    public Status delete(T transaction, GeldDatabase db) {
        // Validates the history without this row first; if later withdrawals depend on it, the
        // failing status returns and nothing is written.
        List<T> transactions = getExistingTransactionsForValidation(transaction).stream()
                .filter(t -> t.getId() != transaction.getId())
                .collect(Collectors.toList());
        Status status = validateTransactions(transactions);
        if (!status.isOk()) {
            return status;
        }

        Money delta = transaction.getTotal();
        // Negates the total, undoing what insert added over the same date range.
        delta.setValue(-delta.getValue());
        db.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(transaction.getPortfolioId(), getAssetClass(),
                transaction.getDate(), getEndDateForNetWorthUpdate(transaction, db),
                delta, db);
        deleteInternal(transaction);
        DaoUtil.updatePortfolioWeights(transaction.getPortfolioId(), db);
        invalidateInvestmentHistory(db.getPotfolioDao().get(transaction.getPortfolioId()), db);

        return Status.OK;
    }

    public List<XirrTransaction> getNativeXirrTransactions(List<T> transactions) {
        // Skips INTEREST rows and keeps each other total with its stored sign.
        return transactions.stream()
                .filter(t -> t.getType() != EpfTransactionType.INTEREST)
                .map(t -> new XirrTransaction(t.getDate(), t.getTotal().getValue()))
                .collect(Collectors.toList());
    }

    public List<Transaction> getLibraryXirrTransactions(List<T> transactions) {
        // Same filter as the native form, but each total's sign is flipped.
        return transactions.stream()
                .filter(t -> t.getType() != EpfTransactionType.INTEREST)
                .map(t -> new Transaction(-1 * t.getTotal().getValue(), t.getDate()))
                .collect(Collectors.toList());
    }

    protected abstract void deleteInternal(T transaction);

    public abstract boolean doesTransactionExist(T transaction);

    public abstract AssetClassEnum getAssetClass();

    public abstract Date getEndDateForNetWorthUpdate(T transaction, GeldDatabase db);

    protected abstract void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase db);

    public abstract List<T> getExistingTransactionsForValidation(T transaction);
}
