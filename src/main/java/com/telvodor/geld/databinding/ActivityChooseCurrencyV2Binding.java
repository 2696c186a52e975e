/*
 * Holds the views of the second currency picker layout: a progress button, a header bound through
 * LayoutHeaderV2Binding and a list, under a CoordinatorLayout root. inflate creates the tree and
 * hands it to bind, which checks the ids in the order button, header, list and throws for the
 * first one absent.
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
import com.telvodor.geld.R;

public final class ActivityChooseCurrencyV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  /**
   * Uses the V2 header binding, unlike the other currency layout, which wraps
   * AssetTopHeaderBinding.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final RecyclerView rv;

  private ActivityChooseCurrencyV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CircularProgressButton button, @NonNull LayoutHeaderV2Binding header,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.button = button;
    this.header = header;
    this.rv = rv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCurrencyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCurrencyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees the new root; it is added to parent afterwards
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_currency_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCurrencyV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped in its binding before the list is looked up, so the header's
      // bind runs even if the list then turns out to be missing.
      LayoutHeaderV2Binding binding_header = LayoutHeaderV2Binding.bind(header);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, so a layout with another root type fails here.
      return new ActivityChooseCurrencyV2Binding((CoordinatorLayout) rootView, button,
          binding_header, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
