/*
 * Gives typed access to the six views of the comparison legend layout: two CardViews and two pairs
 * of title and value TextViews. Every inflate overload ends in inflateInternal with that layout's
 * resource id, and the bind overloads wrap a view that is already inflated. Overloads with no
 * component argument pass DataBindingUtil's default component. The fields are final and set once
 * by the constructor, which a concrete subclass calls with the views it found in the tree.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public abstract class LayoutComparisonLegendBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvLegendOne;

  @NonNull
  public final CardView cvLegendTwo;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final TextView tvTitleTwo;

  @NonNull
  public final TextView tvValueOne;

  @NonNull
  public final TextView tvValueTwo;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, and the six views are only stored in
   * the final fields.
   */
  protected LayoutComparisonLegendBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final CardView cvLegendOne, final CardView cvLegendTwo,
      final TextView tvTitleOne, final TextView tvTitleTwo, final TextView tvValueOne,
      final TextView tvValueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLegendOne = cvLegendOne;
    this.cvLegendTwo = cvLegendTwo;
    this.tvTitleOne = tvTitleOne;
    this.tvTitleTwo = tvTitleTwo;
    this.tvValueOne = tvValueOne;
    this.tvValueTwo = tvValueTwo;
  }

  @NonNull
  public static LayoutComparisonLegendBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Works like the four-argument form with the default component. If attachToRoot is true, the
    // new view is added to root; if false, root is used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComparisonLegendBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutComparisonLegendBinding>inflateInternal(inflater, R.layout.layout_comparison_legend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutComparisonLegendBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComparisonLegendBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With no parent, the inflated legend comes back detached and gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutComparisonLegendBinding>inflateInternal(inflater, R.layout.layout_comparison_legend, null, false, component);
  }

  public static LayoutComparisonLegendBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComparisonLegendBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // view should be the root of layout_comparison_legend. That layout id is passed so
    // ViewDataBinding.bind creates the binding for this layout before the cast.
    return (LayoutComparisonLegendBinding)bind(component, view, R.layout.layout_comparison_legend);
  }
}
