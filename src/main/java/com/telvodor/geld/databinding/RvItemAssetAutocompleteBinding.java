/*
 * Exposes the eleven views of the asset autocomplete row and one bindable variable, a list of
 * description strings. The concrete binding uses entries of that list for the exchange, ticker and
 * description texts. The setter is abstract so the subclass can mark the list dirty and schedule a
 * rebind; the getter returns the last list stored. The concrete binding does not write the name,
 * price, change and change-percentage views, which are only exposed here. Static inflate and bind
 * overloads build or attach the binding for rv_item_asset_autocomplete, using the default
 * component when none is given.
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

import com.telvodor.geld.R;

import java.util.List;

public abstract class RvItemAssetAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final View borderBottom;

  @NonNull
  public final View borderTop;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangePercentage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTicker;

  /**
   * The concrete binding uses entry 0 as the exchange, entry 1 as the ticker and entry 2 as the
   * description. Any entries past index 2 are ignored.
   */
  @Bindable
  protected List<String> mDescriptionList;

  /**
   * The concrete binding passes the views in this parameter order after casting them from its
   * bindings array.
   */
  protected RvItemAssetAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View borderBottom, View borderTop, TextView tvChange,
      TextView tvChangePercentage, TextView tvDescription, TextView tvDot1, TextView tvDot2,
      TextView tvExchange, TextView tvName, TextView tvPrice, TextView tvTicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.borderBottom = borderBottom;
    this.borderTop = borderTop;
    this.tvChange = tvChange;
    this.tvChangePercentage = tvChangePercentage;
    this.tvDescription = tvDescription;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTicker = tvTicker;
  }

  /**
   * Implementations store the reference and schedule a rebind, so the views change on the next
   * pass rather than at once.
   */
  public abstract void setDescriptionList(@Nullable List<String> descriptionList);

  @Nullable
  public List<String> getDescriptionList() {
    return mDescriptionList;
  }

  @NonNull
  public static RvItemAssetAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAssetAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the row gets root's layout parameters without
    // being added to root.
    return ViewDataBinding.<RvItemAssetAutocompleteBinding>inflateInternal(inflater, R.layout.rv_item_asset_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemAssetAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemAssetAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row is neither attached nor given layout parameters from a parent.
    return ViewDataBinding.<RvItemAssetAutocompleteBinding>inflateInternal(inflater, R.layout.rv_item_asset_autocomplete, null, false, component);
  }

  public static RvItemAssetAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemAssetAutocompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from rv_item_asset_autocomplete.
    return (RvItemAssetAutocompleteBinding)bind(component, view, R.layout.rv_item_asset_autocomplete);
  }
}
