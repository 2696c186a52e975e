/*
 * Gives typed access to the views of the fragment_epf layout, whose root is a CoordinatorLayout,
 * including two included tabs that are exposed as their own bindings. Both inflate overloads end
 * in bind. It looks up each required child by id in a fixed order and either builds the binding or
 * throws on the first id that is absent. There are no variables and no rebind passes; the object
 * only keeps the view references it was built with.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.TabStripV2;

public final class FragmentEpfBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers receive the root already typed as
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFab;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final LinearLayout llNonEmpty;

  /**
   * The included portfolio tab is held as its own binding, so its inner views are reached through
   * this field rather than as direct children here.
   */
  @NonNull
  public final TabEpfHomePortfolioBinding tabPortfolio;

  @NonNull
  public final TabStripV2 tabStrip;

  @NonNull
  public final TabEpfHomeSummaryBinding tabSummary;

  @NonNull
  public final TextView tvProgressMessage;

  private FragmentEpfBinding(@NonNull CoordinatorLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llFab,
      @NonNull LinearLayout llLoadingView, @NonNull LinearLayout llNonEmpty,
      @NonNull TabEpfHomePortfolioBinding tabPortfolio, @NonNull TabStripV2 tabStrip,
      @NonNull TabEpfHomeSummaryBinding tabSummary, @NonNull TextView tvProgressMessage) {
    this.rootView = rootView;
    this.fab = fab;
    this.llEmpty = llEmpty;
    this.llFab = llFab;
    this.llLoadingView = llLoadingView;
    this.llNonEmpty = llNonEmpty;
    this.tabPortfolio = tabPortfolio;
    this.tabStrip = tabStrip;
    this.tabSummary = tabSummary;
    this.tvProgressMessage = tvProgressMessage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. So when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_epf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpfBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labelled block leaves id
    // naming the view that was not found. For example, if fab and ll_empty are found but ll_fab is
    // absent, the block exits with id equal to R.id.ll_fab and no later lookups run.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_fab;
      LinearLayout llFab = ViewBindings.findChildViewById(rootView, R.id.ll_fab);
      if (llFab == null) {
        break missingId;
      }

      id = R.id.ll_loading_view;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, R.id.ll_loading_view);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.ll_non_empty;
      LinearLayout llNonEmpty = ViewBindings.findChildViewById(rootView, R.id.ll_non_empty);
      if (llNonEmpty == null) {
        break missingId;
      }

      id = R.id.tab_portfolio;
      View tabPortfolio = ViewBindings.findChildViewById(rootView, R.id.tab_portfolio);
      if (tabPortfolio == null) {
        break missingId;
      }
      // The included view is bound at once through its own bind method, before the remaining ids
      // here are looked up.
      TabEpfHomePortfolioBinding binding_tabPortfolio = TabEpfHomePortfolioBinding.bind(tabPortfolio);

      id = R.id.tab_strip;
      TabStripV2 tabStrip = ViewBindings.findChildViewById(rootView, R.id.tab_strip);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.tab_summary;
      View tabSummary = ViewBindings.findChildViewById(rootView, R.id.tab_summary);
      if (tabSummary == null) {
        break missingId;
      }
      TabEpfHomeSummaryBinding binding_tabSummary = TabEpfHomeSummaryBinding.bind(tabSummary);

      id = R.id.tv_progress_message;
      TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, R.id.tv_progress_message);
      if (tvProgressMessage == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentEpfBinding((CoordinatorLayout) rootView, fab, llEmpty, llFab, llLoadingView,
          llNonEmpty, binding_tabPortfolio, tabStrip, binding_tabSummary, tvProgressMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message, and the local variable does not clash with the label of the same
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
