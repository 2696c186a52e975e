/*
 * Checks BackupTask in two ways: the background backup writing into the folder the user picked,
 * and its progress display. A nested content provider serves as the picked folder. Its call
 * answers document-creation requests with a document URI under the tree, and its openFile maps
 * each document id to a file in a cache directory. The headless test points the saved folder
 * preference at this provider, stores a portfolio, runs doInBackground, and reads the header of
 * the one backup file written. The second test calls updateProgress and reads the two progress
 * text views.
 */
package com.telvodor.geld.backup_restore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

/** The headless backup (daily work, backup job) writes the local backup into the folder the user picked. */
@RunWith(RobolectricTestRunner.class)
public class BackupTaskTest {

    /**
     * Authority the provider is registered under; the tree URI saved in preferences uses it, so
     * the backup's document requests reach PickedFolder.
     */
    private static final String FOLDERS = "com.telvodor.geld.test.folders";

    /** The picked folder (a document tree): creates and opens files in a temp directory. */
    public static class PickedFolder extends ContentProvider {
        /**
         * Directory the documents live in; it is static so the test can set it before Robolectric
         * creates the provider instance.
         */
        static File dir;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Every call is answered as a document creation: the new document's id is the
            // requested display name, built under the parent tree URI.
            Uri parent = extras.getParcelable(DocumentsContract.EXTRA_URI);
            Bundle out = new Bundle();
            out.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent,
                    extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)));
            return out;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // The document id is used as a file name inside dir, so a document created under a
            // given name opens dir/<that name>; parseMode turns mode strings such as "w" into open
            // flags.
            return ParcelFileDescriptor.open(new File(dir, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return null;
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
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void headlessLocalBackupWritesTheBackupFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppStart.startHost(context);
        // The directory must exist before the backup opens files in it.
        PickedFolder.dir = new File(context.getCacheDir(), "picked");
        PickedFolder.dir.mkdirs();
        // Registering under FOLDERS lets the content resolver route the tree URI saved next to
        // this provider.
        Robolectric.setupContentProvider(PickedFolder.class, FOLDERS);
        // The saved tree URI points at the document "backups" under FOLDERS; the headless backup
        // is expected to write there.
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.LOCAL_BACKUP_FOLDER_URI,
                DocumentsContract.buildTreeDocumentUri(FOLDERS, "backups").toString());
        GeldDatabase database = GeldDatabase.getDatabase(context);
        database.getPotfolioDao().insert(new Portfolio(0L, "Asha Rao", 0, null, CurrencyEnum.INR), database);

        // doInBackground is called directly on the test thread and must return OK.
        assertEquals(Status.OK, new BackupTask(context, null, false, true).doInBackground());

        // Only files named with the backup prefix are counted, and exactly one must exist.
        File[] backups = PickedFolder.dir.listFiles((dir, name) -> name.startsWith(CommonConstants.BACKUP_FILE_PREFIX));
        assertEquals(1, backups.length);
        try (DataInputStream in = new DataInputStream(new FileInputStream(backups[0]))) {
            // DataInputStream reads big-endian ints: the first must be 635 and the second 1.
            assertEquals(635, in.readInt());
            assertEquals(1, in.readInt());
        }
    }

    /** A backup started from the settings screen draws its progress on the backup layout it was given. */
    @Test
    public void progressIsDrawnOnTheBackupLayout() {
        Context context = RuntimeEnvironment.getApplication();
        AppStart.startHost(context);
        View layout = LayoutInflater.from(context).inflate(R.layout.settings_backup_restore, null);
        // This constructor gets the display metrics and the inflated settings layout that progress
        // is drawn on.
        BackupTask task = new BackupTask(context, null, false, context.getResources().getDisplayMetrics(), layout);

        // The views are read only after the main looper is idled, and the value 25.0 must appear
        // as the text "25%".
        task.updateProgress("Creating new local backup file.", 25.0);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Creating new local backup file.", ((TextView) layout.findViewById(R.id.tv_progress_message)).getText().toString());
        assertEquals("25%", ((TextView) layout.findViewById(R.id.tv_progress_percentage)).getText().toString());
    }
}
