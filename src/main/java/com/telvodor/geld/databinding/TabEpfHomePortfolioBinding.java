/*
 * Abstract binding for the tab_epf_home_portfolio layout. It exposes a child binding for an
 * included SIP card, a scroll view and a transactions list, and it declares no bindable variables.
 * The static inflate and bind overloads use DataBindingUtil's default component when none is
 * given, and pass this layout's id to ViewDataBinding to build the concrete binding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

public abstract class TabEpfHomePortfolioBinding extends ViewDataBinding {
  /**
   * A binding for an included layout rather than a plain view, so the card's own views are reached
   * through this field.
   */
  @NonNull
  public final SipCardBinding layoutSips;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * The fields are final and assigned once, in the order the subclass passes them.
   */
  protected TabEpfHomePortfolioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SipCardBinding layoutSips, NestedScrollView nestedScrollView, RecyclerView rvTransactions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSips = layoutSips;
    this.nestedScrollView = nestedScrollView;
    this.rvTransactions = rvTransactions;
  }

  @NonNull
  public static TabEpfHomePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabEpfHomePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater rules, attachToRoot false leaves the caller to add the view, and
    // root only supplies layout parameters.
    return ViewDataBinding.<TabEpfHomePortfolioBinding>inflateInternal(inflater, R.layout.tab_epf_home_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static TabEpfHomePortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabEpfHomePortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<TabEpfHomePortfolioBinding>inflateInternal(inflater, R.layout.tab_epf_home_portfolio, null, false, component);
  }

  public static TabEpfHomePortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabEpfHomePortfolioBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast narrows the general binding that
    // the base bind returns.
    return (TabEpfHomePortfolioBinding)bind(component, view, R.layout.tab_epf_home_portfolio);
  }
}
