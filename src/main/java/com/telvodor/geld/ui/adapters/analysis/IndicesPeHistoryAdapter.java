/*
 * Shows a list of date and value pairs as rows with a dd.MM.yyyy date and a two-decimal value.
 * setHistory, which the constructor also uses, copies the input in reverse order and caps it at
 * 100 entries. Only the final row shows the bottom border.
 */
package com.telvodor.geld.ui.adapters.analysis;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class IndicesPeHistoryAdapter extends RecyclerView.Adapter<IndicesPeHistoryAdapter.ViewHolder> {

    private List<Pair<Date, Double>> history;

    public IndicesPeHistoryAdapter(List<Pair<Date, Double>> history) {
        setHistory(history);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;

        private TextView textViewDate;
        private TextView textViewValue;
        private LinearLayout linearLayoutBorder;

        public ViewHolder(View view) {
            super(view);

            this.view = view;

            this.textViewDate = (TextView) view.findViewById(R.id.tv_date);
            this.textViewValue = (TextView) view.findViewById(R.id.tv_value);
            this.linearLayoutBorder = (LinearLayout) view.findViewById(R.id.border_bottom);
        }

        public void bind(Pair<Date, Double> dateValuePair, boolean hasBottomBorder) {
            textViewDate.setText(DateTimeUtil.getFormattedDate(dateValuePair.first, "dd.MM.yyyy"));
            textViewValue.setText(StringUtils.getTwoDecimalPlacesString(dateValuePair.second));
            if (hasBottomBorder) {
                linearLayoutBorder.setVisibility(View.VISIBLE);
            } else {
                linearLayoutBorder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public IndicesPeHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.analysis_indices_pe_history_entry, parent, false);
        return new IndicesPeHistoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IndicesPeHistoryAdapter.ViewHolder holder, int position) {
        // Only the last position gets a visible bottom border.
        holder.bind(history.get(position), position == history.size() - 1);
    }

    @Override
    public int getItemCount() {
        return this.history.size();
    }

    public void setHistory(List<Pair<Date, Double>> history) {
        // A fresh list is built on each call, so later changes to the caller's list do not alter
        // the rows.
        this.history = new ArrayList<>();
        // i starts at the last input element and walks backwards while count caps the copy. With
        // 150 entries the rows are entries 149 down to 50, with 3 entries they are 2, 1 and 0, and
        // an empty input gives no rows.
        for (int i = history.size() - 1, count = 0; (count < 100 && count < history.size()); count++, i--) {
            this.history.add(history.get(i));
        }
        notifyDataSetChanged();
    }
}
