/*
 * Concrete binding for the market watch layout; it declares no variables, and its only observed
 * field is the included header binding. The static tables tell mapBindings which slot of a
 * five-element array each view lands in. Slot 0 is the root ConstraintLayout, 1 the header
 * include, and 2 to 4 the tab layout, pager and navigation. Pending work is tracked in the
 * mDirtyFlags long: bit 0 means the header changed, and bit 1 is set by invalidateAll.
 * executeBindings clears both and forwards the work to the header. Every read or write of
 * mDirtyFlags is synchronized on this.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMarketWatchBindingImpl extends ActivityMarketWatchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, one per bound view index 0 to 4. The setIncludes call says that under index
        // 0 (the root), the asset_top_header layout fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"asset_top_header"},
            new int[] {1},
            new int[] {com.telvodor.geld.R.layout.asset_top_header});
        // These ids have no expressions; they are mapped to fixed slots so the constructor can
        // cast bindings[2], [3] and [4] directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telvodor.geld.R.id.tab_layout, 2);
        sViewsWithIds.put(com.telvodor.geld.R.id.view_pager, 3);
        sViewsWithIds.put(com.telvodor.geld.R.id.navigation, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMarketWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the five-slot array the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMarketWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single case, 0 (the header), handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[1]
            , (com.telvodor.geld.ui.custom_views.BottomNavigation) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag on the root ConstraintLayout now that the views are mapped.
        this.mboundView0.setTag(null);
        // Registers the header as a contained binding, so its changes are routed back to this
        // binding.
        setContainedBinding(this.header);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass before the view is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces the initial all-ones value, and
                // any pending header bit, with just bit 1.
                mDirtyFlags = 0x2L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any bit set, or if the header still has its own work.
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
        // No variables exist, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so the two bindings observe the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.AssetTopHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0 and returns true, which asks for a rebind; other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change raised during binding sets a bit
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the only work is running the header's
        // pending bindings.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
