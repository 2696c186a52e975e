/*
 * Time units and default root-search settings for the XIRR code; a year is fixed at 365 days, so
 * leap days are not counted.
 */
package com.telvodor.geld.xirr;

public class XirrConstants {

  public static final Long DAYS_IN_MILLISECONDS = (long) (24 * 60 * 60 * 1000);
  public static final Long YEARS_IN_MILLISECONDS = 365L * 24 * 60 * 60 * 1000;
  public static final Double XIRR_INITIAL_GUESS = 0.1;
  public static final Integer NR_ITERATIONS = 100;
  public static final Double NR_ERROR = 0.0000001;
}
