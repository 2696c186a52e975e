/*
 * Callback contract for PIN entry: completion, clearing, and every change in entered length.
 */
package com.telvodor.geld.ui.pinlockview;

public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
