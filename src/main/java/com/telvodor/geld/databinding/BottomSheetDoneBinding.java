/*
 * Base data binding for the bottom_sheet_done layout: it keeps two card views and two text views
 * plus three bindable strings, the title, the description and the info text. The abstract setters
 * are implemented in BottomSheetDoneBindingImpl, where each one stores its value, marks its own
 * dirty bit and requests a rebind, and the getters here read those stored fields. Every factory
 * resolves through the data-binding runtime with this layout id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public abstract class BottomSheetDoneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final MaterialCardView llInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each of these strings is null until its setter is called, and the getters return that null
   * unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mDescription;

  @Bindable
  protected String mInfoText;

  /**
   * The subclass passes the views positionally: button and llInfo are both MaterialCardView, and
   * tvDescription and tvTitle are both TextView. Swapping either pair still compiles but puts the
   * wrong view in the field.
   */
  protected BottomSheetDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView button, MaterialCardView llInfo, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.llInfo = llInfo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(String Title);

  public abstract void setDescription(String Description);

  public abstract void setInfoText(String InfoText);

  public String getTitle() {
    return mTitle;
  }

  public String getDescription() {
    return mDescription;
  }

  public String getInfoText() {
    return mInfoText;
  }

  /**
   * Uses the default binding component, and attachToRoot is passed through to the inflate call.
   */
  @NonNull
  public static BottomSheetDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetDoneBinding)ViewDataBinding.<BottomSheetDoneBinding>inflateInternal(inflater, R.layout.bottom_sheet_done, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetDoneBinding)ViewDataBinding.<BottomSheetDoneBinding>inflateInternal(inflater, R.layout.bottom_sheet_done, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_sheet_done layout, because the result is cast
   * to this type.
   */
  public static BottomSheetDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDoneBinding)bind(component, view, R.layout.bottom_sheet_done);
  }
}
