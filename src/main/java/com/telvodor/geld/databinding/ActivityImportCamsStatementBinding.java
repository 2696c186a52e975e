/*
 * Holds the views of the CAMS statement import layout and builds that holder from an inflated view
 * tree. inflate makes the tree unattached, optionally adds it to a parent, and calls bind. bind
 * casts the root as the activity view and then checks twelve child ids in field order, binding the
 * included header through AssetTopHeaderBinding. The first id that is not found stops the lookups,
 * and its resource name is reported in a NullPointerException. A successful call returns one
 * object holding every view, so callers reach them as fields and do not call findViewById.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ActivityImportCamsStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final Button button;

  @NonNull
  public final AnimatedCircleLoadingView circleLoadingView;

  /**
   * Wraps the included header layout, so its children are reached through this nested binding.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llCamsFunds;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInfoError;

  @NonNull
  public final LinearLayout llInstructions;

  /**
   * A separate view from llProgressView, even though both are RelativeLayouts; each comes from its
   * own id.
   */
  @NonNull
  public final RelativeLayout llLoadingView;

  @NonNull
  public final RelativeLayout llProgressView;

  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvMessage;

  private ActivityImportCamsStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull Button button,
      @NonNull AnimatedCircleLoadingView circleLoadingView, @NonNull AssetTopHeaderBinding header,
      @NonNull LinearLayout llCamsFunds, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llInfoError, @NonNull LinearLayout llInstructions,
      @NonNull RelativeLayout llLoadingView, @NonNull RelativeLayout llProgressView,
      @NonNull AVLoadingIndicatorView progressView, @NonNull RecyclerView rv,
      @NonNull NestedScrollView sv, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.circleLoadingView = circleLoadingView;
    this.header = header;
    this.llCamsFunds = llCamsFunds;
    this.llInfo = llInfo;
    this.llInfoError = llInfoError;
    this.llInstructions = llInstructions;
    this.llLoadingView = llLoadingView;
    this.llProgressView = llProgressView;
    this.progressView = progressView;
    this.rv = rv;
    this.sv = sv;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportCamsStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportCamsStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.activity_import_cams_statement, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportCamsStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code with the
    // failing id still recorded.
    missingId: {
      // The root is not checked for null, and it must be a ConstraintLayout or this cast throws
      // ClassCastException.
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
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as its root is found, before the remaining ids are
      // checked.
      AssetTopHeaderBinding headerBinding = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_cams_funds;
      LinearLayout llCamsFunds = ViewBindings.findChildViewById(rootView, id);
      if (llCamsFunds == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_info_error;
      LinearLayout llInfoError = ViewBindings.findChildViewById(rootView, id);
      if (llInfoError == null) {
        break missingId;
      }

      id = R.id.ll_instructions;
      LinearLayout llInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llInstructions == null) {
        break missingId;
      }

      id = R.id.ll_loading_view;
      RelativeLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.ll_progress_view;
      RelativeLayout llProgressView = ViewBindings.findChildViewById(rootView, id);
      if (llProgressView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Lookups run in this order, so if both rv and tv_message are missing, the error names rv.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; rootView is cast again for the private root
      // field.
      return new ActivityImportCamsStatementBinding((ConstraintLayout) rootView, activity, button,
          circleLoadingView, headerBinding, llCamsFunds, llInfo, llInfoError, llInstructions,
          llLoadingView, llProgressView, progressView, rv, sv, tvMessage);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
