/*
 * Gives typed access to the eight required child views of the sip_transaction_card layout, whose
 * root is a CardView. The inflate overloads inflate without attaching, attach only when asked, and
 * pass the root to bind. bind looks up each child by id and either builds the instance through the
 * private constructor or throws, naming the first missing id. The fields include app compound
 * views for money, dates and a selection text, plus a SwitchButton from the com.suke.widget
 * package.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.SelectionEditText;
import com.suke.widget.SwitchButton;

@SuppressWarnings("unchecked")
public final class SipTransactionCardBinding implements ViewBinding {
  /**
   * The same CardView that bind received, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CompoundMoneyViewV2 cmvAmount;

  @NonNull
  public final CompoundDateViewV3 cvEndDate;

  @NonNull
  public final CompoundDateViewV3 cvStartDate;

  @NonNull
  public final LinearLayout llInfoDateChange;

  @NonNull
  public final LinearLayout llInfoPastTransactions;

  @NonNull
  public final LinearLayout llSipOngoing;

  @NonNull
  public final SelectionEditText setFrequency;

  @NonNull
  public final SwitchButton switchButton;

  private SipTransactionCardBinding(@NonNull CardView rootView,
      @NonNull CompoundMoneyViewV2 cmvAmount, @NonNull CompoundDateViewV3 cvEndDate,
      @NonNull CompoundDateViewV3 cvStartDate, @NonNull LinearLayout llInfoDateChange,
      @NonNull LinearLayout llInfoPastTransactions, @NonNull LinearLayout llSipOngoing,
      @NonNull SelectionEditText setFrequency, @NonNull SwitchButton switchButton) {
    this.rootView = rootView;
    this.cmvAmount = cmvAmount;
    this.cvEndDate = cvEndDate;
    this.cvStartDate = cvStartDate;
    this.llInfoDateChange = llInfoDateChange;
    this.llInfoPastTransactions = llInfoPastTransactions;
    this.llSipOngoing = llSipOngoing;
    this.setFrequency = setFrequency;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SipTransactionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout params, so the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipTransactionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, since an attaching inflate returns the parent
    // and bind needs the card itself.
    View root = inflater.inflate(R.layout.sip_transaction_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipTransactionCardBinding bind(@NonNull View rootView) {
    // The block is left at the first missing view; id then names that view.
    int id;
    missingId: {
      // The first id not found ends the checks; for example, if both cv_end_date and switchButton
      // are absent, only cv_end_date is reported.
      id = R.id.cmv_amount;
      // findChildViewById takes its return type from the variable, so a view with this id but
      // another class fails with ClassCastException at this assignment.
      CompoundMoneyViewV2 cmvAmount = ViewBindings.findChildViewById(rootView, id);
      if (cmvAmount == null) {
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

      id = R.id.ll_info_date_change;
      LinearLayout llInfoDateChange = ViewBindings.findChildViewById(rootView, id);
      if (llInfoDateChange == null) {
        break missingId;
      }

      id = R.id.ll_info_past_transactions;
      LinearLayout llInfoPastTransactions = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPastTransactions == null) {
        break missingId;
      }

      id = R.id.ll_sip_ongoing;
      LinearLayout llSipOngoing = ViewBindings.findChildViewById(rootView, id);
      if (llSipOngoing == null) {
        break missingId;
      }

      id = R.id.set_frequency;
      SelectionEditText setFrequency = ViewBindings.findChildViewById(rootView, id);
      if (setFrequency == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; another root class throws ClassCastException.
      return new SipTransactionCardBinding((CardView) rootView, cmvAmount, cvEndDate, cvStartDate,
          llInfoDateChange, llInfoPastTransactions, llSipOngoing, setFrequency, switchButton);
    }
    // For example "com.telvodor.geld:id/set_frequency" if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
