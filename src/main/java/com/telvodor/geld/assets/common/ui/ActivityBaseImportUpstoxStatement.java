/*
 * Drives a broker CSV statement import in three steps. onCreate inflates the view binding and
 * wires the button. The button opens the system document picker. onActivityResult passes the
 * picked file's intent to an import task that runs on the shared thread pool. Subclasses decide
 * only which asset class the rows go into and what the header's back button reads, while the
 * portfolio comes from the base header activity.
 */
package com.telvodor.geld.assets.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.assets.common.tasks.UpstoxCsvImportTask;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityImportUpstoxStatementBinding;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;

/**
 * Base screen for importing an Upstox CSV statement. Subclasses supply the asset class and the
 * back-button label.
 */
public abstract class ActivityBaseImportUpstoxStatement extends BaseHeaderActivity {

    /**
     * Set in onCreate; the click listener and onActivityResult both read its views, so neither may
     * run before inflation.
     */
    protected ActivityImportUpstoxStatementBinding binding;

    protected abstract AssetClassEnum getAssetClass();

    protected abstract String getBackButtonName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImportUpstoxStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must follow setContentView, because initializeUiElements attaches the listener to the
        // inflated button.
        initializeUiElements();
        // Sizes the screen only after the listener is wired, and the header is filled last, once
        // the layout is in place.
        setUpUiDimensionsForScreen();
        populateHeader(getBackButtonName(), "Upstox Import");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        binding.button.setOnClickListener(this::importCsv);
    }

    public void importCsv(View view) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // Any MIME type is allowed, so the picker does not filter by extension, and nothing here
        // checks that the chosen file is a CSV.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The request code set here is the one onActivityResult compares against before it starts
        // the import.
        startActivityForResult(Intent.createChooser(intent, "Select transactions file (.csv)"), CommonConstants.IMPORT_UPSTOX_STATEMENT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than OK closes the activity, even before the request code is checked.
        if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(this, "Failed to import data", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // A successful result for some other request code is ignored and leaves the screen open.
        if (requestCode != CommonConstants.IMPORT_UPSTOX_STATEMENT_CODE) {
            return;
        }

        // The task reads the file itself and swaps the scroll view for the progress layout while
        // it imports.
        new UpstoxCsvImportTask(portfolio.getId(), getAssetClass(), intent, binding.sv, binding.llProgressView, this)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
