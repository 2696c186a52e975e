/*
 * Runs a stock screen and turns the matches into table rows of locally stored stocks.
 * populateContent parses the filter config from the Firebase Remote Config stock key.
 * getResultsFromBackend sends the screen's own filters to Tickertape and maps each result's ticker
 * to an ISIN through an NSE map read from the database. It then loads each stock by that ISIN and
 * pairs it with one display string per filter, in the screen's filter order.
 */
package com.telvodor.geld.screener.ui;

import android.util.Pair;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.backends.tickertape.Tickertape;
import com.telvodor.geld.backends.tickertape.entities.ScreenerResponse;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.ScreenerConfig;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ActivityStocksScreenerResult extends ActivityScreenerResult<Stocks> {
    /**
     * Cached map from NSE ticker to ISIN, shared across repeated queries such as re-running after
     * editing filters.
     */
    Map<String, String> isinByNseCode;
    ScreenerConfig screenerStocksConfig;

    @Override
    protected List<Filter> getApplicableFilters() {
        return screenerStocksConfig.getFilters();
    }

    @Override
    protected StatusOr<List<Pair<Stocks, List<Pair<Filter, String>>>>> getResultsFromBackend() {
        StatusOr<ScreenerResponse> screenerResponseStatusOr = new Tickertape(this).getScreenerResponse(screener.getFilters());
        // A map with fewer than 100 entries is treated as incomplete and read again on each query;
        // this happens before the status check, so it runs even when the screen request failed.
        if (isinByNseCode == null || isinByNseCode.size() < 100)
            isinByNseCode = database.getStocksV3Dao().getIsinMapByEntityCode(DataEntitiesEnum.NSE);
        if (!screenerResponseStatusOr.isOk())
            return new StatusOr<>(screenerResponseStatusOr.getStatus());

        ScreenerResponse screenerResponse = screenerResponseStatusOr.getValue();

        // An empty result list is reported as FAILURE, which the base activity shows as a failed
        // screen rather than as no results.
        if (screenerResponse == null || CommonUtils.isEmpty(screenerResponse.getData().getResults()))
            return new StatusOr<>(Status.FAILURE);

        List<Pair<Stocks, List<Pair<Filter, String>>>> invs = new ArrayList<>();

        // Results are dropped when the ticker has no ISIN or the ISIN has no stored stock; each
        // kept result costs one separate DAO lookup.
        if (screenerResponse.getData().getResults().size() > 0)
            invs = screenerResponse.getData().getResults().stream()
                    .map(x -> new Pair<>(isinByNseCode.get(x.getStock().getStockInfo().getTicker()), x))
                    .filter(x -> !StringUtils.isEmpty(x.first))
                    .map(x -> new Pair<>(database.getStocksV3Dao().get(x.first), x.second))
                    .filter(x -> x.first != null)
                    .map(x ->
                            new Pair<>(x.first, screener.getFilters().stream()
                                    .map(y -> new Pair<>(y.first, x.second.getStock().getFilterValueString(y.first.getType())))
                                    .collect(Collectors.toList()))
                    )
                    .collect(Collectors.toList());

        return new StatusOr<>(invs);
    }

    @Override
    protected void populateContent() {
        super.populateContent();
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        Gson gson = new GsonBuilder().create();
        String filterJson = mFirebaseRemoteConfig.getString(RemoteConfigConstants.SCREENER_STOCKS);
        screenerStocksConfig = gson.fromJson(filterJson, new TypeToken<ScreenerConfig>() {
        }.getType());
    }
}
