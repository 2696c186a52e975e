/*
 * Gson writes this body for the first sign-in step using only the @Expose fields. The constructor
 * fixes loginMethod, so callers supply just the user id and the password.
 */
package com.telvodor.geld.backends.upstox.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequest {
    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("loginMethod")
    private String loginMethod;

    public LoginRequest(String userId, String password) {
        this.userId = userId;
        this.password = password;
        this.loginMethod = "OMS";
    }
}
