/*
 * Gson body for the screener POST: the caller supplies the query, the sort field and the sort
 * direction, while offset, size and quote type come from fixed initializers.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the equity screener POST. The first page of up to 100 quotes is asked for.
 */
public class ScreenerRequest {

    /**
     * Offset 0 and size 100 pin the request to the first page, and no setter changes them.
     */
    @Expose
    @SerializedName("offset")
    private int offset = 0;

    @Expose
    @SerializedName("size")
    private int size = 100;

    @Expose
    @SerializedName("sortField")
    private String sortField;

    @Expose
    @SerializedName("sortType")
    private String sortType;

    /**
     * Restricts the whole screen to equities.
     */
    @Expose
    @SerializedName("quoteType")
    private String quoteType = "EQUITY";

    @Expose
    @SerializedName("query")
    private ScreenerQuery query;

    /**
     * sortField and sortType are passed through unchecked, as a field name and a direction string.
     */
    public ScreenerRequest(ScreenerQuery query, String sortField, String sortType) {
        this.query = query;
        this.sortField = sortField;
        this.sortType = sortType;
    }

    @Override
    public String toString() {
        return "ScreenerRequest{" +
                "offset=" + offset +
                ", size=" + size +
                ", sortField='" + sortField + '\'' +
                ", sortType='" + sortType + '\'' +
                ", quoteType='" + quoteType + '\'' +
                ", query=" + query +
                '}';
    }
}
