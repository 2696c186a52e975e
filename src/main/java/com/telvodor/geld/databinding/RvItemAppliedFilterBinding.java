/*
 * Gives typed access to the four views of the applied-filter list row and the static entry points
 * that create or attach such a binding. Inflate calls pass the layout id to the data binding
 * library's inflateInternal, which builds the concrete binding for that layout. Bind calls look up
 * the binding for a view that is already inflated. The shorter overloads fill in the library's
 * default binding component and then delegate to the deprecated overloads that take it explicitly.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class RvItemAppliedFilterBinding extends ViewDataBinding {
  @NonNull
  public final View border;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  /**
   * The concrete subclass calls this after it has located each view. The fields are final, so the
   * views a binding refers to stay fixed for its lifetime.
   */
  protected RvItemAppliedFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border, ImageView ivEdit, TextView tvTitle, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.ivEdit = ivEdit;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @NonNull
  public static RvItemAppliedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAppliedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the row takes its layout parameters from root
    // but is not added to it.
    return ViewDataBinding.<RvItemAppliedFilterBinding>inflateInternal(inflater, R.layout.rv_item_applied_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemAppliedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAppliedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<RvItemAppliedFilterBinding>inflateInternal(inflater, R.layout.rv_item_applied_filter, null, false, component);
  }

  public static RvItemAppliedFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemAppliedFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_item_applied_filter.
    return (RvItemAppliedFilterBinding)bind(component, view, R.layout.rv_item_applied_filter);
  }
}
