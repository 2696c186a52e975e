/*
 * Wraps the activity_asset_old layout under a ConstraintLayout root, exposing its ad container,
 * Lottie animation, two buttons and their container, a loading overlay, an included header, a
 * TabLayout and a ViewPager. inflate builds the tree, and bind looks each child up by id in a
 * fixed order, wrapping the header in AssetTopHeaderBinding. bind stops at the first missing view
 * with a NullPointerException that names it. Since construction goes only through bind, a caller
 * holding an instance can use every field without null checks.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;

/**
 * The private constructor plus final fields mean each instance is fully populated once and never
 * rebinds.
 */
public final class ActivityAssetOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  /**
   * View found under cl_loading_view; if it is not a ConstraintLayout, the typed assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clLoadingView;

  /**
   * Nested binding over the included header view.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAssetOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull LinearLayout adViewContainer,
      @NonNull LottieAnimationView animationView, @NonNull Button buttonLeft,
      @NonNull Button buttonRight, @NonNull ConstraintLayout clLoadingView,
      @NonNull AssetTopHeaderBinding header, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llButtons, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activity = activity;
    this.adViewContainer = adViewContainer;
    this.animationView = animationView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.clLoadingView = clLoadingView;
    this.header = header;
    this.llActivity = llActivity;
    this.llButtons = llButtons;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent only shapes the root's layout params; the
    // branch below attaches by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetOldBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Casting first means a wrong root type throws ClassCastException before any view is
      // searched.
      ConstraintLayout activity = (ConstraintLayout) rootView;

      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button_left;
      Button buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      Button buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.cl_loading_view;
      ConstraintLayout clLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Made only after the null check on header, and any exception from the nested bind leaves
      // this method unchanged.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All ten child lookups passed, so every argument here is non-null.
      return new ActivityAssetOldBinding((ConstraintLayout) rootView, activity, adViewContainer,
          animationView, buttonLeft, buttonRight, clLoadingView, binding_header, llActivity,
          llButtons, tabLayout, viewPager);
    }
    // id holds the last id that was set; if tab_layout were missing, view_pager would never be
    // searched, and the message would end with id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
