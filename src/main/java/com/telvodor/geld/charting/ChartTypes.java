/*
 * Chart styles the user can pick, with a readable name returned by toString.
 */
package com.telvodor.geld.charting;

public enum ChartTypes {
    CANDLE("Candlestick Chart"),
    LINE("Line Chart");

    private String displayName;
    ChartTypes(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return this.displayName;
    }

}
