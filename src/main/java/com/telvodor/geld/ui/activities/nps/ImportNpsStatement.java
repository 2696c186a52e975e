/*
 * Runs the NPS statement import on the background thread pool, using the data in the intent that
 * started this screen. onCreate sets up the layout and the header first. It then checks that the
 * intent carries data. If not, it shows an error sheet and stops. Otherwise it passes the
 * portfolio id, the intent, the password extra, the request-code extra (default -1) and the
 * loading and non-loading layouts to NpsTransactionsImportTask.
 */
package com.telvodor.geld.ui.activities.nps;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.telvodor.geld.async_tasks.NpsTransactionsImportTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityImportNpsStatementBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;

public class ImportNpsStatement extends BaseHeaderActivity {

    protected ActivityImportNpsStatementBinding binding;



    private void showErrorBottomSheet() {
        // The sheet's callback finishes the activity, so acting on the error leaves the import
        // screen.
        ErrorBottomSheet errorBottomSheet = new ErrorBottomSheet("Failed to import NPS statement. Please try again.", v -> {
            finish();
            return null;
        }, this);

        errorBottomSheet.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImportNpsStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("NPS", "Import Statement");


        Intent intent = getIntent();
        if(intent == null || intent.getData() == null) {
            showErrorBottomSheet();
            return;
        }

        NpsTransactionsImportTask task = new NpsTransactionsImportTask(portfolio.getId(), intent, intent.getStringExtra(BundleConstants.PASSWORD),
                intent.getLongExtra(BundleConstants.REQUEST_CODE, -1), binding.llNonLoading, binding.llProgressView, this);

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
