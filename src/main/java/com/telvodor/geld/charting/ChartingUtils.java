/*
 * Static helpers that build and style line and pie charts. Date/value series are turned into
 * index-based entries, with dates shown through DateFormatter and values shown through
 * PriceChartMarkerView markers.
 */
package com.telvodor.geld.charting;

import android.content.Context;
import android.util.Pair;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.PriceChartMarkerView;
import com.telvodor.geld.utils.ColorUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class ChartingUtils {


    /**
     * Builds a plain line with no point circles, a 1.7 width, no highlight lines and the given
     * colour. The label is empty.
     */
    public static LineDataSet getLineDataSet(List<Entry> entries, int colour) {
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        lineDataSet.setDrawCircles(false);
        lineDataSet.setLineWidth(1.7f);
        lineDataSet.setDrawHighlightIndicators(false);

        lineDataSet.setColor(colour);
        return lineDataSet;
    }

    /**
     * The x value is each pair's index, so the dates only set the order. Null or empty input gives
     * an empty list.
     */
    public static List<Entry> getChartEntries(List<Pair<Date, Double>> entries) {
        List<Entry> output = new ArrayList<>();
        if (CommonUtils.isEmpty(entries)) {
            return output;
        }
        for (int i=0; i<entries.size(); i++) {
            output.add(new Entry(i, entries.get(i).second.floatValue()));
        }
        return output;
    }

    public static void setBasicFeaturesOnChart(LineChart chart) {
        // A zero count means no value labels are drawn on the points.
        chart.setMaxVisibleValueCount(0);
        chart.getLegend().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        xAxis.setDrawGridLines(false);
        // Forces exactly two x labels, so only the first and last positions are labelled.
        xAxis.setLabelCount(2, true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis yAxisLeft = chart.getAxisLeft();
        yAxisLeft.setDrawGridLines(false);
        yAxisLeft.setDrawAxisLine(false);

        YAxis yAxisRight = chart.getAxisRight();
        yAxisRight.setEnabled(false);


        Description description = new Description();
        description.setText("");
        chart.setDescription(description);

    }

    /**
     * Each entry's label is copied into its data field before the chart is built.
     */
    public static void setBasicPieChartFeatures(List<PieEntry> data, PieChart pieChart, Context context) {
        for (PieEntry entry : data) {
            entry.setData(entry.getLabel());
        }

        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        PieDataSet dataSet = new PieDataSet(data, "");
        // Asks the palette for one colour per slice.
        dataSet.setColors(ColorUtils.getColorPalette(data.size()));
        PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(false);

        pieChart.setData(pieData);
        pieChart.setDrawEntryLabels(false);
        pieChart.setDrawMarkers(true);
        pieChart.setMarker(new MarkerViewPieChart(context, pieChart));

        pieChart.setHoleRadius(40f);
        pieChart.setTransparentCircleRadius(0f);
        pieChart.invalidate();
        pieChart.getLegend().setEnabled(false);
    }

    public static void setDateValuePairs(List<List<Pair<Date, Double>>> dataSets, boolean setXAxis, LineChart chart) {
        // The palette is sized to the number of series, so colour i goes with series i.
        setDateValuePairs(dataSets,ColorUtils.getColorPalette(dataSets.size()), setXAxis, chart);
    }

    public static void setDateValuePairs(List<List<Pair<Date, Double>>> dataSets, List<Integer> dataSetColour, boolean setXAxis, LineChart chart) {
        ArrayList<Date> dates = new ArrayList<>();
        // Axis dates are taken from the first series only. The outer list must hold at least one
        // series, and the other series are matched to those dates by index.
        for (int i=0; i<dataSets.get(0).size(); i++) {
            dates.add(dataSets.get(0).get(i).first);
        }


        LineData output = new LineData();
        for (int i=0; i<dataSets.size(); i++) {
            // An empty series is skipped, but the loop index still selects its colour, so colours
            // stay tied to series positions.
            if (CommonUtils.isEmpty(dataSets.get(i))) {
                continue;
            }

            List<Entry> entries = new ArrayList<>();
            for (int j=0; j<dataSets.get(i).size(); j++) {
                entries.add(new Entry(j, dataSets.get(i).get(j).second.floatValue()));
            }
            output.addDataSet(ChartingUtils.getLineDataSet(entries, dataSetColour.get(i)));
        }
        chart.setData(output);

        if (setXAxis) {
            // The formatter turns each x index back into the date at that position in the first
            // series.
            chart.getXAxis().setValueFormatter(new DateFormatter(dates));
        }
    }


    public static void setChartMarkers(CurrencyEnum currency, int colour, Pair<String, String> dataSetNames,
                                 List<Pair<Date, Double>> firstDataSet, List<Pair<Date, Double>> secondDataSet,
                                 LineChart chart, Context context) {

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setHighlightPerDragEnabled(true);
        // Drag highlighting picks the nearest point within a highlight distance of 24.
        chart.setMaxHighlightDistance(24);

        // Both series are passed as formatted labels with their values, together with the two
        // series names.
        chart.setMarker(new PriceChartMarkerView(context, currency, colour, dataSetNames,DateTimeUtil.getFormattedDate(firstDataSet),
                DateTimeUtil.getFormattedDate(secondDataSet), chart));
    }
}
