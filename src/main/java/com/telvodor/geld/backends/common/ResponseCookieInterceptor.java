/*
 * OkHttp interceptor that lets the request run, then turns each Set-Cookie header of the response
 * into a Cookie of name, value and domain. It stores the list under the website key with
 * updateCookies, where RequestCookieInterceptor reads it back. The database comes from the context
 * given at construction.
 */
package com.telvodor.geld.backends.common;

import android.content.Context;
import android.util.Pair;

import com.telvodor.geld.backends.common.db.Cookie;
import com.telvodor.geld.db.GeldDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ResponseCookieInterceptor implements Interceptor {
    private String website;

    private String[] excludedCookies = new String[]{
            "expires",
            "path",
            "domain",
            "samesite",
            "max-age",
            "httponly"
    };
    private GeldDatabase database;
    private Context context;

    public ResponseCookieInterceptor(String website, Context context) {
        this.website = website;
        this.database = GeldDatabase.getDatabase(context);
        this.context = context;

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request goes out unchanged; only the response is inspected.
        Response response = chain.proceed(chain.request());
        String responseDomain = response.request().url().host();

        // Responses without Set-Cookie leave the stored cookies untouched.
        if (!response.headers("Set-Cookie").isEmpty()) {
            List<Cookie> cookies = getCookies(response.headers("Set-Cookie"), responseDomain);
            database.getCookiesV2Dao().updateCookies(website, cookies);
        }

        return response;
    }

    private List<Cookie> getCookies(List<String> header, String baseDomain) {
        List<Cookie> cookies = new ArrayList<>();
        for (String cookie : header) {
            // The first part is the name=value pair; the rest are attributes.
            String[] fields = cookie.split(";");
            if (fields.length < 1)
                continue;

            String domain = baseDomain;
            var cookiePair = getCookie(fields[0]);
            // A first part with no "=" drops that whole header.
            if (cookiePair == null)
                continue;

            // The scan includes the first pair. Only a "domain" key, in any case, overrides the
            // response host, and a leading dot is stripped, so ".site.com" becomes "site.com".
            for (String field : fields) {
                field = field.trim();
                // Bare attributes such as HttpOnly split to one part and are skipped.
                var keyValuePair = field.split("=");
                if (keyValuePair.length < 2)  // No key value pair to keep a track of.
                    continue;

                if (keyValuePair[0].equalsIgnoreCase("domain")) {
                    String cookieDomain = keyValuePair[1];
                    domain = cookieDomain.startsWith(".") ? cookieDomain.substring(1) : cookieDomain;
                }
            }

            // Only name, value and domain are kept; path, expiry and the other attributes are
            // dropped.
            cookies.add(new Cookie(cookiePair.first, cookiePair.second, domain));
        }

        return cookies;
    }

    // Splits at the first "=" into the key and the value. Returns null if there is no "=".
    private Pair<String, String> getCookie(String s) {
        String value = "";
        // A limit of 2 keeps any later "=" in the value: "t=a=b" gives ("t", "a=b"), and "id="
        // gives ("id", ""), which RequestCookieInterceptor never sends.
        String[] keyValuePair = s.split("=", 2);
        if (keyValuePair.length < 2)
            return null;
        value = keyValuePair[1];

        return new Pair<>(keyValuePair[0], value);
    }
}
