/*
 * Gives typed access to fifteen views of the second header layout. They are a back card, the
 * TextView tvActivityName and the EditText tvActivityName2, a description, two LinearLayout rows,
 * six icon ImageViews, a TabLayout, and the TextViews tvToday and tvTotal. The class declares no
 * bound values, so callers work with the views directly. The inflate overloads go through
 * inflateInternal with layout_header_v2, and the bind overloads attach to an existing view,
 * supplying DataBindingUtil's default component when none is given.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;

public abstract class LayoutHeaderV2Binding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDividor;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivGoals;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llHeading2;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final EditText tvActivityName2;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTotal;

  /**
   * The parameter order must match the casts in the subclass constructor, which takes each view
   * from its mapBindings slot. Swapping two arguments of the same type, such as ivAdd and
   * ivDelete, would still compile but wire the wrong views.
   */
  protected LayoutHeaderV2Binding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final MaterialCardView cvBack, final ImageView ivAdd,
      final ImageView ivDelete, final ImageView ivDividor, final ImageView ivFilter,
      final ImageView ivGoals, final ImageView ivSort, final LinearLayout llHeading2,
      final LinearLayout llOptions, final TabLayout tabLayout, final TextView tvActivityName,
      final EditText tvActivityName2, final TextView tvDescription, TextView tvToday,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    // The assignment order does not matter, because each final field is set exactly once before
    // the constructor returns.
    this.tvToday = tvToday;
    this.tvTotal = tvTotal;
    this.cvBack = cvBack;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivDividor = ivDividor;
    this.ivFilter = ivFilter;
    this.ivGoals = ivGoals;
    this.ivSort = ivSort;
    this.llHeading2 = llHeading2;
    this.llOptions = llOptions;
    this.tabLayout = tabLayout;
    this.tvActivityName = tvActivityName;
    this.tvActivityName2 = tvActivityName2;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static LayoutHeaderV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // If attachToRoot is true, the header is added to root; if false, root only lends its layout
    // params.
    return ViewDataBinding.<LayoutHeaderV2Binding>inflateInternal(inflater, R.layout.layout_header_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderV2Binding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHeaderV2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the header comes back detached and has no parent layout params.
    return ViewDataBinding.<LayoutHeaderV2Binding>inflateInternal(inflater, R.layout.layout_header_v2, null, false, component);
  }

  public static LayoutHeaderV2Binding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderV2Binding bind(@NonNull final View view,
      @Nullable final Object component) {
    // view must be inflated from layout_header_v2, whose id selects this binding type for the
    // cast.
    return (LayoutHeaderV2Binding)bind(component, view, R.layout.layout_header_v2);
  }
}
