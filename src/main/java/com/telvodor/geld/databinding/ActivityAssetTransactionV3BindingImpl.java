/*
 * Implements the binding for activity_asset_transaction_v3. It maps the layout's views and two
 * included bindings into eight slots and tracks changed inputs in a bitmask. Setters store a
 * value, set its bit, notify observers and request a rebind. executeBindings takes and clears the
 * mask under the object lock, then forwards to the card each value whose own bit or the
 * full-refresh bit 0x40 is set. Invalidation, pending checks and the lifecycle owner are forwarded
 * to the header and card children.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class ActivityAssetTransactionV3BindingImpl extends ActivityAssetTransactionV3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, indices 0 to 7, match the size passed to mapBindings and the indices read
        // in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The constraint layout in slot 1 includes the header layout, whose binding goes to slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"asset_top_header"},
            new int[] {3},
            new int[] {com.telvodor.geld.R.layout.asset_top_header});
        // The scroll view in slot 2 includes the card layout, whose binding goes to slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"asset_transaction_card_v3"},
            new int[] {4},
            new int[] {com.telvodor.geld.R.layout.asset_transaction_card_v3});
        // The loading container, progress indicator and button are found by resource id and placed
        // in slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_loading_view, 5);
        sViewsWithIds.put(R.id.progress_view, 6);
        sViewsWithIds.put(R.id.button, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityAssetTransactionV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the root's view tree before the private
        // constructor assigns the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAssetTransactionV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two child bindings that onFieldChange accepts, ids
        // 0 and 1.
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[7]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (com.telvodor.geld.databinding.AssetTransactionCardV3Binding) bindings[4]
            );
        this.activity.setTag(null);
        setContainedBinding(this.header);
        // Slot 1 is kept only in a private field. Its tag is cleared because it was needed just to
        // locate the view.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.svTransaction.setTag(null);
        setContainedBinding(this.transactionCard);
        // Records this binding on the root view, then replaces the all-ones starting mask through
        // invalidateAll so that the first pass is a full one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x40, so after this call all four
                // values are sent to the card.
                mDirtyFlags = 0x40L;
        }
        // The children refresh through their own invalidateAll rather than through bits 0x1 and
        // 0x2.
        header.invalidateAll();
        transactionCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if any local bit is set, or if either child still has work queued.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (transactionCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids as generated for showBonusNote, isSplitChecked, hideFieldsForBonus, showSplitNote
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches the id to the matching setter, or returns false if this binding does not hold
        // it. A null value fails on unboxing with NullPointerException, and any other type fails
        // with ClassCastException.
        boolean variableSet = true;
        if (106 == variableId) {
            setShowBonusNote((boolean) variable);
        }
        else if (53 == variableId) {
            setIsSplitChecked((boolean) variable);
        }
        else if (39 == variableId) {
            setHideFieldsForBonus((boolean) variable);
        }
        else if (108 == variableId) {
            setShowSplitNote((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBonusNote(boolean ShowBonusNote) {
        // The value is stored before its bit, and there is no equality check, so setting an
        // unchanged value still notifies observers and rebinds.
        this.mShowBonusNote = ShowBonusNote;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setIsSplitChecked(boolean IsSplitChecked) {
        this.mIsSplitChecked = IsSplitChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setHideFieldsForBonus(boolean HideFieldsForBonus) {
        this.mHideFieldsForBonus = HideFieldsForBonus;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setShowSplitNote(boolean ShowSplitNote) {
        this.mShowSplitNote = ShowSplitNote;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both children the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        transactionCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the header and id 1 is the card. Other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTransactionCard((com.telvodor.geld.databinding.AssetTransactionCardV3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(AssetTopHeaderBinding Header, int fieldId) {
        // Only field id 0 of the child marks it dirty. Any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTransactionCard(AssetTransactionCardV3Binding TransactionCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask in one locked step. A setter that runs mid-pass sets a new
        // bit, which the next pass handles.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once after the snapshot.
        boolean showBonusNote = mShowBonusNote;
        boolean isSplitChecked = mIsSplitChecked;
        boolean hideFieldsForBonus = mHideFieldsForBonus;
        boolean showSplitNote = mShowSplitNote;
        if ((dirtyFlags & 0x48L) != 0) {
            this.transactionCard.setIsSplitChecked(isSplitChecked);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.transactionCard.setShowSplitNote(showSplitNote);
        }
        // For example, after only setShowBonusNote the mask is 0x4. Since 0x4 & 0x44 is nonzero,
        // the bonus note is pushed, while 0x4 & 0x48, 0x60 and 0x50 are all 0, so the other values
        // are skipped.
        if ((dirtyFlags & 0x44L) != 0) {
            this.transactionCard.setShowBonusNote(showBonusNote);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.transactionCard.setHideFieldsForBonus(hideFieldsForBonus);
        }
        // Flushes the header and then the card on every pass, whatever bits 0x1 and 0x2 say. Those
        // bits only keep hasPendingBindings true until this pass clears them.
        executeBindingsOn(header);
        executeBindingsOn(transactionCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): transactionCard
        flag 2 (0x4L): showBonusNote
        flag 3 (0x8L): isSplitChecked
        flag 4 (0x10L): hideFieldsForBonus
        flag 5 (0x20L): showSplitNote
        flag 6 (0x40L): null
    flag mapping end*/
}
