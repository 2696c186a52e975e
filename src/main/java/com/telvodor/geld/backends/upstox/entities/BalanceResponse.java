/*
 * Top level of the balance reply: Gson maps the JSON key "SEC" into a BalanceSEC, which in turn
 * holds BalanceNetInfo, so callers reach the figures via getSecurityBalance().getBalanceNetInfo()
 * and must expect null at each step.
 */
package com.telvodor.geld.backends.upstox.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceResponse {

    @SerializedName("SEC")
    @Expose
    private BalanceSEC securityBalance;

    public BalanceSEC getSecurityBalance() {
        return securityBalance;
    }

    public void setSecurityBalance(BalanceSEC securityBalance) {
        this.securityBalance = securityBalance;
    }

    @Override
    public String toString() {
        return "BalanceResponse{" +
                "securityBalance=" + securityBalance +
                '}';
    }
}
