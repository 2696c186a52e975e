/*
 * Shows asset price history as a candlestick chart by extending the MPAndroidChart view. The
 * shorter constructors delegate to the three-argument one, which calls initializeDefaults to hide
 * the axes, description and legend, turn off zoom and allow drag highlighting. setData turns each
 * AssetPriceHistoryV3 into a candle positioned by its list index, styles the data set in green and
 * red, and animates it in.
 */
package com.telvodor.geld.charting;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CandleStickChart extends com.github.mikephil.charting.charts.CandleStickChart {

    private float lineWidth = 1.7f;
    /**
     * Set to iconSecondary in initializeDefaults and replaced through setLineColour.
     */
    private int lineColour;
    protected Context context;

    public CandleStickChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initializeDefaults();
    }

    public CandleStickChart(Context context) {
        this(context, null);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A null or empty list, as judged by CommonUtils.isEmpty, returns after invalidate without
     * replacing any earlier data. Otherwise the chart is rebuilt from the list and animated along
     * X over 700 ms.
     */
    public void setData(List<AssetPriceHistoryV3> assetPriceHistories) {
        invalidate();
        if (CommonUtils.isEmpty(assetPriceHistories)) {
            return;
        }
        invalidate();
        super.setData(new CandleData(getDataSet(assetPriceHistories)));
        animateX(700);
    }

    public void setLineColour(int lineColour) {
        this.lineColour = lineColour;
    }

    private void initializeDefaults() {
        lineColour = context.getResources().getColor(R.color.iconSecondary);

        // A maximum of zero visible values keeps value labels from being drawn on the candles.
        setMaxVisibleValueCount(0);
        setTouchEnabled(true);
        setDragEnabled(true);
        setScaleEnabled(false);
        setPinchZoom(false);
        setDoubleTapToZoomEnabled(false);
        // The Y range is rescaled to the candles currently in view while dragging.
        setAutoScaleMinMaxEnabled(true);
        setHighlightPerDragEnabled(true);
        // A touch selects a candle only if it lands within 24 of it.
        setMaxHighlightDistance(24);
        // Zero offsets make the candles fill the view from edge to edge, which works because the
        // axes are hidden.
        setViewPortOffsets(0, 0, 0, 0);

        XAxis xAxis = getXAxis();
        xAxis.setEnabled(false);
        // Clears any fixed maximum so that the X range follows the data.
        xAxis.resetAxisMaximum();

        getAxisLeft().setEnabled(false);
        getAxisRight().setEnabled(false);

        // An empty description replaces the library's default label text.
        Description description = new Description();
        description.setText("");
        setDescription(description);
        getLegend().setEnabled(false);
    }

    private CandleDataSet getDataSet(List<AssetPriceHistoryV3> assetPriceHistories) {
        // The label is empty because the legend is disabled.
        CandleDataSet candleDataSet = new CandleDataSet(getEntries(assetPriceHistories), "");
        candleDataSet.setIncreasingColor(context.getResources().getColor(R.color.colorGreen));
        candleDataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setDecreasingColor(context.getResources().getColor(R.color.colorRed));
        candleDataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        candleDataSet.setShadowColor(getResources().getColor(R.color.colorGrayText));
        candleDataSet.setShadowWidth(0.8f);
        // Highlighting stays enabled for drag selection, but no indicator lines are drawn.
        candleDataSet.setDrawHighlightIndicators(false);
        candleDataSet.setHighlightEnabled(true);
        return candleDataSet;
    }

    /**
     * X is the list index, so candles are evenly spaced in list order whatever the dates are. For
     * example, index 2 with high 105, low 98, open 100 and close 103 becomes a green rising candle
     * at x = 2.
     */
    private List<CandleEntry> getEntries(List<AssetPriceHistoryV3> assetPriceHistories) {
        List<CandleEntry> candleEntryList = new ArrayList<>();
        for (int index = 0; index < assetPriceHistories.size(); index++) {
            AssetPriceHistoryV3 assetPriceHistory = assetPriceHistories.get(index);
            CandleEntry candleEntry = new CandleEntry(index, assetPriceHistory.getHigh().floatValue(), assetPriceHistory.getLow().floatValue(), assetPriceHistory.getOpen().floatValue(), assetPriceHistory.getClose().floatValue());
            candleEntryList.add(candleEntry);
        }
        return candleEntryList;
    }
}
