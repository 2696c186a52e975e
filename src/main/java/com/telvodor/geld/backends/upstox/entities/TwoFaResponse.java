/*
 * Gson fills this result of the second sign-in step from the loginKey and mobileKey JSON
 * properties. The setters let code build or adjust an instance without parsing any JSON.
 */
package com.telvodor.geld.backends.upstox.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TwoFaResponse {
    @Expose
    @SerializedName("loginKey")
    private String loginKey;

    @Expose
    @SerializedName("mobileKey")
    private String mobileKey;

    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public void setMobileKey(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    @Override
    public String toString() {
        return "TwoFaResponse{" +
                "loginKey='" + loginKey + '\'' +
                ", mobileKey='" + mobileKey + '\'' +
                '}';
    }
}
