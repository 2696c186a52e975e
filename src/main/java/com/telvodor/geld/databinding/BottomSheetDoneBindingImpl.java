/*
 * Concrete binding that fills the bottom_sheet_done views from three strings. Each setter stores
 * its value, sets its own dirty bit (infoText 0x1, title 0x2, description 0x4), notifies observers
 * with the variable id and requests a rebind. executeBindings then snapshots and clears the flags
 * under the lock and updates only the views whose bit, or the full-invalidate bit 0x8, is set. The
 * info text also controls whether its container is shown.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class BottomSheetDoneBindingImpl extends BottomSheetDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_info and button get id slots, 5 and 6. Slots 0 to 4 are the views that carry
        // binding expressions, which mapBindings locates without an id entry.
        sViewsWithIds.put(R.id.ll_info, 5);
        sViewsWithIds.put(R.id.button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public BottomSheetDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is button and slot 5 is ll_info, while slot 2 is the description text and slot 1
        // is the title text.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container whose visibility follows the info text, with mboundView4 being the text
        // view inside it.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the tags on the bound text views after mapping, in the same way as the root and
        // the other bound views.
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 forces every block in executeBindings to run, because each of the masks 0x9,
                // 0xa and 0xc includes it.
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

    // Variable ids come from the generated BR class
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 44, 113 and 24 select info text, title and description. Title uses the same id
        // 113 as the current-portfolio binding's title. Unknown ids return false.
        if (44 == variableId) {
            setInfoText((java.lang.String) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoText(@Nullable String InfoText) {
        this.mInfoText = InfoText;
        synchronized(this) {
            // Takes the same lock that executeBindings uses to read and clear the flags. Using OR
            // keeps bits that other setters have already set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the info text variable changed.
        notifyPropertyChanged(44);
        // Several setter calls made before the pass runs are merged into one executeBindings call
        // that sees their combined bits.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy, so a setter that runs during this pass marks a fresh pass instead
        // of having its bit cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoText = mInfoText;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        // The starting value 0 is View.VISIBLE, which is what the container gets when the info
        // text is not empty.
        int infoTextVfalseVZERO = 0;
        boolean infoTextStringUtilsIsEmptyInfoText = false;

        // 0x9 is true when the info text changed (0x1) or after a full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            infoTextStringUtilsIsEmptyInfoText = com.telvodor.geld.utils.StringUtils.isEmpty(infoText);
            // These result bits go into the local copy only and are discarded when the method
            // returns.
            if((dirtyFlags & 0x9L) != 0) {
                if(infoTextStringUtilsIsEmptyInfoText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Hide the info box when there is no info text
            if(infoTextStringUtilsIsEmptyInfoText) {
                    // When StringUtils.isEmpty reports true, the container is removed from the
                    // layout as GONE, and otherwise it stays VISIBLE.
                    infoTextVfalseVZERO = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The visibility and the text are refreshed together under the same mask, so the text
            // is set even while the container is hidden.
            this.mboundView3.setVisibility(infoTextVfalseVZERO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoText);
        }
        // Runs on the description bit 0x4 or on 0x8. For example, after only setDescription the
        // flags are 0x4, so this block runs and the title block (mask 0xa) is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        // 0xa combines the title bit 0x2 with the full-invalidate bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    /**
     * The all-ones starting value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
