/*
 * Data payload of the OTP generation reply, carrying the validateOTPToken value that Gson reads
 * from the JSON key of the same name.
 */
package com.telvodor.geld.platforms.upstox.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerateOTPResponse {
    @Expose
    @SerializedName("validateOTPToken")
    private String validateOTPToken;

    public String getValidateOTPToken() {
        return validateOTPToken;
    }

    public void setValidateOTPToken(String validateOTPToken) {
        this.validateOTPToken = validateOTPToken;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "validateOTPToken='" + validateOTPToken + '\'' +
                '}';
    }
}
