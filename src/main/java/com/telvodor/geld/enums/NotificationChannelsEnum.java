/*
 * Defines the app's notification channels, each with an id number, a channel id string, a visible
 * name and description, and an Android importance level. NotificationsEnum refers to these
 * constants to place each notification in a channel.
 */
package com.telvodor.geld.enums;

import android.app.NotificationManager;

/**
 * Constants are listed alphabetically, not by their id number, so values() order differs from
 * numeric order.
 */
public enum NotificationChannelsEnum {

    CREDIT_CARD_CHANNEL(
            16,
            "NOTIFICATION_CHANNEL_16",
            "Credit Cards",
            "Notification about actions for Credit Cards",
            NotificationManager.IMPORTANCE_HIGH
    ),
    DEPOSIT_CHANNEL(
            14,
            "NOTIFICATION_CHANNEL_14",
            "Deposits",
            "Notification about actions for Deposits",
            NotificationManager.IMPORTANCE_HIGH
    ),
    EXPENSE_MANAGEMENT_CHANNEL(
            19,
            "NOTIFICATION_CHANNEL_19",
            "Expense Management",
            "Notifications about expense management",
            NotificationManager.IMPORTANCE_HIGH
    ),
    GOALS_CHANNEL(
            22,
            "NOTIFICATION_CHANNEL_22",
            "Goals",
            "Notification about actions for Goals",
            NotificationManager.IMPORTANCE_HIGH
    ),
    GOLD_CHANNEL(
            18,
            "NOTIFICATION_CHANNEL_18",
            "Gold",
            "Notifications about actions for Gold",
            NotificationManager.IMPORTANCE_DEFAULT
    ),
    LOAN_CHANNEL(
            11,
            "NOTIFICATION_CHANNEL_2",
            "Loans",
            "Notification about actions for Loans",
            NotificationManager.IMPORTANCE_HIGH
    ),
    PPF_CHANNEL(
            15,
            "NOTIFICATION_CHANNEL_15",
            "PPF",
            "Notification about actions for PPFs",
            NotificationManager.IMPORTANCE_HIGH
    ),
    PRICE_ALERT_CHANNEL(
            21,
            "NOTIFICATION_CHANNEL_21",
            "Price Alerts",
            "Price alerts for Artos",
            NotificationManager.IMPORTANCE_HIGH
    ),
    PUSH_NOTIFICATIONS_CHANNEL(
            20,
            "NOTIFICATION_CHANNEL_20",
            "Push Notifications",
            "Push notification for Artos",
            NotificationManager.IMPORTANCE_HIGH
    ),
    SIP_CHANNEL(
            10,
            "NOTIFICATION_CHANNEL_1",
            "SIPs",
            "Notifications about actions for SIPs",
            NotificationManager.IMPORTANCE_DEFAULT
    ),
    SSY_CHANNEL(
            17,
            "NOTIFICATION_CHANNEL_17",
            "SSY",
            "Notification about actions for SSY",
            NotificationManager.IMPORTANCE_HIGH
    ),
    STOCKS_BONUS_CHANNEL(
            13,
            "NOTIFICATION_CHANNEL_13",
            "Stocks Bonus",
            "Notification about bonus for stocks.",
            NotificationManager.IMPORTANCE_HIGH
    ),
    THIRD_PARTY_ACCOUNTS_CHANNEL(
            12,
            "NOTIFICATIONS_CHANNEL_12",
            " Third Party Accounts",
            "Notifications about third party accounts.",
            NotificationManager.IMPORTANCE_HIGH);

    /**
     * Each constant has a distinct value, and together they cover 10 through 22 with no gaps, so
     * this number tells one channel from another.
     */
    private int notificationIdPrefix;
    /**
     * Set separately from the number above and not derivable from it. SIP_CHANNEL pairs 10 with
     * NOTIFICATION_CHANNEL_1 and LOAN_CHANNEL pairs 11 with NOTIFICATION_CHANNEL_2, so the id has
     * to be read through getChannelId rather than built from the number.
     */
    private String channelId;
    private String name;
    private String description;
    /**
     * Holds one of NotificationManager's IMPORTANCE_ levels. GOLD_CHANNEL and SIP_CHANNEL use the
     * default level, and every other channel uses high.
     */
    int importance;

    /**
     * Every field is set only here and none has a setter, so each channel's data stays fixed for
     * the life of the process.
     */
    NotificationChannelsEnum(int notificationIdPrefix, String channelId, String name, String description, int importance) {
        this.notificationIdPrefix = notificationIdPrefix;
        this.channelId = channelId;
        this.name = name;
        this.description = description;
        this.importance = importance;
    }

    public int getNotificationIdPrefix() {
        return notificationIdPrefix;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getImportance() {
        return importance;
    }
}
