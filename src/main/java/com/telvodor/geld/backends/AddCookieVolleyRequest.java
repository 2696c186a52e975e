/*
 * Builds a Volley request whose headers carry the cookies stored in the database for its website.
 * The constructor hands the parent a null where it takes one more argument. getHeaders reads the
 * stored cookie map on each call, so cookies saved between requests are picked up.
 */
package com.telvodor.geld.backends;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Cookies;

import java.lang.reflect.Type;
import java.util.Map;

public class AddCookieVolleyRequest<T> extends ParseCookieVolleyRequest<T> {
    private static String[] _EXCLUDED_COOKIES = {"expires", "path", "domain", "samesite", "max-age", "httponly"};

    public AddCookieVolleyRequest(String website, int method, String url, Type responseType, Response.Listener<T> listener, Response.ErrorListener errorListener, GeldDatabase database) {
        super(website, method, url, responseType, listener, errorListener, null, database);
    }

    /**
     * Starts from the parent's headers and joins each stored name=value pair, apart from the
     * listed attribute keys, with "; ". The result is added as Cookie only when at least one pair
     * remains. For stored {sid=a, path=/, tok=b} the header is "sid=a; tok=b", in the map's
     * iteration order. Host is then set to a fixed host on every call, replacing any value the
     * parent supplied.
     */
    public Map<String, String> getHeaders() throws AuthFailureError {
        this.headers = super.getHeaders();
        Cookies cookies = this.database.getCookiesDao().get(this.website);
        String cookieHeader = "";
        if (cookies != null) {
            Map<String, String> storedCookies = cookies.getCookies();
            if (storedCookies != null) {
                // Cookie attributes are stored alongside the cookies and must not be sent back
                for (Map.Entry<String, String> entry : storedCookies.entrySet()) {
                    // Keys are trimmed and lowercased only for this check, so " Path" or "EXPIRES"
                    // are dropped too, while a kept pair is written with its key exactly as
                    // stored.
                    if (!entry.getKey().trim().toLowerCase().equals("domain") &&
                            !entry.getKey().trim().toLowerCase().equals("path") &&
                            !entry.getKey().trim().toLowerCase().equals("max-age") &&
                            !entry.getKey().trim().toLowerCase().equals("domain value") &&
                            !entry.getKey().trim().toLowerCase().equals("expires")) {
                        if (!cookieHeader.isEmpty()) {
                            cookieHeader = cookieHeader + "; ";
                        }
                        cookieHeader = cookieHeader + entry.getKey() + "=" + entry.getValue();
                    }
                }
            }
        }
        if (!cookieHeader.isEmpty()) {
            this.headers.put("Cookie", cookieHeader);
        }
        this.headers.put("Host", "www.nseindia.com");
        return this.headers;
    }
}
