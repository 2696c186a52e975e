/*
 * The two ways deposit interest is handled, each with a display label that toString returns. It
 * maps from FixedDepositTypes and back from a label.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.enums.FixedDepositTypes;

public enum DepositInterestTypes {
    REINVESTMENT("Reinvestment"),
    INTEREST_PAYOUT("Interest Payout");

    private String displayName;

    /**
     * Only FixedDepositTypes.REINVESTMENT maps to REINVESTMENT, and every other value becomes
     * INTEREST_PAYOUT. A null type throws NullPointerException.
     */
    public static DepositInterestTypes getFromFixedDepositType(FixedDepositTypes type) {
        if (type.equals(FixedDepositTypes.REINVESTMENT)) {
            return DepositInterestTypes.REINVESTMENT;
        } else {
            return DepositInterestTypes.INTEREST_PAYOUT;
        }
    }

    /**
     * Exact, case-sensitive label match, so "Interest Payout" matches but "interest payout"
     * returns null. A null argument throws.
     */
    public static DepositInterestTypes getFromDisplayName(String displayName) {
        for (DepositInterestTypes type : DepositInterestTypes.values()) {
            if (displayName.equals(type.getDisplayName())) {
                return type;
            }
        }
        return null;
    }

    DepositInterestTypes(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String toString() {
        return displayName;
    }
}
