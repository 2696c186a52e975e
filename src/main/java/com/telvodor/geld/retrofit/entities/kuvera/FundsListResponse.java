/*
 * Gson model for a fund list that is grouped into five top-level sections. Each section nests two
 * levels of string keys above a list of Fund entries. A section absent from the JSON leaves its
 * getter returning null.
 */
package com.telvodor.geld.retrofit.entities.kuvera;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class FundsListResponse {

    /**
     * The nesting is read outer to inner. For example, {"Equity": {"A": {"B": [...]}}} is reached
     * through getEquity().get("A").get("B").
     */
    @SerializedName("Equity")
    @Expose
    private Map<String, Map<String, List<Fund>>> equity;
    @SerializedName("Others")
    @Expose
    private Map<String, Map<String, List<Fund>>> others;
    @SerializedName("Debt")
    @Expose
    private Map<String, Map<String, List<Fund>>> debt;
    @SerializedName("Hybrid")
    @Expose
    private Map<String, Map<String, List<Fund>>> hybrid;
    /**
     * The JSON key contains a space, so no field name could match it without this annotation.
     */
    @SerializedName("Solution Oriented")
    @Expose
    private Map<String, Map<String, List<Fund>>> solutionOriented;

    public Map<String, Map<String, List<Fund>>> getEquity() {
        return equity;
    }

    public void setEquity(Map<String, Map<String, List<Fund>>> equity) {
        this.equity = equity;
    }

    public Map<String, Map<String, List<Fund>>> getOthers() {
        return others;
    }

    public void setOthers(Map<String, Map<String, List<Fund>>> others) {
        this.others = others;
    }

    public Map<String, Map<String, List<Fund>>> getDebt() {
        return debt;
    }

    public void setDebt(Map<String, Map<String, List<Fund>>> debt) {
        this.debt = debt;
    }

    public Map<String, Map<String, List<Fund>>> getHybrid() {
        return hybrid;
    }

    public void setHybrid(Map<String, Map<String, List<Fund>>> hybrid) {
        this.hybrid = hybrid;
    }

    public Map<String, Map<String, List<Fund>>> getSolutionOriented() {
        return solutionOriented;
    }

    public void setSolutionOriented(Map<String, Map<String, List<Fund>>> solutionOriented) {
        this.solutionOriented = solutionOriented;
    }
}
