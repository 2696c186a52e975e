/*
 * Two notification toggles, both on by default, stored as one JSON string under
 * NOTIFICATION_PREFERENCES. fetch loads them or creates fresh ones, and write saves them, so
 * changes made through setters persist only after write.
 */
package com.telvodor.geld.shared_prefs;

import android.content.Context;

import com.google.gson.Gson;
import com.telvodor.geld.utils.StringUtils;

public class NotificationPreferences {
    private boolean isNewExpenseEnabled = true;
    private boolean isUntrackedAccountsEnabled = true;

    public static NotificationPreferences fetch(Context context) {
        Gson gson = new Gson();
        String prefsJson = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.NOTIFICATION_PREFERENCES);

        // When nothing is stored, returns a fresh object with both toggles true. Gson runs the
        // implicit no-argument constructor when parsing, so a toggle missing from the stored JSON
        // also stays true.
        if (StringUtils.isEmpty(prefsJson)) {
            return new NotificationPreferences();
        } else {
            return gson.fromJson(prefsJson, NotificationPreferences.class);
        }
    }

    public void write(Context context) {
        Gson gson = new Gson();
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.NOTIFICATION_PREFERENCES, gson.toJson(this));
    }

    public boolean isNewExpenseEnabled() {
        return isNewExpenseEnabled;
    }

    public void setNewExpenseEnabled(boolean newExpenseEnabled) {
        isNewExpenseEnabled = newExpenseEnabled;
    }

    public boolean isUntrackedAccountsEnabled() {
        return isUntrackedAccountsEnabled;
    }

    public void setUntrackedAccountsEnabled(boolean untrackedAccountsEnabled) {
        isUntrackedAccountsEnabled = untrackedAccountsEnabled;
    }
}
