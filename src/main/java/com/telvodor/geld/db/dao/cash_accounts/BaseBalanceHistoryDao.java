/*
 * Keeps a dated balance history per account and mirrors each change into the portfolio's net worth
 * history, so that each day's net worth for the asset class reflects the balance in force that
 * day. Inserting or deleting an entry finds the change from the nearest earlier entry. It applies
 * that change from the entry's date up to the day before the next later entry, or up to yesterday
 * if none follows. Concrete DAOs supply the queries, the entity construction and the asset class.
 * Every write ends by asking the subclass to flag the portfolio's investment history for
 * recomputation.
 */
package com.telvodor.geld.db.dao.cash_accounts;

import android.util.Pair;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.NetWorthHistoryDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.cash_accounts.BaseBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.BaseCashAccounts;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Type parameters tie the account entity to the DAO that loads it back, which edit uses, and to
 * the history entity stored per balance.
 */
public abstract class BaseBalanceHistoryDao<
        Account extends BaseCashAccounts,
        AccountsDao extends BaseCashAccountsDao,
        History extends BaseBalanceHistory
        > {
    public abstract void insertInternal(History balanceHistory);
    public abstract History getLatest(long portfolioId, long accountId);
    public abstract History getOnOrBefore(long portfolioId, long cashAccountId, Timestamp timestamp);
    public abstract History getOnOrAfter(long portfolioId, long cashAccountId, Timestamp timestamp);
    public abstract History getAfter(long portfolioId, long cashAccountId, Timestamp timestamp);
    public abstract History getBefore(long portfolioId, long cashAccountId, Timestamp timestamp);
    public abstract History get(long portfolioId, long cashAccountId, Timestamp timestamp);
    protected abstract void deleteInternal(History balanceHistory);
    public abstract void delete(long portfolioId, long cashAccountId, Timestamp timestamp);
    public abstract List<History> list(long portfolioId, long cashAccountId);
    public abstract List<History> list(long portfolioId);
    protected abstract History getHistory(Account account, Timestamp balanceTimestamp, Money balance);
    protected abstract void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase database);

    public abstract List<History> listAfter(long portfolioId, long cashAccountId, Timestamp timestamp);
    public abstract AccountsDao getAccountsDao(GeldDatabase database);
    public abstract AssetClassEnum getAssetClass();

    /*
     * Adds the difference to the previous balance to the net worth history, from the balance date
     * up to the day before the next history entry (or up to yesterday if there is none).
     */
    public void insert(Account account, Timestamp balanceTimestamp, Money balance, GeldDatabase database) {
        History history = getHistory(account, balanceTimestamp, balance);
        history.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        // Both neighbours are looked up before the new row is written, so the next-entry lookup
        // can never return the new entry itself; getAfter is strict, so an entry at exactly this
        // timestamp is not treated as the next one.
        History onOrBefore = getOnOrBefore(history.getPortfolioId(), history.getAccountId(), balanceTimestamp);
        History onOrAfter = getAfter(history.getPortfolioId(), history.getAccountId(), balanceTimestamp);
        insertInternal(history);
        NetWorthHistoryDao netWorthHistoryDao = database.getNetWorthHistoryDao();
        long portfolioId = account.getPortfolioId();
        AssetClassEnum assetClass = getAssetClass();
        Date startDate = new Date(balanceTimestamp.getTime());
        // The change stops the day before the next entry, because that entry's own difference
        // covers the days from its date on.
        Date endDate = onOrAfter == null
                ? DateTimeUtil.getDateBeforeDays(1)
                : DateTimeUtil.getDateBeforeDays(new Date(onOrAfter.getTimestamp().getTime()), 1);
        // The delta is the new balance minus the previous one, converted into the new currency on
        // the new date: previous 100 and new 150 add 50 to each day in range. With no previous
        // entry the whole balance is added.
        Money amount = onOrBefore == null ? balance : new Money(
                balance.getCurrency(),
                balance.getValue() - onOrBefore.getBalance().getValueInCurrencyOnDate(
                        balance.getCurrency(),
                        new Date(balanceTimestamp.getTime()),
                        database));
        netWorthHistoryDao.updateNetWorthHistoryWithAmount(
                portfolioId, assetClass, startDate, endDate, amount, database);
        invalidateInvestmentHistory(database.getPotfolioDao().get(account.getPortfolioId()), database);
    }

    /**
     * Delete and insert share one transaction, so a failed insert also undoes the delete; any
     * exception is logged and returned as FAILURE.
     */
    public Status edit(
            History oldBalanceHistory, Timestamp timestamp, Money balance, GeldDatabase database) {
        try {
            return database.runInTransaction(() -> {
                Status status = delete(oldBalanceHistory, database);
                if (!status.isOk()) {
                    return status;
                }
                // The account is reloaded from the old entry's ids, since edit receives only the
                // history row.
                insert(
                        (Account) getAccountsDao(database).get(
                                oldBalanceHistory.getPortfolioId(), oldBalanceHistory.getAccountId()),
                        timestamp,
                        balance,
                        database);
                return Status.OK;
            });
        } catch (Exception e) {
            AnalyticsUtils.logException("BASE_BALANCE_HISTORY_DAO", e);
            return Status.FAILURE;
        }
    }

    public Status delete(History balanceHistory, GeldDatabase database) {
        try {
            return database.runInTransaction(() -> {
                // The row is removed first, so the on-or-before lookup at its own timestamp finds
                // the real predecessor and not the entry being deleted.
                deleteInternal(balanceHistory);
                History onOrBefore = getOnOrBefore(
                        balanceHistory.getPortfolioId(),
                        balanceHistory.getAccountId(),
                        balanceHistory.getTimestamp());
                History onOrAfter = getAfter(
                        balanceHistory.getPortfolioId(),
                        balanceHistory.getAccountId(),
                        balanceHistory.getTimestamp());
                // Reverses what insert added over the same range: the predecessor, converted on
                // the deleted date, minus the deleted balance. For example, predecessor 100 and
                // deleted 150 give -50; with no predecessor the whole deleted balance is
                // subtracted.
                database.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(
                        balanceHistory.getPortfolioId(),
                        getAssetClass(),
                        balanceHistory.getDate(),
                        onOrAfter == null
                                ? DateTimeUtil.getDateBeforeDays(1)
                                : DateTimeUtil.getDateBeforeDays(onOrAfter.getDate(), 1),
                        onOrBefore == null
                                ? new Money(
                                balanceHistory.getBalance().getCurrency(),
                                -balanceHistory.getBalance().getValue())
                                : new Money(
                                balanceHistory.getBalance().getCurrency(),
                                onOrBefore.getBalance().getValueInCurrencyOnDate(
                                        balanceHistory.getBalance().getCurrency(),
                                        balanceHistory.getDate(),
                                        database) - balanceHistory.getBalance().getValue()),
                        database);
                invalidateInvestmentHistory(
                        database.getPotfolioDao().get(balanceHistory.getPortfolioId()), database);
                return Status.OK;
            });
        } catch (Exception e) {
            AnalyticsUtils.logException("CASH_ACCOUNT_BALANCE_HISTORY", e);
            return Status.FAILURE;
        }
    }

    /**
     * Runs without its own transaction and walks entries newest first, as the cash list query
     * returns them. It subtracts each entry's full balance over the days it governed, which
     * removes the account from net worth.
     */
    public Status deleteAll(Account account, GeldDatabase database) {
        List<History> cashAccountBalanceHistoryList = list(account.getPortfolioId(), account.getId());
        // Holds the date of the newer entry just handled, starting at today so that the newest
        // entry's range ends yesterday.
        Date onOrAfterDate = DateTimeUtil.getCurrentDate();
        for (History balanceHistory : cashAccountBalanceHistoryList) {
            // An entry dated on the same day as the newer one, or today, would get an end date
            // before its start date, so only its row is deleted.
            if (!DateTimeUtil.isDateEqual(onOrAfterDate, balanceHistory.getDate())) {
                database.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(
                        balanceHistory.getPortfolioId(),
                        getAssetClass(),
                        balanceHistory.getDate(),
                        DateTimeUtil.getDateBeforeDays(onOrAfterDate, 1),
                        new Money(
                                balanceHistory.getBalance().getCurrency(),
                                -balanceHistory.getBalance().getValue()),
                        database);
            }
            deleteInternal(balanceHistory);
            onOrAfterDate = balanceHistory.getDate();
        }
        invalidateInvestmentHistory(database.getPotfolioDao().get(account.getPortfolioId()), database);
        return Status.OK;
    }

    /**
     * Merges entries (oldest first, as the portfolio list query returns them) with net worth rows
     * taken in ascending date order, keeping a running sum of each account's latest balance in
     * portfolio currency. Balance 100 on day 1 and 150 on day 3, over days 1 to 3, yield (day 1,
     * 100) and (day 3, 150); day 2 is skipped because no entry took effect on it.
     */
    public List<Pair<Date, Double>> getDatesAndInvestments(
            Portfolio portfolio, List<NetWorthHistory> netWorthHistoryList, GeldDatabase database) {
        List<Pair<Date, Double>> datesAndInvestments = new ArrayList<>();
        List<History> history = list(portfolio.getId());
        Map<Long, Double> lastValues = new HashMap<>();
        double currentInvestmentCost = 0;
        int index = 0;
        for (int i = 0; i < netWorthHistoryList.size(); i++) {
            NetWorthHistory netWorthHistory = netWorthHistoryList.get(i);
            Date date = netWorthHistory.getDate();
            boolean isApplied = false;
            while (index < history.size()
                    && DateTimeUtil.isDateBeforeOrEqual(history.get(index).getDate(), date)) {
                History currentHistory = history.get(index);
                double currentValue;
                double lastValue;
                // An account's first entry is measured against zero, so its whole balance counts
                // as new investment.
                if (!lastValues.containsKey(currentHistory.getAccountId())) {
                    lastValues.put(currentHistory.getAccountId(), 0.0);
                }
                currentValue =
                        currentHistory.getBalance().getValueInCurrencyOnDate(
                                portfolio.getPortfolioCurrency(), currentHistory.getDate(), database);
                lastValue = lastValues.get(currentHistory.getAccountId());
                // Adding only the change since the account's previous entry keeps the total equal
                // to the sum of the latest balances, each converted on its own entry date.
                currentInvestmentCost += currentValue - lastValue;
                lastValues.put(currentHistory.getAccountId(), currentValue);
                index += 1;
                isApplied = true;
            }
            if (isApplied) {
                datesAndInvestments.add(new Pair<>(netWorthHistory.getDate(), currentInvestmentCost));
            }
        }
        return datesAndInvestments;
    }
}
