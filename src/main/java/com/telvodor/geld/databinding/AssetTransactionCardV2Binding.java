/*
 * Declares the binding for the asset_transaction_card_v2 layout. It holds eight views: two cards,
 * a units text field, a date icon and a date view, a split row with its switch, and a money view.
 * It also holds five boolean flags that the layout can read. Each flag has a protected field and a
 * getter here, plus an abstract setter left to the concrete subclass. Callers set the flags and
 * work on the views directly, and the static factories inflate or attach the binding, always with
 * the same layout id.
 */
package com.telvodor.geld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.views.ViewDate;
import com.telvodor.geld.common.ui.views.ViewMoney;
import com.suke.widget.SwitchButton;

public abstract class AssetTransactionCardV2Binding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cvBuy;

    @NonNull
    public final MaterialCardView cvSell;

    @NonNull
    public final EditText etUnits;

    @NonNull
    public final ImageView ivDate;

    @NonNull
    public final LinearLayout llSplit;

    @NonNull
    public final SwitchButton switchSplit;

    @NonNull
    public final ViewDate viewDate;

    @NonNull
    public final ViewMoney viewPrice;

    /**
     * Like the other flags, this is false until a setter runs, so every getter returns false
     * before the first set.
     */
    @Bindable
    protected boolean mIsBuy;

    @Bindable
    protected boolean mShowSplitNote;

    @Bindable
    protected boolean mShowBonusNote;

    @Bindable
    protected boolean mIsSplitChecked;

    @Bindable
    protected boolean mHideFieldsForBonus;

    /**
     * Parameter order decides which view goes into which field; the subclass has to pass the eight
     * views in this order.
     */
    protected AssetTransactionCardV2Binding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cvBuy, MaterialCardView cvSell, EditText etUnits,
            ImageView ivDate, LinearLayout llSplit, SwitchButton switchSplit, ViewDate viewDate,
            ViewMoney viewPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvBuy = cvBuy;
        this.cvSell = cvSell;
        this.etUnits = etUnits;
        this.ivDate = ivDate;
        this.llSplit = llSplit;
        this.switchSplit = switchSplit;
        this.viewDate = viewDate;
        this.viewPrice = viewPrice;
    }

    /**
     * The matching getter reads the protected field directly, so it returns whatever the subclass
     * stored, whether or not bindings have run yet.
     */
    public abstract void setIsBuy(boolean IsBuy);

    public boolean getIsBuy() {
        return mIsBuy;
    }

    public abstract void setShowSplitNote(boolean ShowSplitNote);

    public boolean getShowSplitNote() {
        return mShowSplitNote;
    }

    public abstract void setShowBonusNote(boolean ShowBonusNote);

    public boolean getShowBonusNote() {
        return mShowBonusNote;
    }

    /**
     * This flag is kept apart from switchSplit's own checked state; getIsSplitChecked returns the
     * field, not the switch.
     */
    public abstract void setIsSplitChecked(boolean IsSplitChecked);

    public boolean getIsSplitChecked() {
        return mIsSplitChecked;
    }

    public abstract void setHideFieldsForBonus(boolean HideFieldsForBonus);

    public boolean getHideFieldsForBonus() {
        return mHideFieldsForBonus;
    }

    @NonNull
    public static AssetTransactionCardV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; the four-argument overload is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssetTransactionCardV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, receives the inflated
        // view.
        return ViewDataBinding.<AssetTransactionCardV2Binding>inflateInternal(inflater, R.layout.asset_transaction_card_v2, root, attachToRoot, component);
    }

    @NonNull
    public static AssetTransactionCardV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssetTransactionCardV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the view comes back unattached for the caller to place.
        return ViewDataBinding.<AssetTransactionCardV2Binding>inflateInternal(inflater, R.layout.asset_transaction_card_v2, null, false, component);
    }

    @NonNull
    public static AssetTransactionCardV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AssetTransactionCardV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps a view already inflated from asset_transaction_card_v2 instead of inflating it
        // again.
        return (AssetTransactionCardV2Binding)bind(component, view, R.layout.asset_transaction_card_v2);
    }
}
