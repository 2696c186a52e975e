/*
 * Lists one stock's values for each filter of a screener, one row per filter. The constructor
 * pairs every filter with the same ScreenerResult. bind asks that result's stock for the value
 * string of the filter's type and places it beside the filter's display title.
 */
package com.telvodor.geld.ui.adapters.screener;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.backends.tickertape.entities.ScreenerResult;
import com.telvodor.geld.databinding.RvItemScreenerFilterBinding;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;

import java.util.List;
import java.util.stream.Collectors;

public class ScreenerResultFilterAdapter extends BaseAdapterV2<Pair<Filter, ScreenerResult>, ScreenerResultFilterAdapter.ViewHolder> {

    public ScreenerResultFilterAdapter(Pair<List<Filter>, ScreenerResult> filtersResultPair, BaseActivity activity) {
        super(activity);
        // Filter order is kept, and an empty filter list gives an adapter with no rows. For
        // filters [PE, ROE] and result r, the items are [(PE, r), (ROE, r)].
        this.adapterItems = filtersResultPair.first.stream().map(filter -> {
            return new Pair<>(filter, filtersResultPair.second);
        }).collect(Collectors.toList());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemScreenerFilterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemScreenerFilterBinding, Pair<Filter, ScreenerResult>> {

        public ViewHolder(@NonNull RvItemScreenerFilterBinding binding, @Nullable BaseAdapterV2 adapter, @Nullable BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Pair<Filter, ScreenerResult> filterScreenerResultPair, int adapterPosition, boolean isLastItem) {
            binding.tvName.setText(filterScreenerResultPair.first.getDisplayTitle("IN"));
            binding.tvValue.setText(filterScreenerResultPair.second.getStock().getFilterValueString(filterScreenerResultPair.first.getType()));
            // Hides the divider under the last filter row only.
            binding.border.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
        }
    }
}
