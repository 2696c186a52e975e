/*
 * Retrofit service for the current gold price, the fund scheme list and a fund's NAV history.
 */
package com.telvodor.geld.retrofit.interfaces;

import com.telvodor.geld.retrofit.entities.kuvera.FundsListResponse;
import com.telvodor.geld.retrofit.entities.kuvera.GoldPriceResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface KuveraInterface {

    @GET("/api/v3/gold/current_price.json?cached=false")
    Call<GoldPriceResponse> getGoldPrice();

    @GET("/mf/api/v4/fund_schemes/list.json")
    Call<FundsListResponse> getFundsList();

    /**
     * The history arrives as bare nested number arrays rather than a model class, so callers index
     * into each inner list themselves.
     */
    @GET("/mf/api/v4/fund_navs/{fundCode}.json")
    Call<List<List<Double>>> getFundPriceHistory(@Path("fundCode") String fundCode);
}
