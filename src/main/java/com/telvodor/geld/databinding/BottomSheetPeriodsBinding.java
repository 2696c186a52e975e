/*
 * View binding for bottom_sheet_periods, which holds four CompoundBottomSheetSelectionView choices
 * and a title. inflate builds the layout unattached, adds it to a parent when asked, and hands the
 * root to bind. bind resolves every child by id, in a fixed order, and builds the binding around
 * the LinearLayout root. If any child cannot be found, it throws with that child's resource name.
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
import com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView;

public final class BottomSheetPeriodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four selection views are all required: bind fails unless each one is present in the
   * layout.
   */
  @NonNull
  public final CompoundBottomSheetSelectionView cbssAnnualy;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssHalfYearly;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssMonthly;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssQuarterly;

  @NonNull
  public final TextView tvChooserTitle;

  private BottomSheetPeriodsBinding(@NonNull LinearLayout rootView,
      @NonNull CompoundBottomSheetSelectionView cbssAnnualy,
      @NonNull CompoundBottomSheetSelectionView cbssHalfYearly,
      @NonNull CompoundBottomSheetSelectionView cbssMonthly,
      @NonNull CompoundBottomSheetSelectionView cbssQuarterly, @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.cbssAnnualy = cbssAnnualy;
    this.cbssHalfYearly = cbssHalfYearly;
    this.cbssMonthly = cbssMonthly;
    this.cbssQuarterly = cbssQuarterly;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPeriodsBinding bind(@NonNull View rootView) {
    int id;
    // The search order is cbss_annualy, cbss_half_yearly, cbss_monthly, cbss_quarterly, then
    // tv_chooser_title. Because id is set before each search, only the first missing view is
    // reported. For example, if both monthly and quarterly are missing, the message names
    // cbss_monthly.
    missingId: {
      id = R.id.cbss_annualy;
      // findChildViewById searches the subtree under rootView for the id and returns null when
      // nothing matches. That null is what triggers the break.
      CompoundBottomSheetSelectionView cbssAnnualy = ViewBindings.findChildViewById(rootView, id);
      if (cbssAnnualy == null) {
        break missingId;
      }

      id = R.id.cbss_half_yearly;
      CompoundBottomSheetSelectionView cbssHalfYearly = ViewBindings.findChildViewById(rootView, id);
      if (cbssHalfYearly == null) {
        break missingId;
      }

      id = R.id.cbss_monthly;
      CompoundBottomSheetSelectionView cbssMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cbssMonthly == null) {
        break missingId;
      }

      id = R.id.cbss_quarterly;
      CompoundBottomSheetSelectionView cbssQuarterly = ViewBindings.findChildViewById(rootView, id);
      if (cbssQuarterly == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // All five views were found. The root is cast to LinearLayout, which the layout's top
      // element has to be.
      return new BottomSheetPeriodsBinding((LinearLayout) rootView, cbssAnnualy, cbssHalfYearly,
          cbssMonthly, cbssQuarterly, tvChooserTitle);
    }
    // The resource name of the missing id goes into the message, so a failure names the view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
