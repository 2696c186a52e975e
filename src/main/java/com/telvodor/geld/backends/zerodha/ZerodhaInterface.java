/*
 * Retrofit declarations for the broker's web API, with form-encoded login by user id and password
 * and then a two-factor post that takes the request id carried in login's LoginData. GETs follow
 * for margins and holdings, and redirect fetches any absolute URL as a raw body. Each method
 * returns a Call that the caller must execute or enqueue.
 */
package com.telvodor.geld.backends.zerodha;

import com.telvodor.geld.backends.zerodha.entities.BaseZerodhaResponse;
import com.telvodor.geld.backends.zerodha.entities.LoginData;
import com.telvodor.geld.backends.zerodha.entities.MarginData;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ZerodhaInterface {

    @FormUrlEncoded
    @POST("/api/login")
    Call<BaseZerodhaResponse<LoginData>> login(@Field("user_id") String ucc, @Field("password") String mPin);

    @FormUrlEncoded
    @POST("/api/twofa")
    Call<BaseZerodhaResponse<Void>> twoFa(@Field("user_id") String ucc, @Field("request_id") String requestId, @Field("twofa_value") String twofaValue);

    @GET
    Call<ResponseBody> redirect(@Url String url);

    @GET("/oms/user/margins")
    Call<BaseZerodhaResponse<MarginData>> getMargins();

    /**
     * The raw response type leaves data without a declared type, so Gson parses it into generic
     * maps and lists.
     */
    @GET("/oms/portfolio/holdings")
    Call<BaseZerodhaResponse> getHoldings();
}
