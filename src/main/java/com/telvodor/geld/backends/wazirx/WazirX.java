/*
 * Pulls holdings, cash balance and executed orders from the exchange's REST API and stores them as
 * crypto transactions and cash-account balances. syncOrders gets the INR-quoted symbols and walks
 * from the given date toward yesterday in windows of up to 30 days. For each window and symbol,
 * syncOrdersForSymbol keeps halving the time range while the signed order query returns a full
 * page. Every request goes through getResponse for retries. Per-symbol progress is kept as a
 * last-synced timestamp in the account's JSON data, and the account's last synced date and
 * optional LRO progress advance after each finished window.
 */
package com.telvodor.geld.backends.wazirx;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.BaseContextClass;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.backends.wazirx.entities.ErrorResponse;
import com.telvodor.geld.backends.wazirx.entities.ExchangeInfoResponse;
import com.telvodor.geld.backends.wazirx.entities.Holding;
import com.telvodor.geld.backends.wazirx.entities.Order;
import com.telvodor.geld.backends.wazirx.entities.Symbol;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.db.entities.crypto.WazirXAccountData;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.KeyStoreUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Response;

public class WazirX extends BaseContextClass {

  /**
   * Reports an API problem under the crypto asset class; a null or empty message is sent as an
   * empty string.
   */
  public static void postApiIssue (String asset, String path, String message, Context context) {
    SlackHooks.postApiIssue(
        AssetClassEnum.CRYPTO,
        asset,
        path,
        StringUtils.isEmpty(message) ? "" : message,
        SlackHooks.CHANNLE_API_ISSUE_WAZIRX_PATH_TWO,
        SlackHooks.CHANNLE_API_ISSUE_WAZIRX_PATH_THREE,
        context);
  }

  /**
   * Parameter names used to build the HMAC-signed query string; the values signed are the same
   * ones passed to the Retrofit call.
   */
  private static String QUERY_PARAM_TIMESTAMP = "timestamp";
  private static String QUERY_PARAM_START_TIME = "startTime";
  private static String QUERY_PARAM_END_TIME = "endTime";
  private static String QUERY_PARAM_LIMIT = "limit";
  private static String QUERY_PARAM_RECV_WINDOW = "recvWindow";
  private static String QUERY_PARAM_SYMBOL = "symbol";


  private WazirXInterface wazirXInterface ;

  /**
   * Builds one pair, e.g. ("limit", 1000) gives "limit=1000"; pairs are joined with "&" by the
   * callers.
   */
  private String getQueryString (String key, long value) {
    return key + "=" + String.valueOf(value);
  }

  private String getQueryString (String key, String value) {
    return key + "=" + value;
  }

  public WazirX (Context context) {
    super(context);
    // The base URL has no path; each endpoint in WazirXInterface supplies its own.
    wazirXInterface = RetrofitClient.getRetrofitInstance("https://api.wazirx.com", null).create(WazirXInterface.class);
  }

  /**
   * Tries the call at most three times and returns the body on the first success. An
   * invalid-timestamp or rate-limit error code leads to another attempt, and a rate-limit error
   * adds a 5000 ms pause. Any other error code is mapped to its Status and returned at once. An
   * exception is reported and logged, and then the call is retried. Internet loss returns
   * INTERNET_DISCONNECTED without trying, and three failed attempts give FAILURE.
   */
  public <T> StatusOr<T> getResponse (Call<T> call, String methodName, Context context) {
    if (!CommonUtils.isInternetConnected(context)) return new StatusOr<>(Status.INTERNET_DISCONNECTED);
    int attempt = 0;
    while (attempt < 3) {
      attempt++;

      try {
        // No wait before the first attempt; attempt 2 waits 2*2000+1000 = 5000 ms and attempt 3
        // waits 7000 ms.
        if (attempt > 1) Thread.sleep(attempt * 2000 + 1000);
        // A Retrofit Call runs only once, so each attempt runs a fresh clone of the caller's call.
        Response<T> response = call.clone().execute();
        if (response.isSuccessful()) return new StatusOr<>(response.body());
        Gson gson = new Gson();
        Type type = new TypeToken<ErrorResponse>() {}.getType();
        // An error body that can't be parsed as ErrorResponse throws, and the catch below counts
        // it as a failed attempt.
        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), type);
        if (errorResponse.getCode() == ErrorResponse.CODE_INVALID_TIMESTAMP) continue;
        if (errorResponse.getCode() == ErrorResponse.CODE_TOO_MANY_API_REQUESTS) {
          CommonUtils.sleep(5000);
          continue;
        }
        return new StatusOr<>(errorResponse.getStatus(context));
      } catch (Exception e) {
        postApiIssue("", "WazirX_" + "getResponse" + "_" + methodName, "Failed to fetch response: " + e.getMessage(), context);
        AnalyticsUtils.logException("WAZIRX", e);
      }
    }

    return new StatusOr<>(Status.FAILURE);
  }

  /**
   * Keeps symbols whose name ends in "inr", case-sensitive; returns null on a failed request or
   * any exception, which syncOrders treats as failure.
   */
  private List<Symbol> getInrTradedSymbols() {
    try {
      Call<ExchangeInfoResponse> call = wazirXInterface.getExchangeInfo();
      StatusOr<ExchangeInfoResponse> getExchangeInfoResponse = getResponse(call, "getInrTradedSymbols", context);
      if (!getExchangeInfoResponse.isOk()) return null;
      return getExchangeInfoResponse.getValue().getSymbols().stream().filter(symbol -> symbol.getSymbol().endsWith("inr")).collect(Collectors.toList());
    } catch (Exception e) {
      postApiIssue("", "WazirX_" + "getInrTradedSymbols", e.getMessage(), context);
      AnalyticsUtils.logException("WAZIRX", e);
      return null;
    }
  }

  public StatusOr<List<Holding>> getHoldings (String apiKey, String secretKey) {
    try {
      // The signed string is just "timestamp=<now in ms>", the only signed query parameter this
      // request sends.
      long timestamp = DateTimeUtil.getCurrentTimestamp().getTime();
      String queryString = getQueryString(QUERY_PARAM_TIMESTAMP, timestamp);
      String signature = KeyStoreUtils.getHmacSha256Signature(queryString, secretKey);
      Call<List<Holding>> call = wazirXInterface.getHoldings(apiKey, timestamp, signature);
      return getResponse(call, "WazirX_" + "Holdings", context);
    } catch (Exception e) {
      postApiIssue("", "WazirX_" + "getHoldings", e.getMessage(), context);
      AnalyticsUtils.logException("WAZIRX", e);
      return new StatusOr<>(Status.FAILURE);
    }
  }

  /**
   * Returns the total value of the first holding whose asset is "inr" in any case; with no such
   * holding the result is INR 0, not an error.
   */
  public StatusOr<Money> getCashBalance (String apiKey, String secretKey) {
    StatusOr<List<Holding>> getHoldingsResponse = getHoldings(apiKey, secretKey);
    if (!getHoldingsResponse.isOk()) return new StatusOr<>(getHoldingsResponse.getStatus());
    for (Holding holding : getHoldingsResponse.getValue()) {
      if (holding.getAsset().toLowerCase().equals("inr")) return new StatusOr<>(new Money(CurrencyEnum.INR, holding.getTotalValue()));
    }
    return new StatusOr<>(new Money(CurrencyEnum.INR, 0d));
  }

  /**
   * Fetches one symbol's orders between startTime and endTime in ms and keeps only those whose
   * status is "done" in any case.
   */
  public StatusOr<List<Order>> getExecutedOrders (Accounts account, String symbol, long startTime, long endTime) {
    try {
      long timestamp = DateTimeUtil.getCurrentTimestamp().getTime();
      long recvWindow = 40000;
      // The unfiltered result size is compared against this page size here and in
      // getTransactionsForSymbol to detect a cut-off window, so the two values must stay equal.
      long limit = 1000;
      // The signed string lists the same values that are passed to getOrders below.
      String queryString = getQueryString(QUERY_PARAM_SYMBOL, symbol) + "&"
          + getQueryString(QUERY_PARAM_START_TIME, startTime) + "&"
          + getQueryString(QUERY_PARAM_END_TIME, endTime) + "&"
          + getQueryString(QUERY_PARAM_LIMIT, limit) + "&"
          + getQueryString(QUERY_PARAM_TIMESTAMP, timestamp) + "&"
          + getQueryString(QUERY_PARAM_RECV_WINDOW, recvWindow);

      // The account's 2FA secret is the signing key, and its decrypted password is sent as the API
      // key header.
      String signature = KeyStoreUtils.getHmacSha256Signature(queryString, account.getTwoFA().getDecryptedSecret());
      Call<List<Order>> call = wazirXInterface.getOrders(KeyStoreUtils.decrypt(account.getPassword()), symbol, startTime, endTime, limit, timestamp, recvWindow, signature);
      StatusOr<List<Order>> getOrdersResponse = getResponse(call, "WazirX_" + "Holdings", context);
      if (!getOrdersResponse.isOk()) return new StatusOr<>(getOrdersResponse.getStatus());
      // The full-page check runs before filtering, so a page of 1000 mostly unfinished orders
      // still counts as too many. The caller then narrows the window.
      if (getOrdersResponse.getValue() != null && getOrdersResponse.getValue().size() >= limit) {
        postApiIssue(symbol, "WazirX_" + "getExecutedOrders", "Too many transactions for startTime: " + startTime + " endTime: " + endTime, context);
        return new StatusOr<>(Status.TOO_MANY_TRANSACTIONS);
      }
      return new StatusOr<>(getOrdersResponse.getValue().stream().filter(order -> order.getStatus().toLowerCase().equals("done")).collect(Collectors.toList()));
    } catch (Exception e) {
      postApiIssue(symbol, "WazirX_" + "getExecutedOrders", e.getMessage(), context);
      AnalyticsUtils.logException("WAZIRX", e);
      return new StatusOr<>(Status.FAILURE);
    }
  }

  /**
   * Turns one symbol's executed orders into CryptoTransactions for the account's portfolio; no
   * orders gives an empty list rather than an error.
   */
  private StatusOr<List<CryptoTransactions>> getTransactionsForSymbol (Accounts account, Symbol symbol, long startTime, long endTime) {
    List<CryptoTransactions> cryptoTransactionsList = new ArrayList<>();
    StatusOr<List<Order>> getExecutedOrdersResponse = getExecutedOrders(account, symbol.getSymbol(), startTime, endTime);
    if (!getExecutedOrdersResponse.isOk()) return new StatusOr<>(getExecutedOrdersResponse.getStatus());
    if (CommonUtils.isEmpty(getExecutedOrdersResponse.getValue())) return new StatusOr<>(cryptoTransactionsList);
    // A full page means the API may have cut off further orders in this window
    if (getExecutedOrdersResponse.getValue().size() == 1000) {
      postApiIssue(symbol.getBaseAsset(), "WazirX_" + "getTransactionsForSymbol", "Too many transactions for startTime: " + startTime + " endTime: " + endTime, context);
      return new StatusOr<>(Status.TOO_MANY_TRANSACTIONS);
    }

    // The base asset is looked up in lower case first, then in upper case; if neither matches, the
    // result is FAILURE.
    Crypto crypto = database.getCryptoDao().get(symbol.getBaseAsset().toLowerCase());
    if (crypto == null) crypto = database.getCryptoDao().get(symbol.getBaseAsset().toUpperCase());
    if (crypto == null) {
      postApiIssue(symbol.getBaseAsset(), "WazirX_" + "getTransactionsForSymbol", "Crypto not found in DB.", context);
      return new StatusOr<>(Status.FAILURE);
    }
    // A stale price history is refreshed, and the current price updated, before any transaction is
    // built; a failed refresh stops the symbol.
    if (!database.getCryptoPriceHistoryDao().isPriceHistoryUpdated(crypto.getIsin())) {
      if(!crypto.updatePriceHistory(context).isOk()) return new StatusOr<>(Status.FAILURE);
      crypto.updatePrice(database, context);
    }
    for (Order order : getExecutedOrdersResponse.getValue()) {
      // A side of "buy" in any case maps to BUY and any other side to SELL. The timestamp is the
      // order's updated time. Price and original quantity are parsed from strings, and a
      // non-numeric value throws out of this method.
      CryptoTransactions cryptoTransactions = new CryptoTransactions(
          account.getPortfolioId(),
          crypto.getIsin(),
          order.getSide().toLowerCase().equals("buy") ? AssetTransactionTypes.BUY : AssetTransactionTypes.SELL,
          new Timestamp(order.getUpdatedTime()),
          new Money(Double.parseDouble(order.getPrice())),
          Double.parseDouble(order.getOrigQty()));
      cryptoTransactionsList.add(cryptoTransactions);
    }
    return new StatusOr<>(cryptoTransactionsList);
  }

  /**
   * Covers from the start of startDate to 1 ms before the start of the day after endDate, so
   * endDate is included in full.
   */
  private Status syncOrdersForSymbol (Symbol symbol, Date startDate, Date endDate, Accounts account) {
    long startTimestamp = DateTimeUtil.getStartOfDateTimestamp(startDate).getTime();
    long endTimestamp =
        DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getDateAfterDays(endDate, 1)).getTime() - 1;
    // Each outer pass stores one range that the API returned in full, then starts the next pass
    // where that range ended. The inner loop only shrinks currentEndTimestamp until a request
    // succeeds.
    while (startTimestamp < endTimestamp) {
      long currentEndTimestamp = endTimestamp;
      while (true) {
        WazirXAccountData wazirXAccountData = WazirXAccountData.get(account.getData());
        // A symbol already synced up to currentEndTimestamp is skipped, so a resumed sync does not
        // fetch that range again.
        if (wazirXAccountData == null || wazirXAccountData.getLastSyncedTimestamp(symbol.getBaseAsset()) < currentEndTimestamp) {
          StatusOr<List<CryptoTransactions>> getTransactionsResponse = getTransactionsForSymbol(account, symbol, startTimestamp, currentEndTimestamp);
          if (!getTransactionsResponse.isOk()) {
            // Halve the window until the API returns all orders in it
            if (getTransactionsResponse.getStatus() == Status.TOO_MANY_TRANSACTIONS) {
              // Halves the range from the start. For example, start 0 and end 1000 gives 500, then
              // 250 if that is still too many.
              currentEndTimestamp = (currentEndTimestamp - startTimestamp) / 2 + startTimestamp;
              continue;
            }
            return getTransactionsResponse.getStatus();
          }
          for (CryptoTransactions transactions : getTransactionsResponse.getValue()) {
            // Stored transactions are skipped, such as orders returned again by a repeated or
            // overlapping range.
            if (!database.getCryptoTransactionsDao().doesExist(transactions)) {
              database.getCryptoTransactionsDao().insert(transactions, database);
            }
          }
          // The account data is created after the first successful fetch. It is written back after
          // every range, so progress survives an interruption.
          if (wazirXAccountData == null) wazirXAccountData = new WazirXAccountData(account.getPortfolioId(), -1L);
          wazirXAccountData.setLastSyncedTimestamp(symbol.getBaseAsset(), currentEndTimestamp);
          account.setData(StringUtils.getJsonStringFromObject(wazirXAccountData));
          database.getAccountsDao().update(account);
        }
        break;
      }
      startTimestamp = currentEndTimestamp;
    }
    return Status.OK;
  }

  /**
   * If the date 30 days after start is on or before today, the window ends the day before that
   * date. For example, a start on day 1 ends on day 30, which is 30 days inclusive. Otherwise the
   * window ends yesterday.
   */
  private Date getSyncEndDate (Date startDate) {
    Date probableEndDate = DateTimeUtil.getDateAfterDays(startDate, 30);
    if (DateTimeUtil.isDateBeforeOrEqual(probableEndDate, DateTimeUtil.getCurrentDate())) {
      return DateTimeUtil.getDateBeforeDays(probableEndDate, 1);
    }
    return DateTimeUtil.getDateBeforeDays(1);
  }

  /**
   * Progress is the days from the sync start to endDate over the days from the sync start to
   * yesterday, times 100; for example, 15 of 60 days gives 25. The LRO is marked complete once
   * endDate is yesterday.
   */
  private void updateLastSyncDate (Date endDate, Accounts account, Optional<LongRunningOperations> lro) {
    account.setLastSyncedDate(endDate);
    database.getAccountsDao().update(account);
    if (lro.isPresent()) {
      double totalSyncInterval = DateTimeUtil.getNumberOfDaysBetweenDates(lro.get().getWazirXSyncData().getSyncStartDate(), DateTimeUtil.getDateBeforeDays(1));
      double currentSyncInterval = DateTimeUtil.getNumberOfDaysBetweenDates(lro.get().getWazirXSyncData().getSyncStartDate(), endDate);
      double progress = 100 * currentSyncInterval / totalSyncInterval;
      lro.get().setProgress(progress);
      if (DateTimeUtil.isDateEqual(endDate, DateTimeUtil.getDateBeforeDays(1))) {
        lro.get().setCompleted(true);
      }
      database.getLroDao().update(lro.get());
    }
  }

  /**
   * For each window, every symbol is synced before updateLastSyncDate runs. The first non-OK
   * status returns at once, so that window's date is not recorded. The next window starts the day
   * after the previous end.
   */
  public Status syncOrders (Date lastSyncDate, Accounts account, Optional<LongRunningOperations> lro) {
    List<Symbol> inrTradedSymbols = getInrTradedSymbols();
    if (CommonUtils.isEmpty(inrTradedSymbols)) return Status.FAILURE;
    Date currentStartDate = lastSyncDate;
    while (DateTimeUtil.isDateBefore(currentStartDate, DateTimeUtil.getCurrentDate())) {
      Date currentEndDate = getSyncEndDate(currentStartDate);
      for (Symbol symbol : inrTradedSymbols) {
        Status orderSyncStatus = syncOrdersForSymbol (symbol, currentStartDate, currentEndDate, account);
        if (!orderSyncStatus.isOk()) return orderSyncStatus;
      }
      updateLastSyncDate(currentEndDate, account, lro);
      currentStartDate = DateTimeUtil.getNextDate(currentEndDate);
    }
    return Status.OK;
  }

  /**
   * Sets the linked cash account's balance to the exchange's INR holding. Missing account data or
   * a missing cash account gives FAILURE, and a cash account id of -1 means there is nothing to
   * update.
   */
  public Status syncCashBalance (Accounts account) {
    try {
      WazirXAccountData wazirXAccountData = WazirXAccountData.get(account.getData());
      if (wazirXAccountData == null) return Status.FAILURE;
      if (wazirXAccountData.getCashAccountId() == -1) return Status.OK;
      CashAccounts cashAccount = database.getCashAccountsDao().get(wazirXAccountData.getPortfolioId(), wazirXAccountData.getCashAccountId());
      if (cashAccount == null) return Status.FAILURE;
      StatusOr<Money> getCashBalanceResponse = getCashBalance(
          KeyStoreUtils.decrypt(account.getPassword()),
          KeyStoreUtils.decrypt(account.getTwoFA().getSecret()));
      if (!getCashBalanceResponse.isOk()) return getCashBalanceResponse.getStatus();
      database.getCashAccountsDao().updateBalance(DateTimeUtil.getCurrentDate(), getCashBalanceResponse.getValue(), cashAccount, database);
      return Status.OK;
    } catch (Exception e) {
      postApiIssue("", "WazirX_" + "syncCashBalance", e.getMessage(), context);
      AnalyticsUtils.logException("WAZIRX", e);
      return Status.FAILURE;
    }
  }
}
