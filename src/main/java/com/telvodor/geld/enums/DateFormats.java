/*
 * Date patterns in day-month-year, month-day-year and year-month-day orders with slash, dot or
 * dash separators, written in the standard Java date-pattern letters (dd day, MM month, yyyy
 * four-digit year, yy two-digit year).
 */
package com.telvodor.geld.enums;

public enum DateFormats {

    DD_MM_YYYY_SLASH_SEPARATOR("dd/MM/yyyy"),
    DD_MM_YYYY_DOT_SEPARATOR("dd.MM.yyyy"),
    DD_MM_YYYY_DASH_SEPARATOR("dd-MM-yyyy"),
    DD_MM_YY_SLASH_SEPARATOR("dd/MM/yy"),
    DD_MM_YY_DOT_SEPARATOR("dd.MM.yy"),
    MM_DD_YYYY_SLASH_SEPARATOR("MM/dd/yyyy"),
    MM_DD_YYYY_DOT_SEPARATOR("MM.dd.yyyy"),
    MM_DD_YYYY_DASH_SEPARATOR("MM-dd-yyyy"),
    YYYY_MM_DD_SLASH_SEPARATOR("yyyy/MM/dd"),
    YYYY_MM_DD_DOT_SEPARATOR("yyyy.MM.dd"),
    YYYY_MM_DD_DASH_SEPARATOR("yyyy-MM-dd"),

    ;

    private String dateFormatString;

    DateFormats(String dateFormatString) {
        this.dateFormatString = dateFormatString;
    }

    /**
     * Returns the raw pattern text, ready to pass to a date formatter.
     */
    public String getDateFormatString() {
        return dateFormatString;
    }

}
