/*
 * Configures a CSV import of transactions into one PPF account. The account is loaded in onCreate
 * from the portfolio and the ID extra. populateColumns maps the date, type and amount columns, and
 * startImportTask passes the account with the chosen settings to a background import task. The
 * flow follows the shared import base like the EPF variant, but it targets a single PPF entity
 * instead of the portfolio.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.fixed_income.PpfTransactionsCsvImportTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityImportPpfCsvInstructionsBinding;
import com.telvodor.geld.ui.activities.asset.BaseImportCsvTransactions;

import java.util.Arrays;
import java.util.List;

public class ImportPpfCsvInstructions extends BaseImportCsvTransactions<ActivityImportPpfCsvInstructionsBinding> {
    /**
     * The PPF entity being imported into. It is set in onCreate and passed to the import task, so
     * startImportTask relies on onCreate having found it.
     */
    com.telvodor.geld.db.entities.fixed_income.Ppf ppf;

    @Override
    protected ActivityImportPpfCsvInstructionsBinding getInflatedBinding() {
        return ActivityImportPpfCsvInstructionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected List<String> getInstructions() {
        return Arrays.asList(
                "While specifying column numbers for the CSV, please assume that column numbers begin from 1.",
                "Transactions with dates before the start date, or after the maturity date will be ignored.",
                "Transaction type for individual transactions can either be Contribution, Interest or Withdrawal. These are not case-sensitive.",
                "The amount for the transactions are assumed to be in INR."
        );
    }

    @Override
    protected RadioGroup getDateFormatRadioGroup() {
        return binding.rgDateFormat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing ID extra reads as -1 and is looked up like any other id. A null result ends
        // the activity before the header is built, since the header needs the PPF's name.
        ppf = database.getPpfDao().get(portfolio.getId(),
                getIntent().getLongExtra(BundleConstants.ID, -1));

        if (ppf == null) {
            Toast.makeText(this, "Failed to fetch PPF.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        populateHeader(ppf.getName(), "Configure CSV");
    }


    @Override
    protected boolean populateColumns() {
        // Stops at the first rejected field, and is true only when the date, type and amount
        // columns are all mapped.
        return populateColumnMap(
                binding.tfbDate, binding.etDate, PpfTransactionsCsvImportTask.TRANSACTION_DATE_COLUMN, columnsMap
        ) && populateColumnMap(
                binding.tfbType, binding.etType, PpfTransactionsCsvImportTask.TRANSACTION_TYPE_COLUMN, columnsMap
        ) && populateColumnMap(
                binding.tfbAmount, binding.etAmount, PpfTransactionsCsvImportTask.AMOUNT_COLUMN, columnsMap
        );
    }

    @Override
    protected void startImportTask(List csvLines) {
        PpfTransactionsCsvImportTask importAsyncTask = new PpfTransactionsCsvImportTask(
                ppf, dateFormat, columnsMap, skipFirstRow, csvLines,
                binding.llEmpty, binding.llProgressView, this
        );
        // Runs on the shared thread pool instead of the default serial AsyncTask executor.
        importAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
