/*
 * Data-binding base for a goal card on the home list, exposing the card's seven views and one
 * bindable GoalsV2. The subclass decides how setting the goal fills the name, date and target
 * texts. Inflation always goes through ViewDataBinding.inflateInternal with
 * R.layout.rv_item_goals_home. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.ui.compound_views.CompoundProgressBar;

public abstract class RvItemGoalsHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSummary;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A custom progress view from the app's compound_views package. This class only stores the
   * reference and never drives it.
   */
  @NonNull
  public final CompoundProgressBar progressBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTarget;

  /**
   * Holds the last goal handed to setGoal, including null, and getGoal returns it unchanged.
   */
  @Bindable
  protected GoalsV2 mGoal;

  protected RvItemGoalsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSummary, ImageView ivIcon, CompoundProgressBar progressBar, TextView tvAmount,
      TextView tvDate, TextView tvName, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSummary = cvSummary;
    this.ivIcon = ivIcon;
    this.progressBar = progressBar;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTarget = tvTarget;
  }

  /**
   * Implemented by RvItemGoalsHomeBindingImpl, which marks the goal as dirty and defers the text
   * updates to its next executeBindings pass.
   */
  public abstract void setGoal(@Nullable GoalsV2 goal);

  @Nullable
  public GoalsV2 getGoal() {
    return mGoal;
  }

  @NonNull
  public static RvItemGoalsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The root parameter here is @NonNull, so callers with no parent should use the
    // single-argument inflate instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemGoalsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemGoalsHomeBinding>inflateInternal(inflater, R.layout.rv_item_goals_home, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemGoalsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemGoalsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the returned row has no layout params until a
    // container adds it.
    return ViewDataBinding.<RvItemGoalsHomeBinding>inflateInternal(inflater, R.layout.rv_item_goals_home, null, false, component);
  }

  @NonNull
  public static RvItemGoalsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvItemGoalsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for this layout id is of this type.
    return (RvItemGoalsHomeBinding)bind(component, view, R.layout.rv_item_goals_home);
  }
}
