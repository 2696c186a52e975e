/*
 * Enumerates screener filter kinds. Each has a display name shown in option lists and a title that
 * equals the display name unless a second constructor argument gives a longer one, as with PE and
 * "PE Ratio".
 */
package com.telvodor.geld.screener;

import com.telvodor.geld.common.ui.bottom_sheets.Option;

import java.util.Arrays;

public enum FilterType {

    ASSET_TYPE("Asset Type"),
    AUM("AUM"),
    BETA("Beta"),
    CATEGORY("Category"),
    CURRENT_RATIO("Current Ratio"),
    DAILY_VOLUME("Daily Volume"),
    DEBT_TO_EQUITY("Debt/Equity"),
    DIVIDEND_YIELD("Dividend Yield", "Dividend Yield (%)"),
    EXIT_LOAD("Exit Load (%)"),
    EXPENSE_RATIO("Expense Ratio (%)"),
    FIVE_YEAR_CAGR("5Y CAGR (%)"),
    MARKET_CAP("Market Cap"),
    ONE_DAY_RETURN("1D Returns (%)"),
    ONE_YEAR_EPS_GROWTH("1Y EPS Growth (%)"),
    ONE_YEAR_RETURN("1Y Returns (%)"),
    ONE_YEAR_RETURN_MF("1Y Returns (%)"),
    OPTION("Option"),
    PB("PB", "PB Ratio"),
    PE("PE", "PE Ratio"),
    PERCENTAGE_FROM_52W_HIGH("% From 52W High"),
    PERCENTAGE_FROM_52W_LOW("% From 52W Low");

    /**
     * Maps a chosen option back to its constant by matching the option title to displayName, the
     * reverse of getOption. Constants are scanned in declaration order, so the shared "1Y Returns
     * (%)" resolves to ONE_YEAR_RETURN and never to ONE_YEAR_RETURN_MF. An unmatched title makes
     * get() throw NoSuchElementException.
     */
    public static FilterType fromOption(Option option) {

        return Arrays.asList(values()).stream()
                .filter(value -> value.getDisplayName().equals(option.getTitle()))
                .findFirst().get();
    }

    private String displayName;
    private String title;

    FilterType(String displayName) {
        this.displayName = displayName;
        this.title = displayName;
    }

    FilterType(String displayName, String title) {
        this.displayName = displayName;
        this.title = title;
    }

    public Option getOption() {
        return new Option(this.displayName, "", false);
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
