/*
 * Keeps a portfolio's buy, sell, bonus and interest transactions for one asset class. Concrete
 * subclasses supply the storage queries, id generation, price history and asset lookup. Every
 * public insert, edit or delete first builds the resulting non-bonus list plus freshly computed
 * bonus rows and validates it. Only then does insertInternal or deleteInternal write the row.
 * These also reconcile stored bonus rows and update net worth history, the held flag, holdings and
 * portfolio weights, and the caller then invalidates investment history. On the read side, sells
 * are netted first-in-first-out against earlier buys to give cost, XIRR (a library solver on API O
 * and later, a Newton-Raphson solver below it) and an investment timeline.
 */
package com.telvodor.geld.db.dao.asset;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.BaseBondTransactions;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.xirr.NewtonRaphsonParameter;
import com.telvodor.geld.xirr.XirrCalculator;
import com.telvodor.geld.xirr.XirrTransaction;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.decampo.xirr.Transaction;
import org.decampo.xirr.Xirr;

/**
 * T is the stored transaction entity. The XIRR builders cast INTEREST rows to
 * BaseBondTransactions, so a subclass whose lists can return INTEREST rows needs T to be of that
 * kind.
 */
public abstract class AssetTransactionsDao<T extends AssetTransactionV3> {

    public abstract LiveData<List<T>> listLive(long portfolioId, String isin);
    public abstract List<T> list(long portfolioId, String isin);
    public abstract List<T> list(long portfolioId, String isin, boolean includeBonus);
    public abstract List<T> list(long portfolioId);
    protected abstract List<T> list();
    protected abstract List<T> list(boolean includeBonus);
    public abstract List<T> list(String isin);
    protected abstract Double getUnitsFromDb(long portfolioId, String isin);
    public abstract List<T> list(long portfolioId, String isin,
                                 AssetTransactionTypes type, Date date,
                                 boolean includeBonus);
    /**
     * computeBonusTransactions calls this once per bonus pair, passing the pair's unit count as
     * totalUnits.
     */
    public abstract T getBonusTransaction(long portfolioId,
                                          AssetBonus assetBonus,
                                          Double totalUnits,
                                          GeldDatabase db);
    public abstract T get(long portfloioId, long id);
    /**
     * In the code shown, ids are drawn only after validation in insert and for bonus rows that are
     * about to be inserted, so a rejected insert consumes no id.
     */
    protected abstract long getNextIdForPortfolio(long portfolioId);
    protected abstract void insertTransaction(@NonNull T transaction);
    protected abstract void deleteTransaction(@NonNull T transaction);

    protected abstract List<? extends AssetPriceHistoryV3> listPriceHistory(String isin, GeldDatabase db);

    protected abstract BaseAssetV3Dao getAssetDao(GeldDatabase db);

    protected abstract void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase db);

    protected abstract AssetClassEnum getAssetClass();

    public abstract List<AssetUnits> listUnitsByAsset(long portfolioId);

    protected abstract LiveData<List<AssetUnits>> listUnitsByAssetLive(long portfolioId);

    public Asset getAsset(@NonNull T transaction, GeldDatabase db) {
        return getAssetDao(db).get(transaction.getIsin());
    }

    /**
     * A match needs the same portfolio, ISIN, type and date among non-bonus rows, plus units
     * within 0.0001. For example, stored 10.00005 units against new 10 units counts as existing.
     */
    public boolean doesExist(@NonNull T newTransaction) {

        List<T> matchingTransactions =
                list(newTransaction.getPortfolioId(), newTransaction.getIsin(), newTransaction.getType(),
                        newTransaction.getDate(), false);

        return !CommonUtils.isEmpty(matchingTransactions
                .stream()
                .filter(x -> Math.abs(x.getUnits() - newTransaction.getUnits()) < 0.0001)
                .collect(Collectors.toList()));
    }

    /**
     * Stamps the last-updated time before the write. Split adjustment calls updateTransaction
     * directly because adjustTransactionForSplits has already set that stamp.
     */
    protected void update(T transaction) {
        transaction.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateTransaction(transaction);
    }

    public abstract void updateTransaction(T transaction);

    public Double getUnits(long portfolioId, String isin) {
        // Answers 0.0 without the aggregate query when the pair has no transactions, so
        // getUnitsFromDb is only consulted when at least one row exists.
        if (list(portfolioId, isin).isEmpty()) {
            return 0.0;
        }
        return getUnitsFromDb(portfolioId, isin);
    }

    public List<T> listDesc(long portfolioId, String isin) {
        List<T> assetTransactions = list(portfolioId, isin);
        // Reverses the returned list in place, so it must be a mutable list.
        Collections.reverse(assetTransactions);
        return assetTransactions;
    }

    public List<AssetUnits> listUnitsByAssetCurrentlyHeld(long portfolioId) {
        return listUnitsByAsset(portfolioId)
                .stream()
                .filter(assetUnits -> assetUnits.getUnits() > 0)
                .collect(Collectors.toList());
    }

    public List<AssetUnits> listPastAssetUnits(long portfolioId) {
        return listUnitsByAsset(portfolioId)
                .stream()
                .filter(assetUnits -> assetUnits.getUnits() < 1e-05)
                .collect(Collectors.toList());
    }

    /**
     * Sorts the caller's list in place. Rows on different dates are ordered by their full
     * timestamps. Rows on the same date are ordered by their type's compare order, and then by
     * creation time when the types also match.
     */
    public static <T extends AssetTransactionV3> void sortTransactions(List<T> transactions) {
        Collections.sort(transactions,
                (t1, t2) -> {
                    if (DateTimeUtil.isDateEqual(t1.getDate(),
                            t2.getDate())) {
                        if (t1.getType().equals(t2.getType())) {
                            return t1.getCreationTimestamp()
                                    .compareTo(t2.getCreationTimestamp());
                        }
                        return t1.getType().getCompareOrder().compareTo(t2.getType().getCompareOrder());
                    } else {
                        return t1.getTimestamp().compareTo(t2.getTimestamp());
                    }
                });
    }

    /**
     * Collapses rows that share a date and ISIN. Rows of the same type are combined through merge.
     * Rows of different types are netted onto the one with the larger absolute long units. For
     * example, a buy of 100 and a sell of -40 on one day leave the buy holding 60.
     */
    public List<T> getMergedTransactions(List<T> transactions) {
        Map<String, T> mergedTransactions = new HashMap<>();
        for (T transaction : transactions) {
            String key = transaction.getDate().toString() + "_" + transaction.getIsin();
            if (mergedTransactions.containsKey(key)) {
                T existingTransaction = mergedTransactions.get(key);
                if (existingTransaction.getType()
                        .equals(transaction.getType())) {
                    existingTransaction.merge(transaction);
                    mergedTransactions.put(key, existingTransaction);
                } else {
                    // The surviving object is mutated in place, so the caller's input objects
                    // change.
                    if (Math.abs(existingTransaction.getLongUnits()) > Math.abs(transaction.getLongUnits())) {
                        existingTransaction.setLongUnits(existingTransaction.getLongUnits() + transaction.getLongUnits());
                        mergedTransactions.put(key, existingTransaction);
                    } else if (Math.abs(existingTransaction.getLongUnits()) < Math.abs(transaction.getLongUnits())) {
                        transaction.setLongUnits(transaction.getLongUnits() + existingTransaction.getLongUnits());
                        mergedTransactions.put(key, transaction);
                    } else {
                        // When the magnitudes are equal they cancel and the key is dropped. A
                        // later row with the same key then starts a new entry.
                        mergedTransactions.remove(key);
                    }
                }
            } else {
                mergedTransactions.put(key, transaction);
            }
        }
        // Values come out in HashMap order, so callers needing chronology must sort again.
        return new ArrayList<>(mergedTransactions.values());
    }

    /**
     * Acts only on the latest split, and only when its ex-date is before today and no more than 30
     * days back. Otherwise it returns OK without changing anything.
     */
    public <A extends Asset> Status adjustTransactionsForSplits(@NonNull A asset, GeldDatabase db, Context context) {
        AssetSplitsV2 latestSplit = db.getAssetSplitsV2Dao()
                .getLatest(asset.getIsin(), asset.getAssetClass());
        if (latestSplit == null) {
            return Status.OK;
        }
        if (DateTimeUtil.isDateEqualOrAfter(latestSplit.getExDate(),
                DateTimeUtil.getCurrentDate())) {
            return Status.OK;
        }
        if (DateTimeUtil.isDateBefore(latestSplit.getExDate(),
                DateTimeUtil.getDateBeforeDays(30L))) {
            return Status.OK;
        }
        Timestamp earliestUpdateTimestamp = asset.getPriceHistoryDao(db)
                .getEarliestUpdateTimestamp(asset.getIsin(), TimePeriodsV2.ONE_DAY);
        // If no one-day price history update exists, or the earliest one predates the ex-date, the
        // stored prices are treated as pre-split. They are deleted and refetched in one database
        // transaction.
        if (earliestUpdateTimestamp == null || earliestUpdateTimestamp.getTime() < latestSplit.getExDate()
                .getTime()) {
            CommonUtils.runInTransaction(() -> {
                asset.getPriceHistoryDao(db).delete(asset.getIsin());
                return asset.updatePriceHistory(context);
            }, db);

        }
        List<Portfolio> portfolios = db.getPotfolioDao()
                .list();
        for (Portfolio portfolio : portfolios) {
            CommonUtils.runInTransaction(() -> {
                // The second filter skips rows whose last update falls after the ex-date.
                // adjustTransactionForSplits stamps the current time, which is already after the
                // ex-date, so later runs do not adjust a row twice.
                List<T> transactions = list(portfolio.getId(), asset.getIsin())
                        .stream()
                        .filter(x -> DateTimeUtil.isDateBeforeOrEqual(x.getDate(), latestSplit.getExDate()))
                        .filter(x -> DateTimeUtil.isDateBeforeOrEqual(new Date(x.getLastUpdatedTimestamp()
                                        .getTime()),
                                latestSplit.getExDate()))
                        .collect(Collectors.toList());
                for (T transaction: transactions) {
                    adjustTransactionForSplits(transaction, asset.getAssetClass(), db);
                    // The stamp was set by adjustTransactionForSplits, so this writes the row
                    // without restamping it.
                    updateTransaction(transaction);
                }
                if (!CommonUtils.isEmpty(transactions)) {
                    // The first row only identifies the portfolio and ISIN; holdings are
                    // recomputed from the stored units of all rows.
                    updateHoldings(transactions.get(0), db);
                    db.getNetWorthHistoryDao()
                            .refresh(portfolio, db);
                    DaoUtil.updatePortfolioWeights(portfolio.getId(), db);
                }
                return Status.OK;
            }, db);
        }
        return Status.OK;
    }

    /**
     * Rescales price and units inversely so the row's cost is unchanged. With a ratio of 0.5, a
     * price of 200 becomes 100 and 10 units become 20. The row is only changed in memory, so the
     * caller must persist it.
     */
    public Status adjustTransactionForSplits(@NonNull T transaction, AssetClassEnum assetClass, GeldDatabase db) {
        Double conversionRatio =
                db.getAssetSplitsV2Dao()
                        .getPriceConversionRatio(transaction.getIsin(), assetClass,
                                transaction.getDate());
        transaction.setPrice(new Money(transaction.getPrice()
                .getCurrency(), transaction.getPrice()
                .getValue() * conversionRatio));
        transaction.setUnits(transaction.getUnits() / conversionRatio);
        transaction.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        return Status.OK;
    }

    public Status validateTransactions(@NonNull List<T> transactions) {
        sortTransactions(transactions);
        // The list is sorted in place first, so the running total follows date, type order and
        // creation time. For example, buying 10 on day one and selling 15 on day two goes to -5
        // after the sell and fails.
        long totalUnits = 0;
        for (T transaction : transactions) {
            totalUnits += transaction.getLongUnits();
            if (totalUnits < 0) {
                return Status.TRANSACTION_HISTORY_INCONSISTENT;
            }
        }
        return Status.OK;
    }

    public void updateHoldings(T transaction, GeldDatabase db) {
        Asset asset = getAssetDao(db).get(transaction.getIsin());
        // Units are read back from storage, so this must run after the row change has been
        // written, as insertInternal and deleteInternal do.
        Double totalUnits = getUnits(transaction.getPortfolioId(), transaction.getIsin());
        Money lastTradedPrice = asset.getNonNullLastTradedPrice();
        CurrencyEnum currency = db.getPotfolioDao()
                .get(transaction.getPortfolioId())
                .getPortfolioCurrency();
        // Value is the unit total times the last traded price, stored once in the asset's own
        // currency and once converted to the portfolio currency.
        db.getAssetHoldingsDao()
                .insert(new AssetHoldings(transaction.getPortfolioId(),
                        transaction.getIsin(), asset.getName(),
                        asset.getAssetClass(), totalUnits,
                        new Money(lastTradedPrice.getCurrency(), totalUnits * lastTradedPrice.getValue()),
                        new Money(currency,
                                totalUnits * lastTradedPrice.getValueInCurrency(currency, db))));
    }

    protected List<T> computeBonusTransactions(long portfolioId,
                                               @NonNull Asset asset,
                                               @NonNull List<T> nonBonusTransactions,
                                               GeldDatabase db) {
        // The bonus DAO turns the candidate non-bonus list into pairs of bonus record and unit
        // count, and each pair becomes one bonus transaction.
        return db.getAssetBonusDao()
                .getBonusUnitsForTransactions(asset, nonBonusTransactions)
                .stream()
                .map(x -> getBonusTransaction(portfolioId, x.first, x.second.doubleValue(), db))
                .collect(Collectors.toList());
    }

    public boolean recomputeBonusTransactions(long portfolioId,
                                              @NonNull String isin,
                                              @NonNull List<T> newBonusTransactions) {
        List<T> oldBonusTransactions =
                list(portfolioId, isin, true);
        // Collectors.toMap throws IllegalStateException on a duplicate key, so both lists must
        // have distinct bonus record dates.
        Map<Date, T> oldBonusTransactionsMap =
                oldBonusTransactions.stream()
                        .collect(Collectors.toMap(AssetTransactionV3::getBonusRecDate, x -> x));
        Map<Date, T> newBonusTransactionsMap =
                newBonusTransactions.stream()
                        .collect(Collectors.toMap(AssetTransactionV3::getBonusRecDate, x -> x));
        boolean isRecomputed = false;
        for (T bonus : newBonusTransactions) {
            if (oldBonusTransactionsMap.containsKey(bonus.getBonusRecDate())) {
                AssetTransactionV3 updatedBonus =
                        oldBonusTransactionsMap.get(bonus.getBonusRecDate());
                // A stored bonus is rewritten only when its units differ from the new figure by
                // more than 0.00009, which avoids updates for floating-point noise.
                if (Math.abs(bonus.getUnits() - updatedBonus.getUnits()) > 0.00009) {
                    updatedBonus.setUnits(bonus.getUnits());
                    update((T) updatedBonus);
                    isRecomputed = true;
                }
            } else {
                // A bonus with no stored counterpart gets a fresh id and both timestamps before
                // insertion.
                bonus.setId(getNextIdForPortfolio(portfolioId));
                bonus.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
                bonus.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
                insertTransaction(bonus);
                isRecomputed = true;
            }
        }
        // Stored bonus rows whose record date is absent from the new set are deleted. Returns true
        // if any row was updated, inserted or deleted.
        for (T bonus : oldBonusTransactions) {
            if (!newBonusTransactionsMap.containsKey(bonus.getBonusRecDate())) {
                deleteTransaction(bonus);
                isRecomputed = true;
            }
        }
        return isRecomputed;
    }

    public boolean recomputeBonusTransactions(long portfolioId,
                                              @NonNull Asset asset,
                                              GeldDatabase db) {
        return recomputeBonusTransactions(portfolioId,
                asset.getIsin(),
                computeBonusTransactions(portfolioId, asset,
                        list(portfolioId, asset.getIsin(), false),
                        db));
    }

    public boolean recomputeBonusTransactions(@NonNull Asset asset, GeldDatabase db) {
        boolean isRecomputed = false;
        List<Portfolio> portfolios = db.getPotfolioDao().list();
        for (Portfolio portfolio: portfolios) {
            // The non-short-circuit OR makes every portfolio get recomputed even after one reports
            // a change.
            isRecomputed |=
                    recomputeBonusTransactions(portfolio.getId(),
                            asset.getIsin(), computeBonusTransactions(portfolio.getId(), asset,
                                    list(portfolio.getId(), asset.getIsin(), false),
                                    db));
        }
        return isRecomputed;
    }

    protected void insertInternal(@NonNull T transaction, @NonNull Double bonusUnits,
                                  List<T> newBonusTransactions, GeldDatabase db) {
        // The row is written before the bonus reconciliation and the held flag, which read units
        // back from storage.
        transaction.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertTransaction(transaction);
        List<? extends AssetPriceHistoryV3> priceHistory = listPriceHistory(transaction.getIsin(),
                db);
        recomputeBonusTransactions(transaction.getPortfolioId(), transaction.getIsin(),
                newBonusTransactions);
        // Bonus units are added only in memory, after the write. The stored row keeps its own
        // units, while net worth history sees the full change, including bonus units caused by
        // this transaction.
        transaction.setUnits(transaction.getUnits() + bonusUnits);
        db.getNetWorthHistoryDao()
                .updateNetWorthHistory(getAssetClass(), transaction, priceHistory, db);
        // The held flag is true only when the stored unit total is strictly positive.
        getAssetDao(db).updateIsHeld(transaction.getIsin(),
                getUnits(transaction.getPortfolioId(), transaction.getIsin()) > 0);
        updateHoldings(transaction, db);
        DaoUtil.updatePortfolioWeights(transaction.getPortfolioId(), db);
    }

    // We donot check for duplicate transactions here, only check for validity
    public StatusOr<Long> insert(@NonNull T transaction, GeldDatabase db) {
        Asset asset = getAsset(transaction, db);
        List<T> nonBonusTransactions =
                list(transaction.getPortfolioId(), transaction.getIsin(), false);
        // Candidate list: stored non-bonus rows plus the new one. Its bonus rows are computed from
        // that same set.
        nonBonusTransactions.add(transaction);
        List<T> newBonusTransactions =
                computeBonusTransactions(transaction.getPortfolioId(), asset, nonBonusTransactions,
                        db);
        nonBonusTransactions.addAll(newBonusTransactions);
        // Validation runs before any write, so an inconsistent insert leaves storage untouched and
        // returns only the status.
        Status status = validateTransactions(nonBonusTransactions);
        if (!status.equals(Status.OK)) {
            return new StatusOr<>(status);
        }
        // The id and creation time are assigned only once validation has passed.
        long assetTransactionId = getNextIdForPortfolio(transaction.getPortfolioId());
        transaction.setId(assetTransactionId);
        transaction.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
        // The bonus units passed here are those this transaction's date and units attract, as
        // reported by the bonus DAO.
        insertInternal(transaction,
                db.getAssetBonusDao()
                        .getBonusUnitsForTransaction(asset, transaction.getDate(),
                                transaction.getUnits()), newBonusTransactions, db);
        invalidateInvestmentHistory(db.getPotfolioDao().get(transaction.getPortfolioId()), db);
        return new StatusOr<>(assetTransactionId);
    }

    protected void deleteInternal(@NonNull T transaction, @NonNull Double bonusUnits,
                                  List<T> newBonusTransactions, GeldDatabase db) {
        // A linked expense is removed together with the transaction, but only if it can still be
        // found.
        Long expenseId = transaction.getExpenseId();
        if (expenseId != null) {
            Expenses expense = db.getExpenseDao().get(transaction.getPortfolioId(), expenseId);
            if (expense != null) {
                db.getExpenseDao().delete(expense, db);
            }
        }
        deleteTransaction(transaction);
        // Units are negated after the delete so that net worth history receives a reversing entry.
        // Subtracting the bonus units then makes the reversal also remove the bonus this row
        // attracted.
        transaction.setUnits(-transaction.getUnits());
        List<? extends AssetPriceHistoryV3> priceHistory =
                listPriceHistory(transaction.getIsin(), db);
        recomputeBonusTransactions(transaction.getPortfolioId(), transaction.getIsin(),
                newBonusTransactions);
        transaction.setUnits(transaction.getUnits() - bonusUnits);
        Double conversionRatio =
                db.getAssetSplitsV2Dao().getPriceConversionRatio(transaction.getIsin(), getAssetDao(db).getAssetClass(),
                        transaction.getDate());
        // Applies only when the split ratio moves at least 0.01 away from 1.
        if (Math.abs(conversionRatio - 1) > 0.01)  {
            // Only rescale the units when the transaction price matches the split-adjusted close
            AssetPriceHistoryV3 priceHistoryOnDate = null;
            // Scanning from the end keeps the last row dated on or after the transaction before an
            // earlier date stops the loop. With history in ascending date order, that is the first
            // price on or after the transaction date.
            for (int i = priceHistory.size() - 1; i >= 0; i--) {
                if (DateTimeUtil.isDateEqualOrAfter(priceHistory.get(i).getDate(), transaction.getDate())) {
                    priceHistoryOnDate = priceHistory.get(i);
                } else {
                    break;
                }
            }
            // For example, a close of 50 with a ratio of 0.5 gives 100. If the transaction price
            // is 100, which is within 0.1, a reversal of -10 units becomes -20.
            if (priceHistoryOnDate != null && Math.abs(priceHistoryOnDate.getClose()/conversionRatio - transaction.getPrice().getValue()) < 0.1) {
                transaction.setUnits(transaction.getUnits() / conversionRatio);
            }
        }
        db.getNetWorthHistoryDao()
                .updateNetWorthHistory(getAssetClass(), transaction, priceHistory, db);
        getAssetDao(db).updateIsHeld(transaction.getIsin(),
                getUnits(transaction.getPortfolioId(), transaction.getIsin()) > 0);
        updateHoldings(transaction, db);
        DaoUtil.updatePortfolioWeights(transaction.getPortfolioId(), db);
    }

    public Status delete(@NonNull T transaction, GeldDatabase db) {
        Asset asset = getAsset(transaction, db);
        // Validates the holdings left after removing this id, so a delete that would make a later
        // sell exceed the units held is refused.
        List<T> nonBonusTransactions =
                list(transaction.getPortfolioId(), transaction.getIsin(), false)
                        .stream()
                        .filter(x -> x.getId() != transaction.getId())
                        .collect(Collectors.toList());
        List<T> newBonusTransactions =
                computeBonusTransactions(transaction.getPortfolioId(), asset, nonBonusTransactions,
                        db);
        nonBonusTransactions.addAll(newBonusTransactions);
        Status status = validateTransactions(nonBonusTransactions);
        if (!status.equals(Status.OK)) {
            return status;
        }
        deleteInternal(transaction,
                db.getAssetBonusDao()
                        .getBonusUnitsForTransaction(asset, transaction.getDate(),
                                transaction.getUnits()), newBonusTransactions, db);
        invalidateInvestmentHistory(db.getPotfolioDao().get(transaction.getPortfolioId()), db);
        return Status.OK;
    }

    public Status delete(List<T> transactions, GeldDatabase db) {
        if (CommonUtils.isEmpty(transactions)) {
            return Status.OK;
        }
        // Every row must share the first row's portfolio and ISIN, otherwise FAILURE is returned
        // before any change.
        for (int i = 1; i < transactions.size(); i++) {
            if (transactions.get(i)
                    .getPortfolioId() != transactions.get(0)
                    .getPortfolioId() || !transactions.get(i)
                    .getIsin()
                    .equals(transactions.get(0)
                            .getIsin())) {
                return Status.FAILURE;
            }
        }
        // All ids are removed at once before validating, so the check covers the state after the
        // whole batch.
        Set<Long> idsToDelete = new HashSet<>();
        for (T transaction : transactions) {
            idsToDelete.add(transaction.getId());
        }
        Asset asset = getAsset(transactions.get(0), db);
        List<T> nonBonusTransactions =
                list(transactions.get(0)
                        .getPortfolioId(), transactions.get(0)
                        .getIsin(), false)
                        .stream()
                        .filter(x -> !idsToDelete.contains(x.getId()))
                        .collect(Collectors.toList());
        List<T> newBonusTransactions = computeBonusTransactions(
                transactions.get(0)
                        .getPortfolioId(), asset, nonBonusTransactions, db);
        nonBonusTransactions.addAll(newBonusTransactions);
        Status status = validateTransactions(nonBonusTransactions);
        if (!status.equals(Status.OK)) {
            return status;
        }
        // Sorts and reverses the caller's list in place, then deletes newest first. Each
        // deleteInternal gets the same bonus set, so only the first call changes the stored bonus
        // rows.
        sortTransactions(transactions);
        Collections.reverse(transactions);
        for (T transaction : transactions) {
            deleteInternal(transaction, db.getAssetBonusDao()
                    .getBonusUnitsForTransaction(asset, transaction.getDate(), transaction.getUnits()),
                    newBonusTransactions, db);
        }
        // Net worth history is sanitized once after the whole batch, and index 0 is now the newest
        // row.
        db.getNetWorthHistoryDao().sanitizeNetWorthHistory(transactions.get(0).getPortfolioId());
        invalidateInvestmentHistory(db.getPotfolioDao().get(transactions.get(0).getPortfolioId()), db);
        return Status.OK;
    }

    public Status deleteAll(long portfolioId, String isin, GeldDatabase db) {
        List<T> transactions = list(portfolioId, isin, false);
        // Deletes newest first so that each single delete's validation never sees a sell left
        // without its earlier buys.
        sortTransactions(transactions);
        Collections.reverse(transactions);
        for (T transaction: transactions) {
            // Returns at the first failing status. Rows already deleted by earlier iterations are
            // not restored here, and dividends are then left in place.
            Status status = delete(transaction, db);
            if (!status.equals(Status.OK)) {
                return status;
            }
        }
        db.getDividendsV2Dao().delete(portfolioId, isin);
        return Status.OK;
    }

    public Status edit(@NonNull T transaction, GeldDatabase db) {
        Asset asset = getAsset(transaction, db);
        // The candidate set replaces the stored row with the same id by the edited version.
        List<T> nonBonusTransactions = list(transaction.getPortfolioId(), transaction.getIsin(), false)
                .stream()
                .filter(x -> x.getId() != transaction.getId())
                .collect(Collectors.toList());
        nonBonusTransactions.add(transaction);
        List<T> newBonusTransactions = computeBonusTransactions(transaction.getPortfolioId(), asset,
                nonBonusTransactions, db);
        nonBonusTransactions.addAll(newBonusTransactions);
        Status status = validateTransactions(nonBonusTransactions);
        if (!status.equals(Status.OK)) {
            return status;
        }
        // The stored version is loaded so that deleteInternal reverses its original units, date
        // and price rather than the edited ones.
        T oldTransaction = get(transaction.getPortfolioId(), transaction.getId());
        deleteInternal(oldTransaction,
                db.getAssetBonusDao().getBonusUnitsForTransaction(asset, oldTransaction.getDate(), oldTransaction.getUnits()),
                newBonusTransactions,
                db);
        // insertInternal assigns no id, so the edited row keeps its id and its creation timestamp.
        insertInternal(transaction,
                db.getAssetBonusDao().getBonusUnitsForTransaction(asset, transaction.getDate(), transaction.getUnits()),
                newBonusTransactions, db);
        invalidateInvestmentHistory(db.getPotfolioDao().get(transaction.getPortfolioId()), db);
        return Status.OK;
    }

    /**
     * Only stamps and writes the row. There is no validation and no net worth, holdings or bonus
     * recomputation.
     */
    public Status editBonusTransaction(@NonNull T transaction) {
        update(transaction);
        return Status.OK;
    }

    public List<T> getValidTransactionsInternal(List<T> allTransactions) {
        sortTransactions(allTransactions);
        // Sums all sells as a negative long-unit total and consumes it first-in-first-out from the
        // earliest buys.
        long totalSold = allTransactions.stream()
                .filter(x -> x.getUnits() < 0)
                .map(T::getLongUnits)
                .mapToLong(Long::longValue)
                .sum();
        List<T> validTransactions = new ArrayList<>();
        for (T transaction : allTransactions) {
            // Only rows with positive units can be returned. Sells and zero-unit rows are always
            // dropped.
            if (transaction.getUnits() > 0) {
                if (totalSold < 0) {
                    // A partly consumed buy keeps its remainder; a fully consumed buy is skipped.
                    // For example, buys of 10, 5 and 8 with total sells of -12 drop the 10, cut
                    // the 5 to 3 and keep the 8. The kept objects are mutated.
                    if (transaction.getLongUnits() > -totalSold) {
                        transaction.setLongUnits(transaction.getLongUnits() + totalSold);
                        validTransactions.add(transaction);
                        totalSold = 0;
                    } else {
                        totalSold += transaction.getLongUnits();
                        continue;
                    }
                } else {
                    validTransactions.add(transaction);
                }
            }
        }
        return validTransactions;
    }

    public List<T> getValidTransactions(long portfolioId, String isin) {
        List<T> allTransactions = list(portfolioId, isin);
        return getValidTransactionsInternal(allTransactions);
    }

    public List<T> getTransactionsForXirrComputation(long portfolioId, String isin) {
        List<T> validTransactions = getValidTransactions(portfolioId, isin);
        // The first pass only decides emptiness; a non-empty result is rebuilt from a fresh list
        // that excludes CHARGES rows.
        if (CommonUtils.isEmpty(validTransactions)) {
            return validTransactions;
        }
        List<T> allBuySellTransactions =  list(portfolioId, isin)
                .stream()
                .filter(x -> x.getType() != AssetTransactionTypes.CHARGES)
                .collect(Collectors.toList());
        return getValidTransactionsInternal(allBuySellTransactions);
    }

    public List<T> getAllValidTransactions(long portfolioId) {
        // Only assets with a positive stored unit total contribute, so fully sold assets add no
        // cost.
        return listUnitsByAssetCurrentlyHeld(portfolioId)
                .stream()
                .map(assetUnits -> getValidTransactions(portfolioId, assetUnits.getIsin()))
                .flatMap(List::stream)
                .collect(Collectors.toList());
    }

    public Money getCost(long portfolioId, String isin, CurrencyEnum currency, GeldDatabase db) {
        // A null ISIN means every currently held asset in the portfolio; otherwise only that
        // ISIN's XIRR set, without CHARGES rows.
        List<T> transactions =  (isin == null ?
                getAllValidTransactions(portfolioId) :
                getTransactionsForXirrComputation(portfolioId, isin));
        // Each row's cost is its units times its price, converted on the row's own date. Rows in
        // other currencies therefore use historical rates.
        double totalCost = transactions
                .stream()
                .mapToDouble(x -> x.getUnits() *
                        x.getPrice().getValueInCurrencyOnDate(currency, x.getDate(), db))
                .sum();
        return new Money(currency, totalCost);
    }

    public Money getCost(long portfolioId, CurrencyEnum currency, GeldDatabase db) {
        List<T> transactions =  getAllValidTransactions(portfolioId);
        double totalCost = transactions.stream()
                .mapToDouble(x -> x.getUnits() *
                        x.getPrice().getValueInCurrencyOnDate(currency, x.getDate(), db))
                .sum();
        return new Money(currency, totalCost);
    }

    public List<Transaction> getLibraryXirrTransactions(Portfolio portfolio, String isin,
                                                        Money currentValue, GeldDatabase db) {
        // The result list is extended in place below, so both sources must return mutable lists.
        List<T> allTransactionsForXirrComputation = (isin == null ?
                getAllValidTransactions(portfolio.getId()) :
                getTransactionsForXirrComputation(portfolio.getId(), isin));

        // INTEREST rows dated up to today are added only when the portfolio enables interest for
        // this asset class.
        if (portfolio.getInterestIncludeConfig().isEnabledForAsset(getAssetClass())) {
            allTransactionsForXirrComputation.addAll((isin == null ? list(portfolio.getId()) :
            list(portfolio.getId(), isin))
                    .stream()
                    .filter(x -> x.getType() == AssetTransactionTypes.INTEREST)
                    .filter(x -> DateTimeUtil.isDateBeforeOrEqual(x.getDate(), DateTimeUtil.getCurrentDate()))
                    .collect(Collectors.toList()));
        }

        List<Transaction> xirrTransactions =
                allTransactionsForXirrComputation
                        .stream()
                        .map(x -> {
                            // Library sign convention: interest is a positive inflow and purchases
                            // are negative, because units are negated. Dates are passed as their
                            // string form.
                            if (x.getType() == AssetTransactionTypes.INTEREST) {
                                BaseBondTransactions bondTransactions = (BaseBondTransactions) x;
                                return new Transaction(bondTransactions.getInterest()
                                        .getValueInCurrencyOnDate(currentValue.getCurrency(), x.getDate(), db), x.getDate().toString());
                            }
                            return new Transaction(-x.getUnits() * x.getPrice()
                                    .getValueInCurrencyOnDate(currentValue.getCurrency(), x.getDate(), db), x.getDate().toString());
                        })
                        .collect(Collectors.toList());
        // Dividends are considered only when at least one cash flow exists. They are then added
        // for each distinct ISIN among the rows, with ex-dates up to today, as positive inflows.
        if (!CommonUtils.isEmpty(xirrTransactions)) {
            if (portfolio.getDividendReturnsIncludeConfig().isEnabledForAsset(getAssetClass())) {
                List<String> isins = allTransactionsForXirrComputation.stream()
                        .map(T::getIsin)
                        .distinct()
                        .collect(Collectors.toList());
                for (String isinInProfile : isins) {
                    xirrTransactions.addAll(db.getDividendsV2Dao()
                            .listByExDateDesc(portfolio.getId(), isinInProfile)
                            .stream()
                            .filter(x -> DateTimeUtil.isDateBeforeOrEqual(x.getExDate(), DateTimeUtil.getCurrentDate()))
                            .map(x -> new Transaction(new Money(x.getTotalDividend()).getValueInCurrencyOnDate(currentValue.getCurrency(), x.getExDate(), db), x.getExDate().toString()))
                            .collect(Collectors.toList()));
                }
            }
        }
        return xirrTransactions;
    }

    public Double getLibraryXirr(Portfolio portfolio, String isin, Money currentValue, GeldDatabase db) {
        List<Transaction> xirrTransactions = getLibraryXirrTransactions(portfolio, isin, currentValue, db);
        // The current value is appended as a final positive inflow dated today.
        xirrTransactions.add(new Transaction(currentValue.getValue(),
                DateTimeUtil.getCurrentDate().toString()));
        Xirr xirr = new Xirr(xirrTransactions);
        // The library returns a fraction, so 0.12 becomes 12.0 percent.
        return xirr.xirr() * 100;
    }

    public List<XirrTransaction> getNativeXirrTransactions(Portfolio portfolio, String isin, Money currentValue,
                                                          GeldDatabase db) {
        List<T> allTransactionsForXirrComputation = (isin == null ?
                getAllValidTransactions(portfolio.getId()) :
                getTransactionsForXirrComputation(portfolio.getId(), isin));

        if (portfolio.getInterestIncludeConfig().isEnabledForAsset(getAssetClass())) {
            allTransactionsForXirrComputation.addAll((isin == null ? list(portfolio.getId()) :
            list(portfolio.getId(), isin))
                    .stream()
                    .filter(x -> x.getType() == AssetTransactionTypes.INTEREST)
                    .filter(x -> DateTimeUtil.isDateBeforeOrEqual(x.getDate(), DateTimeUtil.getCurrentDate()))
                    .collect(Collectors.toList()));
        }

        List<XirrTransaction> xirrTransactions =
                allTransactionsForXirrComputation
                        .stream()
                        .map(x -> {
                                    if (x.getType() == AssetTransactionTypes.INTEREST) {
                                        BaseBondTransactions bondTransactions = (BaseBondTransactions) x;
                                        // The native solver uses the opposite sign convention:
                                        // purchases are positive and interest, dividends and the
                                        // final value are negative. The relative signs match the
                                        // library path.
                                        return new XirrTransaction(x.getDate(), -bondTransactions.getInterest()
                                                .getValueInCurrencyOnDate(currentValue.getCurrency(), x.getDate(), db));
                                    }
                                    return new XirrTransaction(x.getDate(), x.getUnits() * x.getPrice()
                                            .getValueInCurrencyOnDate(currentValue.getCurrency(), x.getDate(), db));
                        })
                        .collect(Collectors.toList());
        if (!CommonUtils.isEmpty(xirrTransactions)) {
            if (portfolio.getDividendReturnsIncludeConfig().isEnabledForAsset(getAssetClass())) {
                List<String> isins = allTransactionsForXirrComputation.stream()
                        .map(T::getIsin)
                        .distinct()
                        .collect(Collectors.toList());
                for (String isinInProfile : isins) {
                    xirrTransactions.addAll(db.getDividendsV2Dao()
                            .listByExDateDesc(portfolio.getId(), isinInProfile)
                            .stream()
                            .filter(x -> DateTimeUtil.isDateBeforeOrEqual(x.getExDate(), DateTimeUtil.getCurrentDate()))
                            .map(x -> new XirrTransaction(x.getExDate(),
                                    -new Money(x.getTotalDividend()).getValueInCurrencyOnDate(currentValue.getCurrency(), x.getExDate(), db)))
                            .collect(Collectors.toList()));
                }
            }
        }
        return xirrTransactions;
    }

    public Double getNativeXirr(Portfolio portfolio, String isin, Money currentValue,
                                           GeldDatabase db) {

        List<XirrTransaction> xirrTransactions = getNativeXirrTransactions(portfolio, isin, currentValue, db);
        // The current value closes the series as a negative flow dated today.
        xirrTransactions.add(new XirrTransaction(DateTimeUtil.getCurrentDate(),
                -currentValue.getValue()));

        XirrCalculator xirrCalculator = new XirrCalculator();
        return xirrCalculator.calculate(xirrTransactions, new NewtonRaphsonParameter());
    }

    public Double getXirr(long portfolioId, String isin,
                          Money currentValue,
                          GeldDatabase db) {
        try {
            Portfolio portfolio = db.getPotfolioDao().get(portfolioId);
            double totalCost = getCost(portfolioId, isin, currentValue.getCurrency(), db).getValue();
            // A cost of exactly zero returns positive infinity, since 1.0/0 on doubles does not
            // throw.
            if (Double.compare(totalCost, 0.0) == 0) {
                return 1.0/0;
            }

            // API O and later use the library solver; earlier levels use the native Newton-Raphson
            // calculator.
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    getLibraryXirr(portfolio, isin, currentValue, db) :
                    getNativeXirr(portfolio, isin, currentValue, db));
        } catch (Exception exception) {
            // Any exception from either solver, or from the cost lookup, is logged and answered
            // with absolute gains instead.
            AnalyticsUtils.logException("BASE_ASSET_DAO", exception);
            return getAbsoluteGains(portfolioId, isin, currentValue, db);
        }
    }

    public Double getAbsoluteGains(long portfolioId, String isin, Money currentValue, GeldDatabase db) {
        Money totalCost = getCost(portfolioId, isin, currentValue.getCurrency(), db);
        // Gain as a percentage of cost: a cost of 1000 and a value of 1200 give 20.0. A zero cost
        // gives infinity, or NaN when the value is also zero.
        Double absoluteGains =
                ((currentValue.getValue() - totalCost.getValue()) / totalCost.getValue()) * 100;
        return absoluteGains;
    }

    public List<Pair<Date, Double>> getDatesAndInvestments(Portfolio portfolio,
                                                           List<NetWorthHistory> netWorthHistories,
                                                           GeldDatabase db) {
        List<Pair<Date, Double>> datesAndInvestments = new ArrayList<>();
        List<T> transactions = list(portfolio.getId());
        sortTransactions(transactions);
        // index only moves forward, so netWorthHistories must be in ascending date order for each
        // transaction to be counted once.
        int index = 0;
        Double totalInvestment = 0d;
        Map<String, List<T>> validTransactionsMap = new HashMap<>();
        for (int i = 0; i < netWorthHistories.size(); i++) {
            NetWorthHistory netWorthHistory = netWorthHistories.get(i);
            Date date = netWorthHistory.getDate();
            boolean isDateEqual = false;
            // Consumes every transaction dated on or before this history date before moving to the
            // next date.
            while (index < transactions.size()) {
                if (DateTimeUtil.isDateBeforeOrEqual(transactions.get(index).getDate(), date)) {
                    AssetTransactionV3 transaction = transactions.get(index);
                    // Positive rows add units times price, converted on their date, and join their
                    // ISIN's first-in-first-out lot queue.
                    if (AssetTransactionTypes.isPositiveNetWorthTransaction(transaction.getType())) {
                        totalInvestment += transaction.getUnits() * transaction.getPrice().getValueInCurrencyOnDate(
                                portfolio.getPortfolioCurrency(), transaction.getDate(), db);
                        if (!validTransactionsMap.containsKey(transaction.getIsin())) {
                            validTransactionsMap.put(transaction.getIsin(), new ArrayList<>());
                        }
                        List<T> currentList = validTransactionsMap.get(transaction.getIsin());
                        currentList.add((T) transaction);
                        validTransactionsMap.put(transaction.getIsin(), currentList);
                    } else {
                        List<T> currentTransactions = validTransactionsMap.get(transaction.getIsin());
                        // Other rows consume lots from the front of their ISIN's queue, which
                        // assumes earlier positive rows exist that cover them. For example, with
                        // lots of 10 at 100 and 5 at 120, a sell of -12 removes the first lot and
                        // subtracts 1000, leaving -2.
                        while (Math.abs(transaction.getLongUnits()) > 0 && currentTransactions.get(0).getLongUnits() <= Math.abs(transaction.getLongUnits())) {
                            totalInvestment -= currentTransactions.get(0).getUnits() * currentTransactions.get(0).getPrice().getValueInCurrencyOnDate(
                                    portfolio.getPortfolioCurrency(), currentTransactions.get(0).getDate(), db);
                            transaction.setLongUnits(transaction.getLongUnits() + currentTransactions.get(0).getLongUnits());
                            currentTransactions.remove(0);
                        }
                        // The leftover part adds its negative units at the lot's price and shrinks
                        // that lot. In the example, -2 at 120 subtracts 240 and leaves 3 units, so
                        // the total goes 1600, 600, 360.
                        if (Math.abs(transaction.getLongUnits()) > 0) {
                            totalInvestment += transaction.getUnits() * currentTransactions.get(0).getPrice().getValueInCurrencyOnDate(
                                    portfolio.getPortfolioCurrency(), currentTransactions.get(0).getDate(), db);
                            currentTransactions.get(0).setLongUnits(currentTransactions.get(0).getLongUnits() + transaction.getLongUnits());
                        }
                    }
                    index++;
                    isDateEqual = true;
                } else {
                    break;
                }
            }
            // The flag is set only when some transaction was consumed for this date, so history
            // dates without transactions produce no point.
            if (isDateEqual) {
                datesAndInvestments.add(new Pair<>(netWorthHistory.getDate(), totalInvestment));
            }
        }
        return datesAndInvestments;
    }
}
