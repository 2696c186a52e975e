/*
 * Refreshes an NSE equity index and its constituent stocks from one snapshot fetched through
 * Retrofit. The datum with priority 1 whose symbol equals the index ticker updates the index row.
 * Each priority-0 datum updates the matching stock's price, and that stock's holdings when the
 * update reports a change. Problems are posted to the NSE Slack channel. The returned status also
 * signals MARKET_CLOSED when the snapshot's market status is "close". The database and context
 * used here come from BaseContextClass.
 */
package com.telvodor.geld.backends.nse;

import android.content.Context;

import com.telvodor.geld.BaseContextClass;
import com.telvodor.geld.backends.nse.entities.EquityIndexDatum;
import com.telvodor.geld.backends.nse.entities.EquityIndexResponse;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.retrofit.RetrofitHelper;
import com.telvodor.geld.retrofit.clients.NseIndiaClient;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Timestamp;

public class Nse extends BaseContextClass {

  private NseInterface nseInterface;

  public Nse(Context context) {
    super(context);
    this.nseInterface = NseIndiaClient.getRetrofitInstance(context).create(NseInterface.class);
  }

  /**
   * Every issue from this class goes to the same pair of NSE channel paths.
   */
  public void postApiIssue(AssetClassEnum assetClass, String entityCode, String location, String exception) {
    SlackHooks.postApiIssue(assetClass, entityCode, location, exception, SlackHooks.CHANNEL_API_ISSUE_NSE_PATH_TWO, SlackHooks.CHANNEL_API_ISSUE_NSE_PATH_THREE, context);
  }

  public Status updateIndex(IndicesV3 indicesV3) {
    try {
      // A non-OK status from the helper is passed straight back without posting a further issue
      // here.
      StatusOr<EquityIndexResponse> statusOr = RetrofitHelper.getNseResponse(nseInterface.getEquityIndex(indicesV3.getTicker()), "Nse_getEquityIndex", context);
      if (!statusOr.isOk()) {
        return statusOr.getStatus();
      }
      EquityIndexResponse equityIndexResponse = statusOr.getValue();
      if (equityIndexResponse == null) {
        postApiIssue(AssetClassEnum.STOCKS, indicesV3.getTicker(), "updateIndex", "Response null for update index.");
        return Status.FAILURE;
      }
      for (EquityIndexDatum equityIndexDatum : equityIndexResponse.getData()) {
        // Parsed before the branches so that constituent price updates carry the snapshot's time;
        // the index branch parses the same string again.
        Timestamp lastUpdateTimestamp = DateTimeUtil.getTimestampFromFormattedString(equityIndexDatum.getLastUpdateTime(), "dd-MMM-yyyy HH:mm:ss");
        // Only the priority-1 entry matching this ticker updates the index; `continue` keeps it
        // out of the stock handling below.
        if (equityIndexDatum.getPriority() == 1 && equityIndexDatum.getSymbol().equals(indicesV3.getTicker())) {
          database.getIndicesV3Dao().updateValueInDb(equityIndexDatum.getLastPrice(),
              DateTimeUtil.getTimestampFromFormattedString(equityIndexDatum.getLastUpdateTime(), "dd-MMM-yyyy HH:mm:ss"), equityIndexDatum.getpChange(),
              indicesV3);
          continue;
        }
        // Entries with any other priority, or a priority-1 entry whose symbol differs, are
        // ignored.
        if (equityIndexDatum.getPriority() == 0) {
          Stocks stocks = database.getStocksV3Dao().getByTicker(equityIndexDatum.getSymbol());
          // A constituent with no stored stock is reported and skipped, while the rest of the list
          // is still processed.
          if (stocks == null) {
            postApiIssue(AssetClassEnum.STOCKS, equityIndexDatum.getSymbol(), "updateIndex", "Could not find stock for index constituent.");
            continue;
          }
          Money currentPrice = new Money(equityIndexDatum.getLastPrice());
          // Holdings are recalculated only when the DAO reports that the price update succeeded.
          if (database.getStocksV3Dao().updatePriceInDb(stocks.getIsin(), currentPrice,
              equityIndexDatum.getpChange(), lastUpdateTimestamp, database)) {
            stocks.updateHoldings(currentPrice, database);
          }
        }
      }

      // An empty market status counts as open.
      if (StringUtils.isEmpty(equityIndexResponse.getMarketStatus().getMarketStatus())) {
        return Status.OK;
      }
      // The match is case-insensitive, so "Close" and "CLOSE" also yield MARKET_CLOSED.
      if (equityIndexResponse.getMarketStatus().getMarketStatus().toLowerCase().equals("close")) {
        return Status.MARKET_CLOSED;
      }
      return Status.OK;
    } catch (Exception e) {
      // Falls back to a fixed message when the exception has no text, so the report is never
      // blank.
      postApiIssue(AssetClassEnum.STOCKS, indicesV3.getTicker(), "updateIndex", StringUtils.isEmpty(e.getMessage()) ? "Failed to update index." : e.getMessage());
      AnalyticsUtils.logException("NSE", e);
      return Status.FAILURE;
    }
  }
}
