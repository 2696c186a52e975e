/*
 * Two Retrofit GETs on the chart path, both parsed into StockQuoteResponse. Retrofit URL-encodes
 * the symbol and places it into the path segment.
 */
package com.telvodor.geld.retrofit.interfaces;

import com.telvodor.geld.retrofit.entities.yahoo_finance.StockQuoteResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface YahooFinanceQuoteInterface {

    /**
     * interval and range are sent as query parameters, and Retrofit drops a parameter whose value
     * is null.
     */
    @GET("v8/finance/chart/{symbol}")
    Call<StockQuoteResponse> getStockQuote(@Path("symbol") String symbol, @Query("interval") String interval, @Query("range") String range);

    /**
     * Daily chart between the two epoch-second bounds with the given events, e.g. "split".
     */
    @GET("v8/finance/chart/{symbol}?interval=1d")
    Call<StockQuoteResponse> getCorporateAction(@Path("symbol") String symbol, @Query("period1") long period1, @Query("period2") long period2, @Query("events") String events);
}
