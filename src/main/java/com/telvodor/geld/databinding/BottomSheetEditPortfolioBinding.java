/*
 * Base data binding for the bottom_sheet_edit_portfolio layout. It holds six views: two buttons, a
 * name edit text with its text field box, a dismiss image and a title text. Unlike the other two
 * data-binding base classes here, it declares no bindable variables, so it only offers view
 * references plus factories that resolve through ViewDataBinding with the layout id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public abstract class BottomSheetEditPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonDeletePortfolio;

  @NonNull
  public final ExtendedEditText etName;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextFieldBoxes tfbName;

  @NonNull
  public final TextView tvChooserTitle;

  /**
   * button and buttonDeletePortfolio are both Buttons and come next to each other, so swapping
   * these two arguments still compiles but mixes up the fields.
   */
  protected BottomSheetEditPortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, Button buttonDeletePortfolio, ExtendedEditText etName,
      ImageView ivDismiss, TextFieldBoxes tfbName, TextView tvChooserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonDeletePortfolio = buttonDeletePortfolio;
    this.etName = etName;
    this.ivDismiss = ivDismiss;
    this.tfbName = tfbName;
    this.tvChooserTitle = tvChooserTitle;
  }

  @NonNull
  public static BottomSheetEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and attachToRoot is passed through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the component through so that a caller-supplied binding component, rather than the
    // default one, takes part in binding.
    return (BottomSheetEditPortfolioBinding)ViewDataBinding.<BottomSheetEditPortfolioBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetEditPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetEditPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetEditPortfolioBinding)ViewDataBinding.<BottomSheetEditPortfolioBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_portfolio, null, false, component);
  }

  public static BottomSheetEditPortfolioBinding bind(@NonNull View view) {
    // The view must be the root of an inflated bottom_sheet_edit_portfolio layout, because the
    // result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEditPortfolioBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetEditPortfolioBinding)bind(component, view, R.layout.bottom_sheet_edit_portfolio);
  }
}
