/*
 * Generic wrapper that puts any payload, such as a RequestPage, under the data key; the payload is
 * fixed at construction and never read back.
 */
package com.telvodor.geld.backends.upstox.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request envelope: the payload goes under "data".
 */
public class BaseUpstoxRequest<T> {
    @Expose
    @SerializedName("data")
    private T data;

    public BaseUpstoxRequest(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseUpstoxRequest{" +
                "data=" + data +
                '}';
    }
}
