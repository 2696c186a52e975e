/*
 * Holds direct references to the views of the fragment_emi_calculator layout: the amount,
 * interest-rate and tenure inputs with their boxes, the period selector, the breakup pie chart,
 * the result text and the button. Callers reach these views without looking each one up. Every
 * static inflate and bind method ends in ViewDataBinding, which returns an instance of a concrete
 * subclass such as FragmentEmiCalculatorBindingImpl and passes the matching views to the protected
 * constructor. The fields are final, so a binding always points at the one view tree it was
 * created for.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundPeriodView;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

/**
 * Abstract because the dirty-flag tracking and executeBindings live in the subclass; this class
 * only fixes the public view fields and the factory methods.
 */
public abstract class FragmentEmiCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout calculator;

  @NonNull
  public final CompoundPeriodView cpv;

  @NonNull
  public final CardView cvEmi;

  @NonNull
  public final ExtendedEditText etAmount;

  @NonNull
  public final ExtendedEditText etInterestRate;

  @NonNull
  public final ExtendedEditText etTenureMonths;

  @NonNull
  public final ExtendedEditText etTenureYears;

  @NonNull
  public final CompoundSixColorPieChartView pcBreakup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextFieldBoxes tfbAmount;

  @NonNull
  public final TextFieldBoxes tfbInterest;

  @NonNull
  public final TextFieldBoxes tfbTebureMonths;

  @NonNull
  public final TextFieldBoxes tfbTebureYears;

  @NonNull
  public final TextView tvEmi;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the subclass
   * passes 0. Each view argument must already be the view found for its id, because the fields
   * cannot be reassigned later.
   */
  protected FragmentEmiCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, LinearLayout calculator, CompoundPeriodView cpv, CardView cvEmi,
      ExtendedEditText etAmount, ExtendedEditText etInterestRate, ExtendedEditText etTenureMonths,
      ExtendedEditText etTenureYears, CompoundSixColorPieChartView pcBreakup,
      NestedScrollView scrollView, TextFieldBoxes tfbAmount, TextFieldBoxes tfbInterest,
      TextFieldBoxes tfbTebureMonths, TextFieldBoxes tfbTebureYears, TextView tvEmi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.calculator = calculator;
    this.cpv = cpv;
    this.cvEmi = cvEmi;
    this.etAmount = etAmount;
    this.etInterestRate = etInterestRate;
    this.etTenureMonths = etTenureMonths;
    this.etTenureYears = etTenureYears;
    this.pcBreakup = pcBreakup;
    this.scrollView = scrollView;
    this.tfbAmount = tfbAmount;
    this.tfbInterest = tfbInterest;
    this.tfbTebureMonths = tfbTebureMonths;
    this.tfbTebureYears = tfbTebureYears;
    this.tvEmi = tvEmi;
  }

  @NonNull
  public static FragmentEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true. Otherwise it only
    // uses root for layout parameters, and it returns the binding for the new view.
    return ViewDataBinding.<FragmentEmiCalculatorBinding>inflateInternal(inflater, R.layout.fragment_emi_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmiCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent, and the layout parameters of
    // its XML root are not applied until it is added somewhere.
    return ViewDataBinding.<FragmentEmiCalculatorBinding>inflateInternal(inflater, R.layout.fragment_emi_calculator, null, false, component);
  }

  public static FragmentEmiCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmiCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds or creates the binding for a view that is already
    // inflated; the cast assumes the view came from fragment_emi_calculator.
    return (FragmentEmiCalculatorBinding)bind(component, view, R.layout.fragment_emi_calculator);
  }
}
