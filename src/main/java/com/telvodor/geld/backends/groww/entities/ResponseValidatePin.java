/*
 * Maps the PIN validation response, whose only mapped field is the "data" object carried as a
 * DataValidatePin.
 */
package com.telvodor.geld.backends.groww.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseValidatePin {
    @SerializedName("data")
    @Expose
    private DataValidatePin data;

    public DataValidatePin getData() {
        return data;
    }

    public void setData(DataValidatePin data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ResponseValidatePin{" +
                "data=" + data +
                '}';
    }
}
