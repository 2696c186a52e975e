/*
 * Sends reminders and renews matured items for deposits and Ppf entries as a BaseService job. All
 * work runs directly in performJob in four passes: reminders for active deposits, reminders for
 * active Ppf entries, auto-renewal of qualifying matured deposits, and autoRenew on every matured
 * Ppf entry.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.util.Log;

import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.List;

public class DepositsUpdateService extends BaseService {
    @Override
    protected boolean performJob(JobParameters params) {
        Log.e("JOB_SCHEDULING", "Starting deposit update service.");
        AnalyticsUtils.updateFeatureUsage(AnalyticsConstants.FEATURE_BACKGROUND_SERVICE, "DepositUpdateService", firebaseAnalytics);
        List<Deposits> activeDeposits = database.getDepositsDao().listActive();
        for (Deposits deposit : activeDeposits) {
            deposit.sendReminder(database, getApplicationContext());
        }
        List<Ppf> activeFixedIncome = database.getPpfDao().listActive();
        for (Ppf fi : activeFixedIncome) {
            fi.sendReminder(database, getApplicationContext());
        }
        List<Deposits> maturedDeposits = database.getDepositsDao().listMatured();
        for (Deposits deposit : maturedDeposits) {
            // A matured deposit is renewed only when its maturity type is AUTO_RENEW and no
            // renewed deposit id is set yet. A deposit that already carries a renewed id is
            // therefore left alone on later runs.
            if (deposit.getMaturity().getMaturityType() == DepositMaturity.Type.AUTO_RENEW && deposit.getMaturity().getRenewedDepositId() == null) {
                database.getDepositsDao().autoRenew(deposit, database, getApplicationContext());
            }
        }
        List<Ppf> maturedFixedIncome = database.getPpfDao().listMatured();
        // Matured Ppf entries go to autoRenew without the type or renewed-id check that deposits
        // get above.
        for (Ppf fi : maturedFixedIncome) {
            fi.autoRenew(database, getApplicationContext());
        }
        return false;
    }
}
