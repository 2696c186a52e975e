/*
 * Declares the one webhook call for Retrofit; the returned Call sends nothing until it is executed
 * or enqueued.
 */
package com.telvodor.geld.backends.slack;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * A Slack incoming webhook is addressed by the three path segments after "services/". The body
 * is the message, e.g. {"text": "..."}.
 */
public interface SlackHooksInterface {
    /**
     * All three segments are required path values and are placed in the relative path in order.
     */
    @POST("services/{path_one}/{path_two}/{path_three}")
    Call<ResponseBody> postMessage(@Path("path_one") String pathOne, @Path("path_two") String pathTwo, @Path("path_three") String pathThree, @Body Map<String, String> message);
}
