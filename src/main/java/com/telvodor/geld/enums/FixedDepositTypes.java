/*
 * Fixed-deposit interest payout modes, each with a display name and the number of months between
 * payouts.
 */
package com.telvodor.geld.enums;

public enum FixedDepositTypes {

    /**
     * 0 means interest is never paid out on a schedule. The other values are months between
     * payouts, e.g. 3 for quarterly and 12 for yearly.
     */
    REINVESTMENT("Reinvestment", 0),
    YEARLY_PAYOUT("Yearly Payout", 12),
    HALF_YEARLY_PAYOUT("Half Yearly Payout", 6),
    QUARTERLY_PAYOUT("Quarterly Payout", 3),
    MONTHLY_PAYOUT("Monthly Payout", 1),

    ;

    /**
     * Matches the display name exactly and case-sensitively, so "Quarterly Payout" returns
     * QUARTERLY_PAYOUT. Unknown text returns null, and a null argument throws at equals.
     */
    public static FixedDepositTypes getFixedDepositTypeFromDisplayName(String displayName) {
        for (FixedDepositTypes fdt : values()) {
            if (displayName.equals(fdt.getDisplayName())) {
                return fdt;
            }
        }
        return null;
    }

    private String displayName;
    /**
     * Package-private, so code in the same package can read it without the getter.
     */
    int interestPayoutDurationMonths;

    FixedDepositTypes(String displayName, int interestPayoutDurationMonths) {
        this.displayName = displayName;
        this.interestPayoutDurationMonths = interestPayoutDurationMonths;
    }

    public String getDisplayName() {
        return displayName;
    }
    public int getInterestPayoutDurationMonths() {
        return this.interestPayoutDurationMonths;
    }
}
