/*
 * Marker for a pie chart that shows a slice's label and its value as a percentage on a white card
 * with a drop shadow. refreshContent fills the two text views, and getOffsetForDrawingAtPoint
 * keeps the card inside the chart. draw paints the shadowed rectangle first, then lets the library
 * draw the card over it.
 */
package com.telvodor.geld.charting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.telvodor.geld.R;
import com.telvodor.geld.utils.StringUtils;

public class MarkerViewPieChart extends MarkerView {

    public MarkerViewPieChart(Context context, Chart chart) {
        super(context, R.layout.cv_marker_pie_chart);
        setChartView(chart);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        TextView textViewTitle = findViewById(R.id.tv_title);
        // The entry must carry data, because its toString becomes the title.
        textViewTitle.setText(entry.getData().toString());
        TextView textViewValue = findViewById(R.id.tv_value);
        textViewValue.setText(StringUtils.getPercentageFormattedString(Double.valueOf(entry.getY())));
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float x, float y) {
        // The card opens down and to the right of the point and shifts only when it would pass an
        // edge. With chart width 800, x 650 and card width 200, 850 > 800 gives offset.x -200, so
        // the card spans 450 to 650.
        MPPointF offset = new MPPointF(0, 0);
        Chart chart = getChartView();
        if (chart != null && x + getWidth() > chart.getWidth())
            offset.x = -getWidth();
        if (chart != null && y + getHeight() > chart.getHeight())
            offset.y = -getHeight();
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        float shadowRadius = 10.0f;
        float shadowDx = 0;
        float shadowDy = 5.0f;
        paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, Color.GRAY);

        int width = getWidth();
        int height = getHeight();
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        float left = posX + offset.getX();
        float top = posY + offset.getY();
        RectF rounded = new RectF(left, top, left + width, top + height);
        // The rectangle uses the same offset as the card, so the shadow lines up behind it.
        canvas.drawRoundRect(rounded, 10, 10, paint);
        super.draw(canvas, posX, posY);
    }
}
