/*
 * Runs the app's first-time setup off the main thread: it seeds currency rows, signs in to
 * Firebase anonymously, sets up stocks, indices and categories, then runs the essential data
 * migration. Each stage that reports progress adds one to tasksCompleted, and its share of
 * totalTaskSize is shown as a percentage in the supplied TextView. A stage that fails stops the
 * chain, and its status becomes the result. onPostExecute stores that status in shared
 * preferences. Only on OK does it also mark the app initialized and record today's date and the
 * absolute return type as the default.
 */
package com.telvodor.geld.async_tasks;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.migrations.DataMigration;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NseHelper;
import com.telvodor.geld.utils.YahooFinanceHelper;

public class SetUpTask extends BaseAsyncTask<Void, Integer, com.telvodor.geld.enums.Status> {
    /**
     * totalTaskSize is the number of publishProgress calls in a full run. With four, the text
     * reads 25, 50, 75 and then 100 as stages finish (1*100/4 = 25, 2*100/4 = 50, and so on).
     */
    int totalTaskSize = 0, tasksCompleted = 0;
    TextView textPercentage;
    private YahooFinanceHelper yahooFinanceHelper;
    private NseHelper nseHelper;

    public SetUpTask(TextView textPercentage, Context context) {
        super(context);
        this.textPercentage = textPercentage;
        yahooFinanceHelper = new YahooFinanceHelper(context, database, firebaseAnalytics);
        nseHelper = new NseHelper(context, firebaseAnalytics);
        // Must equal the count of publishProgress calls made on a successful run, or the shown
        // percentage will not end at exactly 100.
        totalTaskSize = 4;
    }

    /**
     * Sets up index data. On failure it returns FAILURE without counting progress, so the shown
     * percentage stays at its last value.
     */
    com.telvodor.geld.enums.Status initializeIndices() {
        if (!IndicesV3.setupIndices(context).isOk())
            return com.telvodor.geld.enums.Status.FAILURE;
        publishProgress(++tasksCompleted * 100 / totalTaskSize);
        return com.telvodor.geld.enums.Status.OK;
    }

    /**
     * Adds a Currencies row for each currency other than INR that has no row yet, checking the
     * connection before each one. Existing rows are left alone, so a rerun after a partial run
     * inserts only the missing ones.
     */
    com.telvodor.geld.enums.Status initializeCurrencies() {
        for (CurrencyEnum value : CurrencyEnum.values()) {
            // Losing the connection mid-loop returns INTERNET_DISCONNECTED, and rows inserted
            // earlier in the loop stay in the database.
            if (!CommonUtils.isInternetConnected(context))
                return com.telvodor.geld.enums.Status.INTERNET_DISCONNECTED;
            if (value.getCode().equals(CurrencyEnum.INR.getCode()))
                continue;
            if (database.getCurrenciesDao().getCurrency(value.getCode()) != null)
                continue;
            Currencies currency = new Currencies(value.getCode(), value.getYahooFinanceINRConversionCode(), null, null);
            database.getCurrenciesDao().insert(currency);
        }
        publishProgress(++tasksCompleted * 100 / totalTaskSize);
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... aVoid) {
        // Checked before any stage starts, so an offline device writes nothing. Later stages check
        // again where they go to the network.
        if (!CommonUtils.isInternetConnected(context))
            return com.telvodor.geld.enums.Status.INTERNET_DISCONNECTED;
        com.telvodor.geld.enums.Status status;
        status = initializeCurrencies();
        if (!status.equals(com.telvodor.geld.enums.Status.OK))
            return status;
        // Tasks.await blocks this background thread until anonymous sign-in completes. A failed
        // sign-in surfaces as an exception, which is logged and ends setup with FAILURE before
        // stocks are set up.
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        try {
            AuthResult authResult = Tasks.await(firebaseAuth.signInAnonymously());
        } catch (Exception e) {
            AnalyticsUtils.logException("SETUP_TASK", e);
            return com.telvodor.geld.enums.Status.FAILURE;
        }
        try {
            if (!CommonUtils.isInternetConnected(context))
                return com.telvodor.geld.enums.Status.INTERNET_DISCONNECTED;
            // Any exception from stock setup is logged and turned into FAILURE. Progress is
            // counted only after setUpStocks returns.
            Stocks.setUpStocks(database, context);
            publishProgress(++tasksCompleted * 100 / totalTaskSize);
        } catch (Exception e) {
            AnalyticsUtils.logException("SETUP_TASK", e);
            return com.telvodor.geld.enums.Status.FAILURE;
        }
        status = initializeIndices();
        if (!status.equals(com.telvodor.geld.enums.Status.OK))
            return status;
        // Categories are set up with no status check, and an exception here is not caught inside
        // this method.
        database.getCategoriesDao().setUpCategories();
        try {
            // The ISIN migration date is stored as one day before today, and this happens before
            // the essential migration runs.
            SharedPreferencesUtils.writeDate(context, SharedPreferencesConstants.ISIN_MIGRATION_LAST_UPDATE_DATE, DateTimeUtil.getDateBeforeDays(1));
            if (!DataMigration.performEssentialMigration(database, firebaseAnalytics, context))
                return com.telvodor.geld.enums.Status.FAILURE;
        } catch (Exception e) {
            AnalyticsUtils.logException("SETUP_TASK", e);
            return com.telvodor.geld.enums.Status.FAILURE;
        }
        // Final progress step, reached only when every earlier stage succeeded, so 100 appears
        // only on a successful run.
        publishProgress(++tasksCompleted * 100 / totalTaskSize);
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Runs on the main thread with the integer percentage, which is shown as a bare number.
        textPercentage.setText(String.valueOf(values[0]));
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        // The status name is stored for every outcome, so a failed run leaves its reason behind.
        // The initialized flag and date are written only on OK.
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.APP_INITIALIZATION_STATUS, status.name());
        if (status.equals(com.telvodor.geld.enums.Status.OK)) {
            SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_APP_INITIALIZED, true);
            SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.APP_INITIALIZATION_DATE, DateTimeUtil.getCurrentDate().toString());
            SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.DEFAULT_RETURN_TYPE, CommonConstants.RETURN_TYPE_ABSOLUTE);
        }
    }
}
