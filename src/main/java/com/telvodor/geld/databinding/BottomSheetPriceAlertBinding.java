/*
 * Abstract data-binding base for bottom_sheet_price_alert. It exposes the sheet's views as final
 * fields, including six chip sub-bindings inflated from an included layout. The static inflate and
 * bind overloads all reach ViewDataBinding, which builds the concrete subclass for this layout id
 * and returns it cast to this type. The overloads without a component argument supply
 * DataBindingUtil's default component. The subclass constructor must pass the views in the order
 * of this constructor's parameters.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public abstract class BottomSheetPriceAlertBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton button;

  /**
   * Each chip field is a whole nested binding of layout_chips rather than a plain view, so the
   * subclass has to drive its rebinds.
   */
  @NonNull
  public final LayoutChipsBinding chip10;

  @NonNull
  public final LayoutChipsBinding chip25;

  @NonNull
  public final LayoutChipsBinding chip5;

  @NonNull
  public final LayoutChipsBinding chipMinus10;

  @NonNull
  public final LayoutChipsBinding chipMinus25;

  @NonNull
  public final LayoutChipsBinding chipMinus5;

  @NonNull
  public final ExtendedEditText etPrice;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final TextFieldBoxes tfbPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 6, one per chip.
   */
  protected BottomSheetPriceAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton button, LayoutChipsBinding chip10, LayoutChipsBinding chip25,
      LayoutChipsBinding chip5, LayoutChipsBinding chipMinus10, LayoutChipsBinding chipMinus25,
      LayoutChipsBinding chipMinus5, ExtendedEditText etPrice, ImageView ivDismiss,
      LinearLayout llChips, TextFieldBoxes tfbPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.chip10 = chip10;
    this.chip25 = chip25;
    this.chip5 = chip5;
    this.chipMinus10 = chipMinus10;
    this.chipMinus25 = chipMinus25;
    this.chipMinus5 = chipMinus5;
    this.etPrice = etPrice;
    this.ivDismiss = ivDismiss;
    this.llChips = llChips;
    this.tfbPrice = tfbPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_price_alert into root, attaching it when
    // attachToRoot is true, and builds the binding for it.
    return ViewDataBinding.<BottomSheetPriceAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_price_alert, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPriceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPriceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<BottomSheetPriceAlertBinding>inflateInternal(inflater, R.layout.bottom_sheet_price_alert, null, false, component);
  }

  @NonNull
  public static BottomSheetPriceAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPriceAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if the view was inflated from
    // bottom_sheet_price_alert.
    return (BottomSheetPriceAlertBinding)bind(component, view, R.layout.bottom_sheet_price_alert);
  }
}
