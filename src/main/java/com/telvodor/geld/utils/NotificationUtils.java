/*
 * Builds and posts Android notifications from NotificationsEnum templates. Every posting path goes
 * through getNotificationBuilder, which first registers the template's channel and then sets icon,
 * title, text, priority, tap intent and optional action buttons. The showNotification overloads
 * differ only in where the content and actions come from, or take an already-built builder.
 * getNotificationId derives an int id from the channel prefix, an entity code and a seed, and
 * cancelNotification removes a notification by that id.
 */
package com.telvodor.geld.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;

import java.util.List;

public class NotificationUtils {

  /**
   * Runs before every build. Creating a channel whose id already exists leaves its settings in
   * place, so calling this repeatedly needs no caching.
   */
  public static void createNotificationChannel(NotificationChannelsEnum notificationChannelsEnum,
      NotificationManager notificationManager) {
    // Create the NotificationChannel, but only on API 26+ because
    // the NotificationChannel class is new and not in the support library
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(notificationChannelsEnum.getChannelId(),
          notificationChannelsEnum.getName(), NotificationManager.IMPORTANCE_HIGH);
      channel.setDescription(notificationChannelsEnum.getDescription());
      // Register the channel with the system; you can't change the importance
      // or other notification behaviors after this
      notificationManager.createNotificationChannel(channel);
    }
  }

  /**
   * Show Android notification.
   */
  public static void showNotification(int notificationId, NotificationsEnum notificationEnum,
      PendingIntent pendingIntent, Context context) {
    // Uses the template's fixed content and adds no action buttons.
    showNotification(notificationId, notificationEnum, notificationEnum.getContent(), pendingIntent, context);
  }

  /**
   * Returns the builder without posting it, so callers can adjust it and post through the builder
   * overload of showNotification. Content is set both as the collapsed text and as BigTextStyle,
   * so long text expands instead of being cut. Auto-cancel dismisses the notification when it is
   * tapped.
   */
  public static NotificationCompat.Builder getNotificationBuilder(NotificationsEnum notificationEnum, String content,
      PendingIntent pendingIntent, List<Pair<String, PendingIntent>> actionPendingIntents, Context context) {
    NotificationChannelsEnum notificationChannelsEnum = notificationEnum.getNotificationChannelsEnum();
    // Create Android channel
    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
    createNotificationChannel(notificationChannelsEnum, notificationManager);

    // Create new notification builder
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context,
        notificationChannelsEnum.getChannelId())
        .setSmallIcon(notificationEnum.getSmallIcon())
        .setContentTitle(notificationEnum.getTitle())
        .setContentText(content)
        .setStyle(new NotificationCompat.BigTextStyle()
            .bigText(content))
        .setPriority(notificationEnum.getPriority())
        .setContentIntent(pendingIntent)
        .setAutoCancel(true);

    // Add action buttons to notification
    if (!CommonUtils.isEmpty(actionPendingIntents)) {
      for (Pair<String, PendingIntent> actionPendingIntent : actionPendingIntents) {
        notificationBuilder.addAction(notificationEnum.getSmallIcon(), actionPendingIntent.first,
            actionPendingIntent.second);
      }
    }

    return notificationBuilder;
  }

  public static void showNotification(int notificationId, NotificationsEnum notificationEnum, String content,
      PendingIntent pendingIntent, List<Pair<String, PendingIntent>> actionPendingIntents, Context context) {

    NotificationCompat.Builder notificationBuilder = getNotificationBuilder(notificationEnum, content, pendingIntent,
        actionPendingIntents, context);

    // Show notification
    NotificationManagerCompat.from(context).notify(notificationId, notificationBuilder.build());
  }

  public static void showNotification(int notificationId, NotificationsEnum notificationEnum, String content,
      PendingIntent pendingIntent, Context context) {
    // Passes null as the action list.
    showNotification(notificationId, notificationEnum, content, pendingIntent, null, context);
  }

  public static void showNotification(int notificationId, NotificationCompat.Builder notificationBuilder,
      Context context) {
    NotificationManagerCompat.from(context).notify(notificationId, notificationBuilder.build());
  }

  /**
   * Joins the parts as text rather than adding them: a prefix of 3, entityCode 42 and seed 7 give
   * "3427", so the id is 3427. When the joined digits exceed int range, as with a millisecond
   * seed, or contain a minus sign, parsing fails and the string's hashCode is used. That hashCode
   * can be negative and can repeat for different inputs.
   */
  public static int getNotificationId(NotificationChannelsEnum notificationChannelsEnum, long entityCode, long seed) {
    String notificationId = String.valueOf(notificationChannelsEnum.getNotificationIdPrefix()) + entityCode + seed;
    try {
      return Integer.valueOf(notificationId);
    } catch (NumberFormatException e) {
      return notificationId.hashCode();
    }
  }

  public static void cancelNotification(int notificationId, Context context) {
    // An id of -1 is treated as meaning no notification and is skipped.
    if (notificationId != -1) {
      NotificationManagerCompat.from(context).cancel(notificationId);
    }
  }

}
