/*
 * Mirrors one corporate action entry from a JSON response: Gson fills it field by field through
 * the SerializedName keys, and each value is read back through a plain getter and setter. Every
 * value except caBroadcastDate stays a String, the date-named ones included, so parsing or
 * comparing dates is left to the caller. The class does not override toString, so printing an
 * instance shows only the default class name and hash.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CorporateActionResponse {

    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("series")
    @Expose
    private String series;
    @SerializedName("ind")
    @Expose
    private String ind;
    @SerializedName("faceVal")
    @Expose
    private String faceVal;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * exDate, recDate, bcStartDate, bcEndDate, ndStartDate and ndEndDate keep the text exactly as
     * received, and an absent key leaves the field null rather than empty.
     */
    @SerializedName("exDate")
    @Expose
    private String exDate;
    @SerializedName("recDate")
    @Expose
    private String recDate;
    @SerializedName("bcStartDate")
    @Expose
    private String bcStartDate;
    @SerializedName("bcEndDate")
    @Expose
    private String bcEndDate;
    @SerializedName("ndStartDate")
    @Expose
    private String ndStartDate;
    @SerializedName("comp")
    @Expose
    private String comp;
    @SerializedName("isin")
    @Expose
    private String isin;
    @SerializedName("ndEndDate")
    @Expose
    private String ndEndDate;
    /**
     * Typed as Object, so Gson accepts any JSON shape here: a string arrives as String, a number
     * as Double, an object as a map, and JSON null as null.
     */
    @SerializedName("caBroadcastDate")
    @Expose
    private Object caBroadcastDate;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getInd() {
        return ind;
    }

    public void setInd(String ind) {
        this.ind = ind;
    }

    public String getFaceVal() {
        return faceVal;
    }

    public void setFaceVal(String faceVal) {
        this.faceVal = faceVal;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getExDate() {
        return exDate;
    }

    public void setExDate(String exDate) {
        this.exDate = exDate;
    }

    public String getRecDate() {
        return recDate;
    }

    public void setRecDate(String recDate) {
        this.recDate = recDate;
    }

    public String getBcStartDate() {
        return bcStartDate;
    }

    public void setBcStartDate(String bcStartDate) {
        this.bcStartDate = bcStartDate;
    }

    public String getBcEndDate() {
        return bcEndDate;
    }

    public void setBcEndDate(String bcEndDate) {
        this.bcEndDate = bcEndDate;
    }

    public String getNdStartDate() {
        return ndStartDate;
    }

    public void setNdStartDate(String ndStartDate) {
        this.ndStartDate = ndStartDate;
    }

    public String getComp() {
        return comp;
    }

    public void setComp(String comp) {
        this.comp = comp;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public String getNdEndDate() {
        return ndEndDate;
    }

    public void setNdEndDate(String ndEndDate) {
        this.ndEndDate = ndEndDate;
    }

    /**
     * Callers must check the runtime type of the returned value before using it, because that type
     * depends on what the JSON held.
     */
    public Object getCaBroadcastDate() {
        return caBroadcastDate;
    }

    public void setCaBroadcastDate(Object caBroadcastDate) {
        this.caBroadcastDate = caBroadcastDate;
    }

}
