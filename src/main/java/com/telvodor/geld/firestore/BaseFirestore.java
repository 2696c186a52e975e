/*
 * Base for Firestore sync classes, holding the context and the local database, Firestore and
 * analytics handles that the constructor fills. Subclasses supply the tag used when logging their
 * errors.
 */
package com.telvodor.geld.firestore;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telvodor.geld.db.GeldDatabase;

public abstract class BaseFirestore {

    protected Context context;

    protected GeldDatabase database;

    protected FirebaseFirestore firestore;

    protected FirebaseAnalytics firebaseAnalytics;

    public BaseFirestore(Context context) {
        this.context = context;
        database = GeldDatabase.getDatabase(context);
        firestore = FirebaseFirestore.getInstance();
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    protected abstract String getLogTag();

}
