/*
 * Gson turns this into the screener POST body. The constructor takes the projected columns from
 * the filters and chooses the sort key from the asset class, while sort order, offset and count
 * come from field initializers and have no setters.
 */
package com.telvodor.geld.backends.tickertape.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.enums.AssetClassEnum;

import java.util.List;

/**
 * Body of both screener queries: the filters to match, the columns to return (those filtered on)
 * and the first page, largest first (by market cap for stocks, by AUM for mutual funds).
 */
public class ScreenerRequest {

    @SerializedName("match")
    @Expose
    private ScreenerFilters match;
    @SerializedName("project")
    @Expose
    private List<String> project;
    @SerializedName("sortBy")
    @Expose
    private String sortBy;
    /**
     * -1 sorts in descending order, which is why the largest come first.
     */
    @SerializedName("sortOrder")
    @Expose
    private int sortOrder = -1;
    /**
     * With offset 0 and count 100, only the first 100 rows are ever asked for.
     */
    @SerializedName("offset")
    @Expose
    private int offset = 0;
    @SerializedName("count")
    @Expose
    private int count = 100;

    public ScreenerRequest(ScreenerFilters filters, AssetClassEnum assetClass) {
        this.match = filters;
        // project holds whatever getProjections returns at construction, so the returned columns
        // follow the filters as they were then.
        this.project = filters.getProjections();
        // Every asset class other than MUTUAL_FUNDS sorts by mrktCapf, not only stocks.
        this.sortBy = assetClass == AssetClassEnum.MUTUAL_FUNDS ? "aum" : "mrktCapf";
    }

    @Override
    public String toString() {
        return "ScreenerRequest{" +
                "match=" + match +
                ", project=" + project +
                ", sortBy='" + sortBy + '\'' +
                ", sortOrder=" + sortOrder +
                ", offset=" + offset +
                ", count=" + count +
                '}';
    }
}
