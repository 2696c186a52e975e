/*
 * Concrete binding for the top holdings card: it maps the inflated tree's views into the
 * base-class fields and tracks, in a lock-guarded flag word, whether a rebind is pending.
 * Construction maps the views, tags the root and then calls invalidateAll, which sets the dirty
 * flag and requests a rebind. The layout declares no variables and no observed fields, so
 * executeBindings only clears the flags.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class MutualFundTopHoldingsCardBindingImpl extends MutualFundTopHoldingsCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // LinearLayout and has no entry, which is why the array has eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_holdings_card, 1);
        sViewsWithIds.put(R.id.ll_combined, 2);
        sViewsWithIds.put(R.id.ll_collapsed, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.arrow, 5);
        sViewsWithIds.put(R.id.ll_expanded, 6);
        sViewsWithIds.put(R.id.rv_top_holdings, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MutualFundTopHoldingsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MutualFundTopHoldingsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, matching onFieldChange, which has nothing
        // to watch. Each argument is cast from its slot; for example, slot 5 becomes the arrow
        // View and slot 1 the CardView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // The root LinearLayout sits in slot 0, the one position with no id in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, under the same lock that invalidateAll and
            // hasPendingBindings use, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
