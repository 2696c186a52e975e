/*
 * Finds and holds the views of the asset performance layout. inflate creates the layout and passes
 * it to bind. bind looks up each required child by id and builds nested bindings for the
 * performance card and the trailing returns. The result holds final fields and exposes the root
 * LinearLayout. A missing view makes bind throw rather than return a partial binding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvodor.geld.R;

/**
 * View binding for fragment_asset_performance: the performance card and the trailing returns, with
 * a loading view shown while prices update.
 */
public final class FragmentAssetPerformanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CvPerformanceV2Binding cvPerformance;

  @NonNull
  public final LinearLayout llLoadingView;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final AssetTrailingReturnsBinding trailingReturns;

  private FragmentAssetPerformanceBinding(@NonNull LinearLayout rootView,
      @NonNull CvPerformanceV2Binding cvPerformance, @NonNull LinearLayout llLoadingView,
      @NonNull ScrollView sv, @NonNull AssetTrailingReturnsBinding trailingReturns) {
    this.rootView = rootView;
    this.cvPerformance = cvPerformance;
    this.llLoadingView = llLoadingView;
    this.sv = sv;
    this.trailingReturns = trailingReturns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the layout is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssetPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and adds the view afterwards, so the parent still supplies layout params
    // while bind runs on the root either way. When attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_asset_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssetPerformanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_performance;
      View cvPerformance = ViewBindings.findChildViewById(rootView, id);
      if (cvPerformance == null) {
        break missingId;
      }
      // The card is an included layout, so its own bind builds the nested binding from the found
      // view.
      CvPerformanceV2Binding binding_cvPerformance = CvPerformanceV2Binding.bind(cvPerformance);

      id = R.id.ll_loading_view;
      LinearLayout llLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingView == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.trailing_returns;
      View trailingReturns = ViewBindings.findChildViewById(rootView, id);
      if (trailingReturns == null) {
        break missingId;
      }
      // The trailing returns view is also an include and is bound the same way as the performance
      // card.
      AssetTrailingReturnsBinding binding_trailingReturns = AssetTrailingReturnsBinding.bind(trailingReturns);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAssetPerformanceBinding((LinearLayout) rootView, binding_cvPerformance,
          llLoadingView, sv, binding_trailingReturns);
    }
    // Example: if sv is absent, id still holds R.id.sv, so the message carries that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
