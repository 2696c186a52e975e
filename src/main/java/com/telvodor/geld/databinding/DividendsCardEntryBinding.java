/*
 * Holds typed references to the two guidelines and three text views of one dividends_card_entry
 * row, under a ConstraintLayout root. Both inflate methods end in bind, which looks up the five
 * required children by id in order and builds the instance only when all are found. A missing
 * child stops construction with an exception naming its resource id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class DividendsCardEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guidelines are required just like the text views, so a layout that lacks either one fails
   * bind.
   */
  @NonNull
  public final Guideline guidelineVertical25;

  @NonNull
  public final Guideline guidelineVertical75;

  @NonNull
  public final TextView tvExDate;

  @NonNull
  public final TextView tvPerShareDividend;

  @NonNull
  public final TextView tvTotalDividend;

  private DividendsCardEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVertical25, @NonNull Guideline guidelineVertical75,
      @NonNull TextView tvExDate, @NonNull TextView tvPerShareDividend,
      @NonNull TextView tvTotalDividend) {
    this.rootView = rootView;
    this.guidelineVertical25 = guidelineVertical25;
    this.guidelineVertical75 = guidelineVertical75;
    this.tvExDate = tvExDate;
    this.tvPerShareDividend = tvPerShareDividend;
    this.tvTotalDividend = tvTotalDividend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividendsCardEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row stays detached and its root layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividendsCardEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is returned and bound. The parent is then
    // attached by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dividends_card_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividendsCardEntryBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below, with id still naming the view that was being
    // searched for.
    missingId: {
      id = R.id.guideline_vertical_25;
      Guideline guidelineVertical25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical25 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_75;
      Guideline guidelineVertical75 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical75 == null) {
        break missingId;
      }

      id = R.id.tv_ex_date;
      TextView tvExDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExDate == null) {
        break missingId;
      }

      id = R.id.tv_per_share_dividend;
      TextView tvPerShareDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvPerShareDividend == null) {
        break missingId;
      }

      id = R.id.tv_total_dividend;
      TextView tvTotalDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDividend == null) {
        break missingId;
      }

      // Succeeds only if rootView really is a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new DividendsCardEntryBinding((ConstraintLayout) rootView, guidelineVertical25,
          guidelineVertical75, tvExDate, tvPerShareDividend, tvTotalDividend);
    }
    // Example: if tv_per_share_dividend is missing, the two guidelines and tv_ex_date are found
    // first, and the message reports tv_per_share_dividend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
