/*
 * Captures the cookies from every HTTP response in an OkHttp chain and saves them for one website.
 * intercept lets the request run first and then reads each Set-Cookie header. It splits each
 * header into ";"-separated pieces and drops attribute names such as path or expires. The
 * remaining name/value pairs go into one map, which is handed to the cookies DAO under the
 * configured website.
 */
package com.telvodor.geld.backends;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Listen to all response and are cookies are returned then update the database with the latest one
 */
public class CookiesResponseInterceptor implements Interceptor {

    public static String RUPEEVEST_STOCK_QUERY_COOKIE = "stock_query";

    private String website;
    private Context context;
    private GeldDatabase database;

    /**
     * Cookie attribute names, compared in lowercase after trimming, so "Path" and " path" both
     * match and are never stored as cookies.
     */
    private String[] excludedCookies = {
            "expires",
            "path",
            "domain",
            "samesite",
            "max-age",
            "httponly"
    };

    public CookiesResponseInterceptor(String website, Context context) {
        this.website = website;
        this.database = GeldDatabase.getDatabase(context);
        this.context = context;
    }

    private boolean isCookieExcluded(String cookieName) {
        for(String excluded: excludedCookies) {
            if(excluded.equals(cookieName.trim().toLowerCase()))
                return true;
        }
        return false;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        /* Whenever recieve cookies from the response just update it */
        if(!response.headers("Set-Cookie").isEmpty()) {
            Map<String, String> cookies = new HashMap<>();
            for(String cookie: response.headers("Set-Cookie")) {
                String[] elements = cookie.split(";");
                for(String element: elements) {
                    // The limit of 2 keeps any further "=" inside the value, so "sid=a=b" yields
                    // name "sid" and value "a=b", while a bare flag like "Secure" yields a single
                    // element.
                    String[] keyValue = element.split("=", 2);
                    if(isCookieExcluded(keyValue[0]))
                        continue;

                    if(this.website.equalsIgnoreCase("https://www.rupeevest.com/")
                            && keyValue[0].equals(RUPEEVEST_STOCK_QUERY_COOKIE)
                            && StringUtils.isEmpty(keyValue[1])
                    ) {
                        /* Skip the empty stock query cookie sent by Rupeevest */
                        continue;
                    }
                    // Pieces without "=", such as Secure, are not stored, and a later header with
                    // the same name overwrites the earlier value.
                    if(keyValue.length > 1)
                        cookies.put(keyValue[0], keyValue[1]);

                }
            }
            // Runs whenever a Set-Cookie header exists, even if every piece was filtered out and
            // the map is empty.
            database.getCookiesDao().updateCookies(this.website, cookies);
        }
        return response;
    }
}
