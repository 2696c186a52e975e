/*
 * Keeps a bond holding's interest transactions in step with its other transactions. After a
 * successful insert or edit, recomputeInterestTransactions builds the expected interest payments
 * from the bond's issue date, maturity date and interest period. It then matches them by date
 * against the stored interest rows. Matching dates are updated when the amount differs, new dates
 * are inserted and stale dates are deleted. Subclasses build each bond-specific interest row
 * through getInterestTransaction, and getInterest sums stored interest rows dated up to today.
 */
package com.telvodor.geld.assets.common.db;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class BaseBondTransactionsDao<B extends BaseBond, T extends BaseBondTransactions>
        extends AssetTransactionsDao<T> {

    @Override
    public StatusOr<Long> insert(T transaction, GeldDatabase database) {
        // Interest is recomputed only after the base insert succeeds, and its boolean result is
        // discarded, so the caller sees only the insert status.
        StatusOr<Long> status = super.insert(transaction, database);
        if (status.isOk()) {
            recomputeInterestTransactions(transaction.getPortfolioId(), transaction.getIsin(), database);
        }
        return status;
    }

    /**
     * Recomputes the interest transactions for given transactions and returns true if a transaction was added,
     * updated OR removed
     */
    public boolean recomputeInterestTransactions(long portfolioId, String isin, GeldDatabase database) {
        List<T> interestTransactions = list(portfolioId, isin)
                .stream()
                .filter(t -> t.getType() == AssetTransactionTypes.INTEREST)
                .collect(Collectors.toList());
        List<T> updatedInterestTransactions = computeInterestTransactions(portfolioId, isin, database);
        // Both maps key on date alone, so stored and computed interest rows are paired only by
        // date. Collectors.toMap throws IllegalStateException if two rows in either list share a
        // date.
        Map<Date, T> existingTransactionsMap = interestTransactions
                .stream()
                .collect(Collectors.toMap(AssetTransactionV3::getDate,
                        asset -> asset));
        Map<Date, T> computedTransactionsMap = updatedInterestTransactions
                .stream()
                .collect(Collectors.toMap(AssetTransactionV3::getDate,
                        asset -> asset));
        // Add the new transactions
        boolean changed = false;
        for (T transaction : updatedInterestTransactions) {
            if (existingTransactionsMap.containsKey(transaction.getDate())) {
                T existingTransaction = existingTransactionsMap.get(transaction.getDate());
                // Only update if the interest changed by more than 0.00009
                if ((Math.abs(transaction.getInterest().getValue().doubleValue() - existingTransaction.getInterest().getValue().doubleValue()) > 0.00009)) {
                    existingTransaction.setInterest(transaction.getInterest());
                    update(existingTransaction);
                    changed = true;
                }
            } else {
                // Computed rows have no identity yet, so an id and both timestamps are assigned
                // here. insertTransaction is used rather than this class's insert, which would
                // start another recomputation.
                transaction.setId(getNextIdForPortfolio(portfolioId));
                transaction.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
                transaction.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
                insertTransaction(transaction);
                changed = true;
            }
        }
        // Remove the unneeded transactions
        for (T transaction : interestTransactions) {
            // A stored interest row whose date is missing from the computed schedule is deleted,
            // even if its amount was correct.
            if (!computedTransactionsMap.containsKey(transaction.getDate())) {
                deleteTransaction(transaction);
                changed = true;
            }
        }
        return changed;
    }

    public abstract T getInterestTransaction(B bond, long portfolioId, Date date, Double units);

    private List<T> computeInterestTransactions(long portfolioId, String isin, GeldDatabase database) {
        List<T> interestTransactions = new ArrayList<>();
        // An unknown or invalid bond yields an empty schedule, which makes the recompute delete
        // every stored interest row for this isin.
        B bond = (B) getAssetDao(database).get(isin);
        if (bond == null || !bond.isValid()) {
            return interestTransactions;
        }
        List<T> nonInterestTransactions = list(portfolioId, isin)
                .stream()
                .filter(t -> t.getType() != AssetTransactionTypes.INTEREST)
                .collect(Collectors.toList());
        // The sort is required because both loops below consume transactions in date order through
        // one shared index that never moves backwards.
        sortTransactions(nonInterestTransactions);
        int transactionIndex = 0;
        Double count = 0.0;
        // Get all the units held before the issue date
        while (transactionIndex < nonInterestTransactions.size() &&
                DateTimeUtil.isDateBefore(nonInterestTransactions.get(transactionIndex).getDate(), bond.getIssueDate())) {
            count += nonInterestTransactions.get(transactionIndex++).getUnits();
        }
        // Create an interest transaction for every interest period until maturity
        java.sql.Date nextInterestDate = bond.getIssueDate();
        while (DateTimeUtil.isDateBefore(nextInterestDate, bond.getMaturityDate())) {
            nextInterestDate = DateTimeUtil.getDateAfterDays(
                    DateTimeUtil.getDateAfterMonths(nextInterestDate, bond.getInterestPeriod().getRecurringYears() * 12 + bond.getInterestPeriod().getRecurringMonths()),
                    bond.getInterestPeriod().getRecurringDays());
            // Only units dated strictly before a payment date count toward it; a transaction dated
            // on the payment day counts toward the next payment.
            while (transactionIndex < nonInterestTransactions.size() &&
                    DateTimeUtil.isDateBefore(nonInterestTransactions.get(transactionIndex).getDate(), nextInterestDate)) {
                count += nonInterestTransactions.get(transactionIndex++).getUnits();
            }
            // A period with no positive holding gets no row, for example when the first purchase
            // comes after the first payment date.
            if (count > 0) {
                interestTransactions.add(getInterestTransaction(bond, portfolioId, nextInterestDate, count));
            }
        }
        return interestTransactions;
    }

    // Returns the total interest received up to the current date
    public Money getInterest(long portfolio, String isin, GeldDatabase database) {
        // A null isin sums interest across every bond in the portfolio. Rows dated after today are
        // excluded, and with no matching rows the result is Money(0.0).
        return list(portfolio)
                .stream()
                .filter(transactions -> isin == null || transactions.getIsin().equals(isin))
                .filter(transactions -> transactions.getType() == AssetTransactionTypes.INTEREST)
                .filter(transactions -> DateTimeUtil.isDateBeforeOrEqual(transactions.getDate(), DateTimeUtil.getCurrentDate()))
                .map(transactions -> transactions.getInterest())
                .reduce(new Money(0.0), Money.getSumOperator(database));
    }

    @Override
    public Status edit(T editedTransaction, GeldDatabase database) {
        // As with insert, interest is recomputed only on an OK edit, and the edit status is
        // returned unchanged.
        Status status = super.edit(editedTransaction, database);
        if (status.isOk()) {
            recomputeInterestTransactions(editedTransaction.getPortfolioId(), editedTransaction.getIsin(), database);
        }
        return status;
    }
}
