/*
 * Supplies the Groww-specific parts of the shared platform login bottom sheet. processInputs reads
 * and checks the form and fills the email, phone, password and sync flags. loginBackground then
 * authenticates against Groww and stores the account only when that succeeds, and
 * handleLoginFailure turns a failure Status into a message on the matching field.
 * handleSuccessfulLogin reads back the stored account, creates it through the base class and
 * starts the trade-history sync. SMS permissions are requested because the OTP is read from
 * incoming messages, and the confirmation sheet's button is what calls login().
 */
package com.telvodor.geld.backends.groww.ui;

import android.Manifest;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.backends.GrowwSyncTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.groww.Groww;
import com.telvodor.geld.databinding.BottomSheetGrowwLoginBinding;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.TwoFA;
import com.telvodor.geld.db.entities.accounts.GrowwAccountData;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.lro.GrowwSyncLroData;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TwoFATypes;
import com.telvodor.geld.platforms.common.db.Phone;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.BasePlatformLoginSheet;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.KeyStoreUtils;
import com.telvodor.geld.utils.StringUtils;

public class GrowwLoginSheet extends BasePlatformLoginSheet<BottomSheetGrowwLoginBinding> {
    public GrowwLoginSheet(BaseActivity activity) {
        super(activity);
    }

    /**
     * Serializes the current portfolio id and the chosen cash platform id into the JSON account
     * data.
     */
    @Override
    protected String getAccountData(long cashPlatform) {
        return StringUtils.getJsonStringFromObject(new GrowwAccountData(activity.getPortfolio().getId(), cashPlatform));
    }

    @Override
    protected Organizations getOrganization() {
        return Organizations.GROWW;
    }

    @Override
    protected String[] getRequiredPermissions() {
        return new String[] {Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
    }

    /**
     * Builds the sync operation payload from the account email and the base class's
     * SYNC_START_DATE, leaving the third field null; date parsing errors propagate as the declared
     * exception.
     */
    @Override
    protected String getSyncLroData(Accounts syncAccount) throws Exception {
        return StringUtils.getJsonStringFromObject(new GrowwSyncLroData(syncAccount.getEmail(), DateTimeUtil.getSqlDateFromDateString(SYNC_START_DATE), null));
    }

    @Override
    protected LongRunningOperationTypes getSyncLroType() {
        return LongRunningOperationTypes.GROWW_TRADEBOOK_SYNC;
    }

    @Override
    protected BottomSheetGrowwLoginBinding inflateBinding() {
        return BottomSheetGrowwLoginBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    protected Status loginBackground() {
        try {
            // The password is encrypted with KeyStoreUtils before it goes into the entity, the
            // phone is always tagged as India, and two-factor is set to PIN type with no value
            // yet.
            final Accounts account = new Accounts(DataEntitiesEnum.GROWW, email, null, new Phone(CountriesEnum.INDIA, phone),
                    KeyStoreUtils.encrypt(password), new TwoFA(null, TwoFATypes.PIN), null, AccountStatusEnum.UNKNOWN, activity.getPortfolio().getId());
            account.setEmail(email);

            Status s = new Groww(activity).authenticate(account, true);
            // The row is inserted only after authentication succeeds, so a failed attempt leaves
            // nothing stored and the duplicate check in processInputs will not block a retry.
            if (s.isOk()) {
                activity.getDatabase().getAccountsDao().insert(account);
            }

            return s;
        }

        catch (Exception e) {
            Discord.postCrashReports("Failed to handle successful login.", "GrowwLoginSheet_loginBackground", e, activity.getDatabase(), activity);
            return Status.FAILURE;
        }
    }

    @Override
    protected Void handleLoginFailure(Status success) {
        // Only four statuses get a specific message; every other one, including FAILURE,
        // INVALID_DEVICE and TOO_MANY_REQUESTS, falls through to the generic error on the email
        // field.
        if (success == Status.INVALID_USER_ID_OR_PASSWORD) {
            binding.tfbEmail.setError("Please enter a valid email for login.", true);
            return null;
        }

        else if (success == Status.INVALID_PASSWORD) {
            binding.tfbPassword.setError("Invalid password. Please make sure your password is correct, and login into Groww directly before retrying to ensure your account is not locked.", true);
            return null;
        }

        else if (success == Status.LOGIN_ATTEMPTS_EXCEEDED) {
            binding.tfbPassword.setError("Login attempts exceeded. Please login into Groww directly before retrying to ensure your account is not locked.", true);
            return null;
        }

        else if (success == Status.RESET_PASSWORD) {
            binding.tfbPassword.setError("You need to set/reset your password on Groww before continuing.", true);
            return null;
        }

        binding.tfbEmail.setError("Failed to login, please try again in a couple of minutes. If the issue persists, please reach out to us at support@mail.example.", true);
        return null;
    }

    @Override
    protected Void handleSuccessfulLogin() {
        // Looks up the row inserted by loginBackground by email, so it relies on that insert
        // having happened for the same email.
        final Accounts account = activity.getDatabase().getAccountsDao().get(DataEntitiesEnum.GROWW, email);
        final Status success = createAccount(account);

        if (success.isOk()) {
            // Re-reads the account by its user id after createAccount has run, so the sync task
            // gets the row as stored now rather than the copy loaded before.
            final Accounts initiateHistorySyncAccount = activity.getDatabase().getAccountsDao().get(DataEntitiesEnum.GROWW, account.getUserId());
            final GrowwSyncTask growwSyncTask = new GrowwSyncTask(initiateHistorySyncAccount, true, activity);
            growwSyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        else {
            binding.tfbEmail.setError("Failed to login. Please try again after some time.", true);
        }
        return null;
    }

    /**
     * Checks run in a fixed order and stop at the first problem, so only one field error is shown
     * per attempt, and fields read before that point are already stored.
     */
    @Override
    protected boolean processInputs() {
        email = binding.etEmail.getText().toString();
        if (StringUtils.isEmpty(email)) {
            binding.tfbEmail.setError("Please enter your email.", true);
            return false;
        }

        phone = binding.etPhone.getText().toString();
        // Only the length is checked: exactly 10 characters are required, and the characters are
        // not checked to be digits.
        if (StringUtils.isEmpty(phone) || phone.length() != 10) {
            binding.tfbPhone.setError("Please enter your phone number correctly.", true);
            return false;
        }

        // The duplicate check happens before the password is read, so an already linked email is
        // rejected without looking at the other fields.
        final Accounts account = this.activity.getDatabase().getAccountsDao().get(DataEntitiesEnum.GROWW, email);
        if (account != null) {
            binding.tfbEmail.setError("This account is already linked.", true);
            return false;
        }

        password = binding.etPassword.getText().toString();
        if (StringUtils.isEmpty(password)) {
            binding.tfbPassword.setError("Please enter your password.", true);
            return false;
        }

        syncHistory = binding.cbSyncHistory.isChecked();
        syncCashBalance = binding.cbSyncCash.isChecked();

        if (!binding.cbTermsAndConditions.isChecked()) {
            Toast.makeText(getContext(), "Please accept the terms & conditions", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    @Override
    protected void showPermissionConfirmation() {
        // Confirming the sheet is what starts login(); dismissing it starts nothing.
        final ConfirmationBottomSheetV2 confirmationBottomSheet = new ConfirmationBottomSheetV2(getPermissionGrantedMessage(), this.activity, null,
                v -> login());
        confirmationBottomSheet.show();
    }

    @Override
    protected String getPermissionGrantedMessage() {
        return "Artos will read Groww OTP from SMS to initiate login. Please confirm to proceed.";
    }

    @Override
    protected String getPermissionRationale() {
        return "Groww login requires us to read OTP from your device and use it for initiating login. " +
                "Please grant us SMS permissions for the same.";
    }
}
