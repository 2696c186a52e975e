/*
 * Base for sheet importers whose rows describe single assets, registering the isin, name, asset
 * type and codes columns on top of BaseSheet. update downloads a Google Sheet as CSV, maps its
 * header row, turns each later row into a map keyed by column name and hands it to the subclass's
 * updateInDb with the given country. Since populateColumnMap rebuilds columnIndexMap, it must run
 * on row 0 before any data row is read. The helpers for parsing codes, comparing and merging code
 * lists, and reading trimmed strings or doubles are shared with subclasses.
 */
package com.telvodor.geld.backends.google;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.GoogleSheet;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseAssetTickerSheet<A extends Asset> extends BaseSheet {

    protected static String COLUMN_KEY_ISIN = "isin";
    protected static String COLUMN_KEY_NAME = "name";
    protected static String COLUMN_KEY_ASSET_TYPE = "asset_type";
    protected static String COLUMN_KEY_CODES = "codes";

    /**
     * Stored as given at construction; update receives its country as a separate argument instead.
     */
    protected List<CountriesEnum> assetCountries;

    public BaseAssetTickerSheet(List<CountriesEnum> assetCountries, Context context) {
        super(context);
        // Subclass constructors append their own keys after these, so columnKeys ends up holding
        // this base list plus each subclass addition.
        this.columnKeys.addAll(Arrays.asList(COLUMN_KEY_ISIN, COLUMN_KEY_NAME, COLUMN_KEY_ASSET_TYPE, COLUMN_KEY_CODES));
        this.assetCountries = assetCountries;
    }

    @Override
    protected List<AssetExternalCode> getCodes(Map<String, Object> nextAssetMap) {
        // Strips one surrounding pair of quotes before un-doubling the inner ones. A cell such as
        // "{""NSE"":""X""}" becomes {"NSE":"X"} and parses to a one-entry map. A row with no codes
        // cell gives null here and throws.
        String sanitizedJsonString = (String) nextAssetMap.get(COLUMN_KEY_CODES);
        if (sanitizedJsonString.startsWith("\"") && sanitizedJsonString.endsWith("\"")){
            sanitizedJsonString = sanitizedJsonString.substring(1, sanitizedJsonString.length()-1);
        }
        HashMap<String, String> codesMap =
                new Gson().fromJson(getSanitizedJson(sanitizedJsonString), new TypeToken<HashMap<String, String>>() {}.getType());
        return AssetExternalCode.getCodes(codesMap);
    }

    @Override
    protected boolean areCodesEqual(List<AssetExternalCode> dbCodes, List<AssetExternalCode> fileCodes) {
        // True when every file code is found in dbCodes by equals. Extra codes held only in the
        // database do not matter, and an empty file list always counts as equal.
        for (AssetExternalCode fileCode : fileCodes) {
            if (!dbCodes.contains(fileCode)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Name, asset type and the code subset check must all match; subclasses extend this with their
     * own fields.
     */
    protected boolean areAssetsEqual(A assetInDb, A newAsset) {
        return assetInDb.getName().equals(newAsset.getName()) &&
                assetInDb.getAssetType().equals(newAsset.getAssetType()) &&
                areCodesEqual(assetInDb.getExternalCodes(), newAsset.getExternalCodes());
    }

    @Override
    protected List<AssetExternalCode> getMergedCodes(List<AssetExternalCode> dbCodes, List<AssetExternalCode> fileCodes) {
        // Adds to fileCodes, in place, each database code whose entity no file code already has,
        // then returns that same list. Example: db {NSE:A, BSE:B} with file {NSE:C} gives {NSE:C,
        // BSE:B}, so the file's code wins on a shared entity.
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

    protected abstract void updateInDb(Map<String, Object> nextAssetMap, CountriesEnum country);

    /**
     * Returns FAILURE when the download fails. Any exception while reading rows or inside
     * updateInDb stops the loop, is posted as a crash report and also returns FAILURE; rows
     * handled before it keep their updates.
     */
    public Status update(GoogleSheet googleSheet, CountriesEnum country) {
        try {
            Sheet sheet = new Sheet(context);
            StatusOr<List<List<String>>> statusOrCsv = sheet.getSheetAsCsv(googleSheet.getSpreadsheetId(), googleSheet.getSheetId());
            if (!statusOrCsv.isOk()) {
                return Status.FAILURE;
            }
            List<List<String>> csv = statusOrCsv.getValue();
            populateColumnMap(csv.get(0));
            for (int i = 1; i < csv.size(); i++) {
                Map<String, Object> nextAssetMap = new HashMap<>();
                for (String columnKey : columnKeys) {
                    // A column is copied only when its header was found and the row is long enough
                    // to reach that index. A short row simply leaves the key out of the map.
                    if (columnIndexMap.containsKey(columnKey.toLowerCase().trim()) && csv.get(i).size() > columnIndexMap.get(columnKey.toLowerCase().trim())) {
                        nextAssetMap.put(columnKey, csv.get(i).get(columnIndexMap.get(columnKey.toLowerCase().trim())));
                    }
                }
                updateInDb(nextAssetMap, country);
            }
            return Status.OK;
        } catch (Exception e) {
            Discord.postCrashReports("Failed to update asset in DB.", "BaseAssetTickerSheet_update", e, database, context);
            return Status.FAILURE;
        }
    }

    @Override
    protected Double getDoubleOrNull(String key, Map<String, Object> map) {
        Double value = null;
        try {
            String stringValue = ((String) map.get(key)).trim();
            if (!StringUtils.isEmpty(stringValue)) {
                value = Double.valueOf(stringValue);
            }
        } catch (Exception ignored) {
        }
        return value;
    }

    /**
     * Null when the key is absent. A present value that is not a String fails the cast, which is
     * swallowed and also gives null.
     */
    protected String getStringOrNull(String key, Map<String, Object> map) {
        String value = null;
        try {
            if (map.containsKey(key)) {
                value = ((String) map.get(key)).trim();
            }
        } catch (Exception ignored) {
        }
        return value;
    }

}
