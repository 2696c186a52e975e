/*
 * Binds the V2 tab-strip entry, a CardView holding one TextView, to a selected flag and a title.
 * The setters record dirty bits under the object's lock and schedule a rebind. executeBindings
 * consumes those bits and updates only the affected views. Selection sets the card tint, the text
 * color and a bold or normal typeface, with no elevation change, while the title sets the text.
 */
package com.telvodor.geld.databinding;

import android.graphics.Typeface;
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

public class TabStripEntryV2BindingImpl extends TabStripEntryV2Binding {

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

    public TabStripEntryV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 2 views from the root: the CardView at index 0 and the TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabStripEntryV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the rebind-all bit so that the first pass
        // covers every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits, which is enough because 0x4 passes both
                // update masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over means a pass is still due.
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
            // A null or non-Boolean variable fails the unboxing cast; ids that are not listed give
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
        // The view changes wait for executeBindings, which reads the stored field rather than this
        // argument.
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
            // Copying and zeroing the flags inside the lock keeps any bit set by a concurrent
            // setter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsSelected = mIsSelected;
        Typeface typeface = null;
        String Title = mTitle;
        int cardColor = 0;
        int textColor = 0;

        // 0x5 is isSelected plus rebind-all; for example, flags of 0x2 from setTitle alone skip
        // this block.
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
                // A selected entry gets textPrimary text on a white card; an unselected one gets
                // textSecondary on backgroundTab.
                textColor = getColorFromResource(mboundView1, IsSelected ? R.color.textPrimary : R.color.textSecondary);
                cardColor = getColorFromResource(mboundView0, IsSelected ? R.color.white : R.color.backgroundTab);
                // defaultFromStyle gives the default font family in bold when selected and normal
                // otherwise.
                typeface = Typeface.defaultFromStyle(IsSelected ? Typeface.BOLD : Typeface.NORMAL);
        }
        // Uses the same mask as the block above, so typeface, cardColor and textColor are always
        // assigned before use, and typeface is never applied as null.
        if ((dirtyFlags & 0x5L) != 0) {
            // setBackgroundTintList needs API 21, so the tint step is skipped on older devices.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(Converters.convertColorToColorStateList(cardColor));
            }
            this.mboundView1.setTextColor(textColor);
            this.mboundView1.setTypeface(typeface);
        }
        // 0x6 is title plus rebind-all; flags of 0x1 from setIsSelected alone leave the text as it
        // is.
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
        0x8L, 0x20L, 0x80L: color and typeface choices for !isSelected
        0x10L, 0x40L, 0x100L: color and typeface choices for isSelected
      flag mapping end*/
}
