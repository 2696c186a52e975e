/*
 * Concrete binding for the linked-accounts layout that shows either the account list or the
 * empty-state panel, depending on the accounts count. setAccountsCount and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock. If either bit was set, it sets the visibility of llEmpty and rv. The constructor
 * maps the inflated views into a ten-slot array, passes them to the parent in its constructor
 * order and invalidates, so the first pass runs.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class FragmentAssetHomeLinkedAccountsBindingImpl extends FragmentAssetHomeLinkedAccountsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no bound expression to their slot in the bindings array; slots
     * 0 to 2 are left for the root, llEmpty and rv, whose visibility this class sets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_third_party, 3);
        sViewsWithIds.put(R.id.tv_empty_message, 4);
        sViewsWithIds.put(R.id.guideline_horizontal_20, 5);
        sViewsWithIds.put(R.id.guideline_horizontal_65, 6);
        sViewsWithIds.put(R.id.guideline_horizontal_80, 7);
        sViewsWithIds.put(R.id.guideline_vertical_25, 8);
        sViewsWithIds.put(R.id.guideline_vertical_75, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAssetHomeLinkedAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array: slot 0 holds the root FrameLayout, slots 1 and 2
        // hold the bound views, and slots 3 to 9 hold the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAssetHomeLinkedAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on the bound views are cleared after mapping, and setRootTag links the root to
        // this binding; invalidateAll then schedules the first executeBindings.
        this.llEmpty.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing replaces any earlier bits; executeBindings
                // treats 0x2 like the count bit 0x1, so every bound view is refreshed on the next
                // pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll call until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; the cast unboxes an Integer, so a null value throws
        // NullPointerException and any other object type throws ClassCastException, while other
        // ids return false with nothing changed.
        if (2 == variableId) {
            setAccountsCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountsCount(int AccountsCount) {
        // The field is written before the dirty bit is set, and notifyPropertyChanged(2) uses the
        // same id that setVariable accepts, so observers and the pending rebind both see the new
        // value.
        this.mAccountsCount = AccountsCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock means a setter called during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int accountsCount = mAccountsCount;
        int llEmptyAndroidxDatabindingViewDataBindingSafeUnboxAccountsCountInt1IntInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAccountsCountInt1 = false;
        int rvAndroidxDatabindingViewDataBindingSafeUnboxAccountsCountInt11Int8 = 0;

        // Runs when bit 0x1 (count set) or bit 0x2 (invalidateAll) is present; for a primitive
        // int, safeUnbox passes the value through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read safeUnbox(accountsCount) > 0
                    androidxDatabindingViewDataBindingSafeUnboxAccountsCountInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(accountsCount) > 0);
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAccountsCountInt1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // Any count above zero shows the list and hides the empty panel, while zero or a
                // negative count does the opposite; e.g. 3 gives rv VISIBLE and llEmpty GONE, and
                // 0 gives rv GONE and llEmpty VISIBLE.
                if (androidxDatabindingViewDataBindingSafeUnboxAccountsCountInt1) {
                    llEmptyAndroidxDatabindingViewDataBindingSafeUnboxAccountsCountInt1IntInt0 = android.view.View.GONE;
                } else {
                    llEmptyAndroidxDatabindingViewDataBindingSafeUnboxAccountsCountInt1IntInt0 = android.view.View.VISIBLE;
                }
                rvAndroidxDatabindingViewDataBindingSafeUnboxAccountsCountInt11Int8 = ((androidxDatabindingViewDataBindingSafeUnboxAccountsCountInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.llEmpty.setVisibility(llEmptyAndroidxDatabindingViewDataBindingSafeUnboxAccountsCountInt1IntInt0);
            this.rv.setVisibility(rvAndroidxDatabindingViewDataBindingSafeUnboxAccountsCountInt11Int8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
