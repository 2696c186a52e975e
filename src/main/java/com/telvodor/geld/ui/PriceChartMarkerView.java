/*
 * Shows a chart marker for the highlighted point: its date label, the money value of one or two
 * series, and each series' percentage change from its first point. The entry's x is used as a
 * 0-based index into the supplied lists, so the lists must line up with the chart's x values.
 * refreshContent fills the text, getOffsetForDrawingAtPoint places the card inside the chart
 * bounds, and draw adds a highlight circle and a vertical guide line. The guide line reuses the
 * same centring and above/below checks as the offset, so its gaps line up with where the card is
 * drawn.
 */
package com.telvodor.geld.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.material.card.MaterialCardView;
import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public class PriceChartMarkerView extends MarkerView {
    /**
     * Padding constants are in dp and converted at draw time, except where HIGHLIGHT_CIRCLE_RADIUS
     * and MARKER_CARD_PADDING are used directly as pixel offsets.
     */
    private static float CHART_UPPER_PADDING_DP = 4;
    private static float CHART_LOWER_PADDING_DP = 12;
    private static float HIGHLIGHT_CIRCLE_RADIUS = 12;
    private static float MARKER_CARD_PADDING = 12;
    private TextView textViewDate, textViewFirstData, textViewFirstDescription;
    private MaterialCardView imageViewFirstLegendColour;
    private LinearLayout layoutSecond;
    private TextView textViewSecondData, textViewSecondDescription;
    private CurrencyEnum currency;
    private int markerColour;
    private Pair<String, String> legends;
    private List<Pair<String, Double>> firstDataSet, secondDataSet;

    public PriceChartMarkerView(Context context, CurrencyEnum currency, int markerColour, Pair<String, String> legends, List<Pair<String, Double>> firstDataSet, List<Pair<String, Double>> secondDataSet, Chart chart) {
        super(context, R.layout.price_chart_marker);
        this.currency = currency;
        this.markerColour = markerColour;
        this.legends = legends;
        this.firstDataSet = firstDataSet;
        this.secondDataSet = secondDataSet;
        // getChartView depends on this call, and positioning and line drawing use that chart.
        this.setChartView(chart);

        textViewDate = findViewById(R.id.tv_date);
        textViewFirstData = findViewById(R.id.tv_first_value);
        textViewFirstDescription = findViewById(R.id.tv_first_description);
        imageViewFirstLegendColour = findViewById(R.id.cv_legend_colour_first);
        layoutSecond = findViewById(R.id.ll_second);
        textViewSecondData = findViewById(R.id.tv_second_value);
        textViewSecondDescription = findViewById(R.id.tv_second_description);
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the content
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The pair's first element is the date label; x is cast to int, so non-integer x values
        // are truncated.
        textViewDate.setText(firstDataSet.get((int) e.getX()).first);
        textViewFirstData.setText(new Money(currency, getValue((int) e.getX(), firstDataSet)).getDisplayString());

        // The change is measured against index 0, the series' first point, not the previous point.
        populateDescriptionText(getValue(0, firstDataSet), getValue((int) e.getX(), firstDataSet), textViewFirstDescription);

        // The colour swatch only helps tell two series apart, so it is hidden along with the
        // second row when there is no second series.
        imageViewFirstLegendColour.setVisibility(CommonUtils.isEmpty(secondDataSet) ? View.GONE : View.VISIBLE);
        layoutSecond.setVisibility(CommonUtils.isEmpty(secondDataSet) ? View.GONE : View.VISIBLE);
        if (!CommonUtils.isEmpty(secondDataSet)) {
            textViewSecondData.setText(new Money(currency, getValue((int) e.getX(), secondDataSet)).getDisplayString());
            populateDescriptionText(getValue(0, secondDataSet), getValue((int) e.getX(), secondDataSet), textViewSecondDescription);
        }
        // MarkerView's refreshContent measures and lays out the view, so getWidth and getHeight
        // reflect the new text when the offset is computed.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        Chart chart = getChartView();
        MPPointF offset = new MPPointF(0, 0);
        // Example: card width 200, chart width 1000, xpos 500: 500 > 100 and 600 < 1000, so
        // offset.x is -100 and the card is centred on the point. With height 150 and ypos 300, 300
        // > 162 puts it above; otherwise it stays below with offset.y 0.
        if (canCentreHorizontally(xpos, chart)) {
            offset.x = -getWidth() / 2;
            if (canDrawAboveMarker(ypos)) {
                offset.y = offset.y - getHeight();
            }
        } else {
            // Near an edge, the card goes to the left of the point in the right half and to the
            // right of it in the left half. For example, xpos 950 gives offset.x -200.
            if (chart != null && xpos > chart.getWidth() / 2) {
                offset.x = -getWidth();
            }
            if (chart != null && ypos - getHeight() - MARKER_CARD_PADDING > 0) {
                offset.y = -getHeight();
            }
        }
        return offset;
    }

    @Override
    public void draw(Canvas canvas, float posx, float posy) {
        // The circle and lines are drawn after the card, so they appear on top of it.
        super.draw(canvas, posx, posy);
        drawHighlightCircle(canvas, posx, posy);
        drawHighlightDashed(canvas, posx, posy);
    }

    private boolean canCentreHorizontally(float xpos, Chart chart) {
        return chart != null &&
                xpos > getWidth() / 2 && xpos + getWidth() / 2 < chart.getWidth();
    }

    private boolean canDrawAboveMarker(float ypos) {
        return ypos > getHeight() + MARKER_CARD_PADDING;
    }

    private void drawHighlightCircle(Canvas canvas, float x, float y) {
        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(getContext().getColor(R.color.white));
        backgroundPaint.setStyle(Paint.Style.FILL);
        // The white fill and the grey 2px outline both use a 6dp radius, half of
        // HIGHLIGHT_CIRCLE_RADIUS.
        canvas.drawCircle(x, y, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HIGHLIGHT_CIRCLE_RADIUS / 2,
                getContext().getResources().getDisplayMetrics()), backgroundPaint);
        backgroundPaint.setColor(getContext().getColor(R.color.borderEditText));
        backgroundPaint.setStrokeWidth(2.0f);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(x, y, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, HIGHLIGHT_CIRCLE_RADIUS / 2,
                getContext().getResources().getDisplayMetrics()), backgroundPaint);
    }

    private void drawHighlightDashed(Canvas canvas, float x, float y) {
        Chart chart = getChartView();
        if (chart == null) return;
        int upPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                CHART_UPPER_PADDING_DP, getContext().getResources().getDisplayMetrics());
        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(2.0f);
        backgroundPaint.setColor(getContext().getColor(R.color.borderEditText));
        // The upper segment runs from 4dp below the top down to the card's top edge when the card
        // is centred above the point. Otherwise it stops 16px above the point to leave room for
        // the circle.
        canvas.drawLine(x, upPadding, x, canCentreHorizontally(x, chart) && canDrawAboveMarker(y) ?
                y - getHeight() : y - HIGHLIGHT_CIRCLE_RADIUS - 4, backgroundPaint);

        // When the card is centred below the point, the lower segment starts under the card;
        // otherwise it starts 16px below the point.
        float startYForLowerDash = canCentreHorizontally(x, chart) && !canDrawAboveMarker(y) ?
                y + getHeight() : y + HIGHLIGHT_CIRCLE_RADIUS + 4;

        int bottomPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                CHART_LOWER_PADDING_DP, getContext().getResources().getDisplayMetrics());
        // The line ends 12dp above the chart's bottom edge.
        canvas.drawLine(x, startYForLowerDash, x, chart.getHeight() - bottomPadding, backgroundPaint);
    }

    private Double getValue(int index, List<Pair<String, Double>> dataset) {
        return dataset.get(index).second;
    }

    private void populateDescriptionText(Double old, Double current,
                                         TextView textViewTotalReturnDescription) {
        // The row is hidden when a value is missing or the base is near zero, which avoids
        // dividing by almost nothing.
        if (old == null || current == null || Math.abs(old) < 0.0001) {
            textViewTotalReturnDescription.setVisibility(View.GONE);
        } else {
            textViewTotalReturnDescription.setVisibility(View.VISIBLE);
            // Dividing by the absolute base keeps the sign equal to the direction of change: old
            // 200 and current 250 give 25, and old -100 and current -50 give 50.
            UiUtils.setChangePercentage(textViewTotalReturnDescription,
                    ((current - old) * 100) / Math.abs(old), false, getContext());
        }
    }
}
