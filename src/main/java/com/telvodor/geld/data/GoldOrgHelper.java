/*
 * Fills local daily gold price history from the GoldOrg API, one request per year-long window
 * across the last 3650 days. Each fetched close is first multiplied by a correction factor. The
 * factor is 1.0 for every currency except INR. For INR it is the Kuvera spot price divided by a
 * recent GoldOrg close, cached in shared preferences. Each window's rows, plus a derived 22K row
 * for each one, are written in one transaction.
 */
package com.telvodor.geld.data;

import android.content.Context;

import com.telvodor.geld.assets.gold.db.GoldPriceHistory;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.retrofit.clients.GoldOrgClient;
import com.telvodor.geld.retrofit.entities.others.GoldPriceHistoryResponse;
import com.telvodor.geld.retrofit.interfaces.GoldOrgInterface;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.util.List;

import retrofit2.Call;

public class GoldOrgHelper extends BaseDataHelper {

  private GoldOrgInterface goldOrgInterface;

  public GoldOrgHelper(Context context) {
    super(context);
    this.goldOrgInterface = GoldOrgClient.getRetrofitInstance().create(GoldOrgInterface.class);
  }

  /**
   * This is a blocking Retrofit call for one window. The range is sent as "start,end" in epoch
   * milliseconds, and the body is turned into rows for the requested currency. Any error,
   * including a missing body, is thrown to the caller's catch.
   */
  private List<GoldPriceHistory> getGoldPriceHistoryForDates(CurrencyEnum currencyEnum, long startDateMilli, long endDateMilli)
      throws Exception {
    Call<GoldPriceHistoryResponse> getGoldPriceHistoryResponse = goldOrgInterface
        .getGoldPriceHistory(CurrencyEnum.USD.getCode().toLowerCase(), startDateMilli + "," + endDateMilli);
    return getGoldPriceHistoryResponse.execute().body().getPriceHistory(currencyEnum, database);
  }

  public Status updateGoldPriceHistory(CurrencyEnum currencyEnum) {
    Double priceOffsetFactor = getPriceOffsetFactor(currencyEnum, context);
    Date startDate = DateTimeUtil.getDateBeforeDays(3650);
    try {
      // Each window ends 12 months after its start, clamped to yesterday, and the next window
      // starts the day after, so windows never overlap. Once the end is clamped, the next start is
      // today and the loop stops.
      while (DateTimeUtil.isDateBefore(startDate, DateTimeUtil.getCurrentDate())) {
        Date endDate = DateTimeUtil.getDateAfterMonths(startDate, 12);
        if (DateTimeUtil.isDateEqualOrAfter(endDate, DateTimeUtil.getCurrentDate()))
          endDate = DateTimeUtil.getDateBeforeDays(1);
        List<GoldPriceHistory> goldPriceHistoryList = getGoldPriceHistoryForDates(currencyEnum, startDate.getTime(), endDate.getTime());
        Status goldPriceStatus = CommonUtils.runInTransaction(() -> {
          for (GoldPriceHistory goldPriceHistory : goldPriceHistoryList) {
            // The close is scaled before the 22K row is built, so both rows carry the corrected
            // close. The 22K value is 916/999 of it; for example, a close of 6000 gives about
            // 5501.50.
            goldPriceHistory.setClose(goldPriceHistory.getClose() * priceOffsetFactor);
            database.getGoldPriceHistoryDao().insert(new GoldPriceHistory(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin(), currencyEnum, goldPriceHistory.getOpenTimestamp(),
                TimePeriodsV2.ONE_DAY, 916.0 / 999.0 * goldPriceHistory.getClose()));
            database.getGoldPriceHistoryDao().insert(goldPriceHistory);
          }
          return Status.OK;
        }, database);
        // A failed window stops the run, but windows already committed stay stored.
        if (!goldPriceStatus.isOk())
          return goldPriceStatus;
        startDate = DateTimeUtil.getDateAfterDays(endDate, 1);
      }
    } catch (Exception e) {
      AnalyticsUtils.logException("GOLD_ORG_HELPER", e);
      e.printStackTrace();
      return Status.FAILURE;
    }
    return Status.OK;
  }

  private Double getPriceOffsetFactor(CurrencyEnum currencyEnum, Context context) {
    if (currencyEnum != CurrencyEnum.INR)
      return 1.0;
    Double oldFactor = SharedPreferencesUtils.getDouble(context, "gold_factor");
    Date oldFactorComputeDate = SharedPreferencesUtils.getDate(context, "gold_factor_compute_date");
    // A cached factor less than seven days old is reused only if it is not exactly 1.0, so a
    // neutral fallback is recomputed on the next call.
    if (oldFactor != null && oldFactorComputeDate != null && DateTimeUtil.isDateAfter(oldFactorComputeDate, DateTimeUtil.getDateBeforeDays(7))
        && oldFactor != 1.0) {
      return oldFactor;
    }
    try {
      StatusOr<Double> kuveraPrice = new KuveraHelper(context).getGoldPrice();
      if (!kuveraPrice.isOk())
        return oldFactor != null ? oldFactor : 1.0;
      // The factor compares the Kuvera price against GoldOrg rows from the past hour, and the loop
      // keeps the ratio from the last row. For example, 6200 over a close of 6000 gives about
      // 1.033. If there are no rows, the old value stands.
      List<GoldPriceHistory> tempGoldPriceHistory = getGoldPriceHistoryForDates(CurrencyEnum.INR,
          DateTimeUtil.getCurrentTimestamp().getTime() - (1000 * 60 * 60),
          DateTimeUtil.getCurrentTimestamp().getTime());
      for (GoldPriceHistory t : tempGoldPriceHistory) {
        oldFactor = kuveraPrice.getValue() / t.getClose();
      }
    } catch (Exception e) {
      // On any failure the previous or neutral factor is returned, and the stored compute date is
      // left unchanged.
      return oldFactor != null ? oldFactor : 1.0;
    }
    SharedPreferencesUtils.writeDouble(context, "gold_factor", oldFactor);
    SharedPreferencesUtils.writeDate(context, "gold_factor_compute_date", DateTimeUtil.getCurrentDate());
    return oldFactor != null ? oldFactor : 1.0;
  }
}
