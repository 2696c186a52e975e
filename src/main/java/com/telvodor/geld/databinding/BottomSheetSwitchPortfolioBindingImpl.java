/*
 * Concrete binding for bottom_sheet_switch_portfolio. The constructor asks mapBindings for a
 * three-slot array placed by sViewsWithIds and passes the button and RecyclerView slots to the
 * parent. It then tags the root and invalidates, leaving the binding marked dirty. setVariable
 * dispatches four ids to store-only setters. executeBindings touches no view and clears the flags,
 * so a rebind changes only what hasPendingBindings returns.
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

public class BottomSheetSwitchPortfolioBindingImpl extends BottomSheetSwitchPortfolioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is rv and slot 2 the add-portfolio button; slot 0, the top LinearLayout, needs no
        // entry.
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.button_add_portfolio, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetSwitchPortfolioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the array length: the root plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetSwitchPortfolioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, button first, so bindings[2] is passed
        // before bindings[1].
        super(bindingComponent, root, 0
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so bind on the same view returns this object instead of
        // remapping.
        setRootTag(root);
        // Without this call the flags would keep their all-ones field value; here they become
        // non-zero by design and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag word. Only zero versus non-zero matters to the rest of
                // this class.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the check and the write paths share the lock on this
            // object.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Example: setVariable(93, list) stores the list via setPortfolios and returns true. The
        // cast is unchecked, so a wrong element type surfaces only when the list is read. An
        // unknown id returns false with no change.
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
        // Stores only, with no dirty flag or rebind request. Getters read the new value
        // immediately, but views are never updated from it.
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
        // No observables were registered (field count 0), so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to zero, after which hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
