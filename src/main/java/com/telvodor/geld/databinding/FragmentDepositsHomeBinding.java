/*
 * Binds the deposits home screen, whose root holds a tab strip, a floating action button and four
 * tab pages that are each their own nested binding. The single bound input is a total deposit
 * count. A subclass implements the abstract setter and forwards the count to the portfolio tab.
 * Instances come from the static inflate or bind methods, which go through ViewDataBinding with
 * the fragment_deposits_home layout id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.TabStripV2;

@SuppressWarnings("unchecked")
public abstract class FragmentDepositsHomeBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final LinearLayout llFab;
    /**
     * These are nested bindings for the included tab layouts, not plain views; the subclass drives
     * their refreshes through this binding.
     */
    public final LayoutFaqsBinding tabFaqs;
    public final TabDepositPortfolioBinding tabPortfolio;
    public final TabStripV2 tabStrip;
    public final TabDepositHomeSummaryBinding tabSummary;
    public final TabDepositToolsBinding tabTools;
    /**
     * A primitive int, so it reads 0 until setTotalDepositCount is called.
     */
    @Bindable
    protected int mTotalDepositCount;

    /**
     * _localFieldCount is how many fields the base class tracks; the subclass passes 4, one for
     * each tab binding.
     */
    protected FragmentDepositsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          FloatingActionButton fab, LinearLayout llFab, LayoutFaqsBinding tabFaqs,
                                          TabDepositPortfolioBinding tabPortfolio, TabStripV2 tabStrip,
                                          TabDepositHomeSummaryBinding tabSummary,
                                          TabDepositToolsBinding tabTools) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.llFab = llFab;
        this.tabFaqs = tabFaqs;
        this.tabPortfolio = tabPortfolio;
        this.tabStrip = tabStrip;
        this.tabSummary = tabSummary;
        this.tabTools = tabTools;
    }

    /**
     * Implemented by the subclass, which stores the count, marks it dirty and schedules a rebind.
     */
    public abstract void setTotalDepositCount(int TotalDepositCount);

    public int getTotalDepositCount() {
        return mTotalDepositCount;
    }

    public static FragmentDepositsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepositsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDepositsHomeBinding>inflateInternal(inflater,
                R.layout.fragment_deposits_home, root, attachToRoot, component);
    }

    public static FragmentDepositsHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepositsHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentDepositsHomeBinding>inflateInternal(inflater,
                R.layout.fragment_deposits_home, null, false, component);
    }

    /**
     * The view must be the root of a fragment_deposits_home hierarchy, or the cast fails.
     */
    public static FragmentDepositsHomeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepositsHomeBinding bind(@NonNull android.view.View view,
                                                   @Nullable Object component) {
        return (FragmentDepositsHomeBinding) bind(component, view, R.layout.fragment_deposits_home);
    }
}
