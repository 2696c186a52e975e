/*
 * Concrete binding for the bottom-sheet options layout. It finds the card root and its recycler in
 * one pass, stores the four bindable values, and routes generic setVariable calls to the typed
 * setters by numeric id. The setters only assign the protected fields, and executeBindings clears
 * the dirty word without touching any view. The values reach callers through the parent's getters;
 * this class writes none of them to a view.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class ViewBottomSheetOptionsBindingImpl extends ViewBottomSheetOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is the layout root in slot 0, so only the recycler needs an entry, and
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.rv, 1);
    }

    public ViewBottomSheetOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewBottomSheetOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Here the root is the card itself, so the card's tag is cleared before setRootTag links
        // the binding to it.
        this.cv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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

    // Variable ids: 104 selectedOption, 93 portfolios, 113 title, 114 titleImage
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (104 == variableId) {
            // Unboxing throws NullPointerException when variable is null, and a value of another
            // type fails the cast with ClassCastException.
            setSelectedOption((Integer) variable);
        }
        else if (93 == variableId) {
            setPortfolios((java.util.List<com.telvodor.geld.db.entities.Portfolio>) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (114 == variableId) {
            setTitleImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            // Unknown ids leave every field untouched and return false, so the caller can tell the
            // variable is not handled here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedOption(int SelectedOption) {
        this.mSelectedOption = SelectedOption;
    }
    public void setPortfolios(@Nullable java.util.List<com.telvodor.geld.db.entities.Portfolio> Portfolios) {
        this.mPortfolios = Portfolios;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }
    public void setTitleImage(@Nullable android.graphics.drawable.Drawable TitleImage) {
        this.mTitleImage = TitleImage;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
