/*
 * Defines the abstract base for the fragment_goal_allocation binding, which exposes a single
 * RecyclerView. All the factory methods pass this layout's resource id to ViewDataBinding, which
 * creates the concrete subclass. The overloads without a component use the default
 * DataBindingComponent from DataBindingUtil.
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

/**
 * Data-binding base for fragment_goal_allocation: the list of the goal's allocations.
 */
public abstract class FragmentGoalAllocationBinding extends ViewDataBinding {
  /**
   * The allocation list, the view in the layout that has the id rv.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Called by the concrete subclass with the view found for rv.
   */
  protected FragmentGoalAllocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentGoalAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentGoalAllocationBinding>inflateInternal(inflater, R.layout.fragment_goal_allocation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoalAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoalAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached.
    return ViewDataBinding.<FragmentGoalAllocationBinding>inflateInternal(inflater, R.layout.fragment_goal_allocation, null, false, component);
  }

  public static FragmentGoalAllocationBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoalAllocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through this layout's id, so the view must come from
    // fragment_goal_allocation.
    return (FragmentGoalAllocationBinding)bind(component, view, R.layout.fragment_goal_allocation);
  }
}
