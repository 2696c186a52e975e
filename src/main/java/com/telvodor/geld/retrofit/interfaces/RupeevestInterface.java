/*
 * Retrofit endpoints resolved against the base URL given when the client is built. Each method
 * returns a Call that sends nothing until it is executed or enqueued. Scheme queries pass
 * schemecode and the stock query passes fincode, all as integer query parameters.
 */
package com.telvodor.geld.retrofit.interfaces;

import com.telvodor.geld.retrofit.entities.rupeevest.FundDetailsResponse;
import com.telvodor.geld.retrofit.entities.rupeevest.MutualFundsHoldingResponse;
import com.telvodor.geld.retrofit.entities.rupeevest.StockMutualFundHoldingsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RupeevestInterface {

    /**
     * Sends GET home/get_portfolio_holdings?schemecode=<n>. For example, schemeCode 120 becomes
     * schemecode=120.
     */
    @GET("home/get_portfolio_holdings")
    Call<MutualFundsHoldingResponse> getMutualFundHoldings(@Query("schemecode") int schemeCode);

    /**
     * Answers 204 with no body when the session cookie is stale.
     */
    @GET("home/get_stock_mf_holdings")
    Call<StockMutualFundHoldingsResponse> getStockMutualFundHoldings(@Query("fincode") int fincode);

    /**
     * Takes the same schemecode parameter as getMutualFundHoldings but uses a different path and
     * response model.
     */
    @GET("home/get_scheme_details")
    Call<FundDetailsResponse> getMutualFundDetails(@Query("schemecode") int schemeCode);

    /**
     * Loads the home page only for the session cookie it sets.
     */
    @GET("/")
    Call<String> refreshCookieForStockQuery();
}
