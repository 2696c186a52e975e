/*
 * A pie chart with a legend list showing up to six slices, built from label/value pairs read as
 * percentages. The pairs are sorted largest first, and at most the top five above 0.009 become
 * slices. A sixth slice is either the sixth value itself or an "Others" remainder up to 100. The
 * view can first show a loading state and later be filled with setChartEntries. Either initialize
 * or initializeWithLoadingView must run first, because they inflate the layout and look up the
 * child views every other method uses.
 */
package com.telvodor.geld.ui.compound_views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.telvodor.geld.R;
import com.telvodor.geld.charting.ChartingUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.SixColorPieChartAdapter;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public class CompoundSixColorPieChartView extends LinearLayout {
    PieChart pieChart;
    RecyclerView recyclerView;
    LinearLayout linearLayoutNonEmpty;
    LinearLayout linearLayoutLoading;
    AttributeSet attributeSet;
    List<PieEntry> chartEntries;
    /**
     * Passed through to the legend adapter. Set it before setChartEntries, because later changes
     * are not handed to the adapter already built.
     */
    Function<PieEntry, String> valueFormatter;

    public CompoundSixColorPieChartView(Context context) {
        super(context);
        attributeSet = null;
    }

    public CompoundSixColorPieChartView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.attributeSet = attributeSet;
    }

    public CompoundSixColorPieChartView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.attributeSet = attributeSet;
    }

    public CompoundSixColorPieChartView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        this.attributeSet = attributeSet;
    }

    public void setValueFormatter(Function<PieEntry, String> valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    private void inflateLayout() {
        inflate(getContext(), R.layout.compound_six_color_pie_chart_view, this);
        pieChart = findViewById(R.id.pie_chart);
        recyclerView = findViewById(R.id.rv);
        linearLayoutNonEmpty = findViewById(R.id.ll_non_empty);
        linearLayoutLoading = findViewById(R.id.ll_loading_view);
    }

    public void initialize(BaseActivity activity, List<Pair<String, Double>> values, boolean isLongName) {
        inflateLayout();
        setChartEntries(values, isLongName, activity);
    }

    /**
     * Shows the loading layout until setChartEntries fills the chart and swaps the visibility.
     */
    public void initializeWithLoadingView() {
        inflateLayout();
        linearLayoutNonEmpty.setVisibility(GONE);
        linearLayoutLoading.setVisibility(VISIBLE);
    }

    public void setChartEntries(List<Pair<String, Double>> values, boolean isLongName, BaseActivity context) {
        // Sorts the caller's list in place, largest value first.
        Collections.sort(values,
                (a, b) -> b.second.compareTo(a.second));
        chartEntries = new ArrayList<PieEntry>();

        Double valuesSum = Double.valueOf(0);
        // Only the first five positions are checked. Because of the sort, values of 0.009 or less
        // sit at the end and are skipped without opening room for more slices.
        for (int i = 0; i < values.size() && i < 5; ++i) {
            if (values.get(i).second > 0.009) {

                valuesSum += values.get(i).second;
                chartEntries.add(new PieEntry(values.get(i).second.floatValue(), values.get(i).first));
            }
        }

        // A sixth value gets its own slice only when there are exactly six values and all six
        // reach 100. For example, 40, 20, 15, 10, 10, 5 gives five slices summing to 95, and 95 +
        // 5 = 100 adds the 5 slice. With seven values, any remainder goes to "Others" instead.
        if (chartEntries.size() == 5 && values.size() == 6 && (valuesSum + values.get(5).second > 99.99)) {
            chartEntries.add(new PieEntry(values.get(5).second.floatValue(), values.get(5).first));
        } else if (valuesSum < 99.99) {
            Double otherPercentage = 100 - valuesSum;
            chartEntries.add(new PieEntry(otherPercentage.floatValue(), "Others"));
        }

        ChartingUtils.setBasicPieChartFeatures(chartEntries, pieChart, context);

        UiUtils.setUpRecyclerView(new SixColorPieChartAdapter(chartEntries, valueFormatter, isLongName, context),
                recyclerView, context);

        linearLayoutLoading.setVisibility(GONE);
        linearLayoutNonEmpty.setVisibility(VISIBLE);
    }

    public void hideRecyclerView() {
        recyclerView.setVisibility(GONE);
    }

    public List<PieEntry> getChartEntries() {
        return chartEntries;
    }
}
