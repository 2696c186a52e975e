/*
 * Implements the icon option binding. It maps the inflated view tree into fields, records changed
 * variables as bits in a dirty mask, and copies the selection state and title into the views when
 * executeBindings runs. Only setIsSelected and setTitle set a dirty bit and request a rebind; the
 * other three setters only store their value. Setters OR their bit into the mask while holding the
 * object lock, and executeBindings takes and clears the mask under the same lock. A change made
 * while bindings run is therefore kept for the next pass.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class RvItemBottomSheetOptionSimpleWithIconBindingImpl extends RvItemBottomSheetOptionSimpleWithIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers iv_icon for slot 3 of the array that mapBindings fills; the private
        // constructor casts that slot to ivIcon.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public RvItemBottomSheetOptionSimpleWithIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a four-slot array, covering indices 0 to 3, and passes it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RvItemBottomSheetOptionSimpleWithIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root card, 1 the period text, 2 iv and 3 ivIcon. The local field count is
        // 0 because no observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the views mapped from binding tags. ivIcon was found by id only and
        // is left untouched.
        this.iv.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPeriod.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the colors and the title
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Both masks in executeBindings, 0x21 and 0x28,
                // contain it, so every view block runs again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x20 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Sends each variable id to its typed setter. The casts to boolean and int unbox their
        // value, so a null or wrongly typed value for id 52 or 94 throws.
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
            // An id this layout does not declare makes the method return false, so the caller can
            // tell the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets dirty bit 0x1, then notifies observers under id 52, the same id that setVariable sends
     * here, and only then requests a rebind.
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
     * Only stores the value: it sets no dirty bit and requests no rebind. executeBindings never
     * reads this field, so setting it alone leaves the views unchanged.
     */
    public void setNetWorthString(@Nullable java.lang.String NetWorthString) {
        this.mNetWorthString = NetWorthString;
    }
    /**
     * Like setNetWorthString, this stores the value without marking anything dirty.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    /**
     * Sets dirty bit 0x8, which is part of the 0x28 mask, then notifies observers under id 113
     * before requesting a rebind.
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
        // Nothing is registered as observable, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock the setters use. A setter that runs
        // concurrently either lands before the copy and is applied in this pass, or leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both values once, so every view updated in this pass sees the same selection and
        // title.
        boolean isSelected = mIsSelected;
        java.lang.String title = mTitle;
        int iviconTintAndroidColorAttrColorPrimaryJavaLangObjectNullColorborderEditTextandroidColorCcolorWhite = 0;
        int mboundView0StrokeColorColorBorderEditTextAndroidColorCcolorWhite = 0;
        int mboundView0CardBackgroundColorAndroidColorColor2RippleAndroidColorCcolorBorder1 = 0;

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


                // If isSelected is true, iv is tinted iconPrimary, the card background becomes
                // border1 and the stroke borderEditText. If it is false, iv is tinted border1 and
                // both the card background and the stroke become colorWhite.
                iviconTintAndroidColorAttrColorPrimaryJavaLangObjectNullColorborderEditTextandroidColorCcolorWhite = ((isSelected) ? (getColorFromResource(iv, R.color.iconPrimary)) : (getColorFromResource(iv, R.color.border1)));
                mboundView0StrokeColorColorBorderEditTextAndroidColorCcolorWhite = ((isSelected) ? (getColorFromResource(mboundView0, R.color.borderEditText)) : (getColorFromResource(mboundView0, R.color.colorWhite)));
                mboundView0CardBackgroundColorAndroidColorColor2RippleAndroidColorCcolorBorder1 = ((isSelected) ? (getColorFromResource(mboundView0, R.color.border1)) : (getColorFromResource(mboundView0, R.color.colorWhite)));
        }

        if ((dirtyFlags & 0x21L) != 0) {

            // setBackgroundTintList exists only from API 21. Below that level iv keeps its tint
            // from the layout, while the card colors still update.
            if (getBuildSdkInt() >= 21) {
                this.iv.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(iviconTintAndroidColorAttrColorPrimaryJavaLangObjectNullColorborderEditTextandroidColorCcolorWhite));
            }
            this.mboundView0.setCardBackgroundColor(mboundView0CardBackgroundColorAndroidColorColor2RippleAndroidColorCcolorBorder1);
            this.mboundView0.setStrokeColor(mboundView0StrokeColorColorBorderEditTextAndroidColorCcolorWhite);
        }
        // 0x28: title changed or everything invalidated
        if ((dirtyFlags & 0x28L) != 0) {

            // Runs only when the title changes or everything is invalidated, so toggling the
            // selection does not set the text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeriod, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
