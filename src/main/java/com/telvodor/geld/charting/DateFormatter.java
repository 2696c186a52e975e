/*
 * Turns x-axis positions, which are list indices, into dates from a fixed list, formatted as day,
 * month and two-digit year.
 */
package com.telvodor.geld.charting;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;

public class DateFormatter extends ValueFormatter {
    private ArrayList<Date> dates;

    public DateFormatter(ArrayList<Date> dates) {
        this.dates = dates;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        // Positions outside the list get an empty label, so the axis can extend past the data
        // without errors.
        if (!(value >= 0 && value < dates.size())) {
            return "";
        }
        // The cast drops the fraction, so 2.7 labels as the date at index 2.
        return DateTimeUtil.getFormattedDate(dates.get((int) value), "dd.MM.yy");
    }
}
