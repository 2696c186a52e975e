/*
 * Read-only list of a saved screener's filters, one row per filter and value pair, each showing
 * the filter's display title and the value's display text. It is built for each row of the saved
 * screeners list and holds the list it is given as its items. Rows carry no click handling, and
 * the divider is hidden under the last row.
 */
package com.telvodor.geld.ui.adapters.screener;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.databinding.RvItemSavedScreenerFilterBinding;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.List;

public class SavedScreenerFiltersAdapter extends BaseAdapterV2<Pair<Filter, FilterValue>, SavedScreenerFiltersAdapter.ViewHolder> {

    public SavedScreenerFiltersAdapter(List<Pair<Filter, FilterValue>> appliedFilters, BaseActivity activity) {
        super(activity);
        this.adapterItems = appliedFilters;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemSavedScreenerFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemSavedScreenerFilterBinding, Pair<Filter, FilterValue>> {

        public ViewHolder(@NonNull RvItemSavedScreenerFilterBinding binding, @Nullable BaseAdapterV2 adapter, @Nullable BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Pair<Filter, FilterValue> filterViewModelPair, int adapterPosition, boolean isLastItem) {
            // Uses the same fixed "IN" argument as the applied filters row, so titles read the
            // same in both lists.
            binding.tvTitle.setText(filterViewModelPair.first.getDisplayTitle("IN"));
            binding.tvValue.setText(filterViewModelPair.second.getDisplayText());
            binding.border.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
        }
    }
}
