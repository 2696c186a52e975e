/*
 * Lets the user type a percentage for each goal in a chooser list and reports the goals with a
 * positive percentage. The constructor copies the adapter items into updatedItems. Each text edit
 * in a row goes through setViewClickListener, which replaces that goal's entry in the copy, and
 * getSelectedGoals reads from the copy.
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

public class PercentageGoalsChooserAdapter extends GoalsChooserAdapter<PercentageGoalsChooserAdapter.ViewHolder> {

    /**
     * A separate list of (goal, percent) pairs holding the user's edits; adapterItems keeps the
     * values the rows were first given.
     */
    private List<Pair<GoalsV2, Double>> updatedItems;

    public PercentageGoalsChooserAdapter(BaseActivity activity, List<Pair<GoalsV2, Double>> items) {
        super(activity, items);
        updatedItems = adapterItems.stream().collect(Collectors.toList());
    }

    @Override
    public void setViewClickListener(Pair<GoalsV2, Double> item, View v) {
        super.setViewClickListener(item, v);
        updatedItems = updatedItems.stream().map(i -> new Pair<>(i.first, item.first.getId() == i.first.getId() ? item.second : i.second)).collect(Collectors.toList());
    }

    @Override
    public PercentageGoalsChooserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PercentageGoalsChooserAdapter.ViewHolder(RecyclerViewChooseGoalsEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    @Override
    public List<Pair<Long, Double>> getSelectedGoals() {
        return updatedItems.stream().filter(i -> i.second > 0.01).map(i -> new Pair<>(i.first.getId(), i.second)).collect(Collectors.toList());
    }

    public static class ViewHolder extends GoalsChooserAdapter.ViewHolder {

        /**
         * Kept so that a recycled holder can remove its old watcher before binding a new item.
         */
        private TextWatcher textWatcher;

        public ViewHolder(@NonNull RecyclerViewChooseGoalsEntryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Pair<GoalsV2, Double> item, int position, boolean isLastItem) {
            super.bind(item, position, isLastItem);
            binding.llPercentage.setVisibility(View.VISIBLE);
            // setText fires afterTextChanged. Without removing the old watcher first, the previous
            // item's watcher would record this row's text under the previous goal.
            if (textWatcher != null) {
                binding.etPercentage.removeTextChangedListener(textWatcher);
            }
            binding.etPercentage.setText(CommonUtils.round(item.second, 100).toString());

            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text that does not parse as a number, such as an empty field or a lone "-",
                    // throws and is ignored, so updatedItems keeps the last valid percentage for
                    // that goal.
                    try {
                        Pair<GoalsV2, Double> updateEntry = new Pair<>(item.first, Double.valueOf(s.toString()));
                        adapter.setViewClickListener(updateEntry, binding.getRoot());
                    } catch (Exception ignored) {

                    }
                }
            };
            binding.etPercentage.addTextChangedListener(textWatcher);
        }
    }
}
