/*
 * Fetches daily NAV history for a mutual fund or an ETF from the MF API service and stores it
 * locally. Both public update methods read the fund's MF API code and call fetchAssetPriceHistory.
 * That method runs the Retrofit call synchronously and uses populateAssetPricesFromResponse to
 * turn each datum into an INR one-day price record. The update methods then convert those records
 * to the table's own entity and insert them. Because execute() blocks on the network, callers must
 * run these methods off the main thread. Any failure, including an empty history, comes back as
 * Status.FAILURE and nothing is written.
 */
package com.telvodor.geld.utils;

import android.content.Context;
import android.util.Log;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.etfs.EtfPriceHistory;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.retrofit.clients.MfApiClient;
import com.telvodor.geld.retrofit.entities.mf_api.Datum;
import com.telvodor.geld.retrofit.entities.mf_api.MutualFundPriceHistoryResponse;
import com.telvodor.geld.retrofit.interfaces.MfApiInterface;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import retrofit2.Call;

public class MfApiHelper {

  /**
   * Builds one record per datum. A datum whose date is not in dd-MM-yyyy form, or whose NAV does
   * not parse as a double, is logged and skipped, so one bad day drops only that row. Every record
   * carries the same fetch-time stamp from getCurrentTimestamp. A null body or null data list
   * throws here, outside the loop's catch, and the caller turns that into FAILURE.
   */
  private static List<AssetPriceHistoryV3> populateAssetPricesFromResponse(
      String assetId, MutualFundPriceHistoryResponse mutualFundPriceHistoryResponse) {
    List<AssetPriceHistoryV3> assetPriceHistory = new ArrayList<>();
    for (Datum datum : mutualFundPriceHistoryResponse.getData()) {
      try {
        assetPriceHistory.add(new MutualFundPriceHistory(assetId, CurrencyEnum.INR,
            new Timestamp(DateTimeUtil.getSqlDateFromFormttedString(datum.getDate(), "dd-MM-yyyy").getTime()),
            TimePeriodsV2.ONE_DAY, Double.valueOf(datum.getNav()), DateTimeUtil.getCurrentTimestamp()));
      } catch (Exception e) {
        AnalyticsUtils.logException("MF_API_HELPER", e);
      }
    }
    return assetPriceHistory;
  }

  /**
   * isin only labels the records; mfApiCode selects the scheme in the request.
   */
  private static StatusOr<List<AssetPriceHistoryV3>> fetchAssetPriceHistory(String isin, Integer mfApiCode) {
    Call<MutualFundPriceHistoryResponse> mutualFundPriceHistoryResponseCall = MfApiClient.getRetrofitInstance()
        .create(MfApiInterface.class).getMutualFundPriceHistory(mfApiCode);

    try {
      MutualFundPriceHistoryResponse mutualFundPriceHistoryResponse = mutualFundPriceHistoryResponseCall.execute()
          .body();
      List<AssetPriceHistoryV3> assetPriceHistory = populateAssetPricesFromResponse(isin,
          mutualFundPriceHistoryResponse);
      // An empty list, including one where every datum was skipped, counts as failure, so the
      // update methods never insert an empty batch.
      if (assetPriceHistory.size() == 0) {
        AnalyticsUtils.logException("MF_API_HELPER", new Exception("No price history found for ISIN: " + isin));
        return new StatusOr<>(Status.FAILURE);
      }
      return new StatusOr<>(assetPriceHistory);
    } catch (Exception e) {
      AnalyticsUtils.logException("MF_API_HELPER", e);
      return new StatusOr<>(Status.FAILURE);
    }
  }

  /**
   * The fund's MF_API entity code must be a numeric string. Integer.valueOf throws
   * NumberFormatException otherwise, and that throw is not caught here, so it reaches the caller
   * instead of becoming FAILURE.
   */
  public static Status updateMutualFundPriceHistory(MutualFunds mutualFund, Context context) {
    StatusOr<List<AssetPriceHistoryV3>> listStatusOr = fetchAssetPriceHistory(mutualFund.getIsin(),
        Integer.valueOf(mutualFund.getEntityCode(DataEntitiesEnum.MF_API)));
    if (!listStatusOr.getStatus().isOk()) {
      return listStatusOr.getStatus();
    }
    // Each generic record is rebuilt as a MutualFundPriceHistory through its constructor that
    // takes the generic record, then handed to the DAO in one batch.
    GeldDatabase.getDatabase(context).getMutualFundPriceHistoryV2Dao()
        .insert(listStatusOr.getValue().stream()
            .map(MutualFundPriceHistory::new)
            .collect(Collectors.toList()));
    Log.e("MF_API_HELPER", "Price history updated for " + mutualFund.getName());
    return Status.OK;
  }

  public static Status updateEtfPriceHistory(Etfs etf, Context context) {
    StatusOr<List<AssetPriceHistoryV3>> listStatusOr = fetchAssetPriceHistory(etf.getIsin(),
        Integer.valueOf(etf.getEntityCode(DataEntitiesEnum.MF_API)));
    if (!listStatusOr.getStatus().isOk()) {
      return listStatusOr.getStatus();
    }
    // ETF rows go through splitAdjustAndInsert rather than a plain insert, and that method is also
    // given the ETF and the database.
    GeldDatabase.getDatabase(context).getEtfPriceHistoryDao().splitAdjustAndInsert(etf, listStatusOr.getValue().stream()
        .map(EtfPriceHistory::new).collect(Collectors.toList()),
        GeldDatabase.getDatabase(context));
    Log.e("MF_API_HELPER", "Price history updated for " + etf.getName());
    return Status.OK;
  }

}
