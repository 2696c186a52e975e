/*
 * Specializes the generic broker sync task for Zerodha by supplying its console backend, entity,
 * operation type, analytics metric, notification id and user-facing login messages. It also reads
 * the user id and sync start date from the operation's Zerodha sync data.
 */
package com.telvodor.geld.async_tasks.stocks;

import android.content.Context;

import com.telvodor.geld.async_tasks.backends.BackendSyncTask;
import com.telvodor.geld.backends.zerodha_console.ZerodhaConsole;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.NotificationChannelsEnum;

import java.sql.Date;

public class ZerodhaSyncTask extends BackendSyncTask<ZerodhaConsole> {

    public ZerodhaSyncTask(Accounts account, boolean authenticate, boolean forceSync, Context context) {
        super(account, authenticate, forceSync, context);
        // The backend is assigned after the super constructor returns, so the base class cannot
        // use it during its own construction.
        this.brokerBackend = new ZerodhaConsole(context);
    }

    @Override
    protected DataEntitiesEnum getEntity() {
        return DataEntitiesEnum.ZERODHA;
    }

    @Override
    protected LongRunningOperationTypes getOperationType() {
        return LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC;
    }

    @Override
    protected String getUserIdFromOperation(LongRunningOperations longRunningOperation) {
        // This assumes the operation carries Zerodha sync data. Its user id is the value the base
        // class uses.
        return longRunningOperation.getZerodhaSyncData().getUserId();
    }

    @Override
    protected String getSyncMetric() {
        return AnalyticsConstants.USER_METRIC_ZERODHA_SYNC;
    }

    @Override
    protected Date getLastSyncDateFromOperation(LongRunningOperations longRunningOperation) {
        // The sync start date stored with the operation is returned as the last sync date.
        return longRunningOperation.getZerodhaSyncData().getSyncStartDate();
    }

    @Override
    protected int getNotificationId() {
        // "1" is appended to the channel's id prefix as text before parsing, so a prefix "5" would
        // give 51. A non-numeric prefix makes parseInt throw NumberFormatException.
        return Integer.parseInt(NotificationChannelsEnum.THIRD_PARTY_ACCOUNTS_CHANNEL.getNotificationIdPrefix() + "1");
    }

    @Override
    protected String getLoginExpiredMessage() {
        // The account's user id is included so the user can tell which linked account needs
        // attention.
        return "Your login for Zerodha account (" + account.getUserId() + ") has expired. " +
                "Please update the app code to continue syncing your account.";
    }

    @Override
    protected String getLoginFailureMessage() {
        return "Failed to login into your Zerodha account for syncing transactions.";
    }
}
