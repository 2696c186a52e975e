/*
 * Lists deposit kinds whose toString returns a display label, for example FIXED prints as Fixed.
 */
package com.telvodor.geld.db.entities.deposits;

public enum DepositType {
    FIXED("Fixed"), FLEXIBLE("Flexible"), RECURRING("Recurring");

    String displayName;

    DepositType(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
