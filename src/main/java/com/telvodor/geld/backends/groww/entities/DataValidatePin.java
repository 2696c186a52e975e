/*
 * Holds the "data" payload of a PIN validation response, of which only the "userCampaignHeader"
 * string is mapped; ResponseValidatePin wraps it.
 */
package com.telvodor.geld.backends.groww.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataValidatePin {
    @Expose
    @SerializedName("userCampaignHeader")
    protected String campaignHeader;

    public String getCampaignHeader() {
        return campaignHeader;
    }

    public void setCampaignHeader(String campaignHeader) {
        this.campaignHeader = campaignHeader;
    }

    @Override
    public String toString() {
        return "DataValidatePin{" +
                "campaignHeader='" + campaignHeader + '\'' +
                '}';
    }
}
