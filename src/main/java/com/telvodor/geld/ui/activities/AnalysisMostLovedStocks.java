/*
 * Screen that lists stocks in a recycler view filled by MostLovedStocksAdapter, under the standard
 * asset header.
 */
package com.telvodor.geld.ui.activities;

import android.os.Bundle;

import com.telvodor.geld.databinding.ActivityAnalysisMostLovedStocksBinding;
import com.telvodor.geld.ui.adapters.MostLovedStocksAdapter;
import com.telvodor.geld.utils.UiUtils;

/**
 * Stocks mutual funds hold the most, by weighted average share of their assets.
 */
public class AnalysisMostLovedStocks extends BaseHeaderActivity {
    private ActivityAnalysisMostLovedStocksBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set before initializeUiElements, because that method finds
        // header views by id in the content view.
        setContentView((binding = ActivityAnalysisMostLovedStocksBinding.inflate(getLayoutInflater())).getRoot());
        initializeUiElements();
        // Must run after initializeUiElements, because the header override scales image views that
        // the lookup fills.
        setUpUiDimensionsForScreen();
        populateHeader("Analysis", "Mutual Funds Most Loved (Equity)");

        UiUtils.setUpRecyclerView(new MostLovedStocksAdapter(this), binding.rv, this);
    }
}
