/*
 * Declares typed handles for the asset overview layout: the price row views, the reminder icon and
 * five included card bindings, each final and set once in the constructor. It also holds the
 * bindable reminder, whose setter a subclass must supply. Static factories inflate
 * R.layout.fragment_asset_overview or bind an existing view. Each factory without a component
 * argument fetches the default component from DataBindingUtil and delegates to its deprecated
 * twin, so every inflation goes through inflateInternal with the same layout id.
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

public abstract class FragmentAssetOverviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout asset;
    @NonNull
    public final android.widget.ImageView ivDown;
    @NonNull
    public final android.widget.ImageView ivReminder;
    @NonNull
    public final android.widget.ImageView ivUp;
    /**
     * Included layouts are exposed as their own binding objects rather than as views, so callers
     * reach the inner views through them.
     */
    @NonNull
    public final AssetOverviewMutualFundStatisticsBinding layoutMutualFundStatistics;
    @NonNull
    public final SipCardBinding layoutSips;
    @NonNull
    public final MutualFundTopHoldingsCardBinding layoutTopHoldings;
    @NonNull
    public final android.widget.LinearLayout llPrice;
    @NonNull
    public final AssetOverviewStockStatisticsBinding llStockStatistics;
    @NonNull
    public final PriceHistoryChartBinding priceHistory;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceUpdateDate;
    @NonNull
    public final TextView tvPriceUpdateSeparator;
    @NonNull
    public final TextView tvPriceUpdateTime;
    @Bindable
    protected Reminder mReminder;

    /**
     * _localFieldCount tells the base class how many observable fields to track; a subclass passes
     * it along with views already cast from the mapped array.
     */
    protected FragmentAssetOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull android.widget.LinearLayout asset, @NonNull android.widget.ImageView ivDown,
        @NonNull android.widget.ImageView ivReminder, @NonNull android.widget.ImageView ivUp,
        @NonNull AssetOverviewMutualFundStatisticsBinding layoutMutualFundStatistics,
        @NonNull SipCardBinding layoutSips, @NonNull MutualFundTopHoldingsCardBinding layoutTopHoldings,
        @NonNull android.widget.LinearLayout llPrice,
        @NonNull AssetOverviewStockStatisticsBinding llStockStatistics,
        @NonNull PriceHistoryChartBinding priceHistory, @NonNull TextView tvChange,
        @NonNull TextView tvPrice, @NonNull TextView tvPriceUpdateDate,
        @NonNull TextView tvPriceUpdateSeparator, @NonNull TextView tvPriceUpdateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.asset = asset;
        this.ivDown = ivDown;
        this.ivReminder = ivReminder;
        this.ivUp = ivUp;
        this.layoutMutualFundStatistics = layoutMutualFundStatistics;
        this.layoutSips = layoutSips;
        this.layoutTopHoldings = layoutTopHoldings;
        this.llPrice = llPrice;
        this.llStockStatistics = llStockStatistics;
        this.priceHistory = priceHistory;
        this.tvChange = tvChange;
        this.tvPrice = tvPrice;
        this.tvPriceUpdateDate = tvPriceUpdateDate;
        this.tvPriceUpdateSeparator = tvPriceUpdateSeparator;
        this.tvPriceUpdateTime = tvPriceUpdateTime;
    }

    /**
     * FragmentAssetOverviewBindingImpl stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setReminder(@Nullable Reminder Reminder);
    @Nullable
    public Reminder getReminder() {
        return mReminder;
    }

    @NonNull
    public static FragmentAssetOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssetOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // component may be null; it is the DataBindingComponent handed to the new binding.
        return ViewDataBinding.<FragmentAssetOverviewBinding>inflateInternal(inflater, R.layout.fragment_asset_overview, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAssetOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAssetOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // must be added by the caller.
        return ViewDataBinding.<FragmentAssetOverviewBinding>inflateInternal(inflater, R.layout.fragment_asset_overview, null, false, component);
    }
    /**
     * For a view already inflated from fragment_asset_overview, using the default component.
     */
    public static FragmentAssetOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAssetOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns a ViewDataBinding for the given layout id; the cast assumes
        // that id maps to this type.
        return (FragmentAssetOverviewBinding)bind(component, view, R.layout.fragment_asset_overview);
    }
}
