/*
 * Holds a security's face value and issued size as boxed Doubles read by Gson.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecurityInfo {
	@SerializedName("faceValue")
	@Expose
	private Double faceValue;

	/**
	 * The JSON key is "issuedSize" while the field and its accessors say issuedCap; only this
	 * annotation connects them.
	 */
	@SerializedName("issuedSize")
	@Expose
	private Double issuedCap;

	/**
	 * Gson can use this empty constructor, leaving both fields null until their keys are read.
	 */
	public SecurityInfo() {
	}

	public SecurityInfo(Double faceValue, Double issuedCap) {
		this.faceValue = faceValue;
		this.issuedCap = issuedCap;
	}

	public Double getFaceValue() {
		return faceValue;
	}

	public void setFaceValue(Double faceValue) {
		this.faceValue = faceValue;
	}

	public Double getIssuedCap() {
		return issuedCap;
	}

	public void setIssuedCap(Double issuedCap) {
		this.issuedCap = issuedCap;
	}

	@Override
	public String toString() {
		return "SecurityInfo{" + "faceValue=" + faceValue + ", issuedCap=" + issuedCap + '}';
	}
}
