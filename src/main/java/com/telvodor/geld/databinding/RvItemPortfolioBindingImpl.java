/*
 * Turns the portfolio row's variables into view state. Each tracked setter stores its value, sets
 * one bit in mDirtyFlags under the object's lock, announces the property change and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. isSelected picks the row background, the radio check and the title colour, and
 * netWorthString and title fill the two text views, while position and the
 * SwitchPortfolioBottomSheet are only stored. setVariable routes numeric variable ids to the same
 * setters.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class RvItemPortfolioBindingImpl extends RvItemPortfolioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no expression; mapBindings places them at slots 4 and 5,
        // after the root at 0 and the three bound views at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border_start, 4);
        sViewsWithIds.put(R.id.border_end, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One bit per tracked input: 0x1 isSelected, 0x2 netWorthString, 0x8 title, 0x20 a full
     * refresh. Every bit stays set until the constructor's invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = -1L;

    public RvItemPortfolioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RvItemPortfolioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.telvodor.geld.ui.custom_views.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to find the bound views during mapping.
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.tvNetWorth.setTag(null);
        this.tvTitle.setTag(null);
        // Associates this binding with the root, so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x20 is part of masks 0x21, 0x22 and
                // 0x28, so the next pass rewrites every bound view.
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
            // Unknown ids return false. A null passed for the isSelected or position id throws
            // when it is unboxed to a primitive.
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

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setNetWorthString(@Nullable java.lang.String NetWorthString) {
        this.mNetWorthString = NetWorthString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // No dirty bit and no rebind, because nothing in executeBindings reads mPosition.
        this.mPosition = Position;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during the pass
            // marks its bit again and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String netWorthString = mNetWorthString;
        java.lang.String title = mTitle;
        int tvTitleTextColor = 0;
        int mboundView0BackgroundColor = 0;
        // Example: after setIsSelected(true) on a clean binding the flags are 0x1, which meets
        // mask 0x21, so the selected colours textPrimary and backgroundTab are read. 0x1 misses
        // 0x22 and 0x28, so both texts stay as they are.
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read isSelected ? @color/textPrimary : @color/textTertiary
            tvTitleTextColor = ((isSelected) ? (getColorFromResource(tvTitle, R.color.textPrimary)) : (getColorFromResource(tvTitle, R.color.textTertiary)));
            // read isSelected ? @color/backgroundTab : @color/white
            mboundView0BackgroundColor = ((isSelected) ? (getColorFromResource(mboundView0, R.color.backgroundTab)) : (getColorFromResource(mboundView0, R.color.white)));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0BackgroundColor));
            this.radioButton.setChecked(isSelected);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNetWorth, netWorthString);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
