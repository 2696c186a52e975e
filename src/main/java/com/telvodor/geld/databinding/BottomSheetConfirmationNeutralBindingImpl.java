/*
 * Fills the two-button confirmation layout from four String variables: title, description, and the
 * texts of the positive and negative buttons. These are shown in tvTitle, tvDescription,
 * tvPositive and tvNegative. The constructor maps the layout into a seven-slot array, passes slots
 * 1 to 6 to BottomSheetConfirmationNeutralBinding, and marks all four texts for the first pass.
 * Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings takes
 * and clears the bits under the lock and rewrites only the texts whose bit, or the full-refresh
 * bit 0x10, is set.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds title, description and the two button texts of the confirmation sheet.
 */
public class BottomSheetConfirmationNeutralBindingImpl extends BottomSheetConfirmationNeutralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices are slots in the mapBindings array, with 0 taken by the root. They must line up
        // with the casts in the private constructor, which follow the superclass's parameter
        // order: buttonNegative, buttonPositive, tvDescription, tvNegative, tvPositive, tvTitle.
        sViewsWithIds.put(R.id.button_negative, 1);
        sViewsWithIds.put(R.id.button_positive, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.tv_negative, 4);
        sViewsWithIds.put(R.id.tv_positive, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetConfirmationNeutralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetConfirmationNeutralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is the root LinearLayout held in slot 0, and no variable is bound to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, which every mask in executeBindings contains, so the first pass
        // writes all four texts.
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
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (95 == variableId) {
            setPositiveButtonText((java.lang.String) variable);
        }
        else if (62 == variableId) {
            setNegativeButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Like the other setters, it stores the value first and then sets its bit. Any pass that sees
     * bit 0x4 also sees the new text.
     */
    public void setPositiveButtonText(@Nullable java.lang.String PositiveButtonText) {
        this.mPositiveButtonText = PositiveButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public void setNegativeButtonText(@Nullable java.lang.String NegativeButtonText) {
        this.mNegativeButtonText = NegativeButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock. A setter racing with this pass is
        // picked up either by this pass or by the bit it leaves for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String positiveButtonText = mPositiveButtonText;
        java.lang.String negativeButtonText = mNegativeButtonText;
        // Each mask is the variable's own bit OR 0x10. Example: calling setPositiveButtonText and
        // then setNegativeButtonText before a pass gives flags 0xC. 0xC & 0x14 and 0xC & 0x18 are
        // nonzero, so both button labels are written. 0xC & 0x11 and 0xC & 0x12 are zero, so title
        // and description are untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPositive, positiveButtonText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNegative, negativeButtonText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): positiveButtonText
        flag 3 (0x8L): negativeButtonText
        flag 4 (0x10L): null
    flag mapping end*/
}
