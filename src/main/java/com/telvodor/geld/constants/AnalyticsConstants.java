/*
 * Collects the string names used for analytics: event names, parameter keys, parameter values such
 * as asset tags and size-bucket labels, and error tags, grouped under the comment headers. Each
 * field is a public static non-final String, so its text is read at use time and any code may
 * reassign it. The texts mix lowercase snake_case with Class_Method style tags, and a field's name
 * does not always match its text, so only the value identifies a record. Changing a value's text
 * means entries written before and after the change no longer share a name.
 */
package com.telvodor.geld.constants;

/**
 * Because these fields are not final, none of them can appear as a switch case label. A
 * reassignment anywhere changes what every later reader sees.
 */
public class AnalyticsConstants {

    // XIRR Computation
    public static String XIRR_FAILURE = "xirr_failure";
    /**
     * The mismatch tiers below differ only by suffix (point_25, point_5, point_75, 1, gt_1).
     * Picking the wrong field still yields a well-formed but wrong tier name.
     */
    public static String XIRR_MATCH_REQUESTS = "xirr_match_requests";
    public static String XIRR_MISMATCH = "xirr_mismatch";
    public static String XIRR_MISMATCH_1 = "xirr_mismatch_1";
    public static String XIRR_MISMATCH_GT_1 = "xirr_mismatch_gt_1";
    public static String XIRR_MISMATCH_POINT_5 = "xirr_mismatch_point_5";
    public static String XIRR_MISMATCH_POINT_75 = "xirr_mismatch_point_75";
    public static String XIRR_MISMATCH_POINT_25 = "xirr_mismatch_point_25";
    public static String XIRR_COMPUTATION_ERROR = "xirr_computation_error";

    /**
     * This field and BundleConstants.ASSET_NAME are separate fields with equal text "asset_name".
     * Reassigning one leaves the other unchanged.
     */
    public static String ASSET_NAME = "asset_name";
    public static String ASSET_CODE = "asset_code";

    // User metrics
    public static String USER_METRIC_NAME = "user_metric_name";
    public static String USER_METRIC_METADATA = "user_metric_metadata";
    public static String USER_METRIC_BACKUP_RESTORE = "user_metric_backup_restore";
    /**
     * The sync texts start with platform_sync_ rather than the user_metric_ prefix of their
     * neighbours, so a filter on that prefix would not match them.
     */
    public static String USER_METRIC_ZERODHA_SYNC = "platform_sync_zerodha";
    public static String USER_METRIC_GROWW_SYNC = "platform_sync_groww";
    public static String USER_METRIC_UPSTOX_SYNC = "platform_sync_upstox";
    public static String USER_METRIC_WAZIRX_SYNC = "platform_sync_wazirx";
    public static String USER_METRIC_NET_WORTH = "user_metric_net_worth";

    // EPF
    public static String EPF_PASSBOOK_PARSING_ERROR = "epf_passbook_line_parsing_error";
    /**
     * Unlike the rest of the EPF group, this text is in PascalCase. String matching is case
     * sensitive, so the text must be reproduced exactly.
     */
    public static String EPF_GRAND_TOTAL_VALIDATION_FAILURE = "EpfGrandTotalValidationFailure";
    public static String EPF_TRANSACTION_TRANSACTION_VALUE_PARSING_ERROR =
            "epf_transaction_value_parsing_error";
    public static String EPF_TRANSFER_TRANSACTION_TYPE_NOT_FOUND =
            "epf_transfer_transaction_type_not_found";

    //Errors and exceptions
    public static String APP_ERROR = "app_error";
    /**
     * APP_ERROR, APP_ERROR_METADATA and APP_ERROR_LOCATION hold three distinct texts, so all three
     * can sit side by side as keys in one string-keyed record without overwriting each other.
     */
    public static String APP_ERROR_METADATA = "app_error_metadata";
    public static String APP_ERROR_LOCATION = "app_error_location";

    // Firebase
    public static String FIREBASE_AUTH_LOGIN_FAILED = "firebase_auth_login_failed";

    //Firestore
    public static String FIRESTORE_ETF_ASSET_TYPE_ERROR = "firestore_etf_asset_type_error";
    public static String FIRESTORE_INDICES_FETCH_ERROR = "firestore_indices_fetch_error";
    public static String FIRESTORE_INDICES_PE_HISTORY_UPDATE_ERROR =
            "firestore_indices_pe_history_update_error";
    public static String FIRESTORE_DOCUMENT_NOT_FOUND = "firestore_document_not_found";


    // NSE
    public static String NSE_UPDATE_PE_HISTORY_FIRESTORE_ERROR =
            "nse_update_pe_history_firestore_error";
    public static String NSE_UPDATE_PE_HISTORY_ERROR = "nse_update_pe_history_error";
    public static String NSE_RESPONSE_DATE_PARSING_ERROR = "nse_response_date_parsing_error";
    /**
     * This value ends in _parsing with no _error suffix, and the next one ends in
     * _insider_trading. When searching stored tags, go by these values, not by the field names.
     */
    public static String NSE_INSIDER_TRADING_PARSING_ERROR = "nse_insider_trading_parsing";
    public static String NSE_UPDATE_INSIDER_TRADING_ERROR = "nse_update_insider_trading";
    public static String NSE_SHAREHOLDING_UPDATE_ERROR = "nse_shareholding_update_error";
    public static String NSE_STOCK_QUOTE_UPDATE_ERROR = "nse_stock_quote_update_error";
    public static String NSE_STOCK_SPLIT_UPDATE_ERROR = "nse_stock_split_update_error";
    public static String NSE_GOLD_PRICE_HISTORY_UPDATE_ERROR = "nse_gold_price_history_update_error";
    /**
     * From here most tags in this group use Class_Method style such as NseHelper_UpdateSgbPrices,
     * while a few neighbours keep snake_case. Both forms must be matched exactly as written.
     */
    public static String NSE_HELPER_UPDATE_SGB_PRICES = "NseHelper_UpdateSgbPrices";
    public static String NSE_HELPER_UPDATE_ETF_PRICES = "NseHelper_UpdateEtfPrices";
    public static String NSE_HELPER_PRICE_HISTORY_DATE_RANGE_ERROR =
            "NseHelper_FetchPriceHistory_DateRangeError";
    public static String NSE_HELPER_PRICE_HISTORY_RESPONSE_NULL =
            "NseHelper_FetchPriceHistory_ResponseNull";
    public static String NSE_HELPER_UPDATE_STOCK_DIVIDENDS = "NseHelper_UpdateStockDividends";
    /**
     * This text is snake_case even though the field sits among NseHelper fields whose texts use
     * the Class_Method form.
     */
    public static String NSE_HELPER_UPDATE_STOCK_QUOTE = "nse_helper_update_stock_quote";
    public static String NSE_HELPER_FETCH_INDEX_METRIC_INVALID_COLUMN_COUNT =
            "NseHelper_fetchIndexHistoryMetric_InvalidColumnCount";
    public static String NSE_HELPER_SGB_PRICE_RESPONSE_NULL =
            "NseHelper_UpdateSovereignGoldBondPrices_ResponseNull";
    public static String SGB_PRICE_HISTORY_FETCH_FAILURE =
            "NseHelper_UpdateSovereignGoldPriceHistory_Failure";
    public static String ETF_PRICE_HISTORY_UPDATE_ERROR = "etf_price_history_update_error";
    public static String NSE_ETF_PRICE_RESPONSE_NULL = "nse_etf_price_response_null";

    // Gold
    public static String KUVERA_GOLD_PRICE_UPDATE_ERROR = "kuvera_gold_price_update_error";
    public static String GOLD_ORG_PRICE_HISTORY_UPDATE_ERROR = "gold_org_price_history_update_error";

    //mutual fund
    public static String MUTUAL_FUND_DIVIDEND_ERROR = "mutual_fund_dividends_error";
    public static String FUND_DETAILS_RESPONSE_ERROR = "fund_details_response_error";
    public static String MUTUAL_FUND_PRICE_HISTORY_DAO_PRICE_ON_OR_AFTER_DATE =
            "MutualFundPriceHistoryDao_GetPriceOnOrAfterDate";
    public static String MULTIPLE_SCHEMES_IN_FUND_DETAILS = "multiple_schemes_in_fund_details";
    public static String SIP_COMPUTE_PENDING_TRANSACTIONS = "Sips_ComputePendingTransaction";

    // Transactions Import
    public static String MF_IMPORT_TRANSACTIONS_TASK_UPDATE_MFAPI_UPDATE_PRICE_HISTORY =
            "MutualFundTransactionsCsvImportTask_MfApi_UpdateMutualFundPriceHistory";
    /**
     * The three CSV import tags all end in _OnActivityResult and differ only in their leading
     * class part.
     */
    public static String BASE_IMPORT_TRANSACTIONS_FROM_CSV =
            "BaseImportCsvTransactions_OnActivityResult";
    public static String FD_IMPORT_TRANSACTIONS_FROM_CSV =
            "ImportFdCsvInstructions_OnActivityResult";
    public static String PPF_IMPORT_TRANSACTIONS_FROM_CSV =
            "ImportPpfCsvInstructions_OnActivityResult";
    public static String EPF_IMPORT_PASSBOOK = "Epf_ImportPassbook";
    public static String NPS_STATEMENT_PARSING_ERROR = "nps_passbook_parsing_error";
    public static String MARKET_WATCH_ADAPTER_PERCENTAGE_CHANGE_ERROR =
            "MarketWatchAdapter_PercentageChangeError";
    public static String MF_API_HELPER_POPULATE_ASSET_PRICES_FROM_RESPONSE =
            "MfApiHelper_PopulateAssetPricesFromResponse";
    public static String BANK_STATEMENT_SBI_IMPORT = "sbi_bank_statement_import";

    // activities
    public static String ASSET_TYPE_STOCKS = "asset_stocks";
    /**
     * Each of the sixteen asset_ texts in this group is distinct, so any one tag maps back to a
     * single asset class.
     */
    public static String ASSET_TYPE_ETFS = "asset_etfs";
    public static String ASSET_TYPE_GOLD = "asset_physical_gold";
    public static String ASSET_TYPE_FD = "asset_fixed_deposit";
    public static String ASSET_TYPE_PPF = "asset_ppf";
    public static String ASSET_TYPE_SSY = "asset_ssy";
    public static String ASSET_TYPE_SGB = "asset_sgb";
    public static String ASSET_TYPE_MUTUAL_FUNDS = "asset_mutual_funds";
    public static String ASSET_TYPE_EPF = "asset_epf";
    public static String ASSET_TYPE_NPS = "asset_nps";
    public static String ASSET_TYPE_ULIPS = "asset_ulips";
    public static String ASSET_TYPE_CASH_ACCOUNTS = "asset_cash_accounts";
    public static String ASSET_TYPE_CREDIT_CARDS = "asset_credit_cards";
    public static String ASSET_TYPE_OTHERS = "asset_others";
    public static String ASSET_TYPE_LOANS = "asset_loans";
    public static String ASSET_TYPE_CRYPTO = "asset_crypto";


    // Metrics
    public static String USER_METRICS = "user_metrics";
    /**
     * These are the seven size-bucket labels, from below_one_lakh to one_crore. They are plain
     * text with no amounts attached, so the thresholds that choose a bucket are not carried by
     * these fields.
     */
    public static String BELOW_ONE_LAKH = "below_one_lakh";
    public static String ONE_LAKH = "one_lakh";
    public static String FIVE_LAKHS = "five_lakhs";
    public static String TEN_LAKHS = "ten_lakhs";
    public static String TWENTY_FIVE_LAKHS = "twenty_five_lakhs";
    public static String FIFTY_LAKHS = "fifty_lakhs";
    public static String ONE_CRORE = "one_crore";

    // Sovereign gold bonds
    public static String SBG_NULL_FOR_TRANSACTION = "SovereignGoldBondTransactionsDao_updateAsset_SGB_Null";
    public static String SGB_TRANSACTION_INSERTION_FAILURE = "SBG_Transaction_Insertion_Failure";
    public static String SBG_FETCHED_PRICE_DATE_OLDER_THAN_EXISTING_DATE =
            "SovereignGoldBondsDao_UpdatePrice_FetchedPriceDateOlderThanExistingDate";

    // Feature Metrics
    public static String FEATURE_METRICS = "feature_metrics";
    public static String FEATURE_SMS_BALANCE_UPDATE = "sms_balance_update";
    public static String FEATURE_BACKGROUND_SERVICE = "background_service_start";
    public static String FEATURE_DATA_CORRECTION = "data_correction";

    // Feature usage
    public static String FEATURE_USAGE = "feature_usage";
    public static String FEATURE_USAGE_METADATA = "feature_usage_metadata";
    public static String FEATURE_BANK_STATEMENT_IMPORT = "bank_statement_import";
    public static String FEATURE_IMPORT_UPSTOX_CSV = "import_upstox_csv";
    /**
     * This field and its _NAME partner share the ASSET_TYPE_ field prefix but sit under feature
     * usage. Their texts differ only by the _Name suffix.
     */
    public static String ASSET_TYPE_RUPEEVEST_STOCKS = "Rupeevest_Stocks";
    public static String ASSET_TYPE_RUPEEVEST_STOCKS_NAME = "Rupeevest_Stocks_Name";
    public static String PDF_PARSE_FAILURE = "pdf_parse_failure";
    public static String ASSET_NOT_FOUND = "asset_not_found";
    public static String FEATURE_ASSET_SET_UP_SCREEN_SHOWN = "asset_setup_screen";
    public static String FEATURE_SAVE_SCREEN = "save_screen";
    /**
     * ASSET_TYPE holds the text "asset_type", which is distinct from every asset_ tag above that
     * shares its field prefix.
     */
    public static String ASSET_TYPE = "asset_type";

    //Asset types
    public static String ASSET_TYPE_NSE_ETF = "NSE_ETF";
    /**
     * These asset type texts are capitalised and none starts with asset_. No text in this set
     * equals one in the asset_ set, even where both name the same class.
     */
    public static String ASSET_TYPE_INDEX = "Index";
    public static String ASSET_TYPE_KUVERA = "Kuvera";
    public static String ASSET_TYPE_AUTOCOMPLETE_STOCKS = "Autocomplete_Stocks";
    public static String ASSET_TYPE_AUTOCOMPLETE_ETF = "Autocomplete_ETF";
    public static String ASSET_TYPE_AUTOCOMPLETE_MF = "Autocomplete_Mutual_Funds";
    public static String ASSET_TYPE_STOCK_TRANSACTIONS_IMPORT_CSV =
            "Stock_Transactions_Import_CSV";

    //Rupeevest
    public static String RUPEEVEST_HELPER_UPDATE_STOCK_MUTUAL_FUND_HOLDINGS =
            "RupeevestHelper_UpdateStockMutualFundHoldings";
    /**
     * The two Update...Holding tags differ only by MutualFund versus Etf in the middle of the
     * text.
     */
    public static String RUPEEVEST_HELPER_UPDATE_MUTUAL_FUND_HOLDING =
            "RupeevestHelper_UpdateMutualFundHolding";
    public static String RUPEEVEST_HELPER_UPDATE_ETF_HOLDING =
            "RupeevestHelper_UpdateEtfHolding";


    // Remote Config
    public static String REMOTE_CONFIG_INVALID_COUNTRY_CODE = "rc_invalid_country_code";

    // User actions
    public static String RESTORE_COMPLETED = "restore_completed";
    /**
     * RESTORE_COMPLETED and BACKUP_COMPLETED are separate texts from USER_METRIC_BACKUP_RESTORE,
     * so a query on one does not return the others.
     */
    public static String BACKUP_COMPLETED = "backup_completed";

    /**
     * The value carries a number in its text. Keep it character for character, because a record is
     * matched on the whole string.
     */
    public static String DATA_MIGRATION_MIGRATE_MULTI_PORTFOLIO_SUCCESS =
            "migration_348_success";

    // Yahoo Finance
    public static String YAHOO_FINANCE_HELPER_UPDATE_CURRENCY_RATE =
            "YahooFinanceHelper_UpdateCurrencyRate";
    /**
     * The UpdateCurrencyRate text is a prefix of both this _JsonParse text and the
     * UpdateCurrencyRateHistory text. A prefix match on the shorter tag therefore also catches the
     * two longer ones.
     */
    public static String YAHOO_FINANCE_HELPER_UPDATE_CURRENCY_RATE_JSON_PARSE =
            "YahooFinanceHelper_UpdateCurrencyRate_JsonParse";
    public static String YAHOO_FINANCE_HELPER_UPDATE_CURRENCY_RATE_HISTORY =
            "YahooFinanceHelper_UpdateCurrencyRateHistory";
    /**
     * The same prefix relation holds here: the UpdateStockPrice text begins the
     * UpdateStockPriceHistory text.
     */
    public static String YAHOO_FINANCE_HELPER_UPDATE_STOCK_PRICE =
            "YahooFinanceHelper_UpdateStockPrice";
    public static String YAHOO_FINANCE_HELPER_UPDATE_STOCK_PRICE_HISTORY =
            "YahooFinanceHelper_UpdateStockPriceHistory";
    public static String YAHOO_FINANCE_HELPER_UPDATE_INDEX_PRICE =
            "YahooFinanceHelper_UpdateIndexPrice";
    public static String YAHOO_FINANCE_HELPER_UPDATE_MF_PRICE_HISTORY =
            "YahooFinanceHelper_UpdateMutualFundPriceHistory";
    /**
     * This last tag is lowercase snake_case. Because matching is case sensitive, it shares no
     * prefix with the capitalised Class_Method tags above it.
     */
    public static String YAHOO_FINANCE_HELPER_INDEX_PRICE_ERROR =
            "yahoo_finance_helper_index_price_error";
}
