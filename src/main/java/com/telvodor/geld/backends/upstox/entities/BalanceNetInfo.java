/*
 * Holds the net balance figures, cash margin and total wallet amount, read from the JSON object
 * that BalanceSEC maps under the key "netInfo". Both are boxed Doubles, so either stays null when
 * its key is absent, and toString prints them for logging.
 */
package com.telvodor.geld.backends.upstox.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceNetInfo {

    @SerializedName("cashMargin")
    @Expose
    private Double cashMargin;

    @SerializedName("totalWalletAmount")
    @Expose
    private Double totalWalletAmount;

    public Double getTotalWalletAmount() {
        return totalWalletAmount;
    }

    public void setTotalWalletAmount(Double totalWalletAmount) {
        this.totalWalletAmount = totalWalletAmount;
    }

    public Double getCashMargin() {
        return cashMargin;
    }

    public void setCashMargin(Double cashMargin) {
        this.cashMargin = cashMargin;
    }

    @Override
    public String toString() {
        return "BalanceNetInfo{" +
                "totalWalletAmount=" + totalWalletAmount +
                ", cashMargin=" + cashMargin +
                '}';
    }
}
