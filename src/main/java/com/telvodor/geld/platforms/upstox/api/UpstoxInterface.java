/*
 * Retrofit declarations for Upstox endpoints covering balance, OTP generation and verification, a
 * second login factor, and trade reports. Each method returns a Call wrapping BaseUpstoxResponse,
 * with a data type and a metadata type chosen per endpoint. The login calls send a fixed set of
 * headers describing a web browser client and pass the request id as a query parameter, whereas
 * getTrades sends it in the x-request-id header. Paths group the login steps under 1fa and 2fa.
 */
package com.telvodor.geld.platforms.upstox.api;

import com.telvodor.geld.backends.upstox.entities.BalanceResponse;
import com.telvodor.geld.backends.upstox.entities.BaseUpstoxRequest;
import com.telvodor.geld.backends.upstox.entities.RequestTrades;
import com.telvodor.geld.backends.upstox.entities.TradesResponse;
import com.telvodor.geld.backends.upstox.entities.TradesResponseMetadata;
import com.telvodor.geld.backends.upstox.entities.TwoFaResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UpstoxInterface {


    /**
     * The request id goes in the query string, and the reply has no metadata, hence Void.
     */
    @GET("/payout/v2/limits/SEC")
    Call<BaseUpstoxResponse<BalanceResponse, Void>> getBalance(
            @Query("requestId") String requestId
    );

    @Headers({
            "content-type: application/json",
            "x-device-details: platform=WEB" +
                    "|osName=Mac OS/10.15.7|osVersion=Chrome/98.0.4758.109|appVersion=4.0.0" +
                    "|modelName=Chrome|manufacturer=unknown"
    })
    @POST("/login/open/v3/auth/1fa/otp/generate")
    Call<BaseUpstoxResponse<GenerateOTPResponse, Void>> generateOTP(
            @Query("requestId") String requestId,
            @Body BaseUpstoxRequest<OTPRequest> body
    );

    /**
     * The body is a VerifyOTPRequest wrapped in the same BaseUpstoxRequest envelope used for OTP
     * generation.
     */
    @Headers({
            "content-type: application/json",
            "x-device-details: platform=WEB" +
                    "|osName=Mac OS/10.15.7|osVersion=Chrome/98.0.4758.109|appVersion=4.0.0" +
                    "|modelName=Chrome|manufacturer=unknown"
    })
    @POST("login/open/v3/auth/1fa/otp/verify")
    Call<BaseUpstoxResponse<VerifyOTPResponse, Void>> verifyOTP(
            @Query("requestId") String requestId,
            @Body BaseUpstoxRequest<VerifyOTPRequest> body
    );

    /**
     * The path already carries query parameters, and Retrofit appends requestId to them.
     */
    @Headers({
            "content-type: application/json",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/106.0.0.0 Safari/537.36",
            "x-device-details: platform=WEB" +
                    "|osName=Mac OS/10.15.7|osVersion=Chrome/98.0.4758.109|appVersion=4.0.0" +
                    "|modelName=Chrome|manufacturer=unknown"
    })
    @POST("/login/open/v3/auth/2fa?client_id=YOUR_CLIENT_ID&redirect_uri=https%3A%2F%2Fpro.upstox.com")
    Call<BaseUpstoxResponse<TwoFaResponse, Void>> twoFa(
            @Query("requestId") String requestId,
            @Body BaseUpstoxRequest<TwoFaRequest> body
    );


    /**
     * getTrades posts a RequestTrades body directly rather than inside BaseUpstoxRequest, and its
     * reply types the metadata as TradesResponseMetadata.
     */
    @Headers({
            "consumerservice: POST_TRADE_USER",
            "user-agent: Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/106.0.0.0 Safari/537.36",
            "x-device-details: platform=WEB" +
                    "|osName=Mac OS/10.15.7|osVersion=Chrome/98.0.4758.109|appVersion=4.0.0" +
                    "|modelName=Chrome|manufacturer=unknown",
            "content-type: application/json",
    })

    @POST("/post-trade-reports/v2/trades")
    Call<BaseUpstoxResponse<TradesResponse, TradesResponseMetadata>> getTrades(
                                              @Header("x-request-id") String requestId,
                                             @Body RequestTrades body
);
    }
