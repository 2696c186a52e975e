/*
 * Drives login to a broker account that is authenticated by phone number, a six-character PIN and
 * a one-time password read from SMS. processInputs must run first, filling phone, pin and the two
 * sync choices; loginBackground then authenticates on a worker thread and stores the returned user
 * id. That id is shared state: handleSuccessfulLogin saves it in a new linked account and starts a
 * sync task, and getSyncLroData puts it in the sync job data. Failures are routed to the phone or
 * PIN field depending on the status.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.Manifest;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.async_tasks.backends.UpstoxSyncTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.backends.upstox.Upstox;
import com.telvodor.geld.databinding.BottomSheetUpstoxLoginBinding;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.TwoFA;
import com.telvodor.geld.db.entities.accounts.UpstoxAccountData;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.lro.UpstoxSyncLroData;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TwoFATypes;
import com.telvodor.geld.platforms.common.db.Phone;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.KeyStoreUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

public class UpstoxLoginSheet extends BasePlatformLoginSheet<BottomSheetUpstoxLoginBinding> {

    public UpstoxLoginSheet(@NonNull final BaseActivity activity) {
        super(activity);
    }

    @Override
    protected String getAccountData(long cashAccountId) {
        // Serialised as JSON holding the current portfolio id and the given cash account id.
        return StringUtils.getJsonStringFromObject(
                new UpstoxAccountData(this.activity.getPortfolio().getId(), cashAccountId));
    }

    @Override
    protected Organizations getOrganization() {
        return Organizations.UPSTOX;
    }

    @Override
    protected String[] getRequiredPermissions() {
        // SMS read and receive permissions, which the rationale text ties to reading the one-time
        // password.
        return new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
    }

    @Override
    protected String getSyncLroData(Accounts account) throws Exception {
        // Relies on userId already set by loginBackground; the start date is parsed from
        // SYNC_START_DATE and the third field is left null.
        return StringUtils.getJsonStringFromObject(new UpstoxSyncLroData(
                this.userId, DateTimeUtil.getSqlDateFromDateString(SYNC_START_DATE), null));
    }

    @Override
    protected LongRunningOperationTypes getSyncLroType() {
        return LongRunningOperationTypes.UPSTOX_TRADEBOOK_SYNC;
    }

    @Override
    protected Void handleLoginFailure(@NonNull final Status status) {
        // Phone and OTP problems are shown on the phone field, a wrong PIN on the PIN field with a
        // warning about repeated attempts, and any other status as a generic message on the phone
        // field.
        if (status == Status.INVALID_PHONE || status == Status.FAILED_TO_READ_OTP ||
                status == Status.INVALID_OTP) {
            binding.tfbPhone.setError(status.getDisplayMessage(), true);
        } else if (status == Status.INVALID_PIN) {
            binding.tfbPin.setError("Incorrect PIN. Please login to Upstox directly before trying" +
                    " again, since repeated invalid PIN attempts can block your account.", true);
        } else {
            binding.tfbPhone.setError("Failed to login. Please try again after some time.", true);
        }

        // The return type is Void, so null is the only value to return.
        return null;
    }

    @Override
    protected Void handleSuccessfulLogin() {
        try {
            // The saved account carries the user id from loginBackground and the PIN encrypted
            // through KeyStoreUtils, linked to the current portfolio.
            if (!createAccount(new Accounts(
                    DataEntitiesEnum.UPSTOX, this.userId, null, new Phone(CountriesEnum.INDIA, this.phone), null,
                    new TwoFA(KeyStoreUtils.encrypt(this.pin), TwoFATypes.PIN), null, AccountStatusEnum.LINKED,
                    activity.getPortfolio().getId())).isOk()) {
                binding.tfbPhone.setError("Failed to login. Please try again after some time.", true);
            } else {
                // After a successful save, the first account of this type listed for the portfolio
                // is loaded back and handed to the sync task on the shared thread pool.
                new UpstoxSyncTask(
                        activity.getDatabase()
                                .getAccountsDao()
                                .list(activity.getPortfolio().getId(), DataEntitiesEnum.UPSTOX)
                                .get(0),
                        true, activity)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } catch (Exception e) {
            // Any exception from saving or starting the sync is posted as a crash report from a
            // background task, and no error is set on the form in that path.
            new BackgroundTask<>(
                    activity, null,
                    aVoid -> {
                        Discord.postCrashReports(
                                "Failed to handle successful login.",
                                "UpstoxLoginSheet_handleSuccessfulLogin",
                                e, activity.getDatabase(), activity);
                        return null;
                    },
                    null)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        return null;
    }

    @Override
    protected BottomSheetUpstoxLoginBinding inflateBinding() {
        return BottomSheetUpstoxLoginBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    @WorkerThread
    protected Status loginBackground() {
        try {
            // A throwaway account with an empty user id, built only to carry the phone and
            // encrypted PIN into authenticate; it is not saved here.
            Accounts account = new Accounts(
                    DataEntitiesEnum.UPSTOX, "", null, new Phone(CountriesEnum.INDIA, this.phone), null,
                    new TwoFA(KeyStoreUtils.encrypt(this.pin), TwoFATypes.PIN), null, AccountStatusEnum.LINKED,
                    this.activity.getPortfolio().getId());
            @SuppressWarnings("unchecked")
            StatusOr<String> response = new Upstox(this.activity).authenticate(account.getPhone(), account.getTwoFA());
            // A non-OK response passes its own status through, so handleLoginFailure can map it to
            // a field.
            if (!response.isOk()) {
                return response.getStatus();
            }

            Log.e("CTEST", "User iD: " + response.getValue());
            // Read later by handleSuccessfulLogin and getSyncLroData.
            this.userId = response.getValue();
            return Status.OK;
        } catch (Exception e) {
            // Any exception becomes FAILURE, which handleLoginFailure shows as the generic
            // message.
            return Status.FAILURE;
        }
    }

    @Override
    protected boolean processInputs() {
        this.phone = binding.etPhone.getText().toString();
        if (StringUtils.isEmpty(this.phone)) {
            binding.tfbPhone.setError("Please enter your phone number.", true);
            return false;
        }
        // The check counts characters only, so "9876543210" passes while "98765 43210" with a
        // space has 11 and fails.
        if (this.phone.length() != 10) {
            binding.tfbPhone.setError("Please enter a valid 10-digit phone number.", true);
            return false;
        }

        this.pin = binding.etPin.getText().toString();
        // Exactly six characters are required; the content is not checked for digits here.
        if (StringUtils.isEmpty(this.pin) || this.pin.length() != 6) {
            binding.tfbPin.setError("Please enter a valid 6-digit PIN.", true);
            return false;
        }

        // Captured before the terms check, so these fields are set even when the method then
        // returns false.
        this.syncHistory = binding.cbSyncHistory.isChecked();
        this.syncCashBalance = binding.cbSyncCash.isChecked();

        if (!binding.cbTermsAndConditions.isChecked()) {
            Toast.makeText(getContext(), "Please accept the terms & conditions",
                    Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    @Override
    protected void showPermissionConfirmation() {
        // Confirming the sheet calls login(); no action is passed for declining.
        new ConfirmationBottomSheetV2(
                getPermissionGrantedMessage(), this.activity, null,
                view -> login())
                .show();
    }

    @Override
    protected String getPermissionGrantedMessage() {
        return "Artos will read Upstox OTP from SMS to initiate login. Please confirm to proceed.";
    }

    @Override
    protected String getPermissionRationale() {
        return "Upstox login requires us to read OTP from your device and use it for " +
                "initiating login. Please grant us SMS permissions for the same.";
    }
}
