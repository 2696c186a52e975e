/*
 * Abstract binding for the tab_deposit_tools layout. It holds final, typed references to twelve
 * views: a card, a money input, two text inputs, two selection inputs with their text boxes, a pie
 * chart, two text views and a scroll view. It declares no bindable variables, so callers read and
 * write these views directly. Each static inflate or bind overload without a component uses
 * DataBindingUtil's default component, and each one with a component passes the layout id to
 * ViewDataBinding.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;
import com.telvodor.geld.ui.compound_views.SelectionEditText;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public abstract class TabDepositToolsBinding extends ViewDataBinding {
    /**
     * A MaterialCardView is exposed here, so callers attach click handling to the card itself.
     */
    @NonNull
    public final MaterialCardView button;

    /**
     * A compound view from the app's own package, exposed with its concrete type so its specific
     * methods can be called without a cast.
     */
    @NonNull
    public final CompoundMoneyViewV2 cmvAmount;

    /**
     * Text inputs from the textfieldboxes library. They are exposed apart from the TextFieldBoxes
     * fields, so input text and box state are reached through different fields.
     */
    @NonNull
    public final ExtendedEditText etInterestRate;

    @NonNull
    public final ExtendedEditText etTenure;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * A compound pie chart view from the app's own package, also exposed with its concrete type.
     */
    @NonNull
    public final CompoundSixColorPieChartView pcBreakup;

    /**
     * Two SelectionEditText fields from the app's own package, held apart from the plain text
     * inputs.
     */
    @NonNull
    public final SelectionEditText setCompoundingPeriod;

    @NonNull
    public final SelectionEditText setTenureDuration;

    @NonNull
    public final TextFieldBoxes tfbInterest;

    @NonNull
    public final TextFieldBoxes tfbTenure;

    @NonNull
    public final TextView tvSecondaryButton;

    @NonNull
    public final TextView tvTitle;

    /**
     * The fields are final and set once. The concrete subclass passes 0 for _localFieldCount, so
     * no field is observed.
     */
    protected TabDepositToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     MaterialCardView button, CompoundMoneyViewV2 cmvAmount, ExtendedEditText etInterestRate,
                                     ExtendedEditText etTenure, NestedScrollView nestedScrollView,
                                     CompoundSixColorPieChartView pcBreakup, SelectionEditText setCompoundingPeriod,
                                     SelectionEditText setTenureDuration, TextFieldBoxes tfbInterest, TextFieldBoxes tfbTenure,
                                     TextView tvSecondaryButton, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.cmvAmount = cmvAmount;
        this.etInterestRate = etInterestRate;
        this.etTenure = etTenure;
        this.nestedScrollView = nestedScrollView;
        this.pcBreakup = pcBreakup;
        this.setCompoundingPeriod = setCompoundingPeriod;
        this.setTenureDuration = setTenureDuration;
        this.tfbInterest = tfbInterest;
        this.tfbTenure = tfbTenure;
        this.tvSecondaryButton = tvSecondaryButton;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TabDepositToolsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so no custom DataBindingComponent is needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabDepositToolsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Following LayoutInflater rules, with attachToRoot false, root only supplies layout
        // parameters and the caller must add the view.
        return ViewDataBinding.<TabDepositToolsBinding>inflateInternal(inflater, R.layout.tab_deposit_tools, root, attachToRoot, component);
    }

    @NonNull
    public static TabDepositToolsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabDepositToolsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With no parent, the root gets no layout parameters from a container until it is added.
        return ViewDataBinding.<TabDepositToolsBinding>inflateInternal(inflater, R.layout.tab_deposit_tools, null, false, component);
    }

    public static TabDepositToolsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabDepositToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that the base bind returns for this layout id.
        return (TabDepositToolsBinding)bind(component, view, R.layout.tab_deposit_tools);
    }
}
