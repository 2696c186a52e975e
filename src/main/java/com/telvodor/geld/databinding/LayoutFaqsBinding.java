/*
 * Wraps the FAQ list layout, whose only exposed view is a RecyclerView named rv. The inflate
 * overloads end in inflateInternal with layout_faqs, either under a given parent or with none, and
 * the bind overloads attach to a view already inflated. Overloads without a component use
 * DataBindingUtil's default.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;

public abstract class LayoutFaqsBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rv;

  protected LayoutFaqsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static LayoutFaqsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaqsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // attachToRoot decides whether the new view is added to root. With false, root still supplies
    // the layout params.
    return ViewDataBinding.<LayoutFaqsBinding>inflateInternal(inflater, R.layout.layout_faqs, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFaqsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFaqsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return ViewDataBinding.<LayoutFaqsBinding>inflateInternal(inflater, R.layout.layout_faqs, null, false, component);
  }

  public static LayoutFaqsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFaqsBinding bind(@NonNull final View view, @Nullable final Object component) {
    // Passes layout_faqs as the layout id so ViewDataBinding.bind picks the binding for that
    // layout before the cast.
    return (LayoutFaqsBinding)bind(component, view, R.layout.layout_faqs);
  }
}
