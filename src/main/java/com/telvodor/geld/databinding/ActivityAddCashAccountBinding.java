/*
 * Typed holder for the views of the activity_add_cash_account layout, used through data binding.
 * The static inflate and bind methods create or attach an instance through ViewDataBinding, which
 * returns a concrete subclass. The constructor only stores the view references it is handed.
 * header exposes the included top header as a binding of its own rather than a plain view.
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
 * Abstract with a protected constructor, so instances come from a subclass that maps the layout's
 * views onto these fields; callers use this type.
 */
public abstract class ActivityAddCashAccountBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final ConstraintLayout clExpense;

  @NonNull
  public final ConstraintLayout clSwitchSmsUpdate;

  @NonNull
  public final CompoundMoneyViewV2 cmvBalance;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final ExtendedEditText etAccountNumber;

  @NonNull
  public final ExtendedEditText etName;

  /**
   * Binding of the included top header layout; its inner views are reached through this object.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final CardView llAdditionalSettings;

  @NonNull
  public final LinearLayout llSwitchExpense;

  @NonNull
  public final LinearLayout llSwitchSmsUpdate;

  @NonNull
  public final SelectionEditText setOrganization;

  @NonNull
  public final SelectionEditText setType;

  @NonNull
  public final SwitchButton switchExpense;

  @NonNull
  public final SwitchButton switchSmsUpdate;

  @NonNull
  public final TextFieldBoxes tfbAccountNumber;

  @NonNull
  public final TextFieldBoxes tfbName;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. Each
   * view argument is stored unchanged in the field of the same name.
   */
  protected ActivityAddCashAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton button, ConstraintLayout clExpense,
      ConstraintLayout clSwitchSmsUpdate, CompoundMoneyViewV2 cmvBalance,
      CompoundDateViewV3 compoundDateView, ExtendedEditText etAccountNumber,
      ExtendedEditText etName, AssetTopHeaderBinding header, CardView llAdditionalSettings,
      LinearLayout llSwitchExpense, LinearLayout llSwitchSmsUpdate,
      SelectionEditText setOrganization, SelectionEditText setType, SwitchButton switchExpense,
      SwitchButton switchSmsUpdate, TextFieldBoxes tfbAccountNumber, TextFieldBoxes tfbName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.clExpense = clExpense;
    this.clSwitchSmsUpdate = clSwitchSmsUpdate;
    this.cmvBalance = cmvBalance;
    this.compoundDateView = compoundDateView;
    this.etAccountNumber = etAccountNumber;
    this.etName = etName;
    this.header = header;
    this.llAdditionalSettings = llAdditionalSettings;
    this.llSwitchExpense = llSwitchExpense;
    this.llSwitchSmsUpdate = llSwitchSmsUpdate;
    this.setOrganization = setOrganization;
    this.setType = setType;
    this.switchExpense = switchExpense;
    this.switchSmsUpdate = switchSmsUpdate;
    this.tfbAccountNumber = tfbAccountNumber;
    this.tfbName = tfbName;
  }

  /**
   * Inflates with the default binding component. root supplies layout parameters, and attachToRoot
   * decides whether the new view is added to it.
   */
  @NonNull
  public static ActivityAddCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit binding component; the layout id passed to inflateInternal is
   * fixed to activity_add_cash_account.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCashAccountBinding>inflateInternal(inflater, R.layout.activity_add_cash_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAddCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddCashAccountBinding>inflateInternal(inflater, R.layout.activity_add_cash_account, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityAddCashAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind looks the binding up by the activity_add_cash_account layout id; the result is
   * cast to this type.
   */
  @Deprecated
  public static ActivityAddCashAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCashAccountBinding)bind(component, view, R.layout.activity_add_cash_account);
  }
}
