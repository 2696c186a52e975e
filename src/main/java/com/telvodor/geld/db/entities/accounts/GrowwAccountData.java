/*
 * Parses a JSON string into an account record that holds a portfolio id and a cash account id, and
 * offers static helpers that read one id straight from the string. Parsing is done by get, which
 * uses Gson and logs any failure. The static getters call get and turn every exception into null,
 * so callers receive either a value or null.
 */
package com.telvodor.geld.db.entities.accounts;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.utils.AnalyticsUtils;

public class GrowwAccountData {

  protected Long portfolioId;
  protected Long cashAccountId;

  /**
   * Gson maps the JSON keys portfolioId and cashAccountId onto the fields. A null input yields
   * null, and malformed JSON is logged and then also yields null.
   */
  public static GrowwAccountData get(String data) {
    try {
      return new GsonBuilder().create()
          .fromJson(
              data,
              new TypeToken<GrowwAccountData>() {
              }.getType()
          );
    } catch (Exception exception) {
      AnalyticsUtils.logException("GROWW_ACCOUNT_DATA", exception);
    }
    return null;
  }

  /**
   * The catch covers two cases: get returning null, and unboxing a null portfolioId in the
   * instance getter, which returns a primitive long. Both give null.
   */
  public static Long getPortfolioId(String data) {
    try {
      GrowwAccountData growwAccountData = get(data);
      return growwAccountData.getPortfolioId();
    } catch (Exception e) {
      return null;
    }
  }

  public static Long getCashAccountId(String data) {
    try {
      GrowwAccountData growwAccountData = get(data);
      return growwAccountData.getCashAccountId();
    } catch (Exception e) {
      return null;
    }
  }

  public GrowwAccountData(Long portfolioId, Long cashAccountId) {
    this.portfolioId = portfolioId;
    this.cashAccountId = cashAccountId;
  }

  public Long getCashAccountId() {
    return cashAccountId;
  }

  public void setCashAccountId(Long cashAccountId) {
    this.cashAccountId = cashAccountId;
  }

  public long getPortfolioId() {
    return portfolioId;
  }

  public void setPortfolioId(long portfolioId) {
    this.portfolioId = portfolioId;
  }

  @Override
  public String toString() {
    return "ZerodhaAccountData{"
        + "portfolioId="
        + portfolioId
        + ", cashAccountId="
        + cashAccountId
        + '}';
  }
}
