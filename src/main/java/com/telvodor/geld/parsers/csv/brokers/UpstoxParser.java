/*
 * Converts the lines of a broker trade export into Trade objects. getTrades finds the header row,
 * maps six named columns to their positions, then walks every later row. A row with more cells
 * than the header is first repaired by getSanitizedLine, which strips the rupee sign and rejoins
 * numbers split by thousands separators through getSanitizedAmount and then getSanitizedPrice.
 * Missing input or a header with too few cells yields an error status. A missing column or an
 * unparseable row throws IllegalArgumentException.
 */
package com.telvodor.geld.parsers.csv.brokers;

import com.telvodor.geld.backends.upstox.entities.Trade;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UpstoxParser {
    /**
     * Header cells are matched to these names ignoring case but otherwise exactly, so a header
     * cell with surrounding spaces is not recognised.
     */
    private static String COLUMN_DATE = "date";
    private static String COLUMN_PRICE = "price";
    private static String COLUMN_SYMBOL = "scrip code";
    private static String COLUMN_TIME = "trade time";
    private static String COLUMN_TRANSACTION_TYPE = "side";
    private static String COLUMN_UNITS = "quantity";

    /**
     * Raw export lines, only ever read; each getTrades call locates the header in them afresh.
     */
    private String[] csvLines;


    public UpstoxParser(String[] csvLines) {
        this.csvLines = csvLines;
    }

    public StatusOr<List<Trade>> getTrades() throws Exception {


        // At least two lines are needed, one for the header and one for a data row.
        if (csvLines == null || csvLines.length < 2) {
            return new StatusOr<>(Status.NO_TRANSACTIONS_FOUND);
        }

        int headerRowIndex = getHeaderIndex();
        if (headerRowIndex == -1) {
            return new StatusOr<>(Status.HEADER_PARSING_ERROR);
        }

        StatusOr<Map<String, Integer>> colMapResult = getHeaderColumnMap(csvLines[headerRowIndex]);
        if (!colMapResult.isOk()) {
            return new StatusOr<>(colMapResult.getStatus());
        }

        List<Trade> trades = new ArrayList<>();

        // Lines before the header are ignored, and every line after it is treated as a possible
        // trade.
        for (int i = headerRowIndex + 1; i < csvLines.length; i++) {
            String sanitisedLine = getSanitizedLine(csvLines[i], csvLines[headerRowIndex], colMapResult.getValue());
            // getSanitizedLine returns null for lines with fewer cells than the header, so those
            // lines are skipped here.
            if (StringUtils.isEmpty(sanitisedLine)) {
                continue;
            }

            // Column positions come from the header; an index past the row's end, or a quantity or
            // price that Double.valueOf rejects, ends up in the catch below.
            String[] trimmedLineSplit = sanitisedLine.split(",");
            try {
                trades.add(new Trade(
                        trimmedLineSplit[colMapResult.getValue().get(COLUMN_SYMBOL)],
                        trimmedLineSplit[colMapResult.getValue().get(COLUMN_TRANSACTION_TYPE)],
                        Double.valueOf(trimmedLineSplit[colMapResult.getValue().get(COLUMN_UNITS)]),
                        Double.valueOf(trimmedLineSplit[colMapResult.getValue().get(COLUMN_PRICE)]),
                        trimmedLineSplit[colMapResult.getValue().get(COLUMN_DATE)],
                        trimmedLineSplit[colMapResult.getValue().get(COLUMN_TIME)]
                ));
            } catch (Exception e) {
                // One bad row aborts the whole import instead of being skipped, and the message
                // shows the raw, unsanitised line beside the header.
                throw new IllegalArgumentException("Failed to parse row for transaction: " + this.csvLines[i] + "\nHeader row: " + this.csvLines[headerRowIndex]);
            }

        }

        return new StatusOr<>(trades);
    }

    /**
     * Takes the first line that contains "date", "code" and "side" anywhere in it, ignoring case,
     * so a preamble line mentioning all three words would be taken as the header.
     */
    private int getHeaderIndex() {
        for (int i = 0; i < csvLines.length; i++) {
            if (csvLines[i].toLowerCase(Locale.ROOT).contains("date")
                    && csvLines[i].toLowerCase(Locale.ROOT).contains("code")
                    && csvLines[i].toLowerCase(Locale.ROOT).contains("side")) {
                return i;
            }
        }
        return -1;
    }

    private StatusOr<Map<String, Integer>> getHeaderColumnMap(String headerRow) throws Exception {
        String[] splitRow = headerRow.split(",");

        // Fewer than six cells is reported as a status, whereas six or more cells that lack one of
        // the names throws below.
        if (splitRow.length < 6) {
            // header that is not correct means all the following parsing is incorrect
            return new StatusOr<>(Status.HEADER_PARSING_ERROR);
        }

        Map<String, Integer> colMap = new HashMap<>();

        // If a name is repeated in the header, its last position wins, since put overwrites.
        for (int i = 0; i < splitRow.length; i++) {
            if (splitRow[i].equalsIgnoreCase(COLUMN_SYMBOL)) {
                colMap.put(COLUMN_SYMBOL, i);
            }

            if (splitRow[i].equalsIgnoreCase(COLUMN_TRANSACTION_TYPE)) {
                colMap.put(COLUMN_TRANSACTION_TYPE, i);
            }

            if (splitRow[i].equalsIgnoreCase(COLUMN_UNITS)) {
                colMap.put(COLUMN_UNITS, i);
            }

            if (splitRow[i].equalsIgnoreCase(COLUMN_PRICE)) {
                colMap.put(COLUMN_PRICE, i);
            }

            if (splitRow[i].equalsIgnoreCase(COLUMN_DATE)) {
                colMap.put(COLUMN_DATE, i);
            }

            if (splitRow[i].equalsIgnoreCase(COLUMN_TIME)) {
                colMap.put(COLUMN_TIME, i);
            }
        }

        // The map holds one entry per distinct name found, so any size below six means a required
        // column is absent.
        if (colMap.size() != 6) {
            throw new IllegalArgumentException("Failed to create column map from header: " + headerRow);
        }

        return new StatusOr<>(colMap);
    }

    private String getSanitizedLine(String trimmedLine, String headerRow, Map<String, Integer> colMap) {
        // The rupee sign is removed before cells are counted, so it never becomes part of a
        // number.
        trimmedLine = trimmedLine.replaceAll("₹", "");
        String[] trimmedLineSplit = trimmedLine.split(",");
        String[] headerRowSplit = headerRow.split(",");

        if (trimmedLineSplit.length < headerRowSplit.length) {
            // just empty line that we can skip
            return null;
        }

        if (trimmedLineSplit.length == headerRowSplit.length) {
            return trimmedLine;
        }

        // More cells than the header is taken to mean numbers were split by thousands separators,
        // for example a price written 1,250 becoming the cells "1" and "250".
        return getSanitizedPrice(getSanitizedAmount(trimmedLine), headerRowSplit.length);
    }

    /**
     * Joins cells from index 2 onward while they parse as numbers, stopping at the first cell that
     * mentions nse or bse or is not numeric; for example "a,b,1,234,NSE,x" becomes
     * "a,b,1234,NSE,x".
     */
    private String getSanitizedAmount(String line) {
        String[] split = line.split(",");

        if (split.length <= 3) {
            // not something we can sanitise
            return line;
        }

        String sanitisedLine = split[0] + "," + split[1] + ",";
        int i;
        for (i = 2; i < split.length; i++) {
            if (split[i].toLowerCase().contains("nse") || split[i].toLowerCase().contains("bse")) {
                // exchange column reached, we've finished seeing all the amounts
                break;
            }

            try {
                Double.valueOf(split[i]);
                sanitisedLine = sanitisedLine + split[i];
            } catch (Exception ignored) {
                // not a number any longer, we've finished seeing all the amounts
                break;
            }
        }

        for (; i < split.length; i++) {
            sanitisedLine = sanitisedLine + ',' + split[i];
        }

        return sanitisedLine;
    }

    /**
     * Keeps the first desiredLength cells, then glues each following numeric cell onto the last
     * kept cell without a comma; with desiredLength 3, "a,b,1,250,x" becomes "a,b,1250,x".
     */
    private String getSanitizedPrice(String line, int desiredLength) {
        String[] split = line.split(",");

        if (split.length <= desiredLength) {
            // not something we can sanitise
            return line;
        }

        String sanitisedLine = split[0];

        int i;
        // keep the first desiredLength columns as they are
        for (i = 1; i < desiredLength; i++) {
            sanitisedLine = sanitisedLine + "," + split[i];
        }

        for (; i < split.length; i++) {
            try {
                Double.valueOf(split[i]);
                sanitisedLine = sanitisedLine + split[i];
            } catch (Exception ignored) {
                // not a number any longer, we've finished seeing all the amounts
                break;
            }
        }

        for (; i < split.length; i++) {
            sanitisedLine = sanitisedLine + ',' + split[i];
        }

        return sanitisedLine;
    }
}
