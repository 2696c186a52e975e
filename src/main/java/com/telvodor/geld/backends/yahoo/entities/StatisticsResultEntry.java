/*
 * Represents one dated reading in a statistics series and picks the most recent readable value
 * from a list of them. Each entry keeps its date as text and parses it on demand with the
 * yyyy-MM-dd pattern.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.List;

public class StatisticsResultEntry {

    @Expose
    @SerializedName("asOfDate")
    private String dateString;

    @Expose
    @SerializedName("reportedValue")
    private RawAndFormatted<Double> reportedValue;

    /**
     * Returns null for an empty list. Example: entries for day 1, day 3 and day 2 yield the day-3
     * value, because day 2 is not after the stored day 3 and is passed over.
     */
    public static Double getLatestValue(List<StatisticsResultEntry> entries) {

        Date latestDate = null;
        Double currentValue = null;

        for (StatisticsResultEntry entry : entries) {
            // Skip entries that are not newer than the current one or whose value cannot be read
            try {
                // The first readable entry is taken without any date comparison; later ones
                // replace it only when isDateBefore reports the stored date as earlier than
                // theirs, and a date that fails to parse here skips the entry.
                if (currentValue != null && !DateTimeUtil.isDateBefore(latestDate, entry.getDate()))
                    continue;

                // A null reportedValue throws and the entry is skipped; a null raw leaves
                // currentValue null, so the next entry is taken without a date check.
                currentValue = entry.getReportedValue().getRaw();
            } catch (Exception ignored) {
                continue;
            }

            // Parsed in its own try so a bad date does not undo the value just taken; latestDate
            // then keeps its previous value.
            try {
                latestDate = entry.getDate();
            } catch (Exception ignored) {
            }

        }


        return currentValue;
    }

    public StatisticsResultEntry(String dateString, RawAndFormatted<Double> reportedValue) {
        this.dateString = dateString;
        this.reportedValue = reportedValue;
    }

    /**
     * Parses on every call and is declared to throw Exception, which getLatestValue catches to
     * skip entries whose date cannot be read.
     */
    public Date getDate() throws Exception {

        return DateTimeUtil.getSqlDateFromFormttedString(dateString, "yyyy-MM-dd");
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public RawAndFormatted<Double> getReportedValue() {
        return reportedValue;
    }

    public void setReportedValue(RawAndFormatted<Double> reportedValue) {
        this.reportedValue = reportedValue;
    }

    @Override
    public String toString() {
        return "StatisticsResultEntry{" +
                "dateString='" + dateString + '\'' +
                ", reportedValue=" + reportedValue +
                '}';
    }
}
