/*
 * Binds four child views of one layout into public final fields, plus the root cast to
 * ConstraintLayout. inflate builds the tree and passes it to bind, which checks each ID in a fixed
 * order and calls the private constructor only when all are found. The header becomes a nested
 * AssetTopHeaderBinding, and the first absent ID ends binding with a NullPointerException naming
 * that resource.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;

public final class ActivityImportNpsStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, stored under a second name by bind.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final AnimatedCircleLoadingView circleLoadingView;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llNonLoading;

  @NonNull
  public final RelativeLayout llProgressView;

  /**
   * Private so that only bind creates instances, after all four lookups returned non-null.
   */
  private ActivityImportNpsStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull AnimatedCircleLoadingView circleLoadingView,
      @NonNull AssetTopHeaderBinding header, @NonNull LinearLayout llNonLoading,
      @NonNull RelativeLayout llProgressView) {
    this.rootView = rootView;
    this.activity = activity;
    this.circleLoadingView = circleLoadingView;
    this.header = header;
    this.llNonLoading = llNonLoading;
    this.llProgressView = llProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportNpsStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportNpsStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the inflated root, with parent
    // used only for layout parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_import_nps_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportNpsStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any ID
      // lookup.
      ConstraintLayout activity = (ConstraintLayout) rootView;

      id = R.id.circle_loading_view;
      AnimatedCircleLoadingView circleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (circleLoadingView == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a plain View only long enough for AssetTopHeaderBinding.bind to build the nested
      // binding from it.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AssetTopHeaderBinding headerBinding = AssetTopHeaderBinding.bind(header);

      // Checked after the header, so when both header and ll_non_loading are absent only the
      // header's ID appears in the message.
      id = R.id.ll_non_loading;
      LinearLayout llNonLoading = ViewBindings.findChildViewById(rootView, id);
      if (llNonLoading == null) {
        break missingId;
      }

      id = R.id.ll_progress_view;
      RelativeLayout llProgressView = ViewBindings.findChildViewById(rootView, id);
      if (llProgressView == null) {
        break missingId;
      }

      return new ActivityImportNpsStatementBinding((ConstraintLayout) rootView, activity,
          circleLoadingView, headerBinding, llNonLoading, llProgressView);
    }
    // Example: with ll_progress_view absent and the other three present, id holds
    // R.id.ll_progress_view and the message ends in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
