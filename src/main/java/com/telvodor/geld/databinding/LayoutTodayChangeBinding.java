/*
 * Declares the binding for the today-change layout. It holds seven nested asset-row bindings and
 * bindable inputs: the Home activity, the active portfolio, and one Money value and one Double
 * change for each of the seven rows. Every setter is abstract, and every getter only returns the
 * field last stored, so a value read back reflects what was set rather than what the view shows.
 * Instances come only from the static inflate and bind methods, which all target
 * layout_today_change. The one-argument variants add DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.ui.activities.Home;

public abstract class LayoutTodayChangeBinding extends ViewDataBinding {
  /**
   * Each row is a whole LayoutHomeLinearAssetBinding, so the views inside a row are reached
   * through that nested binding rather than through fields of this class.
   */
  @NonNull
  public final LayoutHomeLinearAssetBinding llCrypto;

  @NonNull
  public final LayoutHomeLinearAssetBinding llEtfs;

  @NonNull
  public final LayoutHomeLinearAssetBinding llGold;

  @NonNull
  public final LayoutHomeLinearAssetBinding llMutualFunds;

  @NonNull
  public final LayoutHomeLinearAssetBinding llNps;

  @NonNull
  public final LayoutHomeLinearAssetBinding llStocks;

  @NonNull
  public final LayoutHomeLinearAssetBinding llUlips;

  /**
   * Holds a reference to the activity as a binding variable so the layout can reach it; the
   * binding keeps it until it is replaced with another value or null.
   */
  @Bindable
  protected Home mHomeActivity;

  /**
   * Portfolio supplied to the layout; null until setActivePortfolio is called.
   */
  @Bindable
  protected Portfolio mActivePortfolio;

  /**
   * Each of the seven Money fields holds one row's amount and stays null until its own setter
   * runs.
   */
  @Bindable
  protected Money mStocksValue;

  @Bindable
  protected Money mMfValue;

  @Bindable
  protected Money mEtfsValue;

  @Bindable
  protected Money mNpsValue;

  @Bindable
  protected Money mGoldValue;

  @Bindable
  protected Money mCryptoValue;

  @Bindable
  protected Money mUlipsValue;

  /**
   * Changes are boxed Doubles, so null means no value has been supplied yet, which is distinct
   * from a change of 0.0.
   */
  @Bindable
  protected Double mStocksChange;

  @Bindable
  protected Double mMfChange;

  @Bindable
  protected Double mEtfsChange;

  @Bindable
  protected Double mNpsChange;

  @Bindable
  protected Double mGoldChange;

  @Bindable
  protected Double mCryptoChange;

  @Bindable
  protected Double mUlipsChange;

  /**
   * The row bindings are ordered alphabetically by field name (crypto, ETFs, gold, mutual funds,
   * NPS, stocks, ULIPs), not in display order. Any caller passing them by position must keep that
   * order.
   */
  protected LayoutTodayChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHomeLinearAssetBinding llCrypto, LayoutHomeLinearAssetBinding llEtfs,
      LayoutHomeLinearAssetBinding llGold, LayoutHomeLinearAssetBinding llMutualFunds,
      LayoutHomeLinearAssetBinding llNps, LayoutHomeLinearAssetBinding llStocks,
      LayoutHomeLinearAssetBinding llUlips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCrypto = llCrypto;
    this.llEtfs = llEtfs;
    this.llGold = llGold;
    this.llMutualFunds = llMutualFunds;
    this.llNps = llNps;
    this.llStocks = llStocks;
    this.llUlips = llUlips;
  }

  /**
   * The setters are abstract: storing the value, marking it dirty and requesting a rebind are left
   * to the concrete subclass.
   */
  public abstract void setHomeActivity(@Nullable Home homeActivity);

  @Nullable
  public Home getHomeActivity() {
    // Returns the stored field only; it does not read anything from the views.
    return mHomeActivity;
  }

  public abstract void setActivePortfolio(@Nullable Portfolio activePortfolio);

  @Nullable
  public Portfolio getActivePortfolio() {
    return mActivePortfolio;
  }

  /**
   * Value setters accept null, which clears that row's stored amount.
   */
  public abstract void setStocksValue(@Nullable Money stocksValue);

  @Nullable
  public Money getStocksValue() {
    return mStocksValue;
  }

  public abstract void setMfValue(@Nullable Money mfValue);

  @Nullable
  public Money getMfValue() {
    return mMfValue;
  }

  public abstract void setEtfsValue(@Nullable Money etfsValue);

  @Nullable
  public Money getEtfsValue() {
    return mEtfsValue;
  }

  public abstract void setNpsValue(@Nullable Money npsValue);

  @Nullable
  public Money getNpsValue() {
    return mNpsValue;
  }

  public abstract void setGoldValue(@Nullable Money goldValue);

  @Nullable
  public Money getGoldValue() {
    return mGoldValue;
  }

  public abstract void setCryptoValue(@Nullable Money cryptoValue);

  @Nullable
  public Money getCryptoValue() {
    return mCryptoValue;
  }

  public abstract void setUlipsValue(@Nullable Money ulipsValue);

  @Nullable
  public Money getUlipsValue() {
    return mUlipsValue;
  }

  /**
   * Change setters also accept null, which clears the stored change for that row.
   */
  public abstract void setStocksChange(@Nullable Double stocksChange);

  @Nullable
  public Double getStocksChange() {
    return mStocksChange;
  }

  public abstract void setMfChange(@Nullable Double mfChange);

  @Nullable
  public Double getMfChange() {
    return mMfChange;
  }

  public abstract void setEtfsChange(@Nullable Double etfsChange);

  @Nullable
  public Double getEtfsChange() {
    return mEtfsChange;
  }

  public abstract void setNpsChange(@Nullable Double npsChange);

  @Nullable
  public Double getNpsChange() {
    return mNpsChange;
  }

  public abstract void setGoldChange(@Nullable Double goldChange);

  @Nullable
  public Double getGoldChange() {
    return mGoldChange;
  }

  public abstract void setCryptoChange(@Nullable Double cryptoChange);

  @Nullable
  public Double getCryptoChange() {
    return mCryptoChange;
  }

  public abstract void setUlipsChange(@Nullable Double ulipsChange);

  @Nullable
  public Double getUlipsChange() {
    return mUlipsChange;
  }

  @NonNull
  public static LayoutTodayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned binding already holds all seven row bindings, because the constructor requires
    // them as final fields.
    return ViewDataBinding.<LayoutTodayChangeBinding>inflateInternal(inflater, R.layout.layout_today_change, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutTodayChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the root view in a
    // container.
    return ViewDataBinding.<LayoutTodayChangeBinding>inflateInternal(inflater, R.layout.layout_today_change, null, false, component);
  }

  @NonNull
  public static LayoutTodayChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTodayChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from layout_today_change.
    return (LayoutTodayChangeBinding)bind(component, view, R.layout.layout_today_change);
  }
}
