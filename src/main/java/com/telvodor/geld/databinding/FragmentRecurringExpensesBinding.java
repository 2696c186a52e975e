/*
 * Declares the binding type for the recurring-expenses layout: it exposes a LinearLayout
 * (layoutEmpty) and a RecyclerView as fields and holds one bindable GoalsV2 whose setter a
 * subclass supplies. Each static inflate and bind method leads to ViewDataBinding for
 * R.layout.fragment_recurring_expenses, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.goals.GoalsV2;

public abstract class FragmentRecurringExpensesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the goal returned by getGoal; setGoal is abstract, so the subclass decides whether
   * setting it triggers a rebind.
   */
  @Bindable
  protected GoalsV2 mGoal;

  /**
   * Stores the view references the subclass found during mapping; _localFieldCount is the number
   * of observed fields handed to ViewDataBinding.
   */
  protected FragmentRecurringExpensesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutEmpty, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rv = rv;
  }

  public abstract void setGoal(@Nullable GoalsV2 goal);

  @Nullable
  public GoalsV2 getGoal() {
    return mGoal;
  }

  @NonNull
  public static FragmentRecurringExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component, which DataBindingUtil.setDefaultComponent can replace.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecurringExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaching it to root only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<FragmentRecurringExpensesBinding>inflateInternal(inflater, R.layout.fragment_recurring_expenses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecurringExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRecurringExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentRecurringExpensesBinding>inflateInternal(inflater, R.layout.fragment_recurring_expenses, null, false, component);
  }

  public static FragmentRecurringExpensesBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent typed as Object.
   */
  @Deprecated
  public static FragmentRecurringExpensesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout in its binding instead of inflating a new one.
    return (FragmentRecurringExpensesBinding)bind(component, view, R.layout.fragment_recurring_expenses);
  }
}
