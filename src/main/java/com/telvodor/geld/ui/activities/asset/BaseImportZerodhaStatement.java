/*
 * Imports a broker statement CSV for the asset class a subclass names. importCsv opens the
 * document picker; on return, a non-OK result shows a toast and closes the activity, while a
 * matching request code parses the file into lines and starts ZerodhaCsvImportTask on the thread
 * pool with the portfolio id, asset class and the binding's scroll and progress views. An empty
 * file or a thrown error shows an error sheet whose callback finishes the activity, and errors are
 * also posted through postSlackMessage to the channel pair the subclass supplies.
 */
package com.telvodor.geld.ui.activities.asset;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.assets.common.tasks.ZerodhaCsvImportTask;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityImportZerodhaStatementBinding;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.parsers.ParsingUtils;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseImportZerodhaStatement extends BaseHeaderActivity {

    protected ActivityImportZerodhaStatementBinding binding;
    protected Map<String, Integer> columnsMap;
    protected DateFormats dateFormat;

    /**
     * The pair's first and second values are passed as the two channel path arguments of
     * postImportFailure.
     */
    protected abstract Pair<String, String> getSlackChannelPaths();

    protected abstract String getBackButtonName();

    protected abstract AssetClassEnum getAssetClass();

    /**
     * The map is made once per activity instance.
     */
    public BaseImportZerodhaStatement() {
        this.columnsMap = new HashMap<>();
    }

    /**
     * The channel paths are read on the calling thread, and the post itself runs in a
     * BackgroundTask on the thread pool so it stays off the UI thread.
     */
    protected void postSlackMessage(String message) {
        Pair<String, String> slackChannelPaths = this.getSlackChannelPaths();
        new BackgroundTask<>(this, null, (v) -> {
            SlackHooks slackHooks = new SlackHooks(this);
            slackHooks.postImportFailure("Zerodha", message, slackChannelPaths.first, slackChannelPaths.second);
            return null;
        }, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityImportZerodhaStatementBinding.inflate(this.getLayoutInflater());
        setContentView(this.binding.getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        // The header title is fixed; only the back button label comes from the subclass.
        populateHeader(this.getBackButtonName(), "Zerodha Import");
    }

    public void importCsv(View view) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Select transactions file (.csv)"), CommonConstants.IMPORT_ZERODHA_STATEMENT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        this.getSlackChannelPaths();
        // This runs before the request code check, so any non-OK result, including a cancelled
        // picker, shows the toast and closes the activity.
        if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(this, "Failed to import data", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        if (requestCode != CommonConstants.IMPORT_ZERODHA_STATEMENT_CODE) {
            return;
        }

        try {
            Uri uri = intent.getData();
            String[] parsedLines = ParsingUtils.getParsedLinesFromCsvAsArray(uri, this);
            // A header line plus at least one transaction is required
            if (parsedLines == null || parsedLines.length < 2) {
                new ErrorBottomSheet("No transactions found to import.", (v) -> {
                    finish();
                    return null;
                }, this).show();
                return;
            }
            // executeOnExecutor with THREAD_POOL_EXECUTOR runs the task in parallel with other
            // AsyncTasks rather than on the default serial queue.
            ZerodhaCsvImportTask task = new ZerodhaCsvImportTask(this.portfolio.getId(), this.getAssetClass(), parsedLines, binding.sv, binding.llProgressView, this);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            new ErrorBottomSheet("Could not import transactions. Please try again.\n\nPlease reach out to us with the statement at support@mail.example if the issue persists.", (v) -> {
                finish();
                return null;
            }, this).show();
            // "NA" is sent because getMessage can return null.
            this.postSlackMessage(e.getMessage() == null ? "NA": e.getMessage());
        }
    }
}
