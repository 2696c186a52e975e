/*
 * View binding for activity_feedback. bind looks up each required child by resource ID and returns
 * a holder of typed final references, with the root cast to ConstraintLayout. The inflate
 * overloads inflate the layout unattached, add it to the parent if asked, and then call bind. The
 * included header is wrapped as its own LayoutHeaderV2Binding. If any lookup finds nothing, bind
 * throws a NullPointerException naming the ID instead of returning a partial holder.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MaterialCardView cvFeedback;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final Guideline guidelineVertical50;

  /**
   * A nested binding over the included header's root view rather than a View; its children are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutHeaderV2Binding header;

  @NonNull
  public final LinearLayout llEmailInfo;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextView tvFeedbackTitle;

  /**
   * Private, so every instance comes out of bind after all ten lookups have succeeded.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton button, @NonNull CheckBox checkbox,
      @NonNull MaterialCardView cvFeedback, @NonNull TextInputEditText etEmail,
      @NonNull EditText etFeedback, @NonNull Guideline guidelineVertical50,
      @NonNull LayoutHeaderV2Binding header, @NonNull LinearLayout llEmailInfo,
      @NonNull TextInputLayout textInputEmail, @NonNull TextView tvFeedbackTitle) {
    this.rootView = rootView;
    this.button = button;
    this.checkbox = checkbox;
    this.cvFeedback = cvFeedback;
    this.etEmail = etEmail;
    this.etFeedback = etFeedback;
    this.guidelineVertical50 = guidelineVertical50;
    this.header = header;
    this.llEmailInfo = llEmailInfo;
    this.textInputEmail = textInputEmail;
    this.tvFeedbackTitle = tvFeedbackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout root that the other fields were looked up under.
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout root itself rather than
    // the parent. The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error path can name the one
    // that failed.
    int id;
    // Any break leaves this labelled block and goes to the exception below. Reaching the end of
    // the block means success.
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.cv_feedback;
      MaterialCardView cvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (cvFeedback == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_50;
      Guideline guidelineVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical50 == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because the include's root is then handed to the header's own
      // bind.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      LayoutHeaderV2Binding header = LayoutHeaderV2Binding.bind(headerView);

      id = R.id.ll_email_info;
      LinearLayout llEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (llEmailInfo == null) {
        break missingId;
      }

      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.tv_feedback_title;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the view passed in is not a
      // ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, button, checkbox, cvFeedback,
          etEmail, etFeedback, guidelineVertical50, header, llEmailInfo, textInputEmail,
          tvFeedbackTitle);
    }
    // getResourceName gives the package:type/entry form. A failure at the last lookup, for
    // example, produces a message ending in id/tv_feedback_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
