/*
 * Groups integer job ids for update and notification services, with values 120, 125, 126, 127 and
 * 129, each distinct, along with string names for scheduled work, each distinct and starting with
 * "work_".
 */
package com.telvodor.geld.constants;

public class ServiceConstants {
    /**
     * Service ids
     */
    public static int JOB_ID_CRYPTO_UPDATE_SERVICE = 120;
    public static int JOB_ID_ETF_UPDATE_SERVICE = 125;
    public static int JOB_ID_GOLD_UPDATE_SERVICE = 126;
    public static int JOB_ID_ULIPS_UPDATE_SERVICE = 127;
    public static int JOB_ID_NOTIFICATIONS_SERVICE = 129;

    /**
     * Work ids
     */
    public static String WORK_ID_SIX_HOUR_TASK = "work_six_hours";
    public static String WORK_ID_ONE_HOUR_TASK = "work_one_hours";
    public static String WORK_ID_THREE_HOUR_TASK = "work_three_hours";
    public static String WORK_ID_FIFTEEN_MINUTES_TASK = "work_fifteen_minutes";
    public static String WORK_ID_DAILY_TASK = "work_daily_task";
    public static String WORK_ID_MUTUAL_FUND_UPDATE = "work_mutual_fund_update";
    public static String WORK_ID_PRICE_ALERT_UPDATE = "work_price_alert_update";
    /**
     * The two widget names share the "work_widget_" prefix but differ in full, so they name
     * separate pieces of work.
     */
    public static String WORK_WIDGET_NET_WORTH_UPDATE = "work_widget_net_worth_update";
    public static String WORK_WIDGET_UPDATE = "work_widget_update";
}
