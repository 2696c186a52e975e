/*
 * Binds a single boolean variable, isBuy, to the text colour of tvAmount. Price, units, the amount
 * text and the confirm button are only exposed, not bound here. The constructor maps five slots,
 * passes slots 1 to 4 up, and sets the full-refresh bit. setIsBuy sets bit 0x1 and requests a
 * rebind, and executeBindings recolours the amount when either bit is set.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds the transaction confirmation sheet: the amount is shown in the success colour for a buy
 * and in the error colour for a sell, as on the transaction card.
 */
public class BottomSheetConfirmationTransactionBindingImpl extends BottomSheetConfirmationTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices follow the root's slot 0. They must match the cast order buttonConfirm,
        // tvAmount, tvPrice, tvUnits in the private constructor.
        sViewsWithIds.put(R.id.button_confirm, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_units, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetConfirmationTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetConfirmationTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass colours the amount even if setIsBuy is never called. In
        // that case mIsBuy is false and R.color.error is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 47 is handled. The cast to boolean unboxes a Boolean, so the value must be a
     * non-null Boolean: null throws NullPointerException and any other type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setIsBuy((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 even when the value is unchanged, so every call leads to a recolour on the next
     * pass.
     */
    public void setIsBuy(boolean IsBuy) {
        this.mIsBuy = IsBuy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setIsBuy arriving during the pass
        // leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBuy = mIsBuy;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setIsBuy(true) leaves the flags at 0x1. 0x1 & 0x3 is nonzero and isBuy is
            // true, so R.color.success is resolved through tvAmount and applied. The colour is
            // looked up again on every pass that runs this branch.
            this.tvAmount.setTextColor(isBuy ? getColorFromResource(tvAmount, R.color.success) : getColorFromResource(tvAmount, R.color.error));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBuy
        flag 1 (0x2L): null
    flag mapping end*/
}
