/*
 * Runs blocking Retrofit calls and wraps the outcome in a StatusOr that holds either the response
 * value or a Status. Each method first checks connectivity, then makes up to three attempts,
 * cloning the given Call each time because a Retrofit Call can be executed only once. The NSE
 * variant also refreshes stored cookies between attempts. The Zerodha variants sleep on the
 * calling thread between attempts and turn an HTTP error body into a BaseZerodhaResponse.
 */
package com.telvodor.geld.retrofit;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.backends.nse.NseVolleyService;
import com.telvodor.geld.backends.zerodha.entities.BaseZerodhaResponse;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.StreamResetException;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitHelper {

    public static <T> StatusOr<T> getResponse(Call<T> callable, String methodName, Context context) {
        if (!CommonUtils.isInternetConnected(context)) {
            return new StatusOr<>(Status.INTERNET_DISCONNECTED);
        }
        int iterator = 0;
        while (iterator < 3) {
            iterator++;
            try {
                // Cloning leaves callable unexecuted, so the same Call serves every attempt. A
                // non-success HTTP status also gives a null body here, so it is retried the same
                // way as an empty response.
                T response = callable.clone().execute().body();
                if (response == null) {
                    AnalyticsUtils.logException(
                            "RETROFIT_HELPER", new Exception("Retrofit " + methodName + " call failed with null response."));
                } else {
                    return new StatusOr<>(response);
                }
            } catch (Exception e) {
                AnalyticsUtils.logException("RETROFIT_HELPER", e);
            }
        }
        // This is reached after three null bodies or exceptions; the exceptions are only logged,
        // never rethrown.
        return new StatusOr<>(Status.FAILURE);
    }

    public static <T> StatusOr<T> getNseResponse(Call<T> callable, String methodName, Context context) {
        if (!CommonUtils.isInternetConnected(context)) {
            return new StatusOr<>(Status.INTERNET_DISCONNECTED);
        }
        int iterator = 0;
        while (iterator < 3) {
            iterator++;
            try {
                Response<T> response = callable.clone().execute();
                // A null body, which includes any non-success status, triggers a cookie refresh
                // before the next attempt, and also after the third attempt, just before FAILURE
                // is returned.
                if (response.body() == null) {
                    GeldDatabase database = GeldDatabase.getDatabase(context);
                    NseVolleyService volleyService = new NseVolleyService(context, database);
                    volleyService.refreshCookies();
                    AnalyticsUtils.logException(
                            "RETROFIT_HELPER", new Exception("Retrofit " + methodName + " call failed with null response."));
                } else {
                    return new StatusOr<>(response.body());
                }
            } catch (SocketTimeoutException | StreamResetException e) {
                GeldDatabase database = GeldDatabase.getDatabase(context);
                database.getCookiesDao().delete("nseApi");
                NseVolleyService volleyService = new NseVolleyService(context, database);
                volleyService.refreshCookies();
            } catch (Exception e) {
                AnalyticsUtils.logException("RETROFIT_HELPER", e);
            }
        }
        return new StatusOr<>(Status.FAILURE);
    }

    public static <T> StatusOr<BaseZerodhaResponse<T>> getZerodhaResponse(
            Call<BaseZerodhaResponse<T>> callable, String methodName, Context context) {
        if (!CommonUtils.isInternetConnected(context)) {
            return new StatusOr<>(Status.INTERNET_DISCONNECTED);
        }
        int iterator = 0;
        while (iterator < 3) {
            iterator++;
            try {
                // There is no wait before the first attempt; attempt 2 waits 2*2000+1000 = 5000 ms
                // and attempt 3 waits 7000 ms. An interrupt during the sleep lands in the catch
                // below and counts as a failed attempt.
                if (iterator > 1) {
                    Thread.sleep(iterator * (long) 2000 + 1000);
                }
                retrofit2.Response<BaseZerodhaResponse<T>> httpResponse = callable.clone().execute();
                // Only a thrown exception leads to another attempt; any HTTP status, success or
                // error, ends the loop at once.
                if (httpResponse.isSuccessful()) {
                    BaseZerodhaResponse<T> response = httpResponse.body();
                    return new StatusOr<>(response);
                } else {
                    // The error body is parsed into the same envelope and returned as a value, not
                    // as a failure Status, so callers must inspect the envelope to tell an error
                    // from a success.
                    Gson gson = new Gson();
                    Type responseType = new TypeToken<BaseZerodhaResponse>() {
                    }.getType();
                    BaseZerodhaResponse<T> baseZerodhaResponse =
                            gson.fromJson(httpResponse.errorBody().charStream(), responseType);
                    return new StatusOr<>(baseZerodhaResponse);
                }
            } catch (Exception e) {
                AnalyticsUtils.logException("RETROFIT_HELPER", e);
            }
        }
        return new StatusOr<>(Status.FAILURE);
    }

    public static StatusOr<String> getZerodhaResponse(Call<String> callable, Context context) {
        if (!CommonUtils.isInternetConnected(context)) {
            return new StatusOr<>(Status.INTERNET_DISCONNECTED);
        }
        int iterator = 0;
        while (iterator < 3) {
            iterator++;
            try {
                // Unlike the typed variant, every attempt waits, including the first: 3000 ms,
                // then 5000 ms, then 7000 ms.
                Thread.sleep(iterator * (long) 2000 + 1000);
                retrofit2.Response<String> httpResponse = callable.clone().execute();
                if (httpResponse.isSuccessful()) {
                    // A successful but empty body gives FAILURE at once, with no retry.
                    if (StringUtils.isEmpty(httpResponse.body())) {
                        return new StatusOr<>(Status.FAILURE);
                    } else {
                        return new StatusOr<>(httpResponse.body());
                    }
                } else {
                    // HTTP 429 maps to TOO_MANY_REQUESTS without retrying, and its error body is
                    // not read.
                    if (httpResponse.code() == 429) {
                        return new StatusOr<>(Status.TOO_MANY_REQUESTS);
                    } else {
                        // Other error statuses return the Status carried in the parsed error body,
                        // so the caller gets the server's own status rather than FAILURE.
                        Gson gson = new Gson();
                        Type type = new TypeToken<BaseZerodhaResponse>() {
                        }.getType();
                        BaseZerodhaResponse baseZerodhaResponse =
                                gson.fromJson(httpResponse.errorBody().charStream(), type);
                        Log.e("RETROFIT_ZERODHA", "Error response: " + baseZerodhaResponse.toString());
                        return new StatusOr<>(baseZerodhaResponse.getStatus());
                    }
                }
            } catch (Exception e) {
                AnalyticsUtils.logException("RETROFIT_HELPER", e);
            }
        }
        return new StatusOr<>(Status.FAILURE);
    }
}
