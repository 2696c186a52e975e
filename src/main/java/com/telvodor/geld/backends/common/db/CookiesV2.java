/*
 * Groups one website's cookie list with a crumb string and the time the set was last written.
 * Everything except the timestamp is fixed at construction, so refreshed cookies mean a new
 * object, while the timestamp alone can be moved forward in place.
 */
package com.telvodor.geld.backends.common.db;

import java.sql.Timestamp;
import java.util.List;

/**
 * The cookies kept for one website (table cookies_v2), stored as a JSON list.
 */
public class CookiesV2 {
    private String website;
    private List<Cookie> cookies;
    private String crumb;
    private Timestamp lastUpdatedTimestamp;

    public CookiesV2(String website, List<Cookie> cookies, String crumb, Timestamp lastUpdatedTimestamp) {
        this.website = website;
        this.cookies = cookies;
        this.crumb = crumb;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Cookie> getCookies() {
        return cookies;
    }

    public String getCrumb() {
        return crumb;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }
}
