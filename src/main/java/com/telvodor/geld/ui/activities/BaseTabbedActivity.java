/*
 * Tabs and pages are built from two parallel lists, fragments and fragmentTitles, which are
 * created in initializeUiElements and consumed by addFragments. With several fragments, the
 * TabLayout is linked to the ViewPager. A page listener then keeps each fragment's selected flag
 * in step and forwards the index to onTabSelected. Subclasses supply the binding and return their
 * TabLayout and ViewPager from the abstract getters.
 */
package com.telvodor.geld.ui.activities;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.ui.adapters.GenericTabAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for screens whose view-binding fragments sit in a ViewPager with tabs. Subclasses fill
 * fragments and fragmentTitles with matching indexes, then call addFragments.
 */
public abstract class BaseTabbedActivity<T extends ViewBinding> extends BaseHeaderActivity {

    /**
     * Typed by the subclass and never assigned here, so the subclass must inflate it before the
     * abstract getters are used.
     */
    protected T binding;

    protected List<BaseFragmentV2> fragments;
    protected List<String> fragmentTitles;
    protected GenericTabAdapter tabAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void setUpViewPagerChangeListener() {
        getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // After each page change, exactly one fragment is marked selected.
                for (int i = 0; i < fragments.size(); i++) {
                    fragments.get(i).setViewSelected(i == position);
                }
                // Called after the flags are updated, so an override sees the new selection.
                BaseTabbedActivity.this.onTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    protected void addFragments() {
        tabAdapter = new GenericTabAdapter(getSupportFragmentManager());
        for (int i = 0; i < fragments.size(); i++) {
            // Titles are read by the same index, so fragmentTitles must be at least as long as
            // fragments, or get throws.
            tabAdapter.addFragment(fragments.get(i), fragmentTitles.get(i));
        }
        getViewPager().setAdapter(tabAdapter);
        // With a single fragment, tabs are hidden and no page listener is attached.
        if (fragments.size() == 1) {
            getTabLayout().setVisibility(View.GONE);
        } else {
            getTabLayout().setVisibility(View.VISIBLE);
            // The page listener is added only on this branch, and it does not fire for the initial
            // page. The first page's selected flag is therefore whatever the fragment starts with.
            getTabLayout().setupWithViewPager(getViewPager());
            setUpViewPagerChangeListener();
        }
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // Created here, so adding fragments before initializeUiElements runs throws.
        fragments = new ArrayList<>();
        fragmentTitles = new ArrayList<>();
    }

    @Override
    protected void setUpUiDimensionsForScreen() {
        super.setUpUiDimensionsForScreen();
        // The cast requires the TabLayout's parent to be a LinearLayout, or it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getTabLayout().getLayoutParams();
        // Only the top margin is set, scaled from the base device height to this device in dp,
        // then converted to pixels.
        layoutParams.setMargins(0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_HEIGHT_DP, UiConstants.ASSET_TAB_LAYOUT_MARGIN_TOP, deviceHeightDp),
                        displayMetrics),
                0, 0);
    }

    protected abstract TabLayout getTabLayout();

    protected abstract ViewPager getViewPager();

    /**
     * Empty by default, and only reached when more than one fragment was added.
     */
    protected void onTabSelected(int position) {}
}
