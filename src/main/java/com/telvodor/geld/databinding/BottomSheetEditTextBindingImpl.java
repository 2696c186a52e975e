/*
 * Concrete binding for the edit-text bottom sheet. The static table maps three view ids to slots 1
 * to 3 of the array that mapBindings fills, slot 0 holding the root LinearLayout, and the private
 * constructor hands those slots to the superclass. setVariable routes numeric variable ids to the
 * four setters, which only store the value. A dirty-flag word, guarded by synchronizing on this,
 * records pending work: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without writing anything to the views.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;
import com.telvodor.geld.screener.Filter;

public class BottomSheetEditTextBindingImpl extends BottomSheetEditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index, and the constructor casts bindings[1], [2] and [3] to the
        // matching view types, so any change here must match those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_input, 1);
        sViewsWithIds.put(R.id.et, 2);
        sViewsWithIds.put(R.id.button, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (93 == variableId) {
            setPortfolios((java.util.List<com.telvodor.geld.db.entities.Portfolio>) variable);
        }
        else if (69 == variableId) {
            // The Integer is unboxed to fit the int setter.
            setNumFilters((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setCurrentFilter((com.telvodor.geld.screener.Filter) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortfolios(@Nullable java.util.List<com.telvodor.geld.db.entities.Portfolio> Portfolios) {
        this.mPortfolios = Portfolios;
    }

    @Override
    public void setNumFilters(int NumFilters) {
        this.mNumFilters = NumFilters;
    }

    @Override
    public void setCurrentFilter(@Nullable Filter CurrentFilter) {
        this.mCurrentFilter = CurrentFilter;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once this is zero, hasPendingBindings returns false until invalidateAll sets a flag
            // again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call then overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
