/*
 * Binds the price history chart layout and drives two nested bindings for its included layouts.
 * The constructor builds the nested bindings through the include table, adopts them and marks
 * itself dirty. Bits 0x1 and 0x2 record whole-object changes reported for chartInfo and
 * chartButtons, and 0x4 records a full invalidation. Invalidation, pending checks, the lifecycle
 * owner and binding passes are all forwarded to both nested bindings.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class PriceHistoryChartBindingImpl extends PriceHistoryChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the two included bindings at 1 and 2, and three id-bearing
        // views at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Declares that the root view in slot 0 contains the two includes, whose bindings are
        // placed in slots 1 and 2 using the named layouts.
        sIncludes.setIncludes(0, 
            new String[] {"price_chart_buttons_layout", "price_chart_info"},
            new int[] {1, 2},
            new int[] {com.telvodor.geld.R.layout.price_chart_buttons_layout,
                com.telvodor.geld.R.layout.price_chart_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_chart, 3);
        sViewsWithIds.put(R.id.ll_net_worth_empty, 4);
        sViewsWithIds.put(R.id.tv_net_worth_empty, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PriceHistoryChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PriceHistoryChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the local fields this binding observes. onFieldChange treats field 0 as
        // chartInfo and field 1 as chartButtons.
        super(bindingComponent, root, 2
            , (com.telvodor.geld.databinding.PriceChartButtonsLayoutBinding) bindings[1]
            , (com.telvodor.geld.databinding.PriceChartInfoBinding) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the container of each nested binding, so their rebind requests are
        // handled through this one.
        setContainedBinding(this.chartButtons);
        setContainedBinding(this.chartInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit for this binding itself.
                mDirtyFlags = 0x4L;
        }
        // Both nested bindings are invalidated too, so a full refresh reaches the included
        // layouts.
        chartButtons.invalidateAll();
        chartInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are zero.
        if (chartButtons.hasPendingBindings()) {
            return true;
        }
        if (chartInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layouts follow this binding's lifecycle.
        chartButtons.setLifecycleOwner(lifecycleOwner);
        chartInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChartInfo((com.telvodor.geld.databinding.PriceChartInfoBinding) object, fieldId);
            case 1 :
                return onChangeChartButtons((com.telvodor.geld.databinding.PriceChartButtonsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChartInfo(com.telvodor.geld.databinding.PriceChartInfoBinding ChartInfo, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change of the whole nested binding. It sets bit 0x1 and
            // returns true so a rebind is requested; any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChartButtons(com.telvodor.geld.databinding.PriceChartButtonsLayoutBinding ChartButtons, int fieldId) {
        switch (fieldId) {
            // Same rule as for chartInfo, but it sets bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the flags are cleared, each nested binding runs its pending pass, so their views
        // update in the same pass as this one.
        executeBindingsOn(chartButtons);
        executeBindingsOn(chartInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chartInfo
        flag 1 (0x2L): chartButtons
        flag 2 (0x4L): null
    flag mapping end*/
}
