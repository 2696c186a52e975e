/*
 * Time periods offered in pickers and charts, each with a long label, a short label and a length
 * in days. The static helpers turn chosen lists of periods into bottom-sheet Option rows labelled
 * with one of the two forms. They turn a picked Option back into its period by matching the Option
 * title against the same label. Preset lists set which periods the home chart, an asset chart and
 * insider-trade views offer.
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.common.ui.bottom_sheets.Option;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum TimePeriodsV2 {
  /**
   * Periods shorter than a day carry 0 days. Whole-day periods count calendar days, and multi-year
   * lengths run one or two days above 365 per year (1826 for five years, 3652 for ten).
   */
  ONE_MINUTE("1 Minute", "1m", 0),
  FIVE_MINUTES("5 Minutes", "5m", 0),
  FIFTEEN_MINUTES("15 Minutes", "15m", 0),
  THIRTY_MINUTES("30 Minutes", "30m", 0),
  ONE_HOUR("1 Hour", "1H", 0),
  FOUR_HOURS("5 Hours", "5H", 0),
  SIX_HOURS("6 Hours", "6H", 0),
  TWELVE_HOURS("12 Hours", "12H", 0),
  ONE_DAY("1 Day", "1D", 1),
  FIVE_DAYS("5 Days", "5D",5),
  ONE_WEEK("1 Week", "1W", 7),
  ONE_MONTH("1 Month", "1M", 30),
  THREE_MONTHS("3 Months", "3M", 91),
  SIX_MONTHS("6 Months", "6M", 182),
  NINE_MONTHS("9 Months", "9M", 273),
  ONE_YEAR("1 Year", "1Y", 365),
  THREE_YEARS("3 Years", "3Y", 1095),
  FIVE_YEARS("5 Years", "5Y", 1826),
  TEN_YEARS("10 Years", "10Y", 3652),
  ;

  private String displayName;
  private String shortName;
  private long numDays;

  /**
   * Matches on the long label, so it pairs with getLongOptions. A title that matches no constant
   * makes get throw NoSuchElementException.
   */
  public static TimePeriodsV2 fromLongOption(Option option) {
    return Arrays.asList(TimePeriodsV2.values())
        .stream().filter(v -> v.getDisplayName().equals(option.getTitle())).findFirst().get();
  }

  /**
   * Matches on the short label, which is the form produced by getOptions and by both chart option
   * helpers.
   */
  public static TimePeriodsV2 fromOption(Option option) {
    return Arrays.asList(TimePeriodsV2.values())
        .stream().filter(v -> v.getShortName().equals(option.getTitle())).findFirst().get();
  }

  public static List<Option> getLongOptions(List<TimePeriodsV2> timePeriods) {
    return timePeriods.stream().map(v -> new Option(v.getDisplayName(), "", false))
        .collect(Collectors.toList());
  }

  public static List<Option> getOptions(List<TimePeriodsV2> timePeriods) {
    return timePeriods.stream().map(v -> new Option(v.getShortName(), "", false))
        .collect(Collectors.toList());
  }

  /**
   * Builds a new mutable list on each call, from one week up to ten years, so callers may change
   * it freely.
   */
  public static List<TimePeriodsV2> getTimePeriodsForHomePageChart() {
    List<TimePeriodsV2> list = new ArrayList<>();
    list.add(ONE_WEEK);
    list.add(ONE_MONTH);
    list.add(THREE_MONTHS);
    list.add(SIX_MONTHS);
    list.add(NINE_MONTHS);
    list.add(ONE_YEAR);
    list.add(THREE_YEARS);
    list.add(FIVE_YEARS);
    list.add(TEN_YEARS);
    return list;
  }

  public static List<TimePeriodsV2> getTimePeriodForInsiderTrades() {
    List<TimePeriodsV2> list = new ArrayList<>();
    list.add(THREE_MONTHS);
    list.add(SIX_MONTHS);
    list.add(ONE_YEAR);
    return list;
  }

  public static List<Option> getOptionsForHomePageChart() {
    return getOptions(getTimePeriodsForHomePageChart());
  }

  /**
   * Uses the same home-chart periods minus THREE_MONTHS, giving eight short-label options instead
   * of nine.
   */
  public static List<Option> getOptionsForAssetHomeChart() {
    return getTimePeriodsForHomePageChart().stream()
        .filter(v -> v != THREE_MONTHS)
        .map(v -> new Option(v.getShortName(), "", false)).collect(Collectors.toList());
  }

  TimePeriodsV2(String displayName, String shortName, long numDays) {
    this.displayName = displayName;
    this.shortName = shortName;
    this.numDays = numDays;
  }

  public String getDisplayName() {
    return displayName;
  }

  public String getShortName() {
    return shortName;
  }

  public long getNumDays() {
    return numDays;
  }

  @Override
  public String toString() {
    return displayName;
  }
}
