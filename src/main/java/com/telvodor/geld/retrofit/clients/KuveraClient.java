/*
 * Hands BASE_URL to RetrofitClient and passes null where NseIndiaClient passes its cookie
 * interceptors.
 */
package com.telvodor.geld.retrofit.clients;

import retrofit2.Retrofit;

/**
 * Retrofit instance for the Kuvera API (gold price, fund list, fund NAV history).
 */
public class KuveraClient {

    public static final String BASE_URL = "https://api.kuvera.in/";

    public static Retrofit getRetrofitInstance() {
        return RetrofitClient.getRetrofitInstance(BASE_URL, null);
    }
}
