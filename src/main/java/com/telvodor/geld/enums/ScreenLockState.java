/*
 * States of the PIN screen, each with the prompt to show; LOCKED has an empty prompt.
 */
package com.telvodor.geld.enums;

public enum ScreenLockState {
    DISABLE("Enter current PIN"),
    LOCKED(""),
    PIN_CONFIRMATION("Confirm PIN"),
    PIN_SETUP("Enter new PIN");

    private String displayMessage;

    public String getDisplayMessage() {
        return displayMessage;
    }

    private ScreenLockState(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
