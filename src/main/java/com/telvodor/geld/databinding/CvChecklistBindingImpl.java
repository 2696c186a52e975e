/*
 * Connects the checklist layout's views to the fields of its binding base class by slot number. It
 * keeps a dirty flag that only records whether a rebind is pending, since the layout has no
 * variables to apply. invalidateAll sets the flag and schedules a rebind, and executeBindings just
 * clears it.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class CvChecklistBindingImpl extends CvChecklistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 7 to the named views, with slot 0 kept for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_premium_checklist, 1);
        sViewsWithIds.put(R.id.ll_checklist_mutual_fund, 2);
        sViewsWithIds.put(R.id.checklist_return, 3);
        sViewsWithIds.put(R.id.checklist_expense_ratio, 4);
        sViewsWithIds.put(R.id.checklist_pb_ratio, 5);
        sViewsWithIds.put(R.id.checklist_div_yield, 6);
        sViewsWithIds.put(R.id.checklist_return_vs_fd, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CvChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CvChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: checklist_div_yield is
        // slot 6 but comes first because the base constructor takes checklistDivYield first.
        super(bindingComponent, root, 0
            , (com.telvodor.geld.ui.compound_views.Checklist) bindings[6]
            , (com.telvodor.geld.ui.compound_views.Checklist) bindings[4]
            , (com.telvodor.geld.ui.compound_views.Checklist) bindings[5]
            , (com.telvodor.geld.ui.compound_views.Checklist) bindings[3]
            , (com.telvodor.geld.ui.compound_views.Checklist) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the base constructor was
        // given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here, which makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
