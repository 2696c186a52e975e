/*
 * Holds typed, final references to the views of R.layout.activity_analysis_home, whose root is a
 * ConstraintLayout. Either inflate overload ends in bind, which can also wrap an existing tree.
 * bind checks six required children in a fixed order, starting with ad_view_container, and turns
 * the header into a nested binding. It creates the instance only if every child is present, and
 * otherwise throws naming the first missing id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.custom_views.BottomNavigation;

public final class ActivityAnalysisHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LinearLayout adViewContainer;

  /**
   * A nested binding for the header subtree; its inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final BottomNavigation navigation;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this private constructor, after every lookup has returned non-null.
   */
  private ActivityAnalysisHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull LinearLayout adViewContainer,
      @NonNull AssetTopHeaderBinding header, @NonNull LinearLayout llActivity,
      @NonNull BottomNavigation navigation, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activity = activity;
    this.adViewContainer = adViewContainer;
    this.header = header;
    this.llActivity = llActivity;
    this.navigation = navigation;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalysisHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_* attributes unresolved into LayoutParams and
    // returns a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalysisHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root for bind. The parent, if
    // given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_analysis_home, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalysisHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout activity = (ConstraintLayout) rootView;
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, R.id.ad_view_container);
      if (adViewContainer == null) {
        // Exiting the block leaves id set to R.id.ad_view_container for the message after it. The
        // remaining views are not checked, so if both this container and view_pager are absent,
        // only ad_view_container is reported.
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before ll_activity, navigation, tab_layout and view_pager are looked
      // up, so its exception would precede theirs.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_activity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, R.id.ll_activity);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigation navigation = ViewBindings.findChildViewById(rootView, R.id.navigation);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast root fills both the rootView and
      // activity slots.
      return new ActivityAnalysisHomeBinding((ConstraintLayout) rootView, activity, adViewContainer,
          binding_header, llActivity, navigation, tabLayout, viewPager);
    }
    // id names the first missing view, and getResourceName expands it to the package:type/entry
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
