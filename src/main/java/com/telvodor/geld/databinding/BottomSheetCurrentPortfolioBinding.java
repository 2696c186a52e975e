/*
 * Keeps typed references to the views of the bottom_sheet_current_portfolio layout and four
 * bindable values for a data-binding bottom sheet: the selected option, the portfolio list, the
 * title and the title image. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the data-binding
 * runtime chooses the concrete subclass that comes back. The abstract setters are implemented in
 * BottomSheetCurrentPortfolioBindingImpl, which only stores each value in the protected fields
 * below, and the getters here read those same fields. The view fields are final, so they are set
 * once in the constructor.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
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

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public abstract class BottomSheetCurrentPortfolioBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView button;

  @NonNull
  public final CircleImageView civProfilPicture;

  @NonNull
  public final LinearLayout llAccountsLinked;

  @NonNull
  public final LinearLayout llDeletePortfolio;

  @NonNull
  public final LinearLayout llDonate;

  @NonNull
  public final LinearLayout llEditPortfolio;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llManagePortfolio;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final TextView tvPortfolioName;

  @NonNull
  public final TextView tvPremium;

  /**
   * Holds the last value passed to setSelectedOption and is 0 until that setter runs.
   */
  @Bindable
  protected int mSelectedOption;

  /**
   * Stays null until setPortfolios is called, so callers of getPortfolios must handle null.
   */
  @Bindable
  protected List<Portfolio> mPortfolios;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mTitleImage;

  /**
   * The subclass passes the views positionally, and seven of them are LinearLayouts. Swapping two
   * of those arguments still compiles but puts the wrong view in a field, so the argument order
   * must match the field assignments below.
   */
  protected BottomSheetCurrentPortfolioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView button, CircleImageView civProfilPicture,
      LinearLayout llAccountsLinked, LinearLayout llDeletePortfolio, LinearLayout llDonate,
      LinearLayout llEditPortfolio, LinearLayout llFeedback, LinearLayout llManagePortfolio,
      LinearLayout llSettings, TextView tvPortfolioName, TextView tvPremium) {
    // The local field count is the number of observable fields the binding watches, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.civProfilPicture = civProfilPicture;
    this.llAccountsLinked = llAccountsLinked;
    this.llDeletePortfolio = llDeletePortfolio;
    this.llDonate = llDonate;
    this.llEditPortfolio = llEditPortfolio;
    this.llFeedback = llFeedback;
    this.llManagePortfolio = llManagePortfolio;
    this.llSettings = llSettings;
    this.tvPortfolioName = tvPortfolioName;
    this.tvPremium = tvPremium;
  }

  /**
   * The subclass implementation stores the value and nothing more, so calling these setters marks
   * nothing dirty and requests no rebind.
   */
  public abstract void setSelectedOption(int SelectedOption);

  public abstract void setPortfolios(List<Portfolio> Portfolios);

  public abstract void setTitle(String Title);

  public abstract void setTitleImage(Drawable TitleImage);

  /**
   * Returns whatever the setter stored, or 0 if it was never called.
   */
  public int getSelectedOption() {
    return mSelectedOption;
  }

  public List<Portfolio> getPortfolios() {
    return mPortfolios;
  }

  public String getTitle() {
    return mTitle;
  }

  public Drawable getTitleImage() {
    return mTitleImage;
  }

  /**
   * Uses the default binding component, so custom binding adapters only apply when one has been
   * registered globally.
   */
  @NonNull
  public static BottomSheetCurrentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot is passed straight through, and a null root with attachToRoot set to false gives
   * an unattached hierarchy.
   */
  @NonNull
  @Deprecated
  public static BottomSheetCurrentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetCurrentPortfolioBinding)ViewDataBinding.<BottomSheetCurrentPortfolioBinding>inflateInternal(inflater, R.layout.bottom_sheet_current_portfolio, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCurrentPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCurrentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetCurrentPortfolioBinding)ViewDataBinding.<BottomSheetCurrentPortfolioBinding>inflateInternal(inflater, R.layout.bottom_sheet_current_portfolio, null, false, component);
  }

  /**
   * The view must be the root of an inflated bottom_sheet_current_portfolio layout, because the
   * result is cast to this type.
   */
  public static BottomSheetCurrentPortfolioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCurrentPortfolioBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BottomSheetCurrentPortfolioBinding)bind(component, view, R.layout.bottom_sheet_current_portfolio);
  }
}
