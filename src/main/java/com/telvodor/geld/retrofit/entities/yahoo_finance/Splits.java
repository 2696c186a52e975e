/*
 * Holds one split event from the reply: its date and the two sides of the ratio. The ratio parts
 * are boxed Doubles and may be null, while date is a primitive long that reads 0 when the key is
 * absent.
 */
package com.telvodor.geld.retrofit.entities.yahoo_finance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Splits {

    /**
     * Epoch seconds.
     */
    @Expose
    @SerializedName("date")
    private long date;

    @Expose
    @SerializedName("numerator")
    private Double numerator;

    @Expose
    @SerializedName("denominator")
    private Double denominator;

    public long getDate() {
        return date;
    }

    public Double getNumerator() {
        return numerator;
    }

    public Double getDenominator() {
        return denominator;
    }

    @Override
    public String toString() {
        return "Splits{" +
                "date=" + date +
                ", numerator=" + numerator +
                ", denominator=" + denominator +
                '}';
    }
}
