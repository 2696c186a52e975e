/*
 * Retrofit declaration of the exchange endpoints. Exchange info takes no parameters. The funds and
 * orders requests send the API key in the X-Api-Key header and a timestamp and signature as query
 * parameters, signed by the caller.
 */
package com.telvodor.geld.backends.wazirx;

import com.telvodor.geld.backends.wazirx.entities.ExchangeInfoResponse;
import com.telvodor.geld.backends.wazirx.entities.Holding;
import com.telvodor.geld.backends.wazirx.entities.Order;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface WazirXInterface {

  @GET("/sapi/v1/exchangeInfo")
  Call<ExchangeInfoResponse> getExchangeInfo();

  @GET("/sapi/v1/funds")
  Call<List<Holding>> getHoldings(
      @Header("X-Api-Key") String apiKey,
      @Query("timestamp") long timestamp,
      @Query("signature") String signature);

  /**
   * With no leading slash, this path resolves against the base URL's root, the same as the other
   * two paths.
   */
  @GET("uapi/v1/allOrders")
  Call<List<Order>> getOrders(
      @Header("X-Api-Key") String apiKey,
      @Query("symbol") String symbol,
      @Query("startTime") long startTime,
      @Query("endTime") long endTime,
      @Query("limit") long limit,
      @Query("timestamp") long timestamp,
      @Query("recvWindow") long recvWindow,
      @Query("signature") String signature);

}
