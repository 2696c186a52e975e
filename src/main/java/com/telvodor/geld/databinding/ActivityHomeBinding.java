/*
 * Declares the home screen layout's data binding: typed references to its views plus five bindable
 * variables, the Home activity, the active portfolio, chart loading and visibility flags, and a
 * chart bottom margin. The setters are abstract, and each getter returns its protected field, so a
 * value read here is whatever a subclass last stored. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_home. Every bind overload ends in
 * ViewDataBinding's bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.charting.LineChartComparison;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.ui.custom_views.BottomNavigation;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers never construct it directly: the inflate and bind methods return the
 * concrete subclass that the data binding library maps to R.layout.activity_home.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BottomNavigation bottomNavigation;

  @NonNull
  public final LineChartComparison chart;

  @NonNull
  public final CircleImageView civProfilPicture;

  @NonNull
  public final MaterialCardView cvProfilePicture;

  @NonNull
  public final ImageView ivEyeClosed;

  @NonNull
  public final ImageView ivEyeOpened;

  @NonNull
  public final LinearLayout llAnalytics;

  /**
   * A nested binding rather than a View, so the bottom sheet's own views and variables are reached
   * through this object.
   */
  @NonNull
  public final LayoutHomeBottomSheetBinding llAssetsAndLiabilities;

  @NonNull
  public final LinearLayout llChartEmpty;

  @NonNull
  public final LinearLayout llChartPeriod;

  @NonNull
  public final LinearLayout llChartSettings;

  @NonNull
  public final LinearLayout llLegends;

  @NonNull
  public final LinearLayout llNetWorthHeader;

  @NonNull
  public final LinearLayout llReturnType;

  @NonNull
  public final LinearLayout llTodaysChange;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAllTimeChange;

  @NonNull
  public final TextView tvChartPeriod;

  @NonNull
  public final TextView tvLegend1;

  @NonNull
  public final TextView tvLegend2;

  @NonNull
  public final TextView tvNetWorth;

  @NonNull
  public final TextView tvNetWorthSuffix;

  @NonNull
  public final TextView tvReturnType;

  /**
   * Protected, so subclass setters can write these values and getters read them back. Until
   * something assigns them, the object fields read null and the margin reads 0f.
   */
  @Bindable
  protected Home mHomeActivity;

  @Bindable
  protected Portfolio mActivePortfolio;

  /**
   * A boxed Boolean, so null is a third state apart from true and false; code that unboxes it must
   * handle null first.
   */
  @Bindable
  protected Boolean mIsChartLoading;

  @Bindable
  protected Boolean mShowChart;

  /**
   * A primitive float, so it can never be null and starts at 0f.
   */
  @Bindable
  protected float mNetWorthChartMarginBottom;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding before
   * storing the view references; it is protected so that only subclasses call it.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activity, LottieAnimationView animationView,
      BottomNavigation bottomNavigation, LineChartComparison chart,
      CircleImageView civProfilPicture, MaterialCardView cvProfilePicture,
      ImageView ivEyeClosed, ImageView ivEyeOpened, LinearLayout llAnalytics,
      LayoutHomeBottomSheetBinding llAssetsAndLiabilities, LinearLayout llChartEmpty,
      LinearLayout llChartPeriod, LinearLayout llChartSettings, LinearLayout llLegends,
      LinearLayout llNetWorthHeader, LinearLayout llReturnType, LinearLayout llTodaysChange,
      NestedScrollView scrollView, TextView tvAllTimeChange, TextView tvChartPeriod,
      TextView tvLegend1, TextView tvLegend2, TextView tvNetWorth, TextView tvNetWorthSuffix,
      TextView tvReturnType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.animationView = animationView;
    this.bottomNavigation = bottomNavigation;
    this.chart = chart;
    this.civProfilPicture = civProfilPicture;
    this.cvProfilePicture = cvProfilePicture;
    this.ivEyeClosed = ivEyeClosed;
    this.ivEyeOpened = ivEyeOpened;
    this.llAnalytics = llAnalytics;
    this.llAssetsAndLiabilities = llAssetsAndLiabilities;
    this.llChartEmpty = llChartEmpty;
    this.llChartPeriod = llChartPeriod;
    this.llChartSettings = llChartSettings;
    this.llLegends = llLegends;
    this.llNetWorthHeader = llNetWorthHeader;
    this.llReturnType = llReturnType;
    this.llTodaysChange = llTodaysChange;
    this.scrollView = scrollView;
    this.tvAllTimeChange = tvAllTimeChange;
    this.tvChartPeriod = tvChartPeriod;
    this.tvLegend1 = tvLegend1;
    this.tvLegend2 = tvLegend2;
    this.tvNetWorth = tvNetWorth;
    this.tvNetWorthSuffix = tvNetWorthSuffix;
    this.tvReturnType = tvReturnType;
  }

  /**
   * Abstract: storing the value and updating bound views is left to the concrete subclass.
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

  public abstract void setIsChartLoading(@Nullable Boolean isChartLoading);

  @Nullable
  public Boolean getIsChartLoading() {
    return mIsChartLoading;
  }

  public abstract void setShowChart(@Nullable Boolean showChart);

  @Nullable
  public Boolean getShowChart() {
    return mShowChart;
  }

  public abstract void setNetWorthChartMarginBottom(float netWorthChartMarginBottom);

  public float getNetWorthChartMarginBottom() {
    return mNetWorthChartMarginBottom;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it, honoring root and
    // attachToRoot.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of R.layout.activity_home; ViewDataBinding's bind
    // picks the binding class from that layout ID.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
