/*
 * Abstract data-binding type for an option card with an icon, a title and a description. It holds
 * the three child views as final fields, plus the bindable title, net-worth text and selection
 * state. The setters are abstract so the concrete binding can mark the matching dirty bit and
 * rebind, while the getters here return the stored fields. All static inflate and bind overloads
 * go through ViewDataBinding with the rv_item_option_horizontal_no_border layout, using the
 * default component when none is given.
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

import com.telvodor.geld.R;

/**
 * Data-binding base for rv_item_option_horizontal_no_border: an option with icon, title and
 * description.
 */
public abstract class RvItemOptionHorizontalNoBorderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable state is written through the subclass setters; the getters return the last value set,
   * or null before any set.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mNetWorthString;

  @Bindable
  protected boolean mIsSelected;

  /**
   * The child views arrive as arguments, so the concrete binding can supply them from its mapped
   * view array.
   */
  protected RvItemOptionHorizontalNoBorderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value and schedule a rebind; the getter only reads the field.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setNetWorthString(@Nullable String netWorthString);

  @Nullable
  public String getNetWorthString() {
    return mNetWorthString;
  }

  public abstract void setIsSelected(boolean isSelected);

  /**
   * Returns false until setIsSelected has been called, since a boolean field starts false.
   */
  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static RvItemOptionHorizontalNoBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemOptionHorizontalNoBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and any attaching to root are done by the library in one call.
    return ViewDataBinding.<RvItemOptionHorizontalNoBorderBinding>inflateInternal(inflater, R.layout.rv_item_option_horizontal_no_border, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemOptionHorizontalNoBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemOptionHorizontalNoBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: a null parent and attachToRoot false.
    return ViewDataBinding.<RvItemOptionHorizontalNoBorderBinding>inflateInternal(inflater, R.layout.rv_item_option_horizontal_no_border, null, false, component);
  }

  public static RvItemOptionHorizontalNoBorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemOptionHorizontalNoBorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds; the cast holds only for views from
    // this layout.
    return (RvItemOptionHorizontalNoBorderBinding)bind(component, view, R.layout.rv_item_option_horizontal_no_border);
  }
}
