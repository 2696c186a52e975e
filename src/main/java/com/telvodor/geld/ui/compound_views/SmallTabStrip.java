/*
 * Shows a row of up to five titled tabs from a data-binding layout and tracks the selected one
 * through the binding's selectedTab value. initialize must run first: it stores the titles,
 * inflates the layout into this view and selects tab 0. setTabClickListener then wires one tab's
 * view so that a click marks it selected and runs a callback. changeTab selects a tab from code by
 * simulating that click, so it goes through the same listener.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.TabStripSmallBinding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.List;
import java.util.function.Function;

public class SmallTabStrip extends LinearLayout {
    /**
     * Null until initialize runs; setTabClickListener and changeTab dereference it, so they must
     * not be called before initialize.
     */
    TabStripSmallBinding binding;
    AttributeSet attributeSet;
    List<String> tabTitles;

    public void initialize(List<String> tabTitles, BaseActivity activity) {
        this.tabTitles = tabTitles;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this strip as its child view.
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_strip_small, this, true);
        binding.setTitles(tabTitles);
        binding.setSelectedTab(0);
    }

    public SmallTabStrip(Context context) {
        super(context);
        attributeSet = null;
    }

    public SmallTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributeSet = attrs;
    }

    public SmallTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributeSet = attrs;
    }

    public SmallTabStrip(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        attributeSet = attrs;
    }

    private void setTabClickListener(int selectedTab, Function<Void, Void> onClick, View tab) {
        // The selection is updated before the callback runs, so the callback already sees the new
        // selectedTab. Setting a listener again on the same tab replaces the earlier one.
        tab.setOnClickListener(view -> {
            binding.setSelectedTab(selectedTab);
            onClick.apply(null);
        });
    }

    public void setTabClickListener(int tab, Function<Void, Void> onClick) {
        // Indexes at or beyond the title count are ignored, and negative ones match no branch
        // below; indexes 0 to 4 map to tabOne through tabFive.
        if(tab >= tabTitles.size()) return;

        if (tab == 0)
            setTabClickListener(tab, onClick, binding.tabOne.getRoot());
        else if (tab == 1)
            setTabClickListener(tab, onClick, binding.tabTwo.getRoot());
        else if (tab == 2)
            setTabClickListener(tab, onClick, binding.tabThree.getRoot());
        else if (tab == 3)
            setTabClickListener(tab, onClick, binding.tabFour.getRoot());
        else if (tab == 4)
            setTabClickListener(tab, onClick, binding.tabFive.getRoot());
    }

    public void changeTab(int tab) {
        // Uses performClick, so the selection only moves if setTabClickListener has been called
        // for that tab; indexes outside 0 to 4 do nothing.
        if (tab == 0)
            binding.tabOne.getRoot().performClick();
        else if (tab == 1)
            binding.tabTwo.getRoot().performClick();
        else if (tab == 2)
            binding.tabThree.getRoot().performClick();
        else if (tab == 3)
            binding.tabFour.getRoot().performClick();
        else if (tab == 4)
            binding.tabFive.getRoot().performClick();
    }

    public TabStripSmallBinding getBinding() {
        return binding;
    }
}
