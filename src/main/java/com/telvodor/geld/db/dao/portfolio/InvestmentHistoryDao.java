/*
 * Keeps the investment_history table, which holds per-portfolio, per-date rows with a total
 * invested amount and one amount per asset class. refresh rebuilds the table from scratch. It
 * reads the portfolio's net-worth dates, deletes the old rows and writes one fresh row per date.
 * It then goes through 13 asset classes, in each case asking that class's DAO for cumulative
 * (date, invested) pairs and merging them in with refreshAsset. Each class runs in its own try
 * block, so a failure in one is reported and the later classes still run.
 */
package com.telvodor.geld.db.dao.portfolio;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.portfolio.InvestmentHistory;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.List;
import java.util.function.Function;

@Dao
public abstract class InvestmentHistoryDao {

    /**
     * Every save, including re-saves from refreshAsset, stamps the row with the current time
     * before writing.
     */
    public void insert(InvestmentHistory investmentHistory) {
        investmentHistory.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertInvestmentHistory(investmentHistory);
    }

    /**
     * REPLACE overwrites a stored row that clashes on a unique key, which lets refreshAsset
     * re-save rows it has changed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract void insertInvestmentHistory(InvestmentHistory investmentHistory);

    @Delete
    protected abstract void delete(InvestmentHistory investmentHistory);

    /**
     * Newest first. Rows on the same date are ordered by last update and then by id.
     */
    @Query("SELECT * FROM investment_history WHERE portfolio_id = :portfolio_id ORDER BY date DESC, last_updated_timestamp DESC, id DESC LIMIT :listSize")
    public abstract List<InvestmentHistory> getLastestInvestmentHistory(long portfolio_id, int listSize);

    @Query("SELECT * FROM investment_history WHERE portfolio_id = :portfolioId ORDER BY date DESC, last_updated_timestamp DESC, id DESC LIMIT 1")
    public abstract InvestmentHistory getLastestInvestmentHistory(long portfolioId);

    /**
     * Compares by calendar day through SQLite date(), returning the latest row on or before that
     * day.
     */
    @Query("SELECT * FROM investment_history WHERE portfolio_id = :portfolio_id AND date(date) <= date(:date) ORDER BY date DESC, id DESC LIMIT 1")
    public abstract InvestmentHistory getOnOrBeforeDate(long portfolio_id, Date date);

    /**
     * An exact match on the stored date value, not a comparison by day.
     */
    @Query("SELECT * FROM investment_history WHERE portfolio_id = :portfolio_id AND date = :date")
    public abstract InvestmentHistory get(long portfolio_id, Date date);

    @Query("SELECT * FROM investment_history WHERE portfolio_id = :portfolio_id ORDER BY date ASC")
    public abstract List<InvestmentHistory> list(long portfolio_id);

    @Query("DELETE FROM investment_history WHERE portfolio_id = :portfolioId")
    public abstract void deleteAll(long portfolioId);

    @Query("SELECT * FROM investment_history WHERE portfolio_id = :portfolio_id ORDER BY date ASC")
    public abstract LiveData<List<InvestmentHistory>> listLive(long portfolio_id);

    /**
     * SQLite 'now' is the current UTC time, so the window runs from ten years before today up to
     * today.
     */
    @Query("SELECT * FROM investment_history WHERE portfolio_id = :portfolio_id AND date BETWEEN DATE('now', '-10 year') AND date('now') ORDER BY date ASC")
    public abstract List<InvestmentHistory> listTenYears(long portfolio_id);

    @Query("SELECT * FROM investment_history WHERE portfolio_id = :portfolio_id ORDER BY date DESC, last_updated_timestamp DESC, id DESC LIMIT :listSize")
    public abstract LiveData<List<InvestmentHistory>> getLastestInvestmentHistoryLive(long portfolio_id, int listSize);

    /**
     * Seeds one row per net-worth date, built only from portfolio id and date, for refreshAsset to
     * fill in class by class.
     */
    private void updateZeroInvestmentHistory(List<NetWorthHistory> netWorthHistoryDao) {
        for (NetWorthHistory netWorthHistory : netWorthHistoryDao) {
            insert(new InvestmentHistory(netWorthHistory.getPortfolioId(), netWorthHistory.getDate()));
        }
    }

    /**
     * Merges one class's cumulative pairs into the rows, which must be non-empty and ascending by
     * date because get(0) and the forward pointer j depend on it. Each row gets the latest pair
     * value dated on or before its own date. Example: pairs (Jan 5, 100) and (Mar 1, 250) over
     * rows Jan 1, Feb 1 and Mar 1 give 0, 100 and 250.
     */
    public void refreshAsset(List<Pair<Date, Double>> datesAndInvestments,
                             Function<Pair<InvestmentHistory, Double>, Void> setInvestmentFunction,
                             List<InvestmentHistory> investmentHistories) {
        Double currentInvestment = 0.0;
        int j = 0;
        // Skips past the pairs dated strictly before the first row, keeping only the last of their
        // values as the starting amount.
        while (j < datesAndInvestments.size() && DateTimeUtil.isDateBefore(datesAndInvestments.get(j).first, investmentHistories.get(0).getDate())) {
            currentInvestment = datesAndInvestments.get(j).second;
            j++;
        }
        for (int i = 0; i < investmentHistories.size(); i++) {
            InvestmentHistory investmentHistory = investmentHistories.get(i);
            // Pairs dated on the row's own date still count, because the comparison is
            // before-or-equal.
            while (j < datesAndInvestments.size() && DateTimeUtil.isDateBeforeOrEqual(datesAndInvestments.get(j).first, investmentHistory.getDate())) {
                currentInvestment = datesAndInvestments.get(j).second;
                j++;
            }
            // The class amount is added to the row's running total. Because refresh calls this
            // once per class on the same rows, the total adds up across all classes.
            investmentHistory.setInvestment(investmentHistory.getInvestment() + currentInvestment);
            // The callback writes the amount into this class's own column on the row.
            setInvestmentFunction.apply(new Pair<>(investmentHistory, currentInvestment));
            insert(investmentHistory);
        }
    }

    //This method refreshes the investment history for the portfolio
    public void refresh(Portfolio portfolio, GeldDatabase db, Context context) {
        //Each asset class is refreshed on its own; failures are reported and the rest still run
        try {
            // Without net-worth dates there is nothing to attach investments to, so the existing
            // rows are left untouched.
            List<NetWorthHistory> netWorthDates = db.getNetWorthHistoryDao().list(portfolio.getId());
            if (CommonUtils.isEmpty(netWorthDates)) {
                return;
            }
            // The old rows are cleared before seeding, so rows for dates that are no longer in the
            // net-worth list disappear.
            deleteAll(portfolio.getId());
            updateZeroInvestmentHistory(netWorthDates);
            try {
                List<Pair<Date, Double>> stockDatesAndInvestments = db.getStockTransactionsV2Dao().getDatesAndInvestments(portfolio, netWorthDates, db);
                // list(portfolio.getId()) is re-read for each class, so each class sees the totals
                // saved by the classes before it. The ascending order it returns is what
                // refreshAsset requires.
                refreshAsset(stockDatesAndInvestments, (pair) -> {
                    pair.first.setStocksInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                // Reports the failure and moves on. The stocks column and its share of the total
                // keep whatever values were saved before the exception.
                Discord.postErrorLogs("Failed to refresh investment history for stocks.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                List<Pair<Date, Double>> mutualFundDatesAndInvestments = db.getMutualFundTransactionsV2Dao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(mutualFundDatesAndInvestments, (pair) -> {
                    pair.first.setMutualFundsInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for mutual funds.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                List<Pair<Date, Double>> etfDatesAndInvestments = db.getEtfTransactionsDao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(etfDatesAndInvestments, (pair) -> {
                    pair.first.setEtfsInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for ETFs.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                List<Pair<Date, Double>> npsDatesAndInvestments = db.getNpsTransactionsDao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(npsDatesAndInvestments, (pair) -> {
                    pair.first.setNpsInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for NPS.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                List<Pair<Date, Double>> depositDatesAndInvestments = db.getDepositTransactionsDao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(depositDatesAndInvestments, (pair) -> {
                    pair.first.setDepositsInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for deposits.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                List<Pair<Date, Double>> epfDatesAndInvestments = db.getEpfTransactionsDao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(epfDatesAndInvestments, (pair) -> {
                    pair.first.setEpfInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for EPF.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                List<Pair<Date, Double>> ppfDatesAndInvestments = db.getPpfTransactionsDao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(ppfDatesAndInvestments, (pair) -> {
                    pair.first.setPpfInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for PPF.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                List<Pair<Date, Double>> ssyDatesAndInvestments = db.getSsyTransactionsDao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(ssyDatesAndInvestments, (pair) -> {
                    pair.first.setSsyInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for SSY.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                List<Pair<Date, Double>> goldDatesAndInvestments = db.getGoldTransactionsDao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(goldDatesAndInvestments, (pair) -> {
                    pair.first.setGoldInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for Gold.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                // Cash takes its amounts from the cash-account balance-history DAO rather than
                // from a transactions DAO.
                List<Pair<Date, Double>> cashDatesAndInvestments = db.getCashAccountBalanceHistoryDao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(cashDatesAndInvestments, (pair) -> {
                    pair.first.setCashInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for Cash.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                List<Pair<Date, Double>> cryptoDatesAndInvestments = db.getCryptoTransactionsDao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(cryptoDatesAndInvestments, (pair) -> {
                    pair.first.setCryptoInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for Crypto.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                List<Pair<Date, Double>> ulipDatesAndInvestments = db.getUlipTransactionsDao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(ulipDatesAndInvestments, (pair) -> {
                    pair.first.setUlipsInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for ULIP.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
            try {
                // For other assets, the amounts are the running totals of purchase costs from
                // OtherAssetsDao.
                List<Pair<Date, Double>> othersDatesAndInvestments = db.getOtherAssetsDao().getDatesAndInvestments(portfolio, netWorthDates, db);
                refreshAsset(othersDatesAndInvestments, (pair) -> {
                    pair.first.setOthersInvestment(pair.second);
                    return null;
                }, list(portfolio.getId()));
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to refresh investment history for Other Assets.",
                        "InvestmentHistoryDao_refresh", e, db, context);
            }
        } catch (Exception e) {
            // Catches failures outside the per-class blocks, such as reading the net-worth dates,
            // deleting the rows or seeding them.
            Discord.postErrorLogs("Failed to refresh investment history completely.",
                    "InvestmentHistoryDao_refresh", e, db, context);
        }
    }
}
