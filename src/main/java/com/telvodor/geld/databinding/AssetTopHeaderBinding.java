/*
 * Makes the views of the asset_top_header layout available to callers as typed public fields.
 * These include a back control with its label, several action icons, a dropdown with a frequency
 * label, total and today figures with their titles, and a month picker. It declares no bindable
 * variables, so callers set text and listeners on these views themselves. The concrete subclass
 * fills every field through a single constructor call, and because the fields are final, the set
 * of views stays fixed for the life of the binding. The inflate and bind factories match those of
 * the other bindings and all use the same layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class AssetTopHeaderBinding extends ViewDataBinding {

    /**
     * Public, final and marked non-null: callers work on these views directly instead of through
     * bound expressions.
     */
    @NonNull
    public final LinearLayout assetTopHeaderLlBackButton;

    @NonNull
    public final LinearLayout assetTopHeaderLlToday;

    @NonNull
    public final LinearLayout assetTopHeaderLlTotal;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBackButton;

    @NonNull
    public final ImageView ivDown;

    @NonNull
    public final ImageView ivGoals;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final LinearLayout llAssetName;

    @NonNull
    public final LinearLayout llHeaderDropdown;

    @NonNull
    public final LinearLayout llMonthNext;

    @NonNull
    public final LinearLayout llMonthPicker;

    @NonNull
    public final LinearLayout llMonthPrevious;

    @NonNull
    public final LinearLayout llTitleGains;

    @NonNull
    public final TextView tvAssetName;

    @NonNull
    public final TextView tvBackButtonName;

    @NonNull
    public final TextView tvFrequency;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvToday;

    @NonNull
    public final TextView tvTodayTitle;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalTitle;

    /**
     * Parameter order, not name, decides which view goes into which field, so the subclass has to
     * pass the views in exactly this order. Swapping two views of the same type would still
     * compile, but each field would then point at the wrong view.
     */
    protected AssetTopHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout assetTopHeaderLlBackButton, LinearLayout assetTopHeaderLlToday,
            LinearLayout assetTopHeaderLlTotal, ImageView ivAdd, ImageView ivBackButton,
            ImageView ivDown, ImageView ivGoals, ImageView ivRefresh, ImageView ivSort,
            LinearLayout llAssetName, LinearLayout llHeaderDropdown, LinearLayout llMonthNext,
            LinearLayout llMonthPicker, LinearLayout llMonthPrevious, LinearLayout llTitleGains,
            TextView tvAssetName, TextView tvBackButtonName, TextView tvFrequency, TextView tvMonth,
            TextView tvToday, TextView tvTodayTitle, TextView tvTotal, TextView tvTotalTitle) {
        // The subclass passes 0 as the local field count because it observes no data objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.assetTopHeaderLlBackButton = assetTopHeaderLlBackButton;
        this.assetTopHeaderLlToday = assetTopHeaderLlToday;
        this.assetTopHeaderLlTotal = assetTopHeaderLlTotal;
        this.ivAdd = ivAdd;
        this.ivBackButton = ivBackButton;
        this.ivDown = ivDown;
        this.ivGoals = ivGoals;
        this.ivRefresh = ivRefresh;
        this.ivSort = ivSort;
        this.llAssetName = llAssetName;
        this.llHeaderDropdown = llHeaderDropdown;
        this.llMonthNext = llMonthNext;
        this.llMonthPicker = llMonthPicker;
        this.llMonthPrevious = llMonthPrevious;
        this.llTitleGains = llTitleGains;
        this.tvAssetName = tvAssetName;
        this.tvBackButtonName = tvBackButtonName;
        this.tvFrequency = tvFrequency;
        this.tvMonth = tvMonth;
        this.tvToday = tvToday;
        this.tvTodayTitle = tvTodayTitle;
        this.tvTotal = tvTotal;
        this.tvTotalTitle = tvTotalTitle;
    }

    @NonNull
    public static AssetTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; the four-argument overload is deprecated,
        // so new callers use this one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssetTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, receives the inflated
        // view.
        return ViewDataBinding.<AssetTopHeaderBinding>inflateInternal(inflater, R.layout.asset_top_header, root, attachToRoot, component);
    }

    @NonNull
    public static AssetTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssetTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the view comes back unattached; the caller adds it to a
        // hierarchy.
        return ViewDataBinding.<AssetTopHeaderBinding>inflateInternal(inflater, R.layout.asset_top_header, null, false, component);
    }

    @NonNull
    public static AssetTopHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssetTopHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from asset_top_header instead of inflating it again.
        return (AssetTopHeaderBinding)bind(component, view, R.layout.asset_top_header);
    }
}
