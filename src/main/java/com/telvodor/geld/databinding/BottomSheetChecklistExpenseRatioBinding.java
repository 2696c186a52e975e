/*
 * Binds the bottom_sheet_checklist_expense_ratio layout. It exposes the project's Checklist header
 * view, three LinearLayouts named for expense ratio, asset rank and category rank, and a TextView
 * for each value. inflate returns the detached or attached root and passes it to bind, which finds
 * the seven ids in declaration order and constructs the binding only when all are present. The
 * first absent id ends the search, and its resource name goes into a NullPointerException message.
 * A root that is not a LinearLayout fails the cast instead.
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
import com.telvodor.geld.ui.compound_views.Checklist;

/**
 * Every public field is final and non-null, so after bind succeeds a caller can set texts on the
 * TextViews without null checks.
 */
public final class BottomSheetChecklistExpenseRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns a generic view, so a view with this id that is not a Checklist fails
   * with ClassCastException when assigned in bind.
   */
  @NonNull
  public final Checklist checklistHeader;

  @NonNull
  public final LinearLayout llExpenseRatio;

  @NonNull
  public final LinearLayout llRankAsset;

  @NonNull
  public final LinearLayout llRankCategory;

  @NonNull
  public final TextView tvExpenseRatio;

  @NonNull
  public final TextView tvRankAsset;

  @NonNull
  public final TextView tvRankCategory;

  private BottomSheetChecklistExpenseRatioBinding(@NonNull LinearLayout rootView,
      @NonNull Checklist checklistHeader, @NonNull LinearLayout llExpenseRatio,
      @NonNull LinearLayout llRankAsset, @NonNull LinearLayout llRankCategory,
      @NonNull TextView tvExpenseRatio, @NonNull TextView tvRankAsset,
      @NonNull TextView tvRankCategory) {
    this.rootView = rootView;
    this.checklistHeader = checklistHeader;
    this.llExpenseRatio = llExpenseRatio;
    this.llRankAsset = llRankAsset;
    this.llRankCategory = llRankCategory;
    this.tvExpenseRatio = tvExpenseRatio;
    this.tvRankAsset = tvRankAsset;
    this.tvRankCategory = tvRankCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChecklistExpenseRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChecklistExpenseRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the sheet's own root for bind. The parent,
    // if any, only supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_checklist_expense_ratio, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChecklistExpenseRatioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in field order. If only tv_rank_category is absent, the first six succeed
    // and id holds tv_rank_category when the break reaches the throw.
    missingId: {
      id = R.id.checklist_header;
      Checklist checklistHeader = ViewBindings.findChildViewById(rootView, id);
      if (checklistHeader == null) {
        break missingId;
      }

      id = R.id.ll_expense_ratio;
      LinearLayout llExpenseRatio = ViewBindings.findChildViewById(rootView, id);
      if (llExpenseRatio == null) {
        break missingId;
      }

      id = R.id.ll_rank_asset;
      LinearLayout llRankAsset = ViewBindings.findChildViewById(rootView, id);
      if (llRankAsset == null) {
        break missingId;
      }

      id = R.id.ll_rank_category;
      LinearLayout llRankCategory = ViewBindings.findChildViewById(rootView, id);
      if (llRankCategory == null) {
        break missingId;
      }

      id = R.id.tv_expense_ratio;
      TextView tvExpenseRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseRatio == null) {
        break missingId;
      }

      id = R.id.tv_rank_asset;
      TextView tvRankAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvRankAsset == null) {
        break missingId;
      }

      id = R.id.tv_rank_category;
      TextView tvRankCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvRankCategory == null) {
        break missingId;
      }

      // Views are passed in the same order as the fields are declared, matching the private
      // constructor's parameter list.
      return new BottomSheetChecklistExpenseRatioBinding((LinearLayout) rootView, checklistHeader,
          llExpenseRatio, llRankAsset, llRankCategory, tvExpenseRatio, tvRankAsset, tvRankCategory);
    }
    // The name comes back in package:type/entry form, e.g. com.telvodor.geld:id/tv_rank_asset, so
    // the message points at the exact view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
