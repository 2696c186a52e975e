/*
 * Imports market index rows from a Google Sheet into the IndicesV3 table. update downloads the
 * sheet as CSV, maps the header row, turns each later row into a column-keyed map and passes it to
 * updateIndex. updateIndex builds an index from the row, then either inserts it or refreshes the
 * stored one that has the same exchange and ticker. A failing row is reported to Discord and
 * skipped, while a failed download or an error outside the rows makes update return FAILURE.
 */
package com.telvodor.geld.backends.google;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.indices.IndexConstituent;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.GoogleSheet;
import com.telvodor.geld.utils.StatusOr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IndicesSheet extends BaseSheet {

    protected static String COLUMN_KEY_NAME = "name";
    protected static String COLUMN_KEY_EXCHANGE = "exchange";
    protected static String COLUMN_KEY_CONSTITUENTS = "constituents";
    protected static String COLUMN_KEY_PE = "pe";
    protected static String COLUMN_KEY_DIV_YIELD = "div_yield";

    public IndicesSheet(Context context) {
        super(context);
        // COLUMN_KEY_CODES comes from BaseSheet, so the same "codes" column feeds getCodes.
        this.columnKeys.addAll(Arrays.asList(COLUMN_KEY_NAME, COLUMN_KEY_EXCHANGE, COLUMN_KEY_CODES, COLUMN_KEY_CONSTITUENTS, COLUMN_KEY_PE, COLUMN_KEY_DIV_YIELD));
    }

    public Status update(GoogleSheet googleSheet) {
        try {
            Sheet sheet = new Sheet(context);
            StatusOr<List<List<String>>> statusOrCsv = sheet.getSheetAsCsv(googleSheet.getSpreadsheetId(), googleSheet.getSheetId());
            if (!statusOrCsv.isOk()) {
                return Status.FAILURE;
            }
            List<List<String>> csv = statusOrCsv.getValue();
            // Row 0 must be the header. An empty CSV makes csv.get(0) throw, and the catch turns
            // that into FAILURE.
            populateColumnMap(csv.get(0));
            for (int i = 1; i < csv.size(); i++) {
                Map<String, Object> nextAssetMap = new HashMap<>();
                for (String columnKey : columnKeys) {
                    if (columnIndexMap.containsKey(columnKey.toLowerCase().trim()) && csv.get(i).size() > columnIndexMap.get(columnKey.toLowerCase().trim())) {
                        nextAssetMap.put(columnKey, csv.get(i).get(columnIndexMap.get(columnKey.toLowerCase().trim())));
                    }
                }
                // updateIndex catches its own errors, so one bad row does not stop the rest.
                updateIndex(nextAssetMap);
            }
            return Status.OK;
        } catch (Exception e) {
            return Status.FAILURE;
        }
    }

    /**
     * Parses a JSON object of stock key to weight, such as {"A":0.4,"B":0.6}. Keys with no row in
     * the StocksV3 table are dropped, so if only A exists the result holds just A with 0.4. The
     * order comes from HashMap iteration and is not the sheet's order.
     */
    private List<IndexConstituent> getConstituents(String sanitizedJsonString) {
        List<IndexConstituent> constituents = new ArrayList<>();
        HashMap<String, Double> map =
                new Gson().fromJson(getSanitizedJson(sanitizedJsonString), new TypeToken<HashMap<String, Double>>() {}.getType());
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            if (database.getStocksV3Dao().get(key) == null) {
                continue;
            }
            constituents.add(new IndexConstituent(key, map.get(key)));
        }
        return constituents;
    }

    private IndicesV3 getIndexFromData(Map<String, Object> indexMap) throws Exception {
        List<AssetExternalCode> codes = getCodes(indexMap);
        // valueOf throws for a missing or unknown exchange name, which aborts this row through
        // updateIndex's catch.
        ExchangesEnum exchange = ExchangesEnum.valueOf((String) indexMap.get(COLUMN_KEY_EXCHANGE));
        String ticker = getTicker(exchange, codes);
        // P/E and dividend yield go through BaseSheet's untrimmed getDoubleOrNull, so a blank or
        // padded cell becomes null.
        return new IndicesV3(
                (String) indexMap.get(COLUMN_KEY_NAME),
                ticker,
                exchange,
                codes,
                getConstituents((String) indexMap.get(COLUMN_KEY_CONSTITUENTS)),
                getDoubleOrNull(COLUMN_KEY_PE, indexMap),
                getDoubleOrNull(COLUMN_KEY_DIV_YIELD, indexMap)
        );
    }

    /**
     * Picks the code whose entity has the same enum name as the exchange: an exchange named X
     * takes the code whose entity is named X. Returns null when the row lists no such code, and
     * that null ticker is then used in the lookup.
     */
    private String getTicker(ExchangesEnum exchange, List<AssetExternalCode> codes) {
        for (AssetExternalCode code : codes) {
            if (code.getEntity().name().equals(exchange.name())) {
                return code.getCode();
            }
        }
        return null;
    }

    private void updateIndex(Map<String, Object> indexMap) {
        try {
            IndicesV3 index = getIndexFromData(indexMap);
            // Matching uses exchange and ticker only. On a match the stored name stays as it is,
            // while codes, constituents, P/E and dividend yield are replaced, with null where the
            // sheet cell gave none.
            IndicesV3 existingIndex = database.getIndicesV3Dao().get(index.getExchange(), index.getTicker());
            if (existingIndex == null) {
                database.getIndicesV3Dao().insert(index);
                return;
            }
            existingIndex.setExternalCodes(index.getExternalCodes());
            existingIndex.setConstituents(index.getConstituents());
            existingIndex.setPe(index.getPe());
            existingIndex.setDivYield(index.getDivYield());
            database.getIndicesV3Dao().update(existingIndex);
        } catch (Exception e) {
            // Reported under the NPS asset class on the Google channel; the row is dropped and
            // update carries on with the next one.
            Discord.postApiIssue(AssetClassEnum.NPS,
                    "",
                    "IndicesSheet_updateIndex",
                    "Failed to update Index: " + e.getMessage(),
                    Discord.CHANNEL_API_ISSUE_GOOGLE_HOOK_ID,
                    Discord.CHANNEL_API_ISSUE_GOOGLE_HOOK_TOKEN,
                    database,
                    context);
        }
    }

    @Override
    protected String getLogTag() {
        return "INDICES_SHEET";
    }

}
