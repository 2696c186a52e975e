/*
 * Volley calls parseNetworkResponse off the main thread to turn raw bytes into T, then
 * deliverResponse hands that T to the listener. Any exception while decoding becomes a ParseError,
 * which Volley sends to the error listener instead. getParams returns the map given to the
 * constructor as the form parameters.
 */
package com.telvodor.geld.backends;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley request whose body is decoded with Gson into the given type (a String type gets the body
 * as it is). Subclasses may add to the headers map, which is sent with the request.
 */
public class BaseVolleyRequest<T> extends Request<T> {

    private final Type type;
    private final Response.Listener<T> listener;
    private final Map<String, String> params;
    /**
     * Starts empty and is mutable; getHeaders returns this same map, so whatever a subclass puts
     * in before the request is sent is what goes out.
     */
    protected Map<String, String> headers = new HashMap<>();

    public BaseVolleyRequest(int method, String url, Type type, Response.Listener<T> listener,
                             Response.ErrorListener errorListener, Map<String, String> params) {
        super(method, url, errorListener);
        this.type = type;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // Uses the charset named in the Content-Type header, or UTF-8 when none is named.
            String body = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "utf-8")));
            // The unchecked cast holds only because type equals String.class, which makes T a
            // String; every other type, including a list of strings, is decoded by a new Gson
            // instance.
            T result = type == String.class ? (T) body : new Gson().fromJson(body, type);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
