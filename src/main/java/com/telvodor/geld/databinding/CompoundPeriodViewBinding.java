/*
 * Abstract data binding for the compound_period_view layout, exposing etPeriod and tfBoxPeriod,
 * the text field box that wraps it. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload resolves to the base
 * bind, with a cast to this type. Overloads without a component use DataBindingUtil's default
 * component, and rebinding is left to subclasses.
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

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public abstract class CompoundPeriodViewBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedEditText etPeriod;

  @NonNull
  public final TextFieldBoxes tfBoxPeriod;

  /**
   * Receives the views from the subclass, which takes them out of its mapped bindings array.
   */
  protected CompoundPeriodViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedEditText etPeriod, TextFieldBoxes tfBoxPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPeriod = etPeriod;
    this.tfBoxPeriod = tfBoxPeriod;
  }

  @NonNull
  public static CompoundPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so that callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the concrete binding both happen inside inflateInternal.
    return ViewDataBinding.<CompoundPeriodViewBinding>inflateInternal(inflater, R.layout.compound_period_view, root, attachToRoot, component);
  }

  @NonNull
  public static CompoundPeriodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundPeriodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves attaching to the caller.
    return ViewDataBinding.<CompoundPeriodViewBinding>inflateInternal(inflater, R.layout.compound_period_view, null, false, component);
  }

  public static CompoundPeriodViewBinding bind(@NonNull View view) {
    // Uses the default component for binding a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompoundPeriodViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind for this layout id is cast to this type.
    return (CompoundPeriodViewBinding)bind(component, view, R.layout.compound_period_view);
  }
}
