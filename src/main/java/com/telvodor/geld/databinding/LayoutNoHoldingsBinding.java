/*
 * Declares the binding for the empty-holdings layout: one text view plus a bindable message
 * string, with the same inflate and bind entry points as the other layout bindings. A subclass
 * setter stores the message in mMessage, and getMessage only reads it back, so nothing in this
 * class pushes text into the view.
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

public abstract class LayoutNoHoldingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Last value given to setMessage, possibly null; this is the value the text binding in the
   * implementation reads.
   */
  @Bindable
  protected String mMessage;

  protected LayoutNoHoldingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyMessage = tvEmptyMessage;
  }

  /**
   * Left abstract so the concrete binding can store the value, mark it dirty and schedule a rebind
   * in one call.
   */
  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutNoHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All factories here use the same layout id, so every one of them yields a binding over the
    // same view tree.
    return ViewDataBinding.<LayoutNoHoldingsBinding>inflateInternal(inflater, R.layout.layout_no_holdings, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutNoHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<LayoutNoHoldingsBinding>inflateInternal(inflater, R.layout.layout_no_holdings, null, false, component);
  }

  @NonNull
  public static LayoutNoHoldingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoHoldingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_no_holdings.
    return (LayoutNoHoldingsBinding)bind(component, view, R.layout.layout_no_holdings);
  }
}
