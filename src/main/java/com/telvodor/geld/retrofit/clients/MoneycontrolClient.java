/*
 * Unlike its sibling clients, keeps no base URL of its own and uses
 * RetrofitClient.MONEYCONTROL_BASE_URL, with no interceptors.
 */
package com.telvodor.geld.retrofit.clients;

import retrofit2.Retrofit;

/**
 * Retrofit instance for Moneycontrol (ULIP NAV history, fund dividends).
 */
public class MoneycontrolClient {

    public static Retrofit getRetrofitInstance() {
        return RetrofitClient.getRetrofitInstance(RetrofitClient.MONEYCONTROL_BASE_URL, null);
    }
}
