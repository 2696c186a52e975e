/*
 * Shows three titled tabs inflated from the tab_strip_v2 layout and keeps the current selection in
 * the binding's selectedTab value. Calling initialize first is required: it stores the titles,
 * attaches the layout to this view and selects tab 0. A click listener set per tab updates the
 * selection, then runs the caller's callback. changeTab reuses that path by triggering the tab's
 * click.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.telvodor.geld.R;
import com.telvodor.geld.databinding.TabStripV2Binding;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.List;
import java.util.function.Function;

public class TabStripV2 extends LinearLayout {
    /**
     * Stays null until initialize inflates the layout; the other methods except getBinding rely on
     * it.
     */
    TabStripV2Binding binding;
    AttributeSet attributeSet;
    List<String> tabTitles;

    public void initialize(List<String> tabTitles, BaseActivity activity) {
        this.tabTitles = tabTitles;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.tab_strip_v2, this, true);
        binding.setTitles(tabTitles);
        binding.setSelectedTab(0);
    }

    public TabStripV2(Context context) {
        super(context);
        attributeSet = null;
    }

    public TabStripV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        attributeSet = attrs;
    }

    public TabStripV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributeSet = attrs;
    }

    public TabStripV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        attributeSet = attrs;
    }

    private void setTabClickListener(int selectedTab, Function<Void, Void> onClick, View tab) {
        tab.setOnClickListener(view -> {
            // Updating the selection first means the callback sees the tab it was attached to as
            // selected.
            binding.setSelectedTab(selectedTab);
            onClick.apply(null);
        });
    }

    public void setTabClickListener(int tab, Function<Void, Void> onClick) {
        // Out-of-range indexes, at or past the title count, or negative, leave every listener
        // unchanged; indexes 0 to 2 map to tabOne to tabThree.
        if(tab >= tabTitles.size()) return;

        if (tab == 0)
            setTabClickListener(tab, onClick, binding.tabOne.getRoot());
        else if (tab == 1)
            setTabClickListener(tab, onClick, binding.tabTwo.getRoot());
        else if (tab == 2)
            setTabClickListener(tab, onClick, binding.tabThree.getRoot());
    }

    public void changeTab(int tab) {
        // Every index except 0 and 1 falls to tabThree, negatives included; without a listener on
        // that tab the click leaves the selection as it is.
        if (tab == 0)
            binding.tabOne.getRoot().performClick();
        else if (tab == 1)
            binding.tabTwo.getRoot().performClick();
        else
            binding.tabThree.getRoot().performClick();
    }

    public TabStripV2Binding getBinding() {
        return binding;
    }
}
