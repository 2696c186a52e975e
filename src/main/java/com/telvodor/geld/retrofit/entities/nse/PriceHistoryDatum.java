/*
 * Holds one element of the "data" array in a price-history reply, filled by Gson, which reads each
 * JSON key named in @SerializedName into the field below it. Prices and traded value are boxed
 * Double and the counts are boxed Long, so a missing key leaves null rather than zero and callers
 * must check before unboxing. Every timestamp stays a raw String; nothing here parses dates.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PriceHistoryDatum {

	/**
	 * The annotation value alone links the JSON key to the field, so renaming the field is
	 * harmless but editing the key string breaks reading existing replies.
	 */
	@SerializedName("_id")
	@Expose
	private String id;
	@SerializedName("CH_SYMBOL")
	@Expose
	private String cHSYMBOL;
	@SerializedName("CH_SERIES")
	@Expose
	private String cHSERIES;
	@SerializedName("CH_MARKET_TYPE")
	@Expose
	private String cHMARKETTYPE;
	/**
	 * High and low come from separate keys and are stored as sent; no ordering between them is
	 * enforced here.
	 */
	@SerializedName("CH_TRADE_HIGH_PRICE")
	@Expose
	private Double cHTRADEHIGHPRICE;
	@SerializedName("CH_TRADE_LOW_PRICE")
	@Expose
	private Double cHTRADELOWPRICE;
	@SerializedName("CH_OPENING_PRICE")
	@Expose
	private Double cHOPENINGPRICE;
	@SerializedName("CH_CLOSING_PRICE")
	@Expose
	private Double cHCLOSINGPRICE;
	@SerializedName("CH_LAST_TRADED_PRICE")
	@Expose
	private Double cHLASTTRADEDPRICE;
	@SerializedName("CH_PREVIOUS_CLS_PRICE")
	@Expose
	private Double cHPREVIOUSCLSPRICE;
	/**
	 * Gson rejects a fractional JSON number for a Long field, so a value such as 1234.5 here fails
	 * the whole parse instead of being truncated.
	 */
	@SerializedName("CH_TOT_TRADED_QTY")
	@Expose
	private Long cHTOTTRADEDQTY;
	@SerializedName("CH_TOT_TRADED_VAL")
	@Expose
	private Double cHTOTTRADEDVAL;
	@SerializedName("CH_52WEEK_HIGH_PRICE")
	@Expose
	private Double cH52WEEKHIGHPRICE;
	@SerializedName("CH_52WEEK_LOW_PRICE")
	@Expose
	private Double cH52WEEKLOWPRICE;
	@SerializedName("CH_TOTAL_TRADES")
	@Expose
	private Long cHTOTALTRADES;
	@SerializedName("CH_ISIN")
	@Expose
	private String cHISIN;
	/**
	 * CH_TIMESTAMP, TIMESTAMP and mTIMESTAMP are stored as independent Strings that are never
	 * compared or reconciled, so which one a caller reads decides the date it sees.
	 */
	@SerializedName("CH_TIMESTAMP")
	@Expose
	private String cHTIMESTAMP;
	@SerializedName("TIMESTAMP")
	@Expose
	private String tIMESTAMP;
	/**
	 * createdAt and updatedAt are Strings too, so sorting by them compares text, which matches
	 * time order only if every value shares one fixed-width format.
	 */
	@SerializedName("createdAt")
	@Expose
	private String createdAt;
	@SerializedName("updatedAt")
	@Expose
	private String updatedAt;
	@SerializedName("__v")
	@Expose
	private Long v;
	@SerializedName("VWAP")
	@Expose
	private Double vWAP;
	@SerializedName("mTIMESTAMP")
	@Expose
	private String mTIMESTAMP;

	/**
	 * Gson reads and writes the fields directly and ignores these accessors.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCHSYMBOL() {
		return cHSYMBOL;
	}

	public void setCHSYMBOL(String cHSYMBOL) {
		this.cHSYMBOL = cHSYMBOL;
	}

	public String getCHSERIES() {
		return cHSERIES;
	}

	public void setCHSERIES(String cHSERIES) {
		this.cHSERIES = cHSERIES;
	}

	public String getCHMARKETTYPE() {
		return cHMARKETTYPE;
	}

	public void setCHMARKETTYPE(String cHMARKETTYPE) {
		this.cHMARKETTYPE = cHMARKETTYPE;
	}

	public Double getCHTRADEHIGHPRICE() {
		return cHTRADEHIGHPRICE;
	}

	public void setCHTRADEHIGHPRICE(Double cHTRADEHIGHPRICE) {
		this.cHTRADEHIGHPRICE = cHTRADEHIGHPRICE;
	}

	public Double getCHTRADELOWPRICE() {
		return cHTRADELOWPRICE;
	}

	public void setCHTRADELOWPRICE(Double cHTRADELOWPRICE) {
		this.cHTRADELOWPRICE = cHTRADELOWPRICE;
	}

	public Double getCHOPENINGPRICE() {
		return cHOPENINGPRICE;
	}

	public void setCHOPENINGPRICE(Double cHOPENINGPRICE) {
		this.cHOPENINGPRICE = cHOPENINGPRICE;
	}

	public Double getCHCLOSINGPRICE() {
		return cHCLOSINGPRICE;
	}

	public void setCHCLOSINGPRICE(Double cHCLOSINGPRICE) {
		this.cHCLOSINGPRICE = cHCLOSINGPRICE;
	}

	public Double getCHLASTTRADEDPRICE() {
		return cHLASTTRADEDPRICE;
	}

	public void setCHLASTTRADEDPRICE(Double cHLASTTRADEDPRICE) {
		this.cHLASTTRADEDPRICE = cHLASTTRADEDPRICE;
	}

	public Double getCHPREVIOUSCLSPRICE() {
		return cHPREVIOUSCLSPRICE;
	}

	public void setCHPREVIOUSCLSPRICE(Double cHPREVIOUSCLSPRICE) {
		this.cHPREVIOUSCLSPRICE = cHPREVIOUSCLSPRICE;
	}

	public Long getCHTOTTRADEDQTY() {
		return cHTOTTRADEDQTY;
	}

	public void setCHTOTTRADEDQTY(Long cHTOTTRADEDQTY) {
		this.cHTOTTRADEDQTY = cHTOTTRADEDQTY;
	}

	public Double getCHTOTTRADEDVAL() {
		return cHTOTTRADEDVAL;
	}

	public void setCHTOTTRADEDVAL(Double cHTOTTRADEDVAL) {
		this.cHTOTTRADEDVAL = cHTOTTRADEDVAL;
	}

	public Double getCH52WEEKHIGHPRICE() {
		return cH52WEEKHIGHPRICE;
	}

	public void setCH52WEEKHIGHPRICE(Double cH52WEEKHIGHPRICE) {
		this.cH52WEEKHIGHPRICE = cH52WEEKHIGHPRICE;
	}

	public Double getCH52WEEKLOWPRICE() {
		return cH52WEEKLOWPRICE;
	}

	public void setCH52WEEKLOWPRICE(Double cH52WEEKLOWPRICE) {
		this.cH52WEEKLOWPRICE = cH52WEEKLOWPRICE;
	}

	public Long getCHTOTALTRADES() {
		return cHTOTALTRADES;
	}

	public void setCHTOTALTRADES(Long cHTOTALTRADES) {
		this.cHTOTALTRADES = cHTOTALTRADES;
	}

	public String getCHISIN() {
		return cHISIN;
	}

	public void setCHISIN(String cHISIN) {
		this.cHISIN = cHISIN;
	}

	public String getCHTIMESTAMP() {
		return cHTIMESTAMP;
	}

	public void setCHTIMESTAMP(String cHTIMESTAMP) {
		this.cHTIMESTAMP = cHTIMESTAMP;
	}

	public String getTIMESTAMP() {
		return tIMESTAMP;
	}

	public void setTIMESTAMP(String tIMESTAMP) {
		this.tIMESTAMP = tIMESTAMP;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public Long getV() {
		return v;
	}

	public void setV(Long v) {
		this.v = v;
	}

	public Double getVWAP() {
		return vWAP;
	}

	public void setVWAP(Double vWAP) {
		this.vWAP = vWAP;
	}

	public String getMTIMESTAMP() {
		return mTIMESTAMP;
	}

	public void setMTIMESTAMP(String mTIMESTAMP) {
		this.mTIMESTAMP = mTIMESTAMP;
	}

	@Override
	public String toString() {
		// The default ToStringBuilder style prints ClassName@hash[id=...,cHSYMBOL=...] with <null>
		// for unset fields, labelled by Java field names rather than JSON keys.
		return new ToStringBuilder(this).append("id", id).append("cHSYMBOL", cHSYMBOL).append("cHSERIES", cHSERIES).append("cHMARKETTYPE", cHMARKETTYPE).append("cHTRADEHIGHPRICE", cHTRADEHIGHPRICE).append("cHTRADELOWPRICE", cHTRADELOWPRICE).append("cHOPENINGPRICE", cHOPENINGPRICE).append("cHCLOSINGPRICE", cHCLOSINGPRICE).append("cHLASTTRADEDPRICE", cHLASTTRADEDPRICE).append("cHPREVIOUSCLSPRICE", cHPREVIOUSCLSPRICE).append("cHTOTTRADEDQTY", cHTOTTRADEDQTY).append("cHTOTTRADEDVAL", cHTOTTRADEDVAL).append("cH52WEEKHIGHPRICE", cH52WEEKHIGHPRICE).append("cH52WEEKLOWPRICE", cH52WEEKLOWPRICE).append("cHTOTALTRADES", cHTOTALTRADES).append("cHISIN", cHISIN).append("cHTIMESTAMP", cHTIMESTAMP).append("tIMESTAMP", tIMESTAMP).append("createdAt", createdAt).append("updatedAt", updatedAt).append("v", v).append("vWAP", vWAP).append("mTIMESTAMP", mTIMESTAMP).toString();
	}

}
