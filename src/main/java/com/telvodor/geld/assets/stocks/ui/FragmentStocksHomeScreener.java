/*
 * Supplies the stocks screener tab of the asset home. Filters come from a JSON remote config value
 * parsed into a ScreenerConfig, preset screeners come from the "STOCKS" array of a bundled JSON
 * asset, and results open in the stocks screener result screen. initializeDefaultFilters must have
 * run before getApplicableFilters, since it is the only place the config field is set.
 */
package com.telvodor.geld.assets.stocks.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.assets.common.ui.FragmentAssetHomeScreener;
import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.ScreenerConfig;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.ui.ActivityStocksScreenerResult;
import com.telvodor.geld.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentStocksHomeScreener extends FragmentAssetHomeScreener<Stocks> {

    /**
     * Null until initializeDefaultFilters parses the remote config.
     */
    ScreenerConfig screenerStocksConfig;

    @Override
    protected List<Filter> getApplicableFilters() {
        return screenerStocksConfig.getFilters();
    }

    @Override
    protected List<Screeners> getPresetScreeners() {
        List<Screeners> screeners = new ArrayList<>();
        // The asset file is read again on each call, and every element of the STOCKS array is
        // turned into its own Screeners object.
        JsonArray stockScreenerJson = FileUtils.readJsonFromAssets("preset_screener.json", getContext()).getAsJsonArray("STOCKS");
        for (JsonElement j : stockScreenerJson) {
            Screeners screener = new Gson().fromJson(j.toString(), Screeners.class);
            screeners.add(screener);
        }
        return screeners;
    }

    @Override
    protected Class getScreenerResultClass() {
        return ActivityStocksScreenerResult.class;
    }

    @Override
    protected void initializeDefaultFilters() {
        Gson gson = new GsonBuilder().create();
        screenerStocksConfig = gson.fromJson(FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.SCREENER_STOCKS), new TypeToken<ScreenerConfig>() {
        }.getType());
    }
}
