/*
 * Handles the CSV file the user picked and returned to onActivityResult: it checks the
 * column-number fields and the date format, reads every row, and passes the rows to a background
 * import task. It first writes an import timestamp to shared preferences, under a mutual fund or
 * stock key chosen by request code. It then turns the fields into zero-based indices, rejects
 * Excel display names, reads the file with opencsv and hides the empty placeholder. Only the
 * mutual fund request code starts a task, MutualFundTransactionsCsvImportTask, with a
 * name-to-index column map. initializeUiElements must run before a result arrives, because it
 * binds the views read here.
 */
package com.telvodor.geld.ui.activities;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.opencsv.CSVReader;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.MutualFundTransactionsCsvImportTask;
import com.telvodor.geld.async_tasks.asset.BaseTransactionsCsvImportTask;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseImportCsvTransactions extends BaseHeaderActivity {

  private EditText editTextCodeColumn;
  private EditText editTextTransactionDateColumn;
  private EditText editTextTransactionTypeColumn;
  private EditText editTextPriceColumn;
  private EditText editTextUnitsColumn;
  private RadioGroup radioGroupDateFormat;
  private RelativeLayout relativeLayoutProgressView;
  private AnimatedCircleLoadingView progressView;

  /**
   * Zero-based column indices in a fixed order: code, type, date, price, units. Rebuilt on each
   * result.
   */
  private List<Integer> columnIndices;

  @Override
  protected void initializeUiElements() {
    super.initializeUiElements();

    editTextCodeColumn = findViewById(R.id.et_code_column);
    editTextTransactionTypeColumn = findViewById(R.id.et_transaction_type_column);
    editTextTransactionDateColumn = findViewById(R.id.et_transaction_date_column);
    editTextPriceColumn = findViewById(R.id.et_price_column);
    editTextUnitsColumn = findViewById(R.id.et_transaction_units_column);
    radioGroupDateFormat = findViewById(R.id.rg_date_format);
    relativeLayoutProgressView = findViewById(R.id.ll_progress_view);
    progressView = relativeLayoutProgressView.findViewById(R.id.circle_loading_view);
  }

  /**
   * Maps the checked radio button id to a DateFormats value. Returns null when no button is
   * checked, because getCheckedRadioButtonId then returns -1, which matches no branch.
   */
  private DateFormats getDateFormat() {
    DateFormats dateFormat = null;
    int id = radioGroupDateFormat.getCheckedRadioButtonId();

    if (id == R.id.rb_dd_mm_yyyy_slash_separator) dateFormat = DateFormats.DD_MM_YYYY_SLASH_SEPARATOR;
    else if (id == R.id.rb_dd_mm_yyyy_dot_separator) dateFormat = DateFormats.DD_MM_YYYY_DOT_SEPARATOR;
    else if (id == R.id.rb_dd_mm_yyyy_dash_separator) dateFormat = DateFormats.DD_MM_YYYY_DASH_SEPARATOR;
    else if (id == R.id.rb_mm_dd_yyyy_slash_separator) dateFormat = DateFormats.MM_DD_YYYY_SLASH_SEPARATOR;
    else if (id == R.id.rb_mm_dd_yyyy_dot_separator) dateFormat = DateFormats.MM_DD_YYYY_DOT_SEPARATOR;
    else if (id == R.id.rb_mm_dd__yyyy_dash_separator) dateFormat = DateFormats.MM_DD_YYYY_DASH_SEPARATOR;
    else if (id == R.id.rb_yyyy_mm_dd_slash_separator) dateFormat = DateFormats.YYYY_MM_DD_SLASH_SEPARATOR;
    else if (id == R.id.rb_yyyy_mm_dd_dot_separator) dateFormat = DateFormats.YYYY_MM_DD_DOT_SEPARATOR;
    else if (id == R.id.rb_yyyy_mm_dd_dash_separator) dateFormat = DateFormats.YYYY_MM_DD_DASH_SEPARATOR;

    return dateFormat;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed pick leaves without writing the timestamp or touching any field.
    if (resultCode != RESULT_OK) {
      return;
    }

    // The timestamp is written before any validation, so it is recorded even when a later check
    // rejects the input.
    SharedPreferencesUtils.writeString(this,
        requestCode == CommonConstants.IMPORT_MF_TRANSACTIONS_FROM_CSV_REQUEST_CODE ?
            SharedPreferencesConstants.MUTUAL_FUND_IMPORT_CSV_TIMESTAMP :
            SharedPreferencesConstants.STOCK_IMPORT_CSV_TIMESTAMP,
        DateTimeUtil.getCurrentTimestamp().toString());

    // A fresh list each time, so indices from an earlier attempt never mix into this one.
    columnIndices = new ArrayList<>();

    try {
      // Fields hold 1-based column numbers and are stored 0-based, so "3" becomes index 2. The
      // order is code, type, date, price, units, and the import task columns are taken by position,
      // so keep this order.
      columnIndices.add(Integer.valueOf(editTextCodeColumn.getText().toString()) - 1);
      columnIndices.add(Integer.valueOf(editTextTransactionTypeColumn.getText().toString()) - 1);
      columnIndices.add(
          Integer.valueOf(editTextTransactionDateColumn.getText().toString()) - 1);
      columnIndices.add(Integer.valueOf(editTextPriceColumn.getText().toString()) - 1);
      columnIndices.add(Integer.valueOf(editTextUnitsColumn.getText().toString()) - 1);
    } catch (Exception e) {
      // Integer.valueOf throws NumberFormatException on empty or non-numeric text, such as "" or
      // "a", and that lands here.
      Toast.makeText(this,
          "Please specify all column values correctly.",
          Toast.LENGTH_LONG).show();
      return;
    }

    // A typed "0" becomes -1 after the shift and is rejected here. Numbers of 1 or more pass.
    for (int i : columnIndices) {
      if (i < 0) {
        Toast.makeText(this,
            "Invalid column number. Please read the notes above.",
            Toast.LENGTH_LONG).show();
        return;
      }
    }

    DateFormats dateFormat = getDateFormat();
    if (dateFormat == null) {
      Toast.makeText(this,
          "Please select a date format.",
          Toast.LENGTH_LONG).show();
      return;
    }

    // Read at the moment of import and passed to the task unchanged.
    boolean hasTitle = ((CheckBox) findViewById(R.id.cb_title)).isChecked();
    try {
      Uri uri = data.getData();
      String fileName;
      // Asks the provider for the display name. If the cursor is null or has no rows, the Excel
      // check is skipped and reading goes ahead.
      Cursor cursor = getContentResolver().query(uri, null, null, null, null);
      if (cursor != null && cursor.moveToFirst()) {
        fileName = cursor.getString(cursor.getColumnIndex(
            OpenableColumns.DISPLAY_NAME));
        // Lower-casing makes the match case-insensitive, so "Book.XLSX" is caught. Both the "xlsx"
        // and "xls" endings stop the import.
        if (fileName.toLowerCase().endsWith("xlsx") || fileName.toLowerCase().endsWith("xls")) {
          new ErrorBottomSheet(
              "We do not support Excel files currently. Please convert the file into CSV and try again.",
              null, this).show();
          return;
        }
      }
      BufferedReader reader = new BufferedReader(
          new InputStreamReader(getContentResolver().openInputStream(uri)));
      CSVReader csvReader = new CSVReader(reader);
      // readAll loads the whole file into memory as one String array per row, with header rows
      // included. The task is told about headers through hasTitle.
      List<String[]> transactions = csvReader.readAll();

      LinearLayout linearLayoutEmpty = findViewById(R.id.ll_empty);
      // The placeholder is hidden before the task starts and is handed to the task, which can show
      // it again.
      linearLayoutEmpty.setVisibility(View.GONE);

      if (requestCode == CommonConstants.IMPORT_MF_TRANSACTIONS_FROM_CSV_REQUEST_CODE) {
        // The task takes the columns by name, in the order they were read above.
        Map<String, Integer> columns = new HashMap<>();
        columns.put(BaseTransactionsCsvImportTask.SYMBOL_COLUMN, columnIndices.get(0));
        columns.put(BaseTransactionsCsvImportTask.TRANSACTION_TYPE_COLUMN, columnIndices.get(1));
        columns.put(BaseTransactionsCsvImportTask.TRANSACTION_DATE_COLUMN, columnIndices.get(2));
        columns.put(BaseTransactionsCsvImportTask.PRICE_COLUMN, columnIndices.get(3));
        columns.put(BaseTransactionsCsvImportTask.UNITS_COLUMN, columnIndices.get(4));
        // The form has no exchange field, so -1 is passed, which lies below every valid zero-based
        // index.
        columns.put(BaseTransactionsCsvImportTask.EXCHANGE_COLUMN, -1);
        // THREAD_POOL_EXECUTOR lets the task run in parallel instead of queuing behind other
        // AsyncTasks on the default serial executor.
        new MutualFundTransactionsCsvImportTask(linearLayoutEmpty, relativeLayoutProgressView, this, portfolio.getId(),
            dateFormat, columns, hasTitle, transactions)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }

    } catch (Exception e) {
      // Catches failures from the provider query, opening the stream, CSV parsing and building the
      // task. Each one is logged, sent to analytics and shown as one generic toast.
      Log.e("BASE_IMPORT_CSV_TRANSACTIONS",
          "Error while importing transactions: " + e.getMessage() + " " + e.getStackTrace());
      AnalyticsUtils.updateAppError(AnalyticsConstants.BASE_IMPORT_TRANSACTIONS_FROM_CSV,
          e.getMessage(), firebaseAnalytics);
      Toast.makeText(this, "Could not import transactions. Please try again.",
          Toast.LENGTH_LONG).show();
    }
  }
}
