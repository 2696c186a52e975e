/*
 * Reads the stored cookies for one site from the app database before each request and copies the
 * public_token value into a header. The request then goes on down the chain.
 */
package com.telvodor.geld.backends.zerodha_console;

import android.content.Context;

import com.telvodor.geld.backends.common.db.Cookie;
import com.telvodor.geld.backends.common.db.CookiesV2;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.utils.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor for attaching the {@code x-csrftoken} header to the request.
 */
public class ZerodhaConsoleCsrfInterceptor implements Interceptor {

  String website;
  GeldDatabase database;

  public ZerodhaConsoleCsrfInterceptor(String website, Context context) {
    this.website = website;
    database = GeldDatabase.getDatabase(context);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Request.Builder builder = request.newBuilder();

    CookiesV2 cookies = database.getCookiesV2Dao().get(website);
    // With no stored cookies the request goes on unchanged. Because addHeader appends, each
    // non-empty public_token cookie adds its own header.
    if (cookies != null) {
      for (Cookie cookie : cookies.getCookies()) {
        if (cookie.getTitle().equals("public_token") && !StringUtils.isEmpty(cookie.getValue())) {
          builder.addHeader("x-csrftoken", cookie.getValue());
        }
      }
    }
    request = builder.build();

    return chain.proceed(request);
  }
}
