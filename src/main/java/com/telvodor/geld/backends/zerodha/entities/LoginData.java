/*
 * Payload of a successful login reply, bound by Gson from the keys user_id, request_id, twofa_type
 * and twofa_status, and kept as plain get/set fields with no checks.
 */
package com.telvodor.geld.backends.zerodha.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginData {
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * This value is passed back as twoFa's request_id field, tying the second-factor post to this
     * login.
     */
    @SerializedName("request_id")
    @Expose
    private String requestId;
    /**
     * Names the second factor the server expects; nothing here interprets it, it is only stored.
     */
    @SerializedName("twofa_type")
    @Expose
    private String twofaType;
    @SerializedName("twofa_status")
    @Expose
    private String twofaStatus;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getTwofaType() {
        return twofaType;
    }

    public void setTwofaType(String twofaType) {
        this.twofaType = twofaType;
    }

    public String getTwofaStatus() {
        return twofaStatus;
    }

    public void setTwofaStatus(String twofaStatus) {
        this.twofaStatus = twofaStatus;
    }

    /**
     * Prints all four fields, request id included, so the text holds whatever the server sent.
     */
    @Override
    public String toString() {
        return "LoginData{" +
                "userId='" + userId + '\'' +
                ", requestId='" + requestId + '\'' +
                ", twofaType='" + twofaType + '\'' +
                ", twofaStatus='" + twofaStatus + '\'' +
                '}';
    }
}
