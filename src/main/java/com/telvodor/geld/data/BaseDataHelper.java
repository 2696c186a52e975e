/*
 * Shared base for the data helpers. Its constructor resolves a database handle and the
 * FirebaseAnalytics instance from the given context, and subclasses use them, with the context,
 * through protected fields.
 */
package com.telvodor.geld.data;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;

public abstract class BaseDataHelper {

  protected Context                context;
  protected GeldDatabase           database;
  protected FirebaseAnalytics      firebaseAnalytics;

  public BaseDataHelper(Context context) {
    this.context = context;
    this.database = GeldDatabase.getDatabase(context);
    this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
  }
}
