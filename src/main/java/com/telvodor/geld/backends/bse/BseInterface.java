package com.telvodor.geld.backends.bse;

import com.telvodor.geld.backends.bse.entities.CorporateActionResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Paths are relative to the base URL set in Bse. scripCode is sent as the "scripcode" query
 * parameter.
 */
public interface BseInterface {

    /**
     * Fetches the corporate actions of an asset.
     *
     * @param scripCode BSE identifier for the asset
     * @return retrofit call object for getting JSON response
     */
    @GET("BseIndiaAPI/api/CorporateAction/w")
    Call<CorporateActionResponse> getCorporateAction(
            @Query("scripcode") String scripCode);
}
