/*
 * Implements the binding for activity_asset_transaction_v2. It resolves the layout's views and
 * included bindings into eight slots and keeps a bitmask of the inputs that have changed. On a
 * rebind it pushes the five boolean values into the nested card binding. Each setter stores its
 * value, sets its own bit, notifies observers and requests a rebind. executeBindings then takes
 * and clears the mask under the object lock and forwards only the values whose own bit, or the
 * full-refresh bit 0x100, is set. Invalidation, pending checks and the lifecycle owner are also
 * passed on to the header, ticker and card bindings.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class ActivityAssetTransactionV2BindingImpl extends ActivityAssetTransactionV2Binding  {

    /**
     * For a parent slot, this table records the names of the layouts it includes, the slots their
     * bindings land in, and their layout resources.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots, indices 0 to 7, matching the size passed to mapBindings and the
        // highest index read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 0 includes the header and ticker layouts, whose bindings go to slots 2
        // and 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_header_v2", "rv_item_asset_autocomplete"},
            new int[] {2, 3},
            new int[] {com.telvodor.geld.R.layout.layout_header_v2,
                com.telvodor.geld.R.layout.rv_item_asset_autocomplete});
        // The view in slot 1 (the scroll view) includes the card layout, whose binding goes to
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"asset_transaction_card_v2"},
            new int[] {4},
            new int[] {com.telvodor.geld.R.layout.asset_transaction_card_v2});
        // Views found by resource id, not by tag, are placed in slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_loading_view, 5);
        sViewsWithIds.put(R.id.animationView, 6);
        sViewsWithIds.put(R.id.button_transaction, 7);
    }

    public ActivityAssetTransactionV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns the filled slot array, which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAssetTransactionV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers the three child bindings, which onFieldChange handles as
        // ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[7]
            , (com.telvodor.geld.databinding.LayoutHeaderV2Binding) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.telvodor.geld.databinding.RvItemAssetAutocompleteBinding) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (com.telvodor.geld.databinding.AssetTransactionCardV2Binding) bindings[4]
            );
        // The tag was only needed to find the view for its slot, so it is cleared once the view is
        // stored.
        this.activity.setTag(null);
        // Links each child binding to this one as its parent.
        setContainedBinding(this.header);
        setContainedBinding(this.llTicker);
        this.svTransaction.setTag(null);
        setContainedBinding(this.transactionCard);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-refresh bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x100, so the next pass sends all
                // five values to the card.
                mDirtyFlags = 0x100L;
        }
        // The children are invalidated directly rather than through bits 0x1 to 0x4, so they
        // repopulate on their own next pass.
        header.invalidateAll();
        llTicker.invalidateAll();
        transactionCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if any of the three children
        // still has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (llTicker.hasPendingBindings()) {
            return true;
        }
        if (transactionCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable ids as generated for isBuy, showBonusNote, isSplitChecked, hideFieldsForBonus, showSplitNote
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by id to the matching setter and returns false for an id this binding does
        // not hold. The cast unboxes a Boolean, so a null value throws NullPointerException and
        // any other type throws ClassCastException.
        boolean variableSet = true;
        if (47 == variableId) {
            setIsBuy((boolean) variable);
        }
        else if (106 == variableId) {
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
    public void setIsBuy(boolean IsBuy) {
        // There is no equality check, so setting the same value still marks it dirty, notifies
        // observers and rebinds. The value is stored before its bit is set, so a pass that picks
        // up bit 0x8 reads the new value.
        this.mIsBuy = IsBuy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setShowBonusNote(boolean ShowBonusNote) {
        this.mShowBonusNote = ShowBonusNote;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }
    @Override
    public void setIsSplitChecked(boolean IsSplitChecked) {
        this.mIsSplitChecked = IsSplitChecked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setHideFieldsForBonus(boolean HideFieldsForBonus) {
        this.mHideFieldsForBonus = HideFieldsForBonus;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setShowSplitNote(boolean ShowSplitNote) {
        this.mShowSplitNote = ShowSplitNote;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to all three children so that they observe with it too.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        llTicker.setLifecycleOwner(lifecycleOwner);
        transactionCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Child ids 0, 1 and 2 map to the header, ticker and card. Any other id returns false,
        // which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.LayoutHeaderV2Binding) object, fieldId);
            case 1 :
                return onChangeLlTicker((com.telvodor.geld.databinding.RvItemAssetAutocompleteBinding) object, fieldId);
            case 2 :
                return onChangeTransactionCard((com.telvodor.geld.databinding.AssetTransactionCardV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutHeaderV2Binding Header, int fieldId) {
        // Only field id 0 of the child counts as a change. It sets bit 0x1 and returns true so
        // that a rebind follows.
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
    private boolean onChangeLlTicker(RvItemAssetAutocompleteBinding LlTicker, int fieldId) {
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
    private boolean onChangeTransactionCard(AssetTransactionCardV2Binding TransactionCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. A setter that runs during this pass sets
        // a fresh bit, which the next pass picks up instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once, after the snapshot, and used for the whole pass.
        boolean isBuy = mIsBuy;
        boolean showBonusNote = mShowBonusNote;
        boolean isSplitChecked = mIsSplitChecked;
        boolean hideFieldsForBonus = mHideFieldsForBonus;
        boolean showSplitNote = mShowSplitNote;
        // Each test pairs a value's own bit with the full-refresh bit 0x100.
        if ((dirtyFlags & 0x108L) != 0) {
            this.transactionCard.setIsBuy(isBuy);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.transactionCard.setIsSplitChecked(isSplitChecked);
        }
        // For example, after only setShowSplitNote the mask is 0x80. Since 0x80 & 0x108 is 0,
        // isBuy is skipped, while 0x80 & 0x180 is nonzero, so only the split-note value is pushed.
        if ((dirtyFlags & 0x180L) != 0) {
            this.transactionCard.setShowSplitNote(showSplitNote);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.transactionCard.setShowBonusNote(showBonusNote);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.transactionCard.setHideFieldsForBonus(hideFieldsForBonus);
        }
        // Flushes the children's pending bindings now, in this order, whatever bits 0x1 to 0x4
        // say. No test above reads those bits; they only keep hasPendingBindings true until this
        // pass clears them.
        executeBindingsOn(header);
        executeBindingsOn(llTicker);
        executeBindingsOn(transactionCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): llTicker
        flag 2 (0x4L): transactionCard
        flag 3 (0x8L): isBuy
        flag 4 (0x10L): showBonusNote
        flag 5 (0x20L): isSplitChecked
        flag 6 (0x40L): hideFieldsForBonus
        flag 7 (0x80L): showSplitNote
        flag 8 (0x100L): null
    flag mapping end*/
}
