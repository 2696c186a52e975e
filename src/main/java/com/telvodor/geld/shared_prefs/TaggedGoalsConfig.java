/*
 * Holds three lists of Long ids and persists them as one Gson JSON string under
 * ASSET_TAGGED_GOALS. fromSharedPrefs reads and parses that string, and writeToSharedPreferences
 * serializes the whole object back over it.
 */
package com.telvodor.geld.shared_prefs;

import android.content.Context;

import com.google.gson.Gson;

import java.util.List;

public class TaggedGoalsConfig {
    /**
     * Returns null when nothing has been written yet, so callers must handle that case.
     */
    public static TaggedGoalsConfig fromSharedPrefs(Context context) {
        String jsonString = SharedPreferencesUtils.getPrefs(context)
                .getString(SharedPreferencesConstants.ASSET_TAGGED_GOALS, null);

        if (jsonString == null) {
            return null;
        }

        return new Gson().fromJson(jsonString, TaggedGoalsConfig.class);
    }

    public void writeToSharedPreferences(Context context) {
        SharedPreferencesUtils.writeString(
                context,
                SharedPreferencesConstants.ASSET_TAGGED_GOALS,
                new Gson().toJson(this)
        );
    }

    /**
     * The field names are the JSON keys, so renaming one makes its stored list read back as null;
     * with no no-argument constructor, Gson also leaves any absent key null.
     */
    private List<Long> epf, ppf, nps;

    public TaggedGoalsConfig(List<Long> epf, List<Long> ppf, List<Long> nps) {
        this.epf = epf;
        this.ppf = ppf;
        this.nps = nps;
    }

    public List<Long> getEpf() {
        return epf;
    }

    public void setEpf(List<Long> epf) {
        this.epf = epf;
    }

    public List<Long> getPpf() {
        return ppf;
    }

    public void setPpf(List<Long> ppf) {
        this.ppf = ppf;
    }

    public List<Long> getNps() {
        return nps;
    }

    public void setNps(List<Long> nps) {
        this.nps = nps;
    }
}
