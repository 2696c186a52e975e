/*
 * Retrofit service fetching a mutual fund's price history by its numeric code, which Retrofit
 * places into the path.
 */
package com.telvodor.geld.retrofit.interfaces;

import com.telvodor.geld.retrofit.entities.mf_api.MutualFundPriceHistoryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MfApiInterface {

    @GET("/mf/{mfApiCode}")
    Call<MutualFundPriceHistoryResponse> getMutualFundPriceHistory(@Path("mfApiCode") int mfApiCode);

}
