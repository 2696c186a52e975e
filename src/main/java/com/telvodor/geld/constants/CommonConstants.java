/*
 * Holds app-wide values: integer request codes, subscription product ids, a remote config fetch
 * interval, a data source address, backup naming, and string tokens for return type and list
 * layout. Every field is public static and none is final, so any class can read or reassign them,
 * and each starts with the value set when the class is first loaded. The request codes run from
 * 101 to 144, plus 146 for the profile picture chooser, and each is distinct; 102, 105, 106 and
 * 145 are unused. The fetch interval is 20 * 60L, which is 1200 seconds held as a Long.
 */
package com.telvodor.geld.constants;

import com.telvodor.geld.retrofit.clients.RetrofitClient;

/**
 * No field is a compile-time constant, so the first access to any field runs the static
 * initializer, and that calls RetrofitClient.getServerUrl; RetrofitClient must therefore be
 * loadable whenever any value here is first read.
 */
public class CommonConstants {
    /**
     * If running test cases
     */
    public static boolean IS_TEST_DEVICE = false;

    /**
     * Request codes
     */
    public static int IMPORT_FROM_KUVERA_REQUEST_CODE = 101;
    public static int IMPORT_MF_TRANSACTIONS_FROM_CSV_REQUEST_CODE = 103;
    public static int IMPORT_EPF_TRANSACTIONS_FROM_PDF_REQUEST_CODE = 104;
    public static int GOOGLE_SIGN_IN_REQUEST_CODE = 107;
    public static int INDICES_AUTOCOMPLETE_REQUEST_CODE = 108;
    public static int SCREEN_LOCK_ENABLE_REQUEST_CODE = 109;
    public static int SCREEN_LOCK_DISABLE_REQUEST_CODE = 110;
    public static int IMPORT_NPS_NSDL_STATEMENT_PDF_REQUEST_CODE = 111;
    public static int IMPORT_ZERODHA_STATEMENT_CODE = 112;
    public static int ASSET_AUTOCOMPLETE_CODE = 113;
    public static int GOALS_CHOOSER_CODE = 115;
    public static int SCREEN_LOCK_CHANGE_TO_FINGERPRINT_CODE = 116;
    public static int SCREEN_LOCK_AUTHENTICATE_PIN_CODE = 117;
    public static int IMPORT_ZERODHA_COIN_STATEMENT_CODE = 118;
    public static int CHOOSE_CURRENCY_CODE = 119;
    public static int IMPORT_CAMS_STATEMENT = 120;
    public static int IMPORT_NPS_NSDL_STATEMENT_CSV_REQUEST_CODE = 121;
    public static int ASSET_AUTOCOMPLETE_SIP_CODE = 122;
    public static int IMPORT_TRANSACTIONS_FROM_CSV_REQUEST_CODE = 123;
    public static int STORAGE_ACCESS_REQUEST_CODE = 124;
    public static int RESTORE_FROM_DRIVE_REQUEST_CODE = 125;
    public static int RESTORE_FROM_LOCAL_REQUEST_CODE = 126;
    public static int IMPORT_NPS_KFINTECH_STATEMENT_PDF_REQUEST_CODE = 127;
    public static int IMPORT_BANK_CSV_STATEMENT_REQUEST_CODE = 128;
    public static int REQUEST_PERMISSIONS_CODE = 129;
    public static int IMPORT_UPSTOX_STATEMENT_CODE = 130;
    public static int ASSET_CLASS_CHOOSER_CODE = 131;
    public static int IMPORT_CDSL_MONTHLY_STATEMENT = 132;
    public static int IMPORT_NSDL_CAS_STATEMENT_CODE = 133;
    public static int CHOOSE_EXPENSE_ACCOUNT = 134;
    public static int CHOOSE_EXPENSE_TRANSFER_ACCOUNT = 135;
    public static int CHOOSE_EXPENSE_CATEGORY = 136;
    public static int ADD_EXPENSE_ACCOUNT = 137;
    public static int FRAGMENT_ASSET_AUTOCOMPLETE_CODE = 138;
    public static int IMPORT_MF_STATEMENT_REQUEST_CODE = 139;
    public static int IMPORT_MF_CENTRAL_STATEMENT = 140;
    public static int SHARE_FROM_DRIVE_REQUEST_CODE = 141;
    public static int SHARE_FROM_LOCAL_REQUEST_CODE = 142;
    public static int STORAGE_ACCESS_FOR_SHARE_REQUEST_CODE = 143;
    public static int CHOOSE_ENUM_CODE = 144;

    /**
     * Subscription id
     */
    public static String SUBSCRIPTION_ID_500 = "artos.subscription.500";
    public static String SUBSCRIPTION_ID_1000 = "artos.subscription.1000";

    /**
     * NAV Update
     */
    public static Long FIREBASE_REMOTE_CONFIG_FETCH_INTERVAL_SECS = 20 * 60L;

    /**
     * Computed once during class initialization by passing the fixed address through
     * RetrofitClient.getServerUrl, so the field keeps that first result unless some code reassigns
     * it.
     */
    public static String AMFI_LATEST_NAV_FETCH_URL = RetrofitClient.getServerUrl("https://www.amfiindia.com/spages/NAVAll.txt");

    /**
     * Backup file prefix
     */
    public static String BACKUP_FILE_PREFIX = "artos_backup_";

    public static String DRIVE_BACKUP_SPACE = "appDataFolder";

    /**
     * Return type
     */
    public static String RETURN_TYPE_XIRR = "XIRR";
    /**
     * The two return type tokens use different casing, "XIRR" in capitals and "Absolute" with only
     * its first letter capitalized, so a case-sensitive comparison must match each exactly.
     */
    public static String RETURN_TYPE_ABSOLUTE = "Absolute";

    /**
     * List display chooser
     */
    public static String LIST_DISPLAY_FORMAT_LINEAR = "linear";
    /**
     * Both layout tokens are all lower case, unlike the return type tokens above.
     */
    public static String LIST_DISPLAY_FORMAT_GRID = "grid";

    /**
     * Choose profile picture
     */
    public static int CHOOSE_PROFILE_PICTURE = 146;

}
