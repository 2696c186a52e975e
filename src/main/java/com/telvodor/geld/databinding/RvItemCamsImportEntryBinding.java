/*
 * Holds view binding references for the rv_item_cams_import_entry layout. These are a card, an
 * extended edit text and its text field box, a remove icon and a fund name text, all under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id in a fixed order, then either builds the binding or throws with the first id it could not
 * find. Nothing here updates views; callers change them through the public fields.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public final class RvItemCamsImportEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView assetCard;

  @NonNull
  public final ExtendedEditText etSelectedFund;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextFieldBoxes tfbSelectedFund;

  @NonNull
  public final TextView tvFundName;

  private RvItemCamsImportEntryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView assetCard, @NonNull ExtendedEditText etSelectedFund,
      @NonNull ImageView ivRemove, @NonNull TextFieldBoxes tfbSelectedFund,
      @NonNull TextView tvFundName) {
    this.rootView = rootView;
    this.assetCard = assetCard;
    this.etSelectedFund = etSelectedFund;
    this.ivRemove = ivRemove;
    this.tfbSelectedFund = tfbSelectedFund;
    this.tvFundName = tvFundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCamsImportEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCamsImportEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so parent only supplies layout params;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.rv_item_cams_import_entry, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCamsImportEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking the result. A null result breaks out of the
    // block while id still names the view that was not found.
    missingId: {
      id = R.id.asset_card;
      CardView assetCard = ViewBindings.findChildViewById(rootView, id);
      if (assetCard == null) {
        break missingId;
      }

      id = R.id.et_selected_fund;
      ExtendedEditText etSelectedFund = ViewBindings.findChildViewById(rootView, id);
      if (etSelectedFund == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tfb_selected_fund;
      TextFieldBoxes tfbSelectedFund = ViewBindings.findChildViewById(rootView, id);
      if (tfbSelectedFund == null) {
        break missingId;
      }

      id = R.id.tv_fund_name;
      TextView tvFundName = ViewBindings.findChildViewById(rootView, id);
      if (tvFundName == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RvItemCamsImportEntryBinding((LinearLayout) rootView, assetCard, etSelectedFund,
          ivRemove, tfbSelectedFund, tvFundName);
    }
    // For example, if tv_fund_name is absent, id holds R.id.tv_fund_name, and the message ends
    // with the full resource name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
