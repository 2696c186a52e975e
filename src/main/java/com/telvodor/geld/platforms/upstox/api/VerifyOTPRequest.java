/*
 * Gson maps the two fields to the JSON keys otp and validateOTPToken. Because of @Expose, they are
 * written even by a Gson built to honour only exposed fields. Neither value is checked here.
 */
package com.telvodor.geld.platforms.upstox.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of verifyOTP, wrapped in BaseUpstoxRequest: the OTP read from the SMS and the token that
 * generateOTP returned.
 */
public class VerifyOTPRequest {
    @Expose
    @SerializedName("otp")
    private String otp;

    @Expose
    @SerializedName("validateOTPToken")
    private String validateOTPToken;

    public VerifyOTPRequest(String otp, String validateOTPToken) {
        this.otp = otp;
        this.validateOTPToken = validateOTPToken;
    }
}
