/*
 * Concrete goal card binding that derives three texts from one GoalsV2 object. The constructor
 * maps the view tree into seven slots and schedules a full bind. setGoal records the goal, sets
 * bit 0x1 and requests a rebind. executeBindings then reads the name, target amount and due date
 * through null checks. It formats the date, adds a prefix and writes all three texts in one step.
 * The icon, amount and progress bar are only referenced here, so any values they show are set
 * outside this binding.
 */
package com.telvodor.geld.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvodor.geld.R;

public class RvItemGoalsHomeBindingImpl extends RvItemGoalsHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are views with ids but no expressions. Slots 0 to 3, the card root, name,
        // date and target, come from the layout's binding tags.
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    public RvItemGoalsHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RvItemGoalsHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.telvodor.geld.ui.compound_views.CompoundProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.cvSummary.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        this.tvTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's invalidate-all bit. The mask 0x3 used in executeBindings
                // includes it, so a full bind refreshes every text.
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
        // 35 is the id also passed to notifyPropertyChanged in setGoal. Any other id returns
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
        this.mGoal = Goal;
        synchronized(this) {
            // Locked because executeBindings swaps this field under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields are registered, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear, so a goal set during this pass triggers one more rebind instead
            // of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvodor.geld.db.entities.goals.GoalsV2 goal = mGoal;
        java.lang.String goalTargetAmountDisplayString = null;
        com.telvodor.geld.db.entities.Money goalTargetAmount = null;
        java.sql.Date goalDueDate = null;
        java.lang.String goalDueDateStringDueColondd_MM_yy = null;
        java.lang.String goalName = null;
        java.lang.String stringDueColonJavaLangStringValueOfGoalDueDateStringDueColondd_MM_yy = null;

        // Either a new goal (0x1) or a full invalidate (0x2) recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null goal leaves the name, the target amount and the due date null.
                if (goal != null) {
                    // read goal.name
                    goalName = goal.getName();
                    // read goal.targetAmount
                    goalTargetAmount = goal.getTargetAmount();
                    // read goal.dueDate
                    goalDueDate = goal.getDueDate();
                }


                // Guards the second step of the chain: without a target amount, the display string
                // stays null.
                if (goalTargetAmount != null) {
                    // read goal.targetAmount.displayString
                    goalTargetAmountDisplayString = goalTargetAmount.getDisplayString();
                }


                // Runs even when the goal or its due date is null, so null handling is left to
                // DateTimeUtil.getFormattedDate. The pattern gives two-digit day, month and year
                // separated by dots.
                goalDueDateStringDueColondd_MM_yy = com.telvodor.geld.utils.DateTimeUtil.getFormattedDate(goalDueDate,"dd.MM.yy");


                // read ("Due: ") + (goalDueDateStringDueColondd-MM-yy)
                stringDueColonJavaLangStringValueOfGoalDueDateStringDueColondd_MM_yy = ("Due: ") + (goalDueDateStringDueColondd_MM_yy);
        }
        // All three texts share the same condition, so they are always written together from one
        // snapshot of the goal.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, stringDueColonJavaLangStringValueOfGoalDueDateStringDueColondd_MM_yy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, goalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, goalTargetAmountDisplayString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goal
        flag 1 (0x2L): null
    flag mapping end*/
}
