/*
 * Hosts the market watch screen as three tabs (indices, stocks and portfolio) above a bottom
 * navigation bar. onCreate inflates the binding before initializeUiElements, which registers
 * titles and fragments in matching order and then calls addFragments. The indices fragment is kept
 * in a field so that a result from the index search can switch the index it shows. Selecting the
 * stocks or portfolio tab is reported as feature usage.
 */
package com.telvodor.geld.marketwatch.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.ActivityMarketWatchBinding;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.BaseTabbedActivity;
import com.telvodor.geld.ui.fragments.market_watch.MarketPortfolio;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.UiUtils;

public class ActivityMarketWatch extends BaseTabbedActivity<ActivityMarketWatchBinding> {

    FragmentIndices fragmentIndices;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for the indices autocomplete request is acted on. The chosen
        // index is looked up by its enum-name extra and ignored if no row matches.
        if (resultCode != RESULT_OK) { return; }
        if (requestCode == CommonConstants.INDICES_AUTOCOMPLETE_REQUEST_CODE) {
            IndicesV3 index = database.getIndicesV3Dao().get(data.getStringExtra(BundleConstants.ENUM_NAME));
            if (index != null) {
                fragmentIndices.switchIndex(index);
            }
        }
    }

    @Override
    protected String getActivityViewEvent() {
        return AmplitudeConstants.EVENT_VIEW_ACTIVITY_MARKET_WATCH;
    }

    @Override
    protected ViewPager getViewPager() { return binding.viewPager; }

    @Override
    protected TabLayout getTabLayout() { return binding.tabLayout; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist first, because initializeUiElements and
        // setUpUiDimensionsForScreen both read from it.
        binding = ActivityMarketWatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Home", "Market Watch", true);
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // Titles and fragments are appended in pairs, so the same index in each list describes one
        // tab. The page listener's positions depend on this order: 1 is stocks and 2 is portfolio.
        fragmentTitles.add("Indices");
        // The indices tab opens on the NSE "NIFTY 50" index as stored in the database;
        // fragmentIndices must be set here before any autocomplete result arrives.
        fragmentIndices = new FragmentIndices(database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50"));
        fragments.add(fragmentIndices);
        fragmentTitles.add("Stocks");
        fragments.add(new FragmentStocks());
        fragmentTitles.add("Portfolio");
        fragments.add(new MarketPortfolio());
        addFragments();

        binding.navigation.setActivity(this);
        binding.navigation.initialze(UiConstants.BOTTOM_NAVIGATION_MARKET_WATCH_INDEX);
    }

    @Override
    protected void setUpUiDimensionsForScreen() {
        super.setUpUiDimensionsForScreen();

        // Scales the navigation bar's dp height by this device's height relative to the base
        // height, then converts the result to pixels with the display metrics.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.navigation.getLayoutParams();
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_HEIGHT_DP,
                        UiConstants.BOTTOM_NAVIGATION_VIEW_HEIGHT_DP, deviceHeightDp),
                displayMetrics);
        binding.navigation.setLayoutParams(params);
    }

    @Override
    protected void setUpViewPagerChangeListener() {
        ActivityMarketWatch activity = this;
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0, the indices tab, records no feature usage.
                switch (position) {
                    case 1:
                        AnalyticsUtils.updateFeatureUsage("market_watch", "market_watch_stocks", ((BaseActivity) activity).getFirebaseAnalytics());
                        break;
                    case 2:
                        AnalyticsUtils.updateFeatureUsage("market_watch", "market_watch_portfolio", ((BaseActivity) activity).getFirebaseAnalytics());
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
