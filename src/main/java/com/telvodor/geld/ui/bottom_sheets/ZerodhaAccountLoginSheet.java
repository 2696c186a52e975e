/*
 * Starts linking a Zerodha account: this sheet validates client ID and password, runs
 * ZerodhaLoginTask, and on success passes the account row it reads back from the database to
 * ZerodhaAppCodeSheet for the app code. The callback reads that row by client ID, so it must exist
 * once the task reports OK. Depending on the checkboxes it then attaches a zero-balance INR cash
 * account and queues a tradebook sync, or marks the account LOGIN_EXPIRED. Error statuses are
 * mapped to the client ID or password field.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.os.AsyncTask;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.ZerodhaLoginTask;
import com.telvodor.geld.databinding.BottomSheetZerodhaLoginBinding;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.ZerodhaAccountData;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.lro.ZerodhaSyncLroData;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.text.ParseException;

public class ZerodhaAccountLoginSheet extends BaseBottomSheet<BottomSheetZerodhaLoginBinding> {

    /**
     * Set by processInputs and read inside the login callback, so they hold the form values from
     * the tap that started the task.
     */
    String userId, password;
    boolean syncHistory, syncCashBalance;

    public ZerodhaAccountLoginSheet(BaseActivity activity) {
        super(activity);

        binding.ivDismiss.setOnClickListener(v -> dismiss());
        binding.button.setOnClickListener(c -> {
            if (!CommonUtils.isInternetConnected(activity)) {
                binding.tfbUserId.setError("Could not connect to the internet. Please try again.", true);
                return;
            }

            login();
        });
    }

    /**
     * Stops at the first failing check; the duplicate check uses entity type and client ID across
     * every portfolio.
     */
    private boolean processInputs() {
        userId = binding.etUserId.getText().toString();
        if (StringUtils.isEmpty(userId)) {
            binding.tfbUserId.setError("Please enter your Client ID.", true);
            return false;
        }

        if (activity.getDatabase().getAccountsDao().get(DataEntitiesEnum.ZERODHA, userId) != null) {
            binding.tfbUserId.setError("This account is already linked in another portfolio.", true);
            return false;
        }

        password = binding.etPassword.getText().toString();
        if (StringUtils.isEmpty(password)) {
            binding.tfbPassword.setError("Please enter your password.", true);
            return false;
        }

        // These flags decide which records the login callback creates.
        syncHistory = binding.cbSyncHistory.isChecked();
        syncCashBalance = binding.cbSyncCash.isChecked();

        if (!binding.cbTermsAndConditions.isChecked()) {
            Toast.makeText(getContext(), "Please accept the terms & conditions", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    private void login() {
        if (!processInputs())
            return;
        // Started only after validation passes; the callback reverts it first on every outcome.
        binding.button.startAnimation();

        ZerodhaLoginTask task = new ZerodhaLoginTask(activity.getPortfolio().getId(), userId, password, (status) -> {
            binding.button.revertAnimation();
            if (status.equals(Status.OK)) {
                GeldDatabase database = activity.getDatabase();
                // The row is looked up by client ID here, not created.
                Accounts account = database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, userId);

                if (syncCashBalance) {
                    // The cash account starts at INR 0 rather than a fetched balance, dated to the
                    // start of today; its key goes into the account's data JSON and the account
                    // row is updated.
                    CashAccounts cashAccounts = new CashAccounts(account.getPortfolioId(), "Zerodha", CashAccountTypes.CASH, Organizations.ZERODHA, "", false, false, true, new Money(CurrencyEnum.INR, 0D), DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getCurrentDate()));
                    long key = database.getCashAccountsDao().insert(cashAccounts, database);
                    ZerodhaAccountData data = new ZerodhaAccountData(cashAccounts.getPortfolioId(), key);
                    account.setData(StringUtils.getJsonStringFromObject(data));
                    database.getAccountsDao().update(account);
                }

                if (syncHistory) {
                    try {
                        // History sync starts from a fixed date string parsed by DateTimeUtil; a
                        // ParseException is logged and shown as a toast, and the flow still goes
                        // on to the app code sheet.
                        LongRunningOperations lro = new LongRunningOperations(LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC, StringUtils.getJsonStringFromObject(new ZerodhaSyncLroData(userId, DateTimeUtil.getSqlDateFromDateString("01/04/2017"), null)));
                        activity.getDatabase().getLroDao().insert(lro);
                    } catch (ParseException e) {
                        AnalyticsUtils.logException("ZERODHA_LOGIN", e);
                        Toast.makeText(getContext(), "Failed to start sync. Please try again after some time.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Without history sync the account is marked LOGIN_EXPIRED with yesterday as
                    // its last sync; with history sync this update is skipped and the status stays
                    // as loaded.
                    account.setAccountStatus(AccountStatusEnum.LOGIN_EXPIRED);
                    account.setLastSyncedDate(DateTimeUtil.getDateBeforeDays(1L));
                    activity.getDatabase().getAccountsDao().update(account);
                }

                // This sheet closes before the app code sheet opens with the same account object,
                // including any data set above.
                dismiss();
                ZerodhaAppCodeSheet appCodeSheet = new ZerodhaAppCodeSheet(account, activity);
                appCodeSheet.show();
            } else if (status.equals(Status.INVALID_USER_ID_OR_PASSWORD)) {
                binding.tfbUserId.setError(status.getDisplayMessage(), true);
            } else if (status.equals(Status.INVALID_PASSWORD)) {
                binding.tfbPassword.setError(status.getDisplayMessage(), true);
            } else
                binding.tfbUserId.setError("Failed to login. Please try logging in with your credentials in the Zerodha app before re-trying.", true);

            return null;
        }, activity);

        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected BottomSheetZerodhaLoginBinding inflateBinding() {
        return BottomSheetZerodhaLoginBinding.inflate(activity.getLayoutInflater());
    }
}
