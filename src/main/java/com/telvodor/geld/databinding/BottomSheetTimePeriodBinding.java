/*
 * Binds the bottom_sheet_time_period layout: five CompoundBottomSheetSelectionView period entries
 * and a title TextView under a LinearLayout root. The inflate methods build the layout and pass
 * its root to bind, and bind can also run on a tree that is already inflated. bind finds each view
 * once and keeps it in a final public field, so callers do not search the tree again. A missing
 * view makes bind throw, so a returned instance always has all six views.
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

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView;

public final class BottomSheetTimePeriodBinding implements ViewBinding {
  /**
   * Root exposed through getRoot; bind casts to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The period fields and their lookups in bind are in alphabetical order, not by period length,
   * so cbssFiveYears comes first.
   */
  @NonNull
  public final CompoundBottomSheetSelectionView cbssFiveYears;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssOneMonth;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssOneYear;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssSixMonths;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssThreeMonths;

  @NonNull
  public final TextView tvChooserTitle;

  /**
   * Private, so only bind creates instances, after every lookup has returned a view.
   */
  private BottomSheetTimePeriodBinding(@NonNull LinearLayout rootView,
      @NonNull CompoundBottomSheetSelectionView cbssFiveYears,
      @NonNull CompoundBottomSheetSelectionView cbssOneMonth,
      @NonNull CompoundBottomSheetSelectionView cbssOneYear,
      @NonNull CompoundBottomSheetSelectionView cbssSixMonths,
      @NonNull CompoundBottomSheetSelectionView cbssThreeMonths, @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.cbssFiveYears = cbssFiveYears;
    this.cbssOneMonth = cbssOneMonth;
    this.cbssOneYear = cbssOneYear;
    this.cbssSixMonths = cbssSixMonths;
    this.cbssThreeMonths = cbssThreeMonths;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attach stays false because LayoutInflater would then
    // return the parent rather than the root bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_time_period, parent, false);
    // If attachToParent is true the parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTimePeriodBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // Only the first missing view is reported; with cbssOneYear and cbssSixMonths both absent,
      // checks pass cbssFiveYears and cbssOneMonth, then stop at cbssOneYear, which the message
      // names.
      id = R.id.cbss_five_years;
      missingName = "cbssFiveYears";
      CompoundBottomSheetSelectionView cbssFiveYears = rootView.findViewById(id);
      if (cbssFiveYears == null) {
        break missingId;
      }

      id = R.id.cbss_one_month;
      missingName = "cbssOneMonth";
      CompoundBottomSheetSelectionView cbssOneMonth = rootView.findViewById(id);
      if (cbssOneMonth == null) {
        break missingId;
      }

      id = R.id.cbss_one_year;
      missingName = "cbssOneYear";
      CompoundBottomSheetSelectionView cbssOneYear = rootView.findViewById(id);
      if (cbssOneYear == null) {
        break missingId;
      }

      id = R.id.cbss_six_months;
      missingName = "cbssSixMonths";
      CompoundBottomSheetSelectionView cbssSixMonths = rootView.findViewById(id);
      if (cbssSixMonths == null) {
        break missingId;
      }

      id = R.id.cbss_three_months;
      missingName = "cbssThreeMonths";
      CompoundBottomSheetSelectionView cbssThreeMonths = rootView.findViewById(id);
      if (cbssThreeMonths == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      missingName = "tvChooserTitle";
      TextView tvChooserTitle = rootView.findViewById(id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // All six views were found; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new BottomSheetTimePeriodBinding((LinearLayout) rootView, cbssFiveYears, cbssOneMonth,
          cbssOneYear, cbssSixMonths, cbssThreeMonths, tvChooserTitle);
    }
    // Reached only through a break, with missingName set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
