/*
 * Names the remote-config keys under which the app's settings are stored, such as the
 * per-asset-class configs, ISIN migrations, notifications and manual premiums. OTHERS_KEY and
 * OTHERS_CONFIG_KEY hold the same string, "others", so either one reads the value that
 * OthersConfig.get parses.
 */
package com.telvodor.geld.remote_config;

public class RemoteConfigConstants {
    public static String SUPPORTED_BANKS_CONFIG = "supported_banks";
    public static String SUPPORTED_CREDIT_CARDS_CONFIG = "supported_credit_cards";

    public static String SCREENER_STOCKS = "screener_stocks";
    public static String SCREENER_MUTUAL_FUNDS = "screener_mutual_funds";

    // Stock tickers list versions
    public static String NSE_STOCKS_LIST_VERSION = "nse_stocks_list_version";
    public static String NASDAQ_STOCKS_LIST_VERSION = "nasdaq_stocks_list_version";

    public static String OTHERS_KEY = "others";
    public static String OTHERS_CONFIG_KEY = "others";
    public static String STOCKS_CONFIG_KEY = "stocks";
    public static String MFS_CONFIG_KEY = "mutual_funds";
    public static String ETFS_CONFIG_KEY = "etfs";
    public static String GOLD_CONFIG_KEY = "gold";
    public static String CRYPTO_CONFIG_KEY = "crypto";
    public static String ULIPS_CONFIG_KEY = "ulips";
    public static String ISIN_MIGRATION_KEY = "isin_migrations";
    public static String NOTIFICATIONS_KEY = "notifications";
    public static String MANUAL_PREMIUMS = "manual_premiums";
}
