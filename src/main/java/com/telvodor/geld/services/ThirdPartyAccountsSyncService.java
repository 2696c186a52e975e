/*
 * Starts a sync for each account whose shouldScheduleSync returns true, choosing the sync task by
 * the account's entity. Zerodha, Upstox and WazirX accounts each get their own task type. Accounts
 * of any other entity pass the filter but start nothing.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;

import com.telvodor.geld.async_tasks.backends.UpstoxSyncTask;
import com.telvodor.geld.async_tasks.crypto.WazirXSyncTask;
import com.telvodor.geld.async_tasks.stocks.ZerodhaSyncTask;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.enums.DataEntitiesEnum;

import java.util.List;
import java.util.stream.Collectors;

public class ThirdPartyAccountsSyncService extends BaseService {
    @Override
    protected boolean performJob(JobParameters params) {
        // The filter runs synchronously in performJob and hands each account the database for its
        // shouldScheduleSync check; an empty account list leaves nothing to start.
        List<Accounts> accounts = database.getAccountsDao().list().stream().filter((acc -> acc.shouldScheduleSync(database))).collect(Collectors.toList());
        for (Accounts account : accounts) {
            if (account.getEntity() == DataEntitiesEnum.ZERODHA) {
                // ZerodhaSyncTask takes two false flags, while the Upstox and WazirX tasks take
                // one; each is started with execute().
                new ZerodhaSyncTask(account, false, false, getApplicationContext()).execute();
            } else if (account.getEntity() == DataEntitiesEnum.UPSTOX) {
                new UpstoxSyncTask(account, false, getApplicationContext()).execute();
            } else if (account.getEntity() == DataEntitiesEnum.WAZIRX) {
                new WazirXSyncTask(account, false, getApplicationContext()).execute();
            }
        }
        return false;
    }
}
