/*
 * Wraps the activity_asset_add_to_watchlist layout, whose CoordinatorLayout root holds a search
 * field with its TextInputLayout, a RecyclerView, a progress button and a back card. inflate
 * creates the tree, bind resolves each child by id and stops at the first absent one, and the
 * private constructor stores the results. The root appears twice, as rootView and as activity.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;

public final class ActivityAssetAddToWatchlistBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the cast root.
   */
  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final RecyclerView autocompleteRv;

  /**
   * Progress-style button from the loadingbutton library, looked up by the generic id button.
   */
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final MaterialCardView cvBack;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final TextInputLayout textInputSearch;

  private ActivityAssetAddToWatchlistBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull RecyclerView autocompleteRv,
      @NonNull CircularProgressButton button, @NonNull MaterialCardView cvBack,
      @NonNull TextInputEditText etSearch, @NonNull TextInputLayout textInputSearch) {
    this.rootView = rootView;
    this.activity = activity;
    this.autocompleteRv = autocompleteRv;
    this.button = button;
    this.cvBack = cvBack;
    this.etSearch = etSearch;
    this.textInputSearch = textInputSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetAddToWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetAddToWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching, so the parent only informs its layout
    // params; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_asset_add_to_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetAddToWatchlistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Casting before any lookup means a wrong root type throws ClassCastException before any
      // missing-view check runs.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;

      // Each id is assigned before its lookup so that, on a break, the error below reports exactly
      // that view.
      id = R.id.autocomplete_rv;
      RecyclerView autocompleteRv = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteRv == null) {
        break missingId;
      }

      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cv_back;
      MaterialCardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.text_input_search;
      TextInputLayout textInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputSearch == null) {
        break missingId;
      }

      // Reached only when all five child lookups succeeded, so every field is non-null.
      return new ActivityAssetAddToWatchlistBinding((CoordinatorLayout) rootView, activity,
          autocompleteRv, button, cvBack, etSearch, textInputSearch);
    }
    // If et_search is absent, for example, id holds R.id.et_search, and the thrown
    // NullPointerException's message ends with id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
