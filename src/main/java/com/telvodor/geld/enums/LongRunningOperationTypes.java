/*
 * Names the long-running jobs, each with a message for the user, and picks the tradebook sync job
 * that matches an account's entity.
 */
package com.telvodor.geld.enums;

import com.telvodor.geld.db.entities.Accounts;

public enum LongRunningOperationTypes {
    GROWW_TRADEBOOK_SYNC("Syncing transactions from Groww"),
    UPSTOX_TRADEBOOK_SYNC("Syncing transactions from Upstox"),
    RESTORE("Restoring data from backup."),
    WAZIRX_TRADEBOOK_SYNC("Syncing transactions from WazirX"),
    ZERODHA_TRADEBOOK_SYNC("Syncing transactions from Zerodha");

    private String displayMessage;

    /**
     * Switches on the account's entity, which must not be null or the enum switch throws
     * NullPointerException. Entities other than the four brokers fall through to null, and RESTORE
     * is never returned here.
     */
    public static LongRunningOperationTypes getSyncOperationTypeForAccount(Accounts account) {
        switch (account.getEntity()) {
            case GROWW:
                return GROWW_TRADEBOOK_SYNC;
            case UPSTOX:
                return UPSTOX_TRADEBOOK_SYNC;
            case ZERODHA:
                return ZERODHA_TRADEBOOK_SYNC;
            case WAZIRX:
                return WAZIRX_TRADEBOOK_SYNC;
        }
        return null;
    }

    private LongRunningOperationTypes(String displayMessage) {
        this.displayMessage = displayMessage;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
