/*
 * Concrete binding for bottom_sheet_sort. Its constructor lets mapBindings collect the layout's
 * views into a four-slot array, using sViewsWithIds to place each id. It passes slots 3, 1 and 2
 * to the parent as button, sort options and sort order, tags the root and marks the binding dirty.
 * setVariable routes four numeric ids to setters that only store values. executeBindings writes
 * nothing to the views and just clears mDirtyFlags, which therefore only decides what
 * hasPendingBindings reports.
 */
package com.telvodor.geld.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Portfolio;

import java.util.List;

public class BottomSheetSortBindingImpl extends BottomSheetSortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the top LinearLayout kept as mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_sort_options, 1);
        sViewsWithIds.put(R.id.view_sort_order, 2);
        sViewsWithIds.put(R.id.button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: slot 0 for the root plus the three listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[3]
            , (com.telvodor.geld.common.ui.views.ViewBottomSheetOptions) bindings[1]
            , (com.telvodor.geld.common.ui.views.ViewBottomSheetOptions) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's own tag is cleared, then setRootTag stores this binding on root so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags non-zero and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the earlier flags; any non-zero value is enough for
                // hasPendingBindings to return true.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold when writing the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: setVariable(113, "Sort") calls setTitle and returns true, while an unlisted id
        // leaves every field unchanged and returns false. The (int) cast unboxes, so for 104 a
        // null value throws NullPointerException and a non-Integer throws ClassCastException.
        if (104 == variableId) {
            setSelectedOption((int) variable);
        }
        else if (93 == variableId) {
            setPortfolios((java.util.List<com.telvodor.geld.db.entities.Portfolio>) variable);
        }
        else if (113 == variableId) {
            setTitle((String) variable);
        }
        else if (114 == variableId) {
            setTitleImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedOption(int SelectedOption) {
        // The setters only store the value; they neither set dirty flags nor request a rebind.
        this.mSelectedOption = SelectedOption;
    }
    @Override
    public void setPortfolios(@Nullable List<Portfolio> Portfolios) {
        this.mPortfolios = Portfolios;
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setTitleImage(@Nullable Drawable TitleImage) {
        this.mTitleImage = TitleImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since the constructor registered zero observable local
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens under the lock; no view is updated afterwards, so this only resets
            // what hasPendingBindings sees.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
