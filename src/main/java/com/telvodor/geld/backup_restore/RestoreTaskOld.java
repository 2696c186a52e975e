/*
 * Restores app data from a backup on a background thread. doInBackground checks connectivity and
 * gets the Drive service, then opens the backup either from a local content URI or from Drive.
 * restoreDatabase wipes setup preferences and every table, then reads the stream header to rebuild
 * indices, currencies and categories. Every progress step goes through showNotification, which
 * reuses one notification builder and appends to debugMessage. onPostExecute clears the
 * in-progress flag, picks a message, finalises the notification, asks RestoreService to stop and
 * shows a toast.
 */
package com.telvodor.geld.backup_restore;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.api.services.drive.Drive;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.CommonUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

public class RestoreTaskOld extends AsyncTask<Void, Void, com.telvodor.geld.enums.Status> {
    private static int TASK_SIZE = 15;
    protected Context context;
    private String backupFile;
    private boolean isLocalBackup;
    /**
     * Read only by shouldRestore, where a null map means every asset class is restored.
     */
    private Map<AssetClassEnum, Boolean> assetsToRestore;
    private GeldDatabase database;
    private HistoricRestoreHelper historicRestoreHelper;
    private RestoreHelper restoreHelper;
    private LongRunningOperations currentRestoreLro;
    private Notification.Builder notificatioBuilder;
    private Double progressPercentage;
    private String progressMessage;
    private Drive driveService;
    /**
     * Grows by one line per showNotification call, starting from the empty string set in the
     * constructor.
     */
    private String debugMessage;
    private FirebaseAnalytics firebaseAnalytics;

    public RestoreTaskOld(
            String backupFile, boolean isLocalBackup, Map<AssetClassEnum, Boolean> assetsToRestore, LongRunningOperations currentRestoreBackupLro, Notification.Builder notificatioBuilder, Context context
    ) {
        this.backupFile = backupFile;
        this.isLocalBackup = isLocalBackup;
        this.assetsToRestore = assetsToRestore;
        this.currentRestoreLro = currentRestoreBackupLro;
        this.notificatioBuilder = notificatioBuilder;
        this.database = GeldDatabase.getDatabase(context);
        this.context = context;
        this.progressPercentage = 0.0;
        this.debugMessage = "";
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Destructive: preferences and all tables are cleared before anything is read, so a failure
     * after that point leaves the database empty. The stream must start with an int backup
     * version, then an int portfolio count when the version is at least 348, then custom
     * categories when the version is above 582, in that order.
     */
    private com.telvodor.geld.enums.Status restoreDatabase(InputStream inputStream) throws Exception {
        SharedPreferencesUtils.clearDataSetupPreferences(context);
        database.clearAllTables();
        // Built before RestoreHelper because RestoreHelper takes it as an argument.
        this.historicRestoreHelper=new HistoricRestoreHelper(context,database,null);
        // Resets the selected portfolio id to 0, since the previous selection pointed at rows that
        // were just cleared.
        SharedPreferencesUtils.writeLong(context, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0l);
        int numPortfolios = 1;

        DataInputStream dis = new DataInputStream(inputStream);
        // The first int is the version that wrote the backup, and it decides which later fields
        // are present in the stream.
        int backupVersion = dis.readInt();
        Log.e("RESTORE_TASK", "Backup APK version: " + backupVersion);
        restoreHelper = new RestoreHelper(backupVersion, context, database,historicRestoreHelper,null);

        showNotification("Restoring indices and currencies.", 0d);

        IndicesV3.setupIndices(context);
        // A non-OK status returns early, after the tables have already been cleared.
        com.telvodor.geld.enums.Status status = restoreHelper.initializeCurrencies();
        if (!status.equals(com.telvodor.geld.enums.Status.OK)) {
            Log.e("RESTORE_TASK", "Failed to initialize currencies.");
            return status;
        }
        // Older backups hold a single portfolio and don't store the count
        if (backupVersion >= 348) {
            numPortfolios = dis.readInt();
        }
        // Default categories are created first so that any restored custom ones are added on top
        // of them.
        database.getCategoriesDao().setUpCategories();
        // For example, a backup at version 582 skips this step and one at version 583 reads custom
        // categories.
        if (backupVersion > 582) {
            restoreHelper.restoreCustomCategories(dis);
        }
        // The portfolio count is only logged here; nothing else in this method reads it.
        Log.e("RESTORE_TASK", "Num portfolios: " + numPortfolios);
        return com.telvodor.geld.enums.Status.OK;
    }

    /**
     * Returns true when the map is null, lacks the key, or maps the key to true, so only an
     * explicit false excludes an asset class.
     */
    private boolean shouldRestore(AssetClassEnum assetClassEnum) {
        if (assetsToRestore == null || !assetsToRestore.containsKey(assetClassEnum) || assetsToRestore.get(assetClassEnum) == true) {
            return true;
        }
        return false;
    }

    /**
     * For a local backup, backupFile is parsed as a URI and opened through the ContentResolver.
     * Otherwise it is passed as a Drive file reference to the Drive helper, which uses
     * driveService, so doInBackground must set that field first. May return null, which the caller
     * turns into BACKUP_FILE_FETCH_ERROR.
     */
    InputStream getBackupFileInputStream() throws IOException {
        InputStream inputStream = null;
        if (isLocalBackup) {
            showNotification("Reading backup file from storage.", 0d);
            inputStream = context.getContentResolver().openInputStream(Uri.parse(backupFile));
        } else {
            showNotification("Fetching backup file from drive.", 0d);
            com.telvodor.geld.backends.google.Drive driveHelper = new com.telvodor.geld.backends.google.Drive(driveService, context);
            inputStream = driveHelper.getFileInputStream(backupFile);
        }
        return inputStream;
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        showNotification("Starting restore task.", 0d);
        // The connectivity check runs even for local backups, so a restore from storage also fails
        // while offline.
        if (!CommonUtils.isInternetConnected(context)) {
            return com.telvodor.geld.enums.Status.INTERNET_DISCONNECTED;
        }
        try {
            // Fetched before the stream is opened because the Drive branch of
            // getBackupFileInputStream needs it.
            this.driveService = BackupUtil.getDriveServiceForBackup(context);

            InputStream inputStream = getBackupFileInputStream();
            if (inputStream == null) {
                return com.telvodor.geld.enums.Status.BACKUP_FILE_FETCH_ERROR;
            }

            com.telvodor.geld.enums.Status status = restoreDatabase(inputStream);
            if (!status.equals(com.telvodor.geld.enums.Status.OK)) {
                Log.e("RESTORE_TASK", "Failed to restore to temp database: " + status);
                return status;
            }
        } catch (Exception e) {
            showNotification("Failed to restore data. Please try again. If the issue persists, please reach out to us at support@mail.example.", 100d);
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String errorFieldText = "Failed to restore backup: " + e.getMessage() + "\n";
            errorFieldText += sw.toString();
            Discord.postBackupRestoreLog("Restore", AssetClassEnum.STOCKS, "N/A", errorFieldText, database, context);
            Log.e("RESTORE_TASK", "Stack trace: " + sw.toString());
            return com.telvodor.geld.enums.Status.FAILURE;
        }

        // The analytics completion event is logged only when the whole try block succeeded.
        Bundle bundle = new Bundle();
        bundle.putString(AnalyticsConstants.USER_METRIC_NAME, AnalyticsConstants.USER_METRIC_BACKUP_RESTORE);
        bundle.putString(AnalyticsConstants.USER_METRIC_METADATA, AnalyticsConstants.RESTORE_COMPLETED);
        firebaseAnalytics.logEvent(AnalyticsConstants.USER_METRICS, bundle);
        showNotification("Restore completed.", 100d);
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_RESTORE_GOING_ON, false);
        String message = status.getDisplayMessage();
        if (message.isEmpty()) {
            if (status.equals(com.telvodor.geld.enums.Status.OK)) {
                message = "Restored data successfully";
            } else {
                message = "Failed to restore data. If the issue persists, please reach out to us at support@mail.example.";
            }
        }
        stopRestoreService(message);
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Progress is truncated by intValue, so 37.9 is shown as "(37%)". Each call replaces the
     * previous notification text and appends the same text to debugMessage.
     */
    public void showNotification(String message, Double progress) {
        // A local variable with the same name as the field; the field is updated on the next line.
        String debugMessage = message + " (" + progress.intValue() + "%)";
        this.debugMessage += debugMessage + "\n";
        notificatioBuilder.setContentText(debugMessage);
        notificatioBuilder.setProgress(100, progress.intValue(), false);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // The service's notification id is reused, so each call replaces the previous notification.
        notificationManager.notify(RestoreService.NOTIFICATION_ID, notificatioBuilder.build());
    }

    /**
     * The final message is shown at 100%, then the notification is re-posted as not ongoing so the
     * user can dismiss it, and an intent with the action "action_stop" is sent to RestoreService.
     */
    private void stopRestoreService(String message) {
        showNotification(message, 100d);
        notificatioBuilder.setOngoing(false);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.notify(RestoreService.NOTIFICATION_ID, notificatioBuilder.build());

        Intent intent = new Intent(context, RestoreService.class);
        intent.setAction("action_stop");
        context.startService(intent);
    }
}
