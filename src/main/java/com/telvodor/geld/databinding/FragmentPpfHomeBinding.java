/*
 * Gives typed access to the PPF home screen views: a CoordinatorLayout root, a floating action
 * button, three LinearLayouts, a TabStripV2 and two included layouts wrapped in their own
 * bindings. inflate builds the hierarchy and passes the root to bind. bind resolves each child in
 * a fixed order and binds each include as soon as it is found. It throws, naming the first id it
 * cannot find.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.TabStripV2;

@SuppressWarnings("unused")
public final class FragmentPpfHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llFab;

  @NonNull
  public final LinearLayout llNonEmpty;

  /**
   * Binding for an included layout, created by that layout's own bind from the view found under
   * tab_portfolio.
   */
  @NonNull
  public final TabDepositPortfolioBinding tabPortfolio;

  @NonNull
  public final TabStripV2 tabStrip;

  @NonNull
  public final TabEpfHomeSummaryBinding tabSummary;

  private FragmentPpfHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llFab,
      @NonNull LinearLayout llNonEmpty, @NonNull TabDepositPortfolioBinding tabPortfolio,
      @NonNull TabStripV2 tabStrip, @NonNull TabEpfHomeSummaryBinding tabSummary) {
    this.rootView = rootView;
    this.fab = fab;
    this.llEmpty = llEmpty;
    this.llFab = llFab;
    this.llNonEmpty = llNonEmpty;
    this.tabPortfolio = tabPortfolio;
    this.tabStrip = tabStrip;
    this.tabSummary = tabSummary;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPpfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPpfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. Attaching by hand keeps the returned
    // root equal to the layout root, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_ppf_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPpfHomeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the failing lookup, which the code after the block turns into the
    // exception message.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_fab;
      LinearLayout llFab = ViewBindings.findChildViewById(rootView, id);
      if (llFab == null) {
        break missingId;
      }

      id = R.id.ll_non_empty;
      LinearLayout llNonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNonEmpty == null) {
        break missingId;
      }

      id = R.id.tab_portfolio;
      // Includes are looked up as plain Views and bound separately, so an include's own bind runs,
      // and may fail, before the later ids here are checked.
      View tabPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (tabPortfolio == null) {
        break missingId;
      }
      TabDepositPortfolioBinding binding_tabPortfolio = TabDepositPortfolioBinding.bind(tabPortfolio);

      id = R.id.tab_strip;
      TabStripV2 tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.tab_summary;
      View tabSummary = ViewBindings.findChildViewById(rootView, id);
      if (tabSummary == null) {
        break missingId;
      }
      TabEpfHomeSummaryBinding binding_tabSummary = TabEpfHomeSummaryBinding.bind(tabSummary);

      // The cast assumes the layout root is a CoordinatorLayout.
      return new FragmentPpfHomeBinding((CoordinatorLayout) rootView, fab, llEmpty, llFab,
          llNonEmpty, binding_tabPortfolio, tabStrip, binding_tabSummary);
    }
    // Example: if ll_fab is absent, the three earlier lookups pass and the message ends with the
    // resource name for ll_fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
