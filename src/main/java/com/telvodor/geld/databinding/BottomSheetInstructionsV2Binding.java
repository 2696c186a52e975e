/*
 * Declares the typed holder for the instructions sheet: three view references plus one bindable
 * list of instruction strings. The subclass implements the abstract setter, storing the list into
 * mInstructions for the getter and scheduling a rebind. The static inflate and bind methods
 * produce the binding for the bottom_sheet_instructions_v2 layout. They use the default binding
 * component unless one is passed in.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

/**
 * Data-binding base for bottom_sheet_instructions_v2: icon, title, the list of instructions and a
 * button.
 */
public abstract class BottomSheetInstructionsV2Binding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The setter stores the list reference as given. The list is read only when a binding pass runs,
   * so changes made to it later appear only after another setInstructions or rebind.
   */
  @Bindable
  protected List<String> mInstructions;

  protected BottomSheetInstructionsV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton button, ImageView ivTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setInstructions(@Nullable List<String> instructions);

  @Nullable
  public List<String> getInstructions() {
    return mInstructions;
  }

  @NonNull
  public static BottomSheetInstructionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetInstructionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetInstructionsV2Binding>inflateInternal(inflater, R.layout.bottom_sheet_instructions_v2, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetInstructionsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetInstructionsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<BottomSheetInstructionsV2Binding>inflateInternal(inflater, R.layout.bottom_sheet_instructions_v2, null, false, component);
  }

  public static BottomSheetInstructionsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetInstructionsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from bottom_sheet_instructions_v2 for this cast to succeed.
    return (BottomSheetInstructionsV2Binding)bind(component, view, R.layout.bottom_sheet_instructions_v2);
  }
}
