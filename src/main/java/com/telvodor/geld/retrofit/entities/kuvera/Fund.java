/*
 * Gson fills the two one-letter fields from the n and c keys of each list element. The matching
 * getters and setters keep the same short names.
 */
package com.telvodor.geld.retrofit.entities.kuvera;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One scheme of the funds list: n is its name, c its Kuvera code.
 */
public class Fund {

    @SerializedName("n")
    @Expose
    private String n;
    @SerializedName("c")
    @Expose
    private String c;

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }
}
