/*
 * View-binding holder for the mutual fund overlap layout, whose root is a CoordinatorLayout.
 * inflate creates the layout detached, adds it to the parent if asked, and passes the root to
 * bind. bind looks up fourteen child views by id in a fixed order. When a lookup returns null, it
 * breaks out of a labeled block with id still holding the failing id; that id is turned into a
 * resource name and thrown as a NullPointerException. All fields are final and set once in the
 * private constructor, so a binding holds exactly the views found at bind time.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityMutualFundOverlapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CardView cvOverlapOverview;

  @NonNull
  public final CardView cvSchemeA;

  @NonNull
  public final CardView cvSchemeB;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llOverlap;

  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvCommonStocks;

  @NonNull
  public final TextView tvPercentageOverlap;

  @NonNull
  public final TextView tvSchemeA;

  @NonNull
  public final TextView tvSchemeB;

  /**
   * Private, so the only way to get an instance is bind, after every view has been found.
   */
  private ActivityMutualFundOverlapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressButton button, @NonNull CardView cvOverlapOverview,
      @NonNull CardView cvSchemeA, @NonNull CardView cvSchemeB, @NonNull LinearLayout layout,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llOverlap,
      @NonNull AVLoadingIndicatorView progressView, @NonNull RecyclerView rv,
      @NonNull View separator, @NonNull TextView tvCommonStocks,
      @NonNull TextView tvPercentageOverlap, @NonNull TextView tvSchemeA,
      @NonNull TextView tvSchemeB) {
    this.rootView = rootView;
    this.button = button;
    this.cvOverlapOverview = cvOverlapOverview;
    this.cvSchemeA = cvSchemeA;
    this.cvSchemeB = cvSchemeB;
    this.layout = layout;
    this.llEmpty = llEmpty;
    this.llOverlap = llOverlap;
    this.progressView = progressView;
    this.rv = rv;
    this.separator = separator;
    this.tvCommonStocks = tvCommonStocks;
    this.tvPercentageOverlap = tvPercentageOverlap;
    this.tvSchemeA = tvSchemeA;
    this.tvSchemeB = tvSchemeB;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout type instead of View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityMutualFundOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMutualFundOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent supplies only layout params. The root is
    // added afterwards if attachToParent is set, which means parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_mutual_fund_overlap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups; if a required view is absent, inflate throws instead of returning.
    return bind(root);
  }

  @NonNull
  public static ActivityMutualFundOverlapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was missing.
    int id;
    // A break from this labeled block skips the return and falls through to the error path.
    missingId: {
      id = R.id.button;
      // ViewBindings.findChildViewById searches the root's children, not the root itself.
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The lookups run in a fixed order, and the first null one is reported: if both rv and
      // tv_scheme_b are absent, the message names rv.
      id = R.id.cv_overlap_overview;
      CardView cvOverlapOverview = ViewBindings.findChildViewById(rootView, id);
      if (cvOverlapOverview == null) {
        break missingId;
      }

      id = R.id.cv_scheme_a;
      CardView cvSchemeA = ViewBindings.findChildViewById(rootView, id);
      if (cvSchemeA == null) {
        break missingId;
      }

      id = R.id.cv_scheme_b;
      CardView cvSchemeB = ViewBindings.findChildViewById(rootView, id);
      if (cvSchemeB == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_overlap;
      LinearLayout llOverlap = ViewBindings.findChildViewById(rootView, id);
      if (llOverlap == null) {
        break missingId;
      }

      id = R.id.progress_view;
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_common_stocks;
      TextView tvCommonStocks = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonStocks == null) {
        break missingId;
      }

      id = R.id.tv_percentage_overlap;
      TextView tvPercentageOverlap = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentageOverlap == null) {
        break missingId;
      }

      id = R.id.tv_scheme_a;
      TextView tvSchemeA = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeA == null) {
        break missingId;
      }

      id = R.id.tv_scheme_b;
      TextView tvSchemeB = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeB == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a CoordinatorLayout; any other root
      // fails here with a ClassCastException.
      return new ActivityMutualFundOverlapBinding((CoordinatorLayout) rootView, button,
          cvOverlapOverview, cvSchemeA, cvSchemeB, layout, llEmpty, llOverlap, progressView, rv,
          separator, tvCommonStocks, tvPercentageOverlap, tvSchemeA, tvSchemeB);
    }
    // Resource names have the form package:type/entry, for example "com.telvodor.geld:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
