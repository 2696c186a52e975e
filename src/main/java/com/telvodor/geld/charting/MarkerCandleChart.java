/*
 * Shows a card with the open, high, low, close and timestamp of the touched candle, and draws a
 * dashed vertical line through it. The library calls refreshContent before draw. refreshContent
 * stores markerColour, green when the candle closed above its open and red otherwise, and
 * drawHighlightDashed then uses that colour. The card sits beside the touched point and flips to
 * the left or above so it stays inside the chart.
 */
package com.telvodor.geld.charting;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Pair;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public class MarkerCandleChart extends MarkerView {

    /**
     * Gap in dp between the point and the card; UiUtils scales it to pixels on every offset
     * calculation.
     */
    private static float MARKER_CARD_PADDING_DP = 12;
    private BaseActivity activity;
    private TextView textViewOpen;
    private TextView textViewHigh;
    private TextView textViewLow;
    private TextView textViewClose;
    private TextView textViewTimestamp;
    private int markerColour;
    /**
     * One timestamp label and price row per candle; entry x values are used as indexes into this
     * list.
     */
    private List<Pair<String, AssetPriceHistoryV3>> dataSet;

    public MarkerCandleChart(BaseActivity activity, List<Pair<String, AssetPriceHistoryV3>> list, Chart chart) {
        super(activity, R.layout.marker_candle_chart);
        this.activity = activity;
        dataSet = list;
        setChartView(chart);
        textViewOpen = findViewById(R.id.tv_open);
        textViewHigh = findViewById(R.id.tv_high);
        textViewLow = findViewById(R.id.tv_low);
        textViewClose = findViewById(R.id.tv_close);
        textViewTimestamp = findViewById(R.id.tv_timestamp);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The x value is truncated to an int index, so entries must be plotted at x = 0, 1, 2 … in
        // this list's order.
        Pair<String, AssetPriceHistoryV3> pair = dataSet.get((int) entry.getX());

        textViewOpen.setText(new Money(pair.second.getCurrency(), pair.second.getOpen()).getDisplayString());
        textViewHigh.setText(new Money(pair.second.getCurrency(), pair.second.getHigh()).getDisplayString());
        textViewLow.setText(new Money(pair.second.getCurrency(), pair.second.getLow()).getDisplayString());
        textViewClose.setText(new Money(pair.second.getCurrency(), pair.second.getClose()).getDisplayString());
        textViewTimestamp.setText(pair.first);

        // Equal open and close counts as falling and gets the red colour.
        if (pair.second.getOpen() < pair.second.getClose())
            markerColour = getContext().getResources().getColor(R.color.green);
        else markerColour = getContext().getResources().getColor(R.color.colorRed);

        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float x, float y) {
        // Both offsets use the same padding, scaled from the activity's device height.
        int xOffset = UiUtils.getScaledHeightMeasurementPx(MARKER_CARD_PADDING_DP, activity.getDeviceHeightDp(), activity);
        int yOffset = UiUtils.getScaledHeightMeasurementPx(MARKER_CARD_PADDING_DP, activity.getDeviceHeightDp(), activity);
        MPPointF offset = new MPPointF(xOffset, yOffset);
        Chart chart = getChartView();
        // In the right half of the chart the card moves to the left of the point. With chart width
        // 1000, x 600, card width 300 and padding 30, offset.x becomes -330 and the card spans 270
        // to 570.
        if (chart != null && x > chart.getWidth() / 2)
            offset.x = -getWidth() - xOffset;
        // The card goes above the point when it fits there, otherwise below. With y 500, height
        // 200 and padding 30, 500 − 200 − 30 = 270 > 0, so offset.y is -230.
        if (chart != null && y - getHeight() - yOffset > 0)
            offset.y = -(getHeight() + yOffset);
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        super.draw(canvas, posX, posY);
        // The line is drawn after the card, so it crosses over it.
        drawHighlightDashed(canvas, posX, posY);
    }

    private void drawHighlightDashed(Canvas canvas, float posX, float posY) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(markerColour);
        // Dashes 10 px long start every 20 px from the top and run down the full canvas height at
        // the touched x.
        for (int i = 0; i < canvas.getHeight(); i = i + 20) {
            Path path = new Path();
            path.moveTo(posX, i);
            path.lineTo(posX, i + 1);
            canvas.drawLine(posX, i, posX, i + 10, paint);
        }
    }
}
