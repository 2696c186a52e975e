/*
 * Holds typed references to the five views of the card_deposit_breakup layout for code that fills
 * a deposit breakup card: a pie chart, a list, a duration row and two labels. Callers get an
 * instance through one of the static inflate or bind methods. Each of these uses ViewDataBinding
 * with the layout resource fixed. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

public abstract class CardDepositBreakupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBreakupDuration;

  @NonNull
  public final CompoundSixColorPieChartView pcBreakup;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBreakupDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments arrive already resolved from the inflated layout. _localFieldCount is
   * passed through to ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected CardDepositBreakupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBreakupDuration, CompoundSixColorPieChartView pcBreakup, RecyclerView rv,
      TextView tvBreakupDuration, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBreakupDuration = llBreakupDuration;
    this.pcBreakup = pcBreakup;
    this.rv = rv;
    this.tvBreakupDuration = tvBreakupDuration;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CardDepositBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDepositBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for that layout.
    return ViewDataBinding.<CardDepositBreakupBinding>inflateInternal(inflater, R.layout.card_deposit_breakup, root, attachToRoot, component);
  }

  @NonNull
  public static CardDepositBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardDepositBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the card is inflated detached and the
    // caller must add getRoot to a view group itself.
    return ViewDataBinding.<CardDepositBreakupBinding>inflateInternal(inflater, R.layout.card_deposit_breakup, null, false, component);
  }

  public static CardDepositBreakupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardDepositBreakupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for an already inflated view by this layout id, and the
    // cast assumes the view came from card_deposit_breakup.
    return (CardDepositBreakupBinding)bind(component, view, R.layout.card_deposit_breakup);
  }
}
