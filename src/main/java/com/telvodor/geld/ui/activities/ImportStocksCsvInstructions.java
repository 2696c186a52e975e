/*
 * Configures the shared CSV import screen for stocks. It provides the instruction list, sets the
 * header, and starts StocksTransactionsCsvImportTask when startImportTask is called. Unlike the
 * mutual fund screen, the exchange and symbol inputs keep their layout setup, so the user
 * configures the exchange column.
 */
package com.telvodor.geld.ui.activities;

import android.os.AsyncTask;
import android.os.Bundle;

import com.telvodor.geld.async_tasks.stocks.StocksTransactionsCsvImportTask;
import com.telvodor.geld.ui.activities.asset.BaseAssetImportCsvTransactions;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the CSV rules for stock transactions, then starts the import with the column setup chosen
 * on this screen.
 */
public class ImportStocksCsvInstructions extends BaseAssetImportCsvTransactions {

    @Override
    protected List<String> getInstructions() {
        // The import behaviour has to match these texts: exchange codes as in
        // StocksTransactionsCsvImportTask, columns numbered from 1, case-insensitive buy/sell, and
        // same-day, same-type transactions merged into one.
        return Arrays.asList(
                "Symbols should be specified as listed on the corresponding exchange. Currently, the supported exchanges are: NSE, BSE, NASDAQ, NYSE.",
                "While specifying column numbers for the CSV in the next screen, please assume that column numbers begin from 1.",
                "Transaction type for individual transactions can either be buy/sell. These are not case-sensitive.",
                "The app currently does not support intra-day tracking. All transactions on the same day and type will be collapsed into a single transaction."
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        populateHeader("Stocks", "Configure CSV");
    }

    @Override
    protected void startImportTask(List csvLines) {
        // THREAD_POOL_EXECUTOR lets the import run in parallel with other AsyncTasks rather than
        // waiting on the default serial queue.
        new StocksTransactionsCsvImportTask(binding.llEmpty,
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
