/*
 * Binds the shared broker sync flow to one broker backend, supplying its entity, operation type,
 * analytics metric, notification id and user messages. It always authenticates before syncing. Its
 * expired-login handling returns OK without notifying or changing the account, so a stored expired
 * status does not stop the sync.
 */
package com.telvodor.geld.async_tasks.backends;

import android.content.Context;

import com.telvodor.geld.backends.groww.Groww;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.NotificationChannelsEnum;

import java.sql.Date;

public class GrowwSyncTask extends BackendSyncTask<Groww>{

    public GrowwSyncTask(Accounts account, boolean forceSync, Context context) {
        super(account, true, forceSync, context);
        // The backend is created after the parent constructor, which has already looked up the
        // active operation by this class's operation type.
        this.brokerBackend = new Groww(context);
    }

    @Override
    protected DataEntitiesEnum getEntity() {
        return DataEntitiesEnum.GROWW;
    }

    @Override
    protected LongRunningOperationTypes getOperationType() {
        return LongRunningOperationTypes.GROWW_TRADEBOOK_SYNC;
    }

    @Override
    protected String getUserIdFromOperation(LongRunningOperations lro) {
        // The user id and sync start date both come from the broker-specific data attached to the
        // operation.
        return lro.getGrowwSyncLroData().getUserId();
    }

    @Override
    protected String getSyncMetric() {
        return AnalyticsConstants.USER_METRIC_GROWW_SYNC;
    }

    @Override
    protected Date getLastSyncDateFromOperation(LongRunningOperations lro) {
        return lro.getGrowwSyncLroData().getSyncStartDate();
    }

    @Override
    protected int getNotificationId() {
        // Appends the digit 4 to the channel's id prefix and parses the result as a number, so a
        // prefix of 12 gives 124. A non-numeric prefix would make the parse throw.
        return Integer.parseInt(NotificationChannelsEnum.THIRD_PARTY_ACCOUNTS_CHANNEL.getNotificationIdPrefix() + "4");
    }

    @Override
    protected String getLoginExpiredMessage() {
        return "Your login for Groww account (" + account.getUserId() + ") has expired. Please update the app code to continue syncing your account.";
    }

    @Override
    protected com.telvodor.geld.enums.Status handleExpiredLogin() {
        // Replaces the base handling: there is no notification and no status change, and returning
        // OK lets doInBackground continue past an expired login.
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected String getLoginFailureMessage() {
        return "Failed to login into your Groww account for syncing transactions.";
    }
}
