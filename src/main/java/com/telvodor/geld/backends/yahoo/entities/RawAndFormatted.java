/*
 * Generic pair of a raw value and its display text fmt, where T picks the raw type. fmt has no
 * getter, so only toString shows it.
 */
package com.telvodor.geld.backends.yahoo.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RawAndFormatted<T> {

    @Expose
    @SerializedName("raw")
    private T raw;

    @Expose
    @SerializedName("fmt")
    private String fmt;

    public T getRaw() {
        return raw;
    }

    public void setRaw(T raw) {
        this.raw = raw;
    }

    @Override
    public String toString() {
        return "RawAndFormatted{" +
                "raw=" + raw +
                ", fmt='" + fmt + '\'' +
                '}';
    }
}
