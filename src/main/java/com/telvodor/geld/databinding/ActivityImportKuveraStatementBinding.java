/*
 * Binds six child views of one layout into public final fields, plus the root cast to
 * ConstraintLayout, so callers reach them without lookups or casts. inflate builds the tree and
 * passes it to bind. bind checks each ID in turn and constructs the object only when all are
 * found, wrapping the header in a nested AssetTopHeaderBinding. The first absent ID ends binding
 * with a NullPointerException that names it.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;

public final class ActivityImportKuveraStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the passed root once and stores it under both names.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final Button button;

  @NonNull
  public final AnimatedCircleLoadingView circleLoadingView;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RelativeLayout llProgressView;

  @NonNull
  public final ScrollView sv;

  /**
   * Private so that only bind creates instances, and only after all six lookups returned non-null.
   */
  private ActivityImportKuveraStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull LinearLayout adViewContainer,
      @NonNull Button button, @NonNull AnimatedCircleLoadingView circleLoadingView,
      @NonNull AssetTopHeaderBinding header, @NonNull RelativeLayout llProgressView,
      @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.activity = activity;
    this.adViewContainer = adViewContainer;
    this.button = button;
    this.circleLoadingView = circleLoadingView;
    this.header = header;
    this.llProgressView = llProgressView;
    this.sv = sv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportKuveraStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportKuveraStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses parent only for layout parameters and returns
    // the inflated root; attaching happens next and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_import_kuvera_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportKuveraStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a ConstraintLayout; the root itself is never
      // searched for by ID.
      ConstraintLayout activity = (ConstraintLayout) rootView;

      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.circle_loading_view;
      AnimatedCircleLoadingView circleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (circleLoadingView == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and then wrapped, since AssetTopHeaderBinding.bind resolves the
      // header's own children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AssetTopHeaderBinding headerBinding = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_progress_view;
      RelativeLayout llProgressView = ViewBindings.findChildViewById(rootView, id);
      if (llProgressView == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      return new ActivityImportKuveraStatementBinding((ConstraintLayout) rootView, activity,
          adViewContainer, button, circleLoadingView, headerBinding, llProgressView, sv);
    }
    // id still holds the ID whose lookup broke out; for example, a missing sv with all earlier
    // views present yields a message ending in the resource name for R.id.sv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
