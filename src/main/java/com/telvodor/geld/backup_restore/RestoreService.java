/*
 * A started Android service that runs in the foreground with an ongoing, indeterminate-progress
 * notification while a restore runs. onCreate builds the notification and enters foreground state
 * before any start command is handled. onStartCommand treats an ACTION_STOP intent as a request to
 * leave foreground state. Any other intent supplies the backup file name, a local-backup flag and
 * an optional JSON asset-class selection that defaults to every class selected. Binding is
 * refused, and START_NOT_STICKY keeps the system from recreating the service after it is killed.
 */
package com.telvodor.geld.backup_restore;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.StringUtils;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

public class RestoreService extends Service {

  /**
   * startForeground requires a non-zero ID; the same ID identifies the posted notification.
   */
  public static final int NOTIFICATION_ID = 1;
  public static final String ACTION_STOP = "action_stop";

  private Notification.Builder notificationBuilder;

  /**
   * Returning null makes bindService fail, so the service can only be started.
   */
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  /**
   * Entering foreground in onCreate posts the notification before the first onStartCommand, within
   * the limit Android sets for services started with startForegroundService.
   */
  @Override
  public void onCreate() {
    super.onCreate();
    buildNotification();
    startForeground(NOTIFICATION_ID, notificationBuilder.build());
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null &&
        ACTION_STOP.equals(intent.getAction())
       ) {
      // Passing false removes foreground status but leaves the notification posted; the service
      // itself keeps running.
      stopForeground(false);
      return START_NOT_STICKY;
    }

    GeldDatabase database = GeldDatabase.getDatabase(getApplicationContext());
    database.getLroDao().getLastCreated(LongRunningOperationTypes.RESTORE);

    String backupFileName = intent.getStringExtra(BundleConstants.BACKUP_FILE_NAME);
    // Falls back to false when the extra is absent.
    Boolean isLocalBackup = intent.getBooleanExtra(BundleConstants.BOOLEAN_VALUE, false);
    // Default selection maps each AssetClassEnum value to true.
    Map<AssetClassEnum, Boolean> assetMap = Arrays
                .stream(AssetClassEnum.values())
                .collect(Collectors.toMap(
                  assetClass -> assetClass,
                  assetClass -> true
                ));
    String assetMapString = intent.getStringExtra(BundleConstants.JSON_STRING);
    // A non-empty JSON string replaces the whole default map, so a class missing from the JSON
    // ends up absent rather than false; Gson matches enum keys by constant name.
    if (!StringUtils.isEmpty(assetMapString)) {
      Gson gson = new Gson();
      assetMap = gson.fromJson(assetMapString, new TypeToken<Map<AssetClassEnum, Boolean>>() {}.getType());
    }

    return START_NOT_STICKY;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    stopForeground(false);
  }

  /**
   * Creates the channel before building the notification, because on Android O and later a
   * notification must name an existing channel.
   */
  private void buildNotification() {
    // Intent to open a home screen
    Intent goToHomeIntent = new Intent(this, Home.class);
    // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; FLAG_UPDATE_CURRENT
    // updates an existing intent with request code 0 instead of creating another.
    PendingIntent pendingConfirmationIntent =
        PendingIntent.getActivity(
            this, 0, goToHomeIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );

    NotificationChannelsEnum notificationChannelsEnum = NotificationsEnum.RESTORE.getNotificationChannelsEnum();
    NotificationUtils.createNotificationChannel(notificationChannelsEnum, getSystemService(NotificationManager.class));

    // setProgress(0, 0, true) shows an indeterminate bar, setOngoing stops the user swiping it
    // away, and setOnlyAlertOnce silences later updates.
    notificationBuilder = new Notification.Builder(this)
                              .setSmallIcon(NotificationsEnum.RESTORE.getSmallIcon())
                              .setContentTitle(NotificationsEnum.RESTORE.getTitle())
                              .setContentText(NotificationsEnum.RESTORE.getContent())
                              .setContentIntent(pendingConfirmationIntent)
                              .setPriority(Notification.PRIORITY_MAX)
                              .setOngoing(true)
                              .setOnlyAlertOnce(true)
                              .setProgress(0, 0, true)
                              .setContentIntent(pendingConfirmationIntent);

    // setChannelId exists only from API 26.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationBuilder.setChannelId(notificationChannelsEnum.getChannelId());
    }

    // From API 31 the system may delay a foreground notification by up to ten seconds; IMMEDIATE
    // shows it at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      notificationBuilder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE);
    }
  }
}
