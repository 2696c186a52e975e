/*
 * Retrofit service for CoinGecko coin data. One call fetches a coin's current market data; the
 * other fetches its full daily price history in a chosen currency.
 */
package com.telvodor.geld.retrofit.interfaces;

import com.telvodor.geld.retrofit.entities.coin_gecko.PriceHistoryResponse;
import com.telvodor.geld.retrofit.entities.coin_gecko.PriceResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CoinGeckoInterface {

    /**
     * The fixed query flags ask for market data and switch off tickers, community, developer and
     * sparkline data.
     */
    @GET("/api/v3/coins/{id}?tickers=false&market_data=true&community_data=false&developer_data=false&sparkline=false")
    Call<PriceResponse> getPrice(@Path("id") String coinGeckoId);

    @GET("/api/v3/coins/{id}/market_chart?days=max&interval=daily")
    Call<PriceHistoryResponse> getPriceHistory(@Path("id") String coinGeckoId, @Query("vs_currency") String currencyCode);

}
