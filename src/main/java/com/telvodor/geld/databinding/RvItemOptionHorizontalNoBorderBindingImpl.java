/*
 * Concrete binding for the option card: it shows the title and the net-worth text and colours the
 * card by selection state. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings clears the bits and, mask by mask, updates only the views whose inputs changed.
 * The root card's background is border1 when selected and colorWhite otherwise.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds an option row: title, description, and the card colour marking the selected option, as in
 * rv_item_bottom_sheet_option_simple_with_icon.
 */
public class RvItemOptionHorizontalNoBorderBindingImpl extends RvItemOptionHorizontalNoBorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to the base constructor as icon, description and title; slot 0 is the
        // card root.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RvItemOptionHorizontalNoBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemOptionHorizontalNoBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a MaterialCardView, which is what lets executeBindings set its background
        // colour; its tag is cleared before setRootTag attaches this binding.
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and appears in every mask below, so the first
                // pass sets the title, the description and the card colour.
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
        boolean variableSet = true;
        // Routes each variable id to its setter and returns false for any other id; a null
        // isSelected throws a NullPointerException on unboxing.
        if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setNetWorthString((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setIsSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs in its own bit under the lock, notifies with the same id
     * setVariable matches, and requests a rebind.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public void setNetWorthString(@Nullable java.lang.String NetWorthString) {
        this.mNetWorthString = NetWorthString;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes the fields once so all three updates in the pass see one consistent set of values.
        java.lang.String title = mTitle;
        java.lang.String netWorthString = mNetWorthString;
        boolean isSelected = mIsSelected;
        // 0x9 is title (0x1) plus invalidation (0x8); setting only isSelected gives 0x4 & 0x9 = 0,
        // so the title text is not reapplied.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // The description view shows netWorthString; mask 0xa pairs its bit 0x2 with invalidation.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, netWorthString);
        }
        // Mask 0xc reacts to isSelected (0x4) or invalidation; the colour is resolved from the
        // card's own resources on each change.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setCardBackgroundColor(isSelected ? getColorFromResource(mboundView0, R.color.border1) : getColorFromResource(mboundView0, R.color.colorWhite));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): netWorthString
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): null
    flag mapping end*/
}
