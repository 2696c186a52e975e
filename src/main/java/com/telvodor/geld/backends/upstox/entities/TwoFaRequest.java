/*
 * This is the body for the second sign-in step. It combines the user id, the text the user entered
 * and the token taken from LoginResponse. Gson writes the four exposed fields under the keys given
 * by @SerializedName, so renaming a Java field leaves the JSON unchanged.
 */
package com.telvodor.geld.backends.upstox.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TwoFaRequest {
    @Expose
    @SerializedName("twoFAMethod")
    private String twoFaMethod;

    @Expose
    @SerializedName("userId")
    private String userId;

    @Expose
    @SerializedName("inputText")
    private String inputText;

    /**
     * Must hold the value read from the tokenFor2FA key of LoginResponse; this field writes it
     * back under the same key.
     */
    @Expose
    @SerializedName("tokenFor2FA")
    private String twoFaToken;

    /**
     * The method value is fixed here rather than passed in. Calling setTwoFaMethod before
     * serialization is the only way to send a different one.
     */
    public TwoFaRequest(String userId, String inputText, String twoFaToken) {
        this.twoFaMethod = "YOB";
        this.userId = userId;
        this.inputText = inputText;
        this.twoFaToken = twoFaToken;
    }

    public String getTwoFaMethod() {
        return twoFaMethod;
    }

    public void setTwoFaMethod(String twoFaMethod) {
        this.twoFaMethod = twoFaMethod;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public String getTwoFaToken() {
        return twoFaToken;
    }

    public void setTwoFaToken(String twoFaToken) {
        this.twoFaToken = twoFaToken;
    }

    @Override
    public String toString() {
        return "TwoFaRequest{" +
                "twoFaMethod='" + twoFaMethod + '\'' +
                ", userId='" + userId + '\'' +
                ", inputText='" + inputText + '\'' +
                ", twoFaToken='" + twoFaToken + '\'' +
                '}';
    }
}
