/*
 * Restores the app's database from a backup stream on a background thread, reading the file either
 * from a content URI or from Drive. doInBackground checks connectivity, opens the stream and
 * passes it to restoreDatabase. That method reads a version number and then each portfolio's
 * sections in a fixed order, hands every section to RestoreHelper and reports progress through
 * showNotification. The long-running-operation record stores a count of finished setup steps, so a
 * run that finds an earlier count skips wiping the database and skips those steps. onPostExecute
 * clears the in-progress flag, marks the record completed on success, reopens the main screen and
 * stops RestoreService.
 */
package com.telvodor.geld.backup_restore;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.google.api.services.drive.Drive;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.MainActivity;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;
import com.telvodor.geld.utils.AmfiHelper;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

// The app's Status enum is fully qualified because AsyncTask.Status shadows it inside this class.
public class RestoreTask extends AsyncTask<Void, Void, com.telvodor.geld.enums.Status> {
    /**
     * Number of progress slots in each portfolio's share; sections use slots 0 through 14, so with
     * one portfolio each slot is 100/15 ≈ 6.67 percent.
     */
    private static int TASK_SIZE = 15;
    private Notification.Builder notificatioBuilder;
    private FirebaseAnalytics firebaseAnalytics;
    protected BaseActivity context;
    private Drive driveService;
    private GeldDatabase database;
    private boolean isLocalBackup;
    private String backupFile;
    /**
     * Its JSON data holds the backup name, the local flag, the asset selection and the read count;
     * updateLroReads rewrites the count and onPostExecute marks the record completed.
     */
    private LongRunningOperations currentRestoreLro;
    /**
     * Asset classes chosen by the user; a class absent from this map still counts as selected (see
     * shouldRestore).
     */
    private Map<AssetClassEnum, Boolean> assetsToRestore;
    /**
     * Holds the start percentage computed for the gold and NPS sections; the crypto and ULIP calls
     * also take this field as their start value.
     */
    private Double progressPercentage;
    private RestoreHelper restoreHelper;
    /**
     * logProgress and logMessage are read by the UI runnable when it runs, not when it is posted,
     * so quick successive calls make the screen show the newest pair.
     */
    private int logProgress = 0;
    private String logMessage = "";
    AnimatedCircleLoadingView loadingView;
    TextView textViewLog;
    /**
     * Collects every progress message, one per line, across the whole run.
     */
    private String debugMessage;
    private String progressMessage;
    private HistoricRestoreHelper historicRestoreHelper;


    /**
     * Reads the backup name, local flag and asset map from the record's JSON. The map starts with
     * every asset class set to true and is replaced by the stored map only when that string is
     * non-empty. Keys missing from the stored map still count as selected through shouldRestore.
     */
    public RestoreTask(LongRunningOperations currentRestoreLro, AnimatedCircleLoadingView loadingView, TextView textViewLog, BaseActivity context) {
        RestoreData restoreData = RestoreData.get(currentRestoreLro.getData());
        this.backupFile = restoreData.getBackupFileName();
        this.isLocalBackup = restoreData.isLocalBackup();
        this.assetsToRestore = Arrays.stream(AssetClassEnum.values()).collect(Collectors.toMap(ace -> ace, ace -> true));
        String assetsToRestoreMapString = restoreData.getAssetMapString();
        if (!StringUtils.isEmpty(assetsToRestoreMapString)) {
            this.assetsToRestore = new Gson().fromJson(
                    assetsToRestoreMapString, new TypeToken<Map<AssetClassEnum, Boolean>>() {
                    }.getType());
        }

        this.currentRestoreLro = currentRestoreLro;
        this.database = GeldDatabase.getDatabase(context);
        this.context = context;
        this.progressPercentage = 0.0;
        this.debugMessage = "";
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        this.loadingView = loadingView;
        this.textViewLog = textViewLog;
    }

    /**
     * The stream is read strictly in order, and each version check decides whether a section is
     * present in it, so moving, adding or dropping a read shifts every later section out of line.
     * Returns the first non-OK status from a helper; exceptions go to doInBackground.
     */
    private com.telvodor.geld.enums.Status restoreDatabase(InputStream inputStream) throws Exception {
        // Read once; the updateLroReads calls below change the stored record but not this local,
        // so this run's checks keep the starting value.
        int numReads = getCurrentLroReads();
        if (numReads == 0) {
            Log.e("RESTORE", "Clearing database: " + progressPercentage);
            SharedPreferencesUtils.clearDataSetupPreferences(context);
            // Clearing every table also deletes the record itself, so it is inserted again, giving
            // updateLroReads and onPostExecute a row to update.
            database.clearAllTables();
            database.getLroDao().insert(currentRestoreLro);
        }
        historicRestoreHelper = new HistoricRestoreHelper(context, database, this);
        // Runs on every call, including runs that skip the wipe above.
        SharedPreferencesUtils.writeLong(
                context, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 0L);
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        // The first int in the stream is the backup's app version; every version gate below and
        // inside RestoreHelper compares against it.
        int apkVersion = dataInputStream.readInt();
        Log.e("RESTORE_TASK", "Backup APK version: " + apkVersion);
        restoreHelper = new RestoreHelper(apkVersion, context, database, historicRestoreHelper, this);
        // Example: a count of 0 sets up indices and currencies, 1 skips indices but redoes
        // currencies, and 2 or more skips both. Each finished step writes its new count to the
        // record.
        if (numReads <= 0) {
            showNotification("Restoring indices and currencies. This could take a while.", Math.max(0.0, currentRestoreLro.getProgress()));
            IndicesV3.setupIndices(context);
            updateLroReads(1);
        }
        if (1 >= numReads) {
            com.telvodor.geld.enums.Status s1 = restoreHelper.initializeCurrencies();
            if (!s1.equals(com.telvodor.geld.enums.Status.OK)) {
                Log.e("RESTORE_TASK", "Failed to initialize currencies.");
                return s1;
            }
            updateLroReads(2);
        }

        int numPortfolios = 1;
        // Backups below version 348 carry no portfolio count, so no int is read and one portfolio
        // is assumed.
        if (apkVersion >= 348) {
            numPortfolios = dataInputStream.readInt();
        }

        // Each portfolio gets an equal share of 100. With 4 portfolios the share is 25, so
        // portfolio index 2 at slot 3 starts at 25*2 + 3*25/15 = 55.
        double portfolioProgressMultiplier = 100.0 / numPortfolios;
        showNotification("Restoring categories for expenses.", Math.max(0.0, currentRestoreLro.getProgress()));
        // Default categories are set up on every run; custom ones are read from the stream only
        // for versions above 582.
        database.getCategoriesDao().setUpCategories();
        /// If categories were custom, read those.
        if (apkVersion > 582) {
            restoreHelper.restoreCustomCategories(dataInputStream);
        }

        Log.e("RESTORE_TASK", "Num portfolios: " + numPortfolios);
        // An int carried through the helpers: each call's returned value is handed to the next
        // call, and the value left after crypto, ULIPs, credit cards and cash accounts carries
        // into the next portfolio. The stock call receives one more than it.
        int totalCashAccounts = 2;
        for (int i = 0; i < numPortfolios; i++) {
            // Yields the id of the restored portfolio, or a failing status that ends the whole
            // restore.
            StatusOr<Long> portfolioID = restoreHelper.restorePortfolio(
                    dataInputStream, portfolioProgressMultiplier * i, totalCashAccounts, numReads, currentRestoreLro);
            if (!portfolioID.isOk()) {
                return portfolioID.getStatus();
            }
            long currentPortfolioID = portfolioID.getValue();
            // The name is used only in progress messages and the deposit call.
            String portfolioName = database.getPotfolioDao().get(currentPortfolioID).getName();
            // Math.max keeps the shown percentage from dropping below the progress already stored
            // in the record.
            showNotification("Restoring stock transactions (" + portfolioName + ")", Math.max(portfolioProgressMultiplier * i, currentRestoreLro.getProgress()));
            // The selection flag is passed to the helper rather than skipping the call, so every
            // section call happens for every portfolio whatever the selection.
            StatusOr<Integer> status = restoreHelper.restoreStockTransactions(currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.STOCKS), 0.0, portfolioProgressMultiplier / TASK_SIZE, totalCashAccounts + 1, numReads, currentRestoreLro);
            if (!status.isOk()) {
                Log.e("RESTORE_TASK", "Failed to restore stock transactions.");
                return status.getStatus();
            }
            double taskProgress = portfolioProgressMultiplier * i + (1.0 * portfolioProgressMultiplier) / TASK_SIZE;
            showNotification("Restoring mutual fund transactions (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));

            // Runs on each loop pass, before the mutual fund transactions of that portfolio are
            // read.
            new AmfiHelper(database, context).updateMutualFundAndEtfNav();
            status = restoreHelper.restoreMutualFundTransactions(
                    currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.MUTUAL_FUNDS), portfolioProgressMultiplier * i + (1.0 * portfolioProgressMultiplier) / TASK_SIZE, portfolioProgressMultiplier / TASK_SIZE, status.getValue(), numReads, currentRestoreLro);
            if (!status.isOk()) {
                Log.e("RESTORE_TASK", "Failed to restore mutual fund transactions.");
                return status.getStatus();
            }
            taskProgress = portfolioProgressMultiplier * i + (2.0 * portfolioProgressMultiplier) / TASK_SIZE;
            showNotification("Restoring ETF transactions (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));

            status = restoreHelper.restoreEtfTransactions(
                    currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.ETFS), portfolioProgressMultiplier * i + (2.0 * portfolioProgressMultiplier) / TASK_SIZE, portfolioProgressMultiplier / TASK_SIZE, status.getValue(), numReads, currentRestoreLro);
            if (!status.isOk()) {
                Log.e("RESTORE_TASK", "Failed to restore ETF transactions.");
                return status.getStatus();
            }
            taskProgress = portfolioProgressMultiplier * i + (3.0 * portfolioProgressMultiplier) / TASK_SIZE;
            showNotification("Restoring deposit transactions (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));
            Log.e("RESTORE_TASK", "Restoring deposits.");
            // Deposits, EPF and PPF return a bare int with no status to check; the last of these
            // values feeds the gold call.
            int returnValue = restoreHelper.restoreDeposits(
                    currentPortfolioID, portfolioName, dataInputStream, shouldRestore(AssetClassEnum.DEPOSITS), taskProgress, portfolioProgressMultiplier / TASK_SIZE, status.getValue(), numReads, currentRestoreLro);
            taskProgress = portfolioProgressMultiplier * i + (4.0 * portfolioProgressMultiplier) / TASK_SIZE;
            showNotification("Restoring EPF transactions (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));
            Log.e("RESTORE_TASK", "Restoring EPF.");
            returnValue = restoreHelper.restoreEpfTransactions(
                    currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.EPF), taskProgress, portfolioProgressMultiplier / TASK_SIZE, returnValue, numReads, currentRestoreLro);
            taskProgress = portfolioProgressMultiplier * i + (5.0 * portfolioProgressMultiplier) / TASK_SIZE;
            showNotification("Restoring PPF transactions (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));
            Log.e("RESTORE_TASK", "Restoring PPF.");

            returnValue = restoreHelper.restorePpfTransactions(
                    currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.PPF), taskProgress, portfolioProgressMultiplier / TASK_SIZE, returnValue, numReads, currentRestoreLro);

            // SSY data exists only in backups above version 423; this call takes no progress
            // values and returns a plain Status.
            if (apkVersion > 423) {
                taskProgress = portfolioProgressMultiplier * i + (6.0 * portfolioProgressMultiplier) / TASK_SIZE;
                showNotification("Restoring SSY transactions (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));
                Log.e("RESTORE_TASK", "Restoring SSY.");

                com.telvodor.geld.enums.Status s = restoreHelper.restoreSsyTransactions(
                        currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.SSY));
                if (!s.equals(com.telvodor.geld.enums.Status.OK)) {
                    Log.e("RESTORE_TASK", "Failed to restore SSY transactions.");
                    return s;
                }
            }

            progressPercentage = portfolioProgressMultiplier * i + (7.0 * portfolioProgressMultiplier) / TASK_SIZE;
            showNotification("Restoring SGB transactions (" + portfolioName + ")", Math.max(progressPercentage, currentRestoreLro.getProgress()));
            status = restoreHelper.restoreGoldTransactions(
                    currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.GOLD), progressPercentage, 100.0 / TASK_SIZE, returnValue, numReads, currentRestoreLro);
            if (!status.isOk()) {
                Log.e("RESTORE_TASK", "Failed to restore SGB transactions.");
                return status.getStatus();
            }

            progressPercentage = portfolioProgressMultiplier * i + (8.0 * portfolioProgressMultiplier) / TASK_SIZE;
            showNotification("Restoring NPS transactions (" + portfolioName + ")", Math.max(progressPercentage, currentRestoreLro.getProgress()));
            status = restoreHelper.restoreNpsTransactions(
                    currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.NPS), progressPercentage, 100.0 / TASK_SIZE, status.getValue(), numReads, currentRestoreLro);
            if (!status.isOk()) {
                Log.e("RESTORE_TASK", "Failed to restore NPS transactions.");
                return status.getStatus();
            }

            taskProgress = portfolioProgressMultiplier * i + (9.0 * portfolioProgressMultiplier) / TASK_SIZE;
            showNotification("Restoring cryptocurrencies (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));
            status = restoreHelper.restoreCryptoTransactions(
                    currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.CRYPTO), progressPercentage, 100.0 / TASK_SIZE, status.getValue(), numReads, currentRestoreLro);
            if (!status.isOk()) {
                Log.e("RESTORE_TASK", "Failed to restore crypto.");
                return status.getStatus();
            }
            totalCashAccounts = status.getValue();

            // ULIP data is read only for backups above version 359.
            if (apkVersion > 359) {
                taskProgress = portfolioProgressMultiplier * i + (10.0 * portfolioProgressMultiplier) / TASK_SIZE;
                showNotification("Restoring ULIPs (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));
                status = restoreHelper.restoreUlipTransactions(
                        currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.ULIPS), progressPercentage, 100.0 / TASK_SIZE, totalCashAccounts, numReads, currentRestoreLro);
                if (!status.isOk()) {
                    Log.e("RESTORE_TASK", "Failed to restore ULIPs.");
                    return status.getStatus();
                }
                totalCashAccounts = status.getValue();
            }
            taskProgress = portfolioProgressMultiplier * i + (11.0 * portfolioProgressMultiplier) / TASK_SIZE;
            showNotification("Restoring other assets (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));
            // Other assets and loans return nothing; the loans call takes no selection flag, so
            // loans are restored whatever the user chose.
            restoreHelper.restoreOtherAssets(
                    currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.OTHER_ASSETS));

            taskProgress = portfolioProgressMultiplier * i + (12.0 * portfolioProgressMultiplier) / TASK_SIZE;
            showNotification("Restoring loans (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));
            restoreHelper.restoreLoans(currentPortfolioID, dataInputStream);

            // Credit card data is read for version 335 and for 337 onward, but not for 336.
            if (apkVersion >= 335 && apkVersion != 336) {
                taskProgress = portfolioProgressMultiplier * i + (13.0 * portfolioProgressMultiplier) / TASK_SIZE;
                showNotification("Restoring credit cards (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));
                totalCashAccounts = restoreHelper.restoreCreditCards(currentPortfolioID, dataInputStream, taskProgress, (1.0 * portfolioProgressMultiplier) / TASK_SIZE, totalCashAccounts, numReads, currentRestoreLro);
            }

            // Cash account data is read only for backups from version 308 onward.
            if (apkVersion >= 308) {
                taskProgress = portfolioProgressMultiplier * i + (14.0 * portfolioProgressMultiplier) / TASK_SIZE;
                showNotification("Restoring cash accounts (" + portfolioName + ")", Math.max(taskProgress, currentRestoreLro.getProgress()));
                totalCashAccounts = restoreHelper.restoreCashAccounts(currentPortfolioID, dataInputStream, shouldRestore(AssetClassEnum.CASH), taskProgress, (1.0 * portfolioProgressMultiplier) / TASK_SIZE, totalCashAccounts, numReads, currentRestoreLro);
            }
            // Weights are recomputed after all sections of this portfolio have been written.
            DaoUtil.updatePortfolioWeights(currentPortfolioID, database);
        }

        return com.telvodor.geld.enums.Status.OK;
    }

    /**
     * Example: with the map {STOCKS=false}, STOCKS gives false and ETFS, being absent, gives true;
     * a null map makes every class true.
     */
    private boolean shouldRestore(AssetClassEnum assetClassEnum) {
        return (assetsToRestore == null || !assetsToRestore.containsKey(assetClassEnum)) ||
                (assetsToRestore.get(assetClassEnum));
    }

    /**
     * The Drive branch uses driveService, which doInBackground assigns just before calling this;
     * the local branch parses the stored string as a content URI. A null result is handled by the
     * caller.
     */
    InputStream getBackupFileInputStream() throws IOException {
        if (isLocalBackup) {
            return context.getContentResolver().openInputStream(Uri.parse(backupFile));
        } else {
            com.telvodor.geld.backends.google.Drive drive = new com.telvodor.geld.backends.google.Drive(driveService, context);
            return drive.getFileInputStream(backupFile);
        }
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        // Connectivity is checked first, for local backups as well as Drive ones.
        if (!CommonUtils.isInternetConnected(context)) {
            return com.telvodor.geld.enums.Status.INTERNET_DISCONNECTED;
        }

        // A null stream and a failing helper both return their own status; any exception falls
        // into the catch below.
        try {
            driveService = BackupUtil.getDriveServiceForBackup(context);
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
            // The full stack trace is sent through Discord.postBackupRestoreLog and logged, and
            // FAILURE is returned, so onPostExecute shows the generic failure text when FAILURE
            // has no display message.
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            String exceptionAsString = "Failed to restore backup: " + e.getMessage() + "\n";
            exceptionAsString = exceptionAsString + sw.toString();
            Discord.postBackupRestoreLog(
                    "Restore", AssetClassEnum.STOCKS, "N/A", exceptionAsString, database, context);
            Log.e("RESTORE_TASK", "Stack trace: " + sw.toString());
            return com.telvodor.geld.enums.Status.FAILURE;
        }

        // The analytics event and the 100 percent update happen only after a fully successful
        // restore.
        Bundle logEvent = new Bundle();
        logEvent.putString(
                AnalyticsConstants.USER_METRIC_NAME, AnalyticsConstants.USER_METRIC_BACKUP_RESTORE);
        logEvent.putString(
                AnalyticsConstants.USER_METRIC_METADATA,
                AnalyticsConstants.RESTORE_COMPLETED);
        firebaseAnalytics.logEvent(AnalyticsConstants.USER_METRICS, logEvent);
        showNotification("Restore completed.", 100.0);
        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status s) {
        super.onPostExecute(s);
        SharedPreferencesUtils.writeBoolean(
                context, SharedPreferencesConstants.IS_RESTORE_GOING_ON, false);
        String toastMessage = s.getDisplayMessage();
        if (toastMessage.isEmpty()) {
            if (s.equals(com.telvodor.geld.enums.Status.OK)) {
                currentRestoreLro.setCompleted(true);
                database.getLroDao().update(currentRestoreLro);
                context.runOnUiThread(() -> {
                    context.startActivity(MainActivity.class);
                    context.finish();
                });
                toastMessage = "Restored data successfully";
            } else {
                toastMessage = "Failed to restore data. If the issue persists, please reach out to us at support@mail.example.";
            }
        }

        // The service's notification is replaced before the toast appears.
        stopRestoreService(toastMessage);
        Toast.makeText(context, toastMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Posts no system notification: it logs the message, appends it to debugMessage and updates
     * the loading view and text on the UI thread. The percentage is truncated, so 59.9 shows as
     * 59. Null views and a null context are skipped.
     */
    public void showNotification(String message, Double progress) {
        debugMessage += message + "\n";
        Log.e("RESTORE", message);
        logProgress = progress.intValue();
        logMessage = message;
        if (context != null) {
            context.runOnUiThread(() -> {
                if (loadingView != null) loadingView.setPercent(logProgress);
                if (textViewLog != null) textViewLog.setText(logMessage);
            });
        }
    }

    /**
     * Any failure parsing the record's data gives 0, which leads to a full restore including the
     * database wipe.
     */
    private int getCurrentLroReads() {
        try {
            RestoreData lastData = RestoreData.get(currentRestoreLro.getData());
            return lastData.getNumReads();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Re-parses the stored JSON and changes only the count, so the other stored fields are kept,
     * then writes the record straight to the database so a later task reading it sees the new
     * count.
     */
    private void updateLroReads(int updatedReads) {
        RestoreData currentData = RestoreData.get(currentRestoreLro.getData());
        currentData.setNumReads(updatedReads);
        currentRestoreLro.setData(StringUtils.getJsonStringFromObject(currentData));
        Log.e("CTEST", "Updating LRO: " + currentRestoreLro.toString());
        database.getLroDao().update(currentRestoreLro);
    }

    private void stopRestoreService(String message) {
        // A fresh builder on the restore channel with the final message; posting it under
        // RestoreService.NOTIFICATION_ID replaces the notification shown under that id.
        notificatioBuilder = new Notification.Builder(context, NotificationsEnum.RESTORE.getNotificationChannelsEnum().getChannelId())
                .setSmallIcon(NotificationsEnum.RESTORE.getSmallIcon()).setContentTitle(NotificationsEnum.RESTORE.getTitle()).setContentText(message);
        // Not ongoing, so the user can dismiss the final notification.
        notificatioBuilder.setOngoing(false);
        context.getSystemService(NotificationManager.class).notify(
                RestoreService.NOTIFICATION_ID,
                notificatioBuilder.build());
        // The action_stop intent goes to RestoreService after the final notification has been
        // posted.
        Intent stopIntent = new Intent(context, RestoreService.class);
        stopIntent.setAction("action_stop");
        context.startService(stopIntent);
    }
}
