/*
 * Declares the summary tab binding: it holds the scroll view and three card bindings (two deposit
 * breakup cards and one summary card) as public final fields, filled in once by the subclass
 * constructor. Every static factory inflates or binds the tab_epf_home_summary layout through
 * ViewDataBinding, which builds the concrete binding for that layout id. The overloads without a
 * component pass DataBindingUtil's default component, while the deprecated overloads take the
 * component explicitly.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class TabEpfHomeSummaryBinding extends ViewDataBinding {
    @NonNull
    public final CardDepositBreakupBinding cvContributionBreakup;
    @NonNull
    public final CardDepositBreakupBinding cvInterestBreakup;
    @NonNull
    public final CardDepositSummaryBinding cvSummary;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * The local field count tells ViewDataBinding how many observed fields the subclass registers;
     * the concrete binding passes 2, one for each breakup card.
     */
    protected TabEpfHomeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardDepositBreakupBinding cvContributionBreakup, CardDepositBreakupBinding cvInterestBreakup,
            CardDepositSummaryBinding cvSummary, androidx.core.widget.NestedScrollView nestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvContributionBreakup = cvContributionBreakup;
        this.cvInterestBreakup = cvInterestBreakup;
        this.cvSummary = cvSummary;
        this.nestedScrollView = nestedScrollView;
    }
    @NonNull
    public static TabEpfHomeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both three-argument variants reach the same inflateInternal call, differing only in
        // where the component comes from.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabEpfHomeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into the given parent and returns the binding
        // created for this layout id; attachToRoot decides whether the view is added to that
        // parent.
        return ViewDataBinding.<TabEpfHomeSummaryBinding>inflateInternal(inflater, R.layout.tab_epf_home_summary, root, attachToRoot, component);
    }
    @NonNull
    public static TabEpfHomeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TabEpfHomeSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot false, so the view comes back detached and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<TabEpfHomeSummaryBinding>inflateInternal(inflater, R.layout.tab_epf_home_summary, null, false, component);
    }
    public static TabEpfHomeSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TabEpfHomeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated; the cast holds only when the view really comes
        // from tab_epf_home_summary.
        return (TabEpfHomeSummaryBinding)bind(component, view, R.layout.tab_epf_home_summary);
    }
}
