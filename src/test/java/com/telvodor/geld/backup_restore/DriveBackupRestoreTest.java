/*
 * Backs a portfolio up to Google Drive through the TestServer, empties the database and restores
 * from the listed backup file, then checks that the portfolio is back. setUp prepares both halves:
 * the server, Firebase, and a stored sign-in account for BackupUtil to build the Drive service
 * from, with ShadowGoogleAuthUtil supplying its token. It also writes an empty NPS scheme sheet
 * and one price row for each non-INR currency, for the restore's rate setup. The restore runs
 * through an LRO row and RestoreTask, given an activity built through its full lifecycle.
 */
package com.telvodor.geld.backup_restore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.api.services.drive.Drive;
import com.google.firebase.FirebaseApp;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.settings.ui.ActivitySettingsContactUs;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.concurrent.Executors;

/**
 * A backup to Google Drive (the stand-in server) and a restore from it bring the data back, through
 * the Drive service BackupUtil builds for the signed-in account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleAuthUtil.class, instrumentedPackages = "com.google.android.gms.auth")
public class DriveBackupRestoreTest {

    private Context context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        // The server must be running before any file is written to it below.
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // The restore reaches Firestore, which needs a default FirebaseApp to exist.
        FirebaseApp.initializeApp(context);
        // Sign-in is not rebuilt: the account is stored the way GoogleSignIn keeps it after a sign-in.
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(
                GoogleSignInAccount.fromAccount(new Account("user@example.com", "com.google")),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build());
        database = GeldDatabase.getDatabase(context);
        // The NPS scheme list the restore reads (no schemes), and the currency rates it sets up again.
        TestServer.write("sheets/YOUR_NPS_TICKERS_SHEET_ID/0.tsv", "isin\tname\tasset_type\ttier\tfund\tscheme\tsheet_id");
        // Yesterday's date in the format of the price files' first column, so each currency gets a
        // recent rate row.
        String yesterday = DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(1L), "yyyy-MM-dd");
        for (CurrencyEnum currency : CurrencyEnum.values()) {
            // INR is skipped because it is the currency the others convert into, so it has no
            // conversion file.
            if (currency != CurrencyEnum.INR) {
                TestServer.write("prices/" + currency.getYahooFinanceINRConversionCode() + ".csv", yesterday + ",2,2,2,2,0");
            }
        }
    }

    @Test
    public void backupToDriveThenRestoreBringsThePortfolioBack() throws Exception {
        // Guarded so that a database already holding portfolio 7 does not get a second insert of
        // the same id.
        if (database.getPotfolioDao().get(7L) == null) {
            database.getPotfolioDao().insert(new Portfolio(7L, "Family", 40, (Bitmap) null, CurrencyEnum.INR), database);
        }
        // Built for the account stored in setUp; the token it sends comes from
        // ShadowGoogleAuthUtil.
        Drive drive = BackupUtil.getDriveServiceForBackup(context);

        // Runs synchronously on the test thread and must leave exactly one backup on Drive.
        assertEquals(Status.OK, new BackupTask(context, drive, true, true).doInBackground());
        // The app's own Drive wrapper lists the backup file names; the restore later takes the
        // file by this name.
        ArrayList<String> backups = new com.telvodor.geld.backends.google.Drive(drive, context).listBackupFileNames();
        assertEquals(1, backups.size());

        // With every table empty, the portfolio can only come back through the restore.
        database.clearAllTables();
        // Restored without crypto, whose asset list the Firestore stand-in does not hold.
        LongRunningOperations restore = new LongRunningOperations(LongRunningOperationTypes.RESTORE,
                StringUtils.getJsonStringFromObject(new RestoreData(backups.get(0), false, "{\"CRYPTO\":false}")));
        database.getLroDao().insert(restore);
        // setup takes the activity through create, start and resume, so RestoreTask is handed a
        // live activity.
        ActivitySettingsContactUs activity = Robolectric.buildActivity(ActivitySettingsContactUs.class).setup().get();

        RestoreTask task = new RestoreTask(restore, null, null, activity);
        // The restore runs off the main thread, as its AsyncTask does.
        assertEquals(Status.OK, Executors.newSingleThreadExecutor().submit(() -> task.doInBackground()).get());
        assertTrue(database.getPotfolioDao().list().stream().anyMatch(p -> "Family".equals(p.getName())));
    }
}
