/*
 * Keeps one cookie row per website and moves cookies between that row and jsoup connections.
 * refreshCookies replaces the stored set with a response's cookies. updateCookies merges new
 * cookies into the stored set, where new values win on shared names and old names are kept. Both
 * paths end in insert, which skips empty maps and stamps the update time before a REPLACE write.
 * addCookiesToRequest copies the stored set onto an outgoing request.
 */
package com.telvodor.geld.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import android.util.Log;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvodor.geld.db.entities.Cookies;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;

@Dao
public abstract class CookiesDao {

    @Query("SELECT * FROM cookies WHERE website = :website")
    public abstract Cookies get(String website);

    /**
     * REPLACE overwrites a row whose key conflicts instead of failing.
     */
    @Insert(onConflict = REPLACE)
    public abstract void insertCookie(Cookies cookie);

    public void insert(Cookies cookie) {
        // Do not insert empty cookies
        if(cookie.getCookies().isEmpty()) return;
        
        // Update the last updated timestamp
        cookie.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertCookie(cookie);
    }

    /**
     * Drops the stored cookies for the site. If the response sent none, insert skips the write and
     * the old row stays in place.
     */
    public void refreshCookies(String website, Connection.Response response) {
        Cookies newCookies = new Cookies(website, response.cookies());
        insert(newCookies);
    }

    public void updateCookies(String website, Connection.Response response) {
        Cookies newCookies = new Cookies(website, response.cookies());
        Cookies oldCookies = get(website);
        // Merge example: stored {a=1, b=2} and response {b=3, c=4} give {a=1, b=3, c=4}. The
        // loaded Cookies object is the one written, so fields it already holds, such as the crumb,
        // are kept.
        if(oldCookies != null) {
            for(String cookieKey: oldCookies.getCookies().keySet()) {
                if(newCookies.getCookies().get(cookieKey) == null) {
                    newCookies.getCookies().put(cookieKey, oldCookies.getCookies().get(cookieKey));
                }
            }
            oldCookies.getCookies().putAll(newCookies.getCookies());
            newCookies = oldCookies;
        }
        insert(newCookies);
    }

    /**
     * Runs the same merge as the response variant, but for a map from any source.
     */
    public void updateCookies(String website, Map<String, String> cookies) {
        Cookies newCookies = new Cookies(website, cookies);
        Cookies oldCookies = get(website);
        if(oldCookies != null) {
            for(String cookieKey: oldCookies.getCookies().keySet()) {
                if(newCookies.getCookies().get(cookieKey) == null) {
                    newCookies.getCookies().put(cookieKey, oldCookies.getCookies().get(cookieKey));
                }
            }
            oldCookies.getCookies().putAll(newCookies.getCookies());
            newCookies = oldCookies;
        }
        insert(newCookies);
    }

    /**
     * Wraps a single name/value pair in a map so it goes through the same merge.
     */
    public void updateCookies(String website, String cookieKey, String cookieValue) {
        Map<String, String> cookies = new HashMap<>();
        cookies.put(cookieKey, cookieValue);
        updateCookies(website, cookies);
    }

    /**
     * Does nothing when the site has no stored row. Otherwise each stored name/value pair becomes
     * a cookie on the request.
     */
    public void addCookiesToRequest(String website, Connection request) {
        Cookies oldCookies = get(website);
        if(oldCookies != null) {
            Map<String, String> cookies = oldCookies.getCookies();
            Log.e("COOKIES_DAO", "Adding cookies to request: " + cookies.keySet().toString());
            for(String cookieKey: cookies.keySet()) {
                request.cookie(cookieKey, cookies.get(cookieKey));
            }
        }
    }

    @Query("DELETE FROM cookies WHERE website = :website")
    public abstract void delete(String website);
}
