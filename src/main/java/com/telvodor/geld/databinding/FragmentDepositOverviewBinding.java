/*
 * Exposes the views of the fragment_deposit_overview layout as public final fields, and holds the
 * three bound inputs that feed them: a portfolio, a deposit and a database. Callers get an
 * instance from the static inflate or bind methods, which go through ViewDataBinding with the
 * layout resource id. They then supply inputs through the abstract setters, which a subclass
 * implements to turn the inputs into view contents. The getters only return what was last set, or
 * null before any set.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

@SuppressWarnings("unchecked")
public abstract class FragmentDepositOverviewBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor and never reassigned; the subclass
     * writes bound values into only some of these views.
     */
    public final LinearLayout asset;
    public final LineChart chartGrowth;
    /**
     * The two guidelines are layout anchors only; no binding code writes to them.
     */
    public final Guideline guidelineVertical33;
    public final Guideline guidelineVertical66;
    public final ImageView ivReminder;
    public final LinearLayout llBalance;
    public final LinearLayout llBreakupDuration;
    public final LinearLayout llGrowthDuration;
    public final LinearLayout llInterestRate;
    public final LinearLayout llInvestment;
    public final CompoundSixColorPieChartView pcBreakup;
    public final TextView tvBalance;
    public final TextView tvBreakupDuration;
    public final TextView tvChange;
    public final TextView tvGrowthDuration;
    public final TextView tvInterestRate;
    public final TextView tvStartDate;
    /**
     * Backing fields for the three inputs. They stay null until the matching setter runs, and the
     * subclass reads them when it refreshes the views.
     */
    @Bindable
    protected Portfolio mPortfolio;
    @Bindable
    protected Deposits mDeposit;
    @Bindable
    protected GeldDatabase mDatabase;

    /**
     * Takes the already-located views in a fixed argument order. The subclass passes entries of
     * its bindings array, so swapping two arguments of the same type would attach a field to the
     * wrong view without any error.
     */
    protected FragmentDepositOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout asset, LineChart chartGrowth, Guideline guidelineVertical33,
                                             Guideline guidelineVertical66, ImageView ivReminder,
                                             LinearLayout llBalance, LinearLayout llBreakupDuration,
                                             LinearLayout llGrowthDuration, LinearLayout llInterestRate,
                                             LinearLayout llInvestment, CompoundSixColorPieChartView pcBreakup,
                                             TextView tvBalance, TextView tvBreakupDuration, TextView tvChange,
                                             TextView tvGrowthDuration, TextView tvInterestRate,
                                             TextView tvStartDate) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.asset = asset;
        this.chartGrowth = chartGrowth;
        this.guidelineVertical33 = guidelineVertical33;
        this.guidelineVertical66 = guidelineVertical66;
        this.ivReminder = ivReminder;
        this.llBalance = llBalance;
        this.llBreakupDuration = llBreakupDuration;
        this.llGrowthDuration = llGrowthDuration;
        this.llInterestRate = llInterestRate;
        this.llInvestment = llInvestment;
        this.pcBreakup = pcBreakup;
        this.tvBalance = tvBalance;
        this.tvBreakupDuration = tvBreakupDuration;
        this.tvChange = tvChange;
        this.tvGrowthDuration = tvGrowthDuration;
        this.tvInterestRate = tvInterestRate;
        this.tvStartDate = tvStartDate;
    }

    /**
     * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind;
     * null is accepted.
     */
    public abstract void setPortfolio(@Nullable Portfolio Portfolio);

    @Nullable
    public Portfolio getPortfolio() {
        return mPortfolio;
    }

    public abstract void setDeposit(@Nullable Deposits Deposit);

    @Nullable
    public Deposits getDeposit() {
        return mDeposit;
    }

    public abstract void setDatabase(@Nullable GeldDatabase Database);

    @Nullable
    public GeldDatabase getDatabase() {
        return mDatabase;
    }

    /**
     * Uses the default binding component; with attachToRoot true, the new hierarchy is added to
     * root.
     */
    public static FragmentDepositOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepositOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
            , boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDepositOverviewBinding>inflateInternal(inflater,
                R.layout.fragment_deposit_overview, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static FragmentDepositOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDepositOverviewBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding
                .<FragmentDepositOverviewBinding>inflateInternal(inflater, R.layout.fragment_deposit_overview, null,
                        false, component);
    }

    /**
     * The view must be the root of a fragment_deposit_overview hierarchy; the binding found for
     * that layout id is cast to this type.
     */
    public static FragmentDepositOverviewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDepositOverviewBinding bind(@NonNull android.view.View view,
                                                      @Nullable Object component) {
        return (FragmentDepositOverviewBinding) bind(component, view, R.layout.fragment_deposit_overview);
    }
}
