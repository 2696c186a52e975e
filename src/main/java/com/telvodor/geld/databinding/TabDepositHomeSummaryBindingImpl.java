/*
 * Concrete binding for the deposit home summary tab. It declares no variables, so its only binding
 * work is to keep the included breakup card current. The constructor turns the view tree into a
 * six-slot array and casts the slots into the parent's fields. mDirtyFlags records pending work:
 * bit 0x1 is set when the included card reports a change, and bit 0x2 is set by invalidateAll.
 * executeBindings clears the flags and runs the card's bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also forward to cvBreakup, so the card never lags behind its parent.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class TabDepositHomeSummaryBindingImpl extends TabDepositHomeSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 scroll view root, 1 non-empty layout, 2 summary card, 3 included breakup
        // card, 4 empty layout, 5 empty-state text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Declares that the view in slot 1 contains the card_deposit_breakup include, whose
        // binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"card_deposit_breakup"},
            new int[] {3},
            new int[] {com.telvodor.geld.R.layout.card_deposit_breakup});
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_summary, 2);
        sViewsWithIds.put(R.id.ll_empty, 4);
        sViewsWithIds.put(R.id.tv_empty_tab_two, 5);
    }

    public TabDepositHomeSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array through sIncludes and sViewsWithIds, then
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TabDepositHomeSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, cvBreakup, under local field id 0. The summary card is
        // wrapped by CardDepositSummaryBinding.bind only if its view was found; otherwise the
        // field receives null despite its @NonNull mark.
        super(bindingComponent, root, 1
            , (com.telvodor.geld.databinding.CardDepositBreakupBinding) bindings[3]
            , (bindings[2] != null) ? com.telvodor.geld.databinding.CardDepositSummaryBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the included binding so its change notifications reach onFieldChange as local
        // field 0.
        setContainedBinding(this.cvBreakup);
        // Clears the tags that mapBindings used to locate these views, leaving the views without
        // stray binding tags.
        this.llNonEmpty.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind of this
        // binding and of the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The assignment overwrites any pending 0x1,
                // which is harmless because a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        cvBreakup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts as pending here, so callers checking this
        // binding also wait for the card.
        if (cvBreakup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cvBreakup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so the cast to the card binding always matches its
                // registration.
                return onChangeCvBreakup((com.telvodor.geld.databinding.CardDepositBreakupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvBreakup(com.telvodor.geld.databinding.CardDepositBreakupBinding CvBreakup, int fieldId) {
        // Only field id 0 marks the card dirty and reports a change. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the card runs, so a change that arrives during the card's
            // pass sets a fresh bit for the next rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cvBreakup);
    }
    /**
     * Java initialises this field only after the superclass constructor returns. The constructor's
     * invalidateAll then overwrites the all-ones value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvBreakup
        flag 1 (0x2L): null
    flag mapping end*/
}
