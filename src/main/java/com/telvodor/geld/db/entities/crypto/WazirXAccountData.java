/*
 * Per-account settings for WazirX synced as JSON: the linked portfolio and cash account ids and a
 * last-synced time for each symbol. The static helpers parse a JSON string with Gson and return
 * null if parsing or lookup fails. The per-symbol timestamps only move forward, so re-running a
 * sync over older data cannot move them back.
 */
package com.telvodor.geld.db.entities.crypto;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.HashMap;
import java.util.Map;

public class WazirXAccountData {
    protected Long portfolioId;
    protected Long cashAccountId;

    /**
     * Keyed by symbol; a value of 0 from getLastSyncedTimestamp means nothing has been synced.
     * After Gson parsing this can be null if the JSON has no such field, which is why both
     * accessors check for null.
     */
    protected Map<String, Long> lastSyncedTimestamps;

    /**
     * Logs and returns null on malformed JSON; a null input also gives null.
     */
    public static WazirXAccountData get(String wazirxAccountData) {
        try {
            WazirXAccountData data = new GsonBuilder()
                    .create()
                    .fromJson(wazirxAccountData, new TypeToken<WazirXAccountData>() {
                    }.getType());
            return data;
        } catch (Exception e) {
            AnalyticsUtils.logException("ZERODHA_ACCOUNT_DATA", e);
        }

        return null;
    }

    /**
     * Any failure, such as a null result from get or a missing portfolio id that cannot be
     * unboxed, is caught and reported as null.
     */
    public static Long getPortfolioId(String wazirxAccountData) {
        try {
            WazirXAccountData data = get(wazirxAccountData);
            return data.getPortfolioId();
        } catch (Exception e) {
            return null;
        }
    }

    public static Long getCashAccountId(String wazirxAccountData) {
        try {
            WazirXAccountData data = get(wazirxAccountData);
            return data.getCashAccountId();
        } catch (Exception e) {
            return null;
        }
    }

    public WazirXAccountData(Long portfolioId, Long cashAccountId) {
        this.portfolioId = portfolioId;
        this.cashAccountId = cashAccountId;

        this.lastSyncedTimestamps = new HashMap<>();
    }

    public Long getCashAccountId() {
        return cashAccountId;
    }

    public void setCashAccountId(Long cashAccountId) {
        this.cashAccountId = cashAccountId;
    }

    /**
     * Unboxes to a primitive long, so a missing portfolio id throws here rather than returning
     * null.
     */
    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public Map<String, Long> getLastSyncedTimestamps() {
        return lastSyncedTimestamps;
    }

    public void setLastSyncedTimestamps(Map<String, Long> lastSyncedTimestamps) {
        this.lastSyncedTimestamps = lastSyncedTimestamps;
    }

    /**
     * Returns 0 when the map is null or empty or has no entry for the symbol, giving callers a
     * "from the beginning" starting point.
     */
    public long getLastSyncedTimestamp(String symbol) {
        if (this.lastSyncedTimestamps == null || this.lastSyncedTimestamps.isEmpty() || !this.lastSyncedTimestamps.containsKey(symbol))
            return 0;

        return this.lastSyncedTimestamps.get(symbol);
    }

    /**
     * Keeps the largest timestamp seen: if 100 is stored, 90 and 100 are ignored and 150 replaces
     * it.
     */
    public void setLastSyncedTimestamp(String symbol, long lastSyncedTimestamp) {

        // Creates the map on first use, since an object parsed from JSON may not have one.
        if (this.lastSyncedTimestamps == null) {
            this.lastSyncedTimestamps = new HashMap<>();
        }

        if (this.lastSyncedTimestamps.containsKey(symbol)) {
            // Only store the timestamp if it is newer than the stored one
            if (this.lastSyncedTimestamps.get(symbol) >= lastSyncedTimestamp)
                return;
        }

        this.lastSyncedTimestamps.put(symbol, lastSyncedTimestamp);
    }

    @Override
    public String toString() {
        return "ZerodhaAccountData{" +
                "portfolioId=" + portfolioId +
                ", cashAccountId=" + cashAccountId +
                '}';
    }
}
