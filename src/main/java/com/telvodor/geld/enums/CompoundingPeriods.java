/*
 * Interest compounding frequencies, each with a display name and a period length in months.
 * Helpers give the choices offered for loans, look a frequency up by display name, and find its
 * position in declaration order.
 */
package com.telvodor.geld.enums;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public enum CompoundingPeriods {
    /**
     * The month count is the length of one compounding period. For example, QUARTERLY is 3 months,
     * and NA is 0.
     */
    NA("Not Applicable", 0),
    YEARLY("Yearly", 12),
    HALF_YEARLY("Half Yearly", 6),
    QUARTERLY("Quarterly", 3),
    MONTHLY("Monthly", 1);

    /**
     * Leaves out NA and lists periods from shortest to longest, which is the reverse of
     * declaration order.
     */
    public static List<CompoundingPeriods> getCompoundingPeriodsForLoans() {
        List<CompoundingPeriods> compoundingPeriods = new ArrayList<>();

        compoundingPeriods.add(MONTHLY);
        compoundingPeriods.add(QUARTERLY);
        compoundingPeriods.add(HALF_YEARLY);
        compoundingPeriods.add(YEARLY);

        return compoundingPeriods;
    }

    /**
     * A null displayName throws NullPointerException, because equals is called on the argument. A
     * name that matches nothing returns null.
     */
    public static CompoundingPeriods getCompoundingPeriodFromDisplayName(String displayName) {
        for (CompoundingPeriods compoundingPeriods : CompoundingPeriods.values()) {
            if (displayName.equals(compoundingPeriods.getDisplayName())) return compoundingPeriods;
        }

        return null;
    }

    /**
     * Gives the position in values(), for example QUARTERLY gives 3. An argument that matches
     * nothing, such as null, gives 0, the same index as NA.
     */
    public static int getIndex(CompoundingPeriods compoundingPeriods) {
        for (int i = 0; i < CompoundingPeriods.values().length; i++) {
            if (CompoundingPeriods.values()[i] == compoundingPeriods) return i;
        }

        return 0;
    }

    private String displayName;
    int compoundingPeriodMonths;

    CompoundingPeriods(String displayName, int compoundingPeriodMonths) {
        this.displayName = displayName;
        this.compoundingPeriodMonths = compoundingPeriodMonths;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public int getCompoundingPeriodMonths() {
        return this.compoundingPeriodMonths;
    }

    @NonNull
    @Override
    public String toString() {
        return this.displayName;
    }
}
