/*
 * Implements the loans portfolio binding by toggling visibility: when the adapter reports zero
 * items, the empty-state layout is shown and the list hidden, and otherwise the reverse. Setting
 * the adapter marks a dirty bit and schedules a rebind. executeBindings later snapshots and clears
 * the bits under the lock, and applies visibilities only if the adapter bit or the full-invalidate
 * bit is set. Setting the database only stores the reference and schedules no work.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLoansHomePortfolioBindingImpl extends FragmentLoansHomePortfolioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLoansHomePortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the FrameLayout root, 1 the empty layout and 2 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLoansHomePortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clearing the tags removes the binding markers once the views have been mapped.
        this.llEmpty.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAssetHome.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the visibilities match the initial null adapter before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, and the 0x5 mask in executeBindings includes it,
                // so the visibility pass runs even while the adapter bit is clear.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (5 == variableId) {
            setAdapter((com.telvodor.geld.ui.adapters.liabilities.LoansHomeAdapter) variable);
        }
        else if (21 == variableId) {
            setDatabase((com.telvodor.geld.db.GeldDatabase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.telvodor.geld.ui.adapters.liabilities.LoansHomeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Sets bit 0x1 so the next executeBindings recomputes the visibilities from this
            // adapter.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then schedules the rebind that applies the new
        // visibilities.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDatabase(@Nullable com.telvodor.geld.db.GeldDatabase Database) {
        this.mDatabase = Database;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and gets another pass, instead of having its change wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int adapterItemCount = 0;
        com.telvodor.geld.ui.adapters.liabilities.LoansHomeAdapter adapter = mAdapter;
        boolean adapterItemCountInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxAdapterItemCount = 0;
        int rvAssetHomeVISIBLERvAssetHomeGONE = 0;
        int llEmptyGoneLlEmptyVisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null adapter leaves the count at 0, so the empty state is shown. For example,
                // a count of 0 gives the empty layout VISIBLE and the list GONE, while a count of
                // 3 gives the empty layout GONE and the list VISIBLE.
                if (adapter != null) {
                    // read adapter.itemCount
                    adapterItemCount = adapter.getItemCount();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(adapter.itemCount)
                androidxDatabindingViewDataBindingSafeUnboxAdapterItemCount = androidx.databinding.ViewDataBinding.safeUnbox(adapterItemCount);
                // read androidx.databinding.ViewDataBinding.safeUnbox(adapter.itemCount) == 0
                adapterItemCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxAdapterItemCount) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(adapterItemCountInt0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(adapter.itemCount) == 0) ? View.GONE : View.VISIBLE
                rvAssetHomeVISIBLERvAssetHomeGONE = ((adapterItemCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(adapter.itemCount) == 0) ? View.VISIBLE : View.GONE
                llEmptyGoneLlEmptyVisible = ((adapterItemCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Visibilities are pushed only after setAdapter or invalidateAll. A change in the
        // adapter's item count alone does not reach this branch, so the adapter must be set again
        // or invalidateAll called to refresh the views.
        if ((dirtyFlags & 0x5L) != 0) {

            this.llEmpty.setVisibility(llEmptyGoneLlEmptyVisible);
            this.rvAssetHome.setVisibility(rvAssetHomeVISIBLERvAssetHomeGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): database
        flag 2 (0x4L): null
    flag mapping end*/
}
