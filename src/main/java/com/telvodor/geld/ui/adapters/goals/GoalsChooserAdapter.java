/*
 * Base adapter for choosing goals, where each row holds a goal and a numeric share. The ViewHolder
 * draws the goal type's icon and the goal's name. getSelectedGoals turns the rows into id-share
 * pairs for goals that count as chosen. Subclasses add row controls and may override that
 * selection rule.
 */
package com.telvodor.geld.ui.adapters.goals;

import android.util.Pair;

import com.telvodor.geld.databinding.RecyclerViewChooseGoalsEntryBinding;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.List;
import java.util.stream.Collectors;

public abstract class GoalsChooserAdapter<VH extends GoalsChooserAdapter.ViewHolder> extends BaseAdapterV2<Pair<GoalsV2, Double>, VH> {
    public GoalsChooserAdapter(BaseActivity activity, List<Pair<GoalsV2, Double>> goals) {
        super(activity);
        adapterItems = goals;
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RecyclerViewChooseGoalsEntryBinding, Pair<GoalsV2, Double>> {
        public ViewHolder(RecyclerViewChooseGoalsEntryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Pair<GoalsV2, Double> item, int position, boolean isLastItem) {
            binding.ivTitle.setBackground(activity.getResources().getDrawable(item.first.getGoalType().getIcon()));
            binding.tvTitle.setText(item.first.getName());
        }
    }

    /**
     * A goal counts as chosen when its share exceeds 0.01, and it keeps that share. For example,
     * (A, 60.0) and (B, 0.0) give only (A's id, 60.0).
     */
    public List<Pair<Long, Double>> getSelectedGoals() {
        return getAdapterItems().stream()
                .filter(goal -> goal.second > 0.01)
                .map(item -> new Pair<>(item.first.getId(), item.second))
                .collect(Collectors.toList());
    }
}
