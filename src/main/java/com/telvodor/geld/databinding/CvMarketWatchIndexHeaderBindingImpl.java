/*
 * Concrete binding for the market-watch index header layout, which has no binding expressions or
 * variables. It maps the layout's views into the parent class's fields once and afterwards keeps
 * only dirty-flag bookkeeping. The public constructor asks mapBindings to fill a 13-slot array,
 * with slot 0 for the root card and slots 1 to 12 taken from sViewsWithIds. The private
 * constructor then hands those slots to the parent in the parent's parameter order. The
 * constructor ends with invalidateAll, which schedules a rebind; executeBindings clears the flags
 * that hasPendingBindings reads.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class CvMarketWatchIndexHeaderBindingImpl extends CvMarketWatchIndexHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0 is reserved for the root, so
        // numbering starts at 1. The size passed to mapBindings must be one more than the highest
        // slot: 12 + 1 = 13.
        sViewsWithIds.put(R.id.ll_index_header, 1);
        sViewsWithIds.put(R.id.iv_index_country, 2);
        sViewsWithIds.put(R.id.tv_index_name, 3);
        sViewsWithIds.put(R.id.iv_change_index, 4);
        sViewsWithIds.put(R.id.tv_index_exchange, 5);
        sViewsWithIds.put(R.id.tv_index_price, 6);
        sViewsWithIds.put(R.id.tv_change_percentage, 7);
        sViewsWithIds.put(R.id.tv_change, 8);
        sViewsWithIds.put(R.id.tv_last_updated, 9);
        sViewsWithIds.put(R.id.ll_info, 10);
        sViewsWithIds.put(R.id.tv_pe, 11);
        sViewsWithIds.put(R.id.tv_div_yield, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public CvMarketWatchIndexHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CvMarketWatchIndexHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots are reordered to match the parent's
        // parameters: iv_change_index was given slot 4 above, so bindings[4] becomes
        // ivChangeIndex, the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and 1 is the only bit this binding ever
                // sets.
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
            // No view is updated here. Clearing the flags is the whole rebind, which turns
            // hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
