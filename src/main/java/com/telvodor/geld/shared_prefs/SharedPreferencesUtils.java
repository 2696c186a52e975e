/*
 * Typed read and write helpers over one private SharedPreferences file, which getPrefs opens on
 * every call, so all keys in the app share that file. Reads fall back to defaults when a key is
 * missing. Dates, timestamps and doubles are kept as strings that the matching write method
 * produces and the read method parses back. UserPreferences is stored as one Gson JSON string;
 * malformed JSON is logged on a background thread and replaced by defaults. Every write uses
 * commit, which finishes writing before the method returns.
 */
package com.telvodor.geld.shared_prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.firestore.FirestoreAssets;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;
import java.sql.Date;
import java.sql.Timestamp;

public class SharedPreferencesUtils {
    /**
     * Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; nothing is cached here,
     * and each call asks the Context again.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(SharedPreferencesConstants.SHARED_PREFS_FILE, 0);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);

    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    /**
     * A null context returns defaultValue instead of reaching getPrefs, unlike getInt and
     * getBoolean.
     */
    public static long getLong(Context context, String key, long defaultValue) {
        if (context == null) return defaultValue;
        return getPrefs(context).getLong(key, defaultValue);
    }

    /**
     * A missing key reads as the empty string rather than null.
     */
    public static String getString(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    /**
     * Returns null for a null context, which callers can tell apart from the empty string returned
     * for a missing key.
     */
    public static String getStringV2(Context context, String key) {
        if (context == null) {
            return null;
        }
        return getPrefs(context).getString(key, "");
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    /**
     * Parses the yyyy-mm-dd text written by writeDate; a missing or empty value gives null.
     */
    public static Date getDate(Context context, String key) {
        String dateString = getPrefs(context).getString(key, null);
        return !StringUtils.isEmpty(dateString) ? Date.valueOf(dateString) : null;
    }

    /**
     * Expects the form that Timestamp.toString produces in writeTimestamp, yyyy-mm-dd hh:mm:ss
     * with fractional seconds; Timestamp.valueOf throws IllegalArgumentException on any other
     * text.
     */
    public static Timestamp getTimestamp(Context context, String key) {
        String timestampString = getPrefs(context).getString(key, null);
        if (StringUtils.isEmpty(timestampString)) {
            return null;
        }
        return Timestamp.valueOf(timestampString);
    }

    /**
     * Only an absent key gives null; a present value goes through Double.valueOf, which throws
     * NumberFormatException on text that is not a number.
     */
    public static Double getDouble(Context context, String key) {
        String doubleString = getPrefs(context).getString(key, null);

        return doubleString != null ? Double.valueOf(doubleString) : null;
    }

    /**
     * An empty stored string and any exception during parsing both yield a fresh UserPreferences
     * with its constructor defaults, so callers always get a usable object.
     */
    public static UserPreferences getUserPreferences(Context context) {
        try {
            String userPrefStr = getString(context, SharedPreferencesConstants.USER_PREFERENCES);
            if (StringUtils.isEmpty(userPrefStr)) {
                return new UserPreferences();
            } else {
                Gson gson = new Gson();

                Type type = new TypeToken<UserPreferences>() {
                }.getType();

                // Gson calls the no-argument constructor first, so fields missing from the stored
                // JSON keep the defaults set there.
                return gson.fromJson(userPrefStr, type);
            }
        } catch (Exception e) {
            // The error report, which takes the database handle, runs on the shared thread pool;
            // the caller gets defaults at once without waiting for it.
            new BackgroundTask<>(context, null, (uselessParam) -> {
                Discord.postErrorLogs("Failed to read user preferences.", "SharedPreferencesUtils_getUserPreferences",
                        e, GeldDatabase.getDatabase(context), context);

                return null;
            }, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            return new UserPreferences();
        }
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();

        editor.putBoolean(key, value);
        // commit blocks until the value is written, so a read right after sees it.
        editor.commit();
    }

    /**
     * Unlike writeBoolean, a null context is reported as FAILURE and nothing is written.
     */
    public static Status writeBooleanV2(Context context, String key, boolean value) {
        if (context == null) {
            return Status.FAILURE;
        }
        SharedPreferences.Editor editor = getPrefs(context).edit();

        editor.putBoolean(key, value);
        editor.commit();

        return Status.OK;
    }

    public static void writeString(Context context, String key, String value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();

        editor.putString(key, value);
        editor.commit();
    }

    public static void writeInt(Context context, String key, int value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();

        editor.putInt(key, value);
        editor.commit();
    }

    public static void writeLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();

        editor.putLong(key, value);
        editor.commit();
    }

    public static void writeCurrentDate(Context context, String key) {
        writeDate(context, key, DateTimeUtil.getCurrentDate());
    }

    public static void writeDate(Context context, String key, Date date) {
        SharedPreferences.Editor editor = getPrefs(context).edit();

        // Date.toString gives yyyy-mm-dd, the form that getDate's Date.valueOf accepts.
        editor.putString(key, date.toString());
        editor.commit();
    }

    public static void writeTimestamp(Context context, String key, Timestamp value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();

        editor.putString(key, value.toString());
        editor.commit();
    }

    public static void writeDouble(Context context, String key, Double value) {
        SharedPreferences.Editor editor = getPrefs(context).edit();

        // Stored as text because SharedPreferences has no double type; getDouble parses it back.
        editor.putString(key, String.valueOf(value));
        editor.commit();
    }

    /**
     * Overwrites the whole stored object, so a caller changing one setting must start from
     * getUserPreferences to keep the others.
     */
    public static void writeUserPreferences(Context context, UserPreferences userPreferences) {
        String userPrefStr = new Gson().toJson(userPreferences);

        writeString(context, SharedPreferencesConstants.USER_PREFERENCES, userPrefStr);
    }

    public static void removeKey(Context context, String key) {
        SharedPreferences.Editor editor = getPrefs(context).edit();

        editor.remove(key);
        editor.commit();
    }

    public static String getDefaultReturnType(Context context) {
        return getUserPreferences(context).getReturnType();
    }

    /**
     * An explicit AUTHENTICATION_TYPE wins. If none is stored, the type is inferred: a stored
     * SCREEN_LOCK_PIN gives AUTHENTICATION_TYPE_PIN, and no PIN gives AUTHENTICATION_TYPE_NONE.
     */
    public static String getAuthenticationType(Context context) {
        String authType = getString(context, SharedPreferencesConstants.AUTHENTICATION_TYPE);
        if (StringUtils.isEmpty(authType)) {
            authType = StringUtils.isEmpty(getString(context, SharedPreferencesConstants.SCREEN_LOCK_PIN)) ?
                    SharedPreferencesConstants.AUTHENTICATION_TYPE_NONE :
                    SharedPreferencesConstants.AUTHENTICATION_TYPE_PIN;
        }

        return authType;
    }

    public static boolean showLinearCardsForMarketWatch(Context context) {
        return getMarketWatchDisplayFormat(context).equals(CommonConstants.LIST_DISPLAY_FORMAT_LINEAR);
    }

    /**
     * With no stored choice the format defaults to the linear layout, so
     * showLinearCardsForMarketWatch stays true until another format is written.
     */
    public static String getMarketWatchDisplayFormat(Context context) {
        return getString(context,
                SharedPreferencesConstants.MARKET_WATCH_INDEX_CONSTITUENTS_DISPLAY_FORMAT,
                CommonConstants.LIST_DISPLAY_FORMAT_LINEAR);
    }

    /**
     * A missing or empty value gives TEN_YEARS. So does a name that is not a TimePeriodsV2
     * constant, because valueOf throws IllegalArgumentException and the catch falls back to the
     * same period.
     */
    public static TimePeriodsV2 getHomePageChartDuration(Context context) {
        String periodStr = getStringV2(context, SharedPreferencesConstants.HOME_PAGE_CHART_DURATION);
        if (StringUtils.isEmpty(periodStr)) {
            return TimePeriodsV2.TEN_YEARS;
        }

        try {
            return TimePeriodsV2.valueOf(periodStr);
        } catch (Exception e) {
            return TimePeriodsV2.TEN_YEARS;
        }
    }

    /**
     * Sets the asset's own setup flag and each entity's flag to false, keyed by the codes from
     * FirestoreAssets, marking them all as not set up.
     */
    public static void clearAssetDataSetupPrefernces(AssetConfig assetConfig, Context context) {
        writeBoolean(context, FirestoreAssets.getAssetSetupCode(assetConfig), false);

        for (AssetEntity entity : assetConfig.getEntities()) {
            writeBoolean(context, FirestoreAssets.getEntitySetUpCode(entity), false);
        }
    }

    /**
     * Resets the flags for the three default configs in turn: mutual funds, ETFs and crypto; only
     * the mutual funds config is built from the context.
     */
    public static void clearDataSetupPreferences(Context context) {
        clearAssetDataSetupPrefernces(AssetConfig.getDefaultMutualFundsConfig(context), context);
        clearAssetDataSetupPrefernces(AssetConfig.getDefaultEtfsConfig(), context);
        clearAssetDataSetupPrefernces(AssetConfig.getDefaultCryptoConfig(), context);
    }
}
