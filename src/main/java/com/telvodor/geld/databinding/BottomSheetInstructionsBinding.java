/*
 * Declares the data binding type for an instructions bottom sheet. It holds a button, a dismiss
 * image and two text views as final fields, plus two bindable variables: an int size and a list of
 * instruction strings. The subclass implements both setters, and the getters return the stored
 * values, 0 and null until set. The inflate and bind overloads resolve to ViewDataBinding helpers
 * with this layout's resource id, and the ones without a component argument use DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

import java.util.List;

public abstract class BottomSheetInstructionsBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter; when binding, the subclass reads the list's own size rather
   * than this field.
   */
  @Bindable
  protected int mSize;

  /**
   * The subclass shows at most the first five entries, and a null list hides every row.
   */
  @Bindable
  protected List<String> mInstructions;

  protected BottomSheetInstructionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ImageView ivDismiss, TextView tvDescription,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivDismiss = ivDismiss;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setSize(int size);

  public abstract void setInstructions(@Nullable List<String> instructions);

  public int getSize() {
    return mSize;
  }

  @Nullable
  public List<String> getInstructions() {
    return mInstructions;
  }

  @NonNull
  public static BottomSheetInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, passing root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInstructionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInstructionsBinding>inflateInternal(inflater, R.layout.bottom_sheet_instructions, null, false, component);
  }

  public static BottomSheetInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInstructionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from this layout and narrows the helper's result to this
    // type.
    return (BottomSheetInstructionsBinding)bind(component, view, R.layout.bottom_sheet_instructions);
  }
}
