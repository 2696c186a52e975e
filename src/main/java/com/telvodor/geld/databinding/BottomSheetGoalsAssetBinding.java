/*
 * Wraps the bottom_sheet_goals_asset layout: an update button, a title and nine
 * CompoundBottomSheetSelectionView rows for asset kinds from cash to stocks. bind resolves all
 * eleven views by id in a fixed order and throws on the first one absent, and inflate only creates
 * the root before handing it to bind. The instance cannot change after construction and exposes
 * the views for callers to wire up.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView;

public final class BottomSheetGoalsAssetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain android Button, where the error and goal allocation sheets use a
   * CircularProgressButton.
   */
  @NonNull
  public final Button buttonUpdateAssets;

  /**
   * The nine selection views share one type, so swapping two ids in bind would still compile and
   * bind the wrong rows.
   */
  @NonNull
  public final CompoundBottomSheetSelectionView cbssCash;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssCrypto;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssEtfs;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssFixedIncome;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssGold;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssMfs;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssNps;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssOthers;

  @NonNull
  public final CompoundBottomSheetSelectionView cbssStocks;

  @NonNull
  public final TextView tvChooserTitle;

  /**
   * Argument order must match the call in bind, because nine parameters have the same type and the
   * compiler cannot catch a swap.
   */
  private BottomSheetGoalsAssetBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonUpdateAssets, @NonNull CompoundBottomSheetSelectionView cbssCash,
      @NonNull CompoundBottomSheetSelectionView cbssCrypto,
      @NonNull CompoundBottomSheetSelectionView cbssEtfs,
      @NonNull CompoundBottomSheetSelectionView cbssFixedIncome,
      @NonNull CompoundBottomSheetSelectionView cbssGold,
      @NonNull CompoundBottomSheetSelectionView cbssMfs,
      @NonNull CompoundBottomSheetSelectionView cbssNps,
      @NonNull CompoundBottomSheetSelectionView cbssOthers,
      @NonNull CompoundBottomSheetSelectionView cbssStocks, @NonNull TextView tvChooserTitle) {
    this.rootView = rootView;
    this.buttonUpdateAssets = buttonUpdateAssets;
    this.cbssCash = cbssCash;
    this.cbssCrypto = cbssCrypto;
    this.cbssEtfs = cbssEtfs;
    this.cbssFixedIncome = cbssFixedIncome;
    this.cbssGold = cbssGold;
    this.cbssMfs = cbssMfs;
    this.cbssNps = cbssNps;
    this.cbssOthers = cbssOthers;
    this.cbssStocks = cbssStocks;
    this.tvChooserTitle = tvChooserTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetGoalsAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGoalsAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the sheet's own root comes back for bind; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_goals_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGoalsAssetBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order, button first and title last. If cbss_nps and the title are
    // both missing, id stops at cbss_nps, and only that name is reported.
    missingId: {
      id = R.id.button_update_assets;
      Button buttonUpdateAssets = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdateAssets == null) {
        break missingId;
      }

      id = R.id.cbss_cash;
      CompoundBottomSheetSelectionView cbssCash = ViewBindings.findChildViewById(rootView, id);
      if (cbssCash == null) {
        break missingId;
      }

      id = R.id.cbss_crypto;
      CompoundBottomSheetSelectionView cbssCrypto = ViewBindings.findChildViewById(rootView, id);
      if (cbssCrypto == null) {
        break missingId;
      }

      id = R.id.cbss_etfs;
      CompoundBottomSheetSelectionView cbssEtfs = ViewBindings.findChildViewById(rootView, id);
      if (cbssEtfs == null) {
        break missingId;
      }

      // Looked up by its own id like the other rows; a missing row stops the lookup at that point.
      id = R.id.cbss_fixed_income;
      CompoundBottomSheetSelectionView cbssFixedIncome = ViewBindings.findChildViewById(rootView, id);
      if (cbssFixedIncome == null) {
        break missingId;
      }

      id = R.id.cbss_gold;
      CompoundBottomSheetSelectionView cbssGold = ViewBindings.findChildViewById(rootView, id);
      if (cbssGold == null) {
        break missingId;
      }

      id = R.id.cbss_mfs;
      CompoundBottomSheetSelectionView cbssMfs = ViewBindings.findChildViewById(rootView, id);
      if (cbssMfs == null) {
        break missingId;
      }

      id = R.id.cbss_nps;
      CompoundBottomSheetSelectionView cbssNps = ViewBindings.findChildViewById(rootView, id);
      if (cbssNps == null) {
        break missingId;
      }

      id = R.id.cbss_others;
      CompoundBottomSheetSelectionView cbssOthers = ViewBindings.findChildViewById(rootView, id);
      if (cbssOthers == null) {
        break missingId;
      }

      id = R.id.cbss_stocks;
      CompoundBottomSheetSelectionView cbssStocks = ViewBindings.findChildViewById(rootView, id);
      if (cbssStocks == null) {
        break missingId;
      }

      id = R.id.tv_chooser_title;
      TextView tvChooserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChooserTitle == null) {
        break missingId;
      }

      // The views are passed in constructor order; throws ClassCastException if the root view is
      // not a LinearLayout.
      return new BottomSheetGoalsAssetBinding((LinearLayout) rootView, buttonUpdateAssets, cbssCash,
          cbssCrypto, cbssEtfs, cbssFixedIncome, cbssGold, cbssMfs, cbssNps, cbssOthers, cbssStocks,
          tvChooserTitle);
    }
    // id still holds the value that failed, so the message names the one view that stopped the
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
