/*
 * Collects the string keys used to store and read individual shared preference entries. It also
 * holds a few constants that are not entry keys: SHARED_PREFS_FILE, one int, and three
 * authentication type words. Stored data is found by the string value, not the field name.
 * Changing a value orphans anything already saved under the old string, and two constants with the
 * same value would read and write the same entry.
 */
package com.telvodor.geld.shared_prefs;

public class SharedPreferencesConstants {
    public static String SHARED_PREFS_FILE = "com.telvodor.geld.shared_prefs_file";

    /**
     * These rc_ keys share a prefix with CRYPTO_CONFIG, ISIN_MIGRATION_CONFIG and ULIPS_CONFIG
     * further down. Each still has its own distinct value.
     */
    public static String STOCKS_CONFIG = "rc_stocks_config";
    public static String MFS_CONFIG = "rc_mutual_funds_config";
    public static String ETFS_CONFIG = "rc_etfs_config";
    public static String GOLD_CONFIG = "rc_gold_config";

    /**
     * This is a plain int constant, not a preferences key. The key string with a similar name is
     * RELEASE_SPLASH_CODE.
     */
    public static int CURRENT_RELEASE_SPLASH_CODE = 426;

    public static String IS_SIGNED_IN = "is_signed_in";
    /**
     * The field name is spelled REGISTERATION while the stored key is spelled registration. A text
     * search for one spelling will not find the other.
     */
    public static String FIREBASE_REGISTERATION_TOKEN = "firebase_registration_token";
    public static String USER_PREFERENCES = "user_preferences";
    public static String USER_NAME = "user_name";

    public static String IS_TERMS_ACCEPTED = "is_terms_accepted";

    public static String IS_APP_INITIALIZED = "is_app_initialized";
    public static String APP_INITIALIZATION_DATE = "app_initialization_date";
    public static String APP_INITIALIZATION_STATUS = "app_initialization_status";

    public static String IS_BACKUP_GOING_ON = "is_backup_going_on";
    public static String BACKUP_VERSION = "backup_version";
    public static String BACKUP_COMPLETION_TIMESTAMP = "backup_completion_timestamp";
    public static String BACKUP_SIZE_KB = "backup_size_kb";
    public static String BACKUP_START_TIMESTAMP = "backup_start_timestamp";

    public static String IS_RESTORE_GOING_ON = "is_restore_going_on";
    public static String RESTORE_START_TIMESTAMP = "restore_start_timestamp";

    public static String IS_LOCAL_BACKUPS_ENABLED = "is_local_backups_enabled";
    public static String LOCAL_BACKUP_FOLDER_URI = "local_backup_folder_uri";
    public static String IS_GOOGLE_DRIVE_BACKUPS_ENABLED = "is_drive_backup_enabled";
    public static String IS_AUTOMATIC_BACKUPS_ENABLED = "is_automatic_backup_enabled";
    public static String AUTOMATIC_BACKUP_COMPLETION_DATE = "automatic_backup_completion_date";

    public static String IS_SUBSCRIPTION_ENABLED = "is_subscription_enabled";
    public static String SUBSCRIPTION_SKU = "subscription_sku";

    public static String AUTHENTICATION_TYPE = "authentication_type";
    /**
     * These three hold short plain words rather than key names. They sit alongside the
     * AUTHENTICATION_TYPE key.
     */
    public static String AUTHENTICATION_TYPE_NONE = "none";
    public static String AUTHENTICATION_TYPE_PIN = "pin";
    public static String AUTHENTICATION_TYPE_BIOMETRIC = "biometric";
    public static String SCREEN_LOCK_PIN = "screen_lock_pin";

    public static String RELEASE_SPLASH_CODE = "release_splash_code";

    public static String MUTUAL_FUND_IMPORT_CSV_TIMESTAMP = "mf_import_csv_timestamp";
    public static String MUTUAL_FUND_IMPORT_KUVERA_TIMESTAMP = "mf_import_kuvera_timestamp";
    public static String AMFI_PRICES_RESPONSE = "amfi_mf_prices_response";
    public static String IS_MUTUAL_FUND_IMPORT_ONGOING = "is_mf_import_ongoing";
    public static String AMFI_NAV_UPDATE_TIMESTAMP = "amfi_nav_update_timestamp";
    public static String STOCK_IMPORT_CSV_TIMESTAMP = "stock_import_csv_timestamp";
    public static String IS_STOCK_IMPORT_ONGOING = "is_stock_import_ongoing";
    public static String GOLD_PRICE_FIX_MESSAGE_SHOWN = "gold_price_fixed_message_shown";
    public static String GOLD_PRICE_BACKFILL_DATE = "last_gold_price_backfill_date";

    public static String ASSET_HOME_SHOW_DETAILED_CARD = "asset_home_show_detailed_card";
    public static String HOME_VERTICAL_SCROLL = "home_vertical_scroll";
    /**
     * Many flag keys follow the pattern is_migrated_ plus a number, and several field names differ
     * from their strings. For example, IS_UPSTOX_MIGRATED stores under
     * is_gold_prices_india_fixed_472, so search for the string value when tracing where a flag is
     * used.
     */
    public static String IS_ASSET_SPLIT_FIXED = "is_migrated_614";

    public static String IS_GOLD_PRICES_INDIA_FIXED = "is_migrated_478";
    public static String IS_UPSTOX_MIGRATED = "is_gold_prices_india_fixed_472";
    public static String UPSTOX_DELETED_BOTTOM_SHEET = "show_upstox_deleted_sheet";
    public static String IS_CHECKLIST_MIGRATED = "is_migrated_540";

    /**
     * The stored key ends in _uri while the field name says URL. USER_PROFILE_PICTURE below is a
     * separate key.
     */
    public static String USER_PROFILE_PICTURE_URL = "user_profile_picture_uri";
    public static String NOTIFICATION_PREFERENCES = "notification_preferences";

    public static String IS_STOCK_MUTUAL_FUND_HOLDINGS_MIGRATED = "is_migrated_493";
    public static String STOCK_MF_HOLDINGS_UPDATE_DATE = "stock_mf_holding_update_date";
    public static String STOCK_MF_HOLDINGS_UPDATE_INDEX = "stock_mf_holding_update_index";

    public static String USER_PROFILE_PICTURE = "user_profile_picture";
    /**
     * Ends in an underscore and is named as a prefix, so it forms a full key only once a suffix is
     * appended.
     */
    public static String PROFILE_PICTURE_PREFIX = "profile_picture_";

    public static String ASSET_TAGGED_GOALS = "asset_tagged_goals";
    public static String SELECTED_PORTFOLIO_ID = "selected_portfolio_id";

    public static String DEFAULT_RETURN_TYPE = "default_return_type";
    public static String IS_EXPENSE_MANAGEMENT_MIGRATED = "is_gold_prices_india_fixed_461";
    /**
     * This key ("is_migrated_521_2") and IS_SPLITS_UPDATED ("is_migrated_521") are separate
     * entries. Only the _2 suffix keeps them from sharing one key.
     */
    public static String IS_NPS_SIPS_MIGRATED = "is_migrated_521_2";
    public static String IS_EXPENSE_CATEGORIES_MIGRATED = "is_gold_prices_india_fixed_487";

    public static String IS_SPLITS_UPDATED = "is_migrated_521";
    public static String DONATION_DATE = "donation_date";
    public static String DONATION_SPLASH_DATE = "donation_splash_date";


    /**
     * The first prefix string is itself the start of the second. A key built from the first plus a
     * suffix beginning with date_ therefore equals one built from the second: first prefix +
     * "date_X" and second prefix + "X" both give firestore_index_pe_history_last_read_date_X.
     */
    public static String FIRESTORE_INDEX_PE_HISTORY_LAST_READ_PREFIX = "firestore_index_pe_history_last_read_";
    public static String FIRESTORE_INDEX_PE_HISTORY_LAST_READ_DATE_PREFIX = "firestore_index_pe_history_last_read_date_";

    public static String DISABLE_XIRR_INFO_MESSAGE = "disable_xirr_info_message";

    public static String IS_LOAN_PREPAYMENT_MIGRATED = "is_migrated_545";

    public static String  LAST_NOTIFICATION_VERSION = "last_notification_version";
    public static String  LAST_NOTIFICATION_DATE = "last_notification_date";

    public static String ISIN_MIGRATION_LAST_UPDATE_DATE = "isin_migration_last_update_date";

    public static String ISIN_MIGRATION_CONFIG = "rc_isin_migration_config";

    public static String LAST_TIP_TRIGGER_TIMESTAMP = "tip_trigger_timestamp";

    public static String TRIGGERED_NET_WORTH_SPIKE = "triggered_net_worth_spike";
    public static String IS_INDICES_MIGRATED = "is_migrated_549";

    public static String NPS_GOOGLE_SHEET_UPDATE_TIMESTAMP = "nps_google_sheet_update_timestamp";

    public static String IS_ANALYSIS_MARKET_CAP_FIXED = "is_migrated_551";

    public static String IS_US_INDICES_ADDED = "is_migrated_586";

    /**
     * These three keys share the is_migrated_553 base with different suffixes, so each is stored
     * as its own entry.
     */
    public static String IS_HDFC_MERGED_MIGRATION = "is_migrated_553";
    public static String IS_HDFC_MERGE_MIGRATION_REQUIRED = "is_migrated_553_required";
    public static String IS_HDFC_MERGE_MIGRATION_FAILURE = "is_migrated_553_failure";

    public static String UI_REDESIGN_BOTTOM_SHEET = "show_ui_redesign_sheet";

    public static String MARKET_WATCH_INDEX_CONSTITUENTS_DISPLAY_FORMAT = "market_watch_index_constituents_display_format";

    public static String SHOW_INVALID_NPS_SCHEME_MESSAGE = "show_invalid_migration_scheme_message";
    public static String IS_NEW_NPS_FUNDS_ADDED = "is_migrated_571";

    public static String DISABLE_DONATE_BUTTON = "disable_donate_button";

    public static String LAST_APP_VERSION = "last_app_version";
    public static String SECOND_LAST_APP_VERSION = "second_last_app_version";

    public static String IS_AUTO_RENEWED_DEPOSITS_FIXED = "is_migrated_579";
    public static String IS_SSY_INTEREST_UPDATED = "is_migrated_609";
    public static String IS_RECURRING_DEPOSITS_FIXED = "is_migrated_610";

    public static String IS_EXPENSE_TITLES_UPDATED = "is_migrated_516";


    public static String IS_PORTFOLIO_IMAGE_FIXED = "is_migrated_619";
    public static String NET_WORTH_METRIC_UPDATE_DATE = "net_worth_metric_update_date";

    public static String HOME_PAGE_CHART_DURATION = "home_page_chart_duration";
    public static String ASSET_USAGE_UPDATE_DATE = "asset_usage_update_date";

    public static String CRYPTO_CONFIG = "rc_crypto_config";

    public static String SHOW_GOALS_SETTINGS_MIGRATION_MESSAGE = "show_goals_settings_migration_message";
    public static String GOALS_ASSET_CLASSES = "goals_asset_classes";

    public static String ULIPS_CONFIG = "rc_ulips_config";
}
