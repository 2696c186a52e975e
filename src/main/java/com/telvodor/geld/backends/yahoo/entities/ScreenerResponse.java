/*
 * Wraps the screener reply found under key finance and reduces its error block to a Status value
 * for callers.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.enums.Status;

public class ScreenerResponse {

    @Expose
    @SerializedName("finance")
    private ScreenerResults result;

    public ScreenerResults getResult() {
        return result;
    }

    public void setResult(ScreenerResults result) {
        this.result = result;
    }

    /**
     * A null error means OK; otherwise the description is compared ignoring case with Invalid
     * Cookie and Invalid Crumb, so INVALID COOKIE maps to INVALID_COOKIE, and any other
     * description yields FAILURE.
     */
    public Status getStatus(){

        if(getResult().getError()==null)
            return Status.OK;
        else if(getResult().getError().getDescription().equalsIgnoreCase("Invalid Cookie"))
            return Status.INVALID_COOKIE;
        else if(getResult().getError().getDescription().equalsIgnoreCase("Invalid Crumb"))
            return Status.INVALID_CRUMB;
        else return Status.FAILURE;

    }

    @Override
    public String toString() {
        return "ScreenerResponse{" +
                "result=" + result +
                '}';
    }
}
