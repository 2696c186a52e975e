/*
 * Lets the user switch goals on or off and splits 100 percent equally among the ones switched on.
 * updatedItems mirrors the goal list as on/off flags, seeded from the incoming shares. Each switch
 * toggle in a row's ViewHolder flows back through setViewClickListener to update that goal's flag.
 * getSelectedGoals then reads only these flags, not the shares passed in.
 */
package com.telvodor.geld.ui.adapters.goals;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.databinding.RecyclerViewChooseGoalsEntryBinding;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.List;
import java.util.stream.Collectors;

public class EqualGoalsChooserAdapter extends GoalsChooserAdapter<EqualGoalsChooserAdapter.ViewHolder> {
    private List<Pair<GoalsV2, Boolean>> updatedItems;

    public EqualGoalsChooserAdapter(BaseActivity activity, List<Pair<GoalsV2, Double>> selectedGoals) {
        super(activity, selectedGoals);
        // A share above 0.01 counts as on, so a goal passed in with 0.0 starts switched off.
        this.updatedItems = selectedGoals.stream()
                .map(goal -> new Pair<>(goal.first, goal.second > 0.01))
                .collect(Collectors.toList());
    }

    @Override
    public void setViewClickListener(Pair<GoalsV2, Double> goal, View view) {
        super.setViewClickListener(goal, view);
        // Rebuilds the list instead of mutating it, matching entries by goal id. The switch passes
        // 1.0 or 0.0, so the flag becomes true or false. An id not already in the list adds
        // nothing.
        updatedItems = updatedItems.stream().map(item -> new Pair<>(
                item.first,
                item.first.getId() == goal.first.getId() ? (goal.second > 0.01) : item.second
        )).collect(Collectors.toList());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RecyclerViewChooseGoalsEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    @Override
    public List<Pair<Long, Double>> getSelectedGoals() {
        // Counts the switched-on goals to form the equal share, so three goals on gives 100.0 / 3
        // ≈ 33.33 each. With none on, the filter leaves nothing to map, so the division never runs
        // and the list is empty.
        long selectedGoals = updatedItems.stream().mapToLong(goal -> goal.second ? 1: 0).sum();
        return updatedItems.stream()
                .filter(goal -> goal.second)
                .map(item -> new Pair<>(item.first.getId(), (100.0d / selectedGoals)))
                .collect(Collectors.toList());
    }

    public static class ViewHolder extends GoalsChooserAdapter.ViewHolder {
        public ViewHolder(RecyclerViewChooseGoalsEntryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        private boolean isGoalSelected(Pair<GoalsV2, Double> goal, Long goalId, boolean selected) {
            if (goal.first.getId() == goalId) {
                return selected;
            }
            return goal.second > 0.01;
        }

        @Override
        public void bind(Pair<GoalsV2, Double> item, int position, boolean isLastItem) {
            super.bind(item, position, isLastItem);
            binding.switchButton.setVisibility(View.VISIBLE);
            // The switch state comes from the recorded toggle, falling back to the item's share with
            // the same 0.01 threshold.
            binding.switchButton.setOnCheckedChangeListener(null);
            binding.switchButton.setChecked(((EqualGoalsChooserAdapter) adapter).updatedItems.stream()
                    .filter(goal -> goal.first.getId() == item.first.getId())
                    .findFirst()
                    .map(goal -> goal.second)
                    .orElse(item.second > 0.01));
            binding.switchButton.setOnCheckedChangeListener((view, isChecked) ->
                    adapter.setViewClickListener(
                            new Pair<>(item.first, isChecked? 1.0 : 0.0),
                            binding.getRoot()));
        }
    }
}
