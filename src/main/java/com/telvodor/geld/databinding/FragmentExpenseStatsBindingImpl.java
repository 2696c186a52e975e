/*
 * Supplies the concrete binding for fragment_expense_stats, a layout with no variables and no
 * included layouts. A static table maps each view id to a slot in the array that mapBindings
 * fills, and the constructor passes those slots to the parent class in a fixed order. The
 * dirty-flag machinery has only one bit, which marks a full invalidation; because no expressions
 * depend on it, executeBindings only clears it.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Data-binding implementation for fragment_expense_stats.
 */
public class FragmentExpenseStatsBindingImpl extends FragmentExpenseStatsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array; slot 0 is held for the root, so the
        // ids take slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_expense_stats, 1);
        sViewsWithIds.put(R.id.cv_income_stats, 2);
        sViewsWithIds.put(R.id.guideline_vertical_33, 3);
        sViewsWithIds.put(R.id.guideline_vertical_67, 4);
        sViewsWithIds.put(R.id.ll_data, 5);
        sViewsWithIds.put(R.id.ll_empty, 6);
        sViewsWithIds.put(R.id.nested_scroll_view, 7);
        sViewsWithIds.put(R.id.pc_expense_stats, 8);
        sViewsWithIds.put(R.id.pc_income_stats, 9);
        sViewsWithIds.put(R.id.rv_expenses, 10);
        sViewsWithIds.put(R.id.rv_income, 11);
        sViewsWithIds.put(R.id.tv_asset_allocation_title, 12);
        sViewsWithIds.put(R.id.tv_expenses, 13);
        sViewsWithIds.put(R.id.tv_expenses_title, 14);
        sViewsWithIds.put(R.id.tv_income, 15);
        sViewsWithIds.put(R.id.tv_income_title, 16);
        sViewsWithIds.put(R.id.tv_total, 17);
        sViewsWithIds.put(R.id.tv_total_title, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExpenseStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root in slot 0 plus the 18 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentExpenseStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, and the cast for each
        // slot must match the type the parent declares in that position.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[8]
            , (com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so that it no longer reads as an unbound layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or getBinding on that view can
        // find it.
        setRootTag(root);
        // Schedules the first binding pass; the flag set here is what hasPendingBindings reports
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here and stands for a full invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to clear the flags, so a pass
            // that is under way is not reported twice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with no local fields, nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one step means that an invalidation arriving during a
        // pass sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
