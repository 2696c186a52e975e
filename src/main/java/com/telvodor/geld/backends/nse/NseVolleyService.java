/*
 * Makes blocking Volley calls to NSE APIs for corporate actions, price history and sovereign gold
 * bond prices. Each call builds an AddCookieVolleyRequest tagged with WEBSITE and the database,
 * adds it to the shared VolleyQueue, and waits on a RequestFuture. The calling thread stays
 * blocked until a result or error arrives. On an ExecutionException, refreshCookies fetches the
 * site root through a ParseCookieVolleyRequest and the call returns FAILURE without retrying, so
 * the caller must try again. An interrupted wait returns FAILURE without a refresh.
 */
package com.telvodor.geld.backends.nse;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.RequestFuture;
import com.google.common.reflect.TypeToken;
import com.telvodor.geld.VolleyQueue;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.backends.AddCookieVolleyRequest;
import com.telvodor.geld.backends.BaseVolleyService;
import com.telvodor.geld.backends.ParseCookieVolleyRequest;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.retrofit.entities.nse.CorporateActionResponse;
import com.telvodor.geld.retrofit.entities.nse.PriceHistoryResponse;
import com.telvodor.geld.retrofit.entities.nse.SovereignGoldBondResponse;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

public class NseVolleyService extends BaseVolleyService {

  /**
   * The base URL passes through RetrofitClient.getServerUrl, and every endpoint below is built
   * from its result.
   */
  public static String URL_BASE = RetrofitClient.getServerUrl("https://www.nseindia.com/");
  public static String URL_CORPORATE_ACTION = URL_BASE + "api/corporates-corporateActions";
  public static String URL_PRICE_SGB = URL_BASE + "api/sovereign-gold-bonds";
  public static String URL_PRICE_HISTORY = URL_BASE + "api/historical/cm/equity";
  /**
   * The same key is passed to every cookie-adding request and to the cookie-parsing request in
   * refreshCookies.
   */
  public static String WEBSITE = "nseApi";

  public NseVolleyService(Context context, GeldDatabase database) {
    super(context, database);
  }

  public StatusOr<List<CorporateActionResponse>> getCorporateAction(Asset asset, String subject) {
    // Map.of rejects null values, so an asset without an NSE code throws here instead of returning
    // FAILURE.
    String url = getUrlWithQueryParameters(URL_CORPORATE_ACTION,
        Map.of(
            "index", "equities",
            "symbol", asset.getEntityCode(DataEntitiesEnum.NSE),
            "subject", subject
        )
    );
    RequestFuture<List<CorporateActionResponse>> future = RequestFuture.newFuture();
    // The future is both the success listener and the error listener, so get() returns the parsed
    // list or throws ExecutionException on a request error.
    AddCookieVolleyRequest<List<CorporateActionResponse>> request = new AddCookieVolleyRequest<>(WEBSITE, Request.Method.GET, url, new TypeToken<List<CorporateActionResponse>>(){}.getType(), future, future, database);
    VolleyQueue.getInstance(context).addToRequestQueue(request);
    try {
      return new StatusOr<>(future.get());
    } catch (InterruptedException e) {
      return new StatusOr<>(Status.FAILURE);
    } catch (ExecutionException e) {
      refreshCookies();
      return new StatusOr<>(Status.FAILURE);
    }
  }

  public StatusOr<PriceHistoryResponse> getPriceHistoryMinimal(String symbol, Date fromDate, Date toDate) {
    Map<String, String> parameters = new HashMap<>();
    parameters.put("symbol", symbol);
    // from and to are sent only when both dates are given, as dd-MM-yyyy; otherwise only the
    // symbol is sent.
    if (fromDate != null && toDate != null) {
      parameters.put("from", DateTimeUtil.getFormattedDate(fromDate, "dd-MM-yyyy"));
      parameters.put("to", DateTimeUtil.getFormattedDate(toDate, "dd-MM-yyyy"));
    }
    String url = getUrlWithQueryParameters(URL_PRICE_HISTORY, parameters);
    RequestFuture<PriceHistoryResponse> future = RequestFuture.newFuture();
    AddCookieVolleyRequest<PriceHistoryResponse> request = new AddCookieVolleyRequest<>(WEBSITE, Request.Method.GET, url, new TypeToken<PriceHistoryResponse>(){}.getType(), future, future, database);
    VolleyQueue.getInstance(context).addToRequestQueue(request);
    try {
      return new StatusOr<>(future.get());
    } catch (InterruptedException e) {
      return new StatusOr<>(Status.FAILURE);
    } catch (ExecutionException e) {
      refreshCookies();
      return new StatusOr<>(Status.FAILURE);
    }
  }

  public StatusOr<SovereignGoldBondResponse> getSgbPrices() {
    RequestFuture<SovereignGoldBondResponse> future = RequestFuture.newFuture();
    // Takes no parameters and always requests the fixed SGB URL.
    AddCookieVolleyRequest<SovereignGoldBondResponse> sovereignGoldBondResponseInterface = new AddCookieVolleyRequest<>(WEBSITE, Request.Method.GET, URL_PRICE_SGB, new TypeToken<SovereignGoldBondResponse>(){}.getType(), future, future, database);
    VolleyQueue.getInstance(context).addToRequestQueue(sovereignGoldBondResponseInterface);
    try {
      return new StatusOr<>(future.get());
    } catch (InterruptedException e) {
      return new StatusOr<>(Status.FAILURE);
    } catch (ExecutionException e) {
      refreshCookies();
      return new StatusOr<>(Status.FAILURE);
    }
  }

  /**
   * Blocks until the site root has been fetched; its body and any error are discarded, so the
   * caller cannot tell whether the refresh worked.
   */
  public void refreshCookies() {
    RequestFuture<String> future = RequestFuture.newFuture();
    ParseCookieVolleyRequest<String> cookieVolleyRequest = new ParseCookieVolleyRequest<>(WEBSITE, Request.Method.GET, URL_BASE, new TypeToken<String>(){}.getType(), future, future, database);
    VolleyQueue.getInstance(context).addToRequestQueue(cookieVolleyRequest);
    try {
      future.get();
    } catch (InterruptedException | ExecutionException ignored) {
    }
  }
}
