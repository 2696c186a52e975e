/*
 * Holds one row of a screener result, with market cap, price and day change as RawAndFormatted
 * pairs, and turns a quote into the value a screener Filter compares against. getFilterValue looks
 * up the filter's settings for a country and, only for the market cap filter, scales the raw
 * market cap by that country's multiplier.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterCountryConfig;

public class ScreenerQuote {

    @Expose
    @SerializedName("symbol")
    private String symbol;

    @Expose
    @SerializedName("financialCurrency")
    private String currencyCode;

    @Expose
    @SerializedName("marketCap")
    private RawAndFormatted<Double> marketCap;

    @Expose
    @SerializedName("fiftyTwoWeekRange")
    private RawAndFormatted<String> fiftyTwoWeekRange;

    @Expose
    @SerializedName("regularMarketPrice")
    private RawAndFormatted<Double> price;

    @Expose
    @SerializedName("regularMarketChangePercent")
    private RawAndFormatted<Double> percentageDayChange;

    /**
     * Returns the empty string for any filter whose title is not market cap, compared ignoring
     * case. The applicable config is fetched before the title check, so it is requested even for
     * filters that end up returning empty.
     */
    public String getFilterValue(Filter filter, String countryCode){

        FilterCountryConfig filterCountryConfig=filter.getApplicableConfig(countryCode);

        // Example: raw market cap 2500000000 with multiplier 1000000 gives 2500.0, which
        // Math.round turns into the long 2500 and returns as "2500"; a quotient of 2500.5 rounds
        // up to 2501.
        if (filter.getTitle().equalsIgnoreCase("market cap"))
            return String.valueOf(Math.round(getMarketCap().getRaw().doubleValue()/filterCountryConfig.getMultiplier().doubleValue()));

        return "";

    }


    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public RawAndFormatted<String> getFiftyTwoWeekRange() {
        return fiftyTwoWeekRange;
    }

    public void setFiftyTwoWeekRange(RawAndFormatted<String> fiftyTwoWeekRange) {
        this.fiftyTwoWeekRange = fiftyTwoWeekRange;
    }

    public RawAndFormatted<Double> getMarketCap() {
        return marketCap;
    }

    public void setMarketCap(RawAndFormatted<Double> marketCap) {
        this.marketCap = marketCap;
    }

    public RawAndFormatted<Double> getPercentageDayChange() {
        return percentageDayChange;
    }

    public void setPercentageDayChange(RawAndFormatted<Double> percentageDayChange) {
        this.percentageDayChange = percentageDayChange;
    }

    public RawAndFormatted<Double> getPrice() {
        return price;
    }

    public void setPrice(RawAndFormatted<Double> price) {
        this.price = price;
    }

    @Override
    public String toString() {
        return "ScreenerQuote{" +
                "symbol='" + symbol + '\'' +
                ", fiftyTwoWeekRange=" + fiftyTwoWeekRange +
                ", marketCap=" + marketCap +
                '}';
    }
}
