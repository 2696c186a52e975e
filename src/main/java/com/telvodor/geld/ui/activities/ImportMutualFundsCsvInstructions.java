/*
 * Configures the shared CSV import screen for mutual funds. It supplies the instruction texts,
 * hides and fills the exchange input, relabels the symbol input, and starts
 * MutualFundTransactionsCsvImportTask. startImportTask reads portfolio, dateFormat, columnsMap and
 * skipFirstRow from the base class, so those must hold the user's choices when it is called.
 */
package com.telvodor.geld.ui.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.telvodor.geld.async_tasks.MutualFundTransactionsCsvImportTask;
import com.telvodor.geld.ui.activities.asset.BaseAssetImportCsvTransactions;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the CSV rules for mutual fund transactions, then starts the import with the column setup
 * chosen on this screen. Funds are identified by ISIN, so there is no exchange column.
 */
public class ImportMutualFundsCsvInstructions extends BaseAssetImportCsvTransactions {

    @Override
    protected List<String> getInstructions() {
        return Arrays.asList(
                "Mutual funds should be specified by their ISIN.",
                "While specifying column numbers for the CSV in the next screen, please assume that column numbers begin from 1.",
                "Transaction type for individual transactions can either be buy/sell/purchase. These are not case-sensitive.",
                "The app currently does not support intra-day tracking. All transactions on the same day and type will be collapsed into a single transaction."
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        populateHeader("Mutual Funds", "Configure CSV");
        // A hidden exchange box holding "0" is stored as -1, which the import task reads as "no
        // exchange column".
        binding.tfbExchange.setVisibility(View.GONE);
        binding.etExchange.setText("0");
        // Only the label changes. The input behind it is still the symbol field.
        binding.tfbSymbol.setLabelText("ISIN");
    }

    @Override
    protected void startImportTask(List csvLines) {
        // THREAD_POOL_EXECUTOR runs the import in parallel with other AsyncTasks instead of
        // queuing it on the default serial executor.
        new MutualFundTransactionsCsvImportTask(binding.llEmpty,
                binding.llProgressView,
                this,
                portfolio.getId(),
                dateFormat,
                columnsMap,
                skipFirstRow,
                csvLines
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
