/*
 * Lists the stocks whose shares held by funds rose, with the percentage rise, using rows from the
 * stock and mutual fund holdings query. The constructor filters the rows once into (name, change
 * percentage) pairs. Each row shows the name and the formatted percentage, with the card's arrow
 * hidden.
 */
package com.telvodor.geld.ui.adapters;

import android.app.Activity;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.StockMutualFundHoldings;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class MostBoughtStocksAdapter extends RecyclerView.Adapter<MostBoughtStocksAdapter.ViewHolder> {

    private List<Pair<String, Double>> mostBoughtStocks;

    public MostBoughtStocksAdapter(Activity activity) {
        GeldDatabase database = GeldDatabase.getDatabase(activity);
        mostBoughtStocks = new ArrayList<>();

        List<StockMutualFundHoldings> holdings = database.getStockMutualFundHoldingsDao().listMostBoughtStocks();
        // Returning early leaves the list empty and avoids reading the first row of an empty
        // result.
        if (holdings.isEmpty()) {
            return;
        }
        // The first row's portfolio date becomes the filter. Rows from any other date are dropped,
        // so rows from different dates never appear together in the list.
        Date latestDateFilter = holdings.get(0).getPortfolioDate();

        for(StockMutualFundHoldings holding: holdings) {
            // A row stays only if its change is finite and above zero, its date matches, and at
            // least 10 funds hold it. Example: a change of 12.5 held by 14 funds is kept, the same
            // change held by 9 funds is dropped, and an infinite change is dropped whatever the
            // fund count.
            if (!Double.isInfinite(holding.getSharesChangePercentage())
                    && DateTimeUtil.isDateEqual(latestDateFilter, holding.getPortfolioDate())
                    && holding.getNumberOfFunds() >= 10 // Minimum number of funds holding the stock
                    && holding.getSharesChangePercentage() > 0) { // Only stocks whose number of held shares increased
                mostBoughtStocks.add(new Pair<>(holding.getName(), holding.getSharesChangePercentage()));
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exposure_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mostBoughtStocks.get(position));
    }

    @Override
    public int getItemCount() {
        return mostBoughtStocks.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView textViewNmae;
        private TextView textViewExposureCollapsed;
        private View viewArrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            textViewNmae = itemView.findViewById(R.id.name);
            textViewExposureCollapsed = itemView.findViewById(R.id.exposure);
            viewArrow = itemView.findViewById(R.id.arrow);
        }

        public void bind(final Pair<String, Double> mostBoughtStocks) {
            textViewNmae.setText(mostBoughtStocks.first);
            textViewExposureCollapsed.setText(StringUtils.getPercentageFormattedString(mostBoughtStocks.second));
            // The exposure_card layout has an expand arrow, but these rows do not expand, so it is
            // hidden.
            this.viewArrow.setVisibility(View.GONE);
        }
    }
}
