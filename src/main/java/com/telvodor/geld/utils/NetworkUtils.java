/*
 * Reports how much data the device moved over mobile, mobile tethering, VPN and Wi-Fi in a time
 * window, in whole mebibytes. getNetworkUsageForLastDay builds a 24-hour window ending now.
 * getNetworkUsage adds up getNetworkUsageMbs for each entry of NETWORK_TYPES. If any query throws,
 * the error goes to Discord.postErrorLogs and the sum built up to that point is returned.
 */
package com.telvodor.geld.utils;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;

public class NetworkUtils {

  /**
   * Queried in this order; if one type throws, only the types before it are counted.
   */
  public static int[] NETWORK_TYPES = { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN,
      ConnectivityManager.TYPE_VPN, ConnectivityManager.TYPE_WIFI };

  /**
   * Adds the received and sent bytes of every bucket, ignoring zero or negative values, and
   * divides once at the end by 1048576 (1024 × 1024). Each type is truncated separately, so 0.9 MB
   * on each of the four types reports 0 in total.
   */
  public static long getNetworkUsageMbs(int networkType, long startTime, long endTime,
      NetworkStatsManager networkStatsManager) throws Exception {
    long ret = 0;

    final NetworkStats networkStats = networkStatsManager.querySummary(networkType, null, startTime, endTime);
    if (networkStats != null) {
      final NetworkStats.Bucket bucket = new NetworkStats.Bucket();
      while (networkStats.hasNextBucket()) {
        networkStats.getNextBucket(bucket);

        final long bucketRxBytes = bucket.getRxBytes();
        if (bucketRxBytes > 0) {
          ret += bucketRxBytes;
        }
        final long bucketTxBytes = bucket.getTxBytes();
        if (bucketTxBytes > 0) {
          ret += bucketTxBytes;
        }
      }

      networkStats.close();
    }

    return ret / 1048576;
  }

  /**
   * 
   * @param startTime
   * @param endTime
   * @return Network Usage in MB
   */
  public static long getNetworkUsage(long startTime, long endTime, NetworkStatsManager networkStatsManager,
      GeldDatabase database, Context context) {
    long ret = 0;
    try {
      for (int type : NETWORK_TYPES) {
        ret += getNetworkUsageMbs(type, startTime, endTime, networkStatsManager);
      }
    } catch (Exception e) {
      Discord.postErrorLogs("Failed to fetch network usage: " + e.getMessage(), "NetworkUtils_getNetworkUsage", e,
          database,
          context);
    }

    return ret;
  }

  /**
   * 
   * @param networkStatsManager
   * @return Amount of network used in the last 1 day in MB
   */
  public static long getNetworkUsageForLastDay(NetworkStatsManager networkStatsManager, GeldDatabase database,
      Context context) {
    long endTime = DateTimeUtil.getCurrentTimestamp().getTime();
    // 24 × 60 × 60 × 1000 = 86,400,000 ms, so the window is the last 24 hours rather than the
    // current calendar day.
    long startTime = endTime - (24 * 60 * 60 * 1000);
    return getNetworkUsage(startTime, endTime, networkStatsManager, database, context);
  }

}
