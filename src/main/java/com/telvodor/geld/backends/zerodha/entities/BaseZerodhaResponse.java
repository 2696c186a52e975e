/*
 * Generic envelope that Gson fills from every API reply: a status string, a message and a typed
 * data payload. getStatus turns a reply into the app's Status enum, with success first, then
 * lower-cased substrings of the message, with FAILURE as the fallback. getResponseStatus applies
 * this to a StatusOr and reports a call-level error before looking at any reply.
 */
package com.telvodor.geld.backends.zerodha.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.StatusOr;

/**
 * Data is the payload type chosen per endpoint, such as LoginData for login or Void where the
 * reply carries none.
 */
public class BaseZerodhaResponse<Data> {
    @SerializedName("status")
    @Expose
    protected String status;
    @SerializedName("message")
    @Expose
    protected String message;

    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * A failed StatusOr returns its own status before getValue is read, so a reply body is
     * examined only when the call itself succeeded.
     */
    public static <T> Status getResponseStatus(StatusOr<BaseZerodhaResponse<T>> response) {
        if (!response.isOk()) {
            return response.getStatus();
        }
        return response.getValue().getStatus();
    }

    public Status getStatus() {
        // Checks run top to bottom and the first match wins, so a message holding two phrases gets
        // the earlier status; status and message must both be non-null, since each is
        // dereferenced.
        if (status.toLowerCase().equals("success")) {
            return Status.OK;
        } else if (message.toLowerCase().contains("invalid username")) {
            // Example: "Invalid username or password." lowercases to text containing "invalid
            // username" and stops here.
            return Status.INVALID_USER_ID_OR_PASSWORD;
        } else if (message.toLowerCase().contains("session expired") || message.toLowerCase().contains("expired session")) {
            return Status.LOGIN_EXPIRED;
        } else if (message.toLowerCase().contains("`password` should be minimum 6 characters in length") || message.toLowerCase().contains("invalid username or password")) {
            return Status.INVALID_PASSWORD;
        } else if (message.toLowerCase().contains("the 2fa value should be between")
                || message.toLowerCase().contains("invalid pin")
                || message.toLowerCase().contains("invalid totp")
                || message.toLowerCase().contains("invalid app code")
                || message.toLowerCase().contains("invalid captcha")) {
            // Every second-factor rejection, whether the length hint, PIN, TOTP, app code or
            // captcha, collapses into this one status.
            return Status.INVALID_PIN;
        } else if (message.toLowerCase().contains("invalid date")) {
            return Status.INVALID_DATE;
        } else if (message.toLowerCase().contains("no data for given page")) {
            return Status.NO_DATA_FOUND;
        }
        // Any other reply is FAILURE, with the message as the display text. An empty message is
        // set too: FAILURE is shared, so skipping it would keep an earlier reply's message.
        Status status = Status.FAILURE;
        status.setDisplayMessage(message);
        return status;
    }

    public String getStatusString() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Same test as the first branch of getStatus, without the message mapping; a null status
     * throws.
     */
    public boolean isSuccessFull() {
        return status.toLowerCase().equals("success");
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Leaves out data, so logging a reply shows only its status and message.
     */
    @Override
    public String toString() {
        return "BaseZerodhaResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
