/*
 * Base for SMS parsers that holds the message, database, context and an analytics instance, and
 * runs a two-step template: shouldParseSms filters and parseSmsInternal does the work. parseSms()
 * returns false when there is no message or the filter rejects it. parseSms(Sms) stores a new
 * message first, so one parser can be reused across messages.
 */
package com.telvodor.geld.parsers.sms;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;

public abstract class BaseSmsParser {

    protected Sms sms;
    protected GeldDatabase database;
    protected Context context;
    protected FirebaseAnalytics firebaseAnalytics;

    /**
     * Leaves sms null, so parseSms() returns false until parseSms(Sms) supplies a message.
     */
    public BaseSmsParser(GeldDatabase database, Context context) {
        this(null, database, context);
    }

    public BaseSmsParser(Sms sms, Context context) {
        this(sms, GeldDatabase.getDatabase(context), context);
    }

    public BaseSmsParser(Sms sms, GeldDatabase database, Context context) {
        this.sms = sms;
        this.database = database;
        this.context = context;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    protected abstract boolean shouldParseSms();

    protected abstract boolean parseSmsInternal();

    public boolean parseSms() {
        if (sms == null) {
            return false;
        }

        if (!shouldParseSms()) {
            return false;
        }

        return parseSmsInternal();
    }

    public boolean parseSms(Sms sms) {
        this.sms = sms;
        return parseSms();
    }
}
