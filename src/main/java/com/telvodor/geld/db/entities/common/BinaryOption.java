/*
 * Two-valued choice that pairs a boolean with a label; toString returns the label rather than the
 * constant's name.
 */
package com.telvodor.geld.db.entities.common;

public enum BinaryOption {
    YES("Yes", true),
    NO("No", false);

    private String displayString;
    private boolean option;

    BinaryOption(String displayString, boolean option) {
        this.displayString = displayString;
        this.option = option;
    }

    @Override
    public String toString() {
        return displayString;
    }
}
