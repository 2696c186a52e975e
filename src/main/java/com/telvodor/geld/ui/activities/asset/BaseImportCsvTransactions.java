/*
 * Imports transactions from a CSV file the user picks, with each screen-specific step left to a
 * subclass. Pressing import first has the subclass fill columnsMap from its column-number fields.
 * It then reads the date format from the subclass's radio group and the header-row checkbox, and
 * only after that opens the system document picker. When the picker returns, a file whose display
 * name ends in an Excel extension is refused. Otherwise every row is read with OpenCSV and handed
 * to startImportTask, which can read the fields set before the picker opened.
 */
package com.telvodor.geld.ui.activities.asset;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.opencsv.CSVReader;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.InstructionsSheet;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * T is the view-binding type that the subclass inflates in getInflatedBinding.
 */
public abstract class BaseImportCsvTransactions<T extends ViewBinding> extends BaseHeaderActivity {

    /**
     * Set from the title checkbox just before the picker opens, telling the import whether the
     * first CSV row is a header.
     */
    protected boolean skipFirstRow;
    protected T binding;
    /**
     * Maps a column key to a 0-based column index; a new map is made on each import press so
     * entries from an earlier attempt do not carry over.
     */
    protected Map<String, Integer> columnsMap;
    protected DateFormats dateFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is assigned before setContentView, so subclasses can reach views through it
        // from here on.
        this.binding = getInflatedBinding();
        setContentView(this.binding.getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
    }

    /**
     * Maps the checked radio button to its format; with nothing checked the id is -1, which falls
     * through to null, and importTransactionsFromCSV turns that null into a toast.
     */
    private DateFormats getDateFormat() {
        final int dateFormatId = getDateFormatRadioGroup().getCheckedRadioButtonId();
        if (dateFormatId == R.id.rb_dd_mm_yyyy_slash_separator) {
            return DateFormats.DD_MM_YYYY_SLASH_SEPARATOR;
        } else if (dateFormatId == R.id.rb_dd_mm_yyyy_dot_separator) {
            return DateFormats.DD_MM_YYYY_DOT_SEPARATOR;
        } else if (dateFormatId == R.id.rb_dd_mm_yyyy_dash_separator) {
            return DateFormats.DD_MM_YYYY_DASH_SEPARATOR;
        } else if (dateFormatId == R.id.rb_mm_dd_yyyy_slash_separator) {
            return DateFormats.MM_DD_YYYY_SLASH_SEPARATOR;
        } else if (dateFormatId == R.id.rb_mm_dd_yyyy_dot_separator) {
            return DateFormats.MM_DD_YYYY_DOT_SEPARATOR;
        } else if (dateFormatId == R.id.rb_mm_dd__yyyy_dash_separator) {
            return DateFormats.MM_DD_YYYY_DASH_SEPARATOR;
        } else if (dateFormatId == R.id.rb_yyyy_mm_dd_slash_separator) {
            return DateFormats.YYYY_MM_DD_SLASH_SEPARATOR;
        } else if (dateFormatId == R.id.rb_yyyy_mm_dd_dot_separator) {
            return DateFormats.YYYY_MM_DD_DOT_SEPARATOR;
        } else if (dateFormatId == R.id.rb_yyyy_mm_dd_dash_separator) {
            return DateFormats.YYYY_MM_DD_DASH_SEPARATOR;
        } else {
            return null;
        }
    }

    /**
     * Only the subclass's instruction lines are passed; every other sheet argument is null.
     */
    public void showInstructions(View view) {
        InstructionsSheet instructionsSheet = new InstructionsSheet(
                this,
                null,
                null,
                getInstructions(),
                null
        );
        instructionsSheet.show();
    }

    /**
     * Stores a 1-based column number under key as 0-based, e.g. "3" stores 2. Returns false after
     * flagging the field box when the text is not an integer, including empty text, or when a
     * visible field holds 0 or less; a hidden field holding "0" is stored as -1.
     */
    protected boolean populateColumnMap(TextFieldBoxes textFieldBoxes, ExtendedEditText editText, String key, Map<String, Integer> columnsMap) {
        try {
            // Column numbers are entered 1-based and stored 0-based
            Integer columnNumber = Integer.parseInt((editText).getText().toString()) - 1;
            if (columnNumber < 0 && textFieldBoxes.getVisibility() == View.VISIBLE) {
                textFieldBoxes.setError("The column number should be 1 or greater.", true);
                return false;
            }
            columnsMap.put(key, columnNumber);
        } catch (Exception e) {
            textFieldBoxes.setError("Please specify the column number correctly.", true);
            return false;
        }
        return true;
    }

    /**
     * Each check returns before the picker opens, so a file is only picked once columnsMap,
     * dateFormat and skipFirstRow are set for this attempt.
     */
    public void importTransactionsFromCSV(View view) {
        this.columnsMap = new HashMap<>();
        final boolean success = populateColumns();
        if (!success) return;

        this.dateFormat = getDateFormat();
        if (this.dateFormat == null) {
            Toast.makeText(this, "Please select a date format.", Toast.LENGTH_LONG).show();
            return;
        }

        this.skipFirstRow = ((CheckBox) findViewById(R.id.cb_title)).isChecked();
        // Any file type can be picked; Excel files are only filtered out by name once the picker
        // returns.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Select transactions file (.csv)"), CommonConstants.IMPORT_TRANSACTIONS_FROM_CSV_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker returns silently and imports nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        try {
            final Uri uri = intent.getData();
            Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);
            // The name check only runs when the provider returns a row; without one the file is
            // read unchecked.
            if (returnCursor != null && returnCursor.moveToFirst()) {
                String fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                // Lower-casing makes names such as "DATA.XLSX" match too.
                if (fileName.toLowerCase().endsWith("xlsx") || fileName.toLowerCase().endsWith("xls")) {
                    ErrorBottomSheet errorBottomSheet = new ErrorBottomSheet("We do not support Excel files currently. Please convert the file into CSV and try again.", null, this);
                    errorBottomSheet.show();
                    return;
                }
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(getContentResolver().openInputStream(uri)));
            // readAll loads every row into memory, header row included; dropping it is left to the
            // import via skipFirstRow.
            final List<String[]> allLines = new CSVReader(reader).readAll();
            startImportTask(allLines);
        } catch (Exception e) {
            Log.e("BASE_IMPORT_CSV_TRANSACTIONS", "Error while importing transactions: " + e.getMessage() + " " + e.getStackTrace());
            AnalyticsUtils.updateAppError(AnalyticsConstants.BASE_IMPORT_TRANSACTIONS_FROM_CSV, e.getMessage(), firebaseAnalytics);
            Toast.makeText(this, "Could not import transactions. Please try again.", Toast.LENGTH_LONG).show();
        }
    }

    protected abstract T getInflatedBinding();

    protected abstract RadioGroup getDateFormatRadioGroup();

    protected abstract List<String> getInstructions();

    protected abstract boolean populateColumns();

    protected abstract void startImportTask(List<String[]> allLines);
}
