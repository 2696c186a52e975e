/*
 * Pairs a website with its cookie map, an optional crumb and a last updated time. The two-argument
 * constructor stamps the current time, and no constructor sets the crumb, so it stays null until
 * setCrumb is called.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.Map;

/**
 * Cookies (name to value) kept for one website, with the crumb some sites ask for alongside them.
 */
public class Cookies {
    private String website;
    /**
     * Keyed by cookie name; the map is stored as given, not copied.
     */
    private Map<String, String> cookies;
    private String crumb;
    private Timestamp lastUpdatedTimestamp;

    public Cookies(String website, Map<String, String> cookies) {
        this(website, cookies, DateTimeUtil.getCurrentTimestamp());
    }

    public Cookies(String website, Map<String, String> cookies, Timestamp lastUpdatedTimestamp) {
        this.website = website;
        this.cookies = cookies;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public String getWebsite() {
        return website;
    }

    public Map<String, String> getCookies() {
        return cookies;
    }

    public String getCrumb() {
        return crumb;
    }

    public void setCrumb(String crumb) {
        this.crumb = crumb;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    /**
     * Lets a caller record a refresh of the cookies or the crumb without building a new object.
     */
    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }
}
