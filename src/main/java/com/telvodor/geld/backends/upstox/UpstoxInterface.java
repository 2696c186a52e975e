/*
 * Retrofit turns these declarations into HTTP calls for a two-step sign-in, followed by
 * trade-history and balance queries. Each method returns an unexecuted Call, so nothing is sent
 * until the caller runs it. Every call carries a requestId query parameter. Responses arrive as
 * BaseUpstoxResponse, typed with a payload class and a metadata class, or Void where no metadata
 * is expected.
 */
package com.telvodor.geld.backends.upstox;

import com.telvodor.geld.backends.upstox.entities.BalanceResponse;
import com.telvodor.geld.backends.upstox.entities.BaseUpstoxRequest;
import com.telvodor.geld.backends.upstox.entities.LoginRequest;
import com.telvodor.geld.backends.upstox.entities.LoginResponse;
import com.telvodor.geld.backends.upstox.entities.TradesResponse;
import com.telvodor.geld.backends.upstox.entities.TradesResponseMetadata;
import com.telvodor.geld.backends.upstox.entities.TwoFaRequest;
import com.telvodor.geld.backends.upstox.entities.TwoFaResponse;
import com.telvodor.geld.platforms.upstox.api.BaseUpstoxResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UpstoxInterface {
    /**
     * The LoginResponse returned here holds the token that the TwoFaRequest body of twoFa must
     * send back.
     */
    @POST("/login/open/v2/auth/1fa")
    Call<BaseUpstoxResponse<LoginResponse, Void>> login(@Query("requestId") String requestId, @Body BaseUpstoxRequest<LoginRequest> body);

    /**
     * These fixed headers go only with the second step, and Retrofit appends requestId to the
     * query string already written into the path.
     */
    @Headers({"content-type: application/json", "x-device-details: platform=WEB|osName=Mac OS/10.15.7|osVersion=Chrome/98.0.4758.109|appVersion=4.0.0|modelName=Chrome|manufacturer=unknown"})
    @POST("/login/open/v2/auth/2fa?client_id=YOUR_CLIENT_ID&redirect_uri=https%3A%2F%2Fpro.upstox.com")
    Call<BaseUpstoxResponse<TwoFaResponse, Void>> twoFa(@Query("requestId") String requestId, @Body BaseUpstoxRequest<TwoFaRequest> body);

    /**
     * Ascending trade-date order is fixed in the path. The segment value comes through the
     * parameter named broker, and both dates are sent exactly as the caller formatted them.
     */
    @GET("/post-trade-reports/v1/trades?sortBy=TRADE_DATE.ASC")
    Call<BaseUpstoxResponse<TradesResponse, TradesResponseMetadata>> getTrades(@Query("requestId") String requestId, @Query("segment") String broker, @Query("pageNumber") int pageNumber,
                                                                               @Query("startDate") String formattedMinDate, @Query("endDate") String formattedMaxDate, @Query("selectedYear") String selectedYear);
    @GET("/payout/v2/limits/SEC")
    Call<BaseUpstoxResponse<BalanceResponse, Void>> getBalance(@Query("requestId") String requestId);

}
