/*
 * Unlike the other clients, needs a Context and passes a two-item interceptor list to
 * RetrofitClient. The list holds CookiesRequestInterceptor, keyed by NseVolleyService.WEBSITE, and
 * ReceivedCookiesInterceptor. Each call creates new interceptors, a new list and a new Retrofit
 * request path, so nothing is cached here between calls.
 */
package com.telvodor.geld.retrofit.clients;

import android.content.Context;

import com.telvodor.geld.backends.CookiesRequestInterceptor;
import com.telvodor.geld.backends.nse.NseVolleyService;
import com.telvodor.geld.retrofit.interceptors.ReceivedCookiesInterceptor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import retrofit2.Retrofit;

/**
 * Retrofit instance for the NSE API. Requests send the cookies stored under "nseApi" (the key the
 * Volley service uses too), and the cookies of each response are stored under that key.
 */
public class NseIndiaClient {

    public static final String BASE_URL = "https://www.nseindia.com/";

    public static Retrofit getRetrofitInstance(Context context) {
        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new CookiesRequestInterceptor(NseVolleyService.WEBSITE, false, context));
        interceptors.add(new ReceivedCookiesInterceptor(context));
        return RetrofitClient.getRetrofitInstance(BASE_URL, interceptors);
    }
}
