/*
 * Request body for OTP generation, holding the mobile number under the JSON key "mobileNumber";
 * generateOTP sends it wrapped in BaseUpstoxRequest.
 */
package com.telvodor.geld.platforms.upstox.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OTPRequest {
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;

    public OTPRequest(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
