/*
 * Shared driver for importing provident-fund transactions from already-split CSV rows, where
 * subclasses supply the extra per-row fields, the DAO and failure reporting. doInBackground runs
 * parseCsvLines, which for each row calls validateLine, then parseTransactionLine to fill the
 * shared transactionDate and transactionType fields, then getTransactionForLine to build an entity
 * from them, so the three must run in that order per row. The first failing row aborts the whole
 * parse with a status whose message names its line; otherwise importTransactions sorts and inserts
 * everything while publishing progress. onPostExecute shows an error sheet on failure and finishes
 * the activity once it is dismissed, or immediately on success.
 */
package com.telvodor.geld.async_tasks.fixed_income;

import android.view.View;

import com.telvodor.geld.async_tasks.common.BaseDeterminateUiLoadingTask;
import com.telvodor.geld.db.dao.fixed_income.BasePfTransactionsDao;
import com.telvodor.geld.db.entities.fixed_income.BasePfTransactions;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BasePfTransactionsCsvImportTask<T extends BasePfTransactions, Dao extends BasePfTransactionsDao<T>> extends BaseDeterminateUiLoadingTask<Void, com.telvodor.geld.enums.Status> {
    /**
     * Keys looked up in columnNumbersMap; the caller's map must use these exact strings, mapped to
     * zero-based column indexes.
     */
    public static String TRANSACTION_DATE_COLUMN = "date";
    public static String TRANSACTION_TYPE_COLUMN = "type";

    protected DateFormats dateFormat;
    protected Map<String, Integer> columnNumbersMap;
    /**
     * Cleared the first time parseCsvLines sees it set, so only the row at index 0 is skipped.
     */
    protected boolean skipFirstLine;
    protected List<String[]> lines;
    protected long portfolioId;
    /**
     * Per-row state written by parseTransactionLine and read by getTransactionForLine; it is
     * overwritten on every row.
     */
    protected Date transactionDate;
    protected EpfTransactionType transactionType;

    public BasePfTransactionsCsvImportTask(long portfolioId, DateFormats dateFormat,
                                              Map<String, Integer> columnNumbersMap, boolean skipFirstLine,
                                              List<String[]> lines,
                                              View viewNonLoading, View viewLoading, BaseActivity activity) {
        super(activity, viewNonLoading, viewLoading);
        this.portfolioId = portfolioId;
        this.dateFormat = dateFormat;
        this.columnNumbersMap = columnNumbersMap;
        this.skipFirstLine = skipFirstLine;
        this.lines = lines;
    }

    @Override
    protected boolean isSuccessFull(com.telvodor.geld.enums.Status response) {
        return response.isOk();
    }

    protected abstract T getTransactionForLine();

    protected abstract Dao getTransactionsDao();

    /**
     * Checks every mapped index, not only the ones this class reads, against the row width: for a
     * 3-field row an index of 3 or -1 gives INVALID_COLUMN_INDEX.
     */
    protected com.telvodor.geld.enums.Status validateLine(String[] line) {
        for (Map.Entry<String, Integer> columnNumber: this.columnNumbersMap.entrySet()) {
            if (columnNumber.getValue() >= line.length || columnNumber.getValue() < 0) {
                return com.telvodor.geld.enums.Status.INVALID_COLUMN_INDEX;
            }
        }

        return com.telvodor.geld.enums.Status.OK;
    }

    /**
     * A null date from the user-format parser means the text did not match dateFormat. The type
     * cell is upper-cased before valueOf, and any exception from that lookup becomes
     * INVALID_TRANSACTION_TYPE.
     */
    protected com.telvodor.geld.enums.Status parseTransactionLine(String[] line) {
        this.transactionDate = DateTimeUtil.getDateFromUserFormat(
                line[this.columnNumbersMap.get(TRANSACTION_DATE_COLUMN)], this.dateFormat);
        if (this.transactionDate == null) {
            return com.telvodor.geld.enums.Status.INVALID_DATE_FORMAT;
        }

        try {
            this.transactionType = EpfTransactionType.valueOf(line[this.columnNumbersMap.get(TRANSACTION_TYPE_COLUMN)].toUpperCase());
        } catch (Exception e) {
            return com.telvodor.geld.enums.Status.INVALID_TRANSACTION_TYPE;
        }

        return com.telvodor.geld.enums.Status.OK;
    }

    /**
     * Hook for subclasses to drop a well-formed row without failing the import; the default keeps
     * every row.
     */
    protected boolean skipTransaction(T transaction) {return false;}

    /**
     * Strips any earlier " (on line: N)" suffix before appending the new one, so a status that
     * already carries a line number is not tagged twice; a null or empty message falls back to a
     * generic text first.
     */
    private com.telvodor.geld.enums.Status getStatusUpdatedWithLineNumber(com.telvodor.geld.enums.Status status, int line_number) {
     String displayMessageText = status.getDisplayMessage();
     int lineSuffixIndex = displayMessageText == null ? -1 : displayMessageText.indexOf(" (on line: ");
     if (lineSuffixIndex >= 0) {
         displayMessageText = displayMessageText.substring(0, lineSuffixIndex);
     }
     if (StringUtils.isEmpty(displayMessageText)) {
         displayMessageText = "Failed to parse transaction.";
     }
     status.setDisplayMessage(displayMessageText + " (on line: " + line_number + ")");
     return status;
    }

    protected StatusOr<List<T>> parseCsvLines() {
        List<T> transactions = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            if (this.skipFirstLine) {
                this.skipFirstLine = false;
                continue;
            }

            com.telvodor.geld.enums.Status status = this.validateLine(lines.get(i));
            if (!status.equals(com.telvodor.geld.enums.Status.OK)) {
                return new StatusOr<>(getStatusUpdatedWithLineNumber(status, ++i));
            }

                status = this.parseTransactionLine(lines.get(i));

            if (!status.equals(com.telvodor.geld.enums.Status.OK)) {
                return new StatusOr<>(getStatusUpdatedWithLineNumber(status, ++i));
            }

            try {
                T transaction = this.getTransactionForLine();
                if (!this.skipTransaction(transaction)) {
                    transactions.add(transaction);
                }
            } catch (Exception e) {
                // An exception while building the entity returns plain FAILURE, without a line
                // number in its message.
                return new StatusOr<>(com.telvodor.geld.enums.Status.FAILURE);
            }
        }

        return new StatusOr<>(transactions);
    }

    protected com.telvodor.geld.enums.Status importTransactions(List<T> transactions) {
        // Transactions are sorted oldest first before any insert; each insert also receives the
        // database.
        this.getTransactionsDao().sortTransactionsAsc(transactions);

        for (int i = 0; i < transactions.size(); i++) {
            this.getTransactionsDao().insert(transactions.get(i), this.database);
            // Uses the zero-based index, so 4 rows publish 0, 25, 50 and 75; an empty list skips
            // the loop, so no division by zero occurs, and returns OK.
            this.publishProgress(i * 100 / transactions.size());
        }

        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        this.publishProgress(0);
        StatusOr<List<T>> response = this.parseCsvLines();
        // Parse failures are reported through the subclass hook and returned without touching the
        // database, because nothing is inserted until every row has parsed.
        if (!response.isOk()) {
            this.postImportFailureSlackMessage(response.getStatus());
            return response.getStatus();
        }
        return this.importTransactions(response.getValue());
    }

    protected abstract void postImportFailureSlackMessage(com.telvodor.geld.enums.Status status);

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);

        if (!status.isOk()) {
            // On failure the activity finishes only after the error sheet is dismissed; an empty
            // message falls back to a generic retry text.
            new ErrorBottomSheet(StringUtils.isEmpty(status.getDisplayMessage()) ? "Failed to import transactions. Please try again." : status.getDisplayMessage(), dismissedListener -> {
                this.activity.finish();
                return null;
            }, this.activity).show();
        } else {
            this.activity.finish();
        }
    }
}
