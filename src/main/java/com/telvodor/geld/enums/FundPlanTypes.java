/*
 * Mutual fund plan variants, regular or direct, each carrying a label for display.
 */
package com.telvodor.geld.enums;

public enum FundPlanTypes {

    REGULAR("Regular"),
    DIRECT("Direct"),
    ;

    String displayName;

    FundPlanTypes(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

}
