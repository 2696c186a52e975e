/*
 * Pairs each trailing period with a label and a fixed day count, which callers read through
 * getDays, so each period is a set number of days rather than calendar months.
 */
package com.telvodor.geld.enums;

/**
 * Trailing periods for performance figures, with the same day counts as TimePeriodsV2.
 */
public enum TimePeriods {
  ONE_MONTH("1 Month", 30),
  THREE_MONTHS("3 Months", 91),
  SIX_MONTHS("6 Months", 182),
  ONE_YEAR("1 Year", 365),
  FIVE_YEARS("5 Years", 1826),
  ;

  private String displayName;
  private long days;

  TimePeriods(String displayName, long days) {
    this.displayName = displayName;
    this.days = days;
  }

  public String getDisplayName() {
    return displayName;
  }

  public long getDays() {
    return days;
  }
}
