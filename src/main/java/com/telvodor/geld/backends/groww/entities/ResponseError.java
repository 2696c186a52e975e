/*
 * Holds a Groww error response, meaning a numeric code and an ErrorMessage, and classifies it into
 * an app Status. getFailureStatus matches fixed phrases inside the lower-cased message text. The
 * rest of the app can then react to specific failures such as an unregistered device, a wrong PIN
 * or rate limiting. The error code itself plays no part in that classification.
 */
package com.telvodor.geld.backends.groww.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.enums.Status;

public class ResponseError {
    @Expose
    @SerializedName("errorCode")
    protected int errorCode;

    @Expose
    @SerializedName("errorMessage")
    protected ErrorMessage errorMessage;

    public ResponseError(int errorCode, ErrorMessage errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorMessage getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(ErrorMessage errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Checks run in the order written and the first phrase found wins, so a message containing
     * both "invalid email" and "wrong pin" yields INVALID_USER_ID_OR_PASSWORD. Matching is by
     * substring, so "device is not registered" also matches the first check. Text matching none of
     * the phrases falls through to FAILURE.
     */
    public Status getFailureStatus() {
        String messageString = errorMessage.getMessage().toLowerCase();

        if (messageString.contains("device is not register")) {
            return Status.INVALID_DEVICE;
        }

        else if (messageString.contains("invalid email")) {
            return Status.INVALID_USER_ID_OR_PASSWORD;
        }

        else if (messageString.contains("invalid password")) {
            return Status.INVALID_PASSWORD;
        }

        else if (messageString.contains("login and try")) {
            return Status.LOGIN_EXPIRED;
        }

        else if (messageString.contains("login attempts exceeded")) {
            return Status.LOGIN_ATTEMPTS_EXCEEDED;
        }

        else if (messageString.contains("reset/set password")) {
            return Status.RESET_PASSWORD;
        }

        else if (messageString.contains("too many request")) {
            return Status.TOO_MANY_REQUESTS;
        }

        else if (messageString.contains("wrong pin")) {
            return Status.INVALID_PIN;
        }

        return Status.FAILURE;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "errorCode=" + errorCode +
                ", errorMessage=" + errorMessage +
                '}';
    }
}
