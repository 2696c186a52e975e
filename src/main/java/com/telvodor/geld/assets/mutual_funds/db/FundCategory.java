/*
 * Mutual fund categories, each with a display title and an icon value. Every constant currently
 * passes -1 as its icon.
 */
package com.telvodor.geld.assets.mutual_funds.db;

@SuppressWarnings("unused")
public enum FundCategory {
    ARBITRAGE("Arbitrage", -1),
    CORPORATE_BOND("Corporate Bond", -1),
    CREDIT_RISK("Credit Risk", -1),
    ELSS("ELSS", -1),
    FLEXI_CAP("Flexi Cap", -1),
    FUND_OF_FUNDS("Fund of Funds", -1),
    GILT("Gilt", -1),
    INDEX_FUNDS("Index Fund", -1),
    LARGE_AND_MID_CAP("Large & Mid Cap", -1),
    LARGE_CAP("Large Cap", -1),
    LIQUID("Liquid", -1),
    LONG_DURATION("Long Duration", -1),
    LOW_DURATION("Low Duration", -1),
    MEDIUM_DURATION("Medium Duration", -1),
    MID_CAP("Mid Cap", -1),
    MONEY_MARKET("Money Market", -1),
    MULTI_CAP("Multi Cap", -1),
    OVERNIGHT("Overnight", -1),
    SECTORAL("Sectoral", -1),
    SHORT_DURATION("Short Duration", -1),
    SMALL_CAP("Small Cap", -1),
    ULTRA_SHORT_DURATION("Ultra Short Duration", -1),
    /**
     * ConverterFundCategory falls back to this constant for null or unrecognised stored names, so
     * renaming or removing it breaks that fallback.
     */
    UNCLASSIFIED("Unclassified", -1)
    ;

    private String title;
    private int icon;

    FundCategory(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    /**
     * The title can differ from the constant name: INDEX_FUNDS gives "Index Fund", and
     * LARGE_AND_MID_CAP gives "Large & Mid Cap".
     */
    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
