/*
 * Concrete binding for the deposit portfolio tab. It switches between the empty-state layout and
 * the non-empty layout based on totalDepositCount. The setter, or setVariable with id 118, stores
 * the count, sets dirty bit 0x1 and schedules a rebind. executeBindings takes a snapshot of the
 * flags and, when bit 0x1 or the full-invalidation bit 0x2 is set, shows exactly one of the two
 * layouts. The count must be above zero to show the non-empty layout.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class TabDepositPortfolioBindingImpl extends TabDepositPortfolioBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The slots are 0 scroll view, 1 empty layout, 2 non-empty layout, 3
        // text, 4 list.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_empty_tab_two, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    public TabDepositPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabDepositPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots 1 and 2 come from binding tags, and slots 3 and 4 come from
        // resource ids.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.llEmpty.setTag(null);
        this.llNonEmpty.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass applies visibility even if the count is never set. A
        // count of 0 at that point shows the empty layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any pending 0x1 is safe to drop because 0x2 triggers
                // the same visibility block.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118 is the variable id of totalDepositCount
        if (118 == variableId) {
            // The cast unboxes the value, so a null throws NullPointerException and a non-Integer
            // throws ClassCastException.
            setTotalDepositCount((int) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so callers can tell the variable was not taken.
            return variableSet;
    }

    @Override
    public void setTotalDepositCount(int totalDepositCount) {
        // The field is written before notifying, so observers reading getTotalDepositCount see the
        // new value.
        this.mTotalDepositCount = totalDepositCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        // Only schedules the pass. Views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every notification is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int totalDepositCountGtZeroViewGONEViewVISIBLE = 0;
        int totalDepositCountGtZeroViewVISIBLEViewGONE = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call during this pass leaves a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The count is read after the snapshot, so a value set just before this point is applied
        // now, even if its bit lands in the next pass.
        int totalDepositCount = mTotalDepositCount;
        boolean totalDepositCountGtZero = false;

        // 0x3 combines bit 0x1 (the count changed) and bit 0x2 (full invalidation). Either one
        // recomputes visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                // read totalDepositCount > 0
                totalDepositCountGtZero = (totalDepositCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(totalDepositCountGtZero) {
                        // The branch bits 0x4 to 0x20 are set only on the local copy and are not
                        // read again in this method.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(totalDepositCountGtZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read totalDepositCount > 0 ? View.GONE : View.VISIBLE
                totalDepositCountGtZeroViewGONEViewVISIBLE = ((totalDepositCountGtZero) ? (View.GONE) : (View.VISIBLE));
                // read totalDepositCount > 0 ? View.VISIBLE : View.GONE
                totalDepositCountGtZeroViewVISIBLEViewGONE = ((totalDepositCountGtZero) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, a count of 3 sets llEmpty to GONE and llNonEmpty to VISIBLE. A count of 0
        // or less gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llEmpty.setVisibility(totalDepositCountGtZeroViewGONEViewVISIBLE);
            this.llNonEmpty.setVisibility(totalDepositCountGtZeroViewVISIBLEViewGONE);
        }
    }
    /**
     * The initial all-ones value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalDepositCount
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): totalDepositCount <= 0
        flag 3 (0x8L), flag 5 (0x20L): totalDepositCount > 0
    flag mapping end*/
}
