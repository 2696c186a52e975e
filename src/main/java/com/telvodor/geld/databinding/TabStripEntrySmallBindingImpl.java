/*
 * Binds the small tab-strip entry layout, a CardView holding one TextView, to a selected flag and
 * a title through dirty bits that the setters set and executeBindings consumes. Selection drives
 * the card tint, the text color and a card elevation worked out directly in this file. The title
 * drives only the text. Each setter also notifies property listeners and schedules a rebind, so
 * several changes made before the pass runs are applied together.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;

public class TabStripEntrySmallBindingImpl extends TabStripEntrySmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    public TabStripEntrySmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 2 bound views, with the CardView at index 0 and the TextView at index 1, with
        // no included layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabStripEntrySmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to the rebind-all bit, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x4 alone passes both the 0x5 and 0x6 masks
                // below.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags, whichever bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52: isSelected
        if (52 == variableId) {
            // Unboxing a null or non-Boolean variable throws; ids that are not listed return
            // false.
            setIsSelected((boolean) variable);
        }
        // 113: title
        else if (113 == variableId) {
            setTitle((String) variable);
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
        // Only schedules a rebind; the view update happens later in executeBindings, which reads
        // mIsSelected.
        super.requestRebind();
    }

    public void setTitle(@Nullable String Title) {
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
            // Taking and clearing the flags inside the lock keeps a setter call made during the
            // pass from being lost; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsSelected = mIsSelected;
        String Title = mTitle;
        int IsSelected4_IsSelected4 = 0;
        int cardColor = 0;
        int textColor = 0;

        // 0x5 is isSelected plus rebind-all; a title-only change (0x2) skips elevation and colors.
        if ((dirtyFlags & 0x5L) != 0) {
                if (IsSelected) {
                    dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                // Selected gives an elevation of 4 and unselected gives 0; for example,
                // setIsSelected(true) followed by a pass leads to setCardElevation(4f).
                IsSelected4_IsSelected4 = ((IsSelected) ? (0x00000004) : (0));
                cardColor = getColorFromResource(mboundView0, IsSelected ? R.color.colorPrimary : R.color.tab_background);
                // The text is white when selected and tab_unselected_color otherwise, resolved
                // through the TextView's context.
                textColor = getColorFromResource(mboundView1, IsSelected ? R.color.white : R.color.tab_unselected_color);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setBackgroundTintList needs API 21, so older devices keep the card without this
            // tint.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(cardColor));
            }
            // The int widens to the float, in pixels, that CardView.setCardElevation takes.
            this.mboundView0.setCardElevation(IsSelected4_IsSelected4);
            this.mboundView1.setTextColor(textColor);
        }
        // 0x6 is title plus rebind-all, so a selection-only change (0x1) leaves the text alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isSelected
        0x2L: title
        0x4L: rebind all
        0x8L, 0x20L, 0x80L: elevation and color choices for !isSelected
        0x10L, 0x40L, 0x100L: elevation and color choices for isSelected
      flag mapping end*/
}
