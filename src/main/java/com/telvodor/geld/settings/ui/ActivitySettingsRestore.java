/*
 * Shows the progress of the most recently created RESTORE long-running operation loaded from the
 * database. It starts RestoreService in the foreground and runs a RestoreTask on the thread pool,
 * which drives the circular progress view and the log text. A later restore from a local backup
 * first asks the user to pick the backup file again, and the restore starts only after that pick
 * succeeds. A saved flag keeps the service from being started a second time when the activity is
 * recreated, though a new task is created each time. Aborting cancels the task, marks the
 * operation acknowledged and returns to MainActivity.
 */
package com.telvodor.geld.settings.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.telvodor.geld.MainActivity;
import com.telvodor.geld.backup_restore.RestoreData;
import com.telvodor.geld.backup_restore.RestoreService;
import com.telvodor.geld.backup_restore.RestoreTask;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationNeutral;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivitySettingsRestoreBinding;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.utils.StringUtils;

public class ActivitySettingsRestore extends BaseHeaderActivityV2 {

    private ActivitySettingsRestoreBinding binding;
    private RestoreTask restoreTask;
    private static final String KEY_RESTORE_SERVICE_STARTED = "restore_service_started";
    /**
     * Saved in onSaveInstanceState and restored in onCreate so that a recreated activity runs a
     * new RestoreTask without starting the service again.
     */
    private boolean restoreServiceStarted;
    public static String DEBUG_BACKUP_FILENAME = "artos_debug_backup.txt";
    LongRunningOperations currentRestoreOperation;

    @Override
    public void onBackPressed() {
        // Back is blocked; the abort button is the only way out while this screen is open.
        Toast.makeText(this, "Please abort the resotre to go back.", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            restoreServiceStarted = savedInstanceState != null
                    && savedInstanceState.getBoolean(KEY_RESTORE_SERVICE_STARTED, false);
            binding = ActivitySettingsRestoreBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            // Without a RESTORE operation there is nothing to show, so the activity finishes
            // before any restore starts.
            currentRestoreOperation = database.getLroDao().getLastCreated(LongRunningOperationTypes.RESTORE);
            if (currentRestoreOperation == null) {
                Toast.makeText(this, "Could not fetch restore operation. Please try again.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            Log.e("CTEST", "Current restore: " + currentRestoreOperation.toString());
            initializeUiElements();
            populateHeader("Restore");
            binding.buttonAbort.setOnClickListener(view -> {
                // cancel(true) also interrupts the running task. The acknowledgement is written to
                // the database before navigating away, so the operation is recorded as seen by the
                // user.
                if (restoreTask != null && !restoreTask.isCancelled()) {
                    restoreTask.cancel(true);
                }
                currentRestoreOperation.setHasUserAcked(true);
                database.getLroDao().update(currentRestoreOperation);
                startActivity(MainActivity.class);
                finish();
            });
            // A first restore, or one from a non-local backup, starts immediately. Otherwise a
            // picker restricted to plain-text documents opens, and onActivityResult starts the
            // restore once a file is chosen.
            if (!isFirstRestore() && RestoreData.get(currentRestoreOperation.getData()).isLocalBackup()) {
                new BottomSheetConfirmationNeutral("Select Backup File",
                        "Please select the backup file again. Please ensure to select the same file that started the restore.",
                        "Proceed", "",
                        v -> {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            intent.setType("text/plain");

                            String backupFolderUri = SharedPreferencesUtils.getString(this, SharedPreferencesConstants.LOCAL_BACKUP_FOLDER_URI);

                            // When a backup folder has been saved, the picker is asked to open
                            // there first.
                            if (!StringUtils.isEmpty(backupFolderUri)) {
                                Uri uri = Uri.parse(backupFolderUri);
                                intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
                            }

                            startActivityForResult(intent, CommonConstants.RESTORE_FROM_LOCAL_REQUEST_CODE);
                            return Status.OK;
                        }, null, this).show();
            } else {
                startRestore();
            }
        } catch (Exception e) {
            Log.e("CTEST", "Caught exception here 2: " + e.getMessage());
            binding.tvLog.setText("Caught exception");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(KEY_RESTORE_SERVICE_STARTED, restoreServiceStarted);
    }

    @Override
    protected void onDestroy() {
        // Only the task is cancelled here; the service started in startRestore is not touched by
        // this method.
        if (restoreTask != null && !restoreTask.isCancelled()) {
            restoreTask.cancel(true);
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            Toast.makeText(this, "Failed to fetch data. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(this, "Failed to perform operation. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        // Only the file-picker request is handled. Because of the early returns above, reaching it
        // means the result was OK and had data.
        if (requestCode == CommonConstants.RESTORE_FROM_LOCAL_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                startRestore();
            } else {
                Toast.makeText(this, "Failed to enable local backups.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void initializeUiElements() {
        Log.e("CTEST", "In initialize: " + currentRestoreOperation.toString());
        super.initializeUiElements();
        // Routing the header's back button through onBackPressed gives it the same blocking toast.
        back.setOnClickListener(view -> onBackPressed());
        binding.circleLoadingView.startDeterminate();
        // The stored progress is shown as a whole percent, so any fraction is dropped, for example
        // 42.7 displays as 42.
        binding.circleLoadingView.setPercent(currentRestoreOperation.getProgress().intValue());
    }

    private boolean isFirstRestore() {
        boolean isFirstRestore = false;
        try {
            // Defaults to false when the extra is missing, which sends a local-backup restore
            // through the file prompt.
            isFirstRestore = getIntent().getBooleanExtra(BundleConstants.BOOLEAN_VALUE, false);
        } catch (Exception ignored) {
        }
        return isFirstRestore;
    }

    private void startRestore() {
        try {
            // A new task is created on every call, but the service starts only once per saved
            // instance. It receives the backup file name, the local-backup flag and the asset map
            // string taken from the operation's stored data.
            restoreTask = new RestoreTask(currentRestoreOperation, binding.circleLoadingView, binding.tvLog, this);
            RestoreData restoreData = RestoreData.get(currentRestoreOperation.getData());
            if (!restoreServiceStarted) {
                ContextCompat.startForegroundService(this, new Intent(this, RestoreService.class)
                        .putExtra(BundleConstants.BACKUP_FILE_NAME, restoreData.getBackupFileName())
                        .putExtra(BundleConstants.BOOLEAN_VALUE, restoreData.isLocalBackup())
                        .putExtra(BundleConstants.JSON_STRING, restoreData.getAssetMapString()));
                restoreServiceStarted = true;
            }
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queueing behind them on the serial executor.
            restoreTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            Log.e("CTEST", "Caught exception: " + e.getMessage());
            binding.tvLog.setText("Caught exception");
        }
    }
}
