/*
 * Binds the summary tab layout, which has no variables of its own, so its work is to keep its two
 * included deposit breakup cards in step. mapBindings fills five slots: scroll view 0, linear
 * layout 1, the summary card's view 2, and the two breakup includes at 3 and 4. Only the breakup
 * cards are observed: local field 0 is the interest card and sets bit 0x1, local field 1 is the
 * contribution card and sets bit 0x2, and 0x4 marks a full invalidation. The summary card is
 * wrapped with its own bind call and is not registered as contained, invalidated or executed here.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class TabEpfHomeSummaryBindingImpl extends TabEpfHomeSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Both includes sit inside the linear layout in slot 1; the first fills slot 3 and the
        // second fills slot 4, and both use the card_deposit_breakup layout.
        sIncludes.setIncludes(1,
                new String[]{"card_deposit_breakup", "card_deposit_breakup"},
                new int[]{3, 4}, new int[]{R.layout.card_deposit_breakup, R.layout.card_deposit_breakup});
        sViewsWithIds = new android.util.SparseIntArray();
        // cv_summary is found by its id rather than as an include, so it arrives as a plain view
        // in slot 2.
        sViewsWithIds.put(R.id.cv_summary, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout boundLayout;
    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public TabEpfHomeSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabEpfHomeSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes cvContributionBreakup and slot 4 cvInterestBreakup; swapping these casts
        // would swap which card shows which breakup.
        super(bindingComponent, root, 2
                , (com.telvodor.geld.databinding.CardDepositBreakupBinding) bindings[3]
                , (com.telvodor.geld.databinding.CardDepositBreakupBinding) bindings[4]
                , (bindings[2] != null) ? com.telvodor.geld.databinding.CardDepositSummaryBinding.bind((android.view.View) bindings[2]) : null
                , (androidx.core.widget.NestedScrollView) bindings[0]
        );
        // Only the two breakup cards are made contained bindings, so only their rebind requests
        // are routed up through this binding.
        setContainedBinding(this.cvContributionBreakup);
        setContainedBinding(this.cvInterestBreakup);
        this.boundLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLayout.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, replacing any card-specific bits that were
            // pending.
            mDirtyFlags = 0x4L;
        }
        // Each breakup card is invalidated separately because it keeps its own dirty state; the
        // summary card is not touched here.
        cvContributionBreakup.invalidateAll();
        cvInterestBreakup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either breakup card counts as pending here, even when this binding's own
        // flags are zero.
        if (cvContributionBreakup.hasPendingBindings()) {
            return true;
        }
        if (cvInterestBreakup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner goes to both breakup cards so their observers share this binding's lifecycle.
        cvContributionBreakup.setLifecycleOwner(lifecycleOwner);
        cvInterestBreakup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 maps to the interest card and 1 to the contribution card, which is
                // the reverse of the order the cards appear in the constructor.
                return onChangeCvInterestBreakup((com.telvodor.geld.databinding.CardDepositBreakupBinding) object, fieldId);
            case 1 :
                return onChangeCvContributionBreakup((com.telvodor.geld.databinding.CardDepositBreakupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvInterestBreakup(com.telvodor.geld.databinding.CardDepositBreakupBinding CvInterestBreakup, int fieldId) {
        // Field id 0 means the whole card changed; it sets the interest bit 0x1 and returns true
        // to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCvContributionBreakup(com.telvodor.geld.databinding.CardDepositBreakupBinding CvContributionBreakup, int fieldId) {
        // Same rule as for the interest card, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the cards run, so a change arriving mid-pass sets a new bit
            // and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the contribution card first, then the interest card, so both are current by the end
        // of this pass.
        executeBindingsOn(cvContributionBreakup);
        executeBindingsOn(cvInterestBreakup);
    }
    /* flag mapping
        flag 0 (0x1L): CvInterestBreakup
        flag 1 (0x2L): CvContributionBreakup
        flag 2 (0x4L): null
    flag mapping end*/
}
