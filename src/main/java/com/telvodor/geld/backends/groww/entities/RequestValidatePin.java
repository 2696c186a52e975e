/*
 * Serialized as a JSON object holding only the pin key; authenticate fills it with the decrypted
 * 2FA secret.
 */
package com.telvodor.geld.backends.groww.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the PIN validation that follows a successful login.
 */
public class RequestValidatePin {
    @SerializedName("pin")
    @Expose
    private String pin;

    public RequestValidatePin(String pin) {
        this.pin = pin;
    }
}
