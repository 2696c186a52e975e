/*
 * Runs the Backup & Restore screen under Robolectric against a local TestServer. setUp starts the
 * server and app host, stores a signed-in Google account with its matching preference flag, makes
 * sure portfolio 7 exists, and writes the sheet and price files the app fetches. Each test opens
 * ActivitySettingsBackup and clicks through its dialogs, then polls preferences, the Room database
 * or the started intents with waitFor, which keeps idling the main looper so results posted from
 * background threads get delivered. Activity-for-result chains are answered with receiveResult in
 * the order the screen asks.
 */
package com.telvodor.geld.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.telvodor.geld.AppStart;
import com.telvodor.geld.MainActivity;
import com.telvodor.geld.background.WorkDaily;
import com.telvodor.geld.R;
import com.telvodor.geld.backup_restore.BackupUtil;
import com.telvodor.geld.backup_restore.RestoreData;
import com.telvodor.geld.backup_restore.RestoreService;
import com.telvodor.geld.backup_restore.ShadowGoogleApiAvailability;
import com.telvodor.geld.backup_restore.ShadowGoogleAuthUtil;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.settings.ChooseBackup;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Backup & Restore: back up now and daily, restore (with its service), resume and abort, share a backup. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGoogleAuthUtil.class, instrumentedPackages = "com.google.android.gms.auth")
public class BackupJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        // The server comes up before anything else because every fetch and Drive call in these
        // tests is served from the files written to it.
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        AppStart.startHost(context);
        // Signed in the way handleSignIn leaves it, with the account GoogleSignIn keeps.
        Storage.getInstance(context).saveDefaultGoogleSignInAccount(
                GoogleSignInAccount.fromAccount(new Account("user@example.com", "com.google")),
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build());
        // The flag is set alongside the stored account; signIn clears it again to begin signed
        // out.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SIGNED_IN, true);
        database = GeldDatabase.getDatabase(context);
        // Inserted only when missing, so a database that already holds id 7 never gets a second
        // insert; restoreFromDrive deletes this row and expects the restore to bring "Family"
        // back.
        if (database.getPotfolioDao().get(7L) == null) {
            database.getPotfolioDao().insert(new Portfolio(7L, "Family", 40, (Bitmap) null, CurrencyEnum.INR), database);
        }
        // Header row only: the tickers sheet has column names and no data rows, so fetching it
        // succeeds with nothing to load.
        TestServer.write("sheets/YOUR_NPS_TICKERS_SHEET_ID/0.tsv", "isin\tname\tasset_type\ttier\tfund\tscheme\tsheet_id");
        // Yesterday's date in yyyy-MM-dd form, so each price file below holds one row dated the
        // day before the test runs.
        String yesterday = DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(1L), "yyyy-MM-dd");
        // One file per non-INR currency: with N currencies, N-1 files are written, each holding
        // the single line "<yesterday>,2,2,2,2,0" under that currency's conversion code; INR, the
        // portfolio's currency, gets none.
        for (CurrencyEnum currency : CurrencyEnum.values()) {
            if (currency != CurrencyEnum.INR) {
                TestServer.write("prices/" + currency.getYahooFinanceINRConversionCode() + ".csv", yesterday + ",2,2,2,2,0");
            }
        }
    }

    /**
     * Polls at most 600 times with a 25 ms sleep, about 15 seconds, idling the main looper each
     * round so callbacks posted by worker threads run; on timeout it returns quietly and the
     * caller's assertion reports the failure.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One more idle runs whatever was posted in the round that made the condition true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drains Robolectric's started-service queue until it reaches a RestoreService intent,
     * returning null once the queue is empty; skipped intents are consumed, so a second call only
     * sees services started later.
     */
    private Intent nextRestoreServiceIntent() {
        Intent intent;
        do {
            intent = shadowOf(context).getNextStartedService();
        } while (intent != null && !RestoreService.class.getName().equals(intent.getComponent().getClassName()));
        return intent;
    }

    /**
     * setup drives create, start and resume; the extra idle lets work posted during resume finish
     * before the test clicks anything.
     */
    private ActivitySettingsBackup open() {
        ActivitySettingsBackup activity = Robolectric.buildActivity(ActivitySettingsBackup.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void backUpToDrive(ActivitySettingsBackup activity) throws Exception {
        // Cleared first, so the wait below only ends when this backup writes a new timestamp and
        // not on one left from an earlier backup.
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.BACKUP_COMPLETION_TIMESTAMP, "");
        activity.findViewById(R.id.button_backup).performClick();
        // option_one_small is the Drive choice in the destination dialog that button_backup opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one_small).performClick();
        waitFor(() -> !SharedPreferencesUtils.getString(context, SharedPreferencesConstants.BACKUP_COMPLETION_TIMESTAMP).isEmpty());
    }

    /** "Back up now" → Google Drive writes one backup file to Drive and records when. */
    @Test
    public void backupNowToDrive() throws Exception {
        ActivitySettingsBackup activity = open();
        backUpToDrive(activity);

        assertFalse(SharedPreferencesUtils.getString(context, SharedPreferencesConstants.BACKUP_COMPLETION_TIMESTAMP).isEmpty());
        // Lists through the same Drive service the app backs up with, so a count of one means the
        // click produced exactly one file.
        assertEquals(1, new com.telvodor.geld.backends.google.Drive(BackupUtil.getDriveServiceForBackup(context), context)
                .listBackupFileNames().size());
    }

    /**
     * "Restore" → confirm → instructions → Drive → chosen file and asset classes; the
     * restore screen starts the restore service and brings the portfolio back.
     */
    @Test
    public void restoreFromDrive() throws Exception {
        ActivitySettingsBackup activity = open();
        backUpToDrive(activity);
        // Removed after the backup so that finding "Family" at the end can only come from the
        // restore.
        database.getPotfolioDao().delete(database.getPotfolioDao().get(7L));

        // Each getLatestDialog returns the dialog opened by the click before it, so these four
        // clicks must stay in this order: restore, confirm, instructions, Drive.
        activity.findViewById(R.id.button_restore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one_small).performClick();
        // Listing the Drive backups runs off the main thread, so the chooser request only appears
        // after polling.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChooseBackup.class.getName(), chooser.getComponent().getClassName());
        ArrayList<String> names = chooser.getStringArrayListExtra(BundleConstants.STRING_LIST);
        // The first listed file is handed back as the user's choice; its name is what
        // RestoreService must receive at 162.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra(BundleConstants.BACKUP_FILE_NAME, names.get(0)));
        // Read without waiting: handling the file result starts the asset-class request right
        // away.
        Intent assetClasses = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Crypto left out: the Firestore stand-in holds no crypto list.
        shadowOf(activity).receiveResult(assetClasses, Activity.RESULT_OK, new Intent().putExtra(BundleConstants.JSON_MAP, "{\"CRYPTO\":false}"));
        // With both answers in hand the screen starts ActivitySettingsRestore directly rather than
        // for a result.
        Intent restore = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitySettingsRestore.class.getName(), restore.getComponent().getClassName());

        // Building the restore screen from the forwarded intent is what starts RestoreService.
        Robolectric.buildActivity(ActivitySettingsRestore.class, restore).setup();
        Intent service = nextRestoreServiceIntent();
        assertEquals(names.get(0), service.getStringExtra(BundleConstants.BACKUP_FILE_NAME));
        // the restore clears every table (its own row too) and puts its row back
        waitFor(() -> {
            // Null is allowed while polling because the restore deletes its own RESTORE row before
            // writing it back.
            LongRunningOperations operation = database.getLroDao().getLastCreated(LongRunningOperationTypes.RESTORE);
            return operation != null && operation.isCompleted();
        });

        assertTrue(database.getLroDao().getLastCreated(LongRunningOperationTypes.RESTORE).isCompleted());
        assertTrue(database.getPotfolioDao().list().stream().anyMatch(p -> "Family".equals(p.getName())));
        // The first RestoreService intent was consumed at 161, so the next one is the stop request
        // sent once the restore completes.
        assertEquals(RestoreService.ACTION_STOP, nextRestoreServiceIntent().getAction());
    }

    /** The Drive switch turns Drive backups on; the daily work then backs up to Drive. */
    @Test
    public void dailyWorkBacksUpWhenSwitchedOn() throws Exception {
        ActivitySettingsBackup activity = open();
        ((com.suke.widget.SwitchButton) activity.findViewById(R.id.switch_drive_backup)).toggle();
        // Two seconds of looper time let the switch's change listener run before the preference is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_GOOGLE_DRIVE_BACKUPS_ENABLED));
        // Cleared so the wait below can only end on a backup made by the daily work.
        SharedPreferencesUtils.writeString(context, SharedPreferencesConstants.BACKUP_COMPLETION_TIMESTAMP, "");

        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // WorkerParameters are built by hand from WorkManager's own configuration, with attempt
        // count 0 and no input or tags, so WorkDaily can be constructed and run without
        // scheduling.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, workManager.getConfiguration().getExecutor(),
                workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        // doWork blocks until done, so it runs on its own thread while waitFor keeps the main
        // looper moving.
        new Thread(new WorkDaily(context, params)::doWork).start();
        waitFor(() -> !SharedPreferencesUtils.getString(context, SharedPreferencesConstants.BACKUP_COMPLETION_TIMESTAMP).isEmpty());

        assertFalse(SharedPreferencesUtils.getString(context, SharedPreferencesConstants.BACKUP_COMPLETION_TIMESTAMP).isEmpty());
    }

    /** Resume and abort: an unfinished restore sends Backup & Restore to the restore screen; Abort acks it. */
    @Test
    public void pendingRestoreResumesAndAborts() throws Exception {
        // A RESTORE operation pointing at a local content URI and never completed, which is what
        // makes the screen treat a restore as pending.
        LongRunningOperations restore = new LongRunningOperations(LongRunningOperationTypes.RESTORE,
                StringUtils.getJsonStringFromObject(new RestoreData("content://backups/backup.txt", true, "")));
        database.getLroDao().insert(restore);
        ActivitySettingsBackup activity = open();
        // Opening the backup screen finds the pending operation and forwards straight to the
        // restore screen.
        Intent resumed = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivitySettingsRestore.class.getName(), resumed.getComponent().getClassName());

        ActivitySettingsRestore restoreScreen = Robolectric.buildActivity(ActivitySettingsRestore.class, resumed).setup().get();
        // a local backup is picked again before the restore goes on
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        // Resuming a local-file restore asks for the document again through the system picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(restoreScreen).getNextStartedActivityForResult().intent.getAction());
        restoreScreen.findViewById(R.id.button_abort).performClick();

        // Abort marks the operation acked by the user and then returns to MainActivity.
        assertTrue(database.getLroDao().getLastCreated(LongRunningOperationTypes.RESTORE).hasUserAcked());
        assertEquals(MainActivity.class.getName(), shadowOf(restoreScreen).getNextStartedActivity().getComponent().getClassName());
    }

    /** "Share backup" → Local: the picked backup file goes to an e-mail to support. */
    @Test
    public void shareLocalBackupFile() {
        // the purchase flag BillingUtils writes: local backups are premium
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        ActivitySettingsBackup activity = open();
        // ll_backup_issue is the "Share backup" row and option_two_small is its Local choice.
        activity.findViewById(R.id.ll_backup_issue).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_two_small).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        Uri file = Uri.parse("content://backups/backup.txt");
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(file));

        // The started activity is a chooser whose EXTRA_INTENT carries the actual send intent.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The attachment is the very Uri the picker returned.
        assertEquals(file, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Sign-in stores the signed-in state from the Google sign-in result the Play services screen hands back. */
    @Test
    public void signIn() {
        // Starts signed out, so the true read at 241 can only come from handling the sign-in
        // result.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SIGNED_IN, false);
        ActivitySettingsBackup activity = open();
        activity.findViewById(R.id.button_sign_in).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The account is returned under the "googleSignInAccount" extra, the key the sign-in
        // result is read from.
        shadowOf(activity).receiveResult(signIn, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount",
                GoogleSignInAccount.fromAccount(new Account("user@example.com", "com.google"))));

        assertTrue(SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_SIGNED_IN));
    }

    /** Sign-out signs the Google account out and turns Drive backups off with the signed-in state. */
    @Test
    @Config(shadows = {ShadowGoogleApiAvailability.class, ShadowGoogleApiAvailability.ShadowDynamiteModule.class},
            instrumentedPackages = {"com.google.android.gms.common.GoogleApiAvailability", "com.google.android.gms.dynamite.DynamiteModule"})
    public void signOut() {
        // Drive backups start switched on, so the false read at 255 shows sign-out turned them
        // off; this test's shadows let the sign-out call run without Play services.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_GOOGLE_DRIVE_BACKUPS_ENABLED, true);
        ActivitySettingsBackup activity = open();
        activity.findViewById(R.id.button_sign_out).performClick();
        // The sign-out completion is posted to the main looper, so it needs an idle before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_SIGNED_IN));
        assertFalse(SharedPreferencesUtils.getBoolean(context, SharedPreferencesConstants.IS_GOOGLE_DRIVE_BACKUPS_ENABLED));
        // The account saved in setUp is gone from GoogleSignIn's storage after sign-out.
        assertNull(GoogleSignIn.getLastSignedInAccount(context));
    }
}
