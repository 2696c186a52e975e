/*
 * Concrete binding for the price-alert sheet, whose thirteen slots hold the root (0), the chip
 * container (1), six included chip layouts (2 to 7) and five id-mapped views (8 to 12). The
 * constructor registers the chips as contained bindings, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all six. Dirty bits 0 to 5 record a chip
 * reported through onFieldChange, and bit 6 marks a full rebind. Only a full rebind writes the
 * fixed titles and hides the chip images, while every executeBindings call runs each chip's
 * pending bindings.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class BottomSheetPriceAlertBindingImpl extends BottomSheetPriceAlertBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds include data for 13 slots, matching the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 1 is the container holding the includes; the name, slot and layout arrays run in
        // parallel, so the n-th include fills slot 2+n from layout_chips.
        sIncludes.setIncludes(1, 
            new String[] {"layout_chips", "layout_chips", "layout_chips", "layout_chips", "layout_chips", "layout_chips"},
            new int[] {2, 3, 4, 5, 6, 7},
            new int[] {com.telvodor.geld.R.layout.layout_chips,
                com.telvodor.geld.R.layout.layout_chips,
                com.telvodor.geld.R.layout.layout_chips,
                com.telvodor.geld.R.layout.layout_chips,
                com.telvodor.geld.R.layout.layout_chips,
                com.telvodor.geld.R.layout.layout_chips});
        // Slots 8 to 12 are found by id; slots 1 to 7 come from the include table instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_dismiss, 9);
        sViewsWithIds.put(R.id.tfb_price, 10);
        sViewsWithIds.put(R.id.et_price, 11);
        sViewsWithIds.put(R.id.button, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetPriceAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetPriceAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six local fields are the six chips, which onFieldChange receives as localFieldId 0
        // to 5; slots are not in field order, for example chipMinus10 is slot 2 and chip10 is slot
        // 7.
        super(bindingComponent, root, 6
            , (com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton) bindings[12]
            , (com.telvodor.geld.databinding.LayoutChipsBinding) bindings[7]
            , (com.telvodor.geld.databinding.LayoutChipsBinding) bindings[5]
            , (com.telvodor.geld.databinding.LayoutChipsBinding) bindings[6]
            , (com.telvodor.geld.databinding.LayoutChipsBinding) bindings[2]
            , (com.telvodor.geld.databinding.LayoutChipsBinding) bindings[4]
            , (com.telvodor.geld.databinding.LayoutChipsBinding) bindings[3]
            , (studio.carbonylgroup.textfieldboxes.ExtendedEditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (studio.carbonylgroup.textfieldboxes.TextFieldBoxes) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Makes each chip a child of this binding, so its rebind requests are handled by this
        // binding's rebind and executeBindingsOn.
        setContainedBinding(this.chip10);
        setContainedBinding(this.chip25);
        setContainedBinding(this.chip5);
        setContainedBinding(this.chipMinus10);
        setContainedBinding(this.chipMinus25);
        setContainedBinding(this.chipMinus5);
        // Clears the tag left by layout processing on the container, as is done for the root.
        this.llChips.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit 0x40L, dropping any chip bits, because a full
                // rebind covers them; each chip is then invalidated as well.
                mDirtyFlags = 0x40L;
        }
        chipMinus10.invalidateAll();
        chipMinus5.invalidateAll();
        chipMinus25.invalidateAll();
        chip25.invalidateAll();
        chip5.invalidateAll();
        chip10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending bind in any chip counts as pending for the whole sheet, even when this
        // binding's own flags are 0.
        if (chipMinus10.hasPendingBindings()) {
            return true;
        }
        if (chipMinus5.hasPendingBindings()) {
            return true;
        }
        if (chipMinus25.hasPendingBindings()) {
            return true;
        }
        if (chip25.hasPendingBindings()) {
            return true;
        }
        if (chip5.hasPendingBindings()) {
            return true;
        }
        if (chip10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every chip, so children follow the sheet's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        chipMinus10.setLifecycleOwner(lifecycleOwner);
        chipMinus5.setLifecycleOwner(lifecycleOwner);
        chipMinus25.setLifecycleOwner(lifecycleOwner);
        chip25.setLifecycleOwner(lifecycleOwner);
        chip5.setLifecycleOwner(lifecycleOwner);
        chip10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below, for example 3 is chip25 and sets 0x8L; ids
        // outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeChipMinus5((com.telvodor.geld.databinding.LayoutChipsBinding) object, fieldId);
            case 1 :
                return onChangeChipMinus25((com.telvodor.geld.databinding.LayoutChipsBinding) object, fieldId);
            case 2 :
                return onChangeChipMinus10((com.telvodor.geld.databinding.LayoutChipsBinding) object, fieldId);
            case 3 :
                return onChangeChip25((com.telvodor.geld.databinding.LayoutChipsBinding) object, fieldId);
            case 4 :
                return onChangeChip5((com.telvodor.geld.databinding.LayoutChipsBinding) object, fieldId);
            case 5 :
                return onChangeChip10((com.telvodor.geld.databinding.LayoutChipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChipMinus5(com.telvodor.geld.databinding.LayoutChipsBinding ChipMinus5, int fieldId) {
        // Only fieldId 0, the id meaning all properties changed, marks the chip dirty; any other
        // property id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChipMinus25(com.telvodor.geld.databinding.LayoutChipsBinding ChipMinus25, int fieldId) {
        // Same rule as for chipMinus5, on bit 0x2L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChipMinus10(com.telvodor.geld.databinding.LayoutChipsBinding ChipMinus10, int fieldId) {
        // Same rule, on bit 0x4L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChip25(com.telvodor.geld.databinding.LayoutChipsBinding Chip25, int fieldId) {
        // Same rule, on bit 0x8L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChip5(com.telvodor.geld.databinding.LayoutChipsBinding Chip5, int fieldId) {
        // Same rule, on bit 0x10L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChip10(com.telvodor.geld.databinding.LayoutChipsBinding Chip10, int fieldId) {
        // Same rule, on bit 0x20L.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a change arriving during the bind
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Titles are written only on a full rebind; for example, flags 0x40L from invalidateAll
        // enter this block, while flags 0x10L from a chip5 change skip it.
        if ((dirtyFlags & 0x40L) != 0) {
                // Each chip gets a fixed percentage label and no image, so the row reads from -10%
                // to 10%.
                this.chip10.setTitle("10%");
                this.chip10.setHideImage(true);
                this.chip25.setTitle("2.5%");
                this.chip25.setHideImage(true);
                this.chip5.setTitle("5%");
                this.chip5.setHideImage(true);
                this.chipMinus10.setTitle("-10%");
                this.chipMinus10.setHideImage(true);
                this.chipMinus25.setTitle("-2.5%");
                this.chipMinus25.setHideImage(true);
                this.chipMinus5.setTitle("-5%");
                this.chipMinus5.setHideImage(true);
        }
        // Runs every chip's own pending bindings on each pass, whatever flags were set here.
        executeBindingsOn(chipMinus10);
        executeBindingsOn(chipMinus5);
        executeBindingsOn(chipMinus25);
        executeBindingsOn(chip25);
        executeBindingsOn(chip5);
        executeBindingsOn(chip10);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chipMinus5
        flag 1 (0x2L): chipMinus25
        flag 2 (0x4L): chipMinus10
        flag 3 (0x8L): chip25
        flag 4 (0x10L): chip5
        flag 5 (0x20L): chip10
        flag 6 (0x40L): null
    flag mapping end*/
}
