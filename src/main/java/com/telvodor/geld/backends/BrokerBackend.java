/*
 * Common base for brokerage sync backends: subclasses fetch trades and fund transactions for date
 * ranges, while this code walks those ranges, stores the results and records progress on the
 * account and an optional long-running operation. syncTradebook drives the loop: it requests
 * stocks and ETFs over a window of about 90 days, then mutual funds over the same window, and
 * writes each window inside a background transaction before moving on. Throttled replies raise a
 * shared back-off counter that later successes lower. Every stored transaction is adjusted for
 * splits, and its price data is refreshed. getOtp polls the SMS inbox for backends that supply
 * parseOtp.
 */
package com.telvodor.geld.backends;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.backends.common.BaseBackend;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.etfs.EtfTransactionsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.Random;

public abstract class BrokerBackend extends BaseBackend {
    /**
     * These are base delays; each actual sleep is base × (1 + numTooManyRequestsResponse), for
     * example 5000 ms, then 10000 ms after one throttled reply.
     */
    protected static int HIGH_SLEEP_TIME_MILLIS = 5000;
    protected static int LOW_SLEEP_TIME_MILLIS = 2000;
    /**
     * Exchange suffixes removed by getSegmentCorrectedSymbol, for stocks and ETFs respectively.
     */
    protected static String[] NSE_BSE_SEGMENTS = {"-BE", "-T", "-X", "-XT", "-IF", "-IV", "-RR"};
    protected static String[] NSE_BSE_SEGMENTS_ETFS = {"-E", "-F"};
    protected Random random = new Random();
    /**
     * These counters persist across calls on this instance. numTooManyRequestsResponse scales
     * every sleep in syncTradebook, and numSuccessfulRequests counts successes since the last
     * throttled reply.
     */
    protected int numSuccessfulRequests = 0;
    protected int numTooManyRequestsResponse = 0;

    /**
     * The base gives no granted message, an empty rationale and no required permissions.
     */
    public String getPermissionGrantedMessage() {
        return null;
    }

    public String getPermissionRationale() {
        return "";
    }

    public String[] getRequiredPermissions() {
        return new String[0];
    }

    public BrokerBackend(Context context) {
        super(AmplitudeHelper.getInstance(context), context, GeldDatabase.getDatabase(context));
    }

    public abstract Status authenticate(Accounts account, boolean interactive) throws Exception;

    public abstract Status syncCashBalance(Accounts account);

    protected abstract Status getMutualFundTransactionsAndMissingAssets(long portfolioId, Date startDate, Date endDate, List<MutualFundTransactions> mutualFundTransactions, List<String> missingAssets);

    protected abstract Status getStockTransactionsAndMissingAssets(Accounts account, Date startDate, Date endDate, List<StockTransactions> stockTransactions, List<EtfTransactions> etfTransactions, List<String> missingAssets);

    protected abstract void updateBrokerSyncDate(Date date, boolean hasStocks, boolean hasMutualFunds, boolean hasEtfs, LongRunningOperations operation);


    /**
     * Refreshes the asset's corporate actions when the stored split data is missing or stale,
     * returning FAILURE only if that refresh fails. It then rescales the transaction in place:
     * price is multiplied and units divided by the ratio for the transaction date, so their
     * product is unchanged. For example, ratio 0.5 turns 10 units at 200 into 20 units at 100.
     */
    public <A extends Asset, T extends AssetTransactionV3> Status updateTransactionForSplits(T transaction, A asset) {
        Timestamp splitAdjustmentTimestamp = this.database.getAssetSplitsV2Dao().getLastUpdateTimestamp(asset.getIsin(), asset.getAssetClass());
        // Refresh corporate actions when they are missing or older than 12 hours
        if (splitAdjustmentTimestamp == null || DateTimeUtil.getMinutesSinceTimestamp(splitAdjustmentTimestamp) > 720) {
            if (!asset.updateCorporateInfo(this.context, this.database).isOk()) {
                return Status.FAILURE;
            }
        }
        Double priceConversionRatio = this.database.getAssetSplitsV2Dao().getPriceConversionRatio(asset.getIsin(), asset.getAssetClass(), transaction.getDate());
        transaction.setPrice(new Money(transaction.getPrice().getCurrency(), Double.valueOf(transaction.getPrice().getValue().doubleValue() * priceConversionRatio.doubleValue())));
        transaction.setUnits(transaction.getUnits() / priceConversionRatio.doubleValue());
        return Status.OK;
    }

    /**
     * First updates price histories for the whole list, then stores each priced transaction its
     * DAO does not already hold, after split adjustment. Transactions with a null price are
     * skipped. An empty list returns OK without touching the database, and a failed split
     * adjustment returns FAILURE before the remaining transactions are processed.
     */
    public <T extends AssetTransactionV3> Status updateTransactionsInDb(List<T> transactions) {
        if (CommonUtils.isEmpty(transactions)) {
            return Status.OK;
        }
        Status updatePriceHistories = updatePriceHistories(transactions);
        if (!updatePriceHistories.isOk()) {
            return updatePriceHistories;
        }
        for (T transaction : transactions) {
            AssetTransactionsDao dao = transaction.getDao(this.database);
            if (transaction.getPrice().getValue() != null) {
                Asset asset = dao.getAsset(transaction, this.database);
                if (updateTransactionForSplits(transaction, asset).isOk()) {
                    if (!dao.doesExist(transaction) && transaction.getPrice().getValue() != null) {
                        dao.insert(transaction, this.database);
                        // Skip the price refresh when the asset price was already updated today
                        if (asset != null && asset.getLastTradedPriceUpdateTimestamp() != null && DateTimeUtil.isDateEqual(DateTimeUtil.getCurrentDate(), DateTimeUtil.getDateFromTimestamp(asset.getLastTradedPriceUpdateTimestamp().getTime()))) {
                            continue;
                        }
                        asset.updatePrice(this.database, this.context);
                    }
                } else {
                    return Status.FAILURE;
                }
            }
        }
        return Status.OK;
    }

    /**
     * Removes the first listed suffix the symbol ends with, so "ABC-BE" with NSE_BSE_SEGMENTS
     * gives "ABC". At most one suffix is removed, and a symbol with none comes back unchanged.
     */
    protected String getSegmentCorrectedSymbol(String symbol, String[] segments) {
        for (String segment : segments) {
            if (symbol.endsWith(segment)) {
                int lastIndexOf = symbol.lastIndexOf(segment);
                if (lastIndexOf != -1) {
                    return symbol.substring(0, lastIndexOf);
                }
            }
        }
        return symbol;
    }

    /**
     * Saves date as the account's last sync date. When an operation is given, it also lets the
     * subclass record per-type progress, marks the operation completed once date equals yesterday,
     * and saves it.
     */
    protected void updateSyncData(Date date, boolean hasStocks, boolean hasMutualFunds, boolean hasEtfs, Accounts account, Optional<LongRunningOperations> operation) {
        account.setLastSyncedDate(date);
        this.database.getAccountsDao().update(account);
        if (operation.isPresent()) {
            updateBrokerSyncDate(date, hasStocks, hasMutualFunds, hasEtfs, operation.get());
            if (DateTimeUtil.isDateEqual(date, DateTimeUtil.getDateBeforeDays(1))) {
                operation.get().setCompleted(true);
            }
            this.database.getLroDao().update(operation.get());
        }
    }

    /**
     * Merges the fetched lists with what the DAOs hold, sorts each, then walks all three together
     * one calendar day at a time from date. Each day collects every entry dated that day, stores
     * the batches and advances the sync date. If any list's next entry is dated before the current
     * day, the call returns FAILURE. For example, starting on 1 Jan with stock trades on 1 and 3
     * Jan stores one trade on day 1, empty batches on day 2 (still advancing the sync date) and
     * the second trade on day 3.
     */
    protected Status updateTransactionsInDb(Date date, List<StockTransactions> stockTransactions, List<MutualFundTransactions> mutualFundTransactions, List<EtfTransactions> etfTransactions, Accounts account, Optional<LongRunningOperations> operation) {
        List<StockTransactions> mergedStockTransactions = this.database.getStockTransactionsV2Dao().getMergedTransactions(stockTransactions);
        StockTransactionsDao.sortTransactions(mergedStockTransactions);
        List<MutualFundTransactions> mergedMutualFundTransactions = this.database.getMutualFundTransactionsV2Dao().getMergedTransactions(mutualFundTransactions);
        MutualFundTransactionsDao.sortTransactions(mergedMutualFundTransactions);
        List<EtfTransactions> mergedEtfTransactions = this.database.getEtfTransactionsDao().getMergedTransactions(etfTransactions);
        EtfTransactionsDao.sortTransactions(mergedEtfTransactions);
        int stockIndex = 0;
        int mutualFundIndex = 0;
        int etfIndex = 0;
        // Store the transactions day by day so the sync date can advance with each stored day
        while (stockIndex < mergedStockTransactions.size() || mutualFundIndex < mergedMutualFundTransactions.size() || etfIndex < mergedEtfTransactions.size()) {
            List<StockTransactions> stockBatch = new ArrayList<>();
            List<MutualFundTransactions> mutualFundBatch = new ArrayList<>();
            List<EtfTransactions> etfBatch = new ArrayList<>();
            if (stockIndex < mergedStockTransactions.size() && DateTimeUtil.isDateBefore(mergedStockTransactions.get(stockIndex).getDate(), date)) {
                return Status.FAILURE;
            }
            if (mutualFundIndex < mergedMutualFundTransactions.size() && DateTimeUtil.isDateBefore(mergedMutualFundTransactions.get(mutualFundIndex).getDate(), date)) {
                return Status.FAILURE;
            }
            if (etfIndex < mergedEtfTransactions.size() && DateTimeUtil.isDateBefore(mergedEtfTransactions.get(etfIndex).getDate(), date)) {
                return Status.FAILURE;
            }
            while (stockIndex < mergedStockTransactions.size() && DateTimeUtil.isDateEqual(date, mergedStockTransactions.get(stockIndex).getDate())) {
                stockBatch.add(mergedStockTransactions.get(stockIndex));
                stockIndex++;
            }
            while (mutualFundIndex < mergedMutualFundTransactions.size() && DateTimeUtil.isDateEqual(date, mergedMutualFundTransactions.get(mutualFundIndex).getDate())) {
                mutualFundBatch.add(mergedMutualFundTransactions.get(mutualFundIndex));
                mutualFundIndex++;
            }
            while (etfIndex < mergedEtfTransactions.size() && DateTimeUtil.isDateEqual(date, mergedEtfTransactions.get(etfIndex).getDate())) {
                etfBatch.add(mergedEtfTransactions.get(etfIndex));
                etfIndex++;
            }
            // Stock, fund and ETF batches are stored in that order, and the first failure returns
            // before this day's sync date is recorded.
            Status updateTransactionsInDb = updateTransactionsInDb(stockBatch);
            if (!updateTransactionsInDb.isOk()) {
                return updateTransactionsInDb;
            }
            Status updateTransactionsInDb2 = updateTransactionsInDb(mutualFundBatch);
            if (!updateTransactionsInDb2.isOk()) {
                return updateTransactionsInDb2;
            }
            Status updateTransactionsInDb3 = updateTransactionsInDb(etfBatch);
            if (!updateTransactionsInDb3.isOk()) {
                return updateTransactionsInDb3;
            }
            // The has-flags reflect whether each whole merged list is non-empty, not whether this
            // day's batch is.
            updateSyncData(date, !CommonUtils.isEmpty(mergedStockTransactions), !CommonUtils.isEmpty(mergedMutualFundTransactions), !CommonUtils.isEmpty(mergedEtfTransactions), account, operation);
            date = DateTimeUtil.getNextDate(date);
        }
        return Status.OK;
    }

    /**
     * Queries the SMS inbox newest first, up to 12 times and 5 seconds apart (about one minute in
     * total). It returns the first OTP parseOtp finds in a message no older than
     * authStartTimestamp, or null when none turns up. Reading this inbox requires the platform's
     * SMS read permission.
     */
    protected String getOtp(Timestamp authStartTimestamp) {
        int attempts = 12;
        String otp = null;
        while (true) {
            if (attempts <= 0) {
                break;
            }
            Cursor cursor = this.context.getContentResolver().query(Uri.parse("content://sms/inbox"), null, null, null, "date DESC");
            while (cursor.moveToNext()) {
                Sms sms = Sms.fromCursor(cursor);
                // Only messages received after authentication started can hold the OTP
                if (sms.getTimestamp().getTime() < authStartTimestamp.getTime()) {
                    // Rows come newest first, so the first message older than the start ends the
                    // scan of this query.
                    break;
                }
                String parsedOtp = parseOtp(sms);
                if (!StringUtils.isEmpty(parsedOtp)) {
                    otp = parsedOtp;
                    break;
                }
            }
            cursor.close();
            if (!StringUtils.isEmpty(otp)) {
                break;
            }
            attempts--;
            CommonUtils.sleep(5000);
        }
        return otp;
    }

    /**
     * Hook for subclasses; the base finds no OTP and returns null.
     */
    protected String parseOtp(Sms sms) {
        return null;
    }

    protected abstract void updateMissingAssets(List<String> missingAssets, Accounts account, LongRunningOperations operation);

    /**
     * Passes missing assets to the subclass only when an operation exists and the list is
     * non-empty, and saves the operation either way. Without an operation the list is ignored.
     */
    private void updateMissingAssets(List<String> missingAssets, Accounts account, Optional<LongRunningOperations> operation) {
        if (operation.isPresent()) {
            if (!CommonUtils.isEmpty(missingAssets)) {
                updateMissingAssets(missingAssets, account, operation.get());
            }
            this.database.getLroDao().update(operation.get());
        }
    }

    /**
     * Syncs from startDate up to yesterday in windows chosen by getEndDateForStartDate. Each
     * window fetches stocks and ETFs once, then mutual funds; after a throttled fund reply only
     * the fund fetch is retried, and the lists keep accumulating across retries. Once both fetches
     * succeed, the window is stored in one background transaction, the lists are cleared and
     * fromDate moves past endDate. Any other failure is returned at once, leaving earlier windows
     * stored.
     */
    public Status syncTradebook(Date startDate, Accounts account, Optional<LongRunningOperations> operation) {
        List<StockTransactions> stockTransactions = new ArrayList<>();
        List<MutualFundTransactions> mutualFundTransactions = new ArrayList<>();
        List<EtfTransactions> etfTransactions = new ArrayList<>();
        List<String> missingAssets = new ArrayList<>();
        Status status = Status.OK;
        Date endDate = startDate;
        Date fromDate = endDate;
        boolean fetchStocks = true;
        while (DateTimeUtil.isDateBefore(fromDate, DateTimeUtil.getCurrentDate())) {
            if (fetchStocks) {
                endDate = getEndDateForStartDate(fromDate);
                Status stockTransactionsAndMissingAssets = getStockTransactionsAndMissingAssets(account, fromDate, endDate, stockTransactions, etfTransactions, missingAssets);
                if (!stockTransactionsAndMissingAssets.isOk()) {
                    // INVALID_DATE falls through to the skip below, TOO_MANY_REQUESTS waits and
                    // retries the same window, and any other status aborts the sync.
                    if (!stockTransactionsAndMissingAssets.equals(Status.INVALID_DATE)) {
                        if (stockTransactionsAndMissingAssets == Status.TOO_MANY_REQUESTS) {
                            // The sleep comes before the increment, so the first throttled reply
                            // waits 5000 ms and the second 10000 ms.
                            CommonUtils.sleep((long) (HIGH_SLEEP_TIME_MILLIS + (this.numTooManyRequestsResponse * HIGH_SLEEP_TIME_MILLIS)));
                            this.numTooManyRequestsResponse++;
                            this.numSuccessfulRequests = 0;
                            continue;
                        }
                        return stockTransactionsAndMissingAssets;
                    }
                    // The range is not available: skip to the end of its financial year
                    try {
                        // endDate now holds the financial year's end, so the fund fetch below
                        // covers fromDate to that year end and the next window starts the day
                        // after it.
                        endDate = DateTimeUtil.getFinancialYear(fromDate).second;
                        updateSyncData(endDate, false, false, false, account, operation);
                        CommonUtils.sleep((long) (LOW_SLEEP_TIME_MILLIS + (this.numTooManyRequestsResponse * LOW_SLEEP_TIME_MILLIS)));
                    } catch (Exception e) {
                        AnalyticsUtils.logException("ZERODHA_CONSOLE_SYNC_TRADEBOOK", e);
                        return stockTransactionsAndMissingAssets;
                    }
                }
                CommonUtils.sleep((long) (HIGH_SLEEP_TIME_MILLIS + (this.numTooManyRequestsResponse * HIGH_SLEEP_TIME_MILLIS)));
                fetchStocks = false;
            }
            Status mutualFundTransactionsAndMissingAssets = getMutualFundTransactionsAndMissingAssets(account.getPortfolioId(), fromDate, endDate, mutualFundTransactions, missingAssets);
            if (!mutualFundTransactionsAndMissingAssets.isOk()) {
                if (mutualFundTransactionsAndMissingAssets != Status.TOO_MANY_REQUESTS) {
                    return mutualFundTransactionsAndMissingAssets;
                }
                CommonUtils.sleep((long) (HIGH_SLEEP_TIME_MILLIS + (this.numTooManyRequestsResponse * HIGH_SLEEP_TIME_MILLIS)));
                this.numTooManyRequestsResponse++;
                this.numSuccessfulRequests = 0;
            } else {
                updateMissingAssets(missingAssets, account, operation);
                final Date batchStartDate = fromDate;
                final Date batchEndDate = endDate;
                // The window bounds are copied to final locals because a lambda can only capture
                // effectively final variables.
                Status runInTransactionInBackground = CommonUtils.runInTransactionInBackground(() -> {
                    // When nothing was fetched, the transaction only advances the sync date to the
                    // window's end.
                    if (!CommonUtils.isEmpty(stockTransactions) || !CommonUtils.isEmpty(mutualFundTransactions) || !CommonUtils.isEmpty(etfTransactions)) {
                        Status updateTransactionsInDb = updateTransactionsInDb(batchStartDate, stockTransactions, mutualFundTransactions, etfTransactions, account, operation);
                        if (!updateTransactionsInDb.isOk()) {
                            return updateTransactionsInDb;
                        }
                    }
                    updateSyncData(batchEndDate, !CommonUtils.isEmpty(stockTransactions), !CommonUtils.isEmpty(mutualFundTransactions), !CommonUtils.isEmpty(etfTransactions), account, operation);
                    return Status.OK;
                }, this.database, this.context);
                if (!runInTransactionInBackground.isOk()) {
                    return runInTransactionInBackground;
                }
                fromDate = DateTimeUtil.getNextDate(endDate);
                stockTransactions.clear();
                mutualFundTransactions.clear();
                etfTransactions.clear();
                missingAssets.clear();
                // Ease the back-off again after consecutive successful requests
                this.numSuccessfulRequests++;
                // The decrement starts from the second success in a row and repeats on each later
                // one. Starting at count 2, three successes give 2, 1 and then 0.
                if (this.numSuccessfulRequests > 1 && this.numTooManyRequestsResponse > 0) {
                    this.numTooManyRequestsResponse--;
                }
                CommonUtils.sleep((long) (LOW_SLEEP_TIME_MILLIS + (this.numTooManyRequestsResponse * LOW_SLEEP_TIME_MILLIS)));
                fetchStocks = true;
            }
        }
        return Status.OK;
    }

    /**
     * Picks an end 90 to 94 days after startDate, since nextInt(5) yields 0 to 4, and clamps it to
     * yesterday when that would reach today or later. For example, a start 30 days ago yields
     * yesterday.
     */
    protected Date getEndDateForStartDate(Date startDate) {
        Date dateAfterDays = DateTimeUtil.getDateAfterDays(startDate, this.random.nextInt(5) + 90);
        return DateTimeUtil.isDateEqualOrAfter(dateAfterDays, DateTimeUtil.getCurrentDate()) ? DateTimeUtil.getDateBeforeDays(1) : dateAfterDays;
    }

    /**
     * Refreshes the asset's price history for each transaction whose ISIN is not yet marked
     * updated. A delisted symbol is tolerated; any other failure stops the loop and is returned.
     */
    private <T extends AssetTransactionV3> Status updatePriceHistories(List<T> transactions) {
        for (T transaction : transactions) {
            if (!transaction.getPriceHistoryDao(this.database).isPriceHistoryUpdated(transaction.getIsin())) {
                Status updatePriceHistory = transaction.getDao(this.database).getAsset(transaction, this.database).updatePriceHistory(this.context);
                if (!updatePriceHistory.isOk() && !updatePriceHistory.equals(Status.SYMBOL_DELISTED)) {
                    return updatePriceHistory;
                }
            }
        }
        return Status.OK;
    }
}
