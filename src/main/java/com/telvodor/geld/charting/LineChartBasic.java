/*
 * Configures a bare MPAndroidChart line chart with axes, legend, description and value labels
 * hidden, then plots one list of entries as a thin single-colour line. The constructors all lead
 * into initializeDefaults. setData builds its data set through getDataSet, which reads lineColour
 * at that moment, so setLineColour must be called before setData to take effect.
 */
package com.telvodor.geld.charting;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.telvodor.geld.R;
import com.telvodor.geld.utils.CommonUtils;

import java.util.List;

public class LineChartBasic extends LineChart {

    protected Context context;
    private int lineColour;
    /**
     * Stroke width given to every data set built by getDataSet.
     */
    private float lineWidth = 1.7f;

    public LineChartBasic(Context context) {
        this(context, null);
    }

    public LineChartBasic(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartBasic(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initializeDefaults();
    }

    /**
     * When CommonUtils.isEmpty reports the list empty, the method returns after the first
     * invalidate and any previously plotted data stays on screen. Otherwise it wraps the entries
     * in one data set and animates it in along the x axis over 700 ms.
     */
    public void setData(List<Entry> entryList) {
        invalidate();
        if (CommonUtils.isEmpty(entryList))
            return;
        invalidate();
        super.setData(new LineData(getDataSet(entryList)));
        animateX(700);
    }

    /**
     * Only data sets built by later setData calls use the new colour; a line already on screen
     * keeps its old one.
     */
    public void setLineColour(int lineColour) {
        this.lineColour = lineColour;
    }

    private void initializeDefaults() {
        lineColour = context.getResources().getColor(R.color.iconSecondary);
        // A maximum visible value count of zero keeps the library from drawing value labels on the
        // points.
        setMaxVisibleValueCount(0);
        setTouchEnabled(true);
        setDragEnabled(true);
        setScaleEnabled(false);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        setAutoScaleMinMaxEnabled(true);
        setHighlightPerDragEnabled(true);
        // A touch highlights a value only within 24 dp of it, and dragging keeps moving the
        // highlight.
        setMaxHighlightDistance(24);
        // Zero fixed offsets let the line fill the whole view from edge to edge.
        setViewPortOffsets(0, 0, 0, 0);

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

    private LineDataSet getDataSet(List<Entry> entryList) {
        LineDataSet dataSet = new LineDataSet(entryList, "");
        dataSet.setColor(lineColour);
        dataSet.setLineWidth(lineWidth);
        dataSet.setDrawCircles(false);
        dataSet.setDrawFilled(false);
        // Highlight lines are hidden while highlighting stays enabled, so touch selection still
        // reaches markers and listeners.
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setHighlightEnabled(true);
        return dataSet;
    }
}
