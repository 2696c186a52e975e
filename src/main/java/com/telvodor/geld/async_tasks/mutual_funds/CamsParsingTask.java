/*
 * Parses a CAMS PDF statement in the background, using an optional password, into pairs of fund
 * and transaction list for a given portfolio. Connectivity is checked first. Password errors are
 * mapped to distinct statuses, and other failures are logged. On the UI thread the loading views
 * are reset, and either the parsed list is handed to the success callback or an error toast is
 * shown.
 */
package com.telvodor.geld.async_tasks.mutual_funds;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.common.BaseUiLoadingTask;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.parsers.CamsFund;
import com.telvodor.geld.parsers.CamsParser;
import com.telvodor.geld.parsers.ParsingUtils;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.util.List;
import java.util.function.Function;

public class CamsParsingTask extends
        BaseUiLoadingTask<Void, Void, com.telvodor.geld.enums.Status> {

    Intent data;
    String password;
    /**
     * Assigned only when parsing succeeds, so it is null whenever doInBackground returns a status
     * other than OK.
     */
    List<Pair<CamsFund, List<MutualFundTransactions>>> fundAndTransactions;
    Function<List<Pair<CamsFund, List<MutualFundTransactions>>>, Void> successCallable;
    YahooFinanceHelper yahooFinanceHelper;
    long portfolioId;
    Activity activity;

    public CamsParsingTask(long portfolioId, Intent data, String password, View viewNonLoading, View viewLoading,
                           Function<List<Pair<CamsFund, List<MutualFundTransactions>>>, Void> successCallable, BaseActivity activity) {
        super(activity, viewNonLoading, viewLoading, null);
        this.portfolioId = portfolioId;
        this.data = data;
        this.password = password;
        this.successCallable = successCallable;
        this.yahooFinanceHelper = new YahooFinanceHelper(context);
        this.activity = activity;
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... params) {
        if (!CommonUtils.isInternetConnected(context)) {
            return com.telvodor.geld.enums.Status.INTERNET_DISCONNECTED;
        }
        try {
            // The PDF lines are extracted from the intent data with the password, then given to a
            // parser together with the portfolio id, the database and analytics.
            CamsParser camsParser = new CamsParser(this.portfolioId, ParsingUtils.getParsedLinesFromPdf(this.data,
                    this.password, this.activity), this.database, this.firebaseAnalytics, this.activity);
            fundAndTransactions = camsParser.getParsedTransactions();
        } catch (Exception e) {
            // Password problems are detected by the exception message text. A non-empty password
            // means it was wrong. A null or empty one means the PDF needs a password that was not
            // given.
            if (e.getMessage() != null && e.getMessage().contains("Bad user password")) {
                if (this.password != null && !this.password.isEmpty()) {
                    return com.telvodor.geld.enums.Status.INCORRECT_PASSWORD;
                } else {
                    return com.telvodor.geld.enums.Status.PDF_PASSWORD_PROTECTED;
                }
            }
            // Every other error, including one with a null message, is logged and reported as
            // FAILURE.
            AnalyticsUtils.logException("CAMS_PARSING_ERROR", e);
            return com.telvodor.geld.enums.Status.FAILURE;
        }
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected boolean isSuccessFull(com.telvodor.geld.enums.Status returnValue) {
        return returnValue.equals(com.telvodor.geld.enums.Status.OK);
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status returnValue) {
        // The import flag is cleared before the activity check, so it is reset even if the screen
        // has closed.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_MUTUAL_FUND_IMPORT_ONGOING, false);
        if (activity == null || activity.isFinishing()) return;
        super.onPostExecute(returnValue);
        // The views are switched back here in both outcomes, so the user can retry after an error.
        loadingView.setVisibility(View.GONE);
        nonLoadingView.setVisibility(View.VISIBLE);
        if (returnValue.equals(com.telvodor.geld.enums.Status.OK)) {
            // The callback receives the parsed list only on OK.
            this.successCallable.apply(fundAndTransactions);
        } else {
            String message = returnValue.getDisplayMessage();
            if (StringUtils.isEmpty(message)) {
                message = "Failed to import statement. Please try again.";
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
