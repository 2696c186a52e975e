/*
 * Binds the card_view_epf_sip_transaction layout, a CardView holding money inputs for employee,
 * employer and pension shares, start and end date pickers, a frequency selector, an ongoing switch
 * and a past-transactions info row. Both inflate methods hand the inflated card to bind. bind
 * resolves the eight required children by ID in a fixed order and builds the binding only if all
 * of them are present. A binding keeps no state beyond these final references.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.SelectionEditText;

public final class CardViewEpfSipTransactionBinding implements ViewBinding {
  /**
   * The top of the layout. The cast in bind fails with ClassCastException if the layout's root is
   * not a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CompoundMoneyViewV2 cmvEmployee;

  @NonNull
  public final CompoundMoneyViewV2 cmvEmployer;

  @NonNull
  public final CompoundMoneyViewV2 cmvPension;

  @NonNull
  public final CompoundDateViewV3 cvEndDate;

  @NonNull
  public final CompoundDateViewV3 cvStartDate;

  @NonNull
  public final LinearLayout llInfoPastTransactions;

  @NonNull
  public final SelectionEditText setFrequency;

  @NonNull
  public final Switch switchSipOngoing;

  private CardViewEpfSipTransactionBinding(@NonNull CardView rootView,
      @NonNull CompoundMoneyViewV2 cmvEmployee, @NonNull CompoundMoneyViewV2 cmvEmployer,
      @NonNull CompoundMoneyViewV2 cmvPension, @NonNull CompoundDateViewV3 cvEndDate,
      @NonNull CompoundDateViewV3 cvStartDate, @NonNull LinearLayout llInfoPastTransactions,
      @NonNull SelectionEditText setFrequency, @NonNull Switch switchSipOngoing) {
    this.rootView = rootView;
    this.cmvEmployee = cmvEmployee;
    this.cmvEmployer = cmvEmployer;
    this.cmvPension = cmvPension;
    this.cvEndDate = cvEndDate;
    this.cvStartDate = cvStartDate;
    this.llInfoPastTransactions = llInfoPastTransactions;
    this.setFrequency = setFrequency;
    this.switchSipOngoing = switchSipOngoing;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewEpfSipTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller still has to add the returned card to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewEpfSipTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the card itself. When attaching is
    // requested, the card is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.card_view_epf_sip_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewEpfSipTransactionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of the block with id naming that view. The return inside the
    // block is reached only when all eight views are found.
    missingId: {
      id = R.id.cmv_employee;
      CompoundMoneyViewV2 cmvEmployee = ViewBindings.findChildViewById(rootView, id);
      if (cmvEmployee == null) {
        break missingId;
      }

      id = R.id.cmv_employer;
      CompoundMoneyViewV2 cmvEmployer = ViewBindings.findChildViewById(rootView, id);
      if (cmvEmployer == null) {
        break missingId;
      }

      id = R.id.cmv_pension;
      CompoundMoneyViewV2 cmvPension = ViewBindings.findChildViewById(rootView, id);
      if (cmvPension == null) {
        break missingId;
      }

      id = R.id.cv_end_date;
      CompoundDateViewV3 cvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (cvEndDate == null) {
        break missingId;
      }

      id = R.id.cv_start_date;
      CompoundDateViewV3 cvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (cvStartDate == null) {
        break missingId;
      }

      id = R.id.ll_info_past_transactions;
      LinearLayout llInfoPastTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPastTransactions == null) {
        break missingId;
      }

      id = R.id.set_frequency;
      SelectionEditText setFrequency = ViewBindings.findChildViewById(rootView, id);
      if (setFrequency == null) {
        break missingId;
      }

      id = R.id.switch_sip_ongoing;
      Switch switchSipOngoing = ViewBindings.findChildViewById(rootView, id);
      if (switchSipOngoing == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The three money views and the two date
      // views share types and would compile if swapped, so the order must be kept by hand.
      return new CardViewEpfSipTransactionBinding((CardView) rootView, cmvEmployee, cmvEmployer,
          cmvPension, cvEndDate, cvStartDate, llInfoPastTransactions, setFrequency,
          switchSipOngoing);
    }
    // For example, if cv_start_date is absent, the first four lookups succeed, id is
    // R.id.cv_start_date, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
