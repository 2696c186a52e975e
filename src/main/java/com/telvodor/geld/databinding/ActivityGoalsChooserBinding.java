/*
 * Declares the binding for the goals chooser layout, which holds only the root and no view fields
 * or variables. Callers get an instance from inflate, which builds the view tree from
 * activity_goals_chooser, or from bind, which wraps a view already inflated; the overloads without
 * a component use the default binding component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Data-binding base for activity_goals_chooser. The layout has no views the code reads.
 */
public abstract class ActivityGoalsChooserBinding extends ViewDataBinding {
  /**
   * No view references are passed, since the layout declares nothing this binding holds, so only
   * the base state is set up.
   */
  protected ActivityGoalsChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGoalsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoalsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoalsChooserBinding>inflateInternal(inflater, R.layout.activity_goals_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoalsChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoalsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityGoalsChooserBinding>inflateInternal(inflater, R.layout.activity_goals_chooser, null, false, component);
  }

  public static ActivityGoalsChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoalsChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view whose layout is activity_goals_chooser, since the layout id is fixed
    // here.
    return (ActivityGoalsChooserBinding)bind(component, view, R.layout.activity_goals_chooser);
  }
}
