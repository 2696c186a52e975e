/*
 * Holds the string names used by the app's Amplitude analytics code. These cover event types,
 * event property keys and user property keys. They also cover the values those properties carry:
 * backend names, endpoint names, subscription tiers, statuses, net-worth buckets and feature
 * names. AmplitudeHelper imports them statically and puts them into event property maps, and its
 * getInstance calls getApiKey to pick the key the client is built with. Each member is a public
 * static String sent or compared as exact text, so changing a value changes the name recorded for
 * every later event that uses it.
 */
package com.telvodor.geld.monitoring;

import com.telvodor.geld.BuildConfig;

public class AmplitudeConstants {
    /**
     * Chosen by getApiKey for any build whose version name does not contain "dev" in any letter
     * case.
     */
    public static String API_KEY_PROD = "YOUR_AMPLITUDE_PROD_API_KEY";
    /**
     * Chosen by getApiKey when the lowercased version name contains "dev".
     */
    public static String API_KEY_DEV = "YOUR_AMPLITUDE_DEV_API_KEY";

    //region Amplitude Event Types

    public static String EVENT_NETWORK_USAGE = "network_usage";
    /**
     * Event types are the first argument to Amplitude's track. Both AmplitudeHelper methods send
     * EVENT_FEATURE_USAGE and tell their events apart only through the feature_name property.
     */
    public static String EVENT_API_CALL = "api_call";
    public static String EVENT_BACKGROUND_WORK = "background_work";
    public static String EVENT_FEATURE_USAGE = "feature_usage";
    public static String EVENT_ASSET_USAGE = "asset_usage";

    /**
     * Each screen gets its own event type rather than one shared event type with a screen
     * property.
     */
    public static String EVENT_VIEW_ACTIVITY_HOME = "view_activity_home";
    public static String EVENT_VIEW_ACTIVITY_EXPENSE = "view_activity_expense";
    public static String EVENT_VIEW_ACTIVITY_ANALYTICS = "view_activity_analytics";
    public static String EVENT_VIEW_ACTIVITY_MARKET_WATCH = "view_activity_market_watch";
    public static String EVENT_VIEW_ACTIVITY_GOALS = "view_activity_goals";
    public static String EVENT_VIEW_ACTIVITY_SETTINGS = "view_activity_settings";
    public static String EVENT_VIEW_ACTIVITY_UNSET = "view_activity_unset";
    //endregion

    //region Amplitude Event Properties

    public static String EVENT_PROP_NETWORK_USAGE_MBS = "network_usage_mbs";
    /**
     * Keys for the property map sent with an event. For a statement import, AmplitudeHelper fills
     * feature_name, asset_type, backend_entity, statement_format and status.
     */
    public static String EVENT_PROP_IS_SUCCESSFUL = "is_successful";
    public static String EVENT_PROP_RESPONSE_CODE = "response_code";
    public static String EVENT_PROP_RESPONSE_TIME = "response_time";
    public static String EVENT_PROP_BACKEND_ENTITY= "backend_entity";
    public static String EVENT_PROP_BACKEND_ENDPOINT = "backend_endpoint";

    public static String EVENT_PROP_FEATURE_NAME = "feature_name";
    public static String EVENT_PROP_ASSET_TYPE = "asset_type";
    public static String EVENT_PROP_STATEMENT_FORMAT = "statement_format";
    public static String EVENT_PROP_STATUS = "status";
    public static String EVENT_PROP_NAME = "name";
    //endregion

    //region Amplitude User Properties

    public static String USER_PROP_SUBSCRIPTION = "Subscription";
    /**
     * User property keys use title case with spaces, and the text is used verbatim as the key.
     */
    public static String USER_PROP_NET_WORTH = "Net Worth";
    public static String USER_PROP_NET_WORTH_CURRENCY = "Net Worth Currency";
    public static String USER_PROP_NET_WORTH_BUCKET = "Net Worth (Bucket)";
    public static String USER_PROP_NUM_GOALS = "Num Goals";
    public static String USER_PROP_NUM_INVESTED_COUNTRIES = "Invested Countries Count";
    //endregion

    //region Callers definition
    public static String BACKEND_WAZIRX = "wazirx";
    /**
     * Lowercase backend names. trackStatementImport copies its entity argument unchanged into
     * backend_entity, so a value must match one of these exactly to line up with them.
     */
    public static String BACKEND_ZERODHA = "zerodha";
    public static String BACKEND_YAHOO = "yahoo";
    public static String BACKEND_UPSTOX = "upstox";
    public static String BACKEND_GROWW = "groww";
    public static String BACKEND_ARTOS = "artos";
    //endregion

    //region Network endpoints
    public static String ENDPOINT_STATISTICS = "statistics";
    /**
     * ENDPOINT_SCREENER and FEATURE_SCREENER share the text "screener". They are told apart only
     * by the property key they are sent under.
     */
    public static String ENDPOINT_PRICE = "price";
    public static String ENDPOINT_QUOTE = "quote";
    public static String ENDPOINT_PRICE_HISTORY = "price_history";
    public static String ENDPOINT_CORPORATE_ACTION = "corporate_action";
    public static String ENDPOINT_SCREENER = "screener";
    public static String ENDPOINT_COOKIE_REFRESH = "cookie_refresh";
    //endregion


    //region customer types
    public static String SUBSCRIPTION_NONE = "None";
    /**
     * Besides the named tiers, the subscription values include None, Unset and Invalid. These let
     * a user property hold a state that is not a tier.
     */
    public static String SUBSCRIPTION_UNSET = "Unset";
    public static String SUBSCRIPTION_MANUAL = "Manual";
    public static String SUBSCRIPTION_SILVER = "Silver";
    public static String SUBSCRIPTION_GOLD = "Gold";
    public static String SUBSCRIPTION_PLATINUM = "Platinum";
    public static String SUBSCRIPTION_DIAMOND = "Diamond";
    public static String SUBSCRIPTION_INVALID = "Invalid";
    //endregion

    //region Asset types
    public static String ASSET_TYPE_SGB = "SGB";
    //endregion


    //region Statuses
    public static String STATUS_FAILURE = "failure";
    /**
     * trackStatementImport accepts any string as status and does not check it against these three
     * values.
     */
    public static String STATUS_SUCCESS = "success";
    public static String STATUS_STARTED = "started";
    //endregion

    //region Net worth buckets
    public static String NET_WORTH_NEGATIVE = "Negative";
    /**
     * Labels run from Negative up to "100 M". Mapping a net worth to a label is left to the
     * caller.
     */
    public static String NET_WORTH_100K = "100K";
    public static String NET_WORTH_500K = "500K";
    public static String NET_WORTH_1M = "1M";
    public static String NET_WORTH_10M = "10M";
    public static String NET_WORTH_50M = "50M";
    public static String NET_WORTH_100M = "100 M";
    //endregion

    //region Features
    public static String FEATURE_REMINDERS = "reminders";
    /**
     * Values for the feature_name property. trackFeatureUsage sends whatever string it is given,
     * so a name not listed here is still sent as written.
     */
    public static String FEATURE_CHECKLIST = "checklist";
    public static String FEATURE_GOALS = "goals";
    public static String FEATURE_THIRD_PARTY_SYNC = "third_party_sync";
    public static String FEATURE_WATCHLISTS = "watchlists";
    public static String FEATURE_PRICE_ALERTS = "price_alerts";
    public static String FEATURE_STATEMENT_IMPORT = "statement_import";
    public static String FEATURE_SIPS = "sips";
    public static String FEATURE_MUTUAL_FUND_OVERLAP = "fund_overlap";
    public static String FEATURE_MULTI_PORTFOLIO = "multi_portfolio";
    public static String FEATURE_EXPOSURE_MARKET_CAP = "exposure_market_cap";
    public static String FEATURE_EXPOSURE_SECTORS = "exposure_sectors";
    public static String FEATURE_EXPOSURE_COMPANIES = "exposure_companies";
    public static String FEATURE_MARKET_ANALYSIS = "market_analysis";
    public static String FEATURE_PREMIUM_CHARTS = "premium_charts";
    public static String FEATURE_SCREENER = "screener";
    public static String FEATURE_SAVE_SCREENER = "save_screener";
    public static String FEATURE_EXPENSE_MANAGEMENT = "expense_management";
    public static String FEATURE_RECURRING_EXPENSES = "recurring_expenses";
    public static String FEATURE_ASSET_PERFORMANCE_COMPARISON = "asset_performance_comparison";

    //endregion



    public static String getApiKey(){
        // Reads BuildConfig.VERSION_NAME on every call, lowercases it and searches for "dev"
        // anywhere in it. A name containing "Dev" or "DEV" in any position, even inside a longer
        // word, therefore selects API_KEY_DEV, and any other name selects API_KEY_PROD.
        String version = BuildConfig.VERSION_NAME;
        return version.toLowerCase().contains("dev") ? API_KEY_DEV : API_KEY_PROD;
    }

}
