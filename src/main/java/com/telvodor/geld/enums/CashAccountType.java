/*
 * Cash account kinds with display names. The kind can be looked up by exact display name and
 * mapped onto the CashAccountTypes categories.
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;

public enum CashAccountType {
    CASH("Cash"), CASH_OTHERS("Cash Account"), WALLET("Wallet"),
    BANK_ACCOUNT("Bank Account");

    /**
     * The match is exact and case-sensitive. An unknown name or null gives null rather than a
     * default.
     */
    public static CashAccountType getCashAccountTypeFromDisplayName(String displayName) {
        for (CashAccountType type : CashAccountType.values()) {
            if (type.getDisplayName().equals(displayName)) return type;
        }

        return null;
    }

    /**
     * Folds four kinds into three. CASH and CASH_OTHERS both become CASH, and BANK_ACCOUNT becomes
     * BANK. WALLET, and also a null argument, reach the else branch and become WALLET.
     */
    public static CashAccountTypes getNewType(CashAccountType type) {
        if (type == CashAccountType.CASH || type == CashAccountType.CASH_OTHERS) {
            return CashAccountTypes.CASH;
        } else if (type == CashAccountType.BANK_ACCOUNT) {
            return CashAccountTypes.BANK;
        } else {
            return CashAccountTypes.WALLET;
        }
    }

    private String displayName;

    CashAccountType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return this.displayName;
    }
}
