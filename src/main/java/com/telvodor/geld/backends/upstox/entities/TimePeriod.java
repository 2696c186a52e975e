/*
 * Turns a java.sql.Date range into the string fields of a trade query: both ends formatted as
 * dd-MM-yyyy, plus a short financial-year code worked out from the start date.
 */
package com.telvodor.geld.backends.upstox.entities;

import android.util.Pair;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;

public class TimePeriod {

    private String fromDate;
    private String toDate;
    private String fy;

    public TimePeriod(Date fromDate, Date toDate) throws Exception {
        this.fromDate = DateTimeUtil.getFormattedDate(fromDate, "dd-MM-yyyy");
        this.toDate = DateTimeUtil.getFormattedDate(toDate, "dd-MM-yyyy");
        // The financial year is looked up for a new Date copied from fromDate's millisecond value,
        // so the caller's object is not passed on.
        Pair<Date,Date> financialYear = DateTimeUtil.getFinancialYear(new Date(fromDate.getTime()));
        // getYear() counts from 1900, so a 2020 year gives 120 and %100 gives 20; with years 2020
        // and 2021 the code becomes "2021".
        this.fy = String.valueOf((financialYear.first.getYear()%100)) + String.valueOf((financialYear.second.getYear()%100));
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getFy() {
        return fy;
    }

    public void setFy(String fy) {
        this.fy = fy;
    }

    @Override
    public String toString() {
        return "TimePeriod{" +
                "fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", fy='" + fy + '\'' +
                '}';
    }
}
