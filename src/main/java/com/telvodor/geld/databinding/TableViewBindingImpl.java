/*
 * Maps the table_view root LinearLayout and its two TableLayouts, and accepts the titles and
 * selectedTab variables. The setters only store their values: they set no dirty bits and request
 * no rebind. executeBindings just clears the mask, so this class updates no view from these
 * variables.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class TableViewBindingImpl extends TableViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are found through this table: rows goes to
        // slot 1 and columns to slot 2 of the mapBindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rows, 1);
        sViewsWithIds.put(R.id.columns, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TableViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TableViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes columns before rows, so slot 2 is passed first and slot 1 second.
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[2]
            , (android.widget.TableLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are set only here, since the setters below leave the mask alone.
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
        // Id 105 goes to setSelectedTab and 115 to setTitles, and unmatched ids return false. The
        // int cast unboxes, so a null value throws.
        if (105 == variableId) {
            setSelectedTab((int) variable);
        }
        else if (115 == variableId) {
            // The list cast is unchecked, so a list holding non-String elements is accepted here.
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
        // Keeps the caller's list reference, so later changes to that list show through getTitles.
        this.mTitles = Titles;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 selectedTab, 0x2 titles, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
