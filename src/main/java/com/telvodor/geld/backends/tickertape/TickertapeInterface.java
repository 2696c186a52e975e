/*
 * Declares the two screener endpoints as Retrofit POSTs; each sends a ScreenerRequest as the
 * request body and returns an unexecuted Call whose body is parsed into the stock or mutual fund
 * response type.
 */
package com.telvodor.geld.backends.tickertape;

import com.telvodor.geld.backends.tickertape.entities.ScreenerMutualFundResponse;
import com.telvodor.geld.backends.tickertape.entities.ScreenerRequest;
import com.telvodor.geld.backends.tickertape.entities.ScreenerResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TickertapeInterface {
    @POST("/screener/query")
    Call<ScreenerResponse> getScreenerResponse(@Body ScreenerRequest screenerRequest);

    @POST("/mf-screener/query")
    Call<ScreenerMutualFundResponse> getMutualFundScreenerResponse(@Body ScreenerRequest screenerRequest);
}
