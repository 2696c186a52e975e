/*
 * Implements the search bar binding over a CardView root with one EditText found by id.
 * selectedTab and titles are accepted by id and stored, but binding reads neither: the setters
 * only assign fields and executeBindings only clears the dirty flags. mDirtyFlags still drives
 * hasPendingBindings and the initial pass scheduled by invalidateAll.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class SearchBarBindingImpl extends SearchBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only et_search is found by id, in slot 1; slot 0 is the CardView root, hence two slots.
        sViewsWithIds.put(R.id.et_search, 1);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public SearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag; the pass it schedules only clears flags.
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
        if (105 == variableId) {
            // Casting an Object to int unboxes an Integer, so a null value throws
            // NullPointerException.
            setSelectedTab((int) variable);
        }
        else if (115 == variableId) {
            // The list cast is unchecked; element types are not verified at runtime.
            setTitles((java.util.List<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedTab(int SelectedTab) {
        this.mSelectedTab = SelectedTab;
    }
    @Override
    public void setTitles(@Nullable java.util.List<java.lang.String> Titles) {
        this.mTitles = Titles;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags makes hasPendingBindings return false; the EditText is not touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedTab
        flag 1 (0x2L): titles
        flag 2 (0x4L): null
    flag mapping end*/
}
