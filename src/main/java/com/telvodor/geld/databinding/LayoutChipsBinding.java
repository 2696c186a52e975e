/*
 * Declares the abstract binding for the layout_chips layout, with one image view, one text view,
 * and bindable hideImage and title values. The getters return the stored fields, and the abstract
 * setters leave it to the concrete binding to apply them to iv and tv. Each factory method without
 * a component argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload
 * that inflates or binds this layout.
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
 * Only mHideImage and mTitle can change after construction; the two view fields are final.
 */
public abstract class LayoutChipsBinding extends ViewDataBinding {
    /**
     * The variable that tells whether the image view is hidden.
     */
    @Bindable
  protected boolean mHideImage;
    /**
     * The variable that holds the title string.
     */
    @Bindable
  protected String mTitle;
   @NonNull
   public final ImageView iv;
   @NonNull
   public final TextView tv;
  /**
   * The image view comes before the text view in the argument list, and the fields are assigned to
   * match.
   */
  protected LayoutChipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }

  /**
   * The flag defaults to false until a setter runs, so getHideImage returns false before any call.
   */
  public abstract void setHideImage(boolean hideImage);

  /**
   * Gets whether the image view is hidden.
   */
  public boolean getHideImage() {
    return mHideImage;
  }

  /**
   * Null is permitted; mTitle starts as null until this is called.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Gets the title string.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a container and attachToRoot false, the chip gets the container's layout params but is
    // not added to it.
    return ViewDataBinding.<LayoutChipsBinding>inflateInternal(inflater, R.layout.layout_chips, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the chip's root view to a container.
    return ViewDataBinding.<LayoutChipsBinding>inflateInternal(inflater, R.layout.layout_chips, null, false, component);
  }

  public static LayoutChipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_chips; the result is cast to this type.
    return (LayoutChipsBinding)bind(component, view, R.layout.layout_chips);
  }
}
