/*
 * This view binding serves the activity_tools layout, with the same flow as the other bindings.
 * inflate creates the view tree, bind checks six views in order and stops at the first one
 * missing, and the private constructor keeps them in final fields. header is a nested
 * AssetTopHeaderBinding rather than a view.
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
import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.custom_views.BottomNavigation;

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activity;

  @NonNull
  public final LinearLayout adViewContainer;

  @NonNull
  public final CardView cvFundOverlap;

  @NonNull
  public final AssetTopHeaderBinding header;

  @NonNull
  public final LinearLayout llActivity;

  /**
   * This is a custom BottomNavigation view from the app's ui package, found by id like the
   * standard widgets.
   */
  @NonNull
  public final BottomNavigation navigation;

  private ActivityToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activity, @NonNull LinearLayout adViewContainer,
      @NonNull CardView cvFundOverlap, @NonNull AssetTopHeaderBinding header,
      @NonNull LinearLayout llActivity, @NonNull BottomNavigation navigation) {
    this.rootView = rootView;
    this.activity = activity;
    this.adViewContainer = adViewContainer;
    this.cvFundOverlap = cvFundOverlap;
    this.header = header;
    this.llActivity = llActivity;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params unless attachToParent is true, in which case it must
   * not be null.
   */
  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookup order decides which view is reported when several are missing, because only the
    // first failure is named.
    missingId: {
      id = R.id.activity;
      missingId = "activity";
      ConstraintLayout activity = rootView.findViewById(id);
      if (activity == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      missingId = "adViewContainer";
      LinearLayout adViewContainer = rootView.findViewById(id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.cv_fund_overlap;
      missingId = "cvFundOverlap";
      CardView cvFundOverlap = rootView.findViewById(id);
      if (cvFundOverlap == null) {
        break missingId;
      }

      id = R.id.header;
      missingId = "header";
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // A header missing its own children fails inside this call rather than at the throw below.
      AssetTopHeaderBinding binding_header = AssetTopHeaderBinding.bind(header);

      id = R.id.ll_activity;
      missingId = "llActivity";
      LinearLayout llActivity = rootView.findViewById(id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.navigation;
      missingId = "navigation";
      BottomNavigation navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with a ClassCastException.
      return new ActivityToolsBinding((ConstraintLayout) rootView, activity, adViewContainer,
          cvFundOverlap, binding_header, llActivity, navigation);
    }
    // The exception names the field, such as cvFundOverlap, rather than the resource id
    // cv_fund_overlap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
