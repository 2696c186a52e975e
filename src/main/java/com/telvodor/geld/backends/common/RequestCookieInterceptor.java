/*
 * OkHttp interceptor that adds the cookies stored for one website key to each outgoing request. It
 * loads the CookiesV2 entry from the database, keeps cookies whose domain occurs in the request
 * host and whose value is non-empty, and joins them as "a=1; b=2" into one Cookie header.
 */
package com.telvodor.geld.backends.common;

import com.telvodor.geld.backends.common.db.Cookie;
import com.telvodor.geld.backends.common.db.CookiesV2;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.utils.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCookieInterceptor implements Interceptor {
    GeldDatabase database;
    String website;

    public RequestCookieInterceptor(String website, GeldDatabase database) {
        this.website = website;
        this.database = database;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String domain = chain.request().url().host();

        Request.Builder builder = chain.request().newBuilder();

        CookiesV2 cookiesV2 = database.getCookiesV2Dao().get(website);
        String listOfCookies = "";
        if (cookiesV2 != null) {
            for (Cookie cookie : cookiesV2.getCookies()) {
                if (domain.contains(cookie.getDomain())
                        && !StringUtils.isEmpty(cookie.getValue())) {
                    if (!listOfCookies.isEmpty())
                        listOfCookies += "; ";

                    listOfCookies += cookie.getTitle() + "=" + cookie.getValue();
                }
            }
        }
        // No header is added when nothing matched, including when no entry is stored.
        if (!StringUtils.isEmpty(listOfCookies)) {
            builder.addHeader("Cookie", listOfCookies);
        }

        return chain.proceed(builder.build());
    }
}
