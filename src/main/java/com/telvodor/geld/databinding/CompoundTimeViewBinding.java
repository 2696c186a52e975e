/*
 * Exposes the three views of the compound_time_view layout: an ExtendedEditText, the LinearLayout
 * llCompoundDateView and the TextFieldBoxes around the edit text. Static inflate overloads create
 * the layout from R.layout.compound_time_view, and bind wraps a view that already exists. The
 * variants without a component use DataBindingUtil's default one. A subclass supplies the resolved
 * views through the protected constructor.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public abstract class CompoundTimeViewBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedEditText etTime;

  @NonNull
  public final LinearLayout llCompoundDateView;

  @NonNull
  public final TextFieldBoxes tfbTime;

  /**
   * Keeps the views in the order a subclass passes them; the base class receives the binding
   * component, root and local field count.
   */
  protected CompoundTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedEditText etTime, LinearLayout llCompoundDateView, TextFieldBoxes tfbTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTime = etTime;
    this.llCompoundDateView = llCompoundDateView;
    this.tfbTime = tfbTime;
  }

  @NonNull
  public static CompoundTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.compound_time_view, root, attachToRoot, component);
  }

  @NonNull
  public static CompoundTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a parentless layout that the caller places into a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.compound_time_view, null, false, component);
  }

  @NonNull
  public static CompoundTimeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundTimeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a compound_time_view layout.
    return (CompoundTimeViewBinding)bind(component, view, R.layout.compound_time_view);
  }
}
