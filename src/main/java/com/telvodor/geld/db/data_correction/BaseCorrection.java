/*
 * Holds the database, analytics client and context that data correction routines share; the
 * constructor sets them once for subclasses to use.
 */
package com.telvodor.geld.db.data_correction;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;

public abstract class BaseCorrection {
    protected GeldDatabase database;
    protected FirebaseAnalytics firebaseAnalytics;
    protected Context context;

    public BaseCorrection(GeldDatabase database, FirebaseAnalytics firebaseAnalytics, Context context) {
        this.database = database;
        this.firebaseAnalytics = firebaseAnalytics;
        this.context = context;
    }
}
