/*
 * Room DAO for deposit transactions, adding a fixed same-day sort order, reversal of net-worth
 * history on delete, and date series of net worth and invested amount for a portfolio. The series
 * builders load all of a portfolio's transactions, sort them and keep running totals converted
 * into the portfolio currency on each transaction's date. For maturity rows they look up the
 * deposit itself for the amount.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.deposits.DepositTransactionType;
import com.telvodor.geld.db.entities.deposits.DepositTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@Dao
public abstract class DepositTransactionsDao {
    /**
     * Sorts in place by date. On the same date INTEREST or INTEREST_ACCUMULATE come first, then
     * INVESTMENT, then the rest, so running totals take in a day's interest before money moves.
     */
    public void sort(List<DepositTransactions> transactions) {
        transactions.sort((t1, t2) -> {
            if (!DateTimeUtil.isDateEqual(t1.getDate(), t2.getDate())) {
                return t1.getDate().compareTo(t2.getDate());
            }

            if (t1.getType().equals(DepositTransactionType.INTEREST) || t1.getType().equals(DepositTransactionType.INTEREST_ACCUMULATE)) {
                return -1;
            }
            if (t2.getType().equals(DepositTransactionType.INTEREST) || t2.getType().equals(DepositTransactionType.INTEREST_ACCUMULATE)) {
                return 1;
            }

            if (t1.getType().equals(DepositTransactionType.INVESTMENT)) {
                return -1;
            }
            return 1;
        });
    }

    @Query("Delete from DepositTransactions")
    public abstract void deleteAll();

    /**
     * Stamps lastUpdatedTimestamp before the Room insert; update does the same.
     */
    public void insert(DepositTransactions transaction) {
        transaction.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertTransaction(transaction);
    }

    @Insert
    protected abstract void insertTransaction(DepositTransactions transaction);

    public void update(DepositTransactions transaction) {
        transaction.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateTransaction(transaction);
    }

    @Update
    protected abstract void updateTransaction(DepositTransactions transaction);

    @Query("Delete from DepositTransactions where portfolioId = :portfolioId and depositId = :depositId")
    public abstract void delete(long portfolioId, long depositId);

    public Status delete(DepositTransactions transaction, Date maturityDate, GeldDatabase db) {
        // Only INVESTMENT and INTEREST_ACCUMULATE rows reach net-worth history here, and they are
        // reversed by adding the negated amount. The range ends at the earlier of yesterday and
        // the maturity date: a maturity already past stops it there, otherwise it stops at
        // yesterday.
        if (transaction.getType() == DepositTransactionType.INVESTMENT
                || transaction.getType() == DepositTransactionType.INTEREST_ACCUMULATE) {
            db.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(transaction.getPortfolioId(), AssetClassEnum.DEPOSITS,
                    transaction.getDate(), DateTimeUtil.isDateBefore(DateTimeUtil.getDateBeforeDays(1), maturityDate) ?
                            DateTimeUtil.getDateBeforeDays(1) : maturityDate,
                    new Money(transaction.getAmount().getCurrency(), -1 * transaction.getAmount().getValue()), db
            );
        }
        // The row is deleted whatever its type, and the result is always OK.
        deleteTransaction(transaction);
        return Status.OK;
    }

    @Delete
    public abstract void deleteTransaction(DepositTransactions transaction);

    public List<DepositTransactions> list(long portfolioId, long depositId) {
        List<DepositTransactions> transactions = listInternal(portfolioId, depositId);
        // An empty result skips sorting.
        if (transactions.size() == 0) {
            return transactions;
        }
        // The query orders by date only; sort adds the same-day type order.
        sort(transactions);
        return transactions;
    }

    @Query("Select * from DepositTransactions where portfolioId = :portfolioId and depositId = :depositId order by date asc")
    protected abstract List<DepositTransactions> listInternal(long portfolioId, long depositId);

    public List<DepositTransactions> listTillDate(long portfolioId, long depositId) {
        // Keeps rows dated today or earlier, dropping future-dated ones.
        return list(portfolioId, depositId).stream()
                .filter(t -> DateTimeUtil.isDateBeforeOrEqual(t.getDate(), DateTimeUtil.getCurrentDate()))
                .collect(Collectors.toList());
    }

    @Query("Select * from DepositTransactions where portfolioId = :portfolioId and depositId = :depositId and date < :date")
    protected abstract List<DepositTransactions> listBeforeDate(long portfolioId, long depositId, Date date);

    @Query("Select * from DepositTransactions where portfolioId = :portfolioId and depositId = :depositId and type = :type and date = :date")
    public abstract DepositTransactions get(long portfolioId, long depositId, Date date, DepositTransactionType type);

    @Query("Select * from DepositTransactions where portfolioId = :portfolioId")
    public abstract List<DepositTransactions> list(long portfolioId);

    @Query("Select * from DepositTransactions where portfolioId = :portfolioId")
    public abstract LiveData<List<DepositTransactions>> listLive(long portfolioId);

    @Query("Select * from DepositTransactions where portfolioId = :portfolioId and depositId = :depositId")
    public abstract LiveData<List<DepositTransactions>> listLive(long portfolioId, long depositId);

    public List<Pair<Date, Double>> getDatesAndNetWorth(Portfolio portfolio, GeldDatabase db) {
        List<Pair<Date, Double>> netWorth = new ArrayList<>();
        // This query has no ORDER BY, so the sort below is what puts same-date rows next to each
        // other for the per-date collapse.
        List<DepositTransactions> transactions = list(portfolio.getId());
        sort(transactions);

        Double nw = 0d;
        for (DepositTransactions t : transactions) {
            // INVESTMENT and INTEREST_ACCUMULATE add their amount; MATURITY removes the deposit's
            // whole balance rather than the row's amount; other types leave the total unchanged
            // but still record a point.
            if (t.getType() == DepositTransactionType.INVESTMENT || t.getType() == DepositTransactionType.INTEREST_ACCUMULATE) {
                nw += t.getAmount().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), t.getDate(), db);
            } else if (t.getType() == DepositTransactionType.MATURITY) {
                nw -= db.getDepositsDao().get(portfolio.getId(), t.getDepositId())
                        .getBalance(db).getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), t.getDate(), db);
            }
            // One point per date: a later row on the same date overwrites the last point, so
            // investing 1000 and accumulating 50 interest on one day leave a single point of 1050.
            if (CommonUtils.isEmpty(netWorth) || !DateTimeUtil.isDateEqual(t.getDate(), netWorth.get(netWorth.size() - 1).first)) {
                netWorth.add(new Pair(t.getDate(), nw));
            } else {
                netWorth.set(netWorth.size() - 1, new Pair<>(t.getDate(), nw));
            }
        }
        return netWorth;
    }

    public List<Pair<Date, Double>> getDatesAndInvestments(Portfolio portfolio, List<NetWorthHistory> netWorth, GeldDatabase db) {
        List<Pair<Date, Double>> investments = new ArrayList<>();
        List<DepositTransactions> transactions = list(portfolio.getId());
        sort(transactions);

        Double investment = 0d;
        // transIndex only moves forward, so netWorth must be in ascending date order, and
        // transactions dated after its last date are never counted.
        int transIndex = 0;

        for (int index = 0; index < netWorth.size(); index++) {
            NetWorthHistory nw = netWorth.get(index);
            boolean addEntry = false;
            Date date = nw.getDate();

            // Consumes every transaction dated on or before this net-worth date.
            while (transIndex < transactions.size() && DateTimeUtil.isDateBeforeOrEqual(transactions.get(transIndex).getDate(), date)) {
                DepositTransactions t = transactions.get(transIndex);

                // Only INVESTMENT adds; MATURITY subtracts the deposit's total investment;
                // interest rows leave the invested amount unchanged.
                if (t.getType() == DepositTransactionType.INVESTMENT) {
                    investment += t.getAmount().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), t.getDate(), db);
                } else if (t.getType() == DepositTransactionType.MATURITY) {
                    investment -= db.getDepositsDao().get(portfolio.getId(), t.getDepositId())
                            .getTotalInvestment(false, db)
                            .getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), t.getDate(), db);
                }
                transIndex += 1;
                addEntry = true;
            }

            // A point is added only for dates that consumed at least one transaction, so the
            // result can be shorter than netWorth.
            if (addEntry) {
                investments.add(new Pair(nw.getDate(), investment));
            }
        }

        return investments;
    }
}
