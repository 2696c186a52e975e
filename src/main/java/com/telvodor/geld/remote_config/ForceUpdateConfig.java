/*
 * Holds the force-update setting parsed from JSON: the latest version number and a list of version
 * numbers marked bad. Both stay null when their keys are absent, so readers must check before
 * unboxing or iterating.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ForceUpdateConfig {
    @SerializedName("latest_version")
    @Expose
    private Long latestVersion;
    @SerializedName("bad_versions")
    @Expose
    private List<Long> badVersions = null;

    public Long getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(Long latestVersion) {
        this.latestVersion = latestVersion;
    }

    public List<Long> getBadVersions() {
        return badVersions;
    }

    public void setBadVersions(List<Long> badVersions) {
        this.badVersions = badVersions;
    }

    @Override
    public String toString() {
        return "ForceUpdateConfig{" +
                "latestVersion=" + latestVersion +
                ", badVersions=" + badVersions +
                '}';
    }
}
