/*
 * Stands in for the device SMS inbox so login code that reads one-time codes from SMS can run
 * under Robolectric. Tests call install in setup, which empties the shared message list and
 * registers the provider under the "sms" authority, then call deliver before the code under test
 * reads the inbox. Every query returns the whole list as address, body and date rows, with the
 * newest message first.
 */
package com.telvodor.geld.backends;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.Telephony;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Test support: the device's SMS inbox (content://sms/inbox), which Robolectric lacks, holding the
 * messages a test delivers, newest first.
 */
public class SmsInbox extends ContentProvider {

    /**
     * Static, so it is shared by every provider instance Robolectric creates and by the static
     * helpers. Each entry is one row whose three values line up with the cursor columns in query.
     */
    private static final List<Object[]> MESSAGES = new ArrayList<>();

    /** Registers the inbox and empties it. */
    public static void install() {
        // Cleared before registering so messages delivered by an earlier test never show up in a
        // later one.
        MESSAGES.clear();
        Robolectric.setupContentProvider(SmsInbox.class, "sms");
    }

    /** A message that arrives a minute from now, so it counts as received after any login start. */
    public static void deliver(String address, String body) {
        // Inserting at index 0 keeps the newest delivery first. The date is the current time plus
        // 60,000 ms (one minute), so it is later than any start time recorded before this call.
        MESSAGES.add(0, new Object[]{address, body, System.currentTimeMillis() + 60_000L});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Column order must match the Object[] layout built in deliver: address, body, then date.
        MatrixCursor cursor = new MatrixCursor(new String[]{Telephony.Sms.ADDRESS, Telephony.Sms.BODY, Telephony.Sms.DATE});
        // Projection, selection, arguments and sort order are all ignored, so callers get every
        // delivered message, newest first.
        for (Object[] message : MESSAGES) cursor.addRow(message);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
