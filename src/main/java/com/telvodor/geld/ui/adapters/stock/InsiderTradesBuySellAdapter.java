/*
 * Builds a monthly bar chart of insider buying and selling for one ticker since a start date.
 * updateData groups the trades into runs of the same month number and sums BUY and SELL units for
 * each run. The results go into the parallel lists months, buyShares and sellShares, and the
 * largest monthly total goes into maxShares. Each row draws two bars whose widths are proportional
 * to that month's totals against maxShares, so all bars share one scale.
 */
package com.telvodor.geld.ui.adapters.stock;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.InsiderTrades;
import com.telvodor.geld.enums.InsiderTradeTransactionType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class InsiderTradesBuySellAdapter extends RecyclerView.Adapter<InsiderTradesBuySellAdapter.ViewHolder> {
    private BaseActivity activity;
    private String ticker;
    /**
     * months, buyShares and sellShares are parallel lists: index i of each describes the same row.
     */
    private List<Integer> months;
    private List<Double> buyShares;
    private List<Double> sellShares;
    /**
     * The largest buy or sell total of any single month. It is the denominator for bar widths and
     * is reset on each update.
     */
    private Double maxShares;
    private Date startDate;

    public InsiderTradesBuySellAdapter(String ticker, Date startDate,
                                       BaseActivity activity) {
        this.ticker = ticker;
        this.activity = activity;

        this.months = new ArrayList<>();
        this.buyShares = new ArrayList<>();
        this.sellShares = new ArrayList<>();

        updateData(startDate);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.insider_trade_buy_sell_entry, parent, false);
        return new ViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(months.get(position), buyShares.get(position),
                sellShares.get(position));
    }

    public void updateData(Date startDate) {
        this.startDate = startDate;
        this.maxShares = 0d;

        this.months.clear();
        this.buyShares.clear();
        this.sellShares.clear();

        Double currentMonthBuyShares = 0d;
        Double currentMonthSellShares = 0d;

        List<InsiderTrades> insiderTradesList = this.activity.getDatabase().getInsiderTradesDao().listSinceDate(this.ticker
                , startDate);

        // getMonth on java.sql.Date returns a zero-based month number, and the year is not part of
        // the grouping key.
        int currentMonth = startDate.getMonth();
        for (InsiderTrades insiderTrades: insiderTradesList){
            // A change of month closes the running bucket. Rows follow runs in list order, so a
            // month number that reappears after another month starts a new row.
            if (insiderTrades.getTradeDate().getMonth() != currentMonth) {
                // A bucket where both totals are zero gets no row. This also drops the empty
                // start-month bucket when the first trade falls in a later month.
                if (currentMonthBuyShares > 0 || currentMonthSellShares > 0) {
                    months.add(currentMonth);
                    buyShares.add(currentMonthBuyShares);
                    sellShares.add(currentMonthSellShares);
                }
                currentMonth = insiderTrades.getTradeDate().getMonth();
                currentMonthBuyShares = 0d;
                currentMonthSellShares = 0d;
            }

            if (insiderTrades.getTransactionType().equals(InsiderTradeTransactionType.BUY)){
                currentMonthBuyShares += insiderTrades.getUnits();
                // The running totals rise with each added non-negative unit count, so taking the
                // max after each addition ends at the largest monthly total. For example, buys of
                // 100 then 200 in one month give running totals of 100 and 300, and maxShares
                // becomes 300.
                this.maxShares = Math.max(this.maxShares, currentMonthBuyShares);
            }
            else if (insiderTrades.getTransactionType().equals(InsiderTradeTransactionType.SELL)){
                currentMonthSellShares += insiderTrades.getUnits();
                this.maxShares = Math.max(this.maxShares, currentMonthSellShares);
            }
        }

        // The last bucket has no month change after it, so it is written out here.
        if (currentMonthBuyShares > 0 || currentMonthSellShares > 0) {
            months.add(currentMonth);
            buyShares.add(currentMonthBuyShares);
            sellShares.add(currentMonthSellShares);
        }

        notifyDataSetChanged();
    }

    public BaseActivity getActivity() {
        return this.activity;
    }

    public Double getMaxShares() {
        return this.maxShares;
    }

    @Override
    public int getItemCount() {
        return this.months.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private InsiderTradesBuySellAdapter adapter;
        private TextView textViewMonth;
        private LinearLayout linearLayoutBuy;
        private TextView textViewBuy;
        private LinearLayout linearLayoutSell;
        private TextView textViewSell;

        public ViewHolder(View view, InsiderTradesBuySellAdapter adapter) {
            super(view);

            UiUtils.scaleTextViewSizes(view, adapter.getActivity().getDeviceHeightDp(),
                    adapter.getActivity().getDeviceWidthDp());

            this.view = view;
            this.adapter = adapter;
            textViewMonth = (TextView) view.findViewById(R.id.tv_month);
            linearLayoutBuy = (LinearLayout) view.findViewById(R.id.ll_buy);
            textViewBuy = (TextView) view.findViewById(R.id.tv_buy);
            linearLayoutSell = (LinearLayout) view.findViewById(R.id.ll_sell);
            textViewSell = (TextView) view.findViewById(R.id.tv_sell);
        }

        private int getWidthForBar(Double shares) {
            // The 1.1 factor leaves headroom, so the largest bar fills about 91% of the available
            // width.
            Double f = this.adapter.getMaxShares() * 1.1;

            // Width left for the bar after fixed margins and labels, scaled by share count
            Double width = (double) this.adapter.getActivity().getDeviceWidthDp() - 8;
            width -= 16;
            width -= 24;
            width -= 36;
            width -= 76;
            // Example: on a device 360 dp wide, the space is 360 − 160 = 200 dp. With maxShares
            // 1000 and 550 shares, the bar is 200 × 550 / 1100 = 100 dp.
            width = width * shares / f;

            // Converts the dp width to pixels for the layout parameters.
            return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    width.floatValue(), this.adapter.getActivity().getDisplayMetrics());
        }

        public void bind(int month, Double buyShares, Double sellShares) {
            textViewMonth.setText(DateTimeUtil.getShortMonthName(month));
            // Totals are shown truncated to whole numbers.
            textViewBuy.setText(String.valueOf(buyShares.longValue()));
            textViewSell.setText(String.valueOf(sellShares.longValue()));

            LinearLayout.LayoutParams params;
            // The layout params are changed and assigned again on every bind, so a recycled row's
            // bars take this month's widths.
            params = (LinearLayout.LayoutParams) linearLayoutBuy.getLayoutParams();
            params.width = getWidthForBar(buyShares);
            linearLayoutBuy.setLayoutParams(params);

            params = (LinearLayout.LayoutParams) linearLayoutSell.getLayoutParams();
            params.width = getWidthForBar(sellShares);
            linearLayoutSell.setLayoutParams(params);
        }
    }
}
