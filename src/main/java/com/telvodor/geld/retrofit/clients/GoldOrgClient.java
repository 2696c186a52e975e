/*
 * Returns a Retrofit instance built by RetrofitClient for BASE_URL, passing null so no
 * interceptors are added.
 */
package com.telvodor.geld.retrofit.clients;

import retrofit2.Retrofit;

/**
 * Retrofit instance for the gold.org price-chart API.
 */
public class GoldOrgClient {

    public static final String BASE_URL = "https://fsapi.gold.org/";

    public static Retrofit getRetrofitInstance() {
        return RetrofitClient.getRetrofitInstance(BASE_URL, null);
    }
}
