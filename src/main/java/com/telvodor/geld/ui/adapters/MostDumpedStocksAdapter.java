/*
 * Lists the stocks whose shares held by funds fell, with their negative percentage change, using
 * rows from the stock and mutual fund holdings query. Filtering happens once in the constructor.
 * Each row shows the name and the formatted percentage in the exposure_card layout, with its arrow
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

public class MostDumpedStocksAdapter extends RecyclerView.Adapter<MostDumpedStocksAdapter.ViewHolder> {

    private List<Pair<String, Double>> mostDumpedStocks;

    public MostDumpedStocksAdapter(Activity activity) {
        GeldDatabase database = GeldDatabase.getDatabase(activity);
        mostDumpedStocks = new ArrayList<>();

        List<StockMutualFundHoldings> holdings = database.getStockMutualFundHoldingsDao().listMostDumpedStocks();
        // Returning early leaves the list empty and avoids reading the first row of an empty
        // result.
        if (holdings.isEmpty()) {
            return;
        }
        // The first row's portfolio date becomes the filter, and rows from any other date are
        // dropped.
        Date latestDateFilter = holdings.get(0).getPortfolioDate();

        for(StockMutualFundHoldings holding: holdings) {
            // A row is kept only if it shares the first row's date, is held by at least 10 funds
            // and has a change below zero. Example: -8.3 with 12 funds is kept, while +2.0 is
            // dropped and so is a row held by only 9 funds.
            if (DateTimeUtil.isDateEqual(latestDateFilter, holding.getPortfolioDate())
                    && holding.getNumberOfFunds() >= 10 // Minimum number of funds holding the stock
                    && holding.getSharesChangePercentage() < 0) { // Only stocks whose number of held shares decreased
                mostDumpedStocks.add(new Pair<>(holding.getName(), holding.getSharesChangePercentage()));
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
        holder.bind(mostDumpedStocks.get(position));
    }

    @Override
    public int getItemCount() {
        return mostDumpedStocks.size();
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

        public void bind(final Pair<String, Double> mostDumpedStocks) {
            textViewNmae.setText(mostDumpedStocks.first);
            textViewExposureCollapsed.setText(StringUtils.getPercentageFormattedString(mostDumpedStocks.second));
            // These rows do not expand, so the layout's expand arrow is hidden.
            this.viewArrow.setVisibility(View.GONE);
        }
    }
}
