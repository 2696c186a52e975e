/*
 * Keeps one NetWorthHistory row per portfolio per day, with a total value and one column per asset
 * class, and offers three ways to write it. updateNetWorthHistory and
 * updateNetWorthHistoryWithAmount walk forward one day at a time from a start date. They pair each
 * day with the stored row of the same date through an index into the ascending list() result, and
 * insert a new row built from the latest stored totals. refresh deletes every row of the
 * portfolio, builds about ten years of daily rows in memory, and folds each asset class into them
 * through refreshAsset or refreshWithDatesNetWorthPair before inserting them all. All three paths
 * finish with sanitizeNetWorthHistory, which trims near-zero rows from the start of the history.
 */
package com.telvodor.geld.db.dao;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Abstract so that Room generates the annotated queries while the concrete methods hold the
 * day-by-day merge logic built on them.
 */
@Dao
public abstract class NetWorthHistoryDao {
    /**
     * Ascending date order is what the forward-only index walks in the update methods and
     * sanitizeNetWorthHistory depend on.
     */
    @Query("SELECT * FROM NetWorthHistory where portfolioId = :portfolioId order by date")
    public abstract List<NetWorthHistory> list(long portfolioId);

    /**
     * Returns only the newest row, or null when the portfolio has no history.
     */
    @Query("SELECT * FROM NetWorthHistory where portfolioId = :portfolioId order by date desc LIMIT 1")
    public abstract NetWorthHistory getLastestNetWorthHistory(long portfolioId);

    /**
     * Newest rows first, so the result is in the reverse of list() order.
     */
    @Query("SELECT * FROM NetWorthHistory where portfolioId = :portfolioId order by date desc LIMIT :limit")
    public abstract List<NetWorthHistory> getLastestNetWorthHistory(long portfolioId, int limit);

    @Query("SELECT * FROM NetWorthHistory where portfolioId = :portfolioId order by date desc LIMIT :limit")
    public abstract LiveData<List<NetWorthHistory>> getLastestNetWorthHistoryLive(long portfolioId, int limit);

    /**
     * At one row per day, 3652 rows cover about ten years, newest first.
     */
    @Query("SELECT * FROM NetWorthHistory where portfolioId = :portfolioId order by date desc LIMIT 3652")
    public abstract List<NetWorthHistory> listTenYears(long portfolioId);

    @Query("SELECT * FROM NetWorthHistory where portfolioId = :portfolioId order by date")
    public abstract LiveData<List<NetWorthHistory>> listLive(long portfolioId);

    /**
     * Matches one exact day; returns null when no row has that date.
     */
    @Query("SELECT * FROM NetWorthHistory where portfolioId = :portfolioId and date = :date order by date")
    public abstract NetWorthHistory get(long portfolioId, Date date);

    /**
     * Protected so that callers go through insert, which stamps the update time first.
     */
    @Insert
    protected abstract void insertNetWorthHistory(NetWorthHistory netWorthHistory);
    @Delete
    protected abstract void delete(NetWorthHistory netWorthHistory);

    /**
     * Every write in this class passes through here, so each stored row carries the time it was
     * written.
     */
    public void insert(NetWorthHistory netWorthHistory) {
        netWorthHistory.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());

        insertNetWorthHistory(netWorthHistory);
    }

    /**
     * Adds the value of one transaction's units to each day, starting at the transaction date and
     * continuing while the current date is after the day being written. Each day's price is the
     * latest close converted to the portfolio currency, and each day's base is the latest stored
     * row on or before that day.
     */
    public void updateNetWorthHistory(AssetClassEnum assetClassEnum, AssetTransactionV3 assetTransaction, List<? extends AssetPriceHistoryV3> assetPriceHistoryList, GeldDatabase geldDatabase) {
        Portfolio portfolio = geldDatabase.getPotfolioDao().get(assetTransaction.getPortfolioId());
        // With no portfolio there is no target currency, so nothing is written.
        if (portfolio == null) {
            return;
        }

        CurrencyEnum targetCurrency = portfolio.getPortfolioCurrency();

        List<NetWorthHistory> netWorthHistoryList = list(assetTransaction.getPortfolioId());
        int netWorthHistoryListIndex = 0;

        int priceHistoryIndex = 0;
        // Zero marks that no price has been seen yet and triggers the purchase-price fallback
        // below.
        Double currentPrice = 0.0;
        Date currentDate = assetTransaction.getDate();

        // Base used when no stored row precedes the transaction date: its zero total makes the
        // first new rows hold only this asset's value.
        NetWorthHistory currentNetWorthHistory = new NetWorthHistory(assetTransaction.getPortfolioId(), null, 0.0);

        // Consumes prices dated strictly before the transaction date and keeps the last one.
        // priceHistoryIndex is left at the first price on or after that date, ready for the daily
        // loop.
        while (priceHistoryIndex < assetPriceHistoryList.size() && DateTimeUtil.isDateBefore(assetPriceHistoryList.get(priceHistoryIndex).getDate(), currentDate)) {
            currentPrice =  Money.getValueInCurrency(assetPriceHistoryList.get(priceHistoryIndex).getClose(),
                    assetPriceHistoryList.get(priceHistoryIndex).getCurrency(),
                    targetCurrency,
                    geldDatabase);
            priceHistoryIndex++;
        }

        // If there is no earlier price, use the price at time of purchase
        if (currentPrice.compareTo(0.0) == 0) {
            // This also replaces an earlier close that converts to exactly zero.
            currentPrice =  assetTransaction.getPrice().getValueInCurrency(targetCurrency, geldDatabase);
        }


        // Find currentNetWorthHistory
        while (netWorthHistoryList.size() > netWorthHistoryListIndex && DateTimeUtil.isDateBefore(netWorthHistoryList.get(netWorthHistoryListIndex).getDate(), currentDate)) {
            // Leaves the latest stored row before the transaction date as the base, so its totals
            // carry into the first new day.
            currentNetWorthHistory = netWorthHistoryList.get(netWorthHistoryListIndex);
            netWorthHistoryListIndex++;
        }

        // The loop condition is recomputed at the end of each pass with the next day, so the walk
        // stops once it catches up with the current date.
        boolean isFutureDate = DateTimeUtil.isDateAfter(DateTimeUtil.getCurrentDate(), currentDate);
        while (isFutureDate) {
            // A price dated exactly on this day replaces currentPrice; on days without one, the
            // last price carries forward.
            if (assetPriceHistoryList.size() > priceHistoryIndex && DateTimeUtil.isDateEqual(assetPriceHistoryList.get(priceHistoryIndex).getDate(), currentDate)) {
                currentPrice = Money.getValueInCurrency(assetPriceHistoryList.get(priceHistoryIndex).getClose(),
                        assetPriceHistoryList.get(priceHistoryIndex).getCurrency(),
                        targetCurrency,
                        geldDatabase);
                priceHistoryIndex++;
            }

            // A stored row for this very day becomes the new base; on gap days the previous base's
            // totals are reused.
            if (netWorthHistoryList.size() > netWorthHistoryListIndex && DateTimeUtil.isDateEqual(netWorthHistoryList.get(netWorthHistoryListIndex).getDate(), currentDate)) {
                currentNetWorthHistory = netWorthHistoryList.get(netWorthHistoryListIndex);
                netWorthHistoryListIndex++;
            }

            // The same unit count applies to every day, because only this one transaction is being
            // added.
            Double unitsHeld = assetTransaction.getUnits();
            // Copies every per-class column from the base and adds the asset value to the total;
            // for example, a base total of 1000 with 10 units at price 25 gives 1250.
            NetWorthHistory newNetWorthHistory = new NetWorthHistory(
                    currentNetWorthHistory.getPortfolioId(),
                    currentDate,
                    currentNetWorthHistory.getValue() + (unitsHeld * currentPrice),
                    currentNetWorthHistory.getStocksValue(),
                    currentNetWorthHistory.getMutualFundsValue(),
                    currentNetWorthHistory.getEtfsValue(),
                    currentNetWorthHistory.getNpsValue(),
                    currentNetWorthHistory.getDepositsValue(),
                    currentNetWorthHistory.getEpfValue(),
                    currentNetWorthHistory.getPpfValue(),
                    currentNetWorthHistory.getSsyValue(),
                    currentNetWorthHistory.getGoldValue(),
                    currentNetWorthHistory.getCashValue(),
                    currentNetWorthHistory.getCryptoValue(),
                    currentNetWorthHistory.getUlipsValue(),
                    currentNetWorthHistory.getOthersValue(),
                    currentNetWorthHistory.getCreditCardsValue(),
                    currentNetWorthHistory.getLoansValue());

            // Adds the same amount to the single class column that assetClassEnum selects, so the
            // total and the class breakdown rise together.
            AssetClassEnum.updateNetWorthAmount(unitsHeld * currentPrice, newNetWorthHistory, assetClassEnum);

            // Written as a new row through insert; the stored base row is not modified here.
            insert(newNetWorthHistory);

            currentDate = DateTimeUtil.getNextDate(currentDate);
            isFutureDate = DateTimeUtil.isDateAfter(DateTimeUtil.getCurrentDate(), currentDate);
        }

        // Trims leading near-zero days that the walk may have left behind.
        sanitizeNetWorthHistory(assetTransaction.getPortfolioId());
    }

    /**
     * Adds a fixed Money amount to each day from startDate until the day passes either today or
     * endDate, whichever comes first. It then inserts zero-value rows for the later days up to
     * today that have no stored row.
     */
    public void updateNetWorthHistoryWithAmount(long portfolioId, AssetClassEnum assetClassEnum, Date startDate, Date endDate,
                                                Money value, GeldDatabase geldDatabase) {
        Portfolio portfolio = geldDatabase.getPotfolioDao().get(portfolioId);
        List<NetWorthHistory> netWorthHistoryList = list(portfolioId);
        int netWorthHistoryListIndex = 0;

        Date currentDate = startDate;
        Double currentValue;

        // Zero-total base for when no stored row precedes startDate.
        NetWorthHistory currentNetWorthHistory = new NetWorthHistory(portfolioId, null, 0.0);
        while (netWorthHistoryList.size() > netWorthHistoryListIndex &&
                DateTimeUtil.isDateBefore(netWorthHistoryList.get(netWorthHistoryListIndex).getDate(), currentDate)) {
            // Ends as the latest stored row strictly before startDate.
            currentNetWorthHistory = netWorthHistoryList.get(netWorthHistoryListIndex);
            netWorthHistoryListIndex++;
        }


        // Add the amount from startDate up to today or endDate, whichever comes first
        while (!DateTimeUtil.isDateAfter(currentDate, DateTimeUtil.getCurrentDate())
                && !DateTimeUtil.isDateAfter(currentDate, endDate)) {

            // Update currentNetWorthHistory
            if (netWorthHistoryList.size() > netWorthHistoryListIndex &&
                    DateTimeUtil.isDateEqual(currentDate, netWorthHistoryList.get(netWorthHistoryListIndex).getDate())) {
                // A row dated on this day becomes the base for it and for the gap days that
                // follow.
                currentNetWorthHistory = netWorthHistoryList.get(netWorthHistoryListIndex);
                netWorthHistoryListIndex++;
            }

            // Converted on the day itself, so an amount in another currency follows that day's
            // rate rather than one fixed rate.
            currentValue = value.getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), currentDate, geldDatabase);
            NetWorthHistory updatedNetWorthHistory = new NetWorthHistory(
                    currentNetWorthHistory.getPortfolioId(),
                    currentDate,
                    currentNetWorthHistory.getValue() + currentValue,
                    currentNetWorthHistory.getStocksValue(),
                    currentNetWorthHistory.getMutualFundsValue(),
                    currentNetWorthHistory.getEtfsValue(),
                    currentNetWorthHistory.getNpsValue(),
                    currentNetWorthHistory.getDepositsValue(),
                    currentNetWorthHistory.getEpfValue(),
                    currentNetWorthHistory.getPpfValue(),
                    currentNetWorthHistory.getSsyValue(),
                    currentNetWorthHistory.getGoldValue(),
                    currentNetWorthHistory.getCashValue(),
                    currentNetWorthHistory.getCryptoValue(),
                    currentNetWorthHistory.getUlipsValue(),
                    currentNetWorthHistory.getOthersValue(),
                    currentNetWorthHistory.getCreditCardsValue(),
                    currentNetWorthHistory.getLoansValue());
            // Puts the converted amount into the chosen class column as well as the total.
            AssetClassEnum.updateNetWorthAmount(currentValue, updatedNetWorthHistory, assetClassEnum);
            insert(updatedNetWorthHistory);

            currentDate = DateTimeUtil.getNextDate(currentDate);
        }


        // Fill remaining days up to today with zero rows where none exist
        while (!DateTimeUtil.isDateAfter(currentDate, DateTimeUtil.getCurrentDate())) {
            // Tracks whether the stored list already holds this day.
            boolean areSame = false;
            // Update currentNetWorthHistory
            if (netWorthHistoryList.size() > netWorthHistoryListIndex &&

                    DateTimeUtil.isDateEqual(currentDate, netWorthHistoryList.get(netWorthHistoryListIndex).getDate())) {
                // An existing row for this day is skipped and left untouched.
                netWorthHistoryListIndex++;
                areSame = true;
            }

            if (!areSame) {
                // Built from only the portfolio id, the date and a 0.0 value, without copying any
                // base row.
                NetWorthHistory futureNetWorthHistory = new NetWorthHistory(portfolioId, currentDate, 0.0);
                insert(futureNetWorthHistory);
            }
            currentDate = DateTimeUtil.getNextDate(currentDate);
        }

        // Removes any leading near-zero rows, including zero rows inserted above if they come
        // first.
        sanitizeNetWorthHistory(portfolioId);

    }

    /**
     * Builds in-memory rows from 3653 days before today through today inclusive, each using the
     * two-argument constructor with only the portfolio id and the date. refresh relies on this
     * list never being empty, because refreshAsset and refreshWithDatesNetWorthPair read its first
     * element.
     */
    private List<NetWorthHistory> getZeroNetWorthHistoryList(long portfolioId) {
        List<NetWorthHistory> netWorthHistoryList = new ArrayList<>();
        Date startDate = DateTimeUtil.getDateBeforeDays(3653);
        while (DateTimeUtil.isDateBeforeOrEqual(startDate, DateTimeUtil.getCurrentDate())) {
            NetWorthHistory netWorthHistory = new NetWorthHistory(portfolioId, startDate);
            netWorthHistoryList.add(netWorthHistory);
            startDate = DateTimeUtil.getNextDate(startDate);
        }
        return netWorthHistoryList;
    }

    /**
     * Walks rows oldest first and deletes each one whose total lies within 0.1 of zero, stopping
     * at the first row outside that band. Only a leading run is removed: totals 0, 0.05, 3, 0 lose
     * the first two rows, and the final 0 stays. Only the total is checked, not the class columns.
     */
    public void sanitizeNetWorthHistory(long portfolioId) {
        for (NetWorthHistory nw: list(portfolioId)) {
            if (nw.getValue() > 0.1) {
                break;
            }
            if (nw.getValue() < -0.1) {
                break;
            }

            delete(nw);
        }
    }

    /**
     * Values one asset on every in-memory day. Each day's price is the latest converted close on
     * or before that day, and each day's unit count is the sum of all transactions on or before
     * it. Both input lists must be sorted by ascending date, and netWorthHistoryList must not be
     * empty because its first date bounds the starting state.
     */
    private <T extends AssetTransactionV3> void refreshAsset(Portfolio portfolio,
                                                             boolean updateNetWorth,
                                                          List<T> transactions,
                                                          List<? extends AssetPriceHistoryV3> priceHistoryList,
                                                          List<NetWorthHistory> netWorthHistoryList, GeldDatabase geldDatabase,
                                                             Function<Pair<NetWorthHistory, Double>, Void>  assetUpdateValueFunction) {
        // Zero price and zero units mean that an asset held only later contributes nothing to the
        // earlier days.
        int priceIndex = 0;
        Double currentPrice = 0.0;
        int txnIndex = 0;
        Double currentUnits = 0.0;

        // Initiate currentPrice & currentUnits before starting
        while (priceIndex < priceHistoryList.size() && DateTimeUtil.isDateBefore(priceHistoryList.get(priceIndex).getDate(), netWorthHistoryList.get(0).getDate())) {
            currentPrice = Money.getValueInCurrency(priceHistoryList.get(priceIndex).getClose(),
                    priceHistoryList.get(priceIndex).getCurrency(),
                    portfolio.getPortfolioCurrency(),
                    geldDatabase);
            priceIndex++;
        }
        while (txnIndex < transactions.size() &&
                DateTimeUtil.isDateBefore(transactions.get(txnIndex).getDate(), netWorthHistoryList.get(0).getDate())) {
            // Transactions before the first day build the opening unit count; a transaction's own
            // price stands in while no close has been seen.
            currentUnits = currentUnits + transactions.get(txnIndex).getUnits();

            // If there is no earlier price, use the price at time of purchase
            if (currentPrice.compareTo(0.0) == 0) {
                currentPrice =  transactions.get(txnIndex).getPrice().getValueInCurrency(portfolio.getPortfolioCurrency(), geldDatabase);
            }
            txnIndex++;
        }


        // Both indexes only move forward, so each price and each transaction is read once across
        // the whole window. For example, holding 10 units and buying 5 on day d at a close of 20
        // gives 200 before d and 300 from d onward.
        for (int i = 0; i < netWorthHistoryList.size(); i++) {
            while (priceIndex < priceHistoryList.size() &&
                    DateTimeUtil.isDateBeforeOrEqual(priceHistoryList.get(priceIndex).getDate(), netWorthHistoryList.get(i).getDate())) {
                currentPrice = Money.getValueInCurrency(priceHistoryList.get(priceIndex).getClose(),
                        priceHistoryList.get(priceIndex).getCurrency(),
                        portfolio.getPortfolioCurrency(),
                        geldDatabase);
                priceIndex++;
            }
            while (txnIndex < transactions.size() &&
                    DateTimeUtil.isDateBeforeOrEqual(transactions.get(txnIndex).getDate(), netWorthHistoryList.get(i).getDate())) {
                currentUnits = currentUnits + transactions.get(txnIndex).getUnits();
                txnIndex++;
            }

            // When the class is excluded from net worth, the total is left alone but the class
            // column below is still filled.
            if (updateNetWorth) {
                netWorthHistoryList.get(i).setValue(netWorthHistoryList.get(i).getValue() + (currentPrice * currentUnits));
            }
            assetUpdateValueFunction.apply(new Pair<>(netWorthHistoryList.get(i), (currentPrice * currentUnits)));
        }
    }

    /**
     * Runs the list-based refreshAsset once for each asset that listUnitsByAsset returns for the
     * portfolio, using that asset's transactions and its one-day price history. Because the
     * callback adds to the class column, several assets of one class sum into the same daily
     * value.
     */
    private <T extends AssetTransactionV3> void refreshAsset(Portfolio portfolio,
                                                             boolean updateNetWorth,
                                                          List<NetWorthHistory> netWorthHistoryList,
                                                          AssetTransactionsDao<T> assetTransactionsDao,
                                                          AssetPriceHistoryDao assetPriceHistoryDao,
                                                          GeldDatabase geldDatabase, Function<Pair<NetWorthHistory, Double>, Void>  assetUpdateValueFunction) {

        List<AssetUnits> assetUnitsList = assetTransactionsDao.listUnitsByAsset(portfolio.getId());
        for (AssetUnits assetUnits: assetUnitsList) {
            List<T> assetTransactionsList = assetTransactionsDao.list(portfolio.getId(), assetUnits.getIsin());
            // Sorted first because the merge in the list-based overload assumes ascending dates.
            AssetTransactionsDao.sortTransactions(assetTransactionsList);
            List<? extends AssetPriceHistoryV3> assetPriceHistoryList = assetPriceHistoryDao.list(
                    assetUnits.getIsin(),
                    TimePeriodsV2.ONE_DAY);
            refreshAsset(portfolio,
                    updateNetWorth,
                    assetTransactionsList,
                            assetPriceHistoryList,
                    netWorthHistoryList, geldDatabase, assetUpdateValueFunction);
        }

    }

    /**
     * Turns a series of (date, value) pairs into a step function over the days. Each day takes the
     * value of the latest pair dated on or before it, and days before the first pair get 0. For
     * example, pairs at day 5 worth 100 and day 10 worth 150 give 0 through day 4, 100 for days 5
     * to 9, and 150 from day 10. netWorthHistoryList must not be empty.
     */
    private void refreshWithDatesNetWorthPair(List<NetWorthHistory> netWorthHistoryList,
                                              boolean updateNetWorth,
                                              List<Pair<Date, Double>> datesAndNetWorth,
                                              Function<Pair<NetWorthHistory, Double>, Void>  assetUpdateValueFunction) {
        int investmentIndex = 0;
        Double currentNetWorth = 0.0;


        // Find net worth at start of time slice
        while (investmentIndex < datesAndNetWorth.size() &&
                DateTimeUtil.isDateBefore(datesAndNetWorth.get(investmentIndex).first, netWorthHistoryList.get(0).getDate())) {
            // Pairs before the first day only set the opening value.
            currentNetWorth = datesAndNetWorth.get(investmentIndex).second;
            investmentIndex++;
        }



        for (int i = 0; i < netWorthHistoryList.size(); i++) {
            // Stops at the first pair dated after the day; this needs datesAndNetWorth to be in
            // ascending date order.
            while (investmentIndex < datesAndNetWorth.size() && DateTimeUtil.isDateBeforeOrEqual(datesAndNetWorth.get(investmentIndex).first, netWorthHistoryList.get(i).getDate())) {
                currentNetWorth = datesAndNetWorth.get(investmentIndex).second;
                investmentIndex++;
            }
            if (updateNetWorth) {
                // The total changes only when the class is included in net worth.
                netWorthHistoryList.get(i).setValue(netWorthHistoryList.get(i).getValue() + currentNetWorth);
            }

            assetUpdateValueFunction.apply(new Pair<>(netWorthHistoryList.get(i), currentNetWorth));
        }
    }

    /**
     * Rebuilds the whole history: deletes every stored row, fills the in-memory day list with one
     * class after another through the two helpers, and then stores every row. Each class's flag in
     * the portfolio's NetWorthIncludeConfig decides whether that class adds to the total; the
     * class column is filled either way.
     */
    public void refresh(Portfolio portfolio, GeldDatabase geldDatabase) {
        // Clearing first means the final inserts do not meet old rows with the same dates.
        deleteAll(portfolio.getId());
        // Every class below writes into these same row objects, so later classes see the totals
        // left by earlier ones.
        List<NetWorthHistory> netWorthHistoryList = getZeroNetWorthHistoryList(portfolio.getId());

        // Stocks
        refreshAsset(portfolio, portfolio.getNetWorthIncludeConfig().isStocksEnabled(), netWorthHistoryList,
                geldDatabase.getStockTransactionsV2Dao(),
                geldDatabase.getStockPriceHistoryV3Dao(), geldDatabase, pair -> {
            // Adds rather than sets, because refreshAsset calls this once per asset for each day.
            pair.first.setStocksValue(pair.first.getStocksValue() + pair.second);
            return null;
        });

        // Mutual Funds
        refreshAsset(portfolio, portfolio.getNetWorthIncludeConfig().isMutualFundsEnabled(), netWorthHistoryList,
                geldDatabase.getMutualFundTransactionsV2Dao(),
                geldDatabase.getMutualFundPriceHistoryV2Dao(), geldDatabase, pair -> {
            pair.first.setMutualFundsValue(pair.first.getMutualFundsValue() + pair.second);
            return null;
        });

        // ETFs
        refreshAsset(portfolio, portfolio.getNetWorthIncludeConfig().isEtfsEnabled(), netWorthHistoryList,
                geldDatabase.getEtfTransactionsDao(),
                geldDatabase.getEtfPriceHistoryDao(), geldDatabase, pair -> {
            pair.first.setEtfsValue(pair.first.getEtfsValue() + pair.second);
            return null;
        });

        // Nps
        refreshAsset(portfolio, portfolio.getNetWorthIncludeConfig().isNpsEnabled(), netWorthHistoryList,
                geldDatabase.getNpsTransactionsDao(),
                geldDatabase.getNpsPriceHistoryDao(), geldDatabase, pair -> {
            pair.first.setNpsValue(pair.first.getNpsValue() + pair.second);
            return null;
        });

        // Deposits
        refreshWithDatesNetWorthPair(netWorthHistoryList, portfolio.getNetWorthIncludeConfig().isFixedIncomeEnabled(),
                geldDatabase.getDepositTransactionsDao().getDatesAndNetWorth(portfolio, geldDatabase), pair -> {
            // Sets rather than adds, because this column is filled by a single
            // refreshWithDatesNetWorthPair call; deposits, EPF, PPF and SSY all share the
            // fixed-income flag.
            pair.first.setDepositsValue(pair.second);
            return null;
        });

        // EPF
        refreshWithDatesNetWorthPair(netWorthHistoryList, portfolio.getNetWorthIncludeConfig().isFixedIncomeEnabled(),
                geldDatabase.getEpfTransactionsDao().getDatesAndNetWorth(portfolio, geldDatabase), pair -> {
            pair.first.setEpfValue(pair.second);
            return null;
        });

        // PPF
        refreshWithDatesNetWorthPair(netWorthHistoryList, portfolio.getNetWorthIncludeConfig().isFixedIncomeEnabled(),
                geldDatabase.getPpfTransactionsDao().getDatesAndNetWorth(portfolio, geldDatabase), pair -> {
            pair.first.setPpfValue(pair.second);
            return null;
        });

        // SSY
        refreshWithDatesNetWorthPair(netWorthHistoryList, portfolio.getNetWorthIncludeConfig().isFixedIncomeEnabled(),
                geldDatabase.getSsyTransactionsDao().getDatesAndNetWorth(portfolio, geldDatabase), pair -> {
            pair.first.setSsyValue(pair.second);
            return null;
        });

        // Gold
        refreshAsset(portfolio, portfolio.getNetWorthIncludeConfig().isGoldEnabled(), netWorthHistoryList,
                geldDatabase.getGoldTransactionsDao(),
                geldDatabase.getGoldPriceHistoryDao(), geldDatabase, pair -> {
            // Gold goes through refreshAsset, so each gold asset's value accumulates in this
            // column as with stocks.
            pair.first.setGoldValue(pair.first.getGoldValue() + pair.second);
            return null;
        });

        // Cash
        refreshWithDatesNetWorthPair(netWorthHistoryList, portfolio.getNetWorthIncludeConfig().isCashEnabled(),
                geldDatabase.getCashAccountBalanceHistoryDao()
                        .getDatesAndInvestments(portfolio, netWorthHistoryList, geldDatabase), pair -> {
            // The cash source is handed the partly filled day list, unlike the transaction-based
            // sources above.
            pair.first.setCashValue(pair.second);
            return null;
        });

        // Crypto
        refreshAsset(portfolio, portfolio.getNetWorthIncludeConfig().isCryptoEnabled(), netWorthHistoryList,
                geldDatabase.getCryptoTransactionsDao(),
                geldDatabase.getCryptoPriceHistoryDao(), geldDatabase, pair -> {
            pair.first.setCryptoValue(pair.first.getCryptoValue() + pair.second);
            return null;
        });

        // Ulips
        refreshAsset(portfolio, portfolio.getNetWorthIncludeConfig().isUlipsEnabled(), netWorthHistoryList,
                geldDatabase.getUlipTransactionsDao(),
                geldDatabase.getUlipPriceHistoryDao(), geldDatabase, pair -> {
            pair.first.setUlipsValue(pair.first.getUlipsValue() + pair.second);
            return null;
        });

        // Others
        refreshWithDatesNetWorthPair(netWorthHistoryList, portfolio.getNetWorthIncludeConfig().isOthersEnabled(),
                geldDatabase.getOtherAssetBalanceHistoryDao()
                        .getDatesAndInvestments(portfolio, netWorthHistoryList, geldDatabase), pair -> {
            pair.first.setOthersValue(pair.second);
            return null;
        });

        // Loans
        refreshWithDatesNetWorthPair(netWorthHistoryList, portfolio.getNetWorthIncludeConfig().isLoanEnabled(),
                geldDatabase.getLoansDao().getDatesAndNetWorth(portfolio, geldDatabase), pair -> {
            // The loans series is placed into the total unchanged, in the same way as the asset
            // classes.
            pair.first.setLoansValue(pair.second);
            return null;
        });

        // CreditCards
        refreshWithDatesNetWorthPair(netWorthHistoryList, portfolio.getNetWorthIncludeConfig().isCreditCardsEnabled(),
                geldDatabase.getCreditCardBalanceHistoryDao()
                        .getDatesAndInvestments(portfolio, netWorthHistoryList, geldDatabase), pair -> {
            pair.first.setCreditCardsValue(pair.second);
            return null;
        });

        // Save history
        for (NetWorthHistory nh: netWorthHistoryList) {
            // Goes through insert so that each rebuilt row gets the current timestamp.
            insert(nh);
        }

        // Drops the leading days whose total is near zero, so the stored history starts at the
        // first day with a real total.
        sanitizeNetWorthHistory(portfolio.getId());



    }

    @Query("Delete from NetWorthHistory where portfolioId = :portfolioId")
    public abstract void deleteAll(long portfolioId);

    /**
     * Newest row dated on or before lastDate; returns null when the history begins after it.
     */
    @Query("SELECT * FROM NetWorthHistory where portfolioId = :portfolioId and date <= :lastDate order by date desc limit 1")
    public abstract NetWorthHistory getOnOrBeforeDate(long portfolioId, Date lastDate);
}
