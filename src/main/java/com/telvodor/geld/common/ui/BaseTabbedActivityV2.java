/*
 * Base activity that keeps a list of fragments and a parallel list of titles, rebuilds a pager
 * adapter from them, and gives each tab a custom view. The two lists are created in
 * initializeUiElements, so the super call must run before any fragment is added. Subclasses either
 * add fragments and then call updateViewPagerAndTabs, or use the add and remove helpers that
 * rebuild at once. When the pager moves to a page, each fragment is told whether it is the one
 * shown, and the onTabSelected hook gets the index. Subclasses supply the TabLayout and ViewPager
 * and may override getTabType to choose the tab style.
 */
package com.telvodor.geld.common.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.databinding.TabAssetHomeBinding;
import com.telvodor.geld.databinding.TabUnderlinedBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.adapters.GenericTabAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabbedActivityV2<T extends ViewBinding> extends BaseHeaderActivityV2

{
    protected GenericTabAdapter tabAdapter;
    protected T binding;

    /**
     * Default style is the filled round tab. Override this to return UNDERLINED and setTabBinding
     * inflates the other layout.
     */
    protected TabType getTabType() {
        return TabType.FILLED_ROUND;
    }

    public enum TabType {
        FILLED_ROUND,
        UNDERLINED;
    }

    /**
     * Kept parallel to fragmentTitles. Index i of each list describes the same page, so every add
     * and remove changes both lists at the same position.
     */
    protected List<BaseFragmentV2> fragments;
    protected List<String> fragmentTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Appends only. Nothing is shown until updateViewPagerAndTabs rebuilds the pager.
     */
    protected void addFragment(BaseFragmentV2 fragment, String title) {
        fragments.add(fragment);
        fragmentTitles.add(title);
    }

    /**
     * position must lie between 0 and the current size, or the list insert throws before anything
     * is rebuilt. For example, position 0 puts the new page first, and the adapter and tabs are
     * then rebuilt.
     */
    protected void addFragmentAndUpdateViewPager(BaseFragmentV2 fragment, String title, int position) {
        fragments.add(position, fragment);
        fragmentTitles.add(position, title);
        updateViewPagerAndTabs();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        fragments = new ArrayList<>();
        fragmentTitles = new ArrayList<>();
    }

    /**
     * Removes the page at position from both lists and rebuilds. An out-of-range index throws
     * before the rebuild.
     */
    protected void removeFragment(int position) {
        fragments.remove(position);
        fragmentTitles.remove(position);
        updateViewPagerAndTabs();
    }

    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            setTabBinding(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            setTabBinding(tab, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            setTabBinding(tab, true);
        }
    };


    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Marks only the fragment at position as selected and clears the flag on every other
            // fragment.
            for (int i = 0; i < fragments.size(); i++) {
                if (i == position)
                    fragments.get(i).setViewSelected(true);
                else
                    fragments.get(i).setViewSelected(false);
            }
            onTabSelected(position);
        }
    };

    protected void onTabSelected(int position) {
    }

    /**
     * Clears the old custom view and inflates a new one on each call. The title is copied from the
     * tab's own text, and isSelected drives the selected look.
     */
    private void setTabBinding(TabLayout.Tab tab, boolean isSelected) {
        tab.setCustomView(null);
        if (getTabType() == TabType.FILLED_ROUND) {
            TabAssetHomeBinding binding = TabAssetHomeBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            binding.setIsSelected(isSelected);
            binding.setTitle(tab.getText().toString());
            tab.setCustomView(binding.getRoot());
        } else {
            TabUnderlinedBinding binding = TabUnderlinedBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            binding.setIsSelected(isSelected);
            binding.setTitle(tab.getText().toString());
            tab.setCustomView(binding.getRoot());
        }
    }

    protected void updateViewPagerAndTabs() {
        getTabLayout().setVisibility(View.VISIBLE);

        // Builds a new adapter from the current lists on every call, so the pager matches the
        // lists after each rebuild.
        tabAdapter = new GenericTabAdapter(getSupportFragmentManager());
        for (int i = 0; i < fragments.size(); i++) {
            tabAdapter.addFragment(fragments.get(i), fragmentTitles.get(i));
        }
        getViewPager().setAdapter(tabAdapter);
        // With a single page the tab strip is hidden and the page listener is not attached, so
        // page changes never call setViewSelected or onTabSelected.
        if (fragments.size() == 1) {
            getTabLayout().setVisibility(View.GONE);
        } else {
            getTabLayout().setVisibility(View.VISIBLE);
            getTabLayout().setupWithViewPager(getViewPager());
            getViewPager().addOnPageChangeListener(onPageChangeListener);
        }

        // First drawing pass: tab 0 is drawn selected and every other tab unselected.
        for (int i = 0; i < getTabLayout().getTabCount(); i++) {
            setTabBinding(getTabLayout().getTabAt(i), i == 0);
        }

        // Set after the first drawing pass. Later selection changes then redraw tabs through
        // setTabBinding.
        getTabLayout().setOnTabSelectedListener(tabSelectedListener);
    }

    protected abstract TabLayout getTabLayout();

    protected abstract ViewPager getViewPager();
}
