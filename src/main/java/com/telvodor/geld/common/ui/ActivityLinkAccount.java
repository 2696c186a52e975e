/*
 * Links a broker account for the platform named in the launching intent: it shows only the fields
 * that platform needs, validates them, checks SMS permissions, then logs in on a background task.
 * A successful login stores the account, and optionally a zero-balance cash account, in one
 * database transaction, and may queue a tradebook-sync long-running operation. validateInputs
 * copies the form into the credential and sync fields that login later reads, so it must run
 * before linkAccountInternal. The result is shown as a done, OTP or retry sheet, or as an error on
 * the matching input.
 */
package com.telvodor.geld.common.ui;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.async_tasks.backends.GrowwSyncTask;
import com.telvodor.geld.async_tasks.backends.UpstoxSyncTask;
import com.telvodor.geld.backends.BrokerBackend;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.upstox.Upstox;
import com.telvodor.geld.backends.zerodha.Zerodha;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationNeutral;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationPositive;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetDone;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetOptions;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetTryAgain;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityLinkAccountBinding;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.TwoFA;
import com.telvodor.geld.db.entities.ZerodhaAccountData;
import com.telvodor.geld.db.entities.accounts.GrowwAccountData;
import com.telvodor.geld.db.entities.accounts.UpstoxAccountData;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.lro.GrowwSyncLroData;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.lro.UpstoxSyncLroData;
import com.telvodor.geld.db.entities.lro.ZerodhaSyncLroData;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TwoFATypes;
import com.telvodor.geld.platforms.common.db.Phone;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.KeyStoreUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.util.Arrays;
import java.util.List;

public class ActivityLinkAccount extends BaseHeaderActivityV2 {
    /**
     * Date from which history is synced; it is used both as the LRO start date and as the
     * account's last synced date when history sync is chosen.
     */
    protected static String SYNC_START_DATE = "01/04/2021";
    BrokerBackend backend;
    ActivityLinkAccountBinding binding;
    BottomSheetOptions bottomSheetOptionsPlatforms;
    private String email;
    boolean syncCashBalance;
    boolean syncHistory;
    private String password;
    private String phone;
    private DataEntitiesEnum platform;
    private String userId;
    private String pin;
    /**
     * Only these two platforms can be picked in the bottom sheet; any other platform must come in
     * through the intent extra.
     */
    private List<Option> accountOptions = Arrays.asList(
            new Option("Zerodha", "", R.drawable.ic_kite, false),
            new Option("Groww", "", R.drawable.ic_logo_groww, false));

    public void linkAccount(View view) {
        // validateInputs can also return false after it shows a permission sheet; that sheet
        // continues the flow itself.
        if (!validateInputs())
            return;

        linkAccountInternal();
    }

    public void showAccountBottomSheet(View view) {
        // The sheet is built once and reused, so its preselected option is the platform that was
        // current when it was first opened.
        if (bottomSheetOptionsPlatforms == null)
            bottomSheetOptionsPlatforms = new BottomSheetOptions(
                    "Select a platform",
                    getDrawable(R.drawable.ic_import),
                    accountOptions,
                    platform.getOption(),
                    null,
                    option -> {
                        platform = DataEntitiesEnum.fromOption(option);
                        // Re-running the UI setup swaps the backend and the visible fields for the
                        // newly chosen platform.
                        initializeUiElements();
                        return null;
                    },
                    AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE_ICON,
                    "Select",
                    this);

        bottomSheetOptionsPlatforms.show();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        backend = platform.getBrokerBackend(this);
        binding.etPlatform.setText(platform.getDisplayName());
        // Visibility here also controls validation: validateString passes any hidden field. For
        // example, Upstox shows only phone and PIN, so client ID, email and password are never
        // required for it.
        binding.llClient.setVisibility(isPlatform(Arrays.asList(DataEntitiesEnum.ZERODHA)) ? View.VISIBLE : View.GONE);
        binding.llEmail.setVisibility(isPlatform(Arrays.asList(DataEntitiesEnum.GROWW)) ? View.VISIBLE : View.GONE);
        binding.llPhone.setVisibility(isPlatform(Arrays.asList(DataEntitiesEnum.UPSTOX, DataEntitiesEnum.GROWW)) ? View.VISIBLE : View.GONE);
        binding.llPassword.setVisibility(isPlatform(Arrays.asList(DataEntitiesEnum.ZERODHA, DataEntitiesEnum.GROWW)) ? View.VISIBLE : View.GONE);
        binding.llPin.setVisibility(isPlatform(Arrays.asList(DataEntitiesEnum.UPSTOX)) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLinkAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializePlatform();
        // valueOf failed or the extra was missing, so there is no platform to link and the
        // activity closes at once.
        if (platform == null) {
            Toast.makeText(this, "Failed to link account. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        initializeUiElements();
        populateContent();
    }

    private void addAccountData(long cashAccountId, Accounts accounts) {
        // -1 is the sentinel from createCashAccount for "no cash account created", so the account
        // data stays unset.
        if (cashAccountId == -1)
            return;

        if (platform == DataEntitiesEnum.ZERODHA)
            accounts.setData(StringUtils.getJsonStringFromObject(new ZerodhaAccountData(accounts.getPortfolioId(), cashAccountId)));
        else if (platform == DataEntitiesEnum.UPSTOX)
            accounts.setData(StringUtils.getJsonStringFromObject(new UpstoxAccountData(accounts.getPortfolioId(), cashAccountId)));
        else if (platform == DataEntitiesEnum.GROWW)
            accounts.setData(StringUtils.getJsonStringFromObject(new GrowwAccountData(accounts.getPortfolioId(), cashAccountId)));
    }

    private StatusOr<Accounts> createAccount(Accounts accounts) {
        // The cash account insert and the account insert share one transaction, and any exception
        // becomes a FAILURE status instead of propagating.
        return CommonUtils.runInTransaction(database, () -> {
            try {
                if (syncCashBalance)
                    addAccountData(createCashAccount(accounts), accounts);

                accounts.setLastLoginAttempt(DateTimeUtil.getCurrentTimestamp());
                // With history sync the last synced date starts at SYNC_START_DATE so the whole
                // range is fetched; otherwise it is set one day back.
                accounts.setLastSyncedDate(syncHistory ? DateTimeUtil.getSqlDateFromDateString(SYNC_START_DATE) : DateTimeUtil.getDateBeforeDays(1));
                database.getAccountsDao().insert(accounts);
                return new StatusOr<>(accounts);
            } catch (Exception e) {
                Discord.postErrorLogs("Failed to create account for: " + platform.getDisplayName(), "ActivityLinkAccount_createAccount", e, database, this);
                return new StatusOr<>(Status.FAILURE);
            }
        });
    }

    private long createCashAccount(Accounts accounts) {
        if (!syncCashBalance)
            return -1;

        CashAccounts cashAccount = new CashAccounts(
                accounts.getPortfolioId(),
                platform.getDisplayName(),
                CashAccountTypes.CASH,
                platform.getOrganization(),
                "",
                false,
                false,
                true,
                new Money(portfolioCurrency, 0.0),
                DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getCurrentDate()));

        // The returned id is linked into the account data by addAccountData.
        return database.getCashAccountsDao().insert(cashAccount, database);
    }

    private String getDescriptionForNonSync() {
        if (platform == DataEntitiesEnum.ZERODHA)
            return "Your account is linked.\n\nZerodha requires you to sign in with your secure app code, so you will have to provide the code from your app every time you want to sync new transactions. " +
                    "You can do so from the Linked Accounts section here, or from the Settings page.";

        // Other platforms get an empty description on the done sheet.
        return "";
    }

    /**
     * Sync payload keyed by the activity's userId field for Zerodha and Upstox, and by the account
     * email for Groww; null for any other platform.
     */
    private String getSyncLroData(Accounts accounts) throws Exception {
        if (platform == DataEntitiesEnum.ZERODHA)
            return StringUtils.getJsonStringFromObject(new ZerodhaSyncLroData(userId, DateTimeUtil.getSqlDateFromDateString(SYNC_START_DATE), null));
        if (platform == DataEntitiesEnum.UPSTOX)
            return StringUtils.getJsonStringFromObject(new UpstoxSyncLroData(userId, DateTimeUtil.getSqlDateFromDateString(SYNC_START_DATE), null));
        else if (platform == DataEntitiesEnum.GROWW)
            return StringUtils.getJsonStringFromObject(new GrowwSyncLroData(accounts.getEmail(), DateTimeUtil.getSqlDateFromDateString(SYNC_START_DATE), null));

        return null;
    }

    private LongRunningOperationTypes getSyncLroType() {
        if (platform == DataEntitiesEnum.ZERODHA)
            return LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC;
        else if (platform == DataEntitiesEnum.UPSTOX)
            return LongRunningOperationTypes.UPSTOX_TRADEBOOK_SYNC;
        else if (platform == DataEntitiesEnum.GROWW)
            return LongRunningOperationTypes.GROWW_TRADEBOOK_SYNC;

        return null;
    }

    /**
     * Runs as the callback of the background login; it returns null only to fit the callback's
     * Void type.
     */
    private Void handleSuccessfulLogin() {
        if (!syncHistory) {
            new BottomSheetDone("Linked account successfully!", getDescriptionForNonSync(), this).show();

            return null;
        }

        // Reads back the stored account, taking the first one for this portfolio and platform.
        Accounts accounts = (database.getAccountsDao().list(portfolio.getId(), platform)).get(0);
        if (platform == DataEntitiesEnum.ZERODHA) {
            // Zerodha cannot sync without a fresh app code, so it prompts for the OTP instead of
            // starting a task.
            Zerodha.getOtpBottomSheet(accounts, true, database, this).show();

            return null;
        }

        if (platform == DataEntitiesEnum.UPSTOX)
            new UpstoxSyncTask(accounts, true, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        if (platform == DataEntitiesEnum.GROWW)
            new GrowwSyncTask(accounts, true, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        // Upstox and Groww have started their sync tasks by now, so the sheet tells the user to
        // wait.
        new BottomSheetDone(
                "Linked account successfully!",
                "Keep calm and carry on! We'll give you a nudge when the sync is complete.",
                "Syncing in progress! Your data is on its way.",
                this).show();

        return null;
    }

    private Void handleLoginFailure(Status status) {
        // Each known status puts its message on the input that caused it; any other status falls
        // through to the generic try-again sheet.
        if (status == Status.INVALID_PHONE || status == Status.FAILED_TO_READ_OTP || status == Status.INVALID_OTP)
            binding.textInputPhone.setError(status.getDisplayMessage());
        else if (status.equals(Status.INVALID_USER_ID_OR_PASSWORD) && platform == DataEntitiesEnum.GROWW)
            binding.textInputEmail.setError("Please enter a valid email for login.");
        else if (status.equals(Status.INVALID_USER_ID_OR_PASSWORD))
            binding.textInputUserId.setError(status.getDisplayMessage());
        else if (status.equals(Status.INVALID_PASSWORD))
            binding.textInputPassword.setError(status.getDisplayMessage());
        else if (status == Status.INVALID_PIN) {
            String error = "";
            if (platform == DataEntitiesEnum.ZERODHA)
                error += "Invalid app code.";
            else
                error += "Invalid PIN.";

            error += " Please login to " + platform.getDisplayName() + " directly before trying again, since repeated invalid PIN attempts can block your account.";
            // The PIN or app-code error is shown on the phone input. For example, Zerodha gives
            // "Invalid app code. Please login to Zerodha directly…".
            binding.textInputPhone.setError(error);
        } else if (status == Status.LOGIN_ATTEMPTS_EXCEEDED)
            binding.textInputPassword.setError("Login attempts exceeded. Please login into " + platform.getDisplayName() + " directly before retrying to ensure your account is not locked.");
        else if (status == Status.RESET_PASSWORD)
            binding.textInputPassword.setError("You need to set/reset your password on " + platform.getDisplayName() + " before continuing.");
        else
            (new BottomSheetTryAgain(
                    "Uh-oh! Account linking failed.",
                    "Failed to login into your account. You can try again now or give it another shot later. If this happens again, please try logging in with your credentials in the third party app before re-trying.",
                    "Try again now",
                    "Do it later",
                    this)).show();

        return null;
    }

    private void initializePlatform() {
        try {
            // Any bad or missing extra leaves platform null, and onCreate checks for that.
            platform = DataEntitiesEnum.valueOf(getIntent().getStringExtra(BundleConstants.ENUM_NAME));
        } catch (Exception ignored) {
        }
    }

    private boolean isPlatform(List<DataEntitiesEnum> platforms) {
        for (DataEntitiesEnum dee : platforms) {
            if (dee == platform)
                return true;
        }

        return false;
    }

    /**
     * The button animation starts here and is reverted in the callback before the outcome is
     * handled.
     */
    private Void linkAccountInternal() {
        binding.button.startAnimation();
        (new BackgroundTask<>(this, null, (o) -> login(), (status) -> {
            binding.button.revertAnimation();

            return status.isOk() ? handleSuccessfulLogin() : handleLoginFailure(status);
        })).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return null;
    }

    private Status login() {
        try {
            // Blank fields become empty or null; the password and PIN are encrypted with the key
            // store before they go into the entity.
            Accounts accounts = new Accounts(platform, StringUtils.isEmpty(userId) ? "" : userId, null,
                    StringUtils.isEmpty(phone) ? null : new Phone(CountriesEnum.INDIA, phone), StringUtils.isEmpty(password) ? null : KeyStoreUtils.encrypt(password),
                    StringUtils.isEmpty(pin) ? null : new TwoFA(KeyStoreUtils.encrypt(pin), TwoFATypes.PIN), null, AccountStatusEnum.LINKED, portfolio.getId());
            // The encrypted values are read back before use; tryDecryption retries but never
            // throws.
            tryDecryption(accounts);

            Status status = loginPlatform(accounts);
            if (!status.isOk())
                return status;

            StatusOr<Accounts> statusOrAccounts = createAccount(accounts);
            if (!statusOrAccounts.isOk())
                return statusOrAccounts.getStatus();

            if (syncHistory) {
                // The LRO is inserted only after the account insert has succeeded, so no sync is
                // queued for an account that was not saved.
                LongRunningOperations lro = new LongRunningOperations(getSyncLroType(), getSyncLroData(accounts));
                database.getLroDao().insert(lro);
            }

            return Status.OK;
        } catch (Exception e) {
            Discord.postErrorLogs("Failed to login into third party.", "ActivityLinkAccount_login", e, database, this);
        }

        // Reached only when an exception was caught above; every exception, including network or
        // database ones, is reported as KEYSTORE_ERROR.
        return Status.KEYSTORE_ERROR;
    }

    private Status loginPlatform(Accounts accounts) throws Exception {
        if (platform == DataEntitiesEnum.ZERODHA)
            return (new Zerodha(this)).validatePassword(accounts);

        if (platform == DataEntitiesEnum.UPSTOX) {
            // Upstox signs in with phone and PIN, and the value it returns becomes the account's
            // user id.
            StatusOr<String> statusOrToken = (new Upstox(this)).authenticate(accounts.getPhone(), accounts.getTwoFA());
            if (!statusOrToken.isOk())
                return statusOrToken.getStatus();

            accounts.setUserId(statusOrToken.getValue());
            return Status.OK;
        }

        if (platform == DataEntitiesEnum.GROWW) {
            // The email is not part of the Accounts constructor, so Groww sets it here before
            // authenticating.
            accounts.setEmail(email);
            return backend.authenticate(accounts, true);
        }

        // Platforms without a login path report FAILURE.
        return Status.FAILURE;
    }

    private void populateContent() {
        populateHeader("Link Account");
        binding.etPlatform.setText(platform.getDisplayName());
    }

    /**
     * Returns true as soon as any permission the backend needs is not granted; an empty list means
     * no request.
     */
    private boolean shouldRequestPermissions() {
        String[] permissions = backend.getRequiredPermissions();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                return true;
        }

        return false;
    }

    private void showPermissionConfirmation() {
        new BottomSheetConfirmationPositive(
                "SMS Permission granted!",
                backend.getPermissionGrantedMessage(),
                v -> {
                    // This restarts the login directly and skips validation, using the fields
                    // validateInputs has already filled.
                    linkAccountInternal();
                    return null;
                },
                this)
                .show();
    }

    /**
     * Tries to decrypt the stored secrets up to five times, logging each failure and waiting
     * between attempts with CommonUtils.sleep(2000). After five failures it returns quietly and
     * leaves the login to surface any error.
     */
    private void tryDecryption(Accounts account) {
        for (int i = 0; i < 5; i++) {
            try {
                if (!StringUtils.isEmpty(account.getPassword()))
                    account.getDecryptedPassword();
                if (account.getTwoFA() != null)
                    account.getTwoFA().getDecryptedSecret();

                return;
            } catch (Exception e) {
                AnalyticsUtils.logException("ZERODHA_LOGIN", e);
            }

            CommonUtils.sleep(2000);
        }
    }

    private boolean validateInputs() {
        userId = binding.etUserId.getText().toString();
        // userId is read even when its field is hidden; validateString then passes it.
        if (!validateString(userId, "Client ID", binding.llClient, binding.textInputUserId))
            return false;

        if (isPlatform(Arrays.asList(DataEntitiesEnum.ZERODHA))) {
            // A Zerodha client ID that is already stored for this platform is rejected.
            if (database.getAccountsDao().get(platform, userId) != null) {
                binding.textInputUserId.setError("This account is already linked in another portfolio.");
                return false;
            }
        }

        email = binding.etEmail.getText().toString();
        if (!validateString(email, "Email", binding.llEmail, binding.textInputEmail))
            return false;

        if (isPlatform(Arrays.asList(DataEntitiesEnum.GROWW))) {
            // For Groww the duplicate check is by email.
            if (database.getAccountsDao().get(DataEntitiesEnum.GROWW, email) != null) {
                binding.textInputEmail.setError("This account is already linked in another portfolio.");
                return false;
            }
        }

        phone = binding.etPhone.getText().toString();
        if (!validateString(phone, "Phone number", binding.llPhone, binding.textInputPhone))
            return false;

        // A length check on top of the non-empty check; for example, "98765" fails here after
        // passing validateString.
        if (isPlatform(Arrays.asList(DataEntitiesEnum.UPSTOX, DataEntitiesEnum.GROWW)) && phone.length() != 10) {
            binding.textInputPhone.setError("Please enter a valid 10-digit phone number.");
            return false;
        }

        password = binding.etPassword.getText().toString();
        if (!validateString(password, "Password", binding.llPassword, binding.textInputPassword))
            return false;

        pin = binding.etPin.getText().toString();
        if (!validateString(pin, "PIN", binding.llPin, binding.textInputPin))
            return false;

        if (isPlatform(Arrays.asList(DataEntitiesEnum.UPSTOX)) && pin.length() != 6) {
            binding.textInputPin.setError("Please enter a valid 6-digit PIN.");
            return false;
        }

        syncHistory = binding.cbSyncHistory.isChecked();
        syncCashBalance = binding.cbSyncCash.isChecked();
        // The sync flags are captured before this check, so a rejected attempt still updates them.
        if (!binding.cbTermsAndConditions.isChecked()) {
            Toast.makeText(this, "Please accept the terms & conditions", Toast.LENGTH_LONG).show();

            return false;
        }

        // Permissions are requested through the sheet; the link is not attempted on this tap.
        if (shouldRequestPermissions()) {
            (new BottomSheetConfirmationNeutral("Grant permission to read SMS.",
                    backend.getPermissionRationale(),
                    "Grant",
                    "Deny",
                    v -> {
                        requestPermissions(backend.getRequiredPermissions(), CommonConstants.REQUEST_PERMISSIONS_CODE);
                        return null;
                    },
                    null,
                    this))
                    .show();

            return false;
        }

        // A non-empty granted message means the link goes on through the confirmation sheet, so
        // this path also returns false.
        if (!StringUtils.isEmpty(backend.getPermissionGrantedMessage())) {
            showPermissionConfirmation();
            return false;
        }

        return true;
    }

    private boolean validateString(String string, String fieldName, LinearLayout layout, TextInputLayout inputLayout) {
        if (layout.getVisibility() == View.GONE)
            return true;

        // The old error is cleared first, so a field fixed since the last attempt loses its stale
        // message.
        inputLayout.setError("");
        if (StringUtils.isEmpty(string)) {
            inputLayout.setError("Please enter your " + fieldName);

            return false;
        }

        return true;
    }
}
