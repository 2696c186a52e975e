/*
 * View-binding holder for the NPS transaction layout: a ConstraintLayout root with a progress
 * button, an amount entry view and an included header. inflate creates the layout detached, adds
 * it to the parent if asked, and calls bind. bind looks up the three ids in order, wraps the
 * header include with AssetTopHeaderBinding.bind, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;

public final class ActivityNpsTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressButton button;

  @NonNull
  public final CompoundMoneyViewV2 cmvAmount;

  @NonNull
  public final AssetTopHeaderBinding header;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ActivityNpsTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressButton button, @NonNull CompoundMoneyViewV2 cmvAmount,
      @NonNull AssetTopHeaderBinding header) {
    this.rootView = rootView;
    this.button = button;
    this.cmvAmount = cmvAmount;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNpsTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNpsTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_nps_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNpsTransactionBinding bind(@NonNull View rootView) {
    // id is left at the failing lookup when the labeled block breaks.
    int id;
    missingId: {
      id = R.id.button;
      CircularProgressButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cmv_amount;
      CompoundMoneyViewV2 cmvAmount = ViewBindings.findChildViewById(rootView, id);
      if (cmvAmount == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind resolves the header's own views; if one is missing, that class reports it.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      // The root cast assumes a ConstraintLayout; any other root fails with a ClassCastException.
      return new ActivityNpsTransactionBinding((ConstraintLayout) rootView, button, cmvAmount,
          binding_header);
    }
    // For example, "com.telvodor.geld:id/cmv_amount" when the amount view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
