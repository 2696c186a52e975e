/*
 * Maps one record whose JSON keys are short codes onto String fields that have only getters and
 * setters. Every value, including the date-named ones, stays raw text, so no date or number format
 * is checked here.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Row {

	@SerializedName("sym")
	@Expose
	private String sym;
	@SerializedName("ser")
	@Expose
	private String ser;
	/**
	 * The key is "Ind" with a capital letter; Gson matches keys case-sensitively, so "ind" in a
	 * reply leaves this field null.
	 */
	@SerializedName("Ind")
	@Expose
	private String ind;
	@SerializedName("face")
	@Expose
	private String face;
	@SerializedName("sub")
	@Expose
	private String sub;
	/**
	 * exDt through ndEndDt are kept as text, so comparing them orders by characters, not by date.
	 */
	@SerializedName("exDt")
	@Expose
	private String exDt;
	@SerializedName("recordDt")
	@Expose
	private String recordDt;
	@SerializedName("bcStartDt")
	@Expose
	private String bcStartDt;
	@SerializedName("bcEndDt")
	@Expose
	private String bcEndDt;
	@SerializedName("ndStartDt")
	@Expose
	private String ndStartDt;
	@SerializedName("comp")
	@Expose
	private String comp;
	@SerializedName("isin")
	@Expose
	private String isin;
	@SerializedName("ndEndDt")
	@Expose
	private String ndEndDt;

	public String getSym() {
		return sym;
	}

	public void setSym(String sym) {
		this.sym = sym;
	}

	public String getSer() {
		return ser;
	}

	public void setSer(String ser) {
		this.ser = ser;
	}

	public String getInd() {
		return ind;
	}

	public void setInd(String ind) {
		this.ind = ind;
	}

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public String getSub() {
		return sub;
	}

	public void setSub(String sub) {
		this.sub = sub;
	}

	public String getExDt() {
		return exDt;
	}

	public void setExDt(String exDt) {
		this.exDt = exDt;
	}

	public String getRecordDt() {
		return recordDt;
	}

	public void setRecordDt(String recordDt) {
		this.recordDt = recordDt;
	}

	public String getBcStartDt() {
		return bcStartDt;
	}

	public void setBcStartDt(String bcStartDt) {
		this.bcStartDt = bcStartDt;
	}

	public String getBcEndDt() {
		return bcEndDt;
	}

	public void setBcEndDt(String bcEndDt) {
		this.bcEndDt = bcEndDt;
	}

	public String getNdStartDt() {
		return ndStartDt;
	}

	public void setNdStartDt(String ndStartDt) {
		this.ndStartDt = ndStartDt;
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

	public String getNdEndDt() {
		return ndEndDt;
	}

	public void setNdEndDt(String ndEndDt) {
		this.ndEndDt = ndEndDt;
	}

}
