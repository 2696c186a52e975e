/*
 * Fills in the header binding: a title, an item count shown as "N items" and a value text, each
 * written through TextViewBindingAdapter. Each setter stores its value, sets one dirty bit (0x1
 * value, 0x2 count, 0x4 title) and requests a rebind. executeBindings then takes the bits and
 * rewrites only the views they touch. The full-refresh bit 0x8, set by invalidateAll at the end of
 * construction, is part of every mask, so the first pass writes all three texts.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class LayoutHomeAssetHeaderBindingImpl extends LayoutHomeAssetHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_toggle, 4);
        sViewsWithIds.put(R.id.tv_investment_change, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutHomeAssetHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 is the root LinearLayout, 1 and 2 are the title and count TextViews kept here, 3 is
     * the value text, 4 the toggle and 5 the change text; only slots 0 to 3 have their tags
     * cleared.
     */
    private LayoutHomeAssetHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.llInvestmentsHeader.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvInvestmentValue.setTag(null);
        setRootTag(root);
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
        if (121 == variableId) {
            setValue((String) variable);
        }
        else if (71 == variableId) {
            // The cast unboxes an Integer, so passing null for this id throws NullPointerException
            // instead of clearing the count.
            setNumItems((Integer) variable);
        }
        else if (113 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setNumItems(int NumItems) {
        this.mNumItems = NumItems;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Flags are taken and cleared under the lock, so a setter racing this pass keeps its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        int numItems = mNumItems;
        java.lang.String title = mTitle;
        java.lang.String tvInvestmentItemsAndroidStringNumItemsItems = null;

        if ((dirtyFlags & 0xaL) != 0) {

            // Mask 0xa is the count bit plus full refresh; a numItems of 3 gives "3 items" and 0
            // gives "0 items".
            tvInvestmentItemsAndroidStringNumItemsItems = String.valueOf(numItems) + " items";
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tvInvestmentItemsAndroidStringNumItemsItems);
        }
        // Mask 0x9 pairs the value bit with full refresh; tvInvestmentChange gets no text from
        // this method.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestmentValue, value);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
