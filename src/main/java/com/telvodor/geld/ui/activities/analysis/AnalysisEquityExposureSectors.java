/*
 * Shows a breakdown handed over in the intent as a scrolling list. The title comes from the
 * CURRENT_ACTIVITY extra and the data from SECTOR_EXPOSURE_MAP, a map from each entry to an inner
 * map of companies and their Double values, which goes whole to EquityExposureSectorsAdapter.
 * Nothing is read from the database, so the screen shows only what the caller serialized into the
 * intent.
 */
package com.telvodor.geld.ui.activities.analysis;

import android.os.Bundle;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityAnalysisEquityExposureSectorsBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.EquityExposureSectorsAdapter;
import com.telvodor.geld.utils.UiUtils;

import java.util.HashMap;

/**
 * Breakdown sent by the analysis card that opened it (sectors or market caps), each entry with
 * the companies behind it. CURRENT_ACTIVITY is the title.
 */
public class AnalysisEquityExposureSectors extends BaseHeaderActivity {
    private ActivityAnalysisEquityExposureSectorsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityAnalysisEquityExposureSectorsBinding.inflate(getLayoutInflater())).getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Analysis", getIntent().getStringExtra(BundleConstants.CURRENT_ACTIVITY));

        // The cast is unchecked: the caller must have put a HashMap of HashMaps under this key, or
        // the cast fails here.
        HashMap<String, HashMap<String, Double>> exposureMap =
                (HashMap<String, HashMap<String, Double>>) getIntent().getSerializableExtra(BundleConstants.SECTOR_EXPOSURE_MAP);
        UiUtils.setUpRecyclerView(new EquityExposureSectorsAdapter(exposureMap, this), binding.rv, this);
    }
}
