/*
 * Gson reads the JSON key tokenFor2FA from the first sign-in step into this class. That token is
 * the value later passed to TwoFaRequest for the second step.
 */
package com.telvodor.geld.backends.upstox.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse {
    @Expose
    @SerializedName("tokenFor2FA")
    private String twoFaToken;

    public String getTwoFaToken() {
        return twoFaToken;
    }

    public void setTwoFaToken(String twoFaToken) {
        this.twoFaToken = twoFaToken;
    }

    @Override
    public String toString() {
        return "LoginResponse{" +
                "twoFaToken='" + twoFaToken + '\'' +
                '}';
    }
}
