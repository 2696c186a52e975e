/*
 * Top-level response that holds the SchemeDatum entries from the schemedata key, with a toString
 * that prints that list.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;

public class FundDetailsResponse {

    /**
     * This is null, not empty, when the key is missing, so check it before iterating.
     */
    @SerializedName("schemedata")
    @Expose
    private List<SchemeDatum> schemedata = null;

    public List<SchemeDatum> getSchemedata() {
        return schemedata;
    }

    public void setSchemedata(List<SchemeDatum> schemedata) {
        this.schemedata = schemedata;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this).append("schemedata", schemedata).toString();
    }

}
