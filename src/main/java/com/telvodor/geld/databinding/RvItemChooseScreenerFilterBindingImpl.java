/*
 * Concrete binding for the screener filter row that turns the isSelected and isCurrent flags into
 * view visibility. Each setter stores its value, sets a dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * inputs changed. Bit 0x1 tracks isSelected, bit 0x2 tracks isCurrent and bit 0x8 marks a full
 * refresh, so masks 0x9 and 0xa test each flag together with the full refresh. The Filter value is
 * stored, but no binding here reads it.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class RvItemChooseScreenerFilterBindingImpl extends RvItemChooseScreenerFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array: border_top goes to slot 3 and tv_title to slot
     * 4, while mapBindings fills the other slots, 0 to 2, from the layout's tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border_top, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    @NonNull
    private final android.widget.ImageView boundView1;

    public RvItemChooseScreenerFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root LinearLayout, the image view, the right border, the top border
        // and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemChooseScreenerFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find these views are cleared once each view is mapped, and setRootTag
        // then ties the root view to this binding.
        this.borderRight.setTag(null);
        this.ll.setTag(null);
        this.boundView1 = (android.widget.ImageView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x8 alone falls inside both masks, 0x9 and
                // 0xa, so this single bit forces every view to update.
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
        // These IDs match the ones each setter passes to notifyPropertyChanged. A boolean variable
        // must arrive as a non-null Boolean, or the unboxing cast throws. Unknown IDs return
        // false.
        if (52 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (49 == variableId) {
            setIsCurrent((boolean) variable);
        }
        else if (32 == variableId) {
            setFilter((com.telvodor.geld.screener.Filter) variable);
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
    public void setIsCurrent(boolean IsCurrent) {
        this.mIsCurrent = IsCurrent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable com.telvodor.geld.screener.Filter Filter) {
        // This only stores the value and sets no dirty bit, because executeBindings reads neither
        // mFilter nor any view tied to it.
        this.mFilter = Filter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        boolean isCurrent = mIsCurrent;
        int ivSelectedViewVISIBLEViewGONE = 0;
        int borderRightViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                dirtyFlags |= ((isSelected) ? (0x20L) : (0x10L));

            ivSelectedViewVISIBLEViewGONE = ((isSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setIsCurrent(true) alone, dirtyFlags is 0x2. Since 0x2 & 0xa is nonzero,
        // borderRight becomes GONE; since 0x2 & 0x9 is zero, the image view is left as it is.
        if ((dirtyFlags & 0xaL) != 0) {

                dirtyFlags |= ((isCurrent) ? (0x80L) : (0x40L));

                borderRightViewGONEViewVISIBLE = ((isCurrent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            this.borderRight.setVisibility(borderRightViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.boundView1.setVisibility(ivSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
