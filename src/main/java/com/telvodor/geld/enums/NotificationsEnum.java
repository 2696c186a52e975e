/*
 * Lists the notifications the app can post. Each ties a NotificationChannelsEnum channel to a
 * small icon resource, a title, content text and a NotificationCompat priority. The static import
 * lets the constants name their channels bare. Title and content can be changed through setters,
 * so the text given here is only a starting value that callers can overwrite before reading it
 * back.
 */
package com.telvodor.geld.enums;

import static com.telvodor.geld.enums.NotificationChannelsEnum.*;

import androidx.core.app.NotificationCompat;

import com.telvodor.geld.R;

public enum NotificationsEnum {
    /**
     * Several constants share one channel, such as the two login constants here or the four
     * deposit constants. Any channel setting the user changes therefore applies to the whole
     * group.
     */
    ACCOUNT_LOGIN_EXPIRED(
            THIRD_PARTY_ACCOUNTS_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Account login expired.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    ACCOUNT_LOGIN_FAILED(
            THIRD_PARTY_ACCOUNTS_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Account login failed.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    CREDIT_CARD_PAYMENT_DATE(
            CREDIT_CARD_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Credit Card Payment Reminder.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    DEPOSIT_INSTALLMENT_DATE(
            DEPOSIT_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Deposit Installment Reminder.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    DEPOSIT_INTEREST_DATE(
            DEPOSIT_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Deposit Interest Reminder.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    DEPOSIT_MATURITY_DATE(
            DEPOSIT_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Deposit Maturity Reminder.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    DEPOSIT_RENEWAL(
            DEPOSIT_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Deposit Renewal",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    /**
     * The two expense notifications and SIP_TRANSACTION_ADDED use default priority. RESTORE is the
     * only constant at maximum priority, and the rest use high.
     */
    EXPENSES_SMS_NOT_TRACKED(
            EXPENSE_MANAGEMENT_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Track expenses via SMS",
            "",
            NotificationCompat.PRIORITY_DEFAULT
    ),
    EXPENSES_TRACKED(
            EXPENSE_MANAGEMENT_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "New expense added.",
            "",
            NotificationCompat.PRIORITY_DEFAULT
    ),
    GOAL_ASSET_ALLOCATION(
            GOALS_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Goal asset allocation reminder.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    LOAN_INSTALLMENT_DATE(
            LOAN_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Loan Installment Reminder.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    PPF_MATURITY_DATE(
            PPF_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "PPF Maturity Reminder.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    PPF_RENEWAL(
            PPF_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Ppf Renewal",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    PRICE_ALERT_TRIGGERED(
            PRICE_ALERT_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Price Alert",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    /**
     * RESTORE is the only constant whose content starts non-empty. Every other constant starts
     * with empty content, and STOCKS_BONUS_UPDATED also starts with an empty title.
     */
    RESTORE(
            PUSH_NOTIFICATIONS_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "Restoring your data",
            "Starting restore operation.",
            NotificationCompat.PRIORITY_MAX
    ),
    SGB_INTEREST_DATE(
            GOLD_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "SGB Interest Reminder.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    SIP_TRANSACTION_ADDED(
            SIP_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "SIP transaction(s) added.",
            "",
            NotificationCompat.PRIORITY_DEFAULT
    ),
    SSY_INTEREST_DATE(
            SSY_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "SSY Interest Reminder.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    SSY_MATURITY_DATE(
            SSY_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "SSY Maturity Reminder.",
            "",
            NotificationCompat.PRIORITY_HIGH
    ),
    STOCKS_BONUS_UPDATED(
            STOCKS_BONUS_CHANNEL,
            R.drawable.ic_launcher_foreground,
            "",
            "",
            NotificationCompat.PRIORITY_HIGH
    );
    private NotificationChannelsEnum notificationChannelsEnum;
    private int smallIcon;
    /**
     * These two fields are not final: setTitle and setContent replace them on the shared constant.
     */
    private String title;
    private String content;
    private int priority;

    NotificationsEnum(NotificationChannelsEnum notificationChannelsEnum, int smallIcon, String title, String content, int priority) {
        this.notificationChannelsEnum = notificationChannelsEnum;
        this.smallIcon = smallIcon;
        this.title = title;
        this.content = content;
        this.priority = priority;
    }

    public NotificationChannelsEnum getNotificationChannelsEnum() {
        return notificationChannelsEnum;
    }

    /**
     * Every constant is given the same launcher foreground drawable.
     */
    public int getSmallIcon() {
        return smallIcon;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Each enum constant is a single instance shared by the whole process. Setting the title here
     * changes it for every later reader of this constant until it is set again. Two notifications
     * of the same kind built at the same time both see whichever value was written last.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Follows the same shared-instance rule as setTitle: the content stays on the constant after
     * this call and is what getContent returns to any later caller.
     */
    public void setContent(String content) {
        this.content = content;
    }
}
