/*
 * Holds one stock lookup entry from stock_data_search: company name, the s_name string, a fincode
 * and the stock_search string, each mapped by @SerializedName.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StockDataSearch {

    @SerializedName("compname")
    @Expose
    private String compname;
    /**
     * The field sName maps to the key s_name, and its accessors are getSName and setSName.
     */
    @SerializedName("s_name")
    @Expose
    private String sName;
    /**
     * Boxed Integer that is null if fincode is missing.
     */
    @SerializedName("fincode")
    @Expose
    private Integer fincode;
    @SerializedName("stock_search")
    @Expose
    private String stockSearch;

    public String getCompname() {
        return compname;
    }

    public void setCompname(String compname) {
        this.compname = compname;
    }

    public String getSName() {
        return sName;
    }

    public void setSName(String sName) {
        this.sName = sName;
    }

    public Integer getFincode() {
        return fincode;
    }

    public void setFincode(Integer fincode) {
        this.fincode = fincode;
    }

    public String getStockSearch() {
        return stockSearch;
    }

    public void setStockSearch(String stockSearch) {
        this.stockSearch = stockSearch;
    }

}
