/*
 * Base for services that issue Volley requests: it holds the context and database, plus a listener
 * that discards responses and a helper that appends query parameters to a URL.
 */
package com.telvodor.geld.backends;

import android.content.Context;

import com.android.volley.Response;
import com.telvodor.geld.db.GeldDatabase;

import java.util.Map;

public class BaseVolleyService {
    protected Context context;
    protected GeldDatabase database;

    public BaseVolleyService(Context context, GeldDatabase database) {
        this.context = context;
        this.database = database;
    }

    protected <T> Response.Listener<T> getEmptyResponseListener() {
        return new Response.Listener<T>() {
            public void onResponse(T response) {
            }
        };
    }


    /**
     * Returns baseUrl untouched for an empty map. Otherwise it adds "?" if absent and joins pairs
     * with "&", with values appended as given and unencoded. For example, "a/b" with {x=1, y=2}
     * becomes "a/b?x=1&y=2", and "a?z=0" with {x=1} becomes "a?z=0&x=1".
     */
    protected String getUrlWithQueryParameters(String baseUrl, Map<String, String> params) {
        if (params.isEmpty()) {
            return baseUrl;
        }
        if (!baseUrl.contains("?")) {
            baseUrl = baseUrl + "?";
        }
        for (String key : params.keySet()) {
            if (!baseUrl.endsWith("?")) {
                baseUrl = baseUrl + "&";
            }
            baseUrl = baseUrl + key + "=" + params.get(key);
        }
        return baseUrl;
    }
}
