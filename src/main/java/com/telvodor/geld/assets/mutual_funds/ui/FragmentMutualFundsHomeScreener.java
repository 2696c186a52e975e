/*
 * Mutual fund screener. It reads its filter set as JSON from Firebase Remote Config and parses it
 * into a ScreenerConfig. It offers every configured filter except those of type OPTION, and shows
 * results in ActivityMutualFundsScreenerResult. initializeDefaultFilters has to run before
 * getApplicableFilters, because screenerConfig stays null until then.
 */
package com.telvodor.geld.assets.mutual_funds.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.assets.common.ui.FragmentAssetHomeScreener;
import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.ScreenerConfig;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterType;
import com.telvodor.geld.screener.ui.ActivityMutualFundsScreenerResult;

import java.util.List;
import java.util.stream.Collectors;

public class FragmentMutualFundsHomeScreener extends FragmentAssetHomeScreener<MutualFunds> {
    ScreenerConfig screenerConfig;

    @Override
    protected List<Filter> getApplicableFilters() {
        // Removing OPTION filters keeps only the other filter types. For example, a config with
        // three filters, one of them OPTION, yields two.
        return screenerConfig.getFilters().stream().filter(f -> f.getType() != FilterType.OPTION).collect(Collectors.toList());
    }

    @Override
    protected Class getScreenerResultClass() {
        return ActivityMutualFundsScreenerResult.class;
    }

    @Override
    protected void initializeDefaultFilters() {
        String json = FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.SCREENER_MUTUAL_FUNDS);
        Gson gson = new GsonBuilder().create();
        // The anonymous TypeToken subclass supplies the full type to Gson. If the config string is
        // empty, Gson returns null, and getApplicableFilters would then fail.
        screenerConfig = gson.fromJson(json, new TypeToken<ScreenerConfig>(){}.getType());
    }

    @Override
    protected List<Screeners> getPresetScreeners() {
        // No presets here, and null is returned rather than an empty list, so callers must check
        // for null.
        return null;
    }
}
