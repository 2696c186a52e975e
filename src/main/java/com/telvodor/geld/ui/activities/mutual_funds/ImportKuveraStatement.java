/*
 * Imports a transactions CSV. The button opens the document picker. The picked file is parsed into
 * rows on the main thread, and the rows go to KuveraImportAsyncTask on the thread pool with the
 * portfolio id and the views to swap while it runs. A parse failure shows a toast and keeps the
 * screen open for another try.
 */
package com.telvodor.geld.ui.activities.mutual_funds;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.KuveraImportAsyncTask;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityImportKuveraStatementBinding;
import com.telvodor.geld.parsers.ParsingUtils;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;

import java.util.List;

/**
 * Imports the transactions CSV exported from Kuvera. The picked file is read here and handed to
 * KuveraImportAsyncTask, which matches the fund names and closes the screen when done.
 */
public class ImportKuveraStatement extends BaseHeaderActivity {

    ActivityImportKuveraStatementBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImportKuveraStatementBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Mutual Funds", "Kuvera Import");
    }

    public void importCsv(View view) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // Any MIME type is offered, so a wrong file is caught only when parsing fails.
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Select transactions file (.csv)"), CommonConstants.IMPORT_FROM_KUVERA_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker, or a result for another request, leaves the screen unchanged.
        if (resultCode != RESULT_OK || requestCode != CommonConstants.IMPORT_FROM_KUVERA_REQUEST_CODE) {
            return;
        }

        try {
            // Parsing happens before the task starts, so an unreadable file never starts an
            // import.
            List<String[]> lines = ParsingUtils.getParsedLinesFromCsv(data, this);
            new KuveraImportAsyncTask(portfolio.getId(), lines, binding.sv, binding.llProgressView, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            Toast.makeText(this, "Could not import transactions. Please try again.", Toast.LENGTH_LONG).show();
        }
    }
}
