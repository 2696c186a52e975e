/*
 * Wraps the notification entries found under the "notifications" JSON key. The list stays null
 * when the key is absent or when null is passed to the constructor.
 */
package com.telvodor.geld.remote_config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsConfig {
    @SerializedName("notifications")
    @Expose
    List<NotificationEntry> notifications = null;

    public NotificationsConfig(List<NotificationEntry> notifications) {
        this.notifications = notifications;
    }

    public List<NotificationEntry> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationEntry> notifications) {
        this.notifications = notifications;
    }

    @Override
    public String toString() {
        return "NotificationsConfig{" +
                "notifications=" + notifications +
                '}';
    }
}
