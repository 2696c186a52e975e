package com.telvodor.geld.backends;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Listen to all response and are cookies are returned then update the database with the latest one
 */
public class ParseCookieVolleyRequest<T> extends BaseVolleyRequest<T> {

    protected String website;
    protected GeldDatabase database;

    /**
     * Attribute names that are never stored as cookies. Matched after trimming and lowercasing.
     */
    private static String[] _EXCLUDED_COOKIES = {
            "expires",
            "path",
            "domain",
            "samesite",
            "max-age",
            "httponly"
    };

    public ParseCookieVolleyRequest(String website, int method,
                                    String url, Type clazz,
                                    Response.Listener<T> listener,
                                    Response.ErrorListener errorListener, GeldDatabase db) {
        // With no form parameters, passes null params to the full constructor.
        this(website, method, url, clazz,
                listener, errorListener,
                null, db);
    }

    public ParseCookieVolleyRequest(String website, int method,
                                    String url, Type clazz,
                                    Response.Listener<T> listener,
                                    Response.ErrorListener errorListener,
                                    Map<String, String> params, GeldDatabase db) {
        super(method, url, clazz, listener, errorListener, params);

        this.website = website;
        this.database = db;
    }

    /**
     * Fetch all the cookies from response and finally invoke the base implementation.
     *
     * @param response NetworkResponse
     * @return Response
     */
    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // Cookies are saved before the body is parsed, so they persist even when body parsing
        // fails.
        this._updateCookies(this._getCookies(response));
        return super.parseNetworkResponse(response);
    }

    /**
     * Filter out the cookies from the response and return the list of the strings
     * in the format: <Name,Value>: <Escaped Value>; <metadata>; <metadata>; ...
     *
     * @param response NetworkResponse whose cookies has to be fetched
     * @return list of strings of cookies
     */
    private List<String> _getCookies(NetworkResponse response) {
        // Header names are compared case-sensitively, so "set-cookie" is not picked up. Headers
        // with empty values are dropped.
        return response.allHeaders.stream()
                //Filtering out non-cookie headers
                .filter(header -> header.getName().equals("Set-Cookie")
                        || header.getName().equals("Set-Cookie2"))
                .map(header -> header.getValue())
                .filter(s -> !StringUtils.isEmpty(s))
                .collect(Collectors.toList());
    }

    private boolean _isCookieExcluded(String cookieName) {
        return Arrays.stream(_EXCLUDED_COOKIES)
                .anyMatch((ec) -> ec.equals(cookieName.trim().toLowerCase()));
    }

    /**
     * Entry point for updating cookies
     *
     * @param cookiesList list of serialized strings of cookies
     */
    private void _updateCookies(List<String> cookiesList) {
        // A response without cookie headers leaves stored cookies untouched.
        if(CommonUtils.isEmpty(cookiesList))
            return;

        Map<String,String> cookies = new HashMap<>();
        cookiesList.forEach(cookies_ -> {
            /* Extract only the name and value attributes and store it persistently */
            String[] elements = cookies_.split(";");
            for(String element: elements) {
                // The limit of 2 keeps any '=' inside the value, e.g. "a=b=c" gives ["a", "b=c"].
                String[] keyValue = element.split("=", 2);
                if(_isCookieExcluded(keyValue[0]))
                    continue;

                // Attributes without '=', such as "Secure", give one token and are ignored.
                if(keyValue.length > 1)
                    cookies.put(keyValue[0], keyValue[1]);

            }
        });
        // Skips the database write when every element was filtered out.
        if(!cookies.isEmpty())
            this.database.getCookiesDao().updateCookies(this.website, cookies);
    }
}
