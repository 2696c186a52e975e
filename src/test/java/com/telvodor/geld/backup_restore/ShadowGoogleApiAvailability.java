/*
 * Makes Play services report as missing while every dynamite module reports a local copy, so
 * Google Sign-In takes its local path. The shadows only take effect in a test that lists them in
 * its Config and instruments their classes.
 */
package com.telvodor.geld.backup_restore;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test support: a device without Google Play services (none to install either) whose app carries
 * Google Sign-In's local fallback module, so GoogleSignInClient runs its no-Play-services mode
 * instead of binding to a Play services sign-in service Robolectric does not have. Needs the two
 * classes as instrumentedPackages (whole gms packages fail to instrument).
 */
@Implements(className = "com.google.android.gms.common.GoogleApiAvailability", isInAndroidSdk = false)
public class ShadowGoogleApiAvailability {

    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        // Returned for every context and minimum version, so no availability check can pass.
        return ConnectionResult.SERVICE_MISSING;
    }

    @Implementation
    protected Intent getErrorResolutionIntent(Context context, int errorCode, String trackingSource) {
        // Gives no resolution intent, so a caller has nothing to launch for installing Play
        // services.
        return null;
    }

    /** The fallback module's local version, as its module descriptor in the app would give it. */
    @Implements(className = "com.google.android.gms.dynamite.DynamiteModule", isInAndroidSdk = false)
    public static class ShadowDynamiteModule {

        @Implementation
        protected static int getLocalVersion(Context context, String moduleId) {
            // Returns 1 for every module id, not only the sign-in fallback's, so any module looked
            // up counts as present in the app.
            return 1;
        }
    }
}
