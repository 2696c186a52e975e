/*
 * Middle layer of the balance reply, between BalanceResponse and BalanceNetInfo: it maps the JSON
 * key "netInfo" to a BalanceNetInfo and leaves it null when that key is absent.
 */
package com.telvodor.geld.backends.upstox.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceSEC {

    @SerializedName("netInfo")
    @Expose
    private BalanceNetInfo balanceNetInfo;

    public BalanceNetInfo getBalanceNetInfo() {
        return balanceNetInfo;
    }

    public void setBalanceNetInfo(BalanceNetInfo balanceNetInfo) {
        this.balanceNetInfo = balanceNetInfo;
    }

    @Override
    public String toString() {
        return "BalanceSEC{" +
                "balanceNetInfo=" + balanceNetInfo +
                '}';
    }
}
