/*
 * Background task that refreshes ETF prices by creating an NseHelper with the given context and a
 * Firebase Analytics instance and calling updateEtfPrices; it has no completion handling.
 */
package com.telvodor.geld.async_tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.utils.NseHelper;

public class EtfPriceUpdateTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    public EtfPriceUpdateTask(Context context)
    {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        (new NseHelper(context, firebaseAnalytics)).updateEtfPrices();
        return null;
    }
}
