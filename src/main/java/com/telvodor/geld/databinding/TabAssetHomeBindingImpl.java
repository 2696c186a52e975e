/*
 * Styles a tab card from two inputs. setTitle and setIsSelected each store their value, set a
 * dirty bit and request a rebind, and executeBindings later applies them. The selection flag picks
 * three colour resources, for the card stroke, the card background and the text colour; the title
 * is written into text1. invalidateAll sets bit 0x4 so that the first pass, started from the
 * constructor, applies both.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class TabAssetHomeBindingImpl extends TabAssetHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; both slots of the bindings array are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public TabAssetHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the card root at 0 and text1 at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabAssetHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both masks, 0x5 and 0x6, so the colours and the title are
                // both applied.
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
        if (52 == variableId) {
            // The cast unboxes, so null for this id throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setIsSelected((boolean) variable);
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
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 gates only the colours (mask 0x5), while the title bit 0x2 gates only the
            // text (mask 0x6).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is ever reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under one lock lets a setter that runs during this pass
            // schedule a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        int strokeColor = 0;
        int cardBg = 0;
        int textColor = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

            // For example, isSelected true gives textPrimary for both stroke and background and
            // textInverse for the text; false gives a borderChip stroke, a backgroundTab
            // background and textPrimary text.
            int colorRes = isSelected ? R.color.textPrimary : R.color.borderChip;
            int colorRes1 = isSelected ? R.color.textPrimary : R.color.backgroundTab;
            int colorRes2 = isSelected ? R.color.textInverse : R.color.textPrimary;

            // Each colour is resolved through the resources of the view it will be applied to, at
            // bind time.
            strokeColor = getColorFromResource(this.mboundView0, colorRes);
            cardBg = getColorFromResource(this.mboundView0, colorRes1);
            textColor = getColorFromResource(this.text1, colorRes2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setStrokeColor(strokeColor);
            this.mboundView0.setCardBackgroundColor(cardBg);
            this.text1.setTextColor(textColor);
        }
        // With only isSelected changed (0x1), 0x1 & 0x6 = 0, so the title text is not rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
