/*
 * Shows insider-trade transaction types as RecyclerView rows built on BaseAdapterV2, where each
 * item pairs a type with a trade count and a share quantity. The adapter keeps the caller's list
 * as its items and creates one ViewHolder per row from InsiderTradesRowEntryBinding. Each holder
 * fills in the name, the count and the shares, and it colours a legend card by row position from a
 * palette of at most six colours.
 */
package com.telvodor.geld.ui.adapters.stock;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.databinding.InsiderTradesRowEntryBinding;
import com.telvodor.geld.enums.InsiderTradeTransactionType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.ColorUtils;

import java.util.List;

public class InsiderTradesTransactionTypeAdapter extends BaseAdapterV2<Pair<InsiderTradeTransactionType, Pair<Long, Double>>, InsiderTradesTransactionTypeAdapter.ViewHolder> {

    public InsiderTradesTransactionTypeAdapter(List<Pair<InsiderTradeTransactionType, Pair<Long, Double>>> insiderTrades, BaseActivity activity){
        super(activity);
        // The list reference is stored as given, with no copy, so later changes to the caller's
        // list are what the adapter shows.
        this.adapterItems = insiderTrades;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InsiderTradesRowEntryBinding binding = InsiderTradesRowEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding, this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<InsiderTradesRowEntryBinding, Pair<InsiderTradeTransactionType, Pair<Long, Double>>> {

        public ViewHolder(@NonNull InsiderTradesRowEntryBinding binding, BaseAdapterV2<Pair<InsiderTradeTransactionType, Pair<Long, Double>>, ViewHolder> adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Pair<InsiderTradeTransactionType, Pair<Long, Double>> item, int position, boolean isLastItem) {
            setLegendColour(position);
            binding.tvName.setText(item.first.getDisplayName());
            // item.second.first is the trade count. The shares value is a Double that longValue
            // truncates toward zero, so 1250.7 shows as "1250".
            binding.tvTrades.setText(item.second.first + " trades");
            binding.tvShares.setText(String.valueOf(item.second.second.longValue()));
        }

        private void setLegendColour(int index){
            int totalSize = adapter.getItemCount();
            // Rows at index 6 or beyond get no legend colour set here.
            if(index >= 6){
                return;
            }
            int colour = ColorUtils.getColorPalette(6).get(index);
            // With six or fewer rows the palette is sized to the row count, so three rows use
            // colours 0 to 2 of a three-colour palette. Longer lists use the six-colour palette
            // for their first six rows, and the check above keeps the index below 6.
            if(totalSize <= 6){
                colour = ColorUtils.getColorPalette(adapter.getItemCount()).get(index);
            }
            binding.cvLegend.setCardBackgroundColor(colour);
        }
    }
}
