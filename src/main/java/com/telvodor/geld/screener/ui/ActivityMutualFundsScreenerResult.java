/*
 * Runs a mutual-fund screen and turns the matches into table rows of local fund records.
 * populateContent parses the screener filter config from the Firebase Remote Config mutual-fund
 * key with Gson. The base activity calls populateContent before populateResult, and populateResult
 * triggers getResultsFromBackend, which needs that config for the extra "Option" filter.
 * getResultsFromBackend adds a Growth option filter to the screen's filters, queries Tickertape
 * and matches each returned name to a direct-plan growth fund from the locally stored INR fund
 * list, which is cached in `funds`. Each matched fund is paired with one display string per
 * filter.
 */
package com.telvodor.geld.screener.ui;

import android.util.Pair;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.backends.tickertape.Tickertape;
import com.telvodor.geld.backends.tickertape.entities.ScreenerMutualFundResponse;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.ScreenerConfig;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityMutualFundsScreenerResult extends ActivityScreenerResult<MutualFunds> {
    ScreenerConfig screenerStocksConfig;
    List<MutualFunds> funds;

    @Override
    protected List<Filter> getApplicableFilters() {
        return screenerStocksConfig.getFilters();
    }

    @Override
    protected StatusOr<List<Pair<MutualFunds, List<Pair<Filter, String>>>>> getResultsFromBackend() {
        // Copied into a new list so that the Growth option added next does not end up in the
        // screen's own filters, which get saved and shown in the edit sheet.
        List<Pair<Filter, FilterValue>> filters = new ArrayList<>(screener.getFilters());
        // Rows are built from this list, so the option filter becomes the last column of every
        // row, yet it is not offered as a sort column because the sort sheet lists only the
        // screen's own filters.
        filters.add(new Pair<>(screenerStocksConfig.getFilterByTitle("Option"), new FilterValue(Arrays.asList("Growth"))));
        StatusOr<ScreenerMutualFundResponse> screenerMutualFundResponseStatusOr = new Tickertape(this).getMutualFundScreenerScreenerResponse(filters);
        if (!screenerMutualFundResponseStatusOr.isOk())
            return new StatusOr<>(screenerMutualFundResponseStatusOr.getStatus());

        ScreenerMutualFundResponse screenerMutualFundResponse = screenerMutualFundResponseStatusOr.getValue();

        // An empty result list is returned as FAILURE, so the base activity shows its "failed to
        // screen" sheet here, not its "no results" sheet.
        if (screenerMutualFundResponse == null || CommonUtils.isEmpty(screenerMutualFundResponse.getData().getResults()))
            return new StatusOr<>(Status.FAILURE);

        List<Pair<MutualFunds, List<Pair<Filter, String>>>> invs = new ArrayList<>();

        // Names that match no local fund are dropped; each kept fund gets cells in the same order
        // as `filters`, which the base class relies on for column headers and the sort index.
        if (screenerMutualFundResponse.getData().getResults().size() > 0)
            invs = screenerMutualFundResponse.getData().getResults().stream()
                    .map(x -> new Pair<>(getFundForName(x.getName()), x))
                    .filter(x -> x.first != null)
                    .map(x ->
                            new Pair<>(x.first, filters.stream()
                                    .map(y -> new Pair<>(y.first, x.second.getFilterValueString(y.first.getType())))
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
        String filterJson = mFirebaseRemoteConfig.getString(RemoteConfigConstants.SCREENER_MUTUAL_FUNDS);
        screenerStocksConfig = gson.fromJson(filterJson, new TypeToken<ScreenerConfig>() {
        }.getType());
    }

    /**
     * Picks the local fund that best matches a name returned by the screen, or null if none
     * qualifies. The fund list is loaded on first use and loaded again on any call while it is
     * null or empty.
     */
    private MutualFunds getFundForName(String name) {
        if (CommonUtils.isEmpty(funds))
            funds = database.getMutualFundsV3Dao().list(CurrencyEnum.INR);
        // Only direct-plan, growth-type funds are kept from the name lookup, which matches the
        // Growth option forced into the query.
        List<MutualFunds> candidates = MutualFunds.getFundsForName(name, funds).stream().filter(x -> x.getPlan() == FundPlanTypes.DIRECT && x.getType() == FundTypes.GROWTH).collect(Collectors.toList());
        if (CommonUtils.isEmpty(candidates))
            return null;
        // Score = number of searched words found as substrings of the lowercased candidate name,
        // divided by the candidate's word count; e.g. searching "Axis Bluechip Fund" against "Axis
        // Bluechip Fund Direct Growth" gives 3 / 5 = 0.6, so shorter names that contain all words
        // win.
        if (candidates.size() > 1){
            // Score each candidate by the share of its name words matched by the searched name
            List<Pair<MutualFunds, Double>> candTups = candidates.stream()
                    .map(x-> new Pair<>(x, Arrays.stream(name.toLowerCase().split(" "))
                            .filter(y -> x.getName().toLowerCase().contains(y))
                            .mapToDouble(y -> 1)
                            .sum()/x.getName().split(" ").length))
                    .collect(Collectors.toList());

            int maxIndex = 0;
            Double maxValue = candTups.get(0).second;

            // The strict less-than keeps the earliest candidate when scores tie.
            for (int i = 1; i < candTups.size(); i++)
                if (maxValue < candTups.get(i).second){
                    maxValue = candTups.get(i).second;
                    maxIndex = i;
                }

            return candTups.get(maxIndex).first;
        }
        return candidates.get(0);
    }
}
