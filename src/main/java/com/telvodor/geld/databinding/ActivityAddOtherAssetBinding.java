/*
 * Holds typed references to the views of the add-other-asset layout, including two money-entry
 * views and a settings card. One inflate overload delegates to the other, which inflates the
 * layout resource and hands the root to bind. bind looks up twelve required views in a fixed
 * order, turns the header subtree into its own binding, and either returns a holder with final
 * fields or throws for the first absent id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.SelectionEditText;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivityAddOtherAssetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  /**
   * This field has the same class as cmvPurchasePrice, and the two differ only by the id bind
   * looks up. Swapping cmv_balance and cmv_purchase_price in bind would still compile and bind
   * without error.
   */
  @NonNull
  public final CompoundMoneyViewV2 cmvBalance;

  @NonNull
  public final CompoundMoneyViewV2 cmvPurchasePrice;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final ExtendedEditText etCompanyName;

  @NonNull
  public final ExtendedEditText etName;

  @NonNull
  public final AssetTopHeaderBinding header;

  /**
   * Declared as a CardView, so if the layout changes this element's class, this type must change
   * too or bind throws ClassCastException.
   */
  @NonNull
  public final CardView llAdditionalSettings;

  @NonNull
  public final SelectionEditText setType;

  @NonNull
  public final TextFieldBoxes tfbCompanyName;

  @NonNull
  public final TextFieldBoxes tfbName;

  /**
   * Arguments arrive in the same order bind found them. Every one is non-null by then, because any
   * lookup that returns null stops binding first.
   */
  private ActivityAddOtherAssetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull CompoundMoneyViewV2 cmvBalance, @NonNull CompoundMoneyViewV2 cmvPurchasePrice,
      @NonNull CompoundDateViewV3 compoundDateView, @NonNull ExtendedEditText etCompanyName,
      @NonNull ExtendedEditText etName, @NonNull AssetTopHeaderBinding header,
      @NonNull CardView llAdditionalSettings, @NonNull SelectionEditText setType,
      @NonNull TextFieldBoxes tfbCompanyName, @NonNull TextFieldBoxes tfbName) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.cmvBalance = cmvBalance;
    this.cmvPurchasePrice = cmvPurchasePrice;
    this.compoundDateView = compoundDateView;
    this.etCompanyName = etCompanyName;
    this.etName = etName;
    this.header = header;
    this.llAdditionalSettings = llAdditionalSettings;
    this.setType = setType;
    this.tfbCompanyName = tfbCompanyName;
    this.tfbName = tfbName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOtherAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOtherAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent, if any, only supplies layout params; attachToParent true
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_other_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOtherAssetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup, id is set to the view being sought, so a break carries the failing id to
    // the throw after the block.
    missingId: {
      // The root is cast here, before any child lookup, and reused below as both rootView and
      // activity.
      CoordinatorLayout activity = (CoordinatorLayout) rootView;
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.cmv_balance;
      CompoundMoneyViewV2 cmvBalance = ViewBindings.findChildViewById(rootView, id);
      if (cmvBalance == null) {
        break missingId;
      }
      id = R.id.cmv_purchase_price;
      CompoundMoneyViewV2 cmvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (cmvPurchasePrice == null) {
        break missingId;
      }
      id = R.id.compound_date_view;
      CompoundDateViewV3 compoundDateView = ViewBindings.findChildViewById(rootView, id);
      if (compoundDateView == null) {
        break missingId;
      }
      id = R.id.et_company_name;
      ExtendedEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }
      id = R.id.et_name;
      ExtendedEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as the header is found, so it exists before the later
      // views are checked; if one of those is missing, it is discarded along with everything else.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);
      id = R.id.ll_additional_settings;
      CardView llAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionalSettings == null) {
        break missingId;
      }
      id = R.id.set_type;
      SelectionEditText setType = ViewBindings.findChildViewById(rootView, id);
      if (setType == null) {
        break missingId;
      }
      id = R.id.tfb_company_name;
      TextFieldBoxes tfbCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tfbCompanyName == null) {
        break missingId;
      }
      id = R.id.tfb_name;
      TextFieldBoxes tfbName = ViewBindings.findChildViewById(rootView, id);
      if (tfbName == null) {
        break missingId;
      }

      return new ActivityAddOtherAssetBinding((CoordinatorLayout) rootView, activity, button,
          cmvBalance, cmvPurchasePrice, compoundDateView, etCompanyName, etName, binding_header,
          llAdditionalSettings, setType, tfbCompanyName, tfbName);
    }
    // The resource name gives a readable id such as package:id/set_type, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
