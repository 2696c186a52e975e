/*
 * Holds two Google Sheet descriptors, one for NPS tickers and one for indices, read from the JSON
 * string stored under the "others" remote-config key.
 */
package com.telvodor.geld.remote_config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.utils.StringUtils;

public class OthersConfig {
    @SerializedName("nps_tickers_sheet")
    @Expose
    private GoogleSheet npsTickersSheet;

    @SerializedName("indices_sheet")
    @Expose
    private GoogleSheet indicesSheet;

    /**
     * Fetches the raw string from FirebaseRemoteConfig and returns null when it is empty.
     * Otherwise it parses the string with a plain Gson and catches any failure, which also yields
     * null. Callers therefore cannot tell a missing value from malformed JSON and must handle null
     * in both cases.
     */
    public static OthersConfig get(FirebaseRemoteConfig remoteConfig) {
        String jsonString = remoteConfig.getString(RemoteConfigConstants.OTHERS_KEY);
        if (StringUtils.isEmpty(jsonString)) {
            return null;
        }

        OthersConfig config = null;
        try {
            config = new Gson().fromJson(jsonString, new TypeToken<OthersConfig>() {
            }.getType());
        } catch (Exception e) {
        }

        return config;
    }

    public OthersConfig(GoogleSheet npsTickersSheet, GoogleSheet indicesSheet) {
        this.npsTickersSheet = npsTickersSheet;
        this.indicesSheet = indicesSheet;
    }

    public GoogleSheet getNpsTickersSheet() {
        return npsTickersSheet;
    }

    public void setNpsTickersSheet(GoogleSheet npsTickersSheet) {
        this.npsTickersSheet = npsTickersSheet;
    }

    public GoogleSheet getIndicesSheet() {
        return indicesSheet;
    }

    public void setIndicesSheet(GoogleSheet indicesSheet) {
        this.indicesSheet = indicesSheet;
    }

    @Override
    public String toString() {
        return "OthersConfig{" +
                "npsTickersSheet=" + npsTickersSheet +
                "indicesSheet=" + indicesSheet +
                '}';
    }
}
