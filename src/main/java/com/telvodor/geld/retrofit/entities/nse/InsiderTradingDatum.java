/*
 * Holds one record of thirty-one keys from a JSON response, filled by Gson through the
 * SerializedName value on each field and read back through plain getters and setters. Thirty of
 * the fields are Strings, including the amounts, counts, percentage-named values and dates, so
 * nothing is parsed or checked at deserialization time. Any arithmetic or date comparison falls to
 * the caller. The remaining field, tkdAcqm, is an Object whose runtime type follows the JSON, and
 * toString lists every field in declaration order.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class InsiderTradingDatum {

    /**
     * Expose comes before SerializedName here, unlike the sibling classes, but the order has no
     * effect; the SerializedName value alone decides which JSON key fills the field.
     */
    @Expose
    @SerializedName("symbol")
    private String symbol;

    @Expose
    @SerializedName("company")
    private String company;

    @Expose
    @SerializedName("anex")
    private String anex;

    @Expose
    @SerializedName("acqName")
    private String acqName;

    /**
     * date arrives as text in whatever layout the source sends; no pattern is applied here, unlike
     * the parsing getter in DividendHistoryResponse.
     */
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("pid")
    private String pid;

    /**
     * Declared as Object, so Gson stores a JSON string as String, a number as Double, an object as
     * a map and JSON null as null; callers need an instanceof check before use.
     */
    @Expose
    @SerializedName("tkdAcqm")
    private Object tkdAcqm;

    /**
     * buyValue, sellValue, buyQuantity and sellquantity are kept as text; converting them to
     * numbers, and handling an empty or null value, is left to the code that reads them.
     */
    @Expose
    @SerializedName("buyValue")
    private String buyValue;

    @Expose
    @SerializedName("sellValue")
    private String sellValue;

    @Expose
    @SerializedName("buyQuantity")
    private String buyQuantity;

    /**
     * The key is spelled with a lower-case q, unlike buyQuantity, and the field, getter and setter
     * copy that spelling. Changing the SerializedName value to match the buy side would stop this
     * field from being filled.
     */
    @Expose
    @SerializedName("sellquantity")
    private String sellquantity;

    @Expose
    @SerializedName("secType")
    private String secType;

    @Expose
    @SerializedName("secAcq")
    private String secAcq;

    @Expose
    @SerializedName("did")
    private String did;

    @Expose
    @SerializedName("tdpTransactionType")
    private String tdpTransactionType;

    @Expose
    @SerializedName("tdpDerivativeContractType")
    private String tdpDerivativeContractType;

    @Expose
    @SerializedName("xbrl")
    private String xbrl;

    @Expose
    @SerializedName("personCategory")
    private String personCategory;

    /**
     * befAcqSharesNo and befAcqSharesPer pair with afterAcqSharesNo and afterAcqSharesPer further
     * down. All four stay Strings, so comparing a before value with its after value needs parsing
     * first.
     */
    @Expose
    @SerializedName("befAcqSharesNo")
    private String befAcqSharesNo;

    @Expose
    @SerializedName("befAcqSharesPer")
    private String befAcqSharesPer;

    @Expose
    @SerializedName("secVal")
    private String secVal;

    @Expose
    @SerializedName("securitiesTypePost")
    private String securitiesTypePost;

    @Expose
    @SerializedName("afterAcqSharesNo")
    private String afterAcqSharesNo;

    @Expose
    @SerializedName("afterAcqSharesPer")
    private String afterAcqSharesPer;

    /**
     * acqfromDt, acqtoDt and intimDt are unparsed text like date above. Ordering them as Strings
     * compares characters rather than calendar order, unless the layout happens to sort that way.
     */
    @Expose
    @SerializedName("acqfromDt")
    private String acqfromDt;

    @Expose
    @SerializedName("acqtoDt")
    private String acqtoDt;

    @Expose
    @SerializedName("intimDt")
    private String intimDt;

    @Expose
    @SerializedName("acqMode")
    private String acqMode;

    @Expose
    @SerializedName("derivativeType")
    private String derivativeType;

    @Expose
    @SerializedName("exchange")
    private String exchange;

    /**
     * remarks is free text; an absent key leaves it null.
     */
    @Expose
    @SerializedName("remarks")
    private String remarks;

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAnex() {
        return anex;
    }

    public void setAnex(String anex) {
        this.anex = anex;
    }

    public String getAcqName() {
        return acqName;
    }

    public void setAcqName(String acqName) {
        this.acqName = acqName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Returns whatever object Gson built for tkdAcqm, which can be a String, Double, map, list,
     * Boolean or null depending on the payload.
     */
    public Object getTkdAcqm() {
        return tkdAcqm;
    }

    public void setTkdAcqm(Object tkdAcqm) {
        this.tkdAcqm = tkdAcqm;
    }

    public String getBuyValue() {
        return buyValue;
    }

    public void setBuyValue(String buyValue) {
        this.buyValue = buyValue;
    }

    public String getSellValue() {
        return sellValue;
    }

    public void setSellValue(String sellValue) {
        this.sellValue = sellValue;
    }

    public String getBuyQuantity() {
        return buyQuantity;
    }

    public void setBuyQuantity(String buyQuantity) {
        this.buyQuantity = buyQuantity;
    }

    /**
     * The getter and setter names follow the lower-case q of the JSON key, so bean-style
     * introspection sees the property as sellquantity, not sellQuantity.
     */
    public String getSellquantity() {
        return sellquantity;
    }

    public void setSellquantity(String sellquantity) {
        this.sellquantity = sellquantity;
    }

    public String getSecType() {
        return secType;
    }

    public void setSecType(String secType) {
        this.secType = secType;
    }

    public String getSecAcq() {
        return secAcq;
    }

    public void setSecAcq(String secAcq) {
        this.secAcq = secAcq;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getTdpTransactionType() {
        return tdpTransactionType;
    }

    public void setTdpTransactionType(String tdpTransactionType) {
        this.tdpTransactionType = tdpTransactionType;
    }

    public String getTdpDerivativeContractType() {
        return tdpDerivativeContractType;
    }

    public void setTdpDerivativeContractType(String tdpDerivativeContractType) {
        this.tdpDerivativeContractType = tdpDerivativeContractType;
    }

    public String getXbrl() {
        return xbrl;
    }

    public void setXbrl(String xbrl) {
        this.xbrl = xbrl;
    }

    public String getPersonCategory() {
        return personCategory;
    }

    public void setPersonCategory(String personCategory) {
        this.personCategory = personCategory;
    }

    public String getBefAcqSharesNo() {
        return befAcqSharesNo;
    }

    public void setBefAcqSharesNo(String befAcqSharesNo) {
        this.befAcqSharesNo = befAcqSharesNo;
    }

    public String getBefAcqSharesPer() {
        return befAcqSharesPer;
    }

    public void setBefAcqSharesPer(String befAcqSharesPer) {
        this.befAcqSharesPer = befAcqSharesPer;
    }

    public String getSecVal() {
        return secVal;
    }

    public void setSecVal(String secVal) {
        this.secVal = secVal;
    }

    public String getSecuritiesTypePost() {
        return securitiesTypePost;
    }

    public void setSecuritiesTypePost(String securitiesTypePost) {
        this.securitiesTypePost = securitiesTypePost;
    }

    public String getAfterAcqSharesNo() {
        return afterAcqSharesNo;
    }

    public void setAfterAcqSharesNo(String afterAcqSharesNo) {
        this.afterAcqSharesNo = afterAcqSharesNo;
    }

    public String getAfterAcqSharesPer() {
        return afterAcqSharesPer;
    }

    public void setAfterAcqSharesPer(String afterAcqSharesPer) {
        this.afterAcqSharesPer = afterAcqSharesPer;
    }

    public String getAcqfromDt() {
        return acqfromDt;
    }

    public void setAcqfromDt(String acqfromDt) {
        this.acqfromDt = acqfromDt;
    }

    public String getAcqtoDt() {
        return acqtoDt;
    }

    public void setAcqtoDt(String acqtoDt) {
        this.acqtoDt = acqtoDt;
    }

    public String getIntimDt() {
        return intimDt;
    }

    public void setIntimDt(String intimDt) {
        this.intimDt = intimDt;
    }

    public String getAcqMode() {
        return acqMode;
    }

    public void setAcqMode(String acqMode) {
        this.acqMode = acqMode;
    }

    public String getDerivativeType() {
        return derivativeType;
    }

    public void setDerivativeType(String derivativeType) {
        this.derivativeType = derivativeType;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Each of the thirty-one fields is appended under its own name, in declaration order, through
     * ToStringBuilder's default style; a field added to the class appears in logs only if it is
     * appended here as well.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("symbol", symbol).append("company", company).append("anex", anex).append("acqName", acqName).append("date", date).append("pid", pid).append("tkdAcqm", tkdAcqm).append("buyValue", buyValue).append("sellValue", sellValue).append("buyQuantity", buyQuantity).append("sellquantity", sellquantity).append("secType", secType).append("secAcq", secAcq).append("did", did).append("tdpTransactionType", tdpTransactionType).append("tdpDerivativeContractType", tdpDerivativeContractType).append("xbrl", xbrl).append("personCategory", personCategory).append("befAcqSharesNo", befAcqSharesNo).append("befAcqSharesPer", befAcqSharesPer).append("secVal", secVal).append("securitiesTypePost", securitiesTypePost).append("afterAcqSharesNo", afterAcqSharesNo).append("afterAcqSharesPer", afterAcqSharesPer).append("acqfromDt", acqfromDt).append("acqtoDt", acqtoDt).append("intimDt", intimDt).append("acqMode", acqMode).append("derivativeType", derivativeType).append("exchange", exchange).append("remarks", remarks).toString();
    }

}
