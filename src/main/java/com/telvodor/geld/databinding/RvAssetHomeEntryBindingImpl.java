/*
 * Supplies the concrete asset home row binding. On construction it collects the row's views into a
 * fourteen-slot array, hands them to the superclass fields and marks everything dirty. The four
 * variable setters only store values; none sets a dirty flag or requests a rebind. executeBindings
 * only clears the flags, so no view is written from the variables by this class. setVariable lets
 * generic code assign the variables by numeric ID.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class RvAssetHomeEntryBindingImpl extends RvAssetHomeEntryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and slots 1 to 13 follow this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_units, 1);
        sViewsWithIds.put(R.id.tv_average_cost, 2);
        sViewsWithIds.put(R.id.tv_change, 3);
        sViewsWithIds.put(R.id.cv_change, 4);
        sViewsWithIds.put(R.id.tv_change_percentage, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_current_value, 7);
        sViewsWithIds.put(R.id.tv_name_v2, 8);
        sViewsWithIds.put(R.id.tv_change_v2, 9);
        sViewsWithIds.put(R.id.tv_investment, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_today_change, 12);
        sViewsWithIds.put(R.id.tv_today_change_percentage, 13);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RvAssetHomeEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the thirteen IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RvAssetHomeEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the superclass parameter order through the table above. For
        // example, cvChange comes from slot 4 because cv_change maps to 4, and tvUnits comes from
        // slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the row view so that it can later be found from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only flag this class sets. After this call hasPendingBindings stays
                // true until executeBindings clears it.
                mDirtyFlags = 0x10L;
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
        // 104: selectedOption, 93: portfolios, 113: title, 114: titleImage
        if (104 == variableId) {
            // The cast unboxes an Integer, so a null or non-Integer value here throws instead of
            // returning false.
            setSelectedOption((int) variable);
        }
        else if (93 == variableId) {
            setPortfolios((java.util.List<com.telvodor.geld.db.entities.Portfolio>) variable);
        }
        else if (113 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (114 == variableId) {
            setTitleImage((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedOption(int SelectedOption) {
        // This setter only stores the value. It marks no dirty flag and requests no rebind, so the
        // change alone schedules nothing.
        this.mSelectedOption = SelectedOption;
    }

    @Override
    public void setPortfolios(@Nullable java.util.List<com.telvodor.geld.db.entities.Portfolio> Portfolios) {
        this.mPortfolios = Portfolios;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
    }

    @Override
    public void setTitleImage(@Nullable android.graphics.drawable.Drawable TitleImage) {
        this.mTitleImage = TitleImage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so there is never a tracked field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending flags under the lock and writes no view.
            mDirtyFlags = 0;
        }
    }
}
