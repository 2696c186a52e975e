/*
 * Binds the login screen's layout to typed fields for its button, loading animation view, progress
 * container, scroll view and included header. inflate loads the layout and passes the root to
 * bind. bind casts the root, looks up each child in field order, wraps the header in its own
 * binding, and reports the first missing id by name in a NullPointerException. A returned binding
 * therefore has every field set.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;

public final class ActivityLoginWazirxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, published as a ConstraintLayout so callers can use it without
   * casting getRoot.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final Button button;

  @NonNull
  public final AnimatedCircleLoadingView circleLoadingView;

  /**
   * Nested binding of the included header layout rather than a View; the header's children are
   * read through it.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RelativeLayout llProgressView;

  @NonNull
  public final ScrollView sv;

  private ActivityLoginWazirxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull Button button,
      @NonNull AnimatedCircleLoadingView circleLoadingView, @NonNull AssetTopHeaderBinding header,
      @NonNull RelativeLayout llProgressView, @NonNull ScrollView sv) {
    this.rootView = rootView;
    this.activity = activity;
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
  public static ActivityLoginWazirxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginWazirxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_wazirx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginWazirxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id,
    // so the message names the first view not found.
    missingId: {
      // A root of any other type throws ClassCastException here, before any child lookup runs.
      ConstraintLayout activity = (ConstraintLayout) rootView;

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
      // Found as a plain View because the header is an included layout, then bound by its own
      // binding class.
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

      return new ActivityLoginWazirxBinding((ConstraintLayout) rootView, activity, button,
          circleLoadingView, headerBinding, llProgressView, sv);
    }
    // getResourceName turns the int id into its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
