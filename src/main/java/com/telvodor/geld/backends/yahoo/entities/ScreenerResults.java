/*
 * Gson mapping of the reply's finance object, with nested types for a result page and for an
 * error. A reply fills either result with quote lists or error with a description, so a caller has
 * to check error before it trusts results.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "finance" object of a screener reply: its results, or an error.
 */
public class ScreenerResults {

    /**
     * Named results in Java but mapped from the key result; each entry holds one list of quotes.
     */
    @Expose
    @SerializedName("result")
    private List<ScreenerResult> results;

    /**
     * Null on success; when it is set, results may be null or empty.
     */
    @Expose
    @SerializedName("error")
    private ScreenerError error;

    public List<ScreenerResult> getResults() {
        return results;
    }

    public void setResults(List<ScreenerResult> results) {
        this.results = results;
    }

    public ScreenerError getError() {
        return error;
    }

    public void setError(ScreenerError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "ScreenerResults{" +
                "results=" + results +
                ", error=" + error +
                '}';
    }

    /**
     * One result page, holding the matching quotes in the order the reply gives them.
     */
    public static class ScreenerResult {

        @Expose
        @SerializedName("quotes")
        private List<ScreenerQuote> quotes;

        public List<ScreenerQuote> getQuotes() {
            return quotes;
        }

        public void setQuotes(List<ScreenerQuote> quotes) {
            this.quotes = quotes;
        }

        @Override
        public String toString() {
            return "ScreenerResult{" +
                    "quotes=" + quotes +
                    '}';
        }
    }

    /**
     * Carries only the description text; Gson skips any other key in the error object.
     */
    public static class ScreenerError {

        @Expose
        @SerializedName("description")
        private String description;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        @Override
        public String toString() {
            return "ScreenerError{" +
                    "description='" + description + '\'' +
                    '}';
        }
    }
}
