// Stand-in for the MPAndroidChart library (not served here): the data sets a chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<S extends DataSet<? extends Entry>> {
    private final List<S> dataSets;
    private ValueFormatter valueFormatter;
    private boolean drawValues = true;

    protected ChartData(S[] dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<S> getDataSets() {
        return dataSets;
    }

    public void addDataSet(S dataSet) {
        dataSets.add(dataSet);
    }

    public void setValueFormatter(ValueFormatter formatter) {
        // Kept here only; the library passes this and setDrawValues to each data set.
        valueFormatter = formatter;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
