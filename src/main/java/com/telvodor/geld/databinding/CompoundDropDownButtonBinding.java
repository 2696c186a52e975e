/*
 * Abstract data binding for the compound_drop_down_button layout, holding its root LinearLayout,
 * the tvBreakupDuration TextView and a bindable title string. Callers change the title through the
 * abstract setTitle. The implementation shown stores the title in mTitle and schedules a rebind.
 * getTitle returns whatever was last stored, which is null until the first set. Static inflate and
 * bind factories route to ViewDataBinding with this layout id, and use DataBindingUtil's default
 * component when none is given.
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

public abstract class CompoundDropDownButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvBreakupDuration;

  /**
   * The last title passed to setTitle; it is written by the subclass and read during its rebind.
   */
  @Bindable
  protected String mTitle;

  protected CompoundDropDownButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView tvBreakupDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvBreakupDuration = tvBreakupDuration;
  }

  /**
   * An implementation must store the value in mTitle and request a rebind, because otherwise
   * tvBreakupDuration never shows the new title.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns null until a title has been set.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CompoundDropDownButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers with no custom binding adapters can inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundDropDownButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false it is only sized
    // against root.
    return ViewDataBinding.<CompoundDropDownButtonBinding>inflateInternal(inflater, R.layout.compound_drop_down_button, root, attachToRoot, component);
  }

  @NonNull
  public static CompoundDropDownButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompoundDropDownButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<CompoundDropDownButtonBinding>inflateInternal(inflater, R.layout.compound_drop_down_button, null, false, component);
  }

  public static CompoundDropDownButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompoundDropDownButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout, then casts it to this
    // type.
    return (CompoundDropDownButtonBinding)bind(component, view, R.layout.compound_drop_down_button);
  }
}
