/*
 * Concrete binding for activity_expenses that collects the inflated views into an index array and
 * hands the slots to the base-class constructor. The layout declares no binding variables, so
 * binding only means re-running the included header's binding. A long dirty mask, read and written
 * under the instance lock, records whether that is due. invalidateAll and onFieldChange set bits
 * in the mask, hasPendingBindings reads it, and executeBindings clears it before rebinding the
 * header.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.BR;

public class ActivityExpensesBindingImpl extends ActivityExpensesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for slots 0 to 9, the same count that mapBindings is given in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 1, the ll container, holds the asset_top_header include, and that include's binding
        // is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"asset_top_header"},
            new int[] {2},
            new int[] {com.telvodor.geld.R.layout.asset_top_header});
        // Views found by resource ID go to slots 3 to 9. Slot 0, the root, and slot 1, ll, are not
        // listed; the constructor clears their tags later.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvodor.geld.R.id.cl, 3);
        sViewsWithIds.put(com.telvodor.geld.R.id.tab_layout, 4);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_search_bar, 5);
        sViewsWithIds.put(com.telvodor.geld.R.id.view_pager, 6);
        sViewsWithIds.put(com.telvodor.geld.R.id.ll_fab, 7);
        sViewsWithIds.put(com.telvodor.geld.R.id.fab, 8);
        sViewsWithIds.put(com.telvodor.geld.R.id.navigation, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityExpensesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and fills a 10-element array that the private
        // constructor then reads by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityExpensesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the header, which onFieldChange handles as local field
        // 0. The slot order here must match the tables above, e.g. bindings[3] is cl and
        // bindings[9] is navigation.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.telvodor.geld.ui.compound_views.SearchBar) bindings[5]
            , (com.telvodor.geld.ui.custom_views.BottomNavigation) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Links the header binding as a child of this one, so its state is tracked together with
        // this binding.
        setContainedBinding(this.header);
        // Clears the tags left on ll and the root, now that they have been mapped to their slots.
        this.ll.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. Plain assignment drops any header bit; that
                // bit's work is repeated anyway by header.invalidateAll.
                mDirtyFlags = 0x2L;
        }
        // Runs outside the lock so the header does not run while this binding's monitor is held.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this mask is nonzero or the header itself still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so no ID is stored and every call reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header's observed values follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, exists. Any other ID falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.AssetTopHeaderBinding Header, int fieldId) {
        // Only a change to all fields (BR._all) sets bit 0x1. A specific field ID leaves the mask
        // unchanged and returns false.
        if (fieldId == BR._all) {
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
            // The mask is cleared first, so a change arriving during the header's pass sets a new
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
