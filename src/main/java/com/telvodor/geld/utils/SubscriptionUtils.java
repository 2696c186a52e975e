/*
 * Decides whether the user has premium access and maps that state to an analytics label. Access
 * comes either from a boolean in shared preferences or from a manual grant. A manual grant is an
 * entry in a JSON list read from Firebase Remote Config whose id equals the stored Firebase
 * registration token. The analytics label checks these two sources in the same order and then
 * classifies the stored SKU by keyword.
 */
package com.telvodor.geld.utils;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.remote_config.ManualPremium;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;

import java.sql.Date;
import java.util.List;

public class SubscriptionUtils {

    public static boolean isSubscriptionEnabled(Context context) {
        // The stored flag short-circuits, so the Remote Config list is only parsed when the flag
        // is false.
        if(SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED)) {
            return true;
        }

        if(hasManualPremium(context)) {
            return true;
        }

        return false;
    }

    public static String getSubscriptionStatusForAmplitude(Context context) {
        if(!isSubscriptionEnabled(context)) {
            return AmplitudeConstants.SUBSCRIPTION_NONE;
        }

        // A manual grant takes precedence over any stored SKU.
        if(hasManualPremium(context)) {
            return AmplitudeConstants.SUBSCRIPTION_MANUAL;
        }

        String sku = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.SUBSCRIPTION_SKU);
        if(StringUtils.isEmpty(sku)) {
            return AmplitudeConstants.SUBSCRIPTION_UNSET;
        }

        // Lowercasing makes keyword matching case-insensitive. The checks run in order, so an SKU
        // containing both "coffee" and "cupcake" is labelled silver.
        sku = sku.toLowerCase();

        if(sku.contains("cupcake")) {
            return AmplitudeConstants.SUBSCRIPTION_SILVER;
        }
        if(sku.contains("coffee")) {
            return AmplitudeConstants.SUBSCRIPTION_GOLD;
        }
        if(sku.contains("movie")) {
            return AmplitudeConstants.SUBSCRIPTION_PLATINUM;
        }
        if(sku.contains("pizza")) {
            return AmplitudeConstants.SUBSCRIPTION_DIAMOND;
        }

        // Reached for a non-empty SKU that contains none of the four keywords.
        return AmplitudeConstants.SUBSCRIPTION_INVALID;
    }

    private static boolean hasManualPremium(Context context) {
        // The empty default means a missing token yields "" and returns false before Remote Config
        // is touched.
        String firebaseId = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.FIREBASE_REGISTERATION_TOKEN, "");
        if(StringUtils.isEmpty(firebaseId)) {
            return false;
        }

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        String manualPremiumsString = remoteConfig.getString(RemoteConfigConstants.MANUAL_PREMIUMS);

        Gson gson = new GsonBuilder().create();
        // For an empty config string Gson returns null, which the emptiness check below treats as
        // no grants.
        List<ManualPremium> premiums = gson.fromJson(manualPremiumsString, new TypeToken<List<ManualPremium>>(){}.getType());
        if(CommonUtils.isEmpty(premiums)) {
            return false;
        }

        for(ManualPremium premium : premiums) {
            // Entries with a null or empty id are skipped, and the first entry with a matching id
            // decides the result.
            if(!StringUtils.isEmpty(premium.getFirebaseId()) && premium.getFirebaseId().equals(firebaseId)) {
                Date expireDate = premium.getExpireDate();
                // A null expiry date, or one equal to the current date, ends the search with
                // false. A matching entry with any other expiry date returns true.
                if(expireDate == null || DateTimeUtil.isDateEqual(expireDate, DateTimeUtil.getCurrentDate())) {
                    break;
                }
                return true;
            }
        }

        return false;
    }

}
