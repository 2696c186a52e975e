/*
 * Imports a statement from the data the activity was started with. It checks that the intent and
 * its data are present, then hands the intent, the password extra and the current portfolio id to
 * NsdlPdfImportTask, which also gets the scroll view and progress view. If the intent or its data
 * is missing, it shows an error sheet that closes the activity.
 */
package com.telvodor.geld.assets.mutual_funds.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.telvodor.geld.assets.mutual_funds.tasks.NsdlPdfImportTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityImportCdslStatementBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;

public class ActivityImportNsdlStatement extends BaseHeaderActivity {

    ActivityImportCdslStatementBinding binding;
    private void showErrorBottomSheet() {
        //Print error modal here
        String message = "Failed to import NSDL statement. Please try again.";
        // The callback closes the activity, so dismissing the error leaves the import screen
        // instead of showing an empty one.
        ErrorBottomSheet errorBottomSheet = new ErrorBottomSheet(message, (unused -> {
            finish();
            return null;
        }), this);
        errorBottomSheet.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImportCdslStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Mutual Funds", "NSDL Import");
        Intent intent = getIntent();

        // Without a data URI there is nothing to read, so it returns before any task is built.
        if (intent == null || intent.getData() == null) {
            showErrorBottomSheet();
            return;
        }

        // executeOnExecutor runs the task on AsyncTask's parallel pool rather than the default
        // serial executor, so other queued AsyncTasks cannot hold back the import.
        new NsdlPdfImportTask(
                portfolio.getId(),
                intent,
                intent.getStringExtra(BundleConstants.PASSWORD),
                binding.sv,
                binding.llProgressView,
                this
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
