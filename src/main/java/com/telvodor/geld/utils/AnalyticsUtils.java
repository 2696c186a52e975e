/*
 * Static helpers that send events to FirebaseAnalytics and exceptions to Crashlytics. Each update
 * method builds a Bundle with one required value and an optional metadata value, then logs it
 * under a fixed event name. logException writes the message to Logcat and drops known network
 * failures before recording the rest.
 */
package com.telvodor.geld.utils;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvodor.geld.constants.AnalyticsConstants;

public class AnalyticsUtils {
    /**
     * The asset code is added only when it is non-null and non-empty, so events may carry just the
     * asset type.
     */
    public static void updateMissingAsset(String assetType, String assetCode, FirebaseAnalytics analytics) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsConstants.ASSET_TYPE, assetType);
        if (assetCode != null && !assetCode.isEmpty()) {
            bundle.putString(AnalyticsConstants.ASSET_CODE, assetCode);
        }

        analytics.logEvent(AnalyticsConstants.ASSET_NOT_FOUND, bundle);
    }

    /**
     * Null and empty metadata get distinct marker strings, so the two cases can be told apart in
     * reports. Any exception raised while building or logging the event is recorded in Crashlytics
     * instead of propagating to the caller.
     */
    public static void updateAppError(String location, String metaData, FirebaseAnalytics analytics) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsConstants.APP_ERROR_LOCATION, location);
            if (metaData == null) {
                bundle.putString(AnalyticsConstants.APP_ERROR_METADATA, "_ARTOS_NULL");
            } else {
                if (metaData.isEmpty()) {
                    bundle.putString(AnalyticsConstants.APP_ERROR_METADATA, "_ARTOS_EMPTY_STRING");
                } else {
                    bundle.putString(AnalyticsConstants.APP_ERROR_METADATA, metaData);
                }
            }

            analytics.logEvent(AnalyticsConstants.APP_ERROR, bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Metadata is attached only when it is non-null and non-empty.
     */
    public static void updateUserMetric(String name, String metaData, FirebaseAnalytics analytics) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsConstants.USER_METRIC_NAME, name);
        if (metaData != null && !metaData.isEmpty()) {
            bundle.putString(AnalyticsConstants.USER_METRIC_METADATA, metaData);
        }

        analytics.logEvent(AnalyticsConstants.USER_METRICS, bundle);
    }

    /**
     * The feature name is always present. Metadata is attached only when it is non-null and
     * non-empty.
     */
    public static void updateFeatureUsage(String feature, String metaData, FirebaseAnalytics analytics) {
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsConstants.FEATURE_USAGE, feature);
        if (metaData != null && !metaData.isEmpty()) {
            bundle.putString(AnalyticsConstants.FEATURE_USAGE_METADATA, metaData);
        }

        analytics.logEvent(AnalyticsConstants.FEATURE_METRICS, bundle);
    }

    /**
     * Matching is a case-insensitive substring check on the lowercased message. For example, "Read
     * timed out" contains "timed out", so it is logged but not recorded. An exception whose
     * message is null skips every filter and is always recorded.
     */
    public static void logException(String tag, Exception e) {
        if (e.getMessage() != null) {
            Log.e(tag, e.getMessage());

            // Ignore expected exceptions
            if (e.getMessage().toLowerCase().contains("com.android.volley.timeouterror")) return;
            if (e.getMessage().toLowerCase().contains("connection abort")) return;
            if (e.getMessage().toLowerCase().contains("failed to connect")) return;
            if (e.getMessage().toLowerCase().contains("https://www.nseindia.com/404")) return;
            if (e.getMessage().toLowerCase().contains("no address associated with hostname")) return;
            if (e.getMessage().toLowerCase().contains("socket is closed")) return;
            if (e.getMessage().toLowerCase().contains("timed out")) return;
            if (e.getMessage().toLowerCase().contains("timeout")) return;
            if (e.getMessage().toLowerCase().contains("unable to resolve host")) return;
        }

        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
