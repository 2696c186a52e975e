/*
 * Holds the identifiers for banner slots, one public static String per field. Every field holds
 * one of just two distinct texts: the one shared by the fields ending in _PLACEMENT_ID and the one
 * shared by most fields ending in _ID. Many slots therefore carry an identical value until a field
 * is reassigned. Nothing here is computed, and a reader gets whatever value the field holds at the
 * moment it reads it.
 */
package com.telvodor.geld.constants;

/**
 * The fields are static but not final, so they are not compile-time constants. Any code can
 * reassign one at runtime and every later read sees the new text. None of them can serve as a case
 * label in a switch statement.
 */
public class AdsConstants {
    /**
     * This field holds the same text as the other _ID fields, so comparing two of them with equals
     * cannot tell which slot a value came from.
     */
    public static String BANNER_HOME_AD_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_ANALYSIS_HOME_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_STOCKS_HOME_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_STOCK_ID = "YOUR_ADMOB_AD_UNIT_ID";
    /**
     * This is the first field with the second text. Fields ending in _PLACEMENT_ID hold it, which
     * keeps them apart from the _ID group whenever values are compared.
     */
    public static String BANNER_TRANSACTION_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_ETFS_HOME_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_ETF_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_ETF_TRANSACTION_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_FIXED_INCOME_HOME_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_FIXED_DEPOSIT_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_MUTUAL_FUNDS_HOME_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_MUTUAL_FUND_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_CASH_ACCOUNTS_HOME_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_ADD_CASH_ACCOUNT_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_MUTUAL_FUND_TRANSACTION_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_STOCK_TRANSACTION_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_EPF_TRANSACTION_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_CASH_ACCOUNTS_BALANCE_UPDATE_ID =
            "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_EPF_TRANSACTION_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_HOME_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_ANALYSIS_HOME_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_IMPORT_CSV_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_AUTOCOMPLETE_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_MARKET_WATCH_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_MARKET_WATCH_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_MUTUAL_FUNDS_HOME_PLACEMENT_ID =
            "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_ASSET_HOME_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_ASSET_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_ANALYSIS_INDICES_PLACEMENT_ID =
            "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_FD_IMPORT_CSV_INSTRUCTIONS_PLACEMENT_ID =
            "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_MUTUAL_FUND_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_MUTUAL_FUND_AUTOCOMPLETE_PLACEMENT_ID =
            "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_MUTUAL_FUND_TRANSACTION_PLACEMENT_ID =
            "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_FIXED_INCOME_HOME_PLACEMENT_ID =
            "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_PPF_IMPORT_CSV_INSTRUCTIONS_PLACEMENT_ID =
            "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_DEPOSIT_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    /**
     * The name ends in _ID, yet the value is the text of the _PLACEMENT_ID group. Group fields by
     * their value, not by their suffix.
     */
    public static String BANNER_DEPOSIT_TRANSACTION_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    /**
     * The name has no suffix, and the value puts this field in the _PLACEMENT_ID group.
     */
    public static String BANNER_SGB = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_IMPORT_STOCK_TRANSACTIONS_CSV_AD_ID =
            "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_IMPORT_MF_TRANSACTIONS_CSV_AD_ID =
            "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_DIVIDENDS_ID = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_PPF_TRANSACTION_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_OTHER_ASSET_TRANSACTION_PLACEMENT_ID =
            "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_OTHER_ASSETS_HOME_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_GOLD_HOME_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_SGB_TRANSACTION_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_ANALYSIS_COMPANIES_EXPOSURE_ID =
            "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_ANALYSIS_SECTORS_EXPOSURE_ID =
            "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_ANALYSIS_MOST_BOUGHT_STOCKS_ID =
            "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_ANALYSIS_MOST_LOVED_STOCKS_ID =
            "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_ANALYSIS_MOST_DUMPED_STOCKS_ID =
            "YOUR_ADMOB_AD_UNIT_ID";
    /**
     * The name has no suffix, and the value puts this field in the _ID group.
     */
    public static String BANNER_SIP_TRANSACTION = "YOUR_ADMOB_AD_UNIT_ID";
    public static String BANNER_LOANS_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
    public static String BANNER_GOALS_HOME_PLACEMENT_ID = "YOUR_FACEBOOK_PLACEMENT_ID";
}
