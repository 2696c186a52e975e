/*
 * Shared flow for syncing a broker account's trades in the background. Subclasses supply the
 * backend object and the per-broker constants. The constructor looks up an active long-running
 * sync operation for the same user, which later affects the sync start date and expiry notices.
 * doInBackground runs these steps in order: expired-login handling, an entity check, the sync
 * schedule check, optional authentication, a cash-balance sync, and then the tradebook sync from a
 * computed start date. The account row tracks status, device id and an ongoing-sync flag, and it
 * is written back at each step. onPostExecute clears that flag.
 */
package com.telvodor.geld.async_tasks.backends;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.backends.BrokerBackend;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.ui.activities.settings.ThirdPartyAccounts;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;

import java.sql.Date;
import java.util.Optional;

public abstract class BackendSyncTask<T extends BrokerBackend> extends BaseAsyncTask<Void, Void, com.telvodor.geld.enums.Status> {

    /**
     * Subclasses assign this in their constructors; nothing in this class creates it.
     */
    protected T brokerBackend;
    protected Accounts account;
    protected boolean authenticate;
    protected boolean forceSync;
    /**
     * Holds the first active operation of this type whose user id matches the account, or empty if
     * there is none.
     */
    protected Optional<LongRunningOperations> longRunningOperation;

    public BackendSyncTask(Accounts account, boolean authenticate, boolean forceSync, Context context) {
        super(context);
        this.account = account;
        this.authenticate = authenticate;
        this.forceSync = forceSync;

        this.longRunningOperation = database.getLroDao()
                .listActive(this.getOperationType())
                .stream()
                .filter(lro -> this.getUserIdFromOperation(lro)
                                .equals(account.getUserId()))
                .findFirst();
    }

    protected abstract DataEntitiesEnum getEntity();

    protected abstract LongRunningOperationTypes getOperationType();

    protected abstract String getUserIdFromOperation(LongRunningOperations lro);

    protected abstract String getSyncMetric();

    protected abstract String getLoginExpiredMessage();

    protected abstract String getLoginFailureMessage();

    protected abstract int getNotificationId();

    protected abstract Date getLastSyncDateFromOperation(LongRunningOperations lro);

    /**
     * Picks a date from the last stored stock transaction, kept within the last 30 days. For
     * example, a transaction 45 days ago gives the date 30 days ago, and one 10 days ago is kept
     * as is. If there is no transaction, or the last one is today, the result is yesterday.
     */
    private Date getLastTransactionDateForSync(){
        Date dbLastTxnDate = database.getStockTransactionsV2Dao()
                .getDateForLastTransaction();
        Date lastTxnDateForSync;
        // Use the last transaction date, capped at 30 days back; yesterday if none or today
        if (dbLastTxnDate != null
                && !DateTimeUtil.isDateEqual(dbLastTxnDate, DateTimeUtil.getCurrentDate())) {
            lastTxnDateForSync = dbLastTxnDate;
            if(DateTimeUtil.isDateBefore(lastTxnDateForSync,
                    DateTimeUtil.getDateBeforeDays(30))){
                lastTxnDateForSync =
                        DateTimeUtil.getDateBeforeDays(30);
            }
        } else {
            lastTxnDateForSync = DateTimeUtil.getDateBeforeDays(1);
        }
        return lastTxnDateForSync;
    }

    /**
     * Chooses where the tradebook sync begins, combining the transaction-based date with the
     * account's last sync and any active operation.
     */
    protected Date getSyncStartDate(){
        Date syncStartDate = getLastTransactionDateForSync();
        if(account.getLastSyncedDate() == null && !this.longRunningOperation.isPresent()){
            return syncStartDate;
        }
        // The account has never synced but an operation is running, so the sync resumes from that
        // operation's own start date.
        if(account.getLastSyncedDate() == null){
            return getLastSyncDateFromOperation(longRunningOperation.get());
        }
        // The earlier date wins. For example, with the last sync 5 days ago and the last
        // transaction 8 days ago, the sync starts 8 days ago. With the last transaction 2 days
        // ago, it starts the day after the last sync, which is 4 days ago.
        if(DateTimeUtil.isDateBefore(syncStartDate, account.getLastSyncedDate())){
            return syncStartDate;
        }
        return DateTimeUtil.getNextDate(account.getLastSyncedDate());
    }

    public void showNotification(NotificationsEnum notificationsEnum, String message) {
        Intent intent = new Intent(context, ThirdPartyAccounts.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        // Tapping the notification opens the third-party accounts screen with its parent back
        // stack. FLAG_UPDATE_CURRENT reuses the same pending intent and replaces its extras.
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(
                0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationUtils.showNotification(
                getNotificationId(),
                notificationsEnum,
                message,
                resultPendingIntent,
                context);
    }

    protected com.telvodor.geld.enums.Status handleExpiredLogin(){
        // The user is notified only while an operation is active or when the last sync is more
        // than 2 days old. Notices are limited to one every 12 hours (720 minutes).
        if(longRunningOperation.isPresent() ||
                (account.getLastSyncedDate() != null
                        && DateTimeUtil.getNumberOfDaysBetweenDates(account.getLastSyncedDate(), DateTimeUtil.getCurrentDate()) > 2)){
            if(account.getLastNotificationTimestamp() == null
                    || DateTimeUtil.getMinutesSinceTimestamp(account.getLastNotificationTimestamp()) > 12 * 60){
                showNotification(NotificationsEnum.ACCOUNT_LOGIN_EXPIRED, getLoginExpiredMessage());
                // The new timestamp is stored on the account and saved by the update just below.
                account.setLastNotificationTimestamp(DateTimeUtil.getCurrentTimestamp());
            }
        }
        // The status and the update happen on every call, so the base version always returns
        // FAILURE.
        account.setAccountStatus(AccountStatusEnum.LOGIN_EXPIRED);
        database.getAccountsDao().update(account);
        return com.telvodor.geld.enums.Status.FAILURE;
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        // With the base handler this always ends the run as LOGIN_EXPIRED. Subclasses whose
        // handler returns OK continue into the sync.
        if(account.getAccountStatus() == AccountStatusEnum.LOGIN_EXPIRED){
            com.telvodor.geld.enums.Status status = handleExpiredLogin();
            if(!status.isOk()){
                return com.telvodor.geld.enums.Status.LOGIN_EXPIRED;
            }
        }

        // The account must belong to this task's broker; a mismatch fails without touching the
        // backend.
        if(!account.getEntity().equals(getEntity())){
            return com.telvodor.geld.enums.Status.FAILURE;
        }

        // A scheduled run that is not due yet counts as success and does nothing.
        if(!forceSync && !account.shouldScheduleSync(database)){
            return com.telvodor.geld.enums.Status.OK;
        }

        try{
            if(authenticate) {
                com.telvodor.geld.enums.Status authStatus = brokerBackend.authenticate(account, forceSync);
                if (!authStatus.isOk()) {
                    // Only credential errors mark the account and notify the user. Other
                    // authentication failures are just returned.
                    if(authStatus == com.telvodor.geld.enums.Status.INVALID_PASSWORD
                            || authStatus == com.telvodor.geld.enums.Status.INVALID_OTP
                            || authStatus == com.telvodor.geld.enums.Status.INVALID_PIN){
                        // The account is re-read before marking it, so a row that is no longer
                        // stored is not written back.
                        if(database.getAccountsDao().get(getEntity(), account.getUserId()) != null) {
                            account.setAccountStatus(AccountStatusEnum.LOGIN_ERROR);
                            database.getAccountsDao().update(account);
                        }
                        showNotification(NotificationsEnum.ACCOUNT_LOGIN_FAILED, getLoginFailureMessage());
                    }
                    return authStatus;
                }
            }

            com.telvodor.geld.enums.Status cashBalanceSyncStatus = brokerBackend.syncCashBalance(account);
            // The cash-balance result is not returned. Only a device error matters here, and it
            // clears the stored device id.
            if(cashBalanceSyncStatus == com.telvodor.geld.enums.Status.INVALID_DEVICE){
                account.setDeviceId(null);
                database.getAccountsDao().update(account);
            }

            // Pauses for 1.5 seconds between the cash-balance call and the tradebook sync.
            Thread.sleep(1500);

            // The ongoing flag and start time are saved before the long tradebook call.
            // onPostExecute clears the flag whatever the result.
            account.setSyncOngoing(true);
            account.setSyncStartTimestamp(DateTimeUtil.getCurrentTimestamp());
            database.getAccountsDao().update(account);

            com.telvodor.geld.enums.Status syncStatus = brokerBackend.syncTradebook(getSyncStartDate(),
                    account, longRunningOperation);
            // The sync's own status is still returned after this; the handler's result is ignored
            // here.
            if(syncStatus == com.telvodor.geld.enums.Status.LOGIN_EXPIRED){
                handleExpiredLogin();
            }
            if(syncStatus == com.telvodor.geld.enums.Status.INVALID_DEVICE){
                account.setDeviceId(null);
                database.getAccountsDao().update(account);
            }

            return syncStatus;
        } catch (Exception e){
            // Any exception is logged remotely with the entity and message and becomes a plain
            // FAILURE.
            Discord.postErrorLogs("Failed to sync backend for entity: " + getEntity() + " with message: " + e.getMessage(),
                    "BackendSyncTask_doInBackground", e, database, context);
            return com.telvodor.geld.enums.Status.FAILURE;
        }

    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);
        account.setSyncOngoing(false);
        database.getAccountsDao().update(account);
        AnalyticsUtils.updateFeatureUsage(
                "platform_sync",
                getSyncMetric(),
                firebaseAnalytics);
    }
}
