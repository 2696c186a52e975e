/*
 * Wraps a price-history reply: Gson turns the "data" array into PriceHistoryDatum objects and
 * fills meta, error and showMessage beside them.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class PriceHistoryResponse {

	/**
	 * data stays null when the reply has no "data" key, so callers must check before iterating; an
	 * empty JSON array gives an empty list instead.
	 */
	@SerializedName("data")
	@Expose
	private List<PriceHistoryDatum> data = null;
	@SerializedName("meta")
	@Expose
	private PriceHistoryMeta meta;
	/**
	 * A boxed Boolean: a missing key leaves null, and unboxing it in a condition then throws
	 * NullPointerException.
	 */
	@SerializedName("error")
	@Expose
	private Boolean error;
	@SerializedName("showMessage")
	@Expose
	private String showMessage;

	public List<PriceHistoryDatum> getData() {
		return data;
	}

	public void setData(List<PriceHistoryDatum> data) {
		this.data = data;
	}

	public PriceHistoryMeta getMeta() {
		return meta;
	}

	public void setMeta(PriceHistoryMeta meta) {
		this.meta = meta;
	}

	public Boolean getError() {
		return error;
	}

	public void setError(Boolean error) {
		this.error = error;
	}

	public String getShowMessage() {
		return showMessage;
	}

	public void setShowMessage(String showMessage) {
		this.showMessage = showMessage;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("data", data).append("meta", meta).append("error", error).append("showMessage", showMessage).toString();
	}

}
