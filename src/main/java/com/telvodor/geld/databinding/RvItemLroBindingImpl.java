/*
 * Concrete binding for rv_item_lro that collects the layout's views into an array and passes them
 * to the abstract parent. Whenever lro changes, it writes the progress percentage and the
 * operation type's display message into two text views. Its state is a dirty-flag bitmask guarded
 * by synchronized(this): setLro and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears those bits before reading mLro. The constructor calls
 * invalidateAll, so the first binding pass runs even if setLro is never called.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class RvItemLroBindingImpl extends RvItemLroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with binding expressions, cvLro, tvTitle and tvProgressPercentage, are found
        // by their tags and fill slots 0 to 2. The five views listed here by id fill slots 3 to 7,
        // for eight slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sync_date_title, 3);
        sViewsWithIds.put(R.id.tv_sync_date, 4);
        sViewsWithIds.put(R.id.ll_progress_background, 5);
        sViewsWithIds.put(R.id.ll_progress_bar, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
    }

    public RvItemLroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 must equal the number of slots above, because the private constructor reads indices 0
        // to 7 from the returned array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RvItemLroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching parent parameter; for example, bindings[7]
        // (tv_message) becomes tvMessage and bindings[1] becomes tvTitle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used only to locate these views during mapping. setRootTag
        // then records this binding on the root view.
        this.cvLro.setTag(null);
        this.tvProgressPercentage.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, setting flag 1 alone. That flag lies inside the 0x3
                // mask, so the next pass still rewrites both texts.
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
        // Only variable id 58 is accepted. Any other id returns false without changing state, and
        // a value of the wrong type makes the cast throw ClassCastException.
        if (58 == variableId) {
            setLro((com.telvodor.geld.db.entities.lro.LongRunningOperations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before the flag is set and the rebind is requested, so the pass that
     * follows reads the new value.
     */
    public void setLro(@Nullable com.telvodor.geld.db.entities.lro.LongRunningOperations Lro) {
        this.mLro = Lro;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and no field change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a setLro that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lroProgressPercentage = null;
        java.lang.String lroOperationTypeDisplayMessage = null;
        com.telvodor.geld.db.entities.lro.LongRunningOperations lro = mLro;
        java.lang.Double lroProgress = null;
        com.telvodor.geld.enums.LongRunningOperationTypes lroOperationType = null;

        // 0x3 covers both flag 0 (lro changed) and flag 1 (invalidate all), so either one triggers
        // these reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null lro, progress and operationType stay null. The percentage formatter
                // is still called with null, and the title text is set to null.
                if (lro != null) {
                    // read lro.progress
                    lroProgress = lro.getProgress();
                    // read lro.operationType
                    lroOperationType = lro.getOperationType();
                }


                // read StringUtils.getPercentageFormattedString(lro.progress)
                lroProgressPercentage = com.telvodor.geld.utils.StringUtils.getPercentageFormattedString(lroProgress);


                if (lroOperationType != null) {
                    // read lro.operationType.getDisplayMessage()
                    lroOperationTypeDisplayMessage = lroOperationType.getDisplayMessage();
                }
        }
        // Both text views are written together under the same mask, so they are always refreshed
        // in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgressPercentage, lroProgressPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, lroOperationTypeDisplayMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lro
        flag 1 (0x2L): null
    flag mapping end*/
}
