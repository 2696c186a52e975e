/*
 * Retrofit service fetching gold price history per gram in a currency; Retrofit URL-encodes both
 * path values before inserting them.
 */
package com.telvodor.geld.retrofit.interfaces;

import com.telvodor.geld.retrofit.entities.others.GoldPriceHistoryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GoldOrgInterface {

    @GET("/api/goldprice/v11/chart/price/{currency}/grams/{timestamps}")
    Call<GoldPriceHistoryResponse> getGoldPriceHistory(@Path("currency") String currency, @Path("timestamps") String timestamps);
}
