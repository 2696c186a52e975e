/*
 * Builds its Retrofit instance through RetrofitClient from BASE_URL, with null in place of extra
 * interceptors.
 */
package com.telvodor.geld.retrofit.clients;

import retrofit2.Retrofit;

/**
 * Retrofit instance for the mfapi NAV-history API.
 */
public class MfApiClient {

    public static final String BASE_URL = "https://api.mfapi.in/";

    public static Retrofit getRetrofitInstance() {
        return RetrofitClient.getRetrofitInstance(BASE_URL, null);
    }
}
