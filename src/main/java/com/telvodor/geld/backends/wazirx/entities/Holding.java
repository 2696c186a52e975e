/*
 * Gson-mapped balance of one asset, with the free, locked and reserved-fee amounts kept as decimal
 * strings and parsed only when a total is requested.
 */
package com.telvodor.geld.backends.wazirx.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Holding {

    @SerializedName("asset")
    @Expose
    private String asset;

    @SerializedName("free")
    @Expose
    private String free;

    @SerializedName("locked")
    @Expose
    private String locked;

    @SerializedName("reservedFee")
    @Expose
    private String reservedFee;

    // Doesn't include the reserved fee.
    public Double getTotalValue() {
        // Parses both strings on every call, so a null value throws NullPointerException and
        // non-numeric text throws NumberFormatException; for example, locked "1.5" plus free
        // "2.25" gives 3.75.
        return Double.parseDouble(this.getLocked()) + Double.parseDouble(this.getFree());
    }

    public String getAsset() { return asset; }

    public void setAsset(String asset) { this.asset = asset; }

    public String getFree() { return free; }

    public void setFree(String free) { this.free = free; }

    public String getLocked() { return locked; }

    public void setLocked(String locked) { this.locked = locked; }

    public String getReservedFee() { return reservedFee; }

    public void setReservedFee(String reservedFee) { this.reservedFee = reservedFee; }

    @Override
    public String toString() {
        return "Holding{" +
                "asset='" + asset + '\'' +
                ", free='" + free + '\'' +
                ", locked='" + locked + '\'' +
                ", reservedFee='" + reservedFee + '\'' +
                '}';
    }
}
