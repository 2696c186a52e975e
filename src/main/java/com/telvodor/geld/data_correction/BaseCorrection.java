/*
 * Common base for data corrections: it holds the database, analytics handle and context that
 * subclasses use, and declares correct() as the single method that runs a correction.
 */
package com.telvodor.geld.data_correction;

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

    public abstract void correct();
}
