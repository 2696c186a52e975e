/*
 * Per-country stock settings mapped by Gson: a country code, a market cap config and Google Sheet
 * entries looked up under fixed keys.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class StocksCountryConfig {
  private static String OVERVIEW_SHEET_KEY = "overview";
  private static String CORP_ACTIONS_SHEET_KEY = "corp_actions";

  @Expose
  @SerializedName("code")
  String countryCode;

  @Expose
  @SerializedName("market_cap")
  MarketCapConfig marketCap;

  @Expose
  @SerializedName("sheets")
  Map<String, GoogleSheet> sheets;

  /**
   * Returns null when the JSON had no sheets object or no overview entry, so callers must check.
   * The constructor never sets sheets, so only parsed instances can have them.
   */
  public GoogleSheet getOverviewSheet() {
    if (sheets == null) return null;
    return sheets.get(OVERVIEW_SHEET_KEY);
  }

  public GoogleSheet getCorporateActionsSheet() {
    if (sheets == null) return null;
    return sheets.get(CORP_ACTIONS_SHEET_KEY);
  }

  public StocksCountryConfig(String countryCode, MarketCapConfig marketCap) {
    this.countryCode = countryCode;
    this.marketCap = marketCap;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public MarketCapConfig getMarketCap() {
    return marketCap;
  }

  public void setMarketCap(MarketCapConfig marketCap) {
    this.marketCap = marketCap;
  }
}
