package com.telvodor.geld.retrofit.clients;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvodor.geld.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {

    public static final String WAZIRX_BASE_URL = "https://api.wazirx.com";
    public static final String TICKERTAPE_BASE_URL = "https://api.tickertape.in/";
    public static final String RUPEEVEST_BASE_URL = "https://www.rupeevest.com/";
    public static final String BSE_BASE_URL = "https://api.bseindia.com/";
    public static final String GROWW_BASE_URL = "https://groww.in/";
    public static final String ZERODHA_BASE_URL = "https://www.zerodha.com/";
    public static final String ZERODHA_KITE_BASE_URL = "https://kite.zerodha.com/";
    public static final String ZERODHA_CONSOLE_BASE_URL = "https://console.zerodha.com/";
    public static final String COIN_GECKO_BASE_URL = "https://api.coingecko.com/";
    public static final String YAHOO_BASE_URL = "https://finance.yahoo.com/";
    public static final String UPSTOX_BASE_URL = "https://service.upstox.com/";
    public static final String MONEYCONTROL_BASE_URL = "https://www.moneycontrol.com";
    public static final String GOOGLE_DOC_BASE_URL = "https://docs.google.com/";
    public static final String SLACK_HOOKS_URL = "https://hooks.slack.com/";
    public static final String DISCORD_BASE_URL = "https://discordapp.com/";

    /**
     * System property that points every outside server at one local server, e.g.
     * -Dgeld.server=http://127.0.0.1:8080 (or System.setProperty before the first request). When
     * it is set, requests keep their path and query but go to its scheme, host and port.
     */
    public static final String SERVER_PROPERTY = "geld.server";

    private static Map<String, Retrofit> retrofitInstances;

    /**
     * Returns url with its scheme, host and port replaced by the server set in SERVER_PROPERTY, or
     * url unchanged when the property is not set.
     */
    public static String getServerUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (StringUtils.isEmpty(server)) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        return server.replaceAll("/+$", "") + (pathStart < 0 ? "/" : url.substring(pathStart));
    }

    /**
     * Returns one Retrofit instance per base URL, created on the first call for that URL. Later
     * calls with the same URL get the cached instance, so their interceptors have no effect, and
     * the client built here is discarded.
     */
    public static Retrofit getRetrofitInstance(String url, List<Interceptor> interceptors) {
        if (retrofitInstances == null) {
            retrofitInstances = new HashMap<>();
        }
        // Read on every request, so absolute URLs (@Url) go to the server set in SERVER_PROPERTY too.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().url(HttpUrl.get(getServerUrl(chain.request().url().toString()))).build()));
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                // Network interceptors run in the order added. The logging interceptor is added
                // last, so it records requests after the caller's interceptors have changed them.
                httpClientBuilder = httpClientBuilder.addNetworkInterceptor(interceptor);
            }
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // Keep credentials out of the logs
        loggingInterceptor.redactHeader("Authorization");
        loggingInterceptor.redactHeader("Cookie");
        loggingInterceptor.redactHeader("Set-Cookie");
        OkHttpClient client = httpClientBuilder.addNetworkInterceptor(loggingInterceptor).followRedirects(true).build();
        Retrofit wazirxRetrofit = retrofitInstances.get(url);
        if (wazirxRetrofit == null) {
            // Lenient parsing accepts JSON that strict Gson would reject.
            Gson gson = new GsonBuilder().setLenient().create();
            // Converter factories are consulted in order. Scalars must come first so String return
            // types get the raw body instead of being parsed by Gson.
            wazirxRetrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson)).client(client).build();
            retrofitInstances.put(url, wazirxRetrofit);
        }
        return wazirxRetrofit;
    }
}
