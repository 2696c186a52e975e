/*
 * Gathers the string keys under which values are stored and read back by name, one public static
 * non-final String each. A value is found only when writer and reader use identical text, so both
 * sides should refer to these fields rather than retype the text. Every text in the class is
 * distinct, so no two keys collide within one string-keyed container.
 */
package com.telvodor.geld.constants;

public class BundleConstants {
    public static String PORTFOLIO_ID = "portfolio_id";
    public static String ENUM_NAME = "enum_name";
    public static String BOOLEAN_VALUE = "boolean_value";
    public static String REQUEST_CODE = "request_code";
    public static String ASSET_VALUE = "asset_value";
    public static String ASSET_RETURNS = "asset_returns";
    public static String ID = "id";
    public static String TRANSACTION_MODE = "transaction_mode";
    /**
     * The _ADD and _EDIT texts begin with the TRANSACTION_MODE text but are separate strings, so
     * equals tells all three apart.
     */
    public static String TRANSACTION_MODE_ADD = "transaction_mode_add";
    public static String TRANSACTION_MODE_EDIT = "transaction_mode_edit";
    public static String PORTFOLIO_CURRENCY = "portfolio_currency";
    public static String ID_2 = "id_2";
    public static String BACKUP_FILE_NAME = "backup_file_name";
    /**
     * The stored text reads acitvity, as does CURRENT_ACTIVITY's. A key retyped from the field
     * name, such as calling_activity, would not match.
     */
    public static String CALLING_ACTIVITY = "calling_acitvity";
    public static String LOCATION = "location";
    public static String ASSET_CLASS = "asset_class";
    public static String ASSET_NAME = "asset_name";
    public static String ASSET_ISIN = "asset_isin";
    public static String INDEX_SYMBOL = "index_symbol";
    public static String CURRENT_ACTIVITY = "current_acitvity";
    public static String DATE_STRING = "date_string";
    public static String TIMESTAMP_STRING = "timestamp_string";
    public static String SELECTED_OPTION = "selected_option";
    public static String SIP_ACTION = "sip_action";
    public static String SIP_ACTION_ADD = "sip_action_add";
    public static String SIP_ACTION_UPDATE = "sip_action_update";
    public static String SIP_ACTION_STOP = "sip_action_stop";
    public static String JSON_STRING = "json_string";
    public static String NOTIFICATION_ID = "notification_id";
    public static String SECTOR_EXPOSURE_MAP = "sector_exposure_map";
    public static String JSON_MAP = "json_map";
    public static String PASSWORD = "password";
    public static String LONG_LIST = "long_list";
    public static String STRING_LIST = "string_list";
    public static String SCREEN_LOCK_STATE = "screen_lock_state_name";
    public static String FIXED_DEPOSIT_TYPE = "fixed_deposit_type";
    public static String CURRENCY_ENUM_NAME = "currency_enum_name";
    public static String LOAN_TYPE = "loan_type";
}
