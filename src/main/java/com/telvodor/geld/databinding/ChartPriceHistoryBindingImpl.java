/*
 * Concrete holder for chart_price_history that resolves its six bound views in one pass and
 * coordinates rebinding with its two included layouts. The static tables tell mapBindings which
 * slots hold included bindings (1 and 2) and which hold id-tagged views (3 to 5), with slot 0 the
 * root. Dirty flags record which parts need refreshing; since executeBindings sets nothing on its
 * own views, it only clears the flags and forwards execution to the included bindings.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class ChartPriceHistoryBindingImpl extends ChartPriceHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; both includes sit under slot 0, the root, at indexes 1 and 2,
        // pairing with the layout names and ids in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"price_chart_buttons_layout", "price_chart_info"},
            new int[] {1, 2},
            new int[] {R.layout.price_chart_buttons_layout,
                R.layout.price_chart_info});
        // Maps view ids to binding slots, for example candle_chart to 4, which the private
        // constructor then casts to CandleStickChart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_chart_day, 3);
        sViewsWithIds.put(R.id.candle_chart, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChartPriceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChartPriceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot per included binding, matching the ids 0 and
        // 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.telvodor.geld.charting.CandleStickChart) bindings[4]
            , (com.telvodor.geld.databinding.PriceChartButtonsLayoutBinding) bindings[1]
            , (com.telvodor.geld.databinding.PriceChartInfoBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.telvodor.geld.charting.LineChartBasic) bindings[3]
            );
        // Links each included binding to this one so their rebind requests are routed through this
        // parent.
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
                // Sets only flag 2, which maps to no field, just to make the state non-zero so
                // hasPendingBindings reports work; the included bindings are invalidated
                // separately below.
                mDirtyFlags = 0x4L;
        }
        chartButtons.invalidateAll();
        chartInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks local flags under the lock first, then asks each included binding, so pending
            // work in either child counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chartButtons.hasPendingBindings()) {
            return true;
        }
        if (chartInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        chartButtons.setLifecycleOwner(lifecycleOwner);
        chartInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is chartInfo and slot 1 chartButtons, matching flags 0x1 and 0x2; any other slot
        // or field id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeChartInfo((com.telvodor.geld.databinding.PriceChartInfoBinding) object, fieldId);
            case 1 :
                return onChangeChartButtons((com.telvodor.geld.databinding.PriceChartButtonsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChartInfo(PriceChartInfoBinding ChartInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeChartButtons(PriceChartButtonsLayoutBinding ChartButtons, int fieldId) {
        switch (fieldId) {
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
            // Flags are cleared before the children run, so a change arriving during their
            // execution sets a fresh flag instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(chartButtons);
        executeBindingsOn(chartInfo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chartInfo
        flag 1 (0x2L): chartButtons
        flag 2 (0x4L): null
    flag mapping end*/
}
