/*
 * Request body for the second-factor login step, wrapped in BaseUpstoxRequest by twoFa. It pairs a
 * method name with the text entered for that method.
 */
package com.telvodor.geld.platforms.upstox.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TwoFaRequest {
    /**
     * The JSON key is "twoFAMethod", so the differing case of the Java field name does not change
     * the payload.
     */
    @Expose
    @SerializedName("twoFAMethod")
    private String twoFaMethod;

    @Expose
    @SerializedName("inputText")
    private String inputText;

    public TwoFaRequest(String twoFaMethod, String inputText) {
        this.twoFaMethod = twoFaMethod;
        this.inputText = inputText;
    }

    public String getTwoFaMethod() {
        return twoFaMethod;
    }

    public void setTwoFaMethod(String twoFaMethod) {
        this.twoFaMethod = twoFaMethod;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    @Override
    public String toString() {
        return "TwoFaRequest{" +
                "twoFaMethod='" + twoFaMethod + '\'' +
                ", inputText='" + inputText + '\'' +
                '}';
    }
}
