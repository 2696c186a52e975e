/*
 * Holds either a bare status or a value with status OK, plus an optional error message; callers
 * check isOk before reading the value.
 */
package com.telvodor.geld.utils;

import com.telvodor.geld.enums.Status;

public class StatusOr<T> {
    private Status status;

    private T value;

    private String errorMessage;

    /**
     * The value is null here and errorMessage stays null, so a status-only result carries no
     * message.
     */
    public StatusOr(Status status) {
        this.status = status;
        this.value = null;
    }

    public StatusOr(T value, String errorMessage) {
        this.status = Status.OK;
        this.value = value;
        this.errorMessage = errorMessage;
    }

    public StatusOr(T value) {
        this.status = Status.OK;
        this.value = value;
    }

    public Status getStatus() {
        return status;
    }

    public T getValue() {
        return value;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * A null status passed to the status-only constructor makes this throw NullPointerException.
     */
    public boolean isOk() {
        return status.equals(Status.OK);
    }
}
