/*
 * Runs a background maintenance pass. It first makes sure the ETF data is set up and runs data
 * migrations, then picks the accounts due for sync and the SIPs whose last transaction is more
 * than 30 days old. It also sends deposit, PPF and credit-card reminders, auto-renews matured
 * deposits and PPFs, adds due EPF and ULIP SIP transactions, and runs the stock correction. The
 * lists chosen in doInBackground are kept in fields so onPostExecute, back on the main thread, can
 * start at most one follow-up sync task and then fetch remote config.
 */
package com.telvodor.geld.async_tasks;

import android.content.Context;

import com.telvodor.geld.async_tasks.backends.UpstoxSyncTask;
import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.async_tasks.crypto.WazirXSyncTask;
import com.telvodor.geld.async_tasks.stocks.ZerodhaSyncTask;
import com.telvodor.geld.db.data_correction.StocksCorrection;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.entities.fixed_income.EpfSips;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.ulips.UlipSips;
import com.telvodor.geld.db.migrations.DataMigration;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.firestore.FirestoreEtfs;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.remote_config.RemoteConfigUtils;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

public class DataSyncTask extends BaseAsyncTask<Void, Void, Void> {
    /**
     * The list fields below are filled in doInBackground and read in onPostExecute. toUpdateSips
     * stays null if listing SIPs throws.
     */
    RemoteConfigUtils remoteConfigUtils;
    List<Accounts> upstoxAccounts;
    List<Accounts> zerodhaAccounts;
    List<Accounts> wazirXAccounts;
    List<SipsV2> toUpdateSips;

    public DataSyncTask(RemoteConfigUtils remoteConfigUtils, Context context) {
        super(context);
        this.remoteConfigUtils = remoteConfigUtils;
    }

    /**
     * Setup runs only while it is reported incomplete, so later runs skip it.
     */
    private void setUpDataForAssets() {
        if(!FirestoreEtfs.isSetUpComplete(AssetConfig.getDefaultEtfsConfig(), context)) {
            FirestoreEtfs firebaseEtfs = new FirestoreEtfs(context);
            firebaseEtfs.setUp(AssetConfig.getDefaultEtfsConfig());
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        setUpDataForAssets();
        // Migration runs before any of the reads below, so they see migrated data.
        DataMigration.performMigration(database, firebaseAnalytics, context);

        // Each list keeps only the accounts of one type whose shouldScheduleSync returns true.
        upstoxAccounts = database.getAccountsDao().list(DataEntitiesEnum.UPSTOX).stream()
                .filter(a -> a.shouldScheduleSync(database))
                .collect(Collectors.toList());
        zerodhaAccounts = database.getAccountsDao().list(DataEntitiesEnum.ZERODHA).stream()
                .filter(a -> a.shouldScheduleSync(database))
                .collect(Collectors.toList());
        wazirXAccounts = database.getAccountsDao().list(DataEntitiesEnum.WAZIRX).stream()
                .filter(a -> a.shouldScheduleSync(database))
                .collect(Collectors.toList());
        try {
            // A SIP qualifies when it is not terminated, has a last transaction date, and more
            // than 30 days separate that date from today. A SIP last seen 31 days ago qualifies,
            // while one seen exactly 30 days ago does not. A failure is logged and the rest of the
            // pass continues.
            toUpdateSips = database.getSipsV2Dao().list().stream()
                    .filter(sip -> !sip.isTerminated())
                    .filter(sip -> sip.getLastTransactionDate() != null)
                    .filter(sip ->
                            DateTimeUtil.getNumberOfDaysBetweenDates(
                                    sip.getLastTransactionDate(),
                                    DateTimeUtil.getCurrentDate()) > 30)
                    .collect(Collectors.toList());
        } catch (Exception e) {
            AnalyticsUtils.logException("DATA_SYNC_TASK", e);
        }

        List<Deposits> deposits = database.getDepositsDao().listActive();
        for(Deposits deposit : deposits) {
            deposit.sendReminder(database, context);
        }

        deposits = database.getDepositsDao().listMatured();
        for(Deposits deposit : deposits) {
            // Only AUTO_RENEW deposits that have not already been renewed are renewed, so a
            // renewed deposit is not renewed again on the next run.
            if(deposit.getMaturity().getMaturityType() == DepositMaturity.Type.AUTO_RENEW
                    && deposit.getMaturity().getRenewedDepositId() == null) {
                database.getDepositsDao().autoRenew(deposit, database, context);
            }
        }

        // Any exception here is swallowed: the remaining EPF SIPs are skipped for this run, but
        // the pass goes on.
        try {
            List<EpfSips> epfSips = database.getEpfSipDao().list();
            for (EpfSips epfSip : epfSips) {
                if (!epfSip.isTerminated()) {
                    database.getEpfSipDao().updateTransactions(epfSip, database);
                }
            }
        } catch (Exception e) {

        }

        List<Ppf> ppfList = database.getPpfDao().listActive();
        for(Ppf ppf : ppfList) {
            ppf.sendReminder(database, context);
        }
        // Every matured PPF is passed to autoRenew with no filtering at this level.
        ppfList = database.getPpfDao().listMatured();
        for(Ppf ppf : ppfList) {
            ppf.autoRenew(database, context);
        }

        List<UlipSips> ulipSips = database.getUlipSipsDao().list();
        for(UlipSips ulipSip : ulipSips) {
            if(!ulipSip.isTerminated()) {
                database.getUlipSipsDao().updateTransactions(ulipSip, database);
            }
        }

        List<CreditCards> creditCards = database.getCreditCardsDao().list();
        for(CreditCards creditCard : creditCards) {
            creditCard.sendReminder(database, context);
        }

        // The stock correction runs last; its failures are logged without affecting the work
        // already done.
        try {
            StocksCorrection stocksCorrection = new StocksCorrection(database, firebaseAnalytics, context);
            stocksCorrection.correct();
        } catch (Exception e) {
            AnalyticsUtils.logException("DATA_SYNC_TASK", e);
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        try {
            // The four lists are checked in the order written and only the first item of the first
            // non-empty list gets a task, so at most one follow-up sync starts per run. With no
            // accounts due and two qualifying SIPs, only the first SIP is updated.
            if (!CommonUtils.isEmpty(zerodhaAccounts)) {
                new ZerodhaSyncTask(zerodhaAccounts.get(0), false, false, context).executeOnExecutor(THREAD_POOL_EXECUTOR);
            } else if (!CommonUtils.isEmpty(upstoxAccounts)) {
                new UpstoxSyncTask(upstoxAccounts.get(0), false, context).executeOnExecutor(THREAD_POOL_EXECUTOR);
            } else if (!CommonUtils.isEmpty(wazirXAccounts)) {
                new WazirXSyncTask(wazirXAccounts.get(0), false, context).executeOnExecutor(THREAD_POOL_EXECUTOR);
            } else if (!CommonUtils.isEmpty(toUpdateSips)) {
                new SipUpdateTask(toUpdateSips.get(0), context, firebaseAnalytics).executeOnExecutor(THREAD_POOL_EXECUTOR);
            }

            // Remote config is fetched whether or not a follow-up task started, but an exception
            // while starting one skips the fetch.
            remoteConfigUtils.fetchAndActivate();
        } catch (Exception e) {
            AnalyticsUtils.logException("DATA_SYNC_TASK", e);
        }
    }
}
