/*
 * Shows screener results as one row per stock, with a nested list of that stock's filter values
 * beneath its name. The constructor converts each (stock, (filters, result)) pair into a (stock,
 * filter adapter) pair up front. Each nested adapter is therefore built once per result, and bind
 * only attaches it to the row's RecyclerView.
 */
package com.telvodor.geld.ui.adapters.screener;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvodor.geld.backends.tickertape.entities.ScreenerResult;
import com.telvodor.geld.databinding.RvItemScreenerBinding;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;
import java.util.stream.Collectors;

public class ScreenerResultAdapter extends BaseAdapterV2<Pair<Stocks, ScreenerResultFilterAdapter>, ScreenerResultAdapter.ViewHolder> {

    public ScreenerResultAdapter(List<Pair<Stocks, Pair<List<Filter>, ScreenerResult>>> stockFilterMap, BaseActivity activity) {
        super(activity);
        // For two stocks matched by three filters, this yields two rows, each holding its own
        // ScreenerResultFilterAdapter with three items.
        this.adapterItems = stockFilterMap.stream().map(stocksPair -> {
            return new Pair<>(stocksPair.first, new ScreenerResultFilterAdapter(stocksPair.second, activity));
        }).collect(Collectors.toList());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RvItemScreenerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemScreenerBinding, Pair<Stocks, ScreenerResultFilterAdapter>> {

        public ViewHolder(@NonNull RvItemScreenerBinding binding, @Nullable BaseAdapterV2 adapter, @Nullable BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Pair<Stocks, ScreenerResultFilterAdapter> stocksScreenerResultFilterAdapterPair, int adapterPosition, boolean isLastItem) {
            binding.tvName.setText(stocksScreenerResultFilterAdapterPair.first.getName());
            // Re-binding a recycled row swaps in the adapter stored with the new stock, so the
            // nested rows show that stock's values.
            UiUtils.setUpRecyclerView(stocksScreenerResultFilterAdapterPair.second, binding.rvFilter, activity);
            binding.border.setVisibility(isLastItem ? View.VISIBLE : View.GONE);
        }
    }
}
