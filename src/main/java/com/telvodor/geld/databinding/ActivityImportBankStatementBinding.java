/*
 * Holds the views of the bank-statement import layout and builds that holder from an inflated view
 * tree. inflate creates the tree without attaching it, adds it to the parent on request, and hands
 * it to bind. bind looks up each required child by id in a fixed order and wraps the three
 * included layouts (header, sv_hdfc, sv_sbi) in their own binding classes. It throws
 * NullPointerException naming the first id that is not found.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;

public final class ActivityImportBankStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because the root itself is cast here and not looked up.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final Button button;

  @NonNull
  public final AnimatedCircleLoadingView circleLoadingView;

  /**
   * A binding over the included header layout, not a plain view.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RelativeLayout llProgressView;

  @NonNull
  public final SvImportHdfcStatementBinding svHdfc;

  @NonNull
  public final SvImportSbiStatementBinding svSbi;

  private ActivityImportBankStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull Button button,
      @NonNull AnimatedCircleLoadingView circleLoadingView, @NonNull AssetTopHeaderBinding header,
      @NonNull RelativeLayout llProgressView, @NonNull SvImportHdfcStatementBinding svHdfc,
      @NonNull SvImportSbiStatementBinding svSbi) {
    this.rootView = rootView;
    this.activity = activity;
    this.button = button;
    this.circleLoadingView = circleLoadingView;
    this.header = header;
    this.llProgressView = llProgressView;
    this.svHdfc = svHdfc;
    this.svSbi = svSbi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBankStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree is left unattached, and the layout's root parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBankStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout's own root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_import_bank_statement, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBankStatementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block with id still holding the id that failed, and that
    // id is reported below.
    missingId: {
      ConstraintLayout activity = (ConstraintLayout) rootView;

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.circle_loading_view;
      AnimatedCircleLoadingView circleLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (circleLoadingView == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      AssetTopHeaderBinding headerBinding = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_progress_view;
      RelativeLayout llProgressView = ViewBindings.findChildViewById(rootView, id);
      if (llProgressView == null) {
        break missingId;
      }

      id = R.id.sv_hdfc;
      View svHdfc = ViewBindings.findChildViewById(rootView, id);
      if (svHdfc == null) {
        break missingId;
      }
      // The included root is found first, then its own binding is built from it.
      SvImportHdfcStatementBinding svHdfcBinding = SvImportHdfcStatementBinding.bind(svHdfc);

      id = R.id.sv_sbi;
      View svSbi = ViewBindings.findChildViewById(rootView, id);
      if (svSbi == null) {
        break missingId;
      }
      SvImportSbiStatementBinding svSbiBinding = SvImportSbiStatementBinding.bind(svSbi);

      return new ActivityImportBankStatementBinding((ConstraintLayout) rootView, activity, button,
          circleLoadingView, headerBinding, llProgressView, svHdfcBinding, svSbiBinding);
    }
    // getResourceName gives the full package:type/entry name, for example a name ending in
    // id/sv_sbi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
