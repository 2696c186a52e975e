/*
 * Refreshes the stored rate history of one currency on a background thread through the helper; it
 * returns nothing and has no post-execute step.
 */
package com.telvodor.geld.async_tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.utils.YahooFinanceHelper;

public class CurrencyRateHistoryUpdateTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private Currencies currency;
    private FirebaseAnalytics firebaseAnalytics;

    public CurrencyRateHistoryUpdateTask(Context context, Currencies currency) {
        this.context = context;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        this.currency = currency;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        new YahooFinanceHelper(context).updateCurrencyRateHistory(currency);
        return null;
    }
}
