/*
 * Binds the asset_autocomplete_header layout and exposes its text field, back-button image,
 * back-button label and clear label as typed final fields. inflate creates the tree and delegates
 * to bind. bind resolves the four children in declaration order and builds the object only when
 * all of them exist. Otherwise it throws a NullPointerException carrying the missing field's name.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.R;

public final class AssetAutocompleteHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText assetAutocompleteHeaderEtAssetName;

  @NonNull
  public final ImageView assetAutocompleteHeaderIvBackButton;

  @NonNull
  public final TextView assetAutocompleteHeaderTvBackButtonName;

  @NonNull
  public final TextView assetAutocompleteHeaderTvClear;

  /**
   * Only bind calls this, after all four views have been checked to be non-null.
   */
  private AssetAutocompleteHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText assetAutocompleteHeaderEtAssetName,
      @NonNull ImageView assetAutocompleteHeaderIvBackButton,
      @NonNull TextView assetAutocompleteHeaderTvBackButtonName,
      @NonNull TextView assetAutocompleteHeaderTvClear) {
    this.rootView = rootView;
    this.assetAutocompleteHeaderEtAssetName = assetAutocompleteHeaderEtAssetName;
    this.assetAutocompleteHeaderIvBackButton = assetAutocompleteHeaderIvBackButton;
    this.assetAutocompleteHeaderTvBackButtonName = assetAutocompleteHeaderTvBackButtonName;
    this.assetAutocompleteHeaderTvClear = assetAutocompleteHeaderTvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetAutocompleteHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetAutocompleteHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attaching and then added once with addView. A null
    // parent with attachToParent true throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.asset_autocomplete_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetAutocompleteHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn and stops at the first one that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.asset_autocomplete_header_et_asset_name;
      // A view with this ID that is not an EditText fails here with ClassCastException rather than
      // yielding null.
      EditText assetAutocompleteHeaderEtAssetName = rootView.findViewById(id);
      if (assetAutocompleteHeaderEtAssetName == null) {
        missingId = "assetAutocompleteHeaderEtAssetName";
        break missingId;
      }

      id = R.id.asset_autocomplete_header_iv_back_button;
      ImageView assetAutocompleteHeaderIvBackButton = rootView.findViewById(id);
      if (assetAutocompleteHeaderIvBackButton == null) {
        missingId = "assetAutocompleteHeaderIvBackButton";
        break missingId;
      }

      id = R.id.asset_autocomplete_header_tv_back_button_name;
      TextView assetAutocompleteHeaderTvBackButtonName = rootView.findViewById(id);
      if (assetAutocompleteHeaderTvBackButtonName == null) {
        missingId = "assetAutocompleteHeaderTvBackButtonName";
        break missingId;
      }

      id = R.id.asset_autocomplete_header_tv_clear;
      TextView assetAutocompleteHeaderTvClear = rootView.findViewById(id);
      if (assetAutocompleteHeaderTvClear == null) {
        missingId = "assetAutocompleteHeaderTvClear";
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. The root itself is never checked
      // against an ID.
      return new AssetAutocompleteHeaderBinding((LinearLayout) rootView,
          assetAutocompleteHeaderEtAssetName, assetAutocompleteHeaderIvBackButton,
          assetAutocompleteHeaderTvBackButtonName, assetAutocompleteHeaderTvClear);
    }
    // Example: a header lacking only the clear label passes the first three checks, and the
    // message ends in assetAutocompleteHeaderTvClear.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
