/*
 * Plots one price series, or two for comparison, and reports the open, high, low and close of the
 * first series as Money in the chosen currency. setData stores the series and currency first.
 * computeLineColors must then run before populateData, because the data sets read the colour
 * fields as they are built, and the marker is attached last. A single series is coloured by its
 * trend from first to last value, while two series get two fixed graph colours.
 */
package com.telvodor.geld.charting;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.PriceChartMarkerView;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.List;

public class LineChartComparison extends LineChart {

    protected Context context;
    private int firstLineColour;
    private int secondLineColour;
    private float lineWidth = 1.7f;
    /**
     * Date/value pairs for the main series. Every getter reads only this list, and it stays null
     * until the first non-empty setData.
     */
    private List<Pair<Date, Double>> firstDataSet;
    /**
     * Optional comparison series; it is drawn only when non-empty.
     */
    private List<Pair<Date, Double>> secondDataSet;
    private CurrencyEnum currency;

    public LineChartComparison(Context context) {
        this(context, null);
    }

    public LineChartComparison(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartComparison(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initializeDefaults();
    }

    /**
     * Close is the value of the last pair, and getOpen returns the first. For values 10, 12, 9
     * this gives close 9 and open 10; with no data stored, both return null.
     */
    public Money getClose() {
        if (CommonUtils.isEmpty(firstDataSet))
            return null;
        return new Money(currency, firstDataSet.get(firstDataSet.size() - 1).second);
    }

    public Money getHigh() {
        if (CommonUtils.isEmpty(firstDataSet))
            return null;
        // The emptiness check above guarantees the stream has an element, so getAsDouble cannot
        // fail. For 10, 12, 9 the high is 12, and getLow gives 9.
        return new Money(currency, Double.valueOf(firstDataSet.stream().mapToDouble(x -> x.second).max().getAsDouble()));
    }

    public Money getLow() {
        if (CommonUtils.isEmpty(firstDataSet))
            return null;
        return new Money(currency, Double.valueOf(firstDataSet.stream().mapToDouble(x -> x.second).min().getAsDouble()));
    }

    public Money getOpen() {
        if (CommonUtils.isEmpty(firstDataSet))
            return null;
        return new Money(currency, firstDataSet.get(0).second);
    }

    /**
     * An empty first series returns before any field changes, so the getters and the chart keep
     * the previous data. When the second series is empty, one line is drawn.
     */
    public void setData(CurrencyEnum currency, List<Pair<Date, Double>> firstDataSet, List<Pair<Date, Double>> secondDataSet) {
        if (CommonUtils.isEmpty(firstDataSet))
            return;
        this.currency = currency;
        this.firstDataSet = firstDataSet;
        this.secondDataSet = secondDataSet;
        invalidate();
        computeLineColors();
        populateData();
        // A new marker is built on each call, so its formatted dates match the series just stored.
        setMarker(new PriceChartMarkerView(context, currency, R.color.colorRed, null, DateTimeUtil.getFormattedDate(firstDataSet, "dd MMM, yyyy"), DateTimeUtil.getFormattedDate(secondDataSet), this));
        animateX(700);
    }

    private void computeLineColors() {
        // Default value; both branches below replace it.
        firstLineColour = getContext().getResources().getColor(R.color.success);
        // With a single series, the line gets the error colour if the series ended lower than it
        // started, and the success colour otherwise. For example, 100 → 90 gives error, and 100 →
        // 100 gives success.
        if (CommonUtils.isEmpty(secondDataSet))
            firstLineColour =
                    firstDataSet.get(0).second > firstDataSet.get(firstDataSet.size() - 1).second
                            ? getContext().getResources().getColor(R.color.error)
                            : getContext().getResources().getColor(R.color.success);
        else {
            // With a comparison series the colours no longer show the trend; two fixed graph
            // colours keep the lines apart.
            firstLineColour = getContext().getResources().getColor(R.color.graph_10);
            secondLineColour = getContext().getResources().getColor(R.color.graph_2);
        }
    }

    private void initializeDefaults() {
        firstLineColour = getContext().getResources().getColor(R.color.success);
        setMaxVisibleValueCount(0);
        setTouchEnabled(true);
        setDragEnabled(true);
        setScaleEnabled(false);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setAutoScaleMinMaxEnabled(true);
        setHighlightPerDragEnabled(true);
        setMaxHighlightDistance(24);
        setViewPortOffsets(0, 0, 0, 0);
        // Unlike LineChartBasic, the extra offsets are also zeroed so the curve reaches every
        // edge.
        setExtraOffsets(0, 0, 0, 0);

        XAxis xAxis = getXAxis();
        xAxis.setEnabled(false);
        xAxis.resetAxisMaximum();

        getAxisLeft().setEnabled(false);
        getAxisRight().setEnabled(false);

        Description description = new Description();
        description.setText("");
        setDescription(description);

        getLegend().setEnabled(false);
    }

    private LineDataSet getDataSet(List<Entry> entryList, int lineColour) {
        LineDataSet dataSet = new LineDataSet(entryList, "");
        dataSet.setColor(lineColour);
        // Fixed width of 2.5, and CUBIC_BEZIER mode draws smoothed curves between the points.
        dataSet.setLineWidth(2.5f);
        dataSet.setDrawCircles(false);
        dataSet.setDrawFilled(false);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setHighlightEnabled(true);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        return dataSet;
    }

    /**
     * The first series always becomes data set 0, and the second, when non-empty, is added as data
     * set 1. super.setData hands the combined LineData to the library.
     */
    private void populateData() {
        LineDataSet dataSet1 = getDataSet(ChartingUtils.getChartEntries(firstDataSet), firstLineColour);
        LineData lineData = new LineData(dataSet1);
        if (!CommonUtils.isEmpty(secondDataSet)) {
            LineDataSet dataSet2 = getDataSet(ChartingUtils.getChartEntries(secondDataSet), secondLineColour);
            lineData.addDataSet(dataSet2);
        }
        super.setData(lineData);
    }
}
