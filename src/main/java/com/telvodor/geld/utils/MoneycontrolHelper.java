/*
 * Downloads a mutual fund's dividend history from Moneycontrol page by page and stores it in the
 * local dividends table. The Retrofit interface is created once per instance and reused for every
 * page. Its calls are synchronous, so the helper must be used off the main thread.
 */
package com.telvodor.geld.utils;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.AssetDividends;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.retrofit.clients.MoneycontrolClient;
import com.telvodor.geld.retrofit.entities.moneycontrol.DividendHistoryResponse;
import com.telvodor.geld.retrofit.interfaces.MoneycontrolInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MoneycontrolHelper {

  private Context context;
  private GeldDatabase database;
  private MoneycontrolInterface moneycontrolInterface;

  public MoneycontrolHelper(Context context, GeldDatabase database) {
    this.context = context;
    this.database = database;
    moneycontrolInterface = MoneycontrolClient.getRetrofitInstance().create(MoneycontrolInterface.class);
  }

  /**
   * Advances the offset page by page until a page is empty or the last collected ex-date already
   * exists locally, then inserts everything gathered. A null body returns at once, discarding
   * pages already collected. Any exception is logged and also discards the batch.
   */
  public void updateMutualFundDividendHistory(String isin) {
    try {
      List<AssetDividends> assetDividendsList = new ArrayList<>();
      int offset = 0;
      while (true) {
        Response<List<DividendHistoryResponse>> responseResponse = moneycontrolInterface
            .getMutualFundDividendHistory(isin, offset).execute();
        List<DividendHistoryResponse> results = responseResponse.body();
        if (results == null) {
          return;
        } else if (results.isEmpty()) {
          break;
        }
        for (DividendHistoryResponse dividendHistoryResponse : results) {
          assetDividendsList
              .add(new AssetDividends(isin, AssetClassEnum.MUTUAL_FUNDS, dividendHistoryResponse.getDividendDate(),
                  dividendHistoryResponse.getEventValue()));
        }

        // Only the last row of the newest page is checked. The stop rule therefore relies on pages
        // running from newer to older dates, and earlier rows of that page are still passed to
        // insert.
        AssetDividends latestDividend = assetDividendsList.get(assetDividendsList.size() - 1);
        if (database.getAssetDividendsDao().getDividendForDate(isin, latestDividend.getExDate()) != null) {
          break;
        }
        // Example: pages of 10 rows request offsets 0, 10 and then 20.
        offset += results.size();
      }

      for (AssetDividends assetDividends : assetDividendsList) {
        database.getAssetDividendsDao().insert(assetDividends);
      }
    } catch (Exception e) {
      AnalyticsUtils.logException("MONEYCONTROL_HELPER", e);
    }
  }

}
