/*
 * Drives a LinearLayout holding an ImageView and a TextView from two values: a hideImage boolean
 * and a title string. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock, notifies listeners and asks for a rebind. executeBindings later takes the flags and
 * updates only the views whose bits were set, while invalidateAll marks everything dirty so the
 * first pass applies both values.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChipsBindingImpl extends LayoutChipsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutChipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree: the root goes in slot 0, and
        // the image and text views go in slots 1 and 2, where the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones default with 0x4 and
        // schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false. For id 40 the value must be a non-null
        // Boolean, since the cast unboxes it.
        if (40 == variableId) {
            setHideImage((boolean) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHideImage(boolean HideImage) {
        this.mHideImage = HideImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter that runs after
            // this sets a fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean hideImage = mHideImage;
        java.lang.String title = mTitle;

        int hideImageViewGONEViewVISIBLE = 0;


            // Mask 0x5 covers hideImage and the full-invalidate bit. After setTitle alone the
            // flags are 0x2, and 0x2 & 0x5 is 0, so visibility stays as it was.
            if ((dirtyFlags & 0x5L) != 0) {
                if((dirtyFlags & 0x5L) != 0) {
                    if(hideImage) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read hideImage ? View.GONE : View.VISIBLE
                    hideImageViewGONEViewVISIBLE = ((hideImage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        if ((dirtyFlags & 0x5L) != 0) {

            this.iv.setVisibility(hideImageViewGONEViewVISIBLE);
        }
        // Mask 0x6 covers title and the full-invalidate bit. After invalidateAll the flags are
        // 0x4, so both this step and the visibility step run.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hideImage
        flag 1 (0x2L): title
        flag 2 (0x4L): null
        flag 3 (0x8L): hideImage ? View.GONE : View.VISIBLE
        flag 4 (0x10L): hideImage ? View.GONE : View.VISIBLE
    flag mapping end*/
}
