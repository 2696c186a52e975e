/*
 * Stores and maintains price history for one kind of asset, while subclasses supply storage
 * through the abstract query, delete and insertInternal methods. The public insert methods route
 * each row through insert(T), which pins daily rows to the start of their date before
 * insertInternal. splitAdjustAndInsert rescales closes for past splits using the split DAO, then
 * inserts them. update stores one corrected daily price and adds the price change times held units
 * to net worth history up to the next stored daily price. updateOneDayHistory replaces the minute
 * rows with a fresh Yahoo fetch inside a transaction.
 */
package com.telvodor.geld.db.dao.asset;

import static com.telvodor.geld.enums.TimePeriodsV2.ONE_DAY;
import static com.telvodor.geld.enums.TimePeriodsV2.ONE_MINUTE;

import android.content.Context;
import android.util.Pair;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.backends.yahoo.YahooV2;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.asset.AssetSplitsV2;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public abstract class AssetPriceHistoryDao<A extends Asset, T extends AssetPriceHistoryV3> {

    /**
     * Sorts in place by open timestamp, newest first when descending is true, so every element
     * needs a non-null open timestamp or compareTo throws.
     */
    public void sort(List<T> priceHistory, boolean descending) {
        Collections.sort(priceHistory,
                (item1, item2) -> {
                    if (descending) {
                        return item2.getOpenTimestamp().compareTo(item1.getOpenTimestamp());
                    } else {
                        return item1.getOpenTimestamp().compareTo(item2.getOpenTimestamp());
                    }
                });
    }

    public void insert(T assetPriceHistory) {
        // Daily rows get their open timestamp reset to the start of their date, so the timestamp
        // lookups used by update see one consistent instant per day.
        if (assetPriceHistory.getTimePeriodsV2().equals(ONE_DAY)) {
            assetPriceHistory.setOpenTimestamp(DateTimeUtil.getStartOfDateTimestamp(assetPriceHistory.getDate()));
        }
        insertInternal(assetPriceHistory);
    }

    public void insert(List<T> assetPriceHistories) {
        // A null or empty list inserts nothing.
        if (CommonUtils.isEmpty(assetPriceHistories)) {
            return;
        }

        for (T priceHistory : assetPriceHistories) {
            insert(priceHistory);
        }
    }

    /**
     * Rescales closes in place so that prices before a split match post-split units. It expects
     * assetSplits sorted newest first, as listDesc supplies, and re-sorts priceHistories newest
     * first so that both lists can be walked together.
     */
    private void adjustHistoryForSplits(List<T> priceHistories, List<AssetSplitsV2> assetSplits) {
        if (CommonUtils.isEmpty(assetSplits) || CommonUtils.isEmpty(priceHistories)) {
            return;
        }

        int assetSplitsIndex = 0;
        // Cumulative divisor applied to every row from here back in time, and previousValue holds
        // the already-adjusted close of the next newer row.
        Double priceAdjustmentFactor = 1.0;
        Double previousValue = null;

        // First, sort the stock prices in descending order.
        sort(priceHistories, true);

        // Next, skip all the splits after the date of the newest stock price.
        while (assetSplitsIndex < assetSplits.size() && DateTimeUtil.isDateAfter(assetSplits.get(assetSplitsIndex).getExDate(), priceHistories.get(0).getDate())) {
            assetSplitsIndex++;
        }

        // Iterate over both in descending order, adjust each stock price by the current factor.
        // If, after adjusting the stock price by the current factor causes a bigger discontinuity,
        // update the factor.
        for (T history : priceHistories) {
            // The newest row is never adjusted because previousValue is still null, and at most
            // one split is consumed per row.
            if (assetSplitsIndex < assetSplits.size() && previousValue != null) {
                AssetSplitsV2 currentSplit = assetSplits.get(assetSplitsIndex);

                Date adjustmentEffectiveOnDate = currentSplit.getRecDate();
                // Without a record date, the split counts from the day after its ex-date.
                if (adjustmentEffectiveOnDate == null) {
                    adjustmentEffectiveOnDate = DateTimeUtil.getNextDate(currentSplit.getExDate());
                }

                // Entered once the row's date is on or before the split's effective date, meaning
                // the row is a pre-split price.
                if (!DateTimeUtil.isDateBefore(adjustmentEffectiveOnDate, history.getDate())) {
                    Double propValue = history.getClose() * priceAdjustmentFactor * (1.0 / currentSplit.getUnitsConversionRatio());

                    // If adjusting as-is, then there would be a bigger gap.
                    if (Math.abs(previousValue - propValue) < Math.abs(previousValue - history.getClose() * priceAdjustmentFactor)) {
                        // The split is applied only if it makes the row closer to the newer price,
                        // which skips data that is already adjusted. For example, with ratio 2, a
                        // previous value of 50 and a close of 100, the proposal of 50 beats 100,
                        // so the factor becomes 0.5. With a close of 50, the proposal of 25 is
                        // farther away, so the factor stays. In both cases the index advances.
                        priceAdjustmentFactor /= currentSplit.getUnitsConversionRatio();
                    }
                    // Since we've incorporated this split, increment the index.
                    assetSplitsIndex++;
                }
            }
            // Every row is scaled by the current factor, including rows after the last split has
            // been consumed.
            history.setClose(history.getClose() * priceAdjustmentFactor);
            previousValue = history.getClose();
        }
    }

    /**
     * Mutates the caller's list: it is sorted newest first and its closes are rescaled before
     * insertion.
     */
    public <A extends Asset> void splitAdjustAndInsert(A asset, List<T> priceHistories, GeldDatabase db) {
        adjustHistoryForSplits(priceHistories, db.getAssetSplitsV2Dao().listDesc(asset.getIsin(), asset.getAssetClass()));
        insert(priceHistories);
    }

    private Double getPriceDifferenceForPriceHistoryUpdate(T newPriceHistory) {
        // Runs before update inserts the new row, so the difference is measured against the stored
        // daily price. With no earlier price, the whole close counts as the difference.
        T oldPrice = getPriceOnOrBefore(newPriceHistory.getIsin(), ONE_DAY, newPriceHistory.getOpenTimestamp());
        return oldPrice == null ? newPriceHistory.getClose() : (newPriceHistory.getClose() - oldPrice.getClose());
    }

    private Date getEndDateForPriceHistoryUpdate(T newPriceHistory) {
        Date currentDate = DateTimeUtil.getCurrentDate();

        // Searches from the day after the new price. For example, a new price on the 10th with the
        // next stored daily price on the 15th gives an end date of the 14th. With no later price,
        // the end date is the day before today.
        T priceAfter = getPriceOnOrAfter(newPriceHistory.getIsin(), ONE_DAY, new Timestamp(DateTimeUtil.getNextDate(new Date(newPriceHistory.getOpenTimestamp().getTime())).getTime()));
        Date rdateBeforeDate = priceAfter == null ? currentDate : new Date(priceAfter.getOpenTimestamp().getTime());
        return DateTimeUtil.getDateBeforeDays(rdateBeforeDate, 1);
    }

    /*
    Given the new price entry, update all the impacted portfolios.
     */
    public void update(T newPriceHistory, HashMap<Long, List<? extends AssetTransactionV3>> portfolioTransactions, AssetClassEnum assetClass, GeldDatabase db) {
        // The change per unit is multiplied by each transaction's units below.
        Double difference = getPriceDifferenceForPriceHistoryUpdate(newPriceHistory);

        // No point in proceeding if the difference is 0.
        if (difference.compareTo(0.0) == 0) {
            return;
        }

        // Mark the last updated timestamp of this price-history.
        newPriceHistory.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());

        // Insert the record.
        insert(newPriceHistory);

        // This is the start point from where the impact begins.
        Date startDate = new Date(newPriceHistory.getOpenTimestamp().getTime());

        // The next price-history effectively becomes the endDate of this update.
        Date endDate = getEndDateForPriceHistoryUpdate(newPriceHistory);

        // For each portfolio and for each transaction, update the impact.
        for (Long portfolioID : portfolioTransactions.keySet()) {
            for (AssetTransactionV3 transaction : portfolioTransactions.get(portfolioID)) {
                // Impact starts at the later of the price date and the transaction date, so units
                // bought afterwards are not credited for earlier days.
                Date updateStartDate = DateTimeUtil.isDateBefore(startDate, transaction.getDate()) ? transaction.getDate() : startDate;
                db.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(portfolioID, assetClass, updateStartDate,
                        endDate,
                        new Money(newPriceHistory.getCurrency(), difference * transaction.getUnits()), db);
            }
            // Weights are recomputed once per portfolio, after all its transactions have updated
            // net worth.
            DaoUtil.updatePortfolioWeights(portfolioID, db);
        }
    }

    public Status updateOneDayHistory(A asset, GeldDatabase db, Context context) {
        // Requests one-minute bars for a one-day range.
        StatusOr<List<AssetPriceHistoryV3>> statusOr = new YahooV2(context).getAssetPriceHistory(asset, ONE_MINUTE, "1d");
        if (!statusOr.isOk()) {
            return statusOr.getStatus();
        }
        // An empty fetch returns FAILURE without touching the stored minute rows.
        if (statusOr.getValue().isEmpty()) {
            return Status.FAILURE;
        }

        return CommonUtils.runInTransaction(db, () -> {
            // Old minute rows are deleted before the converted rows are inserted, in the same
            // transaction, so the fetch replaces rather than appends.
            delete(asset.getIsin(), ONE_MINUTE);
            insert(statusOr.getValue().stream().map(item -> getFromAssetHistory(item)).collect(Collectors.toList()));
            return new StatusOr<>(Status.OK);
        }).getStatus();
    }

    public abstract Timestamp getEarliestUpdateTimestamp(String isin, TimePeriodsV2 timePeriod);

    public abstract Timestamp getLastUpdateTimestamp(String isin, TimePeriodsV2 timePeriod);

    public abstract T getPriceOnOrBefore(String isin, TimePeriodsV2 timePeriod, Timestamp onOrBefore);

    public abstract T getPriceOnOrAfter(String isin, TimePeriodsV2 timePeriod, Timestamp onOrAfter);

    public abstract List<T> list(String isin, TimePeriodsV2 timePeriod);

    public abstract T getFromAssetHistory(AssetPriceHistoryV3 item);

    public abstract void delete(String isin);

    public abstract void delete(String isin, TimePeriodsV2 timePeriod);

    public abstract void delete(T assetPriceHistory);

    protected abstract void insertInternal(T assetPriceHistory);

    public abstract List<T> listSince(String isin, TimePeriodsV2 timePeriod, Timestamp timestamp);

    public List<Pair<Date, Double>> listAsPair(String isin, TimePeriodsV2 timePeriod) {
        // Maps each row to its date and raw close, in the order list returns them.
        return list(isin, timePeriod).stream().map(item -> new Pair<Date, Double>(item.getDate(), item.getClose())).collect(Collectors.toList());
    }

    /**
     * Converts each close into the requested currency using the rate for that row's own date.
     */
    public List<Pair<Date, Double>> listAsPair(String isin, CurrencyEnum currency, TimePeriodsV2 timePeriod, GeldDatabase db) {
        return list(isin, timePeriod).stream().map(item -> new Pair<Date, Double>(item.getDate(),
                new Money(item.getCurrency(), item.getClose()).getValueInCurrencyOnDate(currency, item.getDate(), db)
        )).collect(Collectors.toList());
    }

    public boolean isPriceHistoryUpdated(String isin) {
        // Only ONE_DAY rows are checked, and no timestamp counts as not updated.
        Timestamp lastUpdateTimestamp = getLastUpdateTimestamp(isin, ONE_DAY);
        if (lastUpdateTimestamp == null) {
            return false;
        }
        // True only when the last daily update falls on today's date.
        return DateTimeUtil.isDateEqual(new Date(lastUpdateTimestamp.getTime()), DateTimeUtil.getCurrentDate());
    }
}
