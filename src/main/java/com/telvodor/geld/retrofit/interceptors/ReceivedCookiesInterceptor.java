/*
 * OkHttp interceptor that keeps the cookies stored under the key "nseApi" current from the
 * responses it sees. A 401 or 403 drops those cookies, waits, and asks NseVolleyService to fetch
 * fresh ones. Any other response carrying Set-Cookie headers has its cookie pairs parsed and
 * saved. Either way the response passes through unchanged, so the failing call is not retried
 * here.
 */
package com.telvodor.geld.retrofit.interceptors;

import android.content.Context;

import com.telvodor.geld.backends.nse.NseVolleyService;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.utils.CommonUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ReceivedCookiesInterceptor implements Interceptor {

    private Context context;
    private GeldDatabase database;

    /**
     * The context is needed to open the database in which the received cookies are stored.
     *
     * @param context
     */
    public ReceivedCookiesInterceptor(Context context) {
        this.context = context;
        database = GeldDatabase.getDatabase(context);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());

        if (originalResponse.code() == 401 || originalResponse.code() == 403) {
            database.getCookiesDao().delete("nseApi");
            // nextInt(750) yields 0 to 749, so CommonUtils.sleep receives a random 1000 to 1749.
            // The wait blocks the thread running the request.
            CommonUtils.sleep(new Random().nextInt(750) + 1000);
            try {
                // A failed refresh is swallowed, so the caller still gets the original 401 or 403
                // response instead of an exception.
                new NseVolleyService(context, database).refreshCookies();
            } catch (Exception e) {
                // ignore on failure
            }
        } else if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            //Get the cookies from the response and save them in the database
            Map<String, String> cookieMap = new HashMap<>();
            for (String header : originalResponse.headers("Set-Cookie")) { // Aggregate all the cookies
                String[] firstSplit = header.split(";");
                for (String cookiePart : firstSplit) {
                    // Limit 2 splits only at the first '=', so a value that contains '=' stays
                    // whole. For example, "a=b=c; Path=/; HttpOnly" yields {a: "b=c"}.
                    String[] secondSplit = cookiePart.trim().split("=", 2);
                    // Only these four names, compared case-sensitively, are excluded. Any other
                    // part with a value is stored, and a later header with the same name
                    // overwrites an earlier one in the map.
                    if (!secondSplit[0].equals("Domain") && !secondSplit[0].equals("Path") && !secondSplit[0].equals("Max-Age") && !secondSplit[0].equals("HttpOnly")) {
                        if (secondSplit.length > 1) {
                            cookieMap.put(secondSplit[0], secondSplit[1]);
                        }
                    }

                }
            }
            database.getCookiesDao().updateCookies("nseApi", cookieMap);
        }

        return originalResponse;
    }
}
