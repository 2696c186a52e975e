/*
 * Declares the view references and four boolean flags for a card layout, along with the static
 * ways to obtain a binding for it. A subclass constructor hands the views in once, and they are
 * kept in public final fields. The flags are written through the abstract setters and read back
 * through plain getters. The inflate overloads create views from asset_transaction_card_v3, while
 * bind wraps views that already exist; every path goes through the data binding library.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.telvodor.geld.R;

public abstract class AssetTransactionCardV3Binding extends androidx.databinding.ViewDataBinding {
    /**
     * Views are public final so callers can reach them directly; each is assigned once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSplit;
    @NonNull
    public final com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2 cmvAmount;
    @NonNull
    public final com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2 cmvPrice;
    @NonNull
    public final com.telvodor.geld.ui.compound_views.CompoundDateViewV3 compoundDateView;
    @NonNull
    public final androidx.cardview.widget.CardView cvAdditionalSettings;
    @NonNull
    public final androidx.cardview.widget.CardView cvBonusAdjustment;
    @NonNull
    public final androidx.cardview.widget.CardView cvSplitAdjustment;
    @NonNull
    public final studio.carbonylgroup.textfieldboxes.ExtendedEditText etUnits;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBonusAdjustment;
    @NonNull
    public final com.telvodor.geld.ui.compound_views.SelectionEditText setReminder;
    @NonNull
    public final com.telvodor.geld.ui.compound_views.SelectionEditText setType;
    @NonNull
    public final android.widget.Switch switchSplit;
    @NonNull
    public final studio.carbonylgroup.textfieldboxes.TextFieldBoxes tfbUnits;
    @NonNull
    public final android.widget.TextView tvSplit;
    @NonNull
    public final android.widget.TextView tvSplitAdjustmentNote;
    @NonNull
    public final android.widget.TextView tvSplitAdjustmentPrice;
    @NonNull
    public final android.widget.TextView tvSplitAdjustmentPriceTitle;
    @NonNull
    public final android.widget.TextView tvSplitAdjustmentUnits;
    @NonNull
    public final android.widget.TextView tvSplitAdjustmentUnitsTitle;
    @NonNull
    public final com.telvodor.geld.ui.custom_views.SwitchButton switchInterest;
    @NonNull
    public final android.widget.LinearLayout llInterestTv;
    @NonNull
    public final android.widget.TextView tvInterest;
    @Bindable
    protected boolean mIsSplitChecked;
    @Bindable
    protected boolean mHideFieldsForBonus;
    @Bindable
    protected boolean mShowBonusNote;
    @Bindable
    protected boolean mShowSplitNote;

    /**
     * The parameter order differs from the field order (llInterestTv follows etUnits, and
     * switchInterest follows setType), so a subclass must pass its views in this parameter order.
     * _localFieldCount is forwarded for the tracking of observable fields.
     */
    protected AssetTransactionCardV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clSplit
        , com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2 cmvAmount
        , com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2 cmvPrice
        , com.telvodor.geld.ui.compound_views.CompoundDateViewV3 compoundDateView
        , androidx.cardview.widget.CardView cvAdditionalSettings
        , androidx.cardview.widget.CardView cvBonusAdjustment
        , androidx.cardview.widget.CardView cvSplitAdjustment
        , studio.carbonylgroup.textfieldboxes.ExtendedEditText etUnits
        , android.widget.LinearLayout llInterestTv
        , androidx.recyclerview.widget.RecyclerView rvBonusAdjustment
        , com.telvodor.geld.ui.compound_views.SelectionEditText setReminder
        , com.telvodor.geld.ui.compound_views.SelectionEditText setType
        , com.telvodor.geld.ui.custom_views.SwitchButton switchInterest
        , android.widget.Switch switchSplit
        , studio.carbonylgroup.textfieldboxes.TextFieldBoxes tfbUnits
        , android.widget.TextView tvInterest
        , android.widget.TextView tvSplit
        , android.widget.TextView tvSplitAdjustmentNote
        , android.widget.TextView tvSplitAdjustmentPrice
        , android.widget.TextView tvSplitAdjustmentPriceTitle
        , android.widget.TextView tvSplitAdjustmentUnits
        , android.widget.TextView tvSplitAdjustmentUnitsTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSplit = clSplit;
        this.cmvAmount = cmvAmount;
        this.cmvPrice = cmvPrice;
        this.compoundDateView = compoundDateView;
        this.cvAdditionalSettings = cvAdditionalSettings;
        this.cvBonusAdjustment = cvBonusAdjustment;
        this.cvSplitAdjustment = cvSplitAdjustment;
        this.etUnits = etUnits;
        this.rvBonusAdjustment = rvBonusAdjustment;
        this.setReminder = setReminder;
        this.setType = setType;
        this.switchSplit = switchSplit;
        this.tfbUnits = tfbUnits;
        this.tvSplit = tvSplit;
        this.tvSplitAdjustmentNote = tvSplitAdjustmentNote;
        this.tvSplitAdjustmentPrice = tvSplitAdjustmentPrice;
        this.tvSplitAdjustmentPriceTitle = tvSplitAdjustmentPriceTitle;
        this.tvSplitAdjustmentUnits = tvSplitAdjustmentUnits;
        this.tvSplitAdjustmentUnitsTitle = tvSplitAdjustmentUnitsTitle;
        this.switchInterest = switchInterest;
        this.llInterestTv = llInterestTv;
        this.tvInterest = tvInterest;
    }

    /**
     * Each subclass decides how a new value reaches the views, for example by marking dirty bits
     * and requesting a rebind.
     */
    public abstract void setIsSplitChecked(boolean isSplitChecked);

    public abstract void setHideFieldsForBonus(boolean hideFieldsForBonus);

    public abstract void setShowBonusNote(boolean showBonusNote);

    public abstract void setShowSplitNote(boolean showSplitNote);

    /**
     * Returns the value from the last setter call, whether or not the views have been rebound yet;
     * reading it triggers nothing.
     */
    public boolean getShowSplitNote() {
        return this.mShowSplitNote;
    }

    public boolean getShowBonusNote() {
        return this.mShowBonusNote;
    }

    public boolean getIsSplitChecked() {
        return this.mIsSplitChecked;
    }

    public boolean getHideFieldsForBonus() {
        return this.mHideFieldsForBonus;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated views are
     * added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static AssetTransactionCardV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link androidx.databinding.DataBindingUtil} to access a default
     * DataBindingComponent if it is necessary.
     */
    @Deprecated
    @NonNull
    public static AssetTransactionCardV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates asset_transaction_card_v3 and returns its binding; the generic type holds only
        // if that layout is bound to this class.
        return androidx.databinding.ViewDataBinding.<AssetTransactionCardV3Binding>inflateInternal(inflater, R.layout.asset_transaction_card_v3, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root view
     * somewhere itself.
     */
    @NonNull
    public static AssetTransactionCardV3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link androidx.databinding.DataBindingUtil} to access a default
     * DataBindingComponent if it is necessary.
     */
    @Deprecated
    @NonNull
    public static AssetTransactionCardV3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<AssetTransactionCardV3Binding>inflateInternal(inflater, R.layout.asset_transaction_card_v3, null, false, component);
    }
    /**
     * Wraps a view tree already inflated from this layout instead of creating new views.
     */
    @NonNull
    public static AssetTransactionCardV3Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @Deprecated use {@link androidx.databinding.DataBindingUtil} to access a default
     * DataBindingComponent if it is necessary.
     */
    @Deprecated
    @NonNull
    public static AssetTransactionCardV3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from asset_transaction_card_v3.
        return (AssetTransactionCardV3Binding)bind(component, view, R.layout.asset_transaction_card_v3);
    }
}
