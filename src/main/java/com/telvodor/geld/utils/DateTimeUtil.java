/*
 * Static helpers that compare, shift, format and parse java.sql.Date and Timestamp values. Most of
 * them read dates through the deprecated year, month and day getters, which use the default time
 * zone. Comparisons work by calendar day: isDateEqual matches the year, month and day fields, and
 * the before and after variants build on it, so two instants on the same local day count as equal.
 * Day shifts add fixed 86,400,000 ms steps, while month shifts and the first-of-month helpers
 * rebuild a midnight date from fields. Parsing goes through SimpleDateFormat patterns, and the
 * user-format helpers reject results dated before 1975.
 */
package com.telvodor.geld.utils;

import android.util.Pair;

import com.telvodor.geld.enums.DateFormats;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class DateTimeUtil {

    /**
     * Ignores time of day, so a morning and an evening instant on the same local day compare
     * equal. Months are zero-based and years are offset from 1900, but both sides use the same
     * offsets.
     */
    public static boolean isDateEqual(Date d1, Date d2) {
        return d1.getYear() == d2.getYear() && d1.getMonth() == d2.getMonth() && d1.getDate() == d2.getDate();
    }

    /**
     * Returns false for the same local day even when d1's time is earlier; only on different days
     * does the millisecond comparison decide.
     */
    public static boolean isDateBefore(Date d1, Date d2) {
        if (isDateEqual(d1, d2)) {
            return false;
        }
        return d1.before(d2);
    }

    public static boolean isDateAfter(Date d1, Date d2) {
        if (isDateEqual(d1, d2)) {
            return false;
        }
        return d1.after(d2);
    }

    /**
     * Negating isDateAfter makes the same-day case return true, which gives an inclusive
     * comparison by day.
     */
    public static boolean isDateBeforeOrEqual(Date d1, Date d2) {
        return !isDateAfter(d1, d2);
    }

    public static boolean isDateEqualOrAfter(Date d1, Date d2) {
        return !isDateBefore(d1, d2);
    }

    /**
     * Inclusive at both ends by calendar day: a date on the same day as dateFrom or dateTo counts
     * as inside.
     */
    public static boolean isDateBetween(Date dateToCheck, Date dateFrom, Date dateTo) {
        return isDateBeforeOrEqual(dateFrom, dateToCheck) && isDateEqualOrAfter(dateTo, dateToCheck);
    }


    /**
     * Keeps entries whose day is on or after cutoffDate, and a null cutoff keeps every entry.
     * Input that CommonUtils.isEmpty reports empty comes back as the same reference; other input
     * yields a new list.
     */
    public static List<Pair<Date, Double>> filterByCutoffDate(List<Pair<Date, Double>> data, Date cutoffDate) {
        if (CommonUtils.isEmpty(data)) {
            return data;
        }

        return data.stream().filter(i -> cutoffDate == null || DateTimeUtil.isDateBeforeOrEqual(cutoffDate, i.first))
                .collect(Collectors.toList());
    }

    public static int getYear(Date dateObject) {
        return dateObject.getYear() + 1900;
    }

    /**
     * month is zero-based as in Calendar, so day 5 and month 0 with "dd.MM.yy" print 05.01 plus
     * the two-digit year. The Calendar keeps the current time of day, which only shows if the
     * pattern has time fields.
     */
    public static String getFormattedDate(int day, int month, int year, String format) {
        Calendar cal = Calendar.getInstance();

        cal.set(year, month, day);
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(cal.getTime()); // return as a String
    }

    /**
     * Maps each pair's date to a string and keeps its value. Empty input returns null rather than
     * an empty list, unlike filterByCutoffDate.
     */
    public static List<Pair<String, Double>> getFormattedDate(List<Pair<Date, Double>> data,
                                                              String format) {
        if (CommonUtils.isEmpty(data)) {
            return null;
        }

        return data.stream().map(i -> new Pair<>(getFormattedDate(i.first, format), i.second)).collect(Collectors.toList());
    }

    public static String getFormattedDate(Timestamp t, String format) {
        Date date = new Date(t.getTime());
        return getFormattedDate(date, format);
    }

    /**
     * Turns the 1900-based year back into a full year, because the int overload passes it straight
     * to Calendar.set.
     */
    public static String getFormattedDate(Date date, String format) {
        return getFormattedDate(date.getDate(), date.getMonth(), date.getYear() + 1900, format);
    }

    public static String getFormattedDate(Date d) {
        return getFormattedDate(d, "dd.MM.yy");
    }

    public static List<Pair<String, Double>> getFormattedDate(List<Pair<Date, Double>> data) {
        return getFormattedDate(data, "dd.MM.yy");
    }

    /**
     * The date part comes from the day and the 12-hour time with its AM/PM marker from the full
     * timestamp, joined by " | ", both in the default locale.
     */
    public static String getFormattedDateTime(Timestamp t) {
        Date date = getDateFromTimestamp(t.getTime());
        String dateString = getFormattedDate(date, "MMM dd, yyyy");

        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        return dateString + " | " + dateFormat.format(t); // return as a String
    }

    public static String getFormattedTime(Timestamp t) {
        DateFormat dateFormat = new SimpleDateFormat("hh:mm a");
        return dateFormat.format(t); // return as a String
    }

    public static Timestamp getCurrentTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Uses a fixed day/month/year pattern with slashes and throws ParseException when the string
     * does not match.
     */
    public static java.sql.Date getSqlDateFromDateString(String dateString) throws ParseException {
        java.util.Date date = new SimpleDateFormat("dd/MM/yyyy").parse(dateString);

        java.sql.Date sqlDate = new java.sql.Date(date.getTime());
        return sqlDate;
    }

    public static java.sql.Date getSqlDateFromFormttedString(String dateString, String format) throws ParseException {
        java.util.Date date = new SimpleDateFormat(format).parse(dateString);

        java.sql.Date sqlDate = new java.sql.Date(date.getTime());
        return sqlDate;
    }

    public static java.sql.Timestamp getTimestampFromFormattedString(String dateString, String format) throws ParseException {
        java.util.Date date = new SimpleDateFormat(format).parse(dateString);
        java.sql.Timestamp ts = new java.sql.Timestamp(date.getTime());
        return ts;
    }

    /**
     * Expects the month, then a four-digit year, with no separator. Prefixing "01" makes it the
     * first day of that month, so a string starting with month 04 yields the 1st of April of that
     * year.
     */
    public static java.sql.Date getDateFromEpfContributionString(String dateString) throws ParseException {
        dateString = "01" + dateString;

        return getSqlDateFromFormttedString(dateString, "ddMMyyyy");
    }

    public static java.sql.Date getDateFromTimestamp(long timestamp) {
        return new java.sql.Date(timestamp);
    }

    /**
     * Unix epoch values are in seconds, hence the factor of 1000 to reach milliseconds.
     */
    public static java.sql.Timestamp getTimestampFromUnixEpoch(long timestamp) {
        return new java.sql.Timestamp(timestamp * 1000);
    }

    public static java.sql.Date getDateFromUnixEpoch(long timestamp) {
        return getDateFromTimestamp(timestamp * 1000);
    }

    public static java.sql.Date getCurrentDate() {
        long timestamp = System.currentTimeMillis();
        return getDateFromTimestamp(timestamp);
    }

    /**
     * numberOfDays is long, so the product is computed in long arithmetic. Each day is a fixed
     * 86,400,000 ms and the time of day is kept.
     */
    public static java.sql.Date getDateBeforeDays(long numberOfDays) {
        long timestamp = System.currentTimeMillis();
        timestamp = timestamp - (numberOfDays * 24 * 60 * 60 * 1000);

        return getDateFromTimestamp(timestamp);
    }

    public static java.sql.Date getDateBeforeDays(Date localDate, long numberOfDays) {
        long timestamp = localDate.getTime();
        timestamp = timestamp - (numberOfDays * 24 * 60 * 60 * 1000);

        return getDateFromTimestamp(timestamp);
    }

    public static java.sql.Date getDateAfterDays(Date localDate, long numberOfDays) {
        long timestamp = localDate.getTime();
        timestamp = timestamp + (numberOfDays * 24 * 60 * 60 * 1000);

        return getDateFromTimestamp(timestamp);
    }

    /**
     * Adds exactly one day of milliseconds; the int product 86,400,000 fits in an int.
     */
    public static java.sql.Date getNextDate(Date date) {
        return getDateFromTimestamp(date.getTime() + 1000 * 60 * 60 * 24);
    }

    /**
     * Maps a three-letter English abbreviation, ignoring case, to a two-digit month number, so
     * "SEP" gives "09". Any other string returns null, and a null name throws
     * NullPointerException.
     */
    public static String getMonthStringFromName(String name) {
        if (name.toLowerCase().equals("jan")) {
            return "01";
        } else if (name.toLowerCase().equals("feb")) {
            return "02";
        } else if (name.toLowerCase().equals("mar")) {
            return "03";
        } else if (name.toLowerCase().equals("apr")) {
            return "04";
        } else if (name.toLowerCase().equals("may")) {
            return "05";
        } else if (name.toLowerCase().equals("jun")) {
            return "06";
        } else if (name.toLowerCase().equals("jul")) {
            return "07";
        } else if (name.toLowerCase().equals("aug")) {
            return "08";
        } else if (name.toLowerCase().equals("sep")) {
            return "09";
        } else if (name.toLowerCase().equals("oct")) {
            return "10";
        } else if (name.toLowerCase().equals("nov")) {
            return "11";
        } else if (name.toLowerCase().equals("dec")) {
            return "12";
        }

        return null;
    }

    /**
     * Takes a zero-based month and wraps it with % 12, so 13 gives "Feb"; 11 reaches the final
     * else branch.
     */
    public static String getShortMonthName(int month) {
        month = month % 12;

        if (month == 0) {
            return "Jan";
        } else if (month == 1) {
            return "Feb";
        } else if (month == 2) {
            return "Mar";
        } else if (month == 3) {
            return "Apr";
        } else if (month == 4) {
            return "May";
        } else if (month == 5) {
            return "Jun";
        } else if (month == 6) {
            return "Jul";
        } else if (month == 7) {
            return "Aug";
        } else if (month == 8) {
            return "Sep";
        } else if (month == 9) {
            return "Oct";
        } else if (month == 10) {
            return "Nov";
        } else {
            return "Dec";
        }
    }

    /**
     * Returns the April-to-March year that contains the date. java.sql.Date.toString gives
     * yyyy-mm-dd, so part [1] is the one-based month and part [0] the year.
     */
    public static Pair<Date, Date> getFinancialYear(Date date) throws Exception {
        Date fyStart, fyEnd;
        Date tempDate = date;

        String[] stringDateParts = tempDate.toString().split("-");

        // Months 1 to 3 belong to the year that began the April before: a date in month 02 of year
        // Y gives 1 April of Y-1 to 31 March of Y.
        if (Integer.valueOf(stringDateParts[1]) < 4) {
            // Works on a copy so that setYear leaves the caller's date unchanged.
            tempDate = new Date(date.getTime());
            tempDate.setYear(tempDate.getYear() - 1);

            String beforeYear = tempDate.toString().split("-")[0];

            fyStart = DateTimeUtil.getSqlDateFromFormttedString("01-04-" + beforeYear, "dd-MM-yyyy");
            fyEnd = DateTimeUtil.getSqlDateFromFormttedString("31-03-" + stringDateParts[0], "dd-MM-yyyy");
        } else {
            fyStart = getSqlDateFromFormttedString("01-04-" + stringDateParts[0], "dd-MM-yyyy");

            tempDate = new Date(date.getTime());
            tempDate.setYear(tempDate.getYear() + 1);

            String nextYear = tempDate.toString().split("-")[0];

            fyEnd = getSqlDateFromFormttedString("31-03-" + nextYear, "dd-MM-yyyy");
        }

        return new Pair<>(fyStart, fyEnd);
    }

    /**
     * Sets the given date back one year in place, so the caller's object is changed, then reuses
     * getFinancialYear.
     */
    public static Pair<Date, Date> getPreviousFinancialYear(Date date) throws Exception {
        date.setYear(date.getYear() - 1);
        return getFinancialYear(date);
    }

    /**
     * Applies the Gregorian rule: divisible by 4, except that century years must also divide by
     * 400. So 2000 is a leap year and 1900 is not.
     */
    private static boolean isLeapYear(int year) {
        if (year % 4 == 0) {
            if (year % 100 == 0) {
                // year is divisible by 400, hence the year is a leap year
                return year % 400 == 0;
            } else
                return true;
        } else
            return false;
    }

    /**
     * A negative count returns null. The loop steps the zero-based month forward one at a time and
     * wraps December into January of the next year, so 14 months from month 11 lands on month 1
     * two years later.
     */
    public static Date getDateAfterMonths(Date date, int numberOfMonthsToAdd) {
        if (numberOfMonthsToAdd < 0) {
            return null;
        }

        int day = date.getDate();
        int month = date.getMonth();
        int year = date.getYear() + 1900;

        while (numberOfMonthsToAdd > 0) {
            if (month == 11) {
                month = 0;
                year++;
            } else {
                month++;
            }
            numberOfMonthsToAdd--;
        }

        // Clamps the day to the target month's length so the Date constructor does not roll into
        // the next month. For example, 31 January plus one month gives 28 February, or 29 in a
        // leap year. Indices 3, 5, 8 and 10 are April, June, September and November.
        if (month == 3 || month == 5 || month == 8 || month == 10) {
            if (day == 31) {
                day = 30;
            }
        } else if (month == 1) {
            boolean isLeapYear = isLeapYear(year);
            if (isLeapYear) {
                if (day > 29) {
                    day = 29;
                }
            } else {
                if (day > 28) {
                    day = 28;
                }
            }
        }

        // The result is rebuilt from fields, so it is local midnight and the input's time of day
        // is dropped.
        return new Date(year - 1900, month, day);
    }

    /**
     * Mirrors getDateAfterMonths but steps backwards, wrapping January into December of the year
     * before. The same day clamping applies, so 31 March minus one month gives 28 or 29 February.
     */
    public static Date getDateBeforeMonths(Date date, int numberOfMonthsToAdd) {
        if (numberOfMonthsToAdd < 0) {
            return null;
        }

        int day = date.getDate();
        int month = date.getMonth();
        int year = date.getYear() + 1900;

        while (numberOfMonthsToAdd > 0) {
            if (month == 0) {
                month = 11;
                year--;
            } else {
                month--;
            }
            numberOfMonthsToAdd--;
        }

        if (month == 3 || month == 5 || month == 8 || month == 10) {
            if (day == 31) {
                day = 30;
            }
        } else if (month == 1) {
            boolean isLeapYear = isLeapYear(year);
            if (isLeapYear) {
                if (day > 29) {
                    day = 29;
                }
            } else {
                if (day > 28) {
                    day = 28;
                }
            }
        }

        return new Date(year - 1900, month, day);
    }

    /**
     * getDay is 0 for Sunday, so subtracting it lands on the Sunday of the same week and keeps the
     * time of day.
     */
    public static Date getFirstDateOfTheWeek(Date givenDate) {
        return getDateBeforeDays(givenDate, givenDate.getDay());
    }

    /**
     * Returns the first day of the month numberOfMonthsBefore months earlier, or one month later
     * than that when includeCurrentMonth is set. Whole years are taken off first, which leaves a
     * remainder below 12.
     */
    public static Date getFirstDateOfTheMonth(Date finalDate, int numberOfMonthsBefore, boolean includeCurrentMonth) {
        int monthUntilNow = finalDate.getMonth();
        int year = finalDate.getYear() + 1900;

        if (numberOfMonthsBefore >= 12) {
            year = year - (numberOfMonthsBefore / 12);
            numberOfMonthsBefore = numberOfMonthsBefore % 12;
        }

        // When the remainder reaches back past January, the months down to January plus one are
        // spent moving into December of the year before. For example, month 1 with 3 months before
        // becomes month 11 of the year before with 1 month left, then month 10.
        if (monthUntilNow < numberOfMonthsBefore) {
            monthUntilNow++;
            numberOfMonthsBefore = numberOfMonthsBefore - monthUntilNow;
            monthUntilNow = 11;
            year--;
        }

        if (numberOfMonthsBefore > 0) {
            monthUntilNow = monthUntilNow - numberOfMonthsBefore;
        }

        // Moves forward one month and wraps December into January of the next year; the month 1,
        // 3-before example then gives December of the year before.
        if (includeCurrentMonth) {
            if (monthUntilNow == 11) {
                year++;
            }

            monthUntilNow++;
            monthUntilNow = monthUntilNow % 12;
        }

        return new Date(year - 1900, monthUntilNow, 1);
    }

    public static Date getFirstDateOfTheYear(Date givenDate) {
        int year = givenDate.getYear() + 1900;

        return new Date(year - 1900, 0, 1);
    }

    /**
     * Integer division truncates toward zero, so dates 36 hours apart give 1 and a reversed pair
     * gives a negative count.
     */
    public static long getNumberOfDaysBetweenDates(Date earlierDate, Date laterDate) {
        long difference = laterDate.getTime() - earlierDate.getTime();
        return difference / (1000 * 60 * 60 * 24);
    }

    /**
     * 11, 12 and 13 take "th" before the last-digit check, so 12 gives "12th" while 22 gives
     * "22nd".
     */
    public static String getDayOfMonthWithSuffix(final int n) {
        if (n >= 11 && n <= 13) {
            return String.valueOf(n) + "th";
        }
        switch (n % 10) {
            case 1:
                return String.valueOf(n) + "st";
            case 2:
                return String.valueOf(n) + "nd";
            case 3:
                return String.valueOf(n) + "rd";
            default:
                return String.valueOf(n) + "th";
        }
    }

    /**
     * Counts whole minutes from the timestamp to now, truncated; a future timestamp gives a
     * negative result.
     */
    public static long getMinutesSinceTimestamp(Timestamp timestamp) {
        Timestamp ct = DateTimeUtil.getCurrentTimestamp();
        return (ct.getTime() - timestamp.getTime()) / (1000 * 60);
    }

    public static long getMinutesSinceTimestamp(Timestamp timestamp0, Timestamp timestamp1) {
        return (timestamp1.getTime() - timestamp0.getTime()) / (1000 * 60);
    }

    /**
     * Computed in double, so fractions are kept: timestamps 1,500 ms apart give 1.5.
     */
    public static Double getSecondsBetweenTimestamp(Timestamp timestamp0, Timestamp timestamp1) {
        return ((double) timestamp1.getTime() - (double) timestamp0.getTime()) / (1000);
    }

    public static long getSecondsSinceTimestamp(Timestamp timestamp) {
        Timestamp ct = DateTimeUtil.getCurrentTimestamp();
        return (ct.getTime() - timestamp.getTime()) / (1000);
    }

    /**
     * getDay 5 is Friday and 6 is Saturday, and both skip to Monday. Any other day, Sunday
     * included, moves forward one day.
     */
    public static Date getNextWeekdayDate(Date givenDate) {
        if (givenDate.getDay() == 5) {
            return getDateAfterDays(givenDate, 3);
        } else if (givenDate.getDay() == 6) {
            return getDateAfterDays(givenDate, 2);
        }
        return getDateAfterDays(givenDate, 1);
    }

    /**
     * Tries each DateFormats constant in declaration order and returns the first whose parse
     * succeeds with a year of 1975 or later, so the order of the constants decides ambiguous
     * strings. Parse failures are swallowed, and the result is null when nothing matches.
     */
    public static DateFormats getDateFormat(String dateString) {
        for (DateFormats format : DateFormats.values()) {
            try {
                Date testDate = getSqlDateFromFormttedString(dateString, format.getDateFormatString());
                if (DateTimeUtil.getYear(testDate) >= 1975) {
                    return format;
                }
            } catch (Exception ignore) {
            }
        }

        return null;
    }

    /**
     * Returns null on a parse failure or a year before 1975, so callers check for null instead of
     * catching an exception.
     */
    public static Date getDateFromUserFormat(String dateString, DateFormats dateFormat) {
        Date targetDate = null;
        try {
            targetDate = getSqlDateFromFormttedString(dateString, dateFormat.getDateFormatString());
            if (targetDate != null && DateTimeUtil.getYear(targetDate) < 1975) {
                targetDate = null;
            }
        } catch (Exception ignore) {
        }
        return targetDate;
    }


    /**
     * Subtracts the local hours, minutes, seconds and leftover milliseconds from the instant,
     * which leaves local midnight of that day.
     */
    public static Timestamp getStartOfDateTimestamp(Date date) {
        Timestamp d = new Timestamp(date.getTime());
        long mills = d.getTime() - (d.getHours() * 60 + d.getMinutes()) * 60 * 1000 - d.getSeconds() * 1000 - d.getTime() % 1000;
        return new Timestamp(mills);
    }

    /**
     * getDay runs from 0 (Sunday) to 6; 6 reaches the default branch and returns Saturday.
     */
    public static String getDayOfTheWeek(Date date) {
        switch (date.getDay()) {
            case 1:
                return "Monday";
            case 2:
                return "Tuesday";
            case 3:
                return "Wednesday";
            case 4:
                return "Thursday";
            case 5:
                return "Friday";
            case 0:
                return "Sunday";
            default:
                return "Saturday";
        }
    }

    /**
     * Returns the first three letters of the full English day name, such as "Wed".
     */
    public static String getShortDayOfTheWeek(Date date) {
        String day = getDayOfTheWeek(date);
        return day.substring(0, 3);
    }

    /**
     * Parses with Locale.ENGLISH so English month names work in any device locale, then sets the
     * day to the month's actual maximum of 28, 29, 30 or 31. Throws if the string does not match
     * dateFormat.
     */
    public static Date getEndOfMonthDateFromMonthYear(String monthYear, String dateFormat) throws Exception {
        java.util.Date d = new SimpleDateFormat(dateFormat, Locale.ENGLISH).parse(monthYear);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);

        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        return new Date(calendar.getTimeInMillis());
    }
}
