/*
 * Imports Zerodha console CSV lines into a portfolio as stock and ETF transactions and reports
 * percentage progress. In the background it parses the lines into two transaction lists plus
 * unknown symbols and reports each unknown symbol. It merges the parsed transactions with stored
 * ones, sorts them, and writes them one at a time. Back on the main thread, a failure shows an
 * error sheet. Success shows any missing assets, then a note if transactions fell into the other
 * asset class, and finally closes the activity.
 */
package com.telvodor.geld.async_tasks.stocks;

import android.view.View;

import com.telvodor.geld.async_tasks.common.BaseDeterminateUiLoadingTask;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.backends.zerodha_console.ZerodhaConsole;
import com.telvodor.geld.db.dao.etfs.EtfTransactionsDao;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.lro.ZerodhaSyncLroData;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class ZerodhaCsvImportTask extends BaseDeterminateUiLoadingTask<Void, Status> {

    long portfolioId;
    String[] lines;
    List<String> missingAssets;
    List<StockTransactions> stockTransactions;
    List<EtfTransactions> etfTransactions;
    AssetClassEnum assetClassEnum;

    public ZerodhaCsvImportTask(long portfolioId, AssetClassEnum assetClassEnum, String[] lines,
                                View progressBar, View content, BaseActivity baseActivity) {
        super(baseActivity, progressBar, content, null);
        this.portfolioId = portfolioId;
        this.assetClassEnum = assetClassEnum;
        this.lines = lines;
        this.missingAssets = new ArrayList<>();
        this.stockTransactions = new ArrayList<>();
        this.etfTransactions = new ArrayList<>();
    }

    @Override
    protected boolean isSuccessFull(com.telvodor.geld.enums.Status status) {
        return status.isOk();
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_STOCK_IMPORT_ONGOING, true);
        publishProgress(0);

        ZerodhaConsole zerodhaConsole = new ZerodhaConsole(context);
        try {
            // The parser fills the three lists passed in. They are fields, so the main-thread
            // methods can read them after the background work ends.
            com.telvodor.geld.enums.Status status = zerodhaConsole.getTransactionsAndMissingAssetsFromCsvLines(portfolioId, lines,
                    stockTransactions, etfTransactions, missingAssets);
            if (!status.isOk()) {
                return status;
            }

            for (String missingAsset : missingAssets) {
                zerodhaConsole.postApiIssue(missingAsset, "CSV_Import", "Symbol missing.");
            }

            // An import with nothing to write still counts as success, so the missing-assets flow
            // below still runs. This return also keeps totalTransactions from being zero.
            if (CommonUtils.isEmpty(stockTransactions) && CommonUtils.isEmpty(etfTransactions)) {
                return com.telvodor.geld.enums.Status.OK;
            }

            // The merged list replaces the field, and showAssetConfirmation later checks these
            // fields to choose its message.
            stockTransactions = database.getStockTransactionsV2Dao().getMergedTransactions(stockTransactions);
            StockTransactionsDao.sortTransactions(stockTransactions);

            etfTransactions = database.getEtfTransactionsDao().getMergedTransactions(etfTransactions);
            EtfTransactionsDao.sortTransactions(etfTransactions);

            // Progress is (done * 100) / total with integer division, and ETFs are counted after
            // all stocks. With 3 stocks and 2 ETFs, the stocks publish 33, 66, 100 of 5 → 20, 40,
            // 60 and the ETFs publish 80, 100.
            int totalTransactions = stockTransactions.size() + etfTransactions.size();
            for (int i = 0; i < stockTransactions.size(); i++) {
                // Each transaction is written on its own. The first failure returns at once and
                // leaves earlier writes in place.
                status = zerodhaConsole.updateTransactionsInDb(Arrays.asList(stockTransactions.get(i)));
                if (!status.isOk()) {
                    return status;
                }

                publishProgress(((i + 1) * 100) / totalTransactions);
            }

            for (int i = 0; i < etfTransactions.size(); i++) {
                status = zerodhaConsole.updateTransactionsInDb(Arrays.asList(etfTransactions.get(i)));
                if (!status.isOk()) {
                    return status;
                }

                publishProgress(((i + stockTransactions.size() + 1) * 100) / totalTransactions);
            }
        } catch (Exception e) {
            SlackHooks.postImportFailureStatic("CSV", "Failed to import CSV: " + (StringUtils.isEmpty(e.getMessage()) ? "" : e.getMessage()),
                    SlackHooks.CHANNEL_IMPORT_FAILURE_ETFS_PATH_TWO, SlackHooks.CHANNEL_IMPORT_FAILURE_ETFS_PATH_THREE, context);
            return com.telvodor.geld.enums.Status.FAILURE;
        }

        return com.telvodor.geld.enums.Status.OK;
    }

    /**
     * Returns Void so the missing-assets sheet's callback can return its result. When importing as
     * STOCKS while ETF transactions exist, the message names ETFs, and the reverse for ETFS with
     * stock transactions. Otherwise the activity just finishes.
     */
    private Void showAssetConfirmation() {
        String type = "";
        if (this.assetClassEnum == AssetClassEnum.STOCKS && !CommonUtils.isEmpty(etfTransactions)) {
            type = "ETF";
        } else if (this.assetClassEnum == AssetClassEnum.ETFS && !CommonUtils.isEmpty(stockTransactions)) {
            type = "stock";
        }
        if (StringUtils.isEmpty(type)) {
            activity.finish();
        } else {
            new ConfirmationBottomSheetV2("You will find your " + type + " transactions in the " + type + "s section.", activity,
                    null, message -> {
                activity.finish();
                return null;
            }).show();
        }
        return null;
    }

    private void showMissingAssets() {
        if (CommonUtils.isEmpty(missingAssets)) {
            showAssetConfirmation();
            return;
        }

        // The HashSet removes repeated symbols before the message is built. Closing this sheet
        // leads to the asset-class note, so two sheets may appear one after the other.
        new ConfirmationBottomSheetV2(ZerodhaSyncLroData.getMissingAssetsMessage(new HashSet<>(missingAssets)),
                activity, null, message -> {
            return showAssetConfirmation();
        }).show();
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);

        // On any non-OK status, the error sheet's callback closes the activity, and the
        // missing-assets flow is skipped.
        if (!status.isOk()) {
            new ErrorBottomSheet("Failed to import Zerodha statement. " +
                    "Please try again, and if the issue persists, please reach out to us at support@mail.example.",
                    message1 -> {
                activity.finish();
                return null;
            }, activity).show();

            return;
        }

        showMissingAssets();
    }
}
