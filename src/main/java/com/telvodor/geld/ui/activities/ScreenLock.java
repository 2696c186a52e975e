/*
 * A small state machine over ScreenLockState drives one PIN pad. onComplete, received through
 * PinLockListener, switches on the current state and either moves to another state, stores the PIN
 * or finishes. setScreenLockState is the only place the state changes, and it also updates the
 * prompt and clears the pad, so every transition starts from an empty entry. newPin keeps the
 * first entry in memory only, between PIN_SETUP and PIN_CONFIRMATION.
 */
package com.telvodor.geld.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityScreenLockBinding;
import com.telvodor.geld.enums.ScreenLockState;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.pinlockview.PinLockListener;

/**
 * PIN pad for the state named by SCREEN_LOCK_STATE. PIN_SETUP asks for a new PIN, then
 * PIN_CONFIRMATION asks for it again and stores it under SCREEN_LOCK_PIN when both match. LOCKED
 * and DISABLE compare with the stored PIN. Success returns RESULT_OK with an (empty) Intent, since
 * callers reject a null one; leaving with Back returns RESULT_CANCELED.
 */
public class ScreenLock extends BaseActivity implements PinLockListener {
    private ActivityScreenLockBinding binding;
    private ScreenLockState screenLockState;
    /**
     * Null until the first PIN_SETUP entry. It is not cleared on a mismatch but is overwritten by
     * the next setup entry.
     */
    private String newPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityScreenLockBinding.inflate(getLayoutInflater())).getRoot());
        setUpUiDimensionsForScreen();

        binding.pinLockView.attachIndicatorDots(binding.indicatorDots);
        binding.pinLockView.setPinLockListener(this);
        // The SCREEN_LOCK_STATE extra must hold the exact name of a ScreenLockState constant,
        // because valueOf throws for anything else, including null.
        setScreenLockState(ScreenLockState.valueOf(getIntent().getStringExtra(BundleConstants.SCREEN_LOCK_STATE)));
    }

    private void setScreenLockState(ScreenLockState screenLockState) {
        this.screenLockState = screenLockState;
        binding.tvMessage.setText(screenLockState.getDisplayMessage());
        binding.pinLockView.resetPinLockView();
    }

    @Override
    public void onComplete(String pin) {
        switch (screenLockState) {
            case PIN_SETUP:
                newPin = pin;
                setScreenLockState(ScreenLockState.PIN_CONFIRMATION);
                break;
            case PIN_CONFIRMATION:
                if (!pin.equals(newPin)) {
                    // Starts over from a new PIN.
                    Toast.makeText(this, "PINs don't match. Please try again.", Toast.LENGTH_LONG).show();
                    setScreenLockState(ScreenLockState.PIN_SETUP);
                    break;
                }
                SharedPreferencesUtils.writeString(this, SharedPreferencesConstants.SCREEN_LOCK_PIN, pin);
                finishWithSuccess();
                break;
            case LOCKED:
            case DISABLE:
                // LOCKED and DISABLE are handled identically here, and the caller decides what a
                // successful result means.
                if (!pin.equals(SharedPreferencesUtils.getString(this, SharedPreferencesConstants.SCREEN_LOCK_PIN))) {
                    Toast.makeText(this, "Incorrect PIN. Please try again.", Toast.LENGTH_LONG).show();
                    // Stays in the same state and only clears the pad for another attempt.
                    binding.pinLockView.resetPinLockView();
                    break;
                }
                finishWithSuccess();
                break;
        }
    }

    private void finishWithSuccess() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Required by PinLockListener. Neither clearing the pad nor partial entry needs handling here.
     */
    @Override
    public void onEmpty() {
    }

    @Override
    public void onPinChange(int pinLength, String intermediatePin) {
    }
}
