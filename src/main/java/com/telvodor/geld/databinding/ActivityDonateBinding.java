/*
 * Declares the data-bound view holder for the donate screen, with final references to these views:
 * a CoordinatorLayout root, an animation view, a progress button, a why-donate card, four donation
 * entry cards sharing one included layout, a header, two LinearLayouts, two text views and a
 * scroll view. One bindable string, mToggleViewSelection, is read through a getter and written
 * only through an abstract setter that a subclass supplies. Every inflate overload ends in
 * inflateInternal with the activity_donate layout. bind casts the result of ViewDataBinding's bind
 * for that layout to this type.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

public abstract class ActivityDonateBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final MaterialCardView cvWhyDonate;

  /**
   * Four fields share this entry card binding type; each one is bound to a different included view
   * of the layout.
   */
  @NonNull
  public final DonationEntryCardV2Binding donateCoffeeYearly;

  @NonNull
  public final DonationEntryCardV2Binding donateCupcakeYearly;

  @NonNull
  public final DonationEntryCardV2Binding donateMovieYearly;

  @NonNull
  public final DonationEntryCardV2Binding donatePizzaYearly;

  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llAmountInfo;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final TextView note;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvAmountTitle;

  /**
   * Marked Bindable so the data binding layer can refer to it by a variable id; only a subclass
   * setter assigns it.
   */
  @Bindable
  protected String mToggleViewSelection;

  /**
   * _localFieldCount sizes the superclass table of observed fields; the view arguments arrive
   * already cast, in the order listed here.
   */
  protected ActivityDonateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout activity, LottieAnimationView animationView,
      CircularProgressButton button, MaterialCardView cvWhyDonate,
      DonationEntryCardV2Binding donateCoffeeYearly,
      DonationEntryCardV2Binding donateCupcakeYearly,
      DonationEntryCardV2Binding donateMovieYearly,
      DonationEntryCardV2Binding donatePizzaYearly, LayoutHeaderV2Binding header,
      LinearLayout llAmountInfo, LinearLayout llLoadingView, TextView note, ScrollView sv,
      TextView tvAmountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.animationView = animationView;
    this.button = button;
    this.cvWhyDonate = cvWhyDonate;
    this.donateCoffeeYearly = donateCoffeeYearly;
    this.donateCupcakeYearly = donateCupcakeYearly;
    this.donateMovieYearly = donateMovieYearly;
    this.donatePizzaYearly = donatePizzaYearly;
    this.header = header;
    this.llAmountInfo = llAmountInfo;
    this.llLoadingView = llLoadingView;
    this.note = note;
    this.sv = sv;
    this.tvAmountTitle = tvAmountTitle;
  }

  /**
   * Abstract, so the concrete subclass decides whether setting the value also triggers a rebind.
   */
  public abstract void setToggleViewSelection(@Nullable String toggleViewSelection);

  @Nullable
  public String getToggleViewSelection() {
    // Returns whatever the last setter call stored, or null if it was never set.
    return mToggleViewSelection;
  }

  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a null root with attachToRoot false returns an
    // unattached layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is fixed to activity_donate, so every inflate overload yields a binding for that
    // one layout.
    return ViewDataBinding.<ActivityDonateBinding>inflateInternal(inflater, R.layout.activity_donate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the layout root comes back detached.
    return ViewDataBinding.<ActivityDonateBinding>inflateInternal(inflater, R.layout.activity_donate, null, false, component);
  }

  @NonNull
  public static ActivityDonateBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityDonateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the activity_donate layout.
    return (ActivityDonateBinding)bind(component, view, R.layout.activity_donate);
  }
}
