/*
 * Lists the tenure units; toString returns the plural display name rather than the constant name.
 */
package com.telvodor.geld.db.entities.common;

import androidx.annotation.NonNull;

/**
 * Unit of a deposit tenure.
 */
public enum Duration {
    DAY("Days"),
    MONTH("Months");

    private String displayName;

    Duration(String displayName) {
        this.displayName = displayName;
    }

    @NonNull
    @Override
    public String toString() {
        return this.displayName;
    }
}
