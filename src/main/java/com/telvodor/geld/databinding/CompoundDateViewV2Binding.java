/*
 * Declares the data-binding holder for the compound_date_view_v2 layout, exposing its
 * TextFieldBoxes, an ExtendedEditText and a LinearLayout container. It is abstract; inflate and
 * bind delegate to ViewDataBinding, which creates the implementation for this layout id, and
 * overloads without a component pass DataBindingUtil's default one. The deprecated overloads let a
 * caller supply its own binding component instead.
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

public abstract class CompoundDateViewV2Binding extends ViewDataBinding {
  @NonNull
  public final ExtendedEditText etDate;

  @NonNull
  public final LinearLayout llCompoundDateView;

  @NonNull
  public final TextFieldBoxes tfbDate;

  /**
   * Stores the child views resolved by the implementing subclass; _localFieldCount sizes the
   * observable slots the base class tracks.
   */
  protected CompoundDateViewV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedEditText etDate, LinearLayout llCompoundDateView, TextFieldBoxes tfbDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDate = etDate;
    this.llCompoundDateView = llCompoundDateView;
    this.tfbDate = tfbDate;
  }

  @NonNull
  public static CompoundDateViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompoundDateViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundDateViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompoundDateViewV2Binding>inflateInternal(inflater, R.layout.compound_date_view_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompoundDateViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, using the given component.
    return ViewDataBinding.<CompoundDateViewV2Binding>inflateInternal(inflater, R.layout.compound_date_view_v2, null, false, component);
  }

  @NonNull
  public static CompoundDateViewV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundDateViewV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is bound against the compound_date_view_v2 layout id.
    return (CompoundDateViewV2Binding)bind(component, view, R.layout.compound_date_view_v2);
  }
}
