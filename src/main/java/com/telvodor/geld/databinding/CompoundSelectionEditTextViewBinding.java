/*
 * Binds the compound_selection_edit_text_view layout, exposing its ExtendedEditText and the
 * TextFieldBoxes that wraps it as public final fields. Static inflate and bind overloads without a
 * component look up DataBindingUtil's default component and delegate to the versions that take
 * one. Those versions pass R.layout.compound_selection_edit_text_view to ViewDataBinding. The
 * views themselves come from a subclass through the protected constructor.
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

public abstract class CompoundSelectionEditTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedEditText etPeriod;

  @NonNull
  public final TextFieldBoxes tfbPeriod;

  /**
   * Keeps the edit text and its box; the first three arguments go to ViewDataBinding unchanged.
   */
  protected CompoundSelectionEditTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedEditText etPeriod, TextFieldBoxes tfbPeriod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPeriod = etPeriod;
    this.tfbPeriod = tfbPeriod;
  }

  @NonNull
  public static CompoundSelectionEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundSelectionEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false, because otherwise there is nothing to
    // attach to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.compound_selection_edit_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static CompoundSelectionEditTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundSelectionEditTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the caller later adds the root view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.compound_selection_edit_text_view, null, false, component);
  }

  @NonNull
  public static CompoundSelectionEditTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompoundSelectionEditTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses the binding for an already inflated view; the cast relies on view coming from this
    // layout.
    return (CompoundSelectionEditTextViewBinding)bind(component, view, R.layout.compound_selection_edit_text_view);
  }
}
