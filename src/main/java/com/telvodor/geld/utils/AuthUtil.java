/*
 * Drives app unlock for a host FragmentActivity. authenticate reads the saved authentication type
 * and chooses PIN, biometric or no check. Every successful path ends in postAuthenticate, which
 * routes to AppUpdate, ActivitySettingsRestore or Home; only the Home route first schedules
 * background jobs. The PIN path starts ScreenLock for a result, so the host must forward its
 * activity result to onAuthenticateResult. Each navigation finishes the host activity.
 */
package com.telvodor.geld.utils;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.telvodor.geld.assets.common.WorkerPriceAlert;
import com.telvodor.geld.background.WorkDaily;
import com.telvodor.geld.background.WorkFifteenMinutes;
import com.telvodor.geld.background.WorkHourly;
import com.telvodor.geld.background.WorkMutualFundUpdate;
import com.telvodor.geld.background.WorkSixHours;
import com.telvodor.geld.background.WorkThreeHours;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.constants.ServiceConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.migrations.DataMigration;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.ScreenLockState;
import com.telvodor.geld.services.CryptoUpdateService;
import com.telvodor.geld.services.EtfUpdateService;
import com.telvodor.geld.services.NotificationsService;
import com.telvodor.geld.services.UlipUpdateService;
import com.telvodor.geld.settings.ui.ActivitySettingsRestore;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.AppUpdate;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.ui.activities.ScreenLock;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class AuthUtil {
    /**
     * The host activity serves as the context for system services and activity launches, and it is
     * the screen finished on navigation or cancellation.
     */
    public FragmentActivity context;

    public AuthUtil(FragmentActivity context) {
        this.context = context;
    }

    /**
     * Pending job ids are collected first, so JobScheduler jobs already pending are not scheduled
     * again. The WorkManager requests rely on the KEEP policy for the same effect.
     */
    public void scheduleBackgroundJobs() {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        Set<Integer> jobIds = new HashSet<>();
        for (JobInfo info : jobScheduler.getAllPendingJobs()) {
            jobIds.add(info.getId());
        }

        // Schedule etf job service
        if (!jobIds.contains(ServiceConstants.JOB_ID_ETF_UPDATE_SERVICE)) {
            Log.e("MAIN", "Scheduled ETFPriceUpdateService");
            // Periodic every 1200000 ms, which is 20 minutes. It needs any network. Persisting
            // across reboots requires the app to hold the RECEIVE_BOOT_COMPLETED permission.
            JobInfo jobInfo = new JobInfo.Builder(ServiceConstants.JOB_ID_ETF_UPDATE_SERVICE, new ComponentName(context.getPackageName(), EtfUpdateService.class.getName()))
                    .setPeriodic(1200000L)
                    .setPersisted(true)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();

            jobScheduler.schedule(jobInfo);
        }

        // Schedule crypto job service
        if (!jobIds.contains(ServiceConstants.JOB_ID_CRYPTO_UPDATE_SERVICE)) {
            Log.e("MAIN", "Scheduled CryptoUpdateService");
            // Periodic every 900000 ms, which is 15 minutes, and requires any network.
            JobInfo jobInfo = new JobInfo.Builder(ServiceConstants.JOB_ID_CRYPTO_UPDATE_SERVICE, new ComponentName(context.getPackageName(), CryptoUpdateService.class.getName()))
                    .setPeriodic(900000L)
                    .setPersisted(true)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();

            jobScheduler.schedule(jobInfo);
        }

        // Schedule ulips job service
        if (!jobIds.contains(ServiceConstants.JOB_ID_ULIPS_UPDATE_SERVICE)) {
            Log.e("MAIN", "Scheduled UlipUpdateService");
            // Periodic every 3600000 ms, which is one hour, and requires any network.
            JobInfo jobInfo = new JobInfo.Builder(ServiceConstants.JOB_ID_ULIPS_UPDATE_SERVICE, new ComponentName(context.getPackageName(), UlipUpdateService.class.getName()))
                    .setPeriodic(3600000L)
                    .setPersisted(true)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build();

            jobScheduler.schedule(jobInfo);
        }

        // Schedule notifications service
        if (!jobIds.contains(ServiceConstants.JOB_ID_NOTIFICATIONS_SERVICE)) {
            Log.e("MAIN", "Scheduled NotificationsService");
            // Periodic every 1800000 ms, which is 30 minutes. Unlike the three jobs above, it sets
            // no network requirement.
            JobInfo jobInfo = new JobInfo.Builder(ServiceConstants.JOB_ID_NOTIFICATIONS_SERVICE, new ComponentName(context.getPackageName(), NotificationsService.class.getName()))
                    .setPeriodic(1800000L)
                    .setPersisted(true)
                    .build();

            jobScheduler.schedule(jobInfo);
        }

        // Each unique work name maps to one worker class. WorkDaily is enqueued with a 12-hour
        // interval.
        schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_FIFTEEN_MINUTES_TASK, WorkFifteenMinutes.class, 15, TimeUnit.MINUTES);
        schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_MUTUAL_FUND_UPDATE, WorkMutualFundUpdate.class, 30, TimeUnit.MINUTES);
        schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_ONE_HOUR_TASK, WorkHourly.class, 1, TimeUnit.HOURS);
        schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_THREE_HOUR_TASK, WorkThreeHours.class, 3, TimeUnit.HOURS);
        schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_PRICE_ALERT_UPDATE, WorkerPriceAlert.class, 15, TimeUnit.MINUTES);
        schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_SIX_HOUR_TASK, WorkSixHours.class, 6, TimeUnit.HOURS);
        schedulePeriodicWorkRequest(ServiceConstants.WORK_ID_DAILY_TASK, WorkDaily.class, 12, TimeUnit.HOURS);
    }

    /**
     * Every request requires a connected network. With ExistingPeriodicWorkPolicy.KEEP, an
     * already-enqueued work item with the same name is left untouched, so repeated calls do not
     * reset its schedule.
     */
    private void schedulePeriodicWorkRequest(String id, Class workRequestClass, long repeatInterval, TimeUnit timeUnit) {
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(workRequestClass, repeatInterval, timeUnit)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(id, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /**
     * Jobs are scheduled here, after authentication and after the migration and restore checks
     * pass, just before Home replaces the host.
     */
    private void moveToHome() {
        scheduleBackgroundJobs();
        Intent intent = new Intent(context, Home.class);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * Order matters here: an incomplete essential migration sends the user to AppUpdate before any
     * restore check. A pending restore then takes precedence over Home.
     */
    private void postAuthenticate(GeldDatabase database) {
        // Ensure migration has completed
        if (!DataMigration.isEssentialMigrationComplete(context)) {
            Intent intent = new Intent(context, AppUpdate.class);
            context.startActivity(intent);
            context.finish();
        } else {
            // Check if restore is pending from the last run
            if (isRestorePending(database)) {
                Intent intent = new Intent(context, ActivitySettingsRestore.class);
                context.startActivity(intent);
                context.finish();
            } else {
                moveToHome();
            }
        }
    }

    /**
     * ScreenLock opens in the LOCKED state. Its result comes back through the host's activity
     * result, which must reach onAuthenticateResult under the same request code.
     */
    private void authenticateWithPin() {
        Intent intent = new Intent(context, ScreenLock.class);
        intent.putExtra(BundleConstants.SCREEN_LOCK_STATE, ScreenLockState.LOCKED.name());
        context.startActivityForResult(intent, CommonConstants.SCREEN_LOCK_AUTHENTICATE_PIN_CODE);
    }

    /**
     * The prompt's negative button offers PIN entry. Callbacks run on the main executor, so toasts
     * and activity launches happen on the UI thread.
     */
    private void authenticateWithBioMetric(GeldDatabase database) {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Unlock Artos")
                .setNegativeButtonText("Use PIN")
                .build();

        Executor executor = ContextCompat.getMainExecutor(context);
        BiometricPrompt biometricPrompt = new BiometricPrompt(context, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // User cancellation closes the host. The negative button switches to PIN. With no
                // biometrics enrolled, the saved type is changed to PIN, so later launches go
                // straight to PIN. Any other error shows its text and closes the host.
                if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                    Toast.makeText(context, "Authentication cancelled.", Toast.LENGTH_LONG).show();
                    context.finish();
                } else if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                    authenticateWithPin();
                } else if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
                    // Switch to PIN authentication
                    Toast.makeText(context, "No biometrics enrolled. Switching authentication to PIN.", Toast.LENGTH_LONG).show();
                    SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.AUTHENTICATION_TYPE, SharedPreferencesConstants.AUTHENTICATION_TYPE_PIN);
                    authenticateWithPin();
                } else {
                    Toast.makeText(context, "Authentication failed: " + errString, Toast.LENGTH_SHORT).show();
                    context.finish();
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                postAuthenticate(database);
            }

            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();

                Toast.makeText(context, "Authentication failed.", Toast.LENGTH_SHORT).show();
            }
        });

        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * A restore counts as pending when the most recent RESTORE operation exists and is neither
     * completed nor acknowledged by the user. When no such operation exists, nothing is pending.
     */
    private boolean isRestorePending(GeldDatabase database) {
        LongRunningOperations longRunningOperations = database.getLroDao().getLastCreated(LongRunningOperationTypes.RESTORE);
        if (longRunningOperations == null) return false;

        return !longRunningOperations.isCompleted() && !longRunningOperations.hasUserAcked();
    }

    /**
     * Any stored type other than PIN or biometric skips authentication and goes directly to
     * postAuthenticate.
     */
    public void authenticate(GeldDatabase database) {
        String authenticationType = SharedPreferencesUtils.getAuthenticationType(context);
        if (authenticationType.equals(SharedPreferencesConstants.AUTHENTICATION_TYPE_PIN)) {
            authenticateWithPin();
        } else if (authenticationType.equals(SharedPreferencesConstants.AUTHENTICATION_TYPE_BIOMETRIC)) {
            authenticateWithBioMetric(database);
        } else {
            postAuthenticate(database);
        }
    }

    /**
     * Results with other request codes are ignored. A non-OK PIN result only shows a toast,
     * leaving the host open without prompting again.
     */
    public void onAuthenticateResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CommonConstants.SCREEN_LOCK_AUTHENTICATE_PIN_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                postAuthenticate(GeldDatabase.getDatabase(context));
            } else {
                Toast.makeText(context, "Authentication failed. Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
