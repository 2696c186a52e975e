/*
 * Replaces GoogleAuthUtil.getToken with a pure function of the account name and scope, so the
 * Drive credential gets a token without Play services.
 */
package com.telvodor.geld.backup_restore;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test support: the OAuth token Google Play services would hand GoogleAccountCredential for the
 * signed-in account (Robolectric has no Play services, so the served library throws
 * GooglePlayServicesNotAvailableException). Needs instrumentedPackages "com.google.android.gms.auth".
 */
@Implements(className = "com.google.android.gms.auth.GoogleAuthUtil", isInAndroidSdk = false)
public class ShadowGoogleAuthUtil {

    @Implementation
    public static String getToken(Context context, String accountName, String scope) {
        // The same account and scope always give the same token; for account a and a scope whose
        // hashCode is 42, the token is token-a-42.
        return "token-" + accountName + "-" + scope.hashCode();
    }
}
