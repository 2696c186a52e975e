/*
 * Draws a four-bar chart of mutual fund stock holdings on a card and flags the card when the data
 * looks incomplete. doInBackground pulls holdings through the supplied function, keeps those from
 * one portfolio date that pass several checks, and sets isIncompleteData. onPostExecute then reads
 * the filtered list and that flag on the UI thread. It either hides the card or fills the bar
 * chart and four legend labels. The getValue function decides what each bar measures; the values
 * are shown with a percent formatter.
 */
package com.telvodor.geld.async_tasks;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.common.BaseUiLoadingTask;
import com.telvodor.geld.db.entities.StockMutualFundHoldings;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.utils.ColorUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class MarketAnalysisTask extends BaseUiLoadingTask<Void, Void, Void> {
    View cardView;
    /**
     * Written in doInBackground and read in onPostExecute to decide whether the incomplete-data
     * note is shown.
     */
    boolean isIncompleteData;
    private List<StockMutualFundHoldings> mutualFundHoldings;
    /**
     * Starts as an empty list so that onPostExecute finds fewer than four items, and hides the
     * card, when the fetch returns nothing.
     */
    private List<StockMutualFundHoldings> currentMonthMutualFundHoldings;
    /**
     * Applied with a null argument, since its Void input carries nothing; getValue supplies the
     * bar height for each holding.
     */
    private Function<Void, List<StockMutualFundHoldings>> getMutualFundHoldings;
    private Function<StockMutualFundHoldings, Double> getValue;

    public MarketAnalysisTask(Context context, View viewNonLoading, View viewLoading, View cardView,
                              Function<Void, List<StockMutualFundHoldings>> getMutualFundHoldings,Function<StockMutualFundHoldings, Double> getValue) {
        super(context, viewNonLoading, viewLoading);
        this.cardView = cardView;
        mutualFundHoldings = new ArrayList<>();
        currentMonthMutualFundHoldings = new ArrayList<>();
        this.getMutualFundHoldings = getMutualFundHoldings;
        this.getValue = getValue;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Reset on every run so a flag from an earlier run does not carry over.
        isIncompleteData = false;
        mutualFundHoldings = getMutualFundHoldings.apply(null);
        if (!CommonUtils.isEmpty(mutualFundHoldings)) {

            // The reference date comes from the first element only, so the order of the supplied
            // list decides which portfolio date is charted; holdings from any other date are
            // dropped.
            Date today = mutualFundHoldings.get(0).getPortfolioDate();
            currentMonthMutualFundHoldings = mutualFundHoldings.stream()
                    .filter(holding -> DateTimeUtil.isDateEqual(today, holding.getPortfolioDate()))
                    .filter(holding -> !Double.isInfinite(holding.getSharesChangePercentage()))
                    // Only stocks held by at least 10 funds are considered
                    .filter(holding -> holding.getNumberOfFunds() >= 10)
                    .filter(holding -> database.getStocksV3Dao().getByTicker(holding.getTicker()) != null)
                    .collect(Collectors.toList());

            // Any holding removed by the filters marks the data as incomplete.
            isIncompleteData = mutualFundHoldings.size() !=currentMonthMutualFundHoldings.size();
            // Counts INR stocks that carry a RUPEEVEST entity code; if the fetch returned fewer
            // holdings than that, the data is also flagged, e.g. 50 such stocks but 45 holdings.
            int count=0;
            List<Stocks> stocksList = database.getStocksV3Dao().list();
            for(Stocks stocks : stocksList){
                if(stocks.getDefaultCurrency().equals(CurrencyEnum.INR)
                && !StringUtils.isEmpty(stocks.getEntityCode(DataEntitiesEnum.RUPEEVEST))){
                    count++;
                }
            }
            if(mutualFundHoldings.size() < count){
                isIncompleteData = true;
            }
        }
        return null;

    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Exactly four bars are drawn, so any smaller list, including the empty one left when
        // nothing was fetched, hides the whole card.
        if (currentMonthMutualFundHoldings.size() < 4) {
            cardView.setVisibility(View.GONE);
        } else {
            List<BarEntry> entries = new ArrayList<BarEntry>();
            // The bounds take the fourth item as the low end and the first as the high end; values
            // 40, 30, 25, 20 give an axis from 16 to 42.
            Double yAxisLowerLimit = 0.8 * getValue.apply(currentMonthMutualFundHoldings.get(3));
            Double yAxisUpperLimit = 1.05 * getValue.apply(currentMonthMutualFundHoldings.get(0));
            // Bars sit at x positions 0 to 3 in list order, matching legend_title1 through
            // legend_title4 below.
            for (int i = 0; i < 4; i++) {
                entries.add(new BarEntry(i, getValue.apply(currentMonthMutualFundHoldings.get(i)).floatValue()));
            }

            BarDataSet barDataSet = new BarDataSet(entries, "");
            // The palette is sized to the entry count so each bar gets its own colour.
            barDataSet.setColors(ColorUtils.getColorPalette(entries.size()));
            barDataSet.setValueTextSize(12f);
            BarData data = new BarData(barDataSet);
            data.setValueFormatter(new PercentFormatter());
            data.setBarWidth(0.5f);
            BarChart chart = cardView.findViewById(R.id.bar_chart);
            chart.setData(data);
            chart.getXAxis().setEnabled(false);
            YAxis axisLeft = chart.getAxisLeft();
            // Both axes get the same bounds so the bars scale the same whichever axis the chart
            // uses, and both are then hidden.
            axisLeft.setAxisMinimum(yAxisLowerLimit.floatValue());
            axisLeft.setAxisMaximum(yAxisUpperLimit.floatValue());
            axisLeft.setEnabled(false);
            YAxis axisRight = chart.getAxisRight();
            axisRight.setAxisMinimum(yAxisLowerLimit.floatValue());
            axisRight.setAxisMaximum(yAxisUpperLimit.floatValue());
            axisRight.setEnabled(false);
            Description chartDescription = new Description();
            chartDescription.setText("");
            chart.setDescription(chartDescription);
            chart.setTouchEnabled(false);
            chart.setDragEnabled(false);
            chart.setScaleEnabled(false);
            chart.setPinchZoom(false);
            chart.setDoubleTapToZoomEnabled(false);
            // Zero offsets let the bars fill the chart area with no padding.
            chart.setViewPortOffsets(0, 0, 0, 0);
            chart.setDrawValueAboveBar(true);
            chart.getLegend().setEnabled(false);
            chart.invalidate();
            TextView textView;
            textView = cardView.findViewById(R.id.legend_title1);
            // The ticker is read from the stored stock row rather than from the holding itself.
            textView.setText(database.getStocksV3Dao().getByTicker(currentMonthMutualFundHoldings.get(0).getTicker()).getTicker());
            textView = cardView.findViewById(R.id.legend_title2);
            textView.setText(database.getStocksV3Dao().getByTicker(currentMonthMutualFundHoldings.get(1).getTicker()).getTicker());
            textView = cardView.findViewById(R.id.legend_title3);
            textView.setText(database.getStocksV3Dao().getByTicker(currentMonthMutualFundHoldings.get(2).getTicker()).getTicker());
            textView = cardView.findViewById(R.id.legend_title4);
            textView.setText(database.getStocksV3Dao().getByTicker(currentMonthMutualFundHoldings.get(3).getTicker()).getTicker());
            // The note is only ever made visible here, never hidden again.
            if(isIncompleteData)
                cardView.findViewById(R.id.tv_notes_incomplete_data).setVisibility(View.VISIBLE);
        }
    }
}
