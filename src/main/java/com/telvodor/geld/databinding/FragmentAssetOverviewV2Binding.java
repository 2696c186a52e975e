/*
 * Declares typed handles for the second asset overview layout. These cover a Lottie animation
 * view, a comparison line chart with its loading container and period list, and price and daily
 * change text. They also cover open, high, low and close figures, the sector, market cap and plan
 * cards, and five included bindings for statistics, holdings, sips and a checklist. Each handle is
 * final and set once in the constructor from views a subclass has already mapped and cast. A
 * bindable reminder is held for a subclass's setReminder, and static factories inflate
 * R.layout.fragment_asset_overview_v2 or bind an existing view.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Reminder;

public abstract class FragmentAssetOverviewV2Binding extends ViewDataBinding {
    /**
     * View from the com.airbnb.lottie library; this class only holds the reference, so starting or
     * stopping the animation is left to the caller.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.LinearLayout asset;
    /**
     * A chart type from the app's own charting package, held as the concrete class so callers can
     * use its API directly.
     */
    @NonNull
    public final com.telvodor.geld.charting.LineChartComparison chart;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvMarketCap;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvPlan;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvSector;
    @NonNull
    public final android.widget.ImageView ivMarketCap;
    @NonNull
    public final android.widget.ImageView ivPlan;
    @NonNull
    public final android.widget.ImageView ivSector;
    @NonNull
    public final AssetOverviewMutualFundStatisticsBinding layoutMutualFundStatistics;
    @NonNull
    public final SipCardBinding layoutSips;
    @NonNull
    public final MutualFundTopHoldingsCardBinding layoutTopHoldings;
    @NonNull
    public final android.widget.LinearLayout llChart;
    @NonNull
    public final android.widget.LinearLayout llChartLoading;
    /**
     * An included layout exposed as its binding, like the statistics and holdings cards, even
     * though it carries the ll prefix used here for containers.
     */
    @NonNull
    public final CvChecklistBinding llChecklist;
    @NonNull
    public final android.widget.LinearLayout llChips;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    @NonNull
    public final android.widget.LinearLayout llPriceAndChart;
    @NonNull
    public final android.widget.LinearLayout llStatistics;
    @NonNull
    public final AssetOverviewStockStatisticsBinding llStockStatistics;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChartPeriod;
    @NonNull
    public final TextView tvAssetClass;
    /**
     * An EditText rather than a TextView, so unlike the other tv fields it accepts input; callers
     * must use the EditText type.
     */
    @NonNull
    public final android.widget.EditText tvAssetName;
    @NonNull
    public final TextView tvChangePercentageToday;
    @NonNull
    public final TextView tvChangeToday;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvHigh;
    @NonNull
    public final TextView tvLastUpdated;
    @NonNull
    public final TextView tvLow;
    @NonNull
    public final TextView tvMarketCap;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvPlan;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSector;
    /**
     * Bindable so its setter can raise a property change; getReminder returns null until a
     * reminder has been set.
     */
    @Bindable
    protected Reminder mReminder;

    /**
     * Arguments follow the field order; _localFieldCount is the number of observable fields the
     * base class tracks for this layout.
     */
    protected FragmentAssetOverviewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull com.airbnb.lottie.LottieAnimationView animationView,
        @NonNull android.widget.LinearLayout asset,
        @NonNull com.telvodor.geld.charting.LineChartComparison chart,
        @NonNull com.google.android.material.card.MaterialCardView cvMarketCap,
        @NonNull com.google.android.material.card.MaterialCardView cvPlan,
        @NonNull com.google.android.material.card.MaterialCardView cvSector,
        @NonNull android.widget.ImageView ivMarketCap, @NonNull android.widget.ImageView ivPlan,
        @NonNull android.widget.ImageView ivSector,
        @NonNull AssetOverviewMutualFundStatisticsBinding layoutMutualFundStatistics,
        @NonNull SipCardBinding layoutSips,
        @NonNull MutualFundTopHoldingsCardBinding layoutTopHoldings,
        @NonNull android.widget.LinearLayout llChart,
        @NonNull android.widget.LinearLayout llChartLoading,
        @NonNull CvChecklistBinding llChecklist, @NonNull android.widget.LinearLayout llChips,
        @NonNull android.widget.LinearLayout llPrice,
        @NonNull android.widget.LinearLayout llPriceAndChart,
        @NonNull android.widget.LinearLayout llStatistics,
        @NonNull AssetOverviewStockStatisticsBinding llStockStatistics,
        @NonNull androidx.recyclerview.widget.RecyclerView rvChartPeriod,
        @NonNull TextView tvAssetClass, @NonNull android.widget.EditText tvAssetName,
        @NonNull TextView tvChangePercentageToday, @NonNull TextView tvChangeToday,
        @NonNull TextView tvClose, @NonNull TextView tvHigh, @NonNull TextView tvLastUpdated,
        @NonNull TextView tvLow, @NonNull TextView tvMarketCap, @NonNull TextView tvOpen,
        @NonNull TextView tvPlan, @NonNull TextView tvPrice, @NonNull TextView tvSector) {
        // The base constructor runs first, then each handle is stored once; all are final, so no
        // handle can be swapped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.asset = asset;
        this.chart = chart;
        this.cvMarketCap = cvMarketCap;
        this.cvPlan = cvPlan;
        this.cvSector = cvSector;
        this.ivMarketCap = ivMarketCap;
        this.ivPlan = ivPlan;
        this.ivSector = ivSector;
        this.layoutMutualFundStatistics = layoutMutualFundStatistics;
        this.layoutSips = layoutSips;
        this.layoutTopHoldings = layoutTopHoldings;
        this.llChart = llChart;
        this.llChartLoading = llChartLoading;
        this.llChecklist = llChecklist;
        this.llChips = llChips;
        this.llPrice = llPrice;
        this.llPriceAndChart = llPriceAndChart;
        this.llStatistics = llStatistics;
        this.llStockStatistics = llStockStatistics;
        this.rvChartPeriod = rvChartPeriod;
        this.tvAssetClass = tvAssetClass;
        this.tvAssetName = tvAssetName;
        this.tvChangePercentageToday = tvChangePercentageToday;
        this.tvChangeToday = tvChangeToday;
        this.tvClose = tvClose;
        this.tvHigh = tvHigh;
        this.tvLastUpdated = tvLastUpdated;
        this.tvLow = tvLow;
        this.tvMarketCap = tvMarketCap;
        this.tvOpen = tvOpen;
        this.tvPlan = tvPlan;
        this.tvPrice = tvPrice;
        this.tvSector = tvSector;
    }

    /**
     * Left abstract; a subclass stores the value in mReminder and schedules any rebind.
     */
    public abstract void setReminder(@Nullable Reminder Reminder);
    @Nullable
    public Reminder getReminder() {
        return mReminder;
    }

    @NonNull
    public static FragmentAssetOverviewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssetOverviewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument form, using the same layout id.
        return ViewDataBinding.<FragmentAssetOverviewV2Binding>inflateInternal(inflater, R.layout.fragment_asset_overview_v2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAssetOverviewV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssetOverviewV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the root view detached, for the caller to
        // add.
        return ViewDataBinding.<FragmentAssetOverviewV2Binding>inflateInternal(inflater, R.layout.fragment_asset_overview_v2, null, false, component);
    }
    /**
     * For a view already inflated from fragment_asset_overview_v2, using the default component.
     */
    public static FragmentAssetOverviewV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAssetOverviewV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind returns this type for the layout id.
        return (FragmentAssetOverviewV2Binding)bind(component, view, R.layout.fragment_asset_overview_v2);
    }
}
