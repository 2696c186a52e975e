/*
 * Implements the screener row binding with a dirty-bit mask that decides when views are refreshed;
 * the only bound view property is the delete button's visibility, driven by the preset flag. The
 * constructor maps the row's views into an eight-slot array, passes them to the parent fields and
 * calls invalidateAll to schedule a first pass. setIsPreset marks bit 0x2 and requests a rebind.
 * executeBindings copies and clears the mask under the object lock before applying visibility.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class RvItemScreenerV2BindingImpl extends RvItemScreenerV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.cv_screen, 5);
        sViewsWithIds.put(R.id.tv_screen, 6);
        sViewsWithIds.put(R.id.border_bottom, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvItemScreenerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvItemScreenerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x8, so the first executeBindings pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Any id other than 25, 51 or 54 leaves variableSet false, telling the caller this layout
        // has no such variable.
        boolean variableSet = true;
        if (25 == variableId) {
            setDescriptionList((java.util.List<java.lang.String>) variable);
        }
        else if (51 == variableId) {
            setIsPreset((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setIsWatchListed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionList(@Nullable java.util.List<java.lang.String> DescriptionList) {
        // The value is stored without a dirty bit or rebind, since executeBindings reads only
        // mIsPreset.
        this.mDescriptionList = DescriptionList;
    }
    @Override
    public void setIsPreset(@Nullable java.lang.Boolean IsPreset) {
        this.mIsPreset = IsPreset;
        synchronized(this) {
            // Bit 0x2 records the preset change; observers are then notified and a rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setIsWatchListed(@Nullable java.lang.Boolean IsWatchListed) {
        this.mIsWatchListed = IsWatchListed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the setters' lock keeps any bits set during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPreset = mIsPreset;
        int isPresetViewGONEViewVISIBLE = 0;

        // Mask 0xa covers bit 0x2 and bit 0x8. For example, after construction the mask is 0x8,
        // and 0x8 & 0xa is nonzero. mIsPreset is still null, safeUnbox turns it into false, and
        // the button becomes VISIBLE. After setIsPreset(true), the button becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read safeUnbox(IsPreset)
                boolean isPresetSafeUnboxIsPreset = androidx.databinding.ViewDataBinding.safeUnbox(isPreset);
            if((dirtyFlags & 0xaL) != 0) {
                if(isPresetSafeUnboxIsPreset) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(IsPreset) ? View.GONE : View.VISIBLE
                isPresetViewGONEViewVISIBLE = ((isPresetSafeUnboxIsPreset) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.buttonDelete.setVisibility(isPresetViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
