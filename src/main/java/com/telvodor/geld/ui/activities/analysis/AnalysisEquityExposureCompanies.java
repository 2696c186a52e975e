/*
 * Shows company exposures by handing a new EquityExposureCompaniesAdapter to
 * UiUtils.setUpRecyclerView with the layout's recycler view.
 */
package com.telvodor.geld.ui.activities.analysis;

import android.os.Bundle;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityAnalysisExposureBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.EquityExposureCompaniesAdapter;
import com.telvodor.geld.utils.UiUtils;

/**
 * Every company the portfolio is exposed to. BOOLEAN_VALUE limits the list to the equity part of
 * the portfolio, as the card that opened it did.
 */
public class AnalysisEquityExposureCompanies extends BaseHeaderActivity {
    private ActivityAnalysisExposureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityAnalysisExposureBinding.inflate(getLayoutInflater())).getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Analysis", "Equity Exposure (Companies)");

        // Defaults to false when the extra is absent, in which case the list is not limited to the
        // equity part.
        boolean onlyEquityPortfolio = getIntent().getBooleanExtra(BundleConstants.BOOLEAN_VALUE, false);
        // The adapter receives only the flag and the activity, so it obtains whatever data it
        // shows itself.
        UiUtils.setUpRecyclerView(new EquityExposureCompaniesAdapter(onlyEquityPortfolio, this), binding.rv, this);
    }
}
