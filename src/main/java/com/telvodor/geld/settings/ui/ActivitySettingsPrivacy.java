/*
 * Lets the user pick a screen lock (PIN, biometric or none) and open the privacy policy, storing
 * the chosen authentication type in shared preferences. A tap on the screen-lock row opens an
 * options sheet, preceded by a data-loss warning when no backup is enabled and no lock is set yet.
 * The chosen option is routed to an enable or disable method. These either write the new type at
 * once or start ScreenLock for a result. onActivityResult then uses the request code to decide
 * which type to persist, so each launch must pair the matching request code with its ScreenLock
 * state.
 */
package com.telvodor.geld.settings.ui;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationNeutral;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetOptions;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivitySettingsPrivacyBinding;
import com.telvodor.geld.enums.ScreenLockState;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.activities.PrivacyPolicy;
import com.telvodor.geld.ui.activities.ScreenLock;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class ActivitySettingsPrivacy extends BaseHeaderActivityV2 {

    /**
     * Order matters: getCurrentScreenLockOption and handleScreenLockSelection address these by
     * index 0 (PIN), 1 (biometric) and 2 (none), and selection also matches on title, so the
     * titles must stay distinct.
     */
    private List<Option> screenLockOptions = Arrays.asList(new Option("PIN Lock", "", R.drawable.ic_pin_lock, false),
            new Option("Biometric Lock", "", R.drawable.ic_fingerprint, false),
            new Option("Disable Screen Lock", "", R.drawable.ic_unlock, false));

    private ActivitySettingsPrivacyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the base class has no portfolio, the activity finishes before inflating the layout,
        // so binding is never set and no listeners are attached.
        if (portfolio == null) {
            Toast.makeText(this, "Failed to open settings for portfolio. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        binding = ActivitySettingsPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeUiElements();
        populateHeader("Privacy");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        binding.llScreenLock.setOnClickListener(view -> {
            // The warning is skipped when Google Drive or local backups are on, or when a lock
            // already exists. Example: no backups and type NONE shows the confirmation first, and
            // its Proceed button then opens the same options sheet.
            if (isBackupEnabled() || !SharedPreferencesUtils.getAuthenticationType(this).equals(SharedPreferencesConstants.AUTHENTICATION_TYPE_NONE)) {
                getScreenLockOptions().show();
            } else {
                getAutoBackupOffConfirmation().show();
            }
        });
        binding.llPrivacyPolicy.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Settings");
            startActivity(intent);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent or a non-OK result stops here with a toast, so the preference writes below
        // run only for an OK result that carries data.
        if (data == null) {
            Toast.makeText(ActivitySettingsPrivacy.this, "Failed to fetch data. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(ActivitySettingsPrivacy.this, "Failed to perform operation. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        // Coming back from PIN setup marks the type as PIN; the PIN itself is not written in this
        // class.
        if (requestCode == CommonConstants.SCREEN_LOCK_ENABLE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {

            SharedPreferencesUtils.writeString(this, SharedPreferencesConstants.AUTHENTICATION_TYPE, SharedPreferencesConstants.AUTHENTICATION_TYPE_PIN);
            Toast.makeText(ActivitySettingsPrivacy.this, "PIN lock enabled.", Toast.LENGTH_LONG).show();
        }
        if (requestCode == CommonConstants.SCREEN_LOCK_CHANGE_TO_FINGERPRINT_CODE && resultCode == Activity.RESULT_OK) {
            Toast.makeText(ActivitySettingsPrivacy.this, "Fingerprint lock enabled.", Toast.LENGTH_LONG).show();
            SharedPreferencesUtils.writeString(this, SharedPreferencesConstants.AUTHENTICATION_TYPE, SharedPreferencesConstants.AUTHENTICATION_TYPE_BIOMETRIC);
        }
        // Disabling clears the stored PIN as well as the type, so a later biometric choice is
        // refused until a new PIN is set up.
        if (requestCode == CommonConstants.SCREEN_LOCK_DISABLE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            SharedPreferencesUtils.writeString(this, SharedPreferencesConstants.SCREEN_LOCK_PIN, "");
            SharedPreferencesUtils.writeString(this, SharedPreferencesConstants.AUTHENTICATION_TYPE, SharedPreferencesConstants.AUTHENTICATION_TYPE_NONE);
            Toast.makeText(ActivitySettingsPrivacy.this, "Screen lock disabled.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Does nothing when no lock is active. Otherwise the preferences change only after ScreenLock
     * returns OK for the disable request code.
     */
    private void disableScreenLock() {
        if (!SharedPreferencesUtils.getAuthenticationType(this).equals(SharedPreferencesConstants.AUTHENTICATION_TYPE_NONE)) {
            Intent intent = new Intent(this, ScreenLock.class);
            intent.putExtra(BundleConstants.SCREEN_LOCK_STATE, ScreenLockState.DISABLE.name());
            startActivityForResult(intent, CommonConstants.SCREEN_LOCK_DISABLE_REQUEST_CODE);
        }
    }

    private void enableFingerprintLock() {
        // The checks run in order: API level 28 or higher, fingerprint hardware present, at least
        // one fingerprint enrolled, then a stored PIN. The first one that fails shows its toast
        // and returns.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            Toast.makeText(this, "Fingerprint support is added only on Android 9 and above.", Toast.LENGTH_LONG).show();
            return;
        }
        FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            Toast.makeText(this, "This device does not support fingerprint authentication.", Toast.LENGTH_LONG).show();
            return;
        }
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            Toast.makeText(this, "Your device does not have any fingerprints enrolled." +
                    " Please add your fingerprints and try again.", Toast.LENGTH_LONG).show();
            return;
        }
        // Choosing biometric while it is already active does nothing.
        if (!SharedPreferencesUtils.getAuthenticationType(this).equals(SharedPreferencesConstants.AUTHENTICATION_TYPE_BIOMETRIC)) {
            if (StringUtils.isEmpty(SharedPreferencesUtils.getString(this, SharedPreferencesConstants.SCREEN_LOCK_PIN))) {
                Toast.makeText(this, "You need to set up PIN before using fingerprint.", Toast.LENGTH_LONG).show();
                return;
            }
            // ScreenLock is started in its DISABLE state, and only the change-to-fingerprint
            // request code makes onActivityResult store the biometric type.
            Intent intent = new Intent(this, ScreenLock.class);
            intent.putExtra(BundleConstants.SCREEN_LOCK_STATE, ScreenLockState.DISABLE.name());
            startActivityForResult(intent, CommonConstants.SCREEN_LOCK_CHANGE_TO_FINGERPRINT_CODE);
        }
    }

    private void enablePinLock() {
        // Choosing PIN while PIN is already active does nothing. Without a stored PIN, setup is
        // launched and the type is written in onActivityResult. With a stored PIN, for example
        // after switching to biometric, that PIN is reused and the type is written here at once.
        if (!SharedPreferencesUtils.getAuthenticationType(this).equals(SharedPreferencesConstants.AUTHENTICATION_TYPE_PIN)) {
            if (StringUtils.isEmpty(SharedPreferencesUtils.getString(this, SharedPreferencesConstants.SCREEN_LOCK_PIN))) {
                Intent intent = new Intent(this, ScreenLock.class);
                intent.putExtra(BundleConstants.SCREEN_LOCK_STATE, ScreenLockState.PIN_SETUP.name());
                startActivityForResult(intent, CommonConstants.SCREEN_LOCK_ENABLE_REQUEST_CODE);
            } else {
                SharedPreferencesUtils.writeString(this, SharedPreferencesConstants.AUTHENTICATION_TYPE, SharedPreferencesConstants.AUTHENTICATION_TYPE_PIN);
                Toast.makeText(ActivitySettingsPrivacy.this, "PIN lock enabled.", Toast.LENGTH_LONG).show();
            }
        }
    }

    private BottomSheetConfirmationNeutral getAutoBackupOffConfirmation() {
        return new BottomSheetConfirmationNeutral("Confirmation",
                "You do not have auto backups turned on." +

                        " In case you forget your PIN, your data will be lost. Please confirm to proceed.",
                "Proceed", "Cancel", v -> {
            getScreenLockOptions().show();
            return null;
        }, v -> null, this);
    }

    /**
     * PIN maps to index 0 and biometric to index 1. Any other value, including NONE, preselects
     * index 2.
     */
    private Option getCurrentScreenLockOption() {
        String authenticationType = SharedPreferencesUtils.getAuthenticationType(this);
        if (authenticationType.equals(SharedPreferencesConstants.AUTHENTICATION_TYPE_PIN)) {
            return screenLockOptions.get(0);
        } else if (authenticationType.equals(SharedPreferencesConstants.AUTHENTICATION_TYPE_BIOMETRIC)) {
            return screenLockOptions.get(1);
        }
        return screenLockOptions.get(2);
    }

    private BottomSheetOptions getScreenLockOptions() {
        // A new sheet is built on each call, so the preselected option always matches the
        // preference at the time it is shown.
        return new BottomSheetOptions("Screen Lock", getDrawable(R.drawable.ic_lock), screenLockOptions
                , getCurrentScreenLockOption(), null, option -> {
            handleScreenLockSelection(option);
            return null;
        }, AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE_ICON, "Confirm", this);
    }

    /**
     * Any option whose title matches neither of the first two entries falls through to disabling
     * the lock.
     */
    private void handleScreenLockSelection(Option option) {
        if (option.getTitle().equals(screenLockOptions.get(0).getTitle())) {
            enablePinLock();
        } else if (option.getTitle().equals(screenLockOptions.get(1).getTitle())) {
            enableFingerprintLock();
        } else {
            disableScreenLock();
        }
    }

    /**
     * Either backup kind is enough to count as enabled.
     */
    private boolean isBackupEnabled() {
        return SharedPreferencesUtils.getBoolean(this, SharedPreferencesConstants.IS_GOOGLE_DRIVE_BACKUPS_ENABLED)
                || SharedPreferencesUtils.getBoolean(this, SharedPreferencesConstants.IS_LOCAL_BACKUPS_ENABLED);
    }
}
