/*
 * Formats point labels and axis labels as whole percentages by truncating toward zero, so 12.9
 * becomes "12%" and -3.7 becomes "-3%".
 */
package com.telvodor.geld.charting;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class PercentageFormatter extends ValueFormatter {

    @Override
    public String getPointLabel(Entry entry) {
        return String.valueOf((int) entry.getY()) + "%";
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return String.valueOf((int) value) + "%";
    }
}
