/*
 * Client for the Tickertape screener API. Both public methods follow one path.
 * ScreenerFilters.getFilters turns the app's (Filter, FilterValue) pairs into request filters, and
 * a ScreenerRequest tags them with an asset class. The Retrofit call then runs synchronously
 * through execute(), and the result is folded into a StatusOr that holds either the response body
 * or Status.FAILURE. Because execute() blocks on the network, callers have to run these methods
 * off the Android main thread.
 */
package com.telvodor.geld.backends.tickertape;

import android.content.Context;
import android.util.Pair;

import com.telvodor.geld.BaseContextClass;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.tickertape.entities.ScreenerFilters;
import com.telvodor.geld.backends.tickertape.entities.ScreenerMutualFundResponse;
import com.telvodor.geld.backends.tickertape.entities.ScreenerRequest;
import com.telvodor.geld.backends.tickertape.entities.ScreenerResponse;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.retrofit.clients.RetrofitClient;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.utils.StatusOr;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class Tickertape extends BaseContextClass {

    /**
     * Built once per Tickertape instance; the paths declared in TickertapeInterface are resolved
     * against this base URL.
     */
    TickertapeInterface tickertapeInterface = RetrofitClient.getRetrofitInstance("https://api.tickertape.in/", null).create(TickertapeInterface.class);

    public Tickertape(Context context) {
        super(context);
    }


    /**
     * Relays an API problem to Discord.postApiIssue. It adds the channel hook id and token
     * constants from Discord, plus the database and context inherited from BaseContextClass.
     */
    private void postApiIssue(AssetClassEnum assetClassEnum, String tickerString, String functionString, String errorMessage) {
        Discord.postApiIssue(assetClassEnum, tickerString, functionString, errorMessage,
                Discord.CHANNEL_YAHOO_ISSUES_HOOK_ID, Discord.CHANNEL_YAHOO_ISSUES_HOOK_TOKEN,
                database, context);
    }

    /**
     * Stock screener query. A non-2xx status and an IOException both end in Status.FAILURE, so
     * callers cannot tell them apart. A 2xx response passes body() to StatusOr without a null
     * check.
     */
    public StatusOr<ScreenerResponse> getScreenerResponse(List<Pair<Filter, FilterValue>> appliedFilters) {
        try {
            ScreenerRequest request = new ScreenerRequest(ScreenerFilters.getFilters(appliedFilters), AssetClassEnum.STOCKS);
            Response<ScreenerResponse> response = tickertapeInterface.getScreenerResponse(request).execute();
            if (response.isSuccessful())
                return new StatusOr<>(response.body());
        } catch (IOException e) {
            // reported as a failure below
        }
        return new StatusOr<>(Status.FAILURE);
    }

    /**
     * Same flow and failure handling as getScreenerResponse, but the request carries
     * AssetClassEnum.MUTUAL_FUNDS and goes to the mutual fund endpoint with its own response type.
     */
    public StatusOr<ScreenerMutualFundResponse> getMutualFundScreenerScreenerResponse(List<Pair<Filter, FilterValue>> appliedFilters){
        try {
            ScreenerRequest request = new ScreenerRequest(ScreenerFilters.getFilters(appliedFilters), AssetClassEnum.MUTUAL_FUNDS);
            Response<ScreenerMutualFundResponse> response = tickertapeInterface.getMutualFundScreenerResponse(request).execute();
            if (response.isSuccessful())
                return new StatusOr<>(response.body());
        } catch (IOException e) {
            // reported as a failure below
        }
        return new StatusOr<>(Status.FAILURE);
    }
}
