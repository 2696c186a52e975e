/*
 * Common base for the app's AsyncTasks, giving each subclass the context, the app database and a
 * Firebase Analytics instance, all fetched once in the constructor.
 */
package com.telvodor.geld.async_tasks.common;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;

public abstract class BaseAsyncTask<T1, T2, T3> extends AsyncTask<T1, T2, T3> {
    protected Context context;
    protected GeldDatabase database;
    protected FirebaseAnalytics firebaseAnalytics;

    public BaseAsyncTask(Context context) {
        this.context = context;
        database = GeldDatabase.getDatabase(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
