/*
 * Insider-trade transaction kinds, each with a display name and an Android color resource for its
 * pie-chart slice. getByDisplayName maps text back to a constant.
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.R;

public enum InsiderTradeTransactionType {

    BUY("Buy", R.color.colorGreen),
    ESOP_GRANTED("ESOP Granted", R.color.pieChartV2SmallColor2),
    PLEDGE("Pledge", R.color.pieChartV2SmallColor1),
    PLEDGE_INVOKE("Pledge Invoke", R.color.pieChartV2SmallColor3),
    PLEDGE_REVOKE("Pledge Revoke", R.color.pieChartV2SmallColor4),
    SELL("Sell", R.color.colorRed),

    ;

    /**
     * Compares both sides in lower case, so "pledge invoke" returns PLEDGE_INVOKE. An unknown name
     * throws NullPointerException with the name in its message instead of returning null, and a
     * null argument also throws at toLowerCase.
     */
    public static InsiderTradeTransactionType getByDisplayName(String displayName) {
        for (InsiderTradeTransactionType t : InsiderTradeTransactionType.values()) {
            if (displayName.toLowerCase().equals(t.displayName.toLowerCase())) {
                return t;
            }
        }
        throw new NullPointerException("No insider transaction type for display name: " + displayName);
    }

    private String displayName;
    /**
     * This is an R.color resource id, not a color value, so it has to be resolved through a
     * Context before drawing.
     */
    private int pieChartColor;

    InsiderTradeTransactionType(String displayName, int pieChartColor) {
        this.displayName = displayName;
        this.pieChartColor = pieChartColor;
    }

    public String getDisplayName() { return this.displayName; }

    public int getPieChartColor() {
        return this.pieChartColor;
    }

}
