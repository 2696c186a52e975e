/*
 * Holds a map of mutual fund price entries together with a timestamp, and rebuilds that object
 * from a JSON string with Gson. fromString is the only parsing entry point, and it returns null
 * instead of throwing, so callers must null-check its result. The constructor and setters keep the
 * given map by reference rather than copying it.
 */
package com.telvodor.geld.shared_prefs;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class AmfiPriceResponse {
    // Map of scheme -> Date Updated -> Price
    private Map<String, Pair<Date, Double>> fundPrices;
    private Timestamp lastUpdatedTimestamp;

    /**
     * Returns null in two cases: when StringUtils.isEmpty reports the input empty, and when
     * parsing throws any exception. A caller therefore cannot tell missing data from unreadable
     * data.
     */
    public static AmfiPriceResponse fromString(String responseString) {
        if (StringUtils.isEmpty(responseString)) {
            return null;
        }

        Gson gson = new Gson();
        try {
            return gson.fromJson(responseString, new TypeToken<AmfiPriceResponse>(){}.getType());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Gson runs this no-argument constructor when parsing. A field absent from the JSON therefore
     * keeps the empty map or the current timestamp set here.
     */
    public AmfiPriceResponse() {
        fundPrices = new HashMap<>();
        lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    public AmfiPriceResponse(Map<String, Pair<Date, Double>> fundPrices, Timestamp timestamp) {
        this.fundPrices = fundPrices;
        lastUpdatedTimestamp = timestamp;
    }

    public Map<String, Pair<Date, Double>> getFundPrices() {
        return fundPrices;
    }

    public void setFundPrices(Map<String, Pair<Date, Double>> fundPrices) {
        this.fundPrices = fundPrices;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public String toString() {
        return "AmfiPriceResponse{" +
                "fundPrices=" + fundPrices +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
