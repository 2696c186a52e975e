/*
 * Turns the goals home layout into an object with typed references to its child views. The inflate
 * methods build the view tree from R.layout.activity_goals_home, optionally add it to a parent,
 * and pass the root to bind. bind finds each required child by ID and builds the binding through
 * the private constructor. The header child is wrapped in its own AssetTopHeaderBinding, so its
 * inner views are reached through that object. If any lookup fails, bind throws instead of
 * returning a partial binding, so every view field assigned from a lookup is non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.custom_views.BottomNavigation;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class ActivityGoalsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final TextView almost;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Guideline guidelineHorizontal20;

  @NonNull
  public final Guideline guidelineHorizontal65;

  @NonNull
  public final Guideline guidelineHorizontal80;

  @NonNull
  public final Guideline guidelineVertical25;

  @NonNull
  public final Guideline guidelineVertical75;

  /**
   * Held as a nested binding rather than a View, because bind wraps the header child with
   * AssetTopHeaderBinding.bind.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final ImageView ivGoalsEmpty;

  @NonNull
  public final LinearLayout llAmbitiousGoals;

  @NonNull
  public final ConstraintLayout llEmpty;

  @NonNull
  public final LinearLayout llFab;

  @NonNull
  public final BottomNavigation navigation;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView svNonEmpty;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvGoalCount;

  @NonNull
  public final TextView tvHalfway;

  /**
   * Private, so instances come only from bind, which passes the views in exactly this parameter
   * order; adding a view means changing this signature and the call in bind together.
   */
  private ActivityGoalsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adViewContainer, @NonNull TextView almost,
      @NonNull FloatingActionButton fab, @NonNull Guideline guidelineHorizontal20,
      @NonNull Guideline guidelineHorizontal65, @NonNull Guideline guidelineHorizontal80,
      @NonNull Guideline guidelineVertical25, @NonNull Guideline guidelineVertical75,
      @NonNull AssetTopHeaderBinding header, @NonNull ImageView ivGoalsEmpty,
      @NonNull LinearLayout llAmbitiousGoals, @NonNull ConstraintLayout llEmpty,
      @NonNull LinearLayout llFab, @NonNull BottomNavigation navigation, @NonNull RecyclerView rv,
      @NonNull NestedScrollView svNonEmpty, @NonNull TextView tvCompleted,
      @NonNull TextView tvGoalCount, @NonNull TextView tvHalfway) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.almost = almost;
    this.fab = fab;
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.guidelineHorizontal65 = guidelineHorizontal65;
    this.guidelineHorizontal80 = guidelineHorizontal80;
    this.guidelineVertical25 = guidelineVertical25;
    this.guidelineVertical75 = guidelineVertical75;
    this.header = header;
    this.ivGoalsEmpty = ivGoalsEmpty;
    this.llAmbitiousGoals = llAmbitiousGoals;
    this.llEmpty = llEmpty;
    this.llFab = llFab;
    this.navigation = navigation;
    this.rv = rv;
    this.svNonEmpty = svNonEmpty;
    this.tvCompleted = tvCompleted;
    this.tvGoalCount = tvGoalCount;
    this.tvHalfway = tvHalfway;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to pass to
   * setContentView or to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build LayoutParams from, so the root's
   * layout_ attributes are not applied until some parent adds the view.
   */
  @NonNull
  public static ActivityGoalsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoalsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attaching. The parent is still
    // passed so the root gets matching LayoutParams, and the view is added by hand below so bind
    // always receives the layout's own root view.
    View root = inflater.inflate(R.layout.activity_goals_home, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a ConstraintLayout. Otherwise a
   * lookup fails and the NullPointerException below is thrown, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityGoalsHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this labeled block and falls through to the throw below, with id still
    // holding the ID of the view that was not found.
    missingId: {
      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.almost;
      TextView almost = ViewBindings.findChildViewById(rootView, id);
      if (almost == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_20;
      Guideline guidelineHorizontal20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal20 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_65;
      Guideline guidelineHorizontal65 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal65 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_80;
      Guideline guidelineHorizontal80 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal80 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_25;
      Guideline guidelineVertical25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical25 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_75;
      Guideline guidelineVertical75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical75 == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only the nested binding below needs its concrete type.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Resolves the header's inner views before the remaining lookups continue, so the header
      // binding is ready when the constructor runs.
      AssetTopHeaderBinding bindingHeader = AssetTopHeaderBinding.bind(header);

      id = R.id.iv_goals_empty;
      ImageView ivGoalsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalsEmpty == null) {
        break missingId;
      }

      id = R.id.ll_ambitious_goals;
      LinearLayout llAmbitiousGoals = ViewBindings.findChildViewById(rootView, id);
      if (llAmbitiousGoals == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      ConstraintLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_fab;
      LinearLayout llFab = ViewBindings.findChildViewById(rootView, id);
      if (llFab == null) {
        break missingId;
      }

      id = R.id.navigation;
      BottomNavigation navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv_non_empty;
      NestedScrollView svNonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (svNonEmpty == null) {
        break missingId;
      }

      id = R.id.tv_completed;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tv_goal_count;
      TextView tvGoalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalCount == null) {
        break missingId;
      }

      id = R.id.tv_halfway;
      TextView tvHalfway = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfway == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument except the cast root comes from
      // a non-null lookup.
      return new ActivityGoalsHomeBinding((ConstraintLayout) rootView, adViewContainer, almost, fab,
          guidelineHorizontal20, guidelineHorizontal65, guidelineHorizontal80, guidelineVertical25,
          guidelineVertical75, bindingHeader, ivGoalsEmpty, llAmbitiousGoals, llEmpty, llFab,
          navigation, rv, svNonEmpty, tvCompleted, tvGoalCount, tvHalfway);
    }
    // Turns the numeric ID into its resource name, such as com.telvodor.geld:id/rv, so the message
    // names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
