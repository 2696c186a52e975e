/*
 * Imports a broker trade CSV, chosen through an Intent, into one portfolio as stock and ETF
 * transactions while a determinate progress bar runs. doInBackground checks the file name and
 * parses the lines into trades. The broker backend then splits the trades into stock transactions,
 * ETF transactions and unresolved symbols, and each list is merged with stored data, sorted and
 * written one row at a time. The three list fields are filled on the background thread and read
 * afterwards by onPostExecute on the UI thread. That method shows an error sheet, or else a
 * missing-symbols sheet followed by a note about the other asset class, before finishing the
 * activity.
 */
package com.telvodor.geld.assets.common.tasks;

import android.content.Intent;
import android.view.View;

import com.telvodor.geld.async_tasks.common.BaseDeterminateUiLoadingTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.upstox.Upstox;
import com.telvodor.geld.backends.upstox.entities.Trade;
import com.telvodor.geld.db.dao.etfs.EtfTransactionsDao;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao;
import com.telvodor.geld.db.entities.etfs.EtfTransactions;
import com.telvodor.geld.db.entities.lro.ZerodhaSyncLroData;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.parsers.ParsingUtils;
import com.telvodor.geld.parsers.csv.brokers.UpstoxParser;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.FileUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class UpstoxCsvImportTask extends BaseDeterminateUiLoadingTask<Void, com.telvodor.geld.enums.Status> {
    long portfolioId;
    AssetClassEnum assetClassEnum;
    Intent csvDataIntent;
    /**
     * Symbols the backend could not resolve. Stock rows that fail to write later also add their
     * ticker here, but only if it is not already listed.
     */
    List<String> missingAssets;
    /**
     * Replaced in doInBackground by the merged and sorted list, so the UI dialogs read that list
     * rather than the freshly parsed one.
     */
    List<StockTransactions> stockTransactions;
    List<EtfTransactions> etfTransactions;

    public UpstoxCsvImportTask(long portfolioId,
                               AssetClassEnum assetClassEnum,
                               Intent csvDataIntent,
                               View viewNonLoading,
                               View viewLoading,
                               BaseActivity activity) {
        super(activity, viewNonLoading, viewLoading, null);
        this.portfolioId = portfolioId;
        this.assetClassEnum = assetClassEnum;
        this.csvDataIntent = csvDataIntent;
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
        // Marks a stock import as ongoing in shared preferences before any file access or parsing
        // starts.
        SharedPreferencesUtils.writeBoolean(context,
                SharedPreferencesConstants.IS_STOCK_IMPORT_ONGOING,
                true);
        publishProgress(0);
        try {
            String fileName = FileUtils.getFileName(csvDataIntent.getData(), context.getContentResolver());
            // Only the display name is checked, and endsWith is case-sensitive, so "data.CSV"
            // returns INVALID_FILE_FORMAT before the file is read.
            if (!fileName.endsWith(".csv")) {
                return com.telvodor.geld.enums.Status.INVALID_FILE_FORMAT;
            }
            String[] lines = ParsingUtils.getParsedLinesFromCsvAsArray(csvDataIntent.getData(), context);
            UpstoxParser upstoxParser = new UpstoxParser(lines);
            StatusOr<List<Trade>> tradesStatus = upstoxParser.getTrades();
            // Parser errors pass through unchanged so onPostExecute can show that status's own
            // display message.
            if (!tradesStatus.isOk()) {
                return tradesStatus.getStatus();
            }
            // A readable CSV with no trade rows is reported as NO_TRANSACTIONS_FOUND rather than
            // as success.
            if (CommonUtils.isEmpty(tradesStatus.getValue())) {
                return com.telvodor.geld.enums.Status.NO_TRANSACTIONS_FOUND;
            }

            Upstox upstox = new Upstox(context);
            // Fills stockTransactions, etfTransactions and missingAssets in place, so the empty
            // lists created in the constructor must still be the field values when this call is
            // made.
            com.telvodor.geld.enums.Status status = upstox.getStockTransactionsAndMissingAssets(
                    portfolioId,
                    tradesStatus.getValue(),
                    stockTransactions,
                    etfTransactions,
                    missingAssets);

            if (!status.isOk()) {
                return status;
            }

            // Reports each entry of the list separately, and tags every report with the STOCKS
            // asset class.
            for (String missingAsset : missingAssets) {
                Discord.postApiIssue(
                        AssetClassEnum.STOCKS,
                        missingAsset,
                        "CSV_Import",
                        "Symbol missing.",
                        Discord.CHANNEL_UPSTOX_ISSUES_HOOK_ID,
                        Discord.CHANNEL_UPSTOX_ISSUES_HOOK_TOKEN
                        , database, activity);
            }

            // With nothing to write, for example when every symbol was missing, the method still
            // returns OK so the UI shows the missing-symbols sheet.
            if (CommonUtils.isEmpty(stockTransactions) && CommonUtils.isEmpty(etfTransactions)) {
                return com.telvodor.geld.enums.Status.OK;
            }

            // Merging with stored rows and sorting happen before any write. The merged list
            // replaces the field so the write loops and the later dialogs use the same list.
            stockTransactions = database.getStockTransactionsV2Dao().getMergedTransactions(stockTransactions);
            StockTransactionsDao.sortTransactions(stockTransactions);
            etfTransactions = database.getEtfTransactionsDao().getMergedTransactions(etfTransactions);
            EtfTransactionsDao.sortTransactions(etfTransactions);

            // Total row count used for the progress bar. It is non-zero here because at least one
            // list has entries, so the divisions below never divide by zero.
            final int SIZE = stockTransactions.size() + etfTransactions.size();

            // Writes one stock transaction per call. A failed write does not stop the import: the
            // ticker is looked up by ISIN, added to missingAssets if it is absent, and progress is
            // not published for that row. With 3 stock rows and 1 ETF row, SIZE is 4, so a
            // successful second row publishes 100*2/4 = 50.
            for (int counter = 0; counter < stockTransactions.size(); ++counter) {
                com.telvodor.geld.enums.Status updatedTransactionsStatus = upstox.updateTransactionsInDb(Arrays.asList(stockTransactions.get(counter)));
                if (!updatedTransactionsStatus.isOk()) {
                    Stocks stocks = database.getStocksV3Dao().get(stockTransactions.get(counter).getIsin());
                    if (stocks != null && !missingAssets.contains(stocks.getTicker())) {
                        missingAssets.add(stocks.getTicker());
                    }
                    continue;
                }
                publishProgress(100 * (counter + 1) / SIZE);
            }

            // Unlike the stock loop, the first failed ETF write returns its status and skips the
            // remaining rows. Progress continues after the stock count, so with 3 stocks and 1 ETF
            // the ETF row publishes 100*(3+0+1)/4 = 100.
            for (int counter = 0; counter < etfTransactions.size(); ++counter) {
                com.telvodor.geld.enums.Status updatedTransactionsStatus = upstox.updateTransactionsInDb(Arrays.asList(etfTransactions.get(counter)));
                if (!updatedTransactionsStatus.isOk()) {
                    return updatedTransactionsStatus;
                }
                publishProgress(100 * (stockTransactions.size() + counter + 1) / SIZE);
            }

            return com.telvodor.geld.enums.Status.OK;
        } catch (Exception e) {
            // The exception is passed to the stock import-failure hook, and execution then falls
            // through to FAILURE.
            Discord.postImportFailure(
                    "UPSTOX_CSV",
                    e,
                    Discord.CHANNEL_IMPORT_FAILURE_STOCKS_HOOK_ID,
                    Discord.CHANNEL_IMPORT_FAILURE_STOCKS_HOOK_TOKEN,
                    database,
                    context
            );
        }
        return com.telvodor.geld.enums.Status.FAILURE;
    }

    /**
     * Returns Void so it can serve as the confirm callback of the missing-symbols sheet. When rows
     * of the other asset class were found, it says where they went before finishing the activity;
     * otherwise it finishes at once. A STOCKS import with ETF rows shows "You will find your ETF
     * transactions in the ETFs section."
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

    /**
     * Shows the missing symbols once each, through the HashSet, then chains into
     * showAssetConfirmation from the sheet's callback so the two messages appear in order.
     */
    private void showMissingAssets() {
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
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);
        // Records the import in analytics as a stock statement for this broker whatever the asset
        // class was, with the Status name as the result.
        AmplitudeHelper.trackStatementImport(
                AssetClassEnum.STOCKS,
                AmplitudeConstants.BACKEND_UPSTOX,
                "CSV",
                status.name(),
                amplitude);
        if (!status.isOk()) {
            String displayMessage = status.getDisplayMessage();
            // The message falls back in order: the status's own display message, then a specific
            // text for INVALID_FILE_FORMAT, then a generic retry text. Dismissing the sheet
            // finishes the activity.
            if (StringUtils.isEmpty(displayMessage)) {
                if (status == com.telvodor.geld.enums.Status.INVALID_FILE_FORMAT) {
                    displayMessage = "Invalid file format. " +
                            "Please ensure that you are importing a CSV file. " +
                            "In case the issue persists, please reach out to us at support@mail.example";
                }
            }
            if (StringUtils.isEmpty(displayMessage)) {
                displayMessage = "Could not import statement. Please try again.\n\nPlease reach out to us with the statement at support@mail.example if the issue persists.";
            }
            new ErrorBottomSheet(
                    displayMessage,
                    s -> {
                        activity.finish();
                        return null;
                    },
                    activity
            ).show();
            return;
        }

        // Reached on every ok status, including OK when no rows were written.
        showMissingAssets();
    }
}
