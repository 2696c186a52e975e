/*
 * Shows either an empty placeholder or the list of saved screens, depending on a single int count.
 * setSavedScreensSize stores the count, sets dirty bit 0x1, notifies id 124 and requests a rebind.
 * executeBindings then takes and clears the dirty bits under the instance lock and sets the
 * visibility of llEmpty and rvSavedScreens. The constructor maps ten views from the layout and
 * starts with a full rebind, so both visibilities are set on the first pass.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class TabSavedScreenBindingImpl extends TabSavedScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 9 are found by id. Slots 0 to 2 hold the root, llEmpty and rvSavedScreens,
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_watch_list, 3);
        sViewsWithIds.put(R.id.button_edit, 4);
        sViewsWithIds.put(R.id.guideline_horizontal_80, 5);
        sViewsWithIds.put(R.id.guideline_horizontal_97, 6);
        sViewsWithIds.put(R.id.guideline_vertical_05_small, 7);
        sViewsWithIds.put(R.id.guideline_vertical_53, 8);
        sViewsWithIds.put(R.id.guideline_vertical_95_small, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TabSavedScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TabSavedScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields receive views by slot: buttonCreateScreen gets button_edit (slot 4), ivScreener
        // gets iv_watch_list (slot 3), and the five guideline fields take slots 5 to 9 in the
        // order listed in the static block.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.llEmpty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSavedScreens.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x2, which the 0x3 mask in
        // executeBindings matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit, including 0x2, is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 124 must match notifyPropertyChanged(124). A null value throws NullPointerException on
        // unboxing. Other ids return false.
        if (124 == variableId) {
            setSavedScreensSize((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavedScreensSize(int SavedScreensSize) {
        // The value is stored before the dirty bit is set, so the rebind this requests reads the
        // new value.
        this.mSavedScreensSize = SavedScreensSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since 0 was passed to the superclass, so there is
        // nothing to react to.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int savedScreensSize = mSavedScreensSize;
        int emptyVisibility = 0;
        int listVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: a count of 0 shows llEmpty and hides the list, and a count of 3 does
                // the opposite. A negative count makes both tests false, so both views become
                // GONE.
                boolean savedScreensEmpty = savedScreensSize == 0;
                boolean savedScreensPresent = savedScreensSize > 0;

            if ((dirtyFlags & 0x3L) != 0) {
                if(savedScreensEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else{
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(savedScreensPresent) {
                        dirtyFlags |= 0x20L;
                }
                else{
                        dirtyFlags |= 0x10L;
                }
            }
            // the empty placeholder and the list are shown alternately
            emptyVisibility = savedScreensEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            listVisibility = savedScreensPresent ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both visibilities are written together whenever the count changes or a full rebind
            // is pending.
            this.llEmpty.setVisibility(emptyVisibility);
            this.rvSavedScreens.setVisibility(listVisibility);
        }
    }
    // dirty flag: 0x1 savedScreensSize, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
