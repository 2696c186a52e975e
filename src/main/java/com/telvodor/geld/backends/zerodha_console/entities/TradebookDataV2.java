/*
 * Gson maps the page's result list and its paging block by key; TradebookResult is the type of
 * each trade.
 */
package com.telvodor.geld.backends.zerodha_console.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One tradebook page with its trades as objects (TradebookData holds them as string rows).
 */
public class TradebookDataV2 {
    /**
     * Null when the page has no result key.
     */
    @Expose
    @SerializedName("result")
    private List<TradebookResult> result;

    @Expose
    @SerializedName("pagination")
    private Pagination pagination;

}
