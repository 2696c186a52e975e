/*
 * Declares the Retrofit GET on /api/equity-stockIndices, sending the index name as the "index"
 * query parameter.
 */
package com.telvodor.geld.backends.nse;

import com.telvodor.geld.backends.nse.entities.EquityIndexResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NseInterface {

  @GET("/api/equity-stockIndices")
  Call<EquityIndexResponse> getEquityIndex(@Query("index") String index);
}
