/*
 * Shows a row of three titled tabs from a data-binding layout and tracks the selected one through
 * the binding's selectedTab value. initialize must run first, since it stores the titles, inflates
 * the layout into this view and selects tab 0. setTabClickListener makes a tab's click set the
 * selection and then run a callback. changeTab drives that same path by simulating a click.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.TabStripBinding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.List;
import java.util.function.Function;

public class TabStrip extends LinearLayout {
    /**
     * Null until initialize runs; the click and tab-change methods dereference it.
     */
    TabStripBinding binding;
    AttributeSet attributeSet;
    List<String> tabTitles;

    public void initialize(List<String> tabTitles, BaseActivity activity) {
        this.tabTitles = tabTitles;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_strip, this, true);
        binding.setTitles(tabTitles);
        binding.setSelectedTab(0);
    }

    public TabStrip(Context context) {
        super(context);
        attributeSet = null;
    }

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributeSet = attrs;
    }

    public TabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributeSet = attrs;
    }

    public TabStrip(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        attributeSet = attrs;
    }

    private void setTabClickListener(int selectedTab, Function<Void, Void> onClick, View tab) {
        // Selection changes before the callback, so the callback reads the updated selectedTab.
        tab.setOnClickListener(view -> {
            binding.setSelectedTab(selectedTab);
            onClick.apply(null);
        });
    }

    public void setTabClickListener(int tab, Function<Void, Void> onClick) {
        // Indexes at or beyond the title count, or below 0, set nothing; only 0, 1 and 2 have
        // views, so a fourth title would get no listener.
        if(tab >= tabTitles.size()) return;

        if (tab == 0)
            setTabClickListener(tab, onClick, binding.tabOne.getRoot());
        else if (tab == 1)
            setTabClickListener(tab, onClick, binding.tabTwo.getRoot());
        else if (tab == 2)
            setTabClickListener(tab, onClick, binding.tabThree.getRoot());
    }

    public void changeTab(int tab) {
        // Any index other than 0 or 1, including negative or too-large ones, clicks tabThree; the
        // selection only moves if that tab has a listener from setTabClickListener.
        if (tab == 0)
            binding.tabOne.getRoot().performClick();
        else if (tab == 1)
            binding.tabTwo.getRoot().performClick();
        else
            binding.tabThree.getRoot().performClick();
    }

    public TabStripBinding getBinding() {
        return binding;
    }
}
