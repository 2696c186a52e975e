/*
 * Finishes Zerodha linking by taking a six-character app code for an existing account. After a
 * connectivity and input check, a background task stores the code in the account's TwoFA,
 * authenticates through Zerodha and, only on success, marks the account LINKED and saves it. The
 * result callback then starts a sync task and closes the sheet, or shows an authentication error.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.os.AsyncTask;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.async_tasks.stocks.ZerodhaSyncTask;
import com.telvodor.geld.backends.zerodha.Zerodha;
import com.telvodor.geld.databinding.BottomSheetZerodhaAppCodeBinding;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.TwoFA;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TwoFATypes;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.KeyStoreUtils;
import com.telvodor.geld.utils.StringUtils;

public class ZerodhaAppCodeSheet extends BaseBottomSheet<BottomSheetZerodhaAppCodeBinding> {

    /**
     * Shared with the background lambda, which changes it in place before saving, and later handed
     * to the sync task.
     */
    Accounts account;
    String pin;

    public ZerodhaAppCodeSheet(Accounts account, BaseActivity activity) {
        super(activity);

        this.account = account;

        binding.ivDismiss.setOnClickListener(v -> dismiss());
        binding.button.setOnClickListener(c -> {
            if (!CommonUtils.isInternetConnected(activity)) {
                binding.tfbAppCode.setError("Could not connect to the internet. Please try again.", true);
                return;
            }

            sync();
        });
    }

    /**
     * Only emptiness and length are checked, so any six characters pass; for example a
     * five-character entry gets the valid-code error.
     */
    private boolean processInputs() {
        pin = binding.etAppCode.getText().toString();
        if (StringUtils.isEmpty(pin)) {
            binding.tfbAppCode.setError("Please enter the app code.", true);
            return false;
        }

        if (pin.length() != 6) {
            binding.tfbAppCode.setError("Please enter a valid code.", true);
            return false;
        }

        return true;
    }

    private void sync() {
        if (!processInputs())
            return;

        binding.button.startAnimation();
        BackgroundTask<Void, Status> task = new BackgroundTask<>(activity, null, (v) -> {
            // Last login attempt is first set to the start of the day 365 days back; it becomes
            // the current timestamp only on success, and only then is the account saved.
            account.setLastLoginAttempt(DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getDateBeforeDays(365L)));
            try {
                // The pin is stored as KeyStoreUtils.encrypt output in a TwoFA of type OTP; any
                // exception while encrypting returns FAILURE before authentication.
                account.setTwoFA(new TwoFA(KeyStoreUtils.encrypt(pin), TwoFATypes.OTP));
            } catch (Exception e) {
                return Status.FAILURE;
            }
            // A failing status is returned unchanged, though the callback shows the same message
            // for every failure.
            Status authenticationStatus = (new Zerodha(activity)).authenticate(account, true);
            if (!authenticationStatus.isOk())
                return authenticationStatus;

            account.setAccountStatus(AccountStatusEnum.LINKED);
            account.setLastLoginAttempt(DateTimeUtil.getCurrentTimestamp());
            activity.getDatabase().getAccountsDao().update(account);

            return Status.OK;
        }, input -> {
            binding.button.revertAnimation();
            if (input.isOk()) {
                // perform sync
                ZerodhaSyncTask syncTask = new ZerodhaSyncTask(account, true, true, activity);
                syncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                Toast.makeText(activity, "We will sync your transactions from Zerodha soon.", Toast.LENGTH_LONG).show();
                dismiss();
            } else
                binding.tfbAppCode.setError("Code authentication failed. Please login to the Zerodha app before retrying. You account could be locked on multiple unsuccessful attempts.", true);

            return null;
        });
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected BottomSheetZerodhaAppCodeBinding inflateBinding() {
        return BottomSheetZerodhaAppCodeBinding.inflate(activity.getLayoutInflater());
    }
}
