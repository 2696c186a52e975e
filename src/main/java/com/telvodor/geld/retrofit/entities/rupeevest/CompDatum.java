/*
 * Holds a single company name decoded from the JSON key compname, exposed through a plain getter
 * and setter.
 */
package com.telvodor.geld.retrofit.entities.rupeevest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompDatum {

    @SerializedName("compname")
    @Expose
    private String compname;

    public String getCompname() {
        return compname;
    }

    public void setCompname(String compname) {
        this.compname = compname;
    }

}
