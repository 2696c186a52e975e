/*
 * Base for classes that need an Android context with shared services. It stores the context, a
 * GeldDatabase handle and the FirebaseAnalytics instance in protected fields for subclasses.
 */
package com.telvodor.geld;

import android.content.Context;

import com.amplitude.android.Amplitude;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;

public abstract class BaseContextClass {
    protected Context context;

    protected GeldDatabase database;

    protected FirebaseAnalytics firebaseAnalytics;

    protected Amplitude amplitude;

    /**
     * Gets the database from GeldDatabase.getDatabase instead of taking one from the caller.
     */
    public BaseContextClass(Context context) {
        this.context = context;
        database = GeldDatabase.getDatabase(context);
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public BaseContextClass(Context context, GeldDatabase database) {
        this.context = context;
        this.database = database;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Only this constructor sets amplitude; objects built through the other two leave it null.
     */
    public BaseContextClass(Amplitude amplitude, Context context, GeldDatabase geldDatabase) {
        this.amplitude = amplitude;
        this.context = context;
        this.database = geldDatabase;
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
