/*
 * Gives typed access to the views of the sip layout, whose root is a ConstraintLayout. Both
 * inflate overloads inflate R.layout.sip without attaching it, add it to the parent only when
 * asked, and hand the root to bind. bind finds each required child by id and passes them all to
 * the private constructor. It throws rather than return a partial object, so every public view
 * field is non-null in any instance, and getRoot returns the same root view that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

@SuppressWarnings("unchecked")
public final class SipBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class, and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView buttonEdit;

  /**
   * The three guidelines are held like any other view and are also required, so a layout without
   * one of them fails in bind.
   */
  @NonNull
  public final Guideline guidelineVertical15;

  @NonNull
  public final Guideline guidelineVertical60;

  @NonNull
  public final Guideline guidelineVertical90;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  private SipBinding(@NonNull ConstraintLayout rootView, @NonNull View border,
      @NonNull ImageView buttonEdit, @NonNull Guideline guidelineVertical15,
      @NonNull Guideline guidelineVertical60, @NonNull Guideline guidelineVertical90,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvAmount,
      @NonNull TextView tvStartDate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.border = border;
    this.buttonEdit = buttonEdit;
    this.guidelineVertical15 = guidelineVertical15;
    this.guidelineVertical60 = guidelineVertical60;
    this.guidelineVertical90 = guidelineVertical90;
    this.linearLayout = linearLayout;
    this.tvAmount = tvAmount;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches. bind needs the root itself, so attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.sip, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipBinding bind(@NonNull View rootView) {
    // The block is left at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are absent only the first one
      // is reported.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.button_edit;
      ImageView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_15;
      Guideline guidelineVertical15 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical15 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_60;
      Guideline guidelineVertical60 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical60 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_90;
      Guideline guidelineVertical90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical90 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new SipBinding((ConstraintLayout) rootView, border, buttonEdit, guidelineVertical15,
          guidelineVertical60, guidelineVertical90, linearLayout, tvAmount, tvStartDate, tvStatus);
    }
    // The name has the form "package:id/entry", for example "com.telvodor.geld:id/tv_status", which
    // names the absent view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
