/*
 * Binds the asset summary graph card layout to typed view references, with no data variables or
 * expressions. The static id table and the constructor turn the inflated view tree into an array
 * of views and pass them to the superclass. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty flag, which is set when a rebind is requested and cleared when it runs, with no
 * view updates in between.
 */
package com.telvodor.geld.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.R;

public class CvAssetSummaryGraphBindingImpl extends CvAssetSummaryGraphBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root card,
        // so the eleven ids fill slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_chart_type, 1);
        sViewsWithIds.put(R.id.tv_graph_title, 2);
        sViewsWithIds.put(R.id.iv_switch_graph, 3);
        sViewsWithIds.put(R.id.ll_chart_duration, 4);
        sViewsWithIds.put(R.id.tv_duration_title, 5);
        sViewsWithIds.put(R.id.iv_switch_duration, 6);
        sViewsWithIds.put(R.id.ll_non_empty, 7);
        sViewsWithIds.put(R.id.chart_growth, 8);
        sViewsWithIds.put(R.id.table_legend, 9);
        sViewsWithIds.put(R.id.ll_loading_view, 10);
        sViewsWithIds.put(R.id.animationView, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CvAssetSummaryGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root plus the eleven mapped ids; the count must stay one more
        // than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CvAssetSummaryGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass parameter order, not slot order: the animation view
        // sits in slot 11 but is the first view argument, so each cast must match the parameter at
        // its position.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.evrencoskun.tableview.TableView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
