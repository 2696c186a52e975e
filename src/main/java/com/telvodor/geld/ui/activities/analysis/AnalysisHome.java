/*
 * Hosts two tabs, AnalysisPortfolio and AnalysisMarket, in a ViewPager linked to a TabLayout,
 * above the shared bottom navigation bar. onCreate inflates the binding before
 * initializeUiElements and setUpUiDimensionsForScreen, because both overrides read views from it.
 * The bottom bar's height is scaled to the device on every creation. Opening the screen is
 * reported under its own analytics event.
 */
package com.telvodor.geld.ui.activities.analysis;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.ActivityAnalysisHomeBinding;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.GenericTabAdapter;
import com.telvodor.geld.ui.fragments.AnalysisMarket;
import com.telvodor.geld.ui.fragments.AnalysisPortfolio;
import com.telvodor.geld.utils.UiUtils;

/**
 * Analysis of the current portfolio and of the market, one tab each. Home opens it only when the
 * portfolio holds assets.
 */
public class AnalysisHome extends BaseHeaderActivity {
    private ActivityAnalysisHomeBinding binding;
    private GenericTabAdapter tabAdapter;

    /**
     * Gives the base class the analytics event to report when this screen is viewed.
     */
    @Override
    protected String getActivityViewEvent() {
        return AmplitudeConstants.EVENT_VIEW_ACTIVITY_ANALYTICS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnalysisHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Home", "Analysis");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // The two tab fragments have different bases, so they go into the tab adapter directly.
        tabAdapter = new GenericTabAdapter(getSupportFragmentManager());
        tabAdapter.addFragment(new AnalysisPortfolio(), "Portfolio");
        tabAdapter.addFragment(new AnalysisMarket(), "Market");
        binding.viewPager.setAdapter(tabAdapter);
        // The tab titles come from the names given to addFragment, so this must run after the
        // adapter is set on the pager.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Analysis has no tab of its own, so Home stays the marked one.
        binding.navigation.setActivity(this);
        binding.navigation.initialze(UiConstants.BOTTOM_NAVIGATION_HOME_INDEX);
    }

    @Override
    protected void setUpUiDimensionsForScreen() {
        super.setUpUiDimensionsForScreen();
        ViewGroup.LayoutParams params = binding.navigation.getLayoutParams();
        // The bar height is computed in dp for this device from the base-device constants.
        // applyDimension then turns it into pixels with the display metrics, because
        // LayoutParams.height is in pixels. The int cast truncates, so 147.8 px becomes 147.
        float bottomNavigationHeight = UiUtils.getScaledMeasurement(
                UiConstants.BASE_DEVICE_HEIGHT_DP, UiConstants.BOTTOM_NAVIGATION_VIEW_HEIGHT_DP,
                deviceHeightDp);
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                bottomNavigationHeight, displayMetrics);
        binding.navigation.setLayoutParams(params);
    }
}
