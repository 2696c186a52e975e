/*
 * Marker for a two-series comparison chart that shows the touched date and both series' values.
 * Each value is formatted by the supplied ValueFormatter and tinted with its legend colour. Entry
 * x indexes the data list, where each row holds a date label and a pair of values. Drawing layers
 * a shadowed white card, the card, a filled dot at the touched point and a dashed vertical line,
 * all placed through getOffsetForDrawingAtPoint so the card and shadow line up.
 */
package com.telvodor.geld.charting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Pair;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.telvodor.geld.R;

import java.util.List;

public class MarkerViewComparison extends MarkerView {

    /**
     * Radius in pixels of the dot drawn on the touched point.
     */
    private static float HIGHLIGHT_CIRCLE_RADIUS = 8f;
    /**
     * Gap in pixels between the point and the card; it is used unscaled, unlike the padding in
     * MarkerCandleChart.
     */
    private static float MARKER_CARD_PADDING = 12f;

    private TextView textViewDate;
    private TextView textViewFirstData;
    private TextView textViewSecondData;
    private ValueFormatter formatter;
    private List<Pair<String, Pair<Double, Double>>> data;
    private int markerColour;
    private int firstLegendColour;
    private int secondLegendColour;

    /**
     * The colours are applied to the text views once here and hold for the life of this marker.
     */
    public MarkerViewComparison(List<Pair<String, Pair<Double, Double>>> data, ValueFormatter formatter, int markerColour, int firstLegendColour, int secondLegendColour, Chart chart, Context context) {
        super(context, R.layout.price_chart_marker_v2);
        this.data = data;
        this.formatter = formatter;
        this.markerColour = markerColour;
        this.firstLegendColour = firstLegendColour;
        this.secondLegendColour = secondLegendColour;
        setChartView(chart);
        textViewDate = findViewById(R.id.tv_date);
        textViewDate.setTextColor(markerColour);
        textViewFirstData = findViewById(R.id.tv_first_data);
        textViewFirstData.setTextColor(firstLegendColour);
        textViewSecondData = findViewById(R.id.tv_second_data);
        textViewSecondData.setTextColor(secondLegendColour);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        String date = data.get((int) entry.getX()).first;
        textViewDate.setText(date);
        // Each value is wrapped in a temporary Entry with x 0, so the formatter sees only the
        // value, and the conversion to float drops precision. With PercentageFormatter, 12.7 is
        // shown as "12%".
        textViewFirstData.setText(formatter.getPointLabel(new Entry(0f, data.get((int) entry.getX()).second.first.floatValue())));
        textViewSecondData.setText(formatter.getPointLabel(new Entry(0f, data.get((int) entry.getX()).second.second.floatValue())));
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float x, float y) {
        MPPointF offset = new MPPointF(MARKER_CARD_PADDING, MARKER_CARD_PADDING);
        Chart chart = getChartView();
        // Flips like MarkerCandleChart: points in the right half put the card on the left, and the
        // card moves above the point whenever it fits there.
        if (chart != null && x > chart.getWidth() / 2)
            offset.x = -getWidth() - MARKER_CARD_PADDING;
        if (chart != null && y - getHeight() - MARKER_CARD_PADDING > 0)
            offset.y = -(getHeight() + MARKER_CARD_PADDING);
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        // The card is drawn first. drawShadow then paints the shadowed rectangle over it and
        // redraws the card on top, and the dot and dashed line follow.
        super.draw(canvas, posX, posY);
        drawShadow(canvas, posX, posY);
        drawHighlightCircle(canvas, posX, posY);
        drawHighlightDashed(canvas, posX, posY);
    }

    private void drawShadow(Canvas canvas, float posX, float posY) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        float shadowRadius = 10.0f;
        float shadowDx = 0;
        float shadowDy = 5.0f;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, Color.GRAY);

        int width = getWidth();
        int height = getHeight();
        // Reusing the library's offset puts the rectangle exactly under the card's bounds; the
        // corner radius is 10.
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        float left = posX + offset.getX();
        float top = posY + offset.getY();
        RectF rounded = new RectF(left, top, left + width, top + height);
        canvas.drawRoundRect(rounded, 10, 10, paint);
        super.draw(canvas, posX, posY);
    }

    private void drawHighlightCircle(Canvas canvas, float posX, float posY) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(markerColour);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(posX, posY, HIGHLIGHT_CIRCLE_RADIUS, paint);
    }

    private void drawHighlightDashed(Canvas canvas, float posX, float posY) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(markerColour);
        // Same dash pattern as MarkerCandleChart: 10 px dash, 10 px gap, from the top to the
        // bottom of the canvas.
        for (int i = 0; i < canvas.getHeight(); i = i + 20) {
            Path path = new Path();
            path.moveTo(posX, i);
            path.lineTo(posX, i + 1);
            canvas.drawLine(posX, i, posX, i + 10, paint);
        }
    }
}
