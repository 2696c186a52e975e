/*
 * Holds typed references to the five views of rv_item_option_radio_button and the bindable title,
 * and provides the static factories that inflate or bind that layout. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.rv_item_option_radio_button. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the view references
 * through the protected constructor and implements setTitle.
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
import com.telvodor.geld.ui.custom_views.RadioButton;

/**
 * Data-binding base for rv_item_option_radio_button: a radio button with title, description and an
 * action icon.
 */
public abstract class RvItemOptionRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionSuccess;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setTitle; getTitle reads it back as is and never triggers a
   * rebind.
   */
  @Bindable
  protected String mTitle;

  /**
   * The views arrive already resolved from the layout. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields the subclass tracks.
   */
  protected RvItemOptionRadioButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, RadioButton radioButton, TextView tvDescription,
      TextView tvDescriptionSuccess, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.radioButton = radioButton;
    this.tvDescription = tvDescription;
    this.tvDescriptionSuccess = tvDescriptionSuccess;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that the implementation can also mark its dirty state and schedule a rebind, not
   * just store the value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static RvItemOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload reaches this call, so changing the layout resource here changes it
    // for all of them.
    return ViewDataBinding.<RvItemOptionRadioButtonBinding>inflateInternal(inflater, R.layout.rv_item_option_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemOptionRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attach false, so the returned root has no parent and the caller must
    // add it to a container.
    return ViewDataBinding.<RvItemOptionRadioButtonBinding>inflateInternal(inflater, R.layout.rv_item_option_radio_button, null, false, component);
  }

  public static RvItemOptionRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemOptionRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rv_item_option_radio_button.
    return (RvItemOptionRadioButtonBinding)bind(component, view, R.layout.rv_item_option_radio_button);
  }
}
