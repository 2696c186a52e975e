/*
 * Holds typed references to every view and nested card of the horizontal home bottom-sheet layout,
 * plus the values that layout binds to. The static factories inflate or bind the layout and return
 * a concrete subclass. Its constructor stores each view and registers each nested card binding as
 * contained, so a rebind of this sheet also reaches those cards. Callers push state through the
 * abstract setters. The getters read back protected fields that only this class or a subclass can
 * assign, so each returns null, or 0 for the floats, until something stores into it.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.ui.activities.Home;

public abstract class LayoutHomeHorizonalBottomSheetBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier positions itself at the outermost edge of the views it references,
   * so anything constrained to it follows whichever of those views extends furthest.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Each HomePortfolioCardBinding field is the binding of an included card layout rather than a
   * plain view, and its inner views are reached through it. The constructor registers all thirteen
   * card fields, from cardCrypto to homeUlipsCard, as contained bindings so they rebind together
   * with this sheet.
   */
  @NonNull
  public final HomePortfolioCardBinding cardCrypto;

  @NonNull
  public final HomePortfolioCardBinding cvCreditCards;

  @NonNull
  public final HomePortfolioCardBinding cvLoans;

  @NonNull
  public final HomePortfolioCardBinding homeCashCard;

  @NonNull
  public final HomePortfolioCardBinding homeDividendCard;

  @NonNull
  public final HomePortfolioCardBinding homeEtfCard;

  @NonNull
  public final HomePortfolioCardBinding homeFixedIncomeCard;

  @NonNull
  public final HomePortfolioCardBinding homeGoldCard;

  @NonNull
  public final HomePortfolioCardBinding homeMfCard;

  @NonNull
  public final HomePortfolioCardBinding homeNpsCard;

  @NonNull
  public final HomePortfolioCardBinding homeOthersCard;

  @NonNull
  public final HomePortfolioCardBinding homeStocksCard;

  @NonNull
  public final HomePortfolioCardBinding homeUlipsCard;

  /**
   * The scroll views, toggle layouts and toggle text views from here on are plain views: the
   * constructor only stores them and registers none of them as contained bindings.
   */
  @NonNull
  public final HorizontalScrollView hsvAssets;

  @NonNull
  public final HorizontalScrollView hsvLiabilities;

  @NonNull
  public final LinearLayout llToggleView;

  @NonNull
  public final LinearLayout llToggleViewAssets;

  @NonNull
  public final LinearLayout llToggleViewLiabilities;

  @NonNull
  public final LinearLayout toggleView;

  @NonNull
  public final TextView tvToggleViewAssets;

  @NonNull
  public final TextView tvToggleViewLiabilities;

  /**
   * The donate card is an included binding too, and it is registered as contained in the same way
   * as the portfolio cards.
   */
  @NonNull
  public final DonateCardBinding viewDonateCard;

  @Bindable
  protected Home mHomeActivity;

  @Bindable
  protected Portfolio mActivePortfolio;

  /**
   * The toggle selection is a plain String, and nothing in this class limits which values it may
   * hold, so any check on it is up to the code that reads it.
   */
  @Bindable
  protected String mToggleViewSelection;

  /**
   * The four float fields carry card height, width, corner radius and padding exactly as the
   * caller passes them, because this class converts no units.
   */
  @Bindable
  protected float mPortfolioCardsHeight;

  @Bindable
  protected float mPortfolioCardsWidth;

  @Bindable
  protected float mPortfolioCardCornerRadius;

  @Bindable
  protected float mPortfolioCardPadding;

  /**
   * Thirteen Money fields hold one total per category, including the liability categories credit
   * cards and loans, and dividends.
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
   * Only nine categories have a change field. Cash, credit cards, loans and dividends have a Money
   * total but no Double change here. The type is boxed, so null (nothing set) stays distinct from
   * a change of 0.0.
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
   * _localFieldCount tells the base class how many observable local fields to track. The other
   * arguments are the views and included bindings found in the inflated hierarchy, and they are
   * stored unchanged.
   */
  protected LayoutHomeHorizonalBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, HomePortfolioCardBinding cardCrypto,
      HomePortfolioCardBinding cvCreditCards, HomePortfolioCardBinding cvLoans,
      HomePortfolioCardBinding homeCashCard, HomePortfolioCardBinding homeDividendCard,
      HomePortfolioCardBinding homeEtfCard, HomePortfolioCardBinding homeFixedIncomeCard,
      HomePortfolioCardBinding homeGoldCard, HomePortfolioCardBinding homeMfCard,
      HomePortfolioCardBinding homeNpsCard, HomePortfolioCardBinding homeOthersCard,
      HomePortfolioCardBinding homeStocksCard, HomePortfolioCardBinding homeUlipsCard,
      HorizontalScrollView hsvAssets, HorizontalScrollView hsvLiabilities,
      LinearLayout llToggleView, LinearLayout llToggleViewAssets,
      LinearLayout llToggleViewLiabilities, LinearLayout toggleView, TextView tvToggleViewAssets,
      TextView tvToggleViewLiabilities, DonateCardBinding viewDonateCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardCrypto = cardCrypto;
    // setContainedBinding makes this sheet the card binding's container, so a rebind the card
    // requests is routed through this sheet and runs with it instead of on a schedule of its own.
    setContainedBinding(this.cardCrypto);
    this.cvCreditCards = cvCreditCards;
    setContainedBinding(this.cvCreditCards);
    this.cvLoans = cvLoans;
    setContainedBinding(this.cvLoans);
    this.homeCashCard = homeCashCard;
    setContainedBinding(this.homeCashCard);
    this.homeDividendCard = homeDividendCard;
    setContainedBinding(this.homeDividendCard);
    this.homeEtfCard = homeEtfCard;
    setContainedBinding(this.homeEtfCard);
    this.homeFixedIncomeCard = homeFixedIncomeCard;
    setContainedBinding(this.homeFixedIncomeCard);
    this.homeGoldCard = homeGoldCard;
    setContainedBinding(this.homeGoldCard);
    this.homeMfCard = homeMfCard;
    setContainedBinding(this.homeMfCard);
    this.homeNpsCard = homeNpsCard;
    setContainedBinding(this.homeNpsCard);
    this.homeOthersCard = homeOthersCard;
    setContainedBinding(this.homeOthersCard);
    this.homeStocksCard = homeStocksCard;
    setContainedBinding(this.homeStocksCard);
    this.homeUlipsCard = homeUlipsCard;
    setContainedBinding(this.homeUlipsCard);
    // Scroll views have no binding of their own, so unlike the cards above they are only assigned.
    this.hsvAssets = hsvAssets;
    this.hsvLiabilities = hsvLiabilities;
    this.llToggleView = llToggleView;
    this.llToggleViewAssets = llToggleViewAssets;
    this.llToggleViewLiabilities = llToggleViewLiabilities;
    this.toggleView = toggleView;
    this.tvToggleViewAssets = tvToggleViewAssets;
    this.tvToggleViewLiabilities = tvToggleViewLiabilities;
    this.viewDonateCard = viewDonateCard;
    setContainedBinding(this.viewDonateCard);
  }

  /**
   * This setter is abstract, like every setter here, so storing the value and refreshing the views
   * is left to the concrete subclass that the factories return.
   */
  public abstract void setHomeActivity(@Nullable Home homeActivity);

  /**
   * Returns the field's reference as is, or null before anything has been stored.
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

  public abstract void setToggleViewSelection(@Nullable String toggleViewSelection);

  @Nullable
  public String getToggleViewSelection() {
    return mToggleViewSelection;
  }

  /**
   * The float setters take primitives, so they cannot receive null, and 0 is an ordinary value for
   * them.
   */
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

  /**
   * The Money setters accept null per their annotation; what a null total shows on screen depends
   * on the layout's expressions, not on this class.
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
   * Change setters take a boxed Double, so callers can pass null to mean no figure, which differs
   * from passing 0.0.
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

  /**
   * Delegates using DataBindingUtil's default component, which is null unless the app has
   * registered one through setDefaultComponent.
   */
  @NonNull
  public static LayoutHomeHorizonalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static LayoutHomeHorizonalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource, attaching the result to root only when
    // attachToRoot is true, and returns the binding the library maps to that layout id.
    return ViewDataBinding.<LayoutHomeHorizonalBottomSheetBinding>inflateInternal(inflater, R.layout.layout_home_horizonal_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. LayoutInflater therefore ignores the layout_ attributes on the
   * layout's root element until the view is added to a parent.
   */
  @NonNull
  public static LayoutHomeHorizonalBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutHomeHorizonalBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attachToRoot is false, the returned root view is detached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutHomeHorizonalBottomSheetBinding>inflateInternal(inflater, R.layout.layout_home_horizonal_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view is expected to be the root of this layout as
   * inflated from its resource.
   */
  @NonNull
  public static LayoutHomeHorizonalBottomSheetBinding bind(@NonNull View view) {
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
  public static LayoutHomeHorizonalBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library's lookup for this layout id yields this binding type.
    return (LayoutHomeHorizonalBottomSheetBinding)bind(component, view, R.layout.layout_home_horizonal_bottom_sheet);
  }
}
