/*
 * Gson fills message from the JSON key of the same name, leaves it null when that key is absent,
 * and toString quotes it for logs.
 */
package com.telvodor.geld.backends.groww.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The message object of an error body.
 */
public class ErrorMessage {
    @Expose
    @SerializedName("message")
    protected String message;

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorMessage{" +
                "message='" + message + '\'' +
                '}';
    }
}
