/*
 * Date differences in days and years for XIRR, plus helpers that measure and bucket the gap
 * between two XIRR results.
 */
package com.telvodor.geld.xirr;

import com.telvodor.geld.constants.AnalyticsConstants;

import java.sql.Date;

public class XirrUtils {

  public static Double findDifferenceInDays(Date date1, Date date2) {
    return (1.0 * Math.abs(date2.getTime() - date1.getTime())) / (XirrConstants.DAYS_IN_MILLISECONDS * 1.0);
  }

  /**
   * The order of the dates does not matter; dates 730 days apart give 2.0 years.
   */
  public static Double findDifferenceInYears(Date date1, Date date2) {
    return (1.0 * Math.abs(date2.getTime() - date1.getTime())) / (XirrConstants.YEARS_IN_MILLISECONDS * 1.0);
  }

  public static Double getXirrDifference(Double libraryXirr, Double nativeXirr) {
    return Math.abs(libraryXirr - nativeXirr);
  }

  /**
   * Exact boundaries go to the lower bucket: a difference of exactly 0.75 returns the POINT_75
   * bucket, and 0.25 or below returns POINT_25.
   */
  public static String getXirrMismatchBucket(Double difference) {
    if (difference > 1) {
      return AnalyticsConstants.XIRR_MISMATCH_GT_1;
    } else if (difference > 0.75) {
      return AnalyticsConstants.XIRR_MISMATCH_1;
    } else if (difference > 0.5) {
      return AnalyticsConstants.XIRR_MISMATCH_POINT_75;
    } else if (difference > 0.25) {
      return AnalyticsConstants.XIRR_MISMATCH_POINT_5;
    } else {
      return AnalyticsConstants.XIRR_MISMATCH_POINT_25;
    }
  }
}
