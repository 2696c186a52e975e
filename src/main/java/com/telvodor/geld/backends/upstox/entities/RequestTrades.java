/*
 * Request body for a trade listing, filled once by the constructor; with no getters or setters,
 * its fields are read only by toString or by reflection.
 */
package com.telvodor.geld.backends.upstox.entities;

import java.util.Arrays;
import java.util.List;

public class RequestTrades {

    private String segment;
    private RequestPage page;
    private TimePeriod timePeriod;
    private List<SortOption> sortBy;

    public RequestTrades(String segment, RequestPage page, TimePeriod timePeriod) {
        this.segment = segment;
        this.page = page;
        this.timePeriod = timePeriod;
        // Sorting is fixed to trade date ascending, held in a fixed-size list.
        this.sortBy = Arrays.asList(new SortOption("TRADE_DATE", "ASC"));
    }

    @Override
    public String toString() {
        return "RequestTrades{" +
                "segment='" + segment + '\'' +
                ", page=" + page +
                ", timePeriod=" + timePeriod +
                ", sortBy=" + sortBy +
                '}';
    }
}
