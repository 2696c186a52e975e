/*
 * Holds three return percentages as boxed Doubles, so a missing period stays null rather than
 * reading as zero. Callers must check for null before unboxing. Only the one-year value can change
 * after construction; the three- and five-year values are fixed by the constructor.
 */
package com.telvodor.geld.assets.common.db;

/**
 * Price change percentages of an asset over one, three and five years; any of them may be
 * unknown (null).
 */
public class Change {
    private Double oneYear;
    private Double threeYears;
    private Double fiveYears;

    public Change(Double oneYear, Double threeYears, Double fiveYears) {
        this.oneYear = oneYear;
        this.threeYears = threeYears;
        this.fiveYears = fiveYears;
    }

    public Double getOneYear() {
        return oneYear;
    }

    public void setOneYear(Double oneYear) {
        this.oneYear = oneYear;
    }

    public Double getThreeYears() {
        return threeYears;
    }

    public Double getFiveYears() {
        return fiveYears;
    }
}
