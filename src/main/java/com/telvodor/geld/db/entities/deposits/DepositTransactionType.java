/*
 * Lists the kinds of deposit transaction rows, each with a label for display.
 */
package com.telvodor.geld.db.entities.deposits;

public enum DepositTransactionType {
    /**
     * Labels repeat, for example INITIATE and INVESTMENT both show Investment, so a label cannot
     * be mapped back to one constant.
     */
    INITIATE("Investment"), INTEREST("Interest Payout"), INTEREST_ACCUMULATE("Interest"), INVESTMENT("Investment"), BALANCE_UPDATE("Interest"), MATURITY("Maturity");

    private String displayName;

    DepositTransactionType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
