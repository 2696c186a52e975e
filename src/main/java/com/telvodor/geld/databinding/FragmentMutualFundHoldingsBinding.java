/*
 * Inflates the fragment_mutual_fund_holdings layout and keeps typed references to its pie chart,
 * list, scroll container and title, so callers can reach them without looking them up again. Both
 * inflate overloads end in bind. bind resolves each child view once and either returns a fully
 * populated instance or throws, so a constructed binding never holds a null field. getRoot returns
 * the FrameLayout that bind was given, and a fragment can hand that back as its view.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

public final class FragmentMutualFundHoldingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CompoundSixColorPieChartView pcTopHoldings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  private FragmentMutualFundHoldingsBinding(@NonNull FrameLayout rootView,
      @NonNull CompoundSixColorPieChartView pcTopHoldings, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.pcTopHoldings = pcTopHoldings;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMutualFundHoldingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be resolved against, so
    // the caller must attach the view and give it layout parameters itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMutualFundHoldingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. If it attached, it would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view, so attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mutual_fund_holdings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMutualFundHoldingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pc_top_holdings;
      // Lookups run in a fixed order, and id is set before each one, so after a break id still
      // holds the absent view's id. For example, a layout lacking both recycler_view and title
      // reports recycler_view.
      CompoundSixColorPieChartView pcTopHoldings = ViewBindings.findChildViewById(rootView, id);
      if (pcTopHoldings == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new FragmentMutualFundHoldingsBinding((FrameLayout) rootView, pcTopHoldings,
          recyclerView, scrollView, title);
    }
    // This point is reached only through a break. The numeric id is turned into its
    // package:type/name form so the exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
