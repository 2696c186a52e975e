/*
 * Wraps the Kuvera API for gold spot prices and mutual fund data. A gold update first makes sure
 * the GoldV2 setup exists. It then writes today's 24K price in the default portfolio's currency
 * and a 22K price at 916/999 of it, each with the percent change against the stored 24K close. For
 * fund history, the fund's Kuvera name is resolved to a code through the full fund list, and the
 * returned pairs are inserted as daily INR rows. Fund problems are posted through SlackHooks, and
 * gold problems are logged to analytics.
 */
package com.telvodor.geld.data;

import android.content.Context;

import com.telvodor.geld.assets.gold.db.GoldPriceHistory;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.retrofit.clients.KuveraClient;
import com.telvodor.geld.retrofit.entities.kuvera.Fund;
import com.telvodor.geld.retrofit.entities.kuvera.FundsListResponse;
import com.telvodor.geld.retrofit.entities.kuvera.GoldPriceResponse;
import com.telvodor.geld.retrofit.interfaces.KuveraInterface;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import retrofit2.Call;

public class KuveraHelper extends BaseDataHelper {

  /**
   * This field hides the inherited database field. Both come from GeldDatabase.getDatabase with
   * the same context, and the methods here use this one.
   */
  private GeldDatabase    database;
  private KuveraInterface kuveraInterface;

  public KuveraHelper(Context context) {
    super(context);
    this.database = GeldDatabase.getDatabase(context);
    this.kuveraInterface = KuveraClient.getRetrofitInstance().create(KuveraInterface.class);
  }

  /**
   * Posts to two SlackHooks channel paths, tagged as a mutual fund issue with the fund's ISIN.
   */
  private void postApiIssue(MutualFunds mutualFunds, String methodName, String message) {
    SlackHooks.postApiIssue(AssetClassEnum.MUTUAL_FUNDS, mutualFunds.getIsin(), methodName, message,
        SlackHooks.CHANNEL_API_ISSUE_KUVERA_PATH_TWO, SlackHooks.CHANNEL_API_ISSUE_KUVERA_PATH_THREE, context);
  }

  /**
   * GoldOrgHelper uses this to compute its INR factor. A missing body returns FAILURE without
   * logging, while a thrown error is logged and counted as an app error.
   */
  public StatusOr<Double> getGoldPrice() {
    try {
      Call<GoldPriceResponse> getGoldPriceCall = kuveraInterface.getGoldPrice();
      GoldPriceResponse goldPriceResponse = getGoldPriceCall.execute().body();
      if (goldPriceResponse == null)
        return new StatusOr<>(Status.FAILURE);
      return new StatusOr<>(goldPriceResponse.getPrice());
    } catch (Exception ex) {
      AnalyticsUtils.logException("KUVERA_HELPER", ex);
      AnalyticsUtils.updateAppError(AnalyticsConstants.KUVERA_GOLD_PRICE_UPDATE_ERROR, "", firebaseAnalytics);
      return new StatusOr<>(Status.FAILURE);
    }
  }

  public Status updateGoldPrice() {
    // Setup must succeed before any price is written, and a setup failure is returned as a plain
    // FAILURE.
    if (!GoldV2.isSetUp(database, context)) {
      Status status = GoldV2.setUpGold(database, context);
      if (!status.isOk())
        return Status.FAILURE;
    }
    try {
      Call<GoldPriceResponse> getGoldPriceCall = kuveraInterface.getGoldPrice();
      GoldPriceResponse goldPriceResponse = getGoldPriceCall.execute().body();
      Portfolio defaultPortfolio = database.getPotfolioDao().getDefaultPortfolio();
      // Converts the fetched price into the default portfolio's currency. A missing body or a
      // missing default portfolio throws, and the catch below turns that into FAILURE.
      Double currentPrice = new Money(goldPriceResponse.getPrice())
          .getValueInCurrency(defaultPortfolio.getPortfolioCurrency(), database);
      Money newMoney = new Money(defaultPortfolio.getPortfolioCurrency(), currentPrice);
      // The baseline is the latest 24K daily close on or before yesterday. If there is none, the
      // change stays 0.
      GoldPriceHistory goldPriceHistory = database.getGoldPriceHistoryDao()
          .getPriceOnOrBefore(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin(), TimePeriodsV2.ONE_DAY,
              new Timestamp(DateTimeUtil.getDateBeforeDays(1).getTime()));
      Double change = 0.0;
      if (goldPriceHistory != null) {
        // For example, a new price of 6300 against a close of 6000 gives 5.0.
        change = (newMoney.getValue() - goldPriceHistory.getClose()) / goldPriceHistory.getClose() * 100.0;
      }
      database.getGoldV2Dao().updatePriceInDb(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin(), newMoney, change, new Timestamp(DateTimeUtil.getCurrentDate().getTime()),
          database);
      // The 22K entry is given the same percent change as 24K, with the same timestamp.
      database.getGoldV2Dao()
          .updatePriceInDb(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin(), new Money(newMoney.getCurrency(), newMoney.getValue() * 916.0 / 999.0), change,
              new Timestamp(DateTimeUtil.getCurrentDate().getTime()), database);
      return Status.OK;
    } catch (Exception ex) {
      AnalyticsUtils.logException("KUVERA_HELPER", ex);
      AnalyticsUtils.updateAppError(AnalyticsConstants.KUVERA_GOLD_PRICE_UPDATE_ERROR, "", firebaseAnalytics);
      return Status.FAILURE;
    }
  }

  /**
   * Flattens one group's key, sub-key and fund lists into a map from fund name to code. Funds
   * missing a name or a code are skipped, and a name seen twice keeps the code put last. A null or
   * empty group returns null, which callers treat as no match.
   */
  private Map<String, String> getFundNameToCodeMap(Map<String, Map<String, List<Fund>>> response) {
    if (response == null || response.isEmpty())
      return null;
    Map<String, String> fundNameToCodeMap = new HashMap<>();
    for (String key : response.keySet())
      for (String subKey : response.get(key).keySet())
        for (Fund fund : response.get(key).get(subKey))
          if (!StringUtils.isEmpty(fund.getN()) && !StringUtils.isEmpty(fund.getC()))
            fundNameToCodeMap.put(fund.getN(), fund.getC());
    return fundNameToCodeMap;
  }

  public StatusOr<String> getFundCode(MutualFunds mutualFunds, String name) {
    // An empty name fails at once, without a request or a report.
    if (StringUtils.isEmpty(name))
      return new StatusOr<>(Status.FAILURE);
    try {
      Call<FundsListResponse> fundsListCall = kuveraInterface.getFundsList();
      FundsListResponse fundsListResponse = fundsListCall.execute().body();
      if (fundsListResponse == null) {
        postApiIssue(mutualFunds, "getFundCode", "Kuvera response null");
        return new StatusOr<>(Status.FAILURE);
      }
      // Each call downloads the whole list. Groups are searched in this fixed order: equity, debt,
      // hybrid, others, then solution-oriented. The first group holding the exact name wins.
      Map<String, String> fundNameToCodeMap = getFundNameToCodeMap(fundsListResponse.getEquity());
      if (fundNameToCodeMap != null && fundNameToCodeMap.containsKey(name))
        return new StatusOr<>(fundNameToCodeMap.get(name));
      fundNameToCodeMap = getFundNameToCodeMap(fundsListResponse.getDebt());
      if (fundNameToCodeMap != null && fundNameToCodeMap.containsKey(name))
        return new StatusOr<>(fundNameToCodeMap.get(name));
      fundNameToCodeMap = getFundNameToCodeMap(fundsListResponse.getHybrid());
      if (fundNameToCodeMap != null && fundNameToCodeMap.containsKey(name))
        return new StatusOr<>(fundNameToCodeMap.get(name));
      fundNameToCodeMap = getFundNameToCodeMap(fundsListResponse.getOthers());
      if (fundNameToCodeMap != null && fundNameToCodeMap.containsKey(name))
        return new StatusOr<>(fundNameToCodeMap.get(name));
      fundNameToCodeMap = getFundNameToCodeMap(fundsListResponse.getSolutionOriented());
      if (fundNameToCodeMap != null && fundNameToCodeMap.containsKey(name))
        return new StatusOr<>(fundNameToCodeMap.get(name));
      // A name found in none of the five groups is reported along with the name.
      postApiIssue(mutualFunds, "getFundCode", "Fund code not found for name: " + name);
      return new StatusOr<>(Status.FAILURE);
    } catch (Exception ex) {
      // The exception message is appended when present; otherwise the report ends after the colon.
      postApiIssue(mutualFunds, "getFundCode",
          "Failed to fetch fund code for fund: " + (StringUtils.isEmpty(ex.getMessage()) ? "" : ex.getMessage()));
      return new StatusOr<>(Status.FAILURE);
    }
  }

  public Status updateFundPriceHistory(MutualFunds mutualFunds) {
    // The fund's Kuvera entity code is used as the name to look up, and a failed lookup's status
    // is passed back unchanged.
    StatusOr<String> fundCodeStatus = getFundCode(mutualFunds, mutualFunds.getEntityCode(DataEntitiesEnum.KUVERA));
    if (!fundCodeStatus.isOk())
      return fundCodeStatus.getStatus();
    List<List<Double>> priceHistoryList = null;
    try {
      // Each kept row becomes a daily INR price for the fund's ISIN. Its time comes from
      // getTimestampFromUnixEpoch on the first element, and the current time goes in the last
      // field. A null body fails at the stream and is reported below.
      Call<List<List<Double>>> fundPriceHistoryCall = kuveraInterface.getFundPriceHistory(fundCodeStatus.getValue());
      priceHistoryList = fundPriceHistoryCall.execute().body();
      // Only rows of exactly two elements are kept: an epoch value, then a price. The first
      // element is read as a Double, so any other type fails the whole batch.
      List<MutualFundPriceHistory> mutualFundPriceHistoryList = priceHistoryList.stream()
          .filter(x -> !CommonUtils.isEmpty(x) && x.size() == 2)
          .map(x -> new MutualFundPriceHistory(mutualFunds.getIsin(), CurrencyEnum.INR, DateTimeUtil.getTimestampFromUnixEpoch(x.get(0).longValue()),
              TimePeriodsV2.ONE_DAY, x.get(1), DateTimeUtil.getCurrentTimestamp()))
          .collect(Collectors.toList());
      // The rows reach the database in a single insert, and only after every row has been mapped.
      database.getMutualFundPriceHistoryV2Dao().insert(mutualFundPriceHistoryList);
      return Status.OK;
    } catch (Exception ex) {
      postApiIssue(mutualFunds, "updateFundPriceHistory",
          "Failed to fetch price history: " + (StringUtils.isEmpty(ex.getMessage()) ? "" : ex.getMessage()));
      return Status.FAILURE;
    }
  }
}
