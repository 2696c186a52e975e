/*
 * Reads the "availableBalance" value from the balance response. The getter scales the raw value
 * down by 100.
 */
package com.telvodor.geld.backends.groww.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseBalance {
    @Expose
    @SerializedName("availableBalance")
    protected Double balance;

    public Double getBalance() {
        // Divides the raw value by 100, so a received 12345 is returned as 123.45.
        return this.balance / 100;
    }

    @Override
    public String toString() {
        return "ResponseBalance{" +
                "balance=" + balance +
                '}';
    }
}
