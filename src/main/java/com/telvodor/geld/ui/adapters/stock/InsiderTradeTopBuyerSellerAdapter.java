/*
 * Ranks the insiders of one ticker by the total units they bought, or the total units they sold,
 * since a start date, and shows up to five of them. updateData queries the trades and keeps only
 * BUY or only SELL records, depending on isBuyerAdapter. It sums units per insider name in
 * tradesMap, sorts the sums from largest to smallest and copies the top entries into finalTrades,
 * which backs the list. The constructor calls updateData once. Later calls with another start date
 * rebuild both collections and refresh the list.
 */
package com.telvodor.geld.ui.adapters.stock;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.InsiderTrades;
import com.telvodor.geld.enums.InsiderTradeTransactionType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class InsiderTradeTopBuyerSellerAdapter extends RecyclerView.Adapter<InsiderTradeTopBuyerSellerAdapter.ViewHolder> {
    private BaseActivity activity;
    private String ticker;
    /**
     * Working map from insider name to the record that carries that insider's running unit total.
     * It is cleared on each update.
     */
    private HashMap<String, InsiderTrades> tradesMap;
    /**
     * The rows shown: at most five, largest total first.
     */
    private List<InsiderTrades> finalTrades;
    private boolean isBuyerAdapter;

    public InsiderTradeTopBuyerSellerAdapter(String ticker, Date startDate,
                                             boolean isBuyerAdapter, BaseActivity activity) {
        this.ticker = ticker;
        this.tradesMap = new HashMap<>();
        this.finalTrades = new ArrayList<>();
        this.isBuyerAdapter = isBuyerAdapter;
        this.activity = activity;

        updateData(startDate);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.insider_trade_top_buyer_seller_entry, parent, false);
        return new ViewHolder(v, this.activity);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(finalTrades.get(position), position == finalTrades.size() - 1);
    }

    @Override
    public int getItemCount() {
        return this.finalTrades.size();
    }

    public void updateData(Date startDate) {
        // Both collections are cleared first, so a refresh replaces the rows instead of appending
        // to them.
        this.tradesMap.clear();
        this.finalTrades.clear();
        List<InsiderTrades> insiderTradesList = GeldDatabase.getDatabase(this.activity).getInsiderTradesDao().
                listSinceDate(ticker, startDate);

        for (InsiderTrades insiderTrades: insiderTradesList){
            if (isBuyerAdapter) {
                // Records of any other transaction type are skipped, including types that are
                // neither BUY nor SELL.
                if (!insiderTrades.getTransactionType().equals(InsiderTradeTransactionType.BUY))
                    continue;
            }
            else {
                if (!insiderTrades.getTransactionType().equals(InsiderTradeTransactionType.SELL))
                    continue;
            }

            // Units build up in the first record seen for each name, and that record object is
            // changed in place. Its other fields, such as the category, stay those of that first
            // trade. For example, trades of 100 and 50 units by one name leave one entry with 150
            // units.
            if (tradesMap.containsKey(insiderTrades.getInsiderName())) {
                InsiderTrades insiderTrades1 = tradesMap.get(insiderTrades.getInsiderName());
                insiderTrades1.setUnits(insiderTrades1.getUnits() +  insiderTrades.getUnits());
                tradesMap.put(insiderTrades.getInsiderName(), insiderTrades1);
            }
            else {
                tradesMap.put(insiderTrades.getInsiderName(), insiderTrades);
            }
        }

        List<InsiderTrades> insiderTradesList1 = new ArrayList<>(this.tradesMap.values());

        Collections.sort(insiderTradesList1, new Comparator<InsiderTrades>() {
            @Override
            public int compare(InsiderTrades o1, InsiderTrades o2) {
                // The arguments are compared in reverse order, which sorts by units from largest
                // to smallest.
                return o2.getUnits().compareTo(o1.getUnits());
            }
        });

        // Stops at five or at the list size, whichever is smaller, so three matching insiders give
        // three rows.
        for (int i = 0; i < 5 && i < insiderTradesList1.size(); i++) {
            finalTrades.add(insiderTradesList1.get(i));
        }

        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView textViewName;
        private TextView textViewCategory;
        private TextView textViewShares;
        private LinearLayout linearLayoutBorder;

        public ViewHolder(View view, BaseActivity activity) {
            super(view);

            // Text sizes are scaled to the device's dimensions before the views are looked up and
            // filled.
            UiUtils.scaleTextViewSizes(view, activity.getDeviceHeightDp(), activity.getDeviceWidthDp());

            this.view = view;
            textViewName = (TextView) view.findViewById(R.id.tv_name);
            textViewCategory = (TextView) view.findViewById(R.id.tv_category);
            textViewShares = (TextView) view.findViewById(R.id.tv_shares);
            linearLayoutBorder = (LinearLayout) view.findViewById(R.id.border_bottom);
        }

        public void bind(InsiderTrades insiderTrades, boolean isLastItem) {
            textViewName.setText(insiderTrades.getInsiderName());
            textViewCategory.setText(insiderTrades.getPersonCategory());
            // Units are shown as a whole number; longValue drops any fraction.
            textViewShares.setText(String.valueOf(insiderTrades.getUnits().longValue()));
            // Only the last row shows the bottom border. The flag comes from onBindViewHolder
            // comparing the position with the list size.
            if (isLastItem) {
                linearLayoutBorder.setVisibility(View.VISIBLE);
            }
            else {
                linearLayoutBorder.setVisibility(View.GONE);
            }
        }
    }
}
