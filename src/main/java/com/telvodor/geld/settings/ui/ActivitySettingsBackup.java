/*
 * Settings screen that backs up app data to Google Drive or to a user-chosen local folder,
 * restores from either, and emails a backup file to support. The button handlers backupNow,
 * restoreNow and shareBackupFile open option sheets; each choice either starts a BackupTask
 * directly or launches a picker whose result comes back through onActivityResult, which dispatches
 * on the request code. A restore is not run here: a RESTORE long-running-operation row is written
 * to the database and ActivitySettingsRestore is started, and onCreate reopens that screen while
 * such a row is still pending. Sign-in state, the local folder URI, the toggles and the
 * last-backup details live in shared preferences, and populateContent rereads them to refresh the
 * UI after each change.
 */
package com.telvodor.geld.settings.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backup_restore.BackupTask;
import com.telvodor.geld.backup_restore.BackupUtil;
import com.telvodor.geld.backup_restore.RestoreData;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationNeutral;
import com.telvodor.geld.databinding.ActivitySettingsBackupRestoreBinding;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.activities.settings.ChooseBackup;
import com.telvodor.geld.ui.bottom_sheets.BottomSheetInstructions;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.FileUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.telvodor.geld.constants.BundleConstants.BACKUP_FILE_NAME;
import static com.telvodor.geld.constants.BundleConstants.BOOLEAN_VALUE;
import static com.telvodor.geld.constants.BundleConstants.JSON_MAP;
import static com.telvodor.geld.constants.BundleConstants.STRING_LIST;
import static com.telvodor.geld.constants.CommonConstants.ASSET_CLASS_CHOOSER_CODE;
import static com.telvodor.geld.constants.CommonConstants.GOOGLE_SIGN_IN_REQUEST_CODE;
import static com.telvodor.geld.constants.CommonConstants.RESTORE_FROM_DRIVE_REQUEST_CODE;
import static com.telvodor.geld.constants.CommonConstants.RESTORE_FROM_LOCAL_REQUEST_CODE;
import static com.telvodor.geld.constants.CommonConstants.SHARE_FROM_DRIVE_REQUEST_CODE;
import static com.telvodor.geld.constants.CommonConstants.SHARE_FROM_LOCAL_REQUEST_CODE;
import static com.telvodor.geld.constants.CommonConstants.STORAGE_ACCESS_FOR_SHARE_REQUEST_CODE;
import static com.telvodor.geld.constants.CommonConstants.STORAGE_ACCESS_REQUEST_CODE;
import static com.telvodor.geld.enums.LongRunningOperationTypes.RESTORE;
import static com.telvodor.geld.enums.Status.OK;
import static com.telvodor.geld.monitoring.AmplitudeConstants.EVENT_VIEW_ACTIVITY_SETTINGS;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.BACKUP_COMPLETION_TIMESTAMP;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.BACKUP_SIZE_KB;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.FIREBASE_REGISTERATION_TOKEN;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.IS_GOOGLE_DRIVE_BACKUPS_ENABLED;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.IS_LOCAL_BACKUPS_ENABLED;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.IS_SIGNED_IN;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.LOCAL_BACKUP_FOLDER_URI;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.USER_NAME;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.USER_PROFILE_PICTURE;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.USER_PROFILE_PICTURE_URL;

public class ActivitySettingsBackup extends BaseHeaderActivityV2 {
    private ActivitySettingsBackupRestoreBinding binding;

    // For google auth
    GoogleSignInClient googleSignInClient;
    GoogleSignInOptions googleSignInOptions;
    /**
     * Stays null until initializeDriveService runs with the signed-in flag set and BackupUtil
     * returns a service. Every Drive path checks it first and shows an error instead of going on
     * when it is null.
     */
    Drive driveService;

    /**
     * Drive file name picked in ChooseBackup. It carries the two-step flows: it is set from a
     * RESTORE_FROM_DRIVE or SHARE_FROM_DRIVE result, then read later when the asset-class chooser
     * returns or when folder access for sharing is granted.
     */
    String currentBackupFileName;

    /**
     * Name of the local copy made when sharing a Drive backup. shareFileFromGoogleDrive writes the
     * copy under this name and then looks it up in the backup folder by the same name, so both
     * uses must agree.
     */
    public static String DEBUG_BACKUP_FILENAME = "artos_debug_backup.txt";

    @Override
    protected String getActivityViewEvent() {
        return EVENT_VIEW_ACTIVITY_SETTINGS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingsBackupRestoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeUiElements();
        populateHeader("Backup & Restore");

        // If the newest RESTORE operation is neither completed nor acknowledged by the user, the
        // restore screen opens at once, so an unfinished restore is shown again instead of this
        // settings page.
        if(isRestorePending(database))
            startActivity(ActivitySettingsRestore.class);
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // The switches are filled before their listeners are attached, so the first setChecked
        // calls do not reach the Drive switch listener and rewrite its preference.
        populateContent();
        binding.buttonSignIn.setOnClickListener(view -> signIn());
        binding.buttonSignOut.setOnClickListener(view -> signOut());
        // This runs on every change, including programmatic setChecked calls made later from
        // populateContent, so the preference always mirrors the switch.
        binding.switchDriveBackup.setOnCheckedChangeListener((compoundButton, b) -> {
            SharedPreferencesUtils.writeBoolean(getApplicationContext(), IS_GOOGLE_DRIVE_BACKUPS_ENABLED, b);
        });
        // The local switch is driven by a touch listener rather than a check listener, because
        // turning it on must first go through the folder picker.
        setCheckChangeListenerForLocalBackup();
        // The sign-in client is always created here, while the Drive service is built only if the
        // user is already signed in. Otherwise handleSignIn builds the service after a sign-in.
        initializeGoogleSignIn();
        initializeDriveService();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // If the user cancelled the selection, or needs to make a selection, return here.
        if(data == null) {
            Toast.makeText(this, "Failed to fetch data. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        if (resultCode != RESULT_OK) {
            Toast.makeText(this, "Failed to perform operation. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        // Handle the result of the Google sign-in flow.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
        // Folder picker result, either for turning on local backups or as the first step of
        // sharing a Drive backup.
        if(requestCode == STORAGE_ACCESS_REQUEST_CODE || requestCode == STORAGE_ACCESS_FOR_SHARE_REQUEST_CODE) {
            if(resultCode != RESULT_OK) {
                Toast.makeText(this, "Failed to enable local backups.", Toast.LENGTH_LONG).show();
                return;
            }

            // Only the read and write grant bits returned by the picker are kept, because
            // takePersistableUriPermission accepts only flags that were actually granted.
            final int takeFlags = data.getFlags()
                    & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // Keep access to the selected folder across restarts.
            getContentResolver().takePersistableUriPermission(data.getData(), takeFlags);
            SharedPreferencesUtils.writeString(this, LOCAL_BACKUP_FOLDER_URI, data.getData().toString());
            // Turning on local backups sets the flag and refreshes the switches. In the share flow
            // the copy is resumed with the file name stored before the folder prompt.
            if(requestCode == STORAGE_ACCESS_REQUEST_CODE) {
                SharedPreferencesUtils.writeBoolean(this, IS_LOCAL_BACKUPS_ENABLED, true);
                populateContent();
            } else
                shareFileFromGoogleDrive(currentBackupFileName);
        }
        // ChooseBackup returns the picked Drive file name. A restore goes on to choose asset
        // classes, while a share copies the file into the local folder and emails it.
        if(requestCode == RESTORE_FROM_DRIVE_REQUEST_CODE || requestCode == SHARE_FROM_DRIVE_REQUEST_CODE) {
            currentBackupFileName = data.getStringExtra(BACKUP_FILE_NAME);
            if(requestCode == RESTORE_FROM_DRIVE_REQUEST_CODE) {
                startActivityForResult(new Intent(this, ActivityChooseAssetClass.class), ASSET_CLASS_CHOOSER_CODE);
            } else {
                shareFileFromGoogleDrive(currentBackupFileName);
            }
        }

        if(requestCode == RESTORE_FROM_LOCAL_REQUEST_CODE || requestCode == SHARE_FROM_LOCAL_REQUEST_CODE) {
            // The document picker returns a content URI. A restore stores it with isLocalBackup
            // true and an empty asset map, then passes BOOLEAN_VALUE true to the restore screen. A
            // share attaches the URI to an email directly.
            String currentBackupFile = data.getData().toString();
            if(requestCode == RESTORE_FROM_LOCAL_REQUEST_CODE) {
                createLongRunningOperation(currentBackupFile, true, "");
                Intent intent = new Intent(this, ActivitySettingsRestore.class);
                intent.putExtra(BOOLEAN_VALUE, true);
                startActivity(intent);
            } else {
                shareFileOverEmail(Uri.parse(currentBackupFile));
            }
        }

        // Third step of a Drive restore: the file name stored earlier is combined with the
        // asset-class mapping JSON returned by the chooser.
        if(requestCode == ASSET_CLASS_CHOOSER_CODE) {
            // Create a long running operation, and call the restore activity.
            createLongRunningOperation(currentBackupFileName, false, data.getStringExtra(JSON_MAP));
            startActivity(ActivitySettingsRestore.class);
        }
    }

    /**
     * The checks run in order: first the signed-in flag, then the service. A missing service
     * triggers a rebuild, so a later tap may succeed.
     */
    private void backupGoogleDrive() {
        if (!SharedPreferencesUtils.getBoolean(this, IS_SIGNED_IN)) {
            // User is not signed in to Google Drive, redirect them to show a confirmation bottom
            // sheet.
            showGoogleSignInConfirmationSheet();
            return;
        }
        if (driveService == null) {
            new ErrorBottomSheet(
                    "Drive service not ready yet. Please try again in some time.",
                    null,
                    this
            ).show();
            initializeDriveService();
            return;
        }

        backupNowInternal(true);
    }

    /**
     * Local backups need a subscription and a saved folder URI. Without a folder, the picker
     * result returns as STORAGE_ACCESS_REQUEST_CODE, which only enables local backups; the user
     * must tap backup again afterwards.
     */
    private void backupLocalBackup () {
        if(!SubscriptionUtils.isSubscriptionEnabled(this)) {
            new PremiumBottomSheet("Settings", "Local Backup", this)
                    .show();
            return;
        }
        if(StringUtils.isEmpty(SharedPreferencesUtils.getString(this, LOCAL_BACKUP_FOLDER_URI))) {
            new ConfirmationBottomSheetV2(
                    "Please select a folder to store the backups. You can select an existing folder, or create a new one.",
                    this,
                    null,
                    unused -> {
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                        startActivityForResult(intent, STORAGE_ACCESS_REQUEST_CODE);
                        return null;
                    }
            ).show();
            return;
        }

        backupNowInternal(false);
    }

    private void backupNowInternal(boolean isDriveBackup) {
        // Start backup now.
        Toast.makeText(this, "Backup started", Toast.LENGTH_LONG).show();
        // driveService is passed even for local backups and is null if the user never signed in.
        // The thread pool executor lets the task run alongside other AsyncTasks instead of queuing
        // on the default serial executor.
        new BackupTask(this, driveService, isDriveBackup, displayMetrics, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The restore request is serialized as RestoreData JSON inside a RESTORE operation row, which
     * isRestorePending later reads back. Local restores pass a URI string, true and "". Drive
     * restores pass a file name, false and the asset map.
     */
    private void createLongRunningOperation(String currentBackupFile, boolean isLocalBackup, String assetMapString) {
        LongRunningOperations operation = new LongRunningOperations(
                RESTORE,
                StringUtils.getJsonStringFromObject(new RestoreData(currentBackupFile, isLocalBackup, assetMapString))
        );
        database.getLroDao().insert(operation);
    }

    /**
     * Both option callbacks return true after starting their backup path, whatever that path
     * decides.
     */
    public void backupNow(View v) {
        // Let the user choose where the backup should be stored.
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_drive),
                "Google", "Drive",
                view -> {
                    backupGoogleDrive();
                    return true;
                }));
        options.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_statement),
                "Local", "Backup",
                view -> {
                    backupLocalBackup();
                    return true;
                }));

        new OptionsSheet(this, null, "Backup file Location", options).show();
    }

    /**
     * Restore runs as a chain of sheets: data-loss confirmation, then instructions, then the
     * location options, then a picker. Cancel does nothing. Each option returns its picker
     * method's boolean, which is true in every branch.
     */
    public void restoreNow(View v) {
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_drive),
                "Google", "Drive",
                view -> getFileFromGoogleDrive(RESTORE_FROM_DRIVE_REQUEST_CODE)));
        options.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_statement),
                "Local", "Backup",
                view -> getFileFromLocalBackup(RESTORE_FROM_LOCAL_REQUEST_CODE)));

        BottomSheetInstructions instructionsSheet = new BottomSheetInstructions(
                R.drawable.ic_device_floppy,
                "Restore Instructions",
                Arrays.asList(
                        "Please ensure that you are connected to a stable internet connection.",
                        "Please ensure that your phone is on charging, since restores can take a long time.",
                        "Please ensure that the app is open while the restore is ongoing."
                ),
                unused -> {
                    new OptionsSheet(this, null, "Backup file Location", options).show();
                    return null;
                },
                this
        );
        new BottomSheetConfirmationNeutral(
                "Confirmation",
                "This will remove all your current data. Please confirm to proceed.",
                "Confirm",
                "Cancel",
                unused -> {
                    instructionsSheet.show();
                    return null;
                },
                unused -> null,
                this
        ).show();
    }

    /**
     * Uses the same pickers as restore but with the SHARE request codes, so onActivityResult
     * emails the picked file instead of restoring it.
     */
    public void shareBackupFile(View view) {
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_drive),
                "Google", "Drive",
                v -> getFileFromGoogleDrive(SHARE_FROM_DRIVE_REQUEST_CODE)));
        options.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_statement),
                "Local", "Backup",
                v -> getFileFromLocalBackup(SHARE_FROM_LOCAL_REQUEST_CODE)));

        new OptionsSheet(this, null, "Backup file Location", options).show();
    }

    /**
     * Stored size is in KB. Below 1024 it is shown as-is, so 512 gives "512KB". From 1024 up it is
     * divided by 1024, so 1536 becomes 1.5, formatted by getTwoDecimalPlacesString and followed by
     * "MB".
     */
    private String getBackupSizeString() {
        int size = SharedPreferencesUtils.getInt(this, BACKUP_SIZE_KB);
        String backupSizeString;
        if(size < 1024)
            backupSizeString = size + "KB";
        else
            backupSizeString = StringUtils.getTwoDecimalPlacesString((double)size / (double)1024) + "MB";
        return backupSizeString;
    }

    // Get filename from google drive
    private boolean getFileFromGoogleDrive(int requestCode) {
        if (!SharedPreferencesUtils.getBoolean(this, IS_SIGNED_IN)) {
            // User is not signed in to Google Drive, show an error bottom sheet.
            new ErrorBottomSheet("You are not signed in to your Google account. Please sign in to your account from the Backup & Restore section.", null, this)
                    .show();
            return true;
        }
        if (driveService == null) {
            new ErrorBottomSheet(
                    "Drive service not ready yet. Please try again in some time.",
                    null,
                    this
            ).show();
            return true;
        }

        new LoadingBottomSheet(
                R.drawable.ic_drive,
                "Drive Restore",
                "Fetching backup files from drive. Please wait.",
                unused -> {
                    com.telvodor.geld.backends.google.Drive drive = new com.telvodor.geld.backends.google.Drive(driveService, this);
                    ArrayList<String> backupFileNames = drive.listBackupFileNames();
                    if(CommonUtils.isEmpty(backupFileNames))
                        return Status.NO_DRIVE_FILE_FOUND;

                    Intent intent = new Intent(this, ChooseBackup.class);
                    intent.putExtra(STRING_LIST, backupFileNames);
                    startActivityForResult(intent, requestCode);
                    return OK;
                },
                null,
                this
        ).show();
        return true;
    }

    // Initialize local backup, i.e. get fileURI of the backup.
    private boolean getFileFromLocalBackup (int requestCode) {
        if(!SubscriptionUtils.isSubscriptionEnabled(this)) {
            new PremiumBottomSheet("Settings", "Local Backup", this)
                    .show();
            return true;
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);

        // Filter to only show results that can be "opened", such as a
        // file (as opposed to a list of contacts or timezones)
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        // Only show plain text files.
        intent.setType("text/plain");

        String localBackupLocation = SharedPreferencesUtils.getString(this, LOCAL_BACKUP_FOLDER_URI);
        if(!StringUtils.isEmpty(localBackupLocation))
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(localBackupLocation));

        startActivityForResult(intent, requestCode);
        return true;
    }

    private void showGoogleSignInConfirmationSheet() {
        new ConfirmationBottomSheetV2(
                "You need to sign in to Google to backup your data to Drive. Please confirm to sign in to Google.",
                this,
                null,
                unused -> signIn()
        ).show();
    }

    private String getRestoreFailureEmailBody() {
        String emailBody = "";

        emailBody += "Hey, Support Team\n\n";
        emailBody += "I am facing some issues with restoring my backup, and have attached my backup file with this email.\n\n";
        // The OS release and the stored registration token, with "" when absent, go into the body
        // so support can match the report to a device.
        emailBody += "Here's some extra information to help you debug the issue:\n";
        emailBody += "App Version: 57.1.6\n";
        emailBody += "OS Version: " + Build.VERSION.RELEASE + "\n";
        emailBody += "Debug token: " + SharedPreferencesUtils.getString(this, FIREBASE_REGISTERATION_TOKEN, "") + "\n\n";
        return emailBody;
    }

    /**
     * Does nothing unless the signed-in flag is set, so handleSignIn must write that flag before
     * calling this.
     */
    private void initializeDriveService () {
        if(SharedPreferencesUtils.getBoolean(this, IS_SIGNED_IN)) {
            driveService = BackupUtil.getDriveServiceForBackup(this);
            if(driveService == null) {
                Toast.makeText(this, "Please log in to continue.", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void initializeGoogleSignIn () {
        // Asks for the email and the Drive app-data scope in addition to the default sign-in.
        googleSignInOptions =
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(new Scope(DriveScopes.DRIVE_APPDATA))
                        .build();
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }

    /**
     * Saves the display name and the photo URL, or "" when the account has none, and clears the
     * stored picture. The signed-in flag is written before initializeDriveService because that
     * method checks it.
     */
    private void handleSignIn (GoogleSignInAccount account) {
        SharedPreferencesUtils.writeString(this, USER_NAME, account.getDisplayName());
        if(account.getPhotoUrl() != null)
            SharedPreferencesUtils.writeString(this, USER_PROFILE_PICTURE_URL, account.getPhotoUrl().toString());
        else
            SharedPreferencesUtils.writeString(this, USER_PROFILE_PICTURE_URL, "");
        SharedPreferencesUtils.writeString(this, USER_PROFILE_PICTURE, "");
        SharedPreferencesUtils.writeBoolean(this, IS_SIGNED_IN, true);
        populateContent();
        initializeDriveService();
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed; its status code is logged and the
            // user sees a toast.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            handleSignIn(account);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.e("SETTINGS", "Sign In failed with code: " + e.getStatusCode());
            Toast.makeText(this, "Failed to sign in. Please try again.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Pending means the newest RESTORE row exists and is neither completed nor acknowledged. When
     * there is no row at all the answer is false.
     */
    private boolean isRestorePending(GeldDatabase database) {
        LongRunningOperations lastRestoreOperation = database.getLroDao().getLastCreated(RESTORE);
        if (lastRestoreOperation == null) {
            return false;
        }
        return !lastRestoreOperation.isCompleted() && !lastRestoreOperation.hasUserAcked();
    }

    private void populateContent() {
        binding.setIsGoogleSignedIn(SharedPreferencesUtils.getBoolean(this, IS_SIGNED_IN));
        binding.tvGoogleName.setText("Signed in as: " + SharedPreferencesUtils.getString(this, USER_NAME) + ".");
        binding.switchDriveBackup.setChecked(SharedPreferencesUtils.getBoolean(this, IS_GOOGLE_DRIVE_BACKUPS_ENABLED));
        binding.switchLocalBackup.setChecked(SharedPreferencesUtils.getBoolean(this, IS_LOCAL_BACKUPS_ENABLED));

        String lastBackupOn = "Last backup on: ";
        // The timestamp is stored as text in Timestamp.valueOf form and shown as day.month.year,
        // two spaces, then hours:minutes. An empty value leaves only "Last backup on: ".
        if(!SharedPreferencesUtils.getString(this, BACKUP_COMPLETION_TIMESTAMP).isEmpty()) {
            Timestamp timestamp = Timestamp.valueOf(SharedPreferencesUtils.getString(this, BACKUP_COMPLETION_TIMESTAMP));
            lastBackupOn = lastBackupOn + new SimpleDateFormat("dd.MM.yyyy  HH:mm").format(timestamp);
        }

        binding.tvLastGoogleBackup.setText(lastBackupOn);
    }

    // When the view is touched, debounce to prevent multiple touches.
    // In this case, if the view was touched within 500ms earlier, return.
    // Else, execute onTouch function.
    private void setCheckChangeListenerForLocalBackup() {
        // Every touch is consumed by returning true, so the switch never toggles itself; only code
        // changes it. A touch within 500 ms of the last accepted one is dropped: touches at t and
        // t+300 act once, t+600 acts again. Since a tap's down and up events both arrive here,
        // this also keeps one tap from acting twice.
        binding.switchLocalBackup.setOnTouchListener((v, m) -> {
            if(lastLocalBackupTouch != null)
                if(DateTimeUtil.getCurrentTimestamp().getTime() - lastLocalBackupTouch.getTime() < 500)
                    return true;

            lastLocalBackupTouch = DateTimeUtil.getCurrentTimestamp();
            if(!SubscriptionUtils.isSubscriptionEnabled(this)) {
                new PremiumBottomSheet("Backup & Restore", "Local Backup", this)
                        .show();
                return true;
            }
            // Turning on waits for the folder picker, whose result sets the flag and refreshes the
            // switch. Turning off takes effect at once.
            if(!SharedPreferencesUtils.getBoolean(this, IS_LOCAL_BACKUPS_ENABLED)) {
                showBottomSheetForStorageAccess(STORAGE_ACCESS_REQUEST_CODE);
            } else {
                SharedPreferencesUtils.writeBoolean(getApplicationContext(), IS_LOCAL_BACKUPS_ENABLED, false);
                binding.switchLocalBackup.setChecked(false);
            }
            return true;
        });
    }

    /**
     * Time of the last accepted touch on the local switch. It is null until the first one and is
     * updated only when a touch gets past the debounce check.
     */
    Timestamp lastLocalBackupTouch;

    // Copy the file from google drive to the local backup folder first, then share it from there.
    private void shareFileFromGoogleDrive(String currentDriveFileName) {
        if(StringUtils.isEmpty(SharedPreferencesUtils.getString(this, LOCAL_BACKUP_FOLDER_URI))) {
            showBottomSheetForStorageAccess(STORAGE_ACCESS_FOR_SHARE_REQUEST_CODE);
            return;
        }

        if(driveService == null) {
            new ErrorBottomSheet(
                    "Drive service not ready yet. Please try again in some time.",
                    null,
                    this
            ).show();
            return;
        }

        new BackgroundTask<>(
                this,
                null,
                unused -> {
                    // Files whose names contain debug in any case are removed first, including
                    // older copies under DEBUG_BACKUP_FILENAME. An error on one file is logged and
                    // skipped so the rest are still checked.
                    try {
                        // Delete all files that contain debug in the name.
                        DocumentFile documentFile = DocumentFile.fromTreeUri(this, Uri.parse(SharedPreferencesUtils.getString(this, LOCAL_BACKUP_FOLDER_URI)));
                        for (DocumentFile file :
                                documentFile.listFiles()) {
                            try {
                                if (file.getName().toLowerCase().contains("debug"))
                                    file.delete();
                            } catch (Exception e) {
                                AnalyticsUtils.logException("BACKUP_TASK", e);
                            }
                        }
                        com.telvodor.geld.backends.google.Drive drive = new com.telvodor.geld.backends.google.Drive(driveService, this);
                        // Read data from the file.
                        InputStream backupStream = drive.getFileInputStream(currentDriveFileName);
                        // The whole Drive file is read into memory in 1024-byte chunks until read
                        // returns -1 at end of stream.
                        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int byteCount;
                        while ((byteCount = backupStream.read(buffer, 0, buffer.length)) != -1) {
                            outStream.write(buffer, 0, byteCount);
                        }
                        outStream.flush();

                        // Write the data to a file in local backup.
                        byte[] backupData = outStream.toByteArray();
                        FileUtils.writeFileToExternalStorage(backupData, this, DEBUG_BACKUP_FILENAME);
                    } catch (Exception e) {
                        // Any failure in the listing, download or write is sent as a crash report
                        // and returns FAILURE, which the second callback turns into a toast.
                        Discord.postCrashReports("Failed to write file to external storage.", "ActivitySettings_shareFileFromGoogleDrive", e, database, this);
                        return Status.FAILURE;
                    }
                    return Status.OK;
                },
                unused -> {
                    // Despite its name, this parameter holds the Status returned by the first
                    // callback.
                    if(unused != OK) {
                        Toast.makeText(this, "Failed to share backup file. Please try again.", Toast.LENGTH_LONG).show();
                        return null;
                    }

                    DocumentFile documentFile = DocumentFile.fromTreeUri(this, Uri.parse(SharedPreferencesUtils.getString(this, LOCAL_BACKUP_FOLDER_URI)));
                    // The written copy is found again by name in the saved folder. If it is not
                    // found, the share stops with a toast.
                    documentFile = documentFile.findFile(DEBUG_BACKUP_FILENAME);
                    if(documentFile == null) {
                        Toast.makeText(this, "Failed to share backup file. Please try again.", Toast.LENGTH_LONG).show();
                        return null;
                    }

                    shareFileOverEmail(documentFile.getUri());
                    return null;
                })
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends the file as an attachment with a fixed recipient, subject and diagnostic body through
     * the system chooser. It serves both picked local URIs and the Drive copy.
     */
    private void shareFileOverEmail(Uri debugUri) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.setType("vnd.android.cursor.dir/email");
        intent.putExtra(
                android.content.Intent.EXTRA_EMAIL,
                new String[]{"support@mail.example"}
        );
        intent.putExtra(Intent.EXTRA_STREAM, debugUri);
        intent.putExtra(Intent.EXTRA_SUBJECT, "Artos Restore Failure");
        intent.putExtra(Intent.EXTRA_TEXT, getRestoreFailureEmailBody());
        startActivity(Intent.createChooser(intent, "Send email..."));
    }

    /**
     * The request code passed in decides what onActivityResult does once the folder is chosen:
     * enable local backups or continue a share.
     */
    private void showBottomSheetForStorageAccess(int requestCode) {
        new ConfirmationBottomSheetV2(
                "Please select a folder to store the backups. You can select an existing folder, or create a new one.",
                this,
                null,
                unused -> {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    startActivityForResult(intent, requestCode);
                    return null;
                }
        ).show();
    }

    /**
     * Returns Void so it can serve directly as a sheet callback result, as in
     * showGoogleSignInConfirmationSheet.
     */
    private Void signIn() {
        if(googleSignInClient == null) {
            Toast.makeText(this, "Initializing sign in flow. Please try again.", Toast.LENGTH_LONG).show();
            Log.e("SETTINGS", "Error while signin in: client not initialized.");
            return null;
        }

        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE);
        return null;
    }

    private Void signOut () {
        if(googleSignInClient == null) {
            Toast.makeText(getApplicationContext(), "Google Auth Client not ready. Please try again.", Toast.LENGTH_LONG).show();
            return null;
        }

        // Preferences change only after a successful sign-out. Drive backups are switched off with
        // it, and USER_NAME is left as it is.
        googleSignInClient.signOut()
                .addOnCompleteListener(this, task -> {
                    if (!task.isSuccessful()) {
                        Toast.makeText(getApplicationContext(), "Failed to sign out. Please try again.", Toast.LENGTH_LONG).show();
                        return;
                    }
                    SharedPreferencesUtils.writeString(getApplicationContext(), USER_PROFILE_PICTURE_URL, "");
                    SharedPreferencesUtils.writeString(getApplicationContext(), USER_PROFILE_PICTURE, "");
                    SharedPreferencesUtils.writeBoolean(getApplicationContext(), IS_SIGNED_IN, false);
                    SharedPreferencesUtils.writeBoolean(getApplicationContext(), IS_GOOGLE_DRIVE_BACKUPS_ENABLED, false);
                    populateContent();
                });
        return null;
    }
}
