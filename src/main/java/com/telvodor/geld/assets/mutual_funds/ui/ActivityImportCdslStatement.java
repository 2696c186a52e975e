/*
 * Screen that imports a CDSL monthly or MF Central PDF statement into the current portfolio. The
 * CURRENT_ACTIVITY label sets the header. When that label contains "mfcentral" in any case, the
 * screen opens the file picker at once; otherwise importStatement asks for a password first and
 * then opens the picker. The picker result is routed by request code to CdslPdfImportTask or
 * MfCentraPdfImportTask. Both run on the thread pool, with the scroll view and progress view
 * passed as their non-loading and loading views.
 */
package com.telvodor.geld.assets.mutual_funds.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.telvodor.geld.assets.mutual_funds.tasks.CdslPdfImportTask;
import com.telvodor.geld.assets.mutual_funds.tasks.MfCentraPdfImportTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityImportCdslStatementBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.PasswordBottomSheet;

public class ActivityImportCdslStatement extends BaseHeaderActivity {

    ActivityImportCdslStatementBinding binding;
    /**
     * Filled only by the password sheet in importStatement, so it stays null on the MF Central
     * path.
     */
    String pdfPassword = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityImportCdslStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeUiElements();
        setUpUiDimensionsForScreen();

        String type = getIntent().getStringExtra(BundleConstants.CURRENT_ACTIVITY);
        populateHeader("Mutual Funds", type);

        // For example, "MFCentral Import" lowercases to "mfcentral import" and matches, while
        // "CDSL Import" does not, which leaves the CDSL flow to importStatement.
        if(type.toLowerCase().contains("mfcentral")) {
            showFilePicker(CommonConstants.IMPORT_MF_CENTRAL_STATEMENT);
        }
    }

    public void importStatement(View view) {
        new PasswordBottomSheet(this, (password) -> {
            pdfPassword = password;
            showFilePicker(CommonConstants.IMPORT_CDSL_MONTHLY_STATEMENT);
            return null;
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode != RESULT_OK) {
            return;
        }

        if(requestCode == CommonConstants.IMPORT_CDSL_MONTHLY_STATEMENT) {
            new CdslPdfImportTask(portfolio.getId(), data, pdfPassword, binding.sv, binding.llProgressView, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        if(requestCode == CommonConstants.IMPORT_MF_CENTRAL_STATEMENT) {
            new MfCentraPdfImportTask(portfolio.getId(), data, pdfPassword, binding.sv, binding.llProgressView, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }

    /**
     * Accepts any MIME type and only openable documents; the request code decides which import
     * task handles the result.
     */
    private void showFilePicker(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(
                Intent.createChooser(intent, "Select CAMS statement file (.pdf)"),
                requestCode
        );
    }
}
