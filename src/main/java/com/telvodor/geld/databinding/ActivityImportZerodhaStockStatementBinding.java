/*
 * Binds the stock statement import screen's layout to typed view fields. The inflate overloads
 * inflate the layout resource and pass its root to bind. bind looks up each required child by id
 * in a fixed order, wraps the included header in its own binding, and builds the holder. The first
 * missing view ends the lookup and is reported by resource name in a NullPointerException, so a
 * returned binding always has every field set. getRoot returns that same root so callers can place
 * it.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;

public final class ActivityImportZerodhaStockStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly as the screen's ConstraintLayout so callers need no
   * cast of getRoot.
   */
  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final Button button;

  @NonNull
  public final AnimatedCircleLoadingView circleLoadingView;

  /**
   * Holds the nested binding for the included header layout rather than the header View, so the
   * header's children are reached through this object.
   */
  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final RelativeLayout llProgressView;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView tvCodeInstructions;

  private ActivityImportZerodhaStockStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull LinearLayout adViewContainer,
      @NonNull Button button, @NonNull AnimatedCircleLoadingView circleLoadingView,
      @NonNull AssetTopHeaderBinding header, @NonNull RelativeLayout llProgressView,
      @NonNull ScrollView sv, @NonNull TextView tvCodeInstructions) {
    this.rootView = rootView;
    this.activity = activity;
    this.adViewContainer = adViewContainer;
    this.button = button;
    this.circleLoadingView = circleLoadingView;
    this.header = header;
    this.llProgressView = llProgressView;
    this.sv = sv;
    this.tvCodeInstructions = tvCodeInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from a container and is left unattached for the
   * caller to place.
   */
  @NonNull
  public static ActivityImportZerodhaStockStatementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportZerodhaStockStatementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // the parent while attaching is done below by hand; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_import_zerodha_stock_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportZerodhaStockStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, and lookups run in field order, so only the first missing view is named.
    missingId: {
      // The root is itself the activity field, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any id is checked.
      ConstraintLayout activity = (ConstraintLayout) rootView;

      id = R.id.ad_view_container;
      LinearLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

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
      // The header is an included layout, so it is found as a plain View and then handed to its
      // own binding class.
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

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_code_instructions;
      TextView tvCodeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeInstructions == null) {
        break missingId;
      }

      return new ActivityImportZerodhaStockStatementBinding((ConstraintLayout) rootView, activity,
          adViewContainer, button, circleLoadingView, headerBinding, llProgressView, sv,
          tvCodeInstructions);
    }
    // getResourceName turns the int id into its full package:type/name form, so a missing
    // ad_view_container is reported by a name ending in id/ad_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
