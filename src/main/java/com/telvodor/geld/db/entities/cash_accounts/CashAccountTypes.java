/*
 * Lists the kinds of cash account, each with the label shown to users, and maps a label back to
 * its kind. toString returns the label, so getCashAccountTypeFromDisplayName reverses it.
 */
package com.telvodor.geld.db.entities.cash_accounts;

public enum CashAccountTypes {
    BANK("Bank Account"),
    CASH("Cash"),
    WALLET("Wallet");

    /**
     * Searches by exact, case-sensitive label. For example, "Cash" gives CASH, while "cash" or an
     * unknown label returns null.
     */
    public static CashAccountTypes getCashAccountTypeFromDisplayName(String displayName) {
        for (CashAccountTypes accountType : CashAccountTypes.values()) {
            if (accountType.getDisplayName().equals(displayName)) {
                return accountType;
            }
        }
        return null;
    }

    private String displayName;

    CashAccountTypes(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    @Override
    public String toString() {
        return this.displayName;
    }
}
