/*
 * Applies the selected flag and title of a simple option card to the card, its icon and its text,
 * updating only what changed. setIsSelected and setTitle store their value and set a bit in
 * mDirtyFlags under the lock. They then notify listeners and request a rebind. executeBindings
 * takes and clears the bits and updates the views whose inputs changed. The net worth string,
 * position and bottom sheet setters only store their field. setVariable routes variable ids to the
 * five setters, and invalidateAll sets the bit that forces every update.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;

public class RvItemBottomSheetOptionSimpleBindingImpl extends RvItemBottomSheetOptionSimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so mapBindings finds every view by its binding tag, with no includes and
        // no untagged ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RvItemBottomSheetOptionSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the card, 1 the icon, 2 the period text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RvItemBottomSheetOptionSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPeriod.setTag(null);
        // The three tags are cleared after mapping. The root is then tied to this binding, and a
        // full first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of both update masks below, so the next pass sets the colors, tint
                // and text even when no setter ran.
                mDirtyFlags = 0x20L;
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
        // Any id not listed returns false, which tells the caller the variable is not in this
        // layout.
        if (52 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (64 == variableId) {
            setNetWorthString((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setPosition((int) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setBinding((com.telvodor.geld.ui.bottom_sheets.SwitchPortfolioBottomSheet) variable);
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
    public void setNetWorthString(@Nullable String NetWorthString) {
        this.mNetWorthString = NetWorthString;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    public void setBinding(@Nullable com.telvodor.geld.ui.bottom_sheets.SwitchPortfolioBottomSheet Binding) {
        this.mBinding = Binding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a bit that a concurrent setter adds for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        int ivBackgroundTint = 0;
        int mboundView0StrokeColor = 0;
        int mboundView0CardBackgroundColor = 0;

        // Mask 0x21 means isSelected changed or all views were invalidated.
        if ((dirtyFlags & 0x21L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L;
                }

                // A selected card gets a borderEditText stroke, a border1 background and an
                // iconPrimary icon tint. An unselected card gets a white stroke and background
                // with a border1 icon tint.
                mboundView0StrokeColor = isSelected ? getColorFromResource(mboundView0, R.color.borderEditText) : getColorFromResource(mboundView0, R.color.colorWhite);
                mboundView0CardBackgroundColor = isSelected ? getColorFromResource(mboundView0, R.color.border1) : getColorFromResource(mboundView0, R.color.colorWhite);
                ivBackgroundTint = getColorFromResource(iv, isSelected ? R.color.iconPrimary : R.color.border1);
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
                // setBackgroundTintList exists from API 21. On older builds the icon tint is left
                // alone, but the card colors still update.
                if (getBuildSdkInt() >= 21) {
                    this.iv.setBackgroundTintList(Converters.convertColorToColorStateList(ivBackgroundTint));
                }
            this.mboundView0.setCardBackgroundColor(mboundView0CardBackgroundColor);

            this.mboundView0.setStrokeColor(mboundView0StrokeColor);
        }
        // Mask 0x28 means the title changed or all views were invalidated. Example: setIsSelected
        // alone leaves 0x1, which misses this mask, so the tvPeriod text is not set again.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvPeriod, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): netWorthString
        flag 2 (0x4L): position
        flag 3 (0x8L): title
        flag 4 (0x10L): binding
        flag 5 (0x20L): null
    flag mapping end*/
}
