/*
 * Describes each market watch list by a title, a screener sort field and a sort order. getFilters
 * returns an empty list for every constant, so a query built from one carries only its sort.
 * Example: TOP_LOSERS sorts by percentchange ascending, which puts the largest falls first.
 */
package com.telvodor.geld.marketwatch.ui;

import android.util.Pair;

import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;

import java.util.Collections;
import java.util.List;

/**
 * The stock lists market watch can show, each as a sort of the region's equities on the Yahoo
 * screener. None adds filters beyond the region.
 */
public enum StockFilters {

    TOP_GAINERS("Top Gainers", "percentchange", "DESC"),
    TOP_LOSERS("Top Losers", "percentchange", "ASC"),
    MOST_ACTIVE("Most Active", "dayvolume", "DESC");

    private final String title;
    private final String sortField;
    private final String sortOrder;

    StockFilters(String title, String sortField, String sortOrder) {
        this.title = title;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public String getSortField() {
        return sortField;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Collections.emptyList cannot be changed, so a caller that wants to add more filters must
     * copy it first.
     */
    public List<Pair<Filter, FilterValue>> getFilters() {
        return Collections.emptyList();
    }

    /**
     * The selection sheet lists options by toString, so it shows the title.
     */
    @Override
    public String toString() {
        return title;
    }
}
