/*
 * Declares the data binding type for the rv_item_bubble layout, exposing its logo image and the
 * linear layout called llAccountsLinked. It declares no bindable variables, so it only hands out
 * view references. Instances come from the inflate and bind factories, which go through the data
 * binding runtime with the default component unless the caller passes one.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class RvItemBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAccountsLinked;

  /**
   * A concrete binding calls this after mapping the view tree, and the two views are kept as final
   * public fields.
   */
  protected RvItemBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LinearLayout llAccountsLinked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llAccountsLinked = llAccountsLinked;
  }

  @NonNull
  public static RvItemBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemBubbleBinding>inflateInternal(inflater, R.layout.rv_item_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root to a parent.
    return ViewDataBinding.<RvItemBubbleBinding>inflateInternal(inflater, R.layout.rv_item_bubble, null, false, component);
  }

  public static RvItemBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns a base ViewDataBinding for the layout id, which is why the cast is
    // needed.
    return (RvItemBubbleBinding)bind(component, view, R.layout.rv_item_bubble);
  }
}
