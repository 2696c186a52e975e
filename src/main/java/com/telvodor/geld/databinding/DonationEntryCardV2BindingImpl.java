/*
 * Keeps a donation card's radio button and two text views in step with three values: quote,
 * isSelected and priceText. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock, notifies listeners and requests a rebind. executeBindings then takes and clears the
 * bits and pushes only the changed values into the views. invalidateAll sets a fourth bit that
 * every view update also checks, which forces a full refresh.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.custom_views.RadioButton;

public class DonationEntryCardV2BindingImpl extends DonationEntryCardV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound value are found by id and placed in slots 4 and 5 of the six-slot
        // array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border, 4);
        sViewsWithIds.put(R.id.iv, 5);
    }

    public DonationEntryCardV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DonationEntryCardV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (RadioButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ll.setTag(null);
        this.radioButton.setTag(null);
        this.tvPrice.setTag(null);
        this.tvQuote.setTag(null);
        setRootTag(root);
        // Marks every view stale so the first binding pass fills all three.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false so the caller knows the value was not taken; a value of the
        // wrong type fails its cast.
        if (99 == variableId) {
            setQuote((String) variable);
        }
        else if (52 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (97 == variableId) {
            setPriceText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuote(@Nullable String Quote) {
        this.mQuote = Quote;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setPriceText(@Nullable String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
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
            // Copying and zeroing in one locked step means a setter that runs after this point
            // marks work for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String quote = mQuote;
        boolean isSelected = mIsSelected;
        String priceText = mPriceText;

        // Each mask is the invalidate bit 0x8 plus one value bit: 0xa adds isSelected, 0xc adds
        // priceText and 0x9 adds quote. After only setPriceText the flags are 0x4, so 0x4 & 0xa is
        // 0 and 0x4 & 0xc is 4, and only tvPrice is set.
        if ((dirtyFlags & 0xaL) != 0) {
            this.radioButton.setChecked(isSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuote, quote);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quote
        flag 1 (0x2L): isSelected
        flag 2 (0x4L): priceText
        flag 3 (0x8L): null
    flag mapping end*/
}
