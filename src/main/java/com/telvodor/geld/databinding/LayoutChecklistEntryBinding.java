/*
 * Declares the abstract binding for the layout_checklist_entry layout and holds eleven view
 * references as final fields. Those views are a score card with icon and text, a title row with a
 * tag card, an arrow, a description and a border view. The layout has no bindable variables, so
 * callers set the views directly after inflating. Every factory method without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload, which
 * inflates or binds against this layout id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;

/**
 * The root view is exposed as checklistExpenseRatio alongside the child views, so callers can
 * reach it by that field as well as by getRoot().
 */
public abstract class LayoutChecklistEntryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout checklistExpenseRatio;
  @NonNull
  public final MaterialCardView cvTitleTag;
  @NonNull
  public final ImageView ivArrow;
  @NonNull
  public final ImageView ivScore;
  @NonNull
  public final MaterialCardView llScore;
  @NonNull
  public final LinearLayout llTitle;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final TextView tvScore;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTitleTag;
  @NonNull
  public final View viewBorder;
  /**
   * The eleven arguments are stored in parameter order; passing two views of the same type in
   * swapped order would compile but bind them to the wrong fields.
   */
  protected LayoutChecklistEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout checklistExpenseRatio, MaterialCardView cvTitleTag, ImageView ivArrow,
      ImageView ivScore, MaterialCardView llScore, LinearLayout llTitle, TextView tvDescription,
      TextView tvScore, TextView tvTitle, TextView tvTitleTag, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checklistExpenseRatio = checklistExpenseRatio;
    this.cvTitleTag = cvTitleTag;
    this.ivArrow = ivArrow;
    this.ivScore = ivScore;
    this.llScore = llScore;
    this.llTitle = llTitle;
    this.tvDescription = tvDescription;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.viewBorder = viewBorder;
  }

  @NonNull
  public static LayoutChecklistEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChecklistEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater; a container passed with false only supplies
    // layout params.
    return ViewDataBinding.<LayoutChecklistEntryBinding>inflateInternal(inflater, R.layout.layout_checklist_entry, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChecklistEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChecklistEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the entry unparented, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<LayoutChecklistEntryBinding>inflateInternal(inflater, R.layout.layout_checklist_entry, null, false, component);
  }

  public static LayoutChecklistEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChecklistEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_checklist_entry.
    return (LayoutChecklistEntryBinding)bind(component, view, R.layout.layout_checklist_entry);
  }
}
