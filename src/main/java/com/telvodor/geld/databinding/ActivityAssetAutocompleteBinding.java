/*
 * Wraps the activity_asset_autocomplete layout, giving typed access to a search input, a
 * RecyclerView, a header and an llAssetMissing container under a CoordinatorLayout root. The
 * inflate overloads pass the new tree to bind. bind looks each view up in order, hands the
 * header's view to LayoutHeaderV2Binding.bind, and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;

public final class ActivityAssetAutocompleteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, taken from the cast root in bind.
   */
  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final RecyclerView autocompleteRv;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Nested binding built from the view with id header, so that view's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llAssetMissing;

  @NonNull
  public final TextInputLayout textInputSearch;

  private ActivityAssetAutocompleteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull RecyclerView autocompleteRv,
      @NonNull TextInputEditText etSearch, @NonNull LayoutHeaderV2Binding header,
      @NonNull LinearLayout llAssetMissing, @NonNull TextInputLayout textInputSearch) {
    this.rootView = rootView;
    this.activity = activity;
    this.autocompleteRv = autocompleteRv;
    this.etSearch = etSearch;
    this.header = header;
    this.llAssetMissing = llAssetMissing;
    this.textInputSearch = textInputSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, which leaves the caller to place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens by hand after inflation
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetAutocompleteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // The root must be a CoordinatorLayout, or this cast throws before any lookup.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;

      id = R.id.autocomplete_rv;
      RecyclerView autocompleteRv = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteRv == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null, and any exception
      // raised inside it propagates out of this method unchanged.
      LayoutHeaderV2Binding binding_header = LayoutHeaderV2Binding.bind(header);

      id = R.id.ll_asset_missing;
      LinearLayout llAssetMissing = ViewBindings.findChildViewById(rootView, id);
      if (llAssetMissing == null) {
        break missingId;
      }

      id = R.id.text_input_search;
      TextInputLayout textInputSearch = ViewBindings.findChildViewById(rootView, id);
      if (textInputSearch == null) {
        break missingId;
      }

      return new ActivityAssetAutocompleteBinding((CoordinatorLayout) rootView, activity,
          autocompleteRv, etSearch, binding_header, llAssetMissing, textInputSearch);
    }
    // If ll_asset_missing is the absent view, id still equals R.id.ll_asset_missing here, and the
    // message ends with id/ll_asset_missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
