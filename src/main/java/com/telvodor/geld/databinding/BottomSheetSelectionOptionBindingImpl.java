/*
 * Draws one selection row from two values, a title and a selected flag, and tracks pending work in
 * a dirty mask. Bit 0x1 means the selected flag changed, 0x2 means the title changed, and 0x4 asks
 * for a full refresh. Setters store the value, set their bit, report the change and request a
 * rebind. executeBindings takes and clears the mask, then derives the icon visibility and text
 * colour from the flag and writes the title.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class BottomSheetSelectionOptionBindingImpl extends BottomSheetSelectionOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by ID. All three bound views (root in slot 0, title in slot 1, icon
        // in slot 2) are found by their binding tags.
        sViewsWithIds = null;
    }
    /**
     * Starts fully set, so a new instance reports pending bindings until its first pass.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetSelectionOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates three slots, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectionOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, which matches the empty onFieldChange below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSelection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x4 is part of both masks tested in executeBindings (0x5
                // and 0x6), so it redraws the icon, the colour and the title.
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
            // Unboxes the Boolean, so passing null for ID 52 throws a NullPointerException.
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under one lock means a setter that runs mid-pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        int roleOptionalColorTvTitleAndroidColorColorPrimaryColorTextBooleanColorTvTitleAndroidColorColorPrimaryColorText = 0;
        int roleOptionalVisibilityRoleOptionalIsSelected0Visible = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // The 0x8 to 0x40 bits are set only on the local copy, which this method does not
                // read again.
                if((dirtyFlags & 0x5L) != 0) {
                    if(isSelected) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // read (isSelected) ? (R.color.colorPrimary) : (R.color.colorText)
                roleOptionalColorTvTitleAndroidColorColorPrimaryColorTextBooleanColorTvTitleAndroidColorColorPrimaryColorText = ((isSelected) ? (getColorFromResource(tvTitle, R.color.colorPrimary)) : (getColorFromResource(tvTitle, R.color.colorText)));

                // read (isSelected) ? (View.VISIBLE) : (View.GONE)
                roleOptionalVisibilityRoleOptionalIsSelected0Visible = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.ivSelection.setVisibility(roleOptionalVisibilityRoleOptionalIsSelected0Visible);
            this.tvTitle.setTextColor(roleOptionalColorTvTitleAndroidColorColorPrimaryColorTextBooleanColorTvTitleAndroidColorColorPrimaryColorText);
        }
        // The title is written only when its own bit (0x2) or the full-refresh bit (0x4) is set,
        // so toggling the selection leaves the text untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
