/*
 * Top-level wrapper for a quote-summary reply: Gson places the object under key quoteSummary into
 * the single field, which callers reach through its getter.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuoteResponse {

    @Expose
    @SerializedName("quoteSummary")
    private QuoteSummary quoteSummary;

    public QuoteSummary getQuoteSummary() {
        return quoteSummary;
    }

    public void setQuoteSummary(QuoteSummary quoteSummary) {
        this.quoteSummary = quoteSummary;
    }
}
