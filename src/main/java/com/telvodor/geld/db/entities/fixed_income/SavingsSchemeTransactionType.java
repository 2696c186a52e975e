/*
 * Defines the kinds of scheme transaction with their display labels, plus the subset offered for
 * manual entry.
 */
package com.telvodor.geld.db.entities.fixed_income;

import java.util.ArrayList;
import java.util.List;

public enum SavingsSchemeTransactionType {
    INTEREST("Interest Payout"),
    INTEREST_ACCUMULATE("Interest"),
    INVESTMENT("Investment"),
    MATURITY("Maturity"),
    OTHERS("Others"),
    WITHDRAWAL("Withdrawal");

    private String displayName;

    /**
     * Only accumulated interest, investment and withdrawal can be entered by hand. Each call
     * builds a new list, so a caller may change it freely.
     */
    public static List<SavingsSchemeTransactionType> getTypesForManualTransaction() {
        List<SavingsSchemeTransactionType> allowed = new ArrayList<>();
        allowed.add(INTEREST_ACCUMULATE);
        allowed.add(INVESTMENT);
        allowed.add(WITHDRAWAL);
        return allowed;
    }

    SavingsSchemeTransactionType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
