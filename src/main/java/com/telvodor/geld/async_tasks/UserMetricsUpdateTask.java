/*
 * Sorts a net worth amount into one of seven fixed analytics bucket labels; as a background task
 * it also holds a context, the app database obtained from that context, and a Firebase Analytics
 * handle.
 */
package com.telvodor.geld.async_tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;

public class UserMetricsUpdateTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private GeldDatabase database;
    private FirebaseAnalytics firebaseAnalytics;

    public UserMetricsUpdateTask(Context context, FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.database = GeldDatabase.getDatabase(context);
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Each threshold is an exclusive upper bound checked in rising order, and the first match
     * wins. For example, 750,000 fails < 500,000 but passes < 1,000,000 and gets FIVE_LAKHS.
     * Exactly 100,000 lands in ONE_LAKH, and anything from 10,000,000 up gets ONE_CRORE.
     */
    public static String getNetWorthBucket(Money netWorth) {
        if (netWorth.getValue() < 100_000.0) return AnalyticsConstants.BELOW_ONE_LAKH;
        if (netWorth.getValue() < 500_000.0) return AnalyticsConstants.ONE_LAKH;
        if (netWorth.getValue() < 1_000_000.0) return AnalyticsConstants.FIVE_LAKHS;
        if (netWorth.getValue() < 2_500_000.0) return AnalyticsConstants.TEN_LAKHS;
        if (netWorth.getValue() < 5_000_000.0) return AnalyticsConstants.TWENTY_FIVE_LAKHS;
        if (netWorth.getValue() < 10_000_000.0) return AnalyticsConstants.FIFTY_LAKHS;
        return AnalyticsConstants.ONE_CRORE;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return null;
    }

}
