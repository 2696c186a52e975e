/*
 * Holds one pre-open market response as Gson deserializes it: a list of Preopen price levels, an
 * Ato object, and scalar totals, prices and a last-update string. Each field is bound to its JSON
 * key by @SerializedName. The no-argument constructor lets Gson create the object before filling
 * fields, while the all-argument constructor and the setters let code assemble one by hand. Every
 * numeric field is boxed, so a key absent from the JSON leaves null rather than zero, and callers
 * must null-check before unboxing. toString lists every field for logging.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PreOpenMarket {

    /**
     * Starts as null, not an empty list, so a response without the "preopen" key makes
     * getPreopen() return null.
     */
    @SerializedName("preopen")
    @Expose
    private List<Preopen> preopen = null;
    /**
     * Stays null when the JSON has no "ato" key; the nested object is built by Gson from the Ato
     * class.
     */
    @SerializedName("ato")
    @Expose
    private Ato ato;
    /**
     * The JSON key is upper-case "IEP" while the field is iEP; renaming the field does not affect
     * parsing, but changing the string does. It is a separate key from the lower-case "iep"
     * Boolean in Preopen.
     */
    @SerializedName("IEP")
    @Expose
    private Double iEP;
    @SerializedName("totalTradedVolume")
    @Expose
    private Long totalTradedVolume;
    @SerializedName("finalPrice")
    @Expose
    private Double finalPrice;
    @SerializedName("finalQuantity")
    @Expose
    private Long finalQuantity;
    /**
     * Kept as the raw string from the JSON; nothing here parses it into a date or time.
     */
    @SerializedName("lastUpdateTime")
    @Expose
    private String lastUpdateTime;
    @SerializedName("totalBuyQuantity")
    @Expose
    private Long totalBuyQuantity;
    @SerializedName("totalSellQuantity")
    @Expose
    private Long totalSellQuantity;
    @SerializedName("atoBuyQty")
    @Expose
    private Long atoBuyQty;
    @SerializedName("atoSellQty")
    @Expose
    private Long atoSellQty;

    public PreOpenMarket() {
    }

    /**
     * Stores each argument as given, so the list reference is shared with the caller and later
     * changes to that list show through getPreopen().
     */
    public PreOpenMarket(List<Preopen> preopen, Ato ato, Double iEP, Long totalTradedVolume, Double finalPrice, Long finalQuantity, String lastUpdateTime, Long totalBuyQuantity, Long totalSellQuantity, Long atoBuyQty, Long atoSellQty) {
        super();
        this.preopen = preopen;
        this.ato = ato;
        this.iEP = iEP;
        this.totalTradedVolume = totalTradedVolume;
        this.finalPrice = finalPrice;
        this.finalQuantity = finalQuantity;
        this.lastUpdateTime = lastUpdateTime;
        this.totalBuyQuantity = totalBuyQuantity;
        this.totalSellQuantity = totalSellQuantity;
        this.atoBuyQty = atoBuyQty;
        this.atoSellQty = atoSellQty;
    }

    public List<Preopen> getPreopen() {
        return preopen;
    }

    public void setPreopen(List<Preopen> preopen) {
        this.preopen = preopen;
    }

    public Ato getAto() {
        return ato;
    }

    public void setAto(Ato ato) {
        this.ato = ato;
    }

    public Double getIEP() {
        return iEP;
    }

    public void setIEP(Double iEP) {
        this.iEP = iEP;
    }

    public Long getTotalTradedVolume() {
        return totalTradedVolume;
    }

    public void setTotalTradedVolume(Long totalTradedVolume) {
        this.totalTradedVolume = totalTradedVolume;
    }

    public Double getFinalPrice() {
        return finalPrice;
    }

    public void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public Long getFinalQuantity() {
        return finalQuantity;
    }

    public void setFinalQuantity(Long finalQuantity) {
        this.finalQuantity = finalQuantity;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Long getTotalBuyQuantity() {
        return totalBuyQuantity;
    }

    public void setTotalBuyQuantity(Long totalBuyQuantity) {
        this.totalBuyQuantity = totalBuyQuantity;
    }

    public Long getTotalSellQuantity() {
        return totalSellQuantity;
    }

    public void setTotalSellQuantity(Long totalSellQuantity) {
        this.totalSellQuantity = totalSellQuantity;
    }

    public Long getAtoBuyQty() {
        return atoBuyQty;
    }

    public void setAtoBuyQty(Long atoBuyQty) {
        this.atoBuyQty = atoBuyQty;
    }

    public Long getAtoSellQty() {
        return atoSellQty;
    }

    public void setAtoSellQty(Long atoSellQty) {
        this.atoSellQty = atoSellQty;
    }

    @Override
    public String toString() {
        // ToStringBuilder's default style prints the class name and identity hash followed by each
        // name=value pair in the order appended; nulls are printed as <null>.
        return new ToStringBuilder(this).append("preopen", preopen).append("ato", ato).append("iEP", iEP).append("totalTradedVolume", totalTradedVolume).append("finalPrice", finalPrice).append("finalQuantity", finalQuantity).append("lastUpdateTime", lastUpdateTime).append("totalBuyQuantity", totalBuyQuantity).append("totalSellQuantity", totalSellQuantity).append("atoBuyQty", atoBuyQty).append("atoSellQty", atoSellQty).toString();
    }

}
