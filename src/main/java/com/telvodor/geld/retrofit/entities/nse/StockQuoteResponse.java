/*
 * Groups a quote reply's metadata, security details and price details, and derives a Status from
 * its message.
 */
package com.telvodor.geld.retrofit.entities.nse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.enums.Status;

import org.apache.commons.lang3.StringUtils;

public class StockQuoteResponse {
	@Expose
	@SerializedName("metadata")
	private Metadata metadata;

	@Expose
	@SerializedName("securityInfo")
	private SecurityInfo securityInfo;

	@Expose
	@SerializedName("priceInfo")
	private PriceInfo priceInfo;

	@SerializedName("message")
	@Expose
	private String message;

	/**
	 * The message is lower-cased before the check, so "TypeError: Cannot read property 'length' of
	 * undefined" gives FAILURE, while null, "" or "Symbol not found" give OK; the empty test runs
	 * first, so a null message never reaches toLowerCase.
	 */
	public Status getStatus() {
		// Only this specific server error message marks the quote as failed
		if (StringUtils.isEmpty(message))
			return Status.OK;
		else if (message.toLowerCase().contains("cannot read property 'length' of undefined"))
			return Status.FAILURE;
		else return Status.OK;
	}

	/**
	 * Gson can build instances without running this constructor, leaving fields for absent keys
	 * null.
	 */
	public StockQuoteResponse(Metadata metadata, SecurityInfo securityInfo, PriceInfo priceInfo, String message) {
		this.metadata = metadata;
		this.securityInfo = securityInfo;
		this.priceInfo = priceInfo;
		this.message = message;
	}

	public Metadata getMetadata() {
		return metadata;
	}

	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}

	public SecurityInfo getSecurityInfo() {
		return securityInfo;
	}

	public void setSecurityInfo(SecurityInfo securityInfo) {
		this.securityInfo = securityInfo;
	}

	public PriceInfo getPriceInfo() {
		return priceInfo;
	}

	public void setPriceInfo(PriceInfo priceInfo) {
		this.priceInfo = priceInfo;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		// message is left out, so a response whose getStatus is FAILURE prints like an OK one with
		// the same other fields.
		return "StockQuoteResponse{" + "metadata=" + metadata + ", securityInfo=" + securityInfo + ", priceInfo=" + priceInfo + '}';
	}
}
