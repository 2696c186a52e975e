/*
 * Gives typed access to the child views of the goal-creation layout, so screen code can read and
 * change them without searching by id itself. The two inflate overloads inflate the layout and
 * then call bind on its root, and callers holding an existing root can call bind directly. bind
 * requires the root to be a CoordinatorLayout and resolves each required child in a fixed
 * sequence. It returns a fully populated instance when every lookup succeeds, and otherwise
 * throws, naming the first id it could not find. The header child is wrapped in a nested
 * AssetTopHeaderBinding that provides its inner views.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
import com.telvodor.geld.ui.custom_views.SwitchButton;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class ActivityAddGoalsBinding implements ViewBinding {
  /**
   * The same object as activity, returned through getRoot to satisfy the ViewBinding contract.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activity;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CompoundMoneyViewV2 cmvCurrentValue;

  @NonNull
  public final CompoundDateViewV3 compoundDateView;

  @NonNull
  public final CardView cvAdditionalSettings;

  @NonNull
  public final ExtendedEditText etInflation;

  @NonNull
  public final ExtendedEditText etName;

  @NonNull
  public final ExtendedEditText etTarget;

  @NonNull
  public final ExtendedEditText etType;

  /**
   * Nested binding for the included header, created during bind, so the header's own child views
   * are reached through this field.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llNonTaggedAsset;

  @NonNull
  public final ScrollView svTransaction;

  /**
   * This SwitchButton is the app's own custom_views class, not the SwitchButton type used in the
   * expense binding, so the two are not interchangeable.
   */
  @NonNull
  public final SwitchButton switchNonTaggedAsset;

  @NonNull
  public final TextFieldBoxes tfbInflation;

  @NonNull
  public final TextFieldBoxes tfbName;

  @NonNull
  public final TextFieldBoxes tfbTarget;

  @NonNull
  public final TextFieldBoxes tfbType;

  @NonNull
  public final TextView tvNonTaggedAssets;

  /**
   * Only bind calls this constructor, so no instance can exist with any view left unset.
   */
  private ActivityAddGoalsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activity, @NonNull CircularProgressButton button,
      @NonNull CompoundMoneyViewV2 cmvCurrentValue, @NonNull CompoundDateViewV3 compoundDateView,
      @NonNull CardView cvAdditionalSettings, @NonNull ExtendedEditText etInflation,
      @NonNull ExtendedEditText etName, @NonNull ExtendedEditText etTarget,
      @NonNull ExtendedEditText etType, @NonNull AssetTopHeaderBinding header,
      @NonNull LinearLayout llNonTaggedAsset, @NonNull ScrollView svTransaction,
      @NonNull SwitchButton switchNonTaggedAsset, @NonNull TextFieldBoxes tfbInflation,
      @NonNull TextFieldBoxes tfbName, @NonNull TextFieldBoxes tfbTarget,
      @NonNull TextFieldBoxes tfbType, @NonNull TextView tvNonTaggedAssets) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.cmvCurrentValue = cmvCurrentValue;
    this.compoundDateView = compoundDateView;
    this.cvAdditionalSettings = cvAdditionalSettings;
    this.etInflation = etInflation;
    this.etName = etName;
    this.etTarget = etTarget;
    this.etType = etType;
    this.header = header;
    this.llNonTaggedAsset = llNonTaggedAsset;
    this.svTransaction = svTransaction;
    this.switchNonTaggedAsset = switchNonTaggedAsset;
    this.tfbInflation = tfbInflation;
    this.tfbName = tfbName;
    this.tfbTarget = tfbTarget;
    this.tfbType = tfbType;
    this.tvNonTaggedAssets = tvNonTaggedAssets;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddGoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller must place the returned root into a
    // hierarchy itself, for example by setting it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddGoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is wanted, so the call returns the layout root that
    // bind needs; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_add_goals, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddGoalsBinding bind(@NonNull View rootView) {
    // Fails with ClassCastException unless the inflated root is a CoordinatorLayout; the cast
    // result doubles as the activity field.
    CoordinatorLayout activity = (CoordinatorLayout) rootView;

    int id;
    // Every lookup records its id before searching, and a null result jumps past the return to the
    // throw below. If button, cmv_current_value and compound_date_view are found but
    // cv_additional_settings is not, the loop stops at that step and id holds
    // R.id.cv_additional_settings.
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cmv_current_value;
      CompoundMoneyViewV2 cmvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (cmvCurrentValue == null) {
        break missingId;
      }

      id = R.id.compound_date_view;
      CompoundDateViewV3 compoundDateView = ViewBindings.findChildViewById(rootView, id);
      if (compoundDateView == null) {
        break missingId;
      }

      id = R.id.cv_additional_settings;
      CardView cvAdditionalSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvAdditionalSettings == null) {
        break missingId;
      }

      id = R.id.et_inflation;
      ExtendedEditText etInflation = ViewBindings.findChildViewById(rootView, id);
      if (etInflation == null) {
        break missingId;
      }

      id = R.id.et_name;
      ExtendedEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_target;
      ExtendedEditText etTarget = ViewBindings.findChildViewById(rootView, id);
      if (etTarget == null) {
        break missingId;
      }

      id = R.id.et_type;
      ExtendedEditText etType = ViewBindings.findChildViewById(rootView, id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.header;
      // Kept as a generic View because it is the root of a separate layout; its typed children
      // come from the nested binding built next.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_non_tagged_asset;
      LinearLayout llNonTaggedAsset = ViewBindings.findChildViewById(rootView, id);
      if (llNonTaggedAsset == null) {
        break missingId;
      }

      id = R.id.sv_transaction;
      ScrollView svTransaction = ViewBindings.findChildViewById(rootView, id);
      if (svTransaction == null) {
        break missingId;
      }

      id = R.id.switch_non_tagged_asset;
      SwitchButton switchNonTaggedAsset = ViewBindings.findChildViewById(rootView, id);
      if (switchNonTaggedAsset == null) {
        break missingId;
      }

      id = R.id.tfb_inflation;
      TextFieldBoxes tfbInflation = ViewBindings.findChildViewById(rootView, id);
      if (tfbInflation == null) {
        break missingId;
      }

      id = R.id.tfb_name;
      TextFieldBoxes tfbName = ViewBindings.findChildViewById(rootView, id);
      if (tfbName == null) {
        break missingId;
      }

      id = R.id.tfb_target;
      TextFieldBoxes tfbTarget = ViewBindings.findChildViewById(rootView, id);
      if (tfbTarget == null) {
        break missingId;
      }

      id = R.id.tfb_type;
      TextFieldBoxes tfbType = ViewBindings.findChildViewById(rootView, id);
      if (tfbType == null) {
        break missingId;
      }

      id = R.id.tv_non_tagged_assets;
      TextView tvNonTaggedAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvNonTaggedAssets == null) {
        break missingId;
      }

      // All seventeen child lookups succeeded by this point, so each @NonNull field receives a
      // real view.
      return new ActivityAddGoalsBinding((CoordinatorLayout) rootView, activity, button,
          cmvCurrentValue, compoundDateView, cvAdditionalSettings, etInflation, etName, etTarget,
          etType, binding_header, llNonTaggedAsset, svTransaction, switchNonTaggedAsset,
          tfbInflation, tfbName, tfbTarget, tfbType, tvNonTaggedAssets);
    }
    // Looks up the textual resource name for the last id tried, which is the first one that came
    // back null, and puts it into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
