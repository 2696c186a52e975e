/*
 * Binds the shared broker sync flow to another broker backend, supplying its entity, operation
 * type, analytics metric, notification id and user messages. It always authenticates before
 * syncing. Like the other subclass, its expired-login handling simply returns OK, so an account
 * marked expired still goes on to authenticate and sync.
 */
package com.telvodor.geld.async_tasks.backends;

import android.content.Context;

import com.telvodor.geld.backends.upstox.Upstox;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.NotificationChannelsEnum;

import java.sql.Date;

public class UpstoxSyncTask extends BackendSyncTask<Upstox>{

    public UpstoxSyncTask(Accounts account, boolean forceSync, Context context) {
        super(account, true, forceSync, context);
        // The backend is assigned after the parent constructor has already searched for an active
        // operation of this class's type.
        this.brokerBackend = new Upstox(context);
    }

    @Override
    protected DataEntitiesEnum getEntity() {
        return DataEntitiesEnum.UPSTOX;
    }

    @Override
    protected LongRunningOperationTypes getOperationType() {
        return LongRunningOperationTypes.UPSTOX_TRADEBOOK_SYNC;
    }

    @Override
    protected String getUserIdFromOperation(LongRunningOperations lro) {
        // The user id used to match the operation to the account comes from this broker's data
        // inside the operation.
        return lro.getUpstoxSyncLroData().getUserId();
    }

    @Override
    protected String getSyncMetric() {
        return AnalyticsConstants.USER_METRIC_UPSTOX_SYNC;
    }

    @Override
    protected Date getLastSyncDateFromOperation(LongRunningOperations lro) {
        return lro.getUpstoxSyncLroData().getSyncStartDate();
    }

    @Override
    protected int getNotificationId() {
        // Builds the id from the channel prefix plus the digit 3, which keeps it apart from the
        // other broker task's id ending in 4.
        return Integer.parseInt(NotificationChannelsEnum.THIRD_PARTY_ACCOUNTS_CHANNEL.getNotificationIdPrefix() + "3");
    }

    @Override
    protected String getLoginExpiredMessage() {
        return "Your login for Upstox account (" + account.getUserId() + ") has expired. Please update the app code to continue syncing your account.";
    }

    @Override
    protected com.telvodor.geld.enums.Status handleExpiredLogin() {
        // Overrides the base handler so no notification is sent, the account status is left
        // unchanged, and the sync proceeds.
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected String getLoginFailureMessage() {
        return "Failed to login into your Upstox account for syncing transactions.";
    }
}
