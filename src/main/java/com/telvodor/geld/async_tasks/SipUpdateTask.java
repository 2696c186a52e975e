/*
 * Brings one SIP up to date on a background thread. It refreshes its mutual fund's price history,
 * then asks the DAO to add any new SIP transactions. If the DAO reports new transactions, it posts
 * a notification that opens the fund's screen. Exceptions are logged and sent to Crashlytics
 * instead of propagating.
 */
package com.telvodor.geld.async_tasks;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.asset.SipsV2Dao;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFund;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.YahooFinanceHelper;

public class SipUpdateTask extends AsyncTask<Void, Void, Void> {
    private SipsV2Dao sipsDao;

    private Context context;

    private GeldDatabase database;

    private FirebaseAnalytics firebaseAnalytics;

    private SipsV2 sip;

    /**
     * Builds the id by joining the channel's prefix digits to the absolute value of the ISIN hash
     * modulo 1000000, then parsing the text. A prefix of 7 with a remainder of -123456 gives
     * "7123456", which is 7123456. The prefix plus up to six digits must fit in an int. ISINs with
     * the same remainder share an id, so their notifications replace each other.
     */
    private int getNotificationId() {
        return Integer.valueOf(
                String.valueOf(NotificationChannelsEnum.SIP_CHANNEL.getNotificationIdPrefix())
                        + String.valueOf(Math.abs(sip.getIsin().hashCode() % 1000000)));
    }

    private void showNotification() {
        Intent intent = new Intent(context, MutualFund.class);
        intent.putExtra(BundleConstants.ASSET_ISIN, sip.getIsin());

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Adding the parent stack means Back from the fund screen goes to its parent activity
        // rather than leaving the app.
        stackBuilder.addNextIntentWithParentStack(intent);
        // The request code is this SIP's notification id, so each fund's notification keeps its
        // own ISIN extra.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(getNotificationId(), PendingIntent.FLAG_UPDATE_CURRENT);

        // setContent is called on a shared enum constant, so each SIP notification overwrites the
        // content left by the previous one.
        NotificationsEnum notification = NotificationsEnum.SIP_TRANSACTION_ADDED;
        MutualFunds mutualFund = database.getMutualFundsV3Dao().get(sip.getIsin());
        // No notification is shown when the fund is not in the database.
        if(mutualFund != null) {
            notification.setContent(mutualFund.getName());
            NotificationUtils.showNotification(getNotificationId(), notification, pendingIntent, context);
        }
    }

    public SipUpdateTask(SipsV2 sip, Context context, FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.database = GeldDatabase.getDatabase(context);
        this.sipsDao = this.database.getSipsV2Dao();
        this.firebaseAnalytics = firebaseAnalytics;
        this.sip = sip;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            Log.e("SIP_UPDATE_TASK", "Starting SIP update task.");

            YahooFinanceHelper yahooFinanceHelper = new YahooFinanceHelper(context, database, firebaseAnalytics);
            MutualFunds mutualFund = database.getMutualFundsV3Dao().get(sip.getIsin());

            yahooFinanceHelper.updateMutualFundPriceHistory(mutualFund);
            // True only when the DAO added at least one transaction, and only then is the user
            // notified.
            boolean isNewTransactionFound = sipsDao.updateTransactions(sip, database);
            if(isNewTransactionFound) {
                showNotification();
            }
        } catch (Exception e) {
            // String.valueOf keeps a null exception message from breaking the log call.
            Log.e("SIP_UPDATE_TASK", String.valueOf(e.getMessage()), e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }
}
