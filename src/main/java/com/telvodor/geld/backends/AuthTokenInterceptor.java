/*
 * Adds an Authorization header to each OkHttp request, built from a cookie saved in the database
 * for one website. The lookup runs per request, so a token stored after the interceptor is created
 * is still used.
 */
package com.telvodor.geld.backends;

import android.content.Context;

import com.telvodor.geld.backends.common.db.Cookie;
import com.telvodor.geld.backends.common.db.CookiesV2;
import com.telvodor.geld.db.GeldDatabase;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthTokenInterceptor implements Interceptor {
    String authCookie;
    String authTokenPrefix;
    GeldDatabase database;
    String website;

    public AuthTokenInterceptor(String website, String authCookie, String authTokenPrefix, Context context) {
        this.website = website;
        this.authCookie = authCookie;
        this.authTokenPrefix = authTokenPrefix;
        this.database = GeldDatabase.getDatabase(context);
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        CookiesV2 cookiesV2 = this.database.getCookiesV2Dao().get(this.website);
        if (cookiesV2 != null) {
            for (Cookie cookie : cookiesV2.getCookies()) {
                // The title match ignores case, and each matching cookie adds its own header. For
                // example, prefix "Bearer" and value "xyz" give "Bearer xyz". With no stored
                // cookies, the request goes on unchanged.
                if (cookie.getTitle().equalsIgnoreCase(this.authCookie)) {
                    newBuilder.addHeader("Authorization", this.authTokenPrefix + " " + cookie.getValue());
                }
            }
        }
        return chain.proceed(newBuilder.build());
    }
}
