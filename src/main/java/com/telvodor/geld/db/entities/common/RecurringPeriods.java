/*
 * Recurrence intervals, each with a step in days or in months and the share of a year one period
 * covers. Static helpers give the subsets offered for recurring deposits and for expenses. Other
 * helpers map a compounding period or a display label back to a constant and find a constant's
 * position. The years field is zero for every constant.
 */
package com.telvodor.geld.db.entities.common;

import com.telvodor.geld.enums.CompoundingPeriods;

import java.util.ArrayList;
import java.util.List;

public enum RecurringPeriods {
    /**
     * Each constant sets either a day count or a month count, never both; NA sets neither and has
     * a zero ratio. The ratio is one period as a fraction of a year, e.g. QUARTERLY is 0.25.
     */
    NA("Not Applicable", 0, 0, 0, 0.0),
    DAILY("Daily", 1, 0, 0, 1.0 / 365),
    WEEKLY("Weekly", 7, 0, 0, 1.0 / 52),
    BIWEEKLY("Bi-Weekly (14 days)", 14, 0, 0, 1.0 / 26),
    MONTHLY("Monthly", 0, 1, 0, 1.0 / 12),
    QUARTERLY("Quarterly", 0, 3, 0, 0.25),
    HALF_YEARLY("Half Yearly", 0, 6, 0, 0.5),
    YEARLY("Yearly", 0, 12, 0, 1.0);

    private String displayName;
    int recurringDays;
    int recurringMonths;
    int recurringYears;
    double interestRateRatio;

    /**
     * Builds a new mutable list on every call, so a caller's changes never affect other callers.
     */
    public static List<RecurringPeriods> getPeriodsForRecurringDeposits() {
        List<RecurringPeriods> periods = new ArrayList<>();
        periods.add(MONTHLY);
        periods.add(QUARTERLY);
        periods.add(HALF_YEARLY);
        periods.add(YEARLY);
        return periods;
    }

    public static List<RecurringPeriods> getPeriodsForExpenses() {
        List<RecurringPeriods> periods = new ArrayList<>();
        periods.add(WEEKLY);
        periods.add(MONTHLY);
        periods.add(YEARLY);

        return periods;
    }

    /**
     * Needs an exact, case-sensitive match on the label that toString also returns; returns null
     * when nothing matches, and a null argument throws NullPointerException.
     */
    public static RecurringPeriods getFromDisplayName(String displayName){
        for(RecurringPeriods periods: values()){
            if(displayName.equals(periods.getDisplayName()))
                return periods;
        }
        return null;
    }

    /**
     * Only the four named compounding periods map to a same-named constant; any other value,
     * including null, falls through to YEARLY.
     */
    public static RecurringPeriods getFromCompoundingPeriod(CompoundingPeriods period){
        if(period == CompoundingPeriods.NA)
            return NA;
        if(period == CompoundingPeriods.MONTHLY)
            return MONTHLY;
        else if(period == CompoundingPeriods.QUARTERLY)
            return QUARTERLY;
        else if(period == CompoundingPeriods.HALF_YEARLY)
            return HALF_YEARLY;
        else
            return YEARLY;
    }

    /**
     * Linear search that returns the declaration position, e.g. MONTHLY gives 4. Only null is
     * never found, and it gives 0, the same as NA.
     */
    public static int getIndex(RecurringPeriods compoundingPeriods){
        int i=0;
        while(i<RecurringPeriods.values().length){
            if(RecurringPeriods.values()[i] == compoundingPeriods)
                return i;
            ++i;
        }
        return 0;
    }

    RecurringPeriods(String displayName, int recurringDays, int recurringMonths, int recurringYears, Double interestRateRatio) {
        this.displayName = displayName;
        this.recurringDays = recurringDays;
        this.recurringMonths = recurringMonths;
        this.recurringYears = recurringYears;
        this.interestRateRatio = interestRateRatio;
    }

    public String getDisplayName(){
        return displayName;
    }

    public int getRecurringDays() {
        return recurringDays;
    }

    public int getRecurringMonths() {
        return recurringMonths;
    }

    public int getRecurringYears() {
        return recurringYears;
    }

    public Double getInterestRateRatio(){
        return interestRateRatio;
    }

    @Override
    public String toString(){
        return displayName;
    }
}
