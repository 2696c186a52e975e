/*
 * Top-level Gson target for a corporate action response, mapping the keys Table, Table1 and Table2
 * onto dividend, bonus and mixed row lists. Which row type a table gets depends only on the key
 * that holds it.
 */
package com.telvodor.geld.backends.bse.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CorporateActionResponse {
    /**
     * Each list stays null, not empty, when its key is missing, because the initializer runs and
     * Gson leaves the field alone; callers must null-check all three.
     */
    @SerializedName("Table")
    @Expose
    private List<CorporateActionDividendEntry> dividendTable = null;
    @SerializedName("Table1")
    @Expose
    private List<CorporateActionBonusEntry> bonusTable = null;
    @SerializedName("Table2")
    @Expose
    private List<CorporateActionMixedEntry> mixedTable = null;

    public List<CorporateActionDividendEntry> getDividendTable() {
        return dividendTable;
    }

    public void setDividendTable(List<CorporateActionDividendEntry> dividendTable) {
        this.dividendTable = dividendTable;
    }

    public List<CorporateActionBonusEntry> getBonusTable() {
        return bonusTable;
    }

    public void setBonusTable(List<CorporateActionBonusEntry> bonusTable) {
        this.bonusTable = bonusTable;
    }

    public List<CorporateActionMixedEntry> getMixedTable() {
        return mixedTable;
    }

    public void setMixedTable(List<CorporateActionMixedEntry> mixedTable) {
        this.mixedTable = mixedTable;
    }
}
