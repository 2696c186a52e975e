/*
 * A tabbed market screen with an "Indices" tab opened on the NSE NIFTY 50 index and a "Portfolio"
 * tab, plus a bottom navigation bar. onCreate inflates the binding first, because the ViewPager
 * and TabLayout getters read from it. It then seeds the indices before the lookup in
 * initializeUiElements, and sizes the navigation bar for the screen.
 */
package com.telvodor.geld.ui.activities;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.ActivityMarketWatchBinding;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.ui.fragments.market_watch.MarketIndices;
import com.telvodor.geld.ui.fragments.market_watch.MarketPortfolio;
import com.telvodor.geld.utils.UiUtils;

public class MarketWatch extends BaseTabbedActivity<ActivityMarketWatchBinding> {

  @Override
  protected ViewPager getViewPager() {
    return binding.viewPager;
  }

  @Override
  protected TabLayout getTabLayout() {
    return binding.tabLayout;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must be assigned before initializeUiElements, because getViewPager, getTabLayout and the
    // navigation setup all dereference binding.
    binding = ActivityMarketWatchBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Runs before initializeUiElements, which reads the NIFTY 50 entry from the indices DAO.
    IndicesV3.setupIndices(this);
    initializeUiElements();
    setUpUiDimensionsForScreen();
    populateHeader("Home", "Market Watch", true);
  }

  @Override
  protected void initializeUiElements() {
    super.initializeUiElements();
    // Titles and fragments are added in step, so each title sits at the same position as its
    // fragment.
    fragmentTitles.add("Indices");
    fragments.add(new MarketIndices(database.getIndicesV3Dao()
        .get(ExchangesEnum.NSE, "NIFTY 50")));

    fragmentTitles.add("Portfolio");
    fragments.add(new MarketPortfolio());

    addFragments();

    binding.navigation.setActivity(this);
    binding.navigation.initialze(UiConstants.BOTTOM_NAVIGATION_MARKET_WATCH_INDEX);
  }

  @Override
  protected void setUpUiDimensionsForScreen() {
    super.setUpUiDimensionsForScreen();

    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.navigation.getLayoutParams();
    // Height in dp, scaled from the base design height and the design navigation height to this
    // device's height in dp. applyDimension below turns it into pixels.
    float bottomNavigationHeight = UiUtils.getScaledMeasurement(
        UiConstants.BASE_DEVICE_HEIGHT_DP, UiConstants.BOTTOM_NAVIGATION_VIEW_HEIGHT_DP,
        deviceHeightDp);
    params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        bottomNavigationHeight, displayMetrics);
    binding.navigation.setLayoutParams(params);
  }
}
