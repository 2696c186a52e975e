/*
 * Binds the bottom_sheet_loan_type layout: six CompoundBottomSheetSelectionView entries and a
 * title TextView under a LinearLayout root. The two inflate methods build the layout and hand its
 * root to bind, and bind can also be called on a tree that is already inflated. Each view is
 * looked up once by ID and stored in a final public field, so callers use the fields instead of
 * calling findViewById themselves. If any view is missing, no binding is built and bind throws
 * instead.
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

public final class BottomSheetLoanTypeBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns this same object, and bind only succeeds when the root
   * view is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of six selection entries; the fields and the lookups in bind both follow alphabetical
   * order, not any order on screen.
   */
  @NonNull
  public final CompoundBottomSheetSelectionView cbssAuto;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssBusiness;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssHome;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssOthers;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssPersonal;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssStudent;

  @NonNull
  public final TextView tvChooserTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * returned a view.
   */
  private BottomSheetLoanTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CompoundBottomSheetSelectionView cbssAuto,
      @NonNull CompoundBottomSheetSelectionView cbssBusiness,
      @NonNull CompoundBottomSheetSelectionView cbssHome,
      @NonNull CompoundBottomSheetSelectionView cbssOthers,
      @NonNull CompoundBottomSheetSelectionView cbssPersonal,
      @NonNull CompoundBottomSheetSelectionView cbssStudent, @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.cbssAuto = cbssAuto;
    this.cbssBusiness = cbssBusiness;
    this.cbssHome = cbssHome;
    this.cbssOthers = cbssOthers;
    this.cbssPersonal = cbssPersonal;
    this.cbssStudent = cbssStudent;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static BottomSheetLoanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here because LayoutInflater would then return the parent; the manual
    // addView below attaches it while still giving bind the layout root.
    View root = inflater.inflate(R.layout.bottom_sheet_loan_type, parent, false);
    // A true flag with a null parent fails on addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLoanTypeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // Lookups run top to bottom, so if several views are missing only the first is named; with
      // cbssHome and cbssStudent both absent, the message names cbssHome.
      id = R.id.cbss_auto;
      missingName = "cbssAuto";
      CompoundBottomSheetSelectionView cbssAuto = rootView.findViewById(id);
      if (cbssAuto == null) {
        break missingId;
      }

      id = R.id.cbss_business;
      missingName = "cbssBusiness";
      CompoundBottomSheetSelectionView cbssBusiness = rootView.findViewById(id);
      if (cbssBusiness == null) {
        break missingId;
      }

      id = R.id.cbss_home;
      missingName = "cbssHome";
      CompoundBottomSheetSelectionView cbssHome = rootView.findViewById(id);
      if (cbssHome == null) {
        break missingId;
      }

      id = R.id.cbss_others;
      missingName = "cbssOthers";
      CompoundBottomSheetSelectionView cbssOthers = rootView.findViewById(id);
      if (cbssOthers == null) {
        break missingId;
      }

      id = R.id.cbss_personal;
      missingName = "cbssPersonal";
      CompoundBottomSheetSelectionView cbssPersonal = rootView.findViewById(id);
      if (cbssPersonal == null) {
        break missingId;
      }

      id = R.id.cbss_student;
      missingName = "cbssStudent";
      CompoundBottomSheetSelectionView cbssStudent = rootView.findViewById(id);
      if (cbssStudent == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      missingName = "tvChooserTitle";
      TextView tvChooserTitle = rootView.findViewById(id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast needs the root to be a LinearLayout.
      return new BottomSheetLoanTypeBinding((LinearLayout) rootView, cbssAuto, cbssBusiness,
          cbssHome, cbssOthers, cbssPersonal, cbssStudent, tvChooserTitle);
    }
    // Only a break from the block above gets here, carrying the name of the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
