/*
 * Represents one shareholding-pattern record as Gson reads it, copying each value as received. All
 * fields are Strings except cgTimeStamp and countString, which are typed Object; numeric-looking
 * values stay text, so any arithmetic needs parsing by the caller. A no-argument constructor
 * serves Gson, an all-fields constructor serves code that builds records directly, and toString
 * prints every field.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class ShareholdingPatternResponse {

	@SerializedName("symbol")
	@Expose
	private String symbol;
	@SerializedName("desc")
	@Expose
	private String desc;
	@SerializedName("industry")
	@Expose
	private String industry;
	@SerializedName("name")
	@Expose
	private String name;
	@SerializedName("date")
	@Expose
	private String date;
	@SerializedName("xbrl")
	@Expose
	private String xbrl;
	@SerializedName("revisedData")
	@Expose
	private String revisedData;
	@SerializedName("recordId")
	@Expose
	private String recordId;
	/**
	 * Typed Object, so Gson picks the Java type from the JSON value: a string gives String, a
	 * number gives Double, an object gives a Map and an array gives a List, and callers must check
	 * the type before casting.
	 */
	@SerializedName("cgTimeStamp")
	@Expose
	private Object cgTimeStamp;
	@SerializedName("remarksWeb")
	@Expose
	private String remarksWeb;
	/**
	 * Typed Object in the same way, so the value read here is not guaranteed to be a String.
	 */
	@SerializedName("countString")
	@Expose
	private Object countString;
	@SerializedName("isin")
	@Expose
	private String isin;
	/**
	 * The JSON keys pr_and_prgrp and public_val use underscores while the fields use camel case;
	 * only the annotations link them.
	 */
	@SerializedName("pr_and_prgrp")
	@Expose
	private String prAndPrgrp;
	@SerializedName("public_val")
	@Expose
	private String publicVal;
	@SerializedName("underlyingDrs")
	@Expose
	private String underlyingDrs;
	@SerializedName("employeeTrusts")
	@Expose
	private String employeeTrusts;
	@SerializedName("index")
	@Expose
	private String index;

	/**
	 * With this constructor, a field whose key is absent from the reply stays null.
	 */
	public ShareholdingPatternResponse() {
	}

	/**
	 * Arguments are positional and fifteen of the seventeen are Strings, so swapping two adjacent
	 * arguments still compiles but stores values in the wrong fields; calls must follow the field
	 * order above.
	 */
	public ShareholdingPatternResponse(String symbol, String desc, String industry, String name, String date, String xbrl, String revisedData, String recordId, Object cgTimeStamp, String remarksWeb, Object countString, String isin, String prAndPrgrp, String publicVal, String underlyingDrs, String employeeTrusts, String index) {
		this.symbol = symbol;
		this.desc = desc;
		this.industry = industry;
		this.name = name;
		this.date = date;
		this.xbrl = xbrl;
		this.revisedData = revisedData;
		this.recordId = recordId;
		this.cgTimeStamp = cgTimeStamp;
		this.remarksWeb = remarksWeb;
		this.countString = countString;
		this.isin = isin;
		this.prAndPrgrp = prAndPrgrp;
		this.publicVal = publicVal;
		this.underlyingDrs = underlyingDrs;
		this.employeeTrusts = employeeTrusts;
		this.index = index;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getXbrl() {
		return xbrl;
	}

	public void setXbrl(String xbrl) {
		this.xbrl = xbrl;
	}

	public String getRevisedData() {
		return revisedData;
	}

	public void setRevisedData(String revisedData) {
		this.revisedData = revisedData;
	}

	public String getRecordId() {
		return recordId;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	public Object getCgTimeStamp() {
		return cgTimeStamp;
	}

	public void setCgTimeStamp(Object cgTimeStamp) {
		this.cgTimeStamp = cgTimeStamp;
	}

	public String getRemarksWeb() {
		return remarksWeb;
	}

	public void setRemarksWeb(String remarksWeb) {
		this.remarksWeb = remarksWeb;
	}

	public Object getCountString() {
		return countString;
	}

	public void setCountString(Object countString) {
		this.countString = countString;
	}

	public String getIsin() {
		return isin;
	}

	public void setIsin(String isin) {
		this.isin = isin;
	}

	public String getPrAndPrgrp() {
		return prAndPrgrp;
	}

	public void setPrAndPrgrp(String prAndPrgrp) {
		this.prAndPrgrp = prAndPrgrp;
	}

	public String getPublicVal() {
		return publicVal;
	}

	public void setPublicVal(String publicVal) {
		this.publicVal = publicVal;
	}

	public String getUnderlyingDrs() {
		return underlyingDrs;
	}

	public void setUnderlyingDrs(String underlyingDrs) {
		this.underlyingDrs = underlyingDrs;
	}

	public String getEmployeeTrusts() {
		return employeeTrusts;
	}

	public void setEmployeeTrusts(String employeeTrusts) {
		this.employeeTrusts = employeeTrusts;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	@Override
	public String toString() {
		// Prints ClassName@hash[symbol=...,...] with <null> for unset fields; the two Object
		// fields print through their own toString, so a Map value shows as {key=value}.
		return new ToStringBuilder(this).append("symbol", symbol).append("desc", desc).append("industry", industry).append("name", name).append("date", date).append("xbrl", xbrl).append("revisedData", revisedData).append("recordId", recordId).append("cgTimeStamp", cgTimeStamp).append("remarksWeb", remarksWeb).append("countString", countString).append("isin", isin).append("prAndPrgrp", prAndPrgrp).append("publicVal", publicVal).append("underlyingDrs", underlyingDrs).append("employeeTrusts", employeeTrusts).append("index", index).toString();
	}

}
