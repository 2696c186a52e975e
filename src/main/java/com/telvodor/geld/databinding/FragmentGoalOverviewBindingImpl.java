/*
 * Supplies the concrete binding for fragment_goal_overview and keeps its two included bindings in
 * step with it. mapBindings fills seven slots: the root, the views with ids, and the roots of the
 * two includes, which become nested bindings. Each nested binding is registered as an observed
 * local field, and invalidation, lifecycle owner and pending state all pass down to both children.
 * executeBindings pushes the goal into the summary card when the goal or the whole binding has
 * changed, then flushes both children.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

/**
 * Binds the goal overview. The goal variable is handed on to the included summary card, which
 * shows its name, target and due date.
 */
public class FragmentGoalOverviewBindingImpl extends FragmentGoalOverviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 7, matching the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Under the root (index 0), cv_pie_chart goes to slot 2 and rv_item_goals_home to slot 3,
        // and each is bound with its own layout id.
        sIncludes.setIncludes(0, new String[] {"cv_pie_chart", "rv_item_goals_home"},
            new int[] {2, 3},
            new int[] {R.layout.cv_pie_chart, R.layout.rv_item_goals_home});
        // The remaining views with ids take slots 1, 4, 5 and 6, so all slots 0 to 6 are filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_amount_projections, 1);
        sViewsWithIds.put(R.id.line_chart_projections, 4);
        sViewsWithIds.put(R.id.rv_projections, 5);
        sViewsWithIds.put(R.id.tv_required_xirr, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGoalOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGoalOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the pie-chart binding local field 0 and the summary
        // binding local field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.telvodor.geld.databinding.CvPieChartBinding) bindings[2]
            , (com.telvodor.geld.databinding.RvItemGoalsHomeBinding) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers each child as contained, so that a change inside it reaches onFieldChange and
        // the child is bound as part of this binding.
        setContainedBinding(this.cvPieChart);
        setContainedBinding(this.layoutSummary);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation, one of the two bits that make executeBindings
                // pass the goal down again.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so both redraw everything on the next pass.
        cvPieChart.invalidateAll();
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
        // Pending if this binding or either child still has work, since executeBindings flushes
        // all three together.
        if (cvPieChart.hasPendingBindings()) {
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
        // Only id 35, the same id that setGoal notifies with, is accepted; any other id returns
        // false.
        if (35 == variableId) {
            setGoal((com.telvodor.geld.db.entities.goals.GoalsV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoal(@Nullable com.telvodor.geld.db.entities.goals.GoalsV2 Goal) {
        // The goal is stored before the flag is set, so the pass that the flag triggers reads the
        // new value.
        this.mGoal = Goal;
        synchronized(this) {
            // 0x4 marks the goal as changed.
            mDirtyFlags |= 0x4L;
        }
        // Informs property-change listeners on this binding that the goal changed.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so LiveData inside them follows this fragment's lifecycle.
        cvPieChart.setLifecycleOwner(lifecycleOwner);
        layoutSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the local fields: 0 is the pie-chart binding, 1 the
        // summary binding.
        switch (localFieldId) {
            case 0 :
                return onChangeCvPieChart((com.telvodor.geld.databinding.CvPieChartBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSummary((com.telvodor.geld.databinding.RvItemGoalsHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvPieChart(com.telvodor.geld.databinding.CvPieChartBinding CvPieChart, int fieldId) {
        // Only a whole-binding change (BR._all) in the child is recorded; any other field id
        // returns false and changes nothing.
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSummary(com.telvodor.geld.databinding.RvItemGoalsHomeBinding LayoutSummary, int fieldId) {
        // Same rule for the summary card, which sets bit 0x2 instead.
        if (fieldId == com.telvodor.geld.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps any change that arrives mid-pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.goals.GoalsV2 goal = mGoal;
        // 0xc is 0x4 | 0x8, so the goal is passed down after setGoal or a full invalidation; flags
        // 0x1 and 0x2, set for changes inside a child, do not pass it again.
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutSummary.setGoal(goal);
        }
        // Runs the children's pending bindings after the goal has been set, so the summary card
        // shows the new goal within this same pass.
        executeBindingsOn(cvPieChart);
        executeBindingsOn(layoutSummary);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvPieChart
        flag 1 (0x2L): layoutSummary
        flag 2 (0x4L): goal
        flag 3 (0x8L): null
    flag mapping end*/
}
