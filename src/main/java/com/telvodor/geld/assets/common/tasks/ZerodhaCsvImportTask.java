/*
 * Imports CSV lines that the caller has already read into one portfolio as stock and ETF
 * transactions while a determinate progress bar runs. A broker console backend turns the lines
 * into stock transactions, ETF transactions and unresolved symbols. Each list is merged with
 * stored data, sorted and written one row per call, and any failed write ends the import. The list
 * fields are filled in the background and read by onPostExecute on the UI thread. That method
 * shows one fixed error sheet, or else walks through a missing-symbols sheet and an
 * other-asset-class note before finishing the activity.
 */
package com.telvodor.geld.assets.common.tasks;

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
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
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

public class ZerodhaCsvImportTask extends BaseDeterminateUiLoadingTask<Void, com.telvodor.geld.enums.Status> {
    long portfolioId;
    AssetClassEnum assetClassEnum;
    /**
     * Raw CSV lines supplied by the caller; this task performs no file name or format check.
     */
    String[] lines;
    List<String> missingAssets;
    List<StockTransactions> stockTransactions;
    List<EtfTransactions> etfTransactions;

    public ZerodhaCsvImportTask(long portfolioId,
                                AssetClassEnum assetClassEnum,
                                String[] lines,
                                View viewNonLoading,
                                View viewLoading,
                                BaseActivity activity) {
        super(activity, viewNonLoading, viewLoading, null);
        this.portfolioId = portfolioId;
        this.assetClassEnum = assetClassEnum;
        this.lines = lines;
        this.missingAssets = new ArrayList<>();
        stockTransactions = new ArrayList<>();
        etfTransactions = new ArrayList<>();
    }

    @Override
    protected boolean isSuccessFull(com.telvodor.geld.enums.Status returnValue) {
        return returnValue.isOk();
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        // Marks a stock import as ongoing in shared preferences before the backend is called.
        SharedPreferencesUtils.writeBoolean(context,
                SharedPreferencesConstants.IS_STOCK_IMPORT_ONGOING,
                true);
        publishProgress(0);
        ZerodhaConsole zerodhaConsole = new ZerodhaConsole(context);
        try {
            // Fills the three lists in place. A non-ok status returns at once, so onPostExecute
            // shows the error sheet.
            com.telvodor.geld.enums.Status status = zerodhaConsole.getTransactionsAndMissingAssetsFromCsvLines(
                    portfolioId,
                    lines,
                    stockTransactions,
                    etfTransactions,
                    missingAssets);

            if (!status.isOk()) {
                return status;
            }

            // Each entry is reported through the backend's own issue method, so a symbol listed
            // twice is reported twice.
            for (String missingAsset : missingAssets) {
                zerodhaConsole.postApiIssue(
                        missingAsset,
                        "CSV_Import",
                        "Symbol missing.");
            }

            // When symbols are missing but there is nothing to write, the method still returns OK
            // so the UI can list the missing symbols.
            if (CommonUtils.isEmpty(stockTransactions) && CommonUtils.isEmpty(etfTransactions)) {
                return com.telvodor.geld.enums.Status.OK;
            }

            // The merged and sorted lists replace the fields, so the write loops and the later
            // dialogs read the same data.
            stockTransactions = database.getStockTransactionsV2Dao().getMergedTransactions(stockTransactions);
            StockTransactionsDao.sortTransactions(stockTransactions);
            etfTransactions = database.getEtfTransactionsDao().getMergedTransactions(etfTransactions);
            EtfTransactionsDao.sortTransactions(etfTransactions);

            final int SIZE = stockTransactions.size() + etfTransactions.size();

            // Any failed write, stock or ETF, returns its status at once and skips the remaining
            // rows. Progress counts written rows over SIZE, so 2 stocks and 2 ETFs publish 25 and
            // 50, then 75 and 100.
            for (int counter = 0; counter < stockTransactions.size(); ++counter) {
                status = zerodhaConsole.updateTransactionsInDb(Arrays.asList(stockTransactions.get(counter)));
                if (!status.isOk()) {
                    return status;
                }
                publishProgress(100 * (counter + 1) / SIZE);
            }

            for (int counter = 0; counter < etfTransactions.size(); ++counter) {
                status = zerodhaConsole.updateTransactionsInDb(Arrays.asList(etfTransactions.get(counter)));
                if (!status.isOk()) {
                    return status;
                }
                publishProgress(100 * (stockTransactions.size() + counter + 1) / SIZE);
            }

            return com.telvodor.geld.enums.Status.OK;
        } catch (Exception e) {
            // Reports the exception message, or an empty string when it has none, to the
            // import-failure hook, then falls through to FAILURE.
            SlackHooks.postImportFailureStatic(
                    "CSV",
                    "Failed to import CSV: " + (StringUtils.isEmpty(e.getMessage()) ? "" : e.getMessage()),
                    SlackHooks.CHANNEL_IMPORT_FAILURE_ETFS_PATH_TWO,
                    SlackHooks.CHANNEL_IMPORT_FAILURE_ETFS_PATH_THREE,
                    context
            );
        }
        return com.telvodor.geld.enums.Status.FAILURE;
    }

    /**
     * Returns Void so it can act as the sheet callback. It names the other asset class only when
     * rows of that class were found; otherwise it finishes the activity directly.
     */
    private Void showAssetConfirmation() {
        String otherAssetClass = "";
        if (assetClassEnum == AssetClassEnum.STOCKS && !CommonUtils.isEmpty(etfTransactions)) {
            otherAssetClass = "ETF";
        } else if (assetClassEnum == AssetClassEnum.ETFS && !CommonUtils.isEmpty(stockTransactions)) {
            otherAssetClass = "stock";
        }

        if (StringUtils.isEmpty(otherAssetClass)) {
            activity.finish();
        } else {
            new ConfirmationBottomSheetV2(
                    "You will find your " + otherAssetClass + " transactions in the " + otherAssetClass + "s section.",
                    activity,
                    null,
                    t -> {
                        activity.finish();
                        return null;
                    }
            ).show();
        }
        return null;
    }

    private void showMissingAssets() {
        // Exceptions raised while building or showing the sheets are caught and dropped, so in
        // that case the activity is not finished from here.
        try {
            if (CommonUtils.isEmpty(missingAssets)) {
                showAssetConfirmation();
            } else {
                new ConfirmationBottomSheetV2(
                        ZerodhaSyncLroData.getMissingAssetsMessage(new HashSet<>(missingAssets)),
                        activity,
                        null,
                        t -> this.showAssetConfirmation()
                ).show();
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);
        // Records the import in analytics as a stock statement for this broker, with the Status
        // name as the result.
        AmplitudeHelper.trackStatementImport(
                AssetClassEnum.STOCKS,
                AmplitudeConstants.BACKEND_ZERODHA,
                "CSV",
                status.name(),
                amplitude);
        // Every non-ok status shows the same fixed message, and closing the sheet finishes the
        // activity.
        if (!status.isOk()) {
            new ErrorBottomSheet(
                    "Failed to import Zerodha statement. Please try again, and if the issue persists, please reach out to us at " +
                            "support@mail.example" +
                            ".",
                    s -> {
                        activity.finish();
                        return null;
                    },
                    activity
            ).show();
            return;
        }

        // Reached on every ok status, including OK when only missing symbols were found.
        showMissingAssets();
    }
}
