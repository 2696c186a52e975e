/*
 * Holds typed references to the views of the numeric range bottom sheet layout: a root
 * LinearLayout with a progress button, a low and a high text field each wrapped in a
 * TextFieldBoxes, a dismiss image, an error row, and title and message texts. Callers either use
 * inflate, which inflates the layout and passes the root to bind, or call bind on a root they
 * already have. bind looks up every child by id once and throws if any is absent, so each public
 * field is non-null once an instance exists.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * Plain view binding with no data variables; every field is final and set only by the private
 * constructor, so bind is the sole way an instance is built.
 */
public final class BottomSheetNumericRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ExtendedEditText etRangeHigh;

  @NonNull
  public final ExtendedEditText etRangeLow;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextFieldBoxes tfbRangeHigh;

  @NonNull
  public final TextFieldBoxes tfbRangeLow;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetNumericRangeBinding(@NonNull LinearLayout rootView,
      @NonNull CircularProgressButton button, @NonNull ExtendedEditText etRangeHigh,
      @NonNull ExtendedEditText etRangeLow, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout llError, @NonNull TextFieldBoxes tfbRangeHigh,
      @NonNull TextFieldBoxes tfbRangeLow, @NonNull TextView tvError, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.button = button;
    this.etRangeHigh = etRangeHigh;
    this.etRangeLow = etRangeLow;
    this.ivDismiss = ivDismiss;
    this.llError = llError;
    this.tfbRangeHigh = tfbRangeHigh;
    this.tfbRangeLow = tfbRangeLow;
    this.tvError = tvError;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view bind received, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static BottomSheetNumericRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNumericRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards, so the value
    // passed on is the layout root rather than the parent, which is what bind needs for its
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.bottom_sheet_numeric_range, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNumericRangeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // with id still holding the id that failed. For example, if et_range_low is absent, the break
    // happens with id equal to R.id.et_range_low, and the exception names that resource.
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.et_range_high;
      ExtendedEditText etRangeHigh = ViewBindings.findChildViewById(rootView, id);
      if (etRangeHigh == null) {
        break missingId;
      }

      id = R.id.et_range_low;
      ExtendedEditText etRangeLow = ViewBindings.findChildViewById(rootView, id);
      if (etRangeLow == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.tfb_range_high;
      TextFieldBoxes tfbRangeHigh = ViewBindings.findChildViewById(rootView, id);
      if (tfbRangeHigh == null) {
        break missingId;
      }

      id = R.id.tfb_range_low;
      TextFieldBoxes tfbRangeLow = ViewBindings.findChildViewById(rootView, id);
      if (tfbRangeLow == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout root to be a
      // LinearLayout, otherwise a ClassCastException is thrown here.
      return new BottomSheetNumericRangeBinding((LinearLayout) rootView, button, etRangeHigh,
          etRangeLow, ivDismiss, llError, tfbRangeHigh, tfbRangeLow, tvError, tvMessage, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
