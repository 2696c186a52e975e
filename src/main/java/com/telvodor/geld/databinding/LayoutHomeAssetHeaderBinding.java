/*
 * Declares the view fields and bindable state for the home asset header layout, with abstract
 * setters that a subclass implements to update the views. The static inflate and bind methods
 * create an instance for the layout_home_asset_header resource or attach one to an existing view.
 * The overloads without a component pass the default data binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class LayoutHomeAssetHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivToggle;
    @NonNull
    public final LinearLayout llInvestmentsHeader;
    @NonNull
    public final TextView tvInvestmentChange;
    @NonNull
    public final TextView tvInvestmentValue;
    /**
     * Bindable state read by the getters and changed only through the setters; mNumItems is 0
     * until a count is set.
     */
    @Bindable
    protected int mNumItems;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mValue;

    /**
     * Receives views that the subclass has already mapped from the inflated layout and keeps them
     * as public final fields.
     */
    protected LayoutHomeAssetHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivToggle, LinearLayout llInvestmentsHeader, TextView tvInvestmentChange, TextView tvInvestmentValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivToggle = ivToggle;
        this.llInvestmentsHeader = llInvestmentsHeader;
        this.tvInvestmentChange = tvInvestmentChange;
        this.tvInvestmentValue = tvInvestmentValue;
    }

    /**
     * Abstract so the subclass can both store the count and schedule a rebind of the count text.
     */
    public abstract void setNumItems(int NumItems);

    public int getNumItems() {
        return mNumItems;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setValue(@Nullable String Value);

    @Nullable
    public String getValue() {
        return mValue;
    }

    @NonNull
    public static LayoutHomeAssetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component; inflateInternal inflates the layout
     * into root and attaches it only when attachToRoot is true.
     */
    @NonNull
    @Deprecated
    public static LayoutHomeAssetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeAssetHeaderBinding>inflateInternal(inflater, R.layout.layout_home_asset_header, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static LayoutHomeAssetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeAssetHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutHomeAssetHeaderBinding>inflateInternal(inflater, R.layout.layout_home_asset_header, null, false, component);
    }

    public static LayoutHomeAssetHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for an already inflated view against layout_home_asset_header and casts
     * the result to this type.
     */
    @Deprecated
    public static LayoutHomeAssetHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutHomeAssetHeaderBinding)bind(component, view, R.layout.layout_home_asset_header);
    }
}
