/*
 * Imports a parsed cash-account CSV statement as a background task with a determinate progress
 * indicator. The given rows go to CashAccountParser, which turns them into dated balance entries.
 * Each entry is then applied to the target account through the cash accounts DAO, and progress is
 * published as a percentage. When the task finishes, the outcome is sent to analytics, and any
 * non-OK status opens an error sheet whose dismissal finishes the hosting activity.
 */
package com.telvodor.geld.assets.cash.tasks;

import android.view.View;

import com.amplitude.android.Amplitude;
import com.telvodor.geld.async_tasks.common.BaseDeterminateUiLoadingTask;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.parsers.csv.custom.CashAccountParser;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;
import java.util.Map;

/**
 * Results are Status values; isSuccessFull treats a result as a success exactly when isOk() is
 * true.
 */
public class CashCsvImportTask extends BaseDeterminateUiLoadingTask<Void, Status> {
    /**
     * Everything the import needs is captured once in the constructor and then read on the
     * background thread. The rows and the column map are passed to the parser unchanged.
     */
    long portfolioId;
    long cashAccountId;
    List<String[]> lines;
    Map<String, Integer> columnNumbersMap;
    DateFormats dateFormat;
    boolean skipFirstLine;
    Amplitude amplitude;
    GeldDatabase database;

    public CashCsvImportTask(List<String[]> line,
                             Map<String, Integer> columnNumbersMap, DateFormats dateFormat,
                             boolean skipFirstLine, long portfolioId,
                             long cashAccountId, View viewNonLoading, View viewLoading,
                             GeldDatabase database, BaseActivity activity) {
        // The lambda given to the base class finishes the hosting activity and returns null. The
        // base class decides when it is invoked.
        super(activity
                , viewNonLoading, viewLoading,
                () -> {
                    activity.finish();

                    return null;
                });
        this.portfolioId = portfolioId;
        this.cashAccountId = cashAccountId;
        this.lines = line;
        this.columnNumbersMap = columnNumbersMap;
        this.dateFormat = dateFormat;
        this.skipFirstLine = skipFirstLine;
        this.database = database;
        // The analytics client is taken from the activity here so that onPostExecute can report
        // the outcome without looking it up again.
        this.amplitude = activity.getAmplitude();
    }

    @Override
    protected boolean isSuccessFull(com.telvodor.geld.enums.Status returnValue) {
        return returnValue.isOk();
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        // Progress starts at 0 and stays there while parsing runs, because it only moves as
        // balance entries are applied.
        publishProgress(0);

        StatusOr<List<CashAccountBalanceHistory>> parserStatusOr = new CashAccountParser(lines, columnNumbersMap,
                dateFormat, skipFirstLine, portfolioId, cashAccountId, database, activity)
                .parseTransactions();
        // A parse failure returns the parser's own status unchanged, so getErrorMessage can show
        // that status's display message.
        if (!parserStatusOr.isOk()) {
            return parserStatusOr.getStatus();
        }

        CashAccounts account = database.getCashAccountsDao().get(portfolioId, cashAccountId);
        // A missing account yields FAILURE. That status has no special case in getErrorMessage, so
        // the sheet shows its display message or the generic text.
        if (account == null) {
            return com.telvodor.geld.enums.Status.FAILURE;
        }

        // Progress uses integer division after each entry. With 3 entries it reports 33, 66 and
        // 100. An empty list skips the loop, so there is no division by zero and the task returns
        // OK with progress left at 0.
        int index = 0;
        for (CashAccountBalanceHistory history : parserStatusOr.getValue()) {
            // Entries are applied one at a time in the order the parser returned them.
            database.getCashAccountsDao().updateBalance(history.getDate(),
                    history.getBalance(), account, database);

            index++;
            publishProgress((index * 100) / parserStatusOr.getValue().size());
        }

        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        // The base class handles its part of completion before the analytics event and error
        // sheet.
        super.onPostExecute(status);
        // Every outcome is tracked, successes included, with the status name as the result.
        AmplitudeHelper.trackStatementImport(AssetClassEnum.CASH, AmplitudeConstants.BACKEND_ARTOS,
                "CAV", status.name(), amplitude);

        if (!status.isOk()) {
            ErrorBottomSheet errorBottomSheet = new ErrorBottomSheet(
                    getErrorMessage(status), unused -> {
                activity.finish();
                return null;
            }, activity);

            errorBottomSheet.show();
        }
    }

    private String getErrorMessage(com.telvodor.geld.enums.Status errorStatus) {
        // INVALID_CURRENCY and SUBSCRIPTION_REQUIRED both get the currency/subscription message.
        // Any other status uses its display message, or the generic retry text when that message
        // is empty.
        if (errorStatus != com.telvodor.geld.enums.Status.INVALID_CURRENCY &&
                errorStatus != com.telvodor.geld.enums.Status.SUBSCRIPTION_REQUIRED) {
            if (!StringUtils.isEmpty(errorStatus.getDisplayMessage())) {
                return errorStatus.getDisplayMessage();
            } else {
                return "Failed to import statement. Please try again, " +
                        "and if the issue persists, please reach out to us at support@mail.example.";
            }
        }

        return "Invalid currency found. If you're using a currency " +
                "other than the default currency for the account, " +
                "please subscribe to Artos premium.";
    }
}
