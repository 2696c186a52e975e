/*
 * Configures a CSV import of EPF transactions for the current portfolio. It supplies the layout,
 * user instructions and date-format group to the shared import base. It maps five fields to CSV
 * columns through populateColumnMap, then starts a background import with those settings.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.RadioGroup;

import com.telvodor.geld.async_tasks.fixed_income.EpfTransactionsCsvImportTask;
import com.telvodor.geld.databinding.ActivityImportEpfCsvInstructionsBinding;
import com.telvodor.geld.ui.activities.asset.BaseImportCsvTransactions;

import java.util.Arrays;
import java.util.List;

public class ImportEpfCsvInstructions extends BaseImportCsvTransactions<ActivityImportEpfCsvInstructionsBinding> {
    @Override
    protected ActivityImportEpfCsvInstructionsBinding getInflatedBinding() {
        return ActivityImportEpfCsvInstructionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected List<String> getInstructions() {
        return Arrays.asList(
                "While specifying column numbers for the CSV in the next screen, please assume that column numbers begin from 1.",
                "Transaction type for individual transactions can either be Contribution, Interest or Withdrawal. These are not case-sensitive."

        );
    }

    @Override
    protected RadioGroup getDateFormatRadioGroup() {
        return binding.rgDateFormat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        populateHeader("EPF", "Configure CSV");
    }

    @Override
    protected boolean populateColumns() {
        // The && chain stops at the first field that populateColumnMap rejects, so later columns
        // are not added and false is returned. Only when all five pass is the result true.
        return populateColumnMap(
                binding.tfbDate, binding.etDate, EpfTransactionsCsvImportTask.TRANSACTION_DATE_COLUMN, columnsMap
        ) && populateColumnMap(
                binding.tfbType, binding.etType, EpfTransactionsCsvImportTask.TRANSACTION_TYPE_COLUMN, columnsMap
        ) && populateColumnMap(
                binding.tfbEmployeeShare, binding.etEmployeeShare, EpfTransactionsCsvImportTask.EMPLOYEE_SHARE_COLUMN, columnsMap
        ) && populateColumnMap(
                binding.tfbEmployerShare, binding.etEmployerShare, EpfTransactionsCsvImportTask.EMPLOYER_SHARE_COLUMN, columnsMap
        ) && populateColumnMap(
                binding.tfbPension, binding.etPension, EpfTransactionsCsvImportTask.PENSION_COLUMN, columnsMap
        );
    }

    @Override
    protected void startImportTask(List csvLines) {
        // The task receives the empty and progress views, this activity, the portfolio id, and the
        // date format, column map, skip-first-row flag and lines held by the base class.
        EpfTransactionsCsvImportTask importAsyncTask = new EpfTransactionsCsvImportTask(
                binding.llEmpty, binding.llProgressView, this, portfolio.getId(), dateFormat, columnsMap, skipFirstRow, csvLines
        );
        // THREAD_POOL_EXECUTOR lets the import run in parallel with other AsyncTasks instead of
        // queuing on the default serial executor.
        importAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
