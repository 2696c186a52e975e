/*
 * Maps the inflated third-party accounts view tree into a 14-slot array, wires the included header
 * as a child binding, and shows either the list or the empty state depending on the accounts
 * count. mDirtyFlags records what changed: 0x1 for the header, 0x2 for the accounts count, 0x4 for
 * invalidate-all. Setters and change callbacks set bits under the lock and request a rebind.
 * executeBindings takes and clears the bits, applies the visibility pair when 0x2 or 0x4 is set,
 * and then always lets the header run its own bindings.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvodor.geld.R;

public class ActivityThirdPartyAccountsBindingImpl extends ActivityThirdPartyAccountsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots cover indices 0 to 13, which the private constructor reads back by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The asset_top_header layout is included inside the view at slot 1, and its binding is
        // placed in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"asset_top_header"},
            new int[] {4},
            new int[] {com.telvodor.geld.R.layout.asset_top_header});
        // These views take no expressions but still need references, so their IDs map straight to
        // slots 5 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_empty, 5);
        sViewsWithIds.put(R.id.iv_third_party, 6);
        sViewsWithIds.put(R.id.tv_empty_message, 7);
        sViewsWithIds.put(R.id.guideline_horizontal_20, 8);
        sViewsWithIds.put(R.id.guideline_horizontal_65, 9);
        sViewsWithIds.put(R.id.guideline_horizontal_80, 10);
        sViewsWithIds.put(R.id.guideline_vertical_25, 11);
        sViewsWithIds.put(R.id.guideline_vertical_75, 12);
        sViewsWithIds.put(R.id.fab, 13);
    }
    /**
     * Its visibility is always set opposite to the RecyclerView's.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityThirdPartyAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPartyAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the header binding is the only observed field; it
        // appears as localFieldId 0 in onFieldChange. Slot 0 is the root layout and slot 2 the
        // RecyclerView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The bound views carry tags that mapBindings uses to find them, and clearing them here
        // returns the tags to null.
        this.activity.setTag(null);
        // Registers the header as a child so that its change notifications reach onFieldChange.
        setContainedBinding(this.header);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rv.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the visibility state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits; 0x4 alone is enough because
                // executeBindings tests the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        // The contained header has to be invalidated as well, or its first pass would be skipped.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending when only the header has unapplied changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ID 2 is accepted; the (int) cast unboxes an Integer, so a null throws
        // NullPointerException and any other type throws ClassCastException.
        boolean variableSet = true;
        // 2: accountsCount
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
        // The value is written before the flag is raised, so the next pass reads the new count.
        this.mAccountsCount = AccountsCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of property 2, the accounts count, that it changed.
        notifyPropertyChanged(2);
        // This schedules executeBindings to run later instead of updating the views now.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header has to share the lifecycle owner for any LiveData it observes.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.AssetTopHeaderBinding Header, int fieldId) {
        // 0: any property of the header changed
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock ensures that a bit set by another thread during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int accountsCount = mAccountsCount;
        int rvViewBooleanVisibleViewGone = 0;
        int mboundView3ViewBooleanVisibleViewGone = 0;
        boolean ifCondition = false;

        // 0x6 combines 0x2, a count change, and 0x4, invalidate-all.
        if ((dirtyFlags & 0x6L) != 0) {


                // read accountsCount > 0
                ifCondition = (accountsCount) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(ifCondition) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read accountsCount > 0 ? View.VISIBLE : View.GONE
                rvViewBooleanVisibleViewGone = ((ifCondition) ? (View.VISIBLE) : (View.GONE));
                // read accountsCount > 0 ? View.GONE : View.VISIBLE
                mboundView3ViewBooleanVisibleViewGone = ((ifCondition) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(mboundView3ViewBooleanVisibleViewGone);
            this.rv.setVisibility(rvViewBooleanVisibleViewGone);
        }
        // Runs on every pass, because the header keeps its own dirty state.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
