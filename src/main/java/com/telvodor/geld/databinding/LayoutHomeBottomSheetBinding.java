/*
 * Provides, as an abstract data binding, the home screen's bottom sheet. It exposes the sheet's
 * views and nested header and row bindings as final fields, and keeps the data the layout reads in
 * protected @Bindable fields: per-asset totals as Money, per-asset changes as nullable Doubles,
 * section totals as Strings, item counts as ints, and card and sheet sizes as floats. Every setter
 * is abstract, and each getter only returns the matching field, so a getter reflects a value only
 * once a subclass setter has stored it. Instances come from the static inflate and bind methods,
 * which tie the class to R.layout.layout_home_bottom_sheet.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.ui.activities.Home;

public abstract class LayoutHomeBottomSheetBinding extends ViewDataBinding {
  /**
   * The closed-eye image. Like every view field here, it is assigned once in the constructor and
   * never reassigned, so a reference taken from it stays valid for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivEyeClosed;

  /**
   * Container for the accounts rows. The investments and liabilities sections each have a matching
   * details container and header binding, giving three sections of the same shape.
   */
  @NonNull
  public final LinearLayout llAccountsDetails;

  /**
   * Nested binding for the accounts header. Callers set its variables on this object directly, not
   * through the sheet's setters.
   */
  @NonNull
  public final LayoutHomeAssetHeaderBinding llAccountsHeader;

  /**
   * Each of the thirteen asset rows is its own LayoutHomeLinearAssetBinding, so a row's title,
   * value and change are set on that nested binding rather than on the sheet.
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
  public final LinearLayout llInvestmentDetails;

  @NonNull
  public final LayoutHomeAssetHeaderBinding llInvestmentsHeader;

  @NonNull
  public final LinearLayout llLiabilitiesDetails;

  @NonNull
  public final LayoutHomeAssetHeaderBinding llLiabilitiesHeader;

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
   * Section totals are held as Strings, unlike the per-asset values below, which are Money
   * objects.
   */
  @Bindable
  protected String mAccountsValue;

  @Bindable
  protected Portfolio mActivePortfolio;

  /**
   * These float sizes are primitives, so each getter returns 0 until its setter has stored a
   * value.
   */
  @Bindable
  protected float mBottomSheetMaxHeight;

  /**
   * Cash, credit cards, loans and dividends have a Money field but no matching Double change
   * field; the other nine asset values each have one.
   */
  @Bindable
  protected Money mCashValue;

  @Bindable
  protected Money mCreditCardsValue;

  /**
   * Boxed, so null is a possible value distinct from a change of 0.0.
   */
  @Bindable
  protected Double mCryptoChange;

  @Bindable
  protected Money mCryptoValue;

  @Bindable
  protected Money mDividends;

  @Bindable
  protected Double mEtfsChange;

  @Bindable
  protected Money mEtfsValue;

  @Bindable
  protected Double mFixedIncomeChange;

  @Bindable
  protected Money mFixedIncomeValue;

  @Bindable
  protected Double mGoldChange;

  @Bindable
  protected Money mGoldValue;

  @Bindable
  protected Home mHomeActivity;

  @Bindable
  protected String mInvestmentValue;

  @Bindable
  protected String mLiabilitiesValue;

  @Bindable
  protected Money mLoansValue;

  @Bindable
  protected Double mMfChange;

  @Bindable
  protected Money mMfValue;

  @Bindable
  protected Double mNpsChange;

  @Bindable
  protected Money mNpsValue;

  /**
   * The three section item counts are ints, read as 0 before any setter has stored a value.
   */
  @Bindable
  protected int mNumAccountsItems;

  @Bindable
  protected int mNumInvestmentItems;

  @Bindable
  protected int mNumLiabilitiesItems;

  @Bindable
  protected Double mOthersChange;

  @Bindable
  protected Money mOthersValue;

  @Bindable
  protected float mPortfolioCardCornerRadius;

  @Bindable
  protected float mPortfolioCardPadding;

  @Bindable
  protected float mPortfolioCardsHeight;

  @Bindable
  protected float mPortfolioCardsWidth;

  @Bindable
  protected Double mStocksChange;

  @Bindable
  protected Money mStocksValue;

  @Bindable
  protected Double mUlipsChange;

  @Bindable
  protected Money mUlipsValue;

  /**
   * Receives every view and nested binding already located in the inflated layout.
   * _localFieldCount goes to ViewDataBinding, which uses it for the number of observable fields it
   * tracks.
   */
  protected LayoutHomeBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEyeClosed, LinearLayout llAccountsDetails,
      LayoutHomeAssetHeaderBinding llAccountsHeader, LayoutHomeLinearAssetBinding llCash,
      LayoutHomeLinearAssetBinding llCreditCards, LayoutHomeLinearAssetBinding llCrypto,
      LayoutHomeLinearAssetBinding llDividends, LayoutHomeLinearAssetBinding llEtfs,
      LayoutHomeLinearAssetBinding llFixedIncome, LayoutHomeLinearAssetBinding llGold,
      LinearLayout llInvestmentDetails, LayoutHomeAssetHeaderBinding llInvestmentsHeader,
      LinearLayout llLiabilitiesDetails, LayoutHomeAssetHeaderBinding llLiabilitiesHeader,
      LayoutHomeLinearAssetBinding llLoans, LayoutHomeLinearAssetBinding llMutualFunds,
      LayoutHomeLinearAssetBinding llNps, LayoutHomeLinearAssetBinding llOthers,
      LayoutHomeLinearAssetBinding llStocks, LayoutHomeLinearAssetBinding llUlips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEyeClosed = ivEyeClosed;
    this.llAccountsDetails = llAccountsDetails;
    this.llAccountsHeader = llAccountsHeader;
    this.llCash = llCash;
    this.llCreditCards = llCreditCards;
    this.llCrypto = llCrypto;
    this.llDividends = llDividends;
    this.llEtfs = llEtfs;
    this.llFixedIncome = llFixedIncome;
    this.llGold = llGold;
    this.llInvestmentDetails = llInvestmentDetails;
    this.llInvestmentsHeader = llInvestmentsHeader;
    this.llLiabilitiesDetails = llLiabilitiesDetails;
    this.llLiabilitiesHeader = llLiabilitiesHeader;
    this.llLoans = llLoans;
    this.llMutualFunds = llMutualFunds;
    this.llNps = llNps;
    this.llOthers = llOthers;
    this.llStocks = llStocks;
    this.llUlips = llUlips;
  }

  /**
   * The implementing subclass decides how each value is stored and when the views refresh. The
   * getter next to each setter only returns the protected field.
   */
  public abstract void setHomeActivity(@Nullable Home homeActivity);

  @Nullable
  public Home getHomeActivity() {
    return mHomeActivity;
  }

  public abstract void setActivePortfolio(@Nullable Portfolio activePortfolio);

  @Nullable
  public Portfolio getActivePortfolio() {
    return mActivePortfolio;
  }

  public abstract void setBottomSheetMaxHeight(float bottomSheetMaxHeight);

  public float getBottomSheetMaxHeight() {
    return mBottomSheetMaxHeight;
  }

  public abstract void setPortfolioCardsHeight(float portfolioCardsHeight);

  public float getPortfolioCardsHeight() {
    return mPortfolioCardsHeight;
  }

  public abstract void setPortfolioCardsWidth(float portfolioCardsWidth);

  public float getPortfolioCardsWidth() {
    return mPortfolioCardsWidth;
  }

  public abstract void setPortfolioCardCornerRadius(float portfolioCardCornerRadius);

  public float getPortfolioCardCornerRadius() {
    return mPortfolioCardCornerRadius;
  }

  public abstract void setPortfolioCardPadding(float portfolioCardPadding);

  public float getPortfolioCardPadding() {
    return mPortfolioCardPadding;
  }

  public abstract void setNumInvestmentItems(int numInvestmentItems);

  public int getNumInvestmentItems() {
    return mNumInvestmentItems;
  }

  public abstract void setInvestmentValue(@Nullable String investmentValue);

  @Nullable
  public String getInvestmentValue() {
    return mInvestmentValue;
  }

  public abstract void setNumAccountsItems(int numAccountsItems);

  public int getNumAccountsItems() {
    return mNumAccountsItems;
  }

  public abstract void setAccountsValue(@Nullable String accountsValue);

  @Nullable
  public String getAccountsValue() {
    return mAccountsValue;
  }

  public abstract void setNumLiabilitiesItems(int numLiabilitiesItems);

  public int getNumLiabilitiesItems() {
    return mNumLiabilitiesItems;
  }

  public abstract void setLiabilitiesValue(@Nullable String liabilitiesValue);

  @Nullable
  public String getLiabilitiesValue() {
    return mLiabilitiesValue;
  }

  /**
   * Values reach the sheet as Money. The nested rows, such as llStocks, take their value as a
   * String through setValue, so a caller that sets a row directly must pass text.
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

  public abstract void setUlipsValue(@Nullable Money ulipsValue);

  @Nullable
  public Money getUlipsValue() {
    return mUlipsValue;
  }

  public abstract void setCashValue(@Nullable Money cashValue);

  @Nullable
  public Money getCashValue() {
    return mCashValue;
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

  /**
   * Inflates layout_home_bottom_sheet using the default binding component. As with LayoutInflater,
   * when attachToRoot is false the root only supplies layout parameters and the view is not added
   * to it.
   */
  @NonNull
  public static LayoutHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The layout id selects the binding, and
   * the generic call types the result as this class.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBottomSheetBinding>inflateInternal(inflater, R.layout.layout_home_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view is neither attached nor given a container's layout
   * parameters. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LayoutHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBottomSheetBinding>inflateInternal(inflater, R.layout.layout_home_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view that is already the root of an inflated layout_home_bottom_sheet, instead of
   * inflating a new one.
   */
  @NonNull
  public static LayoutHomeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding found for this layout id being of this class.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeBottomSheetBinding)bind(component, view, R.layout.layout_home_bottom_sheet);
  }
}
