/*
 * Concrete binding for the reminder sheet. The four selection views take slots 1 to 4 without
 * entries in the id table, and the message fills slot 5 by id. Setting the reminder type stores
 * it, sets bit 0x1L, notifies id 101 and requests a rebind, while bit 0x2L marks a full rebind.
 * executeBindings compares the current type with each of four ReminderType constants and marks
 * only the matching view selected, so the sheet acts as a single-choice list.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class BottomSheetReminderBindingImpl extends BottomSheetReminderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the message needs an id entry; the selection views are bound through their layout
        // tags.
        sViewsWithIds.put(R.id.tv_message, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView) bindings[1]
            , (com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView) bindings[3]
            , (com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView) bindings[4]
            , (com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags once mapping has read them.
        this.cbssNone.setTag(null);
        this.cbssPreviousDay.setTag(null);
        this.cbssPreviusWeek.setTag(null);
        this.cbssSameDay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the selection state is applied on the first pass even if no
        // type is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 101 is the reminder type's id, and any other id returns false so the caller can tell it
        // was not taken.
        if (101 == variableId) {
            setReminderType((com.telvodor.geld.enums.ReminderType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReminderType(@Nullable com.telvodor.geld.enums.ReminderType ReminderType) {
        // Stores the value before the flag is set, so a bind triggered by the flag reads the new
        // type.
        this.mReminderType = ReminderType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that id 101 changed, then schedules the rebind.
        notifyPropertyChanged(101);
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
            // Copies and clears the flags inside the lock, so a setter call during the bind is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.enums.ReminderType reminderType = mReminderType;
        boolean reminderTypeSAMEDAY = false;
        boolean reminderTypeNONE = false;
        boolean reminderTypePREVIOUSWEEK = false;
        boolean reminderTypePREVIOUSDAY = false;

        // 0x3L means the type changed or a full rebind was asked for; otherwise all four views are
        // left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null type leaves all four booleans false, so every view is deselected; for
                // example, SAME_DAY makes only reminderTypeSAMEDAY true.
                if (reminderType != null) {
                    reminderTypeNONE = reminderType.equals(com.telvodor.geld.enums.ReminderType.NONE);
                    reminderTypeSAMEDAY = reminderType.equals(com.telvodor.geld.enums.ReminderType.SAME_DAY);
                    reminderTypePREVIOUSWEEK = reminderType.equals(com.telvodor.geld.enums.ReminderType.PREVIOUS_WEEK);
                    reminderTypePREVIOUSDAY = reminderType.equals(com.telvodor.geld.enums.ReminderType.PREVIOUS_DAY);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes all four states on every update, so the previously selected view is cleared
            // in the same pass.
            this.cbssNone.setViewSelected(reminderTypeNONE);
            this.cbssPreviousDay.setViewSelected(reminderTypePREVIOUSDAY);
            this.cbssPreviusWeek.setViewSelected(reminderTypePREVIOUSWEEK);
            this.cbssSameDay.setViewSelected(reminderTypeSAMEDAY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reminderType
        flag 1 (0x2L): null
    flag mapping end*/
}
