/*
 * Abstract holder for a screener filter row bound through the data-binding library. It exposes the
 * right and top borders, the root LinearLayout and the title, and keeps three bindable values: the
 * Filter plus the current and selected flags. The setters are abstract and are implemented by
 * RvItemChooseScreenerFilterBindingImpl, which turns the two flags into view visibility; the
 * getters only read the protected fields. Every inflate and bind overload routes into
 * ViewDataBinding with the rv_item_choose_screener_filter layout, using the default component
 * unless one is passed.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.screener.Filter;

public abstract class RvItemChooseScreenerFilterBinding extends ViewDataBinding {
  @NonNull
  public final View borderRight;

  @NonNull
  public final View borderTop;

  @NonNull
  public final LinearLayout ll;

  /**
   * Written by the subclass setter and read back through getFilter; it may be null.
   */
  @Bindable
  protected Filter mFilter;

  /**
   * When true, the subclass hides borderRight; when false, borderRight is shown.
   */
  @Bindable
  protected boolean mIsCurrent;

  /**
   * When true, the subclass shows its image view; when false, that view is GONE.
   */
  @Bindable
  protected boolean mIsSelected;

  @NonNull
  public final TextView tvTitle;

  protected RvItemChooseScreenerFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderRight, View borderTop, LinearLayout ll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderRight = borderRight;
    this.borderTop = borderTop;
    this.ll = ll;
    this.tvTitle = tvTitle;
  }

  public abstract void setFilter(@Nullable Filter filter);

  @Nullable
  public Filter getFilter() {
    return mFilter;
  }

  public abstract void setIsCurrent(boolean isCurrent);

  public boolean getIsCurrent() {
    return mIsCurrent;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static RvItemChooseScreenerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChooseScreenerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout ID,
    // so the cast type here must match rv_item_choose_screener_filter.
    return ViewDataBinding.<RvItemChooseScreenerFilterBinding>inflateInternal(inflater, R.layout.rv_item_choose_screener_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemChooseScreenerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemChooseScreenerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<RvItemChooseScreenerFilterBinding>inflateInternal(inflater, R.layout.rv_item_choose_screener_filter, null, false, component);
  }

  public static RvItemChooseScreenerFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemChooseScreenerFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the layout ID picks the binding class, so the view must come
    // from this same layout.
    return (RvItemChooseScreenerFilterBinding)bind(component, view, R.layout.rv_item_choose_screener_filter);
  }
}
