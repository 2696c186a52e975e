/*
 * Applies the selected flag and title of a horizontal option row to its views, updating only what
 * changed. Each setter stores its value and ORs a bit into mDirtyFlags under the object lock. It
 * then calls notifyPropertyChanged and requests a rebind. executeBindings later takes and clears
 * those bits and picks which views to update. setVariable routes generic variable ids to the same
 * setters, and invalidateAll sets a bit that forces every view update.
 */
package com.telvodor.geld.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.telvodor.geld.R;

public class RvItemBottomSheetHorizontalOptionBindingImpl extends RvItemBottomSheetHorizontalOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding tag to their slot in the bindings array; slots 0
        // and 1 hold the root LinearLayout and tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border_left, 2);
        sViewsWithIds.put(R.id.border_right, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvItemBottomSheetHorizontalOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the title, and the two borders placed by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemBottomSheetHorizontalOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and title tags are cleared after mapping. setRootTag links this binding to
        // root, and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is part of both update masks in
                // executeBindings, so the next pass rewrites the background, text color, typeface
                // and text.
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
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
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

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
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
        // The flags are copied and reset under the lock. A setter running meanwhile then adds its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        int tvTitleTextColor = 0;
        int mboundView0BackgroundColor = 0;
        Typeface tvTitleTypeface = null;

        // Mask 0x5 means isSelected changed or all views were invalidated. Example: after setTitle
        // alone the flags are 0x2, and 0x2 & 0x5 is zero, so the colors and typeface stay and only
        // the text branch runs.
        if ((dirtyFlags & 0x5L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }

                // Selected gives the selected-option text color on a textPrimary background;
                // unselected gives textSecondary text on white.
                tvTitleTextColor = getColorFromResource(tvTitle, isSelected ? R.color.textBottomSheetOptionSelected : R.color.textSecondary);
                mboundView0BackgroundColor = getColorFromResource(mboundView0, isSelected ? R.color.textPrimary : R.color.white);
                // bold when selected, normal otherwise
                tvTitleTypeface = Typeface.defaultFromStyle(isSelected ? Typeface.BOLD : Typeface.NORMAL);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.tvTitle.setTextColor(tvTitleTextColor);
            this.tvTitle.setTypeface(tvTitleTypeface);
        }
        // Mask 0x6 means the title changed or all views were invalidated.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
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
