/*
 * Shows a list of stocks in the rv RecyclerView through MostBoughtStocksAdapter. The adapter is
 * given only the activity, so nothing from the intent reaches it and the header title is fixed.
 */
package com.telvodor.geld.ui.activities.analysis;

import android.os.Bundle;

import com.telvodor.geld.databinding.ActivityAnalysisMostLovedStocksBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.MostBoughtStocksAdapter;
import com.telvodor.geld.utils.UiUtils;

/**
 * Stocks whose shares held by mutual funds rose the most in the latest portfolio disclosures.
 */
public class AnalysisEquityMostBought extends BaseHeaderActivity {
    private ActivityAnalysisMostLovedStocksBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The most-loved stocks layout is shared with AnalysisEquityMostDumped, and only its rv
        // list is used here.
        setContentView((binding = ActivityAnalysisMostLovedStocksBinding.inflate(getLayoutInflater())).getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Analysis", "Mutual Funds Most Bought (Equity)");

        UiUtils.setUpRecyclerView(new MostBoughtStocksAdapter(this), binding.rv, this);
    }
}
