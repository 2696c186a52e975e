/*
 * Looks up six child views of the setup bottom sheet by ID and keeps them, together with the root
 * LinearLayout, in final fields. inflate always inflates without attaching and then adds the root
 * to the parent itself if asked. bind checks each ID in turn and throws as soon as one view cannot
 * be found. The error message names the missing ID, so a layout that lacks any of the six views
 * fails at bind time and not later when a field is used.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class BottomSheetSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final TextView tvChooserTitle;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvProgressPercentage;

  private BottomSheetSetupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llError,
      @NonNull LinearLayout llLoadingView, @NonNull AVLoadingIndicatorView progressView,
      @NonNull TextView tvChooserTitle, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvProgressPercentage) {
    this.rootView = rootView;
    this.llError = llError;
    this.llLoadingView = llLoadingView;
    this.progressView = progressView;
    this.tvChooserTitle = tvChooserTitle;
    this.tvErrorMessage = tvErrorMessage;
    this.tvProgressPercentage = tvProgressPercentage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params. Attaching happens by hand below,
    // so bind always gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_setup, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSetupBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. After a break, id therefore holds the first ID that was
    // not found, and the lookup order decides which one is reported when several are missing.
    missingId: {
      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_loading_view;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_progress_percentage;
      TextView tvProgressPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercentage == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new BottomSheetSetupBinding((LinearLayout) rootView, llError, llLoadingView,
          progressView, tvChooserTitle, tvErrorMessage, tvProgressPercentage);
    }
    // getResourceName returns the full name in package:type/entry form, which makes the message
    // easier to match to the layout than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
