/*
 * Implements the goal screen binding: it maps the inflated view tree into ten slots, registers the
 * three included layouts as child bindings and passes the goal on to the summary card. Its state
 * is mDirtyFlags, a bit set guarded by synchronized(this): setters and child-change callbacks set
 * bits and request a rebind, and executeBindings takes and clears the bits before acting on them.
 * Invalidation, lifecycle owner and pending-binding checks are forwarded to all three children, so
 * the screen refreshes as one unit.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds the goal screen. The goal variable is handed on to the included summary card, which shows
 * its name, target and due date.
 */
public class ActivityGoalBindingImpl extends ActivityGoalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots, matching the count given to mapBindings; the root is slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Under the root (slot 0) the three included layouts land in slots 2, 3 and 4, in the same
        // order as the child binding casts in the constructor.
        sIncludes.setIncludes(0, new String[] {"cv_pie_chart", "asset_top_header", "rv_item_goals_home"},
            new int[] {2, 3, 4},
            new int[] {R.layout.cv_pie_chart, R.layout.asset_top_header, R.layout.rv_item_goals_home});
        // Views with ids take the remaining slots 1 and 5 to 9; each slot number must match its
        // bindings[] cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_amount_projections, 1);
        sViewsWithIds.put(R.id.line_chart_projections, 5);
        sViewsWithIds.put(R.id.rv_projections, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.tv_required_xirr, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 10 views or child bindings
        // indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per child binding, which is why
        // onFieldChange handles ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.telvodor.geld.databinding.CvPieChartBinding) bindings[2]
            , (com.telvodor.geld.databinding.AssetTopHeaderBinding) bindings[3]
            , (com.telvodor.geld.databinding.RvItemGoalsHomeBinding) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Registers each child as contained by this binding, so changes in it come back through
        // onFieldChange.
        setContainedBinding(this.cvPieChart);
        setContainedBinding(this.header);
        setContainedBinding(this.layoutSummary);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass sees all slots
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10 (flag 4); executeBindings tests 0x18, so this alone is enough
                // to push the goal to the summary card again.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full refresh also reaches the included layouts.
        cvPieChart.invalidateAll();
        header.invalidateAll();
        layoutSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding; its own flags are checked
        // first under the lock.
        if (cvPieChart.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (layoutSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the variable id for goal, the same id setGoal announces; any other id returns
        // false to show it was not taken.
        if (35 == variableId) {
            setGoal((com.telvodor.geld.db.entities.goals.GoalsV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoal(@Nullable com.telvodor.geld.db.entities.goals.GoalsV2 Goal) {
        this.mGoal = Goal;
        synchronized(this) {
            // Bit 0x8 is flag 3, the goal; it makes executeBindings call layoutSummary.setGoal.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so observed data in the included layouts follows the same
        // lifecycle as this screen.
        cvPieChart.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        layoutSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the registered children: 0 pie chart, 1 header, 2
        // summary.
        switch (localFieldId) {
            case 0 :
                return onChangeCvPieChart((com.telvodor.geld.databinding.CvPieChartBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.telvodor.geld.databinding.AssetTopHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutSummary((com.telvodor.geld.databinding.RvItemGoalsHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvPieChart(com.telvodor.geld.databinding.CvPieChartBinding CvPieChart, int fieldId) {
        // Only a whole-binding change (BR._all) is counted; other field ids return false and
        // schedule nothing.
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    // Bits 0x1, 0x2 and 0x4 are never tested in executeBindings; they only mark
                    // this binding as having pending work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.telvodor.geld.databinding.AssetTopHeaderBinding Header, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSummary(com.telvodor.geld.databinding.RvItemGoalsHomeBinding LayoutSummary, int fieldId) {
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made during the rest of this pass
            // sets fresh bits for another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.goals.GoalsV2 goal = mGoal;
        // 0x18 combines goal (0x8) and full invalidation (0x10); after invalidateAll the flags are
        // 0x10, 0x10 & 0x18 is nonzero, so the goal is pushed even if setGoal was never called,
        // possibly as null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutSummary.setGoal(goal);
        }
        // Children run their bindings after the goal has been handed over, so the summary card
        // shows the new goal in this same pass.
        executeBindingsOn(cvPieChart);
        executeBindingsOn(header);
        executeBindingsOn(layoutSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvPieChart
        flag 1 (0x2L): header
        flag 2 (0x4L): layoutSummary
        flag 3 (0x8L): goal
        flag 4 (0x10L): null
    flag mapping end*/
}
