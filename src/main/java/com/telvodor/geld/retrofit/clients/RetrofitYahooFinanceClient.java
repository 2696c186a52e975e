/*
 * Returns a Retrofit built by RetrofitClient for BASE_URL; null is passed for interceptors, as in
 * the other cookie-less clients.
 */
package com.telvodor.geld.retrofit.clients;

import retrofit2.Retrofit;

/**
 * Retrofit instance for the Yahoo Finance chart API (quotes, history, splits).
 */
public class RetrofitYahooFinanceClient {

    public static final String BASE_URL = "https://query1.finance.yahoo.com/";

    public static Retrofit getRetrofitInstance() {
        return RetrofitClient.getRetrofitInstance(BASE_URL, null);
    }
}
