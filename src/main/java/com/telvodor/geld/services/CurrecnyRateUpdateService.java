/*
 * Refreshes the exchange rate of every stored currency as a JobScheduler job. onStartJob starts a
 * plain thread that opens the database, builds one YahooFinanceHelper and calls updateCurrencyRate
 * on each currency in turn. It then reports the job finished without rescheduling.
 */
package com.telvodor.geld.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.CurrenciesDao;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.util.List;

public class CurrecnyRateUpdateService extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        // The reads and fetches run off the main thread, which onStartJob is called on.
        new Thread(() -> {
            GeldDatabase d = GeldDatabase.getDatabase(getApplicationContext());
            CurrenciesDao currenciesDao = d.getCurrenciesDao();
            YahooFinanceHelper yahooFinanceHelper = new YahooFinanceHelper(getApplicationContext(), d, FirebaseAnalytics.getInstance(getApplicationContext()));
            // An empty list skips the loop, and the job is finished straight away.
            List<Currencies> currencies = currenciesDao.listCurrencies();
            for (Currencies currency : currencies) {
                yahooFinanceHelper.updateCurrencyRate(currency);
            }
            // Called on the worker thread after the last currency, with false so the scheduler
            // does not retry.
            jobFinished(jobParameters, false);
        }).start();
        // Returning true tells the scheduler that the work continues after this method returns;
        // the thread's jobFinished call ends the job.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
