/*
 * Keeps tab_underlined's views in step with the isSelected and title values through a bit mask of
 * dirty flags guarded by the instance lock. Each setter stores its value, ORs in its bit, fires
 * notifyPropertyChanged and asks for a rebind. executeBindings later takes and clears the mask and
 * touches only the views whose inputs changed. The selection flag decides both the text colour of
 * text1 and whether the view in slot 2 is shown, while the title goes straight into text1.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class TabUnderlinedBindingImpl extends TabUnderlinedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id-to-slot table are handed to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;

    public TabUnderlinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into an array: slot 0 is the root LinearLayout, slot 1 the TextView
        // handed to the superclass as text1, slot 2 the plain View whose visibility follows the
        // selection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabUnderlinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is set to null before the root is tagged with this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the initial false selection
        // and null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x4, which both mask
                // tests below (0x5 and 0x6) include, so every view refreshes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-rebind bit 0x4, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 52 goes to the selection setter and 113 to the title setter, and any other id returns
        // false so the caller knows nothing was applied. The boolean cast unboxes, so a null or
        // non-Boolean value throws.
        if (52 == variableId) {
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
        // The field is written outside the lock; only the dirty mask is synchronized.
        this.mIsSelected = IsSelected;
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setter racing with this pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;

        boolean androidxDatabindingViewDataBindingSafeUnboxMIsSelected0 = false;
        int textViewAndroidColorTextPrimaryTextView3TextViewAndroidColorTextSecondaryTextView2 = 0;

        // Bit 0x1 or 0x4 means the selection or a full rebind is due. After setIsSelected alone
        // the mask is 0x1: 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only the colour and
        // visibility change.
        if ((dirtyFlags & 0x5L) != 0) {



                androidxDatabindingViewDataBindingSafeUnboxMIsSelected0 = isSelected;
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxMIsSelected0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isSelected ? @color/textPrimary : @color/textSecondary
                textViewAndroidColorTextPrimaryTextView3TextViewAndroidColorTextSecondaryTextView2 = ((androidxDatabindingViewDataBindingSafeUnboxMIsSelected0) ? (getColorFromResource(text1, R.color.textPrimary)) : (getColorFromResource(text1, R.color.textSecondary)));
        }
        // Only bit 0x2 or 0x4 pushes the title into text1.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A selected tab shows the slot-2 view and an unselected one sets it GONE, so it takes
            // no space; the colour picked above is applied in the same block.
            this.mboundView2.setVisibility((androidxDatabindingViewDataBindingSafeUnboxMIsSelected0) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.text1.setTextColor(textViewAndroidColorTextPrimaryTextView3TextViewAndroidColorTextSecondaryTextView2);
        }
    }
    // dirty flags: 0x1 isSelected, 0x2 title, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
