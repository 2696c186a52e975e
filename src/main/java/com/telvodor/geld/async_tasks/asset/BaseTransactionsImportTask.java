/*
 * Shared import step for asset transactions. Subclasses supply the DAOs and Slack paths, fill
 * transactions, then call importTransactions. That method merges the new transactions with those
 * already stored, refreshes each distinct ISIN's asset data, and inserts the transactions that do
 * not exist yet after split adjustment. It then refreshes prices and finally reports ISINs with no
 * usable asset to Slack.
 */
package com.telvodor.geld.async_tasks.asset;

import android.content.Context;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.Status;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class BaseTransactionsImportTask<A extends Asset, T extends AssetTransactionV3> extends BaseAsyncTask<Void, Integer, Status> {
    List<T> transactions;

    protected abstract AssetTransactionsDao<T> getTransactionDao();
    protected abstract BaseAssetV3Dao<A, T> getAssetDao();
    protected abstract AssetPriceHistoryDao getPriceHistoryDao();
    protected abstract String getSlackPathTwo();
    protected abstract String getSlackPathThree();

    /**
     * Holds ISINs with no asset in the local asset table, or whose price history came back
     * SYMBOL_DELISTED; their transactions are skipped.
     */
    protected Set<String> missingSymbols;

    public BaseTransactionsImportTask(Context context) {
        super(context);
        this.missingSymbols = new HashSet<>();
        this.transactions = new ArrayList<>();
    }

    protected com.telvodor.geld.enums.Status importTransactions() {

        // Merge with the transactions already in the DB and sort them
        this.transactions = getTransactionDao().getMergedTransactions(this.transactions);
        AssetTransactionsDao.sortTransactions(this.transactions);
        Set<String> isins = transactions.stream().map(AssetTransactionV3::getIsin).collect(Collectors.toSet());

        // Update corporate info and price history for all the ISINs
        int count = 0;
        // A failed corporate info update, or a price history failure other than SYMBOL_DELISTED,
        // ends the whole import with that status before anything is inserted.
        for (String isin: isins) {

            // Check if the asset exists in Geld's database
            A asset = getAssetDao().get(isin);
            if (asset == null) {
                this.missingSymbols.add(isin);
                continue;
            }

            // Update corporate info, and price history if out of date
            com.telvodor.geld.enums.Status updateStatus = asset.updateCorporateInfo(this.context, this.database);
            if (!updateStatus.isOk()) return updateStatus;
            if (!getPriceHistoryDao().isPriceHistoryUpdated(isin)) {
                updateStatus = asset.updatePriceHistory(this.context);
                if (!updateStatus.isOk()) {
                    if (updateStatus == com.telvodor.geld.enums.Status.SYMBOL_DELISTED) {
                        this.missingSymbols.add(isin);
                        continue;
                    } else {
                        return updateStatus;
                    }
                }
            }

            count++;
            // Progress is count over twice the ISIN count, so this loop covers at most the first
            // half. With 4 ISINs, the second completed asset publishes 2*100/8 = 25. Skipped ISINs
            // add nothing here, so with one of 4 missing the run ends at 7*100/8 = 87.
            this.publishProgress((count * 100) / (isins.size() * 2));
        }

        // Adjust new transactions for splits
        for (T transaction: this.transactions) {

            if (this.missingSymbols.contains(transaction.getIsin())) continue;
            if (getTransactionDao().doesExist(transaction)) continue;

            getAssetDao().get(transaction.getIsin());
            com.telvodor.geld.enums.Status adjustmentStatus = getTransactionDao().adjustTransactionForSplits(transaction, getAssetDao().getAssetClass(), this.database);
            // A failed split adjustment returns FAILURE, but transactions already inserted earlier
            // in this loop stay in the database.
            if (!adjustmentStatus.isOk()) return com.telvodor.geld.enums.Status.FAILURE;

            // Insert the transaction into the database
            getTransactionDao().insert(transaction, this.database);
        }

        // Update price for all assets imported
        for (String isin: isins) {
            A asset = getAssetDao().get(isin);
            if (asset != null) asset.updatePrice(database, context);
            count++;
            this.publishProgress((count * 100) / (isins.size() * 2));
        }

        // Post missing symbols to slack
        SlackHooks slack = new SlackHooks(this.context);
        for (String isin: missingSymbols) {
            // The early returns above bypass this loop, so missing symbols are posted only after a
            // complete import.
            slack.postSymbolMissing(getAssetDao().getAssetClass(), isin, getSlackPathTwo(), getSlackPathThree());
        }

        return com.telvodor.geld.enums.Status.OK;
    }
}
