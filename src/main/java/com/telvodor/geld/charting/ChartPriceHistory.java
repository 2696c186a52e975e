/*
 * Shows an asset's price history as a line chart and, optionally, a candlestick chart, with
 * buttons for 1D, 1W, 1M, 1Y, 5Y and Max. initialize stores the daily and minute lists and wires
 * the buttons, then clicks 1Y to draw the first view. Each button click records the selected
 * period, filters the data by a cutoff date, redraws both charts and their markers, and fills the
 * open/high/low/growth summary. The 1D view has no cutoff and uses the minute list, which
 * updateMinuteHistory can replace. The selectedPeriod field is written on each click and read
 * later by the candle grouping, the candle labels and the summary.
 */
package com.telvodor.geld.charting;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.github.mikephil.charting.data.Entry;
import com.telvodor.geld.R;
import com.telvodor.geld.databinding.ChartPriceHistoryBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.PriceChartMarkerView;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ChartPriceHistory extends LinearLayout {
    private ChartPriceHistoryBinding binding;
    /**
     * Stays null until initialize runs. The button styling and marker code read resources and
     * build views through it, so no click handler may run before initialize.
     */
    private BaseActivity context;

    private List<AssetPriceHistoryV3> dayPriceHistory;
    /**
     * Feeds the 1D view only. Every other period filters dayPriceHistory.
     */
    private List<AssetPriceHistoryV3> minutePriceHistory;

    /**
     * Set by each button click before any chart is built. shouldMerge, getDataForCandleChart,
     * getCandleMarkerData and populateInfo all branch on it.
     */
    private TimePeriodsV2 selectedPeriod;
    private boolean enableCandleChart;

    /**
     * These hold colour resource ids, not colour values, and are resolved through context at the
     * moment a button is styled.
     */
    private static int DISABLED_BUTTON_BACKGROUND_COLOUR = R.color.colorGrayTemp;
    private static int DISABLED_BUTTON_TEXT_COLOUR = R.color.colorGrayText;
    private static int SELECTED_BUTTON_BACKGROUND_COLOUR = R.color.colorPrimary;
    private static int SELECTED_BUTTON_TEXT_COLOUR = R.color.colorWhite;

    public ChartPriceHistory(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartPriceHistory(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates the layout and attaches it to this view, so every later method reaches its child
     * views through binding.
     */
    public ChartPriceHistory(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes){
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.chart_price_history, this, true);
    }

    public void initialize(List<AssetPriceHistoryV3> dayPriceHistory, List<AssetPriceHistoryV3> minutePriceHistory,
                           boolean enableCandleChart, BaseActivity context) {
        this.context = context;
        this.dayPriceHistory = dayPriceHistory;
        this.minutePriceHistory = minutePriceHistory;
        this.enableCandleChart = enableCandleChart;

        // With no daily data, the empty-state image stays visible and no button listeners are set,
        // so the buttons do nothing.
        if (CommonUtils.isEmpty(dayPriceHistory)) {
            return;
        }

        binding.ivEmpty.setVisibility(GONE);

        // The 1D button and its spacer are hidden when there is no minute data.
        binding.chartButtons.priceChartButton1d.setVisibility(CommonUtils.isEmpty(minutePriceHistory) ? GONE : VISIBLE);
        binding.chartButtons.space1d.setVisibility(CommonUtils.isEmpty(minutePriceHistory) ? GONE: VISIBLE);

        setClickListenersForDuration();
        // The listeners must be set first. This click selects the one-year view as the default and
        // draws it.
        binding.chartButtons.priceChartButton1y.performClick();

    }

    /**
     * Only swaps which chart is visible. It rebuilds nothing, so the candle chart has no data
     * unless enableCandleChart was true when a period was clicked.
     */
    public void switchChartType(ChartTypes selectedType) {
        if (selectedType == ChartTypes.LINE) {
            binding.candleChart.setVisibility(View.GONE);
            binding.lineChartDay.setVisibility(View.VISIBLE);
        } else {
            binding.lineChartDay.setVisibility(View.GONE);
            binding.candleChart.setVisibility(View.VISIBLE);
        }
    }

    public void updateMinuteHistory(List<AssetPriceHistoryV3> newMinuteHistory) {
        // If no minute list came in at initialize, updates are ignored, because the 1D button is
        // hidden in that case.
        if (CommonUtils.isEmpty(newMinuteHistory) || CommonUtils.isEmpty(this.minutePriceHistory)) {
            return;
        }

        // Treats the data as unchanged when the last entries share the same open time and close
        // price. Any other difference replaces the list.
        if (this.minutePriceHistory.get(this.minutePriceHistory.size() - 1).getOpenTimestamp().getTime() ==
                newMinuteHistory.get(newMinuteHistory.size() - 1).getOpenTimestamp().getTime() &&
            this.minutePriceHistory.get(this.minutePriceHistory.size() - 1).getClose().compareTo(
                    newMinuteHistory.get(newMinuteHistory.size() - 1).getClose()) == 0) {

            return;
        }

        this.minutePriceHistory = newMinuteHistory;
        // The click handler reads minutePriceHistory at click time, so re-clicking 1D redraws with
        // the new list. Other views are left as they are.
        if (selectedPeriod == TimePeriodsV2.ONE_DAY) {
            binding.chartButtons.priceChartButton1d.performClick();
        }
    }

    private void setClickListenersForDuration() {
        setClickListenerForDayChartButton(binding.chartButtons.priceChartButton1d, TimePeriodsV2.ONE_DAY, null);
        // Each cutoff is computed once, when the listeners are set, not on every click. A view
        // left open past midnight keeps its original window.
        setClickListenerForDayChartButton(binding.chartButtons.priceChartButton1w, TimePeriodsV2.ONE_WEEK, DateTimeUtil.getDateBeforeDays(7));
        setClickListenerForDayChartButton(binding.chartButtons.priceChartButton1m, TimePeriodsV2.ONE_MONTH, DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 1));
        setClickListenerForDayChartButton(binding.chartButtons.priceChartButton1y, TimePeriodsV2.ONE_YEAR, DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 12));
        setClickListenerForDayChartButton(binding.chartButtons.priceChartButton5y, TimePeriodsV2.FIVE_YEARS, DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 60));
        setClickListenerForDayChartButton(binding.chartButtons.priceChartButtonMax, TimePeriodsV2.TEN_YEARS, DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 120));
    };

    private void setClickListenerForDayChartButton(Button buttonToClick, TimePeriodsV2 selectedPeriod, Date cutoffDate) {
        buttonToClick.setOnClickListener(view -> {
            // Greys out all six buttons, then highlights only the one that was clicked.
            disableButtons();
            enableButton(buttonToClick);
            // This must be assigned before the data and summary calls below, since they read the
            // period from this field.
            this.selectedPeriod = selectedPeriod;
            List<AssetPriceHistoryV3> lineData = getDataForLineChart(cutoffDate);
            if (CommonUtils.isEmpty(lineData)) {
                // The previous chart data stays on screen, but the clicked button is already
                // highlighted.
                Toast.makeText(context, "No data found for chart.", Toast.LENGTH_SHORT).show();
                return;
            }
            binding.lineChartDay.setLineColour(getMarkerColour(lineData));
            binding.lineChartDay.setData(getEntriesForLineChart(lineData));
            binding.lineChartDay.setMarker(getMarker(lineData, cutoffDate));

            populateInfo(lineData);

            if (cutoffDate == null) {
                // For minute data the x-axis spans at least 375 points. With 100 points, the line
                // fills only the left part of the axis, from 0 to 100 out of 0 to 375.
                binding.lineChartDay.getXAxis().setAxisMaximum(Math.max(lineData.size(), 375));
            } else {
                binding.lineChartDay.getXAxis().resetAxisMaximum();
            }


            // Candle data is grouped only when enabled. It reuses the same cutoff but is grouped
            // separately by shouldMerge.
            if (enableCandleChart) {
                List<AssetPriceHistoryV3> candleStickData = getDataForCandleChart(cutoffDate);
                binding.candleChart.setData(candleStickData);
                binding.candleChart.setMarker(getCandleMarker(candleStickData));

                if (cutoffDate == null) {
                    binding.candleChart.getXAxis().setAxisMaximum(Math.max(candleStickData.size(), 75));
                } else {
                    binding.candleChart.getXAxis().resetAxisMaximum();
                }
            }
        });
    }

    private void disableButtons() {
        disableButton(binding.chartButtons.priceChartButton1d);
        disableButton(binding.chartButtons.priceChartButton1w);
        disableButton(binding.chartButtons.priceChartButton1m);
        disableButton(binding.chartButtons.priceChartButton1y);
        disableButton(binding.chartButtons.priceChartButton5y);
        disableButton(binding.chartButtons.priceChartButtonMax);
    }

    private void disableButton(Button buttonToDisable) {
        buttonToDisable.setBackgroundTintList(context.getResources().getColorStateList(DISABLED_BUTTON_BACKGROUND_COLOUR));
        buttonToDisable.setTextColor(context.getResources().getColor(DISABLED_BUTTON_TEXT_COLOUR));
    }

    private void enableButton(Button buttonToEnable) {
        buttonToEnable.setBackgroundTintList(context.getResources().getColorStateList(SELECTED_BUTTON_BACKGROUND_COLOUR));
        buttonToEnable.setTextColor(context.getResources().getColor(SELECTED_BUTTON_TEXT_COLOUR));
    }

    private List<AssetPriceHistoryV3> getDataForLineChart(Date cutOffDate) {
        if (cutOffDate == null) {
            // A null cutoff marks the 1D view, and the minute list is returned unfiltered.
            return minutePriceHistory;
        }
        return dayPriceHistory.stream()
                .filter(o -> DateTimeUtil.isDateEqualOrAfter(o.getDate(), cutOffDate))
                .collect(Collectors.toList());
    }

    private List<AssetPriceHistoryV3> getDataForCandleChart(Date cutoffDate) {
        // Chooses by selectedPeriod rather than by the cutoff. Only 1D has a null cutoff, so both
        // tests pick the same branch.
        if (selectedPeriod == TimePeriodsV2.ONE_DAY) {
            return getDataForCandleChart(minutePriceHistory);
        }
        return getDataForCandleChart(dayPriceHistory.stream()
                .filter(o -> DateTimeUtil.isDateEqualOrAfter(o.getDate(), cutoffDate))
                .collect(Collectors.toList()));
    }

    /**
     * Expects chronological input. Consecutive items join the open group while shouldMerge allows
     * it; otherwise the group is emitted and a copy of the item starts a new one, so the stored
     * history is never merged into. Empty input gives an empty list.
     */
    private List<AssetPriceHistoryV3> getDataForCandleChart(List<AssetPriceHistoryV3> dataForLineChart) {
        List<AssetPriceHistoryV3> nonNullList = dataForLineChart.stream()
                .filter(o -> Objects.nonNull(o))
                .collect(Collectors.toList());

        List<AssetPriceHistoryV3> output = new ArrayList<>();
        AssetPriceHistoryV3 mergedItem = null;
        for (int i=0; i<nonNullList.size(); i++) {

            if (mergedItem == null) {
                mergedItem = new AssetPriceHistoryV3(nonNullList.get(i));
                continue;
            }

            // The new item is tested against the open group. With ONE_YEAR, days within 7 days of
            // the group fall into that group.
            if (shouldMerge(mergedItem, nonNullList.get(i))) {
                mergedItem.merge(nonNullList.get(i));
                continue;
            }

            output.add(mergedItem);
            mergedItem = new AssetPriceHistoryV3(nonNullList.get(i));
        }

        if (mergedItem != null) {
            output.add(mergedItem);
        }

        return output;

    }

    private List<Entry> getEntriesForLineChart(List<AssetPriceHistoryV3> lineData) {
        List<Entry> output = new ArrayList<>();
        for (int i=0; i<lineData.size(); i++) {
            // x is the list index, not the time, so gaps such as weekends are drawn with no space
            // between points.
            output.add(new Entry(i, lineData.get(i).getClose().floatValue()));
        }
        return output;
    }

    private PriceChartMarkerView getMarker(List<AssetPriceHistoryV3> dataToBeDisplayed, Date cutOffDate) {
        // The currency is taken from the first item, so the list must be non-empty. The click
        // handler checks this before calling.
        return new PriceChartMarkerView(context, dataToBeDisplayed.get(0).getCurrency(),
                getMarkerColour(dataToBeDisplayed),null,
                getMarkerData(dataToBeDisplayed, cutOffDate), null, binding.lineChartDay);
    }

    private MarkerCandleChart getCandleMarker(List<AssetPriceHistoryV3> dataToBeDisplayed) {
        return new MarkerCandleChart(context, getCandleMarkerData(dataToBeDisplayed), binding.candleChart);
    }


    private int getMarkerColour(List<AssetPriceHistoryV3> dataToBeDisplayed) {
        // Uses the iconSecondary colour when the last close is above the first. A flat or falling
        // period gets red. Empty input also gets iconSecondary.
        if (dataToBeDisplayed.isEmpty() || dataToBeDisplayed.get(0).getClose() < dataToBeDisplayed.get(dataToBeDisplayed.size() - 1).getClose()) {
            return context.getResources().getColor(R.color.iconSecondary);
        }
        return context.getResources().getColor(R.color.colorRed);
    }

    private List<Pair<String, Double>> getMarkerData(List<AssetPriceHistoryV3> dataToBeDisplayed, Date cutOffDate) {
        return dataToBeDisplayed.stream()
                .filter(o -> Objects.nonNull(o))
                .map(o -> {
                   // Minute data is labelled by time of day and daily data by date, matching the
                   // two sources in getDataForLineChart.
                   if (cutOffDate == null) {
                        return new Pair<>(DateTimeUtil.getFormattedTime(o.getOpenTimestamp()), o.getClose());
                   }
                   return new Pair<>(DateTimeUtil.getFormattedDate(o.getDate()), o.getClose());
                }).collect(Collectors.toList());
    }

    private List<Pair<String, AssetPriceHistoryV3>> getCandleMarkerData(List<AssetPriceHistoryV3> datato) {
        return datato.stream()
                .filter(o -> Objects.nonNull(o))
                .map(o -> {
                    if (selectedPeriod == TimePeriodsV2.ONE_DAY) {
                        return new Pair<>(DateTimeUtil.getFormattedTime(o.getOpenTimestamp()), o);
                    }
                    return new Pair<>(DateTimeUtil.getFormattedDate(o.getDate()), o);
                }).collect(Collectors.toList());
    }

    // Groups candles by period: 5 minutes for a day, a week for a year, a month beyond that
    private boolean shouldMerge(AssetPriceHistoryV3 currentDto, AssetPriceHistoryV3 newDto) {
        // The week and month views never merge, so each daily row becomes its own candle.
        if (selectedPeriod == TimePeriodsV2.ONE_WEEK || selectedPeriod == TimePeriodsV2.ONE_MONTH) {
            return false;
        }
        if (selectedPeriod == TimePeriodsV2.ONE_DAY) {
            return DateTimeUtil.getMinutesSinceTimestamp(currentDto.getOpenTimestamp(), newDto.getOpenTimestamp()) < 5;
        }
        if (selectedPeriod == TimePeriodsV2.ONE_YEAR) {
            return DateTimeUtil.getNumberOfDaysBetweenDates(currentDto.getDate(), newDto.getDate()) < 7;
        }
        if (selectedPeriod == TimePeriodsV2.FIVE_YEARS || selectedPeriod == TimePeriodsV2.TEN_YEARS) {
            return DateTimeUtil.getNumberOfDaysBetweenDates(currentDto.getDate(), newDto.getDate()) < 30;
        }
        // Any other period leaves candles unmerged.
        return false;
    }

    private void populateInfo(List<AssetPriceHistoryV3> dataForLineChart) {
        // Summarises the whole range, so open, high and low cover the selected period.
        if (CommonUtils.isEmpty(dataForLineChart)) return;
        // Open comes from the first item and close from the last non-null item, so the summary
        // runs from the start to the end of the period.
        AssetPriceHistoryV3 info = dataForLineChart.get(0);
        if (info == null) return;
        double high = info.getHigh();
        double low = info.getLow();
        double close = info.getClose();
        for (int i=1; i< dataForLineChart.size(); i++) {
            AssetPriceHistoryV3 item = dataForLineChart.get(i);
            if (item == null) continue;
            high = Math.max(high, item.getHigh());
            low = Math.min(low, item.getLow());
            close = item.getClose();
        }

        binding.chartInfo.tvPriceChartInfoOpen.setText(new Money(info.getCurrency(), info.getOpen()).getDisplayString());
        binding.chartInfo.tvPriceChartInfoHigh.setText(new Money(info.getCurrency(), high).getDisplayString());
        binding.chartInfo.tvPriceChartInfoLow.setText(new Money(info.getCurrency(), low).getDisplayString());

        // The 1D view shows no growth figure.
        if (selectedPeriod == TimePeriodsV2.ONE_DAY) {
            binding.chartInfo.llGrowth.setVisibility(View.GONE);
            return;
        }

        Double value;
        // Whole days from the first item's open time until now, not until the last item. Integer
        // division drops any partial day.
        Long timeInDays = (DateTimeUtil.getMinutesSinceTimestamp(info.getOpenTimestamp())/(24*60));
        if (timeInDays > 365) {
            // Beyond a year, growth is annualised. For a close/open ratio of 2 over 800 days,
            // 2^(365/800) − 1 ≈ 0.372, shown as about 37.2%.
            value =  (Math.pow((close/info.getOpen()), (365.0/timeInDays) )- 1) * 100;
            binding.chartInfo.tvAnnualizedTitle.setVisibility(VISIBLE);
        } else {
            // Up to a year, plain growth is used. An open of 100 and a close of 110 gives 10%.
            value =  ((close - info.getOpen())/info.getOpen()) * 100;
            binding.chartInfo.tvAnnualizedTitle.setVisibility(GONE);
        }

        binding.chartInfo.tvPriceChartInfoChange.setText(StringUtils.getPercentageFormattedString(value));

        binding.chartInfo.llGrowth.setVisibility(VISIBLE);
    }

}
