/*
 * Copies the cookies stored in the database for one website into each outgoing OkHttp request and
 * can add a Host header derived from that website. The two Context constructors open the shared
 * database and delegate to the third, and the single-argument form turns the Host header on.
 * Cookies are read per request, so values saved between calls apply to the next one.
 */
package com.telvodor.geld.backends;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Cookies;
import com.telvodor.geld.utils.StringUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookiesRequestInterceptor implements Interceptor {
    boolean addHostHeader;
    GeldDatabase database;
    String website;

    public CookiesRequestInterceptor(String website, Context context) {
        this(website, true, GeldDatabase.getDatabase(context));
    }

    public CookiesRequestInterceptor(String website, boolean addHostHeader, Context context) {
        this(website, addHostHeader, GeldDatabase.getDatabase(context));
    }

    public CookiesRequestInterceptor(String website, boolean addHostHeader, GeldDatabase database) {
        this.website = website;
        this.addHostHeader = addHostHeader;
        this.database = database;
    }

    private String getHost() {
        return this.website.replace("https:", "").replace("/", "");
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        Cookies cookies = this.database.getCookiesDao().get(this.website);
        String cookieHeader = "";
        if (cookies != null) {
            Map<String, String> storedCookies = cookies.getCookies();
            if (storedCookies != null) {
                // Pairs with an empty value are skipped, and the rest are joined as name=value
                // separated by "; ".
                for (Map.Entry<String, String> entry : storedCookies.entrySet()) {
                    // The console host must not receive the kf_session cookie
                    if (!getHost().equals("console.zerodha.com") || !entry.getKey().equals("kf_session")) {
                        if (!StringUtils.isEmpty(entry.getValue())) {
                            if (!cookieHeader.isEmpty()) {
                                cookieHeader = cookieHeader + "; ";
                            }
                            cookieHeader = cookieHeader + entry.getKey() + "=" + entry.getValue();
                        }
                    }
                }
            }
        }
        if (!cookieHeader.isEmpty()) {
            // addHeader appends rather than replaces, so a Cookie or Host header already on the
            // request is kept alongside the new one.
            newBuilder.addHeader("Cookie", cookieHeader);
        }
        if (this.addHostHeader) {
            newBuilder.addHeader("Host", getHost());
        }
        return chain.proceed(newBuilder.build());
    }
}
