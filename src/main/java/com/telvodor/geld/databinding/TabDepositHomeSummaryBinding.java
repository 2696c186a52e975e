/*
 * Abstract binding for the tab_deposit_home_summary layout. It holds final, typed references to
 * the layout's views and to two card bindings, and it offers static entry points that either
 * inflate the layout or attach to a view that already exists. Each overload without a component
 * argument passes DataBindingUtil's default component to its counterpart. Those counterparts hand
 * the layout id to ViewDataBinding, which builds the concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class TabDepositHomeSummaryBinding extends ViewDataBinding {

  /**
   * Child binding for the breakup card. The concrete subclass registers it as a contained binding,
   * so its changes and rebinds travel with this one.
   */
  @NonNull
  public final CardDepositBreakupBinding cvBreakup;

  /**
   * Child binding for the summary card. The concrete subclass builds it by binding the view found
   * in the layout.
   */
  @NonNull
  public final CardDepositSummaryBinding cvSummary;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llNonEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvEmptyTabTwo;

  /**
   * Each view field is final and assigned once here. _localFieldCount tells ViewDataBinding how
   * many observable fields this binding listens to.
   */
  protected TabDepositHomeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardDepositBreakupBinding cvBreakup, CardDepositSummaryBinding cvSummary, LinearLayout llEmpty,
      LinearLayout llNonEmpty, NestedScrollView nestedScrollView, TextView tvEmptyTabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBreakup = cvBreakup;
    this.cvSummary = cvSummary;
    this.llEmpty = llEmpty;
    this.llNonEmpty = llNonEmpty;
    this.nestedScrollView = nestedScrollView;
    this.tvEmptyTabTwo = tvEmptyTabTwo;
  }

  @NonNull
  public static TabDepositHomeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that have no custom DataBindingComponent can
    // inflate directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabDepositHomeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot true adds the new tree to root. With false,
    // root only supplies layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<TabDepositHomeSummaryBinding>inflateInternal(inflater, R.layout.tab_deposit_home_summary, root, attachToRoot, component);
  }

  @NonNull
  public static TabDepositHomeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabDepositHomeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root view gets no layout parameters
    // from a parent until it is added somewhere.
    return ViewDataBinding.<TabDepositHomeSummaryBinding>inflateInternal(inflater, R.layout.tab_deposit_home_summary, null, false, component);
  }

  public static TabDepositHomeSummaryBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabDepositHomeSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the base bind returns a general binding for the given layout id.
    return (TabDepositHomeSummaryBinding)bind(component, view, R.layout.tab_deposit_home_summary);
  }
}
