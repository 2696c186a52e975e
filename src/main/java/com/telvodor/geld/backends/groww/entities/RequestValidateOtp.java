/*
 * Gson writes this as a JSON object with the single key otp; the value is sent exactly as passed,
 * with no format check.
 */
package com.telvodor.geld.backends.groww.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the device OTP validation: the OTP read from the SMS.
 */
public class RequestValidateOtp {
    @SerializedName("otp")
    @Expose
    private String otp;

    public RequestValidateOtp(String otp) {
        this.otp = otp;
    }
}
