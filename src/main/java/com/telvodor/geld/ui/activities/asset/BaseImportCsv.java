/*
 * Base activity for CSV import screens. onCreate inflates the subclass binding and sets up the UI,
 * and importCsv opens a file chooser under the subclass's request code. onActivityResult then
 * parses the chosen file into rows and hands them to the subclass's startImportTask. Subclasses
 * also name the analytics tag used when an import fails.
 */
package com.telvodor.geld.ui.activities.asset;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.parsers.ParsingUtils;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public abstract class BaseImportCsv<T extends ViewBinding> extends BaseHeaderActivity {

    protected T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subclass supplies the binding, so each import screen can use its own layout while
        // sharing this flow.
        binding = getInflatedBinding();
        setContentView(binding.getRoot());

        initializeUiElements();
        this.setUpUiDimensionsForScreen();
    }

    protected abstract T getInflatedBinding();
    protected abstract int getImportCode();

    public void importCsv(View view) {
        startActivityForResult(UiUtils.getIntentForFileChooser(), getImportCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // A cancelled or failed chooser result ends here without any message.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            Uri uri = resultData.getData();
            Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);
            // The file's display name is checked so Excel files are turned away with a message. If
            // the cursor is null or empty, the check is skipped and parsing goes ahead.
            if (returnCursor != null && returnCursor.moveToFirst()) {
                String filename = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                if (filename.toLowerCase().endsWith("xlsx") || filename.toLowerCase().endsWith("xls")) {
                    new ErrorBottomSheet("We do not support Excel files currently. Please convert the file into CSV and try again.", null, this).show();
                    return;
                }
            }
            // Each parsed row is an array of cell strings passed unchanged to the subclass.
            List<String[]> allLines = ParsingUtils.getParsedLinesFromCsv(resultData, this);
            startImportTask(allLines);
        } catch (Exception e) {
            // Any failure while querying, parsing or starting the task is logged under the
            // subclass's tag and shown as a general error sheet.
            AnalyticsUtils.logException(getAnalyticsTag(), e);
            new ErrorBottomSheet("Failed to import CSV file. " +
                    "Please try again, and if the issue persists please reach out ot us at support@mail.example.",
                    null, this).show();
        }
    }

    protected abstract void startImportTask(List<String[]> allLines);
    protected abstract String getAnalyticsTag();
}
