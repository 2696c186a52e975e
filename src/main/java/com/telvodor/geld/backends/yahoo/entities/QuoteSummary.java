/*
 * Gson mapping of quoteSummary, whose result list arrives as sent; a caller must check it for null
 * or empty before reading its first entry.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteSummary {

    @Expose
    @SerializedName("result")
    private List<QuoteResult> result;

    public List<QuoteResult> getResult() {
        return result;
    }

    public void setResult(List<QuoteResult> result) {
        this.result = result;
    }
}
