/*
 * Declares the data binding for the list chooser layout: four view references and six bindable
 * values, namely an active Portfolio, a toggle selection string and four float card measurements.
 * Each value has a getter on its protected field and an abstract setter for the concrete subclass.
 * The static inflate and bind overloads turn the layout id into a binding through ViewDataBinding,
 * using DataBindingUtil's default component when the caller passes none.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

public abstract class ActivityChooseListBinding extends ViewDataBinding {
  /**
   * The field named activity is a ConstraintLayout view, not an Android activity.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RecyclerView rv;

  /**
   * May be null, as the annotations on its setter and getter allow; the selection string below is
   * nullable too, while the four floats are primitives and so are never null.
   */
  @Bindable
  protected Portfolio mActivePortfolio;

  @Bindable
  protected String mToggleViewSelection;

  /**
   * The getters return these values as stored; no unit or range is checked here.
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
   * The local field count is passed on untouched, and the four views are stored as given with no
   * null checks.
   */
  protected ActivityChooseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activity, CircularProgressButton button, AssetTopHeaderBinding header,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.button = button;
    this.header = header;
    this.rv = rv;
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

  @NonNull
  public static ActivityChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null, and attachToRoot is passed
    // straight to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseListBinding>inflateInternal(inflater, R.layout.activity_choose_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and false for attaching.
    return ViewDataBinding.<ActivityChooseListBinding>inflateInternal(inflater, R.layout.activity_choose_list, null, false, component);
  }

  public static ActivityChooseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result for the layout id activity_choose_list is cast to this type.
    return (ActivityChooseListBinding)bind(component, view, R.layout.activity_choose_list);
  }
}
