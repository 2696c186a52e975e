/*
 * Shows the goals picked for a split as editable whole-number weights and turns them into
 * percentage shares. The constructor divides every weight of at least 1 by the greatest common
 * divisor of all such weights, and keeps the result in updatedItems. Each holder computes the same
 * divisor to show the reduced weights in its text field. Edits pass through setViewClickListener,
 * which updates the matching goal in updatedItems, and getSelectedGoals turns the stored weights
 * into percentages.
 */
package com.telvodor.geld.ui.adapters.goals;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.RecyclerViewChooseGoalsEntryBinding;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.CommonUtils;

import java.util.List;
import java.util.stream.Collectors;

public class SharesGoalsChooserAdapter extends GoalsChooserAdapter<SharesGoalsChooserAdapter.ViewHolder> {
    // to be updated whenever something changes
    private List<Pair<GoalsV2, Double>> updatedItems;

    public SharesGoalsChooserAdapter(BaseActivity activity, List<Pair<GoalsV2, Double>> selectedGoals) {
        super(activity, selectedGoals);
        long gcd = -1L;
        for (Pair<GoalsV2, Double> pair : selectedGoals) {
            double weight = pair.second;
            // Weights below 1 count as unselected and do not affect the divisor.
            if (weight < 1) continue;
            // The first qualifying weight seeds the divisor, and each later one narrows it: 4, 6
            // and 10 give 4, then 2, then 2.
            gcd = gcd == -1 ? Math.round(weight) : CommonUtils.gcd(gcd, Math.round(weight));
        }

        long finalGcd = gcd;
        this.updatedItems = adapterItems.stream()
                .map(pair -> new Pair<>(pair.first, pair.second < 1 ? 0 : (double) (Math.round(pair.second) / finalGcd)))
                .collect(Collectors.toList());
    }

    @Override
    public void setViewClickListener(Pair<GoalsV2, Double> goal, View view) {
        super.setViewClickListener(goal, view);
        // update
        updatedItems = updatedItems.stream()
                .map(pair -> new Pair<>(pair.first, goal.first.getId() == pair.first.getId() ? goal.second : pair.second))
                .collect(Collectors.toList());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                RecyclerViewChooseGoalsEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                this, activity
        );
    }

    @Override
    public List<Pair<Long, Double>> getSelectedGoals() {
        // Shares are relative to the sum of the kept weights: 2, 3, 5 sum to 10 and give 20, 30
        // and 50. Goals weighted 0.01 or less are left out.
        double total = updatedItems.stream()
                .filter(pair -> pair.second > 1e-2)
                .mapToDouble(pair -> pair.second)
                .sum();
        // Both streams use the same filter, so the returned shares add up to 100. If no weight
        // passes the filter, the list is empty and total is never used.
        return updatedItems.stream()
                .filter(pair -> pair.second > 1e-2)
                .map(pair -> new Pair<>(pair.first.getId(), 100 * pair.second / total))
                .collect(Collectors.toList());
    }

    public static class ViewHolder extends GoalsChooserAdapter.ViewHolder {
        /**
         * GCD of all weights of at least 1, used to show each weight as a share.
         */
        private long weightsGcd = -1L;

        // watcher currently attached to the percentage field of this holder
        private TextWatcher percentageWatcher;


        public ViewHolder(@NonNull RecyclerViewChooseGoalsEntryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);

            // init gcd here
            for (Pair<GoalsV2, Double> pair : ((List<Pair<GoalsV2, Double>>) adapter.getAdapterItems())) {
                double weight = pair.second;
                if (weight < 1) continue;
                weightsGcd = weightsGcd == -1 ? Math.round(weight) : CommonUtils.gcd(weightsGcd, Math.round(weight));
            }
        }

        @Override
        public void bind(Pair<GoalsV2, Double> pair, int position, boolean isLastItem) {
            super.bind(pair, position, isLastItem);
            // A recycled holder still carries the watcher of the goal it showed before. Removing
            // it stops setText from writing this row's value into that goal.
            if (percentageWatcher != null) {
                binding.etPercentage.removeTextChangedListener(percentageWatcher);
            }
            binding.llPercentage.setVisibility(View.VISIBLE);
            // Shows the same reduced weight the adapter stores, so 6 with divisor 2 shows 3.
            binding.etPercentage.setText(String.valueOf(pair.second < 1 ? 0 : Math.round(pair.second) / weightsGcd));
            binding.tvPercentage.setVisibility(View.GONE);

            // Added only after setText, so filling in the initial value does not count as an edit.
            percentageWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        // Empty or non-numeric text throws NumberFormatException, which is
                        // ignored, so the last valid weight stays stored.
                        adapter.setViewClickListener(new Pair<>(pair.first, Double.valueOf(s.toString())), binding.getRoot());
                    } catch (Exception ignored) {

                    }
                }
            };
            binding.etPercentage.addTextChangedListener(percentageWatcher);
        }
    }
}
