/*
 * Gives typed, non-null access to each view of the add-credit-card layout plus the nested binding
 * of its header. Callers never construct it directly. The static inflate methods build
 * R.layout.activity_add_credit_card, and bind wraps a view tree that already exists. Both hand the
 * work to ViewDataBinding, which returns an instance of a concrete subclass whose constructor
 * fills the fields. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * into the deprecated overloads that take one.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.SelectionEditText;
import com.suke.widget.SwitchButton;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * Abstract because a subclass constructor fills the fields; each one is final, so a binding keeps
 * the same view references for its whole life.
 */
public abstract class ActivityAddCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ConstraintLayout clExpense;

  @NonNull
  public final CompoundMoneyViewV2 cmvBalance;

  @NonNull
  public final CompoundMoneyViewV2 cmvCreditLimit;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final ExtendedEditText etCardNumber;

  @NonNull
  public final ExtendedEditText etName;

  @NonNull
  public final ExtendedEditText etPaymentDate;

  @NonNull
  public final ExtendedEditText etSettlementDate;

  /**
   * Not a View but the binding of the included header layout; the header's own views are reached
   * through its fields.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final CardView llAdditionalSettings;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llSwitchExpense;

  @NonNull
  public final ConstraintLayout llSwitchSmsUpdate;

  @NonNull
  public final LinearLayout lllSmsUpdate;

  @NonNull
  public final SelectionEditText setCard;

  @NonNull
  public final SelectionEditText setIssuer;

  @NonNull
  public final SelectionEditText setReminder;

  @NonNull
  public final SwitchButton switchExpense;

  @NonNull
  public final SwitchButton switchSmsUpdate;

  @NonNull
  public final TextFieldBoxes tfbCardNumber;

  @NonNull
  public final TextFieldBoxes tfbName;

  @NonNull
  public final TextFieldBoxes tfbPaymentDate;

  @NonNull
  public final TextFieldBoxes tfbSettlementDate;

  /**
   * The views arrive already looked up and cast by the subclass, and their order must match the
   * order it passes them in: several share a type (four ExtendedEditText, four TextFieldBoxes,
   * three SelectionEditText), so a swapped pair would still compile.
   */
  protected ActivityAddCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton button, ConstraintLayout clExpense, CompoundMoneyViewV2 cmvBalance,
      CompoundMoneyViewV2 cmvCreditLimit, CompoundDateViewV3 compoundDateView,
      ExtendedEditText etCardNumber, ExtendedEditText etName, ExtendedEditText etPaymentDate,
      ExtendedEditText etSettlementDate, AssetTopHeaderBinding header,
      CardView llAdditionalSettings, LinearLayout llInfo, LinearLayout llSwitchExpense,
      ConstraintLayout llSwitchSmsUpdate, LinearLayout lllSmsUpdate, SelectionEditText setCard,
      SelectionEditText setIssuer, SelectionEditText setReminder, SwitchButton switchExpense,
      SwitchButton switchSmsUpdate, TextFieldBoxes tfbCardNumber, TextFieldBoxes tfbName,
      TextFieldBoxes tfbPaymentDate, TextFieldBoxes tfbSettlementDate) {
    // _localFieldCount tells the base class how many observed fields the binding tracks; Java
    // requires this call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.clExpense = clExpense;
    this.cmvBalance = cmvBalance;
    this.cmvCreditLimit = cmvCreditLimit;
    this.compoundDateView = compoundDateView;
    this.etCardNumber = etCardNumber;
    this.etName = etName;
    this.etPaymentDate = etPaymentDate;
    this.etSettlementDate = etSettlementDate;
    this.header = header;
    this.llAdditionalSettings = llAdditionalSettings;
    this.llInfo = llInfo;
    this.llSwitchExpense = llSwitchExpense;
    this.llSwitchSmsUpdate = llSwitchSmsUpdate;
    this.lllSmsUpdate = lllSmsUpdate;
    this.setCard = setCard;
    this.setIssuer = setIssuer;
    this.setReminder = setReminder;
    this.switchExpense = switchExpense;
    this.switchSmsUpdate = switchSmsUpdate;
    this.tfbCardNumber = tfbCardNumber;
    this.tfbName = tfbName;
    this.tfbPaymentDate = tfbPaymentDate;
    this.tfbSettlementDate = tfbSettlementDate;
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload callers normally use; whether the result is added to root follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource into root and returns the binding typed as this class,
    // carrying the given component.
    return ViewDataBinding.<ActivityAddCreditCardBinding>inflateInternal(inflater, R.layout.activity_add_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere and gets no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, so the caller must add the root to a view tree
    // itself.
    return ViewDataBinding.<ActivityAddCreditCardBinding>inflateInternal(inflater, R.layout.activity_add_credit_card, null, false, component);
  }

  public static ActivityAddCreditCardBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works for the given layout id and returns a ViewDataBinding, hence the cast to
    // this type.
    return (ActivityAddCreditCardBinding)bind(component, view, R.layout.activity_add_credit_card);
  }
}
