/*
 * Gives typed, non-null access to the twelve views of the cv_market_watch_index_header layout
 * through the data binding library. The static inflate methods inflate that layout, and bind(View)
 * wraps a view that was already inflated from it. Both routes return a binding built by the
 * ViewDataBinding helpers, whose instance holds the views passed into the protected constructor,
 * where each field is set once. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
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

public abstract class CvMarketWatchIndexHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChangeIndex;

    @NonNull
    public final ImageView ivIndexCountry;

    @NonNull
    public final LinearLayout llIndexHeader;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvChangePercentage;

    @NonNull
    public final TextView tvDivYield;

    @NonNull
    public final TextView tvIndexExchange;

    @NonNull
    public final TextView tvIndexName;

    @NonNull
    public final TextView tvIndexPrice;

    @NonNull
    public final TextView tvLastUpdated;

    @NonNull
    public final TextView tvPe;

    /**
     * _localFieldCount tells the base class how many observable fields it must track. The view
     * arguments come in alphabetical field order, not layout order. A subclass must pass them in
     * exactly this sequence, because swapping two arguments of the same type would silently swap
     * those fields.
     */
    protected CvMarketWatchIndexHeaderBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, ImageView ivChangeIndex, ImageView ivIndexCountry, LinearLayout llIndexHeader,
                                              LinearLayout llInfo, TextView tvChange, TextView tvChangePercentage, TextView tvDivYield,
                                              TextView tvIndexExchange, TextView tvIndexName, TextView tvIndexPrice, TextView tvLastUpdated,
                                              TextView tvPe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChangeIndex = ivChangeIndex;
        this.ivIndexCountry = ivIndexCountry;
        this.llIndexHeader = llIndexHeader;
        this.llInfo = llInfo;
        this.tvChange = tvChange;
        this.tvChangePercentage = tvChangePercentage;
        this.tvDivYield = tvDivYield;
        this.tvIndexExchange = tvIndexExchange;
        this.tvIndexName = tvIndexName;
        this.tvIndexPrice = tvIndexPrice;
        this.tvLastUpdated = tvLastUpdated;
        this.tvPe = tvPe;
    }

    @NonNull
    public static CvMarketWatchIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one. root provides layout params
        // and, when attachToRoot is true, also receives the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CvMarketWatchIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding. The
        // explicit type argument fixes that return type, so no cast is needed here.
        return ViewDataBinding.<CvMarketWatchIndexHeaderBinding>inflateInternal(inflater, R.layout.cv_market_watch_index_header, root, attachToRoot, component);
    }

    @NonNull
    public static CvMarketWatchIndexHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until it
        // is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CvMarketWatchIndexHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // The null parent and false flag mean the inflated view is returned detached.
        return ViewDataBinding.<CvMarketWatchIndexHeaderBinding>inflateInternal(inflater, R.layout.cv_market_watch_index_header, null, false, component);
    }

    public static CvMarketWatchIndexHeaderBinding bind(@NonNull View view) {
        // Wraps an existing view that was inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CvMarketWatchIndexHeaderBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The base bind helper returns a ViewDataBinding for the given layout id, and the cast
        // narrows it to this type.
        return (CvMarketWatchIndexHeaderBinding)bind(component, view, R.layout.cv_market_watch_index_header);
    }
}
