/*
 * Implements the watchlist row binding over a LinearLayout root and five TextViews found by id.
 * Variables are accepted by id and stored, but none is read during binding: the setters only
 * assign fields and executeBindings only clears the dirty flags, so no view text is set here.
 * mDirtyFlags still drives hasPendingBindings and the initial pass scheduled by invalidateAll.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class RvItemWatchlistBindingImpl extends RvItemWatchlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are assigned by id; slot 0 is the root, giving six slots in all.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.tv_exchange, 3);
        sViewsWithIds.put(R.id.tv_change, 4);
        sViewsWithIds.put(R.id.tv_change_percentage, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvItemWatchlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvItemWatchlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in id order: slot 4
        // becomes tvChange and slot 1 becomes tvName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-invalidation flag; since executeBindings only zeroes flags,
                // this schedules one pass that writes nothing.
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
        if (104 == variableId) {
            // Casting an Object to int unboxes an Integer, so a null value throws
            // NullPointerException.
            setSelectedOption((int) variable);
        }
        else if (93 == variableId) {
            // The list cast is unchecked; element types are not verified at runtime.
            setPortfolios((java.util.List<com.telvodor.geld.db.entities.Portfolio>) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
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
        this.mSelectedOption = SelectedOption;
    }
    @Override
    public void setPortfolios(@Nullable java.util.List<com.telvodor.geld.db.entities.Portfolio> Portfolios) {
        this.mPortfolios = Portfolios;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setTitleImage(@Nullable android.graphics.drawable.Drawable TitleImage) {
        this.mTitleImage = TitleImage;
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
        // Zeroing the flags makes hasPendingBindings return false; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedOption
        flag 1 (0x2L): portfolios
        flag 2 (0x4L): title
        flag 3 (0x8L): titleImage
        flag 4 (0x10L): null
    flag mapping end*/
}
