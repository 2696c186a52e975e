/*
 * Statement import screen for one bank's CSV format. BaseImportBankStatement runs the import. This
 * subclass supplies the parser built from the CSV rows, the non-loading view and the analytics
 * tag.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import android.os.Bundle;
import android.view.View;

import com.telvodor.geld.parsers.csv.banks.SbiCsvParser;

import java.util.List;

public class ImportSbiStatement extends BaseImportBankStatement<SbiCsvParser> {
    @Override
    protected SbiCsvParser getParser(List<String[]> csvRecords) {
        return new SbiCsvParser(csvRecords);
    }

    @Override
    protected View getNonLoadingView() {
        return binding.svSbi.getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows this bank's section of the layout, the same view getNonLoadingView returns.
        binding.svSbi.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    protected String getAnalyticsTag() {
        return "SBI_CSV_STATEMENT";
    }
}
