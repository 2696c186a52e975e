/*
 * Statement import screen for one bank's CSV format. BaseImportBankStatement runs the import flow.
 * This subclass gives it a parser built from the CSV rows, the view to show when not loading, and
 * an analytics tag.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import android.os.Bundle;
import android.view.View;

import com.telvodor.geld.parsers.csv.banks.HdfcCsvParser;

import java.util.List;

public class ImportHdfcStatement extends BaseImportBankStatement<HdfcCsvParser> {
    @Override
    protected HdfcCsvParser getParser(List<String[]> csvRecords) {
        return new HdfcCsvParser(csvRecords);
    }

    @Override
    protected View getNonLoadingView() {
        return binding.svHdfc.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows this bank's section of the shared layout, which is also the view getNonLoadingView
        // returns.
        binding.svHdfc.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    protected String getAnalyticsTag() {
        return "HDFC_CSV_STATEMENT";
    }
}
