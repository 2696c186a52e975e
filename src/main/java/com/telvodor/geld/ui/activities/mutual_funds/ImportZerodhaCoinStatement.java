/*
 * Imports a mutual fund tradebook CSV. The picker result is parsed into lines on the main thread;
 * fewer than two lines closes the screen with an error. Otherwise ZerodhaCoinCsvImportTask runs on
 * the thread pool, where ZerodhaConsole turns lines into transactions and a list of unknown
 * symbols. The task merges and sorts the transactions against the database and stores them one at
 * a time with progress. At the end it reports the result to analytics, and the screen closes with
 * a toast or a sheet listing the missing funds.
 */
package com.telvodor.geld.ui.activities.mutual_funds;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.common.BaseDeterminateUiLoadingTask;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.backends.zerodha_console.ZerodhaConsole;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityImportZerodhaCoinStatementBinding;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.entities.lro.ZerodhaSyncLroData;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.parsers.ParsingUtils;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Imports a Zerodha Console mutual fund tradebook CSV (Coin). The rows are mapped to mutual fund
 * transactions by ZerodhaConsole; rows of stocks and ETFs are left out.
 */
public class ImportZerodhaCoinStatement extends BaseHeaderActivity {

    protected ActivityImportZerodhaCoinStatementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityImportZerodhaCoinStatementBinding.inflate(this.getLayoutInflater());
        setContentView(this.binding.getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Mutual Funds", "Zerodha Import");
    }

    public void importCsv(View view) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Select transactions file (.csv)"), CommonConstants.IMPORT_ZERODHA_COIN_STATEMENT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any non-OK result, including a cancelled picker, closes the screen after a toast.
        if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(this, "Failed to import data", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        if (requestCode != CommonConstants.IMPORT_ZERODHA_COIN_STATEMENT_CODE) {
            return;
        }

        try {
            Uri uri = intent.getData();
            // Lines come as a flat array, so the header is lines[0] and each transaction is one
            // further entry.
            String[] parsedLines = ParsingUtils.getParsedLinesFromCsvAsArray(uri, this);
            // A header line plus at least one transaction is required
            if (parsedLines == null || parsedLines.length < 2) {
                new ErrorBottomSheet("No transactions found to import.", (v) -> {
                    finish();
                    return null;
                }, this).show();
                return;
            }
            // The portfolio id is read here on the main thread and passed in, so the task does not
            // read activity state.
            new ZerodhaCoinCsvImportTask(this.portfolio.getId(), parsedLines, binding.sv, binding.llProgressView, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            // Any failure in reading the file ends the screen once the sheet is closed.
            new ErrorBottomSheet("Could not import transactions. Please try again.\n\nPlease reach out to us with the statement at support@mail.example if the issue persists.", (v) -> {
                finish();
                return null;
            }, this).show();
        }
    }

    /**
     * Parses the tradebook lines, reports unknown funds, and stores the merged transactions one
     * by one with progress.
     */
    static class ZerodhaCoinCsvImportTask extends BaseDeterminateUiLoadingTask<Void, com.telvodor.geld.enums.Status> {
        long portfolioId;
        String[] lines;
        /**
         * Symbols the console could not match; filled during parsing and shown after a successful
         * import.
         */
        List<String> missingAssets;
        /**
         * First the parsed transactions, then replaced by the merged and sorted list that is
         * stored.
         */
        List<MutualFundTransactions> transactions;

        ZerodhaCoinCsvImportTask(long portfolioId, String[] lines, View viewNonLoading, View viewLoading, BaseActivity activity) {
            // The last argument is passed as null to the base loading task.
            super(activity, viewNonLoading, viewLoading, null);
            this.portfolioId = portfolioId;
            this.lines = lines;
            this.missingAssets = new ArrayList<>();
            this.transactions = new ArrayList<>();
        }

        @Override
        protected boolean isSuccessFull(com.telvodor.geld.enums.Status returnValue) {
            // Only an OK status counts as success for the base class.
            return returnValue.isOk();
        }

        @Override
        protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_MUTUAL_FUND_IMPORT_ONGOING, true);
            // Progress starts at 0 so the determinate indicator is shown before parsing begins.
            publishProgress(0);
            ZerodhaConsole zerodhaConsole = new ZerodhaConsole(context);
            try {
                com.telvodor.geld.enums.Status status = zerodhaConsole.getMutualFundTransactionsAndMissingAssetsFromCsvLines(
                        portfolioId, lines, transactions, missingAssets);
                // A parsing status that is not OK is returned as it is, and nothing is stored.
                if (!status.isOk()) {
                    return status;
                }

                for (String missingAsset : missingAssets) {
                    // Each unknown symbol is reported as a separate issue; the import still goes
                    // on with the matched funds.
                    zerodhaConsole.postApiIssue(missingAsset, "CSV_Import", "Symbol missing.");
                }

                // A file with only unknown funds or no rows still returns OK, so the missing funds
                // are shown rather than an error.
                if (CommonUtils.isEmpty(transactions)) {
                    return com.telvodor.geld.enums.Status.OK;
                }

                // The parsed transactions are merged with what the DAO already has, and the result
                // replaces the list.
                transactions = database.getMutualFundTransactionsV2Dao().getMergedTransactions(transactions);
                MutualFundTransactionsDao.sortTransactions(transactions);

                // Storing one transaction per call lets progress move after each one. The first
                // failure stops the loop, and the transactions stored before it remain.
                for (int counter = 0; counter < transactions.size(); ++counter) {
                    status = zerodhaConsole.updateTransactionsInDb(Arrays.asList(transactions.get(counter)));
                    if (!status.isOk()) {
                        return status;
                    }
                    // Integer math: with 3 transactions, progress goes 33, 66, 100.
                    publishProgress(100 * (counter + 1) / transactions.size());
                }
                return com.telvodor.geld.enums.Status.OK;
            } catch (Exception e) {
                // The exception is reported with its message, or an empty string when the message
                // is empty, and the task falls through to FAILURE.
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

        @Override
        protected void onPostExecute(com.telvodor.geld.enums.Status status) {
            // The flag is cleared before the finishing check, so it resets even when the activity
            // is gone.
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_MUTUAL_FUND_IMPORT_ONGOING, false);
            // Without a live activity, there is no UI to update, so the base handling and tracking
            // are skipped as well.
            if (activity == null || activity.isFinishing()) return;
            super.onPostExecute(status);
            // The import is tracked with the status name for both success and failure.
            AmplitudeHelper.trackStatementImport(
                    AssetClassEnum.MUTUAL_FUNDS,
                    AmplitudeConstants.BACKEND_ZERODHA,
                    "CSV",
                    status.name(),
                    amplitude);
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
            // With no missing funds, a toast explains that funds can take a while to appear, and
            // the screen closes.
            if (CommonUtils.isEmpty(missingAssets)) {
                Toast.makeText(context, "Import successful. It can take a couple of minutes for funds to show.",
                        Toast.LENGTH_LONG).show();
                activity.finish();
            } else {
                new ConfirmationBottomSheetV2(
                        ZerodhaSyncLroData.getMissingAssetsMessage(new HashSet<>(missingAssets)),
                        activity,
                        null,
                        t -> {
                            activity.finish();
                            return null;
                        }
                ).show();
            }
        }
    }
}
