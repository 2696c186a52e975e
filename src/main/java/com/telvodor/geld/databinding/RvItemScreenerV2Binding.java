/*
 * Declares the typed surface of the screener row's data binding: seven view fields, three bindable
 * values, and their setters and getters. The setters are abstract, so the concrete subclass
 * decides how each value reaches the views. The getters only return the stored fields. The inflate
 * and bind overloads without a component fetch the default component from DataBindingUtil and
 * forward to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * the rv_item_screener_v2 layout.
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

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

import java.util.List;

public abstract class RvItemScreenerV2Binding extends ViewDataBinding {
  @NonNull
  public final View borderBottom;

  @NonNull
  public final MaterialCardView buttonDelete;

  @NonNull
  public final MaterialCardView cvScreen;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScreen;

  /**
   * The three bindable fields hold whatever the subclass setters last stored and are null until a
   * setter runs; the getters below return them unchanged.
   */
  @Bindable
  protected List<String> mDescriptionList;

  @Bindable
  protected Boolean mIsPreset;

  @Bindable
  protected Boolean mIsWatchListed;

  protected RvItemScreenerV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View borderBottom, MaterialCardView buttonDelete, MaterialCardView cvScreen, ImageView iv,
      TextView tvDescription, TextView tvName, TextView tvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBottom = borderBottom;
    this.buttonDelete = buttonDelete;
    this.cvScreen = cvScreen;
    this.iv = iv;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvScreen = tvScreen;
  }

  /**
   * Each setter is abstract so that its effect on the views, such as marking bindings dirty, is
   * decided by the implementation class.
   */
  public abstract void setDescriptionList(@Nullable List<String> DescriptionList);

  public abstract void setIsPreset(@Nullable Boolean IsPreset);

  public abstract void setIsWatchListed(@Nullable Boolean IsWatchListed);

  @Nullable
  public Boolean getIsPreset() {
    return mIsPreset;
  }

  @Nullable
  public Boolean getIsWatchListed() {
    return mIsWatchListed;
  }

  @Nullable
  public List<String> getDescriptionList() {
    return mDescriptionList;
  }

  @NonNull
  public static RvItemScreenerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemScreenerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding expects; inflateInternal inflates it and returns
    // the binding created for that layout.
    return ViewDataBinding.<RvItemScreenerV2Binding>inflateInternal(inflater, R.layout.rv_item_screener_v2, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemScreenerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemScreenerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RvItemScreenerV2Binding>inflateInternal(inflater, R.layout.rv_item_screener_v2, null, false, component);
  }

  public static RvItemScreenerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemScreenerV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from rv_item_screener_v2.
    return (RvItemScreenerV2Binding)bind(component, view, R.layout.rv_item_screener_v2);
  }
}
