/*
 * Builds the JSON body for the password login call, with the user id and password set once through
 * the constructor. The "gmailLogin" flag is fixed at false.
 */
package com.telvodor.geld.backends.groww.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestLogin {

    @SerializedName("gmailLogin")
    @Expose
    private boolean isGmailLogin = false;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("password")
    @Expose
    private String password;

    public RequestLogin(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    @Override
    public String toString() {
        return "RequestLogin{" +
                "isGmailLogin=" + isGmailLogin +
                ", userId='" + userId + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
