/*
 * Defines in-app tips. Each has a minimum app age in days, a preference flag key, a message, a
 * button label, a condition and an action on a BaseActivity. getProTipToTrigger uses shared
 * preferences and the condition functions to pick at most one tip, and a caller can then run that
 * tip's onContinue with the same activity.
 */
package com.telvodor.geld.enums;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.function.Function;

public enum ProTips {
    /**
     * isBackgroundRestricted exists only from Android P, so the version check comes first and the
     * && keeps older devices from reaching the call.
     */
    BACKGROUND_ACTIVITY_RESTRICTED(
            1,
            "pro_tips_background_activity_restricted",
            "The app is currently restricted to run in the background. Please allow Artos to run in the background to keep your data up-to-date. \n\nClick on \"Advanced > Battery > Background Restriction > Remove\" on the next page to allow Artos to run in background.",
            "Allow",
            activity -> Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && ((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).isBackgroundRestricted(),
            activity -> {
                // Opens this app's details page in system settings through a package: URI built
                // from the activity's package name. BATTERY_OPTIMISATION_ENABLED does the same.
                Intent myIntent = new Intent();
                myIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                myIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(myIntent);
                return Status.OK;
            }
    ),
    BATTERY_OPTIMISATION_ENABLED(
            5,
            "pro_tips_battery_optimization_enabled",
            "Battery optimizations are currently enabled for Artos. You can disable battery optimizations to keep your data up-to-date. \n\nClick on \"Advanced > Battery > Battery optimizations\" on the next page. Choose \"All Apps\" and then click on Artos from the list of apps, and choose \"Dont optimize\".\n\nPlease note that this might lead to higher battery usage.",
            "Continue",
            activity -> !((PowerManager) activity.getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(activity.getPackageName()),
            activity -> {
                Intent myIntent = new Intent();
                myIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                myIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(myIntent);
                return Status.OK;
            }
    ),
    /**
     * Its condition is always true, so it is chosen once its day gate passes and its flag is
     * unset, unless an earlier tip qualifies first.
     */
    REDDIT_SUBSCRIPTION(
            5,
            "pro_tips_reddit_subscription",
            "Join our subreddit r/Artos to get latest updates, and to reach out to us for any issues, or feedback.",
            "Join Now",
            activity -> true,
            activity -> {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.reddit.com/r/artos")));
                return Status.OK;
            }
    ),
    /**
     * Its condition is always false, so getProTipToTrigger never returns it. Its onContinue is
     * null, so getOnContinue on this constant must be checked before it is applied.
     */
    HIGH_XIRR_FOUND(
            999,
            "high_xirr_found_2",
            "You have XIRR enabled as your return type. Some of your assets might show an unusual return, if the holding duration is low as a result of XIRR. To see absolute returns, switch the return type to Absolute from home page.",
            "Okay",
            activity -> false,
            null
    ),
    ;

    int minimumDaysToShow;
    String sharedPreferencesConstant;
    String message;
    String buttonText;
    /**
     * This is evaluated only after the day gate and flag checks pass, so a condition that makes
     * device calls runs only for tips that are still eligible.
     */
    Function<BaseActivity, Boolean> shouldTrigger;
    Function<BaseActivity, Status> onContinue;

    /**
     * Returns null when called within 1440 minutes (24 hours) of the stored last trigger time.
     * This method reads that timestamp but never writes it.
     */
    public static ProTips getProTipToTrigger(BaseActivity context) {
        // Return if last trigger was less than a day ago.
        Timestamp lastTimeTriggered = SharedPreferencesUtils.getTimestamp(context, SharedPreferencesConstants.LAST_TIP_TRIGGER_TIMESTAMP);
        if (lastTimeTriggered != null && DateTimeUtil.getMinutesSinceTimestamp(lastTimeTriggered) < 1440) {
            return null;
        }

        // Return if we don't store the app initialization date.
        String appInitializationDateString = SharedPreferencesUtils.getString(context, SharedPreferencesConstants.APP_INITIALIZATION_DATE);
        // When no initialization date is stored, today's date is saved and null is returned, so
        // this call yields no tip even if one would qualify.
        if (StringUtils.isEmpty(appInitializationDateString)) {
            SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.APP_INITIALIZATION_DATE, DateTimeUtil.getCurrentDate().toString());
            return null;
        }
        // Date.valueOf accepts only the yyyy-[m]m-[d]d form and throws IllegalArgumentException
        // for any other stored string.
        Date appInitializationDate = Date.valueOf(appInitializationDateString);

        // Tips are tried in declaration order, and the first to pass every check wins. A tip with
        // 5 days needs an initialization date before the date five days back, as
        // DateTimeUtil.isDateBefore judges it. HIGH_XIRR_FOUND's 999 needs nearly three years.
        for (ProTips proTips : ProTips.values()) {
            // Skip tips whose minimum number of days since app initialization has not passed yet.
            if (!DateTimeUtil.isDateBefore(
                    appInitializationDate,
                    DateTimeUtil.getDateBeforeDays(proTips.getMinimumDaysToShow())
            )) {
                continue;
            }

            // A true flag under the tip's own key drops it from consideration. This method never
            // sets that flag.
            if (SharedPreferencesUtils.getBoolean(context, proTips.getSharedPreferencesConstant())) {
                continue;
            }

            if (proTips.shouldTrigger.apply(context)) {
                return proTips;
            }
        }

        return null;
    }

    ProTips(int minimumDaysToShow,
            String sharedPreferencesConstant,
            String message,
            String buttonText,
            Function<BaseActivity, Boolean> shouldTrigger,
            Function<BaseActivity, Status> onContinue) {
        this.minimumDaysToShow = minimumDaysToShow;
        this.sharedPreferencesConstant = sharedPreferencesConstant;
        this.message = message;
        this.buttonText = buttonText;
        this.shouldTrigger = shouldTrigger;
        this.onContinue = onContinue;
    }

    public int getMinimumDaysToShow() {
        return minimumDaysToShow;
    }

    public String getSharedPreferencesConstant() {
        return sharedPreferencesConstant;
    }

    public String getMessage() {
        return message;
    }

    public String getButtonText() {
        return buttonText;
    }

    public Function<BaseActivity, Boolean> getShouldTrigger() {
        return shouldTrigger;
    }

    public Function<BaseActivity, Status> getOnContinue() {
        return onContinue;
    }
}
