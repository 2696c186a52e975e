/*
 * Sets up CSV import of ETF transactions. It gives the base import screen its instruction text and
 * header titles. When the base hands over the CSV lines, it starts an ETF import task for the
 * current portfolio with the chosen date format, column mapping and skip-first-row setting.
 */
package com.telvodor.geld.ui.activities.etfs;

import android.os.AsyncTask;
import android.os.Bundle;

import com.telvodor.geld.async_tasks.etfs.EtfTransactionsCsvImportTask;
import com.telvodor.geld.ui.activities.asset.BaseAssetImportCsvTransactions;

import java.util.Arrays;
import java.util.List;

public class ImportEtfsCsvInstructions extends BaseAssetImportCsvTransactions {

    @Override
    protected List<String> getInstructions() {
        return Arrays.asList(
                "Symbols should be specified as listed on the corresponding exchange. Currently, the supported exchanges are: NSE.",
                "While specifying column numbers for the CSV in the next screen, please assume that column numbers begin from 1.",
                "Transaction type for individual transactions can either be buy/sell. These are not case-sensitive.",
                "The app currently does not support intra-day tracking. All transactions on the same day and type will be collapsed into a single transaction."
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        populateHeader("ETFs", "Configure CSV");
    }

    @Override
    protected void startImportTask(List csvLines) {
        // The thread pool executor lets the import run alongside other AsyncTasks instead of
        // waiting behind them in the default serial queue.
        new EtfTransactionsCsvImportTask(binding.llEmpty,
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
