/*
 * Retrofit service for ULIP price history and mutual fund dividend history. Both paths lack a
 * leading slash, so they resolve relative to the base URL's path rather than its host root.
 */
package com.telvodor.geld.retrofit.interfaces;

import com.telvodor.geld.retrofit.entities.moneycontrol.DividendHistoryResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MoneycontrolInterface {

    /**
     * Returns the raw body as a String, which the caller parses itself.
     */
    @GET("insurance/ulip/hist_graph.php")
    Call<String> getUlipPriceHistory(@Query("sch_code") String moneycontrolCode, @Query("period") int period, @Query("to_dt") String toDate);

    @GET("mc/widget/mfnavdividend/dividendhistory")
    Call<List<DividendHistoryResponse>> getMutualFundDividendHistory(@Query("isin") String isin,
                                                                     @Query("start") int start);

}
