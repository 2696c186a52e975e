/*
 * Job that reads notification entries from Firebase Remote Config as JSON and posts each eligible
 * one as a system notification that opens Home. An entry is shown only if it is dated no earlier
 * than app initialization and is newer than the last one posted, by date or by version on the same
 * date. Posting records that date and version in shared preferences, and that record drives the
 * next check. Failures are reported per entry through Discord error logs, so one bad entry does
 * not stop the rest.
 */
package com.telvodor.geld.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.remote_config.NotificationEntry;
import com.telvodor.geld.remote_config.NotificationsConfig;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;

public class NotificationsService extends BaseService {

    @Override
    protected boolean performJob(JobParameters jobParameters) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(CommonConstants.FIREBASE_REMOTE_CONFIG_FETCH_INTERVAL_SECS)
                .build();
        // Fetching is throttled by CommonConstants.FIREBASE_REMOTE_CONFIG_FETCH_INTERVAL_SECS.
        remoteConfig.setConfigSettingsAsync(settings);

        // The listener runs whether or not the fetch succeeds, so a failed fetch still reads the
        // last activated values.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> handleNotifications(remoteConfig));
        // The job is reported finished at once without reschedule; notifications are handled later
        // in the completion listener.
        return false;
    }

    private void handleNotifications(FirebaseRemoteConfig remoteConfig) {
        // A missing or empty config string means there is nothing to show.
        String notificationsConfig = remoteConfig.getString(RemoteConfigConstants.NOTIFICATIONS_KEY);
        if (StringUtils.isEmpty(notificationsConfig)) {
            return;
        }

        NotificationsConfig notifications = new GsonBuilder()
                .create()
                .fromJson(notificationsConfig, new TypeToken<NotificationsConfig>() {}.getType());

        for (NotificationEntry entry : notifications.getNotifications()) {
            handleNotifications(entry);
        }
    }

    private void handleNotifications(NotificationEntry notification) {
        try {
            Date initializeAppDate = SharedPreferencesUtils.getDate(getApplicationContext(),
                    SharedPreferencesConstants.APP_INITIALIZATION_DATE);

            // Entries dated before the app's first initialization are ignored, so a new install
            // does not show old announcements.
            if (initializeAppDate != null && DateTimeUtil.isDateBefore(notification.getDate(), initializeAppDate)) {
                return;
            }

            boolean show = shouldShowNotification(notification);

            if (!show) {
                return;
            }

            showNotification(notification);
        } catch (Exception exception) {
            new BackgroundTask<>(getApplicationContext(), null, v -> {
                Discord.postErrorLogs("Failed to handle notification: " + notification.toString(),
                        "NotificationsService_handleNotifications", exception, GeldDatabase.getDatabase(
                                getApplicationContext()), getApplicationContext());
                return null;
            }, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private boolean shouldShowNotification(NotificationEntry notification) throws Exception {
        Date lastNotificationDate = SharedPreferencesUtils.getDate(getApplicationContext(),
                SharedPreferencesConstants.LAST_NOTIFICATION_DATE);

        Long lastNotificationVersion = SharedPreferencesUtils.getLong(getApplicationContext(),
                SharedPreferencesConstants.LAST_NOTIFICATION_VERSION,
                -1L);

        // Older than the last posted date is never shown. For example, with last posted day 10,
        // version 2: an entry for day 9 is skipped, day 10 version 2 is skipped, day 10 version 3
        // is shown, and day 11 is shown.
        if (lastNotificationDate != null && DateTimeUtil.isDateBefore(notification.getDate(), lastNotificationDate)) {
            return false;
        }

        return lastNotificationDate == null || lastNotificationVersion == null ||
                !DateTimeUtil.isDateEqual(notification.getDate(), lastNotificationDate) ||
                notification.getVersion() > lastNotificationVersion;
    }

    private void showNotification(NotificationEntry notificationEntry) throws Exception {
        Intent intent = new Intent(getApplicationContext(), Home.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);

        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // The id is built from the sum of the entry date's year, month and day fields, plus the
        // version. The same entry therefore reuses its id.
        int id = NotificationUtils.getNotificationId(NotificationChannelsEnum.PUSH_NOTIFICATIONS_CHANNEL,
                notificationEntry.getDate().getYear() + notificationEntry.getDate().getMonth() +
                        notificationEntry.getDate().getDate(),
                notificationEntry.getVersion());

        // The channel is created before posting so the notification has a channel to go to.
        NotificationUtils.createNotificationChannel(NotificationChannelsEnum.PUSH_NOTIFICATIONS_CHANNEL,
                getApplicationContext().getSystemService(NotificationManager.class));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(),
                NotificationChannelsEnum.PUSH_NOTIFICATIONS_CHANNEL.getChannelId())
                .setSmallIcon(NotificationsEnum.ACCOUNT_LOGIN_EXPIRED.getSmallIcon())
                .setContentTitle(notificationEntry.getTitle())
                .setContentText(notificationEntry.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationEntry.getMessage()))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(getApplicationContext());
        notificationManager.notify(id, builder.build());

        // Written only after notify, so the entry just shown becomes the bar that
        // shouldShowNotification compares against.
        SharedPreferencesUtils.writeDate(getApplicationContext(), SharedPreferencesConstants.LAST_NOTIFICATION_DATE,
                notificationEntry.getDate());
        SharedPreferencesUtils.writeLong(getApplicationContext(), SharedPreferencesConstants.LAST_NOTIFICATION_VERSION,
                notificationEntry.getVersion());
    }
}
