/*
 * Asks for the runtime permissions a subclass lists and reports the outcome. When the platform
 * asks for a rationale for any of them, a sheet explaining why comes first, and its action then
 * starts the request. The result handler shows an error for an empty or partly denied result and
 * calls onPermissionGranted only when every permission is granted.
 */
package com.telvodor.geld.ui.activities.base;

import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telvodor.geld.common.ui.BaseTabbedActivity;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.PermissionBottomSheet;

public abstract class BasePermissionRequestActivity extends BaseTabbedActivity {

    /**
     * True as soon as one listed permission is not granted; an empty list returns false.
     */
    protected boolean shouldRequestPermissions() {
        String[] permissionsToRequest = getPermissionsToRequest();

        for (String permission : permissionsToRequest) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }

        return false;
    }

    /**
     * At most one rationale sheet is shown, even when several permissions need a rationale; its
     * action then requests the whole list.
     */
    protected void requestSmsPermissions() {
        for (String permission : getPermissionsToRequest()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                PermissionBottomSheet bottomSheet = new PermissionBottomSheet(
                        "Permissions",
                        getRequestRationaleMessage(),
                        this,
                        (action) -> requestPermissionsInternal()
                );

                bottomSheet.show();
                return;
            }
        }

        requestPermissionsInternal();
    }

    private Void requestPermissionsInternal() {
        requestPermissions(
                getPermissionsToRequest(),
                CommonConstants.REQUEST_PERMISSIONS_CODE
        );

        return null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode != CommonConstants.REQUEST_PERMISSIONS_CODE) {
            return;
        }

        // An empty result array means the request finished without any answer, which is reported
        // as a failure.
        if (grantResults.length == 0) {
            new ErrorBottomSheet("Failed to receive permissions. Please try again.", null, this).show();
            return;
        }

        // A single denial shows the subclass's message and stops before onPermissionGranted.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                new ErrorBottomSheet(
                        getPermissionDeniedErrorMessage(),
                        null,
                        this
                ).show();

                return;
            }
        }

        onPermissionGranted();
    }

    protected abstract String[] getPermissionsToRequest();

    protected abstract Status onPermissionGranted();

    protected abstract String getPermissionDeniedErrorMessage();

    protected abstract String getRequestRationaleMessage();
}
