/*
 * Lists the kinds of provident-fund transaction, each with a display label that toString returns.
 * getTypesForManualTransaction offers only contribution, interest and withdrawal, leaving out
 * OTHERS and TRANSFER.
 */
package com.telvodor.geld.db.entities.fixed_income;

import java.util.ArrayList;
import java.util.List;

public enum EpfTransactionType {
    CONTRIBUTION("Contribution"),
    INTEREST("Interest"),
    OTHERS("Others"),
    TRANSFER("Transfer"),
    WITHDRAWAL("Withdrawal");

    private String displayString;

    /**
     * Returns a new mutable list on each call.
     */
    public static List<EpfTransactionType> getTypesForManualTransaction() {
        List<EpfTransactionType> list = new ArrayList<>();
        list.add(CONTRIBUTION);
        list.add(INTEREST);
        list.add(WITHDRAWAL);
        return list;
    }

    EpfTransactionType(String displayString) {
        this.displayString = displayString;
    }

    @Override
    public String toString() {
        return displayString;
    }
}
