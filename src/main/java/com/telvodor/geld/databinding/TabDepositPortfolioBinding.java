/*
 * Abstract binding for the tab_deposit_portfolio layout. It exposes an empty-state layout, a
 * non-empty layout, a scroll view, a list and a text view, plus one bindable int,
 * totalDepositCount. The concrete subclass implements the setter and turns the count into
 * visibility for the two layouts. The static inflate and bind overloads follow a common pattern:
 * the versions without a component use DataBindingUtil's default component and pass the layout id
 * to ViewDataBinding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

public abstract class TabDepositPortfolioBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llNonEmpty;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvEmptyTabTwo;

    /**
     * Backing store for the bindable count. It is 0 until the setter runs, and 0 counts as empty
     * when the subclass sets visibility.
     */
    @Bindable
    protected int mTotalDepositCount;

    /**
     * The fields are final and set once. The concrete subclass passes 0 as _localFieldCount
     * because it observes no fields.
     */
    protected TabDepositPortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout llEmpty, LinearLayout llNonEmpty, NestedScrollView nestedScrollView, RecyclerView rv, TextView tvEmptyTabTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.llNonEmpty = llNonEmpty;
        this.nestedScrollView = nestedScrollView;
        this.rv = rv;
        this.tvEmptyTabTwo = tvEmptyTabTwo;
    }

    /**
     * The subclass stores the value, marks it dirty, notifies property observers and requests a
     * rebind, so the visibility updates on the next binding pass.
     */
    public abstract void setTotalDepositCount(int totalDepositCount);

    public int getTotalDepositCount() {
        // Returns the stored value directly. It reflects a set call at once, even before the views
        // rebind.
        return mTotalDepositCount;
    }

    @NonNull
    public static TabDepositPortfolioBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabDepositPortfolioBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, with attachToRoot false, root only supplies layout
        // parameters and the caller adds the view.
        return ViewDataBinding.<TabDepositPortfolioBinding>inflateInternal(inflater, R.layout.tab_deposit_portfolio, root, attachToRoot, component);
    }

    @NonNull
    public static TabDepositPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabDepositPortfolioBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Inflates with no parent, so no parent layout parameters are applied.
        return ViewDataBinding.<TabDepositPortfolioBinding>inflateInternal(inflater, R.layout.tab_deposit_portfolio, null, false, component);
    }

    public static TabDepositPortfolioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabDepositPortfolioBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout. The cast narrows the general binding
        // that the base bind returns.
        return (TabDepositPortfolioBinding)bind(component, view, R.layout.tab_deposit_portfolio);
    }
}
