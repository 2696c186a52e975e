/*
 * Gson-mapped description of a credit card issuer: its organization code and the SMS sender
 * fragments that identify its messages. Unlike the bank config it has no matching or formatting
 * logic, so callers work with the raw list.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SupportedCreditCardsConfig {
    /**
     * Stays null when the JSON omits the key, since nothing initialises it.
     */
    @Expose
    @SerializedName("incoming_sms_addresses")
    List<String> incomingSmsAddresses;

    @Expose
    @SerializedName("organization")
    private String organizationCode;

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public List<String> getIncomingSmsAddresses() {
        return incomingSmsAddresses;
    }

    public void setIncomingSmsAddresses(List<String> incomingSmsAddresses) {
        this.incomingSmsAddresses = incomingSmsAddresses;
    }

    @Override
    public String toString() {
        return "SupportedCreditCardsConfig{" +
                "organizationCode='" + organizationCode + '\'' +
                ", incomingSmsAddresses=" + incomingSmsAddresses +
                '}';
    }
}
