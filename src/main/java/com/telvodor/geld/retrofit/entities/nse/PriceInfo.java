/*
 * Holds a quote's lastPrice and pChange as boxed Doubles that stay null when their keys are
 * absent.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PriceInfo {
	@Expose
	@SerializedName("lastPrice")
	private Double lastPrice;

	@Expose
	@SerializedName("pChange")
	private Double pChange;

	/**
	 * Gson can build instances without calling this constructor, so these assignments run only for
	 * objects created in code.
	 */
	public PriceInfo(Double lastPrice, Double pChange) {
		this.lastPrice = lastPrice;
		this.pChange = pChange;
	}

	public Double getLastPrice() {
		return lastPrice;
	}

	public void setLastPrice(Double lastPrice) {
		this.lastPrice = lastPrice;
	}

	public Double getPChange() {
		return pChange;
	}

	public void setPChange(Double pChange) {
		this.pChange = pChange;
	}

	@Override
	public String toString() {
		return "PriceInfo{" + "lastPrice=" + lastPrice + ", pChange=" + pChange + '}';
	}
}
