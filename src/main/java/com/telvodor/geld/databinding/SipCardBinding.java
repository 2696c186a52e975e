/*
 * Abstract data-binding base for the sip_card layout, holding the seven views the layout gives
 * ids; SipCardBindingImpl extends it and supplies the rebinding logic. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the component-taking ones.
 * Those pass R.layout.sip_card to ViewDataBinding.inflateInternal or bind and cast the result. The
 * view fields are final and set once in the protected constructor.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

public abstract class SipCardBinding extends ViewDataBinding {
  @NonNull
  public final View arrow;

  @NonNull
  public final LinearLayout llCollapsed;

  @NonNull
  public final LinearLayout llCombined;

  @NonNull
  public final LinearLayout llExpanded;

  @NonNull
  public final RecyclerView rvSips;

  @NonNull
  public final CardView topHoldingsCard;

  @NonNull
  public final TextView tvTransactionCount;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding;
   * SipCardBindingImpl passes 0 for the count and supplies each view from its bindings array.
   */
  protected SipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View arrow, LinearLayout llCollapsed, LinearLayout llCombined, LinearLayout llExpanded,
      RecyclerView rvSips, CardView topHoldingsCard, TextView tvTransactionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.llCollapsed = llCollapsed;
    this.llCombined = llCombined;
    this.llExpanded = llExpanded;
    this.rvSips = rvSips;
    this.topHoldingsCard = topHoldingsCard;
    this.tvTransactionCount = tvTransactionCount;
  }

  @NonNull
  public static SipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil.getDefaultComponent() returns, so callers need not pass a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sip_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SipCardBinding>inflateInternal(inflater, R.layout.sip_card, root, attachToRoot, component);
  }

  @NonNull
  public static SipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.sip_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SipCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the four-argument form with a null root and attachToRoot false, so the view is
    // created detached.
    return ViewDataBinding.<SipCardBinding>inflateInternal(inflater, R.layout.sip_card, null, false, component);
  }

  public static SipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for R.layout.sip_card being a SipCardBinding, such
    // as SipCardBindingImpl.
    return (SipCardBinding)bind(component, view, R.layout.sip_card);
  }
}
