/*
 * Binds the mutual_fund_top_holding_entry layout, a LinearLayout root holding a name label and an
 * exposure label. inflate builds the tree and hands it to bind, which finds both text views by id
 * and throws a NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

public final class MutualFundTopHoldingEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvName;

  private MutualFundTopHoldingEntryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExposure, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvExposure = tvExposure;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualFundTopHoldingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualFundTopHoldingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the row is added only after inflation, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.mutual_fund_top_holding_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualFundTopHoldingEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // tv_exposure is checked before tv_name, so a layout missing both reports tv_exposure.
    missingId: {
      id = R.id.tv_exposure;
      TextView tvExposure = ViewBindings.findChildViewById(rootView, id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws a ClassCastException here.
      return new MutualFundTopHoldingEntryBinding((LinearLayout) rootView, tvExposure, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
