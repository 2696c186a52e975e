/*
 * Turns rows of an already split CSV file into asset transactions and imports them. parseCsvLines
 * walks the rows, optionally skipping a header, and checks each row's column indexes with
 * validateLine. parseTransactionLine then reads the row into the shared per-row fields, and the
 * subclass's getTransactionFromFields builds a transaction from them. The collected list goes to
 * importTransactions. The first bad row stops the run, its status comes back tagged with the row
 * number, and nothing from the file is imported.
 */
package com.telvodor.geld.async_tasks.asset;

import android.view.View;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.List;
import java.util.Map;

public abstract class BaseTransactionsCsvImportTask<A extends Asset, T extends AssetTransactionV3> extends BaseTransactionsUiImportTask<A, T> {
    /**
     * These names are the keys of columnNumbersMap, which maps each one to a zero-based column
     * index within a row.
     */
    public static String UNITS_COLUMN = "units";
    public static String PRICE_COLUMN = "price";
    public static String AMOUNT_COLUMN = "amount";
    public static String TRANSACTION_DATE_COLUMN = "date";
    public static String TRANSACTION_TYPE_COLUMN = "type";
    public static String SYMBOL_COLUMN = "symbol";
    public static String EXCHANGE_COLUMN = "exchange";
    public static String CURRENCY_COLUMN = "currency";
    public static String ISIN_COLUMN = "isin";

    protected Map<String, Integer> columnNumbersMap;
    protected List<String[]> lines;
    protected boolean skipFirstLine;
    protected DateFormats dateFormat;

    // Transaction parameters
    protected String exchange;
    /**
     * These fields are overwritten for every row and read by getTransactionFromFields right after
     * parsing. Exchange is assigned only when its column index is non-negative; otherwise it keeps
     * its previous value.
     */
    protected String symbol;
    protected Date transactionDate;
    protected AssetTransactionTypes transactionType;
    protected Double units;
    protected Double price;

    public BaseTransactionsCsvImportTask(View viewNonLoading, View viewLoading, BaseActivity activity, DateFormats dateFormat, Map<String, Integer> columnNumbersMap, boolean skipFirstLine, List<String[]> lines) {
        super(viewNonLoading, viewLoading, activity);
        this.dateFormat = dateFormat;
        this.columnNumbersMap = columnNumbersMap;
        this.skipFirstLine = skipFirstLine;
        this.lines = lines;
    }

    @Override
    protected String getSlackPathTwo() {
        return SlackHooks.CHANNEL_DATA_SYMBOL_MISSING_CSV_IMPORTS_PATH_TWO;
    }

    @Override
    protected String getSlackPathThree() {
        return SlackHooks.CHANNEL_DATA_SYMBOL_MISSING_CSV_IMPORTS_PATH_THREE;
    }

    /**
     * Every mapped index must fall inside the row, and only the exchange column may be negative,
     * meaning absent. For example, a five-field row with price mapped to 5 gives
     * INVALID_COLUMN_INDEX.
     */
    protected com.telvodor.geld.enums.Status validateLine(String[] line) {
        for (Map.Entry<String, Integer> entry: this.columnNumbersMap.entrySet()) {

            // Check if the column number is above the column size of the line
            if (entry.getValue() >= line.length) return com.telvodor.geld.enums.Status.INVALID_COLUMN_INDEX;

            // if the column number is negative except for the exchange column
            if (entry.getValue() < 0 && !EXCHANGE_COLUMN.equals(entry.getKey())) return com.telvodor.geld.enums.Status.INVALID_COLUMN_INDEX;
        }

        return com.telvodor.geld.enums.Status.OK;
    }

    protected abstract T getTransactionFromFields();

    /**
     * Fields are read in the order exchange, symbol, date, type, units, price. The first failure
     * returns its status and leaves the fields parsed so far set.
     */
    protected com.telvodor.geld.enums.Status parseTransactionLine(String[] line) {
        // Exchange
        if (this.columnNumbersMap.get(EXCHANGE_COLUMN) >= 0) this.exchange = line[this.columnNumbersMap.get(EXCHANGE_COLUMN)];

        // Symbol
        this.symbol = line[this.columnNumbersMap.get(SYMBOL_COLUMN)].toUpperCase();

        // Transaction date
        try {
            this.transactionDate = DateTimeUtil.getSqlDateFromFormttedString(line[this.columnNumbersMap.get(TRANSACTION_DATE_COLUMN)], dateFormat.getDateFormatString());
            // Dates are read with the chosen format's pattern; parse errors and years before 1920
            // both give INVALID_DATE_FORMAT.
            if (DateTimeUtil.getYear(transactionDate) < 1920) return com.telvodor.geld.enums.Status.INVALID_DATE_FORMAT;
        } catch (Exception e) {
            return com.telvodor.geld.enums.Status.INVALID_DATE_FORMAT;
        }

        // Transaction type
        String transactionStr = line[this.columnNumbersMap.get(TRANSACTION_TYPE_COLUMN)];
        // The text "purchase" in any case becomes "buy"; any other type text must match an
        // AssetTransactionTypes constant name once upper-cased, or INVALID_TRANSACTION_TYPE is
        // returned.
        if (transactionStr.toLowerCase().equals("purchase")) transactionStr = "buy";

        try {
            this.transactionType = AssetTransactionTypes.valueOf(transactionStr.toUpperCase());
        } catch (Exception e) {
            return com.telvodor.geld.enums.Status.INVALID_TRANSACTION_TYPE;
        }

        // Units
        try {
            // Units go through Double.valueOf, so a value with a separator such as 1,000 gives
            // INVALID_UNITS; the price column, by contrast, is read with the comma-separated
            // helper.
            this.units = Double.valueOf(line[this.columnNumbersMap.get(UNITS_COLUMN)]);
        } catch (Exception e) {
            return com.telvodor.geld.enums.Status.INVALID_UNITS;
        }

        // Price
        try {
            this.price = StringUtils.getDoubleFromCommaSeparatedString(line[this.columnNumbersMap.get(PRICE_COLUMN)]);
        } catch (Exception e) {
            return com.telvodor.geld.enums.Status.INVALID_PRICE;
        }

        return com.telvodor.geld.enums.Status.OK;
    }

    private com.telvodor.geld.enums.Status getStatusUpdatedWithLineNumber(com.telvodor.geld.enums.Status status, int index) {
        String message = status.getDisplayMessage();
        // The status object itself receives the new message. Any trailing line tags are stripped
        // before the new one is appended, so reusing a status does not pile them up: "Bad price
        // (on line: 3)" becomes "Bad price (on line: 7)", and an empty message becomes "Failed to
        // parse transaction. (on line: 7)".
        message = (StringUtils.isEmpty(message)) ? "Failed to parse transaction.": message.replaceAll("( \\(on line: \\d+\\))+$", "");
        message = message + " (on line: " + index + ")";
        status.setDisplayMessage(message);
        return status;
    }

    protected com.telvodor.geld.enums.Status parseCsvLines() {
        for (int i = 0; i < this.lines.size(); i++) {

            // Skip first line if asked
            if (this.skipFirstLine) {
                // The flag is cleared, so only the first row is skipped and a later call on this
                // task would skip none. Row numbers reported below are one-based and count the
                // skipped row.
                this.skipFirstLine = false;
                continue;
            }

            com.telvodor.geld.enums.Status validationStatus = this.validateLine(this.lines.get(i));
            if (!validationStatus.equals(com.telvodor.geld.enums.Status.OK)) {
                return getStatusUpdatedWithLineNumber(validationStatus, i + 1);
            }

            com.telvodor.geld.enums.Status parsingStatus = this.parseTransactionLine(this.lines.get(i));
            if (!parsingStatus.equals(com.telvodor.geld.enums.Status.OK)) {
                return getStatusUpdatedWithLineNumber(parsingStatus, i + 1);
            }

            T transaction = getTransactionFromFields();
            // A null from the subclass drops the row without any error.
            if (transaction != null) this.transactions.add(transaction);
        }

        return this.importTransactions();
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        // Progress starts at zero; importTransactions publishes the rest.
        this.publishProgress(0);
        return parseCsvLines();
    }
}
