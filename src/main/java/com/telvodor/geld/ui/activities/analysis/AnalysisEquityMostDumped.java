/*
 * Shows a list of stocks in the rv RecyclerView through MostDumpedStocksAdapter. The adapter is
 * given only the activity, so nothing from the intent reaches it and the header title is fixed.
 */
package com.telvodor.geld.ui.activities.analysis;

import android.os.Bundle;

import com.telvodor.geld.databinding.ActivityAnalysisMostLovedStocksBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.MostDumpedStocksAdapter;
import com.telvodor.geld.utils.UiUtils;

/**
 * Stocks whose shares held by mutual funds fell the most in the latest portfolio disclosures.
 */
public class AnalysisEquityMostDumped extends BaseHeaderActivity {
    private ActivityAnalysisMostLovedStocksBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same most-loved stocks layout as AnalysisEquityMostBought; only the adapter and the
        // title differ.
        setContentView((binding = ActivityAnalysisMostLovedStocksBinding.inflate(getLayoutInflater())).getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Analysis", "Mutual Funds Most Dumped (Equity)");

        UiUtils.setUpRecyclerView(new MostDumpedStocksAdapter(this), binding.rv, this);
    }
}
