/*
 * Holds typed references to the vertical home bottom-sheet layout, which shows each category as an
 * included linear row binding rather than as a card, plus the values that layout binds to. Unlike
 * the horizontal sheet, it carries no toggle selection and no card dimensions. Its state is only
 * the activity, the active portfolio, thirteen Money totals and nine Double changes. The
 * constructor stores the thirteen rows and the donate card and registers each as contained, so one
 * rebind of this sheet reaches all of them. The setters are abstract; the getters return the
 * protected fields as stored, null until assigned.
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

public abstract class LayoutHomeVerticalBottomSheetBinding extends ViewDataBinding {
  /**
   * Each LayoutHomeLinearAssetBinding field is an included row binding, not a view, and all
   * thirteen are registered as contained by the constructor. The row fields follow alphabetical
   * order, not the order in which the setters list the categories.
   */
  @NonNull
  public final LayoutHomeLinearAssetBinding llCash;

  @NonNull
  public final LayoutHomeLinearAssetBinding llCreditCards;

  @NonNull
  public final LayoutHomeLinearAssetBinding llCrypto;

  @NonNull
  public final LayoutHomeLinearAssetBinding llDividends;

  @NonNull
  public final LayoutHomeLinearAssetBinding llEtfs;

  @NonNull
  public final LayoutHomeLinearAssetBinding llFixedIncome;

  @NonNull
  public final LayoutHomeLinearAssetBinding llGold;

  @NonNull
  public final LayoutHomeLinearAssetBinding llLoans;

  @NonNull
  public final LayoutHomeLinearAssetBinding llMutualFunds;

  @NonNull
  public final LayoutHomeLinearAssetBinding llNps;

  @NonNull
  public final LayoutHomeLinearAssetBinding llOthers;

  @NonNull
  public final LayoutHomeLinearAssetBinding llStocks;

  @NonNull
  public final LayoutHomeLinearAssetBinding llUlips;

  /**
   * The vertical donate card is a separate included binding from the horizontal sheet's donate
   * card, and it is registered as contained here as well.
   */
  @NonNull
  public final DonateCardBinding viewDonateCardVertical;

  @Bindable
  protected Home mHomeActivity;

  @Bindable
  protected Portfolio mActivePortfolio;

  /**
   * There is one Money total per row, and every row field above has a matching total, from stocks
   * through dividends.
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
  protected Money mFixedIncomeValue;

  @Bindable
  protected Money mGoldValue;

  @Bindable
  protected Money mCryptoValue;

  @Bindable
  protected Money mCashValue;

  @Bindable
  protected Money mUlipsValue;

  @Bindable
  protected Money mOthersValue;

  @Bindable
  protected Money mCreditCardsValue;

  @Bindable
  protected Money mLoansValue;

  @Bindable
  protected Money mDividends;

  /**
   * As in the horizontal sheet, change figures exist for nine categories only. Cash, credit cards,
   * loans and dividends have a row and a total but no change field.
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
  protected Double mFixedIncomeChange;

  @Bindable
  protected Double mGoldChange;

  @Bindable
  protected Double mCryptoChange;

  @Bindable
  protected Double mUlipsChange;

  @Bindable
  protected Double mOthersChange;

  /**
   * _localFieldCount goes to the base class as the number of observable local fields. The row and
   * donate bindings arrive already created from the inflated hierarchy.
   */
  protected LayoutHomeVerticalBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutHomeLinearAssetBinding llCash,
      LayoutHomeLinearAssetBinding llCreditCards, LayoutHomeLinearAssetBinding llCrypto,
      LayoutHomeLinearAssetBinding llDividends, LayoutHomeLinearAssetBinding llEtfs,
      LayoutHomeLinearAssetBinding llFixedIncome, LayoutHomeLinearAssetBinding llGold,
      LayoutHomeLinearAssetBinding llLoans, LayoutHomeLinearAssetBinding llMutualFunds,
      LayoutHomeLinearAssetBinding llNps, LayoutHomeLinearAssetBinding llOthers,
      LayoutHomeLinearAssetBinding llStocks, LayoutHomeLinearAssetBinding llUlips,
      DonateCardBinding viewDonateCardVertical) {
    // The base constructor records the binding component and the root view, which later rebinds of
    // this sheet and its contained rows use.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCash = llCash;
    // Registering the row makes this sheet its container, so the row's rebind requests go through
    // the sheet and run during the sheet's own pass.
    setContainedBinding(this.llCash);
    this.llCreditCards = llCreditCards;
    setContainedBinding(this.llCreditCards);
    this.llCrypto = llCrypto;
    setContainedBinding(this.llCrypto);
    this.llDividends = llDividends;
    setContainedBinding(this.llDividends);
    this.llEtfs = llEtfs;
    setContainedBinding(this.llEtfs);
    this.llFixedIncome = llFixedIncome;
    setContainedBinding(this.llFixedIncome);
    this.llGold = llGold;
    setContainedBinding(this.llGold);
    this.llLoans = llLoans;
    setContainedBinding(this.llLoans);
    this.llMutualFunds = llMutualFunds;
    setContainedBinding(this.llMutualFunds);
    this.llNps = llNps;
    setContainedBinding(this.llNps);
    this.llOthers = llOthers;
    setContainedBinding(this.llOthers);
    this.llStocks = llStocks;
    setContainedBinding(this.llStocks);
    this.llUlips = llUlips;
    setContainedBinding(this.llUlips);
    this.viewDonateCardVertical = viewDonateCardVertical;
    setContainedBinding(this.viewDonateCardVertical);
  }

  /**
   * Abstract, so how the activity reference is stored and used in the layout is decided by the
   * concrete subclass.
   */
  public abstract void setHomeActivity(@Nullable Home homeActivity);

  /**
   * Returns whatever was last stored, or null before the first set.
   */
  @Nullable
  public Home getHomeActivity() {
    return mHomeActivity;
  }

  public abstract void setActivePortfolio(@Nullable Portfolio activePortfolio);

  @Nullable
  public Portfolio getActivePortfolio() {
    return mActivePortfolio;
  }

  /**
   * Money setters accept null. Whether null shows as blank or as zero depends on the layout, not
   * on this class.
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

  public abstract void setFixedIncomeValue(@Nullable Money fixedIncomeValue);

  @Nullable
  public Money getFixedIncomeValue() {
    return mFixedIncomeValue;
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

  public abstract void setCashValue(@Nullable Money cashValue);

  @Nullable
  public Money getCashValue() {
    return mCashValue;
  }

  public abstract void setUlipsValue(@Nullable Money ulipsValue);

  @Nullable
  public Money getUlipsValue() {
    return mUlipsValue;
  }

  public abstract void setOthersValue(@Nullable Money othersValue);

  @Nullable
  public Money getOthersValue() {
    return mOthersValue;
  }

  public abstract void setCreditCardsValue(@Nullable Money creditCardsValue);

  @Nullable
  public Money getCreditCardsValue() {
    return mCreditCardsValue;
  }

  public abstract void setLoansValue(@Nullable Money loansValue);

  @Nullable
  public Money getLoansValue() {
    return mLoansValue;
  }

  public abstract void setDividends(@Nullable Money dividends);

  @Nullable
  public Money getDividends() {
    return mDividends;
  }

  /**
   * The change setters take a boxed Double, so null, meaning not set, stays separate from 0.0.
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

  public abstract void setFixedIncomeChange(@Nullable Double fixedIncomeChange);

  @Nullable
  public Double getFixedIncomeChange() {
    return mFixedIncomeChange;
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

  public abstract void setOthersChange(@Nullable Double othersChange);

  @Nullable
  public Double getOthersChange() {
    return mOthersChange;
  }

  @NonNull
  public static LayoutHomeVerticalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null until the app registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in a Java project. User's should always pass in an instance of
   * DataBindingComponent or null.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeVerticalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the vertical sheet resource and returns its binding. The view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<LayoutHomeVerticalBottomSheetBinding>inflateInternal(inflater, R.layout.layout_home_vertical_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeVerticalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, LayoutInflater ignores the root element's layout_ attributes until the
    // caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in a Java project. User's should always pass in an instance of
   * DataBindingComponent or null.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeVerticalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attachToRoot are fixed to null and false here, so the returned view always
    // starts detached.
    return ViewDataBinding.<LayoutHomeVerticalBottomSheetBinding>inflateInternal(inflater, R.layout.layout_home_vertical_bottom_sheet, null, false, component);
  }

  @NonNull
  public static LayoutHomeVerticalBottomSheetBinding bind(@NonNull View view) {
    // Binds an existing view, which is expected to be the root of the vertical sheet layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if this
   * binding is used in a Java project. User's should always pass in an instance of
   * DataBindingComponent or null.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeVerticalBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the library maps this layout id to this binding type.
    return (LayoutHomeVerticalBottomSheetBinding)bind(component, view, R.layout.layout_home_vertical_bottom_sheet);
  }
}
