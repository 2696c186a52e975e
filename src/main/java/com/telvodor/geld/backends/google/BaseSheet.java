/*
 * Shared base for importers that turn a downloaded Google Sheet into database rows. The
 * constructor wires up the database, Firestore and Analytics instances. Subclasses add the column
 * names they read to columnKeys, then call populateColumnMap on the header row so later rows can
 * be read by those names. The remaining helpers parse a JSON codes cell, compare or merge code
 * lists and read optional numbers.
 */
package com.telvodor.geld.backends.google;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseSheet {

    protected Context context;

    protected GeldDatabase database;

    protected FirebaseFirestore firestore;

    protected FirebaseAnalytics firebaseAnalytics;

    /**
     * Maps lowercased, trimmed header text to its column index. It is null until populateColumnMap
     * runs, and each call replaces it wholesale.
     */
    protected Map<String, Integer> columnIndexMap;

    /**
     * Column names a subclass wants read; headers that match none of these are ignored.
     */
    protected List<String> columnKeys;

    protected static String COLUMN_KEY_CODES = "codes";

    public BaseSheet(Context context) {
        this.context = context;
        this.database = GeldDatabase.getDatabase(context);
        this.firestore = FirebaseFirestore.getInstance();
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.columnKeys = new ArrayList<>();
    }

    protected abstract String getLogTag();

    protected boolean areCodesEqual(List<AssetExternalCode> dbCodes, List<AssetExternalCode> fileCodes) {
        for (AssetExternalCode fileCode : fileCodes) {
            if (!dbCodes.contains(fileCode)) {
                return false;
            }
        }
        return true;
    }

    /**
     * One outer pair of quotes is removed before doubled quotes are collapsed, so a quoted cell
     * parses the same as an unquoted one.
     */
    protected List<AssetExternalCode> getCodes(Map<String, Object> nextAssetMap) {
        String sanitizedJsonString = (String) nextAssetMap.get(COLUMN_KEY_CODES);
        if (sanitizedJsonString.startsWith("\"") && sanitizedJsonString.endsWith("\"")){
            sanitizedJsonString = sanitizedJsonString.substring(1, sanitizedJsonString.length()-1);
        }
        HashMap<String, String> codesMap =
                new Gson().fromJson(getSanitizedJson(sanitizedJsonString), new TypeToken<HashMap<String, String>>() {}.getType());
        return AssetExternalCode.getCodes(codesMap);
    }

    /**
     * Null for a missing key, a non-String value or text that Double.valueOf rejects; there is no
     * trimming or blank check here.
     */
    protected Double getDoubleOrNull(String key, Map<String, Object> map) {
        Double value = null;
        try {
            String stringValue = (String) map.get(key);
            value = Double.valueOf(stringValue);
        } catch (Exception ignored) {
        }
        return value;
    }

    /**
     * Mutates and returns fileCodes, appending database codes for entities the file lacks.
     * Matching is by entity only, never by code value.
     */
    protected List<AssetExternalCode> getMergedCodes(List<AssetExternalCode> dbCodes, List<AssetExternalCode> fileCodes) {
        for (AssetExternalCode dbCode : dbCodes) {
            boolean isPresent = false;
            for (AssetExternalCode fileCode : fileCodes) {
                if (fileCode.getEntity().equals(dbCode.getEntity())) {
                    isPresent = true;
                }
            }
            if (!isPresent) {
                fileCodes.add(dbCode);
            }
        }
        return fileCodes;
    }

    /**
     * Example: {""NSE"":""X""} becomes {"NSE":"X"}.
     */
    protected String getSanitizedJson(String jsonString) {
        // Escaped quotes in strings create invalid JSON format upon parsing.
        // Hence, a program string is pre-processed to remove such occurrences.
        return jsonString.replaceAll("\"\"", "\"");
    }

    /**
     * Only headers that match a configured key, ignoring case and surrounding spaces, get an
     * entry. If a header appears twice, the later column's index wins.
     */
    protected void populateColumnMap(List<String> columnHeaders) {
        this.columnIndexMap = new HashMap<>();
        for (int i = 0; i < columnHeaders.size(); i++) {
            if (containsKey(columnHeaders.get(i))) {
                this.columnIndexMap.put(columnHeaders.get(i).toLowerCase().trim(), i);
            }
        }
    }

    private boolean containsKey(String key) {
        for (int i = 0; i < columnKeys.size(); i++) {
            if (columnKeys.get(i).trim().equalsIgnoreCase(key.trim())) {
                return true;
            }
        }
        return false;
    }

}
