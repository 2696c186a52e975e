/*
 * Abstract data-binding holder for activity_general_settings. It holds the header's binding, two
 * layout containers and twelve AssetSettingsBinding fields, one per settings block. Because those
 * fields are nested bindings, each block's views are reached through its own object. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.activity_general_settings, and the
 * non-deprecated overloads pass DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class ActivityGeneralSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activity;

  /**
   * The first of twelve fields of the same AssetSettingsBinding type; only the field name tells
   * the blocks apart, so changes must go through the matching field.
   */
  @NonNull
  public final AssetSettingsBinding cashSettings;

  @NonNull
  public final AssetSettingsBinding creditCardSettings;

  @NonNull
  public final AssetSettingsBinding cryptoSettings;

  @NonNull
  public final AssetSettingsBinding etfSettings;

  @NonNull
  public final AssetSettingsBinding fixedIncomeSettings;

  @NonNull
  public final AssetSettingsBinding goldSettings;

  /**
   * The header is an AssetTopHeaderBinding, the same type the expenses layout uses for its header.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final AssetSettingsBinding loansSettings;

  @NonNull
  public final AssetSettingsBinding mutualFundsSettings;

  @NonNull
  public final AssetSettingsBinding npsSettings;

  @NonNull
  public final AssetSettingsBinding othersSettings;

  @NonNull
  public final AssetSettingsBinding stockSettings;

  @NonNull
  public final AssetSettingsBinding ulipsSettings;

  /**
   * Takes the root, the two containers and all thirteen nested bindings in a fixed order. The
   * local field count goes to the base class unchanged for subclasses to choose.
   */
  protected ActivityGeneralSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout activity, AssetSettingsBinding cashSettings,
      AssetSettingsBinding creditCardSettings, AssetSettingsBinding cryptoSettings,
      AssetSettingsBinding etfSettings, AssetSettingsBinding fixedIncomeSettings,
      AssetSettingsBinding goldSettings, AssetTopHeaderBinding header, LinearLayout llActivity,
      AssetSettingsBinding loansSettings, AssetSettingsBinding mutualFundsSettings,
      AssetSettingsBinding npsSettings, AssetSettingsBinding othersSettings,
      AssetSettingsBinding stockSettings, AssetSettingsBinding ulipsSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.cashSettings = cashSettings;
    this.creditCardSettings = creditCardSettings;
    this.cryptoSettings = cryptoSettings;
    this.etfSettings = etfSettings;
    this.fixedIncomeSettings = fixedIncomeSettings;
    this.goldSettings = goldSettings;
    this.header = header;
    this.llActivity = llActivity;
    this.loansSettings = loansSettings;
    this.mutualFundsSettings = mutualFundsSettings;
    this.npsSettings = npsSettings;
    this.othersSettings = othersSettings;
    this.stockSettings = stockSettings;
    this.ulipsSettings = ulipsSettings;
  }

  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below lets a caller choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use.
   */
  @NonNull
  @Deprecated
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityGeneralSettingsBinding>inflateInternal(inflater, R.layout.activity_general_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the result comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use.
   */
  @NonNull
  @Deprecated
  public static ActivityGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false returns the root unattached, and no parent layout params are
    // applied.
    return ViewDataBinding.<ActivityGeneralSettingsBinding>inflateInternal(inflater, R.layout.activity_general_settings, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGeneralSettingsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param bindingComponent The DataBindingComponent to use.
   */
  @NonNull
  @Deprecated
  public static ActivityGeneralSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout ID is fixed, and the generic result is cast to this type.
    return (ActivityGeneralSettingsBinding)bind(bindingComponent, view, R.layout.activity_general_settings);
  }
}
