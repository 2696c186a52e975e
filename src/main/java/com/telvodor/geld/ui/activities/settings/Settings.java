/*
 * Hosts the settings screen of the selected portfolio, with sections for the portfolio, backup and
 * restore, UI, subscription, screen lock, and about. onCreate inflates the binding, wires each
 * section's listeners, then builds the Google sign-in client and the Drive service, sizes the
 * progress label, and fills in the backup section. Most state lives in shared preferences, which
 * listeners read when clicked rather than when set up. Other screens started for a result report
 * back through onActivityResult, which is keyed by request code and writes preferences, then
 * rebuilds the privacy sheet or refreshes the backup section. Restores do not run here; they are
 * queued as a long-running operation record and handed to a separate restore screen.
 */
package com.telvodor.geld.ui.activities.settings;

import static com.telvodor.geld.constants.BundleConstants.BACKUP_FILE_NAME;
import static com.telvodor.geld.constants.BundleConstants.CALLING_ACTIVITY;
import static com.telvodor.geld.constants.BundleConstants.CURRENCY_ENUM_NAME;
import static com.telvodor.geld.constants.BundleConstants.SCREEN_LOCK_STATE;
import static com.telvodor.geld.constants.CommonConstants.CHOOSE_CURRENCY_CODE;
import static com.telvodor.geld.constants.CommonConstants.GOOGLE_SIGN_IN_REQUEST_CODE;
import static com.telvodor.geld.constants.CommonConstants.RESTORE_FROM_DRIVE_REQUEST_CODE;
import static com.telvodor.geld.constants.CommonConstants.RESTORE_FROM_LOCAL_REQUEST_CODE;
import static com.telvodor.geld.constants.CommonConstants.SCREEN_LOCK_CHANGE_TO_FINGERPRINT_CODE;
import static com.telvodor.geld.constants.CommonConstants.SCREEN_LOCK_DISABLE_REQUEST_CODE;
import static com.telvodor.geld.constants.CommonConstants.SCREEN_LOCK_ENABLE_REQUEST_CODE;
import static com.telvodor.geld.constants.CommonConstants.STORAGE_ACCESS_REQUEST_CODE;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.AUTHENTICATION_TYPE;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.AUTHENTICATION_TYPE_BIOMETRIC;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.AUTHENTICATION_TYPE_NONE;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.AUTHENTICATION_TYPE_PIN;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.BACKUP_COMPLETION_TIMESTAMP;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.BACKUP_SIZE_KB;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.IS_GOOGLE_DRIVE_BACKUPS_ENABLED;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.IS_LOCAL_BACKUPS_ENABLED;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.IS_SIGNED_IN;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.LOCAL_BACKUP_FOLDER_URI;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.SCREEN_LOCK_PIN;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.SELECTED_PORTFOLIO_ID;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.USER_NAME;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.USER_PROFILE_PICTURE;
import static com.telvodor.geld.shared_prefs.SharedPreferencesConstants.USER_PROFILE_PICTURE_URL;

import android.app.Activity;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.api.services.drive.Drive;
import com.telvodor.geld.R;
import com.telvodor.geld.backup_restore.BackupTask;
import com.telvodor.geld.backup_restore.BackupUtil;
import com.telvodor.geld.backup_restore.RestoreData;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.ActivitySettingsBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.view_models.PortfolioViewModel;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.ScreenLockState;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.settings.ui.ActivitySettingsRestore;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseBottomNavigationActivity;
import com.telvodor.geld.ui.activities.ChooseCurrency;
import com.telvodor.geld.ui.activities.Donate;
import com.telvodor.geld.ui.activities.PrivacyPolicy;
import com.telvodor.geld.ui.activities.ScreenLock;
import com.telvodor.geld.ui.activities.Terms;
import com.telvodor.geld.ui.bottom_sheets.AddPortfolioBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.DonateBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SwitchPortfolioBottomSheet;
import com.telvodor.geld.ui.compound_views.CompoundBottomSheetSelectionView;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The portfolio and database fields used throughout are inherited from
 * BaseBottomNavigationActivity.
 */
public class Settings extends BaseBottomNavigationActivity {

    /**
     * Stays null until initializeDriveService gets a service, which needs a signed-in user;
     * backupNow and restoreFromGoogleDrive both check for null before using it.
     */
    Drive driveService;
    boolean isUserSignedIn;

    /**
     * Both are built in initializeGoogleSignIn, which onCreate calls after initializeUiElements,
     * so listeners set up there must read the client at click time and handle null.
     */
    GoogleSignInOptions googleSignInOptions;
    GoogleSignInClient googleSignInClient;

    /**
     * Created once in initializePortfolioSettings; onActivityResult sends a chosen currency here
     * instead of the current portfolio while this sheet is showing.
     */
    private AddPortfolioBottomSheet addPortfolioBottomSheet;

    /**
     * Assigned in onCreate before any initializer runs; every section reaches its views through
     * it.
     */
    private ActivitySettingsBinding binding;

    // Settings - Screen Lock
    LinearLayout linearLayoutScreenLock;
    /**
     * These views, the sheet view and the dialog are reassigned on every initializePrivacy call,
     * so each rebuild replaces the previous sheet.
     */
    TextView textViewScreenLockEnable;
    TextView textViewScreenLockDisable;
    View viewScreenLock;
    BottomSheetDialog bottomSheetScreenLock;

    // Settings - Privacy
    LinearLayout linearLayoutPrivacyPolicy;

    // Settings - Terms of Use
    LinearLayout linearLayoutTermsOfUse;

    // Settings - Made In India
    LinearLayout linearLayoutMadeInIndia;

    // Settings - Version
    TextView textViewVersion;
    /**
     * Lets the anonymous OnClickListener classes in initializePrivacy pass the activity as a
     * Context, where "this" would mean the listener.
     */
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // portfolio must already be set by super.onCreate. Returning here skips setContentView and
        // every initializer, so the screen shows no settings content.
        if (this.portfolio == null) {
            Toast.makeText(this, "Failed to open settings for portfolio. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        // The binding must exist before initializeUiElements, since each initializer and
        // findViewById call needs this content view in place.
        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.activity = this;
        // initializeUiElements runs before initializeGoogleSignIn and initializeDriveService, so
        // the sign-in client and Drive service are still null at this point.
        initializeUiElements();
        initializeGoogleSignIn();
        initializeDriveService();
        // Runs after the content view is set because it measures the progress percentage label.
        setUpUiDimensionsForScreen();
        populateHeader("Home", "Settings");
        populateContent();

        // Switching portfolios
        PortfolioViewModel portfolioViewModel = ViewModelProviders.of(this).get(PortfolioViewModel.class);
        // LiveData calls this with the current list and again whenever it changes. It looks up the
        // portfolio whose id matches the stored SELECTED_PORTFOLIO_ID, where 0L is used if nothing
        // is stored. For stored id 3 and portfolios 1, 2 and 3, portfolio 3 becomes current and is
        // applied again. If no id matches, nothing changes.
        portfolioViewModel.list().observe(this, portfolios -> {
            long selectedPortfolioId = SharedPreferencesUtils.getLong(this, SELECTED_PORTFOLIO_ID, 0L);
            Optional<Portfolio> selectedPortfolio = portfolios.stream().filter(x -> x.getId() == selectedPortfolioId).findFirst();
            if (!selectedPortfolio.isPresent()) return;
            this.portfolio = selectedPortfolio.get();
            switchPortfolio(portfolio);
        });
    }


    //////////////// Portfolio Settings ////////////////
    private Void switchPortfolio(Portfolio newPortfolio) {
        SharedPreferencesUtils.writeLong(this, SELECTED_PORTFOLIO_ID, newPortfolio.getId());
        this.populateSelectedPortfolio();

        // Updating database
        this.database.getPotfolioDao().update(newPortfolio);

        // Updating portfolio information on UI
        binding.setActivePortfolio(newPortfolio);
        // The icon comes from the portfolio's view currency; onActivityResult repaints it when a
        // new currency is chosen.
        binding.llPortfolio.ivViewCurrency.setBackground(getResources().getDrawable(newPortfolio.getViewCurrency().getIcon()));
        // Only subscribers reach the currency picker, whose choice returns under
        // CHOOSE_CURRENCY_CODE. Everyone else sees the premium sheet. Each call replaces this
        // listener, so it always refers to the most recently applied portfolio.
        binding.llPortfolio.llViewCurrency.setOnClickListener(view -> {
            if (SubscriptionUtils.isSubscriptionEnabled(this)) {
                Intent intent = new Intent(this, ChooseCurrency.class);
                intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Settings");
                intent.putExtra(BundleConstants.CURRENCY_ENUM_NAME, newPortfolio.getViewCurrency().name());
                startActivityForResult(intent, CommonConstants.CHOOSE_CURRENCY_CODE);
            } else {
                new PremiumBottomSheet("Settings", "Portfolio Currency", this).show();
            }
        });
        binding.llPortfolio.llAssetSettings.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), GeneralSettings.class);
            startActivity(intent);
        });
        return null;
    }

    /**
     * The switch-portfolio sheet reads this.portfolio when the picture is clicked, so it gets
     * whichever portfolio the observer last applied.
     */
    private void initializePortfolioSettings() {
        this.addPortfolioBottomSheet = new AddPortfolioBottomSheet(this);
        binding.llPortfolio.cvPortfolioPicture.setOnClickListener(view -> new SwitchPortfolioBottomSheet(this.portfolio, this).show());
        // Applies the portfolio that was current at startup before the observer in onCreate
        // delivers its first list.
        this.switchPortfolio(this.portfolio);

    }

    //////////////// Backup & Restore Settings ////////////////
    private String getBackupSizeString() {
        int backupSize = SharedPreferencesUtils.getInt(this, BACKUP_SIZE_KB);
        if (backupSize < 1024) return String.valueOf(backupSize) + "KB";
        return StringUtils.getTwoDecimalPlacesString((double) backupSize / 1024) + "MB";
    }

    /**
     * Confirming calls signIn. The lambda returns signIn's Void result, which is why signIn is
     * declared to return Void.
     */
    private void showGoogleSignInConfirmationSheet() {
        ConfirmationBottomSheetV2 confirmation = new ConfirmationBottomSheetV2("You need to sign in to Google to backup your " +
                "data to Drive. Please confirm to sign in to Google.", this, null,
                view -> this.signIn());
        confirmation.show();
    }

    /**
     * Checks that a backup method is enabled and, for Drive, that the service is ready. It then
     * resets the progress bar to zero width and "0%" and starts BackupTask. The task gets the
     * backup/restore container so it can update that same progress UI.
     */
    public void backupNow(View view) {

        // No Backup Method is enabled
        if (!SharedPreferencesUtils.getBoolean(this, IS_GOOGLE_DRIVE_BACKUPS_ENABLED) && !SharedPreferencesUtils.getBoolean(this, IS_LOCAL_BACKUPS_ENABLED)) {
            new ErrorBottomSheet("No backup method enabled. Please enable one of the backup methods and try again.", null, this).show();
            return;
        }

        // Google Drive Backup is Enabled, but Drive Service is not ready
        if (SharedPreferencesUtils.getBoolean(this, IS_GOOGLE_DRIVE_BACKUPS_ENABLED) && (driveService == null)) {
            new ErrorBottomSheet("Drive service not ready yet. Please try again in some time.", null, this).show();
            this.initializeDriveService();
            return;
        }

        binding.llBackupRestore.tvProgressMessage.setText("Backup in progress. ");
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llBackupRestore.llProgressPercentage.getLayoutParams();
        // A width of 0 empties the progress bar before the new run starts.
        layoutParams.width = 0;
        binding.llBackupRestore.llProgressPercentage.setLayoutParams(layoutParams);
        binding.llBackupRestore.tvProgressPercentage.setText("0%");
        // executeOnExecutor with THREAD_POOL_EXECUTOR runs this task on the shared pool, not on
        // AsyncTask's default serial executor. The Drive flag is read again here from preferences.
        new BackupTask(this, driveService, SharedPreferencesUtils.getBoolean(this, IS_GOOGLE_DRIVE_BACKUPS_ENABLED), displayMetrics, findViewById(R.id.ll_backup_restore)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Every branch returns true; the value goes back to the Drive option's callback in the options
     * sheet. The loading sheet runs the lambda, which lists Drive backup names and returns
     * NO_DRIVE_FILE_FOUND when there are none, or opens ChooseBackup and returns OK.
     */
    private boolean restoreFromGoogleDrive() {
        if (!SharedPreferencesUtils.getBoolean(this, IS_SIGNED_IN)) {
            new ErrorBottomSheet("You are not signed in to your Google account. Please sign " +
                    "in to your account from the top of the page to continue.", null, this).show();
            return true;
        }

        if (driveService == null) {
            new ErrorBottomSheet("Drive service not ready yet. Please try again in some time.", null, this).show();
            return true;
        }

        LoadingBottomSheet loadingSheet = new LoadingBottomSheet(R.drawable.ic_drive, "Drive Restore",
                "Fetching backup files from drive. Please wait.", view -> {
            com.telvodor.geld.backends.google.Drive drive = new com.telvodor.geld.backends.google.Drive(driveService, this);
            ArrayList<String> backupFileNames = drive.listBackupFileNames();

            // If there are no backups on drive, report it and return
            if (CommonUtils.isEmpty(backupFileNames)) return Status.NO_DRIVE_FILE_FOUND;

            // Calling the activity
            Intent intent = new Intent(this, ChooseBackup.class);
            // ChooseBackup receives the names here and returns the one the user picks as
            // BACKUP_FILE_NAME, handled under RESTORE_FROM_DRIVE_REQUEST_CODE.
            intent.putExtra(BundleConstants.STRING_LIST, backupFileNames);
            startActivityForResult(intent, CommonConstants.RESTORE_FROM_DRIVE_REQUEST_CODE);
            return Status.OK;
        }, null, this);

        loadingSheet.show();
        return true;
    }

    /**
     * Only subscribers get past the first check; everyone else sees the donate sheet. Every path
     * returns true to the option callback.
     */
    private boolean restoreFromLocalBackup() {
        if (!SubscriptionUtils.isSubscriptionEnabled(this)) {
            new DonateBottomSheet("Settings", "Local Backup", this).show();
            return true;
        }

        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker shows only documents of type text/plain. The chosen URI comes back
        // under RESTORE_FROM_LOCAL_REQUEST_CODE.
        intent.setType("text/plain");

        String backupFolderUri = SharedPreferencesUtils.getString(this, LOCAL_BACKUP_FOLDER_URI);
        if (!StringUtils.isEmpty(backupFolderUri)) {
            // When a backup folder was saved earlier, the picker opens there. That is the same URI
            // stored after the folder is picked under STORAGE_ACCESS_REQUEST_CODE.
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(backupFolderUri));
        }

        startActivityForResult(intent, CommonConstants.RESTORE_FROM_LOCAL_REQUEST_CODE);
        return true;
    }

    /**
     * The switch starts from the stored flag, and each toggle is written to preferences at once;
     * there is no separate save step.
     */
    private void initializeUiSettings() {
        binding.llUi.homeVerticalScroll.switchButton.setChecked(SharedPreferencesUtils.getBoolean(this, SharedPreferencesConstants.HOME_VERTICAL_SCROLL));
        binding.llUi.homeVerticalScroll.switchButton.setOnCheckedChangeListener((view, isChecked) -> SharedPreferencesUtils.writeBoolean(this, SharedPreferencesConstants.HOME_VERTICAL_SCROLL, isChecked));

    }

    /**
     * Wires sign-in and sign-out, the two backup switches, and the restore flow. The switch
     * listeners also fire whenever populateBackupRestore sets the switches in code.
     */
    private void initializeBackupRestore() {

        // Updating google sign in details
        this.updateSignInDetails();

        // Adding click listeners for sign in & sign out
        binding.llBackupRestore.tvSignIn.setOnClickListener(view -> signIn());
        binding.llBackupRestore.llSignOut.setOnClickListener(view -> {
            if (googleSignInClient == null) {
                Toast.makeText(getApplicationContext(), "Google Auth Client not ready. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            // If sign-out failed, the stored account data below is left unchanged. Drive backups
            // are turned off along with the sign-in, since they depend on it.
            googleSignInClient.signOut().addOnCompleteListener(this, (Task<Void> task) -> {
                // On a failed sign-out this returns before any preference is touched, so the
                // stored signed-in state is kept.
                if (!task.isSuccessful()) {
                    Toast.makeText(getApplicationContext(), "Failed to sign out. Please try again.", Toast.LENGTH_LONG).show();
                    return;
                }
                SharedPreferencesUtils.writeString(getApplicationContext(), USER_PROFILE_PICTURE_URL, "");
                SharedPreferencesUtils.writeString(getApplicationContext(), USER_PROFILE_PICTURE, "");
                SharedPreferencesUtils.writeBoolean(getApplicationContext(), IS_SIGNED_IN, false);
                SharedPreferencesUtils.writeBoolean(getApplicationContext(), IS_GOOGLE_DRIVE_BACKUPS_ENABLED, false);
                updateSignInDetails();
                // Refreshing turns the Drive switch off in code, which runs its listener with
                // false and stores false again.
                populateBackupRestore();
            });
        });

        // Adding on checked change listeners to the switches
        binding.llBackupRestore.switchDriveBackup.setOnCheckedChangeListener((button, checked) -> {
            // If the user has not logged into Google, show sign in sheet
            if (checked && !SharedPreferencesUtils.getBoolean(this, IS_SIGNED_IN)) {
                // Calling setChecked(false) here runs this listener again with checked set to
                // false, which stores false.
                binding.llBackupRestore.switchDriveBackup.setChecked(false);
                this.showGoogleSignInConfirmationSheet();
                return;
            }
            // Every change reaches this line except a check attempted while signed out, including
            // changes made in code by populateBackupRestore.
            SharedPreferencesUtils.writeBoolean(getApplicationContext(), IS_GOOGLE_DRIVE_BACKUPS_ENABLED, checked);
        });

        // Turning on local backup takes a subscription and a chosen folder. Picking a folder
        // stores the flag as true and refreshes the section; its setChecked(true) then runs this
        // listener again, and because the flag is already true the else branch writes true.
        binding.llBackupRestore.switchLocalBackup.setOnCheckedChangeListener((button, checked) -> {
            // If the user has not subscribed to any subscription, ask him to do so
            if (checked && !SubscriptionUtils.isSubscriptionEnabled(this)) {
                binding.llBackupRestore.switchLocalBackup.setChecked(false);
                new DonateBottomSheet("Settings", "Local Backup", this).show();
                return;
            }
            // If the user has not selected folder for backups, show storage confirmation sheet
            if (checked && !SharedPreferencesUtils.getBoolean(this, IS_LOCAL_BACKUPS_ENABLED)) {
                // Unchecking in code runs this listener again with checked false, which takes the
                // else branch and stores false, and then the folder prompt opens. Folder access is
                // granted under STORAGE_ACCESS_REQUEST_CODE.
                binding.llBackupRestore.switchLocalBackup.setChecked(false);
                new ConfirmationBottomSheetV2("Please select a folder to store the backups. You can " +
                        "select an existing folder, or create a new one.", this,
                        null, (view) -> {
                    startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), CommonConstants.STORAGE_ACCESS_REQUEST_CODE);
                    return null;
                }).show();
            } else {
                SharedPreferencesUtils.writeBoolean(getApplicationContext(), IS_LOCAL_BACKUPS_ENABLED, checked);
            }
        });

        // Initializing the options for the options sheet
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_drive), "Google", "Drive", view -> {
            return restoreFromGoogleDrive();
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_statement), "Local", "Backup", view -> {
            return restoreFromLocalBackup();
        }));

        // Adding confirmation sheet
        ConfirmationBottomSheetV2 confirmation = new ConfirmationBottomSheetV2("This will remove all your current data. " +
                "Please confirm to proceed.", this, null, (v) -> {
            OptionsSheet optionsSheet = new OptionsSheet(this,null,"Backup file Location",options);
            optionsSheet.show();
            return null;
        });

        // Showing the confirmation sheet on restore
        binding.llBackupRestore.buttonRestore.setOnClickListener(v -> confirmation.show());
    }

    /**
     * Subscribers get a thank-you message and an "UPGRADE" label. The button opens Donate either
     * way.
     */
    private void initializeSubscription() {
        TextView subscriptionMessageTextView = findViewById(R.id.tv_subscription_message);
        Button donationButton = findViewById(R.id.button_donate);
        if (SubscriptionUtils.isSubscriptionEnabled(this)) {
            subscriptionMessageTextView.setText("Thank you for your donation! You are already subscribed to one of our plans.");
            donationButton.setText("UPGRADE");
        }
        donationButton.setOnClickListener((v) -> {
            Intent intent = new Intent(getApplicationContext(), Donate.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Settings");
            intent.putExtra(BundleConstants.LOCATION, "Settings");
            startActivity(intent);
        });
    }

    //////////////// Privacy Settings ////////////////
    private void enablePinLock() {
        Intent intent = new Intent(this, ScreenLock.class);
        intent.putExtra(SCREEN_LOCK_STATE, ScreenLockState.PIN_SETUP.name());
        startActivityForResult(intent, SCREEN_LOCK_ENABLE_REQUEST_CODE);
    }

    /**
     * Reads the current type each time the sheet opens and marks the matching option. A type other
     * than the three compared here leaves no option marked.
     */
    private void showScreenLockDialog() {
        final String authenticationType = SharedPreferencesUtils.getAuthenticationType(this);
        CompoundBottomSheetSelectionView pinSelectionView = viewScreenLock.findViewById(R.id.cbss_pin);
        pinSelectionView.setViewSelected(authenticationType.equals(AUTHENTICATION_TYPE_PIN));
        CompoundBottomSheetSelectionView fingerprintSelectionView = viewScreenLock.findViewById(R.id.cbss_fingerprint);
        fingerprintSelectionView.setViewSelected(authenticationType.equals(AUTHENTICATION_TYPE_BIOMETRIC));
        CompoundBottomSheetSelectionView unlockSelectionView = viewScreenLock.findViewById(R.id.cbss_unlock);
        unlockSelectionView.setViewSelected(authenticationType.equals(AUTHENTICATION_TYPE_NONE));
        bottomSheetScreenLock.show();
    }

    /**
     * Rebuilds the screen-lock sheet and its dialog, and refreshes the enable/disable labels from
     * the stored type. It runs again after each successful change so the sheet and labels match
     * the new state; each run replaces the row's click listener.
     */
    private void initializePrivacy() {

        this.viewScreenLock =  getLayoutInflater().inflate(R.layout.bottom_sheet_screen_lock, null);

        // Adding on click listeners to the screen lock options
        this.viewScreenLock.findViewById(R.id.cbss_pin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the selected authentication type is already pin, return
                if (SharedPreferencesUtils.getAuthenticationType(activity).equals(AUTHENTICATION_TYPE_PIN)) return;
                bottomSheetScreenLock.dismiss();
                String pinValue = SharedPreferencesUtils.getString(activity, SCREEN_LOCK_PIN);

                // If the pin value is already set, switch the authentication type to pin
                if (!StringUtils.isEmpty(pinValue)) {
                    SharedPreferencesUtils.writeString(activity, AUTHENTICATION_TYPE, AUTHENTICATION_TYPE_PIN);
                    Toast.makeText(activity, "PIN lock enabled.", Toast.LENGTH_LONG).show();
                    initializePrivacy();
                    return;
                }

                // If the pin value is not set, open setup page
                enablePinLock();
            }
        });

        this.viewScreenLock.findViewById(R.id.cbss_fingerprint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fingerprint support is available only on Android 9 and above
                if (Build.VERSION.SDK_INT < 28) {
                    Toast.makeText(activity, "Fingerprint support is added only on Android 9 and above.", Toast.LENGTH_LONG).show();
                    return;
                }

                FingerprintManager fingerprintManager = (FingerprintManager) activity.getSystemService(FINGERPRINT_SERVICE);

                // If the device does not support fingerprint authentication
                if (!fingerprintManager.isHardwareDetected()) {
                    Toast.makeText(activity, "This device does not support fingerprint authentication.", Toast.LENGTH_LONG).show();
                    return;
                }


                // If the user does not have fingerprints enrolled
                if (!fingerprintManager.hasEnrolledFingerprints()) {
                    Toast.makeText(activity, "Your device does not have any fingerprints enrolled. Please add your fingerprints and try again.", Toast.LENGTH_LONG).show();
                    return;
                }

                // If the selected authentication type is already biometric, return
                if (SharedPreferencesUtils.getAuthenticationType(activity).equals(AUTHENTICATION_TYPE_BIOMETRIC)) return;

                // If there is no PIN set, set it first to change to biometric
                String pinValue = SharedPreferencesUtils.getString(activity, SCREEN_LOCK_PIN);
                // Fingerprint is offered only on top of an existing PIN.
                if (StringUtils.isEmpty(pinValue)) {
                    Toast.makeText(activity, "You need to set up PIN before using fingerprint.", Toast.LENGTH_LONG).show();
                    return;
                }

                // Open screen lock disable activity and change authentication to fingerprint
                bottomSheetScreenLock.dismiss();
                // ScreenLock opens in DISABLE mode, so the user confirms with the current PIN
                // first. On OK, SCREEN_LOCK_CHANGE_TO_FINGERPRINT_CODE sets the type to biometric
                // and keeps the stored PIN.
                Intent intent = new Intent(activity, ScreenLock.class);
                intent.putExtra(SCREEN_LOCK_STATE, ScreenLockState.DISABLE.name());
                startActivityForResult(intent, SCREEN_LOCK_CHANGE_TO_FINGERPRINT_CODE);
            }
        });

        this.viewScreenLock.findViewById(R.id.cbss_unlock).setOnClickListener(view -> {
            // If already none, return
            if (SharedPreferencesUtils.getAuthenticationType(activity).equals(AUTHENTICATION_TYPE_NONE)) return;
            // Open activity to DISABLE auth
            bottomSheetScreenLock.dismiss();
            // On OK, the SCREEN_LOCK_DISABLE_REQUEST_CODE result clears the stored PIN and sets
            // the type to none.
            Intent intent = new Intent(activity, ScreenLock.class);
            intent.putExtra(SCREEN_LOCK_STATE, ScreenLockState.DISABLE.name());
            startActivityForResult(intent, SCREEN_LOCK_DISABLE_REQUEST_CODE);
        });

        // The dialog wraps the sheet view after its option listeners are attached;
        // showScreenLockDialog shows this same dialog.
        this.bottomSheetScreenLock = new BottomSheetDialog(this);
        bottomSheetScreenLock.setContentView(this.viewScreenLock);
        this.linearLayoutScreenLock = findViewById(R.id.ll_screen_lock);
        this.textViewScreenLockEnable = findViewById(R.id.tv_enable_screen_lock);
        this.textViewScreenLockDisable = findViewById(R.id.tv_disable_screen_lock);
        // Only one label is visible: "enable" when the type is none, and "disable" for any other
        // type.
        if (SharedPreferencesUtils.getAuthenticationType(activity).equals(AUTHENTICATION_TYPE_NONE)) {
            textViewScreenLockDisable.setVisibility(View.GONE);
            textViewScreenLockEnable.setVisibility(View.VISIBLE);
        } else {
            textViewScreenLockEnable.setVisibility(View.GONE);
            textViewScreenLockDisable.setVisibility(View.VISIBLE);
        }
        this.linearLayoutScreenLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If authentication is disabled previously, ask for confirmation
                if (SharedPreferencesUtils.getAuthenticationType(activity).equals(AUTHENTICATION_TYPE_NONE)) {
                    UiUtils.getConfirmationDialog("You do not have auto backups turned on. In case you " +
                            "forget your PIN, your data will be lost. Please confirm to proceed.", activity, () -> {
                        showScreenLockDialog();
                        return null;
                    }).show();
                } else {
                    showScreenLockDialog();
                }
            }
        });

        this.linearLayoutPrivacyPolicy = findViewById(R.id.ll_privacy_policy);
        this.linearLayoutPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PrivacyPolicy.class);
                intent.putExtra(CALLING_ACTIVITY, "Settings");
                startActivity(intent);
            }
        });
    }

    //////////////// About Settings ////////////////
    private void initializeAbout() {
        this.textViewVersion = findViewById(R.id.tv_version);
        String versionName = "35.0.5";
        this.textViewVersion.setText(versionName);

        this.linearLayoutTermsOfUse = findViewById(R.id.ll_terms);
        this.linearLayoutTermsOfUse.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), Terms.class);
            intent.putExtra(CALLING_ACTIVITY, "Settings");
            startActivity(intent);
        });
    }

    /***
     * Initializes UI elements
     */
    @Override
    protected void initializeUiElements() {
        // Passes the settings tab index to the base setup, then wires each section. onCreate calls
        // populateContent after this, so the backup switch listeners already exist when
        // populateBackupRestore sets their checked state.
        super.initializeUiElements(UiConstants.BOTTOM_NAVIGATION_SETTINGS_INDEX);
        this.initializePortfolioSettings();
        this.initializeUiSettings();
        this.initializeBackupRestore();
        this.initializeSubscription();
        this.initializePrivacy();
        this.initializeAbout();
        this.linearLayoutMadeInIndia = findViewById(R.id.ll_made_in_india);
    }

    @Override
    protected void setUpUiDimensionsForScreen() {
        super.setUpUiDimensionsForScreen();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llBackupRestore.tvProgressPercentage.getLayoutParams();
        // Fixes the label's width to the measured width of " 100%" in its own paint, plus 1 pixel,
        // so it never resizes as the text grows from "0%" to "100%". The leading space adds a gap
        // before the digits.
        layoutParams.width = (int) binding.llBackupRestore.tvProgressPercentage.getPaint().measureText(" 100%") + 1;
        binding.llBackupRestore.tvProgressPercentage.setLayoutParams(layoutParams);
    }

    /**
     * Sets both switches from preferences, which runs their listeners and writes the same values
     * back. It hides the last-backup block when no method is enabled, and otherwise shows either
     * the no-backup text or the time and size.
     */
    private void populateBackupRestore() {
        binding.llBackupRestore.switchDriveBackup.setChecked(SharedPreferencesUtils.getBoolean(this, IS_GOOGLE_DRIVE_BACKUPS_ENABLED));
        binding.llBackupRestore.switchLocalBackup.setChecked(SharedPreferencesUtils.getBoolean(this, IS_LOCAL_BACKUPS_ENABLED));
        if (!SharedPreferencesUtils.getBoolean(this, IS_GOOGLE_DRIVE_BACKUPS_ENABLED) && !SharedPreferencesUtils.getBoolean(this, IS_LOCAL_BACKUPS_ENABLED)) {
            binding.llBackupRestore.llLastBackup.setVisibility(View.GONE);
            return;
        }
        binding.llBackupRestore.llLastBackup.setVisibility(View.VISIBLE);
        if (SharedPreferencesUtils.getString(this, BACKUP_COMPLETION_TIMESTAMP).isEmpty()) {
            binding.llBackupRestore.tvNoBackup.setVisibility(View.VISIBLE);
            binding.llBackupRestore.llBackupTime.setVisibility(View.GONE);
            binding.llBackupRestore.llBackupSize.setVisibility(View.GONE);
        } else {
            binding.llBackupRestore.tvNoBackup.setVisibility(View.GONE);
            binding.llBackupRestore.llBackupTime.setVisibility(View.VISIBLE);
            binding.llBackupRestore.llBackupSize.setVisibility(View.VISIBLE);
            // Timestamp.valueOf accepts only the JDBC form year-month-day hours:minutes:seconds
            // with optional fractions, and throws IllegalArgumentException for anything else.
            Timestamp backupTimeTimestamp = Timestamp.valueOf(SharedPreferencesUtils.getString(this, BACKUP_COMPLETION_TIMESTAMP));
            // Shown as day.month.year, then two spaces, then 24-hour hours:minutes, in the default
            // locale.
            binding.llBackupRestore.tvBackupTime.setText(new SimpleDateFormat("dd.MM.yyyy  HH:mm").format(backupTimeTimestamp));
            binding.llBackupRestore.tvBackupSize.setText(getBackupSizeString());
        }
    }

    private void populateContent() {
        this.populateBackupRestore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CHOOSE_CURRENCY_CODE && resultCode == Activity.RESULT_OK) {
            CurrencyEnum currency = CurrencyEnum.valueOf(data.getStringExtra(CURRENCY_ENUM_NAME));
            if (currency == null) return;
            // While the add-portfolio sheet is open, the chosen currency goes to that sheet.
            // Otherwise it becomes the current portfolio's view currency, which is saved and shown
            // on the icon.
            if (addPortfolioBottomSheet != null && addPortfolioBottomSheet.isShowing()) {
                addPortfolioBottomSheet.setCurrency(currency);
            } else {
                this.portfolio.setViewCurrency(currency);
                database.getPotfolioDao().update(portfolio);
                binding.llPortfolio.ivViewCurrency.setBackground(getResources().getDrawable(currency.getIcon()));
            }
        }

        // This runs for any result code. A cancelled or failed sign-in comes out as an
        // ApiException in handleSignInResult.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            this.handleSignInResult(task);
        }

        if (requestCode == SCREEN_LOCK_ENABLE_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                // Do Nothing
            } else {
                // ScreenLock confirmed the new PIN, so PIN becomes the type and the privacy sheet
                // is rebuilt.
                SharedPreferencesUtils.writeString(this.activity, AUTHENTICATION_TYPE, AUTHENTICATION_TYPE_PIN);
                Toast.makeText(this, "PIN lock enabled.", Toast.LENGTH_LONG).show();
                initializePrivacy();
            }
        }

        if (requestCode == SCREEN_LOCK_CHANGE_TO_FINGERPRINT_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                // Do Nothing
            } else {
                Toast.makeText(this, "Fingerprint lock enabled.", Toast.LENGTH_LONG).show();
                // The stored PIN is kept, so choosing PIN later switches back without opening the
                // setup screen.
                SharedPreferencesUtils.writeString(this.activity, AUTHENTICATION_TYPE, AUTHENTICATION_TYPE_BIOMETRIC);
                initializePrivacy();
            }
        }


        if (requestCode == SCREEN_LOCK_DISABLE_REQUEST_CODE) {
            if (resultCode != Activity.RESULT_OK) {
                // Do Nothing
            } else {
                // Clearing the PIN means a later PIN choice opens the setup screen, and
                // fingerprint is refused until a PIN is set again.
                SharedPreferencesUtils.writeString(this.activity, SCREEN_LOCK_PIN, "");
                SharedPreferencesUtils.writeString(this.activity, AUTHENTICATION_TYPE, AUTHENTICATION_TYPE_NONE);
                Toast.makeText(this, "Screen lock disabled.", Toast.LENGTH_LONG).show();
                initializePrivacy();
            }
        }

        if (requestCode == STORAGE_ACCESS_REQUEST_CODE) {
            // If no folder was selected, show an error
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this, "Failed to enable local backups.", Toast.LENGTH_LONG).show();
                return;
            }
            // Adding flags for read and write permissions
            int takeFlags = data.getFlags();
            takeFlags &= (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            getContentResolver().takePersistableUriPermission(data.getData(), takeFlags);

            // Saving the selected folder to preferences
            SharedPreferencesUtils.writeString(this, LOCAL_BACKUP_FOLDER_URI, data.getData().toString());

            // Saving the local backups variable to preferences
            SharedPreferencesUtils.writeBoolean(this, IS_LOCAL_BACKUPS_ENABLED, true);

            // Refreshing sets the local switch to checked, and its listener stores true again.
            populateBackupRestore();
        }

        if (requestCode == RESTORE_FROM_DRIVE_REQUEST_CODE) {
            // If the user unselects the backup file, return back
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this, "Failed to restore backup.", Toast.LENGTH_LONG).show();
                return;
            }

            // Now, the backup file has been selected. Time to restore.
            database.getLroDao().insert(new LongRunningOperations(LongRunningOperationTypes.RESTORE,
                    StringUtils.getJsonStringFromObject(new RestoreData(data.getStringExtra(BACKUP_FILE_NAME), false, ""))));
            startActivity(new Intent(this, ActivitySettingsRestore.class));
        }

        if (requestCode == RESTORE_FROM_LOCAL_REQUEST_CODE) {
            // If the user unselects the backup file, return back
            if (resultCode != Activity.RESULT_OK) {
                Toast.makeText(this, "Failed to restore backup.", Toast.LENGTH_LONG).show();
                return;
            }

            // The local case passes the picked document's URI string.
            database.getLroDao().insert(new LongRunningOperations(LongRunningOperationTypes.RESTORE,
                    StringUtils.getJsonStringFromObject(new RestoreData(data.getData().toString(), true, ""))));
            startActivity(new Intent(this, ActivitySettingsRestore.class));
        }
    }

    /**
     * getResult(ApiException.class) throws that exception when the sign-in task failed. The status
     * code is logged and the user is told to retry.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            handleSignIn(account);
        } catch (ApiException e) {
            Log.e("SETTINGS", "Sign In failed with code: " + e.getStatusCode());
            Toast.makeText(this, "Failed to sign in. Please try again.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns null in every case so it can be the return value of the confirmation sheet's
     * callback. A null client only happens before initializeGoogleSignIn has run.
     */
    public Void signIn() {
        if (googleSignInClient == null) {
            Toast.makeText(this, "Initializing sign in flow. Please try again.", Toast.LENGTH_LONG).show();
            Log.e("SETTINGS", "Error while signin in: client not initialized.");
            return null;
        }
        Intent intent = googleSignInClient.getSignInIntent();
        startActivityForResult(intent, GOOGLE_SIGN_IN_REQUEST_CODE);
        return null;
    }

    private void updateSignInDetails() {
        binding.llBackupRestore.setIsGoogleSignedIn(SharedPreferencesUtils.getBoolean(this, IS_SIGNED_IN));
        // A period is always added after the stored name.
        binding.llBackupRestore.tvName.setText(SharedPreferencesUtils.getString(this, USER_NAME)+".");
    }

    /**
     * Saves the account's name, its photo URL or an empty string, clears the stored profile
     * picture, and marks the user signed in. IS_SIGNED_IN must be written before
     * initializeDriveService, which returns early without it.
     */
    private void handleSignIn(GoogleSignInAccount account) {

        // Writing username to shared preferences
        SharedPreferencesUtils.writeString(this, USER_NAME, account.getDisplayName());

        // Writing the profile picture Url
        if (account.getPhotoUrl() != null)
            SharedPreferencesUtils.writeString(this, USER_PROFILE_PICTURE_URL, account.getPhotoUrl().toString());
        else
            SharedPreferencesUtils.writeString(this, USER_PROFILE_PICTURE_URL, "");

        // Resetting the stored profile picture
        SharedPreferencesUtils.writeString(this, USER_PROFILE_PICTURE, "");

        // Marking user as logged in google
        SharedPreferencesUtils.writeBoolean(this, IS_SIGNED_IN, true);
        binding.llBackupRestore.setIsGoogleSignedIn(true);
        this.updateSignInDetails();

        // Initialize Drive Service on Login
        this.initializeDriveService();
    }

    private void initializeGoogleSignIn() {
        // Requests the email plus the scope for Drive's app-data folder, which Drive backups and
        // the listing of backup names need.
        googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata")).build();
        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions);
    }

    public void navigateThirdParty(View view) {
        UiUtils.startActivity(ThirdPartyAccounts.class, this);
    }

    /**
     * Leaves driveService as it was when not signed in. A signed-in user with no service available
     * gets a prompt to log in.
     */
    private void initializeDriveService() {
        // Configure Google Drive service
        if (!SharedPreferencesUtils.getBoolean(this, IS_SIGNED_IN)) return;
        driveService = BackupUtil.getDriveServiceForBackup(this);
        if (driveService == null) {
            Toast.makeText(this, "Please log in to continue.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onHeaderBackButtonClick(View view) {
        this.finish();
    }
}
