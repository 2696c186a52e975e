/*
 * Draws a price-history line chart for one series or two, and switches it between time windows
 * with a row of period buttons. The constructor aligns the two series by date, looks up the views
 * and wires a click listener on each button. Each click highlights its button and calls
 * redrawChart with a start date, or redrawOneDayChart for the intraday rows. Both redraw paths
 * first fill the shared price fields and the in-window list through an entries builder, then draw,
 * then show those fields in the info views, and last call chartUpdateCallable. updateChartDuration
 * and click let callers pick a window from outside.
 */
package com.telvodor.geld.ui;

import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.telvodor.geld.R;
import com.telvodor.geld.charting.ChartingUtils;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.utils.ColorUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class PriceHistoryChartHelper {
    /**
     * Info, open/high/low/change views and the annualized title are looked up only when showInfo
     * is true, so they stay null otherwise and every use of them is guarded by showInfo.
     */
    private View chartInfoView, chartButtonsView;
    private TextView textViewOpen, textViewHigh, textViewLow, textViewChange,
            textViewChangeAnnualizedTitle;
    /**
     * selectedButton is the button most recently clicked; the color setters re-tint it so the
     * highlight survives a palette change.
     */
    private Button buttonPriceChartOneDay, buttonPriceChartOneWeek, buttonPriceChartOneMonth,
            buttonPriceChartOneYear, buttonPriceChartFiveYears, buttonPriceChartMax,
            buttonDuration, selectedButton;
    private Space spaceOneDay;
    private LineChart lineChart;
    private View chartFooter;
    private View viewChange;
    /**
     * These hold color resource ids, not color ints: every use resolves them through
     * getColorStateList or getColor.
     */
    private int buttonBackgroundColor, selectedButtonBackgroundColor, buttonTextColor,
            selectedButtonTextColor;
    private BaseActivity _context;
    private String noDataText;
    private boolean showInfo, showPriceMarker;
    private CurrencyEnum currency;

    // date and price data set
    private List<Pair<Date, Double>> firstDataSet, secondDataSet, currentFirstDataSet,
            currentSecondDataSet;

    /**
     * Intraday bars, used only by the one-day button; their index in this list has nothing to do
     * with the dates in firstDataSet.
     */
    private List<AssetPriceHistoryV3> firstOneDayDataSet;

    private Pair<String, String> dataSetLegends;

    /**
     * Written by the two entries builders and read right afterwards by the redraw that called
     * them; latestPrice is the baseline for the change percentage.
     */
    Double latestPrice, openPrice, highPrice, lowPrice;
    private SelectionBottomSheet durationSelection;
    /**
     * Date of the first point inside the current window, used to count the days for the change
     * figure.
     */
    Date firstDate;
    /**
     * Called after every redraw; any exception it throws is swallowed.
     */
    private Callable<Void> chartUpdateCallable;

    /**
     * Expects both lists sorted by ascending date. With a second series, only dates found in both
     * are kept, so the two fields end up the same length and index i of one matches index i of the
     * other. For example, first dates [1,2,4] and second [2,3,4] give [2,4] in both.
     */
    private void populateDateSets(List<Pair<Date, Double>> firstDataSet,
                                  List<Pair<Date, Double>> secondDataSet) {
        if (CommonUtils.isEmpty(secondDataSet)) {
            this.firstDataSet = firstDataSet;
            this.secondDataSet = null;
        } else {
            this.firstDataSet = new ArrayList<>();
            this.secondDataSet = new ArrayList<>();

            int i = 0, j = 0;
            while (i < firstDataSet.size() && j < secondDataSet.size()) {
                // The first series is behind, so only i advances; j stays until the first series
                // catches up.
                if (DateTimeUtil.isDateBefore(firstDataSet.get(i).first, secondDataSet.get(j).first)) {
                    i++;
                    continue;
                } else if (!DateTimeUtil.isDateBefore(secondDataSet.get(j).first, firstDataSet.get(i).first)) {
                    //both are equal
                    this.firstDataSet.add(firstDataSet.get(i));
                    this.secondDataSet.add(secondDataSet.get(j));
                    // After a match both pointers move on (j below). When the second series is
                    // behind, only j moves.
                    i++;
                }

                j++;
            }
        }
    }

    public PriceHistoryChartHelper(View containerView, boolean showInfo, boolean showOneDay,
                                   boolean showPriceMarker, boolean showNewChartFooter,
                                   String noDataText,
                                   CurrencyEnum currency, Pair<String, String> dataSetLegends,
                                   List<Pair<Date, Double>> firstDataSet,
                                   List<Pair<Date, Double>> secondDataSet,
                                   List<AssetPriceHistoryV3> oneDayPriceHistory,
                                   Callable<Void> chartUpdateCallable, BaseActivity context) {
        this.showInfo = showInfo;
        this.showPriceMarker = showPriceMarker;
        this.noDataText = noDataText;
        this.currency = currency;
        // Merging happens before any view work, so the listener setup below can read the merged
        // this.firstDataSet.
        populateDateSets(firstDataSet, secondDataSet);
        this.firstOneDayDataSet = oneDayPriceHistory;

        this.chartUpdateCallable = chartUpdateCallable;
        _context = context;
        this.dataSetLegends = dataSetLegends;

        currentFirstDataSet = new ArrayList<>();
        currentSecondDataSet = new ArrayList<>();

        lineChart = containerView.findViewById(R.id.line_chart);
        chartButtonsView = containerView.findViewById(R.id.chart_buttons);
        chartInfoView = containerView.findViewById(R.id.chart_info);
        buttonPriceChartOneDay = chartButtonsView.findViewById(R.id.price_chart_button_1d);
        buttonPriceChartOneWeek = chartButtonsView.findViewById(R.id.price_chart_button_1w);
        buttonPriceChartOneMonth = chartButtonsView.findViewById(R.id.price_chart_button_1m);
        buttonPriceChartOneYear = chartButtonsView.findViewById(R.id.price_chart_button_1y);
        buttonPriceChartFiveYears = chartButtonsView.findViewById(R.id.price_chart_button_5y);
        buttonPriceChartMax = chartButtonsView.findViewById(R.id.price_chart_button_max);
        // Starts on Max, but no highlight is applied here; the tint comes only from a click or a
        // color setter.
        selectedButton = buttonPriceChartMax;
        spaceOneDay = chartButtonsView.findViewById(R.id.space_1d);
        if (showInfo) {
            textViewOpen = chartInfoView.findViewById(R.id.tv_price_chart_info_open);
            textViewChangeAnnualizedTitle = chartInfoView.findViewById(R.id.tv_annualized_title);
            textViewChange = chartInfoView.findViewById(R.id.tv_price_chart_info_change);
            textViewHigh = chartInfoView.findViewById(R.id.tv_price_chart_info_high);
            textViewLow = chartInfoView.findViewById(R.id.tv_price_chart_info_low);
            viewChange = chartInfoView.findViewById(R.id.ll_growth);
        } else {
            if (chartInfoView != null) {
                chartInfoView.setVisibility(View.GONE);
            }
        }

        // The one-day button and its spacer are hidden when the caller turns it off or there are
        // no intraday rows, so it cannot be clicked with nothing to draw.
        if (!showOneDay || CommonUtils.isEmpty(oneDayPriceHistory)) {
            buttonPriceChartOneDay.setVisibility(View.GONE);
            spaceOneDay.setVisibility(View.GONE);
        }

        buttonBackgroundColor = R.color.colorGrayTemp;
        selectedButtonBackgroundColor = R.color.colorPrimary;
        buttonTextColor = R.color.colorGrayText;
        selectedButtonTextColor = R.color.colorWhite;

        // Uses the parameter, and also needs a non-empty merged field. With fewer than two points
        // the buttons get no listeners, and click() then only fires empty clicks.
        if (firstDataSet.size() > 1 && !CommonUtils.isEmpty(this.firstDataSet)) {
            setOnClickListenersForPriceButtons();
        }
    }

    public PriceHistoryChartHelper(View containerView, boolean showInfo, boolean showOneDay,
                                   boolean showPriceMarker, boolean showNewChartFooter,
                                   String noDataText,
                                   CurrencyEnum currency,
                                   List<Pair<Date, Double>> dataSet,
                                   List<AssetPriceHistoryV3> oneDayDataSet,
                                   Callable<Void> chartUpdateCallable,
                                   BaseActivity context) {
        // Single-series form: no legends and no second series, so populateDateSets keeps dataSet
        // as it is.
        this(containerView, showInfo, showOneDay, showPriceMarker, showNewChartFooter, noDataText,
                currency, null, dataSet, null, oneDayDataSet, chartUpdateCallable, context);
    }

    public PriceHistoryChartHelper(View containerView, boolean showInfo, boolean showOneDay,
                                   boolean showPriceMarker, String noDataText,
                                   CurrencyEnum currency,
                                   List<Pair<Date, Double>> dataSet,
                                   List<AssetPriceHistoryV3> oneDayDataSet,
                                   BaseActivity context) {
        // No chart-footer flag and no update callable.
        this(containerView, showInfo, showOneDay, showPriceMarker, false, noDataText, currency,
                dataSet, oneDayDataSet, null, context);
    }

    public PriceHistoryChartHelper(View containerView, boolean showInfo, boolean showOneDay,
                                   boolean showPriceMarker, CurrencyEnum currency,
                                   List<Pair<Date, Double>> dataSet,
                                   List<AssetPriceHistoryV3> oneDayDataSet,
                                   BaseActivity context) {
        // Passes an empty noDataText.
        this(containerView, showInfo, showOneDay, showPriceMarker, "", currency, dataSet,
                oneDayDataSet, context);
    }

    /**
     * Stores the period's enum name in shared preferences, updates the duration label if one
     * exists, and redraws from numDays days before now. Returns Void so it can serve as a callable
     * result.
     */
    public Void updateChartDuration(TimePeriodsV2 timePeriod) {
        SharedPreferencesUtils.writeString(_context, SharedPreferencesConstants.HOME_PAGE_CHART_DURATION,
                timePeriod.name());
        if (buttonDuration != null)
            buttonDuration.setText("Duration: " + timePeriod.getShortName() + " \u25BC");
        return redrawChart(DateTimeUtil.getDateBeforeDays(timePeriod.getNumDays()));
    }

    public void setButtonBackgroundColor(int buttonBackgroundColor) {
        this.buttonBackgroundColor = buttonBackgroundColor;

        // buttonBackgroundColor is a resource id resolved to a tint list for each button.
        buttonPriceChartOneDay.setBackgroundTintList(_context.getResources()
                .getColorStateList(buttonBackgroundColor));
        buttonPriceChartOneWeek.setBackgroundTintList(_context.getResources()
                .getColorStateList(buttonBackgroundColor));
        buttonPriceChartOneMonth.setBackgroundTintList(_context.getResources()
                .getColorStateList(buttonBackgroundColor));
        buttonPriceChartOneYear.setBackgroundTintList(_context.getResources()
                .getColorStateList(buttonBackgroundColor));
        buttonPriceChartFiveYears.setBackgroundTintList(_context.getResources()
                .getColorStateList(buttonBackgroundColor));
        buttonPriceChartMax.setBackgroundTintList(_context.getResources()
                .getColorStateList(buttonBackgroundColor));
        // Runs after the loop over all buttons, so the selected one gets the selected tint back.
        selectedButton.setBackgroundTintList(_context.getResources()
                .getColorStateList(selectedButtonBackgroundColor));
    }

    public void setSelectedButtonBackgroundColor(int selectedButtonBackgroundColor) {
        this.selectedButtonBackgroundColor = selectedButtonBackgroundColor;
        selectedButton.setBackgroundTintList(_context.getResources()
                .getColorStateList(selectedButtonBackgroundColor));
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;

        // Resolved once and then applied to each button.
        int color = _context.getResources().getColor(buttonTextColor);
        buttonPriceChartOneDay.setTextColor(color);
        buttonPriceChartOneWeek.setTextColor(color);
        buttonPriceChartOneMonth.setTextColor(color);
        buttonPriceChartOneYear.setTextColor(color);
        buttonPriceChartFiveYears.setTextColor(color);
        buttonPriceChartMax.setTextColor(color);
        selectedButton.setTextColor(color);
    }

    public void setSelectedButtonTextColor(int selectedButtonTextColor) {
        this.selectedButtonTextColor = selectedButtonTextColor;
        selectedButton.setTextColor(_context.getResources().getColor(selectedButtonTextColor));
    }

    /**
     * 1 to 5 pick 1D, 1W, 1M, 1Y and 5Y; any other value, including 0 or 6, picks Max.
     * performClick only redraws if the constructor registered listeners, which needs at least two
     * points.
     */
    public void click(int duration) {
        if (duration == 1) {
            buttonPriceChartOneDay.performClick();
        } else if (duration == 2) {
            buttonPriceChartOneWeek.performClick();
        } else if (duration == 3) {
            buttonPriceChartOneMonth.performClick();
        } else if (duration == 4) {
            buttonPriceChartOneYear.performClick();
        } else if (duration == 5) {
            buttonPriceChartFiveYears.performClick();
        } else {
            if (chartFooter != null) {
                buttonDuration.setText("Duration: " + TimePeriodsV2.TEN_YEARS.getShortName() + " \u25BC");
            }
            buttonPriceChartMax.performClick();
        }
    }

    /**
     * Builds one or two styled LineDataSets from the entries and sets up a static chart with no
     * axes, legend, description or touch. Returns early when the first series has no entries,
     * leaving the previous data in place.
     */
    private void drawPriceChart(Pair<List<Entry>, List<Entry>> priceEntries, boolean isOneDayChart) {
        lineChart.invalidate();

        if (priceEntries.first.size() == 0)
            return;

        LineDataSet priceDataSet = new LineDataSet(priceEntries.first, "");
        LineDataSet priceDataSet2 = new LineDataSet(priceEntries.second, "");

        int priceColor;
        // One series: the color comes from the trend, colorTemp when the last Y is above the first
        // and colorRed otherwise, so a flat series is red. Two series: fixed colors from a
        // six-color palette.
        if (CommonUtils.isEmpty(priceEntries.second)) {
            priceColor = priceEntries.first.get(0).getY()
                    < priceEntries.first.get(priceEntries.first.size() - 1).getY() ?
                    _context.getResources().getColor(R.color.colorTemp) :
                    _context.getResources().getColor(R.color.colorRed);
        } else {
            priceColor = ColorUtils.getColorPalette(6).get(1);
            priceDataSet2.setColor(ColorUtils.getColorPalette(6).get(2));
        }

        priceDataSet.setColor(priceColor);
        priceDataSet.setLineWidth(1.7f);
        priceDataSet.setDrawCircles(false);
        priceDataSet.setDrawFilled(false);
        priceDataSet.setDrawHighlightIndicators(false);
        priceDataSet.setHighlightEnabled(true);
        priceDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        priceDataSet2.setLineWidth(1.7f);
        priceDataSet2.setDrawCircles(false);
        priceDataSet2.setDrawFilled(false);
        priceDataSet2.setDrawHighlightIndicators(false);
        priceDataSet2.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        if (priceEntries.first.size() > 0) {
            LineData lineData = new LineData(priceDataSet);
            if (!CommonUtils.isEmpty(priceEntries.second))
                lineData.addDataSet(priceDataSet2);
            lineChart.setData(lineData);
        } else {
            lineChart.setNoDataText(noDataText);
        }

        lineChart.invalidate(); // refresh

        lineChart.setMaxVisibleValueCount(0); // similar to hide values
        lineChart.setTouchEnabled(false);

        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setAutoScaleMinMaxEnabled(true);
        lineChart.setViewPortOffsets(0f, 0f, 0f, 0f);

        // Set marker
        ChartingUtils.setChartMarkers(currency, priceColor, dataSetLegends, firstDataSet, secondDataSet,
                lineChart, _context);

        XAxis xAxis = lineChart.getXAxis();

        // hide x-axis
        xAxis.setEnabled(false);
        // Entries use X = 0,1,2,…, so fixing the maximum at 389 keeps one-day charts at a fixed
        // width and a shorter day fills only the left part. Other windows go back to an axis
        // bounded by the data.
        if (isOneDayChart) {
            xAxis.setAxisMaximum(389f);
        } else {
            xAxis.resetAxisMaximum();
        }

        // hide y-axis
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(false);

        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.getLegend().setEnabled(false);

        // X-axis reveal animation of 700 ms.
        lineChart.animateX(700);
    }

    /**
     * Walks the whole first series and keeps points dated on or after startDate. Each Entry's X is
     * the point's index in firstDataSet, counting null-price and earlier points, so it also
     * indexes secondDataSet. Example: prices [10,12,null,15,9] with startDate after the second
     * date give entries (3,15),(4,9), open 15, high 15, low 9, latestPrice 12 and firstDate the
     * fourth date.
     */
    private Pair<List<Entry>, List<Entry>> getPriceHistoryEntriesAndComputeInfoForButton(Date startDate) {
        currentFirstDataSet.clear();
        currentSecondDataSet.clear();
        List<Entry> priceEntries = new ArrayList<>();
        List<Entry> secondPriceEntries = new ArrayList<>();

        // Seeds from the first point, so when nothing falls before startDate latestPrice stays at
        // the series' first price.
        latestPrice = firstDataSet.get(0).second;
        openPrice = firstDataSet.get(0).second;
        highPrice = firstDataSet.get(0).second;
        lowPrice = firstDataSet.get(0).second;
        firstDate = startDate;

        boolean firstDateFound = false;
        int i = 0;

        for (Pair<Date, Double> priceHistoryData : firstDataSet) {
            if (priceHistoryData.second == null) {
                i++;
                continue;
            }

            double price = priceHistoryData.second;

            if (DateTimeUtil.isDateBefore(priceHistoryData.first, startDate)) {
                // Ends as the last price before the window, which redrawChart uses as the change
                // baseline.
                latestPrice = price;
                i++;
                continue;
            }

            // firstDate defaults to startDate and is replaced here by the first in-window date. If
            // no point falls on or after startDate, it stays at startDate.
            if (!firstDateFound) {
                openPrice = price;
                highPrice = price;
                lowPrice = price;

                firstDate = priceHistoryData.first;

                firstDateFound = true;
            } else {
                // A price can't be both above the high and below the low, because the first
                // in-window point sets both, so the else-if misses nothing.
                if (highPrice < price) {
                    highPrice = price;
                } else if (lowPrice > price) {
                    lowPrice = price;
                }
            }

            currentFirstDataSet.add(priceHistoryData);

            priceEntries.add(new Entry(i, (float) price));

            if (!CommonUtils.isEmpty(secondDataSet)) {
                // Reads the second series at the same index i, which relies on populateDateSets
                // having made both lists the same length.
                currentSecondDataSet.add(secondDataSet.get(i));
                secondPriceEntries.add(new Entry(i, (secondDataSet.get(i)).second.floatValue()));
            }
            i++;
        }

        return new Pair<>(priceEntries, secondPriceEntries);
    }

    /**
     * Puts a button back to the unselected tint and text color.
     */
    private void disablePriceButton(Button priceButton) {
        priceButton.setBackgroundTintList(_context.getResources().getColorStateList(buttonBackgroundColor));
        priceButton.setTextColor(_context.getResources().getColor(buttonTextColor));
    }

    private void disableAllPriceChartButtons() {
        disablePriceButton(buttonPriceChartOneDay);
        disablePriceButton(buttonPriceChartOneWeek);
        disablePriceButton(buttonPriceChartOneMonth);
        disablePriceButton(buttonPriceChartOneYear);
        disablePriceButton(buttonPriceChartFiveYears);
        disablePriceButton(buttonPriceChartMax);
    }

    private void enablePriceButton(Button priceButton) {
        priceButton.setBackgroundTintList(_context.getResources().getColorStateList(selectedButtonBackgroundColor));
        priceButton.setTextColor(_context.getResources().getColor(selectedButtonTextColor));
    }

    /**
     * Redraws for the window from startDate, then, with showInfo, fills open/high/low and the
     * change from latestPrice to the last price of the full series. Returns null at once when
     * there is no data.
     */
    private Void redrawChart(Date startDate) {
        if (CommonUtils.isEmpty(firstDataSet))
            return null;

        Pair<List<Entry>, List<Entry>> priceEntries = getPriceHistoryEntriesAndComputeInfoForButton(startDate);
        drawPriceChart(priceEntries, false);

        if (showInfo) {
            Double currentPrice = firstDataSet.get(firstDataSet.size() - 1).second;

            viewChange.setVisibility(View.VISIBLE);

            textViewOpen.setText(StringUtils.getTwoDecimalPlacesString(openPrice)); // open price = first close
            textViewHigh.setText(StringUtils.getTwoDecimalPlacesString(highPrice));
            textViewLow.setText(StringUtils.getTwoDecimalPlacesString(lowPrice));

            // Whole days since the first in-window point, rounded down by TimeUnit.convert.
            Double days = (double) TimeUnit.DAYS.convert(DateTimeUtil.getCurrentDate().getTime() - firstDate.getTime(),
                    TimeUnit.MILLISECONDS);
            Double change;
            // From one year on, the change is a compound annual rate; 365 / days uses
            // floating-point division because days is a Double. For example, price 121 against
            // baseline 100 over 730 days gives 1.21^0.5 − 1 = 10%.
            if (days >= 365) {
                // annualized rate change
                change = 100 * (Math.pow((currentPrice / latestPrice), 365 / days) - 1);
                textViewChangeAnnualizedTitle.setVisibility(View.VISIBLE);
            } else {
                // non-annualized rate change
                change = ((currentPrice - latestPrice) / latestPrice) * 100.0;
                textViewChangeAnnualizedTitle.setVisibility(View.GONE);
            }
            textViewChange.setText(StringUtils.getPercentageFormattedString(change));
        }

        try {
            if (chartUpdateCallable != null)
                chartUpdateCallable.call();
        } catch (Exception ignored) {
        }

        return null;
    }

    /**
     * startDate is computed when the listener is registered, in the constructor, so the window is
     * measured from that moment and not from the click.
     */
    private void setOnClickListenerForPriceButton(Button priceButton, Date startDate) {
        priceButton.setOnClickListener(view -> {
            selectedButton = (Button) view;
            disableAllPriceChartButtons();
            enablePriceButton(priceButton);
            redrawChart(startDate);
        });
    }

    private void setOnClickListenersForPriceButtons() {
        buttonPriceChartOneDay.setOnClickListener(view -> {
            selectedButton = (Button) view;
            disableAllPriceChartButtons();
            enablePriceButton(buttonPriceChartOneDay);
            redrawOneDayChart();
        });
        setOnClickListenerForPriceButton(buttonPriceChartOneWeek, DateTimeUtil.getDateBeforeDays(7));
        setOnClickListenerForPriceButton(buttonPriceChartOneMonth, DateTimeUtil.getDateBeforeDays(30));
        setOnClickListenerForPriceButton(buttonPriceChartOneYear, DateTimeUtil.getDateBeforeDays(365));
        setOnClickListenerForPriceButton(buttonPriceChartFiveYears,
                DateTimeUtil.getDateBeforeDays(365 * 5)); // 5 years
        // Max starts at the first merged date, so every point is in the window; this read needs a
        // non-empty firstDataSet, which the constructor's check makes sure of.
        setOnClickListenerForPriceButton(buttonPriceChartMax, firstDataSet.get(0).first);
    }

    /**
     * Hides the change view, because there is no change figure for intraday data, and replaces the
     * marker set by drawPriceChart with one built from the intraday rows.
     */
    private void redrawOneDayChart() {
        if (CommonUtils.isEmpty(firstDataSet) || CommonUtils.isEmpty(firstOneDayDataSet))
            return;

        if (showInfo)
            viewChange.setVisibility(View.GONE);

        Pair<List<Entry>, List<Entry>> priceEntries = getOneDayHistoryEntriesAndComputeInfoForButton();
        drawPriceChart(priceEntries, true);

        // Same trend rule as drawPriceChart's single-series case, worked out again here for the
        // marker.
        int priceColor = priceEntries.first.get(0).getY()
                < priceEntries.first.get(priceEntries.first.size() - 1).getY() ?
                _context.getResources().getColor(R.color.colorTemp) :
                _context.getResources().getColor(R.color.colorRed);

        // Null rows are dropped, as in the entries builder, so position k in chartData matches the
        // Entry with X = k.
        List<Pair<String, Double>> chartData = firstOneDayDataSet.stream()
                .filter(Objects::nonNull)
                .map(v -> new Pair<>(DateTimeUtil.getFormattedTime(v.getOpenTimestamp()), v.getClose()))
                .collect(Collectors.toList());

        // Set marker
        PriceChartMarkerView mv = new PriceChartMarkerView(_context, currency,
                priceColor, dataSetLegends, chartData, null, lineChart);
        lineChart.setMarker(mv);

        if (showInfo) {
            textViewOpen.setText(StringUtils.getTwoDecimalPlacesString(openPrice));
            textViewHigh.setText(StringUtils.getTwoDecimalPlacesString(highPrice));
            textViewLow.setText(StringUtils.getTwoDecimalPlacesString(lowPrice));
        }

        try {
            if (chartUpdateCallable != null)
                chartUpdateCallable.call();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds entries from intraday close prices. open, high and low come from the first non-null
     * bar's open, high and low and then widen with each later bar's high and low. It clears both
     * current lists, so getCurrentFirstDataSet is empty after a one-day view. The second list is
     * always null.
     */
    private Pair<List<Entry>, List<Entry>> getOneDayHistoryEntriesAndComputeInfoForButton() {
        currentFirstDataSet.clear();
        currentSecondDataSet.clear();

        List<Entry> priceEntries = new ArrayList<>();

        if (firstOneDayDataSet.get(0) != null) {
            latestPrice = firstOneDayDataSet.get(0).getClose();
            openPrice = firstOneDayDataSet.get(0).getOpen();
            highPrice = firstOneDayDataSet.get(0).getHigh();
            lowPrice = firstOneDayDataSet.get(0).getLow();
        }

        boolean firstDateFound = false;
        int tmp = 0;

        for (AssetPriceHistoryV3 priceHistoryData : firstOneDayDataSet) {
            if (priceHistoryData == null) {
                continue;
            }

            double price = priceHistoryData.getClose();

            if (!firstDateFound) {
                openPrice = priceHistoryData.getOpen();
                highPrice = priceHistoryData.getHigh();
                lowPrice = priceHistoryData.getLow();

                firstDateFound = true;
            } else {
                if (highPrice < priceHistoryData.getHigh()) {
                    highPrice = priceHistoryData.getHigh();
                } else if (lowPrice > priceHistoryData.getLow()) {
                    lowPrice = priceHistoryData.getLow();
                }
            }

            // tmp advances only for non-null rows, so X values run 0..n−1 without gaps.
            priceEntries.add(new Entry(tmp, (float) (price)));
            tmp++;
        }

        return new Pair<>(priceEntries, null);
    }

    /**
     * Returns the live list, not a copy: it holds the in-window points of the last multi-day
     * redraw and is cleared and refilled by each redraw.
     */
    public List<Pair<Date, Double>> getCurrentFirstDataSet() {
        return currentFirstDataSet;
    }
}
