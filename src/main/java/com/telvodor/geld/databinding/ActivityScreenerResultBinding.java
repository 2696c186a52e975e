/*
 * Wraps the screener result layout: a CoordinatorLayout root with a Lottie animation, edit and
 * save cards, an included V2 header, loading and non-empty containers and a TableView of results.
 * bind looks each child up in field order and converts the header view into its own
 * LayoutHeaderV2Binding. It throws with the resource name of the first missing id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.TableView;

public final class ActivityScreenerResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialCardView buttonEdit;

  @NonNull
  public final MaterialCardView buttonSave;

  /**
   * Held as a nested binding rather than a plain view, built by LayoutHeaderV2Binding.bind from
   * the header view.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final LinearLayout llNonEmpty;

  @NonNull
  public final TableView tableResults;

  private ActivityScreenerResultBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialCardView buttonEdit,
      @NonNull MaterialCardView buttonSave, @NonNull LayoutHeaderV2Binding header,
      @NonNull LinearLayout llLoadingView, @NonNull LinearLayout llNonEmpty,
      @NonNull TableView tableResults) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonEdit = buttonEdit;
    this.buttonSave = buttonSave;
    this.header = header;
    this.llLoadingView = llLoadingView;
    this.llNonEmpty = llNonEmpty;
    this.tableResults = tableResults;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only gives layout params; it is attached below if
    // requested.
    View root = inflater.inflate(R.layout.activity_screener_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenerResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.button_edit;
      MaterialCardView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_save;
      MaterialCardView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because its contents come from the included layout. It is then bound
      // separately.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws leaves this
      // method before ll_loading_view is checked.
      LayoutHeaderV2Binding binding_header = LayoutHeaderV2Binding.bind(header);

      // Order decides the message. With the header and table_results both absent, the header id is
      // the one reported.
      id = R.id.ll_loading_view;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.ll_non_empty;
      LinearLayout llNonEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llNonEmpty == null) {
        break missingId;
      }

      id = R.id.table_results;
      TableView tableResults = ViewBindings.findChildViewById(rootView, id);
      if (tableResults == null) {
        break missingId;
      }

      // The root cast happens last, after all children have been found.
      return new ActivityScreenerResultBinding((CoordinatorLayout) rootView, animationView,
          buttonEdit, buttonSave, binding_header, llLoadingView, llNonEmpty, tableResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
