/*
 * Holds references to the views of the fragment_expense_stats layout: expense and income cards
 * that each pair a pie chart with a list, summary and title texts, two vertical guidelines, and
 * separate data and empty containers inside a scroll view. The inflate and bind factories defer to
 * ViewDataBinding, which finds the layout by its resource id and returns a concrete subclass
 * instance holding the matched views. The fields are final and set once in the constructor, so a
 * binding stays tied to the view tree it was made for.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

public abstract class FragmentExpenseStatsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvExpenseStats;

  @NonNull
  public final CardView cvIncomeStats;

  /**
   * A Guideline draws nothing; it is a position that other views in a ConstraintLayout are
   * constrained to, and it is exposed here like any other view.
   */
  @NonNull
  public final Guideline guidelineVertical33;

  @NonNull
  public final Guideline guidelineVertical67;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CompoundSixColorPieChartView pcExpenseStats;

  @NonNull
  public final CompoundSixColorPieChartView pcIncomeStats;

  @NonNull
  public final RecyclerView rvExpenses;

  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final TextView tvAssetAllocationTitle;

  @NonNull
  public final TextView tvExpenses;

  @NonNull
  public final TextView tvExpensesTitle;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Takes 18 views in field-declaration order, and the subclass must pass each one in the matching
   * position. The types alone would not catch two TextViews or two RecyclerViews being swapped.
   */
  protected FragmentExpenseStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvExpenseStats, CardView cvIncomeStats, Guideline guidelineVertical33,
      Guideline guidelineVertical67, LinearLayout llData, LinearLayout llEmpty,
      NestedScrollView nestedScrollView, CompoundSixColorPieChartView pcExpenseStats,
      CompoundSixColorPieChartView pcIncomeStats, RecyclerView rvExpenses, RecyclerView rvIncome,
      TextView tvAssetAllocationTitle, TextView tvExpenses, TextView tvExpensesTitle,
      TextView tvIncome, TextView tvIncomeTitle, TextView tvTotal, TextView tvTotalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvExpenseStats = cvExpenseStats;
    this.cvIncomeStats = cvIncomeStats;
    this.guidelineVertical33 = guidelineVertical33;
    this.guidelineVertical67 = guidelineVertical67;
    this.llData = llData;
    this.llEmpty = llEmpty;
    this.nestedScrollView = nestedScrollView;
    this.pcExpenseStats = pcExpenseStats;
    this.pcIncomeStats = pcIncomeStats;
    this.rvExpenses = rvExpenses;
    this.rvIncome = rvIncome;
    this.tvAssetAllocationTitle = tvAssetAllocationTitle;
    this.tvExpenses = tvExpenses;
    this.tvExpensesTitle = tvExpensesTitle;
    this.tvIncome = tvIncome;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @NonNull
  public static FragmentExpenseStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpenseStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_expense_stats and attaches it to root only when
    // attachToRoot is true; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentExpenseStatsBinding>inflateInternal(inflater, R.layout.fragment_expense_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpenseStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpenseStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the new view has no parent, and the layout parameters of its XML
    // root are not applied until it is added somewhere.
    return ViewDataBinding.<FragmentExpenseStatsBinding>inflateInternal(inflater, R.layout.fragment_expense_stats, null, false, component);
  }

  /**
   * For a view that was inflated elsewhere. It uses the default component, like the inflate
   * overloads.
   */
  public static FragmentExpenseStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpenseStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds or creates the binding for this layout id; the cast
    // assumes the view came from fragment_expense_stats.
    return (FragmentExpenseStatsBinding)bind(component, view, R.layout.fragment_expense_stats);
  }
}
