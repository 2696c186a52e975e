/*
 * Syncs a crypto exchange account in the background. It first checks that the account belongs to
 * that exchange and is due for a sync. It then refreshes the cash balance, marks the sync as
 * ongoing in the database, and fetches orders from the day after the last synced date. The first
 * active tradebook sync operation, found at construction, is handed to the order sync.
 * onPostExecute clears the ongoing flag and records a user metric whatever the result.
 */
package com.telvodor.geld.async_tasks.crypto;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.backends.wazirx.WazirX;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.ui.activities.settings.ThirdPartyAccounts;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;

import java.util.Optional;

public class WazirXSyncTask extends BaseAsyncTask<Void, Void, com.telvodor.geld.enums.Status> {
    private Accounts account;
    private boolean forceSync;
    private Optional<LongRunningOperations> longRunningOperation;
    private WazirX wazirX;

    public WazirXSyncTask(Accounts account, boolean forceSync, Context context) {
        super(context);
        this.account = account;
        this.forceSync = forceSync;
        // Looked up on the constructing thread; empty when no active tradebook sync operation
        // exists.
        this.longRunningOperation =
                database.getLroDao().listActive(LongRunningOperationTypes.WAZIRX_TRADEBOOK_SYNC)
                        .stream()
                        .findFirst();
        this.wazirX = new WazirX(context);
    }

    private int getNotificationId() {
        // The id is the channel's prefix with the digit 2 appended, parsed as a number, so the
        // prefix must be numeric for this to parse.
        return Integer.valueOf(NotificationChannelsEnum.THIRD_PARTY_ACCOUNTS_CHANNEL.getNotificationIdPrefix() + "2");
    }

    private void showNotification() {
        Intent intent = new Intent(context, ThirdPartyAccounts.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        // Android 12 and later require an explicit mutability flag; FLAG_UPDATE_CURRENT refreshes
        // the extras of an existing matching intent.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationUtils.showNotification(
                getNotificationId(),
                NotificationsEnum.ACCOUNT_LOGIN_FAILED,
                "Failed to login into your Zerodha account for syncing transactions.",
                pendingIntent,
                context);
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        // Accounts of any other entity fail at once, before any network call or database write.
        if (!account.getEntity().equals(DataEntitiesEnum.WAZIRX)) {
            return com.telvodor.geld.enums.Status.FAILURE;
        }
        // Without forceSync, an account that is not yet due counts as success and nothing is
        // fetched.
        if (!forceSync && !account.shouldScheduleSync(database)) {
            return com.telvodor.geld.enums.Status.OK;
        }
        // Runs before the ongoing flag is set and outside the try below, so its exceptions are not
        // turned into FAILURE.
        wazirX.syncCashBalance(account);

        account.setSyncOngoing(true);
        account.setSyncStartTimestamp(DateTimeUtil.getCurrentTimestamp());
        database.getAccountsDao().update(account);

        try {
            // Orders are fetched from one day after the last synced date, so a last sync on the
            // 4th starts at the 5th. The returned status becomes the task result.
            return wazirX.syncOrders(DateTimeUtil.getDateAfterDays(account.getLastSyncedDate(), 1L), account, longRunningOperation);
        } catch (Exception e) {
            AnalyticsUtils.logException("WAZIRX_TRADEBOOK_SYNC", e);
            Log.e("CTEST", "Failed to sync orders: " + e.getMessage());
            return com.telvodor.geld.enums.Status.FAILURE;
        }
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        Log.e("CTEST", "Finished wazirx sync task.");
        super.onPostExecute(status);
        // Runs after each completed run, including the early FAILURE and OK returns, so the
        // ongoing flag set above is cleared and saved.
        account.setSyncOngoing(false);
        database.getAccountsDao().update(account);
        AnalyticsUtils.updateUserMetric(AnalyticsConstants.USER_METRIC_WAZIRX_SYNC, "", firebaseAnalytics);
    }
}
