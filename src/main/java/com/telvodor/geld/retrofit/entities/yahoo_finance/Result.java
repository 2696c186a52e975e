/*
 * Models one chart result. The timestamp list gives the time axis, indicators holds Quote lists
 * aligned to it, meta holds market fields and events holds an Events object. Gson fills all four
 * from keys of the same names. Meta and Indicators are static nested classes, so Gson can create
 * them without an outer Result instance.
 */
package com.telvodor.geld.retrofit.entities.yahoo_finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    /**
     * This is the nested Result.Meta, not the nse Meta class of the same simple name.
     */
    @Expose
    @SerializedName("meta")
    private Meta meta;

    /**
     * Epoch seconds, one per quote point.
     */
    @Expose
    @SerializedName("timestamp")
    private List<Long> timestamp;

    @Expose
    @SerializedName("indicators")
    private Indicators indicators;

    /**
     * Events is declared outside this class; a reply without events leaves this null.
     */
    @Expose
    @SerializedName("events")
    private Events events;

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public List<Long> getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(List<Long> timestamp) {
        this.timestamp = timestamp;
    }

    public Indicators getIndicators() {
        return indicators;
    }

    public void setIndicators(Indicators indicators) {
        this.indicators = indicators;
    }

    public Events getEvents() {
        return events;
    }

    public void setEvents(Events events) {
        this.events = events;
    }

    @Override
    public String toString() {
        return "Result{" +
                "meta=" + meta +
                ", timestamp=" + timestamp +
                ", indicators=" + indicators +
                ", events=" + events +
                '}';
    }

    /**
     * Gson fills the market fields from keys of the same names: currency as sent,
     * regularMarketTime as a boxed Long, and regularMarketPrice and chartPreviousClose as Doubles.
     * All are boxed, so absent keys read as null, and with no setters only Gson sets them.
     */
    public static class Meta {

        @Expose
        @SerializedName("currency")
        private String currency;

        @Expose
        @SerializedName("regularMarketTime")
        private Long regularMarketTime;

        @Expose
        @SerializedName("regularMarketPrice")
        private Double regularMarketPrice;

        @Expose
        @SerializedName("chartPreviousClose")
        private Double chartPreviousClose;

        /**
         * Kept as the raw interval string; nothing here parses it.
         */
        @Expose
        @SerializedName("dataGranularity")
        private String dataGranularity;

        public String getCurrency() {
            return currency;
        }

        public Long getRegularMarketTime() {
            return regularMarketTime;
        }

        public Double getRegularMarketPrice() {
            return regularMarketPrice;
        }

        public Double getChartPreviousClose() {
            return chartPreviousClose;
        }

        public String getDataGranularity() {
            return dataGranularity;
        }

        @Override
        public String toString() {
            return "Meta{" +
                    "currency='" + currency + '\'' +
                    ", regularMarketTime=" + regularMarketTime +
                    ", regularMarketPrice=" + regularMarketPrice +
                    ", chartPreviousClose=" + chartPreviousClose +
                    ", dataGranularity='" + dataGranularity + '\'' +
                    '}';
        }
    }

    /**
     * Wraps the quote array of Quote objects. An absent key leaves the list null, so callers must
     * check it before indexing.
     */
    public static class Indicators {

        @Expose
        @SerializedName("quote")
        private List<Quote> quote;

        public List<Quote> getQuote() {
            return quote;
        }

        public void setQuote(List<Quote> quote) {
            this.quote = quote;
        }

        @Override
        public String toString() {
            return "Indicators{" +
                    "quote=" + quote +
                    '}';
        }
    }
}
