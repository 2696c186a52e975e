/*
 * Concrete binding for bottom_sheet_today_change. It maps the inflated views into an array, wires
 * two included bindings as children, and tracks changed inputs in a bit mask. Setters store a
 * value, set its bit and request a rebind. executeBindings later snapshots and clears the mask,
 * pushes only the affected values into the included bindings, then flushes them. invalidateAll and
 * hasPendingBindings also reach into both included bindings, so parent and children refresh
 * together.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetTodayChangeBindingImpl extends BottomSheetTodayChangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots are used. Index 0 is the root, which includes
        // layout_home_asset_header at slot 1 and layout_today_change at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_asset_header", "layout_today_change"},
            new int[] {1, 2},
            new int[] {com.telvodor.geld.R.layout.layout_home_asset_header,
                com.telvodor.geld.R.layout.layout_today_change});
        sViewsWithIds = new android.util.SparseIntArray();
        // The total TextView has an id but no expression, so it is only mapped, into slot 3.
        sViewsWithIds.put(com.telvodor.geld.R.id.tv_total_today_change, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetTodayChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a four-element array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetTodayChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 lets the two included bindings be observed as local fields 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding) bindings[1]
            , (com.telvodor.geld.databinding.LayoutTodayChangeBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Registering the included bindings as contained makes this binding their parent.
        setContainedBinding(this.llInvestmentsHeader);
        setContainedBinding(this.llToday);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapping has already consumed.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x20, so this flag means a full refresh. In executeBindings it
                // matches every mask, which pushes the title and all three variables.
                mDirtyFlags = 0x20L;
        }
        llInvestmentsHeader.invalidateAll();
        llToday.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any own flag is set or either included binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llInvestmentsHeader.hasPendingBindings()) {
            return true;
        }
        if (llToday.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 71, 4 and 41 return false, telling the caller this layout has no such
        // variable. For 71 the Object is unboxed to int, so a null or non-Integer value throws.
        if (71 == variableId) {
            setNumItems((int) variable);
        }
        else if (4 == variableId) {
            setActivePortfolio((com.telvodor.geld.db.entities.Portfolio) variable);
        }
        else if (41 == variableId) {
            setHomeActivity((com.telvodor.geld.ui.activities.Home) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumItems(int NumItems) {
        this.mNumItems = NumItems;
        synchronized(this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears the
            // flags under the same monitor.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setActivePortfolio(com.telvodor.geld.db.entities.Portfolio ActivePortfolio) {
        this.mActivePortfolio = ActivePortfolio;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setHomeActivity(com.telvodor.geld.ui.activities.Home HomeActivity) {
        this.mHomeActivity = HomeActivity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the included bindings makes them observe under one lifecycle
        // with this binding.
        llInvestmentsHeader.setLifecycleOwner(lifecycleOwner);
        llToday.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlInvestmentsHeader((com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLlToday((com.telvodor.geld.databinding.LayoutTodayChangeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlInvestmentsHeader(com.telvodor.geld.databinding.LayoutHomeAssetHeaderBinding LlInvestmentsHeader, int fieldId) {
        // Only fieldId 0 marks this binding dirty. Any other id returns false and triggers
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlToday(com.telvodor.geld.databinding.LayoutTodayChangeBinding LlToday, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int numItems = mNumItems;
        com.telvodor.geld.db.entities.Portfolio activePortfolio = mActivePortfolio;
        com.telvodor.geld.ui.activities.Home homeActivity = mHomeActivity;

        if ((dirtyFlags & 0x20L) != 0) {
            this.llInvestmentsHeader.setTitle("Investments");
        }
        // Mask 0x24 covers numItems (0x4) or a full refresh (0x20). Example: after only
        // setNumItems the flags are 0x4; 0x4 & 0x24 is nonzero, so the header gets the count. 0x4
        // & 0x30 and 0x4 & 0x28 are both zero, so llToday receives nothing.
        if ((dirtyFlags & 0x24L) != 0) {
            this.llInvestmentsHeader.setNumItems(numItems);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.llToday.setHomeActivity(homeActivity);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.llToday.setActivePortfolio(activePortfolio);
        }
        // Runs the included bindings' pending work only after their inputs are set, so they show
        // the new values in this same pass.
        executeBindingsOn(llInvestmentsHeader);
        executeBindingsOn(llToday);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llInvestmentsHeader
        flag 1 (0x2L): llToday
        flag 2 (0x4L): numItems
        flag 3 (0x8L): activePortfolio
        flag 4 (0x10L): homeActivity
        flag 5 (0x20L): null
    flag mapping end*/
}
