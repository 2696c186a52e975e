/*
 * Generic Gson envelope for Upstox API replies, carrying a success flag, a request id, a typed
 * data payload, a typed metadata payload and an error object. Each field is bound through @Expose
 * and @SerializedName to the JSON key shown. getStatus turns the envelope into the app's Status
 * enum, checking the success flag first and then matching lowercase fragments of the error
 * message.
 */
package com.telvodor.geld.platforms.upstox.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.backends.upstox.entities.UpstoxError;
import com.telvodor.geld.enums.Status;

/**
 * Data and Metadata are chosen per endpoint; UpstoxInterface uses Void where a reply has no
 * metadata.
 */
public class BaseUpstoxResponse <Data, Metadata> {
    @Expose
    @SerializedName("success")
    private boolean success;

    @Expose
    @SerializedName("requestId")
    private String requestId;

    @Expose
    @SerializedName("data")
    private Data data;

    @Expose
    @SerializedName("metaData")
    private Metadata metaData;

    @Expose
    @SerializedName("error")
    private UpstoxError error;

    public Status getStatus() {
        if(isSuccess())
            return Status.OK;
        // Requires error and its message to be set whenever success is false; a null there throws
        // NullPointerException.
        String message = error.getMessage().toLowerCase();
        // Checks run in order and the first match wins, e.g. "Incorrect OTP entered" maps to
        // INVALID_OTP; any unmatched message maps to FAILURE.
        if(message.contains("invalid mobile number"))
            return Status.INVALID_PHONE;
        if(message.contains("incorrect otp"))
            return  Status.INVALID_OTP;
        if(message.contains("incorrect pin"))
            return Status.INVALID_PIN;
        return Status.FAILURE;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Metadata getMetaData() {
        return metaData;
    }

    public void setMetaData(Metadata metaData) {
        this.metaData = metaData;
    }

    public UpstoxError getError() {
        return error;
    }

    public void setError(UpstoxError error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "BaseUpstoxResponse{" +
                "success=" + success +
                ", requestId='" + requestId + '\'' +
                ", data=" + data +
                ", metaData=" + metaData +
                ", error=" + error +
                '}';
    }
}
