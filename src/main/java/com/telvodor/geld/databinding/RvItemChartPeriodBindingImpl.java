/*
 * Implements the chart period binding. Views are mapped into fields, setters mark bits in a dirty
 * mask, and executeBindings applies the state that changed. The selection drives the inner card's
 * background and the period text's color and weight, bold or normal; the title drives the text.
 * setIsSelected adds bit 0x1, setTitle adds 0x8 and invalidateAll replaces the mask with 0x20.
 * setNetWorthString, setPosition and setBinding only store their values, so only the selection and
 * the title ever change what is drawn.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class RvItemChartPeriodBindingImpl extends RvItemChartPeriodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two border views take slots 3 and 4, after the root, card and text in slots 0 to 2.
        sViewsWithIds.put(R.id.border_start, 3);
        sViewsWithIds.put(R.id.border_end, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView1;

    public RvItemChartPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RvItemChartPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // borderEnd comes from slot 4 and borderStart from slot 3, the reverse of the order they
        // were registered in above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the views mapped from binding tags have their tags cleared; the border views are
        // left as found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPeriod.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass sets the colors, typeface and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings contain 0x20, so each view block runs again.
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
        // Uses the same ids as the icon option binding, so one setVariable call works on either. A
        // null or wrongly typed value for id 52 or 94 fails when it is unboxed.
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

    /**
     * Sets bit 0x1 and notifies observers under id 52 before requesting a rebind.
     */
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Only stores the value; executeBindings never reads it, so this call alone changes nothing on
     * screen.
     */
    public void setNetWorthString(@Nullable java.lang.String NetWorthString) {
        this.mNetWorthString = NetWorthString;
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    /**
     * Bit 0x8 is part of the 0x28 mask, so a title change reapplies only the text.
     */
    public void setTitle(@Nullable java.lang.String Title) {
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
        // The constructor passes 0 local fields, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask under the lock the setters use, so no bit set by a setter is
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both values once, so every view in this pass sees the same selection and title.
        boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        int mboundView1CardBackgroundColorColorWhiteAndroidColorCwhite = 0;
        int tvPeriodTextColorColorWhiteAndroidColorCtextSecondary = 0;
        android.graphics.Typeface tvPeriodAndroidTypefaceNORMALTypefaceDEFAULTAndroidTypefaceBOLDTypefaceNORMAL = null;

        // 0x21: isSelected changed or everything invalidated
        if ((dirtyFlags & 0x21L) != 0) {



                if (isSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }


                // If selected, the card gets backgroundInverse and the text gets
                // textBottomSheetOptionSelected in bold. If not, the card is white and the text
                // textSecondary in a normal typeface.
                mboundView1CardBackgroundColorColorWhiteAndroidColorCwhite = ((isSelected) ? (getColorFromResource(mboundView1, R.color.backgroundInverse)) : (getColorFromResource(mboundView1, R.color.white)));
                tvPeriodTextColorColorWhiteAndroidColorCtextSecondary = ((isSelected) ? (getColorFromResource(tvPeriod, R.color.textBottomSheetOptionSelected)) : (getColorFromResource(tvPeriod, R.color.textSecondary)));
                tvPeriodAndroidTypefaceNORMALTypefaceDEFAULTAndroidTypefaceBOLDTypefaceNORMAL = android.graphics.Typeface.defaultFromStyle((isSelected) ? (android.graphics.Typeface.BOLD) : (android.graphics.Typeface.NORMAL));
        }

        // There is no API level check here, so all three setters run on every version.
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setCardBackgroundColor(mboundView1CardBackgroundColorColorWhiteAndroidColorCwhite);
            this.tvPeriod.setTextColor(tvPeriodTextColorColorWhiteAndroidColorCtextSecondary);
            this.tvPeriod.setTypeface(tvPeriodAndroidTypefaceNORMALTypefaceDEFAULTAndroidTypefaceBOLDTypefaceNORMAL);
        }
        // 0x28: title changed or everything invalidated
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs only when the title changes or everything is invalidated, so toggling the
            // selection leaves the text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
