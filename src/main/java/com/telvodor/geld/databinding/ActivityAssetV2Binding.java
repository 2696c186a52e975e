/*
 * Binds the views of the activity_asset_v2 layout to typed final fields. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, then pass the root to
 * bind. bind looks up each required child by id and throws, naming the first one it cannot find.
 * The header include is wrapped in its own LayoutHeaderV2Binding. The root ConstraintLayout is
 * held twice, as rootView and as activity.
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

public final class ActivityAssetV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind casts rootView a second time to fill it.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final ConstraintLayout clLoadingView;

  /**
   * A nested binding rather than a view, so the header's children are reached through its fields.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityAssetV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull LottieAnimationView animationView,
      @NonNull Button buttonLeft, @NonNull Button buttonRight,
      @NonNull ConstraintLayout clLoadingView, @NonNull LayoutHeaderV2Binding header,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llButtons,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activity = activity;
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
  public static ActivityAssetV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout attributes are not turned into LayoutParams, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the view itself, while parent still supplies
    // the LayoutParams. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_asset_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Every lookup breaks out of this labeled block on null and skips the return, so the code
    // after the block runs only when a view is missing. Lookups run in a fixed order, so if both
    // button_left and tab_layout are absent, the error names button_left.
    missingId: {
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
      // The include's root is found as a plain View, and it is handed to
      // LayoutHeaderV2Binding.bind only after the null check.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderV2Binding binding_header = LayoutHeaderV2Binding.bind(header);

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

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // after all lookups have passed.
      ConstraintLayout activity = (ConstraintLayout) rootView;

      return new ActivityAssetV2Binding((ConstraintLayout) rootView, activity, animationView,
          buttonLeft, buttonRight, clLoadingView, binding_header, llActivity, llButtons, tabLayout,
          viewPager);
    }
    // id still holds the value that failed, and getResourceName turns it into the readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
