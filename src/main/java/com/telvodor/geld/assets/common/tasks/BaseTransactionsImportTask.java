/*
 * Runs a statement import as a staged background task with percent progress. doInBackground calls
 * initialize, parseTransactions, importTransactions and postImport in that order and stops at the
 * first status that isn't OK. Subclasses override these hooks, fill the shared transactions list
 * and set broker before the import stage. On completion the outcome is logged and the screen
 * either closes or shows an error sheet.
 */
package com.telvodor.geld.assets.common.tasks;

import android.view.View;

import com.telvodor.geld.async_tasks.common.BaseDeterminateUiLoadingTask;
import com.telvodor.geld.backends.BrokerBackend;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseTransactionsImportTask<B extends BrokerBackend, T extends AssetTransactionV3>
        extends BaseDeterminateUiLoadingTask<Void, com.telvodor.geld.enums.Status> {

    protected long portfolioId;
    /**
     * The constructor does not assign this; importTransactions dereferences it, so a subclass must
     * set it before that stage runs.
     */
    protected B broker;
    protected Set<String> missingSymbols;
    /**
     * Starts empty; importTransactions replaces it with the merged list before writing.
     */
    protected List<T> transactions;

    public BaseTransactionsImportTask(long portfolioId, View dataView, View loadingView, BaseActivity context) {
        super(context, dataView, loadingView, () -> null);
        this.portfolioId = portfolioId;
        missingSymbols = new HashSet<>();
        transactions = new ArrayList<>();
    }

    abstract protected AssetClassEnum getAssetClass();

    abstract protected AssetTransactionsDao<T> getTransactionDao();

    /**
     * Use this method to log / track analytics
     */
    protected void logFailure(String status) {

    }

    abstract protected String getEntity();

    abstract protected String getStatementFormat();

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        // show initial progress
        publishProgress(0);

        // initialization before import starts
        com.telvodor.geld.enums.Status status = initialize();
        if (!status.isOk()) {
            return status;
        }

        // parsing the transactions
        status = parseTransactions();
        if (!status.isOk()) {
            return status;
        }

        status = importTransactions();
        if (!status.isOk()) {
            return status;
        }

        return postImport();
    }

    protected com.telvodor.geld.enums.Status initialize() {
        return com.telvodor.geld.enums.Status.OK;
    }

    protected void logEvent(com.telvodor.geld.enums.Status status) {
        AmplitudeHelper.trackStatementImport(getAssetClass(), getEntity(), getStatementFormat(), status.name(), amplitude);
    }

    protected com.telvodor.geld.enums.Status parseTransactions() {
        return com.telvodor.geld.enums.Status.OK;
    }

    protected com.telvodor.geld.enums.Status importTransactions() {
        // Merging replaces the parsed list, so later stages such as postImport see the merged,
        // sorted set.
        transactions = getTransactionDao().getMergedTransactions(transactions);
        AssetTransactionsDao.sortTransactions(transactions);
        for (int i = 0; i < transactions.size(); i++) {
            // Each transaction is written in its own call, so progress advances per item and the
            // first failing status ends the import at once.
            com.telvodor.geld.enums.Status status = broker.updateTransactionsInDb(Arrays.asList(transactions.get(i)));
            if (!status.isOk()) {
                return status;
            }
            // Progress uses integer division, so 3 transactions report 33, 66 and 100. An empty
            // list skips the loop entirely, so there is no division by zero.
            publishProgress((i + 1) * 100 / transactions.size());
        }
        return com.telvodor.geld.enums.Status.OK;
    }

    protected com.telvodor.geld.enums.Status postImport() {
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);
        // Every outcome, success or failure, is logged with its status name before the UI reacts.
        logEvent(status);
        // Success closes the activity; any other status shows an error sheet whose callback also
        // closes it.
        if (isSuccessFull(status)) {
            activity.finish();
        } else {
            String message = status.getDisplayMessage();
            // A status without display text falls back to a generic message, and that same text is
            // passed to logFailure.
            if (StringUtils.isEmpty(message)) {
                message = "Failed to import statement. Please try again, and if the issue persists, please reach out to us at support@mail.example.";
            }
            logFailure(message);
            ErrorBottomSheet bottomSheet = new ErrorBottomSheet(message, v -> {
                activity.finish();
                return null;
            }, activity);
            bottomSheet.show();
        }
    }
}
