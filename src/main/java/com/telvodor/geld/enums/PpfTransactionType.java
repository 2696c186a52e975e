/*
 * Lists PPF transaction kinds with display names. It can look a kind up by its display name and
 * convert each kind to the matching EpfTransactionType.
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;

public enum PpfTransactionType {
    TRANSFER("Transfer"),
    CREDIT_INTEREST("Credit Interest"),
    WITHDRAWAL("Withdrawal");

    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Compares lower-cased names, so "credit interest" finds CREDIT_INTEREST. An unknown name
     * yields null, and a null argument throws NullPointerException.
     */
    public static PpfTransactionType getTransactionTypeFromDisplayName(String displayName) {
        for (PpfTransactionType transactionType : PpfTransactionType.values()) {
            if (transactionType.getDisplayName().toLowerCase().equals(displayName.toLowerCase())) {
                return transactionType;
            }
        }
        return null;
    }

    /**
     * TRANSFER becomes CONTRIBUTION and CREDIT_INTEREST becomes INTEREST. Anything else, including
     * null, falls to WITHDRAWAL.
     */
    public static EpfTransactionType getEpfTransactionType(PpfTransactionType oldPpfTransactionType) {
        if (oldPpfTransactionType == TRANSFER) {
            return EpfTransactionType.CONTRIBUTION;
        } else if (oldPpfTransactionType == CREDIT_INTEREST) {
            return EpfTransactionType.INTEREST;
        } else {
            return EpfTransactionType.WITHDRAWAL;
        }
    }

    private PpfTransactionType(String displayName) {
        this.displayName = displayName;
    }
}
