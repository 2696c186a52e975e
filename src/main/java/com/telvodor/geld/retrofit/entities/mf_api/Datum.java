/*
 * Both values stay strings as Gson reads them. Turning the date into a date and the NAV into a
 * number is left to whoever reads this object.
 */
package com.telvodor.geld.retrofit.entities.mf_api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One NAV: date as "dd-MM-yyyy", nav as a decimal string.
 */
public class Datum {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("nav")
    @Expose
    private String nav;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNav() {
        return nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }
}
